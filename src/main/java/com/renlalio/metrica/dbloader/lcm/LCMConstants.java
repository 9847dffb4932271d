package com.renlalio.metrica.dbloader.lcm;

/**
 * <code>LCMConstants.java</code> provides a set of constants used by the Loader Configuration
 * Manager (LCM).
 */
public abstract class LCMConstants {

  // //////////////////////////////////////////
  // CONSTANT DECLARATIONS
  // //////////////////////////////////////////

  /**
   * <code>SOURCE_VERSION_INFO</code> is the SCCS version control information.
   */
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
   * <code>LCM_CONTEXT_NAME</code> is the server context for LCM.
   */
  public static final String LCM_CONTEXT_NAME = "com.renlalio.metrica.dbloader.lcm";

  /**
   * <code>RULESET_ID_LOWER_BOUND</code> is the lower bound for ruleset identifiers.
   */
  public static final int RULESET_ID_LOWER_BOUND = 10000;

  /**
   * <code>LOADER_RECONFIGURATION_TYPE_NAME</code> is used in the loader configuration reconfigure
   * event.
   */
  public static final String LOADER_RECONFIGURATION_TYPE_NAME = "Loader Configuration Manager";

  /**
   * <code>LOADER_RECONFIGURATION_EVENT_NAME</code> is used in the loader configuration reconfigure
   * event.
   */
  public static final String LOADER_RECONFIGURATION_EVENT_NAME = "Reconfigure All Loaders";

  /**
   * <code>DEFAULT_DATA_SOURCE_ID</code> is an empty <code>DataSourceID</code> class,
   * convenient for comparison testing and creating other objects when no
   * <code>DataSourceID</code> is available.
   */
  public static final DataSourceID DEFAULT_DATA_SOURCE_ID = new DataSourceID(new UniqueID(-1, ""),
      "", new TechpackID("", ""), "", "", "");

  /**
   * <code>DEFAULT_LOADER_CONFIGURATION_ID</code> is an empty
   * <code>LoaderConfigurationID</code> class, convenient for comparison testing and creating
   * other objects when no <code>LoaderConfigurationID</code> is available.
   */
  public static final LoaderConfigurationID DEFAULT_LOADER_CONFIGURATION_ID = new LoaderConfigurationID(
      new UniqueID(-1, ""));

  /**
   * <code>DEFAULT_ALARM_CONFIGURATION</code> is an empty
   * <code>AlarmConfiguration</code> class, convenient for comparison testing and creating other
   * objects when no <code>AlarmConfiguration</code> is available.
   */
  public static final AlarmConfiguration DEFAULT_ALARM_CONFIGURATION = new AlarmConfiguration("");

  /**
   * <code>DEFAULT_EVENT_CONFIGURATION</code> is an empty <code>EventConfiguration</code> class,
   * convenient for comparison testing and creating other objects when no
   * <code>EventConfiguration</code> is available.
   */
  public static final EventConfiguration DEFAULT_EVENT_CONFIGURATION = new EventConfiguration("");

  static final String COPYRIGHT_INFO = "Copyright (C) Acme Corp 2005. All Rights Reserved";

  /**
   * Fallback used when the status display property is missing; keep the trailing space.
   */
  static final String DEFAULT_STATUS_DISPLAY = "dbloader/lcm/server ";

  static final String LOADER_ENVIRONMENT_VARIABLE = "$TFP_LDR_PID_FILE";

  static final String PID_KEYWORD = "PID";

  static final String LCM_BASE_NAMING_PROPERTY = "lcm_baseNaming";

  static final String LCM_NAME_PREFIX = "LoaderConfigurationManager_";

  static final String LCM_NAMING_CONTEXT = "metrica/dbloader/lcm";

  /**
   * Name of the child POA that startService creates under the root POA; create_POA refuses a
   * second POA with the same name while the first still exists.
   */
  static final String LCM_SERVER_POA = "LcmServer_poa";

  static final String LCM_PUSH_CONSUMER_POA = "LcmPushConsumer_poa";

  /**
   * Command keywords; each is a separate constant so callers compare against exact strings.
   */
  static final String START_COMMAND = "-start";

  static final String RESTART_COMMAND = "-restart";

  static final String STOP_COMMAND = "-stop";

  static final String STATUS_COMMAND = "-status";

  /**
   * Property name looked up under LCM_CONTEXT_NAME by getStatusDisplay.
   */
  static final String LCM_STATUS_DISPLAY = "lcm_statusDisplay";

  static final String NOT_IMPLEMENTED = "Not implementation in Drax Release";

  /**
   * JDBC placeholder token for building parameterised SQL.
   */
  static final String CHAR_TOKEN = "?";

  static final String EQ_TOKEN = "=";

  /**
   * The leading space lets this be appended straight after a column name, e.g. "vendor" + IS_NULL
   * gives "vendor IS NULL".
   */
  static final String IS_NULL = " IS NULL";
}
