package com.renlalio.metrica.reportdesigner.access;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _ReportDesignerAccess_Stub extends _EJBObject_Stub
  implements ReportDesignerAccess, ReportDesignerAccessOperations
{
  /**
   * Cached Class object for ApplicationSession, used when reading login replies.
   */
  static Class class$com$adc$metrica$security$service$ApplicationSession;

  public ApplicationSession login(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MetricaLoginException
  {
    try {
      try {
        while (true) {
          if (!_is_local()) {
            InputStream localInputStream = null;
            try {
              // The operation name must match the server's name for this four-string overload
              // exactly, and true asks for a reply.
              OutputStream localOutputStream = _request("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
              // Arguments are written as WStringValue, so null strings can be sent, and they must
              // stay in the same order the server reads them.
              WStringValueHelper.write(localOutputStream, paramString1);
              WStringValueHelper.write(localOutputStream, paramString2);
              WStringValueHelper.write(localOutputStream, paramString3);
              WStringValueHelper.write(localOutputStream, paramString4);
              localInputStream = _invoke(localOutputStream);
              // The Class field is filled on first use and reused afterward; the narrow gives the
              // caller an ApplicationSession-typed reference.
              ApplicationSession localApplicationSession2 = (ApplicationSession)PortableRemoteObject.narrow(localInputStream.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));
              return localApplicationSession2;
            } catch (ApplicationException localApplicationException) {
              InputStream localExceptionStream = localApplicationException.getInputStream();
              String str = localApplicationException.getId();
              if (str.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                // A user exception body starts with its repository id string, which must be
                // consumed before the exception value can be read.
                localExceptionStream.read_string();
                throw ((MetricaLoginException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionStream).read_value());
              }
              // Any user exception other than the login failure becomes UnexpectedException, which
              // carries its repository id.
              throw new UnexpectedException("Unexpected User Exception: " + str);
            } catch (RemarshalException localRemarshalException) {
              // the ORB asked for the request to be sent again
              continue;
            } finally {
              _releaseReply(localInputStream);
            }
          }
          // A null result means the servant can no longer be used in-process; the loop then runs
          // again, and on that pass _is_local() may send the call remotely.
          ServantObject localServantObject = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
          if (localServantObject == null) {
            continue;
          }
          AccessModuleInterface localAccessModuleInterface;
          try {
            // A servant that implements AccessModuleInterface is called directly; any other
            // servant raises ClassCastException and is reached through InvokeHandler with
            // marshalled arguments instead.
            localAccessModuleInterface = (AccessModuleInterface)localServantObject.servant;
          } catch (ClassCastException localClassCastException1) {
            InputStream localInputStream = null;
            try
            {
              OutputStream localOutputStream = _orb().create_output_stream();
              VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              WStringValueHelper.write(localOutputStream, paramString1);
              WStringValueHelper.write(localOutputStream, paramString2);
              WStringValueHelper.write(localOutputStream, paramString3);
              WStringValueHelper.write(localOutputStream, paramString4);
              OutputStream localOutputStream2 = ((InvokeHandler)localServantObject.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", localOutputStream.create_input_stream(), localVBResponseHandler);
              localInputStream = localOutputStream2.create_input_stream();
              // The exception flag marks the reply as an exception; only MetricaLoginException is
              // turned back into a Java exception on this path.
              if ((localVBResponseHandler.get_exflag()) && (localInputStream.read_string().equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0")))
              {
                // The first stream has already consumed the repository id during the check, so a
                // second stream is opened at the start of the reply and the id is skipped again
                // before the exception value is read.
                org.omg.CORBA_2_3.portable.InputStream localInputStream2 = (org.omg.CORBA_2_3.portable.InputStream)localOutputStream2.create_input_stream();
                localInputStream2.read_string();
                throw ((MetricaLoginException)localInputStream2.read_value());
              }
              ApplicationSession localApplicationSession1 = ((ApplicationSession)PortableRemoteObject.narrow(localInputStream.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))));
              // The servant object is told the call completed normally before the result is
              // returned.
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).normalCompletion();
              return localApplicationSession1;
            } catch (MetricaLoginException localMetricaLoginException) {
              // The servant object is told the call failed before the same exception is rethrown
              // unchanged.
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localMetricaLoginException);
              throw localMetricaLoginException;
            } catch (RuntimeException localRuntimeException2) {
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException2);
              throw localRuntimeException2;
            } catch (Error localError2) {
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localError2);
              throw localError2;
            } finally {
              // Every successful _servant_preinvoke must be matched by _servant_postinvoke,
              // whether the call returns or throws.
              _servant_postinvoke(localServantObject);
              _releaseReply(localInputStream);
            }
          }
          try
          {
            // In-process calls pass the caller's strings straight to the servant without
            // marshalling.
            ApplicationSession localApplicationSession3 = localAccessModuleInterface.login(paramString1, paramString2, paramString3, paramString4);
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).normalCompletion();
            return localApplicationSession3;
          } catch (RemoteException localRemoteException) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException);
            throw localRemoteException;
          } catch (MetricaLoginException localMetricaLoginException1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localMetricaLoginException1);
            throw localMetricaLoginException1;
          } catch (RuntimeException localRuntimeException1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException1);
            throw localRuntimeException1;
          } catch (Error localError1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localError1);
            throw localError1;
          } finally {
            _servant_postinvoke(localServantObject);
          }
        }
      } catch (UnknownException localUnknownException) {
        // An unknown exception keeps the server's original throwable: runtime exceptions are
        // rethrown as they are, other exceptions are wrapped in ServerException, and anything else
        // is wrapped in ServerError.
        if (localUnknownException.originalEx instanceof RuntimeException) {
          throw (RuntimeException)localUnknownException.originalEx;
        }
        if (localUnknownException.originalEx instanceof Exception) {
          throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
        }
        throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
      } catch (SystemException localSystemException) {
        // CORBA system exceptions are mapped to the matching RemoteException subtypes for RMI
        // callers.
        throw Util.mapSystemException(localSystemException);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void logout(ApplicationSession paramApplicationSession)
    throws RemoteException
  {
    try {
      try {
        while (true) {
          if (!_is_local()) {
            InputStream localInputStream = null;
            try {
              OutputStream localOutputStream = _request("logout", true);
              // The session must be a CORBA object reference, because the cast fails for any other
              // implementation.
              localOutputStream.write_Object((org.omg.CORBA.Object)paramApplicationSession);
              localInputStream = _invoke(localOutputStream);
              return;
            } catch (ApplicationException localApplicationException) {
              // logout declares no user exceptions, so any user exception id in the reply is
              // reported as unexpected.
              localApplicationException.getInputStream();
              String str = localApplicationException.getId();
              throw new UnexpectedException("Unexpected User Exception: " + str);
            } catch (RemarshalException localRemarshalException) {
              // the ORB asked for the request to be sent again
              continue;
            } finally {
              _releaseReply(localInputStream);
            }
          }
          ServantObject localServantObject = _servant_preinvoke("logout", _opsClass);
          if (localServantObject == null)
            continue;
          AccessModuleInterface localAccessModuleInterface;
          try {
            localAccessModuleInterface = (AccessModuleInterface)localServantObject.servant;
          } catch (ClassCastException localClassCastException) {
            InputStream localInputStream = null;
            try {
              OutputStream localOutputStream = _orb().create_output_stream();
              VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              localOutputStream.write_Object((org.omg.CORBA.Object)paramApplicationSession);
              localInputStream = ((InvokeHandler)localServantObject.servant)._invoke("logout", localOutputStream.create_input_stream(), localVBResponseHandler).create_input_stream();
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).normalCompletion();
              return;
            } catch (Error localError2) {
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localError2);
              throw localError2;
            } catch (RuntimeException localRuntimeException2) {
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException2);
              throw localRuntimeException2;
            } finally {
              _servant_postinvoke(localServantObject);
              _releaseReply(localInputStream);
            }
          }
          try
          {
            localAccessModuleInterface.logout(paramApplicationSession);
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).normalCompletion();
          } catch (RemoteException localRemoteException) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException);
            throw localRemoteException;
          } catch (RuntimeException localRuntimeException1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException1);
            throw localRuntimeException1;
          } catch (Error localError1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localError1);
            throw localError1;
          } finally {
            _servant_postinvoke(localServantObject);
          }
          // This return is reached only after the in-process logout completes without throwing.
          return;
        }
      } catch (UnknownException localUnknownException) {
        if (localUnknownException.originalEx instanceof RuntimeException) {
          throw (RuntimeException)localUnknownException.originalEx;
        }
        if (localUnknownException.originalEx instanceof Exception) {
          throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
        }
        throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
      } catch (SystemException localSystemException) {
        throw Util.mapSystemException(localSystemException);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
