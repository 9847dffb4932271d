package com.renlalio.metrica.security.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the security service's capabilities (JNDI metrica/security/service/capability).
 */
public interface CapabilityHome extends EJBHome {

    /**
     * Creates the capability with its id, security area and description; a basic capability is kept
     * when the report tree is destroyed.
     */
    Capability create(String capabilityId, String securityArea, String description, boolean basic)
        throws RemoteException, CreateException;

    Capability findByPrimaryKey(String capabilityId) throws RemoteException, FinderException;
}
