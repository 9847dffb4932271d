/*
 * Serves the remote TaskProperties calls by forwarding each one through an InvocationTarget, using
 * java.lang.reflect.Method objects that are resolved once, when the class is initialised, into the
 * shared static _MethodPtrs table. Each property getter and setter comes in two forms. The
 * instance form passes the held _target to a static form, and the static form builds the argument
 * array and calls invoke with a fixed table index. The EJBObject-level calls (home, handle,
 * primary key, identity, remove) bypass the table and go to EJBObjectPOAInvokeHandler helpers.
 * Failures are unwrapped from InvocationTargetException: a RemoteException is rethrown as is, and
 * anything else becomes a CORBA UNKNOWN.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class
TaskPropertiesPOAInvokeHandler
    extends TaskPropertiesPOA
{

    /**
     * Stores the target that every instance-form call forwards to. A null is accepted here, but
     * any forwarded call then fails with a NullPointerException at the invoke call until
     * target(InvocationTarget) supplies one.
     */
    public
    TaskPropertiesPOAInvokeHandler(InvocationTarget target)
    {
        _target = target;
    }

    public EJBHome 
    getEJBHome()
        throws RemoteException
    {
        // The EJBObject operations have no entry in _MethodPtrs, so they use the shared helper
        // with the same target instead of the reflective table.
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public Integer 
    getGroupID()
        throws RemoteException
    {
        // The instance form adds nothing of its own, so the call, the cast and the exception
        // mapping live only in the static form.
        return getGroupID(_target);
    }

    /**
     * Takes the target explicitly, so code that holds an InvocationTarget but no handler instance
     * can make the same call.
     */
    public static Integer 
    getGroupID(InvocationTarget _target)
        throws RemoteException
    {
        // A getter takes no parameters, so an empty argument array is passed rather than null.
        Object args[] = new Object[0];
        try {
            // Index 6 is the getGroupID entry in the table. The cast assumes the target returns an
            // Integer or null; any other type fails with a ClassCastException.
            return (Integer)_target.invoke(_MethodPtrs[6], args);
        }
        catch(InvocationTargetException ite) {
            // The target's own exception is wrapped by the reflective call, so it is taken out to
            // decide how to report it.
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                // Keeps a RemoteException's type and data, since the method declares it.
                throw (RemoteException)t;
            }
            else {
                // UNKNOWN is an unchecked CORBA system exception, so it needs no throws clause.
                // Only the message is carried over, not the original type or stack trace, and a
                // null message stays null.
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public Handle 
    getHandle()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public Integer 
    getHoldOffPeriodType()
        throws RemoteException
    {
        return getHoldOffPeriodType(_target);
    }

    public static Integer 
    getHoldOffPeriodType(InvocationTarget _target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try {
            // Index 10 is getHoldOffPeriodType; the result is cast to Integer.
            return (Integer)_target.invoke(_MethodPtrs[10], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public Long 
    getHoldOffPeriodValue()
        throws RemoteException
    {
        return getHoldOffPeriodValue(_target);
    }

    public static Long 
    getHoldOffPeriodValue(InvocationTarget _target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try {
            // Index 0 is getHoldOffPeriodValue, the first entry in the table; the result is cast
            // to Long.
            return (Long)_target.invoke(_MethodPtrs[0], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public Integer 
    getMaxRetryCount()
        throws RemoteException
    {
        return getMaxRetryCount(_target);
    }

    public static Integer 
    getMaxRetryCount(InvocationTarget _target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try {
            // Index 12 is getMaxRetryCount; the result is cast to Integer.
            return (Integer)_target.invoke(_MethodPtrs[12], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public Long 
    getMinDelayValue()
        throws RemoteException
    {
        return getMinDelayValue(_target);
    }

    public static Long 
    getMinDelayValue(InvocationTarget _target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try {
            // Index 4 is getMinDelayValue; the result is cast to Long.
            return (Long)_target.invoke(_MethodPtrs[4], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public Object 
    getPrimaryKey()
        throws RemoteException
    {
        // The primary key comes from the helper as a plain Object, and callers cast it themselves.
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public Integer 
    getRetryTimeoutType()
        throws RemoteException
    {
        return getRetryTimeoutType(_target);
    }

    public static Integer 
    getRetryTimeoutType(InvocationTarget _target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try {
            // Index 7 is getRetryTimeoutType; the result is cast to Integer.
            return (Integer)_target.invoke(_MethodPtrs[7], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public Long 
    getRetryTimeoutValue()
        throws RemoteException
    {
        return getRetryTimeoutValue(_target);
    }

    public static Long 
    getRetryTimeoutValue(InvocationTarget _target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try {
            // Index 2 is getRetryTimeoutValue; the result is cast to Long.
            return (Long)_target.invoke(_MethodPtrs[2], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public Integer 
    getTaskID()
        throws RemoteException
    {
        return getTaskID(_target);
    }

    public static Integer 
    getTaskID(InvocationTarget _target)
        throws RemoteException
    {
        Object args[] = new Object[0];
        try {
            // Index 9 is getTaskID; the result is cast to Integer.
            return (Integer)_target.invoke(_MethodPtrs[9], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    static {
        // Runs once, when the class is initialised, so the table is filled before any static or
        // instance call can read it.
        initMethodPointers();
    }
    // Resolves the TaskProperties methods; the array index is what each invoke call uses.
    private static void 
    initMethodPointers()
    {
        try {
            // The table holds fourteen entries. Indices 0 and 1 are the HoldOffPeriodValue getter
            // and setter, 2 and 3 RetryTimeoutValue, 4 and 5 MinDelayValue, 6 getGroupID, 7 and 8
            // RetryTimeoutType, 9 getTaskID, 10 and 11 HoldOffPeriodType, and 12 and 13
            // MaxRetryCount. Inserting an entry anywhere but the end shifts every later index, so
            // each hard-coded index must move with it. Each conditional expression loads its class
            // only while the cached field is still null. In this build that means one
            // Class.forName per class name.
            _MethodPtrs = 
                new Method[] {
                    (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("getHoldOffPeriodValue", 
                        new Class[] {
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("setHoldOffPeriodValue", 
                        new Class[] {
                            longClass == null ? longClass = loadClass("java.lang.Long") : longClass 
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("getRetryTimeoutValue", 
                        new Class[] {
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("setRetryTimeoutValue", 
                        new Class[] {
                            longClass == null ? longClass = loadClass("java.lang.Long") : longClass 
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("getMinDelayValue", 
                        new Class[] {
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("setMinDelayValue", 
                        new Class[] {
                            longClass == null ? longClass = loadClass("java.lang.Long") : longClass 
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("getGroupID", 
                        new Class[] {
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("getRetryTimeoutType", 
                        new Class[] {
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("setRetryTimeoutType", 
                        new Class[] {
                            integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass 
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("getTaskID", 
                        new Class[] {
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("getHoldOffPeriodType", 
                        new Class[] {
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("setHoldOffPeriodType", 
                        new Class[] {
                            integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass 
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("getMaxRetryCount", 
                        new Class[] {
                        }
                    )
                    , (taskPropertiesClass == null ? taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties") : taskPropertiesClass).getDeclaredMethod("setMaxRetryCount", 
                        new Class[] {
                            integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass 
                        }
                    )
                }
            ;
        }
        catch(Exception e) {
            // Catches a NoSuchMethodException from getDeclaredMethod and throws it again as an
            // Error. A NoClassDefFoundError from loadClass is not an Exception, so it skips this
            // catch and propagates directly. In both cases the Error leaves the class in an
            // erroneous state, and any later attempt to use it fails with NoClassDefFoundError.
            throw new Error(e.getMessage());
        }
    }
    /**
     * These Class fields cache results and stay null until the initializer's first loadClass for
     * each name. They are package-private static, so they are shared by all users of this class.
     */
    static Class taskPropertiesClass;
    static Class longClass;
    static Class integerClass;
    static Class 
    loadClass(String className)
    {
        try {
            // Class.forName resolves the name with the class loader of this class and initialises
            // the class it loads.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            // Turning the checked exception into an Error lets loadClass sit inside the table's
            // field expressions without a try around each one.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public boolean 
    isIdentical(EJBObject anotherEO)
        throws RemoteException
    {
        // Compares the target behind this handler with another EJBObject through the shared
        // helper, not through the reflective table.
        return EJBObjectPOAInvokeHandler.isIdentical(_target, anotherEO);
    }

    public void 
    remove()
        throws RemoteException, RemoveException
    {
        // Removal goes through the helper and can throw RemoveException as well as
        // RemoteException.
        EJBObjectPOAInvokeHandler.remove(_target);
    }

    /**
     * Works like the getters, but wraps one argument and discards whatever invoke returns.
     */
    public static void 
    setHoldOffPeriodType(InvocationTarget _target, Integer holdOffPeriodType)
        throws RemoteException
    {
        Object args[] = new Object[1];
        // The value goes in unchanged, so a null Integer is passed on as a null argument.
        args[0] = holdOffPeriodType;
        try {
            // Index 11 is setHoldOffPeriodType(Integer).
            _target.invoke(_MethodPtrs[11], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public void 
    setHoldOffPeriodType(Integer holdOffPeriodType)
        throws RemoteException
    {
        // Forwards to the static form with the current target.
        setHoldOffPeriodType(_target, holdOffPeriodType);
    }

    public static void 
    setHoldOffPeriodValue(InvocationTarget _target, Long holdOffPeriodValue)
        throws RemoteException
    {
        Object args[] = new Object[1];
        args[0] = holdOffPeriodValue;
        try {
            // Index 1 is setHoldOffPeriodValue(Long).
            _target.invoke(_MethodPtrs[1], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public void 
    setHoldOffPeriodValue(Long holdOffPeriodValue)
        throws RemoteException
    {
        // Forwards to the static form with the current target.
        setHoldOffPeriodValue(_target, holdOffPeriodValue);
    }

    public static void 
    setMaxRetryCount(InvocationTarget _target, Integer maxRetryCount)
        throws RemoteException
    {
        Object args[] = new Object[1];
        args[0] = maxRetryCount;
        try {
            // Index 13 is setMaxRetryCount(Integer), the last entry in the table.
            _target.invoke(_MethodPtrs[13], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public void 
    setMaxRetryCount(Integer maxRetryCount)
        throws RemoteException
    {
        // Forwards to the static form with the current target.
        setMaxRetryCount(_target, maxRetryCount);
    }

    public static void 
    setMinDelayValue(InvocationTarget _target, Long minDelayValue)
        throws RemoteException
    {
        Object args[] = new Object[1];
        args[0] = minDelayValue;
        try {
            // Index 5 is setMinDelayValue(Long).
            _target.invoke(_MethodPtrs[5], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public void 
    setMinDelayValue(Long minDelayValue)
        throws RemoteException
    {
        // Forwards to the static form with the current target.
        setMinDelayValue(_target, minDelayValue);
    }

    public static void 
    setRetryTimeoutType(InvocationTarget _target, Integer retryTimeoutType)
        throws RemoteException
    {
        Object args[] = new Object[1];
        args[0] = retryTimeoutType;
        try {
            // Index 8 is setRetryTimeoutType(Integer).
            _target.invoke(_MethodPtrs[8], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public void 
    setRetryTimeoutType(Integer retryTimeoutType)
        throws RemoteException
    {
        // Forwards to the static form with the current target.
        setRetryTimeoutType(_target, retryTimeoutType);
    }

    public static void 
    setRetryTimeoutValue(InvocationTarget _target, Long retryTimeoutValue)
        throws RemoteException
    {
        Object args[] = new Object[1];
        args[0] = retryTimeoutValue;
        try {
            // Index 3 is setRetryTimeoutValue(Long).
            _target.invoke(_MethodPtrs[3], args);
        }
        catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            else {
                throw new UNKNOWN(t.getMessage());
            }
        }
    }

    public void 
    setRetryTimeoutValue(Long retryTimeoutValue)
        throws RemoteException
    {
        // Forwards to the static form with the current target.
        setRetryTimeoutValue(_target, retryTimeoutValue);
    }

    public InvocationTarget 
    target()
    {
        // Returns the target that every instance-form call is currently forwarded to.
        return _target;
    }

    public void 
    target(InvocationTarget target)
    {
        // Replacing the target redirects every later instance-form call on this handler. The
        // static forms are unaffected because they receive their target as an argument.
        _target = target;
    }

    /**
     * One table is shared by all handler instances; what each index means is fixed by the order in
     * initMethodPointers.
     */
    private static Method _MethodPtrs[];
    /**
     * Each handler has its own target, set by the constructor or by target(InvocationTarget).
     */
    private InvocationTarget _target;

}
