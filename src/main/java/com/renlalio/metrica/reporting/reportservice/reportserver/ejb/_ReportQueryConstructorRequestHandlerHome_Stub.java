/*
 * Client-side stub for the remote home interface, whose create() obtains a
 * ReportQueryConstructorRequestHandler either by sending a CORBA "create" request or, when the
 * target object lives in the same ORB process, by calling the servant directly. A remote reply is
 * read as an object reference and narrowed to the handler type, and a CreateException sent by the
 * server is rebuilt and rethrown. The handler and operations Class objects are loaded on first use
 * by classForName and cached in static fields. CORBA system and unknown exceptions are turned into
 * RMI exceptions at the end of create().
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _ReportQueryConstructorRequestHandlerHome_Stub extends _EJBHome_Stub implements ReportQueryConstructorRequestHandlerHome, ReportQueryConstructorRequestHandlerHomeOperations {

  /**
   * Repository ids, most derived type first, then the EJBHome base; _ids() hands out this same
   * array.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  public String[] _ids() {
    return __ids;
  }

  @Override
  public ReportQueryConstructorRequestHandler create() throws RemoteException, CreateException {
    try {
      // The loop resends the whole call after a RemarshalException, or when no local servant can
      // be obtained, so one create() may make several attempts.
      while (true) {
        ReportQueryConstructorRequestHandler result = null;

        // The remote branch always returns or throws, so the code below it runs only for a
        // colocated object.
        if (!_is_local()) {
          InputStream _in = null;
          try {
            // The true argument marks the request as one that expects a reply.
            OutputStream _out = _request("create", true);
            _in = _invoke(_out);
            // The Class is looked up only while requestHandlerClass is null; the conditional
            // stores it so later calls reuse it.
            org.omg.CORBA.Object o = _in.read_Object(requestHandlerClass != null ? requestHandlerClass : (requestHandlerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler")));
            result = (ReportQueryConstructorRequestHandler)PortableRemoteObject.narrow(o, requestHandlerClass != null ? requestHandlerClass : (requestHandlerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler")));
            return result;
          } catch (ApplicationException _ex) {
            InputStream _is = _ex.getInputStream();
            String _id = _ex.getId();
            // Only a CreateException is recognised among server application exceptions; any other
            // id becomes an UnexpectedException.
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              // The repository id is read first so that the stream is positioned at the marshalled
              // exception value.
              _is.read_string();
              throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value();
            } else {
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
          } catch (RemarshalException _exch) {
            // retry the request
            continue;
          } finally {
            // The reply is released on every exit, including a retry; _in is still null if _invoke
            // itself failed.
            _releaseReply(_in);
          }
        }

        // A null servant means the object can no longer be reached locally, so the loop restarts
        // and _is_local() is asked again.
        ServantObject _so = _servant_preinvoke("create", _opsClass);
        if (_so == null) continue;
        ReportQueryConstructorRequestHandlerHomeOperations _self;
        try {
          _self = (ReportQueryConstructorRequestHandlerHomeOperations)_so.servant;
        } catch (ClassCastException _exch) {
          // servant is not of the expected type: invoke it through its InvokeHandler instead
          InputStream _in = null;
          // Fallback for a servant that does not implement the operations interface: it is driven
          // through its InvokeHandler, with an empty argument stream because create takes no
          // arguments.
          try {
            OutputStream _args = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            OutputStream _out = ((InvokeHandler)_so.servant)._invoke("create", _args.create_input_stream(), _handler);
            _in = _out.create_input_stream();
            // The exception flag marks an exception reply; the CreateException is read from a
            // fresh stream over the same output, again skipping the id before the value.
            if (_handler.get_exflag() && _in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
              _is.read_string();
              throw (CreateException)_is.read_value();
            }
            org.omg.CORBA.Object o = _in.read_Object(requestHandlerClass != null ? requestHandlerClass : (requestHandlerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler")));
            result = (ReportQueryConstructorRequestHandler)PortableRemoteObject.narrow(o, requestHandlerClass != null ? requestHandlerClass : (requestHandlerClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler")));
            // Only ServantObjectExt servants are told how the call finished.
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return result;
          } catch (CreateException _ex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          } catch (RuntimeException _ex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          } catch (Error _ex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          } finally {
            // Post-invoke pairs with the pre-invoke above on every exit from this path.
            _servant_postinvoke(_so);
            _releaseReply(_in);
          }
        }
        try {
          // Direct in-process call; each exception is reported to the servant and then rethrown
          // unchanged.
          result = _self.create();
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).normalCompletion();
          }
          return result;
        } catch (RemoteException _ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        } catch (CreateException _ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        } catch (RuntimeException _ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        } catch (Error _ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (UnknownException _ex) {
      // An UnknownException carries a non-CORBA exception from the server: runtime exceptions are
      // rethrown as they are, other exceptions wrapped in ServerException, and anything else is
      // treated as an Error and wrapped in ServerError.
      if (_ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)_ex.originalEx;
      }
      if (_ex.originalEx instanceof Exception) {
        throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
      }
      throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
    } catch (SystemException _ex) {
      // Maps the CORBA system exception to the matching RemoteException.
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Caches for the lazy lookups; both start null.
   */
  static Class homeOperationsClass;
  static Class requestHandlerClass;
  /**
   * Fixed at class initialisation, when homeOperationsClass is still null, so this always performs
   * the lookup.
   */
  public static final Class _opsClass = (homeOperationsClass != null) ? homeOperationsClass : (homeOperationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHomeOperations"));

  /**
   * Turns a missing class into the unchecked NoClassDefFoundError, so the lookup can be used in
   * field initialisers and expressions without a throws clause.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
