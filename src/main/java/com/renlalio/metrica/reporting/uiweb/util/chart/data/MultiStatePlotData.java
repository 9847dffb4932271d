/*
 * Extends PlotData with complete(), which lets a plot build its points from the group manager
 * after it has been constructed.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

public interface MultiStatePlotData  extends PlotData {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  public void complete(PlotDataGroupManager plotDataGroupManager);

}
