/*
 * Numeric codes that ErrorException appends to its message, grouped by the area of failure. Most
 * profile kinds own a block of ten with load, save and delete at offsets 0, 1 and 2, such as 9110
 * to 9112 for polling profiles.
 */
package com.renlalio.metrica.troy.utils;

public class ErrorCodes {

    /**
     * ErrorException substitutes this code, and a localized message, whenever it wraps a
     * java.rmi.ConnectException.
     */
    public static final int RMI_CONNECT = 9000;

    public static final int DISCOVERY_PROFILE_LOAD = 9100;
    public static final int DISCOVERY_PROFILE_SAVE = 9101;
    public static final int DISCOVERY_PROFILE_DELETE = 9102;

    public static final int POLLING_PROFILE_LOAD = 9110;
    public static final int POLLING_PROFILE_SAVE = 9111;
    public static final int POLLING_PROFILE_DELETE = 9112;

    public static final int POPULATED_PROFILE_LOAD = 9120;
    public static final int POPULATED_PROFILE_SAVE = 9121;
    public static final int POPULATED_PROFILE_DELETE = 9122;
    
    /**
     * This block shares the 9200s with the system codes below, which end at 9207; new codes must
     * not reuse any value here.
     */
    public static final int ID_PROFILE_LOAD = 9210;
    public static final int ID_PROFILE_SAVE = 9211;
    public static final int ID_PROFILE_DELETE = 9212;

    public static final int DATAWRITER_PROFILE_LOAD = 9170;
    public static final int DATAWRITER_PROFILE_SAVE = 9171;
    public static final int DATAWRITER_PROFILE_DELETE = 9172;

    public static final int ACTIVECOLLECTOR_PROFILE_LOAD = 9180;
    public static final int ACTIVECOLLECTOR_PROFILE_SAVE = 9181;
    public static final int ACTIVECOLLECTOR_PROFILE_DELETE = 9182;

    public static final int FILTER_PROFILE_LOAD = 9190;
    public static final int FILTER_PROFILE_SAVE = 9191;
    public static final int FILTER_PROFILE_DELETE = 9192;

    public static final int SAA_SERVICES_PROFILE_LOAD = 9220;
    public static final int SAA_SERVICES_PROFILE_SAVE = 9221;
    public static final int SAA_SERVICES_PROFILE_DELETE = 9222;

    public static final int EVENT_COLLECTOR_PROFILE_LOAD = 9230;
    public static final int EVENT_COLLECTOR_PROFILE_SAVE = 9231;
    public static final int EVENT_COLLECTOR_PROFILE_DELETE = 9232;

    /**
     * These continue the event collector block at offsets 3 and 4, after its delete code 9232.
     */
    public static final int EVENT_COLLECTOR_KNOWN_PROFILE_LOAD = 9233;
    public static final int EVENT_COLLECTOR_KNOWN_PROFILE_SAVE = 9234;

    /**
     * Reported by MibManager when a MIB cannot be loaded.
     */
    public static final int MIB_LOAD = 9130;

    public static final int TYPES_LOAD = 9140;
    public static final int TYPES_SAVE = 9141;
    public static final int TYPES_DELETE = 9142;

    public static final int AGENTS_LOAD = 9150;
    public static final int AGENTS_SAVE = 9151;

    public static final int HELP_LOAD = 9160;

    /**
     * System codes run from 9200 to 9207, from initialisation through component start, pause,
     * resume and stop.
     */
    public static final int SYSTEM_INIT = 9200;
    public static final int SYSTEM_ASSIGN_PROFILE = 9201;

    public static final int SYSTEM_COMPONENT_NEW = 9202;
    public static final int SYSTEM_COMPONENT_REMOVE = 9203;
    public static final int SYSTEM_COMPONENT_START = 9204;
    public static final int SYSTEM_COMPONENT_PAUSE = 9205;
    public static final int SYSTEM_COMPONENT_RESUME = 9206;
    public static final int SYSTEM_COMPONENT_STOP = 9207;

}
