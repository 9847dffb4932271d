// Stand-in for Borland's com.inprise.ejb.javax.ejb.EJBObjectOperations: the javax.ejb.EJBObject operations as a servant-side interface.
package com.inprise.ejb.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public interface EJBObjectOperations {
    EJBHome getEJBHome() throws RemoteException;

    Handle getHandle() throws RemoteException;

    Object getPrimaryKey() throws RemoteException;

    boolean isIdentical(EJBObject other) throws RemoteException;

    void remove() throws RemoteException, RemoveException;
}
