/*
 * Operations-style counterpart of SPRegistryServiceHome, extending EJBHomeOperations with the same
 * single create method.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface SPRegistryServiceHomeOperations extends EJBHomeOperations {

    public SPRegistryService create()
            throws RemoteException, CreateException;

}
