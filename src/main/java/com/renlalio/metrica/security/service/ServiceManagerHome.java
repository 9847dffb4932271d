package com.renlalio.metrica.security.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the security service manager session bean.
 */
public interface ServiceManagerHome extends EJBHome {

    ServiceManager create() throws RemoteException, CreateException;
}
