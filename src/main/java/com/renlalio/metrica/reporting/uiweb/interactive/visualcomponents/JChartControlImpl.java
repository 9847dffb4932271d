package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;

import java.awt.Component;

/**
 * Implementation of common base methods for a JChartControl.
 * This base class obtains the chart model element
 * from its component or one of its parents.
 */
public abstract class JChartControlImpl implements JChartControl
{
  /**
   * Get the chart model element associated with this JChartControl.
   * The method uses the getComponent() method to obtain a component
   * and it then locates the parent ParameterPane
   * which manages a specific chart, which is then returned.
   */  
  public MetricaChart getChart()
  {
    // This stays null when no ancestor is a ParameterPane. Controls must be placed inside one
    // before getChart() is used.
    MetricaChart chart = null;
    
    // go through the component ancestors until
    // the parameter pane is obtained
    Component parameterPane = getComponent();
    // The walk starts at the control's own component, which may itself be the ParameterPane.
    while (
      parameterPane != null &&
      !(parameterPane instanceof ParameterPane)
    )
    {
      parameterPane = parameterPane.getParent();
    }
    
    // The loop ends either on a ParameterPane or on null, and this test tells the two apart.
    if (parameterPane instanceof ParameterPane)
    {
      chart = ((ParameterPane)parameterPane).getMetricaChart();
    }
    return chart;
  }
}
