package com.klg.jclass.chart;

import java.util.EventListener;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCChartListener: told when the user
 * changes the chart (zoom, translate, rotate) and when it is painted.
 */
public interface JCChartListener extends EventListener {

    void changeChart(JCChartEvent event);

    void paintChart(JCChart chart);
}
