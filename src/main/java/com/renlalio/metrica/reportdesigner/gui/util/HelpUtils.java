/*
 * Builds help-page URLs by joining a base path with a help file name. The base comes from
 * URLRetriever and uses a host address, the fixed help context "metrica_pm_help", the locale
 * "en_GB" and an application path. It is first built at class load with the default host and the
 * initial application path. setHostAddrs rebuilds it, but setHelpAppPath only stores the path, so
 * that setter must run before setHostAddrs for the new path to reach the base. HelpFileNames holds
 * the file names to pass in.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.cs.util.help.URLRetriever;

/**
 * Routines to get help dialog URLs.
 */
public class HelpUtils {
    /**
     * The host used for the base URL until setHostAddrs is called.
     */
    private static final String DEFAULT_HOST_ADDR = "localhost:8080";
    /**
     * Read only when the base URL is built: at class load and in setHostAddrs.
     */
    private static String helpAppPath = "";
    /**
     * Computed once during static initialisation, so URLs are available even if no host is ever
     * set.
     */
    private static String urlBase = URLRetriever.getPathForHelpDialogue(DEFAULT_HOST_ADDR, "metrica_pm_help", "en_GB", helpAppPath);

    /**
     * The private constructor leaves only the static methods for use.
     */
    private HelpUtils() {
    }

    /**
     * Replaces the whole base with one built from the new host and the current application path;
     * the context and locale stay fixed.
     */
    public static void setHostAddrs(String hostAddrs) {
        urlBase = URLRetriever.getPathForHelpDialogue(hostAddrs, "metrica_pm_help", "en_GB", helpAppPath);
    }

    /**
     * Plain concatenation: the result is the current base immediately followed by the given name,
     * for example a HelpFileNames constant. No separator is added.
     */
    public static String getUrlForFile(String file) {
        return urlBase + file;
    }

    /**
     * Only stores the path; the base URL keeps the old path until setHostAddrs runs again.
     */
    public static void setHelpAppPath(String appPath) {
        helpAppPath = appPath;
    }

    // CONSTANTS
    public interface HelpFileNames {
        /**
         * Each constant is a file name relative to the help base. Most report entries are
         * report.htm followed by a "#" and a topic page name.
         */
        public static final String kpiPropertiesViewer      = "viewing_kpi.htm";
        public static final String kpiMappingViewer         = "viewing_mapping.htm";
        public static final String globalHelp               = "report.htm";
        public static final String reportDataPaneOverview   = "report.htm#data_.htm";
        public static final String reportDesignerOverview   = "report.htm#report_ov_.htm";
        public static final String reportParametersOverview = "report.htm#parameters_.htm";
        public static final String saveReportDefinition     = "report.htm#saving_.htm";
        public static final String settingPreferences       = "report.htm#preferences_.htm";
        public static final String aggregationOptionListEditor = "report.htm#aggregations_viewing.htm";
        public static final String aggregationColumnListValueEditor = "report.htm#edit_column_values.htm";
        public static final String drillDownAddLink = "report.htm#drilldown_link.htm";
        public static final String drillDownTool = "report.htm#drilldown_viewing.htm";
        public static final String drillDownEditorAdd = "report.htm#drilldown_adding.htm";
        public static final String drillDownEditorEdit = "report.htm#drilldown_editing.htm";
        public static final String drillDownEditParameter = "report.htm#drilldown_parameter.htm";
        public static final String componentRowLayoutTable = "report.htm#component_row_table.htm";
        public static final String componentRowLayoutChart = "report.htm#component_row_chart.htm";
        public static final String layerProperties = "report.htm#layer_properties_.htm";
        public static final String definitionProperties = "report.htm#new_definition_.htm";
        public static final String tableColumnThresholds = "report.htm#vertical_.htm";
        /**
         * It shares its value with tableColumnThresholds, so both open the same page.
         */
        public static final String dateAndNumberFormating = "report.htm#vertical_.htm";
        public static final String visualComponentsOverview = "report.htm#visual_.htm";
        public static final String chartProperties      = "report.htm#Defining_Chart_properties.htm";
        public static final String chartPlots     	  = "report.htm#Defining_Chart_plots.htm";
        public static final String chartGroups		  = "report.htm#Defining_Chart_groups.htm";
        public static final String tableProperties      = "report.htm#Defining_Table_Properties.htm";
        public static final String tableColumns         = "report.htm#Defining_Table_Columns.htm";
        public static final String freeText 		  = "report.htm#Adding_Free_Text.htm";
        /**
         * Same values as componentRowLayoutTable and componentRowLayoutChart, so either pair gives
         * identical URLs.
         */
        public static final String rowLayoutTable = "report.htm#component_row_table.htm";
        public static final String rowLayoutChart = "report.htm#component_row_chart.htm";
        public static final String newLayer = "report.htm#new_layer_.htm";
        public static final String newLevel = "report.htm#new_level.htm";
        public static final String layerManager = "report.htm#layer_mgr.htm";
        public static final String openReportDefinition = "report.htm#open.htm";
        /**
         * The kpi_browser.htm entries follow the same page-plus-"#"-topic pattern as the
         * report.htm ones.
         */
        public static final String kpiBrowser                         = "kpi_browser.htm";
        public static final String kpiBrowserScreen                   = "kpi_browser.htm#screen.htm";
        public static final String kpiBrowserScoping                  = "kpi_browser.htm#scoping_objects.htm";
        public static final String kpiBrowserSettingPreferences       = "kpi_browser.htm#preferences.htm";
    }

}
