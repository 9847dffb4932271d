/*
 * Fixed set of line patterns, each pairing an XML id with the integer code that PlotStyle.apply
 * hands to the chart style; a lookup that finds nothing returns DEFAULT, which is SOLID.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

public class LinePattern extends ChartEnumeratedType

{
            public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    private LinePattern(String id, int value)
    {
        super(TYPE, id, value);
    }
    public static final LinePattern getInstance(String id)
    {
        LinePattern instance = (LinePattern) getInstance(TYPE, id);

        return (instance == null) ? DEFAULT : instance;
    }
    public static LinePattern getInstance(Node e)

    {
        return getInstance(XML.getTextChild(e));
    }
    public static final String TYPE = "LinePattern";
    public static final String TYPE_NONE = "none";
    public static final String TYPE_SOLID = "solid";
    public static final String TYPE_SHORT_DASH = "shortdash";
    public static final String TYPE_LONG_DASH = "longdash";
    public static final String TYPE_LSL_DASH = "lsldash";
    public static final String TYPE_DASH_DOT = "dashdot";
    public static final LinePattern NONE = new LinePattern(TYPE_NONE, 0);
    public static final LinePattern SOLID = new LinePattern(TYPE_SOLID, 1);
    /**
     * Codes do not follow declaration order: SHORT_DASH is 3 and LONG_DASH is 2, so map patterns
     * through getValue, not by position.
     */
    public static final LinePattern SHORT_DASH = new LinePattern(TYPE_SHORT_DASH, 3);
    public static final LinePattern LONG_DASH = new LinePattern(TYPE_LONG_DASH, 2);
    public static final LinePattern LSL_DASH = new LinePattern(TYPE_LSL_DASH, 4);
    public static final LinePattern DASH_DOT = new LinePattern(TYPE_DASH_DOT, 5);
    /**
     * Declared after SOLID so it is not null when getInstance falls back to it.
     */
    public static final LinePattern DEFAULT = SOLID;
}
