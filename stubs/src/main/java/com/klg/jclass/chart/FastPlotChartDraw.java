package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.FastPlotChartDraw: the drawable of
 * plot charts (draws nothing).
 */
public class FastPlotChartDraw extends ChartDraw {
}
