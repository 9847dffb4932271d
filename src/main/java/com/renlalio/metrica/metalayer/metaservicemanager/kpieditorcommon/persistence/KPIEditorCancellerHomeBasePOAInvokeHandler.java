/*
 * A servant that forwards every home operation to a swappable InvocationTarget. findByPrimaryKey
 * is called reflectively through a Method resolved once during static initialization. The EJBHome
 * operations are delegated to EJBHomePOAInvokeHandler's static helpers. Reassigning the target
 * with target(newTarget) redirects all later calls on this servant.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.Handle;

public class KPIEditorCancellerHomeBasePOAInvokeHandler extends KPIEditorCancellerHomeBasePOA
{
	private InvocationTarget _target;
	/**
	 * Holds one entry: index 0 is KPIEditorCancellerHomeBase.findByPrimaryKey(String).
	 */
	private static Method[] _MethodPtrs;

	public KPIEditorCancellerHomeBasePOAInvokeHandler(InvocationTarget target)
	{
		_target = target;
	}

	/**
	 * A failure here surfaces as an Error, which makes the whole class fail to initialize.
	 */
	static
	{
		initMethodPointers();
	}

	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// The checked exception is converted to an unchecked error so that the static
			// initializer needs no throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Unwraps InvocationTargetException and rethrows the declared exception types.
	 * ObjectNotFoundException is tested before FinderException because it is the subclass. Any
	 * other cause becomes CORBA UNKNOWN, which carries only its message.
	 */
	public static KPIEditorCancellerBase findByPrimaryKey(InvocationTarget target, String primaryKey) throws java.rmi.RemoteException, javax.ejb.ObjectNotFoundException, javax.ejb.FinderException
	{
		Object[] params = new Object[1];
		params[0] = primaryKey;
		try
		{
			return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase)target.invoke(_MethodPtrs[0], params);
		}
		catch (InvocationTargetException invocationTargetExpt)
		{
			Throwable e = invocationTargetExpt.getTargetException();
			if (e instanceof javax.ejb.ObjectNotFoundException)
				throw (javax.ejb.ObjectNotFoundException)e;
			if (e instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)e;
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)e;
			throw new org.omg.CORBA.UNKNOWN(e.getMessage());
		}
	}

	public KPIEditorCancellerBase findByPrimaryKey(String primaryKey) throws java.rmi.RemoteException, javax.ejb.ObjectNotFoundException, javax.ejb.FinderException
	{
		return findByPrimaryKey(_target, primaryKey);
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
	{
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
	{
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	// Resolves the reflective method handles used by invoke(); class lookups are cached lazily.
	private static void initMethodPointers()
	{
		try
		{
			_MethodPtrs = new Method[1];
			_MethodPtrs[0] = (kpiEditorCancellerHomeBaseClass != null ? kpiEditorCancellerHomeBaseClass : (kpiEditorCancellerHomeBaseClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBase"))).getDeclaredMethod("findByPrimaryKey", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
		}
		catch (Exception e)
		{
			throw new Error(e.getMessage());
		}
	}

	public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target, primaryKey);
	}

	public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target, handle);
	}

	public InvocationTarget target()
	{
		return _target;
	}

	public void target(InvocationTarget newTarget)
	{
		_target = newTarget;
	}

	/**
	 * These fields have no initializers, so the classes cached during the earlier static block are
	 * not reset when later declarations run in textual order.
	 */
	static Class kpiEditorCancellerHomeBaseClass;
	static Class stringClass;
}
