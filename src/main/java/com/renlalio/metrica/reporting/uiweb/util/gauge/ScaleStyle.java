/*
 * Reads the direction and the start and stop angles from a scale configuration node and wraps them
 * in a GaugeScale returned by getGaugeScale.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

public class ScaleStyle {
	private String direction;
	private int start_angle;
	private int stop_angle;
	private GaugeScale gaugeScale;

	public ScaleStyle(Node node)
	{
		Node nodeChild;
		for(nodeChild = node.getFirstChild();nodeChild!=null;nodeChild=nodeChild.getNextSibling())
		{
			// Unlike the other style readers, names here are matched case-sensitively, so
			// "Start-Angle" is ignored. Missing elements leave the direction null and the angles
			// 0.
			if(nodeChild.getNodeName().equals("gauge-direction"))
			{
				direction = XML.getTextChild(nodeChild);
			}
			if(nodeChild.getNodeName().equals("start-angle"))
			{
				// Angles must be whole numbers; text such as "90.5" throws NumberFormatException.
				start_angle= Integer.parseInt(XML.getTextChild(nodeChild));
			}
			if(nodeChild.getNodeName().equals("stop-angle"))
			{
				stop_angle=Integer.parseInt(XML.getTextChild(nodeChild));
			}
		}
		storeScaleStyle();
	}
	
	public static ScaleStyle getInstance(Node node)
    {
        return new ScaleStyle(node);
    }
	
	private void storeScaleStyle()
    {
		gaugeScale = new GaugeScale(direction, start_angle,stop_angle);
    }

	public GaugeScale getGaugeScale()
    {
        return gaugeScale;
    }

}
