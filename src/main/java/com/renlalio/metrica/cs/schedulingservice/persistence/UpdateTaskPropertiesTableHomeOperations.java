/*
 * Extends EJBHomeOperations with the same no-argument create() that UpdateTaskPropertiesTableHome
 * declares.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface UpdateTaskPropertiesTableHomeOperations
    extends EJBHomeOperations
{


    public abstract UpdateTaskPropertiesTable create() throws RemoteException, CreateException;
}
