/*
 * Builds the low, middle and high colored bands of a circular gauge scale. setScale supplies the
 * scale. applyRangeStyle then stores min, max and both thresholds and creates one band per level,
 * taking its bounds from getStartValue and getStopValue and giving it a tooltip of those bounds as
 * integers.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.klg.jclass.swing.gauge.JCCircularRange;
import com.klg.jclass.swing.gauge.JCCircularScale;

import java.awt.Color;

public class GaugeRange {
	private Color  low_colour;
	private Color  middle_colour;
	private Color  high_colour;
	private double inner_extent;
	private double outer_extent;
	private double minVal;
	private double maxVal;
	private double lowVal;
	private double highVal;
	private double start_value;
	private double stop_value;
	
	private JCCircularScale scale;
	
	public GaugeRange(Color low_colour, Color middle_colour, Color high_colour, double inner_extent, double outer_extent)
	{
		this.low_colour = low_colour;
		this.middle_colour = middle_colour;
		this.high_colour = high_colour;
		this.inner_extent= inner_extent;
		this.outer_extent = outer_extent;
		
	
	}
	
	public void setScale(JCCircularScale scale)
	{
		this.scale = scale;
	}
	private void setVal(double minVal, double maxVal, double lowVal, double highVal)
	{
		this.minVal = minVal;
		this.maxVal = maxVal;
		this.lowVal = lowVal;
		this.highVal= highVal;	
	}

	/**
	 * A high threshold of 0 counts as unset, so the high band starts at max and collapses. With
	 * min 0, max 100, low 30 and high 70, the bands are 0-30, 30-70 and 70-100.
	 */
	private double getStartValue(String level)
	{
		if(level=="low")
		this.start_value = this.minVal;
		if(level=="middle")
			this.start_value = this.lowVal;
		if(level=="high")
			if(highVal!=0)
				this.start_value = this.highVal;
			else this.start_value = this.maxVal;
		
		// An unmatched level returns the value left by the previous call, because start_value is a
		// field.
		return this.start_value;
	}
	
	private double getStopValue(String level)
	{
		// A low threshold of 0 stretches the low band to max. With low 0 and high 70, the bands
		// are 0-100, 0-70 and 70-100.
		if(level=="low")
			if(lowVal!=0)
				this.stop_value = this.lowVal;
			else this.stop_value = this.maxVal;
		if(level=="middle")
			if(highVal!=0)
				this.stop_value = this.highVal;
			else this.stop_value = this.maxVal;
		if(level=="high")
		this.stop_value = this.maxVal;
		
		return this.stop_value;
	}
	
	public JCCircularRange[] applyRangeStyle(double minVal,double maxVal,double lowVal,double highVal)
	{
		Message.out(Message.INFO, "Applying range style....");
		// Must come first, because the start and stop lookups read these fields.
		setVal(minVal,maxVal,lowVal,highVal);
		JCCircularRange[] tempRange = new JCCircularRange[3];
		tempRange[0] = createRange("low",this.low_colour);
		tempRange[1] = createRange("middle",this.middle_colour);
		tempRange[2] = createRange("high",this.high_colour);
		
		return tempRange;
 
	}
	
	private JCCircularRange createRange(String level,Color range_colour)
	{
		double temp_start_value;
		double temp_stop_value;
		JCCircularRange jcCircularRange;
		temp_start_value = getStartValue(level);
		temp_stop_value = getStopValue(level);
		jcCircularRange = new JCCircularRange(range_colour,this.scale,this.inner_extent,this.outer_extent,temp_start_value,temp_stop_value);
		// The tooltip truncates, so bounds 29.9 and 70 read 29-70.
		jcCircularRange.setToolTipText(""+(int)temp_start_value+"-"+(int)temp_stop_value);
		return jcCircularRange;
	}
}
