/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

/** The shape of a needle's indicator. */
public final class JCIndicatorStyle {

    public static final JCIndicatorStyle ARROW = new JCIndicatorStyle("arrow");
    public static final JCIndicatorStyle CIRCLE = new JCIndicatorStyle("circle");
    public static final JCIndicatorStyle POINTER = new JCIndicatorStyle("pointer");
    public static final JCIndicatorStyle RECTANGLE = new JCIndicatorStyle("rectangle");
    public static final JCIndicatorStyle TAILED_ARROW = new JCIndicatorStyle("tailed arrow");
    public static final JCIndicatorStyle TAILED_POINTER = new JCIndicatorStyle("tailed pointer");
    public static final JCIndicatorStyle TRIANGLE = new JCIndicatorStyle("triangle");

    private final String name;

    private JCIndicatorStyle(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
