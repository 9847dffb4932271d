package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import org.omg.CORBA.UNKNOWN;

/**
 * Routes the home's create call to an InvocationTarget through reflection. The EJB home calls go
 * to the static helpers in EJBHomePOAInvokeHandler instead.
 */
public class AlarmManagerAccessHomePOAInvokeHandler extends AlarmManagerAccessHomePOA {
//---------------------------------------------------------------------
// Private Members
//---------------------------------------------------------------------
    private InvocationTarget             _target;
    private static java.lang.reflect.Method _MethodPtrs[];
    
    // class initializer
    static {
        // This block runs before the null initializer of alarmManagerAccessHomeClass further down.
        // So the class looked up here is not left in that cache afterwards, and the next call
        // loads it again.
        initMethodPointers();
    }
	
    /**
     * Slot 0 holds the no-argument create of AlarmManagerAccessHome, and create(InvocationTarget)
     * relies on that index. A failed lookup becomes an Error, so this class fails to initialise
     * instead of running with an empty table.
     */
    private static void initMethodPointers() {
		try{
			_MethodPtrs = 
				new java.lang.reflect.Method[] {
			   AlarmManagerAccessHomeClass().getDeclaredMethod("create", new Class[] {})
			   };
        } catch ( Exception ex ) {
            throw new Error( ex.getMessage() );
        }
    }
	
//---------------------------------------------------------------------
// Public Methods
//---------------------------------------------------------------------
	  public AlarmManagerAccessHomePOAInvokeHandler( InvocationTarget targetPOA ) {
        _target = targetPOA;
    }
	
    /**
     * Get the _target instance handler for this POA
     * @return An instance of InvocationTarget for this POA
	 */
    public InvocationTarget target() {
        return _target;
    }
	
    /**
     * Set the _target instance handler for this POA
     * @param insttarget An instance of InvocationTarget for this POA
     */
    public void target( InvocationTarget insttarget ) {
        _target = insttarget;
    }

    /**
     * Creates an AlarmManagerAccess
     *
     * @return The alarmManagerAccess object.
	 * @exception RemoteException A communications or systems failure.
	 * @exception CreateException An exception occurred during the bean's default create operation.
	 */
    public static AlarmManagerAccess create(  InvocationTarget _target  )
        throws RemoteException,
			   javax.ejb.CreateException {
        	    
        // The array is empty because the reflected create takes no parameters.
        Object  _args[] = new Object[0];
        try {
            return (AlarmManagerAccess)_target.invoke ( _MethodPtrs[0], _args );
        } catch ( InvocationTargetException ex ) {
            // Unwraps the bean's own exception so callers see the declared CreateException or
            // RemoteException. Anything else, including runtime exceptions, becomes a CORBA
            // UNKNOWN that carries only the message.
            Throwable  excp = ex.getTargetException();
            if (excp instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)excp;
            if (excp instanceof RemoteException) throw (RemoteException)excp;
            throw new UNKNOWN( excp.getMessage() );
        }
    }
	
    /**
     * Get this EJB's metadata information
     *
     * @return The metadata for this alarmManagerAccess.
     * @exception RemoteException - if client cant access this bean
	 */
    public javax.ejb.EJBMetaData getEJBMetaData() 
        throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }
	
    /**
     * Get this EJB's home handle
     *
     * @return The home handle for this alarmmanageraccess.
     * @exception RemoteException - if client cant access this bean
	 */
    public javax.ejb.HomeHandle getHomeHandle() 
        throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }
	
    /**
     * Remove an EJB by its primary key
     *
     * @param key the primary key
     * @exception RemoteException - if client cant access this bean
     * @exception RemoveException - if cant remove the bean
     */
    public void remove(Object key)
	throws java.rmi.RemoteException, 
	       javax.ejb.RemoveException {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, key);
    }
	
    /**
     * Remove an EJB by its handle
     *
     * @param handle the handle
     * @exception RemoteException - if client cant access this bean
     * @exception RemoveException - if cant remove the bean
     */
    public void remove(javax.ejb.Handle handle)
	throws java.rmi.RemoteException, 
	       javax.ejb.RemoveException {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
    }
	
    /**
     * Creates an AlarmManagerAccess
     *
     * @return The alarmManagerAccess object.
	 * @exception RemoteException A communications or systems failure.
	 * @exception CreateException An exception occurred during the bean's default create operation.
	 */
    public AlarmManagerAccess create() 
	throws RemoteException, 
	javax.ejb.CreateException {
        return create( _target  );
    }
	        
   static Class class$(String className){
        try{
            return Class.forName(className);
        } catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
	
    // lazily loaded AlarmManagerAccessHome class
    static java.lang.Class alarmManagerAccessHomeClass = null;
    /**
     * Not synchronized, so concurrent first calls may each run Class.forName, which returns the
     * same class every time.
     */
    static java.lang.Class AlarmManagerAccessHomeClass(){return alarmManagerAccessHomeClass == null ? alarmManagerAccessHomeClass =
	class$("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome") : alarmManagerAccessHomeClass;};

}
