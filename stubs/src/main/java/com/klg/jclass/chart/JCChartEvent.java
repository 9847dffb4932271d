package com.klg.jclass.chart;

import java.util.EventObject;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCChartEvent: a user change of the
 * chart, and the axis it changed.
 */
public class JCChartEvent extends EventObject {

    protected JCAxis modifiedAxis;

    public JCChartEvent(JCChart source, JCAxis modifiedAxis) {
        super(source);
        this.modifiedAxis = modifiedAxis;
    }

    public JCAxis getModifiedAxis() {
        return modifiedAxis;
    }
}
