/*
 * Builds the properties item for a pie chart: it wraps the referenced component in a PieChartModel
 * and gives the shared plot list model to both that model and a ChartPlotList. It then installs a
 * PieChartPanel whose data area holds the list inside a ConfigurationPanel. getPanel refreshes
 * that panel before each return.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationListCellRenderer;
import com.renlalio.metrica.reportdesigner.gui.ConfigurationPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import javax.swing.JList;
import javax.swing.JPanel;

public class PieChartItem extends ChartItem {

  public PieChartItem(ReportDefinition report, RDIncludedComponent componentRef) {
    super(new PieChartModel(report, componentRef.getComponent()), report, componentRef);

    JList runsPlotsList = new JList(listModel);
    ChartPlotList chartPlotList = new ChartPlotList(listModel);
    chartPlotList.setCellRenderer(new ConfigurationListCellRenderer());
    runsPlotsList.setCellRenderer(new ConfigurationListCellRenderer());

    ((PieChartModel)chartModel).setPlotListModel(listModel);
    // The model's plot list must be set before the panel is built around it.
    panel = new PieChartPanel((PieChartModel)chartModel, chartPlotList);
    panel.dataPanel.add(new ConfigurationPanel(chartPlotList, .75), "Center");

    (panel).setName(getClass().getName() + "_PieChartPanel");
  }

  public String getTitle() {
    return TranslatorHelper.getMessage("reportdesigner_vc_chart_piechart");
  }

  /**
   * Refreshed on every request so the panel reflects the model's current state.
   */
  public JPanel getPanel() {
    panel.update();
    return panel;
  }

}
