/*
 * Wraps a JAXB Chart element for the report designer, reading and writing its group name, legend,
 * header, footer, axis labels, break attributes, drill-down refs and plot list directly on that
 * element. Label texts are not stored in the chart: each part holds only a text id, while the
 * RDLabelComponent itself lives in the shared RDReportRepresentation, which also hands out unique
 * text and plot ids. Optional sub-elements such as Legend, HeaderWithTip, Footer and Axis are
 * created through the central object factory the first time one of their refs is written. Plots
 * are kept as JAXB Plot objects and are wrapped in new RDPlot instances on every read, so changes
 * to which plots the chart holds, and in what order, go through addPlot, removePlot, movePlot,
 * addElement and removeElement.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ChartOrTable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Legend;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Plot;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public abstract class RDChart implements RDChartOrTable {
  /**
   * Backing JAXB element; all state of this wrapper lives here, so two RDChart objects built on
   * the same Chart see each other's changes.
   */
  protected Chart _chart = null;
  /**
   * Shared report model that owns the label texts, the chart groups and the pools of unique text
   * and plot ids used below.
   */
  protected RDReportRepresentation _representation;

  /**
   * Leaves _chart null; almost every method dereferences _chart, so a subclass using this
   * constructor must assign it before any of them is called.
   */
  public RDChart(RDReportRepresentation representation) {
    this(representation, null);
  }

  public RDChart(RDReportRepresentation representation, Chart chart) {
    _chart = chart;
    _representation = representation;
  }

  /********************************************************************************
   * chart group
   */

  public RDChartGroup getChartGroup() {
    // The chart stores only the group name; the group object is looked up in the representation by
    // that name on each call.
    return _representation.getChartGroup(_chart.getChartGroup());
  }

  String getChartGroupName() {
    return _chart.getChartGroup();
  }

  /**
   * Called by RDChartGroup when a chart joins a group, leaves it (with null) or the group is
   * renamed, so the stored name follows the group.
   */
  void setChartGroupName(String groupName) {
    _chart.setChartGroup(groupName);
  }

  /********************************************************************************
   * legend text
   */

  public RDLabelComponent getLegendText() {
    // Returns null when there is no Legend or it has no label ref; otherwise the text is fetched
    // from the representation by that id.
    String ref = getLegendRef();
    if (ref == null) {
      return null;
    } else {
      return _representation.getText(ref);
    }
  }

  public void setLegendText(RDLabelComponent legendText) {
    // A null text is ignored, so this never clears an existing legend label.
    if (null != legendText) {
      String ref = getLegendRef();
      // The id is allocated from the "legend" prefix only once; later calls reuse it and just
      // replace the text stored under it.
      if (ref == null) {
        String prefix = "legend";
        ref = _representation.getUniqueTextId(prefix);
        setLegendRef(ref);
      }
      _representation.setText(ref, legendText);
    }
  }

  protected String getLegendRef() {
    Legend legend = _chart.getLegend();
    if (legend == null) {
      return null;
    } else {
      return legend.getLabelRef();
    }
  }

  protected void setLegendRef(String labelRef) {
    getOrCreateLegend().setLabelRef(labelRef);
  }

  public void setLegend(boolean showLegend) {
    // No-op when the wanted state already holds, so turning the legend on keeps an existing Legend
    // together with its refs.
    if (showLegend == _chart.isSetLegend()) return;
    if (showLegend) {
      getOrCreateLegend();
    } else {
      // Unsetting drops the whole Legend, label and drill-down refs included; the text stored
      // under the old label ref stays in the representation.
      _chart.unsetLegend();
    }
  }

  public boolean hasLegend() {
    return _chart.isSetLegend();
  }
  public String getLegendDrillDownRef() {
    Legend legend = _chart.getLegend();
    if (legend == null) {
      return null;
    } else {
      return legend.getDrillDownRef();
    }

  }

  public void setLegendDrillDownRef(String drillDownRef) {
    // Writing a ref, even null, creates a Legend when none exists and thereby makes hasLegend
    // return true.
    getOrCreateLegend().setDrillDownRef(drillDownRef);
  }


  protected Legend getOrCreateLegend() {
    Legend legend = _chart.getLegend();
    if (legend == null) {
      try {
        // Created and attached only the first time a legend ref is written or the legend is
        // switched on; if creation throws, the exception is logged.
        legend = CentralObjectFactory.getInstance().getRepresentationObjectFactory().createLegend();
        _chart.setLegend(legend);
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    return legend;
  }

  /********************************************************************************
   * date format
   */

  public String getDateFormat() {
    return _chart.getDateformat();
  }

  public void setDateFormat(String dateFormat) {
    _chart.setDateformat(dateFormat);
  }
  /********************************************************************************
   * break attributes
   */

  public void setBreakConditionAttributes(Collection attributes) {
    // Creates the BreakCondition on first use; an empty collection leaves an empty BreakCondition
    // in place rather than removing it.
    BreakCondition breakCondition = _chart.getBreakCondition();
    if (breakCondition == null) {
        ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
        try {
          breakCondition = factory.createBreakCondition();
          _chart.setBreakCondition(breakCondition);
        } catch (Exception e) {
          Log.logException(e);
        }
     }
    // Clearing and then adding makes the stored list equal to attributes in its iteration order,
    // duplicates kept.
    breakCondition.getMetaParameterRefs().clear();
    breakCondition.getMetaParameterRefs().addAll(attributes);
  }

  public List getBreakConditionAttributes() {
    // The result is a new Vector, so callers may change it without touching the chart; it is empty
    // when no BreakCondition exists.
    List attributes = new Vector();
    BreakCondition breakCondition = _chart.getBreakCondition();
    if (breakCondition == null) {
      return attributes;
    }
    attributes.addAll(breakCondition.getMetaParameterRefs());
    return attributes;
  }

  /********************************************************************************
   * header
   */

  public RDLabelComponent getHeaderText() {
    String ref = getHeaderRef();
    if (ref == null) {
      return null;
    } else {
      return _representation.getText(ref);
    }
  }

  public void setHeaderText(RDLabelComponent headerText) {
      // Same pattern as the legend: a null text is ignored, and the id is allocated from the
      // "header" prefix only on the first call.
      if (null != headerText) {
      String ref = getHeaderRef();
      if (ref == null) {
        String prefix = "header";
        ref = _representation.getUniqueTextId(prefix);
        setHeaderRef(ref);
      }
      _representation.setText(ref, headerText);
    }
  }

  protected String getHeaderRef() {
    HeaderWithTip header = _chart.getHeader();
    if (header == null) {
      return null;
    } else {
      return header.getLabelRef();
    }
  }

  protected void setHeaderRef(String labelRef) {
    getOrCreateHeader().setLabelRef(labelRef);
  }

  public String getHeaderDrillDownRef() {
    HeaderWithTip header = _chart.getHeader();
    if (header == null) {
      return null;
    } else {
      return header.getDrillDownRef();
    }
  }

  public void setHeaderDrillDownRef(String drillDownRef) {
    getOrCreateHeader().setDrillDownRef(drillDownRef);
  }


  /**
   * Just a helper
   */
  protected HeaderWithTip getOrCreateHeader() {
    // Returns the existing header or attaches a new one; both the header label setter and the
    // header drill-down setter go through this.
    HeaderWithTip header = _chart.getHeader();
    if (header == null) {
      try {
        header = CentralObjectFactory.getInstance().getRepresentationObjectFactory().createHeaderWithTip();
        _chart.setHeader(header);
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    return header;
  }


  /********************************************************************************
   * XValue
   */
  public String getXValue() {
    return _chart.getXAxisMetaParameterRef();
  }


  public void setXValue(String attribute) {
    // Null and the empty string both unset the attribute, so getXValue then returns null;
    // addElement relies on that null to pick the next qualifying element.
    if (attribute == null || "".equals(attribute)) {
      _chart.unsetXAxisMetaParameterRef();
    } else {
      _chart.setXAxisMetaParameterRef(attribute);
    }
  }

  /********************************************************************************
   * footer
   */

  public RDLabelComponent getFooterText() {
    String ref = getFooterRef();
    if (ref == null) {
      return null;
    } else {
      return _representation.getText(ref);
    }
  }

  public void setFooterText(RDLabelComponent footerText) {
     // As with the header: null is ignored, and the "footer" id is allocated once and reused
     // afterwards.
     if (null != footerText) {
      String ref = getFooterRef();
      if (ref == null) {
        String prefix = "footer";
        ref = _representation.getUniqueTextId(prefix);
        setFooterRef(ref);
      }
      _representation.setText(ref, footerText);
    }
  }

  protected String getFooterRef() {
    Footer footer = _chart.getFooter();
    if (footer == null) {
      return null;
    } else {
      return footer.getFooterTextLabelRef();
    }
  }

  protected void setFooterRef(String labelRef) {
    getOrCreateFooter().setFooterTextLabelRef(labelRef);
  }

  public String getFooterDrillDownRef() {
    Footer footer = _chart.getFooter();
    if (footer == null) {
      return null;
    } else {
      return footer.getDrillDownRef();
    }
  }

  public void setFooterDrillDownRef(String footerDrillDownRef) {
    getOrCreateFooter().setDrillDownRef(footerDrillDownRef);
  }


/**
   * Just a helper
   */
  protected Footer getOrCreateFooter() {
    // Returns the existing footer or attaches a new one; used by both the footer label and footer
    // drill-down setters.
    Footer footer = _chart.getFooter();
    if (footer == null) {
      try {
        footer = CentralObjectFactory.getInstance().getRepresentationObjectFactory().createFooter();
        _chart.setFooter(footer);
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    return footer;
  }

  /********************************************************************************
   * YAxis
   */

  public RDLabelComponent getYAxisText() {
    String ref = getYAxisRef();
    if (ref == null) {
      return null;
    } else {
      return _representation.getText(ref);
    }
  }

  public void setYAxisText(RDLabelComponent yAxisText) {
    // Null is ignored; the "yaxis" id is allocated once and reused, so later calls only replace
    // the stored text.
    if (null != yAxisText) {
      String ref = getYAxisRef();
      if (ref == null) {
        String prefix = "yaxis";
        ref = _representation.getUniqueTextId(prefix);
        setYAxisRef(ref);
      }
      _representation.setText(ref, yAxisText);
    }
  }

  protected String getYAxisRef() {
    Axis axis = _chart.getYAxis();
    if (axis == null) {
      return null;
    } else {
      return axis.getLabelRef();
    }
  }

  protected void setYAxisRef(String labelRef) {
 	// The Axis is created inline here; the same Axis type serves the x, y and second y axes, each
 	// kept in its own slot of the chart.
 	Axis axis = _chart.getYAxis();
    if (axis == null) {
      try {
        axis = CentralObjectFactory.getInstance().getRepresentationObjectFactory().createAxis();
        _chart.setYAxis(axis);
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    axis.setLabelRef(labelRef);
  }


  /********************************************************************************
   * SecondYAxis
   */

  public RDLabelComponent getSecondYAxisText() {
    String ref = getSecondYAxisRef();
    if (ref == null) {
      return null;
    } else {
      return _representation.getText(ref);
    }
  }

  public void setSecondYAxisText(RDLabelComponent secondYAxisText) {
    // Null is ignored; the "secondyaxis" id is allocated once and reused on later calls.
    if (null != secondYAxisText) {
      String ref = getSecondYAxisRef();
      if (ref == null) {
        String prefix = "secondyaxis";
        ref = _representation.getUniqueTextId(prefix);
        setSecondYAxisRef(ref);
      }
      _representation.setText(ref, secondYAxisText);
    }
  }

  protected String getSecondYAxisRef() {
    Axis axis = _chart.getSecondYAxis();
    if (axis == null) {
      return null;
    } else {
      return axis.getLabelRef();
    }
  }

  protected void setSecondYAxisRef(String labelRef) {
    // Creates the second y Axis on first use, independently of the primary y axis.
    Axis axis = _chart.getSecondYAxis();
    if (axis == null) {
      try {
        axis = CentralObjectFactory.getInstance().getRepresentationObjectFactory().createAxis();
        _chart.setSecondYAxis(axis);
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    axis.setLabelRef(labelRef);
  }

  /********************************************************************************
   * XAxis
   */

  public RDLabelComponent getXAxisText() {
    String ref = getXAxisRef();
    if (ref == null) {
      return null;
    } else {
      return _representation.getText(ref);
    }
  }

  public void setXAxisText(RDLabelComponent xAxisText) {
    // Null is ignored; the "xaxis" id is allocated once and reused on later calls.
    if (null != xAxisText) {
      String ref = getXAxisRef();
      if (ref == null) {
        String prefix = "xaxis";
        ref = _representation.getUniqueTextId(prefix);
        setXAxisRef(ref);
      }
      _representation.setText(ref, xAxisText);
    }
  }

  protected String getXAxisRef() {
    Axis axis = _chart.getXAxis();
    if (axis == null) {
      return null;
    } else {
      return axis.getLabelRef();
    }
  }

  protected void setXAxisRef(String labelRef) {
    // The x-axis label lives on an Axis element, separate from the x value, which is a
    // meta-parameter ref stored directly on the chart.
    Axis axis = _chart.getXAxis();
    if (axis == null) {
      try {
        axis = CentralObjectFactory.getInstance().getRepresentationObjectFactory().createAxis();
        _chart.setXAxis(axis);
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    axis.setLabelRef(labelRef);
  }

  /**
   * The three shared flags are plain chart attributes; RDChartGroup writes its own values into
   * them when a chart joins, leaves or a group flag changes.
   */
  public boolean getXAxisShared() {
    return _chart.isXAxisShared();
  }

  public void setXAxisShared(boolean isShared) {
    _chart.setXAxisShared(isShared);
  }

  public boolean getYAxisShared() {
    return _chart.isYAxisShared();

  }

  public void setYAxisShared(boolean isShared) {
    _chart.setYAxisShared(isShared);
  }

  public boolean getSecondYAxisShared() {
    return _chart.isSecondYAxisShared();

  }

  public void setSecondYAxisShared(boolean isShared) {
    _chart.setSecondYAxisShared(isShared);
  }




  /********************************************************************************
   * element adding/removing
   */

  public void addElement(String element, RDMetaParameter.ElementType type, String attribute, boolean supportsDateTime) {
    // Nothing is done for a null element or when supportsDateTime is true; the attribute argument
    // is not read.
    if (element == null || supportsDateTime) return;

    // if its ncdata, or timedata or the report parameter is a sp,
    // we have to set the x value to be one of these elements.
    if (type == RDMetaParameter.ElementType.NCDATA || type == RDMetaParameter.ElementType.TIMEDATA || null != _representation.getReportParameter().getStoredProcedure()) {
      // Only the first qualifying element becomes the x value; an x value that is already set is
      // kept.
      if (getXValue() == null) {
        setXValue(element);
      }
    }

    /** kpi elements get a plot of their own, unless one already exists */
    if (type == RDMetaParameter.ElementType.KPIDATA) {
      RDPlot plot = getPlotForElement(element);
      if (plot != null) return;
      // A new plot gets a unique id, a name from the element's display label, validity 100 and the
      // CENTER method before its JAXB Plot is appended.
      String name = _representation.getUniquePlotId("plot");
      plot = new RDPlot(_representation, element, name);
      plot.setName(_representation.getDisplayLabelComponent(element, plot.getName()));

      plot.setValidity(100);
      // Goes through setPlotMethod, so an override of isPlotMethodSupported can refuse CENTER and
      // leave the plot's method unchanged.
      setPlotMethod(plot, RDPlot.Method.CENTER);

      _chart.getPlots().add(plot.getJB());
    }

  }


  /** this will remove all axes referencing this element */
  public void removeElement(String element, RDMetaParameter.ElementType type) {
    if (element == null) return;
    // The x value is cleared for any element type, not only for KPI elements.
    if (element.equals(getXValue())) {
      setXValue(null);
    }

    if (type == RDMetaParameter.ElementType.KPIDATA) {
      List plots = _chart.getPlots();
      // Every KPI plot whose y element matches is removed along with its texts; i-- makes up for
      // the shift after remove, so matches at index 0 and 1 are both removed.
      for (int i=0; i < plots.size(); i++) {
        RDPlot myPlot = new RDPlot(_representation, (Plot)plots.get(i));
        if (element.equals(myPlot.getYElement())) {
          plots.remove(i);
          _representation.removeText(myPlot.getAllTextIds());
          i--;
        }
      }
    }
  }


  /********************************************************************************
   * Plots
   */


  public void addPlot(RDPlot plot) {
    // Duplicates are detected by id through getPlotById; a plot whose id is already present is
    // ignored.
    if (plot == null) return;
    // don't allow a plot to be added twice
    if (getPlotById(plot.getId()) == null) {
      _chart.getPlots().add(plot.getJB());
    }
  }

  public boolean removePlot(RDPlot plot) {
    if (plot == null) return false;
    // Only the first match is removed together with its texts.
    if (takeOutPlot(plot)) {
      _representation.removeText(plot.getAllTextIds());
      return true;
    }
    return false;
  }

  /**
   * Takes the first plot equal to the given one out of the chart and leaves its texts. Plots are
   * matched by RDPlot.equals, not by id.
   */
  private boolean takeOutPlot(RDPlot plot) {
    List plots = _chart.getPlots();
    for (int i = 0; i < plots.size(); i++) {
      RDPlot temp = new RDPlot(_representation, (Plot)plots.get(i));
      if (plot.equals(temp)) {
        plots.remove(i);
        return true;
      }
    }
    return false;
  }

  public void movePlot(RDPlot plot, int index) {
    if (plot == null) return;
    List plots = _chart.getPlots();
    // The plot is taken out first, so the index refers to the list without it: moving the first of
    // three plots to index 2 puts it last. A plot not yet in the chart is simply inserted.
    takeOutPlot(plot);
    // Clamps the index into 0..size, so out-of-range values insert at the nearest end instead of
    // throwing.
    if (index>plots.size()) index = plots.size();
    if (index < 0) index = 0;
    plots.add(index,plot.getJB());
  }

  public List getPlots() {
    // Each call wraps every JAXB Plot in a new RDPlot and returns a new Vector, so reordering the
    // result does not change the chart's plot order.
    List plots = _chart.getPlots();
    List result = new Vector(plots.size());
    for (int i = 0; i < plots.size(); i++) {
      Plot plot = (Plot)plots.get(i);
      result.add(new RDPlot(_representation, plot));
    }
    return result;
  }

  /**
   * Returns the first plot in list order whose y element equals element; null for a null element
   * or when none matches.
   */
  public RDPlot getPlotForElement(String element) {
    if (element == null) return null;
    List plots = getPlots();
    for (int i = 0; i < plots.size(); i++) {
      RDPlot plot = (RDPlot)plots.get(i);
      if (element.equals(plot.getYElement())) {
        return plot;
      }
    }
    return null;
  }


  public Set getAllPlotIds() {
    List plots = getPlots();
    // A set, so an id carried by several plots is counted once.
    Set result = new HashSet(plots.size());
    for (int i = 0; i < plots.size(); i++) {
      result.add(((RDPlot)plots.get(i)).getId());
    }
    return result;
  }

  public List getElements() {
    List plots = getPlots();
    // One entry per plot in plot order, so an element used by two plots appears twice.
    List result = new Vector(plots.size());
    for (int i = 0 ; i < plots.size(); i++) {
      // add y axis for each plot
      result.add(((RDPlot)plots.get(i)).getYElement());
    }
    return result;
  }



  public void setPlotMethod(RDPlot myPlot, RDPlot.Method method) {
    // A method the chart does not support is ignored without any error.
    if (isPlotMethodSupported(myPlot, method)) {
      myPlot.setMethod(method);
    }
  }


  public boolean isPlotMethodSupported(RDPlot myPlot, RDPlot.Method method) {
    // Accepts every plot and method, so setPlotMethod always applies the method unless this is
    // overridden.
    return true;
  }

  /********************************************************************************
   * Text ids
   */

  /** gets all text ids for this chart (and its plots) */
  public Set getAllTextIds() {
    Set result = new HashSet();
    // Refs of absent parts come back null, so the set can hold a null entry; the HashSet keeps at
    // most one.
    result.add(getFooterRef());
    result.add(getHeaderRef());
    result.add(getLegendRef());
    result.add(getSecondYAxisRef());
    result.add(getXAxisRef());
    result.add(getYAxisRef());
    // plots
    List plots = getPlots();
    for (int i = 0; i < plots.size(); i++) {
      result.addAll(((RDPlot)plots.get(i)).getAllTextIds());
    }
    return result;
  }

  /********************************************************************************
   * DateFormat
   */

  public Set getAvailableDateFormats() {
    // Delegated, so every chart of a representation offers the same set of formats.
    return _representation.getAvailableDateFormats();
  }

  /********************************************************************************
   * Drill down
   */

  public String getDrillDownRef() {
    return _chart.getDrillDownRef();
  }

  public void setDrillDownRef(String newRef) {
    // Null unsets the attribute; any other value, the empty string included, is stored as given.
    if (newRef == null) {
      _chart.unsetDrillDownRef();
    } else {
      _chart.setDrillDownRef(newRef);
    }
  }
  public void removeDrillDownRef(String ref) {
    // Each setter is called only on a match, and the getters return null for a missing header,
    // footer or legend, so clearing a ref never creates those elements.
    if (ref == null) return;
    if (ref.equals(getDrillDownRef())) {
      setDrillDownRef(null);
    }
    if (ref.equals(getHeaderDrillDownRef())) {
      setHeaderDrillDownRef(null);
    }
    if (ref.equals(getFooterDrillDownRef())) {
      setFooterDrillDownRef(null);
    }
    if (ref.equals(getLegendDrillDownRef())) {
      setLegendDrillDownRef(null);
    }

    List plots = getPlots();
    // Each plot clears any matching drill-down ref of its own.
    for (int i = 0; i < plots.size(); i++) {
      ((RDPlot)plots.get(i)).removeDrillDownRef(ref);
    }
  }

  /** NOTE, this should NOT be used to compare plots */
  public RDPlot getPlotById(String id) {
    if (id == null) return null;
    List plots = getPlots();
    for (int i = 0; i < plots.size(); i++) {
      RDPlot plot = (RDPlot)plots.get(i);
      if (id.equals(plot.getId())) {
        return plot;
      }
    }
    return null;
  }



  /**
   * Returns the live JAXB element, not a copy.
   */
  public Chart getJB() {
    return _chart;
  }

  public ChartOrTable getElementJB() {
    return getJB();
  }


}
