/*
 * Eight legend placements, each pairing a compass-named XML id with an integer code; instances are
 * found by id or by a node's text through the superclass lookup for TYPE.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

public class Placement extends ChartEnumeratedType

{
            public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    private Placement(String id, int value)
    {
        super(TYPE, id, value);
    }
    public static Placement getInstance(String id)
    {
        // No fallback is applied here; ChartStyle sets NORTH when this returns null, so its legend
        // placement is never null.
        return (Placement) getInstance(TYPE, id);
    }
    public static Placement getInstance(Node e)

    {
        return getInstance(XML.getTextChild(e));
    }
    public static final String TYPE = "Placement";
    public static final String TYPE_NORTH = "north";
    public static final String TYPE_NORTHWEST = "northwest";
    public static final String TYPE_WEST = "west";
    public static final String TYPE_SOUTHWEST = "southwest";
    public static final String TYPE_SOUTH = "south";
    public static final String TYPE_SOUTHEAST = "southeast";
    public static final String TYPE_EAST = "east";
    public static final String TYPE_NORTHEAST = "northeast";
    /**
     * The codes are fixed values, not positions, and they are not consecutive, so anything
     * consuming them must use getValue rather than declaration order.
     */
    public static final Placement NORTH = new Placement(TYPE_NORTH, 16);
    public static final Placement NORTHWEST = new Placement(TYPE_NORTHWEST, 18);
    public static final Placement WEST = new Placement(TYPE_WEST, 2);
    public static final Placement SOUTHWEST = new Placement(TYPE_SOUTHWEST, 34);
    public static final Placement SOUTH = new Placement(TYPE_SOUTH, 32);
    public static final Placement SOUTHEAST = new Placement(TYPE_SOUTHEAST, 33);
    public static final Placement EAST = new Placement(TYPE_EAST, 1);
    public static final Placement NORTHEAST = new Placement(TYPE_NORTHEAST, 17);
}
