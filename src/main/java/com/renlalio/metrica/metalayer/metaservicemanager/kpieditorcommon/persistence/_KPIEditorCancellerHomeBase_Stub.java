/*
 * Acts as the client-side proxy for a remote EJB home with one finder, `findByPrimaryKey`, which
 * sends a string key over CORBA and returns a narrowed `KPIEditorCancellerBase` reference. Each
 * call runs in a loop that picks a path. If the target is remote, the key is marshalled, the
 * request is invoked, and the reply or a declared user exception is unmarshalled. If the target is
 * colocated, the servant is fetched with `_servant_preinvoke` and is either called through its
 * operations interface or, when it only offers an invoke handler, driven through in-memory
 * streams. CORBA system and unknown exceptions are turned into RMI exceptions at the end, and
 * Class objects are loaded by name and cached in static fields shared by all stub instances.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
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
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _KPIEditorCancellerHomeBase_Stub extends _EJBHome_Stub
  implements KPIEditorCancellerHomeBase, KPIEditorCancellerHomeBaseOperations
{
  /**
   * Repository IDs, most derived first. `_ids` hands out this array itself, not a copy, so a
   * change made through any caller would be seen by every stub.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  /**
   * This runs during static initialization, before anything assigns the cache field declared
   * below. That field has no initializer, so it is still null here, the operations class is loaded
   * by name, and the result is stored in the cache as a side effect.
   */
  public static final Class _opsClass = _KPIEditorCancellerHomeBase_Stub.kpiEditorCancellerHomeBaseOperationsClass != null ? _KPIEditorCancellerHomeBase_Stub.kpiEditorCancellerHomeBaseOperationsClass : (_KPIEditorCancellerHomeBase_Stub.kpiEditorCancellerHomeBaseOperationsClass = _KPIEditorCancellerHomeBase_Stub.loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBaseOperations"));
  static Class kpiEditorCancellerHomeBaseOperationsClass;
  /**
   * Cache for the result type. It is filled the first time a finder result is unmarshalled, and it
   * is passed both to `read_Object` and to `narrow`.
   */
  static Class kpiEditorCancellerBaseClass;

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Wraps the checked `ClassNotFoundException` in a `NoClassDefFoundError`, so this helper can sit
   * inside field initializers and expressions that declare no checked exceptions.
   */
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

  public KPIEditorCancellerBase findByPrimaryKey(String primaryKey)
    throws RemoteException, ObjectNotFoundException, FinderException
  {
    try
    {
      // The loop repeats only after a `RemarshalException` or a null servant. Every other path
      // returns or throws.
      while (true)
      {
        // The choice between the remote and the colocated path is made again on each pass, so a
        // retry may take a different path from the first attempt.
        if (!(_is_local()))
        {
          InputStream replyStream = null;
          try
          {
            // The `true` argument marks the request as one that expects a response, which
            // `_invoke` then waits for.
            OutputStream requestStream = _request("findByPrimaryKey", true);
            // The key is written as a wide-string value type, not a plain string, so it must be
            // read back with the same helper on the servant side.
            WStringValueHelper.write(requestStream, primaryKey);
            replyStream = _invoke(requestStream);
            // `read_Object` unmarshals the reference for the given class, and `narrow` then checks
            // or converts it to the declared interface before it is cast.
            KPIEditorCancellerBase remoteResult = (KPIEditorCancellerBase)PortableRemoteObject.narrow(replyStream.read_Object((kpiEditorCancellerBaseClass != null) ? kpiEditorCancellerBaseClass : (kpiEditorCancellerBaseClass = _KPIEditorCancellerHomeBase_Stub.loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase"))), (kpiEditorCancellerBaseClass != null) ? kpiEditorCancellerBaseClass : (kpiEditorCancellerBaseClass = _KPIEditorCancellerHomeBase_Stub.loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase")));
            return remoteResult;
          }
          catch (ApplicationException applicationException)
          {
            InputStream exceptionStream = applicationException.getInputStream();
            String exceptionId = applicationException.getId();
            // The repository ID selects which declared finder exception to rebuild.
            if (exceptionId.equals("IDL:javax/ejb/ObjectNotFoundEx:1.0"))
            {
              // The exception body starts with the repository ID again. It is read and discarded
              // so that `read_value` begins at the value itself.
              exceptionStream.read_string();
              throw ((ObjectNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value());
            }
            if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            {
              exceptionStream.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value());
            }
            // Any user exception ID not declared by this finder becomes an `UnexpectedException`
            // that carries that ID.
            throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            // This also runs when `_invoke` threw before `replyStream` was assigned, in which case
            // null is released.
            _releaseReply(replyStream);
          }
        }
        else
        {
          // A null servant means the local object cannot serve this call right now, so the loop
          // starts over.
          ServantObject servantObject = _servant_preinvoke("findByPrimaryKey", _opsClass);
          if (servantObject == null)
            continue;
          KPIEditorCancellerHomeBaseOperations operations;
          try
          {
            operations = (KPIEditorCancellerHomeBaseOperations)servantObject.servant;
          }
          catch (ClassCastException classCastException)
          {
            // the local servant is not a direct implementation, so the call is marshalled through its invoke handler
            InputStream replyStream = null;
            try
            {
              // Separate in-memory streams are used: one holds the arguments, and the two passed
              // to the response handler collect the reply.
              OutputStream argumentStream = ((ObjectImpl)this)._orb().create_output_stream();
              final VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
              WStringValueHelper.write(argumentStream, primaryKey);
              // The arguments are turned into an input stream so the servant's `_invoke` reads
              // them exactly as it would read a network request.
              OutputStream resultStream = ((InvokeHandler)servantObject.servant)._invoke("findByPrimaryKey", argumentStream.create_input_stream(), responseHandler);
              replyStream = resultStream.create_input_stream();
              // The exception flag means the servant wrote a user exception instead of a result.
              // Its ID is read first to pick the type.
              if (responseHandler.get_exflag())
              {
                String exceptionId = replyStream.read_string();
                if (exceptionId.equals("IDL:javax/ejb/ObjectNotFoundEx:1.0"))
                {
                  // A fresh input stream re-reads the reply from the start. The ID is skipped
                  // again so that `read_value` sees the exception value.
                  org.omg.CORBA_2_3.portable.InputStream notFoundStream = (org.omg.CORBA_2_3.portable.InputStream)resultStream.create_input_stream();
                  notFoundStream.read_string();
                  throw ((ObjectNotFoundException)notFoundStream.read_value());
                }
                if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream finderStream = (org.omg.CORBA_2_3.portable.InputStream)resultStream.create_input_stream();
                  finderStream.read_string();
                  throw ((FinderException)finderStream.read_value());
                }
              }
              KPIEditorCancellerBase handlerResult = (KPIEditorCancellerBase)PortableRemoteObject.narrow(replyStream.read_Object((kpiEditorCancellerBaseClass != null) ? kpiEditorCancellerBaseClass : (kpiEditorCancellerBaseClass = _KPIEditorCancellerHomeBase_Stub.loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase"))), (kpiEditorCancellerBaseClass != null) ? kpiEditorCancellerBaseClass : (kpiEditorCancellerBaseClass = _KPIEditorCancellerHomeBase_Stub.loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase")));
              // Servants that support the extended completion callbacks are told the call finished
              // normally before the result is returned.
              if ((servantObject instanceof ServantObjectExt))
                ((ServantObjectExt)servantObject).normalCompletion();
              return handlerResult;
            }
            catch (ObjectNotFoundException objectNotFoundException)
            {
              // Each caught exception is reported to the servant as an exceptional completion and
              // then rethrown unchanged, with the same pattern for every type below.
              if ((servantObject instanceof ServantObjectExt))
                ((ServantObjectExt)servantObject).exceptionalCompletion(objectNotFoundException);
              throw objectNotFoundException;
            }
            catch (FinderException finderException)
            {
              if ((servantObject instanceof ServantObjectExt))
                ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
              throw finderException;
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
              ((ObjectImpl)this)._servant_postinvoke(servantObject);
              ((ObjectImpl)this)._releaseReply(replyStream);
            }
          }
          try
          {
            // Direct Java call on the colocated servant, with no marshalling, so the caller
            // receives the servant's own result object.
            KPIEditorCancellerBase localResult = operations.findByPrimaryKey(primaryKey);
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).normalCompletion();
            return localResult;
          }
          catch (RemoteException remoteException)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
            throw remoteException;
          }
          catch (ObjectNotFoundException objectNotFoundException)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(objectNotFoundException);
            throw objectNotFoundException;
          }
          catch (FinderException finderException)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
            throw finderException;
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
            ((ObjectImpl)this)._servant_postinvoke(servantObject);
          }
        }
      }
    }
    catch (UnknownException unknownException)
    {
      // An unknown exception wrapping a `RuntimeException` is rethrown as it is. A checked cause
      // becomes a `ServerException`, and anything else is treated as an `Error` and wrapped in a
      // `ServerError`.
      if (unknownException.originalEx instanceof RuntimeException)
        throw ((RuntimeException)unknownException.originalEx);
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      // `Util.mapSystemException` converts the CORBA system exception into the matching RMI
      // exception type, which is then thrown from here.
      throw Util.mapSystemException(systemException);
    }
  }
}
