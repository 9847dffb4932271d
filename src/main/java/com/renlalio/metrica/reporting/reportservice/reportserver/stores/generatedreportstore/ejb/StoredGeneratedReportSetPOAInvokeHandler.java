/*
 * Adapts the POA skeleton for the stored generated report set to an InvocationTarget. Each of the
 * bean's own getters and setters packs its arguments into an Object array, boxing primitives, and
 * calls invoke with a reflective Method from a static table built once when the class loads.
 * Instance methods pass the held target to static overloads, which accept any target. A
 * RemoteException raised by the target is rethrown unchanged, and any other exception becomes a
 * CORBA UNKNOWN. The standard EJBObject operations go to EJBObjectPOAInvokeHandler instead of the
 * table.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * INPRISE VisiBroker POA Delegate class.
 */
public class StoredGeneratedReportSetPOAInvokeHandler
                extends StoredGeneratedReportSetPOA {
    //-------------------------------------------------
    //instance members
    //-------------------------------------------------
    private InvocationTarget          _target;
    /**
     * Shared by every instance and indexed by position in initMethodPointers: 0 getDateEntered, 1
     * setDateEntered, 2 getUserId, 3 setUserId, 4 getLabelDataXml, 5 setLabelDataXml, 6
     * getParameterStoreId, 7 setParameterStoreId, 8 getId. The invoke methods hard-code these
     * indices, so reordering the array without changing them would call the wrong method.
     */
    private static Method             methodPointers[];


    //-------------------------------------------------
    //initialization static variables
    //-------------------------------------------------
    static Class storedGeneratedReportSetClass;
    /**
     * Together with storedGeneratedReportSetClass, this caches a Class lookup. The conditional
     * expressions in initMethodPointers fill it on first use, so loadClass runs once per name even
     * though each name is written out many times.
     */
    static Class stringClass;

    //-------------------------------------------------
    //class initializer
    //-------------------------------------------------
    static {
        // A static initializer runs before any constructor or static method, so the table is
        // filled before any invoke uses it. If building it throws, the class fails to initialize
        // and no handler can be made.
        initMethodPointers();
    }

    //-------------------------------------------------
    //constructor
    //-------------------------------------------------
    public StoredGeneratedReportSetPOAInvokeHandler(
        InvocationTarget t) {
        // The target is not checked here. A null target fails with a NullPointerException on the
        // first invoke call, and it can be replaced later through target(InvocationTarget).
        this._target = t;
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            // Turns the checked ClassNotFoundException into an unchecked error, so loadClass can
            // be called inside the array initializer expression. Only the message is kept.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    //-------------------------------------------------
    //StoredGeneratedReportSet interface invoke methods
    //-------------------------------------------------

    public long getDateEntered()
                       throws RemoteException {
        // Reads _target at call time, so a target set through target(InvocationTarget) applies to
        // the next call.
        return getDateEntered(_target);
    }

    public static long getDateEntered(
        InvocationTarget _t)
                       throws RemoteException {
        // getDateEntered takes no arguments, so the array is empty. The long result comes back
        // boxed as a Long and is unboxed below.
        Object[] _methodArgs                   = new Object[0];
        Object _tmpObj = null;

        try {
            _tmpObj = _t.invoke(methodPointers[0], (Object[]) _methodArgs);
            return ((Long)
                    _tmpObj).longValue();
        } catch (InvocationTargetException ite) {
            // Reflection wraps whatever the target method threw, and the real exception must be
            // taken out to tell remote failures from others.
            Throwable ex = ite.getTargetException();
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            // Exceptions that are not RemoteException become CORBA UNKNOWN, an unchecked system
            // exception. Only the message carries over, not the type or the stack trace.
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public EJBHome getEJBHome()
                       throws RemoteException {
        // The table holds only the nine bean-specific methods, so the inherited EJBObject
        // operations use the generic handler with the same target.
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public Handle getHandle()
                       throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public long getId()
                       throws RemoteException {
        return getId(_target);
    }

    public static long getId(
        InvocationTarget _t)
                       throws RemoteException {
        Object[] _methodArgs                   = new Object[0];
        Object _tmpObj = null;

        try {
            // Index 8, the last table entry, is getId.
            _tmpObj = _t.invoke(methodPointers[8], (Object[]) _methodArgs);
            return ((Long)
                    _tmpObj).longValue();
        } catch (InvocationTargetException ite) {
            Throwable ex = ite.getTargetException();
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public String getLabelDataXml()
                       throws RemoteException {
        return getLabelDataXml(_target);
    }

    public static String getLabelDataXml(
        InvocationTarget _t)
                       throws RemoteException {
        Object[] _methodArgs                   = new Object[0];
        Object _tmpObj = null;

        try {
            _tmpObj = _t.invoke(methodPointers[4], (Object[]) _methodArgs);
            // The result is cast to String without conversion, so a null return passes through as
            // null.
            return ((java.lang.String) _tmpObj);
        } catch (InvocationTargetException ite) {
            Throwable ex = ite.getTargetException();
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public int getParameterStoreId()
                       throws RemoteException {
        return getParameterStoreId(_target);
    }

    public static int getParameterStoreId(
        InvocationTarget _t)
                       throws RemoteException {
        Object[] _methodArgs                   = new Object[0];
        Object _tmpObj = null;

        try {
            _tmpObj = _t.invoke(methodPointers[6], (Object[]) _methodArgs);
            // An int return comes back boxed as an Integer and is unboxed here.
            return ((Integer)
                    _tmpObj).intValue();
        } catch (InvocationTargetException ite) {
            Throwable ex = ite.getTargetException();
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public Object getPrimaryKey()
                       throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public String getUserId()
                       throws RemoteException {
        return getUserId(_target);
    }

    public static String getUserId(
        InvocationTarget _t)
                       throws RemoteException {
        Object[] _methodArgs                   = new Object[0];
        Object _tmpObj = null;

        try {
            _tmpObj = _t.invoke(methodPointers[2], (Object[]) _methodArgs);
            return ((java.lang.String) _tmpObj);
        } catch (InvocationTargetException ite) {
            Throwable ex = ite.getTargetException();
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    private static void initMethodPointers() {
        try {
            // Each entry looks up a method by name and exact parameter types on the interface
            // class. Primitive parameters use Long.TYPE and Integer.TYPE, so setDateEntered
            // matches a long parameter, not a Long.
            methodPointers = new Method[]{
                ((storedGeneratedReportSetClass != null) ? storedGeneratedReportSetClass : (storedGeneratedReportSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getDeclaredMethod("getDateEntered", new java.lang.Class[0]),
                ((storedGeneratedReportSetClass != null) ? storedGeneratedReportSetClass : (storedGeneratedReportSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getDeclaredMethod("setDateEntered", new java.lang.Class[]{
                    java.lang.Long.TYPE
                }),
                ((storedGeneratedReportSetClass != null) ? storedGeneratedReportSetClass : (storedGeneratedReportSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getDeclaredMethod("getUserId", new java.lang.Class[0]),
                ((storedGeneratedReportSetClass != null) ? storedGeneratedReportSetClass : (storedGeneratedReportSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getDeclaredMethod("setUserId", new java.lang.Class[]{
                    (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))
                }),
                ((storedGeneratedReportSetClass != null) ? storedGeneratedReportSetClass : (storedGeneratedReportSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getDeclaredMethod("getLabelDataXml", new java.lang.Class[0]),
                ((storedGeneratedReportSetClass != null) ? storedGeneratedReportSetClass : (storedGeneratedReportSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getDeclaredMethod("setLabelDataXml", new java.lang.Class[]{
                    (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))
                }),
                ((storedGeneratedReportSetClass != null) ? storedGeneratedReportSetClass : (storedGeneratedReportSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getDeclaredMethod("getParameterStoreId", new java.lang.Class[0]),
                ((storedGeneratedReportSetClass != null) ? storedGeneratedReportSetClass : (storedGeneratedReportSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getDeclaredMethod("setParameterStoreId", new java.lang.Class[]{
                    java.lang.Integer.TYPE
                }),
                ((storedGeneratedReportSetClass != null) ? storedGeneratedReportSetClass : (storedGeneratedReportSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getDeclaredMethod("getId", new java.lang.Class[0])
            };
        } catch (Exception ex) {
            // A lookup failure such as NoSuchMethodException is rethrown as an Error with only its
            // message. A NoClassDefFoundError from loadClass is not an Exception, so it passes
            // this catch unchanged.
            throw new Error(ex.getMessage());
        }
    }

    public boolean isIdentical(
        EJBObject obj)
                       throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, obj);
    }

    public void remove()
                       throws RemoteException, javax.ejb.RemoveException {
        // Removal may also throw RemoveException, which the generic handler declares alongside
        // RemoteException.
        EJBObjectPOAInvokeHandler.remove(_target);
    }

    public void setDateEntered(
        long p0)
                       throws RemoteException {
        setDateEntered(_target, p0);
    }

    public static void setDateEntered(
        InvocationTarget _t,
               long p0)
                       throws RemoteException {
        Object[] _methodArgs                   = new Object[1];
        // The long is boxed so it fits the Object array. For example, setDateEntered(5L) places a
        // Long holding 5 at position 0.
        _methodArgs[0] = new java.lang.Long(p0);

        try {
            // Index 1 is setDateEntered. There is no result to return, so the invoke result is
            // ignored.
            _t.invoke(methodPointers[1], (Object[]) _methodArgs);
            return;
        } catch (InvocationTargetException ite) {
            Throwable ex = ite.getTargetException();
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public static void setLabelDataXml(
        InvocationTarget _t,
               String p0)
                       throws RemoteException {
        Object[] _methodArgs                   = new Object[1];
        // The String goes into the array as is, so a null argument reaches the target as null.
        _methodArgs[0] = p0;

        try {
            // Index 5 is setLabelDataXml.
            _t.invoke(methodPointers[5], (Object[]) _methodArgs);
            return;
        } catch (InvocationTargetException ite) {
            Throwable ex = ite.getTargetException();
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public void setLabelDataXml(
        String p0)
                       throws RemoteException {
        setLabelDataXml(_target, p0);
    }

    public void setParameterStoreId(
        int p0)
                       throws RemoteException {
        setParameterStoreId(_target, p0);
    }

    public static void setParameterStoreId(
        InvocationTarget _t,
               int p0)
                       throws RemoteException {
        Object[] _methodArgs                   = new Object[1];
        // The int is boxed as an Integer, just as setDateEntered boxes its long.
        _methodArgs[0] = new java.lang.Integer(p0);

        try {
            // Index 7 is setParameterStoreId.
            _t.invoke(methodPointers[7], (Object[]) _methodArgs);
            return;
        } catch (InvocationTargetException ite) {
            Throwable ex = ite.getTargetException();
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public static void setUserId(
        InvocationTarget _t,
               String p0)
                       throws RemoteException {
        Object[] _methodArgs                   = new Object[1];
        _methodArgs[0] = p0;

        try {
            // Index 3 is setUserId.
            _t.invoke(methodPointers[3], (Object[]) _methodArgs);
            return;
        } catch (InvocationTargetException ite) {
            Throwable ex = ite.getTargetException();
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
        }
    }

    public void setUserId(
        String p0)
                       throws RemoteException {
        setUserId(_target, p0);
    }


    //-------------------------------------------------
    //accessor methods
    //-------------------------------------------------
    public InvocationTarget target() {
        // Returns the target that the instance methods currently forward to.
        return this._target;
    }

    public void target(InvocationTarget _t) {
        // Swapping the target redirects later calls made through this handler. The static
        // overloads are unaffected because they take their target as a parameter.
        this._target = _t;
    }

}
