/*
 * Loads the database user, password and event table name from properties once, when the class
 * loads. Each consumer then opens a connection and prepares an insert before it runs the
 * superclass init and connect. Each event pushed by the channel is logged when that level is
 * enabled, and its filterable data is flattened into one tagged string. The event is then written
 * as one row holding the channel name, the time it was received, its domain, type and name. On
 * disconnect the statement and connection are closed, and the next event reopens them because the
 * connection then reports closed.
 */
package com.renlalio.metrica.cs.eventservice;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.nfservice.StructuredPushConsumerImpl;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.ObtainInfoMode;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.PortableServer.POA;

/**
 *  This is a push consumer to listen to changes in the notification queue and persist them.
 *
 */
public class EventServicePushConsumer extends StructuredPushConsumerImpl {
    private EventChannel _channel;
    /**
     * Written into column 2 of every row and passed as the first parameter of every log message.
     */
    private String _channelName;
    /**
     * Shared by persistEvent and disconnect_structured_push_consumer; prepareDatabaseConnection
     * always replaces the connection and the statement together.
     */
    private Connection _connection;
    private PreparedStatement _ps;
     
    private static final String EVENT_TABLE_PROPERTY_NAME = "eventservice_eventDatabaseTable";
    private static final String DB_USER_PROPERTY_NAME = "cs_metricaSystemUser";
    private static final String DB_PASS_PROPERTY_NAME = "cs_metricaSystemPassword";
    /**
     * Set only by the static block; stays null when its property is missing, and the constructor
     * then throws.
     */
    private static String _dbUsername = null;
    private static String _dbPassword = null;
    private static final String EVENT_TABLE_TAG = "%event_table%";
    /**
     * The seven placeholders match the seven setters in persistEvent, in order.
     */
    private static final String SQL_INSERT_STATEMENT = "insert into " + EVENT_TABLE_TAG + " values (?, ?, ?, ?, ?, ?, ?)";
    /**
     * For a table property "ev" this becomes "insert into ev values (?, ?, ?, ?, ?, ?, ?)"; it
     * stays null when the property is missing.
     */
    private static String _sqlPersistEvent = null;

    private final static Logger  _log = LogManager.getLogger("com.renlalio.metrica.cs.eventservice");

    /**
     * Any exception is logged rather than rethrown, so the class still loads; missing values show
     * up later as a constructor failure.
     */
    static
    {
      try     
      {
        Property ps = null, pd = null;
        ps = PropertyManager.findProperty("com.renlalio.metrica.cs.eventservice",DB_USER_PROPERTY_NAME);
        if (null != ps)
        {
          _dbUsername = ps.getValue();
          // The password is looked up only when the user property was found.
          pd = PropertyManager.findProperty("com.renlalio.metrica.cs.eventservice",DB_PASS_PROPERTY_NAME);
          if (null != pd)
            _dbPassword = pd.getValue();
          else
            _log.log(EventServiceLog.DB_PW_PROPERTY_NOT_FOUND, new LogMessageParameters(DB_PASS_PROPERTY_NAME));
        }
        else
          _log.log(EventServiceLog.DB_USER_PROPERTY_NOT_FOUND, new LogMessageParameters(DB_USER_PROPERTY_NAME));

        Property pr = null;
        pr = PropertyManager.getProperty("com.renlalio.metrica.cs.eventservice",EVENT_TABLE_PROPERTY_NAME);
        if (null != pr)
        {
          _sqlPersistEvent = substituteTag(SQL_INSERT_STATEMENT,EVENT_TABLE_TAG,pr.getValue());
        }
        else
          _log.log(EventServiceLog.EVENT_TABLE_PROPERTY_NOT_FOUND, new LogMessageParameters(EVENT_TABLE_PROPERTY_NAME));

      }
      catch (Exception e)
      {
        // Fields assigned before the failure keep their values; the rest stay null.
        _log.log(EventServiceLog.FATAL_EXCEPTION, e);
      }
    }
    
    /**
     * The checks run in order: credentials, then table name, then the database connection. init
     * and connect run only after the statement is prepared.
     */
    public EventServicePushConsumer (String channelName, EventChannel channel, POA poa ) throws MetricaSystemException, MetricaBusinessException
    {
      super(channel, poa);
      _channelName = channelName;
      if (null != _dbUsername && null != _dbPassword)
      {
        if (null != _sqlPersistEvent)
        {
          try
          {
            prepareDatabaseConnection();
          }
          catch (SQLException e)
          {
              // A failure to connect or prepare is wrapped, so callers see only
              // MetricaSystemException.
              throw new MetricaSystemException("Database error",e);            
          }          
          init();
          connect();
        }
        else
          throw new MetricaSystemException("Event Service table name not found");
      }
      else
      {
        throw new MetricaSystemException("Username/Password database credentials not found");
      }  
    }
    
    public EventType[] getEventTypesAvailable()
    {
      // ALL_NOW_UPDATES_ON returns the types offered now and asks the channel to report later
      // changes through offer_change.
      return getProxySupplier().obtain_offered_types(ObtainInfoMode.ALL_NOW_UPDATES_ON);
    }

    /**
     *  Called when the consumer is disconnected from the channel; logs the disconnection and closes
     *  the database statement and connection.
     */
    public void disconnect_structured_push_consumer()
    {
      _log.log(EventServiceLog.DISCONNECTED_FROM_CHANNEL,new LogMessageParameters(_channelName));
      try
      {
        // The inner finally closes the connection even if closing the statement throws. If both
        // throw, only the exception from the connection reaches the catch and gets logged.
        try
        {
          if (null != _ps)
            _ps.close();
        }
        finally
        {
          if (null != _connection)
            _connection.close();
        }
      }
      catch (SQLException e)
      {
        _log.log(EventServiceLog.EVENT_PERSISTENCE_FAILED,e);
      }
    }
        
    /**
	 *  Receives a StructuredEvent from the channel, logs it and persists it.
	 *  @param event The event that was pushed.
	 *  @throws Disconnected
	 */
    public void push_structured_event(StructuredEvent event) throws Disconnected 
    {      
      // The check means the parameter list is built only when the message will actually be
      // written.
      if (_log.willBeLogged(EventServiceLog.NOTIFICATION_EVENT))
      {
        LogMessageParameters parameters = new LogMessageParameters();
        parameters.add(_channelName);
        parameters.add(event.header.fixed_header.event_type.domain_name);
        parameters.add(event.header.fixed_header.event_type.type_name);
        _log.log(EventServiceLog.NOTIFICATION_EVENT, parameters);
      }
      persistEvent(event);
    }
    
    
    public void offer_change(EventType[] added, EventType[] removed) throws InvalidEventType 
    {
      if (_log.willBeLogged(EventServiceLog.EVENT_TYPE_ADDED))
      {
        // Both the added and the removed types are logged only when EVENT_TYPE_ADDED is enabled;
        // with null arrays the length reads would throw.
        for (int i=0;i<added.length;i++)
        {
          LogMessageParameters parameters = new LogMessageParameters();
          parameters.add(_channelName);
          parameters.add(added[i].domain_name);
          parameters.add(added[i].type_name);
          _log.log(EventServiceLog.EVENT_TYPE_ADDED, parameters);
        }
        for (int i=0;i<removed.length;i++)
        {
          LogMessageParameters parameters = new LogMessageParameters();
          parameters.add(_channelName);
          parameters.add(removed[i].domain_name);
          parameters.add(removed[i].type_name);
          _log.log(EventServiceLog.EVENT_TYPE_REMOVED, parameters);
        }        
      }
    }
    
    /**
     * This persists the event via the PreparedStatement further down in this class.
     */
    private void persistEvent(StructuredEvent event)
    {
      final int NO_TYPE = 0;
      // Each filterable pair becomes <STARTPARAM>, the name, the value's text, then
      // <ENDPARAM>, with nothing between name and value. An event with no filterable data stores
      // an empty string.
      StringBuffer sb = new StringBuffer();
      // Example: the pairs ("host", "a1") and ("count", 3) give
      // "<STARTPARAM>hosta1<ENDPARAM><STARTPARAM>count3<ENDPARAM>".
      for (int i=0;i<event.filterable_data.length;i++)
      {
        sb.append("<STARTPARAM>");
        sb.append(event.filterable_data[i].name);
        sb.append(valueText(event.filterable_data[i].value));
        sb.append("<ENDPARAM>");
      }
      try
      {
        // The connection is reopened after a disconnect. Reopening also prepares a new statement,
        // so _ps never points at a closed connection when used here.
        if (null == _connection || (_connection.isClosed()))
        {
          prepareDatabaseConnection();
        }
        // Column 1 always receives 0.
        _ps.setInt(1, NO_TYPE);
        _ps.setString(2, _channelName);
        // Column 3 is the time of persistence in milliseconds since the epoch, not a time taken
        // from the event.
        _ps.setLong(3, System.currentTimeMillis());
        _ps.setString(4,event.header.fixed_header.event_type.domain_name);
        _ps.setString(5,event.header.fixed_header.event_type.type_name);
        _ps.setString(6,event.header.fixed_header.event_name);
        _ps.setString(7,sb.toString());
        _ps.executeUpdate();
      }
      catch (SQLException e)
      {
          // The error is logged and not thrown, so the push returns normally and the event is not
          // stored.
          _log.log(EventServiceLog.EVENT_PERSISTENCE_FAILED,e);
      }
    }
    
    /**
     * The text of a parameter value: a string, number, boolean or char as its value, anything else
     * as the Any's own string form.
     */
    public static String valueText(Any value)
    {
      // The switch uses the TCKind's integer value. Unsigned kinds are extracted into Java's
      // signed types, so a ulong of 4294967295 prints as -1.
      switch (value.type().kind().value())
      {
        case TCKind._tk_string:    return value.extract_string();
        case TCKind._tk_wstring:   return value.extract_wstring();
        case TCKind._tk_boolean:   return String.valueOf(value.extract_boolean());
        case TCKind._tk_char:      return String.valueOf(value.extract_char());
        case TCKind._tk_short:     return String.valueOf(value.extract_short());
        case TCKind._tk_ushort:    return String.valueOf(value.extract_ushort());
        case TCKind._tk_long:      return String.valueOf(value.extract_long());
        case TCKind._tk_ulong:     return String.valueOf(value.extract_ulong());
        case TCKind._tk_longlong:  return String.valueOf(value.extract_longlong());
        case TCKind._tk_ulonglong: return String.valueOf(value.extract_ulonglong());
        case TCKind._tk_float:     return String.valueOf(value.extract_float());
        case TCKind._tk_double:    return String.valueOf(value.extract_double());
        // Other kinds, such as structs or sequences, fall back to the Any's toString, so their
        // text depends on the ORB's Any class.
        default:                   return String.valueOf(value);
      }
    }

    private void prepareDatabaseConnection() throws SQLException
    {
      // Called by the constructor, and by persistEvent whenever the connection is null or closed.
      _connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaSystem, _dbUsername, _dbPassword);
      _ps = _connection.prepareStatement(_sqlPersistEvent);
    }
    
    /**
     * Substitutes the first occurrence of a String tag with a substitution.
     * 
     * @param original The original String.
     * @param tagToSubstitute What tag you are looking to replace.
     * @param substitute What you want to put into the 'tagToSubstitute's place.
     * @return The String with the tag replaced, or the original if the tag is not found.
     */
    protected static String substituteTag(String original,String tagToSubstitute,String substitute)
    {
      int index = -1;
      String result = original; 
      // Example: "insert into %event_table% values" finds the tag at index 12, so characters 12 to
      // 25 (the tag's 13 characters) are replaced. A second occurrence would be left in place.
      if (-1 != (index = original.indexOf(tagToSubstitute)))
      {
        StringBuffer sb = new StringBuffer(original);
        sb.replace(index,(index+tagToSubstitute.length()),substitute);
        result = sb.toString();
      }
      return result;
    }
}
