package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * Tag Ids which can be used in the GUI
 */
public class TagIds
{
    /**
     * TRUE String
     */
    public static final String TRUE = "true";

    /**
     * FALSE String
     */
    public static final String FALSE = "false";

    /**
     * Used with TypeTagIds.AGGREGATION_TAG to determine the SingleAggregationType of the
     * aggregation elements accepted attributes
     */
    public static final String AGG_TO_SINGLE = "aggregate-to-single";

    /**
     * Used in the Chart Report elements
     */
    public static final String AREA_CHART = "area-chart";

    /**
     * Used in the Chart Report elements
     */
    public static final String BAR_CHART = "bar-chart";

    /**
     * Used in the Chart Report elements
     */
    public static final String BARLINE_CHART = "bar-line-chart";

    /**
     * Used to represent the 'option' value of a '&lt;value-list&gt;' of type 'option-list'
     */
    public static final String BREAK = "break";

    /**
     * Used to identify the 'group' element which identifies the name of a Chart Group.
     */
    public static final String CHART_GROUP = "group";

    /**
     * Used to identify the 'collapse' element which identifies the collapse Style className.
     */
    public static final String COLLAPSE = "collapse";

    /**
     * Used to identify a 'column'
     */
    public static final String COLUMN = "column";

    /**
     * Used to identify a 'column-group'
     */
    public static final String COLUMN_GROUP = "column-group";

    /**
     * Used to identify a 'column-header'
     */
    public static final String COLUMN_HEADER = "column-header";

    /**
     * Combo box component
     */
    public static final String COMBOBOX = "combobox";

    /**
     * Used to identify the 'time-aggregation-function' attribute, accepted in a Parameter.
     */
    public static final String COMMON_AGGREGATION_FUNCTION = "time-aggregation-function";

    /**
     * The 'comparison' element for a Parameter.
     */
    public static final String COMPARISON = "comparison";

    /**
     * Component Tag Id
     */
    public static final String COMPONENT = "component";

    /**
     * Component Tag List
     */
    public static final String COMPONENTS = "components";

    /**
     * Component style tag id
     */
    public static final String COMPONENT_STYLE = "component-style";

    /**
     * Component style tag list
     */
    public static final String COMPONENT_STYLES = "component-styles";

    /**
     * Tag Id for the 'data' element.
     */
    public static final String DATA = "data";

    /**
     * Date control component, contains only 'date' elements
     */
    public static final String DATE_CONTROL = "date-control";

    /**
     * Default value tag constant, used with comboboxes
     */
    public static final String DEFAULT_VALUE = "default-value";

    /**
     * Pipe delimited String of nodes which are never deleted from the tree
     */
    public static final String DONT_DELETE_THESE_CHILDREN = "parameter | parameter-group | hidden-parameter-group | parameter-row | column-header";

    /**
     * Used to identify a Dynamic-Group
     */
    public static final String DYNAMIC_GROUP = "dynamic-group";

    /**
     * The report 'footer' element
     */
    public static final String FOOTER = "footer";

    /**
     * Format tag Id
     */
    public static final String FORMAT = "format";

    /**
     * The Parameter attribute of the same name
     */
    public static final String GLOBAL_REPLACEMENT = "global-replacement";

    /**
     * Group Aggregation function
     */
    public static final String GROUP_AGG_FUNCTION = "group-aggregation-function";

    /**
     * Group by element
     */
    public static final String GROUP_BY = "group-by";

    /**
     * The report 'header' element
     */
    public static final String HEADER = "header";

    /**
     * The Id of the Hidden Parameter
     */
    public static final String HIDDEN_PARAMETER = "hidden-parameter";

    /**
     * The tag Id for the Hidden Parameter element
     */
    public static final String HIDDEN_PARAMETERID = "hidden-parameterid";

    /**
     * The tag Id for the Hidden Parameter Group element
     */
    public static final String HIDDEN_PARAMETER_GROUP = "hidden-parameter-group";

    /**
     * The horizontal text.
     */
    public static final String HORIZONTAL = "horizontal";

    /**
     * ID
     */
    public static final String ID = "id";

    /**
     * Report component include ref tag
     */
    public static final String INCLUDE_COMPONENT = "include-component";

    /**
     * The Parameter value list type 'interval'
     */
    public static final String INTERVAL = "interval";

    /**
     * Label tag id
     */
    public static final String LABEL = "label";

    /**
     * Layout tag id
     */
    public static final String LAYOUT = "layout";

    /**
     * Report Legend element, used in Charts
     */
    public static final String LEGEND = "legend";

    /**
     * Line chart element type
     */
    public static final String LINE_CHART = "line-chart";

    /**
     * Locale string
     */
    public static final String LOCALE = "locale";

    /**
     * Max element
     */
    public static final String MAX = "max";

    /**
     * Metaattribute element
     */
    public static final String META_ATTRIBUTE = "meta-attribute";

    /**
     * Meta Parameter tag
     */
    public static final String META_PARAMETER = "meta-parameter";

    /**
     * Meta Parameter Group tag
     */
    public static final String META_PARAMETER_GROUP = "meta-parameter-group";

    /**
     * Meta Property
     */
    public static final String META_PROPERTY = "meta-property";

    /**
     * Min element
     */
    public static final String MIN = "min";

    /**
     * The 'normalize' attribute
     */
    public static final String NORMALIZE = "normalize";

    /**
     * the Parameter for the 'top-N'
     */
    public static final String NWORST = "top-n";

    /**
     * Generic 'object' class name for mapping
     */
    public static final String OBJECT = "object";

    /**
     * Generic 'Option' class name for mapping
     */
    public static final String OPTION = "option";

    /**
     * Generic 'options' class name for mapping
     */
    public static final String OPTIONS = "options";

    /**
     * A 'Parameter' value list of type 'option-list'
     */
    public static final String OPTION_LIST = "option-list";

    /**
     * The element used to describe field ordering.
     */
    public static final String ORDER = "order";

    /**
     * The string in the config file that identifies the 'parameter' tag
     */
    public static final String PARAMETER = "parameter";

    /**
     * The Id attribute of the same name
     */
    public static final String PARAMETERID = "parameterid";

    /**
     * The Id of the Parameter Group
     */
    public static final String PARAMETER_GROUP = "parameter-group";

    /**
     * The Tag Id for the Parameter Row
     */
    public static final String PARAMETER_ROW = "parameter-row";

    /**
     * The Period-Control element
     */
    public static final String PERIOD_CONTROL = "period-control";

    /**
     * The identifier for the Plot element used in the 'Chart' element
     */
    public static final String PLOT = "plot";

    /**
     * Represents the 'method' (of Plot) attribute of Chart Plot element
     */
    public static final String PLOT_METHOD = "method";

    /**
     * Plot method value of 'step'
     */
    public static final String PLOT_METHOD_STEP = "step";

    /**
     * Plot method value of 'center' 
     */
    public static final String PLOT_METHOD_CENTER = "center";

    /**
     * The 'ref' attribute e.g. lastaction-info (which identifies the ref of an include)
     */
    public static final String REF = "ref";

    /**
     * The 'required' tag (as applied to a 'hidden-parameter')
     */
    public static final String REQUIRED = "required";

    /**
     * The 'report-parameter' tag
     */
    public static final String REPORT_PARAMETER = "report-parameter";

    /**
     * The report representation tag
     */
    public static final String REPORT_REPRESENTATION = "report-representation";

    /**
     * The Tag Id for a Representation
     */
    public static final String REPRESENTATION = "representation";

    /**
     * The Tag Id for a list Representation
     */
    public static final String REPRESENTATIONS = "representations";

    /**
     * The XPath from the root node to a hidden-parameter
     */
    public static final String ROOT_TO_HIDDENPARAMETER = "//hidden-parameter";

    /**
     * The XPath from the root node to a meta-parameter
     */
    public static final String ROOT_TO_METAPARAMETER = "//meta-parameter";

    /**
     * The XPath from the root node to a meta-property
     */
    public static final String ROOT_TO_METAPROPERTY = "//meta-property";

    /**
     * The XPath from the root node to a parameter
     */
    public static final String ROOT_TO_PARAMETER = "//parameter";

    /**
     * The 'rows' identifies an AxisId type of component (in contrast to columns)
     */
    public static final String ROWS = "rows";

    /**
     * Scoping attribute
     */
    public static final String SCOPING = "scoping";

    /**
     * Used on a '&lt;chart&gt;=&lt;axis id="y"&gt;' to note that there is a second Y axis
     */
    public static final String SECOND_Y_AXIS = "use-y2";

    /**
     * Select
     */
    public static final String SELECT = "select";

    /**
     * Size tag id
     */
    public static final String SIZE = "size";

    /**
     * Sort By
     */
    public static final String SORT_BY = "sort-by";

    /**
     * Sort Direction
     */
    public static final String SORT_DIRECTION = "sort-direction";

    /**
     * Used as an attribute of Chart to describe if the plot values are stacked e.g. chart.Stacked=bars
     * which will be Chart.SET_DATA_POINT_STACKING_AS_STACKED_BARS
     */
    public static final String STACKED = "stacking";

    /**
     * Parameter value list type 'step'
     */
    public static final String STEP = "step";

    /**
     * The Parameter attribute class name
     */
    public static final String STORED_PROCEDURE = "stored-procedure";

    /**
     * Style Id tag
     */
    public static final String STYLE = "style";

    /**
     * Summary component Id attribute
     */
    public static final String SUMMARY = "summary";

    /**
     * Table tag Id
     */
    public static final String TABLE = "table";

    /**
     * Text tag id
     */
    public static final String TEXT = "text";

    /**
     * Text-Box report component id
     */
    public static final String TEXT_BOX = "text-box";

    /**
     * The text line value
     */
    public static final String TEXT_LINE = "text-line";

    /**
     * The Threshold 'min' Component
     */
    public static final String THRESHOLD_MIN = "min";

    /**
     * The Threshold 'max' Component
     */
    public static final String THRESHOLD_MAX = "max";

    /**
     * The Threshold 'low' Component
     */
    public static final String THRESHOLD_LOW = "low";

    /**
     * The Threshold 'high' Component
     */
    public static final String THRESHOLD_HIGH = "high";

    /**
     * The ChartElement we are looking for is the one with a timelink e.g. '&lt;axis id="x" aggregation="time" 
     * aggregation-function="Choose|avg|sum|min|max" timelinkid="ParamID"&gt;'
     */
    public static final String TIMELINKID = "timelinkid";

    /**
     * Time-Control Component Id
     */
    public static final String TIME_CONTROL = "time-control";

    /**
     * The 'Tree' attribute
     */
    public static final String TREE = "tree";

    /**
     * Type tag id
     */
    public static final String TYPE = "type";

    /**
     * Type of formatting tag
     */
    public static final String TYPE_FORMAT = "type-format";

    /**
     * 'Units' as required by the Icon and number type Formats
     */
    public static final String UNITS = "units";

    /**
     * Validate
     */
    public static final String VALIDATE = "validate";

    /**
     * Signifies if a hidden parameter is valid, alters the ParameterActionListener state.
     * varies between TRUE and FALSE.  If a parameter is not present then this element will
     * not either.
     */
    public static final String VALIDITY = "validity";

    /**
     * value tag id
     */
    public static final String VALUE = "value";

    /**
     * The vertical text.
     */
    public static final String VERTICAL = "vertical";

    /**
     * Visible tag Id
     */
    public static final String VISIBLE = "visible";

    /**
     * The X-Axis is shared
     */
    public static final String X_SHARED = "x-shared";

    /**
     * The Y-Axis is shared
     */
    public static final String Y_SHARED = "y-shared";

    /**
     * The Y2 (secondary Y-Axis) is shared
     */
    public static final String Y2_SHARED = "y2-shared";

    /**
     * The char 'x' which identifies the x-axis of a chart.
     */
    public static final String X = "x";

    /**
     * The 'x-axis' element
     */
    public static final String X_AXIS = "x-axis";

    /**
     * The char 'y' which identifies the y-axis of a chart.
     */
    public static final String Y = "y";

    /**
     * The 'y-axis' element
     */
    public static final String Y_AXIS = "y-axis";

    /**
     * The 'y2-axis' element
     */
    public static final String Y2_AXIS = "y2-axis";

    /**
     * Date format tag
     */
    public static final String DATE_FORMAT = "date-format";

    /**
     * The number format tag
     */
    public static final String NUMBER_FORMAT = "number-format";

    /**
     * The Id of the Drill Down Link definitions element
     */
    public static final String DRILLDOWN_LINK_DEFINITIONS = "links";

    /**
     * The Id of the Drill Down Link element (child of '&lt;links&gt;') which defines an individual 'link' between
     * a component and a report (and its parameters).
     */
    public static final String DRILLDOWN_LINK_ELEMENT = "link";

    /**
     * The unique name of a Drill Down element which is referenced from the component to build up the link.
     */
    public static final String DRILLDOWN_LINK_ATTRIBUTE = "link";

    /**
     * The name of a data attribute on a '&lt;data&gt;'
     */
    public static final String DRILLDOWN_DATA_LINK_ATTRIBUTE="data-link";

    /**
     * The name of the report attribute on a '&lt;link&gt;'
     */
    public static final String DRILLDOWN_LINKS_REPORT_ATTRIBUTE = "report";

    /**
     * The name of the report name' attribute of a '&lt;link&gt;'
     */
    public static final String DRILLDOWN_LINKS_REPORTNAME_ATTRIBUTE = "reportname";

    /**
     * The name of a '&lt;link&gt;' attribute
     */
    public static final String DRILLDOWN_LINKS_LINKNAME_ATTRIBUTE = "name";

    /**
     * The Drill Down Link 'parameter' element
     */
    public static final String DRILLDOWN_LINK_PARAMETER_ELEMENT = "link-parameter";

    /**
     * The Drill Down Link 'parameter' element.  needs to get the parameter that matches this one and then take its
     * unique parameterId attribute to add as the parameterid='&lt;value&gt;' attribute
     */
    public static final String DRILLDOWN_LINK_PARAMETER_NAME_ATTRIBUTE = "select";

    /**
     * The Drill Down Link 'parameter' element value status attribute.  For 'corba-search-value' => SearchValueStatus
     * and set to search-value-status="SEARCH_ES" - for reportattributeoperation="type,value,operator" => SetValueStatus
     * and set to value-status="VALUE_ES"
     */
    public static final String DRILLDOWN_LINK_PARAMETER_VALUESTATUS_ATTRIBUTE = "valuestatus";

    /**
     * The Drill Down Link 'data' element (which sets up the relation to a control; component  or chart element)
     */
    public static final String DRILLDOWN_LINK_DATA_ELEMENT = "data";

    /**
     * The attribute on the Drill Down Link 'data' element which takes the unique reference name for this object.
     */
    public static final String DRILLDOWN_LINK_DATA_OBJECT_ATTRIBUTE = "object";

    /**
     * The Percentage-Width element
     */
    public static final String PERCENTAGE_WIDTH = "percentage-width";

    /**
     * The Percentage-Aspect-Ratio element
     */
    public static final String PERCENTAGE_ASPECT_RATIO = "percentage-aspect-ratio";

    /**
     * The Page Pixel Width accepted in the Table Element
     */
    public static final String PAGE_PIXEL_WIDTH = "page-pixel-width";

    /**
     * The element which can be repeated within other elements
     */
    public static final String MULTIPLE = "multiple";

    /**
     * The name (attribute Id) for a MULTIPLE tag
     */
    public static final String MULTIPLE_NAME = "name";
}
