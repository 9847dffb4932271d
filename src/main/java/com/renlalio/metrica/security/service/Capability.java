package com.renlalio.metrica.security.service;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of one capability of the security service (entity bean, key: the capability id).
 */
public interface Capability extends EJBObject {

    public void setDescription(String description) throws RemoteException;
}
