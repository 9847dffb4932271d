/*
 * Wraps an RBarChart as a Graph and copies its stacking flag once at construction, so later
 * changes to the definition are not seen. canIgnore marks only null result cells as skippable.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RBarChart;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;

/**
 * An bar chart represents an bar-chart in a table.
 */
public class BarChart extends Graph {

  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";

  public static final boolean DEFAULT_STACKING_VALUE = false;

  public static BarChart getInstance(RBarChart rBarChart, Component parent) {
    return new BarChart(rBarChart, parent);
  }

  private boolean stacking;

  private BarChart(RBarChart rBarChart, Component parent) {
    super(rBarChart, parent);
    stacking = rBarChart.isStacking();
  }

  public boolean canIgnore(ReportResultCell cell) {
    // Any non-null cell is kept, whatever it holds.
    return (cell == null);
  }

  public boolean isStacking() {
    return stacking;
  }

}
