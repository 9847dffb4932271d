/*
 * Holds the string constants that the Alarm Service server code shares: property names, POA names,
 * alarm field keys, tag pairs, lookup names, target formats and types, scope words, and reporter
 * measure names. Nothing is computed here; the values are only used by being compared with, or
 * passed to, other code. AlarmServiceController uses two of them: the property context as its
 * logger name and the server reference as the name it resolves through the naming service.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public class AlarmServiceConstants
{
    /**
     * AlarmServiceController passes this to LogManager.getLogger, so it serves as the logger name
     * as well as a property context.
     */
    public static final String ALARM_SERVICE_PROPERTY_CONTEXT =
        "com.renlalio.metrica.alarms.alarmservice";

    public static final String ALARM_SERVICE_PROPERTY_NAME =
        "alarmservice_name";

    /**
     * Each of these three POA names ends with the same suffix that POA_EXTENSION holds.
     */
    public static final String ALARM_SERVICE_SERVER_POA = "AlarmService_poa";
    public static final String ALARM_CHANNEL_CONSUMER_POA = "AlarmChannelConsumer_poa";
    public static final String ALARM_CHANNEL_LISTENER_POA = "alarmChannelListener_poa";
    
    public static final String ALARM_TABLE_PROPERTY_NAME =
        "alarmservice_alarmStateTable";

    public static final String LOADER_DEFINITION_TABLE_PROPERTY_NAME =
        "alarmservice_loaderAlarmDefinitionTable";

    public static final String LOADER_SEVERITY_TABLE_PROPERTY_NAME =
        "alarmservice_loaderAlarmSeverityTable";

    /**
     * These two tags form a start and end pair, unlike the XML-style pairs further down, which
     * close with "</".
     */
    public static final String ALARM_FILTERABLE_BODY_START_TAG = "<STARTPARAM>";
    public static final String ALARM_FILTERABLE_BODY_END_TAG   = "<ENDPARAM>";

    /**
     * Each value here is spelled the same as its constant's name, except DEFAULT_TARGET_LOCATION,
     * which uses the "alarmservice_" prefix of the property names above.
     */
    public static final String EVENT_TIME                   = "EVENT_TIME";  
    public static final String ALARM_ID                     = "ALARM_ID";
    public static final String NOTIFICATION_ID              = "NOTIFICATION_ID";  
    public static final String DEFAULT_TARGET_LOCATION      = "alarmservice_defaultTargetLocation";
    public static final String SPECIFIC_PROBLEM             = "SPECIFIC_PROBLEM";  
    public static final String MANAGED_OBJECT_INSTANCE      = "MANAGED_OBJECT_INSTANCE";  
    public static final String MANAGED_OBJECT_CLASS         = "MANAGED_OBJECT_CLASS";  
    public static final String EVENT_TYPE                   = "EVENT_TYPE";  
    public static final String PROBABLE_CAUSE               = "PROBABLE_CAUSE";  
    public static final String TREND_INDICATION             = "TREND_INDICATION";  
    public static final String MONITORED_ATTRIBUTE          = "MONITORED_ATTRIBUTE";  
    public static final String ADDITIONAL_TEXT              = "ADDITIONAL_TEXT";  
    public static final String ALARM_SEVERITY               = "ALARM_SEVERITY";  
    public static final String ALARM_PREDICATE              = "ALARM_PREDICATE";
 
    /**
     * The severity value and the event name differ ("Clear" against "Clear Alarm"), so each must
     * be compared with its own constant.
     */
    public static final String CLEAR_ALARM_SEVERITY               = "Clear";
    public static final String CLEAR_ALARM_NOTIFICATION_EVENT_NAME  = "Clear Alarm";

    //Data tags begin with start tags and end with end tags
    public static final String START_SPECIFIC_PROBLEM       = "<SPECIFC_PROBLEM>";
    /**
     * Each end tag is its start tag with "/" inserted after "<", and the spelling must match the
     * start tag exactly for a pair to be found.
     */
    public static final String END_SPECIFIC_PROBLEM         = "</SPECIFC_PROBLEM>";

    public static final String START_ALARM_TYPE             = "<DOMAINNAME>";
    public static final String END_ALARM_TYPE               = "</DOMAINNAME>";
    /**
     * This is plain text, not a tag, even though it sits among the tag constants.
     */
    public static final String ALL_SELECTIONS               = "All Selections";
    public static final String START_TARGET_ID              = "<TARGETID>";        
    public static final String END_TARGET_ID                = "</TARGETID>";        

    public static final String FILE_DELIMITER               = "/";    
    /**
     * A single "$" character, kept apart from FILE_DELIMITER so that each can be changed on its
     * own.
     */
    public static final String ENVIRONMENT_VARIABLE_IDENTIFIER = "$";

    public static final String ALARM_SERVICE_DATA_ACCESS_BEAN_JNDI_REFERENCE =
        "metrica/alarms/alarmservice/persistence/AlarmServiceDataAccess";

    /**
     * AlarmServiceController.getAlarmServiceNaming returns this value, and resolveServer looks it
     * up in the CORBA naming service to reach the running server.
     */
    public static final String ALARM_SERVICE_JNDI_REFERENCE =
        "metrica/alarms/alarmservice/server";
 
    public static final String GROUPING_SERVICE_REQUEST_BEAN_JNDI_REFERENCE =
    	"metrica/gs/groupingservice/GSRequest";
    
    /**
     * Same suffix that ends each of the POA names above.
     */
    public static final String POA_EXTENSION = "_poa";
    
    //Target formats and types
    public static final String NAME_VALUE_FORMAT = "NameValueFormat";
    public static final String SEMI_COLON_FORMAT = "SemiColonFormat";
    /**
     * The target types are matched as exact, case-sensitive strings, for example "SNMPTrap" and
     * not "SNMP".
     */
    public static final String FILE_TARGET_TYPE = "File";
    public static final String PROGRAM_TARGET_TYPE = "Program";
    public static final String UDPPORT_TARGET_TYPE = "UDPPort";
    public static final String EMAIL_TARGET_TYPE = "Email";
    public static final String SNMP_TARGET_TYPE = "SNMPTrap";
	/**
	 * Status names for a single target and for a target group that cannot be reached.
	 */
	public static final String TARGET_UNAVAILABLE = "Target_Unavailable";	
	public static final String TARGET_GROUP_UNAVAILABLE = "Target_Group_Unavailable";
    
	//Scope constants
	public static final String SCOPE_EXPRESSION_AND = "and";
	/**
	 * Lowercase words that join scope expressions.
	 */
	public static final String SCOPE_EXPRESSION_OR  = "or";

    /**
     * SystemConfiguration defines the system configuration constants used by the Alarm Service
     */
    public static class SystemConfiguration
    {
    	/**
    	 * Name of the system configuration channel
    	 */
        public static String SYSTEM_CONFIGURATION_CHANNEL_NAME = "System Management Channel";
    }
    
    // alarm service reporter constants
    public final static String SR_ALARM_CLASS = "alarm";

    /**
     * The reporter measure and attribute names are lowercase words separated by spaces, unlike the
     * uppercase alarm field keys above.
     */
    public final static String SR_ALARM_CREATION_COUNT_MEASURE = "alarm creation count";
    public final static String SR_ALARM_ACKNOWLEDGE_TIME_MEASURE = "alarm acknowledge time";
    public final static String SR_ALARM_CLEARANCE_TIME_MEASURE = "alarm clearance time";

    public final static String SR_MANAGED_OBJECT_CLASS = "managed object class";
    public final static String SR_MANAGED_OBJECT_INSTANCE = "managed object instance";
    public final static String SR_ALARM_SEVERITY = "alarm severity";
    public final static String SR_SPECIFIC_PROBLEM = "specific problem";
    
}
