package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.email;

/**
 * EmailTargetConstants defines parameter keywords that are needed to process the parameters
 * 	for emails.
 */
public interface EmailTargetConstants {

    /**
     * EmailTargetParser looks up each key as written, using AlarmServiceUtils.getParameter.
     * ADDRESS_SEPERATOR drives a StringTokenizer, so "a@x,,b@y" yields two addresses and a space
     * after a comma stays part of the next address.
     */
    public  static final String SOURCE_VERSION_INFO = 
            "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/email/EmailTargetConstants.java alarms_r4.79.0.4:aset.000331:1:1 02/17/04 @(#)";
    /**
     * Defines the begin tag for the parameter list.
     */
    static public final String START_TAG = "<STARTPARAM>";
    
    /**
     * Defines the end tag for the parameter list.
     */
    static public final String END_TAG = "<ENDPARAM>";

    /**
     * Defines the parameter key for the TO parameter.
     */
    static public final String TO_KEY = "TO";
    
    /**
     * Defines the parameter key for the CC parameter.
     */
    static public final String CC_KEY = "CC";
        
    /**
     * Defines the parameter key for the BCC parameter.
     */
    static public final String BCC_KEY = "BCC";
    
    /**
     * Defines the parameter key for the FROM parameter.
     */
    static public final String FROM_KEY = "FROM";

    /**
     * Defines the parameter key for the MESSAGE parameter.
     */
    static public final String MESSAGE_KEY = "MESSAGE";
    
    /**
     * Defines the parameter key for the TEMPLATE parameter.
     */
    static public final String TEMPLATE_KEY = "TEMPLATE";
    
    /**
     * Defines the delimiter used to separate multiple addresses
     * in the FROM, TO, CC, and BCC parameters.
     */
    static public final String ADDRESS_SEPERATOR = ",";
    
    /**
     * Defines the delimiter used for values
     * in the parameter string. 
     */
    static public final String VALUE_SEPERATOR = "\"";

}
