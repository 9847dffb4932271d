/*
 * Adapts the alarm template home operations onto an InvocationTarget through reflection. A static
 * initializer resolves six home-interface Method objects into a table once per class load. Each
 * static forwarder packs its arguments into an Object array, calls invoke with its fixed table
 * slot and casts the result. The instance methods delegate to those statics with the held target,
 * which target(InvocationTarget) can replace. Exceptions from the target arrive wrapped in
 * InvocationTargetException and are rethrown as their declared EJB or remote type, or otherwise as
 * CORBA UNKNOWN. The four standard home operations go to the EJBHomePOAInvokeHandler statics
 * instead.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AlarmTemplateHomePOAInvokeHandler extends com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHomePOA
{
    /**
     * Receiver that the instance methods pass to every static forwarder; set by the constructor
     * and replaceable through target(InvocationTarget).
     */
    private InvocationTarget _target;

    /**
     * Reflected home methods in a fixed order: 0 findByPrimaryKey, 1 five-argument create, 2
     * findByContext, 3 three-argument create, 4 findAllVersions, 5 findAll. Each forwarder
     * hard-codes its slot, so reordering the initializer must be matched in every forwarder.
     */
    private static Method[] _MethodPtrs;

    static {
        // Runs once during class initialization, so the table is filled before any forwarder can
        // index it.
        initMethodPointers();
    }

    /**
     * Each lookup resolves its Class objects through the lazily filled static fields, so a class
     * is loaded only on first use. The two create overloads are told apart only by their parameter
     * lists.
     */
    private static void initMethodPointers() {
        try {
            // The char-array parameter type is resolved from its JVM descriptor name, and
            // Integer.TYPE stands for the primitive int parameters.
            _MethodPtrs = new Method[] {

                (alarmTemplateHomeClass == null ? (alarmTemplateHomeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome")) : alarmTemplateHomeClass).getDeclaredMethod("findByPrimaryKey", new Class[] { (alarmTemplatePKClass == null ? (alarmTemplatePKClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplatePK")) : alarmTemplatePKClass) }),

                (alarmTemplateHomeClass == null ? (alarmTemplateHomeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome")) : alarmTemplateHomeClass).getDeclaredMethod("create", new Class[] { (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), Integer.TYPE, (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), (timestampClass == null ? (timestampClass = classForName("java.sql.Timestamp")) : timestampClass), Class.forName("[C")}),

                (alarmTemplateHomeClass == null ? (alarmTemplateHomeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome")) : alarmTemplateHomeClass).getDeclaredMethod("findByContext", new Class[] { Integer.TYPE }),

                (alarmTemplateHomeClass == null ? (alarmTemplateHomeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome")) : alarmTemplateHomeClass).getDeclaredMethod("create", new Class[] { (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), Integer.TYPE, (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)}),

                (alarmTemplateHomeClass == null ? (alarmTemplateHomeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome")) : alarmTemplateHomeClass).getDeclaredMethod("findAllVersions", new Class[] { (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), Integer.TYPE }),

                (alarmTemplateHomeClass == null ? (alarmTemplateHomeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome")) : alarmTemplateHomeClass).getDeclaredMethod("findAll", new Class[] { })

            };
        }
        catch (Exception e) {
            // A checked failure such as NoSuchMethodException becomes an Error carrying only its
            // message. Thrown from the static initializer, it makes any later use of the class
            // fail.
            throw new Error(e.getMessage());
        }
    }

    public AlarmTemplateHomePOAInvokeHandler(InvocationTarget target) {
        _target = target;
    }

    public InvocationTarget target() {
        return _target;
    }

    public void target(InvocationTarget target) {
        _target = target;
    }

    /**
     * Wraps the key in a one-element array and invokes slot 0; the cast expects the target to
     * return an AlarmTemplate or null.
     */
    public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate findByPrimaryKey(InvocationTarget _t, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplatePK arg1) throws java.rmi.RemoteException,javax.ejb.FinderException {
        Object[] _a = new Object[1];
        _a[0] = arg1;

        try {
            return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate)_t.invoke(_MethodPtrs[0], _a);
        }
        catch (InvocationTargetException ex) {
            // Unwraps the target's own exception. A declared FinderException or RemoteException
            // passes through unchanged, while anything else, runtime exceptions included, is
            // reported as CORBA UNKNOWN carrying just its message.
            Throwable t = ex.getTargetException();
            if (t instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException) t;
            }
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            else {
                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
            }
        }

    }

    public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate create(InvocationTarget _t, java.lang.String arg1, int arg2, java.lang.String arg3, java.sql.Timestamp arg4, char[] arg5) throws java.rmi.RemoteException,javax.ejb.CreateException {
        Object _a[] = new Object[5];
        _a[0] = arg1;
        // The int is boxed to fit the Object array, and the element order must match
        // create(String, int, String, Timestamp, char[]) at slot 1.
        _a[1] = new Integer(arg2);
        _a[2] = arg3;
        _a[3] = arg4;
        _a[4] = arg5;

        try {
            return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate)_t.invoke(_MethodPtrs[1], _a);
        }
        catch (InvocationTargetException ex) {
            Throwable t = ex.getTargetException();
            // Same unwrapping as the finders, with CreateException as the declared type.
            if (t instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) t;
            }
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            else {
                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
            }
        }

    }

    /**
     * Invokes slot 2 with the context id boxed as the only argument.
     */
    public static java.util.Collection findByContext(InvocationTarget _t, int arg1) throws java.rmi.RemoteException,javax.ejb.FinderException {
        Object _a[] = new Object[1];
        _a[0] = new Integer(arg1);

        try {
            return (java.util.Collection)_t.invoke(_MethodPtrs[2], _a);
        }
        catch (InvocationTargetException ex) {
            Throwable t = ex.getTargetException();
            if (t instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException) t;
            }
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            else {
                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
            }
        }

    }

    /**
     * Invokes slot 3, the three-argument create. For example, create(_t, "x", 7, "1") invokes with
     * {"x", Integer 7, "1"}.
     */
    public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate create(InvocationTarget _t, java.lang.String arg1, int arg2, java.lang.String arg3) throws java.rmi.RemoteException,javax.ejb.CreateException {
        Object _a[] = new Object[3];
        _a[0] = arg1;
        _a[1] = new Integer(arg2);
        _a[2] = arg3;

        try {
            return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate)_t.invoke(_MethodPtrs[3], _a);
        }
        catch (InvocationTargetException ex) {
            Throwable t = ex.getTargetException();
            if (t instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) t;
            }
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            else {
                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
            }
        }

    }

    /**
     * Invokes slot 4; the String comes first and the boxed int second, matching the reflected
     * parameter order.
     */
    public static java.util.Collection findAllVersions(InvocationTarget _t, java.lang.String arg1, int arg2) throws java.rmi.RemoteException,javax.ejb.FinderException {
        Object _a[] = new Object[2];
        _a[0] = arg1;
        _a[1] = new Integer(arg2);

        try {
            return (java.util.Collection)_t.invoke(_MethodPtrs[4], _a);
        }
        catch (InvocationTargetException ex) {
            Throwable t = ex.getTargetException();
            if (t instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException) t;
            }
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            else {
                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
            }
        }

    }

    /**
     * Invokes slot 5 with an empty argument array, matching the parameterless reflected method.
     */
    public static java.util.Collection findAll(InvocationTarget _t) throws java.rmi.RemoteException,javax.ejb.FinderException {
        Object _a[] = new Object[0];

        try {
            return (java.util.Collection)_t.invoke(_MethodPtrs[5], _a);
        }
        catch (InvocationTargetException ex) {
            Throwable t = ex.getTargetException();
            if (t instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException) t;
            }
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            else {
                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
            }
        }

    }


    /**
     * The standard home operations bypass the local table and go through the shared EJB home
     * handler, using the same target.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException,javax.ejb.RemoveException {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,javax.ejb.RemoveException {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
    }

    /**
     * Each instance home method below delegates to the static forwarder of the same signature,
     * using the current target.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate findByPrimaryKey(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplatePK arg1) throws java.rmi.RemoteException,javax.ejb.FinderException {
        return findByPrimaryKey(_target,arg1);
    }

    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate create(java.lang.String arg1, int arg2, java.lang.String arg3, java.sql.Timestamp arg4, char[] arg5) throws java.rmi.RemoteException,javax.ejb.CreateException {
        return create(_target,arg1,arg2,arg3,arg4,arg5);
    }

    public java.util.Collection findByContext(int arg1) throws java.rmi.RemoteException,javax.ejb.FinderException {
        return findByContext(_target,arg1);
    }

    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate create(java.lang.String arg1, int arg2, java.lang.String arg3) throws java.rmi.RemoteException,javax.ejb.CreateException {
        return create(_target,arg1,arg2,arg3);
    }

    public java.util.Collection findAllVersions(java.lang.String arg1, int arg2) throws java.rmi.RemoteException,javax.ejb.FinderException {
        return findAllVersions(_target,arg1,arg2);
    }

    public java.util.Collection findAll() throws java.rmi.RemoteException,javax.ejb.FinderException {
        return findAll(_target);
    }

    // Lazily resolved class references used when building the method table
    static Class alarmTemplatePKClass;

    static Class alarmTemplateHomeClass;

    static Class stringClass;

    static Class timestampClass;

    /**
     * Turns a missing class into NoClassDefFoundError. Because that is an Error, the initializer's
     * catch of Exception does not intercept it, and it propagates from class initialization
     * unchanged.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

}
