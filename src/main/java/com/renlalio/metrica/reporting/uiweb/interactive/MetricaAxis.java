/*
 * Declares the properties of one chart axis as getter and setter pairs: label text, font, text and
 * line colours, the min and max value range, tick spacing and an integer precision.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import java.awt.Color;
import java.awt.Font;

/**
 * Represents an axis on a graphical chart.
 * 
 */

public interface MetricaAxis {
  
  public String getText();
  public void setText(String text);
  
  public Font getFont();
  public void setFont(Font font);
  
  public Color getTextColour();
  public void setTextColour(Color textColour);
  
  public Color getColour();
  public void setColour(Color colour);
  
  public double getMin();
  public void setMin(double min);
  
  public double getMax();
  public void setMax(double max);
  
  /**
   * Get and set the tick spacing.
   */
  public double getTickSpacing();
  public void setTickSpacing(double tickSpacing);
  
  public int getPrecision();
  public void setPrecision(int precision);
}
