package com.renlalio.metrica.alarms.alarmmanageraccess;

/**
 * Holds the JNDI names this module looks up. Each string must match the deployed binding exactly.
 */
public class AlarmManagerAccessConstants
{
  /**
   * The @(#) delimiters mark this as an identification string for tools that scan binaries for it.
   */
  public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanageraccess/AlarmManagerAccessConstants.java alarms_r4.79.0.4:aset.000126:1:1 02/17/04 @(#)";

  /**
   * Name for application.
   */
  public static final String APPLICATION_NAME = "alarmmanagergui_appName";


  /**
   * Home name for AlarmManagerAccess
   */
  public static final String JNDI_NAME =
    "metrica/alarms/alarmmanageraccess/AlarmManagerAccess";

  /**
   * Application context for this application
   */
  public static final String ALARM_MANAGER_ACCESS_CONTEXT = 
    "com.renlalio.metrica.alarms.alarmmanageraccess";
  
  /**
   * Home name for TranslationService
   */ 
  public static final String JNDI_TRANSLATION_SERVICE =
    "metrica/cs/translationservice/Translator";

  /**
   * Home name for SecurityService
   */  
  public static final String JNDI_SECURITY_SERVICE =
    "metrica/security/service/servicemanager";

  /**
	* Home name for AlarmService
	*/
  public static final String JNDI_ALARM_SERVICE =
		"metrica/alarms/alarmservice/persistence/AlarmServiceDataAccess";

  /**
   * Jndi name for ReportTreeServiceRequestHandler.
   */
  public static final String REPORT_TREE_SERVICE_JNDI_NAME = "Metrica/ReportTreeService/ReportTreeServiceRequestHandler";

}
