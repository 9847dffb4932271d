/*
 * Fixed set of fill patterns, each pairing a text id from XML with an integer code that
 * PlotStyle.apply passes to the chart style as its fill pattern. Lookups by id or by a node's text
 * go through the superclass for TYPE, and an unmatched result is replaced by DEFAULT, so
 * getInstance never returns null.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

public class FillPattern extends ChartEnumeratedType

{
            public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    private FillPattern(String id, int value)
    {
        super(TYPE, id, value);
    }
    public static FillPattern getInstance(String id)
    {
        FillPattern instance = (FillPattern) getInstance(TYPE, id);

        // Unlike Orientation and Placement, an unknown or missing id falls back to SOLID here.
        return (instance == null) ? DEFAULT : instance;
    }
    public static FillPattern getInstance(Node e)

    {
        return getInstance(XML.getTextChild(e));
    }
    public static final String TYPE = "FillPattern";
    public static final String TYPE_NONE = "none";
    public static final String TYPE_SOLID = "solid";
    public static final String TYPE_PER_25 = "per25";
    public static final String TYPE_PER_50 = "per50";
    public static final String TYPE_PER_75 = "per75";
    public static final String TYPE_HORIZ_STRIPE = "horizstripe";
    public static final String TYPE_VERT_STRIPE = "vertstripe";
    public static final String TYPE_STRIPE_45 = "stripe45";
    public static final String TYPE_STRIPE_135 = "stripe135";
    public static final String TYPE_DIAG_HATCHED = "diaghatched";
    public static final String TYPE_CROSS_HATCHED = "crosshatched";
    public static final FillPattern NONE = new FillPattern(TYPE_NONE, 0);
    public static final FillPattern SOLID = new FillPattern(TYPE_SOLID, 1);
    public static final FillPattern PER_25 = new FillPattern(TYPE_PER_25, 2);
    public static final FillPattern PER_50 = new FillPattern(TYPE_PER_50, 3);
    public static final FillPattern PER_75 = new FillPattern(TYPE_PER_75, 4);
    public static final FillPattern HORIZ_STRIPE = new FillPattern(TYPE_HORIZ_STRIPE, 5);
    public static final FillPattern VERT_STRIPE = new FillPattern(TYPE_VERT_STRIPE, 6);
    public static final FillPattern STRIPE_45 = new FillPattern(TYPE_STRIPE_45, 7);
    public static final FillPattern STRIPE_135 = new FillPattern(TYPE_STRIPE_135, 8);
    public static final FillPattern DIAG_HATCHED = new FillPattern(TYPE_DIAG_HATCHED, 9);
    public static final FillPattern CROSS_HATCHED = new FillPattern(TYPE_CROSS_HATCHED, 10);
    /**
     * Must stay after SOLID: SOLID is not a compile-time constant, so declaring DEFAULT earlier
     * would capture null during static initialisation.
     */
    public static final FillPattern DEFAULT = SOLID;
}
