/*
 * Builds the full set of report styles from one or two parsed XML documents and answers lookups by
 * name. The constructor walks every base-styles element of the first document and then of the
 * second, sorting each direct child into a list of base styles, a named table of element styles or
 * a named table of plot styles. The base-style list then becomes one StyleGroup, which resolves
 * inheritance. Component-styles elements are read afterwards, in the same document order, into a
 * third table. After construction no further XML is read; the getters only look up these tables.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.NamedArray;
import com.renlalio.metrica.reporting.uiweb.util.chart.PlotStyle;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The ReportStyle class contains a complete set of named base styles
 * for the components of a report, including chart styles, gauge styles,
 * etc. and a set of named elements styles.
 */
public class ReportStyle
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	// Elements and attributes used for StyleRef
	private final static String ID = "id";
	/**
	 * Attribute name shared by ELEMENT_STYLE_REF and STYLE_REF below, so changing it renames the
	 * attribute for both.
	 */
	private final static String REF = "ref";

	/**
	 * Private tag names reused by the public per-context aliases below; for example the component
	 * and chart header aliases both hold the same value as HEADER_STYLE_ELEMENT.
	 */
	private final static String HEADER_STYLE_ELEMENT = "header-style";
	private final static String FOOTER_STYLE_ELEMENT = "footer-style";
	private final static String PLOT_STYLE_ELEMENT = "plot-style";
	private final static String TICK_STYLE_ELEMENT = "tick-style";
	private final static String NEEDLE_STYLE_ELEMENT = "needle-style";
	private final static String SCALE_STYLE_ELEMENT = "scale-style";
	private final static String RANGE_STYLE_ELEMENT = "range-style";

	public final static String BASE_STYLES_ELEMENT = "base-styles";
	public final static String COMPONENT_STYLES_ELEMENT = "component-styles";
	public final static String COMPONENT_STYLE_ELEMENT = "component-style";
	public final static String BASE_STYLE_ELEMENT = "base-style";
	public final static String BASE_STYLE_INHERIT = "inherit";

	public final static String ELEMENT_STYLE_ELEMENT = "element-style";
	public final static String ELEMENT_LINE_STYLE_ELEMENT = "line-style";

	public final static String COMPONENT_STYLE_HEADER_STYLE_ELEMENT = HEADER_STYLE_ELEMENT;

	public final static String PARAMETER_TOPIC_STYLE_ELEMENT = "parameter-topic-style";
	public final static String PARAMETER_LABEL_STYLE_ELEMENT = "parameter-label-style";
	public final static String PARAMETER_VALUE_STYLE_ELEMENT = "parameter-value-style";



	public final static String COMPONENT_STYLE_OBJECT_STYLE_ELEMENT = "object-style";
	public final static String COMPONENT_STYLE_FOOTER_STYLE_ELEMENT = FOOTER_STYLE_ELEMENT;
	public final static String COMPONENT_STYLE_LOGO_ELEMENT = "logo";

	public final static String COMPONENT_STYLE_TABLE_STYLE_ELEMENT = "table-style";
	public final static String COMPONENT_STYLE_CHART_STYLE_ELEMENT = "chart-style";
	public final static String COMPONENT_STYLE_GAUGE_STYLE_ELEMENT = "gauge-style";

	/**
	 * ELEMENT_STYLE_ID and STYLE_OBJECT_ID both hold the same attribute name as ID.
	 */
	public final static String ELEMENT_STYLE_ID = ID;
	public final static String ELEMENT_STYLE_REF = REF;

	public final static String STYLE_REF_ELEMENT = "style-ref";
	/**
	 * STYLE_REF is the attribute StyleRef reads to get the name of the style it points to.
	 */
	public final static String STYLE_REF = REF;

	// The rules a table style may contain:
	public static final String TABLE_STYLE_CELL_RULE_ELEMENT = "cell-rule";
	public static final String TABLE_STYLE_DATA_RULE_ELEMENT = "data-rule";
	public static final String TABLE_STYLE_HEADING_RULE_ELEMENT = "heading-rule";
	public static final String TABLE_STYLE_ROW_RULE_ELEMENT = "row-rule";
	public static final String TABLE_STYLE_ROW_GROUP_RULE_ELEMENT = "row-group-rule";
	public static final String TABLE_STYLE_COLUMN_RULE_ELEMENT = "column-rule";
	public static final String TABLE_STYLE_COLUMN_GROUP_RULE_ELEMENT = "column-group-rule";
	public final static String TABLE_STYLE_CONSTANTS_RULE_ELEMENT = "constants-rule";

	// Most of the rules are self-defining.  The following rules are not:
	public final static String TABLE_RULE_ROW_IN_CONSTANTS = "row-in-constants";
	// style attribute defines the style ref of each constant
	public final static String TABLE_RULE_STYLE_REF_ELEMENT = "style-ref";
	public final static String TABLE_RULE_ROW_IN_PAGE = "row-in-page";
	public final static String TABLE_RULE_ROW_IN_TABLE = "row-in-table";
	public final static String TABLE_RULE_COLUMN_IN_TABLE = "column-in-table";
	public final static String TABLE_RULE_ROW_IN_GROUP = "row-in-group";
	public final static String TABLE_RULE_COLUMN_IN_GROUP = "column-in-group";
	public final static String TABLE_RULE_ROW_GROUP_IN_PAGE = "row-group-in-page";
	public final static String TABE_RULE_COLUMN_GROUP_IN_TABLE = "column-group-in-table";
	public final static String TABLE_RULE_PAGE_IN_TABLE = "page-in-table";
	public final static String TABLE_RULE_DATA_TYPE = "data-type";
	public final static String TABLE_RULE_THRESHOLD = "threshold";

	public final static String AXIS_STYLE_TITLE_PLACEMENT_ELEMENT = "title-placement";
	public final static String AXIS_STYLE_TITLE_ROTATION_ELEMENT = "title-rotation";
	public final static String AXIS_STYLE_TITLE_STYLE_ELEMENT = "title-style";
	public final static String AXIS_STYLE_TICKS_ELEMENT = "ticks";
	public final static String AXIS_STYLE_TICK_SPACING_ELEMENT = "tick-spacing";
	public final static String AXIS_STYLE_PRECISION_ELEMENT = "precision";
	public final static String AXIS_STYLE_START_ELEMENT = "start";
	public final static String AXIS_STYLE_STOP_ELEMENT = "stop";
	public final static String AXIS_STYLE_LOGARITHMIC_ELEMENT = "logarithmic";
	public final static String AXIS_STYLE_GRID_SPACING_ELEMENT = "grid-spacing";
	public final static String AXIS_STYLE_GRID_COLOUR_ELEMENT = "grid-colour";
	public final static String AXIS_STYLE_GRID_WIDTH_ELEMENT = "grid-width";
	public final static String AXIS_STYLE_GRID_PATTERN_ELEMENT = "grid-pattern";
	public final static String AXIS_STYLE_LABEL_STYLE_ELEMENT = "label-style";
	public final static String AXIS_STYLE_LABEL_ROTATION_ELEMENT = "label-rotation";
	public final static String AXIS_STYLE_LABEL_GAP_ELEMENT = "label-gap";
	public final static String AXIS_STYLE_LABEL_SPACING_ELEMENT = "label-spacing";
	/**
	 * Same string as ELEMENT_LINE_STYLE_ELEMENT, so axis line styles and element line styles use
	 * one tag name.
	 */
	public final static String AXIS_STYLE_LINE_STYLE_ELEMENT = "line-style";

	public final static String CHART_STYLE_Y_AXIS_STYLE_ELEMENT = "y-axis-style";
	public final static String CHART_STYLE_Y2_AXIS_STYLE_ELEMENT = "y2-axis-style";
	public final static String CHART_STYLE_X_AXIS_STYLE_ELEMENT = "x-axis-style";
	/**
	 * Equal to the private PLOT_STYLE_ELEMENT that addBaseStyles matches, so a plot style is
	 * recognized by the same tag inside base-styles.
	 */
	public final static String CHART_STYLE_PLOT_STYLE_ELEMENT = "plot-style";
	public final static String CHART_STYLE_HEADER_STYLE_ELEMENT = HEADER_STYLE_ELEMENT;
	public final static String CHART_STYLE_FOOTER_STYLE_ELEMENT = FOOTER_STYLE_ELEMENT;
	public final static String CHART_STYLE_LEGEND_STYLE_ELEMENT = "legend-style";
	public final static String CHART_STYLE_CHART_AREA_STYLE_ELEMENT = "chart-area-style";
	public final static String GAUGE_STYLE_GAUGE_AREA_STYLE_ELEMENT = "gauge-area-style";
	public final static String CHART_STYLE_PLOT_AREA_STYLE_ELEMENT = "plot-area-style";
	public final static String CHART_STYLE_BOX_STYLE_ELEMENT = "box-style";
	public final static String CHART_STYLE_LEGEND_PLACEMENT_ELEMENT = "legend-placement";
	public final static String CHART_STYLE_LEGEND_ORIENTATION_ELEMENT = "legend-orientation";
	public final static String CHART_STYLE_LEGEND_COLUMNS_ELEMENT = "legend-columns";
	public final static String CHART_STYLE_LEGEND_ROWS_ELEMENT = "legend-rows";
	public final static String CHART_STYLE_DEPTH_ELEMENT = "depth";
	public final static String CHART_STYLE_ELEVATION_ELEMENT = "elevation";
	public final static String CHART_STYLE_ROTATION_ELEMENT = "rotation";
	public final static String CHART_STYLE_STACKING_ELEMENT = "stacking";
	public final static String CHART_STYLE_CONTINUOUS_ELEMENT = "continuous";
	public final static String CHART_STYLE_AREA_ELEMENT = "area";
	public final static String CHART_STYLE_ANGLE_ELEMENT = "angle";
	public final static String CHART_STYLE_PLOT_REF_ELEMENT = "plot-ref";

	public final static String PLOT_STYLE_LINE_PATTERN_ELEMENT = "line-pattern";
	public final static String PLOT_STYLE_LINE_COLOUR_ELEMENT = "line-colour";
	public final static String PLOT_STYLE_LINE_WIDTH_ELEMENT = "line-width";
	public final static String PLOT_STYLE_FILL_PATTERN_ELEMENT = "fill-pattern";
	public final static String PLOT_STYLE_FILL_COLOUR_ELEMENT = "fill-colour";
	public final static String PLOT_STYLE_FILL_BACKGROUND_ELEMENT = "fill-background";
	public final static String PLOT_STYLE_POINT_SYMBOL_ELEMENT = "point-symbol";
	public final static String PLOT_STYLE_POINT_COLOUR_ELEMENT = "point-colour";
	public final static String PLOT_STYLE_POINT_SIZE_ELEMENT = "point-size";
	public final static String PLOT_STYLE_POINT_THRESHOLD_ELEMENT = "point-threshold";

	public final static String BOX_TOP_ELEMENT = "top";
	public final static String BOX_RIGHT_ELEMENT = "right";
	public final static String BOX_BOTTOM_ELEMENT = "bottom";
	public final static String BOX_LEFT_ELEMENT = "left";
	public final static String BOX_HORIZONTAL_ELEMENT = "horizontal";
	public final static String BOX_VERTICAL_ELEMENT = "vertical";
	public final static String BOX_ALL_ELEMENT = "all";

    /**
     * Public gauge names that forward the private tick, needle, scale and range tags.
     */
    public final static String GAUGE_STYLE_TICK_STYLE_ELEMENT = TICK_STYLE_ELEMENT;
    public final static String GAUGE_STYLE_NEEDLE_STYLE_ELEMENT = NEEDLE_STYLE_ELEMENT;
    public final static String GAUGE_STYLE_SCALE_STYLE_ELEMENT = SCALE_STYLE_ELEMENT;
    public final static String GAUGE_STYLE_RANGE_STYLE_ELEMENT = RANGE_STYLE_ELEMENT;
    
    // ----------------------------------------------
    // Gauge styles
    // ----------------------------------------------
    public final static String GAUGE_STYLE_GAUGE_TYPE_ELEMENT = "gauge-type";
    public final static String GAUGE_STYLE_CENTER_COLOR_ELEMENT = "center-colour";
    public final static String GAUGE_STYLE_CENTER_RADIUS_ELEMENT = "center-radius";
    public final static String GAUGE_STYLE_GAUGE_DIRECTION_ELEMENT = "gauge-direction";
    public final static String GAUGE_STYLE_START_ANGLE_ELEMENT = "start-angle";
    public final static String GAUGE_STYLE_STOP_ANGLE_ELEMENT = "stop-angle";

    
    // ----------------------------------------------
    // Range style attribute
    // ----------------------------------------------
    public final static String RANGE_LOW_COLOUR = "low-colour";
    public final static String RANGE_MIDDLE_COLOUR = "middle-colour";
    public final static String RANGE_HIGH_COLOUR = "high-colour";
    public final static String RANGE_INNER = "range-inner";
    public final static String RANGE_OUTER = "range-outer";
    
    // ----------------------------------------------
    // Tick style attribute
    // ----------------------------------------------
    public final static String TICK_COLOUR = "tick-colour";
    public final static String TICK_WIDTH = "tick-width";
    public final static String TICK_SHAPE = "tick-shape";
    /**
     * TICKS and TICK_PRECISION carry the same strings as AXIS_STYLE_TICKS_ELEMENT and
     * AXIS_STYLE_PRECISION_ELEMENT, so gauge ticks and axes share those tag names.
     */
    public final static String TICKS = "ticks";
    public final static String TICK_INNER = "tick-inner";
    public final static String TICK_OUTER = "tick-outer";
    public final static String TICK_PRECISION = "precision";
    public final static String LABEL_WIDTH ="label-width";
    
    public final static String LABEL_EXTENT = "label-extent";
    public final static String LABEL_COLOR = "label-color";
    // ----------------------------------------------
    // Needle style attribute
    // ----------------------------------------------
    public final static String NEEDLE_WIDTH = "needle-width";
    public final static String NEEDLE_INNER = "needle-inner";
    public final static String NEEDLE_OUTER = "needle-outer";
    public final static String NEEDLE_LENGTH = "needle-length";
    public final static String NEEDLE_COLOUR = "needle-colour";
    public final static String NEEDLE_TYPE = "needle-type";
    
	public final static String PROPERTY_MARGIN_ELEMENT = "margin";
	public final static String PROPERTY_PADDING_ELEMENT = "padding";
	public final static String PROPERTY_BORDER_WIDTH_ELEMENT = "border-width";
	public final static String PROPERTY_BORDER_STYLE_ELEMENT = "border-style";
	public final static String PROPERTY_BORDER_COLOUR_ELEMENT = "border-colour";
	public final static String PROPERTY_FOREGROUND_COLOUR_ELEMENT = "foreground-colour";
	public final static String PROPERTY_BACKGROUND_COLOUR_ELEMENT = "background-colour";
	public final static String PROPERTY_HORIZONTAL_ALIGNMENT_ELEMENT = "alignment";
	public final static String PROPERTY_VERTICAL_ALIGNMENT_ELEMENT = "vertical-alignment";
	public final static String PROPERTY_WIDTH_ELEMENT = "width";
	public final static String PROPERTY_FONT_SIZE_ELEMENT = "font-size";
	public final static String PROPERTY_FONT_FAMILY_ELEMENT = "font-family";
	public final static String PROPERTY_FONT_WEIGHT_ELEMENT = "font-weight";
	public final static String PROPERTY_FONT_STYLE_ELEMENT = "font-style";
	public final static String PROPERTY_LETTER_SPACING_ELEMENT = "letter-spacing";
	public final static String PROPERTY_WORD_SPACING_ELEMENT = "word-spacing";
	public final static String PROPERTY_LINE_HEIGHT_ELEMENT = "line-height";
	public final static String PROPERTY_HORIZONTAL_POSITION_ELEMENT = "horizontal-position";
	public final static String PROPERTY_VERTICAL_POSITION_ELEMENT = "vertical-position";
	public final static String PROPERTY_WHITE_SPACE_ELEMENT = "white-space";
	public final static String PROPERTY_POSITION_ELEMENT = "position";
	public final static String PROPERTY_VISIBILITY_ELEMENT = "visibility";
	public final static String DIRECTION = "direction";

	public final static String STYLE_OBJECT_ID = "id";

	/**
	 * Same string as DIRECTION.
	 */
	public final static String ANGLE_DIRECTION = "direction";

	// Styles for proseblocks:
    final static public String PROSEBLOCK_STYLE_PROSEBLOCK_MASTER_ELEMENT 
    	= "proseblock-master-style";
    final static public String PROSEBLOCK_STYLE_PROSEBLOCK_TITLE_ELEMENT 
    	= "proseblock-title-style";
    final static public String PROSEBLOCK_STYLE_PROSEBLOCK_BODY_ELEMENT 
    	= "proseblock-body-style";
    final static public String COMPONENT_STYLE_PROSEBLOCK_STYLE_ELEMENT
    	= "proseblock-style";

	// The order-dependent list of base styles
	private StyleGroup baseStyles;

	// The named list of element styles
	private NamedArray elementStyles;

	// The named list of chart styles
	private NamedArray plotStyles;

	// The named list of component styles
	private NamedArray compStyles;

    // Styles for "tip" widgets (float-over tips):
    private BaseStyle defaultTip;
    private BaseStyle defaultTitle;

	/**
	 * source must not be null; source2 may be null, in which case only the first document is read.
	 * Within each pass, styles from source are collected before those from source2.
	 */
	private ReportStyle(Document source, Document source2)
	{
		elementStyles = new NamedArray();
		compStyles = new NamedArray();
		plotStyles = new NamedArray();

		// Raw BaseStyle objects in document order, first document then second; StyleGroup takes
		// the list whole once both documents have been scanned.
		List styles = new ArrayList();

		Element root = source.getDocumentElement();
		// root2 stays null when there is no second document, and each later pass tests it to skip
		// that document.
		Element root2 = (source2==null ? null : source2.getDocumentElement());
    	// getElementsByTagName matches at any depth below the root, in document order, so nested
    	// base-styles elements are read as well; addBaseStyles itself only looks at the direct
    	// children of each match.
    	NodeList baseStylesElements = root.getElementsByTagName (BASE_STYLES_ELEMENT);
    	int i;
    	for (i=0; i<baseStylesElements.getLength(); ++i)
    	{
    		addBaseStyles(baseStylesElements.item(i), styles);
    	}
    	if (root2!=null)
    	{
    		baseStylesElements = root2.getElementsByTagName (BASE_STYLES_ELEMENT);
    		for (i=0; i<baseStylesElements.getLength(); ++i)
    		{
    			addBaseStyles(baseStylesElements.item(i), styles);
    		}
    	}
    	
    	// Look for the tooltip styles among the base styles
    	boolean tip = false;
    	boolean title= false;
    	boolean text = false;
    	for(i=0;i<styles.size();++i){
    		Object os = styles.get(i);
    		
    		if(os instanceof BaseStyle){
    			BaseStyle bs = (BaseStyle)os;
    			String style_name = bs.getName();
    			if(style_name==null || style_name.length()==0)
    				continue;
    			if(style_name.equals("tooltip"))
    				tip = true;
    			if(style_name.equals("tooltip_title"))
    				title = true;
    			if(style_name.equals("tooltip_text"))
    				text = true;
    		}}
    	
		// Built only after both documents are scanned, because StyleGroup reads the list once in
		// its constructor. It rejects any style whose parent is not this object, which is why
		// addBaseStyles creates each base style with this.
		baseStyles = StyleGroup.getInstance (styles, this);

    	// Component styles are parsed after baseStyles is assigned, so a ComponentStyle created
    	// here can already reach the base style group through this object.
    	NodeList compStylesElements = root.getElementsByTagName (COMPONENT_STYLES_ELEMENT);
    	for (i=0; i<compStylesElements.getLength(); ++i)
    	{
    		addComponentStyles(compStylesElements.item(i));
    	}
    	if (root2!=null)
    	{
    		compStylesElements = root2.getElementsByTagName (COMPONENT_STYLES_ELEMENT);
    		for (i=0; i<compStylesElements.getLength(); ++i)
    		{
    			addComponentStyles(compStylesElements.item(i));
    		}
    	}
	}

	// Add the styles referenced in the specified base-styles element
	// to the given list.  The base-styles element may
	// contain any number of base-style, element-style and/or plot-style elements. 
	// A StyleGroup requires only base-style elements, so the other elements are saved separately.
	private void addBaseStyles (Node baseStyles, List styles)
	{
    	// Only direct children are examined; text and comment nodes have names such as #text,
    	// match none of the tags and are skipped.
    	for (Node n=baseStyles.getFirstChild(); n!=null; n=n.getNextSibling())
    	{
    		String name = n.getNodeName();
    		if (name == null)
    			continue;
    		
    		// Add a base style to the list
    		if (name.equals(BASE_STYLE_ELEMENT))
    		{
    			// A null result is dropped rather than added to the list.
    			BaseStyle style = BaseStyleImpl.getInstance(n, this);
    			if (style!=null)
    			{
    				styles.add(style);

    			}
    		}
    		// Add an element style to the list
    		else if (name.equals(ELEMENT_STYLE_ELEMENT))
    		{
    			// Element styles go straight into elementStyles under their own name and never
    			// into the base-style list, so StyleGroup never sees them.
    			ElementStyle element = ElementStyle.getInstance(n, this);
    			if (element!=null)
    			
    				elementStyles.put(element.getName(), element);
    		}
    		else if (name.equals(PLOT_STYLE_ELEMENT))
    		{
    			// Plot styles with no name are dropped, since getPlotStyle can only reach a plot
    			// style by its name.
    			PlotStyle plot = PlotStyle.getInstance(n, this);
    			if (plot!=null)
    			{
    				String pname = plot.getName();
    				if (pname!=null)
    					plotStyles.put(pname, plot);
    			}
    		}

    	}
	}

	/**
	 * Turns each component-style child of a component-styles element into a ComponentStyle stored
	 * under its name; other children are ignored.
	 */
	private void addComponentStyles (Node componentStyles)
	{
    	for (Node n=componentStyles.getFirstChild(); n!=null; n=n.getNextSibling())
    	{
    		String name = n.getNodeName();
    		if (name==null)
    			continue;

    		// Add a component style to the list
    		if (name.equals(COMPONENT_STYLE_ELEMENT))
    		{
    			ComponentStyle style = ComponentStyle.getInstance(n, this);
    			// Keyed by the style's own name, which is the key getComponentStyle looks up.
    			compStyles.put (style.getName(), style);
    		}
    	}
	}

	/**
	 * Returns the inheritance-resolved style rather than the raw parsed one, or null when no base
	 * style has that name. StyleGroup caches the resolved form after the first lookup.
	 */
	public BaseStyle getBaseStyle (String styleRef)
	{
		return baseStyles.getDerivedStyle (styleRef);
	}

	/**
	 * Plain named lookup; this method applies no inheritance to element styles.
	 */
	public ElementStyle getElementStyle (String styleRef)
	{
		return (ElementStyle)elementStyles.get (styleRef);
	}

	/**
	 * Plain named lookup, like getElementStyle.
	 */
	public PlotStyle getPlotStyle (String styleRef)
	{
		return (PlotStyle)plotStyles.get (styleRef);
	}

	public BaseStyle getBaseStyle (String element, final int line)
			throws NullPointerException
	{
		// Negative line numbers are rejected up front with the NullPointerException this method
		// declares; zero is accepted.
		if (line < 0)
			throw new NullPointerException();

		BaseStyle theStyle = null;
		// The same name is used first as an element-style key and then as a base-style key.
		ElementStyle typeStyle = getElementStyle(element);
		if (typeStyle != null)
		{
			theStyle = typeStyle.getLineStyle(line);
		}

		// Fall back on the base style:
		if (theStyle == null)
			theStyle = getBaseStyle(element);

		// May still be null when neither an element line style nor a base style matches.
		return theStyle;
	}

	/**
	 * Exposes the shared group itself, so callers see the same derived-style cache that
	 * getBaseStyle fills.
	 */
	public StyleGroup getBaseStyles ()
	{
		return baseStyles;
	}

	public boolean isBaseStyle (String styleName)
	{
		return baseStyles.isStyle(styleName);
	}

	/**
	 * Prints only the base styles, each resolved through inheritance and written as CSS; element,
	 * plot and component styles are not printed.
	 */
	public void dump (final PrintWriter out)
	{
		baseStyles.dump(out);
	}

	/**
	 * Single-document form, the same as passing null as the second document.
	 */
	public static ReportStyle getInstance(Document source)
	{
		return new ReportStyle(source, null);
	}

	/**
	 * Reads source first and then source2, for base styles and for component styles.
	 */
	public static ReportStyle getInstance(Document source, Document source2)
	{
		return new ReportStyle(source, source2);
	}

	/**
	 * Plain named lookup in the component style table.
	 */
	public ComponentStyle getComponentStyle (String styleRef)
	{
		return (ComponentStyle)compStyles.get (styleRef);
	}


}
