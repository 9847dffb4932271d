package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.PolarChartDraw: the drawable of
 * polar charts (draws nothing).
 */
public class PolarChartDraw extends ChartDraw {
}
