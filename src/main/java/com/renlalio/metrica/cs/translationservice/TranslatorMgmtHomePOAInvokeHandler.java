/*
 * Concrete home servant that forwards each operation to an InvocationTarget. create is invoked
 * reflectively through a Method resolved once in the static initializer. Metadata, home handle and
 * both remove forms are delegated to EJBHomePOAInvokeHandler with the same target. The target sits
 * in one mutable field that target(InvocationTarget) can replace.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

public class TranslatorMgmtHomePOAInvokeHandler extends TranslatorMgmtHomePOA
{
	private InvocationTarget _target;
	/**
	 * Filled when the class initializes; index 0 is TranslatorMgmtHome.create() with no
	 * parameters.
	 */
	private static Method[] _MethodPtrs = null;
	static
	{
		initMethodPointers();
	}

	public TranslatorMgmtHomePOAInvokeHandler(InvocationTarget target)
	{
		_target = target;
	}

	static Class translatorMgmtHomeClass;
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, which is unchecked and can therefore
	 * escape the static initializer.
	 */
	static Class loadClass(String cname)
	{
		try {
			return Class.forName(cname);
		} catch( ClassNotFoundException e) {
			throw(new NoClassDefFoundError(e.getMessage()));
		}
	}

	public TranslatorMgmt create()
			throws java.rmi.RemoteException, javax.ejb.CreateException
	{
		return create(_target);
	}

	public static TranslatorMgmt create(InvocationTarget target)
			throws java.rmi.RemoteException, javax.ejb.CreateException
	{

		// create takes no parameters, so the reflective call gets an empty argument array.
		Object[] _Args = new Object[0];
		try
		{
			TranslatorMgmt _RetVal = (TranslatorMgmt)target.invoke(_MethodPtrs[0], _Args);
			return _RetVal;
		} catch (java.lang.reflect.InvocationTargetException _e)
		{
			// Unwraps the exception thrown by the target method. The two checked types that create
			// declares are rethrown unchanged; anything else becomes CORBA UNKNOWN that keeps only
			// the message.
			Throwable _Ex = _e.getTargetException();
			if (_Ex instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException)_Ex;
			if (_Ex instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)_Ex;
			throw new org.omg.CORBA.UNKNOWN(_Ex.getMessage());
		}
	}

	public EJBMetaData getEJBMetaData()
			throws java.rmi.RemoteException
	{
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public HomeHandle getHomeHandle()
			throws java.rmi.RemoteException
	{
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	/**
	 * Resolves the home interface methods that are invoked reflectively on the target.
	 */
	private static void initMethodPointers()
	{
		try
		{
			  // The interface class is loaded on first use and cached in translatorMgmtHomeClass.
			  // Any lookup failure, such as no declared create(), becomes an Error that aborts
			  // class initialization.
			  _MethodPtrs = 
			  		new Method[] 
			  		{ 
			  			(translatorMgmtHomeClass != null ? translatorMgmtHomeClass : (translatorMgmtHomeClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorMgmtHome"))).getDeclaredMethod("create", new Class[0])
			  		};
		} catch (java.lang.Exception _e)
		{
			throw new java.lang.Error(_e.getMessage());
		}
	}

	public void remove(java.lang.Object primaryKey)
			throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target, primaryKey);
	}

	public void remove(javax.ejb.Handle handle)
			throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target, handle);
	}

	/**
	 * Returns the target of the invoke handler
	 */
	public InvocationTarget target()
	{
		return _target;
	}

	/**
	 * Set the target for the invoke handler
	 */
	public void target(InvocationTarget target)
	{
		_target = target;
	}

}
