/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

/** The shape of a scale's ticks. */
public final class JCTickStyle {

    public static final JCTickStyle CIRCLE = new JCTickStyle("circle");
    public static final JCTickStyle DIAMOND = new JCTickStyle("diamond");
    public static final JCTickStyle TRIANGLE = new JCTickStyle("triangle");
    public static final JCTickStyle RECTANGLE = new JCTickStyle("rectangle");
    public static final JCTickStyle REVERSE_TRIANGLE = new JCTickStyle("reverse triangle");
    public static final JCTickStyle LINE = new JCTickStyle("line");

    private final String name;

    private JCTickStyle(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
