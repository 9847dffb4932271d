/*
 * Client-side RMI-IIOP proxy for the property manager interface, offering three calls that each
 * return results read as CORBA values. Each method loops until it returns or throws. A remote
 * target gets a marshalled request and its reply is unmarshalled; a local target gets a direct
 * call on the servant from `_servant_preinvoke`, or marshalled arguments through its
 * `InvokeHandler` when the servant is not of the interface type. The Class objects used for
 * unmarshalling are cached in static fields, loaded on first use by `loadClass`. At the end of
 * each method, CORBA unknown and system exceptions are turned into RMI exceptions and errors.
 */
package com.renlalio.metrica.cs.propertyservice.client;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Set;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Inherits the ORB delegate and the `_request`/`_invoke`/`_servant_preinvoke` plumbing from
 * `javax.rmi.CORBA.Stub`. Each interface method below repeats the same remote/local dispatch with
 * its own operation name and argument list.
 */
public class _PropertyManagerAccessInterface_Stub extends Stub implements PropertyManagerAccessInterface {

  /**
   * Resolved during static initialisation and passed to every `_servant_preinvoke` as the expected
   * operations type. The field it reads is declared later without an initialiser, so here it is
   * still null and `loadClass` fills it.
   */
  public static final Class _opsClass
      = _PropertyManagerAccessInterface_Stub.propertyManagerAccessInterfaceClass != null
      ? _PropertyManagerAccessInterface_Stub.propertyManagerAccessInterfaceClass
      : ( _PropertyManagerAccessInterface_Stub.propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface"));

  /**
   * Repository ids the ORB uses to check this reference's type.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * The arguments go as two wide-string values and the reply is read as a `Property` value. Any
   * user exception from the server ends as `UnexpectedException`, since this method declares only
   * `RemoteException`.
   */
  public Property findProperty(java.lang.String arg0, java.lang.String arg1) throws RemoteException {
    try {
      // The loop repeats only after a `RemarshalException` or a null servant from
      // `_servant_preinvoke`; each pass re-checks `_is_local()`, so a retry can take the other
      // path.
      while (true) {
        if (!this._is_local()) {
          InputStream _in = null;

          try {
            // The `true` flag asks for a two-way request that waits for a reply.
            OutputStream _out = this._request("findProperty", true);
            WStringValueHelper.write(_out, arg0);
            WStringValueHelper.write(_out, arg1);
            // `_invoke` throws `ApplicationException` for a user exception and
            // `RemarshalException` when the request must be sent again; the empty catch below lets
            // the loop resend it.
            _in = this._invoke(_out);
            // `propertyClass` is filled on first use and reused afterwards; the cast to the CORBA
            // 2.3 stream is needed because only that stream type has `read_value(Class)`.
            Property _result = (Property)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(propertyClass != null ? propertyClass : (propertyClass = loadClass("com.renlalio.metrica.cs.propertyservice.common.Property")));
            return _result;
          } catch (ApplicationException _ex) {
            // The stream is fetched but not read, because this operation maps every user exception
            // id the same way.
            _ex.getInputStream();
            String _id = _ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + _id);
          } catch (RemarshalException _rm) {
          } finally {
            // Runs on return, throw and remarshal alike, so the reply stream is handed back on
            // each pass; on a failed `_invoke`, `_in` is still null.
            this._releaseReply(_in);
          }
        } else {
          // A null result means the servant cannot be used in-process here, so nothing runs and
          // the loop tries again.
          ServantObject _so = this._servant_preinvoke("findProperty", _opsClass);
          // Each path below, normal or exceptional, ends with `_servant_postinvoke` in a
          // `finally`, pairing it with this preinvoke.
          if (_so != null) {
            PropertyManagerAccessInterface _server;
            try {
              // The cast succeeds only for a servant that implements the interface; otherwise
              // control goes to the marshalling path.
              _server = (PropertyManagerAccessInterface)_so.servant;
            } catch (ClassCastException _cce) {
              // servant is not directly callable: marshal the call through its InvokeHandler
              InputStream _in = null;

              try {
                // Arguments are written to a fresh ORB stream and handed over as an input stream,
                // just as they would arrive off the wire.
                OutputStream _out = ((ObjectImpl)this)._orb().create_output_stream();
                // The handler gets two separate output streams and is what the `InvokeHandler`
                // uses to build its reply.
                VBResponseHandler handler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                WStringValueHelper.write(_out, arg0);
                WStringValueHelper.write(_out, arg1);
                // The reply stream from `_invoke` is turned into an input stream so the result can
                // be read the same way as in the remote path.
                _in = ((InvokeHandler)_so.servant)._invoke("findProperty", _out.create_input_stream(), handler).create_input_stream();
                Property _result = (Property)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(propertyClass != null ? propertyClass : (propertyClass = loadClass("com.renlalio.metrica.cs.propertyservice.common.Property")));
                // Completion is reported only when the servant object supports the extended
                // interface; a plain `ServantObject` gets only the postinvoke.
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
                return _result;
              }
              catch(RuntimeException _runtimeEx)
              {
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(_runtimeEx);
                throw _runtimeEx;
              }
              catch(Error _err)
              {
                if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(_err);
                throw _err;
              }
              finally
              {
                // Postinvoke comes before the reply release, and both run whether the call
                // returned or threw.
                this._servant_postinvoke(_so);
                this._releaseReply(_in);
              }
            }

            try {
              // Direct Java call with no marshalling, so the server may see the caller's own
              // object references.
              Property _result = _server.findProperty(arg0, arg1);
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
              return _result;
            } catch(RemoteException _remoteEx) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_remoteEx);
              throw _remoteEx;
            } catch(RuntimeException _runtimeEx) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_runtimeEx);
              throw _runtimeEx;
            } catch(Error _err) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_err);
              throw _err;
            }
            finally {
              // Ends the preinvoke scope even when the direct call throws.
              this._servant_postinvoke(_so);
            }
          }
        }
      }
    } catch (UnknownException _ex) {
      // `originalEx` holds what the server side threw; runtime exceptions are rethrown unchanged,
      // so callers see the server's own type.
      if (_ex.originalEx instanceof RuntimeException)
        throw (RuntimeException)_ex.originalEx;
      // Checked exceptions are wrapped in `ServerException`, keeping the original as its detail.
      if (_ex.originalEx instanceof Exception)
        throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
      // Anything neither runtime nor checked is taken to be an `Error` and wrapped in
      // `ServerError`.
      throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
    } catch (SystemException _ex) {
      // Maps the CORBA system exception to an RMI exception; the result is thrown, not returned.
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Same dispatch as `findProperty`, but with one argument, a `Set` result read with `setClass`,
   * and one user exception id that is turned back into `MetricaBusinessException`.
   */
  public Set getProperties(java.lang.String arg0) throws RemoteException, MetricaBusinessException {
    try {
      while (true) {
        if (!this._is_local()) {
          InputStream _in = null;

          try {
            OutputStream _out = this._request("getProperties", true);
            WStringValueHelper.write(_out, arg0);
            _in = this._invoke(_out);
            Set _result = (Set)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(setClass != null ? setClass : (setClass = loadClass("java.util.Set")));
            return _result;
          } catch (ApplicationException _ex) {
            // This stream still starts with the exception's repository id, so that id is skipped
            // before the value is read.
            InputStream _exIn = _ex.getInputStream();
            String _id = _ex.getId();
            // Only this repository id is mapped to the business exception; any other id becomes
            // `UnexpectedException`.
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              // Skips the leading id string so that `read_value` begins at the exception body.
              _exIn.read_string();
              throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
            } else {
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
          } catch (RemarshalException _rm) {
          } finally {
            this._releaseReply(_in);
          }
        } else {
          ServantObject _so = this._servant_preinvoke("getProperties", _opsClass);
          if (_so != null) {
            PropertyManagerAccessInterface _server;
            try {
              _server = (PropertyManagerAccessInterface)_so.servant;
            } catch (ClassCastException _cce) {
              // servant is not directly callable: marshal the call through its InvokeHandler
              InputStream _in = null;

              try {
                OutputStream _out = ((ObjectImpl)this)._orb().create_output_stream();
                VBResponseHandler handler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                WStringValueHelper.write(_out, arg0);
                _out = ((InvokeHandler)_so.servant)._invoke("getProperties", _out.create_input_stream(), handler);
                _in = _out.create_input_stream();
                // The handler's exception flag shows that the servant wrote a user exception, not
                // a normal result, into the reply.
                if (handler.get_exflag()) {
                  // Reads the exception id from `_in`, which leaves `_in` past the id.
                  String _id = _in.read_string();
                  if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // A fresh input stream from the same reply is opened, so the id is read again
                    // and skipped before the exception value is read.
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                    _exIn.read_string();
                    MetricaBusinessException _barg = (MetricaBusinessException)_exIn.read_value();
                    throw _barg;
                  }
                }

                // Reached when the flag is clear, or when it is set and the id is not the business
                // one.
                Set _result = (Set)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(setClass != null ? setClass : (setClass = loadClass("java.util.Set")));
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
                return _result;
              }
              catch (MetricaBusinessException _ex)
              {
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(RuntimeException _runtimeEx)
              {
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(_runtimeEx);
                throw _runtimeEx;
              }
              catch(Error _err)
              {
                if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(_err);
                throw _err;
              }
              finally
              {
                this._servant_postinvoke(_so);
                this._releaseReply(_in);
              }
            }

            try {
              Set _result = _server.getProperties(arg0);
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
              return _result;
            } catch(RemoteException _remoteEx) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_remoteEx);
              throw _remoteEx;
            } catch (MetricaBusinessException _ex) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            } catch(RuntimeException _runtimeEx) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_runtimeEx);
              throw _runtimeEx;
            } catch(Error _err) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_err);
              throw _err;
            }
            finally {
              this._servant_postinvoke(_so);
            }
          }
        }
      }
    } catch (UnknownException _ex) {
      if (_ex.originalEx instanceof RuntimeException)
        throw (RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof Exception)
        throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
      throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Same wire shape and handling as `findProperty` (two wide strings in, a `Property` value out),
   * sent under the operation name `getProperty`.
   */
  public Property getProperty(java.lang.String arg0, java.lang.String arg1) throws RemoteException {
    try {
      while (true) {
        if (!this._is_local()) {
          InputStream _in = null;

          try {
            // The operation name here must match what the server dispatches on; the local path
            // below passes the same name to both `_servant_preinvoke` and `_invoke`.
            OutputStream _out = this._request("getProperty", true);
            WStringValueHelper.write(_out, arg0);
            WStringValueHelper.write(_out, arg1);
            _in = this._invoke(_out);
            Property _result = (Property)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(propertyClass != null ? propertyClass : (propertyClass = loadClass("com.renlalio.metrica.cs.propertyservice.common.Property")));
            return _result;
          } catch (ApplicationException _ex) {
            _ex.getInputStream();
            String _id = _ex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + _id);
          } catch (RemarshalException _rm) {
          } finally {
            this._releaseReply(_in);
          }
        } else {
          ServantObject _so = this._servant_preinvoke("getProperty", _opsClass);
          if (_so != null) {
            PropertyManagerAccessInterface _server;
            try {
              _server = (PropertyManagerAccessInterface)_so.servant;
            } catch (ClassCastException _cce) {
              // servant is not directly callable: marshal the call through its InvokeHandler
              InputStream _in = null;

              try {
                OutputStream _out = ((ObjectImpl)this)._orb().create_output_stream();
                VBResponseHandler handler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                WStringValueHelper.write(_out, arg0);
                WStringValueHelper.write(_out, arg1);
                _in = ((InvokeHandler)_so.servant)._invoke("getProperty", _out.create_input_stream(), handler).create_input_stream();
                Property _result = (Property)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(propertyClass != null ? propertyClass : (propertyClass = loadClass("com.renlalio.metrica.cs.propertyservice.common.Property")));
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
                return _result;
              }
              catch(RuntimeException _runtimeEx)
              {
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(_runtimeEx);
                throw _runtimeEx;
              }
              catch(Error _err)
              {
                if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(_err);
                throw _err;
              }
              finally
              {
                this._servant_postinvoke(_so);
                this._releaseReply(_in);
              }
            }

            try {
              Property _result = _server.getProperty(arg0, arg1);
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
              return _result;
            } catch(RemoteException _remoteEx) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_remoteEx);
              throw _remoteEx;
            } catch(RuntimeException _runtimeEx) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_runtimeEx);
              throw _runtimeEx;
            } catch(Error _err) {
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(_err);
              throw _err;
            }
            finally {
              this._servant_postinvoke(_so);
            }
          }
        }
      }
    } catch (UnknownException _ex) {
      if (_ex.originalEx instanceof RuntimeException)
        throw (RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof Exception)
        throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
      throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Used to fill the shared Class fields lazily; it goes through `Class.forName`, so lookup
   * depends on that call's class loader.
   */
  static Class loadClass(String clsName) {
    try {
    return Class.forName(clsName);
    } catch (ClassNotFoundException e) {
    // A missing class becomes an unchecked `NoClassDefFoundError`, so callers never handle
    // `ClassNotFoundException` and no cache field is set.
    throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * A single repository id, built from the RMI interface name and a hash part that is left as it
   * stands.
   */
  private static String __ids[] = { "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000" } ;
  /**
   * Shared caches for all instances, filled by unsynchronised check-then-assign; a race can at
   * worst run `Class.forName` twice for the same name.
   */
  static Class propertyManagerAccessInterfaceClass, propertyClass, setClass;

}
