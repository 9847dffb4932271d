/*
 * Concrete home servant that forwards every home operation to a replaceable InvocationTarget.
 * create is called reflectively through a Method for DummyHome.create, looked up once in a static
 * initializer, and the target's exceptions are unwrapped back to the declared types. Metadata,
 * home handle and both removes go to EJBHomePOAInvokeHandler's static helpers with the same
 * target. The target can be swapped after construction.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;

public class DummyHomePOAInvokeHandler extends DummyHomePOA
{
    private InvocationTarget _target;
    
    public DummyHomePOAInvokeHandler(InvocationTarget target)
    {
        _target = target;
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
     * inside an initializer expression without a throws clause.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName( className );
        }
        catch (ClassNotFoundException x)
        {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    /**
     * Cached DummyHome class, filled on first use by initMethodPointers.
     */
    static Class dummyHomeClass;

    private static Method[] _MethodPtrs;

    /**
     * Runs once at class load, so _MethodPtrs is filled before any create call; a lookup failure
     * becomes an Error and the class fails to initialize.
     */
    static
    {
        initMethodPointers();
    }

    public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy create()
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        return create( _target );
    }
    
    /**
     * The static form lets callers run create against any target without a servant; the empty
     * argument array matches the no-argument create.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy create(InvocationTarget target)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        java.lang.Object[] __args = new java.lang.Object[]{
        };

        try
        {
            return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy)
                target.invoke(_MethodPtrs[0], __args);
        }
       catch (java.lang.reflect.InvocationTargetException ite)
        {
           // CreateException and RemoteException from the target are rethrown as declared;
           // anything else is reported as CORBA UNKNOWN, keeping only its message.
           Throwable targetExcep = ite.getTargetException();
           if (targetExcep instanceof javax.ejb.CreateException){
               throw (javax.ejb.CreateException)targetExcep;
           } else if (targetExcep instanceof java.rmi.RemoteException) {
               throw (java.rmi.RemoteException)targetExcep;
           } else {
              throw new org.omg.CORBA.UNKNOWN(targetExcep.getMessage());
           }
        }
    }


    public javax.ejb.EJBMetaData getEJBMetaData()
       throws java.rmi.RemoteException {
           return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public javax.ejb.HomeHandle getHomeHandle()
       throws java.rmi.RemoteException {
           return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    /**
     * Slot 0 holds DummyHome.create(), the index the static create uses; the empty class array
     * selects the no-argument overload.
     */
    private static void initMethodPointers()
       {try
            {_MethodPtrs = new Method[]
                {(dummyHomeClass != null ? dummyHomeClass : (dummyHomeClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyHome"))).getDeclaredMethod("create", new Class[]{
                   })}
                ;
                }
            catch (Exception e)
                {
                   throw (new Error(e.getMessage()));
                }}

    public void remove(java.lang.Object pk)
       throws java.rmi.RemoteException, javax.ejb.RemoveException {
           com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, pk);
    }

    public void remove(javax.ejb.Handle handle)
       throws java.rmi.RemoteException, javax.ejb.RemoveException {
           com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
    }

    public InvocationTarget target()
    {
        return _target;
    }
    
    /**
     * Later calls on this servant go to the new target; a null target is stored as is.
     */
    public void target(InvocationTarget target)
    {
        _target = target;
    }

}
