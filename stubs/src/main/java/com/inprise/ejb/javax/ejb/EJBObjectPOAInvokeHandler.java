// Stand-in for Borland's com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler: the EJBObject calls of generated bean servants, handed to the container's InvocationTarget.
package com.inprise.ejb.javax.ejb;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

public class EJBObjectPOAInvokeHandler {
    protected EJBObjectPOAInvokeHandler() {
    }

    public static EJBHome getEJBHome(InvocationTarget target) throws RemoteException {
        return (EJBHome) call(target, EJBObject.class, "getEJBHome", new Class<?>[0], new Object[0]);
    }

    public static Handle getHandle(InvocationTarget target) throws RemoteException {
        return (Handle) call(target, EJBObject.class, "getHandle", new Class<?>[0], new Object[0]);
    }

    public static Object getPrimaryKey(InvocationTarget target) throws RemoteException {
        return call(target, EJBObject.class, "getPrimaryKey", new Class<?>[0], new Object[0]);
    }

    public static boolean isIdentical(InvocationTarget target, EJBObject other) throws RemoteException {
        return (Boolean) call(target, EJBObject.class, "isIdentical", new Class<?>[] {EJBObject.class}, new Object[] {other});
    }

    public static void remove(InvocationTarget target) throws RemoteException, RemoveException {
        callRemove(target, EJBObject.class, new Class<?>[0], new Object[0]);
    }

    static Object call(InvocationTarget target, Class<?> type, String name, Class<?>[] parameters, Object[] args) throws RemoteException {
        try {
            return target.invoke(EJBHomePOAInvokeHandler.method(type, name, parameters), args);
        } catch (InvocationTargetException e) {
            Throwable thrown = e.getTargetException();
            if (thrown instanceof RemoteException)
                throw (RemoteException) thrown;
            throw new UNKNOWN(thrown.getMessage());
        }
    }

    static void callRemove(InvocationTarget target, Class<?> type, Class<?>[] parameters, Object[] args) throws RemoteException, RemoveException {
        try {
            target.invoke(EJBHomePOAInvokeHandler.method(type, "remove", parameters), args);
        } catch (InvocationTargetException e) {
            Throwable thrown = e.getTargetException();
            if (thrown instanceof RemoveException)
                throw (RemoveException) thrown;
            if (thrown instanceof RemoteException)
                throw (RemoteException) thrown;
            throw new UNKNOWN(thrown.getMessage());
        }
    }
}
