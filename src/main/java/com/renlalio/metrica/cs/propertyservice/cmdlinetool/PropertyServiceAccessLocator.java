package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

import com.renlalio.metrica.cs.propertyaccess.PropertyServiceAccess;
import com.renlalio.metrica.cs.propertyaccess.PropertyServiceAccessHome;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * This locator obtains a PropertyServiceAccess reference.
 */

public class PropertyServiceAccessLocator
{
   
  /**
   * Error message that is presented to the end user.
   */
  private static final String ERROR_MSG =
      "Property Service Access module is unavailable";
      
  /**
   * Get a reference to the remote interface of the Property Service.
   */
    public static PropertyServiceAccess getPropertyServiceAccess()
    {
        // Each call does a new lookup and creates a new bean. Nothing is cached.
        return createInstance();
    }

    /**
   * Look up the home interface and create a Property Service Access bean.
   */
  private static PropertyServiceAccess createInstance()
  {
    PropertyServiceAccessHome home = null;
    PropertyServiceAccess propertyServiceAccess = null;

    // Every lookup or creation failure is rethrown as MetricaSystemException, with the same
    // end-user message and the original exception as cause.
    try
    {
      home = (PropertyServiceAccessHome) EJBHomeFactory.getFactory()
          .lookup( PropertyServiceAccessConstants.PROPERTY_ACCESS_JNDI_REFERENCE,
          PropertyServiceAccessHome.class );
      propertyServiceAccess = home.create();
    }
    catch (NamingException ne)
    {
      throw new MetricaSystemException(ERROR_MSG, ne);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new MetricaSystemException(ERROR_MSG, ex);
    }
    catch (CreateException ce)
    {
      throw new MetricaSystemException(ERROR_MSG, ce);
    }
    catch (RemoteException re)
    {
      throw new MetricaSystemException(ERROR_MSG, re);
    }
    
    return propertyServiceAccess;
    }
}
