/*
 * Implements the KPI editor service home on top of KPIEditorServiceHomePOA by forwarding each call
 * to an InvocationTarget. create() invokes the reflective Method for the home's no-argument create
 * through the target, using a Method array built once when the class loads. Metadata, handle and
 * remove calls go to static helpers in EJBHomePOAInvokeHandler with the same target. The target
 * can be replaced through target(InvocationTarget), and later calls then go to the new one.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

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

public class
        KPIEditorServiceHomePOAInvokeHandler extends KPIEditorServiceHomePOA {

    // Constructor

    public
            KPIEditorServiceHomePOAInvokeHandler(InvocationTarget _target) {
        this._target = _target;
    }

    // Data Members

    private InvocationTarget _target;

    /**
     * Index 0 holds KPIEditorServiceHome.create(); create(InvocationTarget) reads that slot, so
     * the order built in initMethodPointers must match it.
     */
    private static Method[] _m;

    static {
        // Runs once per class load; if the lookup fails, the Error thrown there stops the class
        // from initialising.
        initMethodPointers();
    }

    // Utility

    static Class
            class$(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an Error so the helper can be called
            // from the static initialiser without a throws clause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Home Implementation

    public KPIEditorService
            create()
            throws RemoteException,
            CreateException {
        return create(_target);
    }

    public static KPIEditorService
            create(InvocationTarget _target)
            throws RemoteException,
            CreateException {
        // Empty because create takes no parameters.
        Object[] _args = new Object[0];
        try {
            return (KPIEditorService) _target.invoke(_m[0], _args);
        } catch (InvocationTargetException ex) {
            Throwable _ex = ex.getTargetException();
            if (_ex instanceof CreateException)
                throw (CreateException) _ex;
            if (_ex instanceof RemoteException)
                throw (RemoteException) _ex;
            // Only the declared CreateException and RemoteException pass through unchanged; any
            // other cause becomes a CORBA UNKNOWN carrying just its message.
            throw new UNKNOWN(_ex.getMessage());
        }
    }

    public EJBMetaData
            getEJBMetaData()
            throws RemoteException {
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public HomeHandle
            getHomeHandle()
            throws RemoteException {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    private static void
            initMethodPointers() {
        try {
            _m = new Method[]{
                    class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome")
                            .getDeclaredMethod("create")
            };
        } catch (Exception ex) {
            throw new Error(ex.getMessage());
        }
    }

    public void
            remove(Object obj)
            throws RemoteException,
            RemoveException {
        EJBHomePOAInvokeHandler.remove(_target, obj);
    }

    public void
            remove(Handle handle)
            throws RemoteException,
            RemoveException {
        EJBHomePOAInvokeHandler.remove(_target, handle);
    }

    // Interceptor Support

    public InvocationTarget
            target() {
        return _target;
    }

    public void
            target(InvocationTarget _target) {
        this._target = _target;
    }
}
