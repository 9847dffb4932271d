/*
 * Defines top, middle and bottom as vertical position constants of an enumerated type and resolves
 * them by name or index through EnumeratedType, keyed by TYPE.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/**
 * An immutable object which represents a string which defines
 * one of a set of valid Vertical Positions.
 *
 */
public class VerticalPosition extends EnumeratedType
    implements Serializable {

    public static final String SOURCE_VERSION_INFO =
       "uiweb_r4.79.0.8";

    /**
     * Differs from the type name in VerticalAlignment, so the same strings "top", "middle" and
     * "bottom" are looked up under a separate type here.
     */
    public static final String TYPE = "VerticalPosition";


    public static final String POSITION_TOP = "top";

    public static final String POSITION_MIDDLE = "middle";

    public static final String POSITION_BOTTOM = "bottom";


    public static final VerticalPosition TOP = new VerticalPosition(POSITION_TOP);

    public static final VerticalPosition MIDDLE = new VerticalPosition(POSITION_MIDDLE);

    public static final VerticalPosition BOTTOM = new VerticalPosition(POSITION_BOTTOM);


    /**
     * Private, so the three constants are the only VerticalPosition objects this class creates.
     */
    private VerticalPosition(String value) {
        super(TYPE, value);
    }




    // ---- FACTORY METHODS ----


    public static VerticalPosition getInstance(String value) {
        return (VerticalPosition) getInstance(TYPE, value);
    }


    // ---- ENUMERATION UTILITY FUNCTIONS ----


    public static int getVerticalPositionCount() {
        return getNumber(TYPE);
    }


    public static VerticalPosition getVerticalPosition(int index) {
        return (VerticalPosition) getInstance(TYPE, index);
    }


} // class VerticalPosition
