/*
 * Builds one circular gauge for a single displayed value from a gauge style and a table gauge
 * representation. The constructor copies the min, max and threshold values from the
 * representation, creates the gauge and applies the gauge-area base style. It then takes the scale
 * helper from the style and runs designGauge. designGauge sets the gauge type, the end and middle
 * labels, the scale, the needle, the center, the ticks and the colored ranges in that order, and
 * every part after the labels binds to the scale built there. The finished gauge is read through
 * getgauge.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.representation.TableGauge;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.klg.jclass.swing.gauge.JCCenter;
import com.klg.jclass.swing.gauge.JCCircularGauge;
import com.klg.jclass.swing.gauge.JCCircularNeedle;
import com.klg.jclass.swing.gauge.JCCircularRange;
import com.klg.jclass.swing.gauge.JCCircularScale;
import com.klg.jclass.swing.gauge.JCGaugeArea;
import com.klg.jclass.swing.gauge.RadialConstraint;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

public class GaugeModel {


	private String gaugeType;
	
	private JCCircularGauge gauge;
	private GaugeScale gaugeScale;
	private JCCircularScale scale;
	private JCCenter jcCenter;
	
	private double minValue;
	private double maxValue;
	
	private double lowThreshold;
	private double highThreshold;
	private double center_radius;
	private Color center_color;
	private double valueToBeDisplayed;
	private GaugeStyle gaugeStyle;
	private TableGauge gaugeRep;
	
	public  GaugeModel(GaugeStyle gaugeStyle,TableGauge gaugeRep,double value)
	{
		this.gaugeStyle		= gaugeStyle;
		this.gaugeRep		= gaugeRep;
		
		this.valueToBeDisplayed=value;
		// Must run before designGauge, which reads minValue, maxValue and both thresholds.
		setScaleValues();
		
		
			
		Message.out(Message.INFO, "Designing Gauge.......");
		gauge = new JCCircularGauge(true);
       
       
       JCGaugeArea gArea=gauge.getGaugeArea();
       BaseStyle bs=this.gaugeStyle.getGaugeAreaStyle().getStyle();
      
       // Style resolution can yield null, and then the area keeps the library defaults.
       if(null!=bs)
       bs.apply(gArea);
	 // gaugeScale has to be set before designGauge, which dereferences it first to get the angles.
	 this.gaugeScale = gaugeStyle.getScaleStyle().getGaugeScale();
       
       designGauge();
		
	}
	
	public static GaugeModel getInstance(GaugeStyle gaugeStyle,TableGauge gaugeRep,double value)
	{	
		return new GaugeModel(gaugeStyle,gaugeRep,value);
		}
	
	public void designGauge()
	{
		
		// The type name comes straight from the style, and setGaugeType reads this field.
		this.gaugeType=gaugeStyle.getGaugeType();
		
		//Set the gauge type
		setGaugeType();
		
		//Add Scale 
		
		double startAngle = gaugeScale.getStartAngle();
		double stopAngle = gaugeScale.getStopAngle();
					
		// set scale labels
		if("backword".equalsIgnoreCase(gaugeScale.getScaleDirection()))
		{
			// Backward scales put the min label at the stop angle and the max label at the start
			// angle, and forward scales do the reverse. Any other direction string gets no end
			// labels, only the middle one.
			addLabel((""+(int)minValue).trim(),0.7,stopAngle);	// for backword
			addLabel((""+(int)maxValue).trim(),0.7,startAngle);
		}
		if("forward".equalsIgnoreCase(gaugeScale.getScaleDirection()))
		{
			addLabel((""+(int)minValue).trim(),0.7,startAngle);	// for forward
			addLabel((""+(int)maxValue).trim(),0.7,stopAngle);
		}
		
		// The middle label goes halfway between the start and stop angles. Its text is the
		// integer midpoint of min and max, e.g. 0 and 100 give "50".
		double temp=0.0;
		temp=(startAngle+stopAngle)/2;
		
		// The cast truncates toward zero, so min 0 and max 75 give 37.
		addLabel((""+((int)(minValue+((maxValue-minValue)/2)))).trim(),0.7,temp);
		
		// The scale spans min to max. The needle, center, ticks and ranges below all attach to
		// this scale object, so it must be built first.
		scale = gaugeScale.getInstance(gauge,minValue,maxValue);
		gauge.setScale(scale);
		Message.out(Message.INFO, "Scale successfully added to gauge");
		
		//Add Needle 
		GaugeNeedle gaugeNeedle = gaugeStyle.getNeedleStyle().getGaugeNeedle();
		// The displayed value reaches the needle only through this call, so it has to come before
		// applyneedleStyle.
		gaugeNeedle.setScale(scale,this.valueToBeDisplayed);
		JCCircularNeedle needle = gaugeNeedle.applyneedleStyle();
		gauge.addNeedle(needle,0);
		Message.out(Message.INFO, "Needle successfully added to gauge");
		
		//Add Center
		jcCenter=new JCCenter(scale,this.gaugeStyle.getCenterColour(),this.gaugeStyle.getCenterRadius());
		gauge.setCenter(jcCenter);
		
		//Add  Ticks
		
		GaugeTick gaugeTick = this.gaugeStyle.getTickStyle().getGaugeTick();
		gaugeTick.setScale(scale);
		// Main ticks cover the whole range from min to max.
		gauge.getScale().addTick(gaugeTick.applyTickStyle(minValue,maxValue));
		Message.out(Message.INFO, "Ticks successfully added to gauge");
		
		GaugeTick gaugeRangeTick1 = this.gaugeStyle.getTickStyle().getGaugeTick();
		gaugeRangeTick1.setScale(scale);
		// Start equals stop here, so each extra range tick marks a single position; min 0 puts a
		// tick at 0 only.
		gauge.getScale().addTick(gaugeRangeTick1.applyRangeTick(minValue,minValue));

		GaugeTick gaugeRangeTick2 = this.gaugeStyle.getTickStyle().getGaugeTick();
		gaugeRangeTick2.setScale(scale);
		gauge.getScale().addTick(gaugeRangeTick2.applyRangeTick(maxValue,maxValue));

		//Add Range
		GaugeRange gaugeRange = this.gaugeStyle.getRangeStyle().getGaugeRange();
		gaugeRange.setScale(scale);
		// Three bands come back (low, middle, high), using the thresholds that setScaleValues
		// loaded.
		JCCircularRange[] range = gaugeRange.applyRangeStyle(minValue,maxValue,lowThreshold,highThreshold);
		for(int i=0;i<range.length;i++)
			gauge.getScale().addRange(range[i]);
		Message.out(Message.INFO, "Ranges successfully added to gauge");
		
		Message.out(Message.INFO, "gauge craeted successfully.....");
		
		return ;
	}
	
	public void setGaugeType()
	{
		
		// Independent case-insensitive checks. An unrecognised name leaves the library default
		// type, and a null name throws NullPointerException.
		if(gaugeType.equalsIgnoreCase("bottomhalf"))
			gauge.setGaugeType(JCCircularGauge.GaugeType.BOTTOM_HALF_CIRCLE);
		if(gaugeType.equalsIgnoreCase("full")) 
			gauge.setGaugeType(JCCircularGauge.GaugeType.FULL_CIRCLE);
		if(gaugeType.equalsIgnoreCase("lefthalf")) 
			gauge.setGaugeType(JCCircularGauge.GaugeType.LEFT_HALF_CIRCLE);
		if(gaugeType.equalsIgnoreCase("righthalf")) 
			gauge.setGaugeType(JCCircularGauge.GaugeType.RIGHT_HALF_CIRCLE);
		if(gaugeType.equalsIgnoreCase("tophalf"))
			gauge.setGaugeType(JCCircularGauge.GaugeType.TOP_HALF_CIRCLE);
		if(gaugeType.equalsIgnoreCase("lowerleft"))
			gauge.setGaugeType(JCCircularGauge.GaugeType.LOWER_LEFT_QUARTER_CIRCLE);
		if(gaugeType.equalsIgnoreCase("lowerright"))
			gauge.setGaugeType(JCCircularGauge.GaugeType.LOWER_RIGHT_QUARTER_CIRCLE);
		if(gaugeType.equalsIgnoreCase("upperleft"))
			gauge.setGaugeType(JCCircularGauge.GaugeType.UPPER_LEFT_QUARTER_CIRCLE);
		if(gaugeType.equalsIgnoreCase("upperright"))
			gauge.setGaugeType(JCCircularGauge.GaugeType.UPPER_RIGHT_QUARTER_CIRCLE);
	}
	
	/**
	 * Every bound comes from the representation, and nothing checks that low and high lie between
	 * min and max.
	 */
	public void setScaleValues()
	{
		minValue = gaugeRep.getMinVal();
		maxValue = gaugeRep.getMaxVal();
		lowThreshold = gaugeRep.getLowVal();
		highThreshold = gaugeRep.getHighVal();
	}
	
	public void addLabel(String labelText,double dist,double angle)
	{
		RadialConstraint  radial_con_0;
		
		   JLabel l;   
	    	l = new JLabel(labelText);
	    	l.setToolTipText("0-20");
	    	l.setOpaque(true);
	    	// Every label uses 8-point italic Helvetica and is opaque.
	    	Font f = new Font("Helvetica", Font.ITALIC, 8);
	    	l.setFont(f);
	    	// place the label at the given radial distance and angle
	        radial_con_0 = new RadialConstraint(gauge, dist, angle);
	        gauge.getGaugeArea().add(l, radial_con_0);
	        
	}
	
	public JCCircularGauge getgauge()
	{
		return gauge;
	}
}
