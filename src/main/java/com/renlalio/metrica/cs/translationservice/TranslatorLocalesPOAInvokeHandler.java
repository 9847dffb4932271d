/*
 * Adapts a servant for the TranslatorLocales interface so that every call reaches an
 * InvocationTarget. The calls getLocale, getTableName and setTableName each take a reflective
 * Method from a static table and pass it, with an argument array, to the target's invoke; the EJB
 * calls (home, handle, primary key, identity, remove) go to a shared EJB object handler with the
 * same target. Each instance method calls a static overload that takes the target explicitly, so a
 * caller holding only a target can use the same dispatch. The method table is built once when the
 * class initializes, and the fixed indexes 0, 1 and 2 used by the calls depend on the order in
 * initMethodPointers.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

public class TranslatorLocalesPOAInvokeHandler extends TranslatorLocalesPOA {
    
    /**
     * Stores the target that every later call is dispatched to; target(InvocationTarget) can
     * replace it afterwards.
     */
    public TranslatorLocalesPOAInvokeHandler(InvocationTarget _target) {
        super();
        this._target = _target;
    }
    
    /**
     * Not final, because target(InvocationTarget) can swap it; if it is null, any dispatched call
     * fails with a NullPointerException on invoke.
     */
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
    
    /**
     * Index 0 holds getLocale, 1 holds getTableName, and 2 holds setTableName(String), in the
     * order initMethodPointers builds them.
     */
    private static java.lang.reflect.Method[] _MethodPtrs;
    
    
    static {
        // Runs at class initialization, so the table exists before any instance can dispatch; a
        // failure here makes initialization of the class fail.
        initMethodPointers();
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be used inside
     * expressions with no try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
    }
    
    /**
     * Filled lazily by the first conditional expression in initMethodPointers and reused by the
     * later ones.
     */
    static Class translatorLocalesClass;
    
    static Class stringClass;
    
    public java.lang.String getLocale() throws java.rmi.RemoteException {
        return getLocale(_target);
    }
    
    /**
     * Takes no arguments, so it passes an empty array and casts the invoke result to String.
     */
    public static java.lang.String getLocale(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException {
        Object[] _params = new Object[0];
        try {
            return (java.lang.String)_target.invoke(_MethodPtrs[0], _params);
        } catch(java.lang.reflect.InvocationTargetException t) {
            // Unwraps the exception the target method threw: a RemoteException is rethrown as is,
            // and anything else becomes UNKNOWN, which carries only the message and not the
            // original type.
            Throwable _ex = t.getTargetException();
            if(_ex instanceof java.rmi.RemoteException) {
                throw(java.rmi.RemoteException)_ex;
            } else {
                throw new org.omg.CORBA.UNKNOWN(_ex.getMessage());
            }
        }
    }
    
    
    
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }
    
    
    public java.lang.String getTableName() throws java.rmi.RemoteException {
        return getTableName(_target);
    }
    
    /**
     * Same dispatch pattern as getLocale, using slot 1 of the method table.
     */
    public static java.lang.String getTableName(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException {
        Object[] _params = new Object[0];
        try {
            return (java.lang.String)_target.invoke(_MethodPtrs[1], _params);
        } catch(java.lang.reflect.InvocationTargetException t) {
            Throwable _ex = t.getTargetException();
            if(_ex instanceof java.rmi.RemoteException) {
                throw(java.rmi.RemoteException)_ex;
            } else {
                throw new org.omg.CORBA.UNKNOWN(_ex.getMessage());
            }
        }
    }
    
    
    /**
     * The array order sets the indexes the calls use, so adding or reordering entries means
     * changing the index in the matching method. A missing method raises NoSuchMethodException,
     * which becomes an Error with only its message. A missing class raises NoClassDefFoundError,
     * which is not an Exception, so it passes through the catch unchanged.
     */
    private static void initMethodPointers() {
        try {
            _MethodPtrs = new java.lang.reflect.Method[]{
                (translatorLocalesClass != null ? translatorLocalesClass : (translatorLocalesClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorLocales"))).getDeclaredMethod("getLocale", new Class[]{}),
                    (translatorLocalesClass != null ? translatorLocalesClass : (translatorLocalesClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorLocales"))).getDeclaredMethod("getTableName", new Class[]{}),
                    (translatorLocalesClass != null ? translatorLocalesClass : (translatorLocalesClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorLocales"))).getDeclaredMethod("setTableName", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))})
                    };
        } catch(Exception ex) {
            throw new Error(ex.getMessage());
        }
    }
    
    
    public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, object);
    }
    
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
    }
    
    
    /**
     * Wraps tableName in a one-element array for slot 2 and discards invoke's return value,
     * because the operation returns void.
     */
    public static void setTableName(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String tableName) throws java.rmi.RemoteException {
        Object[] _params = new Object[]{tableName};
        try {
            _target.invoke(_MethodPtrs[2], _params);
            return;
        } catch(java.lang.reflect.InvocationTargetException t) {
            Throwable _ex = t.getTargetException();
            if(_ex instanceof java.rmi.RemoteException) {
                throw(java.rmi.RemoteException)_ex;
            } else {
                throw new org.omg.CORBA.UNKNOWN(_ex.getMessage());
            }
        }
    }
    
    
    public void setTableName(java.lang.String tableName) throws java.rmi.RemoteException {
        setTableName(_target, tableName);
    }
    
    
    /**
     * Returns the current dispatch target, including any replacement set through
     * target(InvocationTarget).
     */
    public InvocationTarget target() {
        return this._target;
    }
    
    public void target(InvocationTarget _target) {
        this._target = _target;
    }
}
