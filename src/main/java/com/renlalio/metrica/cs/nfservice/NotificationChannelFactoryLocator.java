package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

/**
 * Provides a singleton locator for establishing a reference to the NotificationChannelFactory. 
 * It is responsible for accessing the JNDI name for the factory as well as obtaining a reference
 * to the object and keeping it in a class variable.
 * 
 */
public class NotificationChannelFactoryLocator {

  private NotificationChannelFactory _nfChannelFactory = null;

  public static final String SOURCE_VERSION_INFO =
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/nfservice/NotificationChannelFactoryLocator.java CS_r4.79.0.3:aset.005036:1:1 05/28/04 @(#)";

  private static NotificationChannelFactoryLocator _instance = null;

  /**
   * Private constructor to force creation using the instance method
   */
  private NotificationChannelFactoryLocator() {
    // Resolution happens in the constructor, so a failure throws out of getInstance and leaves
    // _instance null. The next getInstance call tries again.
    initNotificationChannelFactory();
  }

  /**
   * Returns a reference to the factory interface
   * @return the notification channel factory.
   */
  public NotificationChannelFactory getNotificationChannelFactory() {
    return _nfChannelFactory;
  }

  /**
   * Returns the JNDI name for the factory interface
   * @return name of the factory interface.
   */
  private String getNotificationChannelFactoryJndiName() {
    Property propName =
      PropertyManager.getProperty("com.renlalio.metrica.cs.nfservice", "nfservice_name");
    // The name comes from property nfservice_name in group com.renlalio.metrica.cs.nfservice. A missing
    // property is treated as a system error.
    if (null == propName) {
      throw new MetricaSystemException(
        "Could not find JNDI Name property for Notification Channel Factory");
    }
    return propName.getValue();
  }

  /**
   * Initialise a reference to the notification channel factory service interface
   * using the JNDI name to perform the lookup  
   */
  private void initNotificationChannelFactory() {
    org.omg.CORBA.Object obj = null;

    try {
      obj =
        NamingServiceWrapper.resolve(
          OrbWrapper.instance().getOrb(),
          getNotificationChannelFactoryJndiName());
      
      _nfChannelFactory = NotificationChannelFactoryHelper.narrow(obj);

      // A null narrow result is treated as a failure.
      if (null == _nfChannelFactory) {
        throw new MetricaSystemException("Could not narrow to Notification Channel Factory");
      }
    } catch (Exception ex) {
      // Every failure, including the two thrown above, is logged as FATAL_EXCEPTION and replaced
      // by one generic exception, so the cause appears only in the log.
      NotificationLogger.getInstance().getLogger().log(NotificationLog.FATAL_EXCEPTION, ex);
      throw new MetricaSystemException("Could not initialise Notification Channel Factory");
    }
  }

  /**
   * Static method to return an instance of this locator.  Any other callers
   * to this class attempting to access the factory must do so through this
   * method.   It will ensure that only one locator is ever instantiated.
   * @return instance of the locator class.
   */
  public static synchronized NotificationChannelFactoryLocator getInstance() {
    // Created on the first call. Later calls return the same locator and its cached reference.
    if (_instance == null) {
      _instance = new NotificationChannelFactoryLocator();
    }

    return _instance;
  }
}
