package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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
 * Client stub for the KPIEditorAccess remote interface.
 */

public class _KPIEditorAccess_Stub
  extends _EJBObject_Stub
  implements KPIEditorAccess, KPIEditorAccessOperations
{
  static Class class$com$adc$metrica$security$service$ApplicationSession;

  /**
   * Asks the server whether a filter is active. Every CORBA system exception and unknown exception
   * reaches the caller as a RemoteException subtype or a runtime exception.
   */
  public boolean isFilterActive()throws RemoteException
  {
    try
    {
      try
      {
        // The loop repeats the whole call after a RemarshalException, or when no local servant is
        // available. _is_local() is checked again each time, so a retry may switch between the
        // remote and local paths.
        while (true) // a remarshal request repeats the call
        {
          if (!_is_local())
          {
            // remote invocation
            InputStream _in = null;
            try
            {
              // The request carries no arguments. The true flag means a reply is expected, so the
              // reply holds the boolean result.
              _in = _invoke(_request("isFilterActive", true));

              boolean __result = _in.read_boolean();

              return __result;
            }
            catch(ApplicationException _ex)
            {
              _ex.getInputStream();
              String _id = _ex.getId();
              // This operation declares no user exceptions, so any application exception from the
              // server becomes an UnexpectedException that carries only its repository id.
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
            catch(RemarshalException _ex)
            {
              continue;
            }
            finally
            {
              // This runs on every exit, including when _invoke failed and _in is still null.
              _releaseReply(_in);
            }
          }

          // local invocation
          ServantObject _so = _servant_preinvoke("isFilterActive", _opsClass);
          // A null servant object means the local call cannot go ahead; the loop then retries,
          // possibly over the remote path.
          if (_so == null)
          {
            continue;
          }

          Filter target;
          try
          {
            target = (Filter )_so.servant;
          }
          catch(ClassCastException _cce)
          {
            // the servant is not a Filter: call it through its InvokeHandler
            InputStream _in = null;
            try
            {
              OutputStream _out = _orb().create_output_stream();
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The input stream made from the empty output stream is the empty request body,
              // since the operation takes no arguments.
              _in = ( (InvokeHandler) _so.servant )._invoke( "isFilterActive", _out.create_input_stream(), _rh ).create_input_stream();
              boolean __result = _in.read_boolean();
              // Normal completion is reported only after the result has been read, so a failure
              // while reading is reported as exceptional.
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).normalCompletion();
              }
              return __result;
            }
            catch(RuntimeException _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(Error _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally
            {
              // Every non-null result of _servant_preinvoke is matched by exactly one
              // _servant_postinvoke, whether the call ends normally or by exception.
              _servant_postinvoke(_so);
              _releaseReply( _in);
            }
          }

          try
          {
            boolean __result ;
            // The servant is called directly, with no marshalling.
            __result = target.isFilterActive();
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return __result;
          }
          catch(RemoteException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(RuntimeException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(Error _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
      catch(UnknownException ex)
      {
        // Unwraps the exception the server raised. Runtime exceptions are rethrown unchanged,
        // other exceptions are wrapped in ServerException, and anything else is wrapped in
        // ServerError.
        if ( ex.originalEx instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException)ex.originalEx;
        }
        else if ( ex.originalEx instanceof java.lang.Exception)
        {
            throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx );
        }
        else 
        {
           throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx );
        }
      }

      catch(SystemException ex)
      {
        // All remaining CORBA system exceptions are mapped to RemoteException types.
        throw Util.mapSystemException( ex );
      }
    }
    catch(Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }

  }


  /**
   * Logs in on the server and returns the resulting session. A MetricaLoginException from the
   * server reaches the caller as that type, on both the remote and local paths.
   */
  public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String user, java.lang.String password)throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
  {
    try
    {
      try
      {
        while (true) // a remarshal request repeats the call
        {
          if (!_is_local())
          {
            // remote invocation
            InputStream _in = null;
            try
            {
              // The operation name encodes both parameter types and must match the name the server
              // dispatches on. The arguments are written as wide-string values in this order: user
              // first, then password.
              OutputStream _out = _request("login__CORBA_WStringValue__CORBA_WStringValue", true);
              WStringValueHelper.write(_out, user);
              WStringValueHelper.write(_out, password);
              _in = _invoke(_out);

              // The Class for ApplicationSession is kept in the static field after first use. It
              // is used both to read the reference and to narrow it.
              ApplicationSession __result = (ApplicationSession) PortableRemoteObject.narrow(_in.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))),class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));

              return __result;
            }
            catch(ApplicationException _ex)
            {
              InputStream _exIn = _ex.getInputStream();
              String _id = _ex.getId();
              // Only this repository id maps to a declared exception. Every other user exception
              // becomes UnexpectedException.
              if (_id.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
              {
                // The exception body begins with its repository id, which must be skipped before
                // the value can be read.
                _exIn.read_string();
                throw (MetricaLoginException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              }
              else
              {
                throw new UnexpectedException("Unexpected User Exception: " + _id);
              }
            }
            catch(RemarshalException _ex)
            {
              continue;
            }
            finally
            {
              _releaseReply(_in);
            }
          }

          // local invocation
          ServantObject _so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
          if (_so == null)
          {
            continue;
          }

          AccessModuleInterface target;
          try
          {
            target = (AccessModuleInterface )_so.servant;
          }
          catch(ClassCastException _cce)
          {
            // the servant is not an AccessModuleInterface: call it through its InvokeHandler
            InputStream _in = null;
            try
            {
              OutputStream _out = _orb().create_output_stream();
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The arguments are written in the same order as on the remote path, so the servant
              // reads them the same way.
              WStringValueHelper.write(_out, user);
              WStringValueHelper.write(_out, password);
              OutputStream _reply = ( (InvokeHandler) _so.servant )._invoke( "login__CORBA_WStringValue__CORBA_WStringValue", _out.create_input_stream(), _rh );
              _in = _reply.create_input_stream();
              // The exception flag is set when the servant's reply is an exception rather than a
              // result. The reply then starts with the exception's repository id.
              if (_rh.get_exflag())
              {
              if (_in.read_string().equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
              {
                // A fresh stream starts again from the beginning of the reply, because _in has
                // already consumed the id. That id is skipped once more before the value is read.
                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                _exIn.read_string();
                throw (MetricaLoginException) _exIn.read_value();
              }
              }

              ApplicationSession __result = (ApplicationSession) PortableRemoteObject.narrow(_in.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))),class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).normalCompletion();
              }
              return __result;
            }
            catch(MetricaLoginException _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(RuntimeException _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(Error _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally
            {
              _servant_postinvoke(_so);
              _releaseReply( _in);
            }
          }

          try
          {
            ApplicationSession __result ;
            __result = target.login(user,password);
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return __result;
          }
          catch(RemoteException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(MetricaLoginException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(RuntimeException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(Error _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
      catch(UnknownException ex)
      {
        if ( ex.originalEx instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException)ex.originalEx;
        }
        else if ( ex.originalEx instanceof java.lang.Exception)
        {
            throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx );
        }
        else 
        {
           throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx );
        }
      }

      catch(SystemException ex)
      {
        throw Util.mapSystemException( ex );
      }
    }
    catch(Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }

  }
}
