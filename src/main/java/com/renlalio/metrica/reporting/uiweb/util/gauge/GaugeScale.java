/*
 * Holds a scale's direction name and its start and stop angles, and builds a library circular
 * scale from them for a given gauge and value range. The direction maps to the library Direction:
 * backword and forward are matched case-insensitively, and anything else gives null.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.klg.jclass.swing.gauge.JCAbstractScale;
import com.klg.jclass.swing.gauge.JCCircularGauge;
import com.klg.jclass.swing.gauge.JCCircularScale;

import java.awt.Color;

public class GaugeScale
{

	private String		direction;
	private Color		foreground;

	private double		startAngle;
	private double		stopAngle;
	private double		min;
	private double		max;

	public GaugeScale(String direction, double startAngle, double stopAngle)
	{
		this.direction = direction;
		this.startAngle = startAngle;
		this.stopAngle = stopAngle;
	}

	private JCAbstractScale.Direction getScaleDirection(String style_Name)
	{
		if("backword".equalsIgnoreCase(style_Name))
			return JCAbstractScale.Direction.BACKWARD;
		if("forward".equalsIgnoreCase(style_Name))
			return JCAbstractScale.Direction.FORWARD;
		else
			return null;
	}

	public JCCircularScale getInstance(JCCircularGauge g, double min_value, double max_value)
	{

		// These branches compare by reference, and only the min and max fields change here.
		if(direction == "backword")
		{
			this.min = min_value;
			this.max = max_value;
		}
		if(direction == "forward")
		{
			this.min = max_value;
			this.max = min_value;
		}

		// The scale always gets min_value and max_value in that order, so only the direction
		// decides which way the values run between the angles.
		return new JCCircularScale(g, getScaleDirection(direction), min_value, max_value, this.startAngle, this.stopAngle, foreground);

	}

	public String getScaleDirection()
	{
		return direction;
	}

	public double getStartAngle()
	{
		return startAngle;
	}

	public double getStopAngle()
	{
		return stopAngle;
	}

}
