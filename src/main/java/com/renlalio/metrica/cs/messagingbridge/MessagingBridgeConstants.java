package com.renlalio.metrica.cs.messagingbridge;

public abstract class MessagingBridgeConstants 
{
    /**
     *  Service name
     */
    public static final String MESSAGING_BRIDGE_CONTEXT_NAME = "com.renlalio.metrica.cs.messagingbridge";
    /**
     * Copyright notice
     */
    static final String COPYRIGHT_INFO = "Copyright (C) Example Corp 2006. All Rights Reserved";
    
    /**
     * Naming service entry point for the messaging bridge
     */
    static final String JNDI_NAME = "metrica/cs/messagingbridge/server";
    
    /**
     * POA name for the messaging bridge.
     */
    static final String MESSAGING_BRIDGE_SERVER_POA = "MessagingBridgeServer_poa";
    
    /**
     * Start Command
     */
    static final String START_COMMAND = "-start";
    
    /**
     * Restart Command.
     */
    static final String RESTART_COMMAND = "-restart";

    /**
     * Stop command.
     */
    static final String STOP_COMMAND = "-stop";
    
    static final String STATUS_COMMAND = "-status";

    /** Message to display when status requested */
    static final String STATUS_DISPLAY = "mb_statusDisplay";

    /** Default status display */
    static final String DEFAULT_STATUS_DISPLAY = "cs/messagingbridge/server ;";

    /** Mbean name */
    static final String MBEAN_NAME="MessagingBridgeService";
    // TopicType.value=0 corresponds to event topic type
    // TopicType.value=1 corresponds to alarm topic type

    public static final String EVENT_TOPIC_TYPE = "event";
    public static final String ALARM_TOPIC_TYPE = "alarm";

    static final short SUCCESS=0;
    static final short NO_SUCH_CONNECTION=1;
    static final short FAILED_NAMING_LOOKUP=2;
    static final short JMS_FAILURE=3;
    public static final String DEFAULT_EVENT_TOPIC_NAME = "EventTopic";
    public static final String DEFAULT_ALARM_TOPIC_NAME = "AlarmTopic";
    static final String TOPIC_CONNECTION_FACTORY = "TopicConnectionFactory";
    static final String TOPIC_PREFIX = "topic/valvalia.";
    
    /** 
     * Message field name that is replaced by NOTIFICATION_IDENTIFIER when publishing.
     */
    public static final String ALARM_ID = "ALARM_ID";
    /** The field name used in place of ALARM_ID */
    public static final String NOTIFICATION_IDENTIFIER = "NOTIFICATION_IDENTIFIER";

}
