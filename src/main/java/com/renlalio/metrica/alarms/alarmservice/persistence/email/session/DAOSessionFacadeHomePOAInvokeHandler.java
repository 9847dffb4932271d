/*
 * Implements the home operations by forwarding each call to an InvocationTarget supplied at
 * construction or through target(InvocationTarget). create reflectively invokes
 * DAOSessionFacadeHome.create, whose Method is looked up once when the class initializes, and
 * unwraps the target's exception. The EJBHome methods delegate to EJBHomePOAInvokeHandler with the
 * same target.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

public
class DAOSessionFacadeHomePOAInvokeHandler
    extends DAOSessionFacadeHomePOA
{

	private InvocationTarget _target;
	/**
	 * Holds one entry, the no-argument DAOSessionFacadeHome.create, which the static create uses
	 * as index 0.
	 */
	private static java.lang.reflect.Method[] methodPtrs = null;

	static {
		initMethodPointers();
	}
	private static void initMethodPointers() {
		try {
			Class[] declaredMethodParams0Class;
			methodPtrs = new java.lang.reflect.Method[] {
				((daoSessionFacadeHomeClass==null) ? (daoSessionFacadeHomeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome")) : daoSessionFacadeHomeClass)
				.getDeclaredMethod("create", declaredMethodParams0Class = new Class[] {
				})
			};
		} catch (Exception e) {
			// Any lookup failure aborts class initialization, keeping only the message, so the
			// class cannot be used afterwards.
			throw new Error(e.getMessage());
		}
	}


	public DAOSessionFacadeHomePOAInvokeHandler(InvocationTarget invocationTarget)
	{
		_target = invocationTarget;
	}

	public InvocationTarget target()
	{
		return _target;
	}

	public void target(InvocationTarget invocationTarget)
	{
		_target = invocationTarget;
	}


	static public DAOSessionFacade create(InvocationTarget invocationTarget)
	    throws
	       java.rmi.RemoteException, 
	       javax.ejb.CreateException
	{
		Object[] parms = {
		};
		try {
			return (DAOSessionFacade) invocationTarget.invoke(methodPtrs[0], parms);
		} catch (java.lang.reflect.InvocationTargetException ite) {
			Throwable targetException = ite.getTargetException();
			// Only CreateException and RemoteException from the target are rethrown as themselves,
			// matching the declared throws clause.
			if (targetException instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException) targetException;
			else if (targetException instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) targetException;
			else {
				// Any other exception, runtime ones included, becomes CORBA UNKNOWN carrying only
				// its message; the cause and stack trace are dropped.
				throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
			}
		}
	}

	public javax.ejb.EJBMetaData getEJBMetaData()
	    throws
	       java.rmi.RemoteException
	{
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public javax.ejb.HomeHandle getHomeHandle()
	    throws
	       java.rmi.RemoteException
	{
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	public void remove(java.lang.Object primaryKey)
	    throws
	       java.rmi.RemoteException, 
	       javax.ejb.RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target,primaryKey);
	}

	public void remove(javax.ejb.Handle handle)
	    throws
	       java.rmi.RemoteException, 
	       javax.ejb.RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target,handle);
	}

	public DAOSessionFacade create()
	    throws
	       java.rmi.RemoteException, 
	       javax.ejb.CreateException
	{
		return (DAOSessionFacade) create(_target);
	}

	static Class loadClass(String name)
	{
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}		
	}
	/**
	 * Having no initializer, this field keeps the class cached by initMethodPointers during the
	 * static block instead of being reset when later declarations are initialized.
	 */
	private static Class daoSessionFacadeHomeClass;
}
