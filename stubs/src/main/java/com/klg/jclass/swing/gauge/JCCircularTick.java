/*
 * Stands in for the JClass gauge library (com.klg.jclass.swing.gauge), a commercial renderer that no registry
 * serves: it keeps the settings the web UI's gauges (099) give it and draws nothing of its own; a server snapshot
 * goes through the chart core stand-in's ServerRenderer, behind the JClass licence check.
 */
package com.klg.jclass.swing.gauge;

/** The ticks of a circular scale. */
public class JCCircularTick extends JCTick {

    public JCCircularTick(JCCircularScale scale) {
        super(scale);
    }
}
