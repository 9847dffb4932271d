/*
 * Wraps a component definition and builds the matching report object once, in the constructor, by
 * testing the type of the body definition. Area, bar, bar-line and line charts, free text boxes,
 * tables and pie charts each go to their own factory, and any other body throws
 * IllegalStateException. Header and footer accessors read the definition on every call instead of
 * caching, returning null when the part is absent. dump prints the component and then its report
 * object.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RAreaChart;
import com.renlalio.metrica.reporting.reportdefinition.RBarChart;
import com.renlalio.metrica.reporting.reportdefinition.RBarLineChart;
import com.renlalio.metrica.reporting.reportdefinition.RComponent;
import com.renlalio.metrica.reporting.reportdefinition.RFreetextBox;
import com.renlalio.metrica.reporting.reportdefinition.RLineChart;
import com.renlalio.metrica.reporting.reportdefinition.RPieChart;
import com.renlalio.metrica.reporting.reportdefinition.RTable;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextRef;

import java.io.PrintWriter;

public class Component
{
	public static final String
		SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public static final String
		TYPE = "component";

	/**
	 * Set by the constructor to the object built for the body; the constructor throws rather than
	 * leave it unset.
	 */
	private ReportObject
		reportObject;

	private RComponent
		component;

	public static Component getInstance(RComponent component)
	{
		return new Component(component);
	}

	private Component(RComponent component)
	{
		this.component = component;

		// The first instanceof test that matches picks the factory, so a body that matches several
		// types goes to the earliest branch.
		if (component.getBody() instanceof RAreaChart)
		{
			reportObject = AreaChart.
								getInstance(
									(RAreaChart) component.getBody(), this);
		}
		else if (component.getBody() instanceof RBarChart)
		{
			reportObject = BarChart.
								getInstance(
									(RBarChart) component.getBody(), this);
		}
		else if (component.getBody() instanceof RBarLineChart)
		{
			reportObject = BarLineChart.
								getInstance(
									(RBarLineChart) component.getBody(), this);
		}
		else if (component.getBody() instanceof RFreetextBox)
		{
			reportObject = ProseBlock.
								getInstance(
									(RFreetextBox) component.getBody(), this);
		}
		else if (component.getBody() instanceof RLineChart)
		{
			Message.out(
				Message.DEBUG,
					"trace: Component.Component: component.getBody() instanceof RLineChart");

			reportObject = LineChart.
								getInstance(
									(RLineChart) component.getBody(), this);
		}
		else if (component.getBody() instanceof RTable)
		{
			reportObject = Table.
								getInstance(
									(RTable) component.getBody(), this);
		}
		else	if (component.getBody() instanceof RPieChart)
		{
			reportObject = PieChart.
								getInstance(
									(RPieChart) component.getBody(), this);
		}
		else
		{
			throw new IllegalStateException(
				"Unexpected component body: "
					+ component.getBody().getClass().getName());
		}
	}

	/**
	 * Identifies the component by the definition's ID.
	 */
	public String getName()
	{
		return component.getID();
	}

	/**
	 * Each call asks TextRef.getInstance for the header again; nothing is cached.
	 */
	public TextElement getHeader()
	{
		return (component.hasHeader()
			? TextRef.getInstance(component.getHeader()).getLocalText()
			: null);
	}

	public TextElement getHeaderTip()
	{
		return (component.hasHeader()
			? TextRef.getInstance(component.getHeader()).getTip()
			: null);
	}

	/**
	 * Needs both a header and a drill-down on that header; otherwise returns null.
	 */
	public Link getHeaderLink()
	{
		return (component.hasHeader() && component.getHeader().hasDrillDown()
			? Link.getInstance(component.getHeader().getDrillDown())
			: null);
	}

	public TextElement getFooter()
	{
		return (component.hasFooter()
			? TextRef.getInstance(component.getFooter()).getLocalText()
			: null);
	}

	public Link getFooterLink()
	{
		return (component.hasFooter() && component.getFooter().hasDrillDown()
			? Link.getInstance(component.getFooter().getDrillDown())
			: null);
	}

	public TextElement getFooterTip()
	{
		return (component.hasFooter()
			? TextRef.getInstance(component.getFooter()).getTip()
			: null);
	}

	public String getStyle()
	{
		return component.getStyle();
	}

	public ReportObject getReportObject()
	{
		return reportObject;
	}

	/**
	 * Writes a plain-text description: name and style, header and footer only when present, then
	 * the report object's own dump.
	 */
	public void dump(PrintWriter out)
	{
		out.println("Component: " + getName());
		out.println("  Style: " + component.getStyle());
		if (component.hasHeader())
			out.println("  Header: " + TextRef.getInstance(component.getHeader()).toString());
		if (component.hasFooter())
			out.println("  Footer: " + TextRef.getInstance(component.getFooter()).toString());
		if (reportObject != null)
			reportObject.dump(out);
	}

}
