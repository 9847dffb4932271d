/*
 * Holds tick settings read from configuration and applies them to a JClass circular tick on a
 * gauge scale. setScale must run before either apply method, because it creates the JCCircularTick
 * that both methods configure and return. Calling an apply method first throws
 * NullPointerException. applyTickStyle and applyRangeTick write to the same tick object, so a
 * later call overwrites the settings from an earlier one. getTickShape maps shape names to
 * JCTickStyle constants.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.klg.jclass.swing.gauge.JCCircularScale;
import com.klg.jclass.swing.gauge.JCCircularTick;
import com.klg.jclass.swing.gauge.JCTickStyle;

import java.awt.Color;

public class GaugeTick {
	private int noOfTicks;
	private double tick_width;
	private double inner_extent;
	private double outer_extent;
	private Color tick_colour;
	private String tick_shape;
	private int precesion;
	private Color labelColour;
	private int labelWidth;
	private double label_extent;
	JCCircularScale scale;
	JCCircularTick circularTick;
	
	public GaugeTick(int noOfTicks,double tick_width,Color tick_colour,
			String tick_shape,int precision,double inner_extent,
			double outer_extent,Color labelColour,int labelWidth,double label_extent)
	{
		this.noOfTicks = noOfTicks;
		this.tick_width = tick_width;
		this.tick_colour = tick_colour;
		this.tick_shape = tick_shape;
		this.precesion = precision;
		this.inner_extent = inner_extent;
		this.outer_extent = outer_extent;
		this.labelColour = labelColour;
		this.labelWidth = labelWidth;
		this.label_extent = label_extent;
	}
	
	public void setScale(JCCircularScale jcCircularScale)
	{
		scale = jcCircularScale;
		// Each call replaces the tick with a new one bound to the given scale, so settings made on
		// the previous tick are not carried over.
		circularTick = new JCCircularTick(scale);
	}
	
	/**
	 * Matching ignores case, so "Circle" and "CIRCLE" both give CIRCLE. Any other name, such as
	 * "reverse-triangle" with a hyphen, returns null. A null shape throws NullPointerException.
	 */
	public JCTickStyle getTickShape(String shape)
	{
		if(shape.equalsIgnoreCase("circle"))
		{
			return JCTickStyle.CIRCLE;
		}
		else if(shape.equalsIgnoreCase("diamond"))
		{
			return JCTickStyle.DIAMOND;
		}
		else if(shape.equalsIgnoreCase("triangle"))
		{
			return JCTickStyle.TRIANGLE;
		}
		else if(shape.equalsIgnoreCase("rectangle"))
		{
			return JCTickStyle.RECTANGLE;
		}
		else if(shape.equalsIgnoreCase("reversetriangle"))
		{
			return JCTickStyle.REVERSE_TRIANGLE;
		}
		else if(shape.equalsIgnoreCase("line"))
		{
			return JCTickStyle.LINE;
		}
		else
			return null;
	}
	
	public JCCircularTick applyTickStyle(double start,double stop)
	{
		Message.out(Message.INFO, "Applying tick style.....");
		circularTick.setDrawLabels(false);
		circularTick.setDrawTicks(true);
		circularTick.setAutomatic(false);
		circularTick.setPrecisionUseDefault(false);
		// An unrecognised tick_shape passes null to setTickStyle.
		circularTick.setTickStyle(getTickShape(tick_shape));
		circularTick.setTickColor(tick_colour);
		circularTick.setTickWidth(tick_width);
		circularTick.setPrecision(precesion);
		circularTick.setInnerExtent(inner_extent);
		circularTick.setOuterExtent(outer_extent);
		circularTick.setLabelExtent(0.85);
		circularTick.setStartValue(start);
		circularTick.setStopValue(stop);
		// For example, start 0, stop 100 and 10 ticks give an increment of 10. Zero ticks leaves
		// the increment unset.
		if(noOfTicks > 0)
		{
			double increment = (stop - start)/noOfTicks;
			circularTick.setIncrementValue(increment);
		}
		return circularTick;
	}
	
	/**
	 * Works like applyTickStyle, but the inner extent is fixed at 0.7 and the increment at 1, so
	 * start 0 and stop 5 place a tick at every whole value. noOfTicks and inner_extent are not
	 * read here, and nothing is logged.
	 */
	public JCCircularTick applyRangeTick(double start,double stop)
	{
		circularTick.setDrawLabels(false);
		circularTick.setDrawTicks(true);
		circularTick.setAutomatic(false);
		circularTick.setPrecisionUseDefault(false);
		circularTick.setTickStyle(getTickShape(tick_shape));
		circularTick.setTickColor(tick_colour);
		circularTick.setTickWidth(tick_width);
		circularTick.setPrecision(precesion);
		circularTick.setInnerExtent(0.7);
		circularTick.setOuterExtent(outer_extent);
		circularTick.setLabelExtent(0.85);
		circularTick.setStartValue(start);
		circularTick.setStopValue(stop);
		circularTick.setIncrementValue(1);
		return circularTick;
	}
}
