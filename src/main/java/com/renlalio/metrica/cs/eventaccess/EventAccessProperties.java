package com.renlalio.metrica.cs.eventaccess;

/**
 * Interface that contains property keys required for the EventAccess module.
 */
public interface EventAccessProperties{

/**
 *The EventAccess context
 */
	public static final String EVENT_ACCESS_CONTEXT = 
        "com.renlalio.metrica.cs.eventaccess";


/**
 * The Event Service context
 */
	public static final String EVENT_SERVICE_CONTEXT = 
        "com.renlalio.metrica.cs.eventservice";

/**
 * properties for jndi location values
 */
	public static final String JNDI_SERVICE_MANAGER =
        "metrica/security/service/servicemanager";
        
	/**
	 * JNDI names for looking up the service manager and the translation service.
	 */
	public static final String JNDI_TRANSLATION_SERVICE =
        "metrica/cs/translationservice/Translator";
        
/**
 * Name of Application
 */
	public static final String APPLICATION_NAME = "Event Viewer"; 


/**
 * Default block size
 */
	public static final int DEFAULT_EVENT_BLOCK_SIZE = 50;


/**
 * Access capability string
 */
	public static final String EVENT_VIEWER_ACCESS_CAPABILITY = "cs_event_viewer";
    
/**
 * System Login values
 */    
    public static final String METRICA_SYSTEM_USERNAME = "cs_metricaSystemUser";
    public static final String METRICA_SYSTEM_PASSWORD = "cs_metricaSystemPassword";
	

	public static final String TABLE_NAME_PROPERTY = 
    "eventservice_eventDatabaseTable";
    
    /**
     * Opening and closing markers, always used as this exact pair.
     */
    public static final String STARTPARAM = "<STARTPARAM>";
    public static final String ENDPARAM = "<ENDPARAM>";
}
