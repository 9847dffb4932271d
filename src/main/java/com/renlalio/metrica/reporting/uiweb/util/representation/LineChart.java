/*
 * Line chart form of Graph; all setup, including reading the overlay flag that only line charts
 * carry, happens in the Chart constructor.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RChart;
import com.renlalio.metrica.reporting.reportdefinition.RLineChart;
import com.renlalio.metrica.reporting.uiweb.util.Message;

public class LineChart
	extends Graph
{
	public static final String
		SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * The only way to build one, since the constructor is private.
	 */
	public static LineChart getInstance(RLineChart chart, Component parent)
	{
		Message.out(Message.DEBUG,"trace: LineChart.getInstance");
		return new LineChart(chart, parent);
	}

	private LineChart(RLineChart chart, Component parent)
	{
		super((RChart) chart, parent);

		Message.out(Message.DEBUG,"trace: LineChart.LineChart");
	}
}
