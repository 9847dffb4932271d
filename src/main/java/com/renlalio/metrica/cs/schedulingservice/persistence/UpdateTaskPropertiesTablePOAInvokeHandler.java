/*
 * Concrete servant that forwards every table operation to an InvocationTarget held by the
 * instance. Each of the four table operations has an instance method that passes _target to a
 * static counterpart. The static counterpart boxes the arguments, invokes a reflected Method from
 * methodPointers, and unwraps the exception the target raised. The inherited EJBObject operations
 * delegate to EJBObjectPOAInvokeHandler's static helpers with the same target. methodPointers is
 * built once at class load, and its order fixes the index that each static method uses.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableSnapShot;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class
UpdateTaskPropertiesTablePOAInvokeHandler
extends UpdateTaskPropertiesTablePOA
{
    public UpdateTaskPropertiesTablePOAInvokeHandler(
        InvocationTarget target)
    {
        _target = target;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so the reflective lookups in
     * initMethodPointers need no checked-exception handling.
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

    public void addTaskPropertiesTableRecord(TaskPropertiesTableRecord record)
                                                                               throws RemoteException
    {
        addTaskPropertiesTableRecord(_target, record);
    }

    /**
     * Usable both by the instance method and by callers that hold only a target; methodPointers[2]
     * is addTaskPropertiesTableRecord in the array order built by initMethodPointers.
     */
    public static void addTaskPropertiesTableRecord(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, TaskPropertiesTableRecord record)
                                    throws RemoteException
    {
        Object args[] = new Object[1];
        args[0] = record;
        try
        {
            target.invoke(methodPointers[2], args);
        }
        catch(InvocationTargetException ite)
        {
            // Only a RemoteException from the target is rethrown unchanged; any other cause
            // reaches the client as CORBA UNKNOWN, carrying only its message.
            Throwable e = ite.getTargetException();
            if(e instanceof RemoteException)
                throw(RemoteException)e;
            throw new org.omg.CORBA.UNKNOWN(e.getMessage());
        }
    }

    public void clearForGroupID(int GroupID)
                                                                               throws RemoteException
    {
        clearForGroupID(_target, GroupID);
    }

    public static void clearForGroupID(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, int GroupID)
                                    throws RemoteException
    {
        Object args[] = new Object[1];
        // Reflective arguments are objects, so the int is boxed as an Integer for the int
        // parameter found through Integer.TYPE.
        args[0] = new Integer(GroupID);
        try
        {
            target.invoke(methodPointers[3], args);
        }
        catch(InvocationTargetException ite)
        {
            Throwable e = ite.getTargetException();
            if(e instanceof RemoteException)
                throw(RemoteException)e;
            throw new org.omg.CORBA.UNKNOWN(e.getMessage());
        }
    }

    public void clearForGroupTaskID(int GroupID, int taskID)
                                                                               throws RemoteException
    {
        clearForGroupTaskID(_target, GroupID, taskID);
    }

    public static void clearForGroupTaskID(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, int GroupID, int taskID )
                                    throws RemoteException
    {
        Object args[] = new Object[2];
        args[0] = new Integer(GroupID);
        args[1] = new Integer( taskID );
        try
        {
            // methodPointers[1] is clearForGroupTaskID; args holds the group first and the task
            // second, matching its parameter order.
            target.invoke(methodPointers[1], args);
        }
        catch(InvocationTargetException ite)
        {
            Throwable e = ite.getTargetException();
            if(e instanceof RemoteException)
                throw(RemoteException)e;
            throw new org.omg.CORBA.UNKNOWN(e.getMessage());
        }
    }

    public EJBHome
    getEJBHome()
                throws RemoteException
    {
        // The inherited EJBObject operations need no reflection of their own here; they pass the
        // same target to the shared helpers.
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public Handle
    getHandle()
               throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public Object
    getPrimaryKey()
                   throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    static 
    {
        // Runs once when the class is loaded, so methodPointers is ready before any instance or
        // static method uses it.
        initMethodPointers();
    }

    private static void initMethodPointers()
    {
        try
        {
            // Array order fixes the indexes used by the static methods: 0 takeSnapShotForGroup, 1
            // clearForGroupTaskID, 2 addTaskPropertiesTableRecord, 3 clearForGroupID. Reordering
            // entries without updating those indexes makes each call invoke a different method.
            // Integer.TYPE selects the int parameter types.
            methodPointers = (new Method[]{
                (updateTaskPropertiesTableClass != null ? updateTaskPropertiesTableClass : (updateTaskPropertiesTableClass = classForName("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable"))).getDeclaredMethod("takeSnapShotForGroup", new Class[]{
                    Integer.TYPE
					}), (updateTaskPropertiesTableClass != null ? updateTaskPropertiesTableClass : (updateTaskPropertiesTableClass = classForName("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable"))).getDeclaredMethod("clearForGroupTaskID", new Class[]{
                    Integer.TYPE, Integer.TYPE
					}), (updateTaskPropertiesTableClass != null ? updateTaskPropertiesTableClass : (updateTaskPropertiesTableClass = classForName("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable"))).getDeclaredMethod("addTaskPropertiesTableRecord", new Class[]{
                    taskPropertiesTableRecordClass != null ? taskPropertiesTableRecordClass : (taskPropertiesTableRecordClass = classForName("com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord"))
				}), (updateTaskPropertiesTableClass != null ? updateTaskPropertiesTableClass : (updateTaskPropertiesTableClass = classForName("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable"))).getDeclaredMethod("clearForGroupID", new Class[]{
                    Integer.TYPE
					})
            });
        }
        catch(Exception e)
        {
            // Any lookup failure ends class initialization, so the class cannot be used at all,
            // rather than failing later on one call.
            throw new Error(e.getMessage());
        }
    }

    public boolean isIdentical(EJBObject other)
                           throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, other);
    }

    public void remove()
               throws RemoteException, RemoveException
    {
        EJBObjectPOAInvokeHandler.remove(_target);
    }

    public TaskPropertiesTableSnapShot takeSnapShotForGroup(int groupID) throws RemoteException
    {
    	return takeSnapShotForGroup(_target, groupID);
    }

	
    public static TaskPropertiesTableSnapShot takeSnapShotForGroup(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, int groupID) throws RemoteException
    {
        Object args[] = new Object[1];
        args[0] = new Integer(groupID);
        try
        {
            // The target's result is cast to the snapshot type; only a RemoteException passes
            // through, and any other cause is reported as CORBA UNKNOWN.
            return (TaskPropertiesTableSnapShot)target.invoke(methodPointers[0], args);
        }
        catch(InvocationTargetException ite)
        {
            Throwable e = ite.getTargetException();
            if(e instanceof RemoteException)
                throw(RemoteException)e;
            throw new org.omg.CORBA.UNKNOWN(e.getMessage());
        }
    }

    public InvocationTarget target()
    {
        return _target;
    }

    /**
     * Replacing the target redirects every later call made on this instance; the static forms are
     * unaffected because they take their target as an argument.
     */
    public void target(InvocationTarget target)
    {
        _target = target;
    }

    private InvocationTarget _target;
    /**
     * Must stay without an initializer. Static initializers run in textual order, so an
     * initializer here would run after the static block above and overwrite the filled array.
     */
    private static Method methodPointers[];
    static Class updateTaskPropertiesTableClass;
    /**
     * Hides the same-named static field in UpdateTaskPropertiesTablePOA; code in this class,
     * including initMethodPointers, reads and fills this one, not the superclass cache.
     */
    static Class taskPropertiesTableRecordClass;

}
