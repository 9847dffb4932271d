/*
 * Concrete counter servant that forwards every operation to an InvocationTarget. getGu_id invokes
 * a reflective Method held in _MethodPtrs[0], which is loaded in the static initializer. The
 * remaining remote object operations go to static helpers in EJBObjectPOAInvokeHandler. The target
 * can be swapped through target(...).
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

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

public class RepRtRepLayerIdCounterPOAInvokeHandler extends RepRtRepLayerIdCounterPOA {
    private InvocationTarget _target;
    /**
     * Holds the single getGu_id method, looked up on the counter interface.
     */
    private static Method[] _MethodPtrs;
    static Class repRtRepLayerIdCounterClass;

    static {
        initMethodPointers();
    }

    public RepRtRepLayerIdCounterPOAInvokeHandler(InvocationTarget target) {
        this._target = target;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public EJBHome getEJBHome() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getEJBHome(this._target);
    }

    public long getGu_id() throws RemoteException {
        return getGu_id(this._target);
    }

    public static long getGu_id(InvocationTarget target) throws RemoteException {
        Object[] args = new Object[0];

        try {
            // The boxed Long result is unboxed to long. A RemoteException from the target is
            // rethrown as itself, and any other cause becomes UNKNOWN with only its message.
            return (Long)target.invoke(_MethodPtrs[0], args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RemoteException) {
                throw (RemoteException)cause;
            } else {
                throw new UNKNOWN(cause.getMessage());
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(this._target);
    }

    public Object getPrimaryKey() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(this._target);
    }

    private static void initMethodPointers() {
        try {
            // getDeclaredMethod with no parameter types finds the no-argument getGu_id.
            _MethodPtrs = new Method[]{(repRtRepLayerIdCounterClass != null ? repRtRepLayerIdCounterClass : (repRtRepLayerIdCounterClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter"))).getDeclaredMethod("getGu_id")};
        } catch (Exception e) {
            // Converted to Error so a missing method fails class initialization instead of the
            // first call.
            throw new Error(e.getMessage());
        }
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(this._target, other);
    }

    public void remove() throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.remove(this._target);
    }

    public InvocationTarget target() {
        return this._target;
    }

    public void target(InvocationTarget target) {
        this._target = target;
    }
}
