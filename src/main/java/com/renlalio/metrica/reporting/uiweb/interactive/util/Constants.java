/*
 * Holds the fixed captions, tab headings, sizes and numeric limits used by the chart option
 * panels. It also holds the font size range, line thickness and precision ranges, compass position
 * codes and the chart's usage hint. FONT_STYLE_MAP links java.awt.Font style codes to display
 * names, and AxesPane wraps that map in a style map for its axis label font panel.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.util;

import java.awt.Font;
import java.util.HashMap;

public class Constants {

	public static final int PARENT_DIALOG_WIDTH = 745;

	public static final int PARENT_DIALOG_HEIGHT = 300;

	/**
	 * Both colour panels use this as the width and the height of the swatch's preferred size, so
	 * the swatch is square.
	 */
	public static final int DEFAULT_CANVAS_SIZE = 20;

	// General tab constants

	public static final String CHART_TITLE = "Title";

	public static final int TITLE_FIELD_WIDTH = 10;

	public static final String CHART_HEADER = "Header";

	public static final String CHART_TYPE = "Type";

	public static final String COLOUR = "Colour";

	public static final String BG_COLOUR = "Background colour";

	// JColorChooser
	public static final String COLOUR_DIALOG_HEADER = "Choose colour";

	// Tab header labels
	public static final String GENERAL_TAB_HEADER = "General";

	public static final String AXES_TAB_HEADER = "Axes";

	// Axes tab constants

	public static final String AXIS_COMBO_BOX_LABEL = "Axis";

	public static final String AXIS_COLOUR_LABEL = "Axis colour";

	public static final String AXIS_LABEL_COLOUR_LABEL = "Label colour";

	public static final int AXIS_SCALE_FIELD_WIDTH = 5;

	public static final String DATA_TAB_HEADER = "Data";

	public static final String LEGEND_TAB_HEADER = "Legend";

	// Legend tab constants

	public static final String LEGEND_TEXT_DESCRIPTION = "Text";

	public static final String DATA_SERIES = "Data series";

	public static final String DATA_SERIES_LABEL = "Label";

	/**
	 * This has the same text as DATA_SERIES_LABEL. AxesPane passes it to its font panel model as
	 * the caption for the axis label.
	 */
	public static final String AXIS_LABEL_LABEL = "Label";

	public static final String APPLY_BUTTON_TEXT = "Apply changes";

	public static final String RESET_BUTTON_TEXT = "Reset controls";

	public static final String VISIBLE_LABEL = "Visible";

	public static final String POSITION_LABEL = "Position";

	// Font style constants

	public static final HashMap FONT_STYLE_MAP;

	static {
		// The map is a raw HashMap keyed by Integer style codes. Font.PLAIN is 0, BOLD is 1 and
		// ITALIC is 2, so the BOLD + ITALIC entry is keyed by 3.
		FONT_STYLE_MAP = new HashMap();

		FONT_STYLE_MAP.put(new Integer(Font.PLAIN), "Plain");
		FONT_STYLE_MAP.put(new Integer(Font.ITALIC), "Italic");
		FONT_STYLE_MAP.put(new Integer(Font.BOLD), "Bold");
		FONT_STYLE_MAP.put(new Integer(Font.BOLD + Font.ITALIC), "Bold italic");
	}

	/**
	 * These repeat the four values of FONT_STYLE_MAP as separate constants.
	 */
	public static final String PLAIN = "Plain";

	public static final String ITALIC = "Italic";

	public static final String BOLD = "Bold";

	public static final String BOLDITALIC = "Bold italic";

	/**
	 * These are the chart type names; PLOT is shown as "Line".
	 */
	public static final String PLOT = "Line";
	
	public static final String BAR = "Bar";
	
	public static final String STACKING_BAR = "Stacking Bar";

	public static final String BUTTON_PROMPT = "...";

	/**
	 * The font size range is 6 to 36 in steps of 2, which gives 16 sizes on the step grid.
	 * AxesPane hands this range to its font panel model.
	 */
	public static final int FONT_SIZE_FLOOR = 6;

	public static final int FONT_SIZE_CEILING = 36;

	public static final int FONT_SIZE_STEP = 2;

	public static final String FONT_NAME_STRING = "Font";

	public static final String FONT_STYLE_STRING = "Style";

	public static final String FONT_SIZE_STRING = "Size";

	public static final int DEFAULT_FONTNAMECOMBOBOX_WIDTH = 84;

	/**
	 * These are eight compass position codes: four with one letter and four with two letters.
	 */
	public static final String NORTH = "N";

	public static final String SOUTH = "S";

	public static final String EAST = "E";

	public static final String WEST = "W";

	public static final String NORTHEAST = "NE";

	public static final String NORTHWEST = "NW";

	public static final String SOUTHEAST = "SE";

	public static final String SOUTHWEST = "SW";

	public static final String PLOT_STYLE_LABEL = "Line style";

	public static final String PLOT_THICKNESS_LABEL = "Line thickness";

	/**
	 * Line thickness runs from 0 to 36 in steps of 1, so a thickness of zero is within range.
	 */
	public static final int PLOT_THICKNESS_MIN = 0;

	public static final int PLOT_THICKNESS_MAX = 36;

	public static final int PLOT_THICKNESS_SPIN_STEP = 1;

	public static final String LINE_STYLE_DASH_DOT = "Dash-dot";

	public static final String LINE_STYLE_LONG_DASH = "Long dash";

	public static final String LINE_STYLE_LSL_DASH = "Long-short-long dash";

	public static final String LINE_STYLE_NONE = "None";

	public static final String LINE_STYLE_SHORT_DASH = "Short dash";

	public static final String LINE_STYLE_SOLID = "Solid";

	public static final String MIN_LABEL = "Min";

	public static final String MAX_LABEL = "Max";

	public static final String TICK_SPACING_LABEL = "Tick spacing";

	public static final String PRECISION_LABEL = "Precision";

	public static final int PRECISION_SPIN_STEP = 1;

	/**
	 * Precision runs from 0 to 10 in steps of 1.
	 */
	public static final int PRECISION_MIN = 0;

	public static final int PRECISION_MAX = 10;
	
	/**
	 * This is the hint text that names the zoom, reset and display-options gestures.
	 */
	public static final String CHART_TOOL_TIP_TEXT = "SHIFT and drag to zoom; R to reset; right-click for display options";

}
