/*
 * Implements the home operations by forwarding each call to an InvocationTarget through
 * reflection, so requests dispatched by AlarmExportTargetsHomePOA reach whatever object the target
 * wraps. A static initializer resolves the four home-interface Method objects once. Static
 * forwarding methods pass argument arrays to InvocationTarget.invoke and unwrap failures, and
 * instance methods call them with the stored _target. The standard EJB home operations go to the
 * static helpers of EJBHomePOAInvokeHandler with the same target.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBMetaData;

public class AlarmExportTargetsHomePOAInvokeHandler extends AlarmExportTargetsHomePOA {
	
	/**
	 * The receiver of every forwarded call; it can be replaced through target(ptr), after which
	 * later calls go to the new target.
	 */
	private InvocationTarget _target;
    
	/**
	 * Indexed by the static forwarding methods: 0 findByPrimaryKey, 1 three-argument create, 2
	 * one-argument create, 3 findAll. This order must match those indexes or calls reach the wrong
	 * method.
	 */
	private static Method[] _MethodPtrs = null;
	/**
	 * Both class fields are filled on first use by the ternaries in initMethodPointers, so each
	 * class is looked up only once.
	 */
	static Class stringClass;	
	static Class homeClass;	
	
	static {
		// Runs when the class loads, so a missing class or method fails the handler's loading
		// instead of its first request.
		initMethodPointers();
	}

	private static void initMethodPointers() {
		try {
			_MethodPtrs = new Method[] {
				(homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome")) : homeClass).getDeclaredMethod("findByPrimaryKey", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}),
				(homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome")) : homeClass).getDeclaredMethod("create", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}),
				(homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome")) : homeClass).getDeclaredMethod("create", new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}),
				(homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome")) : homeClass).getDeclaredMethod("findAll", new Class[] {})
			};
		} catch (Exception e) {
			// A lookup failure becomes an Error carrying only the message, which leaves the class
			// uninitialized, so later uses of it fail as well.
			throw new Error(e.getMessage());
		}
	}

	public AlarmExportTargetsHomePOAInvokeHandler(InvocationTarget ptr) {
		_target = ptr;
	}

	public InvocationTarget target() {
		return _target;
	}

	public void target(InvocationTarget ptr) {
		_target = ptr;
	}

    public static AlarmExportTargets findByPrimaryKey(InvocationTarget _ptr, String primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException {

    	// Arguments are boxed into an array in the declared parameter order for the reflective
    	// call.
    	java.lang.Object[] arguments = {primaryKey};

        try {
        	return (AlarmExportTargets)_ptr.invoke(_MethodPtrs[0], arguments);
        } catch (InvocationTargetException e) {
            // The wrapped cause is rethrown as is when it is the declared FinderException or a
            // RemoteException. Any other cause becomes CORBA UNKNOWN carrying only its message, so
            // its type and stack trace are lost.
            Throwable real = e.getTargetException();

            if (real instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)real;
            else if (real instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)real;
            else
				throw new org.omg.CORBA.UNKNOWN(real.getMessage());
        }
    }

    public static AlarmExportTargets create(InvocationTarget _ptr, String target_type, String target_location, String remarks) throws java.rmi.RemoteException, javax.ejb.CreateException {

    	java.lang.Object[] arguments = {target_type,target_location,remarks};

        try {
        	return (AlarmExportTargets)_ptr.invoke(_MethodPtrs[1], arguments);
        } catch (InvocationTargetException e) {
            // Same unwrapping as findByPrimaryKey, with CreateException as the declared
            // application exception.
            Throwable real = e.getTargetException();

            if (real instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)real;
            else if (real instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)real;
            else
				throw new org.omg.CORBA.UNKNOWN(real.getMessage());
        }
    }

    public static AlarmExportTargets create(InvocationTarget _ptr, String target_type) throws java.rmi.RemoteException, javax.ejb.CreateException {

    	java.lang.Object[] arguments = {target_type};

        try {
        	return (AlarmExportTargets)_ptr.invoke(_MethodPtrs[2], arguments);
        } catch (InvocationTargetException e) {
            Throwable real = e.getTargetException();

            if (real instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)real;
            else if (real instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)real;
            else
				throw new org.omg.CORBA.UNKNOWN(real.getMessage());
        }
    }

    public static java.util.Collection findAll(InvocationTarget _ptr) throws java.rmi.RemoteException, javax.ejb.FinderException {

    	// findAll takes no parameters, so an empty argument array is passed.
    	java.lang.Object[] arguments = {};

        try {
        	// The cast holds only if the invoked method returns a Collection or null.
        	return (java.util.Collection)_ptr.invoke(_MethodPtrs[3], arguments);
        } catch (InvocationTargetException e) {
            Throwable real = e.getTargetException();

            if (real instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)real;
            else if (real instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)real;
            else
				throw new org.omg.CORBA.UNKNOWN(real.getMessage());
        }
    }

	/**
	 * The standard EJB home operations reuse the shared helpers, passing this handler's current
	 * target.
	 */
	public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJBHomePOAInvokeHandler.remove(_target, primaryKey);
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJBHomePOAInvokeHandler.remove(_target, handle);
	}

	public AlarmExportTargets findByPrimaryKey(String primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException {
		// Each instance operation forwards to its static counterpart with the current _target.
		return findByPrimaryKey(_target, primaryKey);
	}

	public AlarmExportTargets create(String target_type, String target_location, String remarks) throws java.rmi.RemoteException, javax.ejb.CreateException {
		return create(_target, target_type, target_location, remarks);
	}

	public AlarmExportTargets create(String target_type) throws java.rmi.RemoteException, javax.ejb.CreateException {
		return create(_target, target_type);
	}

	public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findAll(_target);
	}

	static Class loadClass(String name){
		try {
			// Class.forName loads and initializes the class. A missing class becomes
			// NoClassDefFoundError, an Error that the Exception catch in initMethodPointers does
			// not intercept.
			return Class.forName(name);
		}catch(ClassNotFoundException ex){
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
    
}
