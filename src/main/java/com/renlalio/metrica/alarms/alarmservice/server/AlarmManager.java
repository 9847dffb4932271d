package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.selfreportingservice.common.IntervalMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.SampleMeasureNotification;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 *  AlarmManager.java
 *
 *  Comments:
 *  A class that performs database operations on the alarm state table.
 */

public class AlarmManager extends DatabaseManager {

    /******  SQL statements  ******/
    private PreparedStatement _psAckAlarmWithComment;
    /**
     * Each statement is prepared once in initialiseSqlStatements() against this instance's
     * connection and reused by every call. Calls on one instance therefore share parameter state,
     * and finish() closes all eight.
     */
    private PreparedStatement _psAckAlarmNoComment;
    private PreparedStatement _psCreateAlarm;
    private PreparedStatement _psUpdateAlarm;
    /**
     * Also used by createAlarm() to find the ID of the row it has just inserted, since the insert
     * itself returns no key.
     */
    private PreparedStatement _psGetActiveAlarmId;
    private PreparedStatement _psGetActiveAlarmNonEventData;
    private PreparedStatement _psGetAlarmData;
    private PreparedStatement _psGetAlarmNotificationDetails;
    private PreparedStatement _psGetBasicAlarm;
    private PreparedStatement _psUpdateMessageAlarm;

    /**
	 *  Alarm has been acknowledged
     */
    public static final String ACK_TRUE = "t";
    /**
     *  No alarm acknowledgement present
     */
    public static final String ACK_FALSE = "f";

	/**
	 *  DB column names.
	 */
	private static final String ID_COL                       = "alarm_id";
	/**
	 * Bound with setString on insert and lookup, but getAlarmData() parses it back to an int, so
	 * it must hold a numeric string.
	 */
	private static final String NOTIFICATION_IDENTIFIER_COL  = "notification_identifier";
	private static final String OBJECT_CLASS_COL             = "object_class";
	private static final String OBJECT_NAME_COL              = "object_name";
	private static final String ALARM_TYPE_COL               = "alarm_type";
	private static final String PROB_CAUSE_COL               = "probable_cause";
	/**
	 * The value "Clear" marks a cleared alarm. Both active-alarm queries exclude it, and
	 * updateAlarmBody() sends the clearance report on it.
	 */
	private static final String SEVERITY_COL                 = "severity";
    private static final String CHANNEL_COL                  = "channel_id";
	/**
	 * The acknowledge statements write the ACK_TRUE literal here, createAlarm() binds it with
	 * setBoolean, and reads go through getBoolean.
	 */
	private static final String ACK_COL                      = "ack";
	private static final String ACK_USER_COL                 = "ack_userid";
	private static final String ACK_COMMENT_COL              = "ack_comment";
	/**
	 * Holds milliseconds from System.currentTimeMillis(). Creation, acknowledgement and update all
	 * overwrite this one column.
	 */
	private static final String TIMESTAMP_COL                = "timestamp";
	private static final String DOMAIN_NAME_COL              = "domain_name";
	private static final String TYPE_NAME_COL                = "type_name";
	/**
	 * Carries the named parameters later read by AlarmServiceUtils.getParameter, such as
	 * SPECIFIC_PROBLEM and ALARM_SEVERITY.
	 */
	private static final String FILTERABLE_BODY_COL          = "filterable_body";


    /**
     *  SQL statement for acknowledging an alarm, including a comment.
     *  ?'s needed: ack_userid, timestamp, ack_comment, alarm_id
     */
    private static final String SQL_ACKNOWLEDGE_ALARM_WITH_COMMENT = 
                                "UPDATE %table_name% " +"SET ack='" +ACK_TRUE +"'," + ACK_USER_COL     + "=?,"
                                                                                     + TIMESTAMP_COL    + "=?," 
                                                                                     + ACK_COMMENT_COL  + "=? "
                                                    +"WHERE " +ID_COL              +"=?";

    /**
     *  SQL statement for acknowledging an alarm without a comment.
     *  ?'s needed: ack_userid, timestamp, alarm_id
     */
    private static final String SQL_ACKNOWLEDGE_ALARM_NO_COMMENT = 
                                "UPDATE %table_name% " +"SET ack='" +ACK_TRUE +"'," + ACK_USER_COL        +"=?, " +
                                                                                     TIMESTAMP_COL       +"=? "
                                                    +"WHERE " +ID_COL            +"=?";

    /**
     *  SQL statement for getting the IDs of active alarms.
     *  ?'s needed: notification_identifier, object_class, object_name
     */
    public static final String SQL_GET_ACTIVE_ALARM_ID = 
                                "SELECT " + ID_COL +" " +
                                "FROM %table_name% " +"WHERE " +NOTIFICATION_IDENTIFIER_COL +"=?" 
                                                      +" AND " +OBJECT_CLASS_COL            +"=?" 
                                                      +" AND " +OBJECT_NAME_COL             +"=?" 
                                                      +" AND " +SEVERITY_COL                +"!=\"Clear\"";

    /**
     *  SQL statement for getting the non-event-specific data of active alarms.
     *  ?'s needed: notification_identifier, object_class, object_name
     */
    public static final String SQL_GET_ACTIVE_ALARM_NON_EVENT_DATA = 
                                "SELECT " + ID_COL       +"," + CHANNEL_COL      +"," +ACK_COL         +"," 
                                          + ACK_USER_COL +"," + ACK_COMMENT_COL  +"," +TIMESTAMP_COL +" " +
                                "FROM %table_name% " +"WHERE " + NOTIFICATION_IDENTIFIER_COL +"=?" 
                                                      +" AND " +OBJECT_CLASS_COL              +"=?" 
                                                      +" AND " +OBJECT_NAME_COL               +"=?" 
                                                      +" AND " +SEVERITY_COL                  +"!=\"Clear\"";
 

    /**
     *  SQL statement for getting alarm data.
     *  ?'s needed: alarm_id
     */
    public static final String SQL_GET_ALARM_DATA = 
                                "SELECT " + NOTIFICATION_IDENTIFIER_COL  +"," + SEVERITY_COL         +"," 
                                          + OBJECT_CLASS_COL             +"," + OBJECT_NAME_COL      +"," 
                                          + ALARM_TYPE_COL               +"," + PROB_CAUSE_COL       +"," 
                                          + CHANNEL_COL                  +"," + ACK_COL              +"," 
                                          + ACK_USER_COL                 +"," + ACK_COMMENT_COL      +"," 
                                          + TIMESTAMP_COL                +"," + DOMAIN_NAME_COL      +"," 
                                          + TYPE_NAME_COL                +"," + FILTERABLE_BODY_COL  +" " +
                                "FROM %table_name% " +"WHERE "+ ID_COL +"=?";

    /**
     *  SQL statement for getting the notification details of one alarm.
     *  ?'s needed: alarm_id
     */
    public static final String SQL_GET_ALARM_NOTIFICATION_DETAILS = 
                                "SELECT " +CHANNEL_COL          +"," +DOMAIN_NAME_COL     +"," 
                                          +TYPE_NAME_COL        +"," +FILTERABLE_BODY_COL +" " +
                                "FROM %table_name% " +"WHERE " +ID_COL                    +"=?";

    /**
     *  SQL statement for creating an alarm.
     *  ?'s needed: notification_identifier, severity, object_class, object_name, alarm_type, probable_cause,
     *              channel_id, ack, ack_userid, ack_comment, timestamp, domain_name, type_name, filterable_body
     */
    public static final String SQL_CREATE_ALARM = 
                                "INSERT INTO %table_name% " +"(" + ID_COL                    +"," 
                                                                 + NOTIFICATION_IDENTIFIER_COL   +"," 
                                                                 + SEVERITY_COL                  +"," 
                                                                 + OBJECT_CLASS_COL              +"," 
                                                                 + OBJECT_NAME_COL               +"," 
                                                                 + ALARM_TYPE_COL                +"," 
                                                                 + PROB_CAUSE_COL                +"," 
                                                                 + CHANNEL_COL                   +"," 
                                                                 + ACK_COL                       +"," 
                                                                 + ACK_USER_COL                  +"," 
                                                                 + ACK_COMMENT_COL               +"," 
                                                                 + TIMESTAMP_COL                 +"," 
                                                                 + DOMAIN_NAME_COL               +"," 
                                                                 + TYPE_NAME_COL                 +"," 
                                                                 + FILTERABLE_BODY_COL           +")" +
                               "VALUES (0, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     *  SQL statement for updating an alarm.
     *  ?'s needed: severity, timestamp, filterable_body, alarm_id
     */
    public static final String SQL_UPDATE_ALARM = 
                                "UPDATE %table_name% " +"SET " +SEVERITY_COL        +"=?," 
                                                                + TIMESTAMP_COL       +"=?," 
                                                                + FILTERABLE_BODY_COL +"=? " +
                                "WHERE "+ID_COL+"=?";



    /**
     *  SQL statement for getting the latest alarm of a key, the newest first.
     *  ?'s needed: notification_identifier, object_class, object_name
     */
    public static final String SQL_GET_BASIC_ALARM =
                                "SELECT " + ID_COL + "," + SEVERITY_COL + "," + ALARM_TYPE_COL + "," + PROB_CAUSE_COL + ","
                                          + CHANNEL_COL + "," + ACK_COL + "," + ACK_USER_COL + "," + ACK_COMMENT_COL + ","
                                          + TIMESTAMP_COL + "," + FILTERABLE_BODY_COL + " " +
                                "FROM %table_name% WHERE " + NOTIFICATION_IDENTIFIER_COL + "=? AND " + OBJECT_CLASS_COL
                                          + "=? AND " + OBJECT_NAME_COL + "=? ORDER BY " + ID_COL + " DESC";

    /**
     *  SQL statement for updating an alarm received as a message.
     *  ?'s needed: severity, ack, ack_userid, ack_comment, timestamp, filterable_body, alarm_id
     */
    public static final String SQL_UPDATE_MESSAGE_ALARM =
                                "UPDATE %table_name% SET " + SEVERITY_COL + "=?," + ACK_COL + "=?," + ACK_USER_COL + "=?,"
                                          + ACK_COMMENT_COL + "=?," + TIMESTAMP_COL + "=?," + FILTERABLE_BODY_COL + "=? " +
                                "WHERE " + ID_COL + "=?";

    /**
     *  The alarm state table name.
     */
    private static String _alarmTableName = null;


    /**
	 *  Used to synchronise the first read of the alarm table name.
	 *  Initialised to an orphaned synchronising object.
	 */
	private static Object mutexInitialisation = new Object();


    /**
     *  Constructor.
     */
    public AlarmManager() throws SQLException, PropertyNotFoundException
    {
        // The superclass must set _dbConn before initialiseSqlStatements() prepares statements on
        // it.
        super(DatabaseType.MetricaSystem);

        // A missing table-name property or a failed prepare propagates out of the constructor, so
        // no half-prepared instance is returned; the statements and connection are closed first.
        boolean initialised = false;
        try {
            initialiseSqlStatements();
            initialised = true;
        } finally {
            if (!initialised) {
                try { finish(); } catch (SQLException e) { }
            }
        }
    }


    /**
     *  Constructor that takes a connection.
     */
    public AlarmManager(Connection con) throws SQLException, PropertyNotFoundException
    {
        // The connection is supplied by the caller; statements prepared below are bound to it.
        super(con);

        initialiseSqlStatements();
    }


    /**
     *  Method to get the ID of an alarm if it is active.
     *
	 *  @param notificationID   The log identifier.
	 *  @param objClass         The object class.
	 *  @param objInstance      The object instance.
     *
     *  @return  0 if no active alarm found, or the active alarm ID otherwise.
     */
    public int getActiveAlarmID(String notificationID, String objClass, String objInstance) throws SQLException
    {
        // 0 doubles as the "not found" result, so callers cannot tell it apart from a row whose ID
        // is 0.
        int ret = 0;


        _psGetActiveAlarmId.setString(1,notificationID);
        _psGetActiveAlarmId.setString(2,objClass);
        _psGetActiveAlarmId.setString(3,objInstance);
        // Under JDBC the result set stays open until this statement is next executed or closed in
        // finish().
        ResultSet rs = _psGetActiveAlarmId.executeQuery();

        // Only the first row is read. The query has no ORDER BY, so if several non-Clear alarms
        // share the key, the database decides which ID comes back.
        if (rs.next()) {
            ret = rs.getInt(ID_COL);
        }


        return ret;
    }


    /**
     *  Method to get the non-event-specific data of an active alarm if found.
     *
	 *  @param notificationID   The log identifier.
	 *  @param objClass         The object class.
	 *  @param objInstance      The object instance.
     *
     *  @return  null if none found, otherwise the NonEventAlarmData of the active alarm.
     */
    public NonEventAlarmData getActiveAlarmNonEventData(String notificationID, String objClass, String objInstance) throws SQLException
    {
        NonEventAlarmData ret = null;

        _psGetActiveAlarmNonEventData.setString(1,notificationID);
        _psGetActiveAlarmNonEventData.setString(2,objClass);
        _psGetActiveAlarmNonEventData.setString(3,objInstance);

        // Same key and same non-Clear filter as getActiveAlarmID().
        ResultSet rs = _psGetActiveAlarmNonEventData.executeQuery();

        // Only the first matching row is used; null is returned when there is none.
        if (rs.next()) {
			int id          = rs.getInt(ID_COL);
			String channel  = rs.getString(CHANNEL_COL);
			boolean ack     = rs.getBoolean(ACK_COL);
			String ackUser  = rs.getString(ACK_USER_COL);
			String ackComm  = rs.getString(ACK_COMMENT_COL);
			// This timestamp is milliseconds and reflects the last create, acknowledge or update,
			// not necessarily creation.
			long ts         = rs.getLong(TIMESTAMP_COL);

            // The constructor takes the comment before the user, the reverse of the column read
            // order above.
            ret = new NonEventAlarmData(id,ts,channel,ack,ackComm,ackUser);
        }

        return ret;
    }


    /**
     *  @param id  The alarm ID to retrieve.
     */
    public Alarm getAlarmData(int id)  throws SQLException
    {
        // Stays null when no row has this ID.
        Alarm ret = null;

		_psGetAlarmData.setInt(1,id);

		ResultSet rs = _psGetAlarmData.executeQuery();

		if (rs.next()) {
			// Integer parsing throws NumberFormatException if the stored identifier is null or not
			// numeric.
			int logId		         = new Integer(rs.getString(NOTIFICATION_IDENTIFIER_COL)).intValue();
			String severity          = rs.getString(SEVERITY_COL);
			String objClass          = rs.getString(OBJECT_CLASS_COL);
			String objName           = rs.getString(OBJECT_NAME_COL);
			String alarmType         = rs.getString(ALARM_TYPE_COL);
			String probCause         = rs.getString(PROB_CAUSE_COL);
			String channel           = rs.getString(CHANNEL_COL);
			boolean ack              = rs.getBoolean(ACK_COL);
			String ackUserID         = rs.getString(ACK_USER_COL);
			String ackComment        = rs.getString(ACK_COMMENT_COL);
			long timeStamp           = rs.getLong(TIMESTAMP_COL);
			String domain            = rs.getString(DOMAIN_NAME_COL);
			String type              = rs.getString(TYPE_NAME_COL);
			String filterableBody    = rs.getString(FILTERABLE_BODY_COL);
			
			// As with NonEventAlarmData, the comment goes before the user ID here.
			ret = new Alarm(id, logId, timeStamp,"",domain, type, channel,
						    ack, ackComment, ackUserID, objClass, objName, 
						    severity, filterableBody);      
		}

        return ret;
    }


    /**
     *  Method to get notification details for an alarm.
     *
     *  @param id  The alarm ID.
     *
     *  @return  The notification details.
     */
    public AlarmNotificationDetails getAlarmNotificationDetails(int id) throws SQLException
    {
        // Stays null when no row has this ID. The characteristics helper below dereferences the
        // result, so it needs the alarm to exist.
        AlarmNotificationDetails ret = null;

        _psGetAlarmNotificationDetails.setInt(1,id);

        ResultSet rs = _psGetAlarmNotificationDetails.executeQuery();

        if (rs.next()) {
			// The channel_id column is handed out as the channel name.
			String localChannelName   = rs.getString(CHANNEL_COL);;
			String domainName   = rs.getString(DOMAIN_NAME_COL);;
			String typeName     = rs.getString(TYPE_NAME_COL);;
			String filBody      = rs.getString(FILTERABLE_BODY_COL);;

            ret = new AlarmNotificationDetails(localChannelName, domainName, typeName, filBody);
        }

        return ret;
    }



    /**
     *  Method to acknowledge and alarm with a comment.
     *
     *  @param id       The alarm ID to be acknowledged.
     *  @param ackID    The ID of the person acknowledging the alarm.
     *  @param ackComm  A comment by the person acknowledging the alarm.
     *
     *  @return  number of rows affected by the SQL statement.
     */
    public int acknowledgeAlarmWithComment(int id, String ackID, String ackComm) throws SQLException
    {
        //  Create an update query and submit.
        _psAckAlarmWithComment.setString(1,ackID);
        // Overwrites the alarm's single timestamp column with the acknowledgement time in
        // milliseconds.
        _psAckAlarmWithComment.setLong(2,System.currentTimeMillis());
        _psAckAlarmWithComment.setString(3,ackComm);
        _psAckAlarmWithComment.setInt(4,id);
        // The row count is returned unchanged. The report below is sent even when it is 0, and it
        // looks the alarm up again by ID.
        int ret = _psAckAlarmWithComment.executeUpdate();

        //  Inform self-reporting service.
        sendSelfReportingAcknowledgeReport(id);

        return ret;
     }


    /**
     *  Method to acknowledge and alarm without a comment.
     *
     *  @param id       The alarm ID to be acknowledged.
     *  @param ackID    The ID of the person acknowledging the alarm.
     *
     *  @return  number of rows affected by the SQL statement.
     */
    public int acknowledgeAlarmNoComment(int id, String ackID) throws SQLException
    {
        //  Create an update query and submit.
        _psAckAlarmNoComment.setString(1,ackID);
        // Overwrites the alarm's single timestamp column with the acknowledgement time in
        // milliseconds.
        _psAckAlarmNoComment.setLong(2,System.currentTimeMillis());
        _psAckAlarmNoComment.setInt(3,id);
        // The row count is returned unchanged. The report below is sent even when it is 0, and it
        // looks the alarm up again by ID.
        int ret = _psAckAlarmNoComment.executeUpdate();

        //  Inform self-reporting service.
        sendSelfReportingAcknowledgeReport(id);

        return ret;
     }


    /**
     *  Method to create an alarm in the database.
     *
	 *  @param channelName	   The name of the channel that sent the notification.
	 *  @param notDomainName   The domain name of the notification.
	 *  @param notTypeName	   The type name of the notification.
	 *  @param notificationID  The log identifier.
	 *  @param alarmSeverity   The alarm severity.
	 *  @param objClass        The managed object class.
	 *  @param objInstance	   The managed object instance.
	 *  @param alarmType	   The alarm type.
	 *  @param probCause	   The probable cause.
	 *  @param filBody		   The body of the filter notification.
     *
     *  @return  NonEventAlarmData of the created alarm.
     */
    public NonEventAlarmData createAlarm(String channelName, String notDomainName, String notTypeName, String notificationID, 
                            String alarmSeverity, String objClass, String objInstance, 
                            String alarmType, String probCause, String filBody)
                            throws SQLException
    {
        // A new alarm starts unacknowledged with an empty user and comment.
        String ackUserID       = "";
        String ackComment      = "";
        boolean ack	           = false;
        // Taken once so the stored row and the returned NonEventAlarmData carry the same
        // millisecond value.
        long timestamp         = System.currentTimeMillis();

	
        // Indices follow the column list of SQL_CREATE_ALARM, not this method's parameter order.
        // The ID column is the literal 0 and takes no parameter.
        _psCreateAlarm.setString(1,notificationID);
        _psCreateAlarm.setString(2,alarmSeverity);
        _psCreateAlarm.setString(3,objClass);
        _psCreateAlarm.setString(4,objInstance);
        _psCreateAlarm.setString(5,alarmType);
        _psCreateAlarm.setString(6,probCause);
        _psCreateAlarm.setString(7,channelName);
        _psCreateAlarm.setBoolean(8,ack);
        _psCreateAlarm.setString(9,ackUserID);
        _psCreateAlarm.setString(10,ackComment);
        _psCreateAlarm.setLong(11,timestamp);
        _psCreateAlarm.setString(12,notDomainName);
        _psCreateAlarm.setString(13,notTypeName);
        _psCreateAlarm.setString(14,filBody);
        _psCreateAlarm.executeUpdate();

		// The new ID is found by re-querying the active alarms. If alarmSeverity is "Clear", the
		// new row is excluded and id is 0. If another non-Clear alarm has the same key, its ID may
		// be returned instead.
		int id = getActiveAlarmID(notificationID, objClass, objInstance);

		//  Inform self-reporting service of alarm creation.
		HashMap characteristics = createAlarmSelfReportingCharacteristics(alarmSeverity, objClass, objInstance, AlarmServiceUtils.getParameter(filBody,"SPECIFIC_PROBLEM"));
		// One characteristics map is shared by all three notifications. Self-reporting timestamps
		// are seconds, e.g. 123456789 ms / 1000 = 123456 s.
		MeasureNotification measureNotification = new SampleMeasureNotification(
															"alarm",												//Measure class
															"alarm creation count",                                 //Measure Name
                                                            String.valueOf(id),                                    //ObjectID
                                                            characteristics,                                        //Characteristics
                                                            System.currentTimeMillis()/1000,                        //Timestamp
                                                            "1");                                                   //Count
        															
        // Sample measure: one creation counted against the alarm ID.
        AlarmSelfReporting.report(measureNotification);

		// Alarm acknowledge time measurement commences after each creation.
		measureNotification = new IntervalMeasureNotification(
															"alarm",												//Measure class
															"alarm acknowledge time",                               //Measure Name
                                                            String.valueOf(id),                                    //ObjectID
                                                            characteristics,                                        //Characteristics
                                                            System.currentTimeMillis()/1000,                        //Start Timestamp
                                                            AlarmSelfReporting.NO_TIMESTAMP,                        //End Timestamp
                                                            "1");                                                   //Count
        															
        // Start-only interval: report() stores its start seconds under a key such as "42::alarm
        // acknowledge time" until an end notification with the same ID and name arrives.
        AlarmSelfReporting.report(measureNotification);

		// Alarm clearance time measurement commences after each creation.
		measureNotification = new IntervalMeasureNotification(
															"alarm",												//Measure class
															"alarm clearance time",                                 //Measure Name
                                                            String.valueOf(id),                                    //ObjectID
                                                            characteristics,                                        //Characteristics
                                                            System.currentTimeMillis()/1000,                        //Start Timestamp
                                                            AlarmSelfReporting.NO_TIMESTAMP,                        //End Timestamp
                                                            "1");                                                   //Count
        															
        // Start-only interval, stored separately under "<id>::alarm clearance time". It is ended
        // by the clearance report in updateAlarmBody().
        AlarmSelfReporting.report(measureNotification);

		// The returned timestamp is the millisecond value written to the row, not the seconds sent
		// to self-reporting.
		return new NonEventAlarmData(id, timestamp, channelName, ack, ackComment, ackUserID);
    }


    /**
     *  Method to update an alarm in the database.
     *
     *  @param id      The ID of the alarm to be updated.
     *  @param sev     The severity.                   
     *  @param fb      The filterable body.
     *
     *  @return  the number of affected rows.
     */
    public int updateAlarmBody(int id, String sev, String fb) throws SQLException
    {
       // Only severity, timestamp and body change. Key columns, channel and acknowledgement state
       // stay as they were.
       _psUpdateAlarm.setString(1,sev);
       _psUpdateAlarm.setLong(2,System.currentTimeMillis());
       _psUpdateAlarm.setString(3,fb);
       _psUpdateAlarm.setInt(4,id);
       int ret = _psUpdateAlarm.executeUpdate();

       //  If cleared, inform self-reporting service.
       if (sev.equals("Clear"))
       {
           // The match on "Clear" is exact and case-sensitive. A null sev throws
           // NullPointerException at the check, after the update has already run.
           sendSelfReportingClearenceReport(id);
       }

       return ret;
    }


    /**
     * Cleans up database resources gracefully.
     */
	public void finish() throws SQLException
	{
        closeStmts();
		super.finish();
	}

    /**
     * Closes the prepared statements; after it no other method of this instance may be called
     * until prepareStmts.
     */
    public void closeStmts() throws SQLException
    {
        closePreparedStatement(_psAckAlarmWithComment);
        closePreparedStatement(_psAckAlarmNoComment);
        closePreparedStatement(_psCreateAlarm);
        closePreparedStatement(_psUpdateAlarm);
        closePreparedStatement(_psGetActiveAlarmId);
        closePreparedStatement(_psGetActiveAlarmNonEventData);
        closePreparedStatement(_psGetAlarmData);
        closePreparedStatement(_psGetAlarmNotificationDetails);
        closePreparedStatement(_psGetBasicAlarm);
        closePreparedStatement(_psUpdateMessageAlarm);
    }

    /**
     * Prepares the statements on the given connection, used for the duration of one message
     * (MessagingBean); the connection that this manager held until now is closed if it owned it.
     */
    public void prepareStmts(Connection con) throws SQLException
    {
        finish();
        _dbConn = con;
        try {
            initialiseSqlStatements();
        } catch (PropertyNotFoundException e) {
            throw new SQLException(e.toString());
        }
        _psGetBasicAlarm = _dbConn.prepareStatement(insertTableName(SQL_GET_BASIC_ALARM, _alarmTableName));
        _psUpdateMessageAlarm = _dbConn.prepareStatement(insertTableName(SQL_UPDATE_MESSAGE_ALARM, _alarmTableName));
    }

    /**
     * The latest alarm of this notification identifier, object class and object name: the active
     * one if there is one. With no alarm at all, an empty alarm, which is inactive.
     */
    public Alarm getBasicActiveAlarm(Connection con, String notificationID, String objClass, String objInstance) throws SQLException
    {
        Alarm alarm = new Alarm();
        _psGetBasicAlarm.setString(1, notificationID);
        _psGetBasicAlarm.setString(2, objClass);
        _psGetBasicAlarm.setString(3, objInstance);
        ResultSet rs = _psGetBasicAlarm.executeQuery();
        if (rs.next()) {
            String body = rs.getString(FILTERABLE_BODY_COL);
            alarm.setAlarmId(rs.getInt(ID_COL));
            alarm.setNotificationId(notificationID);
            alarm.setObjectClass(objClass);
            alarm.setObjectName(objInstance);
            alarm.setSeverity(rs.getString(SEVERITY_COL));
            alarm.setEventType(rs.getString(ALARM_TYPE_COL));
            alarm.setProbableCause(rs.getString(PROB_CAUSE_COL));
            alarm.setEventSource(rs.getString(CHANNEL_COL));
            alarm.setAck(rs.getBoolean(ACK_COL));
            alarm.setAckUserId(rs.getString(ACK_USER_COL));
            alarm.setAckComment(rs.getString(ACK_COMMENT_COL));
            alarm.setLastUpdateTime(rs.getLong(TIMESTAMP_COL));
            String eventTime = body == null ? null : AlarmServiceUtils.getParameter(body, "EVENT_TIME");
            alarm.setEventTime(eventTime == null ? -1 : Long.parseLong(eventTime));
            String text = body == null ? null : AlarmServiceUtils.getParameter(body, "ADDITIONAL_TEXT");
            alarm.setAdditionalText(text == null ? "" : text);
        }
        rs.close();
        return alarm;
    }

    /** Stores a new alarm received as a message and returns it with its new ID. */
    public Alarm createAlarm(Connection con, Alarm alarm) throws SQLException
    {
        _psCreateAlarm.setString(1, alarm.getNotificationId());
        _psCreateAlarm.setString(2, alarm.getSeverity());
        _psCreateAlarm.setString(3, alarm.getObjectClass());
        _psCreateAlarm.setString(4, alarm.getObjectName());
        _psCreateAlarm.setString(5, alarm.getEventType());
        _psCreateAlarm.setString(6, alarm.getProbableCause());
        _psCreateAlarm.setString(7, alarm.getEventSource());
        _psCreateAlarm.setBoolean(8, alarm.getAck());
        _psCreateAlarm.setString(9, alarm.getAckUserId() == null ? "" : alarm.getAckUserId());
        _psCreateAlarm.setString(10, alarm.getAckComment() == null ? "" : alarm.getAckComment());
        _psCreateAlarm.setLong(11, alarm.getLastUpdateTime());
        _psCreateAlarm.setString(12, alarm.getDomainName());
        _psCreateAlarm.setString(13, alarm.getTypeName());
        _psCreateAlarm.setString(14, messageAlarmBody(alarm));
        _psCreateAlarm.executeUpdate();
        alarm.setAlarmId(getActiveAlarmID(alarm.getNotificationId(), alarm.getObjectClass(), alarm.getObjectName()));
        return alarm;
    }

    /** Writes a message alarm over the stored alarm id and returns it with that ID. */
    public Alarm updateAlarm(Connection con, int id, Alarm alarm) throws SQLException
    {
        _psUpdateMessageAlarm.setString(1, alarm.getSeverity());
        _psUpdateMessageAlarm.setBoolean(2, alarm.getAck());
        _psUpdateMessageAlarm.setString(3, alarm.getAckUserId());
        _psUpdateMessageAlarm.setString(4, alarm.getAckComment());
        _psUpdateMessageAlarm.setLong(5, alarm.getLastUpdateTime());
        _psUpdateMessageAlarm.setString(6, messageAlarmBody(alarm));
        _psUpdateMessageAlarm.setInt(7, id);
        _psUpdateMessageAlarm.executeUpdate();
        alarm.setAlarmId(id);
        return alarm;
    }

    /** Writes the kept state of a message alarm to the alarm service's log. */
    public void logAlarm(Connection con, Alarm alarm) throws SQLException
    {
        if (alarm != null)
            LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice").log(AlarmServiceLog.ALARM_STATE_KEPT,
                new LogMessageParameters(alarm.getAlarmId() + " " + alarm.getSeverity() + " " + alarm.getKey()));
    }

    /* The filterable body of a message alarm: its fields as <STARTPARAM>name"value"<ENDPARAM>. */
    private static String messageAlarmBody(Alarm alarm)
    {
        String[][] fields = {
            {"NOTIFICATION_IDENTIFIER", alarm.getNotificationId()}, {"ALARM_SEVERITY", alarm.getSeverity()},
            {"MANAGED_OBJECT_CLASS", alarm.getObjectClass()}, {"MANAGED_OBJECT_INSTANCE", alarm.getObjectName()},
            {"EVENT_TYPE", alarm.getEventType()}, {"PROBABLE_CAUSE", alarm.getProbableCause()},
            {"EVENT_TIME", String.valueOf(alarm.getEventTime())}, {"EVENT_SOURCE", alarm.getEventSource()},
            {"SPECIFIC_PROBLEM", alarm.getSpecificProblem()}, {"TREND_INDICATION", alarm.getTrendIndication()},
            {"MONITORED_ATTRIBUTE", alarm.getMonitoredAttribute()}, {"ADDITIONAL_TEXT", alarm.getAdditionalText()},
            {"ALARM_PREDICATE", alarm.getPredicate()}, {"REPORT_ID", alarm.getReportId()}};
        StringBuffer body = new StringBuffer();
        for (int i = 0; i < fields.length; i++)
            if (fields[i][1] != null)
                body.append("<STARTPARAM>").append(fields[i][0]).append('"').append(fields[i][1]).append('"').append("<ENDPARAM>");
        return body.toString();
    }



/************************
 *  Private Methods
************************/

	/**
     *  Utility method, used to send a self-reporting report that an alarm clearance time interval has ended.
     *  DISCLAIMER -*must* only be called if the alarm has cleared!
	 *
     *  @param id  The ID of the alarm that has cleared.
	 */
    private void sendSelfReportingClearenceReport(int id) throws SQLException
    {
        MeasureNotification measureNotification = null;

		// Built from the row just updated, so the severity characteristic is the ALARM_SEVERITY
		// inside the new body, not necessarily the value passed to updateAlarmBody().
		HashMap characteristics = createAlarmSelfReportingCharacteristics(id); 


		// Alarm acknowledge time measurement revoked.
		measureNotification = new IntervalMeasureNotification(
															"alarm",												//Measure class
															"alarm acknowledge time",                               //Measure Name
                                                            String.valueOf(id),                                    //ObjectID
                                                            characteristics,                                        //Characteristics
                                                            AlarmSelfReporting.NO_TIMESTAMP,                        //Start Timestamp
                                                            System.currentTimeMillis()/1000,                        //End Timestamp
                                                            "1");                                                   //Count
        															
        // Dropping the pending acknowledge start means an alarm cleared before acknowledgement
        // yields no acknowledge-time sample. A later acknowledgement finds no start and report()
        // logs an error.
        AlarmSelfReporting.revoke(measureNotification);

		// Alarm clearance time measurement stopped.
		measureNotification = new IntervalMeasureNotification(
															"alarm",												//Measure class
															"alarm clearance time",                                 //Measure Name
                                                            String.valueOf(id),                                    //ObjectID
                                                            characteristics,                                        //Characteristics
                                                            AlarmSelfReporting.NO_TIMESTAMP,                        //Start Timestamp
                                                            System.currentTimeMillis()/1000,                        //End Timestamp
                                                            "1");                                                   //Count
        															
        // End-only interval: report() pairs it with the start stored at creation and sends end
        // minus start in seconds.
        AlarmSelfReporting.report(measureNotification);
    }



    /**
     *  Utility method, create self-reporting characteristics from the filterable body
     *  of the alarm with the given ID.
     */
    private HashMap createAlarmSelfReportingCharacteristics(int id) throws SQLException
    {
        // The alarm row must exist. A null result here makes getFilterableBody() throw
        // NullPointerException.
        AlarmNotificationDetails add = getAlarmNotificationDetails(id);

		String filBody             = add.getFilterableBody();
		String probCause           = AlarmServiceUtils.getParameter(filBody, "SPECIFIC_PROBLEM");
		String objClass            = AlarmServiceUtils.getParameter(filBody, "MANAGED_OBJECT_CLASS");
		String objInstance         = AlarmServiceUtils.getParameter(filBody, "MANAGED_OBJECT_INSTANCE");
		String sev                 = AlarmServiceUtils.getParameter(filBody, "ALARM_SEVERITY");

        // Yields the same four keys as at creation, so both interval ends carry the same
        // characteristic names.
        return createAlarmSelfReportingCharacteristics(sev, objClass, objInstance, probCause);
    }


	/**
     *  Utility method, used to send a self-reporting report that an alarm acknowledge time interval has ended.
	 *
     *  @param id  The ID of the alarm that has been acknowledged.
	 */
    private void sendSelfReportingAcknowledgeReport(int id) throws SQLException
    {
        MeasureNotification measureNotification = null;

		// Read from the current row, so the characteristics reflect the body as last updated.
		HashMap characteristics = createAlarmSelfReportingCharacteristics(id); 

		// Alarm acknowledge time measurement stopped.
		measureNotification = new IntervalMeasureNotification(
															"alarm",												//Measure class
															"alarm acknowledge time",                               //Measure Name
                                                            String.valueOf(id),                                    //ObjectID
                                                            characteristics,                                        //Characteristics
                                                            AlarmSelfReporting.NO_TIMESTAMP,                        //Start Timestamp
                                                            System.currentTimeMillis()/1000,                        //End Timestamp
                                                            "1");                                                   //Count
        															
        // A sample is produced only while a start is still stored. A second acknowledgement of the
        // same alarm finds none and is logged as an error.
        AlarmSelfReporting.report(measureNotification);
    }


    /**
     *  Utility method, create self-reporting characteristics.
	 *
     *  @param sev  Alarm severity to record.
     *  @param objClass  Managed Object Class to record.
     *  @param specProb  Specific Problem to record.
	 *  @param objInstance  Managed Object Instance to record.
	 *
	 *  @return HashMap of self-reporting characteristics.
     */
    private HashMap createAlarmSelfReportingCharacteristics(String sev, String objClass, String objInstance, String specProb)
    {
		// Keys are fixed labels. Values come straight from the arguments and may be null, which
		// HashMap accepts.
		HashMap characteristics = new HashMap();
        characteristics.put("alarm severity", sev);
        characteristics.put("managed object class", objClass);
        characteristics.put("managed object instance", objInstance);
        characteristics.put("specific problem", specProb);

		return characteristics;
    }




	/**
	 *  Reads in the table name from the properties and compiles SQL statements.
	 */
	private void initialiseSqlStatements() throws SQLException, PropertyNotFoundException
	{
		//  Read in the table name.
		synchronized(mutexInitialisation) {
			// Read once per JVM under the lock and shared by every instance. Later property
			// changes are not picked up until restart.
			if (null == _alarmTableName) {
				_alarmTableName = getProperty("alarmservice_alarmStateTable");
			}
		}

		//  Compile the SQL statements and store statements against fieldnames.
		//  SQL statement for acknowledging an alarm, including a comment.
		_psAckAlarmWithComment = _dbConn.prepareStatement(insertTableName(SQL_ACKNOWLEDGE_ALARM_WITH_COMMENT, _alarmTableName));

		//  SQL statement for acknowledging an alarm without a comment.
		_psAckAlarmNoComment = _dbConn.prepareStatement(insertTableName(SQL_ACKNOWLEDGE_ALARM_NO_COMMENT, _alarmTableName));

		//  SQL statement for creating an alarm.
		_psCreateAlarm = _dbConn.prepareStatement(insertTableName(SQL_CREATE_ALARM, _alarmTableName));

		//  SQL statement for updating an alarm.
		_psUpdateAlarm = _dbConn.prepareStatement(insertTableName(SQL_UPDATE_ALARM, _alarmTableName));

		//  SQL statement for getting the IDs of active alarms.
		_psGetActiveAlarmId = _dbConn.prepareStatement(insertTableName(SQL_GET_ACTIVE_ALARM_ID, _alarmTableName));

		//  SQL statement for getting the non-event-specific data of active alarms.
		_psGetActiveAlarmNonEventData = _dbConn.prepareStatement(insertTableName(SQL_GET_ACTIVE_ALARM_NON_EVENT_DATA, _alarmTableName));

		//  SQL statement for getting alarm data.
		_psGetAlarmData = _dbConn.prepareStatement(insertTableName(SQL_GET_ALARM_DATA, _alarmTableName));

		//  SQL statement for getting the notification details of one alarm.
		_psGetAlarmNotificationDetails = _dbConn.prepareStatement(insertTableName(SQL_GET_ALARM_NOTIFICATION_DETAILS, _alarmTableName));
	}
	
}
