/*
 * Adds a historic overlay flag to the chart model. The flag is loaded from and written to the
 * RDLineChart only while the report has historic overlays selected; otherwise the chart is left
 * untouched and the flag keeps its local value.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLineChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;

public class LineChartModel
    extends ChartModel
{

  protected boolean historicOverlay = false;
  protected ReportDefinition report;

  public LineChartModel(ReportDefinition report,
      RDRepresentationComponent content)
  {
    super(report, content);
    this.report = report;
  }

  public void setOverlay(boolean overlayStatus)
  {
    historicOverlay = overlayStatus;
  }

  public boolean getOverlay()
  {
    return historicOverlay;
  }

  public void commitToModel()
  {
    super.commitToModel();
    // The cast requires the underlying chart to be an RDLineChart whenever overlays are enabled.
    if (getHistoricOverlayEnabled())
    {
      ( (RDLineChart) _chart).setOverlay(historicOverlay);
    }
  }

  public void initFromModel()
  {
    super.initFromModel();
    if (getHistoricOverlayEnabled())
      historicOverlay = ( (RDLineChart) _chart).getOverlay();
  }

  public boolean getHistoricOverlayEnabled()
  {
    return report.isHistoricOverlaysSelected();
  }


  /**
   * Both overlay methods only forward to the plot list model that LineChartItem assigns after
   * construction.
   */
  public void addOverlayPlot(String metaParameterId)
  {
    plotListModel.addOverlayPlot(metaParameterId);
  }


  public void removeOverlayPlot(int index)
  {
    plotListModel.removeOverlayPlot(index);
  }

}
