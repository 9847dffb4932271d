/*
 * Left-aligned flow panel that groups controls while registering each with its owning
 * ParameterPane, so that pane's Apply and Reset buttons reach them.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.FlowLayout;

import javax.swing.JPanel;

public class ParameterSubPane extends JPanel
{
  ParameterPane parent;
  
  // Sub-pane without a parent ParameterPane
  public ParameterSubPane()
  {
  	setDefaultLayout();
  }

  public ParameterSubPane(ParameterPane parent)
  {
  	setDefaultLayout();
    this.parent = parent;

  }

  protected void add(JChartControl chartControl)
  {
    // This needs the parent constructor; with no parent set, it throws.
    parent.chartControlComponents.add(chartControl);
    super.add(chartControl.getComponent());
  }


  private void setDefaultLayout(){
		setLayout(new FlowLayout(FlowLayout.LEFT));
  }
}
