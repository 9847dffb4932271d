/*
 * Adds three optional axes to the Chart base, built once in the constructor from the chart
 * definition. The title and bounds getters pass through to the matching Axis, so callers check
 * only the returned value, not the axis.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RChart;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;

/**
 * Chart with optional x, y and second y axes.
 */
public abstract class Graph
	extends Chart
{
	public static final String
		SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	private Axis
		xAxis,
		yAxis,
		y2Axis;

	public Graph(RChart chart, Component parent)
	{
		// The Chart constructor runs first, so plots, texts and the shared tooltip limit are set
		// before any axis is built.
		super(chart, parent);

		Message.out(Message.DEBUG,"trace: Graph.Graph");

		xAxis = null;
		yAxis = null;
		y2Axis = null;

		// Each axis stays null when the definition lacks it, and its title and bounds getters then
		// return null.
		if (chart.hasXAxis())
			xAxis = Axis.getInstance(chart.getXAxis());
		if (chart.hasYAxis())
			yAxis = Axis.getInstance(chart.getYAxis());
		if (chart.hasSecondYAxis())
			y2Axis = Axis.getInstance(chart.getSecondYAxis());
	}

	/**
	 * Unlike the title and bounds getters, these return the axis itself, which is null when the
	 * definition has none.
	 */
	public Axis getXAxis()
	{
		return xAxis;
	}

	public Axis getYAxis()
	{
		return yAxis;
	}

	public Axis getY2Axis()
	{
		return y2Axis;
	}

	public TextElement getXTitle()
	{
		return ((null == xAxis) ? null : xAxis.getLabel());
	}

	public TextElement getYTitle()
	{
		return ((null == yAxis) ? null : yAxis.getLabel());
	}

	public TextElement getY2Title()
	{
		return ((null == y2Axis) ? null : y2Axis.getLabel());
	}

	/**
	 * Bounds come only from the axis definition; nothing here derives them from the data.
	 */
	public Bounds getBoundsX()
	{
		return ((null == xAxis) ? null : xAxis.getBounds());
	}

	public Bounds getBoundsY()
	{
		return ((null == yAxis) ? null : yAxis.getBounds());
	}

	public Bounds getBoundsY2()
	{
		return ((null == y2Axis) ? null : y2Axis.getBounds());
	}

}
