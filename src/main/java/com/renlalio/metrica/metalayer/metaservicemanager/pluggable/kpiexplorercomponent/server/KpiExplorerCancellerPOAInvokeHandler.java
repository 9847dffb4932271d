/*
 * Exposes the KpiExplorerCanceller remote operations through a POA skeleton and hands each call to
 * a swappable InvocationTarget. A static initializer resolves the reflective Method objects for
 * reset, cancel and hasBeenCancelled once, before any call can run. Each instance method passes
 * its current target to a static twin. That twin invokes the matching Method and unwraps failures.
 * The EJBObject housekeeping calls go straight to the shared EJBObjectPOAInvokeHandler helpers.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

/**
 * POA invocation handler that forwards KpiExplorerCanceller calls to an
 * invocation target.
 */
public class KpiExplorerCancellerPOAInvokeHandler extends KpiExplorerCancellerPOA {
    /**
     * Receives every forwarded call; it can be replaced at runtime through
     * target(InvocationTarget).
     */
    private InvocationTarget _target;
    /**
     * Indexed by position: 0 is reset, 1 is cancel and 2 is hasBeenCancelled, in the order
     * initMethodPointers builds the array.
     */
    private static Method[] _MethodPtrs;
    /**
     * Cached interface class, resolved by name on first use and then reused.
     */
    static Class kpiExplorerCancellerClass;
    static {
        // Must run before any static invoke helper, because those helpers index into _MethodPtrs
        // without a null check.
        initMethodPointers();
    }

    public KpiExplorerCancellerPOAInvokeHandler(InvocationTarget target) {
        this._target = target;
    }
    public void cancel() throws RemoteException {
        cancel(this._target);
    }
    public static void cancel(InvocationTarget target) throws RemoteException {
        Object[] args = new Object[]{};
        try {
            // Index 1 selects cancel; the empty argument array matches the no-argument signature.
            target.invoke(_MethodPtrs[1], args);
        }
        catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            // A RemoteException thrown by the target is passed through unchanged. Any other
            // throwable becomes a CORBA UNKNOWN that carries only its message.
            if ((targetException instanceof RemoteException))
                throw ((RemoteException)targetException);
            throw new UNKNOWN(targetException.getMessage());
        }
    }
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an unchecked error, so it can be used
            // inside the static initializer's expression.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    public EJBHome getEJBHome() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getEJBHome(this._target); 
    }
    public Handle getHandle() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(this._target); 
    }
    public Object getPrimaryKey() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(this._target); 
    }
    public boolean hasBeenCancelled() throws RemoteException {
        return hasBeenCancelled(this._target);
    }
    public static boolean hasBeenCancelled(InvocationTarget target) throws RemoteException {
        Object[] args = new Object[]{};
        try {
            // Index 2 selects hasBeenCancelled; the reflective result is a boxed Boolean that is
            // unwrapped here.
            return ((Boolean)target.invoke(_MethodPtrs[2], args)).booleanValue();
        }
        catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if ((targetException instanceof RemoteException))
                throw ((RemoteException)targetException);
            throw new UNKNOWN(targetException.getMessage());
        }
    }
    private static void initMethodPointers() {
        try {
            // Looks up the three no-argument methods on the interface. The class is resolved only
            // on the first lookup, and the next two reuse the cached field.
            _MethodPtrs = new Method[] { (kpiExplorerCancellerClass != null ? kpiExplorerCancellerClass: (kpiExplorerCancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller"))).getDeclaredMethod("reset", new Class[0]), (kpiExplorerCancellerClass != null ? kpiExplorerCancellerClass: (kpiExplorerCancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller"))).getDeclaredMethod("cancel", new Class[0]), (kpiExplorerCancellerClass != null ? kpiExplorerCancellerClass: (kpiExplorerCancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller"))).getDeclaredMethod("hasBeenCancelled", new Class[0]) };
        }
        catch (Exception e) {
            // Any lookup failure becomes an Error, so loading this class fails rather than leaving
            // the method table unset.
            throw new Error(e.getMessage());
        }
    }
    public boolean isIdentical(EJBObject object) throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(this._target, object); 
    }
    public void remove() throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.remove(this._target); 
    }
    public void reset() throws RemoteException {
        reset(this._target);
    }
    public static void reset(InvocationTarget target) throws RemoteException {
        Object[] args = new Object[]{};
        try {
            // Index 0 selects reset.
            target.invoke(_MethodPtrs[0], args);
        }
        catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if ((targetException instanceof RemoteException))
                throw ((RemoteException)targetException);
            throw new UNKNOWN(targetException.getMessage());
        }
    }
    public InvocationTarget target() {
        return this._target;
    }
    /**
     * Later instance calls use the new target; the static helpers use whatever target they are
     * given.
     */
    public void target(InvocationTarget target) {
        this._target = target;
    }
}
