/*
 * Gathers string constants for the KPI editor access layer: an application display name, a
 * package-named context string that KPIEditorAccessLog passes to LogManager.getLogger, and a list
 * of operation names. Many operation values equal method names declared on the KPIEditorAccess
 * remote interface, such as getTopLevelNodeInfo or updateKPIsAndGroups. Others, such as login or
 * getNextLevelObjects, have no method of that exact name there.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess;

/**
 * This class contains static final string parameters which represent
 * service name constants and context constants used in the KPIEditorAccess
 * class and message properties for this package.
 */
public class KPIEditorAccessConstants
{
    /**
     * Version marker string framed by the "@(#)" tokens that the what utility searches for; no
     * code shown here reads it.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/KPIEditorAccessConstants.java mleditor_r4.79.0.3:cset.040119:22:22 05/13/05 @(#)";

    public static final String APPLICATION_NAME = "Metrica KPI Designer";
    /**
     * Equals this class's package name; KPIEditorAccessLog builds its one logger from it, so
     * editing it moves every message of that class to a different logger.
     */
    public static final String KPI_EDITOR_ACCESS_CONTEXT = "com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess";

    /**
     * Operation name constants follow; any comparison or log text sees the string value, not the
     * field name, so renaming a field is harmless while editing a value is not.
     */
    public static final String SET_SESSION_CONTEXT = "setSessionContext";
    public static final String SET_KPI_GROUP_PRIORITY = "setKPIGroupPriority";
    public static final String SET_KPI_GROUP_NAME = "setKPIGroupName";
    public static final String GET_TOP_LEVEL_NODE_INFO = "getTopLevelNodeInfo";
    public static final String GET_NEXT_LEVEL_NODE_INFO = "getNextLevelNodeInfo";
    public static final String GET_FULL_LEVEL_NODE_INFO = "getFullLevelNodeInfo";
    public static final String GET_FULL_NODE_INFO = "getFullNodeInfo";
    public static final String GET_FULL_KPI_INFO = "getFullKPIInfo";
    /**
     * Field name and value differ here: the value has no "Level" in it, so code matching on the
     * value needs getFullNodeInfoForObject.
     */
    public static final String GET_FULL_LEVEL_NODE_INFO_FOR_OBJECT = "getFullNodeInfoForObject";
    public static final String GET_ALL_FUNCTIONS = "getAllFunctions";
    public static final String GET_ALL_PROPERTIES = "getAllProperties";
    public static final String GET_ALL_OBJECT_PROPERTIES = "getAllObjectProperties";
    public static final String GET_ALL_SYSTEM_PROPERTIES = "getAllSystemProperties";
    public static final String GET_ALL_GLOBAL_PROPERTIES = "getAllGlobalProperties";
    public static final String GET_COLUMNS = "getColumns";
    public static final String GET_TABLES = "getTables";
    public static final String GET_ALL_META_CONTEXT_LISTS = "getAllMetaContextLists";
    public static final String GET_ALL_META_CONTEXTS = "getAllMetaContexts";
    public static final String CREATE_NEW_META_CONTEXT_LIST ="createNewMetaContextList";
    public static final String GET_ALL_BLANK_KPI_NODE_INFOS = "getAllBlankKPINodeInfos";
    public static final String GET_TOP_LEVEL_OBJECTS = "getTopLevelObjects";
    public static final String GET_NEXT_LEVEL_OBJECTS = "getNextLevelObjects";
    public static final String GET_LATEST_VERSION_NUMBER = "getLatestVersionNumber";
    /**
     * These three values drop the word Node that the field names carry; for example,
     * CREATE_KPI_NODE holds createKPI.
     */
    public static final String CREATE_KPI_NODE = "createKPI";
    public static final String UPDATE_KPI_NODE = "updateKPI";
    public static final String DELETE_KPI_NODE = "deleteKPI";
    public static final String CREATE_KPI_GROUP = "createKPIGroup";
    public static final String DELETE_KPI_GROUP = "deleteKPIGroup";
    public static final String MOVE_KPI = "moveKPI";
    public static final String LOGIN = "login";
    public static final String LOGOUT = "logout";
    public static final String GET_KPI_EDITOR_SERVICE = "getKPIEditorService";
    public static final String GET_SERVICE_MANAGER = "getServiceManager";
    public static final String GET_TRANSLATOR = "getTranslator";
    public static final String UPDATE_KPI_GROUPS = "updateKPIGroups";
    public static final String GET_LOADMAP_INFO = "getLoadmapInfo";
    public static final String PREVIEW_KPI = "previewKpi";
    public static final String GET_GROUP_DATA_VALUES = "getGroupDataValues";
    public static final String GET_AVAILABLE_TYPES = "getAvailableTypes";
    public static final String GET_STORED_PROCEDURES = "getStoredProcedures";
    public static final String GET_PROPERTIES = "getProperties";
    public static final String GET_FULL_OBJECT_INFO = "getFullObjectInfo";    
    public static final String UPDATE_KPIS_AND_GROUPS = "updateKPIsAndGroups";
    /**
     * The value does not follow the field name; anything comparing against it needs the exact text
     * getAlias_UserFacingLabel, underscore included.
     */
    public static final String GET_ALIAS_VALUE = "getAlias_UserFacingLabel";

}
