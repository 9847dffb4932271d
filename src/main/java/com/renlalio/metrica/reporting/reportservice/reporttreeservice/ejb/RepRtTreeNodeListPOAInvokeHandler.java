/*
 * Relays each call on a tree-node-list bean object to an InvocationTarget by reflection. Every
 * business getter and setter has an instance form that passes the held _target to a static form.
 * The static form packs the arguments into an Object array and invokes the matching Method from
 * the _MethodPtrs table. The static initializer fills that table once, when the class loads, and
 * every forwarded call depends on it. The standard EJBObject calls (home, handle, primary key,
 * identity, remove) go to EJBObjectPOAInvokeHandler with the same target instead.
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

public class RepRtTreeNodeListPOAInvokeHandler extends RepRtTreeNodeListPOA {

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the call can sit
     * inside the ternary expressions of the method table without a throws clause; being an Error,
     * it also passes through the catch of Exception in initMethodPointers unchanged.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The target receives every forwarded call from this handler until it is replaced through
     * target(InvocationTarget).
     */
    public RepRtTreeNodeListPOAInvokeHandler(InvocationTarget target) {
        _target = target;

    }


    public EJBHome getEJBHome() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public Handle getHandle() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public Object getPrimaryKey() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public Collection getRepRtTreeNodeListEntrys() throws RemoteException {
        return getRepRtTreeNodeListEntrys(_target);
    }


    /**
     * Static form that works without a handler instance; it invokes slot 1 with an empty argument
     * array, since the getter takes no parameters, and casts the returned object to Collection.
     */
    public static Collection getRepRtTreeNodeListEntrys(InvocationTarget target) 
       throws RemoteException {
        Object[] _arg_list = new Object[]{
        };

        try {
            return (Collection) target.invoke(_MethodPtrs[1], _arg_list);
        } catch (InvocationTargetException ite) {
            // The bean's own exception arrives wrapped; a RemoteException is rethrown as is, and
            // anything else becomes the unchecked CORBA UNKNOWN, which carries only the message
            // text.
            Throwable exc = ite.getTargetException();
            if (exc instanceof RemoteException)
                throw (RemoteException) exc;
            else
                throw new org.omg.CORBA.UNKNOWN(exc.getMessage());
        }
    }

    public int getRepRtTreeNodeListId() throws RemoteException {
        return getRepRtTreeNodeListId(_target);
    }


    public static int getRepRtTreeNodeListId(InvocationTarget target) 
       throws RemoteException {
        Object[] _arg_list = new Object[]{
        };

        try {
            // Slot 0 returns the id boxed as an Integer, which is unboxed here.
            return ((Integer) target.invoke(_MethodPtrs[0], _arg_list)).intValue();
        } catch (InvocationTargetException ite) {
            Throwable exc = ite.getTargetException();
            if (exc instanceof RemoteException)
                throw (RemoteException) exc;
            else
                throw new org.omg.CORBA.UNKNOWN(exc.getMessage());
        }
    }

    public Collection getRepRtUserFavouriteLinks() throws RemoteException {
        return getRepRtUserFavouriteLinks(_target);
    }


    public static Collection getRepRtUserFavouriteLinks(InvocationTarget target) 
       throws RemoteException {
        Object[] _arg_list = new Object[]{
        };

        try {
            // Slot 5 is getRepRtUserFavouriteLinks; slot numbers follow the order of the array
            // built in initMethodPointers, not the order of methods in this class.
            return (Collection) target.invoke(_MethodPtrs[5], _arg_list);
        } catch (InvocationTargetException ite) {
            Throwable exc = ite.getTargetException();
            if (exc instanceof RemoteException)
                throw (RemoteException) exc;
            else
                throw new org.omg.CORBA.UNKNOWN(exc.getMessage());
        }
    }

    public String getTreeNodeListType() throws RemoteException {
        return getTreeNodeListType(_target);
    }


    public static String getTreeNodeListType(InvocationTarget target) 
       throws RemoteException {
        Object[] _arg_list = new Object[]{
        };

        try {
            return (String) target.invoke(_MethodPtrs[3], _arg_list);
        } catch (InvocationTargetException ite) {
            Throwable exc = ite.getTargetException();
            if (exc instanceof RemoteException)
                throw (RemoteException) exc;
            else
                throw new org.omg.CORBA.UNKNOWN(exc.getMessage());
        }
    }

    /**
     * Holds seven reflected methods of RepRtTreeNodeList in a fixed order: 0 id getter, 1 and 2
     * entries getter and setter, 3 and 4 type getter and setter, 5 and 6 favourite-links getter
     * and setter. Reordering this array without changing the indexes used by the invoke calls
     * would route calls to the wrong method.
     */
    private static Method[] _MethodPtrs;
    private static void initMethodPointers() {
        try {
            // getDeclaredMethod matches on name and exact parameter types, so each setter names
            // its Collection or String class; each class is loaded on first use and cached in the
            // static fields below.
            _MethodPtrs = new Method[] {
                ((repRtTreeNodeListClass == null)?(repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")):repRtTreeNodeListClass).getDeclaredMethod("getRepRtTreeNodeListId"),
                ((repRtTreeNodeListClass == null)?(repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")):repRtTreeNodeListClass).getDeclaredMethod("getRepRtTreeNodeListEntrys"),
                ((repRtTreeNodeListClass == null)?(repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")):repRtTreeNodeListClass).getDeclaredMethod("setRepRtTreeNodeListEntrys", new Class[] {(collectionClass == null)?(collectionClass = loadClass("java.util.Collection")):collectionClass}),
                ((repRtTreeNodeListClass == null)?(repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")):repRtTreeNodeListClass).getDeclaredMethod("getTreeNodeListType"),
                ((repRtTreeNodeListClass == null)?(repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")):repRtTreeNodeListClass).getDeclaredMethod("setTreeNodeListType", new Class[] {(stringClass == null)?(stringClass = loadClass("java.lang.String")):stringClass}),
                ((repRtTreeNodeListClass == null)?(repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")):repRtTreeNodeListClass).getDeclaredMethod("getRepRtUserFavouriteLinks"),
                ((repRtTreeNodeListClass == null)?(repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")):repRtTreeNodeListClass).getDeclaredMethod("setRepRtUserFavouriteLinks", new Class[] {(collectionClass == null)?(collectionClass = loadClass("java.util.Collection")):collectionClass}),
            };
        } catch (Exception e) {
            // A lookup failure, such as NoSuchMethodException, becomes an Error during class
            // initialization, so loading the handler class fails rather than individual calls.
            throw new java.lang.Error(e.getMessage());
        }
    }
    static {
        // Runs when the class is initialized, before any static invoke method can read
        // _MethodPtrs.
        initMethodPointers();
    }
    /**
     * These fields have no initializers, so being declared after the static block does not reset
     * the classes it cached.
     */
    static Class repRtTreeNodeListClass;
    static Class collectionClass;
    static Class stringClass;

    public boolean isIdentical(EJBObject obj) throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, obj);
    }

    public void remove() throws RemoteException, javax.ejb.RemoveException {
        EJBObjectPOAInvokeHandler.remove(_target);
    }


    public static void setRepRtTreeNodeListEntrys(InvocationTarget target, Collection arg0) 
       throws RemoteException {
        Object[] _arg_list = new Object[]{

        arg0
        };

        try {
            // Slot 2 takes the collection as its single argument; the result of invoke is
            // discarded because the setter is void.
            target.invoke(_MethodPtrs[2], _arg_list);
            return;
        } catch (InvocationTargetException ite) {
            Throwable exc = ite.getTargetException();
            if (exc instanceof RemoteException)
                throw (RemoteException) exc;
            else
                throw new org.omg.CORBA.UNKNOWN(exc.getMessage());
        }
    }

    public void setRepRtTreeNodeListEntrys(Collection arg0) throws RemoteException {
        setRepRtTreeNodeListEntrys(_target, arg0);
    }


    public static void setRepRtUserFavouriteLinks(InvocationTarget target, Collection arg0) 
       throws RemoteException {
        Object[] _arg_list = new Object[]{

        arg0
        };

        try {
            target.invoke(_MethodPtrs[6], _arg_list);
            return;
        } catch (InvocationTargetException ite) {
            Throwable exc = ite.getTargetException();
            if (exc instanceof RemoteException)
                throw (RemoteException) exc;
            else
                throw new org.omg.CORBA.UNKNOWN(exc.getMessage());
        }
    }

    public void setRepRtUserFavouriteLinks(Collection arg0) throws RemoteException {
        setRepRtUserFavouriteLinks(_target, arg0);
    }


    public static void setTreeNodeListType(InvocationTarget target, String arg0) 
       throws RemoteException {
        Object[] _arg_list = new Object[]{

        arg0
        };

        try {
            // Slot 4 is setTreeNodeListType, called with its String argument.
            target.invoke(_MethodPtrs[4], _arg_list);
            return;
        } catch (InvocationTargetException ite) {
            Throwable exc = ite.getTargetException();
            if (exc instanceof RemoteException)
                throw (RemoteException) exc;
            else
                throw new org.omg.CORBA.UNKNOWN(exc.getMessage());
        }
    }

    public void setTreeNodeListType(String arg0) throws RemoteException {
        setTreeNodeListType(_target, arg0);
    }


    public InvocationTarget target() {
        return _target;
    }
    /**
     * Replacing the target redirects every later call made on this handler.
     */
    public void target(InvocationTarget target) {
        _target = target;
    }

    private InvocationTarget _target;
}
