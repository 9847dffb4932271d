/*
 * Concrete servant that forwards each home operation to an InvocationTarget. create is called by
 * reflection through the Method for UpdateStateTableHome.create, which the static initializer
 * looks up once. The four inherited operations go to EJBHomePOAInvokeHandler with the same target,
 * and target(InvocationTarget) can swap that target after construction.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.omg.CORBA.UNKNOWN;

public class UpdateStateTableHomePOAInvokeHandler
extends    UpdateStateTableHomePOA {
    /**
     * Class of UpdateStateTableHome, loaded by initMethodPointers when the class is initialised.
     */
    static Class homeClass;
    private InvocationTarget _target;
 
    public  UpdateStateTableHomePOAInvokeHandler(InvocationTarget target) {
        _target = target;
    }
     
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
 
    public UpdateStateTable create()
    throws java.rmi.RemoteException, javax.ejb.CreateException {
        return create(_target);
    }

    /**
     * Passes an empty argument array because create takes no parameters. CreateException and
     * RemoteException raised by the target are rethrown as they are, and any other cause becomes
     * CORBA UNKNOWN carrying the cause's message.
     */
    public static UpdateStateTable create(InvocationTarget target)
    throws java.rmi.RemoteException, javax.ejb.CreateException {
        java.lang.Object[] args = {  };
        UpdateStateTable result = null;
        try {
            result = (UpdateStateTable)
        target.invoke(_MethodPtrs[0], args);
             
        }
        catch (InvocationTargetException in) {
            Throwable target_exception = in.getTargetException();
            if (target_exception instanceof CreateException) {
                throw (CreateException)target_exception;
            } 
            if (target_exception instanceof RemoteException) {
                throw (RemoteException)target_exception;
            } 
            throw new UNKNOWN(target_exception.getMessage());
        }
        return result; 
    }
    public HomeHandle getHomeHandle()
    throws java.rmi.RemoteException {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }
    
    public EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException {
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }
    public void remove(java.lang.Object obj)
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJBHomePOAInvokeHandler.remove(_target, obj);
    }
    public void remove(Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJBHomePOAInvokeHandler.remove(_target, handle);
    }
     
   /**
    * Any failure here, such as a missing create method, becomes an Error, so class initialisation
    * fails and the handler cannot be used.
    */
   private static void initMethodPointers() {
        try {
                Class t = homeClass;
                if (t == null) {
                    t = homeClass = classForName("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHome");
                }
                _MethodPtrs = new Method[] {
                    t.getDeclaredMethod
                        ("create", new Class[] {})
              };
        }
        catch (Exception ex) {
            throw new Error(ex.getMessage());
        }
    }
 
    /**
     * Filled by the static block below; index 0 holds create.
     */
    static private Method _MethodPtrs[];
     
    static {
        initMethodPointers();
    }
 
     
    public InvocationTarget target() {
        return _target;
    }
    
    /**
     * Replaces the target that every later operation call uses.
     */
    public void target(InvocationTarget t) {
        _target = t;
    }
}
