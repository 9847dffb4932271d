package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;

import java.awt.Component;

/**
 * A chart control is a ReversibleWidget that also knows its chart and pushes its edits to it in
 * commit().
 */
public interface JChartControl extends ReversibleWidget
{
  /** Accessor to the parent chart object */
  public MetricaChart getChart();
  /** 
   * Commit any changes to the widget back to the chart.
   * Usually the JChartControl will be committed together with the
   * other controls registered in its ParameterPane.
   */
  public void commit();
  /** Get the GUI component of this widget */  
  public Component getComponent();
}
