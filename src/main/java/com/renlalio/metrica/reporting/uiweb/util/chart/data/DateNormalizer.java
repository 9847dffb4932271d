/*
 * Maps dates onto a numeric axis measured in time units counted from a floored start date, and
 * builds the matching date axis model. The constructor floors the start and ceils the end to the
 * chosen unit, then stores the normalized end as the axis maximum, so the axis always runs from 0
 * to max. normal() subtracts the floored start in milliseconds and divides by the unit value.
 * getModel() takes the tick gap from the style's tick count, then its tick spacing, and otherwise
 * from the unit's own increment for the whole span.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.chart.AxisStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartLabel;
import com.renlalio.metrica.reporting.uiweb.util.chart.TimeUnit;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.AxisModel;
import com.renlalio.metrica.reporting.uiweb.util.representation.Bounds;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.Date;

public class DateNormalizer implements ValueNormalizer {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  private static final double GUIDE = 20d;

  private long start, end;
  private double max, gap;
  private TimeUnit units;

  private DateNormalizer(Date start, Date end, TimeUnit units) {
    this.units = units;
    if (this.units == null) this.units = TimeUnit.SECONDS;
    long ds = start.getTime(), de = end.getTime();
    // A start at or after the end is moved to one millisecond before the end, so the axis never
    // has zero or negative length.
    if (ds >= de) de = ds + 1;  // Minimum length axis
    this.start = this.units.floor(ds);
    this.end = this.units.ceil(de);
    // With a unit value of 1000, an end 60000 ms after the floored start gives max 60.0.
    this.max = normal(new Date(this.end), 0);

    Message.out(Message.DEBUG, "DateNormalizer: TimeUnit is "
        + this.units.getName());
  }

  public static DateNormalizer getInstance(Date start, Date end, TimeUnit units) {
    return new DateNormalizer(start, end, units);
  }

  public double normal(Object v, int i) {
    return (double)(Util.toDate(v).getTime() - start) / units.getValue();
  }

  public double getMin() {return 0d;}
  public double getMax() {return max;}

  // -- Provide axis style information --

  public AxisModel getModel(AxisStyle s, String label, Bounds b) {
    boolean styleGap = false;
    double g = 0d;
    if (s != null) {
      int intervals = s.getTicks();
      double gap = s.getTickSpacing();
      if (intervals > 0) {
        styleGap = true;
        // A tick count divides the whole floored-to-ceiled span, in units, into that many equal
        // gaps.
        g = (end - start) / (intervals * units.getValue());
      } else if (!Double.isNaN(gap) && gap > 0) {
        styleGap = true;
        g = gap / units.getValue();
      }
    }

    if (s == null || !styleGap) {  // No style settings
      // The span is passed in whole seconds, because long division truncates any remaining
      // milliseconds.
      g = units.increment((end - start) / 1000l, GUIDE);
    }

    Message.out(Message.DEBUG, "DateNormalizer: "
        + "Start: " + new Date(start)
        + " End: " + new Date(end)
        + " Gap: " + g);

    return AxisModel.getInstance
        (s, Range.getInstance(0d, max), new Double(g), DataType.DATE, label,
         ChartLabel.makeDateLabelGenerator
             (units, new Date(start), new Date(end),
              s == null ? null : s.getLabelStyle(), null));
  }

  public String[] getPointLabels() {return null;}
}
