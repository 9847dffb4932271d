package com.klg.jclass.chart;

import java.util.EventObject;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCPickEvent: the data item that a
 * pick found.
 */
public class JCPickEvent extends EventObject {

    protected JCDataIndex pickResult;

    public JCPickEvent(JCChart source, JCDataIndex pickResult) {
        super(source);
        this.pickResult = pickResult;
    }

    public JCDataIndex getPickResult() {
        return pickResult;
    }
}
