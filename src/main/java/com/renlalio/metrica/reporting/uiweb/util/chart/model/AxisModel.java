/*
 * Holds an axis's style, range, increment, data type, title and label generator, and applies them
 * to a JClass chart axis. Instances come only from the getInstance factories, and the title-only
 * form leaves every other field null. apply first sets the label generator and annotation method,
 * then hands the rest to the style. When there is no style, it sets only the title.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.model;

import com.renlalio.metrica.reporting.uiweb.util.chart.AnnotationMethod;
import com.renlalio.metrica.reporting.uiweb.util.chart.AxisStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.Range;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisTitle;
import com.klg.jclass.chart.JCLabelGenerator;

public class AxisModel {
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    private AxisStyle style;
    private Range range;
    private Double increment;
    private DataType type;
    private TextModel title;
    private JCLabelGenerator labelGenerator;

    private AxisModel(AxisStyle style, Range range, Double increment, DataType type, String title, JCLabelGenerator labelGenerator) {
        this.style = style;
        this.range = range;
        this.increment = increment;
        this.type = type;
        // The title model receives the style's title style, or null when no style is given.
        this.title = TextModel.getInstance(title, this.style == null ? null : style.getTitleStyle());
        this.labelGenerator = labelGenerator;
    }

    private AxisModel(String title) {
        this(null, null, null, null, title, null);
    }

    public static AxisModel getInstance(AxisStyle style, Range range, Double increment, DataType type, String title, JCLabelGenerator labelGenerator) {
        return new AxisModel(style, range, increment, type, title, labelGenerator);
    }

    public static AxisModel getInstance(String title) {
        return new AxisModel(title);
    }


    public Range getRange() {
        return range;
    }

    public void setRange(Range range) {
        this.range = range;
    }

    public AxisStyle getStyle() {
        return this.style;
    }

    /**
     * This unboxes the increment, so it throws NullPointerException when no increment is set, as
     * in the title-only model.
     */
    public double getIncrement() {
        return this.increment;
    }

    public void setIncrement(double increment) {
        this.increment = new Double(increment);
    }

    public void setIncrement(Double increment) {
        this.increment = increment;
    }

    public void apply(JCAxis axis, Chart chart) {
        apply(axis, chart, false);
    }

    public void apply(JCAxis axis, Chart chart, boolean labels) {
        if (labelGenerator != null) {
            // With labels, the chart's own label annotation method is used, and otherwise
            // annotation is by value. The generator is set in both cases.
            if (labels) {
                axis.setAnnotationMethod(chart.getLabelAnnotationMethod());
            } else {
                axis.setAnnotationMethod(AnnotationMethod.VALUE.getValue());
            }
            axis.setLabelGenerator(labelGenerator);
        }
        if (this.style != null) {
            // The style receives the axis title built from the text model, the labels flag, and
            // whether the chart is a time series, along with the stored range, increment and type.
            style.apply(axis, range, increment, type, title == null ? null : title.getAxisTitle(), labels, chart.isTimeSeries());
        } else {
            // Without a style, only the title is applied, and only when the text model produces an
            // axis title. The range, increment and type are not set on the axis.
            if (title != null) {
                JCAxisTitle jcTitle = title.getAxisTitle();
                if (jcTitle != null) {
                    axis.setTitle(jcTitle);
                }
            }
        }
    }

}
