package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;

///////////////////////////////////////////////////////////////////////////////
//
//  AreaChartModel
//
///////////////////////////////////////////////////////////////////////////////
public class AreaChartModel extends ChartModel
{
  /**
   * Constructor  
   *
   * @param reportDef  The report definition to add this area chart too
   * @param gobj       The gobject chart to use
   */
  public AreaChartModel(ReportDefinition reportDef, RDRepresentationComponent gobj)
  {
    // Area charts add no settings of their own; loading and committing are left entirely to
    // ChartModel.
    super(reportDef, gobj);
  }

}
