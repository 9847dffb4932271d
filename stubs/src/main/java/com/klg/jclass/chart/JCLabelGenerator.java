package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCLabelGenerator: makes the label of
 * an axis value (a String or a ChartText).
 */
public interface JCLabelGenerator {

    Object makeLabel(double value, int precision);
}
