package com.klg.jclass.chart;

import java.util.EventListener;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCPickListener: told which data item
 * the user picked.
 */
public interface JCPickListener extends EventListener {

    void pick(JCPickEvent event);
}
