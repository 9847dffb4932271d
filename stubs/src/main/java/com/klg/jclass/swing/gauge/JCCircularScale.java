/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

import java.awt.Color;

/** A circular scale from a start angle to a stop angle (degrees). */
public class JCCircularScale extends JCAbstractScale {

    private final double startAngle;
    private final double stopAngle;

    public JCCircularScale(JCCircularGauge gauge, Direction direction, double min, double max,
                           double startAngle, double stopAngle, Color foreground) {
        super(gauge, direction, min, max, foreground);
        this.startAngle = startAngle;
        this.stopAngle = stopAngle;
    }

    public double getStartAngle() {
        return startAngle;
    }

    public double getStopAngle() {
        return stopAngle;
    }
}
