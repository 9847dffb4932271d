package com.renlalio.metrica.cs.propertyaccess;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.rmi.RemoteException;
import java.util.Set;

import javax.ejb.EJBObject;

/**
 * Remote interface of the Property Service Access bean: reads and creates property types,
 * contexts and properties of the property service.
 *@see PropertyServiceAccessHome
 */
public interface PropertyServiceAccess extends EJBObject
{
    public void createPropertyTypes(Set propertyTypes) throws RemoteException, MetricaBusinessException;

    public void createProperties(Set propertyAttributes, boolean overWriteExisting)
        throws RemoteException, MetricaBusinessException;

    public Set getAllPropertyTypes() throws RemoteException, MetricaBusinessException;

    public Set getSubContexts(String context) throws RemoteException, MetricaBusinessException;

    public Set getProperties(String context) throws RemoteException, MetricaBusinessException;

    public Property getProperty(String context, String propertyName)
        throws RemoteException, MetricaBusinessException;
}
