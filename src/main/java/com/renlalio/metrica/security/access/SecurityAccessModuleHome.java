package com.renlalio.metrica.security.access;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** Home of the security access module. */
public interface SecurityAccessModuleHome extends EJBHome {

    public SecurityAccessModule create() throws RemoteException, CreateException;
}
