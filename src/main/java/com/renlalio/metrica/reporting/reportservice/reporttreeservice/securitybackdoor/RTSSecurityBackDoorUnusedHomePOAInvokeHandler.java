/*
 * Concrete home servant that forwards each home operation to an InvocationTarget. create goes
 * through reflection on the create Method of RTSSecurityBackDoorUnusedHome. getEJBMetaData,
 * getHomeHandle and both remove overloads pass straight to the generic EJBHome invoke handler with
 * the same target. The target can be replaced at runtime through target(InvocationTarget).
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public class RTSSecurityBackDoorUnusedHomePOAInvokeHandler extends RTSSecurityBackDoorUnusedHomePOA
{
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
    /**
     * Reflected Method objects resolved once when the class loads, with index 0 holding create. A
     * lookup failure becomes an Error, so the class fails to initialize instead of running with an
     * empty slot.
     */
    private static java.lang.reflect.Method[] _MethodPtrs;
    
    static java.lang.Class homeClass;
    
    static {
        try {
            _MethodPtrs = new java.lang.reflect.Method[1];
            
            _MethodPtrs[0] = ((homeClass != null) ? homeClass : (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnusedHome"))).getDeclaredMethod("create", new java.lang.Class[] {});
        } catch (Exception ex) {
            throw new Error(ex.getMessage());
        }
    }
    
    public RTSSecurityBackDoorUnusedHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
    {
        _target = target;
    }
    
    static java.lang.Class classForName(java.lang.String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Passes the current target to the static overload, so a later call to target(...) redirects
     * the creates that follow.
     */
    public RTSSecurityBackDoorUnused create() throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        return this.create(_target);
    }
    
    public static RTSSecurityBackDoorUnused create(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // Empty argument array, because create takes no parameters.
        final java.lang.Object[] _args = new java.lang.Object[0];
        
        try {
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused)target.invoke(_MethodPtrs[0], _args);
        } catch(java.lang.reflect.InvocationTargetException ex) {
            // Unwraps the reflected call's exception. The two declared types are rethrown
            // unchanged, and anything else becomes CORBA UNKNOWN carrying only the message.
            java.lang.Throwable _ex = ex.getTargetException();
            if(_ex instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_ex;
            if(_ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)_ex;
            throw new org.omg.CORBA.UNKNOWN(_ex.getMessage());
        }
    }
    
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }
    
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }
    
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }
    
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
    }
    
    public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
    {
        return _target;
    }
    
    public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
    {
        _target = target;
    }
}
