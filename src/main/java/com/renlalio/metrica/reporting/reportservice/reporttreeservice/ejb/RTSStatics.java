/*
 * Collects the constants of the report tree service: a version marker, report generation type
 * codes, numeric sub-type ids for tree layers, and the element names, attribute names, attribute
 * values and doctype of serialized tree layer documents. The private constructor means the class
 * is never instantiated and holds no state. The tag and attribute names are package-private, so
 * only classes in this package can refer to them. Every field is a compile-time constant, so
 * classes that use one copy its value when compiled and must be rebuilt if it changes.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public class RTSStatics
{
    /********************************************************************
     Static Data
     *****************************************************************/
    public static final String SOURCE_VERSION_INFO =
         "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
         "reportservice/reporttreeservice/ejb/RTSStatics.java " +
         "reporting_r4.79.0.4:aset.002238:2:1 03/15/04 @(#)";

    /** Used to indicate that a GeneratedReportRef does not have a version */
    public static final int UNSPECIFIED_REPORT_VERSION_ID = -1;

    /** Generation type indicating that generated report is from the ONDEMAND queue */
    public static final int ONDEMAND_REPORT_GENERATION_TYPE = 0;

    /** Generation type indicating that generated report is from the SCHEDULED queue */
    public static final int SCHEDULED_REPORT_GENERATION_TYPE = 1;

    /** Generation type indicating that generated report comes from data
        loaded offline.
     */
    public static final int OFFLINE_REPORT_GENERATION_TYPE = 2;

    /********************************************************************
     Static Methods
     *****************************************************************/
    private RTSStatics() {}

    /*******************************************************************************
      Values of attribute 'sub-type-id', identifying pre-defined categories of
      tree layers.
      *************************************************************************************/
    public static final long SUB_TYPE_ID_ATTR_TREE_SYSTEM_VALUE = 0;
    public static final long SUB_TYPE_ID_ATTR_TREE_CUSTOM_VALUE = 1;
    /**
     * RepRtRepLayerFinder.getUserFavorites finds the favourites tree label by this value, 2, so
     * each category must keep a distinct number.
     */
    public static final long SUB_TYPE_ID_ATTR_TREE_FAVOURITES_VALUE = 2;
    public static final long SUB_TYPE_ID_ATTR_TREE_OFFLINE_VALUE = 3;

    /**
     * Element names of the serialized layer document; renaming one changes the document format
     * that readers and writers of these documents must agree on.
     */
    static final String LAYER_TAG_NAME = "layer";
    static final String LEVEL_TAG_NAME = "level";
    static final String REPORT_TAG_NAME = "report-def-ref";
    static final String GENERATED_REPORT_TAG_NAME = "generated-report-ref";
    static final String TASK_TAG_NAME = "task";
    static final String LABEL_DATA_TAG_NAME = "label-data";
    static final String SECURITY_TAG_NAME = "security";
    final static String ACTION_TAG_NAME = "action";
    final static String ACTIONLIST_TAG_NAME = "action-list";
    final static String REPORT_LINK_TAG_NAME = "report-def-ref-link";

    /**
     * Attribute names written on those elements; like the element names, their spelling is part of
     * the document format.
     */
    final static String ID_ATTR_NAME   = "id";
    final static String SUB_TYPE_ID_ATTR_NAME   = "sub-type-id";
    final static String LABEL_ATTR_NAME = "label";
    final static String TYPE_ATTR_NAME = "type";
    final static String DEFAULT_OPERATION_ATTR_NAME = "default-operation";
    final static String VERSION_ATTR_NAME = "version";
    final static String REPRESENTATION_ATTR_NAME = "representation";
    final static String STORABLE_ATTR_NAME = "storable";
    final static String USER_ATTR_NAME = "user";
    final static String GENERATED_REPORT_STORE_ID_ATTR_NAME = "generated-report-store-id";
    final static String TASK_ID_ATTR_NAME = "task-id";
    final static String REPORT_DEF_ID_ATTR_NAME = "report-def-id";
    final static String REPORT_DEF_VERSION_ID_ATTR_NAME = "report-def-version-id";
    final static String LABEL_DATA_ATTR_NAME = "ref-label-data";
    final static String GENERATION_TYPE_ATTR_NAME = "generation-type";
    final static String DATE_ENTERED_ATTR_NAME = "date-entered";
    final static String TASK_RUN_STATUS_ATTR_NAME = "run-status";

    /**
     * Values of the type attribute, telling apart the kinds of layer and the user favourite link.
     */
    final static String TYPE_ATTR_ROOT_VALUE = "root";
    final static String TYPE_ATTR_TREE_VALUE = "tree";
    final static String TYPE_ATTR_TECHPACK_VALUE = "techpack";
    final static String TYPE_ATTR_REPORT_VALUE = "report";
    final static String TYPE_ATTR_RESULTS_VALUE = "results";
    final static String TYPE_ATTR_USER_FAVOURITE_REPORT_LINK_VALUE = "user-favourite";

    final static String ID_ATTR_UNSPECIFIED_VALUE = "";
    final static String SUB_TYPE_ID_ATTR_SINGLETON_VALUE = "0";
    final static String LABEL_ATTR_UNSPECIFIED_VALUE = "";
    /**
     * The storable attribute is written as the text yes or no rather than as a boolean.
     */
    final static String STORABLE_ATTR_POSITIVE_VALUE = "yes";
    final static String STORABLE_ATTR_NEGATIVE_VALUE = "no";

    final static boolean USE_INTERNAL_REPORTSERVERSTORES_MOCK = false; /** Whether a mock of the
                                                                            report server stores is used
                                                                       */

    final static String RTSLAYER_DTD_LOCATION = "rtslayer.dtd";
    /**
     * Evaluates to <!DOCTYPE layer SYSTEM "rtslayer.dtd">, which names layer as the document
     * element, so ROOT_TAG_NAME below has to stay equal to LAYER_TAG_NAME.
     */
    final static String DEFAULT_RTS_DOCTYPE_DECL =
         "<!DOCTYPE layer SYSTEM \"" + RTSLAYER_DTD_LOCATION + "\">";

    final static String ROOT_TAG_NAME = LAYER_TAG_NAME; /* The outer tag for serialized tree layers */
} /* class RTSStatics */
