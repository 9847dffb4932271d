package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.ChartDataModel: the data of a data
 * view, x and y values by series.
 */
public interface ChartDataModel {

    int getNumSeries();

    double[] getXSeries(int index);

    double[] getYSeries(int index);
}
