/*
 * Supplies the plot entries of one chart to a Swing list and writes them back on commit. The
 * constructor lists a ChartPlotPropertiesBean for each displayable, non-scoping KPI data meta
 * parameter. It then adds an OverlayPlotPropertiesBean for each overlay plot already on the chart,
 * so chart plots always come before overlays. Overlays can be added and removed while editing.
 * Removals are only recorded by plot id and are applied to the chart in commitToModel, after
 * checkOverlays has validated every remaining overlay.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDPlot;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.CommitException;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractListModel;

public class ChartPlotListModel extends AbstractListModel{

  private ReportDefinition report;
  private RDChart chart;
  
  //Chart plots which come from main chart page belong to this vector.
  //All overlay plots will belong to [elements].
  //These are associated with RDPlot objects.
  private Vector elements; 
  
  //Overlay plots which are removed from current edit list
  private ArrayList removeList = new ArrayList();
    
  public ChartPlotListModel(ReportDefinition _report, RDChart _chart){
	
    report = _report;
    chart = _chart;

	RDReportParameterControl parameterControl = report.getReportParameter();
		  
	Collection parameters = parameterControl.getMetaParameters();
    elements = new Vector(parameters.size());

    for( Iterator i = parameters.iterator(); i.hasNext(); ) {

        RDMetaParameter param = (RDMetaParameter) i.next();

        if (_report.getReportParameter().isDisplayableMetaParameter(param) == true) {

            RDMetaParameter.ElementType type = parameterControl.getElementType(param.getId());

            if(RDMetaParameter.ElementType.KPIDATA.equals(type) && (param.isScoping() == false))
            {
              // The bean is built with whatever plot the chart already holds for this parameter
              // id.
              RDPlot plot = _chart.getPlotForElement(param.getId());
              ChartPlotPropertiesBean chartBean = new ChartPlotPropertiesBean(_report, _chart, plot, param.getId());
              elements.add(chartBean);                	
            }
        }
    }  
    //Also create element object based on Overlay plots loaded from an existing report	        

    for (Iterator iter = _chart.getPlots().iterator(); iter.hasNext();) {
      RDPlot plot = (RDPlot)iter.next();
      if(null != plot.getOverlay()){
        OverlayPlotPropertiesBean overlayBean = new OverlayPlotPropertiesBean(_report, _chart, plot);
        // Invalid overlays are dropped from the chart here at load time, not deferred to commit.
        if(overlayBean.isValid == true)
          elements.add(overlayBean);
        else{ //Invalid overlay. Remove this plot from chart object.
          _chart.removePlot(plot);
        }
      }        
    }
      
  } 
  
  public void addOverlayPlot(String designHint){
    OverlayPlotPropertiesBean newBean = new OverlayPlotPropertiesBean(report, chart, designHint);
    // New overlays are appended, so they follow all chart plots and existing overlays.
    elements.add(newBean);
    this.fireMe();
  }

  public void removeOverlayPlot(int index){
    // Indexes outside 0 to size minus one are ignored without firing a change.
    if((index < 0) || (index >= getSize()))
      return;
    if(getSize() == 0)
      return;
    PlotPropertiesBean bean = (PlotPropertiesBean)elements.get(index);
    if(null != bean){
      // Chart plot entries are never removed. An overlay is taken out of the list, and when it has
      // a plot, that plot's id is queued for removal on commit.
      if( bean instanceof OverlayPlotPropertiesBean){
        RDPlot plot = ((OverlayPlotPropertiesBean)bean).getPlot();
        if(null != plot)
          removeList.add(plot.getId());
        elements.remove(index);
      }
    }        
    // Fires even when the entry was a chart plot and nothing was removed.
    this.fireMe();
  }

  public void initFromModel(){
  }
  
  public void commitToModel() throws CommitException{
    RDReportParameterControl  parameterControl = report.getReportParameter();
    
    // Validation runs first, so a CommitException leaves the chart untouched.
    checkOverlays();

    //Remove all removed items from chart object
    for (java.util.Iterator j = removeList.iterator(); j.hasNext();) {
      String id = (String)j.next();
      RDPlot plot = chart.getPlotById(id);
      // Only the first component of the removed overlay is inspected.
      if(null != plot.getOverlay()){
        RDLabelComponent.Component cmp = 
          (RDLabelComponent.Component)plot.getOverlay().getComponents().get(0);
        // When the overlay's first component is a parameter, the parameter named by its string is
        // also removed from the parameter control.
        if (cmp.getType() == RDLabelComponent.Component.PARAMETER){
          parameterControl.removeOverlayParameter(cmp.getString());
        }
        chart.removePlot(plot);
      }
    }

    // Every remaining bean, whether chart plot or overlay, writes its own settings.
    for(Iterator i = elements.iterator(); i.hasNext();){
      PlotPropertiesBean bean = (PlotPropertiesBean)i.next();
      bean.commitToModel();
    }

  }

  public Object getElementAt(int index) {
    // Returns null for an empty list instead of throwing; otherwise an out-of-range index still
    // throws.
    if(getSize() == 0)
      return null;
    return elements.get(index);
  }
  
  public List getElements() {
    return elements;
  }

  public int getSize() {
	return elements.size();
  }
  
  public void fireMe(){
    // Reports the whole range, from 0 through the current size, as changed.
    this.fireContentsChanged(this, 0, getSize());
  }

  
  //checks whether all of the current overlays are valid for commit
  public void checkOverlays() throws CommitException{
    // Blank User Label Values. 
	// We don't accept blank user labels for overlays.
    ArrayList checkList = new ArrayList();
    // Each overlay needs exactly one value component, a non-blank trimmed name that is unique
    // among overlays, and, for overlay type 0, a value that parses as a double. For example, names
    // "Goal" and " Goal " both trim to "Goal" and fail as duplicates.
    for (Iterator j = elements.iterator(); j.hasNext();) {
      Object ob = j.next();
      if( ob instanceof OverlayPlotPropertiesBean){
        String name = ((OverlayPlotPropertiesBean)ob).getName();
        String value = ((OverlayPlotPropertiesBean)ob).getValueAsString();
        name = name.trim();
        value = value.trim();
        List cmps = 
            ((RDLabelComponent)((OverlayPlotPropertiesBean)ob).getValue()).getComponents();
        if (cmps.size() == 0)
          throw new CommitException(TranslatorHelper.getMessage("reportdesigner_msg_overlay_blank_value"));
        if (cmps.size() > 1)
          throw new CommitException(TranslatorHelper.getMessage("reportdesigner_msg_overlay_multiple_value"));
        if (null == name || name.length() == 0)
          throw new CommitException(TranslatorHelper.getMessage("reportdesigner_msg_overlay_blank_name"));
        if(checkList.contains(name))
          throw new CommitException(TranslatorHelper.getMessage("reportdesigner_msg_overlay_duplicate_name"));
        
        // Example: for type 0 a trimmed value of "12.5" passes, while "abc" raises the
        // double-value message.
        if( (((OverlayPlotPropertiesBean)ob).getOverlayType()) == 0){
          try{
            new Double(value);
          }catch(NumberFormatException nfe){
            throw new CommitException(TranslatorHelper.getMessage("reportdesigner_msg_overlay_double_value"));
          }
        }
        checkList.add(name);
      }
    }
  }
}
