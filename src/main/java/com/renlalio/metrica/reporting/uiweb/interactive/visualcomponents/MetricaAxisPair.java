/*
 * Keeps two copies of an axis's editable settings: pending values in the public new fields, which
 * editors change, and the last committed values in the original fields. Both sets start as equal
 * reads from the axis. reset copies the originals into the pending fields. commit writes the
 * pending values to the axis, rebuilding its font from name, style and size, and then copies them
 * into the originals, so after either call the two sets match.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaAxis;

import java.awt.Color;
import java.awt.Font;

public class MetricaAxisPair
{
  // Pending ("new") and last committed ("original") values of an axis
  private MetricaAxis axis;
  
  public double newMin;
  public double newMax;
  public double newTickSpacing;
  public int newPrecision;
  public String newFontName;
  public int newFontStyle;
  public int newFontSize;
  public String newText;
  public Color newColour;
  public Color newTextColour;
  
  public double originalMin;
  public double originalMax;
  public double originalTickSpacing;
  public int originalPrecision;
  public String originalFontName;
  public int originalFontStyle;
  public int originalFontSize;
  public String originalText;
  public Color originalColour;
  public Color originalTextColour;
  
  public MetricaAxisPair(MetricaAxis axis)
  {    
    this.axis = axis;
    
    newColour = axis.getColour();
    // The font is split into name, style and size so each can be edited on its own and recombined
    // by commit.
    newFontName = axis.getFont().getName();
    newFontStyle = axis.getFont().getStyle();
    newFontSize = axis.getFont().getSize();
    newMax = axis.getMax();
    newMin = axis.getMin();
    newPrecision = axis.getPrecision();
    newText = axis.getText();
    newTextColour = axis.getTextColour();
    newTickSpacing = axis.getTickSpacing();
  
    originalColour = axis.getColour();
    originalFontName = axis.getFont().getName();
    originalFontStyle = axis.getFont().getStyle();
    originalFontSize = axis.getFont().getSize();
    originalMax = axis.getMax();
    originalMin = axis.getMin();
    originalPrecision = axis.getPrecision();
    originalText = axis.getText();
    originalTextColour = axis.getTextColour();
    originalTickSpacing = axis.getTickSpacing();
  }
  
  public MetricaAxis getAxis()
  {
    return(axis);
  }
  
  /** Discard the pending values and restore the last committed ones. */
  public void reset()
  {
    newMin = originalMin;
    newMax = originalMax;
    newTickSpacing = originalTickSpacing;
    newPrecision = originalPrecision;
    newFontName = originalFontName;
    newFontStyle = originalFontStyle;
    newFontSize = originalFontSize;
    newText = originalText;
    newColour = originalColour;
    newTextColour = originalTextColour;  
  }
  
  /** Apply the pending values to the axis and make them the new original values. */  
  public void commit()
  {
    getAxis().setColour(newColour);
    
    // For example, pending values "Dialog", Font.BOLD and 12 give new Font("Dialog", Font.BOLD,
    // 12), which is set on the axis.
    Font axisFont = new Font(newFontName, newFontStyle, newFontSize);
    getAxis().setFont(axisFont);
    getAxis().setMax(newMax);
    getAxis().setMin(newMin);
    getAxis().setPrecision(newPrecision);
    getAxis().setText(newText);
    getAxis().setTextColour(newTextColour);
    getAxis().setTickSpacing(newTickSpacing);
    
    // The originals are updated only after the axis setters run, so a later reset returns to these
    // committed values.
    originalMin= newMin;
    originalMax= newMax;
    originalTickSpacing= newTickSpacing;
    originalPrecision= newPrecision;
    originalFontName= newFontName;
    originalFontStyle= newFontStyle;
    originalFontSize= newFontSize;
    originalText= newText;
    originalColour= newColour;
    originalTextColour= newTextColour;  
  }
  
  // use the toString method of the axis to show what the pair is about
  public String toString()
  {
  	// The pair prints as its axis, so anything that shows pairs shows the axis's string.
  	return getAxis().toString();
  }
}
