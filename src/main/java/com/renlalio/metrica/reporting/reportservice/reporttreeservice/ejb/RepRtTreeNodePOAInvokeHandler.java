/*
 * Concrete servant that completes RepRtTreeNodePOA by forwarding each node operation to an
 * InvocationTarget through reflection. A static initializer resolves the nine node accessors of
 * RepRtTreeNode into _MethodPtrs once per class load, so each instance holds only its target. Each
 * node accessor delegates to a static overload that takes the target explicitly: it packs the
 * arguments into an Object array, invokes the matching Method and unwraps the result or the
 * exception. The EJBObject operations are handed to EJBObjectPOAInvokeHandler instead, and
 * target(InvocationTarget) can swap the receiver after construction.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class RepRtTreeNodePOAInvokeHandler extends RepRtTreeNodePOA {

    /**
     * Receiver of every reflective call made by this instance; it can be replaced through
     * target(InvocationTarget).
     */
    private InvocationTarget _target;
    /**
     * Reflected RepRtTreeNode methods shared by all instances. They are indexed in the same order
     * as the interface-0 indices in RepRtTreeNodePOA's _methods table: 0 getRepRtTreeNodeId, 1 and
     * 2 the list-entry getter and setter, 3 and 4 tier, 5 and 6 type, 7 and 8 name.
     */
    private static Method _MethodPtrs[];
    /**
     * Class objects cached for the reflection lookups, each filled by loadClass on first use
     * inside initMethodPointers.
     */
    static Class repRtTreeNodeClass;
    static Class collectionClass;
    static Class stringClass;

    /**
     * The handler can be used as soon as it is constructed, because _MethodPtrs is filled during
     * class initialization, before any constructor runs.
     */
    public RepRtTreeNodePOAInvokeHandler(InvocationTarget invocationtarget) {
        _target = invocationtarget;
    }

    /**
     * Inside initMethodPointers the resulting NoClassDefFoundError is not an Exception, so it
     * escapes that method's catch and fails class initialization directly.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * The five EJBObject operations keep no node state here and are delegated to
     * EJBObjectPOAInvokeHandler with the same target.
     */
    public EJBHome getEJBHome() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public Handle getHandle() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public Object getPrimaryKey() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public int getRepRtTreeNodeId() throws RemoteException {
        return getRepRtTreeNodeId(_target);
    }

    /**
     * The static form lets callers that hold only an InvocationTarget reuse the reflective call;
     * the instance method passes _target.
     */
    public static int getRepRtTreeNodeId(InvocationTarget invocationtarget) throws RemoteException {
        Object args[] = new Object[0];
        int i;
        try {
            // The reflective call returns the int boxed as an Integer, so it is unboxed here; a
            // null result would throw NullPointerException rather than RemoteException.
            i = ((Integer)invocationtarget.invoke(_MethodPtrs[0], args)).intValue();
        } catch(InvocationTargetException invocationtargetexception) {
            // Unwraps the target's own exception: a RemoteException is rethrown as declared, and
            // anything else becomes CORBA UNKNOWN carrying only its message, not the original
            // exception. All nine accessors handle failures this same way.
            Throwable throwable = invocationtargetexception.getTargetException();
            if (throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            else
                throw new UNKNOWN(throwable.getMessage());
        }
        return i;
    }

    public Collection getRepRtTreeNodeListEntrys() throws RemoteException {
        return getRepRtTreeNodeListEntrys(_target);
    }

    public static Collection getRepRtTreeNodeListEntrys(InvocationTarget invocationtarget) throws RemoteException {
        Object args[] = new Object[0];
        Collection collection;
        try {
            // Indices are hard-coded in each method, so reordering the array in initMethodPointers
            // would silently rebind these calls; index 1 is the list-entry getter.
            collection = (Collection)invocationtarget.invoke(_MethodPtrs[1], args);
        } catch(InvocationTargetException invocationtargetexception) {
            Throwable throwable = invocationtargetexception.getTargetException();
            if (throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            else
                throw new UNKNOWN(throwable.getMessage());
        }
        return collection;
    }

    public String getRepRtTreeNodeName() throws RemoteException {
        return getRepRtTreeNodeName(_target);
    }

    public static String getRepRtTreeNodeName(InvocationTarget invocationtarget) throws RemoteException {
        Object args[] = new Object[0];
        String s;
        try {
            // Index 7 resolves to getRepRtTreeNodeName.
            s = (String)invocationtarget.invoke(_MethodPtrs[7], args);
        } catch(InvocationTargetException invocationtargetexception) {
            Throwable throwable = invocationtargetexception.getTargetException();
            if (throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            else
                throw new UNKNOWN(throwable.getMessage());
        }
        return s;
    }

    public String getRepRtTreeNodeType() throws RemoteException {
        return getRepRtTreeNodeType(_target);
    }

    public static String getRepRtTreeNodeType(InvocationTarget invocationtarget) throws RemoteException {
        Object args[] = new Object[0];
        String s;
        try {
            // Index 5 resolves to getRepRtTreeNodeType.
            s = (String)invocationtarget.invoke(_MethodPtrs[5], args);
        } catch(InvocationTargetException invocationtargetexception) {
            Throwable throwable = invocationtargetexception.getTargetException();
            if (throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            else
                throw new UNKNOWN(throwable.getMessage());
        }
        return s;
    }

    public int getRepRtTreeTier() throws RemoteException {
        return getRepRtTreeTier(_target);
    }

    public static int getRepRtTreeTier(InvocationTarget invocationtarget) throws RemoteException {
        Object args[] = new Object[0];
        int i;
        try {
            // Index 3 resolves to getRepRtTreeTier; the Integer result is unboxed as in
            // getRepRtTreeNodeId.
            i = ((Integer)invocationtarget.invoke(_MethodPtrs[3], args)).intValue();
        } catch(InvocationTargetException invocationtargetexception) {
            Throwable throwable = invocationtargetexception.getTargetException();
            if (throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            else
                throw new UNKNOWN(throwable.getMessage());
        }
        return i;
    }

    /**
     * Builds the nine-entry table with getDeclaredMethod, so each method must be declared directly
     * on RepRtTreeNode with exactly these parameter types: none for the getters, and Collection,
     * int or String for the setters. The interface class is loaded by the first ternary and reused
     * by the rest.
     */
    private static void initMethodPointers() {
        try {
            _MethodPtrs = (new Method[] {
                (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))).getDeclaredMethod("getRepRtTreeNodeId", new Class[0]), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))).getDeclaredMethod("getRepRtTreeNodeListEntrys", new Class[0]), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))).getDeclaredMethod("setRepRtTreeNodeListEntrys", new Class[] {
                collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))
                }), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))).getDeclaredMethod("getRepRtTreeTier", new Class[0]), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))).getDeclaredMethod("setRepRtTreeTier", new Class[] {
                Integer.TYPE
                }), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))).getDeclaredMethod("getRepRtTreeNodeType", new Class[0]), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))).getDeclaredMethod("setRepRtTreeNodeType", new Class[] {
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                }), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))).getDeclaredMethod("getRepRtTreeNodeName", new Class[0]), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))).getDeclaredMethod("setRepRtTreeNodeName", new Class[] {
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                })
                });
        } catch(Exception exception) {
            // Any lookup failure, such as NoSuchMethodException, becomes an Error thrown from the
            // static initializer, so the class fails to initialize and no handler can be created.
            throw new Error(exception.getMessage());
        }
    }

    static  {
        initMethodPointers();
    }

    public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, ejbobject);
    }

    public void remove() throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.remove(_target);
    }

    /**
     * Wraps the argument in a one-element array and invokes index 2; a null collection is passed
     * to the target as it is.
     */
    public static void setRepRtTreeNodeListEntrys(InvocationTarget invocationtarget, Collection collection) throws RemoteException {
        Object args[] = {
            collection
        };
        try {
            invocationtarget.invoke(_MethodPtrs[2], args);
        } catch(InvocationTargetException invocationtargetexception) {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
    }

    public void setRepRtTreeNodeListEntrys(Collection collection) throws RemoteException {
        setRepRtTreeNodeListEntrys(_target, collection);
    }

    public static void setRepRtTreeNodeName(InvocationTarget invocationtarget, String s) throws RemoteException {
        Object args[] = {
            s
        };
        try {
            // Index 8 resolves to setRepRtTreeNodeName.
            invocationtarget.invoke(_MethodPtrs[8], args);
        } catch(InvocationTargetException invocationtargetexception) {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
    }

    public void setRepRtTreeNodeName(String s) throws RemoteException {
        setRepRtTreeNodeName(_target, s);
    }

    public static void setRepRtTreeNodeType(InvocationTarget invocationtarget, String s) throws RemoteException {
        Object args[] = {
            s
        };
        try {
            // Index 6 resolves to setRepRtTreeNodeType.
            invocationtarget.invoke(_MethodPtrs[6], args);
        } catch(InvocationTargetException invocationtargetexception) {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
    }

    public void setRepRtTreeNodeType(String s) throws RemoteException {
        setRepRtTreeNodeType(_target, s);
    }

    public void setRepRtTreeTier(int i) throws RemoteException {
        setRepRtTreeTier(_target, i);
    }

    /**
     * The int must be boxed to fit the Object array, and reflection unboxes it again because the
     * method was looked up with Integer.TYPE. For example, setRepRtTreeTier(target, 3) passes new
     * Integer(3) to index 4.
     */
    public static void setRepRtTreeTier(InvocationTarget invocationtarget, int i) throws RemoteException {
        Object args[] = {
            new Integer(i)
        };
        try {
            invocationtarget.invoke(_MethodPtrs[4], args);
        } catch(InvocationTargetException invocationtargetexception) {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
    }

    /**
     * Returns the receiver that this instance's calls currently go to.
     */
    public InvocationTarget target() {
        return _target;
    }

    /**
     * A new target takes effect from the next call on this instance only; _MethodPtrs stays shared
     * and unchanged.
     */
    public void target(InvocationTarget invocationtarget) {
        _target = invocationtarget;
    }
}
