/*
 * Acts as the client-side proxy for a GarbageManager bean, whose one operation here,
 * collectGarbage, takes no arguments and returns nothing. On each attempt, as in the home proxy,
 * it chooses between a remote request through the ORB and a direct call on a colocated servant.
 * The loop repeats when the ORB asks for remarshalling or offers no servant. collectGarbage
 * declares no user exception, so any user exception reply becomes UnexpectedException. CORBA
 * unknown and system exceptions are mapped to Java RMI exceptions.
 */
package com.renlalio.metrica.cs.systemservice.server;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _GarbageManager_Stub
	extends _EJBObject_Stub
				implements GarbageManager, GarbageManagerOperations
{
	public void collectGarbage()
		throws RemoteException
	{
		try
		{
			while(true)
			{
				if(! _is_local())
				{
					InputStream $in = null;
					try
					{
						// A reply is requested even though nothing is returned, so the caller
						// waits for the call to finish and receives any exception the server
						// raises.
						OutputStream $out = _request("collectGarbage", true);
						$in = _invoke($out);
						// The reply carries no data; $in is kept only so that finally can release
						// it.
						return;
					}
					catch  (RemarshalException ex) { }
					catch(ApplicationException ex)
					{
						// The exception stream is fetched but not read; only the repository id
						// goes into the message.
						ex.getInputStream();
						String _id = ex.getId();
						throw new UnexpectedException("Unexpected User Exception: "+_id);
					}
					finally
					{
						_releaseReply($in);
					}
				}
				else
				{
					// Null means no colocated servant is available, so the loop checks _is_local()
					// again.
					ServantObject so = _servant_preinvoke("collectGarbage", _opsClass);
					if(so == null)
						continue;
					GarbageManagerOperations target = null;
					// Falls back to the servant's InvokeHandler when the servant does not
					// implement GarbageManagerOperations. An empty stream serves as the request
					// because there are no arguments.
					try { target = (GarbageManagerOperations)so.servant; } catch(ClassCastException e) {
						InputStream $in = null;
						try
						{
							OutputStream $out = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							OutputStream $delegate_out = ((InvokeHandler)so.servant)._invoke("collectGarbage", $out.create_input_stream(), _handler);
							$in = $delegate_out.create_input_stream();
							// Reports a normal end to servant objects that support the extension,
							// before postinvoke releases the servant.
							if(so instanceof ServantObjectExt)
							 ((ServantObjectExt)so).normalCompletion();
							return;
						}
						catch(RuntimeException $ex) {
							if(so instanceof ServantObjectExt)
							 ((ServantObjectExt)so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch(Error $ex) {
							if(so instanceof ServantObjectExt)
							 ((ServantObjectExt)so).exceptionalCompletion($ex);
							throw $ex;
						}
						finally
						{
							_servant_postinvoke(so);
							_releaseReply($in);
						}
					}
					try
					{
						// Calls the colocated servant directly, with no streams involved.
						target.collectGarbage();
						if(so instanceof ServantObjectExt)
						 ((ServantObjectExt)so).normalCompletion();
						return;
					}
					catch(RemoteException $ex)
					 {
						// Each catch reports its exception to servant objects that support the
						// extension, then rethrows it unchanged.
						if(so instanceof ServantObjectExt)
						 ((ServantObjectExt)so).exceptionalCompletion($ex);
						throw $ex;
					}
					catch(RuntimeException $ex)
					 {
						if(so instanceof ServantObjectExt)
						 ((ServantObjectExt)so).exceptionalCompletion($ex);
						throw $ex;
					}
					catch(Error $ex)
					 {
						if(so instanceof ServantObjectExt)
						 ((ServantObjectExt)so).exceptionalCompletion($ex);
						throw $ex;
					}
					finally
					{
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(UnknownException ex)
		{
			// Unwraps a throwable that is not a CORBA exception. A runtime exception is rethrown
			// as is, a checked one is wrapped in ServerException, and the rest are wrapped in
			// ServerError as an Error.
			if(ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)ex.originalEx;
			if(ex.originalEx instanceof Exception)
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}
		catch(SystemException ex)
		{
			// Other CORBA system exceptions become the matching RemoteException subclass.
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * The expected servant type for _servant_preinvoke, resolved once during class initialisation.
	 */
	public static final Class _opsClass = (_GarbageManager_Stub.garbageManagerOpsClass != null ? _GarbageManager_Stub.garbageManagerOpsClass : (_GarbageManager_Stub.garbageManagerOpsClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManagerOperations")));
	/**
	 * Repository ids of GarbageManager and its EJBObject base, most derived first.
	 */
	private static String[] __ids = {"RMI:com.renlalio.metrica.cs.systemservice.server.GarbageManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
	public String[] _ids()
	{
		return __ids;
	}
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	static Class garbageManagerOpsClass; /* lazily resolved class lookup */
}
