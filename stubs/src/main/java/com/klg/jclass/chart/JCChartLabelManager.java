package com.klg.jclass.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCChartLabelManager: the chart's
 * labels.
 */
public class JCChartLabelManager {

    protected JCChart parentChart;
    protected List chartLabels = new ArrayList();

    public void setParentChart(JCChart chart) {
        parentChart = chart;
    }

    public List getChartLabels() {
        return chartLabels;
    }

    public void addChartLabel(JCChartLabel label) {
        chartLabels.add(label);
    }
}
