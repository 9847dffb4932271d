/*
 * Boots the event server process. It reads two naming strings from the property service and
 * initialises the shared ORB through OrbWrapper. It then looks up the notification channel factory
 * by name, activates an EventServiceServerImpl servant in its own persistent POA, binds the
 * servant's reference under the event service name, and blocks in the ORB loop. Each stage logs
 * its start and outcome and rethrows any failure into one outer handler, so a failure at any stage
 * stops startup before the later stages run.
 */
package com.renlalio.metrica.cs.eventservice;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactory;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryHelper;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CORBA.Policy;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

/**
 * Main class for the Event Service
 */
public class EventService {
    private static final String EVENT_SERVICE_SERVER_POA = "EventServiceServer_poa";
    /**
     * Property context shared with EventServiceController, which reads the same naming property
     * and logger through these two constants, so both sides agree on the name the servant is bound
     * under.
     */
    public static final String EVENT_SERVICE_PROPERTY_CONTEXT = "com.renlalio.metrica.cs.eventservice";
    public static final String EVENT_SERVICE_PROPERTY_NAME = "eventservice_name";
    
    /**
     * Logs startup of the Event Service, resolves the CORBA Notification
     * Channel Factory, creates the CORBA servant, and makes the service
     * available via the Naming Service. Then once those steps complete
     * successfully, the ORB loop is started. 
     */
    public EventService(String[] orbParams) {
        // Used for logging diagnostics
        Logger log = null;
        
        // The logger is obtained first so that later failures can be logged. Both naming strings
        // are read before the ORB is created, so a missing property aborts startup before any
        // CORBA work is done.
        try {
            log = LogManager.getLogger(EVENT_SERVICE_PROPERTY_CONTEXT);
        
            log.log(EventServiceLog.EVENT_SERVICE_STARTING);
            String eventServiceNaming = getEventServiceNaming();
            String nfaName = getChannelFactoryNaming();
        
            // Runtime objects
            POA serverPoa = null;
            EventServiceServerImpl serviceServer = null;
            
            // Creates the ORB from the command-line parameters before any OrbWrapper.instance()
            // call below uses it.
            OrbWrapper.create(orbParams);
            
            // Get a pointer to the Notification Channel Factory
            NotificationChannelFactory channelFactory = null;
            try {
                log.log(EventServiceLog.RESOLVING_CHANNEL_FACTORY);
                org.omg.CORBA.Object objRef = 
                    NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(), nfaName);
                // A null narrow result is treated as "not found" and thrown as
                // MetricaSystemException, so it takes the same path as a resolve error.
                channelFactory = NotificationChannelFactoryHelper.narrow(objRef);
                if (null == channelFactory) {
                    log.log(EventServiceLog.CHANNEL_FACTORY_NOT_FOUND);
                    throw new MetricaSystemException("Could not resolve Notification Framework Service");
                }
                else {
                    log.log(EventServiceLog.RESOLVED_CHANNEL_FACTORY);
                }
            }
            catch (Exception e) {
                log.log(EventServiceLog.CHANNEL_FACTORY_NOT_FOUND);
                // Rethrown so the outer handler reports it as fatal and no servant is created.
                throw e;
            }
            
            // Create its servant
            try {
                log.log(EventServiceLog.CREATING_EVENT_SERVICE_SERVANT);
                // The PERSISTENT lifespan policy makes object references issued by this POA
                // outlive the POA instance that created them, rather than being transient to it.
                Policy[] policies = {
                    OrbWrapper.instance().getRootPoa().create_lifespan_policy(
                    LifespanPolicyValue.PERSISTENT)
                };
                // The child POA shares the root POA's manager, so activating that manager below
                // also starts request dispatch for this POA.
                serverPoa = OrbWrapper.instance().getRootPoa().create_POA(
                    EVENT_SERVICE_SERVER_POA, 
                    OrbWrapper.instance().getRootPoa().the_POAManager(), 
                    policies);

                serviceServer = new EventServiceServerImpl(
                    channelFactory, serverPoa, eventServiceNaming);
                // The servant is activated first, then the manager; while the manager is not yet
                // active, requests are held rather than dispatched.
                serverPoa.activate_object(serviceServer);
                OrbWrapper.instance().getRootPoa().the_POAManager().activate();
                log.log(EventServiceLog.CREATED_EVENT_SERVICE_SERVANT);
            }
            catch (Exception e) {
                log.log(EventServiceLog.EVENT_SERVICE_SERVANT_NOT_CREATED);
                throw e;
            }
            
            // Register with the Naming Service
            try {
                log.log(EventServiceLog.REGISTERING_EVENT_SERVICE);
                // servant_to_reference relies on the servant activated above. A false return from
                // rebind is turned into an exception, so the outer handler logs it as fatal.
                if (!NamingServiceWrapper.rebind(
                        OrbWrapper.instance().getOrb(),
                        serverPoa.servant_to_reference(serviceServer),
                        eventServiceNaming)) {
                    log.log(EventServiceLog.EVENT_SERVICE_NOT_REGISTERED);
                    throw new MetricaSystemException("Error registering with naming service");
                }
                else {
                    log.log(EventServiceLog.REGISTERED_EVENT_SERVICE);
                }
            }
            catch (Exception e) {
                log.log(EventServiceLog.EVENT_SERVICE_NOT_REGISTERED);
                throw e;
            }
            
            // Start ORB loop
            log.log(EventServiceLog.EVENT_SERVICE_RUNNING);
            // Blocks here while the ORB serves requests, so the constructor, and main, return only
            // after the ORB loop ends.
            OrbWrapper.instance().run();
        }
        catch (Exception e) {
            // log is still null only if getLogger itself failed. The stack trace is also printed
            // when FATAL messages would be filtered out, so the failure is reported either through
            // the logger or on standard error.
            if ((null != log) && log.willBeLogged(EventServiceLog.FATAL_EXCEPTION)) {
                log.log(EventServiceLog.FATAL_EXCEPTION, e);
            }
            else {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Retrieves the Event Service's Naming Service string.
     * 
     * @throws MetricaSystemException Thrown if the property 
     *         could not be found.
     */
    private String getEventServiceNaming() throws MetricaSystemException {
        // A null Property means the key is absent. That case is thrown rather than returned, so
        // the constructor stops before creating the ORB.
        Property namingProperty = PropertyManager.getProperty(
            EVENT_SERVICE_PROPERTY_CONTEXT, EVENT_SERVICE_PROPERTY_NAME);
        if (null == namingProperty) {
            throw new MetricaSystemException("Event Service Naming property could not be found");
        }
        return namingProperty.getValue();
    }
    
    /**
     * Retrieves the Naming service string for the CORBA 
     * Notification Channel Factory Service.
     * 
     * @throws MetricaSystemException Thrown if the property
     *         could not be found. 
     */
    private String getChannelFactoryNaming() throws MetricaSystemException {
        // Reads the name the notification framework service is bound under, taken from that
        // service's own property context rather than the event service context.
        Property channelServerProperty = PropertyManager.getProperty(
            "com.renlalio.metrica.cs.nfservice", 
            "nfservice_name");
        if (null == channelServerProperty) {
            throw new MetricaSystemException("Channel Server Naming property could not be found");
        }
        return channelServerProperty.getValue();
    }

    /**
     * Main method for the Event Service.
     */
    public static void main(String[] orbParams) {
        // Instantiate the Event Service
        EventService eventService = new EventService(orbParams);
    }
}
