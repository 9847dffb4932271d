package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client proxy of the canceller base: reset, cancel and hasBeenCancelled, sent to the server or,
 * for a servant in the same ORB, called on it directly.
 */
public class _KPIEditorCancellerBase_Stub extends _EJBObject_Stub
  implements KPIEditorCancellerBase, KPIEditorCancellerBaseOperations
{
  private static String[] __ids = { "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  static Class kpiEditorCancellerBaseOperationsClass;
  public static final Class _opsClass = kpiEditorCancellerBaseOperationsClass != null ? kpiEditorCancellerBaseOperationsClass : (kpiEditorCancellerBaseOperationsClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBaseOperations"));

  public String[] _ids()
  {
    return __ids;
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException classNotFoundException)
    {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }

  public void reset() throws RemoteException
  {
    call("reset");
  }

  public void cancel() throws RemoteException
  {
    call("cancel");
  }

  public boolean hasBeenCancelled() throws RemoteException
  {
    return ((Boolean)call("hasBeenCancelled")).booleanValue();
  }

  /**
   * Runs the operation without arguments; the result of hasBeenCancelled is returned as a Boolean.
   */
  private Object call(String operation) throws RemoteException
  {
    boolean readsResult = operation.equals("hasBeenCancelled");
    try
    {
      while (true)
      {
        if (!(_is_local()))
        {
          InputStream replyStream = null;
          try
          {
            OutputStream requestStream = _request(operation, true);
            replyStream = _invoke(requestStream);
            return readsResult ? Boolean.valueOf(replyStream.read_boolean()) : null;
          }
          catch (ApplicationException applicationException)
          {
            throw new UnexpectedException("Unexpected User Exception: " + applicationException.getId());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(replyStream);
          }
        }
        else
        {
          ServantObject servantObject = _servant_preinvoke(operation, _opsClass);
          if (servantObject == null)
            continue;
          try
          {
            KPIEditorCancellerBaseOperations operations = (KPIEditorCancellerBaseOperations)servantObject.servant;
            Object result = null;
            if (operation.equals("reset"))
              operations.reset();
            else if (operation.equals("cancel"))
              operations.cancel();
            else
              result = Boolean.valueOf(operations.hasBeenCancelled());
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (RemoteException remoteException)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
            throw remoteException;
          }
          catch (RuntimeException runtimeException)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
    catch (UnknownException unknownException)
    {
      if (unknownException.originalEx instanceof RuntimeException)
        throw ((RuntimeException)unknownException.originalEx);
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }
}
