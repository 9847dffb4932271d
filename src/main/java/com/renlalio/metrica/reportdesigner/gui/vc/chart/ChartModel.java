/*
 * Holds an editable copy of a chart's settings between a report definition and an editing view.
 * The constructor resolves the chart, representation and parameter control from the report and
 * fills the style choices. initFromModel then copies the chart's header, footer, labels, legend,
 * date format, X value, break attributes, drill-down references and chart group into fields. The
 * view reads and changes these fields through getters and setters, and commitToModel writes them
 * back to the chart, its component and the representation's chart groups. Attribute choices are
 * handed out as FullMetaAttributeItem wrappers but stored as meta parameter id strings, and plot
 * handling goes to a ChartPlotListModel supplied through setPlotListModel.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.access.StyleData;
import com.renlalio.metrica.reportdesigner.gui.Constants;
import com.renlalio.metrica.reportdesigner.gui.FullMetaAttributeItem;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChartGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationLocale;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * A model which defines the programming interface for a chart.
 */
public class ChartModel {
  /**
   * Style names from the representation's selected style that pass the "chart" type check; rebuilt
   * by updateValidStyles.
   */
  protected List _validStyles; 
  protected Set _validDateFormats; 
  protected RDChart _chart;
  protected RDRepresentationComponent _component; 
  protected ReportDefinition _report; 
  protected RDReportRepresentation _representation; 
  protected RDReportParameterControl _parameterControl;
  /**
   * Set from outside through setPlotListModel; getSize needs it to be non-null.
   */
  protected ChartPlotListModel plotListModel;
  
  private RDLabelComponent headerValue;
  private RDLabelComponent footerValue; 
  private String selectedStyle; 
  private String selectedDateFormat; 
  private boolean useLegend; 
  private RDLabelComponent legend; 
  private RDLabelComponent xLabel; 
  private RDLabelComponent yLabel; 
  private RDLabelComponent y2Label; 
  /**
   * Meta parameter id of the chosen X value, or null until one is set.
   */
  private String xValue;
  /**
   * Holds meta parameter ids of the chosen break attributes, not the wrapper items.
   */
  private List breakAttributeList = new ArrayList();
  private String headerDrillDownRef;
  private String footerDrillDownRef;
  private String legendDrillDownRef;
  /**
   * Either a chart group name or Constants.NONE; a name need not yet exist in the representation.
   */
  private String chartGroup;
  /**
   * These three flags mirror the selected group's shared-axis settings and are written to that
   * group on commit.
   */
  private boolean xAxisShared;
  private boolean yAxisShared;
  private boolean y2AxisShared;

  public ChartModel(ReportDefinition report, 
                    RDRepresentationComponent component) {
    // The component must contain an RDChart, or this cast throws ClassCastException.
    _chart = (RDChart)component.getContainedElement();
    _component = component;
    _report = report;
    _representation = _report.getReportRepresentation();
    _parameterControl = _report.getReportParameter();
    _validStyles = new Vector();
    _validDateFormats = _chart.getAvailableDateFormats();
    // Runs last because updateValidStyles reads _representation, which is assigned above.
    updateValidStyles(_representation.getSelectedStyle());
  }
  
  //   Subclasses can override this.
  public void initFromModel() {
    setHeader(_chart.getHeaderText());
    setFooter(_chart.getFooterText());
    setSelectedStyle(_component.getStyle());
    
    // A null or empty date format on the chart falls back to the locale default, so the view
    // always has a format to show.
    if(null != _chart.getDateFormat() && !_chart.getDateFormat().equals(""))
      setSelectedDateFormat(_chart.getDateFormat());
    else
      setSelectedDateFormat(RDRepresentationLocale.DEFAULT_DATE_FORMAT); 
    
    setLegend(_chart.hasLegend());
    // Legend text and drill-down reference are only loaded when the chart has a legend; otherwise
    // the fields keep their previous values.
    if(_chart.hasLegend()) {
      setLegendLabel(_chart.getLegendText());
      setLegendDrillDownRef(_chart.getLegendDrillDownRef());
    }
    setXLabel(_chart.getXAxisText());
    setYLabel(_chart.getYAxisText());
    setY2Label(_chart.getSecondYAxisText());
    setSelectedXValue(_chart.getXValue());
    // Takes the list the chart returns as it is; setSelectedBreakAttributes later swaps in a new
    // list.
    breakAttributeList = _chart.getBreakConditionAttributes();
    setHeaderDrillDownRef(_chart.getHeaderDrillDownRef());
    setFooterDrillDownRef(_chart.getFooterDrillDownRef());
    // Going through setSelectedChartGroup also loads the group's shared-axis flags, or clears them
    // when there is no group.
    RDChartGroup chartGroup = _chart.getChartGroup();
    if (chartGroup != null) {
      setSelectedChartGroup(chartGroup.getName());
    }
    else {
      setSelectedChartGroup(Constants.NONE);
    }
  }
    
  //   Subclasses can override this.
  public void commitToModel() {
    _chart.setHeaderText(getHeader());
    _chart.setFooterText(getFooter());
    
    _component.setStyle(getSelectedStyle());
    _chart.setDateFormat(getSelectedDateFormat());
    _chart.setLegend(getLegend());
    // Mirrors initFromModel: legend text and drill-down reference are written only while the
    // legend is on, so turning it off leaves the chart's old text in place.
    if(getLegend()) {
      _chart.setLegendText(getLegendLabel());
      _chart.setLegendDrillDownRef(getLegendDrillDownRef());
    }
    _chart.setXAxisText(getXLabel());
    _chart.setYAxisText(getYLabel());
    _chart.setSecondYAxisText(getY2Label());
    // The raw id is written, not the wrapper returned by getSelectedXValue.
    _chart.setXValue(xValue);
    _chart.setBreakConditionAttributes(breakAttributeList);
    _chart.setHeaderDrillDownRef(getHeaderDrillDownRef());
    _chart.setFooterDrillDownRef(getFooterDrillDownRef());
    // The local variables below shadow the chartGroup field, so the field is reached as
    // this.chartGroup.
    if (!Constants.NONE.equals(chartGroup)) {
      RDChartGroup chartGroup = 
        _representation.getChartGroup(this.chartGroup);
      // A group name that does not yet exist in the representation is created here, so a newly
      // entered name becomes a real group on commit.
      if (chartGroup == null) {
        chartGroup = _representation.addChartGroup(this.chartGroup);
      }
      chartGroup.addChartComponent(_component);
      // The shared-axis flags are stored on the group itself, not on this chart.
      chartGroup.setXAxisShared(xAxisShared);
      chartGroup.setYAxisShared(yAxisShared);
      chartGroup.setSecondYAxisShared(y2AxisShared);
    }
    else {
      // With no group selected, the chart is taken out of whatever group it currently belongs to.
      RDChartGroup chartGroup = _chart.getChartGroup();
      if (chartGroup != null) {
        chartGroup.removeChartComponent(_component);
      }
    }
  }

  public ReportDefinition getReportDefinition() {
    return _report;
  }

  public com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent 
  getHeader()
  {
    return headerValue;
  }

  public void setHeader(com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent v)
  {
    this.headerValue = v;
  }

  public com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent 
  getFooter()
  {
    return footerValue;
  }
  
  public void setFooter(
   com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent v)
  {
    this.footerValue = v;
  }
  
  public com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent 
  getXLabel()
  {
    return xLabel;
  }
  
  public void setXLabel(
   com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent v)
  {
    this.xLabel = v;
  }
  
  public com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent 
  getYLabel()
  {
    return yLabel;
  }
  
  public void setYLabel(
   com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent v)
  {
    this.yLabel = v;
  }

  public RDLabelComponent getY2Label() {
    return y2Label;
  }

  public void setY2Label(RDLabelComponent v) {
    this.y2Label = v;
  }
  
  public com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent 
  getLegendLabel()
  {
    return legend;
  }

  public void setLegendLabel(
   com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent v)
  {
    this.legend = v;
  }

  public boolean getLegend()
  {
    return useLegend;
  }
  
  public void setLegend(boolean v)
  {
    this.useLegend = v;
  }
  
  /**
   * Reads straight from the chart on each call, unlike _validDateFormats, which was captured in
   * the constructor.
   */
  public Collection getDefaultDateFormats() 
  {
    return _chart.getAvailableDateFormats();
  }

  /**
   * With a null style the list is left empty, so getDefaultStyles offers no choices.
   */
  private void updateValidStyles(StyleData style) {
    _validStyles.clear();
    
    if(style == null)
      return; 

    Collection s = style.getComponentStyles();
    for (Iterator iter = s.iterator(); iter.hasNext(); ) {
      // The component styles are expected to be strings; any other element type causes a
      // ClassCastException.
      String sty = (String)iter.next();
      
      if (_representation.isValidStyleForType(sty, "chart"))
        _validStyles.add(sty); 
    }
  }
  
  /**
   * Gets the styles the user can choose to use.
   */
    public Collection getDefaultStyles() 
    {
        return _validStyles;
    }

    public void setSelectedStyle(String s)
    {
        selectedStyle = s;
    }

    public void setSelectedDateFormat(String s)
    {
        selectedDateFormat = s;
    }

    /****************************************************************************************************************  
     *	Gets the currently selected style
     *	@return The selected style
     ***************************************************************************************************************/
    public String getSelectedStyle()
    {
      return selectedStyle;
    }

    /****************************************************************************************************************  
     *	Gets the currently selected date format  
     *	@return The selected date format
     ***************************************************************************************************************/	
    public String getSelectedDateFormat()
    {
        return selectedDateFormat;
    }

    /**
     * Builds a fresh list of FullMetaAttributeItem wrappers, one per id from
     * getChartXValueMetaParameterIds and in that order; getBreakAttributeList builds the same
     * list.
     */
    public Collection getXValueList() {
      Collection ids = getChartXValueMetaParameterIds();
      java.util.List attrs = new Vector(ids.size());
      for (Iterator i = ids.iterator(); i.hasNext(); ) {
        String string = (String)i.next();
        attrs.add(new FullMetaAttributeItem(_report, string));
      }
      return attrs;
    }
    
    public void setSelectedXValue(Object value) {
      // A wrapper contributes its meta parameter id and a String is taken as the id itself; null
      // or any other type leaves the current value unchanged.
      if (value instanceof com.renlalio.metrica.reportdesigner.gui.FullMetaAttributeItem) {
        xValue = ((FullMetaAttributeItem)value).getMetaParameterId();
      }else if (value instanceof String) {
        xValue = (String)value;
      }
    }

    public Object getSelectedXValue() {
      // Returns a new wrapper on each call, so two calls never return the same object.
      if (null != xValue) {
        return new FullMetaAttributeItem(_report, xValue); 
      }
      return null;
    }
    

    /**
     * Break attributes are chosen from the same candidate ids as the X value.
     */
    public Collection getBreakAttributeList() {
      Collection ids = getChartXValueMetaParameterIds();
      java.util.List attrs = new Vector(ids.size());
      for (Iterator i = ids.iterator(); i.hasNext(); ) {
        String string = (String)i.next();
        attrs.add(new FullMetaAttributeItem(_report, string));
      }
      return attrs;
    }

    /**
     * With a stored procedure the ids are its column meta parameter ids in array order; otherwise
     * they are the NC column meta parameters followed by the non-scoped time attribute ids, with
     * any duplicates kept.
     */
    protected Collection getChartXValueMetaParameterIds() {
      Collection ids = new ArrayList();
      if (null != _parameterControl.getStoredProcedure()) {
        String [] columnMetaParameters = 
          _parameterControl.getColumnMetaParameterIds();
        for (int i = 0; i < columnMetaParameters.length; i++) {
          ids.add(columnMetaParameters[i]);
        }
      }
      else {
        ids.addAll(_parameterControl.getNCColumnMetaParameters());
        ids.addAll(_parameterControl.getNonScopedTimeAttributeMetaParameterIds());
      }
      return ids;
    }

    public void setSelectedBreakAttributes(Collection attrs) {
      // Replaces the list rather than editing it; each item must be a FullMetaAttributeItem, and
      // only its id is kept.
      breakAttributeList = new ArrayList(attrs.size());
      for (Iterator i = attrs.iterator(); i.hasNext(); ) {
        FullMetaAttributeItem item = (FullMetaAttributeItem)i.next();
        breakAttributeList.add(item.getMetaParameterId());
      }
    }

    public Collection getSelectedBreakAttributes() {
      // Rebuilds wrappers from the stored ids, keeping their order.
      List attrs = new ArrayList(breakAttributeList.size());
      for (int i = 0; i < breakAttributeList.size(); i++) {
        String id = (String)breakAttributeList.get(i);
        attrs.add(new FullMetaAttributeItem(_report, id));
      }
      return attrs;
    }

    public void setHeaderDrillDownRef(String value) {
      headerDrillDownRef = value;
    }

    public String getHeaderDrillDownRef() {
      return headerDrillDownRef;
    }

    public void setFooterDrillDownRef(String value) {
      footerDrillDownRef = value;
    }

    public String getFooterDrillDownRef() {
      return footerDrillDownRef;
    }

    public void setLegendDrillDownRef(String value) {
      legendDrillDownRef = value;
    }

    public String getLegendDrillDownRef() {
      return legendDrillDownRef;
    }
    
    public Collection getChartGroups() {
      List groups = _representation.getChartGroups();
      // Example: with groups "A" and "B" the result is [Constants.NONE, "A", "B"], so the no-group
      // choice always comes first.
      Vector v = new Vector(groups.size() + 1);
      v.add(Constants.NONE);
      for (int i = 0; i < groups.size(); i++) {
        v.add(((RDChartGroup)groups.get(i)).getName());
      }
      return v;
    }    
    
    public void setSelectedChartGroup(String name) {
      chartGroup = name;
      // Choosing no group clears all three shared-axis flags.
      if (Constants.NONE.equals(chartGroup)) {
        setXAxisShared(false);
        setYAxisShared(false);
        setY2AxisShared(false);
      }
      else {
        RDChartGroup group = _representation.getChartGroup(chartGroup);
        // An unknown name keeps the current flags, which commitToModel later copies onto the newly
        // created group.
        if (group != null) {
          setXAxisShared(group.getXAxisShared());
          setYAxisShared(group.getYAxisShared());
          setY2AxisShared(group.getSecondYAxisShared());
        }
      }
    }
    
    public String getSelectedChartGroup() {
      return chartGroup;
    }
    
    public boolean getXAxisShared() {
      return xAxisShared;
    }
    
    public void setXAxisShared(boolean value) {
      xAxisShared = value;
    }
    
    public boolean getYAxisShared() {
      return yAxisShared;
    }
    
    public void setYAxisShared(boolean value) {
      yAxisShared = value; 
    }
    
    public boolean getY2AxisShared() {
      return y2AxisShared;
    }
    
    public void setY2AxisShared(boolean value) {
      y2AxisShared = value;
    }
    
    public void setPlotListModel(ChartPlotListModel value) {
      plotListModel = value;
    }
    
    /**
     * Delegates to the plot list model, so setPlotListModel must run first or this throws
     * NullPointerException.
     */
    public int getSize() {
      return plotListModel.getSize();
    }
    
    public ChartPlotListModel getPlotListModel(){
      return plotListModel;
    }
}
