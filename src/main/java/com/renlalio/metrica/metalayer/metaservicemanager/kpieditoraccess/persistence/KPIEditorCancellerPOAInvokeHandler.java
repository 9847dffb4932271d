/*
 * Servant that forwards every canceller and EJB object operation to a replaceable
 * InvocationTarget. Canceller calls go through the base canceller handler's static helpers and EJB
 * calls go through the EJB object handler's, each given the current target. The target is set by
 * the constructor and can be read or swapped later, so later calls follow the new target.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBasePOAInvokeHandler;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class KPIEditorCancellerPOAInvokeHandler extends KPIEditorCancellerPOA {

    /**
     * Every forwarded call passes this value; the constructor does not check it for null.
     */
    private InvocationTarget _target;
    /**
     * Set once when the class loads; it is an empty array here, so no reflective method lookups
     * take place.
     */
    private static Method[] methodPointers;

    static {
        // Runs before any instance exists, so a failure aborts class initialisation.
        initMethodPointers();
    }


    /**
     * The given target receives all calls until it is replaced through target(InvocationTarget).
     */
    public KPIEditorCancellerPOAInvokeHandler(InvocationTarget _target) {
        this._target = _target;
    }


    /**
     * Canceller operations go through the base canceller handler, while the EJB operations further
     * down go through the EJB object handler.
     */
    public void cancel() throws RemoteException {
        KPIEditorCancellerBasePOAInvokeHandler.cancel(_target);
    }

    public EJBHome getEJBHome() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public Handle getHandle() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public Object getPrimaryKey() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public boolean hasBeenCancelled() throws RemoteException {
        return KPIEditorCancellerBasePOAInvokeHandler.hasBeenCancelled(_target);
    }


    private static void initMethodPointers() {
        try {
            methodPointers = new Method[]{};
        } catch (Exception e) {
            // Turns any checked exception into an Error, keeping only the message, so a failure
            // surfaces as a failed class load.
            throw new Error(e.getMessage());
        }
    }

    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, arg0);
    }

    public void remove() throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.remove(_target);
    }

    public void reset() throws RemoteException {
        KPIEditorCancellerBasePOAInvokeHandler.reset(_target);
    }



    /**
     * Returns the same target that the forwarding methods are currently using.
     */
    public InvocationTarget target() {
        return _target;
    }

    /**
     * Replacing the target redirects all calls made after this point; calls already under way keep
     * the old one.
     */
    public void target(InvocationTarget _newTarget) {
        _target = _newTarget;
    }


}
