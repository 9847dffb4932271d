/*
 * Acts as a CORBA servant around a notification-service channel factory, creating event channels
 * on request and keeping them indexed by channel type and then by name. Construction sets up a
 * persistent consumer POA and then loads startup channels from a database table, each going
 * through the same createChannel path that remote callers use. Each created channel gets a push
 * consumer stored in _consumers, and listeners registered for the channel's type are told when
 * channels of that type are created or destroyed. cleanup() tears down and clears all three maps
 * together. stop() follows cleanup with naming-service unbinding and a delayed process exit, while
 * restart() follows it with reloading the startup channels.
 */
package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.AdapterAlreadyExists;
import org.omg.PortableServer.POAPackage.AdapterNonExistent;
import org.omg.PortableServer.POAPackage.InvalidPolicy;
import org.xml.sax.SAXException;

public class NotificationChannelFactoryServerImpl extends NotificationChannelFactoryPOA {

  /**
   * Each row names one channel to create at startup. channel_type is read as an integer ordinal
   * for ChannelType.from_int, and qos_properties holds an optional XML document of QoS settings.
   */
  private static final String GET_STARTUP_CHANNELS_SQL = "SELECT"
    + " channel_name, channel_type, qos_properties FROM"
    + " nfservice_startup_channels";

  // Notification channel factory which we are servicing
  private EventChannelFactory _factory = null;

  // Map: Key: EventChannel, Value: NotificationPushConsumer
  private Map _consumers = new HashMap();

  // Map: Key: ChannelType, Value: Map({Key: Channel Name, Value: EventChannel})
  private Map _channelTypes = new HashMap();

  // Map - Key: Change Listener, Value: ChannelType
  private Map _changeListeners = new HashMap();

  private Logger _log;

  // POA the channel factory servant is registered with
  private static POA _poaNotificationChannelFactory = null;

  // Consumer POA
  private static POA _poaConsumer = null;

  // POA (Portable Object Adapter) name to be used for consumers
  private static final String CONSUMER_POA = "consumer_poa";

  // Name to register ourselves in the CORBA Naming Service
  private static String _namingServiceEntry;

  /**
   * Reported by status(). It becomes Running at the end of construction, moves to Stopping or
   * Restarting during stop() and restart(), and returns to Running after a restart.
   */
  private String _currentState = "Starting";

  // ORB reference
  ORB _orb;

  /**
   * Constructor
   * @param factory  Notification Channel Factory which this class uses
   * @param poa      POA to use to register Channel Factory in CORBA
   * naming service
   * @param namingServiceEntry  entry for CORBA naming service
   */
  public NotificationChannelFactoryServerImpl(EventChannelFactory factory,
      POA poa, String namingServiceEntry) throws MetricaBusinessException {
    super();
    // Each argument is required, and a null one fails construction before any POA or database work
    // starts.
    if (null == factory){
      throw new MetricaBusinessException("EventChannelFactory parameter is invalid");
    }
    if (null == poa){
      throw new MetricaBusinessException("POA parameter is invalid");
    }
    if (null == namingServiceEntry){
      throw new MetricaBusinessException("POA parameter is invalid");
    }
    _factory = factory;
    _poaNotificationChannelFactory = poa;
    _namingServiceEntry = namingServiceEntry;
    _log = LogManager.getLogger("com.renlalio.metrica.cs.nfservice");
    try {
      _orb = OrbWrapper.instance().getOrb();
      // Under the CORBA PERSISTENT lifespan policy, object references created by the consumer POA
      // may outlive this POA instance.
      Policy policies[] = { OrbWrapper.instance().getRootPoa()
          .create_lifespan_policy(LifespanPolicyValue.PERSISTENT) };
      // Created as a child of the root POA and sharing its POA manager, so it dispatches requests
      // only once that manager is activated.
      _poaConsumer = OrbWrapper.instance().getRootPoa()
          .create_POA(CONSUMER_POA,
           OrbWrapper.instance().getRootPoa().the_POAManager(),
           policies);
      // On AdapterAlreadyExists the existing consumer POA is reused before initialise() runs.
      // On InvalidPolicy construction fails.
      initialise();
    } catch (InvalidPolicy invalidPolicy) {
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION,
          invalidPolicy);
      throw new MetricaBusinessException(
          "Cannot create consumer POA: " + invalidPolicy.getMessage());
    } catch (AdapterAlreadyExists adapterAlreadyExists) {
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION,
          adapterAlreadyExists);
      // The name is already taken, so the existing child is looked up without invoking an adapter
      // activator (false). If it cannot be found, construction fails.
      try {
        _poaConsumer = OrbWrapper.instance().getRootPoa()
            .find_POA(CONSUMER_POA, false);
      } catch (AdapterNonExistent adapterNonExistent) {
        throw new MetricaBusinessException("Cannot find consumer POA");
      }
      initialise();
    } catch (MetricaSystemException e){
      // Failures raised by the OrbWrapper calls or by initialise() inside this try block land here
      // and are logged as fatal before propagating.
      _log.log(NotificationLog.FATAL_EXCEPTION, e);
      throw e;
    }
    // Reached even when some startup channels failed, because initialise() only logs those
    // failures and its boolean result is not checked here.
    _currentState = "Running";
  }

  /* (non-Javadoc)
   * @see NotificationChannelFactoryOperations#
   *     getAllChannelNames(ChannelType)
   */
  public String[] getAllChannelNames(ChannelType channelType) {
    if (_log.willBeLogged(NotificationLog.OPERATION_START)) {
      _log.log(NotificationLog.OPERATION_START,
          new LogMessageParameters(
              "getAllChannelNames(" + channelType + ")"));
    }
    if (null == channelType){
      MetricaSystemException e =
        new MetricaSystemException("ChannelType parameter is invalid");
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      throw e;
    }
    List channelNamesList = new ArrayList();
    Map channelInstances = getChannelMap(channelType);
    // A null type is rejected above, but a type with no channels yet yields an empty array rather
    // than an error.
    if(null != channelInstances) {
      // Names come out in HashMap key order, which is unspecified, so the result does not follow
      // creation order.
      Iterator iter = channelInstances.keySet().iterator();
      while(iter.hasNext()){
        channelNamesList.add((String)iter.next());
      }
    }
    String[] channelNames = new String[channelNamesList.size()];
    _log.log(NotificationLog.OPERATION_END,
        new LogMessageParameters("getAllChannelNames()"));
    // toArray fills the presized array, so the returned array's length equals the number of
    // channels of this type.
    return (String[])channelNamesList.toArray(channelNames);
  }

  /* (non-Javadoc)
   * @see NotificationChannelFactoryOperations#
   *   createChannel(java.lang.String,
   *     ChannelType,
   *     org.omg.CosNotification.Property[])
   */
  public EventChannel createChannel(String channelName,
      ChannelType channelType, Property[] initialQoSProperties)
      throws MetricaCorbaSystemException {

    if (_log.willBeLogged(NotificationLog.OPERATION_START)) {
      _log.log(NotificationLog.OPERATION_START,
          new LogMessageParameters(
              "createChannel(" + channelName + "," + channelType + ")") );
    }
    // Both checks run before the lookup, so findChannelByName never receives invalid input from
    // here.
    if (null == channelName || 0 == channelName.length()){
      MetricaCorbaSystemException e =
        new MetricaCorbaSystemException("ChannelName parameter is invalid");
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      throw e;
    }
    if (null == channelType){
      MetricaCorbaSystemException e =
        new MetricaCorbaSystemException("ChannelType parameter is invalid");
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      throw e;
    }
    // An existing channel with the same name and type is returned as is. In that case the QoS
    // argument is ignored, no consumer is built and listeners are not notified again.
    EventChannel newChannel = findChannelByName(channelName, channelType);
    if (null == newChannel) {
      try {
        EventChannel eventChannelCreated = null;

        // Add the DisconnectCallback property, set to false

        // Define the array of properties
        Property[] qosArray;
        // A null QoS argument is treated like an empty one, so the channel is created with only
        // the DisconnectCallback property.
        if (null != initialQoSProperties){
          qosArray = initialQoSProperties;
        } else {
          qosArray = new Property[0];
        }
        Any disconnectCB = _orb.create_any();
        disconnectCB.insert_boolean(false);
        Property disconnectCBProperty = new Property(
            "DisconnectCallback", disconnectCB);
        // Copied into an ArrayList because Arrays.asList returns a fixed-size view that would
        // reject add.
        List listOfQoSProperties = new ArrayList(Arrays.asList(qosArray));
        listOfQoSProperties.add(disconnectCBProperty);
        // The list always holds one more element than qosArray, so toArray allocates a new
        // Property array of that size. For example, two caller properties give a result of three,
        // with DisconnectCallback last.
        Property[] qoSProperties = (Property[])
            listOfQoSProperties.toArray(qosArray);

        // Define the array of administrative properties
        Property[] adminProperties = new Property[0];
        // Receives the factory-assigned channel ID, which is not used further here.
        IntHolder eventChannelID = new IntHolder();
        eventChannelCreated = _factory.create_channel(
             qoSProperties, adminProperties, eventChannelID);
        newChannel = eventChannelCreated;
      } catch (UnsupportedQoS qosExc) {
        if (_log.willBeLogged(NotificationLog.INVALID_QOS_PROPERTIES)) {
          StringBuffer errorBuffer = new StringBuffer();
          // Builds entries such as name(error=code) joined by commas, one per rejected property,
          // and only when that log level is enabled.
          for (int i = 0; i < qosExc.qos_err.length; i++) {
            if (i > 0) {
              errorBuffer.append(", ");
            }
            errorBuffer.append(qosExc.qos_err[i].name);
            errorBuffer.append("(error=");
            errorBuffer.append(qosExc.qos_err[i].code.value());
            errorBuffer.append(")");
          }
          _log.log(NotificationLog.INVALID_QOS_PROPERTIES,
              new LogMessageParameters(errorBuffer.toString()));
        }
        throw new MetricaCorbaSystemException(
          "QOS Properties invalid: " + qosExc.getMessage());
      } catch (Exception e) {
        // Any other failure from the factory call is wrapped here, so callers see only
        // MetricaCorbaSystemException.
        MetricaCorbaSystemException ex =
          new MetricaCorbaSystemException(
              "Cannot create channel: " + e.getMessage());
        _log.log(NotificationLog.RECOVERABLE_EXCEPTION, ex);
        throw ex ;
      }

      // The per-type map is created lazily when the first channel of that type is added.
      Map channelInstances = getChannelMap(channelType);
      if (null == channelInstances) {
        channelInstances = new HashMap();
        _channelTypes.put(channelType, channelInstances);
      }
      channelInstances.put(channelName, newChannel);
      try {
        // Each channel gets its own consumer, built on the shared consumer POA and stored under
        // the channel so cleanup() can look it up.
        NotificationPushConsumerImpl consumer =
          new NotificationPushConsumerImpl(
              channelName, newChannel, _poaConsumer);
        _consumers.put(newChannel, consumer);
      } catch (Exception e) {
        throw new MetricaCorbaSystemException(
            "Cannot create Notification cache consumer - " + e.getMessage());
      }

      // Notify any listeners that creation of the channel is complete.
      Iterator changeListenerIter = _changeListeners.keySet().iterator();
      // Listeners are matched by the type they registered with, compared via equals. A listener
      // registered for another type hears nothing.
      while (changeListenerIter.hasNext()) {
        NotificationChannelFactoryListener serviceObj =
          (NotificationChannelFactoryListener) changeListenerIter.next();
        ChannelType registeredType =
            (ChannelType) _changeListeners.get(serviceObj);

          // We only notify the listener if it is interested in this type of
          // event channel.
        if (registeredType != null && registeredType.equals(channelType)) {
          serviceObj.newChannel(channelName);
        }
      }
    }
    _log.log(NotificationLog.OPERATION_END,
        new LogMessageParameters("createChannel()"));
    return newChannel;
  }

  /* (non-Javadoc)
   * @see NotificationChannelFactoryOperations#
   *   findChannelByName(java.lang.String,
   *   ChannelType)
   */
  public EventChannel findChannelByName(String channelName,
      ChannelType channelType) {

    if (_log.willBeLogged(NotificationLog.OPERATION_START)) {
      _log.log(NotificationLog.OPERATION_START,
          new LogMessageParameters(
              "findChannelByName("
              + channelName + ","
              + channelType + "") );
    }
    // Unlike createChannel, invalid input here raises MetricaSystemException rather than the CORBA
    // variant.
    if (null == channelName || 0 == channelName.length()){
      MetricaSystemException e =
        new MetricaSystemException("ChannelName parameter is invalid");
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      throw e;
    }
    if (null == channelType){
      MetricaSystemException e =
        new MetricaSystemException("ChannelType parameter is invalid");
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      throw e;
    }
    EventChannel foundChannel = null;
    // Returns null both when the type has no channels yet and when the name is unknown within that
    // type.
    Map channelInstances = getChannelMap(channelType);
    if (null != channelInstances) {
      foundChannel = (EventChannel)channelInstances.get(channelName);
    }
    _log.log(NotificationLog.OPERATION_END,
        new LogMessageParameters("findChannelByName()"));
    return foundChannel ;
  }

  /* (non-Javadoc)
   * @see NotificationChannelFactoryOperations#
   *   addChangeListener(NotificationChannelFactoryListener,
   *        ChannelType)
   */
  public void addChangeListener(
      NotificationChannelFactoryListener changeListener,
      ChannelType channelType) {

    if (_log.willBeLogged(NotificationLog.OPERATION_START)) {
      _log.log(NotificationLog.OPERATION_START,
          new LogMessageParameters(
              "addChangeListener("
              + (null == changeListener ? "null"
                  : changeListener.getClass().toString()) + ","
              + channelType + ")") );
    }
    if (null == changeListener){
      MetricaSystemException e = new MetricaSystemException(
          "NotificationChannelFactoryListener parameter is invalid");
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      throw e;
    }
    if (null == channelType){
      MetricaSystemException e =
        new MetricaSystemException("ChannelType parameter is invalid");
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      throw e;
    }
    // Keyed by the listener object, so registering the same reference again replaces its channel
    // type instead of adding a second entry. Each listener therefore watches exactly one type.
    _changeListeners.put(changeListener, channelType);
    _log.log(NotificationLog.OPERATION_END,
        new LogMessageParameters("addChangeListener()"));
  }

  /* (non-Javadoc)
   * @see NotificationChannelFactoryOperations#
   *   removeChangeListener(NotificationChannelFactoryListener)
   */
  public void removeChangeListener(NotificationChannelFactoryListener
      changeListener) throws MetricaCorbaBusinessException {
    if (_log.willBeLogged(NotificationLog.OPERATION_START)) {
      _log.log(NotificationLog.OPERATION_START,
          new LogMessageParameters("removeChangeListener()") );
    }
    if (null == changeListener){
      MetricaCorbaBusinessException e =
        new MetricaCorbaBusinessException(
          "NotificationChannelFactoryListener parameter is invalid");
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      throw e;
    }
    ChannelType removed = null;
    // Entries are matched with _is_equivalent rather than equals, so a different reference to the
    // same CORBA object still matches. Only the first match is removed.
    Iterator removeIter = _changeListeners.keySet().iterator();
    while (removeIter.hasNext()) {
      NotificationChannelFactoryListener listener =
        (NotificationChannelFactoryListener) removeIter.next();
      if (changeListener._is_equivalent(listener)) {
        // The loop breaks right after removing through the map, because advancing the key iterator
        // after that structural change would throw ConcurrentModificationException.
        removed = (ChannelType) _changeListeners.remove(listener);
        break;
      }
    }
    // A null result means no equivalent listener was found. Since addChangeListener rejects null
    // types, a stored value is never null.
    if (removed == null) {
      MetricaCorbaBusinessException e =
        new MetricaCorbaBusinessException("Change listener not registered");
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      throw e;
    }
    _log.log(NotificationLog.OPERATION_END,
        new LogMessageParameters("removeChangeListener()"));
  }

  /**
   * Stop the service
   */
  public int stop() {
    _currentState = "Stopping";
    _log.log(NotificationLog.CHANNEL_FACTORY_STOPPING);
    // A failure in cleanup or in unbinding turns the result to 1, so 0 means both succeeded.
    int returnCode = cleanup() ? 0 : 1;
    try {
      _log.log(NotificationLog.DEREGISTERING_CHANNEL_FACTORY);
      if (NamingServiceWrapper.unbind(_orb, _namingServiceEntry)) {
        _log.log(NotificationLog.DEREGISTERED_CHANNEL_FACTORY);
      } else {
        returnCode = 1;
        _log.log(NotificationLog.CHANNEL_FACTORY_NOT_DEREGISTERED);
      }
    } catch (Exception e) {
      returnCode = 1;
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      _log.log(NotificationLog.CHANNEL_FACTORY_NOT_DEREGISTERED);
    }
    // The JVM exits about one second later on a separate thread, so this method can still return
    // its code to the caller.
    Thread t = new Thread(new Timer());
    t.start();
    _log.log(NotificationLog.CHANNEL_FACTORY_STOPPED);
    return returnCode == 0 ? 0 : 1;
  }

  /**
   * Restart the service
   */
  public int restart() {
    _currentState = "Restarting";
    _log.log(NotificationLog.CHANNEL_FACTORY_RESTARTING);
    // The non-short-circuit & makes initialise() run even when cleanup() fails. Because cleanup
    // also clears _changeListeners, listeners must register again after a restart.
    int returnCode = ((cleanup() & initialise()) ? 0 : 1);
    // The state returns to Running even when the return code is 1.
    _currentState = "Running";
    _log.log(NotificationLog.CHANNEL_FACTORY_RESTARTED);
    return returnCode;
  }

  /**
   * Report the current state of the service
   */
  public String status() {
    return _currentState;
  }

  /**
   * Initialise the factory
   */
  private boolean initialise()  {
    _log.log(NotificationLog.OPERATION_START,
        new LogMessageParameters("initialise()") );
    boolean returnStatus = createStartupChannels();
    _log.log(NotificationLog.OPERATION_END,
        new LogMessageParameters("initialise()"));
    return returnStatus;
  }

  /**
   * Shut down all interfaces to the factory - destroy all channels and so on
   */
  private boolean cleanup() {
    boolean success = true;
    _log.log(NotificationLog.OPERATION_START,
        new LogMessageParameters("cleanup()") );
    // Walks every type, then every channel in it. For each channel, the consumer's push-supplier
    // proxy is disconnected, the channel is destroyed, and listeners for that type are given its
    // name.
    Iterator channelIter = _channelTypes.keySet().iterator();
    while (channelIter.hasNext()) {
      // The try sits inside the type loop, so a failure skips the rest of that type's channels
      // while later types are still processed, and success becomes false.
      try {
        ChannelType current = (ChannelType) channelIter.next();
        Map channelInstances = getChannelMap(current);
        Iterator iter = channelInstances.keySet().iterator();
        while (iter.hasNext()) {
          String channelName = (String) iter.next();
          EventChannel ec = (EventChannel) channelInstances.get(channelName);

          //
          // Disconnect the push supplier proxy
          //
          StructuredProxyPushSupplier proxy =
            StructuredProxyPushSupplierHelper.narrow(
              ((StructuredPushConsumerImpl) _consumers.get(ec)).getProxySupplier());
          proxy.disconnect_structured_push_supplier();

          ec.destroy();
          Iterator changeListenerIter =
            _changeListeners.keySet().iterator();
          while (changeListenerIter.hasNext()) {
            NotificationChannelFactoryListener serviceObj =
              (NotificationChannelFactoryListener) changeListenerIter.next();
            ChannelType destCurrent =
              (ChannelType) _changeListeners.get(serviceObj);

            // We only notify the service if it is interested in this type of
            // event channel.
            if (destCurrent != null && destCurrent.equals(current)) {
              serviceObj.deletedChannel(channelName);
            }
          }
        }
      } catch (Exception e) {
        success = false;
        _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      }
    }

    // The maps are cleared even after failures, so channels that failed to tear down are no longer
    // tracked by this object.
    _changeListeners.clear();
    _channelTypes.clear();
    _consumers.clear();
    _log.log(NotificationLog.OPERATION_END,
        new LogMessageParameters("cleanup()"));
    return success;
  }

  /**
   * Support method to get a channel Map given a channel type
   * @param channelType  Type of channel to get a channel Map for
   * @return  Map with channels of the type requested
   */
  private Map getChannelMap(ChannelType channelType) {
    return (Map) _channelTypes.get(channelType);
  }

  /**
   * Create the startup channels for the channel server
   * @return  success or failure
   */
  private boolean createStartupChannels() {
    boolean success = true;
    Connection connection = null ;
    _log.log(NotificationLog.OPERATION_START,
        new LogMessageParameters("createStartupChannels()") );
    try {
      // Reads the startup table from the MetricaAdmin database, and each row becomes one channel.
      connection =  DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin);
      Statement stm = connection.createStatement();
      ResultSet startupChannels = stm.executeQuery(GET_STARTUP_CHANNELS_SQL);
      if (null != startupChannels) {
        while (startupChannels.next()) {
          // startNewChannel catches its own exceptions, so a bad row is logged and skipped without
          // ending the loop or changing success.
          startNewChannel(startupChannels);
        }
      }
    } catch (Exception e) {
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      success = false;
    } finally {
      // The connection is closed on every path, and a close failure also makes the result false.
      if (null != connection) {
        try {
          connection.close();
        } catch (SQLException e) {
          e.printStackTrace();
          success = false;
          _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
        }
      }
    }
    _log.log(NotificationLog.OPERATION_END,
         new LogMessageParameters("createStartupChannels()"));
    return success;
  }

  /**
   * Support method to actually start a channel given a ResultSet row
   */
  private void startNewChannel(ResultSet currentRow) {
    _log.log(NotificationLog.OPERATION_START,
        new LogMessageParameters("startNewChannel()"));
    String channelName = "";
    int channelType = -1;
    String qosProperties = null;
    Property properties[] = null;
    try {
      channelName = currentRow.getString("channel_name");
      channelType = currentRow.getInt("channel_type");
      // from_int throws BAD_PARAM for an ordinal outside the enum's range, such as -1, which the
      // first catch below logs with the row's values.
      ChannelType type = ChannelType.from_int(channelType);
      qosProperties = currentRow.getString("qos_properties");
      // A null or empty column means no extra QoS. A non-empty one that fails to parse or yields
      // no properties is logged, but the channel is still created.
      if (null != qosProperties && !qosProperties.equals("")) {
        properties = parseQualityOfServiceDocument(qosProperties);
        if (null == properties || 0 == properties.length) {
          _log.log(NotificationLog.QOS_XML_PARSING_FAILED,
              new LogMessageParameters(qosProperties));
        }
      }
      // Replaced with an empty array so createChannel adds only DisconnectCallback.
      if (null == properties) {
         properties = new Property[0];
      }
      // If a channel with this name and type already exists, createChannel returns it, and the
      // CREATED_CHANNEL message below is still logged.
      createChannel(channelName, type, properties);
      if (_log.willBeLogged(NotificationLog.CREATED_CHANNEL)) {
        LogMessageParameters lmp = new LogMessageParameters();
        lmp.add(type.toString());
        lmp.add(channelName);
        _log.log(NotificationLog.CREATED_CHANNEL, lmp);
      }
    } catch (BAD_PARAM argErr) {
      if (_log.willBeLogged(
          NotificationLog.INVALID_CHANNEL_TYPE_ORDINAL)) {
        LogMessageParameters lmp = new LogMessageParameters();
        lmp.add(channelType);
        lmp.add(channelName);
        _log.log(
            NotificationLog.INVALID_CHANNEL_TYPE_ORDINAL,
            lmp);
      }
    } catch (Exception e) {
      // Other failures, including MetricaCorbaSystemException from createChannel, are logged and
      // the row is skipped.
      _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
    }
    _log.log(NotificationLog.OPERATION_END,
      new LogMessageParameters("startNewChannel()"));
    }

  /**
   * Parse the QoS XML document into notification properties
   * @param domain
   *          QoS XML document
   */
  private Property[] parseQualityOfServiceDocument(
      String domain) {
    Property[] qosProperties = null;
    _log.log(NotificationLog.OPERATION_START,
        new LogMessageParameters(
          "parseQualityOfServiceDocument()"));
    // The input must start with the XML declaration. Anything else is logged and null is returned,
    // which the caller treats as a parse failure.
    if (!domain.startsWith("<?xml")) {
      _log.log(NotificationLog.INVALID_QOS_XML);
    } else {
      QOSXmlParser parser = new QOSXmlParser();
      try {
        parser.parse(domain);
        List properties = parser.getXmlWrapper().getProperties();
        int i = 0;
        // The array is sized from the parsed list and filled in list order, so entry i mirrors the
        // i-th parsed property.
        qosProperties = new Property[properties.size()] ;
        Iterator iter = properties.iterator();
        while(iter.hasNext()){
          QOSXmlWrapper.QOSProperty currentProperty =
            (QOSXmlWrapper.QOSProperty) iter.next();
          qosProperties[i++] = new Property(currentProperty.getPropertyName(),
                                            createCorbaAny(currentProperty.getPropertyValue()));
        }
      } catch (SAXException e) {
        // If parse throws, the array is never allocated and null is returned.
        _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      } catch (IOException e) {
        _log.log(NotificationLog.RECOVERABLE_EXCEPTION, e);
      }
    }
    _log.log(NotificationLog.OPERATION_END,
        new LogMessageParameters(
          "parseQualityOfServiceDocument()"));
    return qosProperties ;
  }

  /**
   * Picks the narrowest CORBA integer type the text fits. For example, "42" becomes a short,
   * "40000" overflows short and becomes a 32-bit long, "5000000000" becomes a longlong, and
   * non-numeric text such as "true" is stored as a string.
   */
  private Any createCorbaAny(String value) {
    Any anyObj = _orb.create_any();
    try {
      anyObj.insert_short(Short.parseShort(value));
    } catch (NumberFormatException e) {
      try {
        anyObj.insert_long(Integer.parseInt(value));
      } catch (NumberFormatException e2) {
        try {
          anyObj.insert_longlong(Long.parseLong(value));
        } catch (NumberFormatException e3) {
          anyObj.insert_string(value);
        }
      }
    }
    return anyObj;
  }

  /**
   * Run on its own thread by stop(). It sleeps one second, ignoring interruption, then ends the
   * whole JVM with status 0 whatever stop() returned.
   */
  public class Timer implements Runnable {
    public void run() {
      try {
        Thread.sleep(1000);
      } catch (Exception e) {
        // Do nothing
      }
      System.exit(0);
    }
  }
}
