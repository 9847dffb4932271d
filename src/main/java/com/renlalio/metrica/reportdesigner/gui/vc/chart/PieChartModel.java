/*
 * Adds nothing to ChartModel; it exists as the distinct model type that PieChartItem and
 * PieChartPanel take.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;

/**
 * The backing model of a pie chart.
 *
 */
public class PieChartModel extends ChartModel {

  /**
   * Ctor.
   */
  public PieChartModel(ReportDefinition report, RDRepresentationComponent component) {
    super(report, component);
  }
}
