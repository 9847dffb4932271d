/*
 * Defines the message codes the access layer passes to Log as messageCode. Each code is built by
 * prepending RD_PREFIX, so EXCEPTION becomes "reportdesigner_exception". All parts are
 * compile-time constants, so every code is a constant string too.
 */
package com.renlalio.metrica.reportdesigner.access.util;

/**
 * This class contains the constants for all of the message ids 
 * which may occur within the access package.  
 *
 */
public class MessageIds {

    /**
     * Prefix String attached to all reportdesigner related messages
     */
    public static final String RD_PREFIX = "reportdesigner_";

    /**
     * AccessUtils logs this code with the throwable whenever a service lookup or creation fails.
     */
    public static final String EXCEPTION = RD_PREFIX + "exception";

    /**
     * AccessUtils passes the operation name and JNDI name as arguments with this code, and only
     * the operation name with OPERATION_END.
     */
    public static final String OPERATION_START = RD_PREFIX +
                                                 "operationStart";

    public static final String OPERATION_END = RD_PREFIX + "operationEnd";

    public static final String GROUPINGSERVICE_PROBLEM = RD_PREFIX +
                                                         "groupingServiceProblem";

    /**
     * These codes come in pairs that mark the start and end of each retrieval, sharing a name
     * apart from the start or end word.
     */
    public static final String START_RETRIEVE_MO_LIST = RD_PREFIX +
                                                        "startRetrieveMetaObjectList";

    public static final String END_RETRIEVE_MO_LIST = RD_PREFIX +
                                                      "endRetrieveMetaObjectList";

    public static final String START_RETRIEVE_SP_LIST =
            RD_PREFIX + "startRetrieveStoredProcList";

    public static final String END_RETRIEVE_SP_LIST =
            RD_PREFIX + "endRetrieveStoredProcList";

    public static final String START_RETRIEVE_TOP_LEVEL_GROUPS =
            RD_PREFIX + "startRetrieveTopLevelGroups";

    public static final String END_RETRIEVE_TOP_LEVEL_GROUPS =
            RD_PREFIX + "endRetrieveTopLevelGroups";

    public static final String START_RETRIEVE_MO_CHILDREN = RD_PREFIX +
                                                            "startRetrieveMetaObjectChildren";

    public static final String END_RETRIEVE_MO_CHILDREN = RD_PREFIX +
                                                          "endRetrieveMetaObjectChildren";

}
