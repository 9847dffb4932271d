package com.renlalio.metrica.cs.logaccess;

/**
 * Lists the properties required to be found in the propertyService when 
 * the Log Viewer operates.
 */
public interface LogAccessProperties {  

    /**
     * Name of property context for Log Access
     */
    String LOG_ACCESS_CONTEXT = "com.renlalio.metrica.cs.logaccess";

    /*
     * Name of property context for Log Service.
     */
    String LOG_SERVICE_CONTEXT             = "com.renlalio.metrica.cs.logservice";

    /**
     * Name of JNDI service manager name.
     */
    String JNDI_SERVICE_MANAGER            = 
        "metrica/security/service/servicemanager";

    String JNDI_TRANSLATION_SERVICE        =
        "metrica/cs/translationservice/Translator";

    /*
     * Application name to use when logging into Service Manager
     */
    final String APPLICATION_NAME = "Log Viewer";

    /*
     * The default size of a block of messages being display in the GUI.
     */
    final int DEFAULT_MESSAGE_BLOCK_SIZE = 50;

    /**
     * Capability Name required to access LogViewer GUI
     */
    public static final String LOG_VIEWER_ACCESS_CAPABILITY = 
        "cs_log_viewer";

    /**
     * Property names of the username and password required to access the
     * Metrica database.
     */
    public static final String METRICA_SYSTEM_USERNAME = 
        "cs_metricaSystemUser";
    public static final String METRICA_SYSTEM_PASSWORD = 
        "cs_metricaSystemPassword";

    /**
     * Property name containing database table where the log records reside.
     */
    public static final String TABLE_NAME_PROPERTY = 
        "logservice_logDatabaseTable";

    /**
     * A standard string to mark the start of the message parameter part 
     * (for error message only).
     */
    String STARTPARAM = "<STARTPARAM>";

    /**
     * A standard string to mark the end of the message parameter part 
     * (for error message only).
     */
    String ENDPARAM = "<ENDPARAM>";
}
