/*
 * Concrete home servant that forwards each home operation to an InvocationTarget held by the
 * instance. create goes through a reflected Method cached in a static array when the class loads.
 * The inherited EJBHome operations delegate to EJBHomePOAInvokeHandler's static helpers, passing
 * the same target. The target can be replaced through target(InvocationTarget), and the static
 * create(target) form lets callers invoke create without an instance.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class
UpdateTaskPropertiesTableHomePOAInvokeHandler
extends UpdateTaskPropertiesTableHomePOA
{
    public UpdateTaskPropertiesTableHomePOAInvokeHandler(
        InvocationTarget target)
    {
        _target = target;
    }

    /**
     * Converts a missing class into NoClassDefFoundError, an unchecked error, so it can be used
     * inside static lookups that cannot declare checked exceptions.
     */
    static Class classForName(String s)
    {
      try
      {
        return Class.forName(s);
      }
      catch(ClassNotFoundException ex)
      {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }

    public UpdateTaskPropertiesTable
    create()
           throws RemoteException, javax.ejb.CreateException
    {
        return create(_target);
    }

    public static UpdateTaskPropertiesTable
    create(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
           throws RemoteException, javax.ejb.CreateException
    {
        Object[] args = new Object[0];
        try
        {
            // methodPointers[0] is the reflected create method, and the empty argument array
            // matches its zero parameters.
            return(com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable)target.invoke(methodPointers[0],
                                                                                                            args);
        }
        catch(InvocationTargetException ite)
        {
            // Only the exceptions that create declares are rethrown unchanged; any other cause
            // reaches the client as CORBA UNKNOWN, carrying only the cause's message.
            Throwable e = ite.getTargetException();
            if(e instanceof javax.ejb.CreateException)
                throw(javax.ejb.CreateException)e;
            if(e instanceof RemoteException)
                throw(RemoteException)e;
            throw new org.omg.CORBA.UNKNOWN(e.getMessage());
        }
    }

    public javax.ejb.EJBMetaData
    getEJBMetaData()
                    throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public javax.ejb.HomeHandle
    getHomeHandle()
                   throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    static 
    {
        // Runs once when the class is loaded, so methodPointers is filled before any instance can
        // call create.
        initMethodPointers();
    }

    private static void initMethodPointers()
    {
        try
        {
            // The home class is resolved once and cached in updateTaskPropertiesTableHomeClass. If
            // the class or its create method cannot be found, the Error thrown below fails class
            // initialization.
            methodPointers = (new Method[]{
                (updateTaskPropertiesTableHomeClass != null ? updateTaskPropertiesTableHomeClass : (updateTaskPropertiesTableHomeClass = classForName("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTableHome"))).getDeclaredMethod("create", new Class[0])
            });
        }
        catch(Exception e)
        {
            throw new Error(e.getMessage());
        }
    }

    public void remove(java.lang.Object primaryKey)
               throws RemoteException, RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }

    public void remove(javax.ejb.Handle handle)
               throws RemoteException, RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, handle);
    }

    public InvocationTarget target()
    {
        return _target;
    }

    public void target(InvocationTarget target)
    {
        _target = target;
    }

    private InvocationTarget _target;
    /**
     * Must stay without an initializer. Static initializers run in textual order, so an
     * initializer here would run after the static block above and overwrite the array it filled.
     */
    private static Method methodPointers[];
    static Class updateTaskPropertiesTableHomeClass;

}
