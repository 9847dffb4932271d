package com.renlalio.metrica.reporting.uiweb.util.chart.processor;

import com.renlalio.metrica.reporting.uiweb.util.chart.data.DataSeries;

/**
 * Creates overlay processors by overlay type.
 */
public class ProcessorFactory
{

  /**
   * Source version info
   */
  public static final String SOURCE_VERSION_INFO = 
    "uiweb_r4.79.0.8";

  // ======================================================================
  // Static aspect
  // ======================================================================
  
  /**
   * Creates an overlay Processor for the requested overlay type
   * (0 minimum, 1 mean, 2 maximum).
   *
   * @param dataSeries Overlay data series
   * @param type Overlay type
   * @return Calculation processor for given overlay type, or null for an
   *         unknown type
   */
  public static Processor getProcessor(DataSeries dataSeries, int type)
  {
    Processor processor = null;

    // Codes 0, 1 and 2 select minimum, mean and maximum. Any other code returns null without an
    // exception, so callers must check the result.
    switch (type)
    {
      case 0 :
        // Construction only stores the series. The data is first read when getValue is called.
        processor = new MinimumProcessor(dataSeries);
        break;
        
      case 1 :
        processor = new MeanProcessor(dataSeries);
        break;

      case 2 :
        processor = new MaximumProcessor(dataSeries);
        break;
    }

    return processor;
  }

}
