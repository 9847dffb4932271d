/*
 * Tick label generator that turns each tick value into a plain JLabel; the stored width and color
 * are not applied to the label.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.klg.jclass.swing.gauge.GaugeConstraint;
import com.klg.jclass.swing.gauge.JCLabelGenerator;
import com.klg.jclass.swing.gauge.JCTick;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class GaugeLabel implements JCLabelGenerator {

	private    int width;
	private    Color color;
	 
	  public GaugeLabel(int width, Color color) {
	    this.width = width;
	    this.color = color;
	    
	  }

	  public JComponent makeLabel(JCTick tick, double tickVal, GaugeConstraint c) { 
	        JLabel l;
	        
	      	String label;
	      	// The value is truncated to an int, so 2.9 shows as 2, and -0.5 shows as 0, because
	      	// only an exact 0.0 gets the word.
	      	if(tickVal !=0)
		     label ="" + (int)tickVal;
	      	else
	      	label ="zero";
		   	l = new JLabel(label);

	    return l;
	  }

}
