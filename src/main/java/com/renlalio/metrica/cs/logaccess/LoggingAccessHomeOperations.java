/*
 * Declares the home's one bean-specific operation, create, on top of the inherited EJB home
 * operations. LoggingAccessHomePOA dispatches it as level 0, index 0.
 */
package com.renlalio.metrica.cs.logaccess;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public abstract interface LoggingAccessHomeOperations extends EJBHomeOperations
{
  public abstract LoggingAccess create()
    throws RemoteException, CreateException;
}
