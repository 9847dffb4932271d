/*
 * Servant that serves each alarm export rule operation by forwarding it through reflection to an
 * InvocationTarget. At class load, eleven Method objects from AlarmExportRules are resolved into
 * _MethodPtrs in a fixed order. For each operation, a static helper packs the arguments into an
 * Object[], invokes the Method at its index on the given target and unwraps any
 * InvocationTargetException. The instance methods that the inherited _invoke calls pass the
 * current _target to those helpers, and the EJBObject operations are handed to
 * EJBObjectPOAInvokeHandler with the same target.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import org.omg.CORBA.UNKNOWN;

public class AlarmExportRulesPOAInvokeHandler extends AlarmExportRulesPOA {
    /**
     * Receives every forwarded call. It is set by the constructor and can be replaced through
     * target(InvocationTarget), and each call reads it at call time, so calls made after a swap go
     * to the new target.
     */
    private InvocationTarget _target;

    static {
                // Runs once at class load. If resolution fails, the Error thrown inside surfaces
                // as a class initialization failure, and the class cannot be used.
                initMethodPointers();
    }

    /**
     * The array order is the index contract that the static helpers use, and it matches the
     * group-0 case numbers in AlarmExportRulesPOA: 0 is getAlarm_export_format and 10 is
     * setTarget_id. getDeclaredMethod looks only at methods declared in AlarmExportRules itself,
     * which is why the inherited EJBObject methods are not listed here. String setters are
     * resolved with a java.lang.String parameter, while setIs_active uses the primitive boolean
     * type. The ternaries load each Class once and reuse it from the static cache fields.
     */
    private static void initMethodPointers() {
        try {
            _MethodPtrs = new Method[] {
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "getAlarm_export_format", new Class[0]),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "setAlarm_export_format", new Class[] {(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)}),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "getAlarm_types", new Class[0]),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "setAlarm_types", new Class[] {(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)}),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "getIs_active", new Class[0]),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "setIs_active", new Class[] {Boolean.TYPE}),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "getRule_id", new Class[0]),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "getTarget_group_id", new Class[0]),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "setTarget_group_id", new Class[] {(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)}),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "getTarget_id", new Class[0]),
                (alarmExportRulesClass == null ? (alarmExportRulesClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass).getDeclaredMethod(
                  "setTarget_id", new Class[] {(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)})
            };
        }
        catch (Exception e) {
            // Catches checked failures such as a missing method and rethrows only their message;
            // the original exception is not attached. A NoClassDefFoundError from classForName is
            // an Error, not an Exception, so it bypasses this catch and propagates as it is.
            throw new Error(e.getMessage());
        }
    }

    /**
     * Shared by every instance. It is assigned by initMethodPointers during static initialization,
     * so all helpers can index it once the class is loaded.
     */
    private static Method[] _MethodPtrs;

    public AlarmExportRulesPOAInvokeHandler(InvocationTarget target) {
        _target = target;
    }

    public InvocationTarget target() {
        return _target;
    }

    public void target(InvocationTarget target) {
        _target = target;
    }

    /**
     * All the static helpers follow this pattern. The argument array follows the parameter order
     * of the resolved Method, the target's return value is cast to the declared type, and an
     * exception thrown by the target arrives wrapped in InvocationTargetException.
     */
    public static String getAlarm_export_format(InvocationTarget _tgt_) throws RemoteException {
        java.lang.String _retVal = null;

        Object[] _args_ = new Object[] {};

        try {
            _retVal = (java.lang.String)_tgt_.invoke(_MethodPtrs[0], _args_);

        }
        catch (InvocationTargetException e) {
            // Unwraps the exception that the target method actually threw.
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                // A RemoteException is rethrown as itself, which matches the throws clause of the
                // remote interface.
                throw (RemoteException)realException;
            }
            else {
                // Every other exception becomes a CORBA UNKNOWN that keeps only the message, which
                // may be null. Because UNKNOWN is a SystemException, the skeleton's _invoke passes
                // it on unchanged instead of wrapping it again.
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return _retVal;
    }

    public static void setAlarm_export_format(InvocationTarget _tgt_, String arg_0) throws RemoteException {
        Object[] _args_ = new Object[] {arg_0};

        try {
            _tgt_.invoke(_MethodPtrs[1], _args_);

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return;
    }

    public static String getAlarm_types(InvocationTarget _tgt_) throws RemoteException {
        java.lang.String _retVal = null;

        Object[] _args_ = new Object[] {};

        try {
            _retVal = (java.lang.String)_tgt_.invoke(_MethodPtrs[2], _args_);

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return _retVal;
    }

    public static void setAlarm_types(InvocationTarget _tgt_, String arg_0) throws RemoteException {
        Object[] _args_ = new Object[] {arg_0};

        try {
            _tgt_.invoke(_MethodPtrs[3], _args_);

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return;
    }

    public static boolean getIs_active(InvocationTarget _tgt_) throws RemoteException {
        boolean _retVal = false;

        Object[] _args_ = new Object[] {};

        try {
            // The target returns the primitive result boxed as a Boolean, and it is unwrapped
            // here.
            _retVal = ((Boolean)_tgt_.invoke(_MethodPtrs[4], _args_)).booleanValue();

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return _retVal;
    }

    public static void setIs_active(InvocationTarget _tgt_, boolean arg_0) throws RemoteException {
        // The primitive is boxed for the reflective call, and Method invocation unboxes it again
        // to match the boolean parameter resolved at index 5.
        Object[] _args_ = new Object[] {new Boolean(arg_0)};

        try {
            _tgt_.invoke(_MethodPtrs[5], _args_);

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return;
    }

    public static String getRule_id(InvocationTarget _tgt_) throws RemoteException {
        java.lang.String _retVal = null;

        Object[] _args_ = new Object[] {};

        try {
            _retVal = (java.lang.String)_tgt_.invoke(_MethodPtrs[6], _args_);

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return _retVal;
    }

    public static String getTarget_group_id(InvocationTarget _tgt_) throws RemoteException {
        java.lang.String _retVal = null;

        Object[] _args_ = new Object[] {};

        try {
            _retVal = (java.lang.String)_tgt_.invoke(_MethodPtrs[7], _args_);

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return _retVal;
    }

    public static void setTarget_group_id(InvocationTarget _tgt_, String arg_0) throws RemoteException {
        Object[] _args_ = new Object[] {arg_0};

        try {
            _tgt_.invoke(_MethodPtrs[8], _args_);

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return;
    }

    public static String getTarget_id(InvocationTarget _tgt_) throws RemoteException {
        java.lang.String _retVal = null;

        Object[] _args_ = new Object[] {};

        try {
            _retVal = (java.lang.String)_tgt_.invoke(_MethodPtrs[9], _args_);

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return _retVal;
    }

    public static void setTarget_id(InvocationTarget _tgt_, String arg_0) throws RemoteException {
        Object[] _args_ = new Object[] {arg_0};

        try {
            _tgt_.invoke(_MethodPtrs[10], _args_);

        }
        catch (InvocationTargetException e) {
            Throwable realException = e.getTargetException();
            if (realException instanceof RemoteException) {
                throw (RemoteException)realException;
            }
            else {
                throw new UNKNOWN(realException.getMessage());
            }
        }

        return;
    }


    /**
     * Implements the inherited EJBObject operations by passing the current _target to the static
     * helpers of EJBObjectPOAInvokeHandler, so these operations reach the same target as the rule
     * operations.
     */
    public javax.ejb.Handle getHandle() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public java.lang.Object getPrimaryKey() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public void remove() throws RemoteException, javax.ejb.RemoveException {
        EJBObjectPOAInvokeHandler.remove(_target);
    }

    public boolean isIdentical(javax.ejb.EJBObject arg_0) throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, arg_0);
    }

    /**
     * These AlarmExportRulesOperations implementations are what the skeleton's group-0 dispatch
     * calls. Each one passes the current _target to the matching static helper.
     */
    public String getAlarm_export_format() throws RemoteException {
        return getAlarm_export_format(_target);
    }

    public void setAlarm_export_format(String arg_0) throws RemoteException {
        setAlarm_export_format(_target, arg_0);
    }

    public String getAlarm_types() throws RemoteException {
        return getAlarm_types(_target);
    }

    public void setAlarm_types(String arg_0) throws RemoteException {
        setAlarm_types(_target, arg_0);
    }

    public boolean getIs_active() throws RemoteException {
        return getIs_active(_target);
    }

    public void setIs_active(boolean arg_0) throws RemoteException {
        setIs_active(_target, arg_0);
    }

    public String getRule_id() throws RemoteException {
        return getRule_id(_target);
    }

    public String getTarget_group_id() throws RemoteException {
        return getTarget_group_id(_target);
    }

    public void setTarget_group_id(String arg_0) throws RemoteException {
        setTarget_group_id(_target, arg_0);
    }

    public String getTarget_id() throws RemoteException {
        return getTarget_id(_target);
    }

    public void setTarget_id(String arg_0) throws RemoteException {
        setTarget_id(_target, arg_0);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
     * lookup can be used inside expressions such as the lazy ternaries.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled caches for the Class objects used when resolving methods. They are
     * package-private and static.
     */
    static Class alarmExportRulesClass;
    static Class stringClass;
}
