/*
 * Concrete home servant that forwards each of the four EJBHome operations, together with the
 * InvocationTarget it holds, to static methods of
 * com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler. The constructor sets the target,
 * target(InvocationTarget) can replace it later, and each forwarded call uses the value current at
 * that moment.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public class AbstractAccessModuleHomePOAInvokeHandler extends AbstractAccessModuleHomePOA {

    static {
        // Runs once when the class loads, before any instance exists.
        initMethodPointers();
    }

    public AbstractAccessModuleHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
        _target = target;
    } // ctor

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    /**
     * _MethodPtrs ends up empty because the home adds no operations beyond EJBHome; any Exception
     * here would become an Error and fail class initialization.
     */
    private static void initMethodPointers() {
        try {
            _MethodPtrs = new java.lang.reflect.Method[0];
            return;
        } catch (Exception e) {
            throw new Error(e.getMessage());
        }
    }

    public void remove(java.lang.Object p1) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, p1);
    }

    public void remove(javax.ejb.Handle p1) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, p1);
    }

    public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
        return _target;
    }

    public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
        _target = target;
    }

    /**
     * Set by the constructor or target(InvocationTarget) and passed unchanged to every forwarded
     * call, null included.
     */
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
    private static java.lang.reflect.Method[] _MethodPtrs;
} // class AbstractAccessModuleHomePOAInvokeHandler
