package com.renlalio.metrica.reporting.uiweb.util.chart.processor;

import com.renlalio.metrica.reporting.uiweb.util.chart.data.DataSeries;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.DataValues;

/**
 * Overlay processor calculating the mean Y value over all points of a data series.
 */
public class MeanProcessor implements Processor
{

  /**
   * Source version info
   */
  public static final String SOURCE_VERSION_INFO = 
    "uiweb_r4.79.0.8";

  // ======================================================================
  // INSTANCE MEMBERS
  // ======================================================================

  /**
   * DataSeries for this processor
   */
  private DataSeries dataSeries = null;
  
  // ======================================================================
  // INITIALIZATION
  // ======================================================================

  /**
   * Constructor.
   *
   * @param dataSeries DataSeries
   */
  public MeanProcessor(DataSeries dataSeries)
  {
    this.dataSeries = dataSeries;
  }
    
  // ======================================================================
  // ======================================================================
  // Processor implemntation
  // ======================================================================
  // ======================================================================
  
  /**
   * Returns the overlay suffix.
   * @return Processor.MEAN_OVERLAY_SUFFIX
   * @see Processor#getSuffix()
   */
  public String getSuffix()
  {
    return Processor.MEAN_OVERLAY_SUFFIX;
  }

  /**
   * Gets the overlay calculation.
   * @return Returns the overlay calculation, or null if there are no points
   * @see Processor#getValue()
   */
  public Object getValue()
  {
    // Stays null when no series has any point.
    Double mean = null;
    
    double total = 0.0;
    int count = 0;
    
    // All points from all series are pooled, so a series with more points weighs more. For
    // example, {1, 2, 3} and {10} give 16 / 4 = 4.0, not the mean of series means, 6.0.
    for(int ds = 0; ds < dataSeries.getSeriesCount(); ds++)
    {
      DataValues dataValues = dataSeries.getValues(ds);
      
      for(int i = 0; i < dataValues.getPointCount(); i++)
      {
        // Every Y value must be a Number, or a ClassCastException is thrown.
        total += (((Number)dataValues.getPoint(i).getY()).doubleValue());
        count++;
      }
    }

    // The guard avoids 0 / 0, which would otherwise yield NaN instead of null.
    if (count > 0)
    {
      mean = new Double(total / (double)count);
    }
    
    return mean;
  }

}
