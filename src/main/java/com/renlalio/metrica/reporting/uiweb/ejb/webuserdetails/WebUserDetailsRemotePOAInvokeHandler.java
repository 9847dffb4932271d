/*
 * Supplies the standard EJB object operations (home, handle, primary key, identity check, remove)
 * for the WebUserDetailsRemote servant side. Each one passes the stored InvocationTarget to the
 * matching static helper of EJBObjectPOAInvokeHandler. The target comes from the constructor and
 * can be swapped through target(InvocationTarget), so each call uses whichever target is stored
 * when it runs.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class WebUserDetailsRemotePOAInvokeHandler extends WebUserDetailsRemotePOA {
    /**
     * Read by every delegating method on each call, so replacing it affects all later calls.
     */
    private InvocationTarget _target;

    private static Method[] _MethodPtrs;

    static {
        initMethodPointers();
    }

    public WebUserDetailsRemotePOAInvokeHandler(InvocationTarget target) {
        super();
        _target = target;
    }

    /**
     * Runs once from the static initializer and leaves a table with zero entries; any exception
     * becomes an Error, which fails class initialization.
     */
    private static void initMethodPointers() {
        try {
            _MethodPtrs = new Method[0];
        } catch (Exception exc) {
            throw new Error(exc.getMessage());
        }
    }

    public InvocationTarget target() {
        return _target;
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

    public boolean isIdentical(EJBObject ref) throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, ref);
    }

    public void remove() throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.remove(_target);
    }

    public void target(InvocationTarget target) {
        _target = target;
    }
}
