/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

/** A place on a circular gauge: a distance from the centre (a fraction of the radius) at an angle. */
public class RadialConstraint implements GaugeConstraint {

    private final JCGauge gauge;
    private final double radius;
    private final double angle;

    public RadialConstraint(JCGauge gauge, double radius, double angle) {
        this.gauge = gauge;
        this.radius = radius;
        this.angle = angle;
    }

    public JCGauge getGauge() {
        return gauge;
    }

    public double getRadius() {
        return radius;
    }

    public double getAngle() {
        return angle;
    }
}
