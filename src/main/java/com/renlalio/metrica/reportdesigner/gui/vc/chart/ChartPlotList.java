/*
 * Swing orderable list showing a ChartPlotListModel; deleting hands the selected index to the
 * model's removeOverlayPlot, and only overlay plot entries count as deletable.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ListToolBar;

public class ChartPlotList extends ListToolBar.OrderableList{
  
  public ChartPlotList(ChartPlotListModel model) {
    super();
    setModel( model );
  }  
  
  public int moveDown(int selected) {
    return 0;
  }

  public int moveUp(int selected) {
    return 0;
  }

  public void delete(int selected) {
    ChartPlotListModel model = ((ChartPlotListModel)getModel());
    model.removeOverlayPlot(selected);   
  }

  public boolean isDeletable() {
    return getSelectedValue() instanceof OverlayPlotPropertiesBean;
  }
}
