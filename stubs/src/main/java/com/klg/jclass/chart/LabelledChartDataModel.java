package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.LabelledChartDataModel: chart data
 * with a label for each series and a name for the whole.
 */
public interface LabelledChartDataModel extends ChartDataModel {

    String[] getSeriesLabels();

    String getDataSourceName();
}
