package com.klg.jclass.chart;

import java.awt.Color;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCChartStyle: how a series (or a
 * grid) is drawn: fill colour, pattern and background, line style, symbol colour, shape and size.
 */
public class JCChartStyle implements java.io.Serializable {

    protected Color fillColor;
    protected int fillPattern = 1;
    protected Color fillBackground;
    protected JCLineStyle lineStyle = new JCLineStyle();
    protected Color symbolColor;
    protected int symbolShape = 1;
    protected int symbolSize = 6;

    public Color getFillColor() {
        return fillColor;
    }

    public void setFillColor(Color c) {
        fillColor = c;
    }

    public int getFillPattern() {
        return fillPattern;
    }

    public void setFillPattern(int pattern) {
        fillPattern = pattern;
    }

    public Color getFillBackground() {
        return fillBackground;
    }

    public void setFillBackground(Color c) {
        fillBackground = c;
    }

    public JCLineStyle getLineStyle() {
        return lineStyle;
    }

    public Color getLineColor() {
        return lineStyle.getColor();
    }

    public void setLineColor(Color c) {
        lineStyle.setColor(c);
    }

    public int getLinePattern() {
        return lineStyle.getPattern();
    }

    public void setLinePattern(int pattern) {
        lineStyle.setPattern(pattern);
    }

    public int getLineWidth() {
        return lineStyle.getWidth();
    }

    public void setLineWidth(int width) {
        lineStyle.setWidth(width);
    }

    public Color getSymbolColor() {
        return symbolColor;
    }

    public void setSymbolColor(Color c) {
        symbolColor = c;
    }

    public int getSymbolShape() {
        return symbolShape;
    }

    public void setSymbolShape(int shape) {
        symbolShape = shape;
    }

    public int getSymbolSize() {
        return symbolSize;
    }

    public void setSymbolSize(int size) {
        symbolSize = size;
    }
}
