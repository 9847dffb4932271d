/*
 * Builds the dialog item for a bar-line chart. A BarLineChartModel is created for the included
 * component and shares ChartItem's plot list model with a ChartPlotList. A BarLineChartPanel is
 * built over both, with the list in a ConfigurationPanel. getPanel refreshes the panel before
 * returning it.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationListCellRenderer;
import com.renlalio.metrica.reportdesigner.gui.ConfigurationPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;

public class BarLineChartItem extends ChartItem
{
  /**
   * Constructor
   */
  public BarLineChartItem(ReportDefinition reportDef, RDIncludedComponent includedComponent)
  {
  	super(new BarLineChartModel(reportDef, includedComponent.getComponent()), reportDef, includedComponent);

    JList listBox = new JList(listModel);

    // plotsList is the list shown in the panel through the ConfigurationPanel.
    ChartPlotList plotsList = new ChartPlotList(listModel);
    plotsList.setCellRenderer(new ConfigurationListCellRenderer());
    listBox.setCellRenderer(new ConfigurationListCellRenderer());

	((BarLineChartModel)chartModel).setPlotListModel(listModel);
    // Assigns the inherited panel field that getPanel and getHelpURL read.
    panel = new BarLineChartPanel((BarLineChartModel)chartModel, plotsList);

    ConfigurationPanel configPanel = new ConfigurationPanel(plotsList, 0.75);
    // Fills the BorderLayout center of the inherited dataPanel.
    panel.dataPanel.add(configPanel, BorderLayout.CENTER);
    // Named from the item's full class name plus "_BarLineChartPanel".
    panel.setName(this.getClass().getName() + "_BarLineChartPanel");
  }

  // DialogItem interface implementation - see DialogItem
  public String getTitle()
  { 
    // Title comes from the translator by message key.
    return (TranslatorHelper.getMessage("reportdesigner_vc_chart_barlinechart"));
  }
  
  // DialogItem interface implementation - see DialogItem
  public JPanel getPanel()
  {
    // Copies model state, including stacking, into the controls on each fetch.
    panel.update();
    return (panel);
  }

}
