/*
 * Servant that forwards every home call to an InvocationTarget. create is invoked reflectively
 * through a Method looked up once when the class loads, while the four EJB home operations go to
 * the EJBHomePOAInvokeHandler helpers. The target's exceptions arrive wrapped in
 * InvocationTargetException and are unwrapped, so callers see the declared CreateException or
 * RemoteException.
 */
package com.renlalio.metrica.reportdesigner.access;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class ReportDesignerAccessHomePOAInvokeHandler extends ReportDesignerAccessHomePOA {

	private InvocationTarget _target;

	public ReportDesignerAccessHomePOAInvokeHandler(InvocationTarget target) {
		_target = target;
	}

	public ReportDesignerAccess create() throws RemoteException, CreateException {
		return create(_target);
	}

	/**
	 * Lets callers pass any target; a target exception other than CreateException or
	 * RemoteException becomes a CORBA UNKNOWN that carries only its message.
	 */
	public static ReportDesignerAccess create(InvocationTarget _target_) throws RemoteException, CreateException {
		try {
			// Slot 0 holds the no-argument create, so an empty argument array is passed.
			return (ReportDesignerAccess) _target_.invoke(_MethodPtrs[0], new Object[]{});
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t instanceof CreateException)
				throw (CreateException) t;
			else if (t instanceof RemoteException)
				throw (RemoteException) t;
			else
				throw new UNKNOWN(t.getMessage());
		}
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		EJBHomePOAInvokeHandler.remove(_target, primaryKey);
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		EJBHomePOAInvokeHandler.remove(_target, handle);
	}

	public InvocationTarget target() {
		return _target;
	}

	public void target(InvocationTarget target) {
		// Calls made after this go to the new target.
		_target = target;
	}

	private static void initMethodPointers() {
		try {
			// Runs from the static initializer; any lookup failure is rethrown as an Error, so the
			// class fails to initialize.
			_MethodPtrs = new Method[1];
			_MethodPtrs[0] = (class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessHome == null ? (class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessHome = class$("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHome")) : class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessHome).getDeclaredMethod("create", new Class[]{});
		} catch (Exception e) {
			throw new java.lang.Error(e.getMessage());
		}
	}

	static {
		initMethodPointers();
	}

	/**
	 * Declared after the static block but without an initializer, so the array assigned by
	 * initMethodPointers is kept.
	 */
	private static Method[] _MethodPtrs;
	static Class class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessHome;

	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cle) {
			throw new NoClassDefFoundError(cle.getMessage());
		}
	}
}
