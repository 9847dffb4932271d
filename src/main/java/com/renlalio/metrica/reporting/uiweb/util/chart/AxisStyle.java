package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.Range;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.Colour;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.renlalio.metrica.reporting.uiweb.util.style.ObjectStyleBase;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.StyleRef;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisTitle;
import com.klg.jclass.chart.JCLineStyle;

import org.w3c.dom.Node;

/**
 * The styling applied to x, y-left or y-right axes
 */
public class AxisStyle
	extends ObjectStyleBase
{
    /** The version of the source code from which this class was compiled */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    //-- static fields

    //-- Default values
    /** The XML tag of this style */
    public static final String TYPE = "axis-style";

    /** Default value of {@link #start} */
    public static final double DEFAULT_START = 0.0;

    /** Default value of {@link #stop} */
    public static final double DEFAULT_STOP = 1.0;

    /** Default value of {@link #ticks} */
    public static final int DEFAULT_TICKS = -1;

    /** Default value of {@link #tickSpacing} */
    public static final double DEFAULT_TICK_SPACING = 0.0;

    /** Precision value meaning automatic precision */
    public static final int AUTO_PRECISION = -999999;

    /** Default value of {@link #precision} */
    public static final int DEFAULT_PRECISION = AUTO_PRECISION;

    /** default spacing for adding the labels to the chart data */
    public static final int DEFAULT_LABEL_SPACING = -1;

	/** default spacing for grid lines on the chart data */
    public static final int DEFAULT_GRID_SPACING = -1;

	/** default width for grid lines on the chart data */
  	public static final int DEFAULT_GRID_WIDTH = -1;

	/** default axis label annotation rotation */
  	public static final int DEFAULT_LABEL_ROTATION = -45;

	/** 
	 * rounding for axis label annotation rotation. 
	 * <p>
	 * The angles in the axisLabelRotation field are truncated toward zero
	 * to a multiple of ROUNDING
	 */
  	private static final int ROUNDING = 45;

	/** default spacing between axis and annotations */
  	public static final int DEFAULT_LABEL_GAP = 3;


    //-- instance fields
    /** The style of the title */
    private StyleRef titleStyle;

    /** The placement of the title */
    private Placement titlePlacement = null;

	/** The rotation of the title */
	private Rotation titleRotation = null;

    /** Spacing between grid lines */
    private int gridSpacing;

	/** The color of the grid lines */
	private Colour   gridColour;

	/** The width of the grid lines */
	private int gridWidth;

	/** The pattern of the grid lines */
	private LinePattern gridPattern;	

    /**
     * <b>Styling:</b> Number of ticks. Ignored if {@link #tickSpacing} is
     * {@code > 0}. The default is {@code -1}.
     */
    private int ticks = DEFAULT_TICKS;

    /**
     * <b>Styling:</b> Spacing between ticks. The default is {@code 0.0}.
     */
    private double tickSpacing = DEFAULT_TICK_SPACING;

    /**
     * <b>Styling:</b> Digits after the decimal point. A value of
     * {@link #DEFAULT_PRECISION} returns AUTO
     */
    private int precision;

    /** <b>Styling:</b> Minimum value by axis. */
    private double start = DEFAULT_START;

    /** <b>Styling:</b> Maximum value by axis. */
    private double stop = DEFAULT_STOP;

    /**
     * <b>Styling:</b> If {@code true} this axis will have a logarithmic
     * scale, otherwise linear.
     */
    private boolean logarithmic;

    /** <b>Styling:</b> Number of spaces between numeric labels */
	private int labelSpacing;

    /** <b>Styling:</b> Style used by the numeric labels */
    private StyleRef labelStyle;

    /** <b>Styling:</b> Style used by the axis line */
    private StyleRef lineStyle;

	/**
     * <b>Styling:</b> The number of degrees to rotate the axis label 
     * annotations (after rounding to a multiple of 45). The default is 
     * <code>{@link #DEFAULT_LABEL_ROTATION}=-45</code>.
     */
	private int axisLabelRotation;

    /** 
	 * <b>Styling:</b> The number of pixels between the axis labels and the
	 * annotations on the axis. At present the default is 
	 * <code>{@link #DEFAULT_LABEL_GAP}=3</code>.
	 * <p>
	 * If this value is negative the labels are rotated by 270 degrees
	 */
    private int axisLabelGap;

	/**
     * Style factory method
     */
    public static AxisStyle getInstance(Node node, ReportStyle style) {
        // Each call builds a new style from the node's children; instances are never shared or
        // cached here.
        return new AxisStyle(node, style);
    }

    /**
     * Construct a new instance
     */
    private AxisStyle(Node node, ReportStyle style) {
        // Every field gets its default before the loop, so any element that is missing from the
        // node keeps its default value.
        super(node, style, TYPE);
        precision = DEFAULT_PRECISION;
        logarithmic = false;
		this.gridColour  = null;
        this.gridSpacing = DEFAULT_GRID_SPACING;
		this.gridWidth = DEFAULT_GRID_WIDTH;
		this.gridPattern = null;
        this.labelSpacing = DEFAULT_LABEL_SPACING;
        this.labelStyle = null;
        this.lineStyle = null;
		this.axisLabelRotation = DEFAULT_LABEL_ROTATION;
		this.axisLabelGap = DEFAULT_LABEL_GAP;

        // Children are read in document order and unknown names are ignored. A repeated element
        // overrides the earlier one. Between ticks and tick-spacing, the last positive one wins
        // because each resets the other.
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            String name = n.getNodeName();
            if (name == null) {
                continue;
            } else if (name.equals("title-style")) {
                titleStyle = StyleRef.getInstance(n, style);
            } else if (name.equals("title-placement")) {
                titlePlacement = Placement.getInstance(n);
            } else if (name.equals("title-rotation")) {
                titleRotation = Rotation.getInstance(n);
            } else if (name.equals("ticks")) {
                // An unparsable or negative count becomes -1. A positive count clears tickSpacing
                // so that at most one of the two is set. Zero is kept and leaves tickSpacing
                // alone.
                ticks = Util.parseInt(XML.getTextChild(n), DEFAULT_TICKS);
                if (ticks < 0)
                    ticks = DEFAULT_TICKS;
                if (ticks > 0)
                    tickSpacing = 0.0;
            } else if (name.equals("tick-spacing")) {
                tickSpacing =
                    Util.parseDouble(XML.getTextChild(n), DEFAULT_TICK_SPACING);
                // NaN or a negative spacing is taken as 0.0. A positive spacing resets ticks to
                // -1.
                if (Double.isNaN(tickSpacing) || tickSpacing < 0.0)
                    tickSpacing = 0.0;
                if (tickSpacing > 0.0)
                    ticks = DEFAULT_TICKS;
            } else if (name.equals("precision")) {
                // This value is not range-checked, so any integer is kept, including
                // AUTO_PRECISION.
                precision = Util.parseInt(XML.getTextChild(n), DEFAULT_PRECISION);
            } else if (name.equals("start")) {
                // Start and stop are not checked against each other, so start may end up above
                // stop.
                start = Util.parseDouble(XML.getTextChild(n), DEFAULT_START);
            } else if (name.equals("stop")) {
                stop = Util.parseDouble(XML.getTextChild(n), DEFAULT_STOP);
            } else if (name.equals("logarithmic")) {
                // The element's presence alone turns the log scale on; its content is ignored, and
                // nothing here turns it off again.
                logarithmic = true;
            } else if (name.equals("grid-spacing")) {
                // A value of zero or less means apply() draws no grid lines.
                gridSpacing = Util.parseInt(XML.getTextChild(n), DEFAULT_GRID_SPACING);
            } else if (name.equals("grid-colour")) {
                gridColour = 
					Colour.getInstance(XML.getTextChild(n));
			} else if (name.equals("grid-pattern")) {
                gridPattern =
					LinePattern.getInstance(n);
			} else if (name.equals("grid-width")) {
				gridWidth = 
					Util.parseInt(XML.getTextChild(n), DEFAULT_GRID_WIDTH);
			} else if (name.equals("label-spacing")) {
                labelSpacing = Util.parseInt(XML.getTextChild(n), DEFAULT_LABEL_SPACING);
            } else if (name.equals("label-style")) {
                labelStyle = StyleRef.getInstance(n, style);
            } else if (name.equals("line-style")) {
                lineStyle = StyleRef.getInstance(n, style);
			} else if (name.equals("label-rotation")) {
				axisLabelRotation = 
					Util.parseInt(XML.getTextChild(n), DEFAULT_LABEL_ROTATION);
				// Integer division truncates toward zero. For example, 100 becomes 90, -100
				// becomes -90 and 30 becomes 0. An unparsable value gives -45, which is already a
				// multiple.
				int quotient = axisLabelRotation / ROUNDING;
					axisLabelRotation = quotient * ROUNDING;
			} else if (name.equals("label-gap")) {
				// A negative gap makes apply() rotate x-axis labels by 270 degrees instead of
				// using axisLabelRotation.
				axisLabelGap = 
					Util.parseInt(XML.getTextChild(n), DEFAULT_LABEL_GAP);
			}
        }
    }

    /**
     * Get the style for the axis's title
     * @return style of title
     */
    public BaseStyle getTitleStyle() {
        // This returns null when no title-style element was given.
        return titleStyle == null ? null : titleStyle.getStyle();
    }

    /**
     * Get the placement of the axis title
     */
    public Placement getTitlePlacement() {
		return titlePlacement;
    }

    /**
     * Get the rotation of the axis title
     */
    public Rotation getTitleRotation() {
        return titleRotation;
    }

    /**
     * Get the number of tick marks for this axis. Returns DEFAULT_TICKS if
     * {@link #getTickSpacing()} is greater than {@code 0.0}.
     * @return number of tick marks
     */
    public int getTicks() {
        return ticks;
    }

    /**
     * Get the number spacing between the tick marks. Returns
     * DEFAULT_TICK_SPACING if {@link #getTicks()} is greater than {@code 0}.
     */
    public double getTickSpacing() {
        return tickSpacing;
    }

    /**
     * Get the number precision of the axis
     * @return number of digits applied after decimal point
     */
    public int getPrecision() {
        return precision;
    }

    /**
     * Get the starting value for this axis
     * @return minimum value of the axis
     */
    public double getStart() {
        return start;
    }

    /**
     * Get the ending value for this axis
     * @return maximum value of the axis
     */
    public double getStop() {
        return stop;
    }

    /**
     * Get the logarithmic setting.
     * @return {@code true} if this axis uses a logarithmic scale
     */
    public boolean isLogarithmic() {
        return logarithmic;
    }

    /**
     * Get the pattern used by the grid lines in
     * the view.
     */
     public LinePattern getGridPattern() {
        return gridPattern;
    }

    /**
     * Get the colour used by the grid lines in
     * the view.
     */
     public Colour getGridColour() {
        return gridColour;
    }

    /**
     * Get the width of the grid lines in the view.
     * @return width  size of grid lines
     */
    public int getGridWidth() {
        return gridWidth;
    }

    /**
     * Get the number of rows between grid lines. The default is no
     * grid lines.
     */
    public int getGridSpacing() {
        return gridSpacing;
    }

    /**
     * Get the label spacing as the number of rows of the view
     * to display between axis labels.
     * @return spacing of axis labels
     */
    public int getLabelSpacing() {
        return labelSpacing;
    }

    /**
     * Get the style to use for labels on this axis
     * @return style of the label
     */
    public BaseStyle getLabelStyle() {
        return labelStyle == null ? null : labelStyle.getStyle();
    }

    /**
     * Get the style to use for the line part of this axis
     * @return style of the line part of the axis
     */
    public BaseStyle getLineStyle() {
        return lineStyle == null ? null : lineStyle.getStyle();
    }

    /**
     * Applies our style properties to the chart using the given parameters
     * for selected options not set by autoranging
     */
    public void apply(
        JCAxis axis,
        Range range,
        Double tickSpacing,
        DataType datatype,
        JCAxisTitle title,
        boolean isXAxis,
        boolean canOverrideRange) {

        // Without a range, no min/max, tick, grid or label spacing is set. The line style, title
        // and x-axis label settings are still applied.
        if (range != null) {
            // Set the axis range from our range
            double min = range.getMin();
            double max = range.getMax();
            // A y axis always takes the range. An x axis keeps its own min/max unless
            // canOverrideRange is set.
            if (!isXAxis || canOverrideRange) {
                axis.setMin(min);
                axis.setMax(max);
            }

            // If tick spacing is allowed and calculated, set it too
            if (tickSpacing != null &&
                !tickSpacing.isNaN() &&
                tickSpacing.doubleValue() > 0.0) {

                // This is the tickSpacing parameter, which shadows the field. Grid and label
                // spacing are only set when it is non-null, not NaN and positive.
                double s = tickSpacing.doubleValue();
                axis.setTickSpacing(s);
				
				// Grid spacing is a whole number of ticks. For example, s = 2.5 and gridSpacing =
				// 4 give grid lines every 10.0.
				if (this.gridSpacing > 0) {
					axis.setGridVisible(true);
					axis.setGridSpacing(s * this.gridSpacing);
        			// The axis's own grid line style is changed in place. Colour, width and
        			// pattern are only changed when configured, and width only when it is above 0.
        			JCLineStyle lineStyle = 
						axis.getGridStyle().getLineStyle();
					if (this.gridColour != null) {
						lineStyle.setColor(gridColour.toColour());
					}
					if (this.gridWidth > 0)
						lineStyle.setWidth(this.gridWidth);
                	if (this.gridPattern != null)
						lineStyle.setPattern(this.gridPattern.getValue());
				}

                // Label spacing is also a multiple of the tick spacing. For example, s = 2.5 and
                // labelSpacing = 2 give labels every 5.0.
                if (labelSpacing > 0) {
                    axis.setNumSpacing(s * labelSpacing);
                }
            }
        }

        // Apply our line style to the axis
        BaseStyle ls = getLineStyle();
        if (ls != null) {
            ls.apply(axis);
        }

        // Apply our title settings to the axis if we have one
        if (title != null) {
            // With no configured placement, the title is marked as default so the chart chooses
            // its placement.
            if (titlePlacement != null) {
                title.setPlacementIsDefault(false);
                title.setPlacement(titlePlacement.getValue());
            } else {
                title.setPlacementIsDefault(true);
            }

			// Without a configured rotation, the title keeps whatever rotation it already had.
			if (titleRotation != null) {
            	title.setRotation(titleRotation.getValue());
			}

            axis.setTitle(title);
        }

        // Label gap and rotation are only applied to the x axis, so the label-rotation and
        // label-gap elements have no effect on y axes.
        if (isXAxis) {
			Message.out(Message.DEBUG, 
		        "AxisStyle.apply() - axisLabelGap = " + axisLabelGap + 
			    "\t axisLabelRotation = " + axisLabelRotation);
	        // A negative gap overrides axisLabelRotation with 270 degrees.
	        if (axisLabelGap < 0) {
				Message.out(Message.DEBUG, "AxisStyle.apply() - Using JCAxis.ROTATE_270");
				axis.setAnnotationRotation(4);
				axis.setAnnotationRotationAngle(1, 270);
			} else {
				axis.setAnnotationRotation(4);
				axis.setAnnotationRotationAngle(1, axisLabelRotation);
			}
			// The gap is passed on unchanged, including a negative value.
			axis.setGap(axisLabelGap);
			Message.out(Message.DEBUG, 
		        "AxisStyle.apply() - label gap = " + axis.getGap() + 
			    "\t label rotation = " + axis.getAnnotationRotationAngle(1));
		}

    }

    // Set the default placement of a "y-axis-2" axis when added to an
    // existing chart.
    public void setY2TitleDefaultPlacement(String placement) {
        // This replaces any placement read from a title-placement element.
        titlePlacement = Placement.getInstance(placement);
    }

	/**
	 * return the axisLabelRotation
	 */
	public int getAxisLabelRotation() {
		return this.axisLabelRotation;
	}

	/**
	 * return the axisLabelGap
	 */
	public int getAxisLabelGap() {
		return this.axisLabelGap;
	}
} // end class AxisStyle
