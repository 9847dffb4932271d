/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

import java.awt.Color;

/** The ticks of a scale, from a start value to a stop value every increment. */
public class JCTick {

    protected final JCAbstractScale scale;
    protected boolean drawLabels;
    protected boolean drawTicks = true;
    protected boolean automatic = true;
    protected boolean precisionUseDefault = true;
    protected JCTickStyle tickStyle;
    protected Color tickColor;
    protected double tickWidth;
    protected int precision;
    protected double innerExtent;
    protected double outerExtent;
    protected double labelExtent;
    protected double startValue;
    protected double stopValue;
    protected double incrementValue;

    public JCTick(JCAbstractScale scale) {
        this.scale = scale;
    }

    public void setDrawLabels(boolean b) { drawLabels = b; }
    public void setDrawTicks(boolean b) { drawTicks = b; }
    public void setAutomatic(boolean b) { automatic = b; }
    public void setPrecisionUseDefault(boolean b) { precisionUseDefault = b; }
    public void setTickStyle(JCTickStyle s) { tickStyle = s; }
    public void setTickColor(Color c) { tickColor = c; }
    public void setTickWidth(double w) { tickWidth = w; }
    public void setPrecision(int p) { precision = p; }
    public void setInnerExtent(double e) { innerExtent = e; }
    public void setOuterExtent(double e) { outerExtent = e; }
    public void setLabelExtent(double e) { labelExtent = e; }
    public void setStartValue(double v) { startValue = v; }
    public void setStopValue(double v) { stopValue = v; }
    public void setIncrementValue(double v) { incrementValue = v; }

    public double getStartValue() { return startValue; }
    public double getStopValue() { return stopValue; }
    public double getIncrementValue() { return incrementValue; }
}
