/*
 * Holds needle appearance settings and turns them into a library circular needle. setScale must be
 * called first to supply the scale and the value to point at. applyneedleStyle then builds the
 * needle from the stored color, width, inner and outer extents and the indicator style looked up
 * from needle_type.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.klg.jclass.swing.gauge.JCCircularNeedle;
import com.klg.jclass.swing.gauge.JCCircularScale;
import com.klg.jclass.swing.gauge.JCIndicatorStyle;

import java.awt.Color;

public class GaugeNeedle {
	
	private Color  needleColor;
	private double needleWidth;
	private double needle_in;
	private double needle_out;
	private double valueToBeDisplayed;
	private String needle_type;
	private JCIndicatorStyle indicatorStyle;
	private JCCircularScale scale;
	

	public GaugeNeedle(Color needleColor,double needleWidth,String needle_type, double needle_in,double needle_out)
	{
		this.needleColor = needleColor;
		this.needleWidth = needleWidth;
		this.needle_type = needle_type;
		this.needle_in= needle_in;
		this.needle_out = needle_out;
	}
	
	/**
	 * Case-insensitive match on fixed names. An unknown name returns null, which goes straight
	 * into the needle constructor, and a null name throws NullPointerException.
	 */
	public JCIndicatorStyle getIndicatorStyle(String style_Name)
	{
		if(style_Name.equalsIgnoreCase("arrow"))
			return JCIndicatorStyle.ARROW;
		if(style_Name.equalsIgnoreCase("circle"))
			return JCIndicatorStyle.CIRCLE;	
		if(style_Name.equalsIgnoreCase("pointer"))
			return JCIndicatorStyle.POINTER;	
		if(style_Name.equalsIgnoreCase("rectangle"))
			return JCIndicatorStyle.RECTANGLE;	
		if(style_Name.equalsIgnoreCase("tailedarrow"))
			return JCIndicatorStyle.TAILED_ARROW;	
		// The tailed pointer is chosen only by the exact name tailepointer.
		if(style_Name.equalsIgnoreCase("tailepointer"))
			return JCIndicatorStyle.TAILED_POINTER;	
		if(style_Name.equalsIgnoreCase("triangle"))
			return JCIndicatorStyle.TRIANGLE;	
		else
			return null;
	}
	
	public JCCircularNeedle applyneedleStyle()
	{
		
		Message.out(Message.INFO, "Applying needle style....");
		// Without a prior setScale, the scale is null and the value is 0.0, by field defaults.
		return new JCCircularNeedle(this.needleColor,this.needleWidth,this.scale,true,this.needle_in, this.needle_out,getIndicatorStyle(needle_type), this.valueToBeDisplayed);
	}
	
	public void setScale(JCCircularScale scale,double valueToBeDisplayed)
	{
		this.scale = scale;
		this.valueToBeDisplayed=valueToBeDisplayed;
		return ;
	}

}
