package com.klg.jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Plain stand-in for the JClass chart core's com.klg.jclass.chart.JCAxis: an axis with its
 * settings (min and max, taken from the data unless set, logarithmic, visible) that maps data
 * values linearly onto the plot rectangle; it draws no annotations.
 */
public class JCAxis {

    public static final int VALUE = 0;
    public static final int POINT_LABELS = 3;

    protected JCChartArea chartArea;
    protected boolean vertical;
    protected double min = Double.NaN;
    protected double max = Double.NaN;
    protected boolean logarithmic;
    protected boolean visible = true;
    protected int annotationMethod = VALUE;
    protected Mapper mapper;

    public JCAxis(JCChartArea chartArea, boolean vertical) {
        this.chartArea = chartArea;
        this.vertical = vertical;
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
        return null;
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
        double r = getMax() == getMin() ? 0 : (radius - getMin()) / (getMax() - getMin()) * getPolarRadarRadius();
        return new Point((int) Math.round(c.x + r * Math.cos(angle)), (int) Math.round(c.y - r * Math.sin(angle)));
    }
}
