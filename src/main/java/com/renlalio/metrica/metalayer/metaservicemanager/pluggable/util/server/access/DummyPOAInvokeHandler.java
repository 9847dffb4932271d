/*
 * Concrete object servant that forwards each EJBObject operation (handle, home, primary key,
 * isIdentical and remove) to EJBObjectPOAInvokeHandler's static helpers with the held
 * InvocationTarget. The object declares no methods of its own, so the reflective method table
 * stays empty. target() and target(InvocationTarget) read and replace the forwarding target.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;

public class DummyPOAInvokeHandler extends DummyPOA
{
    private InvocationTarget _target;
    
    public DummyPOAInvokeHandler(InvocationTarget target)
    {
        _target = target;
    }
    

    private static Method[] _MethodPtrs;

    static
    {
        initMethodPointers();
    }

    public javax.ejb.EJBHome getEJBHome()
       throws java.rmi.RemoteException {
           return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public javax.ejb.Handle getHandle()
       throws java.rmi.RemoteException {
           return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public java.lang.Object getPrimaryKey()
       throws java.rmi.RemoteException {
           return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    /**
     * The array is empty because the remote object adds no operations beyond EJBObject; any
     * failure would still surface as an Error during class initialization.
     */
    private static void initMethodPointers()
       {try
            {_MethodPtrs = new Method[]
                {}
                ;
                }
            catch (Exception e)
                {
                   throw (new Error(e.getMessage()));
                }}

    public boolean isIdentical(javax.ejb.EJBObject eoref)
       throws java.rmi.RemoteException {
           return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, eoref);
    }

    public void remove()
       throws java.rmi.RemoteException, javax.ejb.RemoveException {
           com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
    }

    public InvocationTarget target()
    {
        return _target;
    }
    
    /**
     * Later calls on this servant forward to the new target.
     */
    public void target(InvocationTarget target)
    {
        _target = target;
    }

}
