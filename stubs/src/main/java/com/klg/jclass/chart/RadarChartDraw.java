package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.RadarChartDraw: the drawable of
 * radar charts (draws nothing).
 */
public class RadarChartDraw extends ChartDraw {
}
