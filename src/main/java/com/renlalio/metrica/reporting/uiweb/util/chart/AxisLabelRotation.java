package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import java.io.Serializable;

import org.w3c.dom.Node;

public class AxisLabelRotation
	implements	Serializable
{
	/**
	 * @param value	one of 0, 45, 90, 135, 180, 225, 270 or 315.
	 * Non-multiples of 45 are truncated to a multiple of 45 (toward zero).
	 */
	private AxisLabelRotation(String value)
	{
		try
		{
			// Integer division truncates toward zero. For example, 100 gives 90, -50 gives -45 and
			// 400 gives 360, with no range limit. Null or non-numeric text throws, which leaves 0.
			degrees = Integer.parseInt(value) / ROUNDING * ROUNDING;
		}
		catch(NumberFormatException e)
		{
			// Leave the degrees initialized to 0.
		}
	}

	/**
	 * @param value	one of 0, 45, 90, 135, 180, 225, 270 or 315.
	 * Non-multiples of 45 are truncated to a multiple of 45 (toward zero).
	 */
	private static	AxisLabelRotation	getInstance(String value)
	{
		return	new AxisLabelRotation(value);
	}

	/**
	 * @param node containing one of 0, 45, 90, 135, 180, 225, 270 or 315.
	 * Non-multiples of 45 are truncated to a multiple of 45 (toward zero).
	 */
	public static	AxisLabelRotation	getInstance(Node node)
	{
		return	getInstance(XML.getTextChild(node));
	}

	public int	getValue()		{ return degrees; }

	private		static	final	int	ROUNDING = 45;

	private		int		degrees;
}
