/*
 * Client proxy for LoggingAccessHome, whose one operation, create, returns a LoggingAccess
 * reference. When the target is remote, create sends a request through the ORB and reads the
 * reply. When a colocated servant is available, it calls the servant directly, or through the
 * servant's invoke handler if the cast to the operations interface fails. CORBA exceptions are
 * turned back into the RMI and EJB exceptions that create declares.
 */
package com.renlalio.metrica.cs.logaccess;

import com.inprise.vbroker.orb.VBResponseHandler;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _LoggingAccessHome_Stub extends _EJBHome_Stub implements com.renlalio.metrica.cs.logaccess.LoggingAccessHome, com.renlalio.metrica.cs.logaccess.LoggingAccessHomeOperations {
  
  /**
   * Returns the shared static array itself, so writing into it would change the ids for every
   * instance.
   */
  public String[] _ids() { return __ids; }
  
  public com.renlalio.metrica.cs.logaccess.LoggingAccess create() throws javax.ejb.CreateException, java.rmi.RemoteException {
    try {
      String _opName = "create";
      // Looping lets a RemarshalException, or a null servant from preinvoke, retry the whole call
      // from the local/remote check instead of failing.
      while (true) {
        if (!_is_local()) {
          InputStream _input = null;
          try {
            OutputStream _opStream = _request(_opName,true);
            _input = this._invoke(_opStream);
            
            // read_Object gives a generic reference, and narrow converts it to LoggingAccess.
            com.renlalio.metrica.cs.logaccess.LoggingAccess returnValue = (com.renlalio.metrica.cs.logaccess.LoggingAccess)PortableRemoteObject.narrow(_input.read_Object(com.renlalio.metrica.cs.logaccess.LoggingAccess.class),com.renlalio.metrica.cs.logaccess.LoggingAccess.class);
            return returnValue;
          } catch (ApplicationException e) {
            InputStream _exInput = e.getInputStream();
            
            String _id = e.getId();
            
            // A user-exception reply starts with its repository id. Only CreateException is
            // expected; its id is skipped so read_value reads the exception object, and any other
            // id becomes an UnexpectedException.
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              _exInput.read_string();
              throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_exInput).read_value();
            } else
              throw new UnexpectedException("Unexpected User Exception: " + _id);
              
          } catch (RemarshalException e) {
            // send the request again
            continue;
          } finally {
            // Runs on return, throw and retry alike; _input is still null if _request or _invoke
            // threw.
            this._releaseReply(_input);
          }
        }
        
        // Asks the ORB for the colocated servant; null means it cannot be used now, so the loop
        // starts over.
        ServantObject so = _servant_preinvoke(_opName, _opsClass);
        if (so == null) {
          // no local servant available: start over
          continue;
        }
        com.renlalio.metrica.cs.logaccess.LoggingAccessHomeOperations _localServant = null;
        try {
          // A servant that implements the operations interface is called directly below; otherwise
          // the ClassCastException branch drives it through its InvokeHandler.
          _localServant = (com.renlalio.metrica.cs.logaccess.LoggingAccessHomeOperations)so.servant;
        } catch (ClassCastException cce) {
          // servant does not implement the operations interface: call it through its invoke handler
          InputStream _replyInput = null;
          try {
            // Create takes no arguments, so an empty stream is passed, and the servant dispatches
            // by operation name as it would for a remote request.
            OutputStream _argStream = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            OutputStream _reply = ((InvokeHandler)so.servant)._invoke(_opName, _argStream.create_input_stream(), _handler);
            _replyInput = _reply.create_input_stream();
            // When get_exflag is set and the id matches, a fresh stream from _reply is read past
            // the id again to get the CreateException value.
            if (_handler.get_exflag() && _replyInput.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
              _exInput.read_string();
              throw (CreateException)_exInput.read_value();
            }
            com.renlalio.metrica.cs.logaccess.LoggingAccess _result = (com.renlalio.metrica.cs.logaccess.LoggingAccess)PortableRemoteObject.narrow(_replyInput.read_Object(com.renlalio.metrica.cs.logaccess.LoggingAccess.class),com.renlalio.metrica.cs.logaccess.LoggingAccess.class);
            // Only ServantObjectExt instances are told of completion; a plain ServantObject gets
            // no notice.
            if (so instanceof ServantObjectExt) ((ServantObjectExt)so).normalCompletion();
            return _result;
          } catch (javax.ejb.CreateException _ex_) {
            if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(_ex_);
            throw _ex_;
          } catch (RuntimeException _ex_) {
            if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(_ex_);
            throw _ex_;
          } catch (Error _ex_) {
            if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(_ex_);
            throw _ex_;
          } finally {
            // Every servant obtained from preinvoke is paired with postinvoke here, whatever the
            // outcome.
            _servant_postinvoke(so);
            this._releaseReply(_replyInput);
          }
        }
        
        try {
          // Each catch below reports the failure to a ServantObjectExt and rethrows it unchanged.
          com.renlalio.metrica.cs.logaccess.LoggingAccess _result = _localServant.create();
          if (so instanceof ServantObjectExt) ((ServantObjectExt)so).normalCompletion();
          return _result;
        } catch (javax.ejb.CreateException _ex_) {
          if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(_ex_);
          throw _ex_;
        } catch (java.rmi.RemoteException _ex_) {
          if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(_ex_);
          throw _ex_;
        } catch (RuntimeException _ex_) {
          if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(_ex_);
          throw _ex_;
        } catch (Error _ex_) {
          if (so instanceof ServantObjectExt) ((ServantObjectExt)so).exceptionalCompletion(_ex_);
          throw _ex_;
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (UnknownException _ex) {
      // Runtime exceptions are rethrown as they are, checked exceptions are wrapped in
      // ServerException, and anything else is cast to Error and wrapped in ServerError.
      Throwable _th = _ex.originalEx;
      if (_th instanceof RuntimeException) {
        throw (RuntimeException)_th;
      } else if (_th instanceof Exception) {
        throw new ServerException(_ex.getMessage(), (Exception)_th);
      } else {
        throw new ServerError(_ex.getMessage(), (Error)_th);
      }
    } catch (SystemException _ex) {
      // Other CORBA system exceptions are mapped by the RMI-IIOP Util to RemoteException types.
      throw Util.mapSystemException(_ex);
    }
  }
  
  /**
   * Resolved once at class initialization and passed to _servant_preinvoke as the expected servant
   * type.
   */
  public static final Class _opsClass = (_LoggingAccessHome_Stub.loggingAccessHomeOperationsClass != null) ? _LoggingAccessHome_Stub.loggingAccessHomeOperationsClass : (_LoggingAccessHome_Stub.loggingAccessHomeOperationsClass = classForName("com.renlalio.metrica.cs.logaccess.LoggingAccessHomeOperations"));
  /**
   * Lists the ids returned by _ids: this home interface first, then the EJBHome it extends.
   */
  private static String __ids[] = {
      "RMI:com.renlalio.metrica.cs.logaccess.LoggingAccessHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
  
  static Class loggingAccessHomeOperationsClass;
  /**
   * Throws the unchecked NoClassDefFoundError, because a static field initializer cannot throw
   * ClassNotFoundException.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
