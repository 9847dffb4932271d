package com.renlalio.metrica.alarms.alarmmanageraccess;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Set;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * This is the client stub for AlarmManagerAccess. Each method sends an IIOP request when the
 * target is remote, or calls a colocated servant in the same process. Failures reach callers as
 * RemoteException subclasses or as declared business exceptions.
 */
public class _AlarmManagerAccess_Stub extends _EJBObject_Stub implements AlarmManagerAccess, AlarmManagerAccessOperations {

  // Cached classes of the values read from the reply streams
  static Class class$com$adc$metrica$cs$propertyservice$common$Property;
  static Class class$java$util$Set;
  static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues;

  public Property findProperty(String setName, String propertyName) throws RemoteException {
    try {
      ServantObject _so;
      // Two things can loop here. The remote branch retries after a RemarshalException. The local
      // branch loops again when _servant_preinvoke returns null, and locality is then re-checked,
      // so the call may go remote after all.
      while (true) {
        // Check to see if ORB supports locality optimization.
        if (!_is_local()) {
          // Remote implementation
          InputStream _input = null;
          try {
            // Send request
            OutputStream _output = _request("findProperty", true);
            // The arguments are written in the same order the server reads them: setName, then
            // propertyName.
            WStringValueHelper.write(_output, setName);
            WStringValueHelper.write(_output, propertyName);

            // Invoke request
            _input = _invoke(_output);
            // The reply body is one valuetype, and the Class tells the ORB which type to expect.
            // The Class is resolved once and then kept in the static field.
            return (Property) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$cs$propertyservice$common$Property == null
                ? (class$com$adc$metrica$cs$propertyservice$common$Property = class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                : class$com$adc$metrica$cs$propertyservice$common$Property);
          } catch (ApplicationException aex) {
            // findProperty declares no user exceptions, so any application exception is reported
            // as UnexpectedException carrying the server's repository id.
            aex.getInputStream();
            String id = aex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry remote call
          } finally {
            // The reply is released on every outcome, including the retry path, and also when
            // _invoke failed and _input is still null.
            _releaseReply(_input);
          }
          // Only a RemarshalException reaches this point. Every other outcome has already returned
          // or thrown.
          continue;
        }
        // A null result means no local servant is available for this operation.
        _so = _servant_preinvoke("findProperty", _opsClass);
        if (_so != null) {
          break;
        }
      }
      PropertyManagerAccessInterface servant;
      try {
        // The cast fails when the colocated servant does not implement the interface. The catch
        // block then marshals the call through the servant's InvokeHandler instead of calling it
        // directly.
        servant = (PropertyManagerAccessInterface) _so.servant;
      } catch (ClassCastException cce) {
        // Servant is not of the expected type, use standard dispatch call
        InputStream _input = null;
        try {
          try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            WStringValueHelper.write(_output, setName);
            WStringValueHelper.write(_output, propertyName);
            // The arguments are written to an in-memory stream and read back by the servant's
            // dispatcher. The reply is unmarshalled exactly as in the remote case.
            _input = ((InvokeHandler) _so.servant)._invoke("findProperty", _output.create_input_stream(), _handler).create_input_stream();
            Property property = (Property) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$cs$propertyservice$common$Property == null
                ? (class$com$adc$metrica$cs$propertyservice$common$Property = class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                : class$com$adc$metrica$cs$propertyservice$common$Property);
            // Only a ServantObjectExt is told how the call ended. A plain ServantObject gets no
            // completion notice.
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return property;
          } catch (RuntimeException rex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(rex);
            }
            throw rex;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          // _servant_postinvoke must follow every _servant_preinvoke that returned a servant, so
          // it sits in finally and runs on success and on every exception.
          _servant_postinvoke(_so);
          _releaseReply(_input);
        }
      }
      try {
        try {
          // Try direct servant invocation.
          Property property = servant.findProperty(setName, propertyName);
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).normalCompletion();
          }
          return property;
        } catch (RemoteException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (RuntimeException rex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(rex);
          }
          throw rex;
        } catch (Error err) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(err);
          }
          throw err;
        }
      } finally {
        _servant_postinvoke(_so);
      }
    } catch (UnknownException uex) {
      // UnknownException carries a non-CORBA throwable from the servant side. Runtime exceptions
      // are rethrown unchanged, other exceptions are wrapped in ServerException, and anything else
      // is cast to Error and wrapped in ServerError.
      if (uex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) uex.originalEx;
      }
      if (uex.originalEx instanceof Exception) {
        throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
      }
      throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
    } catch (SystemException sysEx) {
      // CORBA system exceptions are converted into their RMI form so callers only deal with the
      // declared RemoteException.
      throw Util.mapSystemException(sysEx);
    }
  }

  /**
   * This has the same request shape and error handling as findProperty. Only the operation name
   * differs, and that name selects the server method.
   */
  public Property getProperty(String setName, String propertyName) throws RemoteException {
    try {
      ServantObject _so;
      while (true) {
        // Check to see if ORB supports locality optimization.
        if (!_is_local()) {
          // Remote implementation
          InputStream _input = null;
          try {
            // Send request
            OutputStream _output = _request("getProperty", true);
            WStringValueHelper.write(_output, setName);
            WStringValueHelper.write(_output, propertyName);

            // Invoke request
            _input = _invoke(_output);
            return (Property) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$cs$propertyservice$common$Property == null
                ? (class$com$adc$metrica$cs$propertyservice$common$Property = class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                : class$com$adc$metrica$cs$propertyservice$common$Property);
          } catch (ApplicationException aex) {
            aex.getInputStream();
            String id = aex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry remote call
          } finally {
            _releaseReply(_input);
          }
          continue;
        }
        _so = _servant_preinvoke("getProperty", _opsClass);
        if (_so != null) {
          break;
        }
      }
      PropertyManagerAccessInterface servant;
      try {
        servant = (PropertyManagerAccessInterface) _so.servant;
      } catch (ClassCastException cce) {
        // Servant is not of the expected type, use standard dispatch call
        InputStream _input = null;
        try {
          try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            WStringValueHelper.write(_output, setName);
            WStringValueHelper.write(_output, propertyName);
            _input = ((InvokeHandler) _so.servant)._invoke("getProperty", _output.create_input_stream(), _handler).create_input_stream();
            Property property = (Property) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$cs$propertyservice$common$Property == null
                ? (class$com$adc$metrica$cs$propertyservice$common$Property = class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                : class$com$adc$metrica$cs$propertyservice$common$Property);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return property;
          } catch (RuntimeException rex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(rex);
            }
            throw rex;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          _servant_postinvoke(_so);
          _releaseReply(_input);
        }
      }
      try {
        try {
          // Try direct servant invocation.
          Property property = servant.getProperty(setName, propertyName);
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).normalCompletion();
          }
          return property;
        } catch (RemoteException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (RuntimeException rex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(rex);
          }
          throw rex;
        } catch (Error err) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(err);
          }
          throw err;
        }
      } finally {
        _servant_postinvoke(_so);
      }
    } catch (UnknownException uex) {
      if (uex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) uex.originalEx;
      }
      if (uex.originalEx instanceof Exception) {
        throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
      }
      throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
    } catch (SystemException sysEx) {
      throw Util.mapSystemException(sysEx);
    }
  }

  /**
   * Unlike the property lookups, this may also throw MetricaBusinessException, on both the remote
   * path and the local path.
   */
  public Set getProperties(String setName) throws RemoteException, MetricaBusinessException {
    try {
      ServantObject _so;
      while (true) {
        // Check to see if ORB supports locality optimization.
        if (!_is_local()) {
          // Remote implementation
          InputStream _input = null;
          try {
            // Send request
            OutputStream _output = _request("getProperties", true);
            WStringValueHelper.write(_output, setName);

            // Invoke request
            _input = _invoke(_output);
            return (Set) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$java$util$Set == null
                ? (class$java$util$Set = class$("java.util.Set")) : class$java$util$Set);
          } catch (ApplicationException aex) {
            InputStream _ax = aex.getInputStream();
            String id = aex.getId();
            // An exception reply begins with its repository id. Only MetricaBusinessException is
            // decoded, because it is the one user exception getProperties declares. The id string
            // is skipped so that read_value starts at the exception value.
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              _ax.read_string();
              throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _ax).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry remote call
          } finally {
            _releaseReply(_input);
          }
          continue;
        }
        _so = _servant_preinvoke("getProperties", _opsClass);
        if (_so != null) {
          break;
        }
      }
      PropertyManagerAccessInterface servant;
      try {
        servant = (PropertyManagerAccessInterface) _so.servant;
      } catch (ClassCastException cce) {
        // Servant is not of the expected type, use standard dispatch call
        InputStream _input = null;
        try {
          try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            WStringValueHelper.write(_output, setName);
            OutputStream _invoke_output = ((InvokeHandler) _so.servant)._invoke("getProperties", _output.create_input_stream(), _handler);
            _input = _invoke_output.create_input_stream();
            // The exflag shows the servant answered with an exception. Reading the id consumes it
            // from _input, so a second stream is opened over the same reply to start again at the
            // id. That id is skipped before the MetricaBusinessException value is read.
            if (_handler.get_exflag() && _input.read_string()
                .equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _ex = (org.omg.CORBA_2_3.portable.InputStream) _invoke_output.create_input_stream();
              _ex.read_string();
              throw (MetricaBusinessException) _ex.read_value();
            }
            Set properties = (Set) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$java$util$Set == null
                ? (class$java$util$Set = class$("java.util.Set")) : class$java$util$Set);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return properties;
          } catch (MetricaBusinessException ex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(ex);
            }
            throw ex;
          } catch (RuntimeException rex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(rex);
            }
            throw rex;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          _servant_postinvoke(_so);
          _releaseReply(_input);
        }
      }
      try {
        try {
          // Try direct servant invocation.
          Set properties = servant.getProperties(setName);
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).normalCompletion();
          }
          return properties;
        } catch (RemoteException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (MetricaBusinessException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (RuntimeException rex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(rex);
          }
          throw rex;
        } catch (Error err) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(err);
          }
          throw err;
        }
      } finally {
        _servant_postinvoke(_so);
      }
    } catch (UnknownException uex) {
      if (uex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) uex.originalEx;
      }
      if (uex.originalEx instanceof Exception) {
        throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
      }
      throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
    } catch (SystemException sysEx) {
      throw Util.mapSystemException(sysEx);
    }
  }

  /**
   * This reads the alarmDocumentValues attribute, so the operation name carries the _get_ prefix
   * and the request has no arguments.
   */
  public AlarmDocumentValues getAlarmDocumentValues() throws RemoteException {
    try {
      ServantObject _so;
      while (true) {
        // Check to see if ORB supports locality optimization.
        if (!_is_local()) {
          // Remote implementation
          InputStream _input = null;
          try {
            // Send and invoke request
            _input = _invoke(_request("_get_alarmDocumentValues", true));
            return (AlarmDocumentValues) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues == null
                ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues"))
                : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues);
          } catch (ApplicationException aex) {
            aex.getInputStream();
            String id = aex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry remote call
          } finally {
            _releaseReply(_input);
          }
          continue;
        }
        _so = _servant_preinvoke("_get_alarmDocumentValues", _opsClass);
        if (_so != null) {
          break;
        }
      }
      // Here the local servant is cast to AlarmManagerAccessOperations, not to the property
      // interface used by the other methods.
      AlarmManagerAccessOperations servant;
      try {
        servant = (AlarmManagerAccessOperations) _so.servant;
      } catch (ClassCastException cce) {
        // Servant is not of the expected type, use standard dispatch call
        InputStream _input = null;
        try {
          try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            // An empty input stream is passed because the getter takes no arguments.
            _input = ((InvokeHandler) _so.servant)._invoke("_get_alarmDocumentValues", _output.create_input_stream(), _handler).create_input_stream();
            AlarmDocumentValues values = (AlarmDocumentValues) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues == null
                ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues"))
                : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return values;
          } catch (RuntimeException rex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(rex);
            }
            throw rex;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          _servant_postinvoke(_so);
          _releaseReply(_input);
        }
      }
      try {
        try {
          // Try direct servant invocation.
          AlarmDocumentValues alarmDocumentValues = servant.getAlarmDocumentValues();
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).normalCompletion();
          }
          return alarmDocumentValues;
        } catch (RemoteException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (RuntimeException rex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(rex);
          }
          throw rex;
        } catch (Error err) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(err);
          }
          throw err;
        }
      } finally {
        _servant_postinvoke(_so);
      }
    } catch (UnknownException uex) {
      if (uex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) uex.originalEx;
      }
      if (uex.originalEx instanceof Exception) {
        throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
      }
      throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
    } catch (SystemException sysEx) {
      throw Util.mapSystemException(sysEx);
    }
  }
}
