/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

import java.awt.Color;

/** The disc at the centre of a circular gauge. */
public class JCCenter {

    private final JCCircularScale scale;
    private final Color color;
    private final double radius;

    public JCCenter(JCCircularScale scale, Color color, double radius) {
        this.scale = scale;
        this.color = color;
        this.radius = radius;
    }

    public Color getColor() {
        return color;
    }

    public double getRadius() {
        return radius;
    }
}
