package com.renlalio.metrica.cs.propertyaccess;

import com.renlalio.metrica.cs.propertyservice.client.ContextManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyTypeManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Set;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean that hands each call of PropertyServiceAccess on to the property
 * service client.
 *@see PropertyServiceAccess
 *@see PropertyServiceAccessHome
 */
public class PropertyServiceAccessBean implements SessionBean
{
    private SessionContext sessionContext;

    public void setSessionContext(SessionContext sc)
    {
        sessionContext = sc;
    }

    public void ejbCreate()
    {
    }

    public void ejbRemove()
    {
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    public void createPropertyTypes(Set propertyTypes) throws MetricaBusinessException
    {
        PropertyTypeManager.createPropertyTypes(propertyTypes);
    }

    public void createProperties(Set propertyAttributes, boolean overWriteExisting)
        throws MetricaBusinessException
    {
        PropertyManager.createProperties(propertyAttributes, overWriteExisting);
    }

    public Set getAllPropertyTypes() throws MetricaBusinessException
    {
        return PropertyTypeManager.getAllPropertyTypes();
    }

    public Set getSubContexts(String context) throws MetricaBusinessException
    {
        return ContextManager.getSubContexts(context);
    }

    public Set getProperties(String context) throws MetricaBusinessException
    {
        return PropertyManager.getProperties(context);
    }

    public Property getProperty(String context, String propertyName)
    {
        return PropertyManager.getProperty(context, propertyName);
    }
}
