/*
 * Home servant that forwards every operation to an InvocationTarget instead of implementing it:
 * create calls the target reflectively with the home interface's create Method, looked up once
 * when the class loads, and the remove, metadata and handle operations go to the static helpers of
 * EJBHomePOAInvokeHandler with the same target. The target is given at construction and can be
 * replaced through target(InvocationTarget).
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

/**
 * Invoke Handler for : KPIEditorAccessHome
 * 
 */
public class KPIEditorAccessHomePOAInvokeHandler
    extends KPIEditorAccessHomePOA {
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget  _target;
    
    public KPIEditorAccessHomePOAInvokeHandler(
					       com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
	_target = target;
    }
    
    static Class homeClass;
    
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess
	         create()
	  throws java.rmi.RemoteException,
		 javax.ejb.CreateException {
	return create(_target);
    }
    
    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess
	         create(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
	  throws java.rmi.RemoteException,
		 javax.ejb.CreateException {
	// create takes no arguments, so an empty array is passed.
	Object[] args = new Object[0];		
	try {
	    return
		(com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess)
		target.invoke(_MethodPtrs[0], args);
	}
	catch (java.lang.reflect.InvocationTargetException ex) {
	    // The exception thrown by the invoked method is unwrapped; CreateException and
	    // RemoteException keep their types, and anything else becomes a CORBA UNKNOWN carrying
	    // only its message.
	    java.lang.Throwable t = ex.getTargetException();
	    if (t instanceof javax.ejb.CreateException)
		throw (javax.ejb.CreateException) t;
	    if (t instanceof java.rmi.RemoteException)
		throw (java.rmi.RemoteException) t;
	    else
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
    }
    
    public javax.ejb.EJBMetaData getEJBMetaData()
	  throws java.rmi.RemoteException {
	return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }
    
    public javax.ejb.HomeHandle getHomeHandle()
	  throws java.rmi.RemoteException {
	return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }
    
    private static java.lang.reflect.Method[] _MethodPtrs;
    static {
	initMethodPointers();
    }
    
    /**
     * Runs from the static initializer, so failing to find create on the home interface throws an
     * Error and leaves the class unusable. Index 0 of the array is the create method used by
     * create(InvocationTarget).
     */
    private static void initMethodPointers()
    {
	try {
	    _MethodPtrs = new java.lang.reflect.Method[] {
		((homeClass != null) ? homeClass : (homeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHome"))).getDeclaredMethod("create", new Class[] {})};
	} catch (java.lang.Exception error) {
	    throw new Error(error.getMessage());
	}
    }
    
    public void remove(java.lang.Object primaryKey)
	  throws java.rmi.RemoteException,
		 javax.ejb.RemoveException {
	com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }
    
    public void remove(javax.ejb.Handle handle)
	  throws java.rmi.RemoteException,
		 javax.ejb.RemoveException {
	com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
    }
    
    public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
	return _target;
    }
    
    public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
	// Later calls through this servant, including create, go to the new target.
	_target = target;
    }
    
}
