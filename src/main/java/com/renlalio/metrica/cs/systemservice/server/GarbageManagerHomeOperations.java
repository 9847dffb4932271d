/*
 * Operations view of the home, adding create to the inherited EJBHomeOperations;
 * GarbageManagerHomePOA implements it.
 */
package com.renlalio.metrica.cs.systemservice.server;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface GarbageManagerHomeOperations extends EJBHomeOperations {
  GarbageManager create() throws RemoteException, CreateException;
}
