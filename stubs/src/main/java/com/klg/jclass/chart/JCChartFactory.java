package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCChartFactory, as far as the
 * server chart uses it: whether saving a chart's properties writes its data too.
 */
public class JCChartFactory {

    public static final String OUTPUT_DATA = "com.klg.jclass.chart.outputData";

    public static final int NO_DATA = 0;
    public static final int EMBEDDED_DATA = 1;

    /** EMBEDDED_DATA writes every data view's series with the chart's properties; NO_DATA none. */
    public static void setOutputDataPropertiesOnChart(JCChart chart, int outputType, String fileName) {
        chart.putClientProperty(OUTPUT_DATA, Boolean.valueOf(outputType == EMBEDDED_DATA));
    }
}
