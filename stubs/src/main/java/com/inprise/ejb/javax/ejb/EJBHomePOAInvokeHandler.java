// Stand-in for Borland's com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler: the EJBHome calls of generated home servants, handed to the container's InvocationTarget.
package com.inprise.ejb.javax.ejb;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

public class EJBHomePOAInvokeHandler {
    protected EJBHomePOAInvokeHandler() {
    }

    public static EJBMetaData getEJBMetaData(InvocationTarget target) throws RemoteException {
        return (EJBMetaData) EJBObjectPOAInvokeHandler.call(target, EJBHome.class, "getEJBMetaData", new Class<?>[0], new Object[0]);
    }

    public static HomeHandle getHomeHandle(InvocationTarget target) throws RemoteException {
        return (HomeHandle) EJBObjectPOAInvokeHandler.call(target, EJBHome.class, "getHomeHandle", new Class<?>[0], new Object[0]);
    }

    public static void remove(InvocationTarget target, Object primaryKey) throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.callRemove(target, EJBHome.class, new Class<?>[] {Object.class}, new Object[] {primaryKey});
    }

    public static void remove(InvocationTarget target, Handle handle) throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.callRemove(target, EJBHome.class, new Class<?>[] {Handle.class}, new Object[] {handle});
    }

    static Method method(Class<?> type, String name, Class<?>... parameters) {
        try {
            return type.getMethod(name, parameters);
        } catch (NoSuchMethodException e) {
            throw new Error(e.getMessage());
        }
    }
}
