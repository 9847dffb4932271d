package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Util;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations
{
	static Class class$java$util$Collection;

	public Collection apply(Collection paramCollection) throws RemoteException {
		try {
			try {
				// Retries until a call completes, either after a RemarshalException or when the
				// local servant cannot be obtained, re-checking _is_local() each time.
				while (true) {
					if (!_is_local()) {
						InputStream localInputStream = null;
						try {
							// The operation name must match the one the server skeleton dispatches
							// on; true asks for a reply.
							OutputStream localOutputStream = _request("apply__java_util_Collection", true);
							((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value((Serializable)paramCollection);
							localInputStream = _invoke(localOutputStream);
							return (Collection)
								((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$java$util$Collection == null ? 
							  (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
						} catch (ApplicationException localApplicationException) {
							// apply declares no user exceptions, so any application exception id
							// is reported as an UnexpectedException.
							localApplicationException.getInputStream();
							String str = localApplicationException.getId();
							throw new UnexpectedException("Unexpected User Exception: " + str);
						} catch (RemarshalException localRemarshalException) {
							// The request must be sent again; the finally block releases the reply
							// before the retry.
							continue;
						} finally { 
							_releaseReply(localInputStream); 
						}
					}
					ServantObject localServantObject = _servant_preinvoke("apply__java_util_Collection", _opsClass);
					// A null servant means the local path is unavailable this round, so the loop
					// tries again.
					if (localServantObject == null) continue; 
					Filter localFilter;
					try
					{
						localFilter = (Filter)localServantObject.servant;
					}
					catch (ClassCastException localClassCastException)
					{
						// The servant is not a Filter: marshal the call through its invoke handler instead
						InputStream localInputStream = null;
						try
						{
							// The argument goes through the same value encoding as on the remote
							// path before reaching the servant's invoke handler.
							OutputStream localOutputStream = ((ObjectImpl)this)._orb().create_output_stream();
							VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)
									this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());

							((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value((Serializable)paramCollection);
							localInputStream = 
								((InvokeHandler)localServantObject.servant)._invoke("apply__java_util_Collection", localOutputStream
							   .create_input_stream(), localVBResponseHandler).create_input_stream();

							Collection localObject1 = (Collection)
								((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value((class$java$util$Collection == 
								null ? 
									(class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection));
							// Signals completion to the servant object before returning, so its
							// completion state is set on success.
							if (localServantObject instanceof ServantObjectExt)
								((ServantObjectExt)localServantObject).normalCompletion();
							return localObject1;
						}
						catch (RuntimeException localRuntimeException)
						{
							if (localServantObject instanceof ServantObjectExt)
								((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException);
							throw localRuntimeException;
						}
						catch (Error localError)
						{
							if (localServantObject instanceof ServantObjectExt) {
								((ServantObjectExt)localServantObject).exceptionalCompletion(localError);
							}
							throw localError;
						}
						finally {
							// Each successful _servant_preinvoke is paired with exactly one
							// postinvoke, whatever the outcome.
							_servant_postinvoke(localServantObject); 
							_releaseReply(localInputStream);
						}
					}
					try
					{
						// The direct call passes the caller's collection reference without
						// marshalling it.
						Collection localObject1 = localFilter.apply(paramCollection);
						if (localServantObject instanceof ServantObjectExt)
							((ServantObjectExt)localServantObject).normalCompletion();
						return localObject1;
					}
					catch (RemoteException localRemoteException)
					{
						if (localServantObject instanceof ServantObjectExt)
							((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException);
						throw localRemoteException;
					}
					catch (RuntimeException localRuntimeException)
					{
						if (localServantObject instanceof ServantObjectExt)
							((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException);
						throw localRuntimeException;
					}
					catch (Error localError)
					{
						if (localServantObject instanceof ServantObjectExt) {
							((ServantObjectExt)localServantObject).exceptionalCompletion(localError);
						}
						throw localError;
					}
					finally {
						_servant_postinvoke(localServantObject); 
					}
				}
			} catch (UnknownException localUnknownException) {
				// Unwraps the server-side cause: runtime exceptions are rethrown as-is, other
				// exceptions become ServerException, and the rest are treated as Error.
				if (localUnknownException.originalEx instanceof RuntimeException) {
					throw (RuntimeException)localUnknownException.originalEx;
				}
				if (localUnknownException.originalEx instanceof Exception) {
					throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
				}
				throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
			} catch (SystemException localSystemException) {
				// CORBA system exceptions are mapped to their RMI RemoteException equivalents.
				throw Util.mapSystemException(localSystemException);
			}
		} catch (Throwable localThrowable) {
			throw rethrow$(localThrowable);
		}
	}

}
