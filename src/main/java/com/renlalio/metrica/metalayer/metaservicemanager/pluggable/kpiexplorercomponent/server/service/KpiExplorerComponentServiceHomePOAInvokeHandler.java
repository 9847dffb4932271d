/*
 * Concrete home servant that forwards each call to an InvocationTarget instead of doing the work
 * itself. create goes through a reflected Method of KpiExplorerComponentServiceHome, looked up
 * once when the class is initialized. The EJB operations are handed to the shared EJB home invoke
 * handler with the same target. The target can be swapped through the setter.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class KpiExplorerComponentServiceHomePOAInvokeHandler extends KpiExplorerComponentServiceHomePOA
{
	private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;

	/**
	 * Index 0 holds create(String) of the home interface; the static initializer below fills it.
	 */
	private static java.lang.reflect.Method[] methodPointers;

	public KpiExplorerComponentServiceHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
	{
		_target = target;
	}

	static Class kpiExplorerComponentServiceHomeClass;

	static Class stringClass;

	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public static KpiExplorerComponentService create(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,
			String username) throws RemoteException, CreateException
	{
		KpiExplorerComponentService _result = null;
		// Arguments are packed in declaration order to match the reflected method.
		java.lang.Object[] _args = { username };
		try
		{
			_result = (KpiExplorerComponentService) target.invoke(methodPointers[0], _args);
		}
		catch( java.lang.reflect.InvocationTargetException _e )
		{
			// Only the declared CreateException and RemoteException are rethrown as they are; any
			// other cause becomes CORBA UNKNOWN, which carries only its message.
			Throwable _except = _e.getTargetException();
			if( _except instanceof CreateException )
				throw (CreateException) _except;
			else if( _except instanceof RemoteException )
				throw (RemoteException) _except;
			else
				throw new UNKNOWN(_except.getMessage());
		}
		return _result;
	}

	public KpiExplorerComponentService create(String username) throws RemoteException, CreateException
	{
		return create(_target, username);
	}

	public EJBMetaData getEJBMetaData() throws RemoteException
	{
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public HomeHandle getHomeHandle() throws RemoteException
	{
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	/**
	 * This block runs after the static declarations above it; those fields have no initializers,
	 * so the values set here are kept.
	 */
	static
	{
		initMethodPointers();
	}

	private static void initMethodPointers()
	{
		try
		{
			java.lang.reflect.Method[] temp = {
					(kpiExplorerComponentServiceHomeClass != null ? kpiExplorerComponentServiceHomeClass
							: (kpiExplorerComponentServiceHomeClass = loadClass("com.renlalio.metrica.metalayer."
									+ "metaservicemanager.pluggable.kpiexplorercomponent.server.service"
									+ ".KpiExplorerComponentServiceHome")))
							.getDeclaredMethod(
									"create",
									new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java."
											+ "lang.String")) }) };
			methodPointers = temp;
		}
		catch( Exception e )
		{
			// A missing class or method makes class initialization fail, so no instance can exist
			// without a valid create pointer.
			throw new Error(e.getMessage());
		}
	}

	public void remove(Object primaryKey) throws RemoteException, RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target, primaryKey);
	}

	public void remove(Handle handle) throws RemoteException, RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target, handle);
	}

	public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
	{
		return _target;
	}

	/**
	 * Later calls use the new target, while the static method table is not affected.
	 */
	public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
	{
		_target = target;
	}
}
