/*
 * Two legend orientations, found by id or by a node's text through the superclass lookup for TYPE.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

public class Orientation extends ChartEnumeratedType

{
            public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    private Orientation(String id, int value)
    {
        super(TYPE, id, value);
    }
    public static Orientation getInstance(String id)
    {
        // No fallback is applied; ChartStyle substitutes HORIZONTAL when the result is null.
        return (Orientation) getInstance(TYPE, id);
    }
    public static Orientation getInstance(Node e)

    {
        return getInstance(XML.getTextChild(e));
    }
    public static final String TYPE = "Orientation";
    public static final String TYPE_HORIZONTAL = "horizontal";    
    public static final String TYPE_VERTICAL = "vertical";    
    public static final Orientation HORIZONTAL = new Orientation(TYPE_HORIZONTAL, 0);
    public static final Orientation VERTICAL = new Orientation(TYPE_VERTICAL, 1);
}
