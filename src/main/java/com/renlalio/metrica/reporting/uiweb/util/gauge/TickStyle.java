/*
 * Reads tick and label settings from a tick configuration node into fields, starting from explicit
 * defaults, and packs them into a GaugeTick returned by getGaugeTick. The constructor sets the
 * defaults, walks the children once matching names while ignoring case, and only then builds the
 * GaugeTick, so every parsed value reaches it. Numeric elements throw NumberFormatException on
 * non-numeric text.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.style.Colour;

import java.awt.Color;

import org.w3c.dom.Node;

public class TickStyle {
	private double tick_width;
	private static final String TYPE = "tick-style";
	private double tick_inner_extent;
	private double tick_outer_extent;
	private double label_extent;
	private double labelValue;
	private Color tick_colour;
	private Color label_colour;
	private String tick_shape;
	private int precesion;
	private int no_of_ticks;
	private int label_width;
	private GaugeTick gaugeTick;
	
	public TickStyle(Node node)
	{
		// These are the values used when an element is absent: zero sizes and precision, no label
		// colour, and the "line" shape, which GaugeTick maps to JCTickStyle.LINE.
		tick_width = 0.0;
		precesion=0;
		tick_inner_extent =0.0;
		tick_outer_extent = 0.0;
		tick_shape = "line";
		label_colour = null;
		label_width=0;
		label_extent=0;		
		Node nodeChild;
		// A repeated element overwrites the earlier value; unrecognised children, such as
		// whitespace text nodes, are skipped.
		for(nodeChild = node.getFirstChild();nodeChild!=null;nodeChild=nodeChild.getNextSibling())
		{
			if(nodeChild.getNodeName().equalsIgnoreCase("ticks"))
			{
				// No default is set, so without this element no_of_ticks stays 0 and GaugeTick
				// leaves the increment unset. Non-numeric text throws
				// NumberFormatException.
				no_of_ticks= Integer.parseInt(XML.getTextChild(nodeChild));
			}
			
			if(nodeChild.getNodeName().equalsIgnoreCase("tick-width"))
			{
				tick_width = new Double(XML.getTextChild(nodeChild));
			}
			
			if(nodeChild.getNodeName().equalsIgnoreCase("tick-shape"))
			{
				tick_shape = XML.getTextChild(nodeChild);
			}
			
			if(nodeChild.getNodeName().equalsIgnoreCase("tick-colour"))
			{
				// tick_colour has no default, so without this element it stays null.
				tick_colour = Colour.getInstance(XML.getTextChild(nodeChild)).toColour();
			}

			if(nodeChild.getNodeName().equalsIgnoreCase("precision"))
			{
				precesion =  Integer.parseInt(XML.getTextChild(nodeChild));
			}
			
			if(nodeChild.getNodeName().equalsIgnoreCase("tick-inner"))
			{
				tick_inner_extent = new Double(XML.getTextChild(nodeChild));
			}
			
			if(nodeChild.getNodeName().equalsIgnoreCase("tick-outer"))
			{
				tick_outer_extent = new Double(XML.getTextChild(nodeChild));
			}
			
			if(nodeChild.getNodeName().equalsIgnoreCase("label-width"))
			{
				label_width = Integer.parseInt(XML.getTextChild(nodeChild));
			}
			
			// The element is named "label-color", while the tick element uses "tick-colour"; a
			// "label-colour" element is not matched.
			if(nodeChild.getNodeName().equalsIgnoreCase("label-color"))
			{
				label_colour = Colour.getInstance(XML.getTextChild(nodeChild)).toColour();
			}
			
			if(nodeChild.getNodeName().equalsIgnoreCase("label-extent"))
			{
				label_extent =new Double(XML.getTextChild(nodeChild));
			}

		}
		storeTickStyle();
	}
	
	public static TickStyle getInstance(Node node)
    {
        return new TickStyle(node);
    }
	
	private void storeTickStyle()
    {
       // Argument order follows the GaugeTick constructor, where precision comes before the inner
       // and outer extents.
       gaugeTick = new GaugeTick(no_of_ticks, tick_width, tick_colour, tick_shape, precesion, tick_inner_extent, tick_outer_extent, label_colour, label_width, label_extent);
    }

	public GaugeTick getGaugeTick()
    {
        return gaugeTick;
    }
}
