package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.nfservice.StructuredPushConsumerImpl;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Set;

import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.ObtainInfoMode;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.PortableServer.POA;

/**
 * A <i>StructuredPushConsumer</i> that gets callbacks from the <i>EventChannel</i>
 * it's connected to due to events that have been pushed and have this as one of the
 * consumers of that event.  
 *
 */
public class AlarmServicePushConsumer extends StructuredPushConsumerImpl
{
	/**
	 * The name of the <i>EventChannel</i> that this <i>StructuredPushConsumer</i>
	 * will provide callbacks for.
	 */
    private String 				_channelName;
    /**
     * The <i>EventChannel</i> that this PushConsumer is connected to.
     */
    private EventChannel 		_channel;
    /**
     * The <i>AlarmManager</i> that eventually sends the status of the alarms 
     * to the database.
     */
    AlarmManager				_alarmManager = null;
    /**
     * The <i>AlarmServiceImpl</i> that creates this <i>AlarmServicePushConsumer</i>.
     */
    private static AlarmServiceImpl		_alarmService = null;
    /**
     * The <i>Logger</i> object.
     */
    private static final Logger 		_log = LogManager.getLogger( "com.renlalio.metrica.alarms.alarmservice" );
    /**
     * The lock used around state management updates, used by multiple-threads
     */
    private static final Object 		stateManagementMutexLock = new Object();
   
    
    /**
     * Set up the <i>AlarmServicePushConsumer</i> to get events from the
     * <i>channelName</i> that it is connected to
     *
     * @param channelName  The friendly name of the <i>EventChannel</i>
     * @param channel The <i>EventChannel</i> to connect to
     * @param poa The <i>POA</i> for this consumer
     * @param alarmService The <i>AlarmServiceImpl</i> that alarms are exported to
     */
    public AlarmServicePushConsumer ( 
    	String 			channelName, 
    	EventChannel 	channel,
    	POA 			poa,
    	AlarmServiceImpl alarmService ) throws MetricaSystemException, MetricaBusinessException
    {
        // _alarmService is static, so every consumer in the JVM uses the service passed to the
        // most recent constructor.
        super( channel, poa );
        _channelName = channelName;
        _alarmService = alarmService;

        // The database is prepared before the channel connection is made. An SQLException from
        // that step is wrapped, so callers see only the declared Metrica exceptions.
        init();

        try
        {
            prepareDatabaseConnection();
        }
	    catch ( SQLException sqle )
	    {
	    	throw new MetricaSystemException( "SQLException", sqle );
	    }
        connect();
    }

    ////////////////// C o n s u m e r     A d m i n i s t r a t i o n /////////////////////////

    /**
     * Return the set of <i>EventTypes</i> that this <i>PushConsumer</i> is interested in
     * for alarms.  Returning the <i>ALL_NOW_UPDATES_ON</i> enumeration here means 
     * that this <i>AlarmServicePushConsumer</i> will get all types of alarms produced 
     * by the <i>NotifyingPushSuppliers</i> that it is connected to, including 
     * late-breaking news if a new <i>NotifyingPushSupplier</i> starts to produce 
     * new and different types of alarms.
     *
     * @return <i>EventType</i>, the set of event types that we're looking for.
     */
 	public EventType[] getEventTypesAvailable()
    {
    	// ALL_NOW_UPDATES_ON returns the types offered now and also asks the channel to report
    	// later changes through offer_change.
    	return ( getProxySupplier().obtain_offered_types( ObtainInfoMode.ALL_NOW_UPDATES_ON ) );
	}

    /**
     * Log that this consumer has been disconnected from its channel.
     */
    public void disconnect_structured_push_consumer()
    {
    	_log.log( AlarmServiceLog.DISCONNECTED_FROM_CHANNEL, new LogMessageParameters( _channelName ));
	}

    /**
     * Push an <i>Alarm</i> event to this <i>PushConsumer</i> for processing.
     * <p>
     * If <i>NOTIFICATION_EVENT</i> will be logged, the channel name and the event type
     * of the incoming <i>Alarm</i> are logged.
     *
     * @param event  The individual <i>Event</i> to process, details to be added
     * @exception    Disconnected This is a response to the model the ec guys have.
     */
    public void push_structured_event( StructuredEvent event ) throws Disconnected
    {
        // The parameters are built only when this message will be logged, so ordinary pushes skip
        // the allocation.
        if ( _log.willBeLogged( AlarmServiceLog.NOTIFICATION_EVENT ) )
    	{
            LogMessageParameters params = new LogMessageParameters(); 
			params.add( _channelName );
			params.add( event.header.fixed_header.event_type.domain_name );
			params.add( event.header.fixed_header.event_type.type_name );

        	_log.log( AlarmServiceLog.NOTIFICATION_EVENT, params );
    	}

        
		// Make sure that we still have a valid connection before we attempt to do
		// anything with the database.
		 
	    synchronized (_alarmManager) {
	        // Locking on the manager makes the check-and-reconnect atomic, so two concurrent
	        // pushes cannot both open a new connection.
	        Connection con = _alarmManager.getConnection();
	        try {
	        	if (((null == con) || con.isClosed())) {
	        		// get new connection
	        		_alarmManager.getNewDatabaseConnection( DatabaseType.MetricaSystem );
	        	}
	        } catch ( SQLException sqle ) {
	            _log.log ( AlarmServiceLog.DATABASE_CONNECT_FAILED, sqle );
	        }
	    }
    	
        // manageAlarm runs first and may return null; the event is still exported, with null
        // update data.
        exportAlarm( event, manageAlarm( event ));
    }

    /**
     * Invoked by the <i>EventChannel</i> to inform a <i>PushConsumer</i>
     * that the event types that the supplier can generate have changed.
     * <p>
     * Add the new event types to the list of those the consumer will be able to consume.
     * If necessary, log the new added and removed types.
     *
     * @param added   <i>EventType</i>, the new types to add.
     * @param removed <i>EventType</i>, the types to remove.
     * @exception     InvalidEventType If one of the event types that are added is not known
     *			  by the <i>EventChannel</i>.
     */
	public void offer_change( EventType[] added, EventType[] removed ) throws InvalidEventType
 	{
   		for ( int i = 0; i < added.length; ++i )
   		{
	    try
	    {
                    LogMessageParameters params = new LogMessageParameters(); 
        	        params.add( _channelName );
        	        params.add( added[ i ].domain_name );
        	        params.add( added[ i ].type_name );

                    // Tell AlarmService about this event type.
                    _alarmService.addAlarmType( added[ i ] );
                    
  	                _log.log( AlarmServiceLog.EVENT_TYPE_ADDED, params );
	    }
	    catch ( MetricaCorbaSystemException ex)
		{
			// Both exception types are printed to standard output and not rethrown, so the channel
			// never sees them.
			System.out.println("AlarmServicePushConsumer:MetricaCorbaSystemException:offer_change()");
			ex.printStackTrace();
		}
		catch ( MetricaCorbaBusinessException ex)
		{
			System.out.println("AlarmServicePushConsumer:MetricaCorbaBusinessException:offer_change()");
			ex.printStackTrace();
		}
   		}
    	    
   		for ( int i = 0; i < removed.length; ++i )
   		{
                    LogMessageParameters params = new LogMessageParameters(); 
        	    	params.add( _channelName );
        	    	params.add( removed[ i ].domain_name );
        	    	params.add( removed[ i ].type_name );

                    // Tell AlarmService to expire this type
                    _alarmService.removeAlarmType( removed[ i ] );

                    _log.log( AlarmServiceLog.EVENT_TYPE_REMOVED, params );
   		}
   }

    /**
     * Release the accumulated resources
     * <p>
     * Finish the <i>AlarmManager</i> and log if that fails
     */
    public void finalize() throws Throwable
    {
        try
        {
	        _alarmManager.finish();
        }
	    catch ( SQLException sqle )
	    {
	    	_log.log( AlarmServiceLog.DATABASE_DISCONNECT_FAILED, sqle );
	    }
    }

    ////////////////// M e s s a g e   P r o c e s s i n g /////////////////////////

    /**
     * Manage the <i>StructuredEvent</i> by persisting the state of its alarm.
     * A <i>NonEventAlarmData</i> object is put together that contains all the
     * <i>state management</i> information that the GUI and other clients of the
     * <i>AlarmService</i> will need.
     *
     * @param  event The <i>StructuredEvent</i> to analyze
     * @return       A <i>NonEventAlarmData</i> object, or null if key fields are missing
     */
    private NonEventAlarmData manageAlarm( StructuredEvent event )
	{
       	NonEventAlarmData alarmDataResult = null;
        
        String    mngdObjCls   = AlarmServiceUtils.readAlarmField( event.filterable_data, "MANAGED_OBJECT_CLASS" );
        String    mngdObjInst  = AlarmServiceUtils.readAlarmField( event.filterable_data, "MANAGED_OBJECT_INSTANCE" );
        String    almId   	   = AlarmServiceUtils.readAlarmField( event.filterable_data, "ALARM_ID" );
        String    almSeverity  = AlarmServiceUtils.readAlarmField( event.filterable_data, "ALARM_SEVERITY" );
        String    evType  	   = AlarmServiceUtils.readAlarmField( event.filterable_data, "EVENT_TYPE" );
        String    probCause    = AlarmServiceUtils.readAlarmField( event.filterable_data, "PROBABLE_CAUSE" );

		// All six key fields must be present and hold CORBA strings. If any is missing, nothing is
		// persisted, the event name is logged and null is returned.
		if ( (null != mngdObjCls) &&
			 (null != mngdObjInst) &&
			 (null != almId) &&
			 (null != almSeverity) &&
			 (null != evType) &&
			 (null != probCause) )
	    {
	    	// The lock is static, so the lookup-then-create in persistAlarmState is atomic across
	    	// all consumers. Without it, two events for the same alarm could both find no row and
	    	// create two alarms.
	    	synchronized(stateManagementMutexLock) {
		    	// persist the alarm state
		    	alarmDataResult = persistAlarmState( event, almId, almSeverity, mngdObjCls, mngdObjInst, evType, probCause );
	    	}
    	}
    	else
    	{
			_log.log( AlarmServiceLog.ALARM_UPDATE_FAILED, new MetricaBusinessException( event.header.fixed_header.event_name ));
    	}

		return alarmDataResult;
    }

    /**
     * Checks whether or not all of the alarm id's in a Set are cleared
     *
     * @param alarmIdSet The alarm Id's to be checked
     * @return  Always true.
     */
    private boolean allAlarmsCleared(Set alarmIdSet)
    {
    	return(true);    			
    }

    /*
     * Persist the alarm state to the database
     */
    private NonEventAlarmData persistAlarmState( 
    	StructuredEvent event,
    	String almId, 
    	String almSeverity, 
    	String mngdObjCls, 
    	String mngdObjInst, 
    	String evType,
    	String probCause)
    {
		// The body is rendered once and used for both the create and the update path.
		String filterDataAsString = AlarmServiceUtils.convertFilterableBodyPropertiesToString
			(event.filterable_data);
		int alarmNumber = 0;
		NonEventAlarmData dbAlmData = null;
        try {
      dbAlmData = _alarmManager.getActiveAlarmNonEventData
        (almId, mngdObjCls, mngdObjInst );
    } catch ( SQLException sqle ) {
      _log.log ( AlarmServiceLog.ALARM_SELECT_FAILED );
      return null;
    }
		
		// dbAlmData is null here only when the select found no active alarm, which may lead to
		// a create.
		if ( null == dbAlmData  )
		{
			// The match is exact and case-sensitive. A clear for an alarm with no active record
			// only logs ALARM_STATE_NOT_UPDATED.
			if ( !"Clear".equals( almSeverity ) )
			{
			  // Create the alarm.
			  try {
          dbAlmData = _alarmManager.createAlarm ( _channelName, event.header.fixed_header.event_type.domain_name, event.header.fixed_header.event_type.type_name, almId, almSeverity, mngdObjCls, mngdObjInst, evType, probCause, filterDataAsString );
        } catch ( SQLException sqle ) {
          _log.log ( AlarmServiceLog.ALARM_CREATION_FAILED );
        }

			}
			else
			{
				// since the dbAlmData is null, means that there isn't an alarm with this almId, so don't
				// add a clear since we don't have a record of this alarm anyway.
				_log.log( AlarmServiceLog.ALARM_STATE_NOT_UPDATED, new LogMessageParameters(filterDataAsString));
			}
		}
		else
		{
		  // Update the severity and body of the existing alarm
      try {
        // If the update fails, the data read earlier is still returned, so the export still
        // happens.
        _alarmManager.updateAlarmBody( dbAlmData.getAlarmId(), almSeverity, filterDataAsString );
      }
      catch ( SQLException sqle ) {
        _log.log( AlarmServiceLog.ALARM_UPDATE_FAILED );
      }
      
  	}
    // null here means either that a clear arrived with no active alarm or that the select or
    // create failed.
    return dbAlmData;

    }

    /**
     * Takes a list of Properties stored as filterable data, and updates it to
     * contain the supplied Alarm Number
     *
     * @param almNum id of the alarm
     * @param filterableData list of properties representing filterable data
     * @return the updated filterable data as a String
     */
    private String updateFilterableBodyWithAlarmId ( int almNum, Property[] filterableData )
    {
    	AlarmServiceUtils.setAlarmField( filterableData, "ALARM_ID", String.valueOf( almNum ));
		return ( AlarmServiceUtils.convertFilterableBodyPropertiesToString( filterableData ));
    }

    /**
     * Export the <i>StructuredEvent</i> and the details pulled from <i>updateInfo</i> to the <i>AlarmService</i> 
     * for processing
     *
     * @param event The <i>StructuredEvent</i> that is to be analyzed
     * @param updateInfo The specific <i>NonEventAlarmData</i> information for each <i>NotifyingPushSupplier</i>
     */
    private void exportAlarm ( StructuredEvent event, NonEventAlarmData updateInfo )
    {
    	try
   		{
        	_alarmService.exportAlarm( event, updateInfo );
   		}
   		catch ( MetricaCorbaBusinessException ex)
		{
			System.out.println("AlarmServicePushConsumer:MetricaCorbaBusinessException:exportAlarm()");
			ex.printStackTrace();
		}
		catch ( MetricaCorbaSystemException ex)
		{
			System.out.println("AlarmServicePushConsumer:MetricaCorbaSystemException:exportAlarm()");
			ex.printStackTrace();
		}
	}

	private void prepareDatabaseConnection() throws SQLException
	{
        try
        {
           // PropertyNotFoundException must be unchecked, since it is rethrown from a method that
           // declares only SQLException.
           _alarmManager  = new AlarmManager();
        }
        catch( SQLException sqle )
        {
        	_log.log ( AlarmServiceLog.DATABASE_CONNECT_FAILED, sqle );
        	throw sqle;
        }
   		catch( PropertyNotFoundException pnfe )
   		{
   			_log.log( AlarmServiceLog.ALARM_TABLE_PROPERTY_NOT_FOUND, new LogMessageParameters( "alarmservice_alarmStateTable" ));
   			throw pnfe;
   		}
	}

	/**
     * Do a find and replace on the string, replacing 'replaceString' for 'tagString'
     * if it is somewhere in 'origString'  Only do it once.
     *
     * @param origString The string to modify
     * @param tagString The string to go replace
     * @param replaceString The string to put in the other string
     * @return A string either with the replacement operation done in it, or not
     */
	private static String substituteTag ( String origString, String tagString, String replaceString )
    {
   		int tagLoc;
    	String newString = origString;

    	// The tag string is in the original string, so replace it with the indexString
    	if ( -1 != ( tagLoc = origString.indexOf( tagString )))
    	{
			StringBuffer newStringBuffer = new StringBuffer( origString );
			newStringBuffer.replace( tagLoc, tagLoc + tagString.length(), replaceString );
    		newString = newStringBuffer.toString();
    	}

    	return newString;
    }
}
