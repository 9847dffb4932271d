/*
 * Defines the four chart rotation angles as fixed instances of ChartEnumeratedType, each under the
 * type key "Rotation" with an ordinal from 0 to 3. Callers never build a Rotation. They fetch one
 * through the base class lookup, either by its name or by the text content of an XML node.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import java.io.Serializable;

import org.w3c.dom.Node;

public class Rotation extends ChartEnumeratedType implements Serializable {
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    public static final String TYPE = "Rotation";

    public static final String TYPE_DEG_0 = "0";
    public static final String TYPE_DEG_90 = "90";
    public static final String TYPE_DEG_180 = "180";
    public static final String TYPE_DEG_270 = "270";

    public static final Rotation DEG_0 = new Rotation(TYPE_DEG_0, 0);
    public static final Rotation DEG_90 = new Rotation(TYPE_DEG_90, 1);
    public static final Rotation DEG_180 = new Rotation(TYPE_DEG_180, 2);
    public static final Rotation DEG_270 = new Rotation(TYPE_DEG_270, 3);

    /**
     * Private, so the four constants are the only Rotation objects; name and ordinal are handed to
     * the base class under TYPE.
     */
    private Rotation(String name, int value) {
        super(TYPE, name, value);
    }

    public static Rotation getInstance(String name) {
        // The cast holds because every Rotation is built with TYPE; what comes back for an unknown
        // name is up to ChartEnumeratedType.
        return (Rotation) ChartEnumeratedType.getInstance(TYPE, name);
    }

    public static Rotation getInstance(Node data) {
        return getInstance(XML.getTextChild(data));
    }
}
