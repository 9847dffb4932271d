package com.klg.jclass.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCChartLabelManager: the chart's
 * labels, dwell (popup) labels among them.
 */
public class JCChartLabelManager implements java.io.Serializable {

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

    public void addToDwellLabels(JCChartLabel label) {
        label.setDwellLabel(true);
        chartLabels.add(label);
    }

    public void removeAllChartLabels() {
        chartLabels.clear();
    }
}
