package com.klg.jclass.chart;

import java.awt.Color;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCLineStyle: colour, pattern and width
 * of a line.
 */
public class JCLineStyle implements java.io.Serializable {

    protected Color color = Color.black;
    protected int pattern = 1;
    protected int width = 1;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
