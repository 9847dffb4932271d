package com.klg.jclass.chart;

import com.klg.jclass.util.ImageMapInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Plain stand-in for the JClass chart core's com.klg.jclass.chart.ChartDataView: one set of data
 * on the chart, with its name, chart type, axes, series and image map entries.
 */
public class ChartDataView implements java.io.Serializable {

    protected JCChart parent;
    protected String name = "";
    protected int chartType = JCChart.PLOT;
    protected Vector series = new Vector();
    protected ChartDataModel dataSource;
    protected JCAxis xaxis;
    protected JCAxis yaxis;
    protected ImageMapInfo imageMapInfo;
    protected ImageMapInfo[] clusterImageMapInfo;
    protected JCPieChartFormat pieChartFormat = new JCPieChartFormat();
    protected List styles = new ArrayList();

    public ChartDataView() {
    }

    public ChartDataView(JCChart parent) {
        setParent(parent);
    }

    public JCChart getParent() {
        return parent;
    }

    public void setParent(JCChart parent) {
        this.parent = parent;
        if (parent != null) {
            if (xaxis == null)
                xaxis = parent.getChartArea().getXAxis(0);
            if (yaxis == null)
                yaxis = parent.getChartArea().getYAxis(0);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChartType() {
        return chartType;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
        if (parent != null)
            parent.getChartArea().resetDrawables();
    }

    public boolean is3DChartType() {
        return false;
    }

    public JCAxis getXAxis() {
        return xaxis;
    }

    public JCAxis getYAxis() {
        return yaxis;
    }

    public void setXAxis(JCAxis axis) {
        xaxis = axis;
        if (parent != null)
            axis.setChartArea(parent.getChartArea());
    }

    public void setYAxis(JCAxis axis) {
        yaxis = axis;
        if (parent != null)
            axis.setChartArea(parent.getChartArea());
    }

    /** The style of series i (kept for series added later too). */
    public void setChartStyle(int i, JCChartStyle style) {
        while (styles.size() <= i)
            styles.add(new JCChartStyle());
        styles.set(i, style);
    }

    public JCChartStyle getChartStyle(int i) {
        while (styles.size() <= i)
            styles.add(new JCChartStyle());
        return (JCChartStyle) styles.get(i);
    }

    /** The data; its series replace those of the view, keeping their labels when it has none. */
    public void setDataSource(ChartDataModel model) {
        dataSource = model;
        List old = series;
        series = new Vector();
        String[] labels = model instanceof LabelledChartDataModel
            ? ((LabelledChartDataModel) model).getSeriesLabels() : null;
        for (int i = 0; i < model.getNumSeries(); i++) {
            ChartDataViewSeries s = new ChartDataViewSeries(this, model.getXSeries(i), model.getYSeries(i));
            if (labels != null && i < labels.length)
                s.setLabel(labels[i]);
            else if (i < old.size())
                s.setLabel(((ChartDataViewSeries) old.get(i)).getLabel());
            series.add(s);
        }
        if (model instanceof LabelledChartDataModel && ((LabelledChartDataModel) model).getDataSourceName() != null)
            name = ((LabelledChartDataModel) model).getDataSourceName();
    }

    public ChartDataModel getDataSource() {
        return dataSource;
    }

    public Vector getSeries() {
        return series;
    }

    public ChartDataViewSeries getSeries(int i) {
        return (ChartDataViewSeries) series.get(i);
    }

    public int getNumSeries() {
        return series.size();
    }

    public int getSeriesIndex(ChartDataViewSeries s) {
        return series.indexOf(s);
    }

    public JCPieChartFormat getChartFormat(int chartType) {
        return chartType == JCChart.PIE ? pieChartFormat : null;
    }

    public ImageMapInfo getImageMapInfo() {
        return imageMapInfo;
    }

    public void setImageMapInfo(ImageMapInfo info) {
        imageMapInfo = info;
    }

    public ImageMapInfo[] getClusterImageMapInfo() {
        return clusterImageMapInfo;
    }

    public void setClusterImageMapInfo(ImageMapInfo[] info) {
        clusterImageMapInfo = info;
    }
}
