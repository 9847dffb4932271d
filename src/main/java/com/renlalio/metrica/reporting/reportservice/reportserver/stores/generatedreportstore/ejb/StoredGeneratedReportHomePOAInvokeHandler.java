/*
 * Answers the report home's operations by forwarding them to a held InvocationTarget. Each create
 * and find call packs its arguments into an Object array and passes it to invoke, together with a
 * reflective Method taken from a static table. The table is built once when the class is
 * initialized, so the index each call uses must match the entry's position in that table.
 * Exceptions from the target are unwrapped back into the declared checked types, and any other
 * exception becomes a CORBA UNKNOWN. The EJB metadata, handle and remove calls go to shared
 * helpers with the same target.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

import org.omg.CORBA.UNKNOWN;

public class StoredGeneratedReportHomePOAInvokeHandler
    extends StoredGeneratedReportHomePOA
{

    /**
     * Stores the target without checking it; while it is null, the create and find methods throw
     * NullPointerException when they reach invoke.
     */
    public StoredGeneratedReportHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
    {
        super();
        _target = target;
    }


    /**
     * Cached Class objects for the home interface and for String; within this class they are set
     * only inside initMethodPointers, so each name is looked up at most once.
     */
    static Class storedGeneratedReportHomeClass;
    static Class stringClass;

    
    /**
     * Turns a missing class into NoClassDefFoundError. Because that is an Error, the catch of
     * Exception in initMethodPointers does not intercept it, and it escapes the static initializer
     * unchanged.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }


    /* Begin methods that override POA class */

    public StoredGeneratedReport create(long arg0)
        throws RemoteException, CreateException
    {
        // Uses the target held at the time of the call, so a later target(...) call redirects the
        // calls that follow.
        return create(_target, arg0);
    }

    public StoredGeneratedReport create(long arg0, long arg1, String arg2, String arg3, String arg4, boolean arg5)
        throws RemoteException, CreateException
    {
        return create(_target, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public java.util.Collection findAll()
        throws RemoteException, FinderException
    {
        return findAll(_target);
    }

    public StoredGeneratedReport findByPrimaryKey(long arg0)
        throws RemoteException, FinderException
    {
        return findByPrimaryKey(_target, arg0);
    }

    /* End methods that override POA class */

    /* Begin implementation methods */

    public static StoredGeneratedReport create(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, long arg0)
        throws RemoteException, CreateException
    {
        // The primitive key is boxed into a Long because invoke takes its arguments as an Object
        // array, in the parameter order of the Method passed with it.
        java.lang.Object [] args = new java.lang.Object[1];
        
        
        args[0] = new java.lang.Long(arg0);
        try
        {
            // Index 0 is create(long) in the table built by initMethodPointers.
            return (StoredGeneratedReport) _target.invoke(_MethodPtrs[0], args);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            // invoke wraps whatever the target method throws; the cause is rethrown as itself when
            // it matches a declared checked type, and CreateException is tested first.
            java.lang.Throwable t = e.getTargetException();
            if (t instanceof CreateException)
            {
                throw (CreateException)t;
            }
            if (t instanceof RemoteException)
            {
                throw (RemoteException)t;
            }
            // Any other cause, such as a RuntimeException, becomes a CORBA UNKNOWN that carries
            // only the cause's message.
            throw new UNKNOWN(t.getMessage());
        }
    }

    public static StoredGeneratedReport create(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, long arg0, long arg1, String arg2, String arg3, String arg4, boolean arg5)
        throws RemoteException, CreateException
    {
        // The six slots are filled in parameter order: the long and boolean values are boxed, and
        // the three strings are passed as they are.
        java.lang.Object [] args = new java.lang.Object[6];
        
        
        args[0] = new java.lang.Long(arg0);
        args[1] = new java.lang.Long(arg1);
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        args[5] = new java.lang.Boolean(arg5);
        try
        {
            // Index 2 is the six-argument create, looked up with parameter types long, long,
            // String, String, String, boolean.
            return (StoredGeneratedReport) _target.invoke(_MethodPtrs[2], args);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            java.lang.Throwable t = e.getTargetException();
            if (t instanceof CreateException)
            {
                throw (CreateException)t;
            }
            if (t instanceof RemoteException)
            {
                throw (RemoteException)t;
            }
            throw new UNKNOWN(t.getMessage());
        }
    }

    public static java.util.Collection findAll(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target)
        throws RemoteException, FinderException
    {
        java.lang.Object [] args = new java.lang.Object[0];
        
        try
        {
            return (java.util.Collection) _target.invoke(_MethodPtrs[3], args);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            java.lang.Throwable t = e.getTargetException();
            // The unwrapping matches the create methods, except that FinderException is the
            // declared checked type.
            if (t instanceof FinderException)
            {
                throw (FinderException)t;
            }
            if (t instanceof RemoteException)
            {
                throw (RemoteException)t;
            }
            throw new UNKNOWN(t.getMessage());
        }
    }

    public static StoredGeneratedReport findByPrimaryKey(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, long arg0)
        throws RemoteException, FinderException
    {
        java.lang.Object [] args = new java.lang.Object[1];
        
        
        args[0] = new java.lang.Long(arg0);
        try
        {
            // Index 1 is findByPrimaryKey(long), the second table entry, even though this method
            // comes after findAll here.
            return (StoredGeneratedReport) _target.invoke(_MethodPtrs[1], args);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            java.lang.Throwable t = e.getTargetException();
            if (t instanceof FinderException)
            {
                throw (FinderException)t;
            }
            if (t instanceof RemoteException)
            {
                throw (RemoteException)t;
            }
            throw new UNKNOWN(t.getMessage());
        }
    }

    /** End generated method implementations */

    /** Begin miscellaneous handler methods */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        // These calls need no entry in the method table; they go straight to the shared static
        // helpers with this handler's target.
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    public void remove(java.lang.Object arg0)
        throws RemoteException, javax.ejb.RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, arg0);
    }

    public void remove(javax.ejb.Handle arg0)
        throws RemoteException, javax.ejb.RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, arg0);
    }
    /** End miscellaneous handler methods */


    /**
     * The target of invoke() calls.
     */
    public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
    {
        return _target;
    }


    /**
     * Replacing the target affects only this instance; the static method table is shared and stays
     * unchanged.
     */
    public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
    {
        _target = target;
    }    


    /**
     * The target of all invoke() calls.
     */
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;


    /**
     * Looks up methods declared directly on the home interface by name and exact parameter types.
     * The order is create(long), findByPrimaryKey(long), the six-argument create, then findAll(),
     * giving the positions 0 to 3 used above.
     */
    private static void initMethodPointers()
    {
        try
        {
            _MethodPtrs = new java.lang.reflect.Method[] { 
                (storedGeneratedReportHomeClass != null ? storedGeneratedReportHomeClass : 
                    (storedGeneratedReportHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome"))
                 ).getDeclaredMethod("create", new Class[] {java.lang.Long.TYPE }),
                (storedGeneratedReportHomeClass != null ? storedGeneratedReportHomeClass : 
                    (storedGeneratedReportHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome"))
                 ).getDeclaredMethod("findByPrimaryKey", new Class[] {java.lang.Long.TYPE }),
                (storedGeneratedReportHomeClass != null ? storedGeneratedReportHomeClass : 
                    (storedGeneratedReportHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome"))
                 ).getDeclaredMethod("create", new Class[] {java.lang.Long.TYPE, java.lang.Long.TYPE, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Boolean.TYPE }),
                (storedGeneratedReportHomeClass != null ? storedGeneratedReportHomeClass : 
                    (storedGeneratedReportHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome"))
                 ).getDeclaredMethod("findAll", new Class[] {})
            };
        }
        catch (java.lang.Exception ex)
        {
            // A NoSuchMethodException or another checked failure becomes an Error with the same
            // message, so the class fails to initialize and cannot be used.
            throw new java.lang.Error(ex.getMessage());
        }
    }

    /**
     * Written only by the static block below and only read afterwards; all instances share it.
     */
    private static java.lang.reflect.Method[] _MethodPtrs;

    static
    {
        initMethodPointers();
    }
}
