package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.klg.jclass.chart.ChartText;
import com.klg.jclass.chart.JCLabelGenerator;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * Utilities for creating chart labels.
 */
public abstract class ChartLabel
    implements Serializable
{
    /** The version of the source code from which this class was compiled */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    //--------------------------------------------------------------------
    //-- static fields
    //--------------------------------------------------------------------

    //--------------------------------------------------------------------
    //-- instance fields
    //--------------------------------------------------------------------

    /**
     * Null constructor.
     */
    private ChartLabel()
    {
    }

    /**
     * Predicate for time axes.
     */
    public abstract boolean isTimeAxis();

    /**
     * Create {@link AxisTime}.
     * @param unit a nonnull {@link TimeUnit} unit instance
     * @param min a nonnull {@link Date} minimum value
     * @param max a nonnull {@link Date} maximum value
     * @param style a nullable {@link BaseStyle} style specifier
     * @param rotation a nullable {@link Rotation} rotation or null
     */
    public static JCLabelGenerator
    makeDateLabelGenerator(TimeUnit unit, Date min, Date max, BaseStyle style,
                           Rotation rotation)
    {
        // Null arguments are rejected here, so the failure shows at creation rather than later
        // during label generation.
        if (unit == null)
            throw new NullPointerException("ChartLabel.makeDateLabelGenerator: unit is null");
        if (min == null)
            throw new NullPointerException("ChartLabel.makeDateLabelGenerator: min is null");
        if (max == null)
            throw new NullPointerException("ChartLabel.makeDateLabelGenerator: max is null");

        // A min equal to max is accepted.
        long start = min.getTime();
        long stop = max.getTime();
        if (stop < start)
            throw new IllegalArgumentException("ChartLabel.makeDateLabelGenerator: max < min");

        long span = stop - start;

        // The label generator receives values relative to the start time
        return new AxisTime(unit, start, style, rotation);
    }

    /**
     * Create an axis number.
     * @param pattern the format for formatting the numbers
     * @param style a nullable {@link BaseStyle} style specifier
     */
    public static JCLabelGenerator
    makeNumberLabelGenerator(String pattern, BaseStyle style, Rotation rotation)
    {
        // The pattern may be null; the labels then fall back to the plain Java number text.
        return new AxisNumber(pattern, style, rotation);
    }

    /**
     * Create an axis text labels.
     * @param labels the array of labels
     * @param style a nullable {@link BaseStyle} style specifier
     */
    public static JCLabelGenerator
    makeTextLabelGenerator(String[] labels, BaseStyle style, Rotation rotation)
    {
        // A null labels array throws NullPointerException in the AxisText constructor.
        return new AxisText(labels, style, rotation);
    }

    /**
     * An axis label.
     */
    private static abstract class Axis
        extends ChartLabel
        implements JCLabelGenerator, Serializable
    {
        /** Label style */
        private BaseStyle style;

        /** Rotation */
        private Rotation rotation;

        /**
         * Construct a new instance
         */
        private Axis(BaseStyle style, Rotation rotation) {
            super();
            this.style = style;
            this.rotation = rotation;
        }

        /**
         * Make a label of type {@link ChartText}.
         * @param text the label text
         */
        private ChartText makeText(String text) {
            // A null text leaves the ChartText text unset, giving an empty label that is still
            // visible. The style is applied after the text is set.
            ChartText result = new ChartText();

            if (text != null)
                result.setText(text);

            if (style != null)
                style.apply(result);

            result.setRotation(rotation != null ? rotation.getValue() : 4);
            result.setVisible(true);

            return result;
        }

        /**
         * Predicate for time axes.
         */
        public abstract boolean isTimeAxis();
    }

    /**
     * A timeline axis label.
     */
    private static class AxisTime
        extends Axis
        implements Serializable
    {
        /** The time units */
        private TimeUnit units;

        /** The lower limit of the axis */
        private long start;

        /**
         * Construct a new instance
         */
        private AxisTime(TimeUnit unit, long start, BaseStyle style,
                         Rotation rotation) {
            super(style, rotation);
            this.units = unit;
            this.start = start;
        }

        /**
         * Predicate for time axes.
         */
        public boolean isTimeAxis() {
            return true;
        }

        /**
         * Make a label.
         */
        public Object makeLabel(double value, int format){
            // The value is an offset from start in multiples of units.getValue() milliseconds, and
            // the cast truncates toward zero. For example, value 1.5 with a unit value of 60000
            // gives start + 90000 ms.
            String text = units.formatTime(this.start +
                                           (long)(value * units.getValue()));
            return super.makeText(text);
        }
    }

    /**
     * A numeric axis label.
     */
    private static class AxisNumber
        extends Axis
        implements Serializable
    {
        /** The number formatter */
        private DecimalFormat formatter;

        /**
         * Construct a new instance
         */
        private AxisNumber(String format, BaseStyle style, Rotation rotation) {
            super(style, rotation);
            if (format != null) {
                // DecimalFormat throws IllegalArgumentException for an invalid pattern, so a bad
                // pattern fails at creation.
                formatter = new DecimalFormat(format);
            }
        }

        /**
         * Make a label.
         */
        public Object makeLabel(double value, int format){
            String text = null;
            if (formatter == null) {
                // Double's own text is used, e.g. 2.0 gives "2.0".
                text = "" + value;
            } else {
                text = formatter.format(value);
            }
            return super.makeText(text);
        }

        /**
         * Predicate for time axes.
         */
        public boolean isTimeAxis() {
            return false;
        }
    }

    /**
     * A categorical or ordinal label.
     * @see AxisText#makeLabel
     */
    private static class AxisText
        extends Axis
        implements Serializable
    {
        /**
         * The labels.
         */
        private String[] labels;

        /**
         * Construct an instance
         */
        private AxisText(String[] labels, BaseStyle style, Rotation rotation) {
            super(style, rotation);
            if (labels == null)
                throw new NullPointerException("ChartLabel$AxisText: null labels");
            // The array is copied, so later changes to the caller's array do not change the
            // labels; the strings themselves are shared.
            this.labels = labels.clone();
        }

        /**
         * Make a label.
         * @param value the 1-based index of the label to return
         * @param format ignored
         */
        public Object makeLabel(double value, int format){
            // The value is a 1-based index and the cast truncates, so 1.9 gives the first label.
            // Out-of-range values give a label with no text.
            int index = (int)value - 1;

            String text = null;
            if (index >= 0 && index < labels.length) {
                text = this.labels[index];
            }

            return super.makeText(text);
        }

        /**
         * Predicate for time axes.
         */
        public boolean isTimeAxis() {
            return false;
        }
    }
} // end class ChartLabel
