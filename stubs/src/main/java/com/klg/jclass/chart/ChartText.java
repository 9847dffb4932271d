package com.klg.jclass.chart;

import java.awt.Insets;

import javax.swing.JLabel;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.ChartText: a text on the chart, with
 * its insets and rotation.
 */
public class ChartText extends JLabel {

    protected Insets textInsets;
    protected int rotation;

    public ChartText() {
        this("");
    }

    public ChartText(String text) {
        super(text);
    }

    public void setInsets(Insets insets) {
        textInsets = insets;
    }

    public Insets getInsets() {
        return textInsets != null ? textInsets : super.getInsets();
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
