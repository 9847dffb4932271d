/*
 * Builds a GaugeNeedle from the child elements of a needle configuration node. The constructor
 * walks the children once and parses each recognised element's text into a field. It then hands
 * the colour, width, type and inner and outer values to a GaugeNeedle, which getGaugeNeedle
 * returns.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.style.Colour;

import java.awt.Color;

import org.w3c.dom.Node;

public class NeedleStyle {
	private Color needle_colour;
	private long needle_length;
	private String needle_type;
	private double needle_width;
	private double needle_in;
	private double needle_out;
	private GaugeNeedle gaugeNeedle;
	
	public NeedleStyle(Node node)
	{
		needle_width =0.0;
		needle_length=0;
		Node nodeChild;
		// Element names are compared ignoring case, and if an element repeats, the last one wins.
		// Absent elements leave the width and extents at 0.0 and the colour and type null.
		for(nodeChild = node.getFirstChild();nodeChild!=null;nodeChild=nodeChild.getNextSibling())
		{
			if(nodeChild.getNodeName().equalsIgnoreCase("needle-length"))
			{
				// Integer.parseInt and new Double throw NumberFormatException on non-numeric text,
				// which aborts construction.
				needle_length= Integer.parseInt(XML.getTextChild(nodeChild));
			}
			if(nodeChild.getNodeName().equalsIgnoreCase("needle-type"))
			{
				needle_type= XML.getTextChild(nodeChild);
			}
			if(nodeChild.getNodeName().equalsIgnoreCase("needle-colour"))
			{
				needle_colour = Colour.getInstance(XML.getTextChild(nodeChild)).toColour();
			}
			if(nodeChild.getNodeName().equalsIgnoreCase("needle-width"))
			{
				needle_width = new Double(XML.getTextChild(nodeChild));
			}
			if(nodeChild.getNodeName().equalsIgnoreCase("needle-inner"))
			{
				needle_in = new Double(XML.getTextChild(nodeChild));
			}
			if(nodeChild.getNodeName().equalsIgnoreCase("needle-outer"))
			{
				needle_out = new Double(XML.getTextChild(nodeChild));
			}
		}
		// Runs after the loop so the needle receives every parsed value.
		storeNeedleStyle();
	}
	
	
	
	public static NeedleStyle getInstance(Node node)
    {
        return new NeedleStyle(node);
    }
	
	
	private void storeNeedleStyle()
    {
		gaugeNeedle = new GaugeNeedle(needle_colour, needle_width, needle_type,needle_in,needle_out);
    }

	public GaugeNeedle getGaugeNeedle()
    {
        return gaugeNeedle;
    }
}
