package com.klg.jclass.chart;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCValueLabel: a text shown at a
 * value of an axis.
 */
public class JCValueLabel implements java.io.Serializable {

    protected double value;
    protected String text;

    public JCValueLabel(double value, String text) {
        this.value = value;
        this.text = text;
    }

    public double getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
