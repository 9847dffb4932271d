/*
 * Concrete home skeleton that forwards every call to an InvocationTarget. The two home methods
 * pass their single argument in a one-element array together with a java.lang.reflect.Method taken
 * from a table built once during class initialization. The inherited EJBHome methods are delegated
 * to the vendor EJBHomePOAInvokeHandler with the same target. Target exceptions arrive wrapped in
 * InvocationTargetException and are unwrapped into the declared types where possible.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class KpiExplorerCancellerHomePOAInvokeHandler extends KpiExplorerCancellerHomePOA {

	/**
	 * Receives each forwarded call; replacing it through target(InvocationTarget) affects only
	 * calls made after the swap.
	 */
	private InvocationTarget _target;

	public KpiExplorerCancellerHomePOAInvokeHandler(InvocationTarget target) {
		_target = target;
	}

	static Class kpiExplorerCancellerHomeClass;
	static Class stringClass;

	/**
	 * Converts a missing class into NoClassDefFoundError, so static initialization can call it
	 * without handling a checked exception.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * create taking name as the parameter
	 * @exception java.rmi.RemoteException
	 * @exception javax.ejb.CreateException
	 */
	public static KpiExplorerCanceller create(InvocationTarget _target, String name)
		throws java.rmi.RemoteException, javax.ejb.CreateException {

		try {
			Object parameters[] = { name };
			// Index 1 is create because initMethodPointers builds the array as findByPrimaryKey
			// and then create; reordering that array would route calls to the wrong method.
			return (KpiExplorerCanceller)_target.invoke(_MethodPtrs[1], parameters);
		}
		catch (InvocationTargetException ex) {
			Throwable t = ex.getTargetException();
			if (t instanceof javax.ejb.CreateException) {
				throw (javax.ejb.CreateException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			// Any other target exception becomes CORBA UNKNOWN carrying only its message, so its
			// type and stack trace are lost.
			throw new UNKNOWN(t.getMessage());
		}
	}

	/**
	 * create taking name as the parameter
	 * @exception java.rmi.RemoteException
	 * @exception javax.ejb.CreateException
	 */
	public KpiExplorerCanceller create(String name)
		throws java.rmi.RemoteException, javax.ejb.CreateException {
		return create(_target, name);
	}

	/**
	 * findByPrimaryKey taking primaryKey as the parameter
	 * @exception java.rmi.RemoteException
	 * @exception javax.ejb.FinderException
	 */
	public static KpiExplorerCanceller findByPrimaryKey(InvocationTarget _target, String primaryKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException {

		try {
			Object parameters[] = { primaryKey };
			// Index 0 is findByPrimaryKey, by the same ordering as in create.
			return (KpiExplorerCanceller)_target.invoke(_MethodPtrs[0], parameters);
		}
		catch (InvocationTargetException ex) {
			Throwable t = ex.getTargetException();
			if (t instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			throw new UNKNOWN(t.getMessage());
		}
	}

	/**
	 * findByPrimaryKey taking primaryKey as the parameter
	 * @exception java.rmi.RemoteException
	 * @exception javax.ejb.FinderException
	 */
	public KpiExplorerCanceller findByPrimaryKey(String primaryKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByPrimaryKey(_target, primaryKey);
	}

	// begin EJBHome
	public EJBMetaData getEJBMetaData() throws RemoteException {
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	private static void initMethodPointers() {
		try {
			// Both lookups resolve against the KpiExplorerCancellerHome interface with a single
			// String parameter, caching the loaded classes in the static fields.
			_MethodPtrs = new Method[] {
				((kpiExplorerCancellerHomeClass != null) ? kpiExplorerCancellerHomeClass : (kpiExplorerCancellerHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHome"))).getDeclaredMethod("findByPrimaryKey", new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")) } ),
				((kpiExplorerCancellerHomeClass != null) ? kpiExplorerCancellerHomeClass : (kpiExplorerCancellerHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHome"))).getDeclaredMethod("create", new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")) } ),
			};
		}
		catch (Exception e) {
			// Any lookup failure becomes an Error, so class initialization fails and no call runs
			// with a partial table.
			throw new Error(e.getMessage());
		}
	}

	static {
		initMethodPointers();
	}
	/**
	 * This field has no initializer, so the array assigned by the earlier static block survives;
	 * adding an initializer would overwrite it, since initializers run in textual order.
	 */
	private static Method _MethodPtrs[];

	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		EJBHomePOAInvokeHandler.remove(_target, primaryKey);
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		EJBHomePOAInvokeHandler.remove(_target, handle);
	}
	// end EJBHome

	public InvocationTarget target() {
		return _target;
	}

	public void target(InvocationTarget target) {
		_target = target;
	}
}
