/*
 * Holds the JNDI names, as string constants, under which the reporting web tier looks up remote
 * services and database objects. Each name is a slash-separated path that starts with "Metrica/".
 * The second segment names the owning component: ReportTreeService, ReportServer,
 * ReportLibraryService, Reporting or Uiweb. Callers refer to these constants instead of repeating
 * the literal paths.
 */
package com.renlalio.metrica.reporting.uiweb.util;

/**
 * Has only public static final fields and no methods, so callers use the constants through the
 * class name.
 */
public class JNDIStaticFinals
{
    //------------------- ReportTreeService: Service -------------------
    public static final String REPORT_TREE_SERVICE_REQUEST_JNDI_NAME = "Metrica/ReportTreeService/ReportTreeServiceRequestHandler";

    //------------------- ReportTreeService: Database Objects -------------------
    public static final String REP_RT_TREE_NODE_LIST_JNDI_NAME = "Metrica/ReportTreeService/RepRtTreeNodeList";
    /**
     * The tree-node list names come in pairs: one for the list and one for a single entry in it.
     */
    public static final String REP_RT_TREE_NODE_LIST_ENTRY_JNDI_NAME = "Metrica/ReportTreeService/RepRtTreeNodeListEntry";
    public static final String REP_RT_TREE_NODE_JNDI_NAME = "Metrica/ReportTreeService/RepRtTreeNode";
    public static final String REP_RT_USER_FAVOURITE_JNDI_NAME = "Metrica/ReportTreeService/RepRtUserFavourite";
    /**
     * The constant names a tech pack, but its path ends in RepRtTechPackLabel.
     */
    public static final String REP_RT_TECH_PACK_JNDI_NAME = "Metrica/ReportTreeService/RepRtTechPackLabel";
    public static final String REP_RT_TREE_LABEL_JNDI_NAME = "Metrica/ReportTreeService/RepRtTreeLabel";
    public static final String REP_RT_REP_LAYER_JNDI_NAME = "Metrica/ReportTreeService/RepRtRepLayer";
    /**
     * Separate from REP_RT_REP_LAYER_JNDI_NAME above; this path ends in IdCounter.
     */
    public static final String REP_RT_REP_LAYER_ID_COUNTER_JNDI_NAME = "Metrica/ReportTreeService/RepRtRepLayerIdCounter";
    public static final String REP_RT_USER_FAVOURITE_LINK_JNDI_NAME = "Metrica/ReportTreeService/RepRtUserFavouriteLink";
    public static final String REP_RT_XML_JNDI_NAME = "Metrica/ReportTreeService/RepRtXml";

    //------------------- ReportServer: Service -------------------
    public static final String REPORT_SERVER_REQUEST_JNDI_NAME = "Metrica/ReportServer/ReportServerRequestHandler";
    /**
     * Shares the ReportServer path prefix with the request handler above.
     */
    public static final String REPORT_QUERY_CONSTRUCTOR_REQUEST_JNDI_NAME = "Metrica/ReportServer/ReportQueryConstructorRequestHandler";

    //------------------- ReportLibraryService: Service -------------------
    public static final String REPORT_LIBRARY_REQUEST_JNDI_NAME = "Metrica/ReportLibraryService/ReportLibraryRequestHandler";

    //------------------- Reporting: Database Objects -------------------
    public static final String REPORT_USER_DETAILS_JNDI_NAME = "Metrica/Reporting/ReportUserDetails";

    //------------------- UIWeb: Service -------------------
    public static final String UIWEB_JNDI_NAME = "Metrica/Uiweb/Uiweb";

}
