/*
 * Base dialog item shared by the chart types. The constructor keeps the given chart model and
 * builds a ChartPlotListModel on the RDChart held by the included component; subclasses then
 * create the panel. init loads the list model and then the chart model, and commit writes them
 * back in the same order. getHelpURL picks a help page from the title of the panel's selected tab.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;
import com.renlalio.metrica.reportdesigner.gui.util.CommitException;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.vc.DialogItem;

import javax.swing.JTabbedPane;

///////////////////////////////////////////////////////////////////////////////
//
//  ChartItem
//
///////////////////////////////////////////////////////////////////////////////
public abstract class ChartItem implements DialogItem
{
  // Data members
  protected ChartPlotListModel listModel;
  protected ChartModel         chartModel;
  /**
   * Not set here; each subclass constructor must assign it before getHelpURL or getPanel is used.
   */
  protected ChartPanel         panel;

  /**
   * Constructor
   *
   */
  public ChartItem(ChartModel model, ReportDefinition reportDef, RDIncludedComponent includedComponent)
  {
	chartModel = model;
	// The contained element is cast to RDChart, so a component that holds no chart fails here with
	// ClassCastException.
	listModel  = new ChartPlotListModel(reportDef, (RDChart)includedComponent.getComponent().getContainedElement());
  }

  // DialogItem interface implementation - see DialogItem
  public void init()
  {
    listModel.initFromModel();
    chartModel.initFromModel();
  }
  
  // DialogItem interface implementation - see DialogItem
  public void commit() throws CommitException
  {
    // A CommitException from the list model skips the chart model's commit.
    listModel.commitToModel();
    chartModel.commitToModel();
  }
  
  /**
   * Get the help URL on the currently selected tab of the panel
   *
   * @return  URL string of the link page or null if none
   */
  public String getHelpURL()
  {
  	String url = null;
  	
  	JTabbedPane tabbedPane = panel.getTabbedPane();
  	// If no tab is selected, getSelectedIndex gives -1 and getTitleAt throws
  	// IndexOutOfBoundsException.
  	String tabTitle = tabbedPane.getTitleAt(tabbedPane.getSelectedIndex());

  	// Tabs are matched by their translated titles, not by index; any unmatched tab leaves url
  	// null.
  	if (tabTitle.equals(TranslatorHelper.getMessage("reportdesigner_properties_title")))
  		url = HelpUtils.getUrlForFile("report.htm#Defining_Chart_properties.htm");
  	else if (tabTitle.equals(TranslatorHelper.getMessage("reportdesigner_vc_chart_datapanel")))
  		url = HelpUtils.getUrlForFile("report.htm#Defining_Chart_plots.htm");
  	else if (tabTitle.equals(TranslatorHelper.getMessage("reportdesigner_vc_chart_chartgrouppanel")))
  		url = HelpUtils.getUrlForFile("report.htm#Defining_Chart_groups.htm");
  	
  	return(url);
  }

}
