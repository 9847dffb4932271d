/*
 * Parses a gauge style XML element into sub-style objects and plain settings, which GaugeModel
 * reads through the getters when it builds a gauge. The constructor walks the element's direct
 * children once. It hands nested style elements to their own factories and parses text children
 * for the gauge type and the centre radius and colour. No method shown changes a field after
 * construction.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.style.Colour;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;

import java.awt.Color;

import org.w3c.dom.Node;

/**
 * Built from a gauge style element. Each recognised child sets one part, a later duplicate
 * overwrites an earlier one, and unknown children are ignored.
 */
public class GaugeStyle
{

	private NeedleStyle		needleStyle;
	private TickStyle		tickStyle;
	private ScaleStyle		scaleStyle;
	private RangeStyle		rangeStyle;
	private GaugeAreaStyle	gaugeAreaStyle;

	/**
	 * Stays 0 when there is no center-radius element. GaugeModel passes it to JCCenter.
	 */
	private double			center_radius;
	private Color			center_colour;
	private String			direction;
	private int				start_angle;
	private int				stop_angle;
	private String			gauge_type;

	private GaugeStyle(Node xml, ReportStyle parent)
	{

		Message.out(Message.INFO, "Gauge Style Found......");

		for(Node n = xml.getFirstChild(); n != null; n = n.getNextSibling())
		{
			// Any part whose element is absent stays null. GaugeModel needs the gauge-area, scale,
			// needle, tick and range styles as well as gauge-type.
			if(n.getNodeName().equals(GaugeAreaStyle.TYPE))
			{
				// Only the gauge-area style gets the parent ReportStyle, which it needs to look up
				// its default style. The other sub-styles get only their node.
				gaugeAreaStyle = GaugeAreaStyle.getInstance(n, parent);
			}
			if(n.getNodeName().equals("gauge-type"))
				gauge_type = XML.getTextChild(n);
			if(n.getNodeName().equals("center-radius"))
				center_radius = new Double(XML.getTextChild(n).trim()).doubleValue();
			if(n.getNodeName().equals("center-colour"))
				center_colour = Colour.getInstance(XML.getTextChild(n)).toColour();
			if(n.getNodeName().equals("scale-style"))
				scaleStyle = ScaleStyle.getInstance(n);
			if(n.getNodeName().equals("range-style"))
				rangeStyle = RangeStyle.getInstance(n);
			if(n.getNodeName().equals("needle-style"))
				needleStyle = NeedleStyle.getInstance(n);
			if(n.getNodeName().equals("tick-style"))
				tickStyle = TickStyle.getInstance(n);

		}

	}

	public void getGaugeScale()
	{
		return;
	}

	/**
	 * The constructor is private, so this is the only way to build a GaugeStyle.
	 */
	public static GaugeStyle getInstance(Node xml, ReportStyle parent)
	{
		GaugeStyle cs = new GaugeStyle(xml, parent);
		return (cs);
	}

	public NeedleStyle getNeedleStyle()
	{
		return needleStyle;
	}

	public TickStyle getTickStyle()
	{
		return tickStyle;
	}

	public RangeStyle getRangeStyle()
	{
		return rangeStyle;
	}

	public ScaleStyle getScaleStyle()
	{
		return scaleStyle;
	}

	public GaugeAreaStyle getGaugeAreaStyle()
	{
		return gaugeAreaStyle;
	}

	public String getGaugeType()
	{
		return gauge_type;
	}

	public double getCenterRadius()
	{
		return center_radius;
	}

	/**
	 * Null when the element had no center-colour child.
	 */
	public Color getCenterColour()
	{
		return center_colour;
	}

}
