/*
 * Concrete home servant that forwards every call to an InvocationTarget. create runs reflectively
 * through a cached Method for the home interface's create, found once in the static initialiser,
 * and the target's checked exceptions are unwrapped. The EJBHome operations go to
 * EJBHomePOAInvokeHandler's static helpers with the same target. The target can be replaced
 * through the setter, and calls made afterwards use the new one.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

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

public class ReportServiceSecurityBackDoorUnusedHomePOAInvokeHandler extends ReportServiceSecurityBackDoorUnusedHomePOA {
    
    private InvocationTarget _target;
    
    /**
     * Reflective method handles indexed by operation, where index 0 is create; filled once during
     * class initialisation.
     */
    private static Method[] _MethodPtrs;

    public ReportServiceSecurityBackDoorUnusedHomePOAInvokeHandler(InvocationTarget target) {
        _target = target;
    }
    
    /**
     * Home interface Class, loaded while the method handles are being resolved.
     */
    static Class homeClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    public ReportServiceSecurityBackDoorUnused create() throws RemoteException, CreateException {
        // Passes the current target to the static create, so the call uses the target that is set
        // at that moment.
        return ReportServiceSecurityBackDoorUnusedHomePOAInvokeHandler.create(_target);
    }

    /**
     * Invokes create on the target with an empty argument array. A RemoteException or
     * CreateException from the target reaches the caller unchanged. Any other exception becomes
     * CORBA UNKNOWN carrying only its message.
     */
    public static ReportServiceSecurityBackDoorUnused create(InvocationTarget _target) throws RemoteException, CreateException {
        Object _args[] = new Object[]{
             
        };
        ReportServiceSecurityBackDoorUnused _ret= null;

        try {
            _ret = (ReportServiceSecurityBackDoorUnused)_target.invoke(_MethodPtrs[0], _args);
        }
        catch (InvocationTargetException ite) {
            Throwable target = ite.getTargetException();
            if (target instanceof RemoteException) {
                throw (RemoteException)target;
            }//throw RemoteException
            else
              if (target instanceof CreateException) {
                throw (CreateException)target;
            }//throw CreateException
              else
            throw new UNKNOWN(target.getMessage());
        }
      
        return _ret;
    }

    public EJBMetaData getEJBMetaData () throws RemoteException {
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public HomeHandle getHomeHandle () throws RemoteException {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    /**
     * Resolves the no-argument create declared on the home interface. Any failure, such as a
     * missing method, becomes an Error, so class initialisation fails and the class cannot be
     * used.
     */
    private static void initMethodPointers() {
      try {
        _MethodPtrs = 
              new java.lang.reflect.Method[] 
                    { 
                      
                        (homeClass == null ? homeClass = classForName("com.renlalio.metrica.reporting.reportservice.securitybackdoor.ReportServiceSecurityBackDoorUnusedHome"): homeClass).getDeclaredMethod("create",new Class[]{}) 
      
                     
                    };
      } catch (Exception e) {
        throw new Error(e.getMessage());    
      } 
    }

    public void remove (java.lang.Object primaryKey) throws RemoteException, RemoveException {
        // Both remove overloads pass the current target along with the key or handle.
        EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }

    public void remove (Handle handle) throws RemoteException, RemoveException {
        EJBHomePOAInvokeHandler.remove(_target, handle);
    }

    public InvocationTarget target () {
        return _target;
    }

    public void target (InvocationTarget target) {
        // Replaces the target. A create already running keeps the target it was given, because the
        // static create takes it as a parameter.
        _target = target;
    }

    static {
        // Resolves the method handles when the class is initialised, before any instance can call
        // create.
        initMethodPointers();
    }
}
