package com.renlalio.metrica.reporting.uiweb.util.chart.processor;

import com.renlalio.metrica.reporting.uiweb.util.chart.data.DataSeries;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.DataValues;

/**
 * Overlay processor calculating the minimum Y value of a data series.
 */
public class MinimumProcessor implements Processor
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
  public MinimumProcessor(DataSeries dataSeries)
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
   * @return Processor.MINIMUM_OVERLAY_SUFFIX
   * @see Processor#getSuffix()
   */
  public String getSuffix()
  {
    return Processor.MINIMUM_OVERLAY_SUFFIX;
  }

  /**
   * Gets the overlay calculation.
   * @return Returns the overlay calculation
   * @see Processor#getValue()
   */
  public Object getValue()
  {
    // The minimum starts from series 0, so at least one series is needed. Revisiting series 0 in
    // the loop does not change the result.
    Number minimum = (Number)dataSeries.getValues(0).getMinY();
    for(int i = 0; i < dataSeries.getSeriesCount(); i++)
    {
      DataValues dataValues = dataSeries.getValues(i);
      // Always yields a Double. Each getMinY must return a Number, or a ClassCastException is
      // thrown. For example, series minima 4, -2 and 9 give -2.0.
      minimum = new Double(
          Math.min(
              minimum.doubleValue(), 
              ((Number)dataValues.getMinY()).doubleValue()));
    }
    
    return minimum;
  }

}
