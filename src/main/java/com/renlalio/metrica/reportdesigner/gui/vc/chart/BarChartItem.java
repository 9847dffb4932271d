/*
 * Builds the dialog item for a bar chart. A BarChartModel is created for the included component,
 * and the plot list model from ChartItem is shared by the chart model and a ChartPlotList. A
 * BarChartPanel, which adds the stacked option, is built over both. getPanel refreshes that panel
 * from the model before returning it.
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

///////////////////////////////////////////////////////////////////////////////
//
//  BarChartItem
//
///////////////////////////////////////////////////////////////////////////////
public class BarChartItem extends ChartItem
{
	   /**
	    * Constructor
	    */
	   public BarChartItem(ReportDefinition reportDef, RDIncludedComponent includedComponent)
	   {
		 super(new BarChartModel(reportDef, includedComponent.getComponent()), reportDef, includedComponent);

	     JList listBox = new JList(listModel);

	    // plotsList is the list actually placed in the panel, through the ConfigurationPanel
	    // below.
	    ChartPlotList plotsList = new ChartPlotList(listModel);
	    plotsList.setCellRenderer(new ConfigurationListCellRenderer());
	    listBox.setCellRenderer(new ConfigurationListCellRenderer());

		((BarChartModel)chartModel).setPlotListModel(listModel);
	    // Assigns the inherited panel field used by getPanel and getHelpURL; it is null before
	    // this line.
	    panel = new BarChartPanel((BarChartModel)chartModel, plotsList);

	     ConfigurationPanel configPanel = new ConfigurationPanel(plotsList, 0.75);
	     // The configuration panel goes in the BorderLayout center of the inherited dataPanel.
	     panel.dataPanel.add(configPanel, BorderLayout.CENTER);
	     // Named from the item's full class name plus "_BarChartPanel".
	     panel.setName(this.getClass().getName() + "_BarChartPanel");
	   }

	  // DialogItem interface implementation - see DialogItem
	  public String getTitle()
	  { 
	    // Title text is looked up by message key through the translator.
	    return (TranslatorHelper.getMessage("reportdesigner_vc_chart_barchart"));
	  }
	  
	  // DialogItem interface implementation - see DialogItem
	  public JPanel getPanel()
	  {
	    // Syncs the controls, including the stacked checkbox, with the model on every fetch.
	    panel.update();
	    return (panel);
	  }

}
