package com.renlalio.metrica.reporting.uiweb.util.chart.processor;

/**
 * Calculates an overlay value for a chart data series.
 */
public interface Processor
{

  /**
   * Source version info
   */
  public static final String SOURCE_VERSION_INFO = 
    "uiweb_r4.79.0.8";

  // ======================================================================
  // Constants
  // ======================================================================
  
  /**
   * Overlay suffix for minimum value
   */
  public static final String MINIMUM_OVERLAY_SUFFIX = "(min)";
  
  /**
   * Overlay suffix for mean value
   */
  public static final String MEAN_OVERLAY_SUFFIX = "(mean)";
  
  /**
   * Overlay suffix for maximum value
   */
  public static final String MAXIMUM_OVERLAY_SUFFIX = "(max)";

  // ======================================================================
  // Interface contract
  // ======================================================================

  /**
   * Returns the calculated overlay value.
   * @return Object
   */
  public Object getValue();
  
  /**
   * Gets the overlay suffix for this processor.
   * @return String
   */
  public String getSuffix();
}
