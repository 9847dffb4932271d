package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess;

/**
 * Message keys as plain strings. Each must equal the key of the matching LogMessage in
 * KPIEditorAccessLog, character for character, or a lookup by id finds a different entry.
 */
public class MessageIds 
{

	/**
	 * appSessionNotValid key is used to retrieve a message that the application
	 * session is not valid.
	 */
	public static final String APP_SESSION_NOT_VALID = "kpieditoraccess_appSessionNotValid";
    /**
	 * appSessionTerminated key is used to retrieve a message that the application
	 * session has been terminated.
	 */
	public static final String APP_SESSION_TERMINATED = "kpieditoraccess_appSessionTerminated ";
    /**
	 * appSessionTimedOut key is used to retrieve a message that the application
	 * session has timed out.
	 */
	public static final String APP_SESSION_TIMED_OUT = "kpieditoraccess_appSessionTimedOut";
    
    /**
     * Same key as KPIEditorAccessLog.APP_SESSION_VALIDATION_FAILED.
     */
    public static final String APP_SESSION_VALIDATION_FAILED = "kpieditoraccess_appSessionValidationFailed";        /**
	 * userCannotViewGUI key is used to retrieve a key that user cannot view GUI.
	 */  
    public static final String USER_CANNOT_VIEW_GUI = "kpieditoraccess_userCannotViewGUI";
    
    /**
	 * kpiEditorServiceNotFound key is used to retrieve a message that the
	 * KPI Editor Service is unavailable.
	 */
    public static final String KPI_EDITOR_SERVICE_NOT_FOUND = "kpieditoraccess_metaNotFound";
    
    /**
	 * securityServiceNotFound key is used to retrieve a message that the
	 * Security Service is unavailable.
	 */
    public static final String SECURITY_SERVICE_NOT_FOUND = "kpieditoraccess_securityServiceNotFound";
    
	
}
