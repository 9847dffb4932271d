/*
 * Reads a range configuration node's child elements into inner and outer extents and low, middle
 * and high colours, then wraps them in a GaugeRange returned by getGaugeRange. Element names match
 * ignoring case, and a repeated element overrides the earlier one. A missing element leaves its
 * extent at 0.0 or its colour null.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.style.Colour;

import java.awt.Color;

import org.w3c.dom.Node;

public class RangeStyle {
	private double range_inner;
	private double range_outer;
	private Color low_colour;
	private Color middle_colour;
	private Color high_colour;
	private GaugeRange gaugeRange;
	
	public RangeStyle(Node node)
	{
		Node nodeChild;
		for(nodeChild = node.getFirstChild();nodeChild!=null;nodeChild=nodeChild.getNextSibling())
		{
			if(nodeChild.getNodeName().equalsIgnoreCase("range-inner"))
			{
				// Non-numeric text makes new Double throw NumberFormatException, so no RangeStyle
				// is built.
				range_inner = new Double(XML.getTextChild(nodeChild));
			}
			if(nodeChild.getNodeName().equalsIgnoreCase("range-outer"))
			{
				range_outer = new Double(XML.getTextChild(nodeChild));
			}
			if(nodeChild.getNodeName().equalsIgnoreCase("low-colour"))
			{
				low_colour = Colour.getInstance(XML.getTextChild(nodeChild)).toColour();
			}
			if(nodeChild.getNodeName().equalsIgnoreCase("middle-colour"))
			{
				middle_colour = Colour.getInstance(XML.getTextChild(nodeChild)).toColour();
			}
			if(nodeChild.getNodeName().equalsIgnoreCase("high-colour"))
			{
				high_colour = Colour.getInstance(XML.getTextChild(nodeChild)).toColour();
				
			}
		}
		// Called only after the loop, so the GaugeRange reflects every parsed child.
		storeRangeStyle();
	}
	
	public static RangeStyle getInstance(Node node)
	{
		return new RangeStyle(node);
	}
	
	private void storeRangeStyle()
	{
		gaugeRange = new GaugeRange(low_colour, middle_colour, high_colour, range_inner, range_outer);
	}
	
	public GaugeRange getGaugeRange()
	{
		return gaugeRange;
	}
}
