package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.style.ObjectStyleBase;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;
import com.klg.jclass.chart.JCChartStyle;

import org.w3c.dom.Node;

/**
 * Abstract base class for styles that apply to JClass chart objects (as opposed
 * to all Object classes), applied to a {@link JCChartStyle}.
 */
abstract class ChartObjectStyle
	extends ObjectStyleBase
{
    /** The version of the source code from which this class was compiled */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /**
     * Construct a new instance
     */
    protected ChartObjectStyle(Node node, ReportStyle style, String name) {
        // The name is this style's XML tag, passed as TYPE is in AxisStyle. The class is
        // package-private, so subclasses live in this package.
        super(node, style, name);
    }

    /**
     * Apply the style to the specified chart style
     * @param style the JClass {@link JCChartStyle} to style
     */
    public abstract void apply(JCChartStyle style);
} // end class ChartObjectStyle
