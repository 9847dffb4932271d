/*
 * Holds string constants for the Log Viewer: context names and keys for help pages and help
 * settings.
 */
package com.renlalio.metrica.cs.logviewer;

/**
 * constants used by the log viewer
 */
 
public class LogViewerConstants {


    /**
     * The help context is the base context name with ".help" appended.
     */
    public static final String LOG_VIEWER_CONTEXT = "com.renlalio.metrica.cs.logviewer";
    public static final String LOG_VIEWER_HELP_CONTEXT = "com.renlalio.metrica.cs.logviewer.help";
    /**
     * These values share the "logviewer_" prefix used by the locale keys in LogAccessInterface.
     */
    public static final String  MAIN_HELP_PAGE="logviewer_mainHelpPage";
    public static final String  OVERVIEW_HELP_PAGE="logviewer_logViewerWindowHelpPage";
    public static final String  COLUMN_FILTER_HELP_PAGE="logviewer_columnFilterHelpPage";
    public static final String  COMPONENT_FILTER_HELP_PAGE="logviewer_componentFilterHelpPage";
    public static final String  SEVERITY_FILTER_HELP_PAGE="logviewer_severityFilterHelpPage";
    
    /**
     * Help settings use the same key form as the help page constants above.
     */
    public static final String HELP_DOMAIN_NAME = "logviewer_helpDomainName";
    public static final String HELP_CONTEXT_NAME = "logviewer_helpContextName";
     public static final String HELP_ROOT_NAME = "logviewer_helpRootName";
     public static final String HELP_APPLICATION_NAME = "logviewer_helpApplicationName";
    public static final String HELP_LOCALE_NAME = "logviewer_helpLocaleName";
    

}
