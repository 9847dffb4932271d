/*
 * Builds an axis description from an RAxis: a label element plus Bounds made from the axis's
 * optional integer min and max, with no low or high thresholds. Instances come only from
 * getInstance.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RAxis;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextAreaElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBoxElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

/**
 * Representation of an axis in a report.
 */
public class Axis {

  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";

  public static final String TYPE = "axis";

  /**
   * Returns an axis for a given report-definition axis-label.
   */
  public static Axis getInstance(RAxis rAxis) {
    return new Axis(rAxis);
  }

  private TextElement label;

  private Bounds bounds;

  private Axis(RAxis rAxis) {
    // A text-area value becomes a TextAreaElement, and every other value a TextBoxElement.
    if (rAxis.getValue().isTextArea()) {
      label = TextAreaElement.getInstance(rAxis.getValue());
    } else {
      label = TextBoxElement.getInstance(rAxis.getValue());
    }
    // An unset limit stays null, which leaves that side of the Bounds open.
    Object min = null;
    Object max = null;
    if (rAxis.isSetMin()) {
      // The integer is turned into text and passed through DataType.parseText, so the bound holds
      // whatever value that parser yields for it; for example, a min of 5 is parsed from "5".
      min = DataType.parseText(Integer.toString(rAxis.getMin()));
    }
    if (rAxis.isSetMax()) {
      max = DataType.parseText(Integer.toString(rAxis.getMax()));
    }
    bounds = Bounds.getInstance(min, max);
  }

  public TextElement getLabel() {
    return label;
  }

  public Bounds getBounds() {
    return bounds;
  }

}
