/*
 * Holds the editable settings of one chart plot and moves them between the chart model and a
 * property panel. The constructor reads the plot into fields through initFromModel, then update
 * builds the panel rows. The property names given to the panel ("visible", "breakCond",
 * "validity", "secondYAxis", "step", "drillDown", "plotName") match the get/set pairs below, which
 * turn the fields into row values and read edits back into the fields. commitToModel later writes
 * the fields to the chart: it adds the plot and copies the settings when visible, and removes the
 * plot otherwise.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.BooleanProperty;
import com.renlalio.metrica.reportdesigner.gui.FullMetaAttributeItem;
import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.MetaAttributeItem;
import com.renlalio.metrica.reportdesigner.gui.PropertyPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDAreaChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDBarChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDBarLineChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDown;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLineChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDPlot;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.vc.LabelComponentProperty;
import com.renlalio.metrica.reportdesigner.gui.vc.VisualComponentPropertyPanel;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class ChartPlotPropertiesBean extends MetaAttributeItem
    implements PlotPropertiesBean
{
  protected static final String PLOT_NAME_LABEL =
      TranslatorHelper
      .getMessage("reportdesigner_vc_chart_plotname");

  protected static final String VISIBLE_LABEL =
      TranslatorHelper
      .getMessage("reportdesigner_vc_chart_visible");

  protected static final String STEP_LABEL =
      TranslatorHelper
      .getMessage("reportdesigner_vc_chart_step");

  protected static final String BREAK_LABEL =
      TranslatorHelper
      .getMessage("reportdesigner_vc_chart_breakcondition");

  protected static final String VALIDITY_LABEL =
      TranslatorHelper
      .getMessage("reportdesigner_vc_chart_validity");

  protected static final String DRILLDOWN_LABEL =
      TranslatorHelper.getMessage("reportdesigner_vc_chart_drilldown");

  private static final String DRILLDOWN_NONE =
    TranslatorHelper.getMessage("reportdesigner_add_drilldown_none");

  /** Representation of the chart. */
  private RDChart chart;

  /** Representation of the plot. */
  private RDPlot plot;

  private VisualComponentPropertyPanel propertyPanel;

  protected RDLabelComponent plotName;
  private boolean isVisible;
  private boolean isStep;
  private String breakCond;
  private int validity;
  private boolean secondYAxis;
  private String drillDownRef;
  private boolean isBarChart;

  /**
   * Validity choices run from 100 down to 0 in steps of 10; getValidity selects
   * String.valueOf(validity), so a stored 75 is passed as "75" even though it is not one of these
   * options.
   */
  public static final String[] VALIDITY_OPTIONS = {
    "100",
    "90",
    "80",
    "70",
    "60",
    "50",
    "40",
    "30",
    "20",
    "10",
    "0"
};
  /**
   * Index 0 stands for the first axis and index 1 for the second; the constructor replaces the
   * labels with "Bar"/"Line" for bar-line charts, so secondYAxis = true selects "Line" there.
   */
  private String[] YAXIS_OPTIONS =
    {
      "Y1",
      "Y2"
      };

  /**
   * The chart type is fixed here for the bean's lifetime, and initFromModel must run before update
   * because update chooses the rows from isVisible.
   */
  public ChartPlotPropertiesBean(ReportDefinition report, RDChart chart, RDPlot plot, String metaParamId)
  {
    super(report, metaParamId);
    this.chart = chart;
    this.plot = plot;
    // Bar charts get no axis row in update and are forced onto the first axis in commitToModel.
    if (chart instanceof RDBarChart)
      isBarChart = true;
    if (chart instanceof RDBarLineChart)
      YAXIS_OPTIONS = new String[]{"Bar", "Line"};
    else
      YAXIS_OPTIONS = new String[]{"Y1", "Y2"};
    propertyPanel =
        new VisualComponentPropertyPanel(
            report,
            this,
            0.3d);
    initFromModel();
    update();
  }

  /**
   * Removes every row and rebuilds the list, so it can be called again whenever visibility
   * changes; a hidden plot offers only the visible toggle.
   */
  protected void update()
  {
    propertyPanel.removeAllProperties();
    if (isVisible)
    {
      ArrayList breakCondList = new ArrayList();
      breakCondList.add(0, Boolean.valueOf(false));
      breakCondList.add(1, Boolean.valueOf(true));
      breakCondList.add(2, Boolean.valueOf(true));      
      breakCondList.add(3, Boolean.valueOf(true));
      breakCondList.add(4, Boolean.valueOf(false));
      propertyPanel.addLabelComponentProperty("plotName", false, breakCondList);
      propertyPanel.addBooleanProperty("visible");
      propertyPanel.addListProperty("breakCond");
      propertyPanel.addIntegerEditableListProperty("validity", 0, 100, true);
      // Left out for bar charts because commitToModel ignores secondYAxis for them.
      if (!isBarChart)
        propertyPanel.addListProperty("secondYAxis");
      propertyPanel.addBooleanProperty("step");
      propertyPanel.addListProperty("drillDown");
    }
    else
    {
      propertyPanel.addBooleanProperty("visible");
    }
    propertyPanel.update();
  }

  /**
   * A null plot means the chart has no plot for this attribute, so the plot is treated as hidden
   * and the other fields keep their current values.
   */
  public void initFromModel()
  {
    isVisible = (plot != null);
    if (isVisible)
    {
      breakCond = plot.getFirstBreakConditionAttribute();
      plotName = plot.getName();
      if(plotName != null)
        plotName.setInheritingFromRef(getMetaParameterId());
      secondYAxis = plot.isUsingSecondAxis();
      validity = plot.getValidity();
      // Any method other than STEP reads as false, and commitToModel then writes CENTER, so such a
      // method becomes CENTER after a commit.
      isStep = (plot.getMethod() == RDPlot.Method.STEP) ? true : false;
      drillDownRef = plot.getDrillDownRef();
    }
  }

  /**
   * The visible branch re-fetches the plot after addElement because the field is null when the
   * plot was hidden at load time.
   */
  public void commitToModel()
  {
    // Add the plot to the chart!
    // or remove the plot from the chart
    if (isVisible)
    {
      report.getReportRepresentation().addElement(metaParameterId, chart);
      plot = chart.getPlotForElement(metaParameterId);
      plot.setBreakConditionAttribute(breakCond);
      plot.setName(plotName);
      if (isBarChart)
        plot.useSecondAxis(false);
      else
        plot.useSecondAxis(secondYAxis);
      plot.setValidity(validity);
      if (isStep)
        chart.setPlotMethod(plot, RDPlot.Method.STEP);
      else
        chart.setPlotMethod(plot, RDPlot.Method.CENTER);
      plot.setDrillDownRef(drillDownRef);
    }
    else
    {
      // delete plot!
      chart.removePlot(plot);
    }
  }

  public PropertyPanel getPropertyPanel()
  {
    return propertyPanel;
  }

  /**
   * Options are "none", then the non-time column parameters, then the time attribute parameters
   * whose meta type is COLUMN. The selection is a new FullMetaAttributeItem built from breakCond,
   * not the instance placed in the list.
   */
  public ListProperty getBreakCond()
  {
    List items = new Vector();
    items.add(DRILLDOWN_NONE);
    // Add nc column items
    List nonTimeMetaParameters = report.getReportParameter().getNCColumnMetaParameters();
    for (int i = 0; i < nonTimeMetaParameters.size(); i++)
    {
      String metaParamId = (String) nonTimeMetaParameters.get(i);
      items.add(new FullMetaAttributeItem(report, metaParamId));
    }
    List timeMetaParameters = report.getReportParameter().getTimeAttributeMetaParameterIds();
    for (int i = 0; i < timeMetaParameters.size(); i++)
    {
      String metaParamId = (String) timeMetaParameters.get(i);
      if (report.getReportParameter().getMetaParameter(metaParamId).getType().equals(MetaParameterType.COLUMN))
        items.add(new FullMetaAttributeItem(report, metaParamId));
    }

    Object sel = DRILLDOWN_NONE;
    Object def = null;
    if (breakCond != null)
    {
      FullMetaAttributeItem item = new FullMetaAttributeItem(report, breakCond);
      if (item != null)
        sel = item;
    }
    return new ListProperty(BREAK_LABEL, items, sel);
    
  }

  public LabelComponentProperty getPlotName()
  {
    return new LabelComponentProperty(PLOT_NAME_LABEL, plotName);
  }

  /**
   * Selects YAXIS_OPTIONS[1] when the plot uses the second axis, e.g. "Line" on a bar-line chart,
   * and YAXIS_OPTIONS[0] otherwise.
   */
  public ListProperty getSecondYAxis()
  {
    String sel = (secondYAxis) ? YAXIS_OPTIONS[1] : YAXIS_OPTIONS[0];
    return new ListProperty(TranslatorHelper
        .getMessage("reportdesigner_vc_chart_y2axis"), Arrays
        .asList(YAXIS_OPTIONS), sel);
  }

  public ListProperty getValidity()
  {
    String sel = String.valueOf(validity);
    return new ListProperty(VALIDITY_LABEL, Arrays.asList(VALIDITY_OPTIONS), sel);
  }

  public BooleanProperty getVisible()
  {
    return new BooleanProperty(VISIBLE_LABEL, isVisible);
  }

  /**
   * The third argument, from displayStep, decides whether the step row is offered for this chart.
   */
  public BooleanProperty getStep()
  {
    return new BooleanProperty(STEP_LABEL, isStep, displayStep());
  }

  /**
   * Step applies to area and line charts, and to a bar-line chart only when the plot is on the
   * second (line) axis. It is false for every other chart type.
   */
  private boolean displayStep()
  {
    if (chart instanceof RDAreaChart || chart instanceof RDLineChart)
      return true;
    if (secondYAxis && chart instanceof RDBarLineChart)
      return true;
    return false;
  }

  /**
   * Offers "none" followed by every drill-down definition of the report. If drillDownRef no longer
   * resolves, "none" is selected, and the next setDrillDown stores null.
   */
  public ListProperty getDrillDown()
  {
    List options = new Vector();
    options.add(DRILLDOWN_NONE);
    List drillDowns = report.getReportRepresentation().getDrillDownDefinitions();
    for (int i = 0; i < drillDowns.size(); i++)
    {
      RDDrillDown drillDown =
          (RDDrillDown) drillDowns.get(i);
      options.add(drillDown);
    }
    Object sel = DRILLDOWN_NONE;
    if (drillDownRef != null)
    {
      RDDrillDown drillDown =
          report.getReportRepresentation().getDrillDown(drillDownRef);
      if (drillDown != null)
        sel = drillDown;
    }

    return new ListProperty(DRILLDOWN_LABEL, options, sel);
  }

  /**
   * Any selection that is not a MetaAttributeItem, including the "none" string, clears the break
   * condition.
   */
  public void setBreakCond(ListProperty item)
  {
    Object selection = item.getSelectedItem();
    if (selection instanceof MetaAttributeItem)
      breakCond = ((MetaAttributeItem) selection).getMetaParameterId();
    else
      breakCond = null;
  }

  public void setPlotName(LabelComponentProperty item)
  {
    plotName = item.getDefaultValue();
  }

  /**
   * Selecting "none" or anything other than an RDDrillDown stores null.
   */
  public void setDrillDown(ListProperty drillDown)
  {
    Object selection = drillDown.getSelectedItem();
    if (selection instanceof RDDrillDown)
      drillDownRef = ((RDDrillDown) selection).getId();
    else
      drillDownRef = null;
  }

  public void setSecondYAxis(ListProperty item)
  {
    // Step is cleared when it is no longer offered, e.g. leaving the second axis on a bar-line
    // chart. The panel update re-evaluates whether step is shown.
    secondYAxis = item.getSelectedItem().equals(YAXIS_OPTIONS[1]);
    if (!displayStep())
      isStep = false;
    propertyPanel.update();
  }

  public void setStep(BooleanProperty item)
  {
    isStep = item.getDefaultValue();
  }

  /**
   * A value that is not an integer string, or not a String at all, throws inside the try and
   * leaves the previous validity unchanged.
   */
  public void setValidity(ListProperty item)
  {
    try
    {
      validity = Integer.parseInt((String) item.getSelectedItem());
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Takes the name from the existing plot or, when none exists yet, creates a label from the
   * display name. update then rebuilds the rows for the new visibility.
   */
  public void setVisible(BooleanProperty item)
  {
    isVisible = item.getDefaultValue();
    if (null != plot)
      plotName = plot.getName();
    else
      plotName = new RDLabelComponent(metaParameterDisplayName);
    update();
  }
  
  public JPanel getPanel()
  {
    return propertyPanel;
  }
  
  /**
   * Returns the report's meta attribute for this bean's id.
   */
  public Object getValue()
  {
    return report.getMetaAttribute(metaParameterId);
  }
    
  protected ImageIcon getDefaultIcon()
  {
    return KPI_ICON;
  }
  
  protected ImageIcon getScopingIcon()
  {
    return KPI_SCOPING_ICON;
  }
  
  protected boolean aggregationInName()
  {
    return true;
  }

}
