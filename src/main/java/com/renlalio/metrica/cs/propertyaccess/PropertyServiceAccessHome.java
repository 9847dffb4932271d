package com.renlalio.metrica.cs.propertyaccess;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the EJB Home Interface for the PropertyServiceAccessBean.
 *@see PropertyServiceAccess
 */
public interface PropertyServiceAccessHome extends EJBHome
{
    PropertyServiceAccess create() throws RemoteException, CreateException;
}
