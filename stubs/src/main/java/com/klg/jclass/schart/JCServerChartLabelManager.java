package com.klg.jclass.schart;

import com.klg.jclass.chart.JCChartLabelManager;

/**
 * Stands in for the JClass server chart core's com.klg.jclass.schart.JCServerChartLabelManager,
 * which the server chart loads by name: the chart label manager of a server chart.
 */
public class JCServerChartLabelManager extends JCChartLabelManager {
}
