/*
 * Implements the EventAccessHome servant by forwarding each call to an InvocationTarget. create
 * calls the reflected EventAccessHome.create through the target, and the EJBHome methods go to
 * EJBHomePOAInvokeHandler's static helpers with the same target. The reflected Method is looked up
 * once, when the class loads. The target(...) setter can swap the target at any time.
 */
package com.renlalio.metrica.cs.eventaccess;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.omg.CORBA.UNKNOWN;

public class EventAccessHomePOAInvokeHandler extends EventAccessHomePOA {

    /**
     * Filled by the static block below. This null initializer comes earlier in the text, so it
     * runs first and does not erase the array.
     */
    private static Method[] _MethodPtrs = null;
    private InvocationTarget _target;


    public EventAccessHomePOAInvokeHandler(	InvocationTarget target ) {
        _target = target;
    }

    static Class classForName(String cName) {
        try { return Class.forName(cName); }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    public EventAccess  create ( 		 )
    		throws RemoteException, CreateException {
        return create(_target);
    }

    public static EventAccess create(InvocationTarget target)
    		throws RemoteException, CreateException {
        // create takes no parameters, so the argument array is empty.
        Object []__target_args = new Object[0];

        try {
            return (EventAccess)
                target.invoke(_MethodPtrs[0], __target_args);
        }
        catch(InvocationTargetException ex) {
            // Unwraps the exception thrown by the invoked method. CreateException and
            // RemoteException propagate as declared; anything else becomes CORBA UNKNOWN with the
            // same message.
            Throwable ext = ex.getTargetException();
            if (ext instanceof CreateException)
                throw (CreateException)ext;
            if (ext instanceof RemoteException)
                throw (RemoteException)ext;
            throw new UNKNOWN (ext.getMessage());
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    private static void initMethodPointers() {
        try {
            Class cls = null;

            _MethodPtrs = new Method[1];


            // Caches the Class in eventAccessHomeClass on first use. That field has no
            // initializer, so later class setup does not reset it.
            cls = (eventAccessHomeClass != null ? eventAccessHomeClass : (eventAccessHomeClass = classForName ("com.renlalio.metrica.cs.eventaccess.EventAccessHome")));
            _MethodPtrs[0] = cls.getDeclaredMethod("create", new Class[] { });




        } catch (Exception e) {
            // A missing create method becomes an Error here. A missing class already arrives as
            // NoClassDefFoundError, which this catch does not intercept.
            throw new Error(e.getMessage());
        }
    }

    static {
        initMethodPointers();
    }



    public void remove( java.lang.Object primaryKey ) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }

    public void remove( javax.ejb.Handle handle ) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJBHomePOAInvokeHandler.remove(_target, handle);
    }



	    public InvocationTarget target() {
		return _target;
	    }

	    /**
	     * Redirects later calls on this servant; the static create(target) ignores this field.
	     */
	    public void target(InvocationTarget target) {
		this._target = target;
	    }


    static java.lang.Class eventAccessHomeClass;

}
