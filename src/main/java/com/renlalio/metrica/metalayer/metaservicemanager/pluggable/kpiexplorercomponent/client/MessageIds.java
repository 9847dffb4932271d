/*
 * Holds the resource-bundle keys of the KPI explorer client together with default wording for
 * each. Every key is MESSAGE_PREFIX joined to a suffix. Most keys sit just above a field of the
 * same name ending in _MOCK that holds the default text, so code resolving a key has its default
 * wording at hand. The class only holds static strings and keeps no other state.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

/**
 * Static message Ids and default resource bundle messages
 * as defined for the KpiExplorerComponent module.
 */
public final class MessageIds {
    /**
     * The private constructor means the class is never instantiated; every member is reached
     * statically.
     */
    private MessageIds() {
    } // no instantiation

    /**
     * Package-private, so only classes in this package can build keys from it. It keeps the keys
     * distinct to this module: the suffix groupViewName, for example, becomes
     * KpiExplorerComponentClient_groupViewName.
     */
    static final String MESSAGE_PREFIX = "KpiExplorerComponentClient_";

    // Resource message id.
    public static String GROUP_VIEW_NAME = MESSAGE_PREFIX + "groupViewName";
    /**
     * Each _MOCK value is the default text for the key just above it, so a key and its default
     * should be changed together.
     */
    public static String GROUP_VIEW_NAME_MOCK = "Group";
    public static String OBJECT_VIEW_NAME = MESSAGE_PREFIX + "objectViewName";
    public static String OBJECT_VIEW_NAME_MOCK = "Object";

    /**
     * The display-properties, display-contexts, refresh and search actions each get three keys in
     * the same order: a description, a name and a short description. A new action needs all three
     * keys, each with its default.
     */
    public static String DISPLAY_PROPERTIES_DESC = MESSAGE_PREFIX + "displayPropertiesDesc";
    public static String DISPLAY_PROPERTIES_DESC_MOCK = "Display the properies of a Meta Entity in a dialog";
    public static String DISPLAY_PROPERTIES_NAME = MESSAGE_PREFIX + "displayPropertiesName";
    public static String DISPLAY_PROPERTIES_NAME_MOCK = "Properties";
    public static String DISPLAY_PROPERTIES_SHORT_DESC = MESSAGE_PREFIX + "displayPropertiesShortDesc";
    public static String DISPLAY_PROPERTIES_SHORT_DESC_MOCK = "Display the properies of a Meta Entity";

    public static String DISPLAY_CONTEXTS_DESC = MESSAGE_PREFIX + "displayContextsDesc";
    public static String DISPLAY_CONTEXTS_DESC_MOCK = "Display the contexts of a Meta Entity in a dialog";
    public static String DISPLAY_CONTEXTS_NAME = MESSAGE_PREFIX + "displayContextsName";
    public static String DISPLAY_CONTEXTS_NAME_MOCK = "Contexts";
    public static String DISPLAY_CONTEXTS_SHORT_DESC = MESSAGE_PREFIX + "displayContextsShortDesc";
    public static String DISPLAY_CONTEXTS_SHORT_DESC_MOCK = "Display the contexts of a Meta Entity";

    public static String REFRESH_DESC = MESSAGE_PREFIX + "refreshDesc";
    public static String REFRESH_DESC_MOCK = "Refresh the KPI Explorer";
    public static String REFRESH_NAME = MESSAGE_PREFIX + "refreshName";
    public static String REFRESH_NAME_MOCK = "Refresh";
    public static String REFRESH_SHORT_DESC = MESSAGE_PREFIX + "refreshShortDesc";
    public static String REFRESH_SHORT_DESC_MOCK = "Refresh the KPI Explorer";

    public static String SEARCH_DESC = MESSAGE_PREFIX + "searchDesc";
    public static String SEARCH_DESC_MOCK = "Search the KPI Explorer";
    public static String SEARCH_NAME = MESSAGE_PREFIX + "searchName";
    public static String SEARCH_NAME_MOCK = "Search";
    public static String SEARCH_SHORT_DESC = MESSAGE_PREFIX + "searchShortDesc";
    public static String SEARCH_SHORT_DESC_MOCK = "Search the KPI Explorer";

    public static String CONTEXTS_TIMEPERIOD_LABEL = MESSAGE_PREFIX + "contextsTimeperiodLabel";
    public static String CONTEXTS_TIMEPERIOD_LABEL_MOCK = "Time period/context selection:";
    /**
     * The key suffix here is contextsSqltextareaLabel, which differs from the field name, so the
     * bundle entry has to be looked up by that suffix.
     */
    public static String CONTEXTS_SQL_LABEL = MESSAGE_PREFIX + "contextsSqltextareaLabel";
    public static String CONTEXTS_SQL_LABEL_MOCK = "SQL:";
    public static String CONTEXTS_COLUMNLIST_LABEL = MESSAGE_PREFIX + "contextsColumnlistLabel";
    public static String CONTEXTS_COLUMNLIST_LABEL_MOCK = "Columns:";

    public static String CONTEXTS_DETAILS_BUTTON = MESSAGE_PREFIX + "contextsDetailsButton";
    public static String CONTEXTS_DETAILS_BUTTON_MOCK = "Show Mapping";

    /**
     * Keys for the mapping dialog: its title, the name and value labels, the selector label, and a
     * title and message pair each for the case where no mapping exists and the case where
     * retrieving it fails.
     */
    public static String CONTEXTS_LOADMAP_DIALOG_TITLE = MESSAGE_PREFIX + "contextsLoadmapDialogTitle";
    public static String CONTEXTS_LOADMAP_DIALOG_TITLE_MOCK = "Mapping Properties";
    public static String CONTEXTS_LOADMAP_NAME = MESSAGE_PREFIX + "contextsLoadmapName";
    public static String CONTEXTS_LOADMAP_NAME_MOCK = "Name";
    public static String CONTEXTS_LOADMAP_VALUE = MESSAGE_PREFIX + "contextsLoadmapValue";
    public static String CONTEXTS_LOADMAP_VALUE_MOCK = "Value";
    public static String CONTEXTS_LOADMAP_SELECT_LABEL =
            MESSAGE_PREFIX + "contextsLoadmapSelectLabel";
    public static String CONTEXTS_LOADMAP_SELECT_LABEL_MOCK = "Select Loadmap:";
    public static String CONTEXTS_NO_MAPPING_MSG =
            MESSAGE_PREFIX + "contextsNoMappingMsg";
    public static String CONTEXTS_NO_MAPPING_MSG_MOCK = "No mapping information exists.";
    public static String CONTEXTS_NO_MAPPING_TITLE =
            MESSAGE_PREFIX + "contextsNoMappingTitle";
    public static String CONTEXTS_NO_MAPPING_TITLE_MOCK = "No Loadmap Entry";
    public static String CONTEXTS_MAPPING_ERROR_MSG =
            MESSAGE_PREFIX + "contextsMappingErrorMsg";
    public static String CONTEXTS_MAPPING_ERROR_MSG_MOCK =
            "Problem retrieving mapping information.";
    public static String CONTEXTS_MAPPING_ERROR_TITLE =
            MESSAGE_PREFIX + "contextsMappingErrorTitle";
    public static String CONTEXTS_MAPPING_ERROR_TITLE_MOCK = "Meta-Table Service Error";

    /**
     * Generic button texts; the default text for ADVANCE is More.
     */
    public static String HELP = MESSAGE_PREFIX + "help";
    public static String HELP_MOCK = "Help";
    public static String CLOSE = MESSAGE_PREFIX + "close";
    public static String CLOSE_MOCK = "Close";
    public static String ADVANCE = MESSAGE_PREFIX + "advance";
    public static String ADVANCE_MOCK = "More";

    public static String KPI_LABEL = MESSAGE_PREFIX + "kpiLabel";
    public static String KPI_LABEL_MOCK = "KPI";
    public static String GROUP_LABEL = MESSAGE_PREFIX + "groupLabel";
    public static String GROUP_LABEL_MOCK = "Group";
    public static String OBJECT_LABEL = MESSAGE_PREFIX + "objectLabel";
    public static String OBJECT_LABEL_MOCK = "Object";

    /**
     * Search dialog labels: one radio button per entity kind, then the Find Next, Stop and Cancel
     * buttons.
     */
    public static String SEARCH_DIALOG_GROUP_RADIO_BUTTON_LABEL = MESSAGE_PREFIX + "searchDialogGroupRadioButtonLabel";
    public static String SEARCH_DIALOG_GROUP_RADIO_BUTTON_LABEL_MOCK = "Groups";

    public static String SEARCH_DIALOG_OBJECT_RADIO_BUTTON_LABEL = MESSAGE_PREFIX + "searchDialogObjectRadioButtonLabel";
    public static String SEARCH_DIALOG_OBJECT_RADIO_BUTTON_LABEL_MOCK = "Objects";

    public static String SEARCH_DIALOG_KPI_RADIO_BUTTON_LABEL = MESSAGE_PREFIX + "searchDialogKPIRadioButtonLabel";
    public static String SEARCH_DIALOG_KPI_RADIO_BUTTON_LABEL_MOCK = "KPIs";

    public static String SEARCH_DIALOG_FIND_BUTTON_LABEL = MESSAGE_PREFIX + "searchDialogFindButtonLabel";
    public static String SEARCH_DIALOG_FIND_BUTTON_LABEL_MOCK = "Find Next";

    public static String SEARCH_DIALOG_STOP_BUTTON_LABEL = MESSAGE_PREFIX + "searchDialogStopButtonLabel";
    public static String SEARCH_DIALOG_STOP_BUTTON_LABEL_MOCK = "Stop";

    public static String SEARCH_DIALOG_CANCEL_BUTTON_LABEL = MESSAGE_PREFIX + "searchDialogCancelButtonLabel";
    public static String SEARCH_DIALOG_CANCEL_BUTTON_LABEL_MOCK = "Cancel";

    /**
     * Unlike the fields above, the two status messages are final. Each default has one %s
     * placeholder and needs one argument: String.format(SEARCHING_MOCK, "sales") gives Searching
     * for "sales"...
     */
    public static final String SEARCHING = MESSAGE_PREFIX + "searchingLabel";
    public static final String SEARCHING_MOCK = "Searching for \"%s\"...";

    /**
     * Takes the same single %s as SEARCHING; with "sales" it reads Finished searching for "sales".
     */
    public static final String SEARCHING_FINISHED = MESSAGE_PREFIX + "searchingFinishedLabel";
    public static final String SEARCHING_FINISHED_MOCK = "Finished searching for \"%s\"";
}
