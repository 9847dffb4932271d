/*
 * Concrete home servant that forwards every operation to an InvocationTarget. create and
 * findByPrimaryKey call reflective Method objects held in _MethodPtrs, which the static
 * initializer loads when the class loads. The inherited home operations go to static helpers in
 * EJBHomePOAInvokeHandler. The target is set by the constructor and can be replaced later.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class RepRtRepLayerIdCounterHomePOAInvokeHandler extends RepRtRepLayerIdCounterHomePOA {
    private InvocationTarget _target;
    /**
     * Slot 0 holds findByPrimaryKey and slot 1 holds create, both looked up on the home interface.
     * The static methods depend on this order.
     */
    private static Method[] _MethodPtrs;
    static Class repRtRepLayerIdCounterHomeClass;

    static {
        initMethodPointers();
    }

    public RepRtRepLayerIdCounterHomePOAInvokeHandler(InvocationTarget target) {
        this._target = target;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public RepRtRepLayerIdCounter create(long guId) throws RemoteException, CreateException {
        return create(this._target, guId);
    }

    public static RepRtRepLayerIdCounter create(InvocationTarget target, long guId) throws RemoteException, CreateException {
        // The long is boxed because a reflective invoke takes its arguments as an Object array.
        Object[] args = new Object[]{new Long(guId)};

        try {
            // The target's own exception arrives wrapped in InvocationTargetException. A
            // CreateException or RemoteException is rethrown as itself, and any other cause
            // becomes UNKNOWN carrying only its message. For example, a CreateException raised by
            // the target reaches the skeleton's static _invoke, which sends it back as an
            // exception reply.
            return (RepRtRepLayerIdCounter)target.invoke(_MethodPtrs[1], args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof CreateException) {
                throw (CreateException)cause;
            } else if (cause instanceof RemoteException) {
                throw (RemoteException)cause;
            } else {
                throw new UNKNOWN(cause.getMessage());
            }
        }
    }

    public RepRtRepLayerIdCounter findByPrimaryKey(long guId) throws RemoteException, FinderException {
        return findByPrimaryKey(this._target, guId);
    }

    public static RepRtRepLayerIdCounter findByPrimaryKey(InvocationTarget target, long guId) throws RemoteException, FinderException {
        Object[] args = new Object[]{new Long(guId)};

        try {
            // Uses slot 0. A FinderException from the target is rethrown as itself, so the
            // skeleton can send it back as an exception reply.
            return (RepRtRepLayerIdCounter)target.invoke(_MethodPtrs[0], args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof FinderException) {
                throw (FinderException)cause;
            } else if (cause instanceof RemoteException) {
                throw (RemoteException)cause;
            } else {
                throw new UNKNOWN(cause.getMessage());
            }
        }
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        return EJBHomePOAInvokeHandler.getEJBMetaData(this._target);
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        return EJBHomePOAInvokeHandler.getHomeHandle(this._target);
    }

    private static void initMethodPointers() {
        try {
            // Long.TYPE selects the overload that takes a primitive long. Both lookups share one
            // lazily loaded Class.
            _MethodPtrs = new Method[]{(repRtRepLayerIdCounterHomeClass != null ? repRtRepLayerIdCounterHomeClass : (repRtRepLayerIdCounterHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHome"))).getDeclaredMethod("findByPrimaryKey", Long.TYPE), (repRtRepLayerIdCounterHomeClass != null ? repRtRepLayerIdCounterHomeClass : (repRtRepLayerIdCounterHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHome"))).getDeclaredMethod("create", Long.TYPE)};
        } catch (Exception e) {
            // Thrown from the static initializer, this Error makes class initialization fail, and
            // later uses of the class then fail with NoClassDefFoundError.
            throw new Error(e.getMessage());
        }
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        EJBHomePOAInvokeHandler.remove(this._target, handle);
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        EJBHomePOAInvokeHandler.remove(this._target, primaryKey);
    }

    public InvocationTarget target() {
        return this._target;
    }

    /**
     * Later calls use the new target, but a call already running keeps the target it read.
     */
    public void target(InvocationTarget target) {
        this._target = target;
    }
}
