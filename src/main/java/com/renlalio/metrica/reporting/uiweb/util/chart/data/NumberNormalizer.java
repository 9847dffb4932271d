/*
 * Normalizes numbers for a numeric axis by passing each value through unchanged, and holds the
 * data's min and max. getModel() lets bounds of type NUMBER override these, widens a range with no
 * length, and picks the tick gap from the style's tick count, its tick spacing, or Util.increment.
 * Unless a max bound is set, the max is pushed out to a whole number of ticks. The label pattern's
 * decimal places are taken from how finely the gap is written.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.chart.AxisStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartLabel;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.AxisModel;
import com.renlalio.metrica.reporting.uiweb.util.representation.Bounds;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.text.DecimalFormat;

public class NumberNormalizer implements ValueNormalizer {

  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
  // Guide value passed to Util.increment when picking a gap
  private static final double GUIDE = 20d;

  /**
   * A percentage of the value, used by calculateOffset() to widen a range with no length.
   */
  private static final double OFFSET_PERCENTAGE = 10;

  // Defaults to assume if all data is zero
  public static final double DEFAULT_MIN = 0d, DEFAULT_MAX = 3d;

  private double min, max;

  private NumberNormalizer(double min, double max) {
    if (Double.isNaN(min))
      throw new IllegalArgumentException("NumberNormalizer: min is NaN");
    if (Double.isNaN(max))
      throw new IllegalArgumentException("NumberNormalizer: max is NaN");
    // Equal min and max are accepted here, and getModel() widens them.
    if (min > max) throw new IllegalArgumentException("NumberNormalizer: min > max");
    this.min = min;
    this.max = max;
  }

  public static NumberNormalizer getInstance(double min, double max) {
    return new NumberNormalizer(min, max);
  }

  /**
   * The value must be a Number. The index is ignored.
   */
  public double normal(Object v, int i) {return ((Number)v).doubleValue();} 
  public double getMin() {return this.min;}
  public double getMax() {return this.max;}

  // -- Provide axis style information --

  public AxisModel getModel(AxisStyle s, String label, Bounds b) {
    double min = this.min, max = this.max;

    boolean boundPresent = false;
    if(b != null && b.getDataType() == DataType.NUMBER)
    {
      Object ln = b.getMin();
      if (ln != null) min = ((Number)ln).doubleValue();
      Object hn = b.getMax();
      if (hn != null) max = ((Number)hn).doubleValue();
      // Only a max bound counts here, so a min bound alone still lets the max be extended to whole
      // ticks.
      boundPresent = hn != null;
    }

    if (max <= min) {
      // For example, min = max = 50 gives an offset of 5 and a range of 45 to 55, while an
      // all-zero range becomes 0 to 3.
      if(min == 0)
      {
        min = DEFAULT_MIN;
        max = DEFAULT_MAX;
      }
      else
      {
        double offsetValue = calculateOffset(min);
        max = min + offsetValue;
        min = min - offsetValue;
      }
    }

    double g = 0;
    if (s != null) {
      int intervals = s.getTicks();
      double gap = s.getTickSpacing();
      if (intervals > 0) {
        g = Util.niceIncrement((max - min) / intervals);
        // The max is reset so the axis ends exactly on the last of the requested ticks.
        if(!boundPresent) max = min + intervals * g;
      } else if (!Double.isNaN(gap) && gap > 0) {
        g = gap;
        // For example, min 0, max 95 and a gap of 10 give (int)9.5 = 9, so max becomes 0 + 10 * 10
        // = 100.
        if(!boundPresent) max = min + g * (1 + ((int)((max - min)/g)));
      } else {
        g = Util.increment(max - min, GUIDE);
      }
    } else {
      g = Util.increment(max - min, GUIDE);
    }

    Message.out(Message.DEBUG, "Number: "
        + "Min: " + min
        + " Max: " + max
        + " Gap: " + g);

    // Determine a default format pattern we can use.  These must be in
    // orders of magnitude that DecimalFormat can handle (literally
    // somewhere between 1e-8 and 1e+8).

    double av = 0.5 * (Math.abs(max) + Math.abs(min));
    double a = Util.log10(av);
    String defaultPat = null;
    // Outside this magnitude range the pattern stays null.
    if (a < 8 && a > -8) {
      defaultPat = "#########.#########";
      // For a gap of 0.25, which formats with two fraction digits, pat[8] and pat[10..11] become
      // '0'. The result is "########0.00#######", which always shows a leading zero and two
      // decimals.
      if (g < 1) {
        // Trim insignificant decimal places based on gap size
        char[] pat = defaultPat.toCharArray();
        String gapPat = new DecimalFormat(defaultPat).format(g);
        int i2 = gapPat.indexOf(".") + 1;
        int l2 = gapPat.length();
        int p2 = defaultPat.indexOf(".") + 1;
        pat[p2-2] = '0';
        for (int i = i2; i < l2; i++, p2++) {
          pat[p2] = '0';
        }
        defaultPat = new String(pat);
      }
    }

    return AxisModel.getInstance
        (s, Range.getInstance(min, max), new Double(g), DataType.NUMBER, label,
         ChartLabel.makeNumberLabelGenerator
           (defaultPat, s == null ? null : s.getLabelStyle(), null));
  }

  /**
   * Offset of OFFSET_PERCENTAGE percent of the absolute value.
   */
  public static double calculateOffset(double v)
  {
    // For example, 50 or -50 both give 5.
    return  Math.abs(v)/100d*OFFSET_PERCENTAGE;
  }

  public String[] getPointLabels() {return null;}
}
