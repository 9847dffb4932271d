/*
 * A CORBA server skeleton for a bean home that exposes findByPrimaryKey plus the inherited EJBHome
 * operations. An incoming request's operation name is looked up in _methods, which gives a
 * dispatcher and a method index. Dispatcher 0 sends the request to this class's static _invoke,
 * and dispatcher 1 hands it to EJBHomePOA's static dispatcher. Both pass this servant as the
 * implementation. Subclasses supply the five abstract operations that either dispatcher ends up
 * calling.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public abstract class KPIEditorCancellerHomeBasePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, KPIEditorCancellerHomeBaseOperations
{
	/**
	 * Repository IDs reported by _all_interfaces, with this home's own interface first and EJBHome
	 * second.
	 */
	private static String[] __ids = { "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	// operation name -> { dispatcher (0 = this home, 1 = EJBHome), method index }
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	/**
	 * For example, "remove__javax_ejb_Handle" maps to {1, 3}, so it runs EJBHomePOA._invoke with
	 * index 3. The overloaded remove names carry a parameter-type suffix so that each overload
	 * gets its own key.
	 */
	static
	{
		_methods.put("findByPrimaryKey", new int[] { 0, 0 });
		_methods.put("_get_EJBMetaData", new int[] { 1, 0 });
		_methods.put("_get_homeHandle", new int[] { 1, 1 });
		_methods.put("remove__java_lang_Object", new int[] { 1, 2 });
		_methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return __ids;
	}

	/**
	 * This dispatcher is static and takes the implementation as a parameter, so it can serve any
	 * KPIEditorCancellerHomeBaseOperations. Only index 0 is handled here, and any other index
	 * raises BAD_OPERATION.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(KPIEditorCancellerHomeBaseOperations obj, int methodIndex, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;

		try
		{
			switch (methodIndex)
			{
				case 0:
				{
					try
					{
						// The key arrives as a wide-string valuetype, and the found bean is
						// written back as an object reference.
						KPIEditorCancellerBase __result = obj.findByPrimaryKey(org.omg.CORBA.WStringValueHelper.read(_input));
						_output = handler.createReply();
						_output.write_Object((org.omg.CORBA.Object)__result);
					}
					catch (java.rmi.RemoteException ex)
					{
						throw ex;
					}
					catch (javax.ejb.ObjectNotFoundException ex)
					{
						_output = handler.createExceptionReply();
						_output.write_string("IDL:javax/ejb/ObjectNotFoundEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(ex);
					}
					catch (javax.ejb.FinderException ex)
					{
						_output = handler.createExceptionReply();
						_output.write_string("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(ex);
					}
					break;
				}

				default:
				{
					throw new org.omg.CORBA.BAD_OPERATION();
				}
			}
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// CORBA system exceptions pass through unchanged. Everything else, including the
			// RemoteException rethrown above, is wrapped as UnknownException.
			throw ex;
		}
		catch (java.lang.Throwable ex)
		{
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}

		return _output;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		// An unknown operation name yields a null target and is rejected with BAD_OPERATION.
		int[] target = (int[])_methods.get(method);
		if (target == null)
			throw new org.omg.CORBA.BAD_OPERATION();

		switch (target[0])
		{
			case 0:
				return _invoke(this, target[1], input, handler);
			case 1:
				return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, target[1], input, handler);
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public KPIEditorCancellerHomeBase _this()
	{
		return KPIEditorCancellerHomeBaseHelper.narrow(super._this_object());
	}

	public KPIEditorCancellerHomeBase _this(org.omg.CORBA.ORB orb)
	{
		return KPIEditorCancellerHomeBaseHelper.narrow(super._this_object(orb));
	}

	public abstract KPIEditorCancellerBase findByPrimaryKey(String primaryKey) throws RemoteException, ObjectNotFoundException, FinderException;

	public abstract EJBMetaData getEJBMetaData() throws RemoteException;

	public abstract HomeHandle getHomeHandle() throws RemoteException;

	public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

	public abstract void remove(Handle handle) throws RemoteException, RemoveException;
}
