package com.klg.jclass.chart;

import com.klg.jclass.util.ImageMapInfo;

/**
 * Plain stand-in for the JClass chart core's com.klg.jclass.chart.ChartDataViewSeries: one series
 * of a data view, its name and label, x and y values, style, visibility and image map entries.
 */
public class ChartDataViewSeries implements java.io.Serializable {

    protected ChartDataView parent;
    protected String label = "";
    protected String name = "";
    protected double[] x;
    protected double[] y;
    protected boolean visible = true;
    protected boolean visibleInLegend = true;
    protected ImageMapInfo[] pointImageMapInfo;
    protected ImageMapInfo seriesImageMapInfo;
    protected ImageMapInfo legendImageMapInfo;

    public ChartDataViewSeries(ChartDataView parent, double[] x, double[] y) {
        this.parent = parent;
        this.x = x == null ? new double[0] : x;
        this.y = y == null ? new double[0] : y;
    }

    public ChartDataView getParent() {
        return parent;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JCChartStyle getStyle() {
        return parent.getChartStyle(parent.getSeriesIndex(this));
    }

    public boolean isVisibleInLegend() {
        return visibleInLegend;
    }

    public void setVisibleInLegend(boolean visible) {
        visibleInLegend = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public double getX(int i) {
        return i < x.length ? x[i] : (double) i;
    }

    public double getY(int i) {
        return y[i];
    }

    public double[] getXSeries() {
        return x;
    }

    public double[] getYSeries() {
        return y;
    }

    public int maxIndex() {
        return y.length - 1;
    }

    /** The number of x values: a radar's spokes, which its points are spaced by (JCChartUtil.getRadarAngle's count). */
    public int maxXIndex() {
        return x.length;
    }

    /** Integer.MAX_VALUE when the series has no points. */
    public int getFirstPoint() {
        return y.length == 0 ? Integer.MAX_VALUE : 0;
    }

    public int getLastPoint() {
        return y.length == 0 ? Integer.MAX_VALUE : y.length - 1;
    }

    public ImageMapInfo[] getPointImageMapInfo() {
        return pointImageMapInfo;
    }

    public void setPointImageMapInfo(ImageMapInfo[] info) {
        pointImageMapInfo = info;
    }

    public ImageMapInfo getSeriesImageMapInfo() {
        return seriesImageMapInfo;
    }

    public void setSeriesImageMapInfo(ImageMapInfo info) {
        seriesImageMapInfo = info;
    }

    public ImageMapInfo getLegendImageMapInfo() {
        return legendImageMapInfo;
    }

    public void setLegendImageMapInfo(ImageMapInfo info) {
        legendImageMapInfo = info;
    }
}
