/*
 * Eleven point symbol shapes, each pairing an XML id with an integer code; PlotStyle.apply passes
 * getValue() to the chart style as the symbol shape. Lookups by id or by a node's text go through
 * the superclass for TYPE.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

public class PointSymbol extends ChartEnumeratedType

{
            public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    private PointSymbol(String id, int value)
    {
        super(TYPE, id, value);
    }
    public static final PointSymbol getInstance(String id)
    {
        // No default is substituted, so PlotStyle treats a null result like an absent point-symbol
        // and may fall back to DOT.
        return (PointSymbol) getInstance(TYPE, id);
    }
    public static PointSymbol getInstance(Node e)

    {
        return getInstance(XML.getTextChild(e));
    }
    public static final String TYPE = "PointSymbol";
    public static final String TYPE_NONE = "none";
    public static final String TYPE_DOT = "dot";
    public static final String TYPE_BOX = "box";
    public static final String TYPE_TRIANGLE = "triangle";
    public static final String TYPE_DIAMOND = "diamond";
    public static final String TYPE_STAR = "star";
    public static final String TYPE_VERT_LINE = "vertline";
    public static final String TYPE_HORIZ_LINE = "horizline";
    public static final String TYPE_CROSS = "cross";
    public static final String TYPE_CIRCLE = "circle";
    public static final String TYPE_SQUARE = "square";
    /**
     * Codes run from 0 to 10 in declaration order.
     */
    public static final PointSymbol NONE = new PointSymbol(TYPE_NONE, 0);
    /**
     * DOT is the shape PlotStyle.apply uses when a plot names neither a symbol nor a size.
     */
    public static final PointSymbol DOT = new PointSymbol(TYPE_DOT, 1);
    public static final PointSymbol BOX = new PointSymbol(TYPE_BOX, 2);
    public static final PointSymbol TRIANGLE = new PointSymbol(TYPE_TRIANGLE, 3);
    public static final PointSymbol DIAMOND = new PointSymbol(TYPE_DIAMOND, 4);
    public static final PointSymbol STAR = new PointSymbol(TYPE_STAR, 5);
    public static final PointSymbol VERT_LINE = new PointSymbol(TYPE_VERT_LINE, 6);
    public static final PointSymbol HORIZ_LINE = new PointSymbol(TYPE_HORIZ_LINE, 7);
    public static final PointSymbol CROSS = new PointSymbol(TYPE_CROSS, 8);
    public static final PointSymbol CIRCLE = new PointSymbol(TYPE_CIRCLE, 9);
    public static final PointSymbol SQUARE = new PointSymbol(TYPE_SQUARE, 10);
}
