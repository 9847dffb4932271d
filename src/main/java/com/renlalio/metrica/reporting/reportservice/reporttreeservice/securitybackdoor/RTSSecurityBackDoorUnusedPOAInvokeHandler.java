package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;

/**
 * Servant whose EJBObject operations are all passed to EJBObjectPOAInvokeHandler together with the
 * wrapped target.
 */
public class RTSSecurityBackDoorUnusedPOAInvokeHandler extends RTSSecurityBackDoorUnusedPOA
{
    // The wrapped target object, this may be null
    private InvocationTarget _target;

    /**
     * Left empty because this interface adds no operations of its own beyond EJBObject.
     */
    private static Method[] _MethodPtrs;

    static {
        initMethodPointers();
    }

    /**
     * RTSSecurityBackDoorUnusedPOAInvokeHandler	An constructor of RTSSecurityBackDoorUnusedPOAInvokeHandler.
     *    @param target - a target object
     */
    public RTSSecurityBackDoorUnusedPOAInvokeHandler (InvocationTarget target)
    {
        _target = target;
    }

    /**
     * getEJBHome	Invokes getEJBHome() on the bean instance.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        // _target may be null, including after target(null), and is handed to the delegate as it
        // is.
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }
    /**
     * getHandle	Invokes getHandle() on the bean instance.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
    }
    /**
     * getPrimaryKey	Invokes getPrimaryKey() on the bean instance.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    /**
     * initMethodPointers	Initializes the (empty) method pointer table.
     */
    private static void initMethodPointers()
    {
        try {
            _MethodPtrs = new Method[0];
        } catch(Exception ex) {
            // This runs during class initialization, so throwing an Error here makes loading the
            // class fail.
            throw new Error(ex.getMessage());
        }
    }
    /**
     * isIdentical	Invokes method "isIdentical" on the bean instance passing the
     *         arguments specified.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, arg0);
    }
    /**
     * remove	Invokes remove() on the bean instance.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
    }

    /**
     * target		Returns _target.
     */
    public InvocationTarget target() { return _target; }

    /**
     * target		Sets _target.
     */
    public void target(InvocationTarget val) { _target = val; }
}
