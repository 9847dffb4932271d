/*
 * Remote EJB home interface whose create call returns a GarbageManager reference.
 */
package com.renlalio.metrica.cs.systemservice.server;

public interface GarbageManagerHome extends javax.ejb.EJBHome {
    public GarbageManager create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
