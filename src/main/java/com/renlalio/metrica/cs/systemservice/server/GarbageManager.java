/*
 * Remote EJB interface with a single remote operation, collectGarbage.
 */
package com.renlalio.metrica.cs.systemservice.server;

public interface GarbageManager extends javax.ejb.EJBObject {
    public void collectGarbage() throws java.rmi.RemoteException;
}
