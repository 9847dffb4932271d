package com.renlalio.metrica.alarms.alarmmanager.common;

/**
 * Holds only constants. Versions start at 1.0 and grow by 1.0 per update, shown with one decimal:
 * 1.0, 2.0, 3.0. Whole numbers are exact in a float up to 16777216, so repeated increments do not
 * drift before then. The separator is the same dot the definition wrapper uses to split template
 * names.
 */
public class AlarmManagerConstants
{

    /**
     * The separator which is used between the nodes in a document context path
     */
    public static final String DOCUMENT_CONTEXT_PATH_SEPARATOR = ".";

    /**
     * The parent property context for all alarm manager properties
     */
    public static final String ALARM_MANAGER_PROPERTY_CONTEXT = "com.renlalio.metrica.alarms.alarmmanager";

    /**
     * The property name for the alarm template table
     */
    public static final String ALARM_TEMPLATE_TABLE_PROPERTY_NAME = "alarmmanager_templateTable";

    /**
     * The property name for the alarm context table
     */
    public static final String ALARM_CONTEXT_TABLE_PROPERTY_NAME = "alarmmanager_contextTable";

    /**
     * The start tag of the alarm description
     */
    public static final String ALARM_DOCUMENT_DESCRIPTION_XML_START_TAG = "<AlarmDescription>";

    /**
     * The end tag of the alarm description
     */
    public static final String ALARM_DOCUMENT_DESCRIPTION_XML_END_TAG = "</AlarmDescription>";

    /**
     * The initial version of an AlarmDefinition document
     */
    public static final float ALARM_DEFINITION_INITIAL_VERSION = 1.0f;

    /**
     * The initial version of an AlarmTemplate document
     */
    public static final float ALARM_TEMPLATE_INITIAL_VERSION = 1.0f;

    /**
     * The increment in the version number every time an AlarmDefinition document is updated
     */
    public static final float ALARM_DEFINITION_VERSION_INCREMENT = 1.0f;

    /**
     * The increment in the version number every time an AlarmTemplate document is updated
     */
    public static final float ALARM_TEMPLATE_VERSION_INCREMENT = 1.0f;

    /**
     * The number of decimal places in the AlarmDefinition document version numbers
     */
    public static final int ALARM_DEFINITION_VERSION_DECIMALS = 1;

    /**
     * The number of decimal places in the AlarmTemplate document version numbers
     */
    public static final int ALARM_TEMPLATE_VERSION_DECIMALS = 1;
}
