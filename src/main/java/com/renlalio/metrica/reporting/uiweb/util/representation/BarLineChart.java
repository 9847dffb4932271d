/*
 * Wraps an RBarLineChart as a Graph and reads its stacking flag once in the constructor; instances
 * come only from getInstance because the constructor is private.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RBarLineChart;

/**
 * An bar chart represents an bar-line-chart in a table.
 */
public class BarLineChart extends Graph {

  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";

  public static BarLineChart getInstance(RBarLineChart rBarLineChart,
                                         Component parent) {
    return new BarLineChart(rBarLineChart, parent);
  }

  private boolean stacking;

  private BarLineChart(RBarLineChart rBarLineChart, Component parent) {
    super(rBarLineChart, parent);
    // Copied rather than read live, so isStacking keeps the value present at construction.
    stacking = rBarLineChart.isStacking();
  }

  public boolean isStacking() {
    return stacking;
  }
}
