package com.renlalio.metrica.reporting.uiweb.util.chart.processor;

import com.renlalio.metrica.reporting.uiweb.util.chart.data.DataSeries;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.DataValues;

/**
 * Overlay processor calculating the maximum Y value of a data series.
 */
public class MaximumProcessor implements Processor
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
  public MaximumProcessor(DataSeries dataSeries)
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
   * @return Processor.MAXIMUM_OVERLAY_SUFFIX
   * @see Processor#getSuffix()
   */
  public String getSuffix()
  {
    return Processor.MAXIMUM_OVERLAY_SUFFIX;
  }

  /**
   * Gets the overlay calculation.
   * @return Returns the overlay calculation
   * @see Processor#getValue()
   */
  public Object getValue()
  {
    // The maximum starts from series 0, so at least one series is needed. The loop visits series 0
    // again, which leaves the result unchanged.
    Number maximum = (Number)dataSeries.getValues(0).getMaxY();
    for(int i = 0; i < dataSeries.getSeriesCount(); i++)
    {
      DataValues dataValues = dataSeries.getValues(i);
      // The result is always a Double, whatever Number type getMaxY returns. A non-Number value
      // throws ClassCastException. For example, series maxima 3, 7 and 5 give 7.0.
      maximum = new Double(
        Math.max(maximum.doubleValue(), ((Number)dataValues.getMaxY()).doubleValue()));
    }
    
    return maximum;
  }

}
