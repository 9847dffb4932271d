/*
 * Acts as the client-side proxy for the GarbageManager home. create() returns a GarbageManager
 * reference, either by sending a "create" request through the ORB or by calling a colocated
 * servant directly. Every attempt runs inside one loop, which is retried when the ORB asks for
 * remarshalling or offers no local servant. Replies are mapped back to Java exceptions: a
 * CreateException arrives as a value, other user exceptions become UnexpectedException, a wrapped
 * UnknownException is unwrapped, and other CORBA system exceptions go through
 * Util.mapSystemException. The interface Class objects are looked up by name and cached in static
 * fields.
 */
package com.renlalio.metrica.cs.systemservice.server;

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

public class _GarbageManagerHome_Stub
	extends _EJBHome_Stub
				implements GarbageManagerHome, GarbageManagerHomeOperations
{
	public GarbageManager create()
		throws RemoteException, CreateException
	{
		try
		{
			// The loop ends only by return or throw. A RemarshalException on the remote path, or a
			// null servant on the local path, sends control round again, and _is_local() is
			// checked afresh each time.
			while(true)
			{
				if(! _is_local())
				{
					InputStream $in = null;
					try
					{
						// true asks for a reply, because the created reference has to be read
						// back.
						OutputStream $out = _request("create", true);
						$in = _invoke($out);
						// Reads the reference from the reply, then narrows it so the caller gets
						// an object of type GarbageManager rather than a plain CORBA object.
						org.omg.CORBA.Object ret = $in.read_Object(garbageManagerClass != null ? garbageManagerClass : (garbageManagerClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManager")));
						return (GarbageManager)PortableRemoteObject.narrow(ret, (garbageManagerClass != null ? garbageManagerClass : (garbageManagerClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManager"))));
					}
					catch  (RemarshalException ex) { }
					catch(ApplicationException ex)
					{
						InputStream $exIn = ex.getInputStream();
						String _id = ex.getId();
						// The repository id names the user exception the server raised. create
						// declares only CreateException, so any other id is reported as
						// UnexpectedException carrying that id.
						if(_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
						{
							// Skips the repository id at the start of the exception body, leaving
							// the stream at the CreateException value.
							$exIn.read_string();
							throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
						}
						else
						{
							throw new UnexpectedException("Unexpected User Exception: "+_id);
						}
					}
					finally
					{
						// Runs on every exit, including the remarshal retry. $in is still null if
						// _invoke never returned.
						_releaseReply($in);
					}
				}
				else
				{
					// A null result means no colocated servant can be used right now, so the loop
					// retries and checks _is_local() again.
					ServantObject so = _servant_preinvoke("create", _opsClass);
					if(so == null)
						continue;
					GarbageManagerHomeOperations target = null;
					// If the servant does not implement GarbageManagerHomeOperations, it is driven
					// through its InvokeHandler instead, using in-memory streams in place of a
					// network reply.
					try { target = (GarbageManagerHomeOperations)so.servant; } catch(ClassCastException e) {
						InputStream $in = null;
						try
						{
							OutputStream $out = _orb().create_output_stream();
							// The handler records whether the servant wrote an exception reply,
							// which get_exflag reports below.
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							// The request stream comes from an empty output stream because create
							// takes no arguments.
							OutputStream $delegate_out = ((InvokeHandler)so.servant)._invoke("create", $out.create_input_stream(), _handler);
							$in = $delegate_out.create_input_stream();
							if(_handler.get_exflag()) {
								// In an exception reply the first string is the repository id. A
								// CreateException is then decoded from a fresh stream over the
								// same reply, which skips that id again before reading the value.
								String $_id = $in.read_string();
								if($_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream $org_omg_CORBA_2_3_in = (org.omg.CORBA_2_3.portable.InputStream)$delegate_out.create_input_stream();
									$org_omg_CORBA_2_3_in.read_string();
									throw (CreateException)$org_omg_CORBA_2_3_in.read_value();
								}
							}
							org.omg.CORBA.Object ret1 = $in.read_Object(garbageManagerClass != null ? garbageManagerClass : (garbageManagerClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManager")));
							GarbageManager ret = (GarbageManager)PortableRemoteObject.narrow(ret1, (garbageManagerClass != null ? garbageManagerClass : (garbageManagerClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManager"))));
							// Reports a normal end to servant objects that support the extension.
							// The catch blocks below report an exceptional end the same way before
							// rethrowing.
							if(so instanceof ServantObjectExt)
							 ((ServantObjectExt)so).normalCompletion();
							return ret;
						}
						catch(CreateException $ex) {
							if(so instanceof ServantObjectExt)
							 ((ServantObjectExt)so).exceptionalCompletion($ex);
							throw $ex;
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
							// Releases the servant obtained from _servant_preinvoke, after the
							// completion call above has reported how the call ended.
							_servant_postinvoke(so);
							_releaseReply($in);
						}
					}
					try
					{
						GarbageManager $result;
						// Calls the colocated servant directly, with no request or reply streams
						// involved.
						$result = target.create();
						if(so instanceof ServantObjectExt)
						 ((ServantObjectExt)so).normalCompletion();
						return $result;
					}
					catch(javax.ejb.CreateException $ex)
					 {
						if(so instanceof ServantObjectExt)
						 ((ServantObjectExt)so).exceptionalCompletion($ex);
						throw $ex;
					}
					catch(RemoteException $ex)
					 {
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
			// UnknownException wraps a throwable that is not a CORBA exception. A RuntimeException
			// is rethrown as is, any other Exception is wrapped in ServerException, and anything
			// else is cast to Error and wrapped in ServerError.
			if(ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)ex.originalEx;
			if(ex.originalEx instanceof Exception)
				throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
			throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		}
		catch(SystemException ex)
		{
			// Converts the remaining CORBA system exceptions to their RMI counterparts; for
			// example, OBJECT_NOT_EXIST becomes NoSuchObjectException.
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * The interface the local servant is expected to implement, passed to _servant_preinvoke as
	 * the expected type.
	 */
	public static final Class _opsClass = (_GarbageManagerHome_Stub.garbageManagerHomeOpsClass != null ? _GarbageManagerHome_Stub.garbageManagerHomeOpsClass : (_GarbageManagerHome_Stub.garbageManagerHomeOpsClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManagerHomeOperations")));
	/**
	 * Repository ids of the interfaces this reference supports, GarbageManagerHome first and then
	 * its EJBHome base.
	 */
	private static String[] __ids = {"RMI:com.renlalio.metrica.cs.systemservice.server.GarbageManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
	/**
	 * Returns the shared static array itself, so callers must not modify it.
	 */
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
	static Class garbageManagerHomeOpsClass; /* lazily resolved class lookup */
	/**
	 * Cached Class for GarbageManager, set on the first read_Object or narrow that needs it.
	 */
	static Class garbageManagerClass; /* lazily resolved class lookup */
}
