package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Plain stand-in for the JClass chart core's com.klg.jclass.chart.JCAxis: an axis with its
 * settings (min and max, taken from the data unless set, logarithmic, visible, name, title,
 * formula, annotation method, rotation and labels, spacings and precision with their "is default"
 * flags, placement, gap, grid, colours, font) that maps data values linearly onto the plot
 * rectangle; it draws no annotations.
 */
public class JCAxis implements java.io.Serializable {

    public static final int VALUE = 0;
    public static final int VALUE_LABELS = 2;
    public static final int POINT_LABELS = 3;

    protected JCChartArea chartArea;
    protected boolean vertical;
    protected double min = Double.NaN;
    protected double max = Double.NaN;
    protected boolean logarithmic;
    protected boolean visible = true;
    protected int annotationMethod = VALUE;
    protected Mapper mapper;
    protected String name = "";
    protected JCAxisTitle title = new JCAxisTitle("");
    protected JCAxisFormula formula = new JCAxisFormula();
    protected JCLabelGenerator labelGenerator;
    protected JCValueLabel[] valueLabels;
    protected JCChartStyle gridStyle = new JCChartStyle();
    protected boolean gridVisible;
    protected boolean editable;
    protected int precision;
    protected boolean precisionIsDefault = true;
    protected double tickSpacing;
    protected boolean tickSpacingIsDefault = true;
    protected double gridSpacing;
    protected boolean gridSpacingIsDefault = true;
    protected double numSpacing;
    protected boolean numSpacingIsDefault = true;
    protected int placement;
    protected boolean placementIsDefault = true;
    protected boolean originPlacementIsDefault = true;
    protected boolean timeFormatIsDefault = true;
    protected int gap;
    protected int annotationRotation;
    protected int[] annotationRotationAngles = new int[8];
    protected Color foreground;
    protected Color background;
    protected Font font;
    protected Insets insets;

    public JCAxis() {
    }

    public JCAxis(JCChartArea chartArea, boolean vertical) {
        this.chartArea = chartArea;
        this.vertical = vertical;
    }

    /** The chart area of the axis (set when a data view takes it). */
    void setChartArea(JCChartArea chartArea) {
        if (this.chartArea == null)
            this.chartArea = chartArea;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JCAxisTitle getTitle() {
        return title;
    }

    public void setTitle(JCAxisTitle title) {
        this.title = title;
    }

    public JCAxisFormula getFormula() {
        return formula;
    }

    public JCLabelGenerator getLabelGenerator() {
        return labelGenerator;
    }

    public void setLabelGenerator(JCLabelGenerator generator) {
        labelGenerator = generator;
    }

    public void setValueLabels(JCValueLabel[] labels) {
        valueLabels = labels;
    }

    public void setValueLabels(int i, JCValueLabel label) {
        if (valueLabels == null || valueLabels.length <= i) {
            JCValueLabel[] longer = new JCValueLabel[i + 1];
            if (valueLabels != null)
                System.arraycopy(valueLabels, 0, longer, 0, valueLabels.length);
            valueLabels = longer;
        }
        valueLabels[i] = label;
    }

    public JCChartStyle getGridStyle() {
        return gridStyle;
    }

    public boolean isGridVisible() {
        return gridVisible;
    }

    public void setGridVisible(boolean visible) {
        gridVisible = visible;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        precisionIsDefault = false;
    }

    public boolean getPrecisionIsDefault() {
        return precisionIsDefault;
    }

    public void setPrecisionIsDefault(boolean b) {
        precisionIsDefault = b;
    }

    public double getTickSpacing() {
        return tickSpacing;
    }

    public void setTickSpacing(double spacing) {
        tickSpacing = spacing;
        tickSpacingIsDefault = false;
    }

    public boolean getTickSpacingIsDefault() {
        return tickSpacingIsDefault;
    }

    public void setTickSpacingIsDefault(boolean b) {
        tickSpacingIsDefault = b;
    }

    public double getGridSpacing() {
        return gridSpacing;
    }

    public void setGridSpacing(double spacing) {
        gridSpacing = spacing;
        gridSpacingIsDefault = false;
    }

    public boolean getGridSpacingIsDefault() {
        return gridSpacingIsDefault;
    }

    public void setGridSpacingIsDefault(boolean b) {
        gridSpacingIsDefault = b;
    }

    public double getNumSpacing() {
        return numSpacing;
    }

    public void setNumSpacing(double spacing) {
        numSpacing = spacing;
        numSpacingIsDefault = false;
    }

    public boolean getNumSpacingIsDefault() {
        return numSpacingIsDefault;
    }

    public void setNumSpacingIsDefault(boolean b) {
        numSpacingIsDefault = b;
    }

    public int getPlacement() {
        return placement;
    }

    public void setPlacement(int placement) {
        this.placement = placement;
        placementIsDefault = false;
    }

    public boolean getPlacementIsDefault() {
        return placementIsDefault;
    }

    public void setPlacementIsDefault(boolean b) {
        placementIsDefault = b;
    }

    public boolean getOriginPlacementIsDefault() {
        return originPlacementIsDefault;
    }

    public void setOriginPlacementIsDefault(boolean b) {
        originPlacementIsDefault = b;
    }

    public boolean getTimeFormatIsDefault() {
        return timeFormatIsDefault;
    }

    public void setTimeFormatIsDefault(boolean b) {
        timeFormatIsDefault = b;
    }

    public boolean getMinIsDefault() {
        return isMinDefault();
    }

    /** True forgets the set minimum (it comes from the data again). */
    public void setMinIsDefault(boolean b) {
        if (b)
            min = Double.NaN;
        else if (isMinDefault())
            min = getMin();
    }

    public boolean getMaxIsDefault() {
        return isMaxDefault();
    }

    public void setMaxIsDefault(boolean b) {
        if (b)
            max = Double.NaN;
        else if (isMaxDefault())
            max = getMax();
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public int getAnnotationRotation() {
        return annotationRotation;
    }

    public void setAnnotationRotation(int rotation) {
        annotationRotation = rotation;
    }

    public int getAnnotationRotationAngle(int which) {
        return annotationRotationAngles[which];
    }

    public void setAnnotationRotationAngle(int which, int angle) {
        annotationRotationAngles[which] = angle;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color c) {
        background = c;
    }

    public Font getFont() {
        return font != null ? font : new Font("Dialog", Font.PLAIN, 11);
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isLogarithmic() {
        return logarithmic;
    }

    public void setLogarithmic(boolean logarithmic) {
        this.logarithmic = logarithmic;
    }

    public boolean isMinDefault() {
        return Double.isNaN(min);
    }

    public boolean isMaxDefault() {
        return Double.isNaN(max);
    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setMax(double max) {
        this.max = max;
    }

    /** The set minimum, else the least value of the data views on this axis. */
    public double getMin() {
        return isMinDefault() ? dataBound(true) : min;
    }

    public double getMax() {
        return isMaxDefault() ? dataBound(false) : max;
    }

    private double dataBound(boolean least) {
        double b = least ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY;
        if (chartArea == null)
            return least ? 0 : 1;
        JCChart chart = chartArea.parent;
        for (int v = 0; v < chart.getNumData(); v++) {
            ChartDataView view = chart.getDataView(v);
            if (view.getXAxis() != this && view.getYAxis() != this)
                continue;
            for (int s = 0; s < view.getNumSeries(); s++) {
                ChartDataViewSeries series = view.getSeries(s);
                for (int i = 0; i <= series.maxIndex(); i++) {
                    double d = vertical ? series.getY(i) : series.getX(i);
                    b = least ? Math.min(b, d) : Math.max(b, d);
                }
            }
        }
        if (Double.isInfinite(b))
            return least ? 0 : 1;
        return b;
    }

    /** Pixel of a value in the chart area's drawing area. */
    public int toPixel(double value, boolean front) {
        Rectangle p = chartArea.getPlotRect();
        double lo = getMin();
        double hi = getMax();
        double f = hi == lo ? 0.5 : (value - lo) / (hi - lo);
        return vertical ? (int) Math.round(p.y + p.height - f * p.height)
                        : (int) Math.round(p.x + f * p.width);
    }

    public int toPixel(double value) {
        return toPixel(value, true);
    }

    public boolean isReversed() {
        return false;
    }

    public int getAnnotationMethod() {
        return annotationMethod;
    }

    public void setAnnotationMethod(int method) {
        annotationMethod = method;
    }

    public boolean isBar() {
        return false;
    }

    public void setMapper(Mapper mapper) {
        this.mapper = mapper;
    }

    /** Draws nothing; a mapper set on the axis gets no label shapes. */
    public void drawAnnotationsAndTitle(Graphics g, boolean front, boolean draw) {
    }

    public JCValueLabel[] getValueLabels() {
        return valueLabels;
    }

    public JCValueLabel[] getGeneratedValueLabels() {
        return null;
    }

    public boolean isRadarCircularGrid() {
        return false;
    }

    public Point2D.Double getPolarRadarCenter() {
        Rectangle p = chartArea.getPlotRect();
        return new Point2D.Double(p.getCenterX(), p.getCenterY());
    }

    public double getPolarRadarRadius() {
        Rectangle p = chartArea.getPlotRect();
        return Math.min(p.width, p.height) / 2.0;
    }

    /** Pixel of an angle (radians) and radius about the polar/radar center. */
    public Point toPixelPolar(double angle, double radius, boolean front) {
        Point2D.Double c = getPolarRadarCenter();
        double lo = getMin();
        double hi = getMax();
        double r = hi == lo ? 0 : (radius - lo) / (hi - lo) * getPolarRadarRadius();
        return new Point((int) Math.round(c.x + r * Math.cos(angle)), (int) Math.round(c.y - r * Math.sin(angle)));
    }
}
