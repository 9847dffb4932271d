/*
 * Shared constants for alarm viewer access: JNDI names, message and property keys, block-size
 * limits, database column names and the labels the viewer shows. The three arrays list which
 * database columns and viewer columns are available and which viewer columns appear first.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

public class AlarmViewerAccessConstants
{

  public static final String SOURCE_VERSION_INFO =
"@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmvieweraccess/AlarmViewerAccessConstants.java alarms_r4.79.0.4:cset.001845:9:9 09/24/07 @(#)";
  
  /**
   * JNDI names for this service and for the security and translation services it looks up.
   */
  public static final String ALARM_VIEWER_ACCESS_JNDI_REFERENCE         = "metrica/alarms/alarmvieweraccess/AlarmViewerAccess";
  /**
   * The maximum and default polling-size keys begin with this prefix; the user polling-size key
   * does not.
   */
  public static final String ALARM_VIEWER_ACCESS_MSG_PREFIX       = "alarmvieweraccess_";
  public static final String ALARM_VIEWER_ACCESS_CONTEXT          = "com.renlalio.metrica.alarms.alarmvieweraccess";
  public static final String JNDI_SECURITY_SERVICE_MANAGER        = "metrica/security/service/servicemanager";
  public static final String JNDI_TRANSLATION_SERVICE             = "metrica/cs/translationservice/Translator";
  
  /**
   * A matched pair of marker strings meant to be used together.
   */
  public static final String STARTPARAM = "<STARTPARAM>";
  public static final String ENDPARAM = "<ENDPARAM>";
  
  /**
   * Block sizes lie between MINIMUM_EVENT_BLOCK_SIZE (1) and the default of 50.
   */
  public static final int DEFAULT_EVENT_BLOCK_SIZE = 50;
  public static final int MINIMUM_EVENT_BLOCK_SIZE = 1;
  
  public static final String ALARM_VIEWER_MAX_POLLING_SIZE = "alarmvieweraccess_maximumPollingSize";
  public static final String ALARM_VIEWER_DEFAULT_POLLING_SIZE = "alarmvieweraccess_defaultPollingSize";
  public static final String ALARM_VIEWER_USER_POLLING_SIZE = "AlarmViewerUserPollingSize";
  public static final String ALARM_VIEWER_ALARMS_PANEL_SIZE_MODE = "AlarmViewerAlarmsPanelSizeMode";
  
//DB names.
  public static final String DB_ALARM_ID = "alarm_id";
  public static final String DB_NOTIFICATION_ID = "notification_identifier";
  public static final String DB_CHANNEL_ID = "channel_id";
  public static final String DB_OBJECT_CLASS = "object_class";
  public static final String DB_OBJECT_NAME = "object_name";
  public static final String DB_ALARM_TYPE = "alarm_type";
  public static final String DB_PROBABLE_CAUSE = "probable_cause";
  public static final String DB_ACK= "ack";
  public static final String DB_ACK_COMMENT = "ack_comment";
  public static final String DB_TIME_STAMP = "timestamp";
  public static final String DB_DOMAIN_NAME = "domain_name";
  public static final String DB_TYPE_NAME = "type_name";
  public static final String DB_ACK_USER_ID = "ack_userid";
  public static final String DB_FILTERABLE_BODY = "filterable_body";
  public static final String DB_ALARM_SEVERITY = "severity";
  
//Alarm Viewer names.
  public static final String VW_ALARM_ID = "Alarm Id";
  public static final String VW_NOTIFICATION_ID = "Notification Identifier";
  public static final String VW_OBJECT_CLASS = "Object Class";
  public static final String VW_OBJECT_NAME = "Object Name";
  public static final String VW_ALARM_TYPE = "Alarm Type";
  public static final String VW_PROBABLE_CAUSE = "Probable Cause";
  public static final String VW_ACKNOWLEDGE = "Acknowledge";
  public static final String VW_TIME_STAMP = "Alarm Time";
  public static final String VW_DOMAIN_NAME = "Domain Name";
  public static final String VW_TYPE_NAME = "Type Name";
  public static final String VW_EVENT_NAME = "Event Name";
  public static final String VW_PERCEIVED_SEVERITY = "Perceived Severity";
  public static final String VW_MONITORED_ATTRIBUTE = "Monitored Attribute";
  public static final String VW_EVENT_TIME = "Event Time";
  public static final String VW_ALARM_PREDICATE = "Alarm Predicate";
  public static final String VW_SPECIFIC_PROBLEM = "Specific Problem";
  public static final String VW_TREND_INDICTION = "Trend Indication";
  public static final String VW_ADDITIONAL_TEXT = "Additional Text";

  /**
   * All 15 DB_ constants, with notification_identifier placed first rather than in declaration
   * order.
   */
  public static final String[] DB_AVAILABLE_COLUMN_NAMES = 
  {
    DB_NOTIFICATION_ID,
    DB_ALARM_ID,
    DB_CHANNEL_ID,
    DB_OBJECT_CLASS,
    DB_OBJECT_NAME,
    DB_ALARM_TYPE,
    DB_PROBABLE_CAUSE,
    DB_ACK,
    DB_ACK_COMMENT,
    DB_ACK_USER_ID,
    DB_TIME_STAMP,
    DB_DOMAIN_NAME,
    DB_TYPE_NAME,
    DB_ALARM_SEVERITY,
    DB_FILTERABLE_BODY
  };

    /**
     * Holds 17 of the 18 VW_ labels, leaving out VW_EVENT_NAME. It is not paired by index with
     * DB_AVAILABLE_COLUMN_NAMES, since that array has 15 entries.
     */
    public static final String[] VIEWER_AVAILABLE_COLUMN_NAMES = 
{
    VW_ALARM_ID,
    VW_NOTIFICATION_ID,
    VW_OBJECT_CLASS,
    VW_OBJECT_NAME,
    VW_ALARM_TYPE,
    VW_PROBABLE_CAUSE,
    VW_ACKNOWLEDGE,
    VW_TIME_STAMP,
    VW_DOMAIN_NAME,
    VW_TYPE_NAME,
    VW_PERCEIVED_SEVERITY,
    VW_MONITORED_ATTRIBUTE,
    VW_EVENT_TIME,
    VW_ALARM_PREDICATE,
    VW_SPECIFIC_PROBLEM,
    VW_TREND_INDICTION,
    VW_ADDITIONAL_TEXT
  };

  /**
   * Five labels, each of them also present in VIEWER_AVAILABLE_COLUMN_NAMES.
   */
  public static final String[] VIEWER_INITIAL_COLUMN_NAMES = 
  {
    VW_ACKNOWLEDGE,
    VW_OBJECT_CLASS,
    VW_OBJECT_NAME,
    VW_TIME_STAMP,
    VW_PERCEIVED_SEVERITY
  };
  
}
