/*
 * Concrete servant for the favourite home that hands every CORBA-dispatched call to an
 * InvocationTarget by reflection. Each home operation has an instance form that uses the stored
 * _target and a static form that takes the target explicitly. The static form boxes the arguments
 * into an Object array and invokes the matching Method from _MethodPtrs. Those Method objects are
 * looked up once, when the class is initialised, from the RepRtUserFavouriteHome interface.
 * Inherited EJBHome operations go to EJBHomePOAInvokeHandler's static helpers with the same
 * target.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class RepRtUserFavouriteHomePOAInvokeHandler extends RepRtUserFavouriteHomePOA {

    /**
     * Receives every forwarded call; target(InvocationTarget) can replace it, and only calls made
     * after the replacement go to the new target.
     */
    private InvocationTarget _target;

    /**
     * Indexed by operation: 0 findByPrimaryKey, 1 create, 2 findAll, 3
     * findByUserFavouriteNameAndUserId. The static methods hard-code these indices, so the order
     * in initMethodPointers must match.
     */
    private static Method[] _MethodPtrs;
    /**
     * Cached Class objects, filled lazily by the conditional expressions in initMethodPointers, so
     * each name goes through classForName at most once.
     */
    static Class repRtUserFavouriteHomeClass;
    static Class stringClass;

    static {
        // Runs once at class initialisation; if any method cannot be found, initialisation fails
        // with an Error.
        initMethodPointers();
    }

    public RepRtUserFavouriteHomePOAInvokeHandler(InvocationTarget target) {
        _target = target;
    }

    /**
     * Turns a missing class into the unchecked NoClassDefFoundError, keeping the original message,
     * so callers need no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Wraps the arguments in the order of the interface's create signature, then unwraps the
     * target's exception. A CreateException or RemoteException is rethrown as is; anything else
     * becomes CORBA UNKNOWN carrying only the cause's message.
     */
    public static RepRtUserFavourite create(InvocationTarget target, String userFavouriteName, String userId, String remark, int type)
            throws RemoteException, CreateException {
        Object[] args = new Object[4];
        args[0] = userFavouriteName;
        args[1] = userId;
        args[2] = remark;
        // Reflective calls take objects only, so the primitive int is boxed; type 3 is passed as
        // Integer 3.
        args[3] = new Integer(type);
        try {
            // Index 1 is the create Method; the result is cast, so a target returning another type
            // fails with ClassCastException here.
            return (RepRtUserFavourite) target.invoke(_MethodPtrs[1], args);
        } catch (InvocationTargetException exception) {
            Throwable cause = exception.getTargetException();
            if (cause instanceof CreateException) {
                throw (CreateException) cause;
            }
            if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            } else {
                // The cause's type and stack trace are dropped; only its message reaches the
                // caller.
                throw new UNKNOWN(cause.getMessage());
            }
        }
    }

    public RepRtUserFavourite create(String userFavouriteName, String userId, String remark, int type)
            throws RemoteException, CreateException {
        return create(_target, userFavouriteName, userId, remark, type);
    }

    public Collection findAll()
            throws RemoteException, FinderException {
        return findAll(_target);
    }

    public static Collection findAll(InvocationTarget target)
            throws RemoteException, FinderException {
        // findAll takes no parameters, so an empty argument array is passed to index 2.
        Object[] args = new Object[0];
        try {
            return (Collection) target.invoke(_MethodPtrs[2], args);
        } catch (InvocationTargetException exception) {
            Throwable cause = exception.getTargetException();
            if (cause instanceof FinderException) {
                throw (FinderException) cause;
            }
            if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            } else {
                throw new UNKNOWN(cause.getMessage());
            }
        }
    }

    public RepRtUserFavourite findByPrimaryKey(int id)
            throws RemoteException, FinderException {
        return findByPrimaryKey(_target, id);
    }

    public static RepRtUserFavourite findByPrimaryKey(InvocationTarget target, int id)
            throws RemoteException, FinderException {
        Object[] args = new Object[1];
        // The key is boxed as an Integer for the reflective call to index 0.
        args[0] = new Integer(id);
        try {
            return (RepRtUserFavourite) target.invoke(_MethodPtrs[0], args);
        } catch (InvocationTargetException exception) {
            Throwable cause = exception.getTargetException();
            if (cause instanceof FinderException) {
                throw (FinderException) cause;
            }
            if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            } else {
                throw new UNKNOWN(cause.getMessage());
            }
        }
    }

    /**
     * Same wrapping and exception mapping as create, with FinderException in place of
     * CreateException and Method index 3.
     */
    public static RepRtUserFavourite findByUserFavouriteNameAndUserId(InvocationTarget target, String userFavouriteName, String userId)
            throws RemoteException, FinderException {
        Object[] args = new Object[2];
        args[0] = userFavouriteName;
        args[1] = userId;
        try {
            return (RepRtUserFavourite) target.invoke(_MethodPtrs[3], args);
        } catch (InvocationTargetException exception) {
            Throwable cause = exception.getTargetException();
            if (cause instanceof FinderException) {
                throw (FinderException) cause;
            }
            if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            } else {
                throw new UNKNOWN(cause.getMessage());
            }
        }
    }

    public RepRtUserFavourite findByUserFavouriteNameAndUserId(String userFavouriteName, String userId)
            throws RemoteException, FinderException {
        return findByUserFavouriteNameAndUserId(_target, userFavouriteName, userId);
    }

    /**
     * Inherited EJBHome operations have no entry in _MethodPtrs and are delegated with the same
     * target.
     */
    public EJBMetaData getEJBMetaData()
            throws RemoteException {
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public HomeHandle getHomeHandle()
            throws RemoteException {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    /**
     * Each getDeclaredMethod call asks RepRtUserFavouriteHome for exact parameter types:
     * findByPrimaryKey(int), create(String, String, String, int), findAll() and
     * findByUserFavouriteNameAndUserId(String, String). A signature change in that interface must
     * be mirrored here, or the lookup fails.
     */
    private static void initMethodPointers() {
        try {
            _MethodPtrs = (new Method[]{
                    (repRtUserFavouriteHomeClass != null ? repRtUserFavouriteHomeClass
                    : (repRtUserFavouriteHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHome"))).getDeclaredMethod("findByPrimaryKey", new Class[]{Integer.TYPE}),
                    (repRtUserFavouriteHomeClass != null ? repRtUserFavouriteHomeClass
                    : (repRtUserFavouriteHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHome"))).getDeclaredMethod("create", new Class[]{stringClass != null ? stringClass
                        : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Integer.TYPE}),
                    (repRtUserFavouriteHomeClass != null ? repRtUserFavouriteHomeClass
                    : (repRtUserFavouriteHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHome"))).getDeclaredMethod("findAll", new Class[0]), (repRtUserFavouriteHomeClass != null ? repRtUserFavouriteHomeClass
                    : (repRtUserFavouriteHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHome"))).getDeclaredMethod("findByUserFavouriteNameAndUserId", new Class[]{stringClass != null ? stringClass
                        : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))})});
        } catch (Exception exception) {
            // A lookup failure such as NoSuchMethodException is rethrown as an Error with only its
            // message. NoClassDefFoundError from classForName is not an Exception, so it bypasses
            // this block and propagates directly.
            throw new Error(exception.getMessage());
        }
    }

    /**
     * Both remove overloads delegate to the generic home helper with the stored target.
     */
    public void remove(Object primaryKey)
            throws RemoteException, RemoveException {
        EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }

    public void remove(Handle handle)
            throws RemoteException, RemoveException {
        EJBHomePOAInvokeHandler.remove(_target, handle);
    }

    /**
     * Getter and setter for the target that every operation is forwarded to.
     */
    public InvocationTarget target() {
        return _target;
    }

    public void target(InvocationTarget target) {
        _target = target;
    }
}
