package com.renlalio.metrica.reporting.uiweb.interactive;

import java.awt.Color;

/**
 * Object to store information about the data
 * series of a MetricaChart.
 * 
 */
public interface MetricaDataSeries {

  public String getLabel();
  public void setLabel(String label);

  public Color getColour();
  public void setColour(Color colour);

  public int getLineStyle();
  public void setLineStyle(int lineStyle);

  public int getLineThickness();
  public void setLineThickness(int lineThickness);
}
