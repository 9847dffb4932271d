package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.chart.AxisStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.AxisModel;
import com.renlalio.metrica.reporting.uiweb.util.representation.Bounds;

/**
 * Maps data point values onto a numeric scale and exposes the min/max
 * of the values it covers.
 */
public interface ValueNormalizer {
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /**
     * Maps value to a number on this scale; row is the data row the value came from.
     */
    public double normal(Object value, int row);

    public double getMin();

    public double getMax();

    public String[] getPointLabels();

    public AxisModel getModel(AxisStyle style, String title, Bounds dimension);
}
