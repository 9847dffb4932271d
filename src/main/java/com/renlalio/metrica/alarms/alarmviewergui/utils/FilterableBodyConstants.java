package com.renlalio.metrica.alarms.alarmviewergui.utils;

/**
 * Defines constants for use in alarm viewer's use of Filterable Body.
 */
public interface FilterableBodyConstants {

  /**
   * Constant, version information for this class.
   */
  public final static String SOURCE_VERSION_INFO =
   "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/FilterableBodyConstants.java alarms_r4.79.0.4:aset.000390:1:1 02/17/04 @(#)";
  
  //  DELIMITING KEYS
  
  /**
   * Start parameter delimeter
   */
  public static final String START_PARAM = "<STARTPARAM>";
  
  /**
   * End parameter delimeter
   */
  public static final String END_PARAM = "<ENDPARAM>";
  
  /**
   * Double Quote character delimeter
   */
  public static final String DOUBLE_QUOTE = "\"";
  
  // Notification payload names along with the Alarm Clear event type.
  
  /**
   * ALARM_ID parameter name
   */
  public static final String ALARM_ID = "ALARM_ID";
	
  /**
   * NOTIFICATION_ID parameter name
   */
  public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
  
  /**
   * SPECIFIC_PROBLEM parameter name
   */
  public static final String SPECIFIC_PROBLEM = "SPECIFIC_PROBLEM";

  /**
   * MANAGED_OBJECT_CLASS parameter name
   */
  public static final String MANAGED_OBJECT_CLASS = "MANAGED_OBJECT_CLASS";

  /**
   * MANAGED_OBJECT_INSTANCE parameter name
   */
  public static final String MANAGED_OBJECT_INSTANCE = "MANAGED_OBJECT_INSTANCE";

  /**
   * EVENT_TYPE parameter name
   */
  public static final String EVENT_TYPE = "EVENT_TYPE";

  /**
   * EVENT_TIME parameter name
   */
  public static final String EVENT_TIME = "EVENT_TIME";
	
  /**
   * Alarm Clear event type value
   */
  public static final String ALARM_CLEAR = "Clear";
  
	
	// Alarm payload names
  
  /**
   * PROBABLE_CAUSE parameter name
   */
  public static final String PROBABLE_CAUSE = "PROBABLE_CAUSE";
  
  /**
   * TREND_INDICATION parameter name
   */
  public static final String TREND_INDICATION = "TREND_INDICATION";
  
  /**
   * MONITORED_ATTRIBUTE parameter name
   */
  public static final String MONITORED_ATTRIBUTE = "MONITORED_ATTRIBUTE";
  
  /**
   * ADDITIONAL_TEXT parameter name
   */
  public static final String ADDITIONAL_TEXT = "ADDITIONAL_TEXT";
  
  /**
   * ALARM_SEVERITY parameter name
   */
  public static final String ALARM_SEVERITY = "ALARM_SEVERITY";
   
  /**
   * ALARM_PREDICATE parameter name
   */
  public static final String ALARM_PREDICATE = "ALARM_PREDICATE";
}
