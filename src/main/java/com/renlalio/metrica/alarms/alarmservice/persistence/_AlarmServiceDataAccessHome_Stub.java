/*
 * Client stub for a remote home whose only call, create, returns a reference to an
 * AlarmServiceDataAccess object. When the target is remote, create marshals a "create" request,
 * sends it and narrows the returned reference, and it sends the request again after a remarshal.
 * When the target is local, it obtains a servant through _servant_preinvoke and either calls it
 * directly through the operations interface or, if the servant is not of that type, drives it
 * through its invoke handler. Both local paths report completion and end with _servant_postinvoke.
 * CORBA failures are turned into RMI exceptions at the outer level.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _AlarmServiceDataAccessHome_Stub extends _EJBHome_Stub
		implements AlarmServiceDataAccessHome, AlarmServiceDataAccessHomeOperations{
	public static final Class _opsClass = (_AlarmServiceDataAccessHome_Stub.operationsClass == null)
			? (_AlarmServiceDataAccessHome_Stub.operationsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHomeOperations"))
			: (_AlarmServiceDataAccessHome_Stub.operationsClass);

	static Class operationsClass;
	static Class dataAccessClass;

	private static String[] __ids = {
		"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Returns the static array itself, so writing into the result changes the ids reported by
	 * every instance.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess create() throws RemoteException, javax.ejb.CreateException
	{
		try
		{
			org.omg.CORBA.portable.ServantObject so = null;
			// retry until either the remote call completes or a local servant is obtained
			while(true)
			{
				// Checked on each pass, so when a servant cannot be obtained locally, control
				// comes back here instead of failing.
				if(!_is_local())
				{
					org.omg.CORBA.portable.InputStream _is = null;
					try
					{
						org.omg.CORBA.portable.OutputStream _os = (org.omg.CORBA.portable.OutputStream)_request( "create", true);
						_is = (org.omg.CORBA.portable.InputStream)_invoke(_os );
						return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess)javax.rmi.PortableRemoteObject.narrow(
							_is.read_Object((dataAccessClass == null) ? (dataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess")) : (dataAccessClass)), (dataAccessClass == null) ? (dataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess")) : (dataAccessClass));
					}
					catch (org.omg.CORBA.portable.ApplicationException _ex)
					{
						org.omg.CORBA.portable.InputStream _exis = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
						String _id = _ex.getId();
						// Only this id maps back to CreateException; its leading string is skipped
						// before the value is read, and any other id becomes UnexpectedException.
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							_exis.read_string();
							throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
						}
						else
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _rm)
					{
					}
					finally
					{
						_releaseReply(_is);
					}
					// Reached only after a RemarshalException, whose empty catch makes the loop
					// send the request again once the finally has released the old reply.
					continue;
				}
				// A null servant object means the local call cannot go ahead now, so the loop
				// repeats the locality test.
				so = _servant_preinvoke("create", _opsClass);
				if(so != null)
					break;
			}
			AlarmServiceDataAccessHomeOperations _servant = null;
			try
			{
				_servant = (AlarmServiceDataAccessHomeOperations)so.servant;
			}
			catch(ClassCastException cce)
			{
				// Fallback for a servant that does not implement the operations interface: it is
				// invoked as an InvokeHandler with an empty argument stream, as create takes no
				// arguments, and its reply is read from the returned stream.
				org.omg.CORBA.portable.InputStream _is = null;
				try{
					org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
					VBResponseHandler vbrh = 
							VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
							_orb().create_output_stream());
					org.omg.CORBA.portable.OutputStream _os =
							((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("create", _out.create_input_stream(), vbrh);
					_is = _os.create_input_stream();
					// The response handler flags an exception reply, whose stream starts with the
					// exception's repository id.
					if(vbrh.get_exflag())
					{
						String _rid = _is.read_string();
						if(_rid.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							// A fresh stream is needed because _is has already consumed the id,
							// which is read again and skipped here before the exception value.
							org.omg.CORBA_2_3.portable.InputStream _ex = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex.read_string();
							throw (javax.ejb.CreateException)_ex.read_value();
						}
					}
					com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess _ret = 
						(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess)javax.rmi.PortableRemoteObject.narrow(
							_is.read_Object((dataAccessClass == null) ? (dataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess")) : (dataAccessClass)), (dataAccessClass == null) ? (dataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess")) : (dataAccessClass)
							);
					if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						((ServantObjectExt)so).normalCompletion();
					return _ret;
				}
				catch(javax.ejb.CreateException ee){
					if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						((ServantObjectExt)so).exceptionalCompletion(ee);
					throw ee;
				}
				catch(RuntimeException ee){
					if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						((ServantObjectExt)so).exceptionalCompletion(ee);
					throw ee;
				}
				catch(Error ee){
					if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						((ServantObjectExt)so).exceptionalCompletion(ee);
					throw ee;
				}
				finally{
					// Releases the servant on every exit from the fallback, which either returns
					// or throws, so the direct-call block and its own postinvoke are never reached
					// on this path.
					_servant_postinvoke(so);
					_releaseReply(_is);
				}
			}
			try
			{
				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess _ret = _servant.create();
				if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
					((ServantObjectExt)so).normalCompletion();
				return _ret;
			}
			catch (RemoteException ee){
				if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
					((ServantObjectExt)so).exceptionalCompletion(ee);
				throw ee;
			}
			catch(javax.ejb.CreateException ee){
				if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
					((ServantObjectExt)so).exceptionalCompletion(ee);
				throw ee;
			}
			catch(RuntimeException ee){
				if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
					((ServantObjectExt)so).exceptionalCompletion(ee);
				throw ee;
			}
			catch(Error ee){
				if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
					((ServantObjectExt)so).exceptionalCompletion(ee);
				throw ee;
			}
			finally
			{
				_servant_postinvoke(so);
			}
		} catch(UnknownException ue){
			// Unwraps non-CORBA failures: runtime exceptions are rethrown as they were, other
			// exceptions become ServerException, and anything else is cast to Error for
			// ServerError.
			if (ue.originalEx instanceof RuntimeException)
				throw (RuntimeException)ue.originalEx;
			else if (ue.originalEx instanceof Exception)
				throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
			else
				throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
		}
		catch (org.omg.CORBA.SystemException se)
		{
			throw Util.mapSystemException(se);
		}
	}

	/**
	 * Turns a missing class into the unchecked NoClassDefFoundError, so the static initializer and
	 * create need no checked handling for it.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
