// Stand-in for Borland's com.inprise.ejb.javax.ejb.EJBHomeOperations: the javax.ejb.EJBHome operations as a servant-side interface.
package com.inprise.ejb.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public interface EJBHomeOperations {
    EJBMetaData getEJBMetaData() throws RemoteException;

    HomeHandle getHomeHandle() throws RemoteException;

    void remove(Object primaryKey) throws RemoteException, RemoveException;

    void remove(Handle handle) throws RemoteException, RemoveException;
}
