package com.klg.jclass.chart.property.html;

import com.klg.jclass.chart.property.JCChartPropertyLoad;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.html.JCChartHTMLPropertyLoad:
 * the chart loader for HTML parameters (the names as JCChartPropertyLoad reads them).
 */
public class JCChartHTMLPropertyLoad extends JCChartPropertyLoad {
}
