/*
 * Serves the getters and setters of an AlarmExportTargets bean's type and location, plus a getter
 * for its id, by forwarding each call through reflection to an InvocationTarget. A static
 * initializer fills a Method table once, in a fixed index order, and the static forwarding methods
 * index into it; the instance methods only pass the stored target to those static forms. Anything
 * the target throws arrives wrapped in InvocationTargetException and is unwrapped: RemoteException
 * passes through and every other exception becomes a CORBA UNKNOWN. The EJBObject operations go to
 * the shared EJBObject invoke handler with the same target.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import org.omg.CORBA.UNKNOWN;

public class AlarmExportTargetsPOAInvokeHandler extends com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsPOA {
    /**
     * Receiver of every forwarded call. It is read afresh on each call, so replacing it through
     * target(InvocationTarget) redirects all later calls, and a null value makes the five
     * attribute calls fail with NullPointerException.
     */
    private InvocationTarget _target;

    /**
     * Positions are fixed: 0 getTarget_type, 1 setTarget_type, 2 getTarget_location, 3
     * setTarget_location, 4 getTarget_id. Reordering the array without changing the indices in the
     * static methods would invoke the wrong method.
     */
    private static Method[] _MethodPtrs;
    /**
     * Class objects cached on first use by the null-check-and-assign expressions in
     * initMethodPointers, then reused for each later lookup.
     */
    static Class alarmExportTargetsClass;
    static Class stringClass;
    /**
     * Looks up each method by name and exact parameter types: an empty Class array selects the
     * no-argument getter and a single String class selects the setter. A missing method raises
     * NoSuchMethodException, which is rethrown as an Error carrying only its message. A missing
     * class is different: classForName throws NoClassDefFoundError, an Error rather than an
     * Exception, so it escapes this catch unchanged.
     */
    static private void initMethodPointers() {
        try {
            _MethodPtrs = new Method[] {
                        (alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass).getDeclaredMethod("getTarget_type", new Class[] {
                                }),
                        (alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass).getDeclaredMethod("setTarget_type", new Class[] {
                                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
                                }),
                        (alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass).getDeclaredMethod("getTarget_location", new Class[] {
                                }),
                        (alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass).getDeclaredMethod("setTarget_location", new Class[] {
                                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
                                }),
                        (alarmExportTargetsClass == null ? (alarmExportTargetsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets")) : alarmExportTargetsClass).getDeclaredMethod("getTarget_id", new Class[] {
                                }),
            };
        }
        catch (Exception e) {
            throw new Error(e.getMessage());
        }
    }

    static {
        // Runs once at class initialization. If it throws, the class cannot be initialized, so a
        // mismatch with the bean's methods shows up at first load rather than at first call.
        initMethodPointers();
    }

    public AlarmExportTargetsPOAInvokeHandler(InvocationTarget localTarget) {
        super();
        _target = localTarget;
    }

    public InvocationTarget target() {
        return _target;
    }
    public void target(InvocationTarget newTarget) {
        _target = newTarget;
    }

    /**
     * Invokes method 0 on obj with an empty argument array and casts the result to String; a
     * non-String result would raise ClassCastException.
     */
    public static String getTarget_type(InvocationTarget obj) throws RemoteException {
        Object[] _args = new Object[] {
            };
        try {
            return (String) obj.invoke(_MethodPtrs[0], _args);
        }
        catch (InvocationTargetException ex) {
            // Takes the target's own exception out of the reflective wrapper, so callers never see
            // InvocationTargetException itself.
            Throwable _ex = ex.getTargetException();
            if (_ex instanceof RemoteException) {
                throw (RemoteException) _ex;
            }
            // Only the message survives this conversion to the unchecked CORBA UNKNOWN; the
            // original exception type and stack trace are dropped.
            throw new UNKNOWN(_ex.getMessage());
        }
    }

    /**
     * The new value travels as the single element of the argument array, matching the one-String
     * signature resolved at index 1.
     */
    public static void setTarget_type(InvocationTarget obj , String _target_type) throws RemoteException {
        Object[] _args = new Object[] {
                _target_type
            };
        try {
            obj.invoke(_MethodPtrs[1], _args);
        }
        catch (InvocationTargetException ex) {
            Throwable _ex = ex.getTargetException();
            if (_ex instanceof RemoteException) {
                throw (RemoteException) _ex;
            }
            throw new UNKNOWN(_ex.getMessage());
        }
    }

    public static String getTarget_location(InvocationTarget obj) throws RemoteException {
        Object[] _args = new Object[] {
            };
        try {
            return (String) obj.invoke(_MethodPtrs[2], _args);
        }
        catch (InvocationTargetException ex) {
            Throwable _ex = ex.getTargetException();
            if (_ex instanceof RemoteException) {
                throw (RemoteException) _ex;
            }
            throw new UNKNOWN(_ex.getMessage());
        }
    }

    public static void setTarget_location(InvocationTarget obj , String _target_location) throws RemoteException {
        Object[] _args = new Object[] {
                _target_location
            };
        try {
            obj.invoke(_MethodPtrs[3], _args);
        }
        catch (InvocationTargetException ex) {
            Throwable _ex = ex.getTargetException();
            if (_ex instanceof RemoteException) {
                throw (RemoteException) _ex;
            }
            throw new UNKNOWN(_ex.getMessage());
        }
    }

    public static String getTarget_id(InvocationTarget obj) throws RemoteException {
        Object[] _args = new Object[] {
            };
        try {
            return (String) obj.invoke(_MethodPtrs[4], _args);
        }
        catch (InvocationTargetException ex) {
            Throwable _ex = ex.getTargetException();
            if (_ex instanceof RemoteException) {
                throw (RemoteException) _ex;
            }
            throw new UNKNOWN(_ex.getMessage());
        }
    }

    /**
     * The inherited EJBObject operations are not in the Method table; each passes the current
     * target to the matching static method of the shared EJBObject handler.
     */
    public javax.ejb.Handle getHandle() throws RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public Object getPrimaryKey() throws RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public void remove() throws RemoteException ,javax.ejb.RemoveException {
        com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
    }

    public boolean isIdentical(javax.ejb.EJBObject _target_obj) throws RemoteException {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, _target_obj);
    }

    /**
     * Each instance attribute method only adds the stored target as the first argument to its
     * static counterpart.
     */
    public String getTarget_type() throws RemoteException {
        return getTarget_type(_target
            );
    }

    public void setTarget_type(String _target_type) throws RemoteException {
        setTarget_type(_target, _target_type
            );
    }

    public String getTarget_location() throws RemoteException {
        return getTarget_location(_target
            );
    }

    public void setTarget_location(String _target_location) throws RemoteException {
        setTarget_location(_target, _target_location
            );
    }

    public String getTarget_id() throws RemoteException {
        return getTarget_id(_target
            );
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only the
     * message, so the lookup expressions need no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
