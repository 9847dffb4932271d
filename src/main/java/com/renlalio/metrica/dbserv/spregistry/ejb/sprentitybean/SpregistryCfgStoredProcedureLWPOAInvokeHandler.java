/*
 * Routes remote calls on a stored-procedure entity object to an InvocationTarget by reflection. At
 * class load a static block builds a fixed table of fourteen Method objects looked up on
 * SpregistryCfgStoredProcedureLW. Each getter or setter then forwards its arguments to
 * target.invoke, using a hard-coded index into that table. Every public instance forwarder passes
 * the current _target to a static twin that does the work, so the same code serves callers that
 * hold only an InvocationTarget. EJB housekeeping calls (home, handle, primary key, identity,
 * remove) go to EJBObjectPOAInvokeHandler instead of the table, and exceptions the target throws
 * come back as RemoteException when they are one, else as CORBA UNKNOWN.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

/** Invoke handler for  SpregistryCfgStoredProcedureLW CORBA servant */
public class SpregistryCfgStoredProcedureLWPOAInvokeHandler
 extends  SpregistryCfgStoredProcedureLWPOA
{
    /** Target relative to this servant to be invoked */
    private InvocationTarget _target;

    /** CORBA servant method pointers */
    private static java.lang.reflect.Method[] _MethodPtrs;

    /** Lazily loaded classes used to look up the method pointers */
    static Class spRegistryClass;
    /**
     * These three fields, like spRegistryClass, have no initializer, so they are null when the
     * static block runs. The ternaries in initMethodPointers set each one the first time a
     * setter's parameter type needs it, and every later lookup reuses it.
     */
    static Class stringClass;
    static Class integerClass;
    static Class shortClass;

    static { initMethodPointers(); }

    /** Create invoke handler with given target, for dynamic skeleton */
    public SpregistryCfgStoredProcedureLWPOAInvokeHandler(InvocationTarget target)
    { _target = target; }

    /** For static invocations, load a class, errors for cnf only. */
    static Class loadClass(String cs)
    {
        // Class.forName loads through the caller's class loader and initializes the class. Only
        // ClassNotFoundException is turned into NoClassDefFoundError, which keeps the message but
        // not the original exception as its cause.
        try { return Class.forName(cs); }
        catch (ClassNotFoundException cnfe)
        { throw new NoClassDefFoundError(cnfe.getMessage()); }
    }

    /**
     * Like every instance forwarder here, this reads _target at call time, so a replacement made
     * through target(InvocationTarget) applies from the next call on.
     */
    public String  getCategory()
        throws java.rmi.RemoteException
    { return getCategory(_target); }

    /** Invoke get method on target & return exceptions. */
    public static String  getCategory(InvocationTarget target)
        throws java.rmi.RemoteException
    {
        // Zero-length argument array, matching the empty parameter list used to look up
        // getCategory.
        Object[] params = new Object[0];
        try {
            // Index 0 must stay the getCategory entry of _MethodPtrs. The cast to String fails
            // with ClassCastException if the target returns another type, and a null result passes
            // through unchanged.
            return (java.lang.String)(
                target.invoke(_MethodPtrs[0], params));
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            // Unwraps the exception that the target method itself threw, as opposed to a failure
            // of the reflective call.
            java.lang.Throwable ex = cids.getTargetException();
            // A RemoteException is rethrown as-is, so callers see the declared remote failure
            // unchanged.
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            // Anything else, checked or unchecked, becomes CORBA UNKNOWN carrying only the message
            // text; the original exception type and stack trace are dropped.
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public String  getDataSource()
        throws java.rmi.RemoteException
    { return getDataSource(_target); }

    /** Invoke get method on target & return exceptions. */
    public static String  getDataSource(InvocationTarget target)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[0];
        try {
            // Index 8 is getDataSource. The table order follows initMethodPointers, not the order
            // of methods in this class, so indexes cannot be inferred from position here.
            return (java.lang.String)(
                target.invoke(_MethodPtrs[8], params));
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public String  getDbReference()
        throws java.rmi.RemoteException
    { return getDbReference(_target); }

    /** Invoke get method on target & return exceptions. */
    public static String  getDbReference(InvocationTarget target)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[0];
        try {
            // Index 6 is getDbReference; its setter sits at 7.
            return (java.lang.String)(
                target.invoke(_MethodPtrs[6], params));
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    /**
     * Home, handle and primary key are not in _MethodPtrs; they go to the shared
     * EJBObjectPOAInvokeHandler helpers with the same target.
     */
    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    { return EJBObjectPOAInvokeHandler.getEJBHome(_target); }

    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    { return EJBObjectPOAInvokeHandler.getHandle(_target); }

    public String  getName()
        throws java.rmi.RemoteException
    { return getName(_target); }

    /** Invoke get method on target & return exceptions. */
    public static String  getName(InvocationTarget target)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[0];
        try {
            // Index 12 is getName, the second-to-last entry; setName at 13 closes the table.
            return (java.lang.String)(
                target.invoke(_MethodPtrs[12], params));
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public Object getPrimaryKey()
        throws java.rmi.RemoteException
    { return EJBObjectPOAInvokeHandler.getPrimaryKey(_target); }

    public com.renlalio.metrica.dbserv.spregistry.SPInfoLW  getSPInfoLW()
        throws java.rmi.RemoteException
    { return getSPInfoLW(_target); }

    /** Invoke get method on target & return exceptions. */
    public static com.renlalio.metrica.dbserv.spregistry.SPInfoLW  getSPInfoLW(InvocationTarget target)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[0];
        try {
            // Index 2 is getSPInfoLW, one of two getters in the table with no matching setter, the
            // other being getSpId; the result is cast to SPInfoLW.
            return (com.renlalio.metrica.dbserv.spregistry.SPInfoLW)(
                target.invoke(_MethodPtrs[2], params));
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public long  getSpId()
        throws java.rmi.RemoteException
    { return getSpId(_target); }

    /** Invoke get method on target & return exceptions. */
    public static long  getSpId(InvocationTarget target)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[0];
        try {
            // The result is cast to Long and unboxed to the primitive return type, so a Long of 42
            // comes back as 42. A null result throws NullPointerException here, and a non-Long
            // result throws ClassCastException.
            return ((Long)(
                target.invoke(_MethodPtrs[5], params))).longValue();
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public Short  getType()
        throws java.rmi.RemoteException
    { return getType(_target); }

    /** Invoke get method on target & return exceptions. */
    public static Short  getType(InvocationTarget target)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[0];
        try {
            // Index 10 is getType; the value stays boxed, so a null Short reaches the caller as
            // null.
            return (java.lang.Short)(
                target.invoke(_MethodPtrs[10], params));
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public Integer  getVersion()
        throws java.rmi.RemoteException
    { return getVersion(_target); }

    /** Invoke get method on target & return exceptions. */
    public static Integer  getVersion(InvocationTarget target)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[0];
        try {
            // Index 3 is getVersion; as with getType, the boxed Integer, null included, is
            // returned unchanged.
            return (java.lang.Integer)(
                target.invoke(_MethodPtrs[3], params));
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    /** Pre compute method list once and only once per load */
    private static void initMethodPointers()
    {
        try {
            // Shared empty parameter-type array for every no-argument getter lookup.
            Class[] params0 = {};

            // The position of each entry is the index hard-coded in the forwarders, so inserting,
            // removing or reordering entries points those forwarders at other methods. Every entry
            // reads spRegistryClass through the same null-check-then-load ternary, so the first
            // entry loads the class and the other thirteen reuse it. getDeclaredMethod finds only
            // methods declared on that type itself, and the setter lookups need the exact boxed
            // parameter types String, Integer or Short.
            _MethodPtrs =
                new java.lang.reflect.Method[]
{
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("getCategory", params0),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("setCategory", new Class [] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))}),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("getSPInfoLW", params0),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("getVersion", params0),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("setVersion", new Class [] {integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("getSpId", params0),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("getDbReference", params0),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("setDbReference", new Class [] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))}),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("getDataSource", params0),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("setDataSource", new Class [] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))}),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("getType", params0),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("setType", new Class [] {shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short"))}),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("getName", params0),
(spRegistryClass != null ? spRegistryClass : (spRegistryClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))).getDeclaredMethod("setName", new Class [] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))})
            };
        } catch (Exception cnfex) {
           // A missing method raises NoSuchMethodException, which lands here and becomes a plain
           // Error with the same message. NoClassDefFoundError from loadClass is an Error, not an
           // Exception, so it skips this catch. Either way the static initializer fails and the
           // class cannot be used.
           throw new Error(cnfex.getMessage());
        }
    }

    // Primary Interface: javax.ejb.EJBObject

    public boolean isIdentical(javax.ejb.EJBObject obj)
        throws java.rmi.RemoteException
    { return EJBObjectPOAInvokeHandler.isIdentical(_target, obj); }

    /**
     * Removal goes through the shared helper, so any RemoveException comes from there rather than
     * from the reflective unwrap the setters use.
     */
    public void remove()
        throws java.rmi.RemoteException,
               javax.ejb.RemoveException
    { EJBObjectPOAInvokeHandler.remove(_target); }

    // Primary Interface: com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW

    /** Invoke set method on target & return exceptions. */
    public static void  setCategory(InvocationTarget target, String a0)
        throws java.rmi.RemoteException
    {
        // Wraps the single argument, null included, in the one-element array that the reflective
        // call expects.
        Object[] params = new Object[] {a0};
        try {
            // Index 1 is setCategory; the target's return value is ignored.
            target.invoke(_MethodPtrs[1], params);
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            // Same unwrap as the getters: a RemoteException passes through, and any other
            // exception from the target becomes CORBA UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public void  setCategory(String a0)
        throws java.rmi.RemoteException
    { setCategory(_target, a0); }

    /** Invoke set method on target & return exceptions. */
    public static void  setDataSource(InvocationTarget target, String a0)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[] {a0};
        try {
            // Index 9 is setDataSource, one past its getter at 8.
            target.invoke(_MethodPtrs[9], params);
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public void  setDataSource(String a0)
        throws java.rmi.RemoteException
    { setDataSource(_target, a0); }

    /** Invoke set method on target & return exceptions. */
    public static void  setDbReference(InvocationTarget target, String a0)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[] {a0};
        try {
            // Index 7 is setDbReference.
            target.invoke(_MethodPtrs[7], params);
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public void  setDbReference(String a0)
        throws java.rmi.RemoteException
    { setDbReference(_target, a0); }

    /** Invoke set method on target & return exceptions. */
    public static void  setName(InvocationTarget target, String a0)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[] {a0};
        try {
            // Index 13 is setName, the last entry in the table.
            target.invoke(_MethodPtrs[13], params);
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public void  setName(String a0)
        throws java.rmi.RemoteException
    { setName(_target, a0); }

    /** Invoke set method on target & return exceptions. */
    public static void  setType(InvocationTarget target, Short a0)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[] {a0};
        try {
            // Index 11 is setType. The lookup used java.lang.Short, so the boxed Short is passed
            // as-is, null included.
            target.invoke(_MethodPtrs[11], params);
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public void  setType(Short a0)
        throws java.rmi.RemoteException
    { setType(_target, a0); }

    /** Invoke set method on target & return exceptions. */
    public static void  setVersion(InvocationTarget target, Integer a0)
        throws java.rmi.RemoteException
    {
        Object[] params = new Object[] {a0};
        try {
            // Index 4 is setVersion, looked up with java.lang.Integer as its parameter type.
            target.invoke(_MethodPtrs[4], params);
        }
        catch (java.lang.reflect.InvocationTargetException cids)
        {
            java.lang.Throwable ex = cids.getTargetException();
            if (ex instanceof java.rmi.RemoteException)
               throw (java.rmi.RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public void  setVersion(Integer a0)
        throws java.rmi.RemoteException
    { setVersion(_target, a0); }

    /** Return the target is invoked for each CORBA request */
    public InvocationTarget target() { return _target; }

    /** Set the target object used for each CORBA request */
    public void target(InvocationTarget newTarget) { _target = newTarget; }
}
