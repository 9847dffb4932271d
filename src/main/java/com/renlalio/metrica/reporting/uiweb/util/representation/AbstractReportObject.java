/*
 * Wraps one report-definition object, which must be an RChart, RFreetextBox or RTable, together
 * with its parent Component, and answers tool-tip questions by dispatching on which of the three
 * it is. The constructor records the kind in one boolean flag and one typed field, and hasToolTip
 * and getTip branch on those flags. getTip must only be called after hasToolTip returns true, and
 * a freetext box never reports a tool-tip.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RChart;
import com.renlalio.metrica.reporting.reportdefinition.RFreetextBox;
import com.renlalio.metrica.reporting.reportdefinition.RLabel;
import com.renlalio.metrica.reporting.reportdefinition.RTable;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextAreaElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBoxElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;

import java.io.PrintWriter;

/**
 * Base-class for all report object classes.
 */
public abstract class AbstractReportObject implements ReportObject {

  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";

  private boolean isChart = false;

  private boolean isFreetextBox = false;

  private boolean isTable = false;

  protected RChart chart;

  protected RFreetextBox freetextBox;

  protected RTable table;

  private Component parent;

  private Object object;

  private String tip;

  /** Protected constructor. */
  protected AbstractReportObject(Object object, Component parent) {
    this.parent = parent;
    this.object = object;
    // Each flag is assigned inside its own test, so once a kind matches, the later flags keep
    // their false default. RChart is tested first, and an object matching none of the three types
    // is rejected in the final branch.
    if (isChart = object instanceof RChart) {
      this.chart = (RChart) object;
    } else if (isFreetextBox = object instanceof RFreetextBox) {
      this.freetextBox = (RFreetextBox) object;
    } else if (isTable = object instanceof RTable) {
      this.table = (RTable) object;
    } else {
      throw new IllegalStateException("Unexpected parameter: " + object.getClass().getName());
    }
  }

  /** Does this report object have a tool-tip? */
  public boolean hasToolTip() {
    if (isChart) {
      return chart.hasToolTip();
    } else if (isFreetextBox) {
      return false;
    } else if (isTable) {
      return table.hasToolTip();
    } else {
      // Reachable only if no flag is set, which the constructor already prevents.
      throw new IllegalStateException("Unexpected object: " + object.getClass().getName());
    }
  }

  /** Returns a tool-tip label for this report object. */
  public TextElement getTip() {
    if (!hasToolTip()) {
      // Enforces the call order: hasToolTip first, then getTip.
      throw new IllegalStateException("Only call getTip if hasToolTip returns true.");
    }
    RLabel labelRef;
    if (isChart) {
      labelRef = chart.getToolTip();
    } else if (isFreetextBox) {
      throw new IllegalStateException("Not expecting RFreetextBoxes to have tool-tip");
    } else if (isTable) {
      labelRef = table.getToolTip();
    } else {
      throw new IllegalStateException("Unexpected object: " + object.getClass().getName());
    }
    // Text-area labels become a TextAreaElement and all others a TextBoxElement, the same rule
    // Axis uses for its label.
    if (labelRef.isTextArea()) {
      return TextAreaElement.getInstance(labelRef);
    } else {
      return TextBoxElement.getInstance(labelRef);
    }
  }

  public Component getComponent() {
    return parent;
  }

  /**
   * Writes nothing by default.
   */
  public void dump(PrintWriter pw) {}

}
