/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

import java.awt.Color;

/** A coloured band of a circular scale between two values. */
public class JCCircularRange {

    private final Color color;
    private final JCCircularScale scale;
    private final double innerExtent;
    private final double outerExtent;
    private final double startValue;
    private final double stopValue;
    private String toolTipText;

    public JCCircularRange(Color color, JCCircularScale scale, double innerExtent, double outerExtent,
                           double startValue, double stopValue) {
        this.color = color;
        this.scale = scale;
        this.innerExtent = innerExtent;
        this.outerExtent = outerExtent;
        this.startValue = startValue;
        this.stopValue = stopValue;
    }

    public void setToolTipText(String text) {
        toolTipText = text;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public double getStartValue() {
        return startValue;
    }

    public double getStopValue() {
        return stopValue;
    }

    public Color getColor() {
        return color;
    }
}
