/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/** A gauge's scale: its bounds and direction, with the ticks and ranges drawn on it. */
public abstract class JCAbstractScale {

    public enum Direction { FORWARD, BACKWARD }

    protected final JCGauge gauge;
    protected Direction direction;
    protected double min;
    protected double max;
    protected Color foreground;
    protected final List<JCTick> ticks = new ArrayList<>();
    protected final List<JCCircularRange> ranges = new ArrayList<>();

    protected JCAbstractScale(JCGauge gauge, Direction direction, double min, double max, Color foreground) {
        this.gauge = gauge;
        this.direction = direction;
        this.min = min;
        this.max = max;
        this.foreground = foreground;
    }

    public void addTick(JCTick tick) {
        ticks.add(tick);
    }

    public void addRange(JCCircularRange range) {
        ranges.add(range);
    }

    public List<JCTick> getTicks() {
        return ticks;
    }

    public List<JCCircularRange> getRanges() {
        return ranges;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public Direction getDirection() {
        return direction;
    }
}
