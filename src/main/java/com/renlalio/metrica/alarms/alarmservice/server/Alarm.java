package com.renlalio.metrica.alarms.alarmservice.server;

import java.io.Serializable;

/**
 * Class which represents a raised MetricaAlarm.
 *
 */

public class Alarm implements Serializable {
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/" +
        "alarms/alarmservice/server/Alarm.java " +
        "alarms_r4.79.0.4:cset.000436:2:2 05/25/04 @(#)";

    private String  _channelId  = null;
    private String  _domainName = null;
    private String  _eventName  = null;
    private String  _typeName   = null;

    /**
     * The constructor sets both ids and prints neither, so -1 here has no special handling in this
     * class.
     */
    private int   _alarmId      = -1;
    private int   _notificationId  = -1;
    /**
     * toString treats only -1 as "Not specified"; any other value, including 0, is printed as a
     * number.
     */
    private long  _alarmTime    = -1;
    private boolean _ack        = false;
    private String  _ackComment = null;
    private String  _ackUserId  = null;
    private String  _objectClass       = null;
    private String  _objectName        = null;
    private String  _severity      = null;
    private String  _filterableBody = null;

    // Fields of an alarm received as a message (MessagingBean); the *Valid flags tell which
    // acknowledgement fields the message set.
    private String  _notificationIdentifier = null;
    private String  _eventType        = null;
    private String  _probableCause    = null;
    private long    _eventTime        = -1;
    private String  _specificProblem  = null;
    private String  _trendIndication  = null;
    private String  _monitoredAttribute = null;
    private String  _additionalText   = null;
    private String  _predicate        = null;
    private String  _reportId         = null;
    private int     _portId           = -1;
    private String  _hostName         = null;
    private boolean _ackValid         = false;
    private boolean _ackUserIdValid   = false;
    private boolean _ackCommentValid  = false;

    /** An empty alarm, filled through its setters; it is inactive until it has an ID. */
    public Alarm()
    {
    }


    /**
     * Constructor for creating an Alarm object.
     * @param alarmId                Unique alarm identifier.
     * @param notificationId            Id for the MetricaALN event (or
     *                                  alarm notification).
     * @param alarmTime                 The time the alarm was raised.
     * @param alarmName                 The name for the alarm.
     * @param domainName                Name of the domain service where the
     *                                  alarm was raised.
     * @param typeName              The name of the MetricaEventType
     *                                  which caused the alarm to be raised.
     * @param channelId                 Name of the event channel on which
     *                                  the alarm notification was received
     *                                  from.
     * @param bAck                      Whether or not the alarm has been
     *                                  acknowledge.
     * @param ackComment                Comment associated with the alarm
     *                                  acknowledgement (null if not yet
     *                                  acknowledged).
     * @param ackUser                   Identification of the user which
     *                                  acknowleged the alarm (null if not
     *                                  yet acknowledged).
     * @param objectClass               The MetricaALN Invocation.className.
     * @param objectName                The MetricaALN Invocation.objectName.
     * @param alarmSeverity             Severity of the alarm.
     * @param filterableBody            The collection of
     *                                  filterable data from this alarm.
     */
    public Alarm(int alarmId,
                 int notificationId,
                 long alarmTime,
                 String alarmName,
                 String domainName,
                 String typeName,
                 String channelId,
                 boolean bAck,
                 String ackComment,
                 String ackUser,
                 String objectClass,
                 String objectName,
                 String alarmSeverity,
                 String filterableBody)
    {
        // No argument is checked; null strings are kept and printed by toString as "Not
        // specified".
        this._channelId = channelId;
        this._domainName = domainName;
        // alarmName is stored as _eventName, which getAlarmName returns.
        this._eventName = alarmName;
        this._typeName = typeName;

        this._alarmId = alarmId;
        this._notificationId = notificationId;
        this._alarmTime = alarmTime;
        // bAck is stored apart from ackComment and ackUserId; nothing ties the comment and user to
        // the flag.
        this._ack = bAck;
        this._ackComment = ackComment;
        this._ackUserId = ackUser;
        this._objectClass = objectClass;
        this._objectName = objectName;
        this._severity = alarmSeverity;
        this._filterableBody = filterableBody;
    }

    /**
     * Getter for the name of the alarm.
     * @return the name of the alarm.
     */
    public String getAlarmName()
    {
        return( this._eventName );
    }

    /**
     * Getter for the class name associated with the alarm notification.
     * @return the name of the class associated with the alarm.
     */
    public String getObjectClass()
    {
        return( this._objectClass );
    }

    /**
     * Getter for the name of the object associated with the alarm notification.
     * @return the name of the object associated with the alarm.
     */
    public String getObjectName()
    {
        return( this._objectName );
    }

    /**
     * Get the time at which the alarm was raised.
     * @return the time at which the alarm was raised.
     */
    public long getAlarmTime()
    {
        return( this._alarmTime );
    }

    /**
     * Get the name of the domain service where the alarm was raised.
     * @return the name of the domain service where the alarm was raised.
     */
    public String getDomainName()
    {
        return( this._domainName );
    }


    /**
     * Get the identifier of the channel upon which this alarm
     * notification was actually received upon.
     * @return the identifier of the channel.
     */
    public String getChannelId()
    {
        return( this._channelId );
    }

    /**
     * Get the name of the MetricaEventType associated with this alarm.
     * @return the name of the MetricaEventType associated with this alarm.
     */
    public String getTypeName()
    {
        return( this._typeName );
    }

    /**
     * Getter for the id associated with this alarm.
     * @return the id for this alarm.
     */
    public int getAlarmId()
    {
        return(this._alarmId);
    }

    /**
     * Getter for the id associated with the original MetricaALN event.
     * @return the id for this MetricaALN event.
     */
    public int getAlarmNotificationId()
    {
        // Returns the notificationId passed to the constructor.
        return(this._notificationId);
    }

    /**
     * Get the name of the user that this alarm was acknowledged by.
     * @return the name of the user that this alarm was acknowledged by
     *         or null if the alarm has not been acknowledged.
     */
    public String getAckUserId()
    {
        return( this._ackUserId );
    }

    /**
     * Getter for the body of the MetricaALN event payload that was used
     * to raise this alarm.
     * @return the alarm body.
     */
    public String getFilterableBody()
    {
        return( this._filterableBody );
    }

    /**
     * Tells whether or not this alarm has been acknowledged.
     * @return true if this alarm has been acknowledged, false otherwise.
     */
    public boolean isAck()
    {
        return( this._ack );
    }

    /**
     * Gets the acknowledgement comment or null if not acknowledged.
     * @return the acknowledgement comment or null if not acknowledged.
     */
    public String getAckComment()
    {
        return( this._ackComment );
    }

    /**
     * The severity of this alarm.
     * @return the severity of the alarm.
     */
    public String getAlarmSeverity()
    {
        return(this._severity);
    }

    /**
     * Used for tracing.
     * @return a String rep of the data contained in this object.
     */
    public String toString()
    {
        // Builds one run of "[Label]value" pairs with no separators between them. Alarm id,
        // notification id, object name and severity are not included.
        StringBuffer buf = new StringBuffer();

        //empty the buffer
        buf.setLength( 0 );

        //add channel id information
        if( _channelId == null )
        {
            // Only null prints "Not specified"; an empty string prints the bare label "[Channel
            // Id]".
            buf.append("[Channel Id]Not specified");
        }
        else
        {
            buf.append("[Channel Id]").append(_channelId);
        }

        // add alarmTime information
        if( _alarmTime == -1 )
        {
            buf.append("[Alarm Time]Not specified");
        }
        else
        {
            buf.append("[Alarm Time]").append(_alarmTime);
        }


        //add domainName information
        if( _domainName == null )
        {
            buf.append("[Domain Name]Not specified");
        }
        else
        {
            buf.append("[Domain Name]").append(_domainName);
        }

        //add alarm typeName information
        if( _typeName == null )
        {
            buf.append("[Type Name]Not specified");
        }
        else
        {
            buf.append("[Type Name]").append(_typeName);
        }

        //add objectClass information
        if( _objectClass == null )
        {
            buf.append("[Object Class]Not specified");
        }
        else
        {
            // The object class is wrapped in its own brackets, so an empty value still shows as
            // "[Object Class][]".
            buf.append("[Object Class][").append(_objectClass).append("]");
        }

        //add alarm name information
        if( _eventName == null )
        {
            buf.append("[Alarm Name]Not specified");
        }
        else
        {
            buf.append("[Alarm Name]").append(_eventName);
        }

        //add acknowledge status information
        if( _ack )
        {
            buf.append("[Acknowledge Status]True");
        }
        else
        {
            buf.append("[Acknowledge Status]False");
        }

        //add Acknowledge Comment information
        if( _ackComment == null )
        {
            buf.append("[Acknowledge Comment]Not specified");
        }
        else
        {
            buf.append("[Acknowledge Comment]").append(_ackComment);
        }

        //add Acknowledge User Id information
        if( _ackUserId == null )
        {
            buf.append("[Acknowledge User Id]Not specified");
        }
        else
        {
            buf.append("[Acknowledge User Id]").append(_ackUserId);
        }

        //add filterableBody information
        if( _filterableBody == null )
        {
            // Both branches end in a newline, so the result always ends with one.
            buf.append("[Filterable Body]Not specified\n");
        }
        else
        {
            buf.append("[Filterable Body][");
            buf.append(_filterableBody);
            buf.append("]\n");
        }

        return( buf.toString());
    }

    /** True for an alarm that is not kept as an active alarm: no stored ID, or cleared. */
    public boolean isInActive()
    {
        return _alarmId <= 0 || "Clear".equalsIgnoreCase(_severity);
    }

    /** The alarm's identity: notification identifier, object class and object name. */
    public String getKey()
    {
        return _notificationIdentifier + "/" + _objectClass + "/" + _objectName;
    }

    public void setAlarmId(int alarmId) { _alarmId = alarmId; }
    public void setObjectClass(String objectClass) { _objectClass = objectClass; }
    public void setObjectName(String objectName) { _objectName = objectName; }
    public String getNotificationId() { return _notificationIdentifier; }
    public void setNotificationId(String notificationId) { _notificationIdentifier = notificationId; }
    public String getSeverity() { return _severity; }
    public void setSeverity(String severity) { _severity = severity; }
    public String getEventType() { return _eventType; }
    public void setEventType(String eventType) { _eventType = eventType; }
    public String getProbableCause() { return _probableCause; }
    public void setProbableCause(String probableCause) { _probableCause = probableCause; }
    public long getLastUpdateTime() { return _alarmTime; }
    public void setLastUpdateTime(long lastUpdateTime) { _alarmTime = lastUpdateTime; }
    public long getEventTime() { return _eventTime; }
    public void setEventTime(long eventTime) { _eventTime = eventTime; }
    public String getEventSource() { return _channelId; }
    public void setEventSource(String eventSource) { _channelId = eventSource; }
    public String getSpecificProblem() { return _specificProblem; }
    public void setSpecificProblem(String specificProblem) { _specificProblem = specificProblem; }
    public String getTrendIndication() { return _trendIndication; }
    public void setTrendIndication(String trendIndication) { _trendIndication = trendIndication; }
    public String getMonitoredAttribute() { return _monitoredAttribute; }
    public void setMonitoredAttribute(String monitoredAttribute) { _monitoredAttribute = monitoredAttribute; }
    public String getAdditionalText() { return _additionalText; }
    public void setAdditionalText(String additionalText) { _additionalText = additionalText; }
    public String getPredicate() { return _predicate; }
    public void setPredicate(String predicate) { _predicate = predicate; }
    public String getReportId() { return _reportId; }
    public void setReportId(String reportId) { _reportId = reportId; }
    public int getPortId() { return _portId; }
    public void setPortId(int portId) { _portId = portId; }
    public String getHostName() { return _hostName; }
    public void setHostName(String hostName) { _hostName = hostName; }
    public boolean getAck() { return _ack; }
    public void setAck(boolean ack) { _ack = ack; _ackValid = true; }
    public void setAckUserId(String ackUserId) { _ackUserId = ackUserId; _ackUserIdValid = true; }
    public void setAckComment(String ackComment) { _ackComment = ackComment; _ackCommentValid = true; }
    public boolean getAckValidity() { return _ackValid; }
    public boolean getAckUserIdValidity() { return _ackUserIdValid; }
    public boolean getAckCommentValidity() { return _ackCommentValid; }
}
