/*
 * Starts the notification channel server process. It initialises the ORB, resolves the
 * notification service's event channel factory, creates the factory servant on a persistent POA,
 * publishes it in the naming service and then hands control to the ORB. Each stage logs its own
 * failure message and rethrows, and a single outer handler reports the error, so any failed stage
 * ends startup before the ORB is run.
 */
package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CORBA.Policy;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

public class NotificationChannelServer {

  /**
   * Together with the name below, this locates the property that holds the naming-service entry
   * for the factory.
   */
  public final static String CHANNEL_SERVER_PROPERTY_CONTEXT =
    "com.renlalio.metrica.cs.nfservice";

  public final static String CHANNEL_SERVER_PROPERTY_NAME =
        "nfservice_name";

  private static final String NOTIFICATION_CHANNEL_SERVER_POA =
        "notificationChannelServer_poa";

  // The initial reference name of the Notification Service
  private static final String NOTIFICATION_SERVICE_NAME =
    "NotificationService";

  /**
   * All startup runs inside the constructor. Nothing is kept in fields, and main only constructs
   * the object.
   */
  public NotificationChannelServer(String[] args) {
    Logger log = null;
    EventChannelFactory factory = null;
    try {
      log = LogManager.getLogger("com.renlalio.metrica.cs.nfservice");
      log.log(NotificationLog.CHANNEL_FACTORY_STARTING);

      // Initialise the ORB
      OrbWrapper.create(args);

      // Locate the Notification Service
      try {
        log.log(NotificationLog.RESOLVING_NOTIFICATION_SERVICE);
        org.omg.CORBA.Object ecf =
          OrbWrapper.instance().getOrb().
            resolve_initial_references(NOTIFICATION_SERVICE_NAME);
        factory = EventChannelFactoryHelper.narrow(ecf);
        // narrow returns null when the initial reference itself is null, while an object of the
        // wrong type makes narrow throw BAD_PARAM, which the catch below also handles.
        if (null == factory) {
          log.log(NotificationLog.NOTIFICATION_SERVICE_NOT_FOUND);
          throw new MetricaSystemException(
            "Could not resolve Notification Service");
        }
        log.log(NotificationLog.RESOLVED_NOTIFICATION_SERVICE);
      } catch (Exception e) {
        log.log(NotificationLog.NOTIFICATION_SERVICE_NOT_FOUND);
        throw e;
      }

      String channelServerNaming;
      POA poaCperative;
      NotificationChannelFactoryServerImpl factoryServant;
      // Create the channel factory servant
      try {
        // The naming property is read first, so a missing property fails before any POA is
        // created.
        channelServerNaming = getChannelServerNaming();
        log.log(NotificationLog.CREATING_CHANNEL_FACTORY_SERVANT);
        Policy policies[] = { OrbWrapper.instance().getRootPoa()
            .create_lifespan_policy(LifespanPolicyValue.PERSISTENT) };
        poaCperative = OrbWrapper.instance().getRootPoa()
            .create_POA(NOTIFICATION_CHANNEL_SERVER_POA,
               OrbWrapper.instance().getRootPoa().the_POAManager(),
               policies);
        // Constructing the servant also creates the consumer POA and the startup channels, so
        // these exist before the servant is activated.
        factoryServant =
            new NotificationChannelFactoryServerImpl(
              factory, poaCperative, channelServerNaming);
        poaCperative.activate_object(factoryServant);
        // Activating the root POA manager also starts the POAs created with it, namely this
        // server's POA and the consumer POA, so requests are dispatched from here on.
        OrbWrapper.instance().getRootPoa().the_POAManager().activate();
        log.log(NotificationLog.CREATED_CHANNEL_FACTORY_SERVANT);
      } catch (Exception e) {
        log.log(NotificationLog.CHANNEL_FACTORY_SERVANT_NOT_CREATED);
        throw e;
      }

      // Register channel factory creation in the CORBA naming service
      try {
        log.log(NotificationLog.REGISTERING_CHANNEL_FACTORY);

        // A false return is turned into an exception, so both kinds of failure share the handler
        // below.
        if (NamingServiceWrapper.rebind(
            OrbWrapper.instance().getOrb(),
        poaCperative.servant_to_reference(factoryServant),
        channelServerNaming)) {
          log.log(NotificationLog.REGISTERED_CHANNEL_FACTORY);
        } else {
          log.log(NotificationLog.CHANNEL_FACTORY_NOT_REGISTERED);
          throw new MetricaSystemException(
              "Error registering with naming service");
        }
      } catch (Exception e) {
        log.log(NotificationLog.CHANNEL_FACTORY_NOT_REGISTERED);
        throw e;
      }

      log.log(NotificationLog.CHANNEL_FACTORY_RUNNING);
      // Boot the ORB so that it processes requests
      OrbWrapper.instance().run();
    } catch (Exception e) {
      // Falls back to printing the stack trace when the logger could not be obtained or the fatal
      // level is not enabled.
      if (null != log && log.willBeLogged(NotificationLog.FATAL_EXCEPTION)){
        log.log(NotificationLog.FATAL_EXCEPTION, e);
      } else {
        e.printStackTrace();
      }
    }
  }

  /**
   * Get channel server property for CORBA naming service
   * @return  name to register the channel factory under
   * @throws MetricaSystemException  if the property is not found
   */
  private String getChannelServerNaming() throws MetricaSystemException {
    Property property = PropertyManager.getProperty(
        NotificationChannelServer.CHANNEL_SERVER_PROPERTY_CONTEXT,
        NotificationChannelServer.CHANNEL_SERVER_PROPERTY_NAME);
      if (null == property) {
        throw new MetricaSystemException(
        "Notification Channel Server Naming property not found");
      }
     return property.getValue();
  }

  public static void main(String[] args) {
    new NotificationChannelServer(args);
  }

}
