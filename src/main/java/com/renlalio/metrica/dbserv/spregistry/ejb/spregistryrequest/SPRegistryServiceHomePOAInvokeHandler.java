/*
 * Concrete servant that forwards every home call to the InvocationTarget held in _target. create
 * goes through reflection: the static initializer resolves SPRegistryServiceHome.create() once
 * into _MethodPtrs[0], and each call hands that Method and an empty argument array to
 * target.invoke. The EJBHome operations are delegated to static helpers in
 * EJBHomePOAInvokeHandler, which receive the same target. _target can be swapped through
 * target(InvocationTarget) after construction.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

public class SPRegistryServiceHomePOAInvokeHandler extends SPRegistryServiceHomePOA
{
	public SPRegistryServiceHomePOAInvokeHandler(InvocationTarget target)
	{
		_target = target;
	}
	/**
	 * Turns a missing class into NoClassDefFoundError, so the static initializer needs no checked
	 * handling for it.
	 */
	static java.lang.Class classForName(String className)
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
	// create
	public com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService create() throws java.rmi.RemoteException, javax.ejb.CreateException
	{
		return create(_target);
	}
	// Static Implementation of create
	static public com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService create(InvocationTarget target) throws java.rmi.RemoteException, javax.ejb.CreateException
	{
		// create declares no parameters, so the argument array has to stay empty to match the
		// reflected method.
		Object[] args = new Object[0];
		try
		{
			return (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService) target.invoke(_MethodPtrs[0], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			// Re-raise target exception
			java.lang.Throwable t = e.getTargetException();
			// Unwraps the cause. CreateException and RemoteException are rethrown as declared, and
			// anything else becomes CORBA UNKNOWN carrying only its message.
			if (t instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException) t;
			else if (t instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) t;
			else
				throw new org.omg.CORBA.UNKNOWN(t.getMessage());
		} // catch InvocationTargetException
	}
	// Implementation of javax.ejb.EJBHome interface
	// EJBMetaData
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}
	// Internal Static Method Initializer
	private static void initMethodPointers()
	{
		try
		{
			// Loads the home class on first use and reuses spRegistryServiceHomeClass if it is
			// already set. Any failure, such as create not being found, becomes an Error and fails
			// class initialization.
			_MethodPtrs = new java.lang.reflect.Method[] {
				(spRegistryServiceHomeClass != null ? spRegistryServiceHomeClass: (spRegistryServiceHomeClass = classForName("com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome"))).getDeclaredMethod("create", new java.lang.Class[]{})
			};
		} // try
		catch (Exception e)
		{
			throw new java.lang.Error(e.getMessage());
		}
	}
	/**
	 * Index 0 holds create. It is filled by the static block below, which runs before any instance
	 * exists.
	 */
	private static java.lang.reflect.Method[] _MethodPtrs;
	static
	{
		initMethodPointers();
	}
	private InvocationTarget _target;
	/**
	 * Declared after the static block but without an initializer, so the class stored during
	 * initMethodPointers is not reset.
	 */
	static Class spRegistryServiceHomeClass;
	// homeHandle
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}
	// remove
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
	}
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
	}
	public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
	{
		return _target;
	}
	/**
	 * Replaces the target; every later call, create included, goes to the new one.
	 */
	public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
	{
		_target = target;
	}
}
