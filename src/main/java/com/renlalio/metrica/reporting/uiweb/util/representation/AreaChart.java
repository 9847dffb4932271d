/*
 * Wraps an RAreaChart definition as a Graph attached to a parent Component; instances come only
 * from getInstance because the constructor is private.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RAreaChart;
import com.renlalio.metrica.reporting.reportdefinition.RChart;

/**
 * An area-chart represents an area-chart in a table.
 */
public class AreaChart extends Graph {

  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";

  public static AreaChart getInstance(RAreaChart rAreaChart, Component parent) {
    return new AreaChart(rAreaChart, parent);
  }

  private AreaChart(RAreaChart rAreaChart, Component parent) {
    super((RChart) rAreaChart, parent);
  }

}
