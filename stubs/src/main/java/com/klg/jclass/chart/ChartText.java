package com.klg.jclass.chart;

import javax.swing.JLabel;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.ChartText: a text on the chart.
 */
public class ChartText extends JLabel {

    public ChartText(String text) {
        super(text);
    }
}
