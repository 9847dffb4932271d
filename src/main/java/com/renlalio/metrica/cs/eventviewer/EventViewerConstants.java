package com.renlalio.metrica.cs.eventviewer;

/**
 * Holds only string keys. The *_HELP_PAGE and HELP_* values are resource ids, not literal text or
 * paths. EVENT_VIEWER_CONTEXT equals this package name and EVENT_VIEWER_HELP_CONTEXT its help
 * subpackage, matching the directories their comments name, so moving those resource bundles means
 * changing these strings too.
 */
public class EventViewerConstants {
	/** The Event Viewer context ID. The resource bundle for it is stored
	 *  in the <code>com/renlalio/metrica/cs/eventviewer</code> directory.
	 */
    public final static String EVENT_VIEWER_CONTEXT="com.renlalio.metrica.cs.eventviewer"; 

    /** The Event Viewer help context ID. The resource bundle for the Java Help 
     * is stored in the <code>com/renlalio/metrica/cs/eventviewer/help</code>
     * directory.
     */
    public final static String EVENT_VIEWER_HELP_CONTEXT="com.renlalio.metrica.cs.eventviewer.help"; 
   
    /** Resource id for the main help page for the Events Viewer */
    public final static String MAIN_HELP_PAGE = "eventviewer_mainHelpPage";  
    
    /** Resource id for the Event Viewer window Help page */
    public final static String OVERVIEW_HELP_PAGE = "eventviewer_eventViewerWindowHelpPage";   

    /** Resource id for the Column Filter Help page */
    public final static String COLUMN_FILTER_HELP_PAGE = "eventviewer_columnFilterHelpPage";
    
    /** Resource id for the Event Type Filter Help page */
    public final static String EVENT_TYPE_FILTER_HELP_PAGE = "eventviewer_eventTypeFilterHelpPage";    
    
    /** Resource id for the Event Name Filter Help page */
    public final static String EVENT_NAME_FILTER_HELP_PAGE = "eventviewer_eventNameFilterHelpPage";
    
    /** Resource id for the Channel Filter Help page */
    public final static String CHANNEL_FILTER_HELP_PAGE = "eventviewer_channelFilterHelpPage";

    /** The help domain name for the help sets */
    public static final String HELP_DOMAIN_NAME         = "eventviewer_helpDomainName";   
    
    /** The context name for the help sets */
    public static final String HELP_CONTEXT_NAME        = "eventviewer_helpContextName";
    
    /** The root directory name under <code>docs/help/locale</code> for the 
     * help sets 
     */
    public static final String HELP_ROOT_NAME           = "eventviewer_helpRootName";
    
    /** The name of the application which help sets are displayed */
    public static final String HELP_APPLICATION_NAME    = "eventviewer_helpApplicationName";
    
    /** The name of the locale directory under the help root name */
    public static final String HELP_LOCALE_NAME         = "eventviewer_helpLocaleName";

}
