/*
 * Legend-visibility check box: commit writes the selection to the chart.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

/**
 * Concrete MetricaJCheckBox implementation for handling the legend visibility property
 */
public class LegendVisibilityCheckBox extends MetricaJCheckBox
{
  public LegendVisibilityCheckBox(String label, boolean original)
  {
	  super(label, original);
  }

  public void commit(){
	  
	  boolean selected = getCheckBox().isSelected();
	  
	  getChart().setLegendVisibility(selected);
	  // Making the committed selection the original makes isChanged false and sends reset back to
	  // this value.
	  setOriginalSelection(selected);
  }
}
