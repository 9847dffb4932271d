/*
 * Operations view of GarbageManager, adding collectGarbage to the inherited EJBObjectOperations;
 * GarbageManagerPOA implements it.
 */
package com.renlalio.metrica.cs.systemservice.server;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface GarbageManagerOperations extends EJBObjectOperations {
  void collectGarbage() throws RemoteException;
}
