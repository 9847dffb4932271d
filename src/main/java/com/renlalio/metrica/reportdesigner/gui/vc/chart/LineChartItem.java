/*
 * Builds the editor for a line chart. It creates a LineChartModel for the included component,
 * gives that model the same list model the plot list shows, and places the plot list together with
 * a PlotToolBar in the data panel of a LineChartPanel. getPanel refreshes the panel before each
 * return, so it shows the current model state.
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

public class LineChartItem extends ChartItem
{

  public LineChartItem(ReportDefinition report, RDIncludedComponent component)
  {
      super(new LineChartModel(report, component.getComponent()), report, component);

      JList plotList = new JList(listModel);
      ChartPlotList chartPlotList = new ChartPlotList(listModel);
      chartPlotList.setCellRenderer(new ConfigurationListCellRenderer());
      plotList.setCellRenderer(new ConfigurationListCellRenderer());
      ((LineChartModel) chartModel).setPlotListModel(listModel);
      // The panel and the toolbar both receive the model that was just linked to listModel, so
      // list, toolbar and model work on one plot list.
      panel = new LineChartPanel((LineChartModel) chartModel, chartPlotList);

      // add the plot list selection panel
      panel.dataPanel.add(
          new ConfigurationPanel(chartPlotList, new PlotToolBar(
              chartPlotList, (LineChartModel) chartModel), 0.75d),
          BorderLayout.CENTER);
  
    // Gives the panel a name derived from the class name.
    panel.setName(getClass().getName() + "_LineChartPanel");

  }

  public String getTitle()
  {
    return TranslatorHelper.getMessage("reportdesigner_vc_chart_linechart");
  }

  public JPanel getPanel()
  {
    panel.update();

    return panel;
  }

}
