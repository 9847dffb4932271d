/*
 * Holds the message keys of the preview KPI client and, beside each one, an English "_MOCK" text
 * for use when no message bundle is consulted. Every key is built by concatenating the shared
 * prefix with a short suffix, so all keys in the class share one namespace. The class is only a
 * holder of static strings: it is final and cannot be instantiated. Most fields are public static
 * but not final, so any code can reassign them at run time; only the last two key and text pairs
 * are declared final.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

 /**
  * List all the message ids here and their default values.
  * For the mock these method will return their text versions of the ids.
  */    
  public final class MessageIds {              

    /**
     * Both operands are literals, so this is a compile-time constant equal to
     * "PreviewKpiComponentClient_". Changing it renames every key below at once, and each bundle
     * entry would then need renaming to match.
     */
    static final String MESSAGE_PREFIX = "PreviewKpiComponentClient" + "_";

    /**
     * Example of the key pattern: this evaluates to
     * "PreviewKpiComponentClient_summaryPeriodColon", and its mock text follows on the next line.
     */
    public static String SUMMARY_PERIOD_COLON = MESSAGE_PREFIX + "summaryPeriodColon";
    public static String SUMMARY_PERIOD_COLON_MOCK = "Summary Period:";

    public static String TIME_AGGREGATION_COLON = MESSAGE_PREFIX + "timeAggregationColon";
    public static String TIME_AGGREGATION_COLON_MOCK = "Time Aggregation:";

    public static String GROUPING_AGGREGATION_COLON = MESSAGE_PREFIX + "groupingAggregationColon";
    public static String GROUPING_AGGREGATION_COLON_MOCK = "Grouping Aggregation:";

    public static String PREVIEW_SETTINGS = MESSAGE_PREFIX + "previewSettings";
    public static String PREVIEW_SETTINGS_MOCK = "Preview Settings";

    public static String PREVIEW_KPI_COLON = MESSAGE_PREFIX + "previewKpiColon";
    /**
     * Unlike the other colon labels, this mock text keeps a trailing space, so any text appended
     * to it is separated by a space.
     */
    public static String PREVIEW_KPI_COLON_MOCK = "Preview KPI: ";

    public static String PREVIEW = MESSAGE_PREFIX + "preview";
    public static String PREVIEW_MOCK = "Preview";

    public static String OK = MESSAGE_PREFIX + "ok";
    public static String OK_MOCK = "OK";

    public static String HELP = MESSAGE_PREFIX + "help";
    public static String HELP_MOCK = "Help";

    public static String CANCEL = MESSAGE_PREFIX + "cancel";
    public static String CANCEL_MOCK = "Cancel";

    public static String SCOPING_OBJECT = MESSAGE_PREFIX + "scopingObject";
    public static String SCOPING_OBJECT_MOCK = "Scoping Object:";

    public static String INVALID_SCOPING_ITEM_SELECTION_MESSAGE = MESSAGE_PREFIX + "invalidScopingItemSelectionMessage";
    /**
     * The invalid-selection warning is split across two keys, one per line of text, and the mock
     * texts below follow the same split.
     */
    public static String INVALID_SCOPING_ITEM_SELECTION_MESSAGE_NEW_LINE = MESSAGE_PREFIX+ "invalidScopingItemSelectionMessageNewLine";
    public static String INVALID_SCOPING_ITEM_SELECTION_MESSAGE_MOCK = "Warning: Invalid Selection. One or more of the selected elements has no Name attribute.";
    /**
     * The two literals are joined into one string, so this second line reads as a single sentence
     * ending in "Please see Log for details."
     */
    public static String INVALID_SCOPING_ITEM_SELECTION_MESSAGE_NEW_LINE_MOCK = "These items cannot be added to the Selected Elements list."
                                                                                    +" Please see Log for details.";
    
    public static String INVALID_SCOPING_ITEM_SELECTION_MESSAGE_TITLE = MESSAGE_PREFIX + "invalidScopingItemSelectionMessageTitle";
    public static String INVALID_SCOPING_ITEM_SELECTION_MESSAGE_TITLE_MOCK = "Warning: Invalid Selection.";
    
    public static String OBJECT = MESSAGE_PREFIX + "object";
    public static String OBJECT_MOCK = "Object:";

    public static String DATE = MESSAGE_PREFIX + "date";
    public static String DATE_MOCK = "Date";

    public static String START_DAY = MESSAGE_PREFIX + "startDay";
    public static String START_DAY_MOCK = "Start Date";

    public static String SCOPING = MESSAGE_PREFIX + "scoping";
    public static String SCOPING_MOCK = "Scoping";

    public static String DEFAULT_VALUE = MESSAGE_PREFIX + "defaultValue";
    public static String DEFAULT_VALUE_MOCK = "Default Value:";

    public static String END_DAY = MESSAGE_PREFIX + "endDay";
    public static String END_DAY_MOCK = "End Date";

    /**
     * The key suffix "noScopeSelected" differs from the field name, and its mock text is "(all)"
     * rather than a sentence.
     */
    public static String NO_SCOPE_SELECTED_TEXT = MESSAGE_PREFIX + "noScopeSelected";
    public static String NO_SCOPE_SELECTED_TEXT_MOCK = "(all)";

    public static String FILTER = MESSAGE_PREFIX + "filter";
    public static String FILTER_MOCK = "Filter";

    public static String SELECT = MESSAGE_PREFIX + "select";
    public static String SELECT_MOCK = "Select";

    /**
     * The key suffix is "endDateBeforeStart", shorter than the field name, so searching a bundle
     * for the field name will not find it.
     */
    public static String END_DATE_BEFORE_START_DATE = MESSAGE_PREFIX + "endDateBeforeStart";
    public static String END_DATE_BEFORE_START_DATE_MOCK = "The end date must be after the start date";

    public static String SELECTED_CONTEXT = MESSAGE_PREFIX + "selectedContext";
    public static String SELECTED_CONTEXT_MOCK = "Selected Context";

    public static String SEARCH_PARAMETERS = MESSAGE_PREFIX + "searchParameters";
    public static String SEARCH_PARAMETERS_MOCK = "Search Parameters";

    public static String PROBLEM_EXECUTING_SEARCH = MESSAGE_PREFIX + "problemExecutingSearch";
    public static String PROBLEM_EXECUTING_SEARCH_MOCK = "There was a problem executing the search";

    public static String PROBLEM_GETTING_GROUPING_DATA_TITLE = MESSAGE_PREFIX + "problemGettingGroupingDataTitle";
    public static String PROBLEM_GETTING_GROUPING_DATA_TITLE_MOCK = "Grouping Service Problem";
    
    public static String PROBLEM_GETTING_GROUPING_DATA_MSG = MESSAGE_PREFIX + "problemGettingGroupingDataMsg";
    public static String PROBLEM_GETTING_GROUPING_DATA_MSG_MOCK = "There was a problem getting values from the Grouping Service";

    public static String SEARCH_STRING = MESSAGE_PREFIX + "searchString";
    public static String SEARCH_STRING_MOCK = "Search String:";

    public static String NAME = MESSAGE_PREFIX + "name";
    public static String NAME_MOCK = "Name";

    /**
     * The tooltip keys in this group use suffixes such as "useAllScopingObjects" that differ from
     * their field names, so bundle lookups must use the suffix, not the constant name.
     */
    public static String USE_ALL_TOOLTIP_TEXT = MESSAGE_PREFIX + "useAllScopingObjects";
    public static String USE_ALL_TOOLTIP_TEXT_MOCK = "Use all scoping objects";

    public static String NO_MATCH = MESSAGE_PREFIX + "noMatch";
    public static String NO_MATCH_MOCK = "No match";

    public static String REMOVE_ALL_TOOLTIP_TEXT = MESSAGE_PREFIX + "removeAllScopingObjects";
    public static String REMOVE_ALL_TOOLTIP_TEXT_MOCK = "Remove all scoping objects";

    public static String ADD_EXPRESSION_TOOLTIP_TEXT = MESSAGE_PREFIX + "addSearchExpression";
    public static String ADD_EXPRESSION_TOOLTIP_TEXT_MOCK = "Add the Search Expression";

    public static String ID = MESSAGE_PREFIX + "id";
    public static String ID_MOCK = "Id";

    public static String REMOVE_BUTTON_TEXT = MESSAGE_PREFIX + "remove";
    /**
     * The button mock texts carry arrow characters: "<" and "<<" for remove, ">" and ">>" for add.
     */
    public static String REMOVE_BUTTON_TEXT_MOCK = "< Remove";

    public static String SEARCH_RESULTS = MESSAGE_PREFIX + "searchResults";
    public static String SEARCH_RESULTS_MOCK = "Search Results";

    public static String ADD_ALL_BUTTON_TEXT = MESSAGE_PREFIX + "addAll";
    public static String ADD_ALL_BUTTON_TEXT_MOCK = "Add all >>";

    public static String NO_MATCHES_FOR_SEARCH = MESSAGE_PREFIX + "noMatchForSearch";
    public static String NO_MATCHES_FOR_SEARCH_MOCK = "There are no matches for your search criteria";

    public static String SELECTED_ELEMENTS = MESSAGE_PREFIX + "selectedElements";
    public static String SELECTED_ELEMENTS_MOCK = "Selected Elements";

    public static String REMOVE_ALL_BUTTON_TEXT = MESSAGE_PREFIX + "removeAll";
    public static String REMOVE_ALL_BUTTON_TEXT_MOCK = "<< Remove all";

    public static String ADD_BUTTON_TEXT = MESSAGE_PREFIX + "add";
    public static String ADD_BUTTON_TEXT_MOCK = "Add >";

    public static String ADD_EXPRESSION_BUTTON_TEXT = MESSAGE_PREFIX + "addExpression";
    public static String ADD_EXPRESSION_BUTTON_TEXT_MOCK = "Add expression >";

    /**
     * These two mock texts name "init" and "buildGuiForRDDefaultScope" literally, so the wording
     * stays fixed even if those names change elsewhere.
     */
    public static String NULL_KPINAME = MESSAGE_PREFIX + "nullKpiName";
    public static String NULL_KPINAME_MOCK = "Null kpiName passed to init";

    public static String NULL_OBJECTNAME = MESSAGE_PREFIX + "nullObjectName";
    public static String NULL_OBJECTNAME_MOCK = "Null Object Name passed to buildGuiForRDDefaultScope";

    public static String ADD_TOOLTIP_TEXT = MESSAGE_PREFIX + "useSelectedScopingObjects";
    public static String ADD_TOOLTIP_TEXT_MOCK = "Use selected scoping objects";

    public static String REMOVE_TOOLTIP_TEXT = MESSAGE_PREFIX + "removeSelectedScopingObjects";
    public static String REMOVE_TOOLTIP_TEXT_MOCK = "Remove selected scoping objects";

    public static String SEARCH = MESSAGE_PREFIX + "search";
    public static String SEARCH_MOCK = "Search";

    /**
     * This text has two %s placeholders, filled in order with the object type and then the search
     * string. For example, String.format(SEARCHING_MOCK, "Cell", "abc*") gives: Searching for
     * objects of type Cell, using the search string "abc*".
     */
    public final static String SEARCHING = MESSAGE_PREFIX + "searchingForObjects";
    public final static String SEARCHING_MOCK = "Searching for objects of type %s, using the search string \"%s\"";

    public final static String INVALID_KPI_NAME = MESSAGE_PREFIX + "invalidKpiName";
    /**
     * This text has one %s placeholder, which takes the rejected name. For example, formatting it
     * with "x" gives "Invalid kpiName passed to init (x) - the fully qualified name (including
     * objects) is required".
     */
    public final static String INVALID_KPI_NAME_MOCK =
        "Invalid kpiName passed to init" + " (%s)" + " - the fully qualified name (including objects) is required";

    /**
     * The private constructor stops instances from being created, and the final class stops
     * subclassing, so the fields are reached only through the class name.
     */
    private MessageIds() {}
}
