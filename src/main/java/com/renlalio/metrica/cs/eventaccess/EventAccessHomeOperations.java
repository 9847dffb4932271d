/*
 * The create operation a servant must provide, added to the inherited EJBHomeOperations.
 */
package com.renlalio.metrica.cs.eventaccess;

public interface EventAccessHomeOperations  extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
  EventAccess create () throws java.rmi.RemoteException, javax.ejb.CreateException;
} // interface EventAccessHomeOperations
