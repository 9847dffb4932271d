package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmDefinitionWrapper;
import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateSummary;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.EmailTemplatePersistenceDelegateFactory;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDelegateException;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command.AlarmExportCommand;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command.AlarmExportCommandFactory;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.InvalidAlarmTargetException;
import com.renlalio.metrica.alarms.alarmxml.AlarmDefinition;
import com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType;
import com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListener;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerHelper;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerOperations;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerProxy;
import com.renlalio.metrica.cs.nfservice.StructuredPushConsumerImpl;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.cs.sysmanager.SystemManagerStatus;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.gs.groupingservice.request.GSRequest;
import com.renlalio.metrica.gs.groupingservice.request.GSRequestHome;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.xml.bind.UnmarshalException;

import org.omg.CORBA.Policy;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.AdapterAlreadyExists;
import org.omg.PortableServer.POAPackage.InvalidPolicy;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * CORBA servant for the alarm service interface, and listener for notification channel factory
 * events. It holds the persistence and grouping beans, the loader database managers, and one push
 * consumer per alarm channel. Remote operations send their failures through
 * manageAlarmServiceException.
 */
public class AlarmServiceImpl extends AlarmServiceInterfacePOA
    implements NotificationChannelFactoryListenerOperations
{
    /**********************************************************************
     *                        CLASS DATA MEMBERS                          *
     **********************************************************************/
    AlarmManager _alarmManager = null;
    /**
     * The severity manager works on this manager's connection, so definition and severity writes
     * share one transaction.
     */
    LoaderAlarmDefinitionManager _loaderDefinitionManager = null;
    LoaderAlarmSeverityManager _loaderSeverityManager = null;

    /**********************************************************************
     *                              DATA MEMBERS                          *
     **********************************************************************/
    private static String _namingServiceEntry;
    /**
     * Serializes the create, update and delete calls on export targets, groups and rules against
     * each other. The read methods do not take this lock.
     */
    private Object alarmExporterMutexLock   = new Object();
    private AlarmServiceDataAccess _alarmDataPersistence  = null;
    private GSRequest _groupingService              = null;
    /**
     * Holds event type names from addAlarmType. Duplicates collapse, and iteration must hold the
     * set's lock.
     */
    private Set _eventTypes    = Collections.synchronizedSet(
                                        new HashSet());
    private Logger _log                             = null;
    private SystemManagerStatus _currentStatus      =
                                        new SystemManagerStatus();
    /**
     * Keyed by channel name and filled by createEventConsumer together with _channels. Both are
     * cleared by cleanup, and entries are removed by deletedChannel.
     */
    private Map _consumers                          = Collections.synchronizedMap(new HashMap());
    private Map _channels                           = Collections.synchronizedMap(new HashMap());
    /**
     * False until the constructor reads snmpservice_available. It gates SNMP trap exports and
     * acknowledgement exports.
     */
    private boolean _snmpserviceAvailable           = false;
    private EventUtils _eventUtils                  = null;
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/AlarmServiceImpl.java alarms_r4.79.0.4:cset.000744:13:11 08/09/04 @(#)";
    /**********************************************************************
     *                           CTOR                                     *
     **********************************************************************/
    /**
     * Standard CTOR.
     * 
     * @param namingServiceEntry the name that AlarmService is registered in naming service
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmServiceImpl( String namingServiceEntry )
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException
    {

        // This field is static, so stop() unbinds the name given to the most recently constructed
        // instance.
        _namingServiceEntry = namingServiceEntry;

        // status() reports starting until the last line of this constructor runs.
        _currentStatus.setStarting();

        AlarmExportRule[] aeRules                   = null;
        AlarmExportTarget[] aeTargets               = null;
        AlarmExportTargetGroup[] aeTargetGroups     = null;

        Object eventChannel = null;
        _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");

        try
        {
            // Both POAs share this single PERSISTENT lifespan policy. It replaces the TRANSIENT
            // default, so their object references are not tied to this POA instance's lifetime.
            Policy[] poaPolicys = new Policy[1];
            poaPolicys[0] =
                OrbWrapper.instance().getRootPoa().create_lifespan_policy(LifespanPolicyValue.PERSISTENT);

            // Both POAs share the root POA manager and accept requests whenever it is active. The
            // consumer POA must exist before setupAlarmChannel hands it to each
            // AlarmServicePushConsumer. The listener POA must exist before
            // registerChannelListener.
            _poaAlarmConsumer = 
                    OrbWrapper.instance().getRootPoa().
                        create_POA( ALARM_CONSUMER_POA,
                                OrbWrapper.instance().getRootPoa().the_POAManager(),
                                poaPolicys );

            _poaListener =
                    OrbWrapper.instance().getRootPoa().
                        create_POA( LISTENER_POA,
                                OrbWrapper.instance().getRootPoa().the_POAManager(),
                                poaPolicys );
        }
        catch ( InvalidPolicy pe )
        {
            /*
             * were trying to create these poa's with specific policy
             * that ensures they exists over the life of this
             * process/server.
             */
            _log.log( AlarmServiceLog.RECOVERABLE_EXCEPTION, pe );
        }
        catch ( AdapterAlreadyExists aae )
        {
            /*
             * the adapters to be created uniquely names and therefore
             * expected not to exist.  here just to satisfy compiler
             */
            _log.log( AlarmServiceLog.RECOVERABLE_EXCEPTION, aae );
        }

        try
        {
            // Setup communications with Cos Notification
            _eventUtils     = new EventUtils();
            // This needs _eventUtils and the consumer POA. Failures on individual channels are
            // logged inside it and never end startup.
            setupAlarmChannel();

            // Register for new channel notifications
            try
            {
                // Registration follows the initial channel scan; channels created afterwards
                // arrive through newChannel. A business failure here becomes a system exception
                // and ends construction through the outer catch.
                registerChannelListener();
            }
            catch (MetricaBusinessException mbe)
            {
                throw new MetricaCorbaSystemException(mbe.getMessage());
            }

            // get the lcm channel
            eventChannel = getLcmChannel(
                       SystemConfigurationConstants.SYSTEM_CONFIGURATION_CHANNEL_NAME);

            //Setup pointer to Alarm Service Data Persistence
            prepareDatabaseAccess();  
            // getLcmChannel above throws a system exception on any failure, so a missing system
            // configuration channel stops startup. The data access bean must be looked up before
            // the export rules are read below.
            lookupAlarmServiceDataAccessBean();

            //Setup pointer to the Grouping Server
            lookupGroupingServiceRequestBean();

            //Get AlarmInformation (Include Rules,Targets,TargetGroup)
            // Each array is read once; a null from the bean leaves its variable null.
            aeRules = _alarmDataPersistence.getAllAlarmExportRules();
            aeTargets = _alarmDataPersistence.getAllAlarmExportTargets();
            aeTargetGroups = _alarmDataPersistence.getAllAlarmExportTargetGroups();

            String[] eventTypesTemp = new String[_eventTypes.size()];
            // Iterating a Collections.synchronizedSet requires holding the set's own lock.
            // addAlarmType and removeAlarmType change the set from other threads.
            synchronized(_eventTypes)
            {
                for(int i = 0; i<_eventTypes.size(); i++)
                {
                    eventTypesTemp[i] = _eventTypes.toArray()[i].toString();
                }
            }
            AlarmExportInformation aeInformation =
                            new AlarmExportInformation(aeRules, aeTargets, 
                                               aeTargetGroups, eventTypesTemp); 

            try
            {
                // Read the property so that 
            	// if snmpservice_available flag is not set 
            	// flag defaults to false.
                // set base class class indication of SNMPAgent availability
                _snmpserviceAvailable = 
                    AlarmServiceUtils.ConvertStringToBoolean(AlarmServiceUtils.getProperty(
                    		 "snmpservice_available",
                    		 "com.renlalio.metrica.external.snmpservice"));
            }
            catch (PropertyNotFoundException scase)
            {
                // With the property missing, _snmpserviceAvailable stays false, so SNMP trap
                // exports and acknowledgement exports are skipped. Startup continues.
                _log.log(AlarmServiceLog.SNMP_SERVICE_AVAILABLE_PROPERTY_NOT_FOUND,
               	         new LogMessageParameters().
               	           add("snmpservice_available").
                           add("com.renlalio.metrica.external.snmpservice"));
            }
        }
        catch (Exception e)
        {
            // manageAlarmServiceException always throws, so any failure in the block above ends
            // construction with an exception. setRunning below is then never reached, and the POAs
            // created earlier stay attached to the root POA.
            manageAlarmServiceException(e);
        }
        // Reached only when every step above succeeded or was logged and skipped on purpose.
        _currentStatus.setRunning();
    }

    //The following section contains methods implementing
    //AlarmServiceInterfaceOperations

    /************************************************************************
     * *                             Email Template Methods                          *
     * **********************************************************************
     */
    /**
     * Method to retrieve an array of all alarm email template summaries from the persistence layer
     * 
     * @return AlarmEmailTemplateSummaryIDLType[] an array of all the alarm
     *         email template summaries
     * @exception MetricaCorbaSystemException indicates that the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmEmailTemplateSummaryIDLType[] getAllAlarmEmailTemplateSummaries() 
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmEmailTemplateSummaryIDLType[] aetst = null;
        try 
        {
            // Return the all the Alarm Email Template summaries
            SummaryCollection aets = EmailTemplatePersistenceDelegateFactory.getInstance().createDefaultDelegate().getAllTemplateSummaries();
            // The array is sized from the collection and filled in iterator order; an empty
            // collection gives an empty array.
            int index = 0;
            aetst = new AlarmEmailTemplateSummaryIDLType[aets.size()]; 
            Iterator itr = aets.iterator();
            while (itr.hasNext())
            {
                AlarmEmailTemplateSummary aets1 = (AlarmEmailTemplateSummary)itr.next();
                aetst[index] = new AlarmEmailTemplateSummaryIDLType(aets1.getId(), aets1.getDisplayName());
                index++;
            }
        } 
        catch(PersistenceDelegateException pde)
        {
            // Delegate failures count as business errors; anything else is mapped below.
            throw new MetricaCorbaBusinessException(pde.getMessage());
        }
        catch(Exception e)
        {
            manageAlarmServiceException(e);
        }
        return aetst;
    }

    /************************************************************************
    *                             Alarm Definition Methods                          *
    ************************************************************************/
    /**
     * Method to retrieve an alarm definition (XML) String from the persistence layer
     * 
     * @param alarmDefID String representing the alarm definition ID
     * @param alarmDefContext the alarm definition context
     * @param versionID String representing the alarm definition version
     * 
     * @return String the requested alarm definition
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public String getAlarmDefinition( String alarmDefID,
                                      String alarmDefContext,
                                      String versionID ) 
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String alarmDefinition = null;

        // As in the other getters, any failure goes through manageAlarmServiceException, which
        // always throws, so a null return never stands for an error.
        try
        {

            alarmDefinition =
                _alarmDataPersistence.getAlarmDefinition( alarmDefID,
                                                          alarmDefContext,
                                                          versionID );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return alarmDefinition;
    }

    /**
     * Method to retrieve an alarm definition (XML) String from the persistence layer
     * 
     * @param alarmId the alarm ID
     * 
     * @return String an alarm definition (XML) String
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public String getLatestAlarmDefinition( int alarmId ) 
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String xmlString = null;
        try 
        {
            xmlString = 
                _alarmDataPersistence.getLatestAlarmDefinition(alarmId);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        return xmlString;
    }

    /**
     *  Method to retrieve an alarm definition description from the persistence layer
     *  
     * @param alarmDefID String representing the alarm definition ID
     * @param alarmDefContext String representing the alarm definition context 
     * @param versionID String representing the alarm definition version
     *  
     * @return the description of the alarm definition as a String
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public String getAlarmDefinitionDescription( String alarmDefID,
                                                 String alarmDefContext,
                                                 String versionID )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String alarmDefinitionDescription = null;

        try
        {
            alarmDefinitionDescription =
                 _alarmDataPersistence.getAlarmDefinitionDescription( alarmDefID,
                                                                      alarmDefContext,
                                                                      versionID );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return alarmDefinitionDescription;
    }
    /**
     * Method to retrieve an array of alarm document summaries from the persistence layer
     * 
     * @param alarmDefContext the alarm definition context
     * 
     * @return an array containing the alarm document summaries
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public AlarmDocumentSummary[] getAlarmDefinitionsInContext( String alarmDefContext )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmDocumentSummary[] alarmDefinitionsInContext = null;

        try
        {
            alarmDefinitionsInContext =
                _alarmDataPersistence.getAlarmDefinitionsInContext( alarmDefContext );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return alarmDefinitionsInContext;
    }

    /**
     * Method to retrieve the set of root alarm definition context tree nodes in the
     * alarm definition namespace from the persistence layer
     * 
     * @return array of document namespace tree nodes
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        DocumentContextTreeNode[] alarmDocumentTreeRootContexts = null;

        try
        {
            alarmDocumentTreeRootContexts =
                _alarmDataPersistence.getAlarmDocumentTreeRootContexts();
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return alarmDocumentTreeRootContexts;
    }

    /**
     * Method to retrieve the alarm document namespace tree rooted at context string
     * 
     * @param rootContextName the context root of the tree to be retrieved
     * 
     * @return the tree nodes representing the namespace.
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public DocumentContextTreeNode getAlarmDocumentContextTree( String rootContextName )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        DocumentContextTreeNode alarmDocumentContextTreeRoot = null;

        try
        {
            alarmDocumentContextTreeRoot =
                _alarmDataPersistence.getAlarmDocumentContextTree( rootContextName );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return alarmDocumentContextTreeRoot;
    }



    /**
     * Method to retrieve an array of AlarmDocumentTreeNode objects corresponding to the
     * root contexts of the alarm definition namespace
     * 
     * @return an array of AlarmDocumentTreeNode objects corresponding to the
     *         root contexts of the alarm definition namespace
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmDocumentTreeNode[] alarmDefinitionTreeRootContexts = null;
        try 
        {
            alarmDefinitionTreeRootContexts = 
                _alarmDataPersistence.getAlarmDefinitionTreeRootContexts();
        }
        catch(Exception e)
        {
            manageAlarmServiceException(e);
        }
        return alarmDefinitionTreeRootContexts;
    }

    /**
     * Method to retrieve the contents of the tree rooted at the specified namespace from the 
     * persistence layer
     * 
     * @param alarmDefTreeRootContext the root of the namespace tree to retrieve
     *  
     * @return AlarmDocumentTreeNode the tree under the specified root context
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public AlarmDocumentTreeNode getAlarmDefinitionTree( String alarmDefTreeRootContext )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmDocumentTreeNode alarmDefinitionTree = null;

        try 
        {
            alarmDefinitionTree =
                _alarmDataPersistence.getAlarmDefinitionTree( alarmDefTreeRootContext );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        return alarmDefinitionTree;
    }

    /************************************************************************
    *                            Alarm Template Methods                          *
    ************************************************************************/
    /**
     * Method to retrieve an alarm template (XML) String from the persistence layer
     * 
     * @param alarmTemplateID String representing the alarm template ID
     * @param alarmTemplateContext String representing the alarm template context
     * @param versionID String representing the alarm template version
     *   
     * @return the requested alarm template as a String
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public String getAlarmTemplate( String alarmTemplateID,
                                    String alarmTemplateContext,
                                    String versionID )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String alarmTemplate = null;

        try
        {
            alarmTemplate =
                _alarmDataPersistence.getAlarmTemplate( alarmTemplateID,
                                                        alarmTemplateContext, 
                                                        versionID );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return alarmTemplate ;
    }

    /**
     * Method to retrieve an alarm template description from the persistence layer
     * 
     * @param alarmTemplateID String representing the alarm template ID
     * @param alarmTemplateContext String representing the alarm template context
     * @param versionID String representing the alarm Template version
     *  
     * @return String containing the alarm template description
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public String getAlarmTemplateDescription( String alarmTemplateID,
                                               String alarmTemplateContext,
                                               String versionID )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
        {
        String alarmTemplateDescription = null;
        try 
        {
            alarmTemplateDescription = 
                _alarmDataPersistence.getAlarmTemplateDescription( alarmTemplateID, 
                                                                   alarmTemplateContext, 
                                                                   versionID );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        return alarmTemplateDescription ;
        }

    /**
     * Method to retrieve a summary of all alarm templates in the alarm template
     * namespace from the persistence layer
     * 
     * @param alarmTemplateContext String representing the alarm template context
     *  
     * @return an array containing a summary of the alarm templates in the namespace
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public AlarmDocumentSummary[] getAlarmTemplatesInContext( String alarmTemplateContext ) 
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmDocumentSummary[] alarmTemplatesInContext = null;

        try
        {
            alarmTemplatesInContext = _alarmDataPersistence.getAlarmTemplatesInContext(alarmTemplateContext );

        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return alarmTemplatesInContext;
    }

    /**
     * Method to retrieve an array of AlarmDocumentTreeNode objects corresponding to the
     * root contexts of the alarm template namespace
     * 
     * @return an array of AlarmDocumentTreeNode objects corresponding to the
     *         root contexts of the alarm template namespace
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmDocumentTreeNode[] alarmTemplateTreeRootContexts = null;
        try 
        {
            alarmTemplateTreeRootContexts = _alarmDataPersistence.getAlarmTemplateTreeRootContexts();
        }
        catch(Exception e)
        {
            manageAlarmServiceException(e);
        }
        return alarmTemplateTreeRootContexts;
    }

    /**
     * Method to retrieve the contents of the tree rooted at the specified namespace from the 
     * persistence layer
     * 
     * @param alarmTemplateTreeRootContext String representing the alarm template tree root context
     *  
     * @return AlarmDocumentTreeNode the tree under the specified root context
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public AlarmDocumentTreeNode getAlarmTemplateTree( String alarmTemplateTreeRootContext )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmDocumentTreeNode alarmTemplateTree = null;
        try 
        {
            alarmTemplateTree = _alarmDataPersistence.getAlarmTemplateTree( alarmTemplateTreeRootContext );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        return alarmTemplateTree;
    }

    /************************************************************************
    *                             General Methods                               *
    ************************************************************************/

    /**
     * Method to return a list of currently deployed, or active, alarm definition summaries
     * from the persistence layer
     *  
     * @return an array containing a summary of all currently active alarm definitions
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public AlarmDocumentSummary[] getAllActiveAlarmDefinitions()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
        {
        AlarmDocumentSummary[] allActiveAlarmDefinitions = null;

        try
        {
            allActiveAlarmDefinitions =
                _alarmDataPersistence.getAllActiveAlarmDefinitions();
        }
        catch (Exception e)
        {
            // Unlike the single-document getters, business failures are swallowed here, so the
            // caller gets null. System failures still propagate.
            try
            {
                manageAlarmServiceException(e);
            }
            catch (MetricaCorbaBusinessException swallow_and_do_nothing)
            {
                // nothing to do
        }
        }

        return allActiveAlarmDefinitions;
        }

    /**
     * Method to return a list of all alarm definition summaries from the persistence layer
     * 
     * @return an array containing a summary of all alarm definitions current in the database
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public AlarmDocumentSummary[] getAllAlarmDefinitions()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmDocumentSummary[] allAlarmDefinitions = null;
        try 
        {
            allAlarmDefinitions = _alarmDataPersistence.getAllAlarmDefinitions();
        }
        catch(Exception e)
        {
            // Business failures are swallowed and return null; system failures propagate.
            try
            {
                manageAlarmServiceException(e);
            }
            catch (MetricaCorbaBusinessException swallow_and_do_nothing)
            {
                // nothing to do
            }
        }
        return allAlarmDefinitions;
    }

    /**
     * Method to return the list of inactive alarm definitions from 
     * the persistence layer
     *  
     * @return an array of summaries of the inactive alarm definitions
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmDocumentSummary[] allInactiveAlarmDefinitions = null;

        try
        {
            allInactiveAlarmDefinitions = _alarmDataPersistence.getAllInactiveAlarmDefinitions();
        }
        catch (Exception e)
        {
            // Business failures are swallowed and return null; system failures propagate.
            try
            {
                manageAlarmServiceException(e);
            }
            catch (MetricaCorbaBusinessException swallow_and_do_nothing)
            {
                // nothing to do
            }
        }

        return allInactiveAlarmDefinitions;
    }

    /**
     * Method to return the known alarm type values
     *
     * @return the alarm type values
     */
    public String[] getAlarmTypes()
        throws MetricaCorbaBusinessException
    {
        // Served from AlarmDocumentValuesManager without any persistence call.
        return AlarmDocumentValuesManager.getAlarmTypeValues();
    }

    public AlarmDocumentValues getAlarmDocumentValues()
    {
        // The arguments are probable causes, alarm types and binary operators, in that order.
        AlarmDocumentValues alarmDocumentValues =
            new AlarmDocumentValues
                ( AlarmDocumentValuesManager.getProbableCauseValues(),
                  AlarmDocumentValuesManager.getAlarmTypeValues(),
                  AlarmDocumentValuesManager.getBinaryOperatorValues() );
        return alarmDocumentValues;
    }

    /************************************************************************
     *                      Alarm Export Target Methods                      *
     ************************************************************************/
    /**
     * Method to determine if the provided target is active
     * 
     * @param targetID String representing the target ID
     *  
     * @boolean true if active, else false
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public boolean isTargetActive( String targetID )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        boolean isTargetActive = false;

        try
        {
            isTargetActive = _alarmDataPersistence.targetActive(targetID);
        }
        catch (RemoteException re)
        {
            // Mapped the same way as any other exception below.
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return isTargetActive;
    }
    
    /**
     * Method to determine if the provided target group is active.
     * 
     * @param targetGroupID String representing the target group ID
     *  
     * @boolean true if active, else false
     * @exception MetricaCorbaSystemException indicates that the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public boolean isTargetGroupActive( String targetGroupID )
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        boolean isTargetGroupActive = false;

        try
        {
            isTargetGroupActive = _alarmDataPersistence.targetGroupActive(targetGroupID);
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return isTargetGroupActive;
    }

    /**
     * Method to determine is a given alarm export rule is active.
     * 
     * @param ruleID String representing the export rule ID
     *  
     * @boolean true if active, else false
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public boolean isRuleActive(String ruleID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        boolean isRuleActive = false;
        try
        {
            isRuleActive = _alarmDataPersistence.ruleActive(ruleID);
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        return isRuleActive;
    }

    /**
     * Method to return an instance of an AlarmExportInformation object
     * containing the alarm export rules, targets, target groups and event types.
     *  
     * @return AlarmExportInformation containing the alarm export rules, targets, target groups and event types.
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmExportInformation getAlarmExportInformation()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportInformation alarmExportInfo = null;
        try
        {
            // toArray on the synchronized set runs under its lock, giving a consistent snapshot.
            // The three persistence reads are separate calls and are not atomic together.
            alarmExportInfo = new AlarmExportInformation(_alarmDataPersistence.getAllAlarmExportRules(),
                                                         _alarmDataPersistence.getAllAlarmExportTargets(),
                                                         _alarmDataPersistence.getAllAlarmExportTargetGroups(),
                                                         (String[]) _eventTypes.toArray(new String[0]));
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        return alarmExportInfo;
    }

    /**
     * Method to return list of existing alarm export rules configured in
     * the Alarm Service.
     *  
     * @return AlarmExportRule[] containing a list of the existing alarm export rules
     * @exception MetricaCorbaSystemException indicates that the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmExportRule[] getAlarmExportRules()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportRule[] alarmExportRules = null;
        try
        {
            alarmExportRules = _alarmDataPersistence.getAllAlarmExportRules();
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        return alarmExportRules;
    }

    /**
     * Method to return list of existing alarm export rule IDs configured in
     * the Alarm Service.
     *  
     * @return StringSequence containing the list of current export rule IDs
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public String[] getAlarmExportRuleIDs()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String[] alarmExportRuleIDs = null;
        int i = 0;
        Iterator j;
        try
        {
            // The array is sized from one fetch of the rules and filled from a second. IDs keep
            // the stored order.
            alarmExportRuleIDs = new String[getAlarmExportRules().length];
            for(j = Arrays.asList(getAlarmExportRules()).iterator(); j.hasNext(); )
            {
                alarmExportRuleIDs[i] = ((AlarmExportRule)j.next()).ruleID;
                i++;
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            alarmExportRuleIDs = new String[0];
        }
        return alarmExportRuleIDs;
    }

    /**
     * Method to return list of existing alarm export targets configured in
     * the Alarm Service.
     *  
     * @return AlarmExportTarget[] containing a list of the existing alarm export targets
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmExportTarget[] getAlarmExportTargets()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportTarget[] alarmExportTargets = null;
        try
        {
            alarmExportTargets = _alarmDataPersistence.getAllAlarmExportTargets();
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        return alarmExportTargets;
    }

    /**
     * Method to return list of existing alarm export target IDs configured in
     * the Alarm Service.
     *  
     * @return StringSequence containing the list of current export targets IDs
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public String[] getAlarmExportTargetIDs()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String[] alarmExportTargetIDs = null;
        int i = 0;
        Iterator j;
        try
        {
            // The array is sized from one fetch of the targets and filled from a second, in stored
            // order.
            alarmExportTargetIDs = new String[getAlarmExportTargets().length];
            for(j = Arrays.asList(getAlarmExportTargets()).iterator(); j.hasNext();)
            {
                alarmExportTargetIDs[i] = ((AlarmExportTarget)j.next()).targetID;
                i++;
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            alarmExportTargetIDs = new String[0];
        }
        return alarmExportTargetIDs;
    }

    /**
     * Method to return list of existing alarm export target groups configured in
     * the Alarm Service.
     *  
     * @return AlarmExportTargetGroup[] containing a list of the existing alarm export target groups
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmExportTargetGroup[] getAlarmExportTargetGroups()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportTargetGroup[] alarmExportTargetGroups = null;
        try
        {
            alarmExportTargetGroups = _alarmDataPersistence.getAllAlarmExportTargetGroups();
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        return alarmExportTargetGroups;
    }

    /**
     * Method to return list of existing alarm export target group IDs configured in
     * the Alarm Service.
     *  
     * @return StringSequence containing the list of current export target group IDs
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public String[] getAlarmExportTargetGroupIDs()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String[] alarmExportTargetGroupIDs = null;
        int i = 0;
        Iterator j;
        try
        {
            // The array is sized from one fetch of the groups and filled from a second, in stored
            // order.
            alarmExportTargetGroupIDs = new String[getAlarmExportTargetGroups().length];
            for(j = Arrays.asList(getAlarmExportTargetGroups()).iterator(); j.hasNext();)
            {
                alarmExportTargetGroupIDs[i] = ((AlarmExportTargetGroup)j.next()).targetGroupID;
                i++;
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            alarmExportTargetGroupIDs = new String[0];
        }
        return alarmExportTargetGroupIDs;
    }

    /**
     * Method to return list of currently active alarm export rules configured in
     * the Alarm Service.
     * 
     * @return StringSequence containing the list of current active export rules
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public String[] getActiveAlarmExportRuleIDs()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String[] activeAlarmExportRuleIDs = null;

        int i = 0;
        Iterator j;
        try
        {
            // A rule counts as active only by its own isRuleActive flag. Order follows the stored
            // rule list.
            ArrayList activeRuleIDs = new ArrayList();
            for(j = Arrays.asList(getAlarmExportRules()).iterator(); j.hasNext();)
            {
                AlarmExportRule rule = (AlarmExportRule)j.next();
                if(rule.isRuleActive)
                    activeRuleIDs.add(rule.ruleID);
            }

            activeAlarmExportRuleIDs = new String[activeRuleIDs.size()];
            for(j = activeRuleIDs.iterator(); j.hasNext();)
            {
                activeAlarmExportRuleIDs[i] = (String)j.next();
                i++;
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            activeAlarmExportRuleIDs = new String[0];
        }
        return activeAlarmExportRuleIDs;
    }

    /**
     * Method to return list of currently active alarm export rules configured in
     * the Alarm Service.
     *  
     * @return AlarmExportRule[] containing a list of the active alarm export rules
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmExportRule[] getActiveAlarmExportRules()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportRule[] activeAlarmExportRules = null;
        int i = 0;
        Iterator j, k;
        try
        {
            // getActiveAlarmExportRuleIDs is called twice and the rule list is fetched once per
            // active ID. With 3 active rules that makes 5 persistence fetches. Results follow the
            // order of the active IDs.
            activeAlarmExportRules = new AlarmExportRule[getActiveAlarmExportRuleIDs().length];
            for(k = Arrays.asList(getActiveAlarmExportRuleIDs()).iterator(); k.hasNext();)
            {
                String ruleID = (String)k.next();
                for(j = Arrays.asList(getAlarmExportRules()).iterator(); j.hasNext();)
                {
                    AlarmExportRule rule = (AlarmExportRule)j.next();
                    if(rule.ruleID.compareTo(ruleID) == 0)
                    {
                        activeAlarmExportRules[i] = rule;
                        i++;
                    }
                }
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            activeAlarmExportRules = new AlarmExportRule[0];;
        }
        return activeAlarmExportRules;
    }

    /**
     * Method to return list of currently inactive alarm export rules configured in
     * the Alarm Service.
     *  
     * @return AlarmExportRule[] containing a list of current inactive export rules
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmExportRule[] getInactiveAlarmExportRules()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportRule[] inactiveAlarmExportRules = null;
        int i = 0;
        boolean active = false;
        Iterator j, k;
        AlarmExportRule rule = null;
        try
        {
            // The number of slots is all rules minus active IDs. For example, 7 rules with 2
            // active leaves 5 slots, filled in stored order. The active IDs are fetched again for
            // every rule.
            inactiveAlarmExportRules = new AlarmExportRule[getAlarmExportRules().length - getActiveAlarmExportRuleIDs().length];
            for(k = Arrays.asList(getAlarmExportRules()).iterator(); k.hasNext();)
            {
                rule = (AlarmExportRule)k.next();
                active = false;
                for(j = Arrays.asList(getActiveAlarmExportRuleIDs()).iterator(); j.hasNext();)
                {
                    String activeRuleName = (String)j.next();
                    if(rule.ruleID.compareTo(activeRuleName) == 0)
                        active = true;
                }
    
                if(!active)
                {
                    inactiveAlarmExportRules[i] = rule;
                    i++;
                }
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            inactiveAlarmExportRules = new AlarmExportRule[0];
        }
        return inactiveAlarmExportRules;
    }

    /**
     * Method to return list of currently active alarm export target groups configured in
     * the Alarm Service.
     * 
     * @return StringSequence containing the list of current active export target group IDs
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public String[] getActiveAlarmExportTargetGroupIDs()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String[] activeAlarmExportTargetGroupIDs = null;

        int i = 0;
        Iterator j;
        try
        {
            ArrayList activeTargetGroupIDs = new ArrayList();
            for(j = Arrays.asList(getAlarmExportRules()).iterator(); j.hasNext();)
            {
                AlarmExportRule rule = (AlarmExportRule)j.next();
                // Only active rules that name a group count. A group used by two active rules is
                // listed twice.
                if(rule.isRuleActive && null != rule.targetGroupID &&
                   0 != "Target_Group_Unavailable".compareTo(rule.targetGroupID))
                    activeTargetGroupIDs.add(rule.targetGroupID);
            }

            activeAlarmExportTargetGroupIDs = new String[activeTargetGroupIDs.size()];
            for(j = activeTargetGroupIDs.iterator(); j.hasNext();)
            {
                activeAlarmExportTargetGroupIDs[i] = (String)j.next();
                i++;
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            activeAlarmExportTargetGroupIDs = new String[0];
        }
        return activeAlarmExportTargetGroupIDs;

    }

    /**
     * Method to return list of currently active alarm export target groups configured in
     * the Alarm Service.
     *  
     * @return AlarmExportTargetGroup[] containing a list of the active alarm export target groups
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmExportTargetGroup[] getActiveAlarmExportTargetGroups()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportTargetGroup[] activeAlarmExportTargetGroups = null;
        int i = 0;
        Iterator j, k;
        try
        {
            // Groups come out in the order of the active group IDs, and a group whose ID appears
            // twice appears twice.
            activeAlarmExportTargetGroups = new AlarmExportTargetGroup[getActiveAlarmExportTargetGroupIDs().length];
            for(k = Arrays.asList(getActiveAlarmExportTargetGroupIDs()).iterator(); k.hasNext();)
            {
                String targetGroupID = (String)k.next();
                for(j = Arrays.asList(getAlarmExportTargetGroups()).iterator(); j.hasNext();)
                {
                    AlarmExportTargetGroup group = (AlarmExportTargetGroup)j.next();
                    if(0 == group.targetGroupID.compareTo(targetGroupID))
                    {
                        activeAlarmExportTargetGroups[i] = group;
                        i++;
                    }
                }
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            activeAlarmExportTargetGroups = new AlarmExportTargetGroup[0];
        }
        return activeAlarmExportTargetGroups;
    }

    /**
     * Method to return list of currently active alarm export target IDs configured in
     * the Alarm Service.
     *  
     * @return StringSequence containing the list of current active alarm export target IDs
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public String[] getActiveAlarmExportTargetIDs()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String[] activeAlarmExportTargetIDs = null;

        int i = 0;
        Iterator j, k;
        try
        {
            ArrayList activeTargetIDs = new ArrayList();
            // Direct targets of active rules come first, then every member of each active group.
            // There is no de-duplication, so a target reached both ways is listed more than once.
            for(j = Arrays.asList(getAlarmExportRules()).iterator(); j.hasNext();)
            {
                AlarmExportRule rule = (AlarmExportRule)j.next();
                if(rule.isRuleActive && null != rule.targetID &&
                   0 != "Target_Unavailable".compareTo(rule.targetID))
                    activeTargetIDs.add(rule.targetID);
            }

            for(j = Arrays.asList(getActiveAlarmExportTargetGroups()).iterator(); j.hasNext();)
            {
                for(k = Arrays.asList(((AlarmExportTargetGroup)j.next()).targetIDs).iterator(); k.hasNext();)
                {
                    String targetID = (String)k.next();
                    activeTargetIDs.add(targetID);
                }
            }

            activeAlarmExportTargetIDs = new String[activeTargetIDs.size()];
            for(j = activeTargetIDs.iterator(); j.hasNext();)
            {
                activeAlarmExportTargetIDs[i] = (String)j.next();
                i++;
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            activeAlarmExportTargetIDs = new String[0];
        }
        return activeAlarmExportTargetIDs;
    }

    /**
     * Method to return list of currently active alarm export targets configured in
     * the Alarm Service.
     *  
     * @return AlarmExportTarget[] containing a list of the active alarm export targets
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public AlarmExportTarget[] getActiveAlarmExportTargets()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportTarget[] activeAlarmExportTargets = null;
        int i = 0;
        Iterator j, k;
        try
        {
            // Each active ID is matched against a freshly fetched target list.
            activeAlarmExportTargets = new AlarmExportTarget[getActiveAlarmExportTargetIDs().length];
            for(k = Arrays.asList(getActiveAlarmExportTargetIDs()).iterator(); k.hasNext();)
            {
                String targetID = (String)k.next();
                for(j = Arrays.asList(getAlarmExportTargets()).iterator(); j.hasNext();)
                {
                    AlarmExportTarget target = (AlarmExportTarget)j.next();
                    if(target.targetID.compareTo(targetID) == 0)
                    {
                        activeAlarmExportTargets[i] = target;
                        i++;
                    }
                }
            }
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            activeAlarmExportTargets = new AlarmExportTarget[0];
        }
        return activeAlarmExportTargets;
    }

    /************************************************************************
     *                           Export Methods                              *
     ************************************************************************/
    /**
     * Method to determine if the provided location for the provided target type is
     * valid, i.e., can it be created.
     * 
     * @param targetType AlarmExportTargetType denoting the type of target to create
     * @param targetLocation String representing the location of the target to create
     *  
     * @boolean true or false indicating if the target can be created.
     * @exception MetricaCorbaSystemException indicates that the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     */
    public boolean isTargetLocationValid( AlarmExportTargetType targetType,
                                          String targetLocation )
    throws MetricaCorbaSystemException, MetricaCorbaBusinessException
    {
        boolean isAlarmExportTargetLocationValid = false;
        AlarmExportTarget target = null;

        try
        {
            // This target is built only for validation, with "-1" as a throwaway ID since nothing
            // is saved. Only InvalidAlarmTargetException is mapped, to a business exception.
            target = new AlarmExportTarget("-1", targetType, targetLocation);
            isAlarmExportTargetLocationValid = AlarmExportCommandFactory.getInstance().createCommand(target).isTargetValid(target);
        }
        catch(InvalidAlarmTargetException iate)
        {
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, iate);
            throw new MetricaCorbaBusinessException(iate.getMessage());
        }
        return isAlarmExportTargetLocationValid;
    }


    /**
     * Method to save the alarm definition (XML) String to the persistence layer
     * 
     * @param alarmDefID String representing the alarm definition ID
     * @param alarmDefContext String representing the alarm definition context
     * @param alarmDefinition String representing an XML alarm definition
     *  
     * @return String representing the new version ID of the altered or added alarm definition
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public String saveAlarmDefinition(String alarmDefID,
                                      String alarmDefContext,
                                      String alarmDefinition )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String versionID = null;

        try
        {
            versionID =
                _alarmDataPersistence.saveAlarmDefinition( alarmDefID,
                                                           alarmDefContext,
                                                           alarmDefinition );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return versionID;
    }

    /**
     * Method to save the Alarm Template
     * 
     * @param alarmId String representing the alarm template ID
     * @param contextName the alarm template context name
     * @param template the alarm template XML String
     *  
     * @return String representing the new alarm template version
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public String saveAlarmTemplate( String alarmId, 
                                     String contextName, 
                                     String template )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        String alarmTemplate = null;
        String version = null;
        try
        {
            // determine the next version number for this alarm template
            version = _alarmDataPersistence.
                        getNewAlarmTemplateVersionNumber( alarmId, contextName, null );
            // The new version number is written into the template XML before saving, so the stored
            // document and its version key agree. The version returned is the one the persistence
            // layer reports.
            String alarmTemplateString = 
                setNewAlarmTemplateVersionNumber(template, version);
            version = _alarmDataPersistence.
                        saveAlarmTemplate( alarmId, contextName, version, alarmTemplateString );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        return version;
    }

    /**
     * Method to delete the alarm definition from the persistence layer
     *
     * @param alarmDefID String representing the alarm definition ID
     * @param alarmDefContext String representing the alarm definition context
     * @param versionID String representing the alarm definition version
     * 
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public void deleteAlarmDefinition( String alarmDefID,
                                       String alarmDefContext,
                                       String versionID )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            // Parameter order for the log message is context, ID, then version.
            LogMessageParameters loggerParms = new LogMessageParameters();
            // Add the logger parameters
            loggerParms.add(alarmDefContext);
            loggerParms.add(alarmDefID);
            loggerParms.add(versionID);
            _alarmDataPersistence.deleteAlarmDefinition( alarmDefID,
                                                         alarmDefContext, 
                                                         versionID );
            //LOG UNIQUE MESSAGE CODE - Alarm Definition Deleted
            _log.log(AlarmServiceLog.DELETED_ALARM_DEFINITION, loggerParms);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to delete all alarm definitions for a base alarm from 
     * the given context in the persistence layer
     *
     * @param alarmId String representing the base alarm ID
     * @param contextName String representing the base alarm context
     * 
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public void deleteAlarmDefinitions( String alarmId, String contextName )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
        {
        try
        {
            _alarmDataPersistence.deleteAlarmDefinitions( alarmId, contextName);
            //LOG UNIQUE MESSAGE CODE - Alarm Definition Deleted
            _log.log( AlarmServiceLog.DELETED_ALARM_DEFINITIONS, 
                      new LogMessageParameters().add( alarmId ).
                                                 add( contextName ) );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        }

    /**
     * Method to delete the alarm template from the persistence layer
     *
     * @param alarmId String representing the alarm template ID
     * @param contextName String representing the alarm template context
     * @param version String representing the alarm template version
     * 
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     * @exception MetricaCorbaDocumentInUseException indicates that
     * the template is used by an alarm definition
     */
    public void deleteAlarmTemplate( String alarmId, String contextName, String version )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException
    {
        // determine of alarm template is in use
        if (templateInUse( this.getAlarmDefinitionTreeRootContexts(), 
                                           alarmId, contextName, version ))
        {
            // The in-use check runs outside the try, so this exception reaches the caller
            // unchanged and nothing is deleted. The check reads and parses every version of every
            // alarm definition in the namespace.
            throw new MetricaCorbaDocumentInUseException(alarmId, contextName, version);
        }
        try
        {
            _alarmDataPersistence.deleteAlarmTemplate( alarmId, contextName, version );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        // This log runs only after a successful delete, because a failure above always throws.
        LogMessageParameters loggerParms = new LogMessageParameters();
        // Add the logger parameters
        loggerParms.add(contextName);
        loggerParms.add(alarmId);
        loggerParms.add(version);
        //LOG UNIQUE MESSAGE CODE - Alarm Template Deleted
        _log.log( AlarmServiceLog.DELETED_ALARM_TEMPLATE, loggerParms );
    }

    /**
     * Method to delete all the alarm template versions for a single base alarm template
     * 
     * @param alarmId String representing the alarm template ID
     * @param alarmContext String representing the alarm template context
     *  
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that
     * the parameter(s) passed in is invalid
     */
    public void deleteAlarmTemplates( String alarmId, String alarmContext )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException
    {
        boolean templateInUse = true;
        String[] alarmTemplateVersions = null;
        try
        {
            alarmTemplateVersions = 
                _alarmDataPersistence.getAlarmTemplateVersions(alarmId, alarmContext);
            // Every version is checked before anything is deleted, so one version still in use
            // blocks deletion of all of them. The definition namespace is fetched again for each
            // version.
            for (int j=0; j<alarmTemplateVersions.length; j++)
            {
                // determine of alarm template is in use
                if (templateInUse( this.getAlarmDefinitionTreeRootContexts(), 
                                                   alarmId, alarmContext, alarmTemplateVersions[j] ))
                {
                     throw new MetricaCorbaDocumentInUseException( alarmId, 
                                                                   alarmContext, 
                                                                   alarmTemplateVersions[j] );
                }
            }
            _alarmDataPersistence.deleteAlarmTemplates( alarmId, alarmContext );
            //LOG UNIQUE MESSAGE CODE - Alarm Template Deleted
            _log.log( AlarmServiceLog.DELETED_ALARM_TEMPLATES, 
                      new LogMessageParameters().add( alarmId ).
                                                 add( alarmContext ) );
        }
        catch (Exception e)
        {
            // let this one fly upward
            if (e instanceof MetricaCorbaDocumentInUseException) 
            {
                // MetricaCorbaDocumentInUseException is thrown inside this try. It is rethrown
                // with its own type instead of going through manageAlarmServiceException.
                _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
                throw ((MetricaCorbaDocumentInUseException)e);
            }
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to activate an alarm definition by enabling it in the
     * database and in the alarm loader
     * 
     * @param alarmDefID
     * @param alarmDefContext
     * @param versionID
     */
    public void activateAlarmDefinition(String alarmDefID, String alarmDefContext, String versionID)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // The database is changed first and the loader second. Loader failures are handled inside
        // reconfigureLoaderAlarmDefinition and never reach this catch, so the database change
        // above stays in place.
        try
        {
            // Set active in the database
            _alarmDataPersistence.activateAlarmDefinition(alarmDefID, alarmDefContext, versionID);

            // The integer unique ID is the key of this definition in the loader tables. The XML
            // passed on is the same version read back from persistence.
            int alarmDefinitionIndex = _alarmDataPersistence.getAlarmDefinitionUniqueId(alarmDefID, alarmDefContext, versionID);;
            // Update in the Alarm Loader
            reconfigureLoaderAlarmDefinition(alarmDefinitionIndex,
                                             _alarmDataPersistence.getAlarmDefinition(alarmDefID, alarmDefContext, versionID),
                                             true);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
        
    }

    /**
     * Method to deactivate an alarm definition by disabling it in the
     * database and in the alarm loader
     * 
     * @param alarmDefID
     * @param alarmDefContext
     * @param versionID
     */
    public void deactivateAlarmDefinition(String alarmDefID, String alarmDefContext, String versionID)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            // Set inactive in the database
            _alarmDataPersistence.deactivateAlarmDefinition(alarmDefID, alarmDefContext, versionID);

            int alarmDefinitionIndex = _alarmDataPersistence.getAlarmDefinitionUniqueId(alarmDefID, alarmDefContext, versionID);;
            // Update in the Alarm Loader
            reconfigureLoaderAlarmDefinition(alarmDefinitionIndex,
                                             _alarmDataPersistence.getAlarmDefinition(alarmDefID, alarmDefContext, versionID),
                                             false);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to manually clear active alarm
     * 
     * @param alarmId alarm id
     */
    public void clearAlarm( int alarmId )
    throws MetricaCorbaSystemException, MetricaCorbaBusinessException
    {

        AlarmNotificationDetails alarmNotificationDetails = null;

        try
        {
            // Missing notification details are logged, not reported to the caller as an error.
            alarmNotificationDetails = _alarmManager.getAlarmNotificationDetails(alarmId);

            if (null !=  alarmNotificationDetails)
            {
                org.omg.CosNotification.Property[] propertyList = 
                    AlarmServiceUtils.convertFilterableBodyStringToProperties(
                                            alarmNotificationDetails.getFilterableBody() );

                // The clear is published on the channel recorded in the details.
                sendClearAlarmNotification(alarmNotificationDetails, propertyList);

            }
            else
            {
                _log.log( AlarmServiceLog.CLEAR_ALARM_FAILED,
                          new LogMessageParameters(alarmId) );
            }
        }
        catch (MetricaBusinessException e)
        {
            // This method maps exceptions itself instead of using manageAlarmServiceException:
            // business errors stay business errors and everything else becomes a system error.
            throw new MetricaCorbaBusinessException
                      ("MetricaBusinessException", e.getMessage());
        }
        catch (Exception e)
        {
            throw new MetricaCorbaSystemException
                      ("Exception", e.getMessage());
        }

        return;
    }

    /**
     * Method to acknowledge an alarm with a comment and export the
     * acknowledgement to the configured targets.
     * 
     * @param alarmId the alarm id
     * @param comment specifying reasons not to clear 
     * @param userId the acknowledging user
     */
    public void acknowledgeAlarmWithComment( int alarmId, String comment, String userId )
    throws MetricaCorbaSystemException
    {
        try
        {
            // A result of 0 means the alarm manager acknowledged nothing. This is logged, and the
            // export below still runs.
            if ( 0 == _alarmManager.acknowledgeAlarmWithComment(alarmId, userId, comment) )
            {
                _log.log( AlarmServiceLog.ACKNOWLEDGE_ALARM_FAILED,
                          new LogMessageParameters(alarmId) );
            }
            // exportAcknowledgement logs and swallows its own failures, so only alarm manager
            // errors reach the catch.
            exportAcknowledgement(alarmId);
        }

        catch (Exception e)
        {
            throw new MetricaCorbaSystemException("Exception", e.getMessage());
        }
    }

    /**
     * Method to acknowledge an alarm without a comment and export the
     * acknowledgement to the configured targets.
     * 
     * @param alarmId the alarm id
     * @param userId the acknowledging user
     */
    public void acknowledgeAlarmNoComment( int alarmId, String userId )
    throws MetricaCorbaSystemException
    {
        NonEventAlarmData nonEventAlarmData = null;

        try
        {
            if ( 0 == _alarmManager.acknowledgeAlarmNoComment(alarmId, userId) )
            {
               _log.log( AlarmServiceLog.ACKNOWLEDGE_ALARM_FAILED,
                         new LogMessageParameters(alarmId) );
            }
            exportAcknowledgement(alarmId);
        }

        catch (Exception e)
        {
            throw new MetricaCorbaSystemException("Exception", e.getMessage());
        }
    }

    /**
     * Method to add an event type to filter
     * 
     * @param eventType to be added
     * 
     */
    public void addAlarmType(EventType eventType)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Only type_name is kept and the domain is ignored. A repeated name leaves the set
        // unchanged.
        _eventTypes.add(eventType.type_name);
    }

    /**
     * Method to remove an event type from filter
     * 
     * @param eventType to be removed
     * 
     */
    public void removeAlarmType(EventType eventType)
    {
        // Removing a name that is not in the set has no effect.
        _eventTypes.remove(eventType.type_name);
    }

    /**
     * Method to create an Alarm Export Target object
     * in the Persistent Storage.
     *
     * @param target the target to create
     */
    public void createAlarmExportTarget(AlarmExportTarget target)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            // Held during the remote write so that export configuration writes never overlap.
            synchronized(alarmExporterMutexLock)
            {
                _alarmDataPersistence.createAlarmExportTarget(target);
            }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to create an Alarm Export Target Group object
     * in the Persistent Storage.
     *
     * @param targetGroup the target group to create
     */

    public void createAlarmExportTargetGroup(AlarmExportTargetGroup targetGroup)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            synchronized(alarmExporterMutexLock)
            {
                _alarmDataPersistence.createAlarmExportTargetGroup(targetGroup);
            }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to create an Alarm Export Rule object
     * in the Persistent Storage.
     *
     * @param rule the rule to create
     */
    public void createAlarmExportRule(AlarmExportRule rule)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            synchronized(alarmExporterMutexLock)
            {
            _alarmDataPersistence.createAlarmExportRule(rule);
            }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to update an Alarm Export Target
     *
     * @param  targetID
     * @param  target
     */
    public void updateAlarmExportTarget( String targetID,
                                         AlarmExportTarget target )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            synchronized(alarmExporterMutexLock)
            {
                _alarmDataPersistence.updateAlarmExportTarget( targetID,
                                                               target );
            }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to update an Alarm Export Target Group
     *
     * @param  targetGroupID
     * @param  targetGroup
     */
    public void updateAlarmExportTargetGroup( String targetGroupID,
                                              AlarmExportTargetGroup targetGroup )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            synchronized(alarmExporterMutexLock)
            {
                _alarmDataPersistence.updateAlarmExportTargetGroup( targetGroupID,
                                                                    targetGroup );
            }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to update an Alarm Export Rule
     *
     * @param  ruleID
     * @param  rule
     */
    public void updateAlarmExportRule( String ruleID,
                                       AlarmExportRule rule )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            synchronized(alarmExporterMutexLock)
            {
                _alarmDataPersistence.updateAlarmExportRule( ruleID,
                                                             rule );
            }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to activate an Alarm Export Rule
     *
     * @param ruleID
     * @param rule
     */
    public void activateAlarmExportRule( String ruleID,
                                         AlarmExportRule rule )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // This overwrites the flag on the rule passed in and saves the whole rule under ruleID, so
        // any other field changes in that object are saved as well.
        rule.isRuleActive = true;
        updateAlarmExportRule( ruleID, rule );
    }


    /**
     * Method to deactivate an Alarm Export Rule
     *
     * @param ruleID
     * @param rule
     */
    public void deactivateAlarmExportRule( String ruleID,
                                           AlarmExportRule rule )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Same as activation: the flag is cleared and the whole rule is saved.
        rule.isRuleActive = false;
        updateAlarmExportRule( ruleID, rule );

    }

    /**
     * Method to delete an Alarm Export Target object
     *
     * @param  targetID
     */
    public void deleteAlarmExportTarget(String targetID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            synchronized(alarmExporterMutexLock)
            {
                // Deletion goes through the bean's clearAlarmExportTarget.
                _alarmDataPersistence.clearAlarmExportTarget(targetID);
            }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to delete an Alarm Export Target Group
     *
     * @param  targetGroupID
     */
    public void deleteAlarmExportTargetGroup(String targetGroupID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            synchronized(alarmExporterMutexLock)
            {
                _alarmDataPersistence.clearAlarmExportTargetGroup(targetGroupID);
            }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to delete an Alarm Export Rule object
     *
     * @param  ruleID
     */
    public void deleteAlarmExportRule(String ruleID)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            synchronized(alarmExporterMutexLock)
            {
                _alarmDataPersistence.clearAlarmExportRule(ruleID);
            }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method to update the rule configuration
     *
     * @param  ruleID
     * @param  ruleChangeValues
     */
    public void updateRuleConfiguration( String[] ruleID,
                                         String[] ruleChangeValues )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
           synchronized(alarmExporterMutexLock)
           {
               _alarmDataPersistence.updateRuleConfiguration( ruleID,
                                         ruleChangeValues );
           }
        }
        catch (RemoteException re)
        {
            manageAlarmServiceException(re);
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Method which can be called to appropriately terminate the
     * running instance of the Alarm Service.
     * 
     * @return int return code indicating the result of the
     *              attempt to stop the alarm service
     */
    public int stop()
    {
        // From here on status() reports stopping.
        _currentStatus.setStopping();
        _log.log(AlarmServiceLog.ALARM_SERVICE_STOPPING);

        // Cleanup runs before unbinding. Each failure only sets errorSeen, and the later steps
        // still run.
        boolean cleanUpSuccessful = cleanup();

        boolean errorSeen = !cleanUpSuccessful;

        try
        {
            _log.log(AlarmServiceLog.DEREGISTERING_ALARM_SERVICE);
            // A false return means the name was not removed. It counts as an error, but shutdown
            // continues.
            if(NamingServiceWrapper.unbind(OrbWrapper.instance().
                                       getOrb(),_namingServiceEntry))
            {
                _log.log(AlarmServiceLog.DEREGISTERED_ALARM_SERVICE);
            }
            else
            {
                errorSeen = true;
                _log.log(AlarmServiceLog.ALARM_SERVICE_NOT_DEREGISTERED);
            }
        }
        catch (Exception e)
        {
            errorSeen = true;
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
            _log.log(AlarmServiceLog.ALARM_SERVICE_NOT_DEREGISTERED);
        }


          // The exit runs on a separate thread after a one-second sleep, so this method still
          // returns its code to the caller first. The process exit status is always 0, whatever is
          // returned here.
          new Thread( new ShutdownTimer() ).start();

          _log.log(AlarmServiceLog.ALARM_SERVICE_STOPPED);

        // Returns 0 only when both cleanup and unbinding succeeded, otherwise 1.
        return (errorSeen ? 1 : 0); 
    }

    /**
     * Method which can be called to warmly restart the Alarm
     * Manger.
     * 
     * @return int return code indicating the result of the
     *              attempt to restart the alarm service. Not
     *              currently implemented.
     */

    public int restart()            
    {               
        // Always -1; no restart takes place.
        return -1;
    }

    /**
     * Method which can be called to determine the run mode of
     * the Alarm Service.
     * 
     * @return String describing the current status of the AlarmService
     */
    public String status()
    {
        return _currentStatus.getStatus();
    }

    /**
     * Method which can be called by external clients to pass
     * non event derived alarm data to this alarm export
     * service for appropriate formatting and transmission
     * to external systems.
     * 
     * @param eventOfInterest Structured Event describing the alarm
     * @param nonEventAlarmData not event derived alarm data
     * @exception MetricaCorbaSystemException indicates that
     *         the communications control operation has failed
     * @exception MetricaCorbaBusinessException indicates that one or
     *         more of the supplied parameters are not valid
     */
    public void exportAlarm( StructuredEvent eventOfInterest,
                             NonEventAlarmData nonEventAlarmData )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // This is a plain alarm export: with the flag false, every matching target goes through
        // processAlarmExport.
        exportAlarm(eventOfInterest, nonEventAlarmData, false /* not an acknowledgement */);
    }

    /**
     * Method which can be called by external clients to pass
     * non event derived alarm data to this alarm export
     * service for appropriate formatting and transmission
     * to external systems.
     * 
     * @param eventOfInterest Structured Event describing the alarm
     * @param nonEventAlarmData not event derived alarm data
     * @param ackWithVtFlag indicates whether the export represents an
     *        acknowledgement
     * @exception MetricaCorbaSystemException indicates that
     *         the communications control operation has failed
     * @exception MetricaCorbaBusinessException indicates that one or
     *         more of the supplied parameters are not valid
     */
    public void exportAlarm( StructuredEvent eventOfInterest,
                             NonEventAlarmData nonEventAlarmData,
                             boolean ackWithVtFlag )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            // The rule list is fetched from persistence twice on every pass. A rule applies only
            // if it is active and the event matches both its alarm types and its specific
            // problems.
            for(int i = 0; i < getAlarmExportRules().length; i++){
                AlarmExportRule rule = getAlarmExportRules()[i];
                if(alarmMeetsScopingCriteria(rule, eventOfInterest) &&
                   rule.isRuleActive)
                {
                    // A rule names either a target group or a single target. The literal
                    // "Target_Group_Unavailable" means the rule has no group; if a group is named,
                    // it is used and the direct target is ignored.
                    if(0 != "Target_Group_Unavailable".compareTo(rule.targetGroupID))
                    {
                        // A group ID or target ID that is no longer stored makes the lookup throw.
                        // That ends the whole export, including any remaining rules.
                        AlarmExportTargetGroup aeTargetGroup = getAETargetGroupByPK(rule.targetGroupID);
                        for(int k = 0; k < aeTargetGroup.targetIDs.length; k++)
                        {
                            AlarmExportTarget aeTarget = getAETargetByPK(aeTargetGroup.targetIDs[k]);
                            if (!ackWithVtFlag)
                            {
                                // Failures while sending to one target are logged inside
                                // processAlarmExport, so the loop goes on to the next target.
                                processAlarmExport(eventOfInterest, 
                                        rule.localAlarmExportFormat, 
                                        aeTarget, 
                                        nonEventAlarmData);
                            }
                            else 
                            {
                                processAcknowledgementExport (eventOfInterest,
                                                              rule.localAlarmExportFormat,
                                                               aeTarget,
                                                               nonEventAlarmData);
                                    
                            }
                        }
                    }
                    else
                        if(0 != "Target_Unavailable".compareTo(rule.targetID))
                        {
                            AlarmExportTarget aeTarget = getAETargetByPK(rule.targetID);
                            if (!ackWithVtFlag)
                            {
                                processAlarmExport(eventOfInterest,
                                                   rule.localAlarmExportFormat,
                                                   aeTarget, 
                                                   nonEventAlarmData);
                            }
                            else
                            {
                                processAcknowledgementExport (eventOfInterest,
                                                                   rule.localAlarmExportFormat,
                                                                   aeTarget,
                                                                   nonEventAlarmData);
                            }                                      
                        }
                        else
                            _log.log(AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA,
                                         new LogMessageParameters("Not target or target group"));
                }
            }
        }

        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }
    }

    /**
     * Implementation of NotificationChannelFactoryListenerOperations
     * not meant for public use.
    */ 
    public void newChannel(String channelName)
    {
        // Called by the channel factory when a channel is created; only Alarm-type channels are
        // looked up. Errors are logged, not thrown, because the callback returns nothing. A name
        // seen before replaces its entries in both maps.
        EventChannel eventChannel =
            _eventUtils.
                findChannelByName(channelName, ChannelType.Alarm);
        try
        {
            if (null != eventChannel)
            {
                // create an eventConsumer associated with this newly created channel
                createEventConsumer(channelName, eventChannel);
            }
            else
            {
                //LOG UNIQUE MESSAGE CODE - channel with name
                //(LogMessageParameter[0]) is not available in the naming service
                _log.log(AlarmServiceLog.CHANNEL_NOT_FOUND, 
                        new LogMessageParameters(channelName));
            }
        }
        catch (Exception e)
        {
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
        }
    }

    /**
     * Implementation of NotificationChannelFactoryListenerOperations
     * not meant for public use.
     */ 
    public void deletedChannel(String channelName)
    {
        // Only this object's maps change here. cleanup later disconnects only the consumers still
        // held in _consumers.
        EventChannel eventChannel =
            (EventChannel) _channels.get(channelName);

        if (null != eventChannel)
        {
            // forget the deleted channel and its consumer
            _channels.remove(channelName);
            _consumers.remove(channelName);
        }
        else
        {
            //LOG UNIQUE MESSAGE CODE - channel with name
            //(LogMessageParameters[0]) is not available in the naming
            //service
            _log.log(AlarmServiceLog.CHANNEL_NOT_FOUND, 
                     new LogMessageParameters(channelName));
        }

    }
    //
    //
    //The following sections contains helper methods for
    //the interface implementation above
    //


    /**
     * Helper method to abstract the complexity of using property
     * service.  This method returns the value of a property of the
     * alarm service component group.
     * 
     * @param parm_propName the property name
     * 
     * @exception PropertyNotFoundException will be thrown if a property is
     *            not found.
     */
    
    protected final String getProperty(String parm_propName)
    throws PropertyNotFoundException
    {
        Property candidate = null;
        String ret = null;

        // Always read from the alarm service property group. A missing property is reported by
        // exception, never by a null return.
        candidate = PropertyManager.getProperty("com.renlalio.metrica.alarms.alarmservice",
                                                       parm_propName);

        if (null == candidate) 
        {
            throw new PropertyNotFoundException(parm_propName);
        }

        ret = candidate.getValue();
        return ret;
    }

    /**
     * Alarm Template must have the version number of the template passed
     * on construction set in order to properly identify its instances.
     * This method sets the version number of the template passed in as a 
     * parameter.
     * @param template the template XML document
     * @param versionNumber the version number of the template document
     */
    private String setNewAlarmTemplateVersionNumber(String template, String versionNumber)
    throws MetricaBusinessException
    {
        AlarmTemplateWrapper templateWrapper  = null;
        // The version is stored inside the template document itself. The result is the
        // re-serialized XML.
        templateWrapper = new AlarmTemplateWrapper( template );
        templateWrapper.setVersion( versionNumber );
        return( templateWrapper.toString() );
    }

    /**
     * Method to set up the initial channel and its consumers
     * 
     */
    private void setupAlarmChannel()
    {
        // Creates one consumer per Alarm channel known to the channel factory. A failure on one
        // channel is logged and the loop continues, so this method never fails startup.
        boolean topChannelNotFound = false;
        boolean alarmConsumeFailed = false;
        EventChannel eventChannel  = null;

        // name of channel for creating event consumer
        String alarmChannelName = null;

        // cycle through each alarmchannel found in channel factory
        // and create an event consumer for each
        for (Iterator j = 
             Arrays.asList(_eventUtils.getAllChannelNames(ChannelType.Alarm)).iterator(); 
             j.hasNext();)
        {
            try
            {
                alarmChannelName = (String) j.next();
                eventChannel = _eventUtils.findChannelByName(alarmChannelName, ChannelType.Alarm);
                if (null != eventChannel)
                {
                    // create this alarm channel's event consumer
                    createEventConsumer(alarmChannelName, eventChannel);
                }
                else
                {
                    topChannelNotFound = true;
                    _log.log(AlarmServiceLog.CHANNEL_NOT_FOUND,
                                 new LogMessageParameters(alarmChannelName));
                }
            }
            catch (Exception e)
            {
                alarmConsumeFailed = true;
                _log.log(AlarmServiceLog.CONSUMER_CREATION_FAILED);
            }
        }
    }

    /**
     * Helper method to get a particular export target by its primary key
     * 
     * @param parm_targetID primary key of the desired export target
     * @return AlarmExportTarget the desired export target
     */
    private AlarmExportTarget getAETargetByPK(String parm_targetID)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportTarget target = null;
        boolean targetFound = false;
        try
        {
            // Linear search on an exact targetID. The target list is fetched from persistence for
            // each test and again for the hit. When no target matches, a business exception is
            // thrown.
            for(int i = 0; i < getAlarmExportTargets().length; i++)
            {
                if(0 == getAlarmExportTargets()[i].targetID.compareTo(parm_targetID))
                {
                    target = getAlarmExportTargets()[i];
                    targetFound = true;
                    break;
                }
            }
            if(!targetFound)
                throw new MetricaCorbaBusinessException("AlarmServiceImpl:MetricaCorbaBusinessException:getAETargetByPK");
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            target = new AlarmExportTarget();
        }
        return target;
    }

    /**
     * Helper method to get a particular export target group by its primary key
     * 
     * @param parm_targetGroupID primary key of the desired export target group
     * @return AlarmExportTargetGroup the desired export target group
     */
    private AlarmExportTargetGroup getAETargetGroupByPK(String parm_targetGroupID)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmExportTargetGroup targetGroup = null;
        boolean targetGroupFound = false;
        try
        {
            // Linear search on an exact targetGroupID, fetching the group list for each test. When
            // no group matches, a business exception is thrown.
            for(int i = 0; i < getAlarmExportTargetGroups().length; i++)
            {
                if(0 == getAlarmExportTargetGroups()[i].targetGroupID.compareTo(parm_targetGroupID))
                {
                    targetGroup = getAlarmExportTargetGroups()[i];
                    targetGroupFound = true;
                    break;
                }
            }
            if(!targetGroupFound)
                throw new MetricaCorbaBusinessException("AlarmServiceImpl:MetricaCorbaBusinessException:getAETargetGroupByPK");
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
            targetGroup = new AlarmExportTargetGroup();
        }
        return targetGroup;
    }

    /**
     * Method to contruct a predicate expression out of the parts as
     * pulled from the alarm definition
     * 
     * @param keyPerformanceIndicator KPI specificed in the alarm
     * @param binaryOperator binary operator specified in the alarm predicate 
     * @param rightOperand right operand specified in the alarm predicate
     * @return a String representing the alarm predicate from the alarm definition
     */
    private String getAlarmPredicateExpression(String keyPerformanceIndicator,
                                               String binaryOperator,
                                               String rightOperand)
    {
        // Example: "cpu", ">", "90" becomes "cpu > 90", with single spaces. The result is used as
        // a severity expression.
        StringBuffer expressionBuffer = new StringBuffer();
        expressionBuffer.append(keyPerformanceIndicator);
        expressionBuffer.append(" ");
        expressionBuffer.append(binaryOperator);
        expressionBuffer.append(" ");
        expressionBuffer.append(rightOperand);
        return expressionBuffer.toString();
    }

    /**
     * Method to retrieve the LCM Channel from EventService
     * 
     * @param channelName name of the channel to be retrieved
     * @return EventChannel the LCM Channel
     * @exception MetricaCorbaSystemException indicates that
     * the operation has failed.
     */
    private EventChannel getLcmChannel(String channelName)
        throws MetricaCorbaSystemException
    {
        EventChannel eventChannel  = null;
        try
        {
            // Any failure becomes a system exception; during construction that ends startup.
            _log.log(AlarmServiceLog.CREATING_LCM_CHANNEL,
                     new LogMessageParameters(channelName));

            eventChannel = 
                _eventUtils.getChannel(channelName, ChannelType.Event);

            _log.log(AlarmServiceLog.CREATED_LCM_CHANNEL,
                     new LogMessageParameters(channelName));            
        }
        catch (Exception e)
        {
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
            throw new MetricaCorbaSystemException("Failed to create LCM Channel:"+e.getMessage());            
        }
        return eventChannel;
    }

    /**
     * Method to retrieve all the network objects associated with the network name
     * 
     * @param networkName the network name to retrieve the objects for
     * @return a Set of network object names associated with the network
     */
    private Set getNetworkObjectsFromNetworkName(String networkName)
    {
        Set _networkObjectNames = new HashSet();
        Collection subNetworkNames       = null;
        GSGroupDataValue objDataValue    = null;
        GSGroupValue networkValue        = null;

        try
        {
            networkValue =
                _groupingService.getGroupValue(networkName);
            if (null != networkValue)
            {
                for (Iterator i = _groupingService.getGroupMembers( networkValue.getGroupName()).iterator();
                     i.hasNext(); )
                {
                    objDataValue = (GSGroupDataValue)i.next();
                    _networkObjectNames.add(objDataValue.getObjectID());
                }

                subNetworkNames = _groupingService.getSubGroupNames(networkValue);
                // recurse in to traverse all of the sub-netwoks
                if (null != subNetworkNames)
                {
                    for (Iterator i = subNetworkNames.iterator(); i.hasNext();)
                    {
                        _networkObjectNames.addAll(getNetworkObjectsFromNetworkName((String)i.next()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            _log.log(AlarmServiceLog.GROUPING_SERVICE_EXCEPTION, e);
        }

        return _networkObjectNames;
    }

    /**
     * Method to get the alarm template given a template instance's identifiers
     * 
     * @param alarmID alarm base template name
     * @param alarmContext alarm template context
     * @param templateVersion alarm template version
     * @return the alarm template used by the instance
     */
    private AlarmDocumentSummary getBaseTemplate( String alarmID,
                                           String alarmContext,
                                           String templateVersion )
    throws MetricaCorbaSystemException, MetricaCorbaBusinessException 
    {
        AlarmDefinitionWrapper alarmDefinitionWrapper  = null;
        try
        {
            // This reads the definition version itself. The template's identity comes from the
            // base-template fields inside that definition.
            String alarmDefinition = 
                this._alarmDataPersistence.getAlarmDefinition( alarmID, 
                                                               alarmContext, 
                                                               templateVersion );
            alarmDefinitionWrapper  = new AlarmDefinitionWrapper( alarmDefinition );
        }
        catch (Exception e)
        {
            manageAlarmServiceException(e);
        }

        // The summary carries exactly one version, the base template's. baseTemplateMatch reads
        // only documentVersions[0], and the active flag has no meaning here.
        return new AlarmDocumentSummary( alarmDefinitionWrapper.getBaseTemplateName(), 
                                         alarmDefinitionWrapper.getBaseTemplateContext(), 
                                         new AlarmDocumentVersion[]
                                         { 
                                             new AlarmDocumentVersion( 
                                                 alarmDefinitionWrapper.getBaseTemplateVersion(), 
                                                                       false /*don't care*/ ) 
                                         } 
                                       );
    }

    /**
     * Determines whether a value matches one of the rule's selections.
     *
     * @param alarmName the value to check
     * @param rule the selections of the rule
     * @return true if the value or "All Selections" is among the selections
     */
    private boolean alarmMeetsScopingCriteria(String alarmName, String[] rule)
    {
        boolean meetsCriteria = false;

        // A selection matches on an exact name or on the literal wildcard "All Selections". An
        // empty selection array never matches. Example: {"Threshold", "All Selections"} matches
        // any name.
        for(int i = 0; i < rule.length; i++)
        {
            if(0 == rule[i].compareTo(alarmName) ||
               0 == rule[i].compareTo("All Selections"))
            {
                meetsCriteria = true;
                break;
            }
        }
        return meetsCriteria;
    }

    /**
     * Determines whether an event matches the alarm types and specific
     * problems of an export rule.
     *
     * @param rule the export rule
     * @param event the alarm event
     * @return true if the event is in the scope of the rule
     */
    private boolean alarmMeetsScopingCriteria(AlarmExportRule rule,
                                              StructuredEvent event)
    {
        boolean meetsCriteria = false;

        // Both checks must pass. The type comes from the fixed header's type_name, and the
        // specific problem comes from the SPECIFIC_PROBLEM filterable field.
        if( alarmMeetsScopingCriteria(event.header.fixed_header.event_type.type_name,
                                      rule.alarmTypes) &&
            alarmMeetsScopingCriteria(
                AlarmServiceUtils.readAlarmField(event.filterable_data,"SPECIFIC_PROBLEM"),
                rule.specificProblems))
        {
            meetsCriteria = true;
        }

        return meetsCriteria;
    }

    /**
     * Releases the database managers, the persistence bean and the
     * channel connections.
     */
    private boolean cleanup()
    {
        boolean errorSeen = false;
        
        // Each resource is released in its own try so that one failure does not skip the rest. For
        // the three managers only SQLException is caught.
        try 
        {
            _alarmManager.finish();
        }
        catch (SQLException sqle) 
        {
            errorSeen = true;
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, sqle);
        }
        try 
        {
            _loaderDefinitionManager.finish();
        }
        catch (SQLException sqle) 
        {
            errorSeen = true;
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, sqle);
        }
        try 
        {
            _loaderSeverityManager.finish();
        }
        catch (SQLException sqle) 
        {
            errorSeen = true;
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, sqle);
        }

        // remove alarm data persistence bean
        try
        {
            _alarmDataPersistence.remove();
        }
        catch (RemoveException re)
        {
            errorSeen = true;
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, re);
        }
        catch (RemoteException e)
        {
            errorSeen = true;
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
        }

        try
        {
            ProxyPushConsumerWrapper.disconnectAllPushConsumers();
        }
        catch (Exception e)
        {
            errorSeen = true;
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
        }

        try
        {
            // disconnect from channels
            StructuredPushConsumerImpl alarmEventConsumer  = null;

            for (Iterator i = new ArrayList(_consumers.values()).iterator(); i.hasNext(); )
            {
                try
                {
                    alarmEventConsumer = (StructuredPushConsumerImpl) i.next();
                    // The supplier side is disconnected for each alarm consumer. A failure is
                    // logged and the next consumer is still tried.
                    StructuredProxyPushSupplierHelper.narrow(alarmEventConsumer.getProxySupplier()).disconnect_structured_push_supplier();
                }
                catch (Exception e)
                {
                    errorSeen = true;
                    _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
                }
            }

            // remove from channel listener
            _eventUtils.removeChangeListener(_listener);
        }
        catch (Exception e)
        {
            errorSeen = true;
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
        }
        // do last things even if exceptions happend on prior statements
        _consumers.clear();

        // The maps are cleared even when some disconnects failed.
        _channels.clear();

        // Returns true only when no step above failed.
        return (!errorSeen);
    }

    /**
     * This method will make the Definition and Severity changes for an alarm
     * definition and persist them to the DBMS loader.
     * 
     * @param alarmDefinitionIndex index of the alarm definition
     * @param alarmDefinitionXml the alarm definition XML
     * @param active whether the alarm definition is active
     */
    private void reconfigureLoaderAlarmDefinition( int alarmDefinitionIndex, 
                                                   String alarmDefinitionXml,
                                                   boolean active )
    throws MetricaCorbaSystemException
    {
        // The severity manager was built on this same connection in prepareDatabaseAccess. With
        // auto-commit off, the definition row and its severity rows commit or roll back as one
        // unit.
        Connection connection = _loaderDefinitionManager.getConnection();
        try
        {
            connection.setAutoCommit(false);

            // determine whether action is an add or a modify
            boolean adding =
               !(_loaderDefinitionManager.doesAlarmDefinitionExist(alarmDefinitionIndex));
            // There are four cases. Active and new creates the definition. Active and existing
            // updates it. Inactive and missing only logs. Inactive and existing deactivates it in
            // the loader.
            if (active)
            {
                if (adding) 
                {
                    // create alarm definition and severity
                    createLoaderAlarmDefinition(alarmDefinitionIndex, alarmDefinitionXml, active);
                }
                else 
                {
                    // update alarm definition and severity
                    updateLoaderAlarmDefinition(alarmDefinitionIndex, alarmDefinitionXml, active);
                }
            }
            else 
            {
                if (adding)
                {
                    // ignore and return
                    _log.log(AlarmServiceLog.LOADER_DEFINITION_NOT_FOUND, 
                             new LogMessageParameters(alarmDefinitionIndex));
                }
                else 
                {
                    // deactivate loader definition
                    updateLoaderAlarmDefinition( alarmDefinitionIndex, alarmDefinitionXml, active );
                }
            }
            // The configuration change event goes out only after the commit, so it follows the
            // rows it announces.
            connection.commit();
            // Publish the Configuration Change Event
            systemConfigurationChange();
        }
        catch (Exception e)
        {
            // Errors are logged and rolled back here and never rethrown, so
            // activateAlarmDefinition and deactivateAlarmDefinition do not see loader failures.
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);     
            try
            {
                connection.rollback();
            }
            catch (SQLException sqle)
            {
                _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, sqle);
            }
        }
    }

    /**
     * This method will save a new definition and its Severities
     * to the Loader DBMS.
     * 
     * @param alarmDefinitionIndex index of the alarm definition
     * @param alarmDefinitionXml the alarm definition XML
     * @param active whether the alarm definition is active
     */
    private void createLoaderAlarmDefinition( int alarmDefinitionIndex,
                                              String alarmDefinitionXml,
                                              boolean active )
    throws SQLException, UnmarshalException, MetricaBusinessException
    {

        AlarmDefinition alarmDefinition                = null;
        LoaderAlarmDefinition loaderDefinition         = null;

        AlarmDefinitionWrapper alarmDefinitionWrapper   = 
                    new AlarmDefinitionWrapper(alarmDefinitionXml);

        alarmDefinition = alarmDefinitionWrapper.getAlarmDefinition();

        String scopeExpression = buildScopeExpression(alarmDefinitionWrapper);

        loaderDefinition =
            new LoaderAlarmDefinition( alarmDefinition.getLoaderParameters().getRuleset(),
                                       alarmDefinitionIndex,
                                       active,
                                       alarmDefinition.getLoaderParameters().getContextName(),
                                       scopeExpression,  
                                       alarmDefinition.getConstraints().getValidity(),
                                       alarmDefinition.getConstraints().getStability(),
                                       alarmDefinition.getConstraints().getStabilityPercentage(),
                                       alarmDefinitionWrapper.getNetworkInstance(),
                                       alarmDefinitionWrapper.getNetworkClass(),
                                       alarmDefinitionWrapper.getAlarmName(),
                                       alarmDefinitionWrapper.getAlarmType(),
                                       alarmDefinitionWrapper.getAlarmCause(),
                                       alarmDefinition.getAlarmSettings().getUseTrendNotification().isActive(),
                                       alarmDefinition.getAlarmSettings().getReportPredicates().isActive(),
                                       alarmDefinition.getGeneral().getAlarmNotificationCategory() );

        try
        {
            // The definition row is written first. A severity failure afterwards throws, and the
            // caller's rollback undoes this insert as well.
            _loaderDefinitionManager.createAlarmDefinition(loaderDefinition);
        }
        catch (SQLException sqle)
        {
            _log.log(AlarmServiceLog.LOADER_DEFINITION_CREATE_FAILED, sqle);
            throw sqle;
        }

        // create the severities for the definition as well
        createAlarmSeveritiesForDefinition( alarmDefinitionIndex, alarmDefinitionWrapper );
    }

    /**
     * This method will update an existing Alarm Definition and its Severities
     * in the Loader DBMS, or deactivate it.
     * 
     * @param alarmDefinitionIndex index of the alarm definition to update
     * @param alarmDefinitionXml   the alarm definition XML
     * @param active               whether the alarm definition is active
     */
    private void updateLoaderAlarmDefinition( int alarmDefinitionIndex,
                                              String alarmDefinitionXml,
                                              boolean active )
    throws SQLException, UnmarshalException, MetricaBusinessException
    {

        if (active)
        {
            AlarmDefinition alarmDefinition                = null;
            LoaderAlarmDefinition loaderDefinition         = null;

            AlarmDefinitionWrapper alarmDefinitionWrapper   = 
                      new AlarmDefinitionWrapper    (alarmDefinitionXml); 

            alarmDefinition = alarmDefinitionWrapper.getAlarmDefinition();

            String scopeExpression = buildScopeExpression(alarmDefinitionWrapper);

            loaderDefinition =
                new LoaderAlarmDefinition( alarmDefinition.getLoaderParameters().getRuleset(),
                                          alarmDefinitionIndex,
                                          active,
                                          alarmDefinition.getLoaderParameters().getContextName(),
                                          scopeExpression,  
                                          alarmDefinition.getConstraints().getValidity(),
                                          alarmDefinition.getConstraints().getStability(),
                                          alarmDefinition.getConstraints().getStabilityPercentage(),
                                          alarmDefinitionWrapper.getNetworkInstance(),
                                          alarmDefinitionWrapper.getNetworkClass(),
                                          alarmDefinitionWrapper.getAlarmName(),
                                          alarmDefinitionWrapper.getAlarmType(),
                                          alarmDefinitionWrapper.getAlarmCause(),
                                          alarmDefinition.getAlarmSettings().getUseTrendNotification().isActive(),
                                          alarmDefinition.getAlarmSettings().getReportPredicates().isActive(),
                                          alarmDefinition.getGeneral().getAlarmNotificationCategory() );
            try
            {
                _loaderDefinitionManager.updateAlarmDefinition( alarmDefinitionIndex, loaderDefinition );
            }
            catch (SQLException sqle)
            {
                _log.log(AlarmServiceLog.LOADER_DEFINITION_UPDATE_FAILED, sqle);
                throw sqle;
            }

            createAlarmSeveritiesForDefinition( alarmDefinitionIndex, alarmDefinitionWrapper );

        }
        else 
        {
            try
            {
                // For an inactive definition only the loader flag changes; its severity rows are
                // left as they are.
                _loaderDefinitionManager.deactivateAlarmDefinition(alarmDefinitionIndex);
            }
            catch (SQLException sqle)
            {
                _log.log(AlarmServiceLog.LOADER_DEACTIVATE_DEFINITION_FAILED, sqle);
                throw sqle;
            }
        }
    }


    /**
     * This method will create a scope expression string from the parameters set
     * in the alarm definition.
     * @param alarmDefinitionWrapper the wrapper of the Alarm Definition object
     */
    private String buildScopeExpression(AlarmDefinitionWrapper alarmDefinitionWrapper)
    {
        // Example: attribute part "(cpu>90)" and network part "(inst=\"ne1\")" give "((cpu>90))
        // and ((inst=\"ne1\"))". Either part may be empty, and both empty gives "".
        StringBuffer scopeExpression = new StringBuffer();
        boolean firstPart = true;


        String attributeSubExpression = buildAttributeSubExpression(alarmDefinitionWrapper);
        if (attributeSubExpression.length() > 0)
        {
            firstPart = true;
            scopeExpression.append("(");
            scopeExpression.append(attributeSubExpression);
            scopeExpression.append(")");
        }

        String networkSubExpression = buildNetworkSubExpression(alarmDefinitionWrapper);
        if (networkSubExpression.length() > 0)
        {
            if (attributeSubExpression.length() > 0)
            {
                scopeExpression.append(" ").append("and").append(" ");
            }
            scopeExpression.append("(");
            scopeExpression.append(networkSubExpression);
            scopeExpression.append(")");
        }

        return scopeExpression.toString();

    }

    /**
     * This method will create the sub expression for the
     * set of ANDed attribute expressions that exist in the scope set.
     * @param alarmDefinitionWrapper the wrapper of the Alarm Definition object
     */
    private String buildAttributeSubExpression(AlarmDefinitionWrapper alarmDefinitionWrapper)
    {
        StringBuffer attributeExpression = new StringBuffer();
        AttributeExpressionType attributeParm = null;
        boolean firstPart = true;
        // Handle the attribute-expressions section
        for (Iterator j = 
             alarmDefinitionWrapper.getAlarmDefinition().getAttributeFilter().
                 getAttributeExpression().iterator();
             j.hasNext(); )
        {
            attributeParm = (AttributeExpressionType) j.next();
            if (!attributeParm.isActive() || // This one's turned off
                !attributeParm.isActive())
            {
                continue; // not included in expression one way or the other
            }
            if (!firstPart) 
            {
                attributeExpression.append(" ").append("and").append(" ");
            }
            else 
            {
                firstPart = false;
            }
            // Each term is "(left op right)" with no spaces, for example "(cpu>90)". Terms are
            // joined with " and ".
            attributeExpression.append("(");
            attributeExpression.append(attributeParm.getLeftOperand());
            attributeExpression.append
                (attributeParm.getBinaryOperator().getSymbol().toString());
            attributeExpression.append(attributeParm.getRightOperand());
            attributeExpression.append(")");
        }
        return (attributeExpression.toString());
    }

    /**
     * This method will create the sub expression for the
     * set of ORed network expressions that exist in the scope set.
     * @param alarmDefinitionWrapper the wrapper of the Alarm Definition object
     * @return a String representation of the sub expression
     */
    private String buildNetworkSubExpression(AlarmDefinitionWrapper alarmDefinitionWrapper)
    {
        StringBuffer networkSubExpression = new StringBuffer();
        // The HashSet drops duplicate names and keeps no fixed order, so the "or" terms may come
        // out in any order.
        Set networkExpressionValues = new HashSet();
        String networkExpressionValue  = null;
        Set networkElementNames = null;

        String networkClass    = null;
        String networkInstance = null;

        // Handle the network-filter section
        for (Iterator i = 
             alarmDefinitionWrapper.getAlarmDefinition().getNetworkFilter().
                 getNetworkElementName().iterator();
             i.hasNext(); )
        {
            networkExpressionValue = (String) i.next();

            networkElementNames = getNetworkObjectsFromNetworkName(networkExpressionValue);

            if (networkElementNames.isEmpty())
            {
                // this is a single network element name
                networkExpressionValues.add(networkExpressionValue);
            }
            else
            {
                // this is a group of network elements, their names are the values
                networkExpressionValues.addAll(networkElementNames);
            }
        }

        // Every term compares the definition's network instance with one quoted name. For example,
        // names ne1 and ne2 give (inst="ne1") or (inst="ne2").
        networkInstance        = alarmDefinitionWrapper.getNetworkInstance();
        boolean firstPart = true;
        for (Iterator j = networkExpressionValues.iterator(); j.hasNext(); )
        {
            if ( !firstPart ) 
            {
                networkSubExpression.append(" ").append("or").append(" ");
            }
            else 
            {
                firstPart = false;
            }

            networkSubExpression.append("(");
            networkSubExpression.append(networkInstance);
            networkSubExpression.append("=");
            networkExpressionValue = (String) j.next();
            networkSubExpression.append("\"").append(networkExpressionValue).append("\"");
            networkSubExpression.append(")");
        }

        return networkSubExpression.toString();
    }

    /**
     *  This method will re-create the severities in the severity table that
     *  pertain to the alarm definition index provided as an argument.
     *  
     *  @param alarmDefinitionIndex index of the alarm definition
     *  @param alarmDefinitionWrapper the wrapper of the Alarm Definition object
     */
    private void createAlarmSeveritiesForDefinition( int alarmDefinitionIndex,
                                                     AlarmDefinitionWrapper alarmDefinitionWrapper )
    throws SQLException
    {
        List alarmPredicates = null;
        AlarmDefinition alarmDefinition = null;
        AlarmPredicateType alarmPredicate = null;
        LoaderAlarmSeverity loaderAlarmSeverity = null;

        try
        {
            // Existing severities for this index are deleted first, so the rows written below
            // replace the whole set. Predicates removed from the XML disappear. This runs inside
            // the caller's transaction.
            _loaderSeverityManager.deleteAlarmSeverities(alarmDefinitionIndex);
        }
        catch (SQLException sqle)
        {
            _log.log(AlarmServiceLog.LOADER_SEVERITY_DELETE_FAILED, sqle);
            throw sqle;
        }

        alarmDefinition = alarmDefinitionWrapper.getAlarmDefinition();

        alarmPredicates = alarmDefinition.getAlarmPredicate();

        for (Iterator i = alarmPredicates.iterator(); i.hasNext(); )
        {
            alarmPredicate = (AlarmPredicateType) i.next();

            // One row is written per predicate, keyed by its sequence. For example, KPI "cpu" with
            // operator ">" and operand "90" gives the expression "cpu > 90".
            loaderAlarmSeverity =
                new LoaderAlarmSeverity( alarmDefinition.getLoaderParameters().getRuleset(), 
                                         alarmDefinitionIndex,
                                         alarmPredicate.getSequence(),
                                         alarmPredicate.getSeverity().getLevel().toString(),
                                         getAlarmPredicateExpression(
                                             alarmDefinition.getGeneral().getKeyPerformanceIndicator(),
                                             alarmPredicate.getBinaryOperator().getSymbol().toString(),
                                             alarmPredicate.getRightOperand()),
                                         alarmDefinitionWrapper.getAlarmValue(),
                                         alarmDefinitionWrapper.getAlarmComment() );
                try
                {
                    _loaderSeverityManager.createAlarmSeverity(loaderAlarmSeverity);
                }
                catch (SQLException sqle)
                {
                    _log.log(AlarmServiceLog.LOADER_SEVERITY_CREATE_FAILED, sqle);
                    throw sqle;
                }
        }
    }

    /**
     * This method will write out the system configuration change message 
     * to the system configuration channel.
     */
    private void systemConfigurationChange()
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        try
        {
            String channelName = SystemConfigurationConstants.SYSTEM_CONFIGURATION_CHANNEL_NAME;
            // The event is sent through the push consumer for the system configuration channel, an
            // Event-type channel. A missing channel is only logged.
            ProxyPushConsumerWrapper channelProxyPushConsumer =  
                ProxyPushConsumerWrapper.GetInstance(channelName, ChannelType.Event);

            if (null != channelProxyPushConsumer)
            {

                // The empty property array means the event carries only its domain, type and name.
                channelProxyPushConsumer.sendSystemNotificationEvent(
                    SystemConfigurationConstants.SYSTEM_CONFIGURATION_DOMAIN_NAME,
                    SystemConfigurationConstants.ALARM_DEFINITION_UPDATE_TYPE_NAME,
                    SystemConfigurationConstants.ALARM_DEFINITION_UPDATE_EVENT_NAME,
                    new org.omg.CosNotification.Property[0]);

                _log.log( AlarmServiceLog.PUBLISHED_SYSTEM_CONFIGURATION_EVENT );
            }
            else
                _log.log(AlarmServiceLog.CHANNEL_NOT_FOUND,
                         new LogMessageParameters(SystemConfigurationConstants.SYSTEM_CONFIGURATION_CHANNEL_NAME));

        }
        catch (MetricaBusinessException mbe)
        {
            throw new MetricaCorbaBusinessException(mbe.getMessage());
        }
        catch (Exception e)
        {
            throw new MetricaCorbaSystemException(e.getMessage());
        }
    }


    /**
     * Method call by exportAlarm to actually build the formatted expored message
     * and transmit it based on target type.
     *
     * @param parm_event Structured Event for export
     * @param parm_format format definition
     * @param parm_target export target definition
     * @param parm_nonEventAlarmData not event derived alarm data
     */
    private void processAlarmExport(final StructuredEvent parm_event,
                                    final AlarmExportFormat parm_format,
                                    final AlarmExportTarget parm_target,
                                    final NonEventAlarmData parm_nonEventAlarmData)
    {
        try
        {
            // get an instance of AlarmExportCommand
            AlarmExportCommand command = null;
            // The command is picked by the factory from the target before the type dispatch below,
            // so every target type goes through the factory.
            command = AlarmExportCommandFactory.getInstance().createCommand(parm_target);

            // File and Program targets receive the export format. Email targets receive only the
            // event. SNMP traps also receive the non-event alarm data.
            if (  parm_target.targetType.equals(AlarmExportTargetType.File) || 
                  parm_target.targetType.equals(AlarmExportTargetType.Program))
            {
                command.export(parm_event, parm_format);
            }
            else
            {
                if (parm_target.targetType.equals(AlarmExportTargetType.Email))
                {
                    command.export(parm_event);
                }
                else
                {
                    // When the SNMP service flag is false, an SNMPTrap target falls through to the
                    // last branch and is logged as an unknown target type.
                    if (parm_target.targetType.equals(AlarmExportTargetType.SNMPTrap) && 
                            _snmpserviceAvailable)
                    {
                         command.export(parm_event, parm_format, parm_nonEventAlarmData);
                    }
                    else
                    {
                        if (parm_target.targetType.equals(AlarmExportTargetType.UDPPort))
                        {
                            if (_log.willBeLogged(AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA))
                            {
                                _log.log(
                                    AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA,
                                    new LogMessageParameters("UDP Port Target Type"));
                            }
                        }
                        else
                        {
                            if (_log.willBeLogged(AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA))
                            {
                                _log.log(
                                    AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA,
                                    new LogMessageParameters("Unknown Target Type" +
                                            parm_target.targetType));
                            }
                        }
                    }
                }
            }
           
        }
        catch (Exception ex)
        {
            // Exceptions are only logged, so a failing target never reaches the caller.
            if (_log.willBeLogged(AlarmServiceLog.ERROR_EXPORTING_ALARM))
            {
                _log.log(
                    AlarmServiceLog.ERROR_EXPORTING_ALARM, ex);
            }

        }
    }

    /**
     * Method call by exportAlarm to actually build the formatted expored message
     * and transmit it based on target type for acknowledgement. 
     *
     * @param parm_event Structured Event for export
     * @param parm_format format definition
     * @param parm_target export target definition
     * @param parm_nonEventAlarmData not event derived alarm data
     */
    private void processAcknowledgementExport (final StructuredEvent parm_event,
                                               final AlarmExportFormat parm_format,
                                               final AlarmExportTarget parm_target,
                                               final NonEventAlarmData parm_nonEventAlarmData)
    {
        // Only SNMP trap targets get an acknowledgement, and only while the SNMP service flag is
        // set. Other target types are passed over without a log entry.
        try
        {
            // only SNMP traps carry acknowledgements
            if (parm_target.targetType.equals(AlarmExportTargetType.SNMPTrap) && 
                    _snmpserviceAvailable)
            {
                // get an instance of AlarmExportCommand
                AlarmExportCommand command = 
                    AlarmExportCommandFactory.getInstance().createCommand(parm_target);
                command.export(parm_event, parm_format, parm_nonEventAlarmData);
            }
        }
        catch (Exception ex)
        {
            if (_log.willBeLogged(AlarmServiceLog.ERROR_EXPORTING_ACKNOWLEDEGEMENT))
            {
                _log.log(
                    AlarmServiceLog.ERROR_EXPORTING_ACKNOWLEDEGEMENT, ex);
            }

        }
        
    }


    /**
     * Method to connect to the Alarm Data Access Home
     * 
     * @exception MetricaCorbaSystemException indicates that the operation has failed.
     */
    private void lookupAlarmServiceDataAccessBean() 
    throws MetricaCorbaSystemException
    {
        // The field is cleared first so a failed lookup never leaves an older reference. Each
        // failure becomes a system exception naming its kind, which ends startup.
        _alarmDataPersistence          = null;

        // attempt to get reference to storage bean home
        try
        {
            // create() returns a fresh bean instance; cleanup releases it with remove().
            _alarmDataPersistence =
              ((AlarmServiceDataAccessHome) EJBHomeFactory.getFactory().
                    lookup("metrica/alarms/alarmservice/persistence/AlarmServiceDataAccess",
                        AlarmServiceDataAccessHome.class)).create();
        }
        catch(NamingException ne)
        {
            _alarmDataPersistence = null;
            throw new MetricaCorbaSystemException("NamingException", ne.getMessage());
        }
        catch(CreateException ce)
        {
            _alarmDataPersistence = null;
            throw new MetricaCorbaSystemException("CreateException", ce.getMessage());
        }
        catch(RemoteException re)
        {
            _alarmDataPersistence = null;
            throw new MetricaCorbaSystemException("RemoteException", re.getMessage());
        }
    }


    /**
     * Method to connect to the Grouping Service Request Home
     * 
     * @exception MetricaCorbaSystemException indicates that the operation has failed.
     */
    private void lookupGroupingServiceRequestBean() 
        throws MetricaCorbaSystemException
    {
        // This is cleared before the lookup, as above. Any lookup failure becomes a system
        // exception and ends startup.
        _groupingService                = null;

        // attempt to get reference to grouping service bean home
        try
        {
            _groupingService =
              ((GSRequestHome) EJBHomeFactory.getFactory().
                  lookup("metrica/gs/groupingservice/GSRequest",
                      GSRequestHome.class)).create();
        }
        catch(NamingException ne)
        {
            throw new MetricaCorbaSystemException("NamingException", ne.getMessage());
        }
        catch(CreateException ce)
        {
            throw new MetricaCorbaSystemException("CreateException", ce.getMessage());
        }
        catch(RemoteException re)
        {
            throw new MetricaCorbaSystemException("RemoteException", re.getMessage());
        }

    }


    private void sendClearAlarmNotification(AlarmNotificationDetails fields,
                                            org.omg.CosNotification.Property[] filterableList)
    throws MetricaBusinessException
    {
        try
        {
            // Send a CLEAR Alarm
            ProxyPushConsumerWrapper channelProxyPushConsumer =  
                ProxyPushConsumerWrapper.GetInstance(fields.getChannelName(), ChannelType.Alarm);

            // filterableList is changed in place: ALARM_SEVERITY is set to Clear before sending.
            // The domain and type come from the original alarm, and the event name is fixed as
            // "Clear Alarm". A missing channel is only logged.
            if (null != channelProxyPushConsumer)
            {
                // Set the Severity to Clear
                AlarmServiceUtils.setAlarmField( filterableList, 
                                                 "ALARM_SEVERITY", 
                                                 "Clear" );
                // Send the system generated clear alarm to the channel
                channelProxyPushConsumer.sendSystemNotificationEvent(fields.getDomainName(),
                                                                     fields.getTypeName(),
                                                                     "Clear Alarm",
                                                                     filterableList);
            }
            else
            {
                //LOG UNIQUE MESSAGE CODE - channel with name
                //(LogMessageParameters[0]) is not available in the naming service
                _log.log(AlarmServiceLog.CHANNEL_NOT_FOUND, 
                         new LogMessageParameters(fields.getChannelName()));
            }
        }
        catch (MetricaBusinessException mbe)
        {
            // Business exceptions pass through unchanged.
            throw mbe;
        }
    }

    /**
     * Method to instantiate Alarm Consumer for the provided
     * channel, which is referenced by the provided event channel 
     * reference.
     */
    private AlarmServicePushConsumer createEventConsumer( String channelName,
                                                     EventChannel eventChannel )
    throws MetricaCorbaBusinessException
    {
        AlarmServicePushConsumer alarmEventconsumer = null;
        try
        {
            // The consumer receives this service as its callback target, along with the persistent
            // consumer POA.
            alarmEventconsumer =
                new AlarmServicePushConsumer(channelName, eventChannel, _poaAlarmConsumer, this);

            // The maps are updated only after the consumer has been built. An existing entry with
            // the same channel name is replaced.
            _channels.put(channelName, eventChannel);
            _consumers.put(channelName, alarmEventconsumer);

        }
        catch (MetricaBusinessException mse)
        {
            throw new MetricaCorbaBusinessException(mse.getMessage());
        }
        return alarmEventconsumer;
    }

    /**
    *  Method to register this listener as a change listner on the system
    * namingservice representative in the notification service.
    */
    private void registerChannelListener() throws MetricaSystemException,
            MetricaBusinessException
    {
        try
        {
            //LOG UNIQUE MESSAGE CODE - informs user that a channel listener is about to be
            //registered. Indicates that have successfully initialized
            _log.log(AlarmServiceLog.REGISTERING_CHANNEL_LISTENER);

            // The listener POA was created with only a lifespan policy, so the default
            // NO_IMPLICIT_ACTIVATION applies. The servant must be activated explicitly before
            // servant_to_reference, otherwise ServantNotActive is raised.
            _listenerProxy = new NotificationChannelFactoryListenerProxy(this, _poaListener);
            _poaListener.activate_object(_listenerProxy);
            _listener = 
                NotificationChannelFactoryListenerHelper.narrow(_poaListener.servant_to_reference(_listenerProxy));

            // Only changes to Alarm-type channels are subscribed. _listener is kept so cleanup can
            // remove this same reference. The three POA exceptions below are only logged, so in
            // that case _listener may stay unset.
            _eventUtils.addChangeListener(_listener, ChannelType.Alarm);

            //LOG UNIQUE MESSAGE CODE - indicates that a channel listener has been successfully
            //registered.
            _log.log(AlarmServiceLog.REGISTERED_CHANNEL_LISTENER);
        }
        catch (ServantAlreadyActive sae)
        {
            /*
             * the servant has just been created and therefore is
             * expected not to be active.  here just to satisfy compiler
             */
            _log.log( AlarmServiceLog.RECOVERABLE_EXCEPTION, sae );
        }
        catch (WrongPolicy wp)
        {
            /*
             * we've explicity defined the policy when we created the
             * adapter, so this is caused by a programmer error.
             * handle it just to satisfy compiler
             */
            _log.log( AlarmServiceLog.RECOVERABLE_EXCEPTION, wp );
        }
        catch (ServantNotActive sna)
        {
            /*
             * we've just created a persistent adapter, and we've
             * just activated it's servant.  There must be a screw
             * loose to come here.  we're handing just to satisfy
             * compiler
             */
            _log.log( AlarmServiceLog.RECOVERABLE_EXCEPTION, sna );
        }
    }


    /**
    *  Method to create the alarm and loader database managers.
    */
    private void prepareDatabaseAccess()
    {
        try
        {
            // An SQLException is logged and rethrown unchecked, which ends startup through the
            // constructor's catch. The severity manager shares the definition manager's connection
            // so both write in one transaction.
            _alarmManager = new AlarmManager();
            _loaderDefinitionManager = new LoaderAlarmDefinitionManager();

            // the severity manager shares the definition manager's connection
            _loaderSeverityManager = 
                new LoaderAlarmSeverityManager(_loaderDefinitionManager.getConnection());
        }
        catch (SQLException sqle)
        {
            _log.log(AlarmServiceLog.DATABASE_CONNECT_FAILED, sqle);
            throw new RuntimeException(sqle.getMessage(), sqle);
        }
        catch (PropertyNotFoundException pnfe)
        {
            _log.log(AlarmServiceLog.ALARM_TABLE_PROPERTY_NOT_FOUND, new LogMessageParameters( "alarmservice_alarmStateTable" ));
            // PropertyNotFoundException is not declared by this method, so it is unchecked. It is
            // rethrown after logging and ends startup through the constructor's catch.
            throw pnfe;
        }
    }

    /**
     * This method will return a boolean from the input parameters indicating
     * whether or not a template is in use in the alarm definition
     * namespace.
     *
     * @param rootNamespaces set of root namespaces containing the definitions to be searched
     * @param alarmID
     * @param alarmContext
     * @param alarmVersion
     * @return boolean true if in use, else false
     * @exception MetricaCorbaSystemException indicates that
     *            the operation has failed.
     * @exception MetricaCorbaBusinessException indicates that the parameter(s) passed in is invalid
     
     */
    private boolean templateInUse( AlarmDocumentTreeNode[] rootNamespaces,
                                   String alarmID, 
                                   String alarmContext, 
                                   String alarmVersion )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Depth-first search over each node's documents, then its children, stopping at the first
        // match. alarmDocumentList and childNodes must be arrays, empty at the leaves, not null.
        for (int i=0; i<rootNamespaces.length; i++)
        {
            AlarmDocumentTreeNode theNode = rootNamespaces[i];
            for (int j=0; j<theNode.alarmDocumentList.length; j++)
            {
                AlarmDocumentSummary theSummary = theNode.alarmDocumentList[j];
                // determine if this summary has the target as its base template
                if (baseTemplateMatch( theSummary, alarmID, alarmContext, alarmVersion ))
                {
                    return true;
                }
            }
            if ( templateInUse( theNode.childNodes, alarmID, alarmContext, alarmVersion) )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Utility method to help in determining if an alarm template is used by an instance
     * @param summary the alarm document summary
     * @param alarmID
     * @param alarmContext
     * @param alarmVersion
     * @return boolean true if it's in use else false
     */
    private boolean baseTemplateMatch( AlarmDocumentSummary summary, 
                                       String alarmID, 
                                       String alarmContext, 
                                       String alarmVersion )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        AlarmDocumentSummary theSummary = null;
        boolean match = false;
        AlarmDocumentSummary baseTemplateSummary = null;

        // Every stored version of the instance is checked. ID, context and version must all be
        // equal, case-sensitive.
        for (int i=0; i<summary.documentVersions.length; i++)
        {
            baseTemplateSummary = getBaseTemplate( summary.alarmID,
                                                   summary.contextName, 
                                                   summary.documentVersions[i].versionID );
            if (baseTemplateSummary.alarmID.equals(alarmID) &&
                baseTemplateSummary.contextName.equals(alarmContext) &&
                baseTemplateSummary.documentVersions[0].versionID.equals(alarmVersion))
            {
                match = true;
            }
        }
        return match;
    }


    
    /**
     * Method to expand environment variable(s) using ksh command
     * @param command command name i.e. filename or Program name
     * @return environment variable resolved command name
     */
    private String expandTargetLocation(String command)
    throws MetricaCorbaSystemException
    {
        Process process;
        String line;
        BufferedReader blocking;
        String running_parms[] = new String[3];

        running_parms[0] = "/bin/ksh";
        running_parms[1] = "-c";
        running_parms[2] = "echo " + command ;
        try
        {
            process = Runtime.getRuntime().exec(running_parms);
            try
            {
                process.waitFor();
            }
            catch(InterruptedException interrupt)
            {
                _log.log(AlarmServiceLog.FATAL_EXCEPTION, interrupt);
                throw new MetricaCorbaSystemException("Error occurs while expanding environment variable(s) in the Target Location");
            }

            blocking =
                new BufferedReader(new InputStreamReader(process.getInputStream()));

            line = blocking.readLine();
    
            try
            {
                blocking.close();
            }
            catch ( Exception e )
            {
                _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
            }
            return line; 
        } 
        catch (IOException ex)
        {
            _log.log(AlarmServiceLog.FATAL_EXCEPTION, ex); 
            throw new MetricaCorbaSystemException("Failed to expand environment variable(s) in the Target Location");
        }
    }


    /**
     * Method to map Exceptions to Corba Exceptions
     * @param ex exception to be mapped
     */
    private void manageAlarmServiceException(Exception ex) 
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Every branch ends in a throw, so this method never returns normally. A caller's catch
        // block stops at this call unless the caller catches the rethrown type itself. The mapping
        // is: AlarmDataPersistenceBusinessException becomes a business exception carrying only its
        // message. CORBA system and business exceptions pass through unchanged. Anything else,
        // runtime exceptions included, becomes a system exception carrying only the message. The
        // log entry here is the only place the original stack trace is kept.
        _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, ex);
        if ( ex instanceof AlarmDataPersistenceBusinessException ) {
            throw new MetricaCorbaBusinessException(ex.getMessage());
        } 
        else {
            if ( ex instanceof MetricaCorbaSystemException ) {
                throw (MetricaCorbaSystemException)ex;
            }
            else {
                if ( ex instanceof MetricaCorbaBusinessException ) {
                    throw (MetricaCorbaBusinessException)ex;
                }
                else {
                    throw new MetricaCorbaSystemException(ex.getMessage());
                } 
            } 
        }
    }

    /**
     * Method to export the acknowledgement of an alarm to the
     * configured export targets.
     *
     * @param alarmId alarm id to be looked up
     *
     */
    private void exportAcknowledgement( int alarmId )
    throws SQLException
    {
        AlarmNotificationDetails alarmNotificationDetails = null;

        // Every failure is logged here and swallowed, so the declared SQLException never leaves
        // this method and the acknowledgement call succeeds even when the export fails.
        try
        {
            AlarmServiceUtils utils = null;
            // Null alarm data is logged and nothing is exported.
            Alarm alarmData = _alarmManager.getAlarmData(alarmId);

            if (null != alarmData)
            {
                // Perform the conversion of the filterable body string back to properties.
                org.omg.CosNotification.Property[] properties = 
                    AlarmServiceUtils.convertFilterableBodyStringToProperties
                                          ( alarmData.getFilterableBody() );

                // Using the converted properties, we will now create a structured
                // event containing the domain name, the type name, an empty event
                // name field, and the converted properties.
                StructuredEvent ackevent =  
                    _eventUtils.createNotificationEvent(alarmData.getDomainName(),
                                                                alarmData.getTypeName(),
                                                                "",
                                                                properties);

                // Convert the alarm data to an non-event alarm data object to match the
                // type expected by the exportAlarm method.
                NonEventAlarmData nonEventAlarmData = 
                    new NonEventAlarmData( alarmData.getAlarmId(),
                                           alarmData.getAlarmTime(),
                                           alarmData.getChannelId(),
                                           alarmData.isAck(),
                                           alarmData.getAckComment(),
                                           alarmData.getAckUserId());

                // Call exportAlarm for this ack event
                exportAlarm(ackevent, nonEventAlarmData, true /* acknowledgement */);
            }
            else
            {
                _log.log(AlarmServiceLog.EXPORT_ACKNOWLEDGEMENT_FAILED1,
                         new LogMessageParameters(alarmId));
            }
        }
        catch (Exception e)
        {
            _log.log( AlarmServiceLog.EXPORT_ACKNOWLEDGEMENT_FAILED1,
                      new LogMessageParameters(alarmId));            

            _log.log( AlarmServiceLog.RECOVERABLE_EXCEPTION, e );
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                              Inner Classes
    //
    /**
    *  Exits the process after a short delay.
    */
    public class ShutdownTimer implements Runnable {

        public ShutdownTimer() {
        }

        /**
         * A one-second sleep comes first. An interruption is printed and the exit still happens.
         */
        public void run() {
            try {
                Thread.currentThread().sleep(1000);
            } catch ( Exception e ) {
                System.out.println(e.toString());
                e.printStackTrace();
            }

            // Ends the JVM with status 0 whatever stop() returned.
            System.exit( 0 );
        }
    }

    
    /**********************************************************************
     *                      PRIVATE CLASS DATA MEMBERS                    *
     **********************************************************************/
    NotificationChannelFactoryListenerProxy _listenerProxy;
    /**
     * Kept so cleanup can remove the same reference that registerChannelListener added.
     */
    private NotificationChannelFactoryListener _listener;

    /**
     * These fields are static and are assigned only when create_POA succeeds. After a failed
     * creation they keep what an earlier instance stored, or stay null.
     */
    private static POA _poaAlarmConsumer = null;
    private static POA _poaListener      = null;

    /**
     * These adapter names are fixed. A second create_POA with the same name under the root POA
     * raises AdapterAlreadyExists, which the constructor logs and then continues.
     */
    private final static String ALARM_CONSUMER_POA = "AlarmServiceConsumer_poa";
    private final static String LISTENER_POA       = "listener_poa";
    //////////////////////////////////////////////////////////////////////////////////////////////
}
