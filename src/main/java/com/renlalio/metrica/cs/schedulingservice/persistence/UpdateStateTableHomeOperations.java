/*
 * Declares the single operation the home adds, create, on top of the inherited EJB home
 * operations.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public interface UpdateStateTableHomeOperations
extends com.inprise.ejb.javax.ejb.EJBHomeOperations {
    UpdateStateTable create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
