package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaDataSeries;

import java.awt.Color;

/**
 * Pending ("new") and committed ("original") values for one MetricaDataSeries. Edits reach the
 * series only through commit().
 */
public class MetricaDataSeriesPair
{  
  // Pending ("new") and last committed ("original") values of a data series
  private MetricaDataSeries dataSeries;
  
  public Color newColour;
  public String newLabel;
  public int newLineStyle;
  public int newLineThickness;

  public Color originalColour;
  public String originalLabel;
  public int originalLineStyle;
  public int originalLineThickness;
  
  
  public MetricaDataSeriesPair(MetricaDataSeries dataSeries)
  {    
    this.dataSeries = dataSeries;
      
    // Both sets are read from the series, so a fresh pair has nothing pending.
    originalColour = dataSeries.getColour();
    originalLabel = dataSeries.getLabel();
    originalLineStyle = dataSeries.getLineStyle();
    originalLineThickness = dataSeries.getLineThickness();

    newColour = dataSeries.getColour();
    newLabel = dataSeries.getLabel();
    newLineStyle = dataSeries.getLineStyle();
    newLineThickness = dataSeries.getLineThickness();
  }
  
  public MetricaDataSeries getDataSeries()
  {
    return(dataSeries);
  }
  
  /** Discard the pending values and restore the last committed ones. */
  public void reset()
  {
    // The series is not touched, since it already holds the original values.
    newColour = originalColour;
    newLabel = originalLabel;
    newLineStyle = originalLineStyle;
    newLineThickness = originalLineThickness;  
  }
  
  public void commit()
  {
    // The series is written first. Then the pending values become the originals, so a later
    // reset() returns to this state.
    getDataSeries().setColour(newColour);
    getDataSeries().setLabel(newLabel);
    getDataSeries().setLineStyle(newLineStyle);
    getDataSeries().setLineThickness(newLineThickness);
  
    originalColour = newColour;
    originalLabel = newLabel;
    originalLineStyle = newLineStyle;
    originalLineThickness = newLineThickness;
  }

  // use the toString method of the dataSeries to show what the pair is about
  public String toString()
  {
  	return getDataSeries().toString();
  }  
}
