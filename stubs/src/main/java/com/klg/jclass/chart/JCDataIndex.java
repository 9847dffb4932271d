package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCDataIndex: names one point of one
 * series of a data view.
 */
public class JCDataIndex implements java.io.Serializable {

    protected ChartDataView dataView;
    protected ChartDataViewSeries series;
    protected int seriesIndex;
    protected int point;

    public JCDataIndex(ChartDataView dataView, ChartDataViewSeries series, int seriesIndex, int point) {
        this.dataView = dataView;
        this.series = series;
        this.seriesIndex = seriesIndex;
        this.point = point;
    }

    public ChartDataView getDataView() {
        return dataView;
    }

    public ChartDataViewSeries getSeries() {
        return series;
    }

    public int getSeriesIndex() {
        return seriesIndex;
    }

    public int getPoint() {
        return point;
    }
}
