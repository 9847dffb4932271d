/*
 * Pairs an integer id with a JClass chart EventTrigger behind the ChartTrigger interface; both are
 * set once in the constructor and only read afterwards.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.klg.jclass.chart.EventTrigger;

public class SitrakaChartTrigger implements ChartTrigger {
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/SitrakaChartTrigger.java uiweb_r4.79.0.8:cset.027822:3:3 05/20/03 @(#)";

	private int id;

	private EventTrigger et;

	public SitrakaChartTrigger(int id, EventTrigger et) {
		this.id = id;
		this.et = et;
	}

	public int getId() {
		return id;
	}

	public EventTrigger getEventTrigger() {
		return et;
	}

}
