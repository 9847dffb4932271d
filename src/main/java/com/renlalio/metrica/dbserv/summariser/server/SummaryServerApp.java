package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.eventservice.EventServiceServer;
import com.renlalio.metrica.cs.eventservice.EventServiceServerHelper;
import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactory;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryHelper;
import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactoryHelper;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableServiceHome;
import com.inprise.vbroker.CORBA.BindOptions;

import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.Policy;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAManager;

/**
 * This class contains an application to run the Summary Executer. It connects
 * to the channel servers, the scheduler and the EJB services, and publishes the
 * SummaryManage and SummaryAccept objects on the CORBA NameService.
 */
public class SummaryServerApp {

  /** Version details of this source file */
  public static final String SOURCE_VERSION_INFO =
    "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummaryServerApp.java DBservices_r4.79.0.3:cset.041353:42:42 03/10/06 @(#)";

  private boolean suspensionStatus = false;
  private boolean propertyServiceException = false;
  private NamingContext _namingRoot;
  private String _hostName;
  private POA poaRoot;
  private POAManager poaManager;
  private OrbWrapper orbWrapper;
  private BindOptions bindOptions = new BindOptions();
  private ControlVars controlVars = null;

  private NotificationChannelFactory _notificationChannelServer = null;
  private EventServiceServer _eventServiceServer = null;

  /** Channel to handle task completion events */
  private EventChannel _completionEventChannel = null;

  /** Channel to handle summary created events */
  private EventChannel _SummaryCreatedChannel = null;

  /** Channel to handle data loaded events */
  private EventChannel _DataLoadedChannel = null;

  /** represents no properties specified when creating channels etc */
  private Property[] _nullProperties = new Property[0];

  private SummaryAcceptImpl sai = null;
  private SummariserManageImpl sui = null;
  private Context cosNamingContext = null;
  private Context serialNamingContext = null;

  // Define constants.

  /** How long to wait between DB synchronisation attempts */
  private static int offlinerSynchronisationInterval;

  /** Determines which groups work in what order */
  private static int summarySchedulerGroupId;

  /** The name of the notification channel server */
  private static String channelServerNameLookup;

  /** The name of the MetaTable Service */
  private static String metatableServiceName;

  /** The name of the scheduled task factory */
  private static String scheduledTaskFactory;

  /** The name of the SP Registry Service */
  private static String spRegistryServiceName;

  /** name of the Summary Accept Object */
  private static String summaryAcceptName;

  /** name of the Summary Created Channel */
  private static String summaryCreatedChannelName;

  /** name of the Summary Manager Object */
  private static String summaryManagerName;

  /** name of the Summary Created Event type */
  private static String summaryCreatedType;

  /** default name of the data loaded channel, used if no channel offering
   *  data loaded events can be found
   */
  private final String _eventChannel = "Event Channel";


  /**
    * Constructor for the SummaryServerApp object. The Constructor sets up
    * the internal data for the class.
    *
    * @param name The name given on the command line (currently unused)
    * @exception MetricaCorbaSystemException
    * @exception MetricaCorbaBusinessException
    */
  public SummaryServerApp(String name)
    throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    // First of all, initialise from the property service.
    try {
      // Required properties are loaded into static fields, and each construction overwrites them.
      // Any missing value aborts the start as a business exception.
      summaryCreatedType = PropertyUtil.getProperty(PropertyUtil.SummaryCreatedType);
      summaryCreatedChannelName = PropertyUtil.getProperty(PropertyUtil.SummaryCreatedChannelName);
      spRegistryServiceName = PropertyUtil.getProperty(PropertyUtil.SPRegistryServiceName);
      metatableServiceName = PropertyUtil.getProperty(PropertyUtil.MetatableServiceName);
      summaryManagerName = PropertyUtil.getProperty(PropertyUtil.SummaryManagerName);
      summaryAcceptName = PropertyUtil.getProperty(PropertyUtil.SummaryAcceptName);
      // Get and convert the scheduler groupId.
      summarySchedulerGroupId = Integer.parseInt(PropertyUtil.getProperty(
             PropertyUtil.SummarySchedulerGroupId));
      // A NumberFormatException from either this parse or the group id parse above is caught
      // below.
      offlinerSynchronisationInterval = Integer.parseInt(PropertyUtil.getProperty(PropertyUtil.OfflinerSynchronisationInterval));
    }
    catch (NumberFormatException e) {
      throw new MetricaCorbaBusinessException("Unable to convert string property " +
                                              "\"summarySchedulerGroupId\" to required type integer.",
                                              e.toString());
    }
    catch (MetricaBusinessException e) {
      throw new MetricaCorbaBusinessException("A problem was encountered retrieving the properties from the property service.",
                                              e.toString());
    }
    SummariserLoggerUtil.getLogger().log(LogMessages.GET_ORBREF);
    // Create the ORB
    orbWrapper = OrbWrapper.create(new String[0]);
    SummariserLoggerUtil.getLogger().log(LogMessages.GOT_ORBREF);

    // Get the control vars
    controlVars = ControlVars.getInstance();

    // The summariser is marked suspended before any connection is made. It becomes active only
    // when at least one configured summary passes the metalayer check and is scheduled. An empty
    // config table or a failed check leaves it suspended or in start failure.
    controlVars.setSummariserSuspended();

    try
      {
        initialiseConnections();
        // Get all of the standard information needed by the functional summary services

        refresh_explain_pdq();

        Map summConfigMap = SummaryConfigTableWrapper.getAllSummaryConfigInfo();
        if (!summConfigMap.isEmpty())
          {
            SummaryUtils su = new SummaryUtils();
            Iterator it = summConfigMap.keySet().iterator();
            while(it.hasNext())
              {
                // Disable any active summary tasks.
                // This will remove the job from the task scheduler but will not affect the config
                // table
                String summaryId = (String)it.next();
                SummaryControlData summConfig = (SummaryControlData)summConfigMap.get(summaryId);
                // Every configured summary is taken off the scheduler before the metalayer check.
                // Even when the check fails and nothing is rescheduled, no task from an earlier
                // run stays live in the scheduler.
                su.removeTaskFromScheduler(summConfig);
              }
            try
              {
                // Any failure here, checked or not, empties the map and sets start failure instead
                // of aborting. Construction continues, the sync thread still starts and the ORB is
                // still activated.
                su.metaCheck(summConfigMap);
              }
            catch (MetricaBusinessException me)
              {
                SummariserLoggerUtil.getLogger().log(LogMessages.METALAYER_DATA_WARNING);
                // Nothing is scheduled if the metalayer check fails
                summConfigMap.clear();
                controlVars.setSummariserInStartFailure();
              }
            catch (MetricaSystemException mse)
              {
                SummariserLoggerUtil.getLogger().log(LogMessages.METALAYER_DATA_WARNING);
                // Nothing is scheduled if the metalayer check fails
                summConfigMap.clear();
                controlVars.setSummariserInStartFailure();
              }
            catch (Exception e)
              {
                SummariserLoggerUtil.getLogger().log(LogMessages.METALAYER_DATA_WARNING);
                SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
                // Nothing is scheduled if the metalayer check fails
                summConfigMap.clear();
                controlVars.setSummariserInStartFailure();
              }
            // This map is empty here whenever the metalayer check failed, so that path skips
            // scheduling, activation and the scheduler start.
            if (!summConfigMap.isEmpty())
              {
                // Everything remaining in the summConfigMap will be scheduled, if any of
                // those fail then system exception will be thrown.
                syncScheduledTasks(summConfigMap, su);

                // Update Executed Periods with relevant Summary Config Information
                populateExecutedPeriods(summConfigMap);

                // Active is set before the scheduler group is configured and started. A failure in
                // either call below still reaches the constructor's catch blocks and aborts the
                // start.
                controlVars.setSummariserActive();
                // The scheduler properties must be applied for this group before the group is
                // started on the next line.
                SummaryUtils.setSchedulerProperties(summarySchedulerGroupId);
                SummaryUtils.startScheduler(summarySchedulerGroupId);
              }
          }

        SummariserLoggerUtil.getLogger().log(LogMessages.START_SYNC_PROCESS);
        // The sync thread starts whether or not any summary was scheduled. Its interval comes from
        // the offliner synchronisation property.
        SynchroniseWithDB sync = new SynchroniseWithDB(offlinerSynchronisationInterval);
        controlVars.setSynchroniseWithDB(sync);
        // Created from the main thread, this thread is non-daemon, so it keeps the JVM running
        // after main returns.
        Thread syncThread = new Thread(sync);
        // Start the thread
        syncThread.start();
      }
      catch (IllegalArgumentException iae)
      {
        // IllegalArgumentException is logged as fatal here. MetricaSystemException and
        // MetricaBusinessException are only wrapped, so their logging is left to earlier code.
        SummariserLoggerUtil.getLogger().log(Log.FATAL, iae, "summa_initError1");
        throw new MetricaCorbaSystemException(iae.toString());
      }
      catch (MetricaSystemException mse)
      {
        // System failures become MetricaCorbaSystemException, which main turns into exit code 4.
        throw new MetricaCorbaSystemException(mse.toString());
      }
      catch (MetricaBusinessException mkse)
      {
        // Business failures become MetricaCorbaBusinessException, which main turns into exit code
        // 3.
        throw new MetricaCorbaBusinessException(mkse.toString());
      }
      catch (Exception e)
      {
        SummariserLoggerUtil.getLogger().log(Log.FATAL, e, "summa_initError1");
        throw new MetricaCorbaSystemException(e.toString());
      }
      SummariserLoggerUtil.getLogger().log(LogMessages.ACTIVATING_ORB);
    // Activate the orb in its own thread
    orbWrapper.activateInNewThread();
    SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_summariserStarted1", new String[]{SOURCE_VERSION_INFO});
  }

  /**
   * Method determines if either the Explain or PDQ properties have been changed since the last start
   * @throws MetricaBusinessException if property values retrieved are invalid
   */
  private void refresh_explain_pdq() throws MetricaBusinessException {
      // Explain is refreshed first. An invalid PDQ value throws after any explain change has
      // already been applied and recorded.
      refresh_explain();
      refresh_pdq();
  }

  /**
   * This method carries out the steps to record a PDQ value change if appropriate
   * If the previous value is null then the property has not been initialised so the value is current
   * If the values are different then the value has changed.
   * The value check ensures that it is numeric and within the correct range.
   * @throws MetricaBusinessException if errors occur
   */
  private void refresh_pdq() throws  MetricaBusinessException {
    // Optional, so this is null on the first start, before the property has ever been created.
    String int_previousPDQValue = PropertyUtil.getOptionalProperty("PreviousSummaryPDQValue");
    // Falls back to "40" when the property is not set.
    String int_currentPDQValue = PropertyUtil.getProperty("com.renlalio.metrica.dbserv.summariser", PropertyUtil.SummaryPDQValue, "40");
    int PdqSC = 0;
    // Validate the PDQ value read
    try {
      PdqSC = DbUtilities.convertStringToInt(int_currentPDQValue);
    } catch (MetricaBusinessException mbe) {
        throw new MetricaBusinessException("Error reading PDQ plan property value " + int_currentPDQValue + " source error is " + mbe.getMessage());
    }
    // Accepted range is 0 to 100 inclusive. For example "0" and "100" pass, while "101" or "-1"
    // abort the start.
    if (PdqSC > 100 || PdqSC < 0) {
        throw new MetricaBusinessException("Illegal PDQ value of " + int_currentPDQValue + " The property value for PDQ has a min value of 0 and and max value of 100");
    }
    // The raw property strings are compared, not the parsed numbers. A value whose text changes
    // counts as a change even when it parses to the same number.
    if (int_previousPDQValue != null) {
        // The first case is that the properties are the same then do nothing.
        if (!int_previousPDQValue.equals(int_currentPDQValue)) {
            // If they differ set the new SP values and update the stored property
            SummaryUtils.convertPDQStoredProcedure(int_currentPDQValue);
            // The stored procedure is converted before the new value is recorded. If the
            // conversion throws, the previous value is left as it was, so the next start tries
            // again.
            PropertyUtil.UpdateProperty("com.renlalio.metrica.dbserv.summariser", "PreviousSummaryPDQValue", int_currentPDQValue);
        }
    } else {
      // If it is null then set the new value and the properties
      SummaryUtils.convertPDQStoredProcedure(int_currentPDQValue);
      // The property is created, not updated, because a null previous value means it does not
      // exist yet.
      PropertyUtil.createProperty("com.renlalio.metrica.dbserv.summariser", "PreviousSummaryPDQValue", int_currentPDQValue);
    }
  }

  /**
   * This method carries out the steps to record an Explain Plan output change if appropriate
   * If the previous value is null then the property has not been initialised so the value is current
   * If the values are different then the value has changed.
   * @throws MetricaBusinessException if errors occur
   */
  private void refresh_explain() throws MetricaBusinessException {
    String explainPlanStringPrevious = PropertyUtil.getOptionalProperty("PreviousOutputSummaryExplainPlan");
    // Falls back to "false" when the property is not set.
    String explainPlanValue = PropertyUtil.getProperty("com.renlalio.metrica.dbserv.summariser", PropertyUtil.OutputSummaryExplainPlan, "false");
    boolean explainPlanFinalValue = false;

    // Validate the explain value read
    try {
      explainPlanFinalValue = DbUtilities.ConvertStringToBoolean(explainPlanValue);
    } catch (MetricaBusinessException mbe) {
       throw new MetricaBusinessException("Error reading explain plan property value " + explainPlanValue + " source error is " + mbe.getMessage());
    }
    // If the previous explain value is null
    if (explainPlanStringPrevious == null) {
      // The parsed boolean is passed on as the quoted literal 't' or 'f'. The raw string, not the
      // literal, is what gets stored as the previous value.
      SummaryUtils.convertExplainStoredProcedure(explainPlanFinalValue ? "'t'" : "'f'");
      // Store the current value
      PropertyUtil.createProperty("com.renlalio.metrica.dbserv.summariser", "PreviousOutputSummaryExplainPlan", explainPlanValue);
    } else {
      // If they are different
      if (!explainPlanStringPrevious.equals(explainPlanValue)) {
        // Raw strings are compared here too. "TRUE" after "true" converts again even though the
        // boolean is the same.
        SummaryUtils.convertExplainStoredProcedure(explainPlanFinalValue ? "'t'" : "'f'");
        PropertyUtil.UpdateProperty("com.renlalio.metrica.dbserv.summariser", "PreviousOutputSummaryExplainPlan", explainPlanValue);
      }
    }
  }

  /**
    * This method synchronises the scheduled tasks with the entries in the Summary
    * Control Table. The method should be called sparingly as it interferes with
    * the scheduler while its executing
    *
    * @param summConfigMap A copy of the summary config table
    * @param su An instance of summary utils for convenience
    * @exception MetricaSystemException If a metalayer exception occurs
    * @exception MetricaBusinessException If a problem occurs in the scheduled task
    */
  private void syncScheduledTasks(Map summConfigMap, SummaryUtils su) throws MetricaSystemException, MetricaBusinessException
  {
    // These two steps run outside the try below. Their exceptions reach the caller without the
    // CONFIG_ERROR_AT_START log entry.
    Map tableSummaryMap = su.createTableMap(summConfigMap);
    su.LoadDependentSummaryInfo(summConfigMap, tableSummaryMap);
    try
      {
        // The scheduler is updated before the dependency-loop check. The config table and
        // ControlVars are written only when both succeed.
        su.updateSchedulerForStart(summConfigMap, tableSummaryMap);
        su.checkForDependencyLoopsInConfiguration(summConfigMap);
        // Having completed two stages the config table can be updated.
        // The config table is only updated on the start and then left alone
        SummaryConfigTableWrapper.updateConfiguration(summConfigMap);
        // ControlVars receives the config map only after the table has been written.
        controlVars.setSummConfigList(summConfigMap);
      }
      catch(MetricaBusinessException mbe)
        {
          // This means that an invalid scheduler setup exists so the summariser cannot continue
          // This is fatal to the start
          SummariserLoggerUtil.getLogger().log(LogMessages.CONFIG_ERROR_AT_START, mbe);
          // Rethrown so the constructor turns it into a CORBA exception and the start fails.
          throw mbe;
        }
      catch(MetricaSystemException mse)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.CONFIG_ERROR_AT_START, mse);
          throw mse;
        }
      catch(Exception e)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.CONFIG_ERROR_AT_START, e);
          // Unexpected exceptions are logged and wrapped so callers only see the declared types.
          throw new MetricaSystemException(e.toString());
        }

  }

  /**
   * Shuts down the summary manage implementation, if one was created by this
   * server, and logs that the summariser has stopped.
   * @throws MetricaSystemException
   * @throws MetricaBusinessException
   * @throws MetricaCorbaSystemException
   * @throws MetricaCorbaBusinessException
   */
  public void shutdown() throws MetricaSystemException, MetricaBusinessException,
                                MetricaCorbaSystemException, MetricaCorbaBusinessException {
    // sui is set only when this process created and bound its own SummariserManage. If an existing
    // one answered at start, shutdown does nothing and logs nothing.
    if (sui != null) {
      sui.shutDown();
      SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_summariserStopped1", new String[] {SOURCE_VERSION_INFO});
    }
  }

  /**
    * Return the control variables
    *
    * @return The ControlVars for this instance
    */
  public ControlVars getControlVars()
  {
    return controlVars;
  }

  /**
    * Return the OrbWrapper.
    *
    * @return The OrbWrapper for this instance
    */
  public OrbWrapper getOrbWrapper()
  {
    return orbWrapper;
  }

  /**
    * Initialise the Notification Channel, Scheduler, MetaTableService and SP Registry connections
    *
    * @exception MetricaCorbaBusinessException If an exception is thrown connecting to a non-system dependency
    * @exception MetricaCorbaSystemException If an exception is thrown connecting to a system dependency
    * @exception MetricaBusinessException If a business error occurs e.g. channel not found.
    */
  private void initialiseConnections() throws MetricaCorbaBusinessException,
                                              MetricaCorbaSystemException,
                                              MetricaBusinessException
  {
    SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_initialiseConnections");

    // The event service and the notification channel factory must be resolved first. All three
    // channel lookups in connectToChannelsOfInterest go through them.
    findChannelServers();
    connectToChannelsOfInterest();

    SPRegistryServiceHome spRegistryServiceHome = findStoredProcedureRegistry();
    controlVars.setSpRegistryServiceHome(spRegistryServiceHome);

    MetaTableServiceHome metaTableServiceHome = findMetaTableService();
    controlVars.setMetaTableServiceHome(metaTableServiceHome);

    SummariserLoggerUtil.getLogger().log(LogMessages.BIND_NAMESERVE);
    NamingServiceWrapper namingService = new NamingServiceWrapper();

    SummariserLoggerUtil.getLogger().log(LogMessages.GET_ROOTPOA);
    // poaRoot must be set before createSummaryManage and createSummaryAccept, which create their
    // POAs under it.
    this.poaRoot = this.orbWrapper.getRootPoa();
    SummariserLoggerUtil.getLogger().log(LogMessages.GET_POAMANAGER);
    this.poaManager = this.poaRoot.the_POAManager();

    // The factory is stored in ControlVars before the ping, so it is in place when connectivity is
    // checked.
    ScheduledTaskFactory taskFactory = findScheduler(namingService);
    controlVars.setScheduledTaskFactory(taskFactory);
    // Ping the scheduler to ensure connectivity
    SummaryUtils.pingScheduler();

    // SummaryManage is set up before SummaryAccept. A failure in the first throws before the
    // second is attempted.
    createSummaryManage(namingService, this.poaManager);
    createSummaryAccept(namingService, this.poaManager);
  }

  /**
    * Return the task completion event supplier with which we can notify task completion
    *
    * @return The StructuredPushSupplierImpl that we use PUSH completed tasks to !
    * @exception MetricaCorbaBusinessException If an exception is thrown connecting to the non-system notification channel
    * @exception MetricaCorbaSystemException If an exception is thrown connecting to a system dependency
    * @exception MetricaBusinessException If a business error occurs e.g. channel not found.
    */
  public StructuredPushSupplierImpl getTaskCompletionSupplier() throws MetricaCorbaBusinessException,
                                                                       MetricaCorbaSystemException,
                                                                       MetricaBusinessException
  {
     EventType eventType = new EventType("NGN", "TaskCompletion");
     SummariserLoggerUtil.getLogger().log(LogMessages.REQUEST_ALL_CHANNEL_NAMES2,
                                           new LogMessageParameters().add("NGN").add("TaskCompletion"));
     String [] channelNames = _eventServiceServer.findAllNamesOfChannelsOffering(eventType);

     // A null or empty answer both mean no channel offers the event. A new channel with the
     // default name is then created.
     if (null == channelNames || 0 == channelNames.length)
       {
         // use default name
         SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_CHANNEL_FOR_NAME1,
                                             new LogMessageParameters().add("NGN/TaskCompletionChannel"));
         _completionEventChannel = _notificationChannelServer.createChannel("NGN/TaskCompletionChannel",
                                                                            ChannelType.Event,
                                                                            _nullProperties);
       }
     else
       {
         // The first name that resolves to a channel wins, and later names are not tried. Names
         // that resolve to null are skipped.
         for (int i = 0; i < channelNames.length; i++)
           {
             SummariserLoggerUtil.getLogger().log(LogMessages.REQUEST_CHANNEL_FOR_NAME1,
                                                  new LogMessageParameters().add(channelNames[i]));
             // just grab anyone
             _completionEventChannel = _notificationChannelServer.findChannelByName(channelNames[i], ChannelType.Event);
             if (null != _completionEventChannel)
               break;
           }
       }

    // we have tried everything possible to get a channel so this is an error
    // that we have to flag
    if (null == _completionEventChannel)
      {
        throw new MetricaBusinessException("Error, Could not find/create a task completion eventchannel");
      }
    // Create a supplier on the channel so that task completions can be pushed.
    SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_SUPPLIER);
    StructuredPushSupplierImpl pushSupplier = new StructuredPushSupplierImpl(_completionEventChannel);
    SummariserLoggerUtil.getLogger().log(LogMessages.INIT_CONNECT_SUPPLIER);

    // init must come before connect, and both before the supplier is returned.
    pushSupplier.init(); // and connect to the channel.
    pushSupplier.connect();
    SummariserLoggerUtil.getLogger().log(LogMessages.INIT_CONNECT_SUPPLIER_SUCCESS);

    return pushSupplier;
  }

  /**
    * Return the task dataloaded event supplier
    *
    * @return The StructuredPushSupplierImpl that we use PUSH dataloaded events out of
    * @exception MetricaCorbaSystemException If an exception is thrown connecting to the system notification channel
    * @exception MetricaBusinessException If a business error occurs e.g. channel not found.
    */
  public StructuredPushSupplierImpl getDataLoadedSupplier() throws MetricaBusinessException,
                                                                   MetricaCorbaSystemException
   {
     EventChannel   eventChannel = null;
     StructuredPushSupplierImpl supplier = null;

     try
     {
       // search for the channels offering data loaded events
       EventType eventType = new EventType("NGN", "DataLoaded");
       SummariserLoggerUtil.getLogger().log(LogMessages.REQUEST_ALL_CHANNEL_NAMES2,
                                            new LogMessageParameters().add("NGN").add("DataLoaded"));
       String [] channelNames = _eventServiceServer.findAllNamesOfChannelsOffering(eventType);

       if (null == channelNames || 0 == channelNames.length)
         {
           // use default name
           SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_failedToFindDataLoadedChannel");
           SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_CHANNEL_FOR_NAME1,
                                                new LogMessageParameters().add(_eventChannel));
           // The default name comes from _eventChannel, not from a property.
           _DataLoadedChannel = _notificationChannelServer.createChannel(_eventChannel,
                                                                       ChannelType.Event,
                                                                       _nullProperties);
         }
       else
         {
           for (int i = 0; i < channelNames.length; i++)
             {
               SummariserLoggerUtil.getLogger().log(LogMessages.REQUEST_CHANNEL_FOR_NAME1,
                                                    new LogMessageParameters().add(channelNames[i]));
               // just grab anyone
               _DataLoadedChannel = _notificationChannelServer.findChannelByName(channelNames[i], ChannelType.Event);
               if (null != _DataLoadedChannel)
                 break;
             }
         }

       // we have tried everything possible to get a channel so this is an error
       // that we have to flag
       if (null == _DataLoadedChannel)
         {
           throw new MetricaBusinessException("Error, Could not find/create a dataloaded eventchannel");
         }
       // Create a supplier on the channel so that data loaded events can be pushed.
       SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_SUPPLIER);
       supplier = new StructuredPushSupplierImpl(_DataLoadedChannel);
       SummariserLoggerUtil.getLogger().log(LogMessages.INIT_CONNECT_SUPPLIER);
       supplier.init(); // and connect to the channel.
       supplier.connect();

       // Announce the event type offered on this channel
       StructuredProxyPushConsumer x = supplier.getProxyConsumer();
       EventType et = new EventType("NGN", "DataLoaded");
       EventType eventTypeTemp  [] = new EventType[1];
       eventTypeTemp[0] = et;
       // DataLoaded is announced as added, with no types removed. An InvalidEventType from this
       // call is the only one handled below.
       x.offer_change(eventTypeTemp,new EventType[0]);
     }
     catch (InvalidEventType iet)
       {
         SummariserLoggerUtil.getLogger().log(Log.FATAL, iet, "summa_channelConnectionError");
         // Thrown unchecked even though the method declares MetricaCorbaSystemException.
         throw new MetricaSystemException("Error, unable to connect to notification service");
       }

     SummariserLoggerUtil.getLogger().log(LogMessages.INIT_CONNECT_SUPPLIER_SUCCESS);
     return supplier;
  }

  /**
    * Return the summary created event supplier
    *
    * @return The StructuredPushSupplierImpl that we use PUSH createdsummaries events out of
    * @exception MetricaCorbaSystemException If an exception is thrown connecting to the system notification channel
    * @exception MetricaBusinessException If a business error occurs e.g. channel not found.
    */
  public StructuredPushSupplierImpl getSummaryCreatedSupplier() throws MetricaBusinessException,
                                                                          MetricaCorbaSystemException
   {
     EventChannel   eventChannel = null;
     StructuredPushSupplierImpl supplier = null;

     try
     {
       // search for the channels offering summary created events
       EventType eventType = new EventType("NGN", summaryCreatedType);
       SummariserLoggerUtil.getLogger().log(LogMessages.REQUEST_ALL_CHANNEL_NAMES2,
                                            new LogMessageParameters().add("NGN").add(summaryCreatedType));
       String [] channelNames = _eventServiceServer.findAllNamesOfChannelsOffering(eventType);

       if (null == channelNames || 0 == channelNames.length)
         {
           // use default name
           SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_CHANNEL_FOR_NAME1,
                                                new LogMessageParameters().add(summaryCreatedChannelName));
           // The default channel name also comes from a property.
           _SummaryCreatedChannel = _notificationChannelServer.createChannel(summaryCreatedChannelName,
                                                                       ChannelType.Event,
                                                                       _nullProperties);
         }
       else
         {
           for (int i = 0; i < channelNames.length; i++)
             {
               SummariserLoggerUtil.getLogger().log(LogMessages.REQUEST_CHANNEL_FOR_NAME1,
                                                    new LogMessageParameters().add(channelNames[i]));
               // just grab anyone
               _SummaryCreatedChannel = _notificationChannelServer.findChannelByName(channelNames[i], ChannelType.Event);
               if (null != _SummaryCreatedChannel)
                 break;
             }
         }

       // we have tried everything possible to get a channel so this is an error
       // that we have to flag
       if (null == _SummaryCreatedChannel)
         {
           throw new MetricaBusinessException("Error, Could not find/create a summary created eventchannel");
         }
       // Create a supplier on the channel so that summary created events can be pushed.
       SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_SUPPLIER);
       supplier = new StructuredPushSupplierImpl(_SummaryCreatedChannel);
       SummariserLoggerUtil.getLogger().log(LogMessages.INIT_CONNECT_SUPPLIER);
       supplier.init(); // and connect to the channel.
       supplier.connect();

       // Announce the event type offered on this channel
       StructuredProxyPushConsumer x = supplier.getProxyConsumer();
       EventType et = new EventType("NGN", summaryCreatedType);
       EventType eventTypeTemp  [] = new EventType[1];
       eventTypeTemp[0] = et;
       x.offer_change(eventTypeTemp,new EventType[0]);
     }
     catch (InvalidEventType iet)
       {
         SummariserLoggerUtil.getLogger().log(Log.FATAL, iet, "summa_channelConnectionError");
         throw new MetricaSystemException("Error, unable to connect to notification service");
       }

     SummariserLoggerUtil.getLogger().log(LogMessages.INIT_CONNECT_SUPPLIER_SUCCESS);
     return supplier;
  }

  /**
    * Attempt to find the Stored Procedure Registry
    * @return A remote reference to the SPRegistry
    * @exception MetricaSystemException If it cannot be found
    */
  public SPRegistryServiceHome findStoredProcedureRegistry()
  {
    String problemStr = null;
    SPRegistryServiceHome spRegistryServiceHome = null;
    try {
        SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPREGISTRY_HOME1,
                                             new LogMessageParameters().add(spRegistryServiceName));
        // A fresh InitialContext is built for each lookup from the default JNDI environment.
        Context tempNamingContext = new InitialContext();
        Object tempObject = tempNamingContext.lookup(spRegistryServiceName);

        // RMI-IIOP references must be narrowed rather than cast directly.
        spRegistryServiceHome = (SPRegistryServiceHome) PortableRemoteObject.narrow(tempObject,
                                                                                   SPRegistryServiceHome.class);

        SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_storedProcedureRegistryFound");
      }// try
      catch (NamingException ne)
      {
        problemStr = ne.toString();
        SummariserLoggerUtil.getLogger().log(Log.FATAL, ne, "summa_storedProcedureRegistryNotFound");
        // MetricaSystemException is thrown here without a throws clause, so it is unchecked. The
        // constructor's catch maps it to MetricaCorbaSystemException, and main then exits with 4.
        throw new MetricaSystemException(problemStr);
      }
    return spRegistryServiceHome;
  }

  /**
  * Algorithm:
  * 1. Use the configured name of this ejb.
  * 2. Look it up in the Naming Service.
  * Returns the MetaTableService.
  */
  public MetaTableServiceHome findMetaTableService()
  {
    String problemStr = null;
    MetaTableServiceHome metaTableServiceHome = null;

    try {
        SummariserLoggerUtil.getLogger().log(LogMessages.GET_METALAYER_HOME1,
                                             new LogMessageParameters().add(metatableServiceName));
        Context tempNamingContext = new InitialContext();
        Object tempObject = tempNamingContext.lookup(metatableServiceName);

        metaTableServiceHome = (MetaTableServiceHome) PortableRemoteObject.narrow(tempObject, MetaTableServiceHome.class);

        SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_metatableServiceFound");

      }// try
      catch (NamingException ne)
      {
        problemStr = ne.toString();
        SummariserLoggerUtil.getLogger().log(Log.FATAL, ne, "summa_metatableServiceNotFound");
        // Same unchecked failure path as the SP registry lookup, with the naming error appended to
        // the message.
        throw new MetricaSystemException("Summariser failed to find the MetaTable Service" + problemStr);
      }

    return metaTableServiceHome;
  }

  /**
   * Find the scheduler connected to the CORBA ORB
   * @param namingService the provider of binding name for the scheduler
   * @return The ScheduledTaskFactory interface defined in the scheduler IDL
   * @exception MetricaSystemException If the scheduler cannot be located
   */
  public ScheduledTaskFactory findScheduler(NamingServiceWrapper namingService)
  {
    ScheduledTaskFactory schedulerInterface = null;
    try
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.GET_SCHEDULER_REF1,
                                             new LogMessageParameters().add("NGN/scheduler/ScheduledTaskFactory"));
        // The scheduler is always resolved under this fixed name. Any failure, including a failed
        // narrow, is reported as not found.
        schedulerInterface = ScheduledTaskFactoryHelper.narrow(NamingServiceWrapper.resolve(orbWrapper.getOrb(), "NGN/scheduler/ScheduledTaskFactory"));
        SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_schedulerFound");
      }
      catch (Exception e)
      {
        SummariserLoggerUtil.getLogger().log(Log.FATAL, e, "summa_schedulerNotFound");
        throw new MetricaSystemException("Error, unable to locate scheduled task factory");
      }
    return schedulerInterface;
  }

  /**
  * First we check to see if the SummaryManage object is already bound in the CORBA
  * Name Service and answers. If it does, nothing more is done.
  *
  * Otherwise:
  * 1.  Generate the persistent and transient POA names.
  * 2.  Create the Lifespan persistence policy
  * 3.  Create the POA with that policy
  * 4.  Create the SummaryManage Object
  * 5.  Activate the SummaryManage object in the POA under its helper id
  * 6.  Bind to the persistent reference of the SummaryManage object
  * 7.  Rebind the SummaryManage object in the CORBA Name Service under its name
  *
  * @param namingService The naming service wrapper
  * @param poaManager The POA manager to use for persistant POA referencing
  */
  private void createSummaryManage(NamingServiceWrapper namingService,
                                   POAManager poaManager)
  {

    try
      {

        SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_SUMMARY_MANAGE);
        org.omg.CosNaming.NamingContext cosNameContext = null;
        Policy[] persistence_policy;
        String poaName = DbUtilities.generatePoaName(null, SummariserManageHelper.id(), true);
        String poaTransientName = DbUtilities.generatePoaName(null, SummariserManageHelper.id(), false);
        persistence_policy = new Policy[1];
        // PERSISTENT lifespan lets references to this object stay valid beyond the lifetime of the
        // POA that created them, as defined by the CORBA POA standard.
        persistence_policy[0] = poaRoot.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
        //
        // Test whether the target SummaryManage object is already running -
        // if it isn't, then create a new one.

        try
          {
            // Resolving and narrowing the name is not enough here. The isSuspended call must also
            // answer. Any exception, including one from a binding whose object no longer responds,
            // leads to a new local object that replaces the binding.
            SummariserManage test = SummariserManageHelper.narrow(NamingServiceWrapper.resolve(orbWrapper.getOrb(),
                                                       summaryManagerName));
            test.isSuspended();
          } // try
          catch (Exception e)
          {
            SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_NEW_SUMMARY_MANAGE);
            //
            sui = new SummariserManageImpl();
            //
            POA poaActive = poaRoot.create_POA(poaTransientName,
                                               poaManager,
                                               persistence_policy);
            byte[]  objectid = {};
            // The object id is the repository id's bytes in the default charset. bind below
            // rebuilds the same bytes the same way, so the key used to activate and the key used
            // to bind match.
            objectid = SummariserManageHelper.id().getBytes();
            poaActive.activate_object_with_id(objectid, sui);
            objectid = null;
            //
            SummariserManage mgr = SummariserManageHelper.bind(orbWrapper.getOrb(), poaName, SummariserManageHelper.id().getBytes());
            //
            NamingServiceWrapper.rebind(orbWrapper.getOrb(),mgr, new String (summaryManagerName));
          } // test for isSuspended remote object reference
      } // try
      catch (Exception e)
      {
          SummariserLoggerUtil.getLogger().log(Log.FATAL, e, "summa_serviceConnectionError");
          throw new MetricaSystemException("Error, unable to establish connection to summary manage interface");
      }
      SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_SUMMARY_MANAGE_SUCCESS);

  } // method


  /**
  * First we check to see if the SummaryAccept object is already bound in the CORBA
  * Name Service. If it is, nothing more is done.
  *
  * Otherwise:
  * 1.  Generate the persistent and transient POA names.
  * 2.  Create the Lifespan persistence policy
  * 3.  Create the POA with that policy
  * 4.  Create the SummaryAccept Object
  * 5.  Activate the SummaryAccept object in the POA under its helper id
  * 6.  Bind to the persistent reference of the SummaryAccept object
  * 7.  Rebind the SummaryAccept object in the CORBA Name Service under its name
  *
  * @param namingService The naming service wrapper
  * @param poaManager The POA manager to use for persistant POA referencing
  */
  private void createSummaryAccept(NamingServiceWrapper namingService,
                                   POAManager poaManager)
  {

    try
      {

        SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_SUMMARY_ACCEPT);
        org.omg.CosNaming.NamingContext cosNameContext = null;
        Policy[] persistence_policy;
        String poaName = DbUtilities.generatePoaName(null, SummaryAcceptHelper.id(), true);
        String poaTransientName = DbUtilities.generatePoaName(null, SummaryAcceptHelper.id(), false);
        persistence_policy = new Policy[1];
        persistence_policy[0] = poaRoot.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
        //
        // Test whether the target SummaryAccept object is already bound -
        // if it isn't, then create a new one.

        try
          {
            // Unlike the manage check, no call is made on the resolved object. A name that
            // resolves and narrows is enough to skip creation, and then sai stays null.
            SummaryAccept test = SummaryAcceptHelper.narrow(NamingServiceWrapper.resolve(orbWrapper.getOrb(),
                                                       summaryAcceptName));
          } // try
          catch (Exception e)
          {
            SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_NEW_SUMMARY_ACCEPT);
            //
            sai = new SummaryAcceptImpl();
            //
            POA poaActive = poaRoot.create_POA(poaTransientName,
                                               poaManager,
                                               persistence_policy);
            // activate obj with id - we need this so that we know what the id
            // is so that we can get a reference to the object using the key
            byte[]  objectid = {};
            objectid = SummaryAcceptHelper.id().getBytes();
            poaActive.activate_object_with_id(objectid, sai);
            objectid = null;
            //
            SummaryAccept acc = SummaryAcceptHelper.bind(orbWrapper.getOrb(), poaName, SummaryAcceptHelper.id().getBytes());
            //
            NamingServiceWrapper.rebind(orbWrapper.getOrb(),acc, new String (summaryAcceptName));
          } // test for bound remote object reference
      } // try
      catch (Exception e)
      {
          SummariserLoggerUtil.getLogger().log(Log.FATAL, e, "summa_serviceConnectionError");
          throw new MetricaSystemException("Error, unable to establish connection to summary accept interface");
      }
      SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_SUMMARY_ACCEPT_SUCCESS);

  } // method


  /**
   * Locate the event service and the notification channel factory, through which
   * the task completion, summary created and data loaded channels are found.
   *
   * @exception MetricaBusinessException If a non-system dependency exception occurs
   */
  public void findChannelServers() throws MetricaBusinessException
  {
    String srvrName = PropertyUtil.getProperty("com.renlalio.metrica.cs.eventservice",
                                                "eventservice_name");

    SummariserLoggerUtil.getLogger().log(LogMessages.CONNECT_TO_EVENT_SERVICE2,
                                         new LogMessageParameters().add("com.renlalio.metrica.cs.eventservice")
                                                                   .add("eventservice_name"));
    try
      {
        _eventServiceServer = EventServiceServerHelper.narrow(NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(), srvrName));
      }
    catch (Exception e)
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.EVENT_SERVICE_NOT_FOUND);
        throw new MetricaSystemException("Error, unable to establish connection to channel server");
      }
    // narrow returns null for a null reference. A resolve that yields null is therefore reported
    // exactly like a failed lookup.
    if (null == _eventServiceServer)
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.EVENT_SERVICE_NOT_FOUND);
        throw new MetricaSystemException("Error, unable to establish connection to channel server");
      }
    SummariserLoggerUtil.getLogger().log(LogMessages.EVENT_SERVICE_FOUND);

    srvrName = PropertyUtil.getProperty("com.renlalio.metrica.cs.nfservice",
                                        "nfservice_name");
    // Locate the channel server
    SummariserLoggerUtil.getLogger().log(LogMessages.CONNECT_TO_NF_SERVICE2,
                                         new LogMessageParameters().add("com.renlalio.metrica.cs.nfservice").add("nfservice_name"));
    try
      {
        _notificationChannelServer = NotificationChannelFactoryHelper.narrow(NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(), srvrName));
      }
    catch (Exception e)
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.NOTIFICATION_SERVICE_NOT_FOUND);
        throw new MetricaSystemException("Error, unable to establish connection to channel server");
      }
    // The same null check as for the event service, for the notification channel factory.
    if (null == _notificationChannelServer)
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.NOTIFICATION_SERVICE_NOT_FOUND);
        throw new MetricaSystemException("Error, unable to establish connection to channel server");
      }
    SummariserLoggerUtil.getLogger().log(LogMessages.NOTIFICATION_SERVICE_FOUND);
  }

  /**
   * Connect to the channels of interest
   *
   * @exception MetricaBusinessException Thrown if a non-system dependency exception occurs
   * @exception MetricaCorbaSystemException Thrown if a system dependency exception occurs
   * @exception MetricaCorbaBusinessException Thrown if a metalayer exception occurs
   */
  private void connectToChannelsOfInterest() throws MetricaBusinessException, MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    // Supplier for task completion events
    StructuredPushSupplierImpl supplier = getTaskCompletionSupplier();
    controlVars.setTaskCompletionEventSupplier(supplier);

    // Supplier for summary created events
    supplier = getSummaryCreatedSupplier();
    controlVars.setSummaryCreatedEventSupplier(supplier);

    // Connecting this supplier opens the DataLoaded channel and announces its offer on it.
    supplier = getDataLoadedSupplier();
  }

  /**
   * Method takes the summary config infomation and populates ExecutedPeriods which have been returned
   * from the DB, this method also filters locks from being inevitably in a state of 1(running)
   * to 3 (summariser failure)
   * @param summConfigMap Map containing all summary configuration information currently in table
   * @exception MetricaBusinessException thrown some kind of problem has been encountered
   */
  public void populateExecutedPeriods(Map summConfigMap) throws MetricaBusinessException
  {
    final String context = "SummaryServerApp.populateExecutedPeriods ";

    SummariserLoggerUtil.getLogger().log(LogMessages.POP_EXEC_PERIODS_DB);
    Map executedPeriods = SummaryPeriodTableWrapper.getAllSummaryPeriodInfo();
    Map executedControlSet = controlVars.getExecutedPeriods(context);

    for(Iterator i = executedPeriods.values().iterator(); i.hasNext();) {
        ExecutedPeriod period = (ExecutedPeriod)i.next();
        // check summConfigMap to see if summID contained within,
        if(summConfigMap.containsKey(period.getSummaryId())) {
            // if true then if period status is running then turn to state 3 (summariser failure) and proceed
            if(period.getStatus().getvalue() == PersistantPeriodStatus.EXECUTING) {
                period.setStatus(new PersistantPeriodStatus(PersistantPeriodStatus.COMPLETED_FAILED));
            }
        } else {
           // if false then summary no longer exists but has left a lock
           // record summaryId and Date for log entry, but proceed with putting lock into controlVars
           SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_NOT_FOUND_FOR_PERIOD2,
                new LogMessageParameters().add(period.getSummaryId()).add(SummaryUtils.convertForOutput(period.getPeriod().getStartTime())));
        }
        // Every period is put into the ControlVars map, including those whose summary is no longer
        // configured. A period with the same key replaces the earlier one.
        executedControlSet.put(period.getKey(), period);
    }
  }

  /**
    * The main routine for the Summary Executer. It creates the server, which
    * sets up the CORBA substructure for the class.
    * @param args An array of CMD Line Args
    */
  public static void main(String args[])
  {
    String name = "summariser";

    // More than one argument is a usage error and exits with 4. The given name is passed to the
    // constructor.
    if (args.length > 1)
    {
      System.err.println("usage : java com.renlalio.metrica.dbserv.summariser.server.SummaryServerApp <name>");
      System.exit(4);
    }
    else if (args.length == 1)
    {
      name = args[0];
    }
    try
    {
      // No reference to the server is kept.
      SummaryServerApp ser=new SummaryServerApp(name);
    }
    catch(MetricaCorbaSystemException mkse)
    {
      SummariserLoggerUtil.getLogger().log(Log.FATAL, "summa_initError1",
                                           new String[] {mkse.reason});
      // Exit 4 means a system failure, and exit 3 below means a business failure.
      System.exit(4);
    }
    catch(MetricaCorbaBusinessException mekb)
    {
      SummariserLoggerUtil.getLogger().log(Log.FATAL, "summa_initError1",
                                           new String[] {mekb.reason});
      // Business failures, such as missing or invalid properties, exit with 3.
      System.exit(3);
    }
  }
}
