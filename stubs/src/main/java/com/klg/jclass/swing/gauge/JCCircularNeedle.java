/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

import java.awt.Color;

/** A needle pointing at a value of a circular scale. */
public class JCCircularNeedle {

    private final Color color;
    private final double width;
    private final JCCircularScale scale;
    private final boolean visible;
    private final double innerExtent;
    private final double outerExtent;
    private final JCIndicatorStyle style;
    private double value;

    public JCCircularNeedle(Color color, double width, JCCircularScale scale, boolean visible,
                            double innerExtent, double outerExtent, JCIndicatorStyle style, double value) {
        this.color = color;
        this.width = width;
        this.scale = scale;
        this.visible = visible;
        this.innerExtent = innerExtent;
        this.outerExtent = outerExtent;
        this.style = style;
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public JCCircularScale getScale() {
        return scale;
    }
}
