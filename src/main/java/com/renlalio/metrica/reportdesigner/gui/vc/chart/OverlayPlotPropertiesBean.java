/*
 * Edits one overlay plot of a line chart, keeping working copies of the overlay's name, value
 * label and second-axis flag until commitToModel writes them back. One constructor loads these
 * from an existing plot through initFromModel; the other starts a new overlay from a bare name and
 * leaves plot null. update rebuilds the property panel with rows named overlayName, overlayValue
 * and secondYAxis, matching the getter and setter pairs below. commitToModel creates, replaces or
 * renames the plot depending on whether the overlay type, read from the value's components, has
 * changed, and registers or removes a report parameter for type 1 overlays.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.MetaAttributeItem;
import com.renlalio.metrica.reportdesigner.gui.PropertyPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.StringProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLineChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDPlot;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.vc.LabelComponentProperty;
import com.renlalio.metrica.reportdesigner.gui.vc.VisualComponentPropertyPanel;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class OverlayPlotPropertiesBean extends MetaAttributeItem implements PlotPropertiesBean {

  /**
   * Loaded once when the class loads; getIcon draws a fresh copy of it on every call.
   */
  public static final ImageIcon OVERLAY_ICON = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Overlay16.gif");

  protected static final String PLOT_NAME_LABEL  = TranslatorHelper.getMessage("reportdesigner_vc_chart_plotname");
  protected static final String PLOT_OVERLAY_NAME  = TranslatorHelper.getMessage("reportdesigner_vc_chart_overlayname");
  protected static final String PLOT_OVERLAY_VALUE  = TranslatorHelper.getMessage("reportdesigner_vc_chart_overlayvalue");

  /**
   * Index 0 means the primary axis and index 1 the second axis; setSecondYAxis compares the
   * selection against element 1.
   */
  public static final String[] YAXIS_OPTIONS = { "y1", "y2" };

  private RDLineChart chart;
  private RDPlot plot;
  private ReportDefinition report;
  private VisualComponentPropertyPanel propertyPanel;
  private String overlayName;
  private RDLabelComponent overlayValue;

  /**
   * Snapshot of the name and value references taken in initFromModel.
   */
  private String oldOverlayName;
  private RDLabelComponent oldOverlayValue;

  /**
   * Cleared only by initFromModel, when the loaded overlay label has no components.
   */
  boolean isValid = true;
  private RDLabelComponent plotName;
  private RDReportParameterControl reportParameter;
  private boolean secondYAxis;

  /**
   * reportParameter is read only by commitToModel, so assigning it after initFromModel and update
   * is enough.
   */
  public OverlayPlotPropertiesBean(ReportDefinition report, RDChart chart, RDPlot plot) {
    this.chart = (RDLineChart)chart;
    this.report = report;
    this.plot = plot;
    this.propertyPanel = new VisualComponentPropertyPanel(report, this, 0.3);
    this.overlayName = plot.getName().toString();
    initFromModel();
    update();
    this.reportParameter = report.getReportParameter();
  }

  /**
   * plot stays null here, so commitToModel takes its creation branch. The value starts as a label
   * holding one empty string, so getOverlayType reports that component's type.
   */
  public OverlayPlotPropertiesBean(ReportDefinition report, RDChart chart, String overlay) {
    this.chart = (RDLineChart)chart;
    this.report = report;
    this.reportParameter = report.getReportParameter();
    this.overlayName = overlay;
    this.overlayValue = new RDLabelComponent("");
    this.overlayValue.addString("");
    this.propertyPanel = new VisualComponentPropertyPanel(report, this, 0.3);
    update();
  }

  protected void update() {
    // Clearing first keeps repeated calls from adding duplicate rows.
    this.propertyPanel.removeAllProperties();
    this.propertyPanel.addStringProperty("overlayName");

    // option flags for the overlay value editor
    ArrayList filter = new ArrayList();
    // Positions 0 to 4 are option flags read by the panel's label editor; only positions 0 and 4
    // are switched on.
    filter.add(0, new Boolean(true));
    filter.add(1, new Boolean(false));
    filter.add(2, new Boolean(false));
    filter.add(3, new Boolean(false));
    filter.add(4, new Boolean(true));

    this.propertyPanel.addLabelComponentProperty("overlayValue", false, filter, true);

    this.propertyPanel.addListProperty("secondYAxis");

    this.propertyPanel.update();
  }

  /**
   * Requires a non-null plot. The snapshot fields hold the same references as the working fields.
   */
  public void initFromModel() {
    this.overlayName = plot.getName().toString();
    this.overlayValue = plot.getOverlay();
    this.secondYAxis = plot.isUsingSecondAxis();
    this.oldOverlayName = overlayName;
    this.oldOverlayValue = overlayValue;

    List ol = overlayValue.getComponents();
    // With no components there is nothing to inspect, so the bean is marked invalid and loading
    // stops.
    if (ol.size() == 0) {
      isValid = false;
      return;
    }

    RDLabelComponent.Component c = (RDLabelComponent.Component)ol.get(0);
    int componentType = c.getType();
  }

  /**
   * Example: an existing plot of type 0 edited to type 1 is removed and re-added under
   * overlayName, and its value is replaced by a reference to a newly registered overlay parameter.
   */
  public void commitToModel() {
    int type = getOverlayType();

    if (null == plot) {
      plot = chart.addOverlayElement(overlayName, type);

      if (type == 1) {
        // The returned parameter name, not the typed text, becomes the overlay value.
        String name = reportParameter.setOverlayParameter(overlayName);
        overlayValue.clear();
        overlayValue.addParameter(name);
      }
    } else {
      // Read from the plot before any removal; at least one component is assumed.
      List ol = plot.getOverlay().getComponents();
      RDLabelComponent.Component c = (RDLabelComponent.Component)ol.get(0);
      int oldtype = c.getType();

      if (oldtype != type) { // overlay type changed: replace the plot
        chart.removePlot(plot);
        plot = chart.addOverlayElement(overlayName, type);

        if (type == 1) {
          String name = reportParameter.setOverlayParameter(overlayName);
          overlayValue.clear();
          overlayValue.addParameter(name);
        }

        // ol still refers to the old plot's label, so its first string names the parameter to
        // unregister.
        if (oldtype == 1) {
          RDLabelComponent.Component pc = (RDLabelComponent.Component)ol.get(0);
          reportParameter.removeOverlayParameter(pc.getString());
        }
      } else { // same type: keep the plot and rename it
        // Same type: the plot object is kept and only its name is replaced.
        plot.setName(new RDLabelComponent(overlayName));

        // Restores the existing parameter reference, discarding any edited value text, so the
        // overlay stays linked to the parameter already registered.
        if (type == 1 && oldtype == 1) {
          RDLabelComponent.Component pc = (RDLabelComponent.Component)ol.get(0);
          overlayValue.clear();
          overlayValue.addParameter(pc.getString());
        }
      }
    }
    // Reached on every path with plot non-null, so the value and axis flag always land on the
    // current plot.
    plot.setOverlay(overlayValue);
    plot.useSecondAxis(secondYAxis);
  }

  public PropertyPanel getPropertyPanel() {
    return propertyPanel;
  }

  public StringProperty getOverlayName() {
    return new StringProperty(PLOT_OVERLAY_NAME, overlayName);
  }

  public LabelComponentProperty getOverlayValue() {
    return new LabelComponentProperty(PLOT_OVERLAY_VALUE, overlayValue);
  }

  /**
   * True only when "y2" is selected. The panel is refreshed afterwards.
   */
  public void setSecondYAxis(ListProperty idx) {
    this.secondYAxis = idx.getSelectedItem().equals(YAXIS_OPTIONS[1]);
    this.propertyPanel.update();
  }

  /**
   * Maps the boolean back to the matching option so the list shows the current axis.
   */
  public ListProperty getSecondYAxis() {
    String sel;
    if (this.secondYAxis) {
      sel = YAXIS_OPTIONS[1];
    } else {
      sel = YAXIS_OPTIONS[0];
    }
    return new ListProperty(TranslatorHelper.getMessage("reportdesigner_vc_chart_y2axis"), Arrays.asList(YAXIS_OPTIONS), sel);
  }

  public LabelComponentProperty getPlotName() {
    return new LabelComponentProperty(PLOT_NAME_LABEL, plotName);
  }

  public void setPlotName(LabelComponentProperty prop) {
    this.plotName = prop.getDefaultValue();
  }

  public void setOverlayName(StringProperty prop) {
    this.overlayName = prop.getDefaultValue();
  }

  public void setOverlayValue(LabelComponentProperty prop) {
    this.overlayValue = prop.getDefaultValue();
  }

  public JPanel getPanel() {
    return propertyPanel;
  }

  /**
   * Draws the shared icon into a new ABGR image of the same size, which keeps its transparency,
   * and wraps that image in a new icon.
   */
  public Icon getIcon() {
    BufferedImage bufferedImage = new BufferedImage(
                                                    OVERLAY_ICON.getIconWidth(),
                                                    OVERLAY_ICON.getIconHeight(),
                                                    BufferedImage.TYPE_4BYTE_ABGR
                                                    );
    Graphics gr = bufferedImage.getGraphics();
    gr.drawImage(OVERLAY_ICON.getImage(), 0, 0, null);
    return new ImageIcon(bufferedImage);
  }

  /**
   * Returns null when no name has been set.
   */
  public String getName() {
    if (null == overlayName) {
      return null;
    }

    return overlayName.toString();
  }

  public String getValueAsString() {
    if (null == overlayValue) {
      return null;
    }

    return overlayValue.toString();
  }

  /**
   * Returns the type of the last component, or 0 when there are none. For components with types 0
   * and 1 the result is 1. Requires overlayValue to be non-null.
   */
  public int getOverlayType() {
    int type = 0;
    List ol = overlayValue.getComponents();

    for (Iterator iter = ol.iterator(); iter.hasNext(); ) {
      RDLabelComponent.Component c =
      (RDLabelComponent.Component)iter.next();
      type = c.getType();
    }
    return type;
  }

  public RDPlot getPlot() {
    return plot;
  }

  public boolean isValid() {
    return isValid;
  }

  public Object getValue() {
    return overlayValue;
  }

  protected ImageIcon getDefaultIcon() {
    return KPI_ICON;
  }

  protected ImageIcon getScopingIcon() {
    return KPI_SCOPING_ICON;
  }

  protected boolean aggregationInName() {
    return true;
  }

}
