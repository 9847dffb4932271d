/*
 * Defines the three vertical alignments top, middle and bottom as shared constants of an
 * enumerated type, and looks them up by name or by index through the EnumeratedType base class,
 * always passing TYPE so these values are looked up apart from other enumerations.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/**
 * An immutable object which represents a string which defines
 * one of a set of valid Vertical Alignments.
 *
 */
public class VerticalAlignment extends EnumeratedType
    implements Serializable {

    public static final String SOURCE_VERSION_INFO =
       "uiweb_r4.79.0.8";

    public static final String TYPE = "VerticalAlignment";


    public static final String ALIGNMENT_TOP = "top";

    public static final String ALIGNMENT_MIDDLE = "middle";

    public static final String ALIGNMENT_BOTTOM = "bottom";


    public static final VerticalAlignment TOP = new VerticalAlignment(ALIGNMENT_TOP);

    public static final VerticalAlignment MIDDLE = new VerticalAlignment(ALIGNMENT_MIDDLE);

    public static final VerticalAlignment BOTTOM = new VerticalAlignment(ALIGNMENT_BOTTOM);


    /**
     * Private, so TOP, MIDDLE and BOTTOM are the only instances this class creates; each hands
     * TYPE and its string to the base class.
     */
    private VerticalAlignment(String value) {
        super(TYPE, value);
    }




    // ---- FACTORY METHODS ----


    public static VerticalAlignment getInstance(String value) {
        return (VerticalAlignment) getInstance(TYPE, value);
    }


    // ---- ENUMERATION UTILITY FUNCTIONS ----


    public static int getVerticalAlignmentCount() {
        return getNumber(TYPE);
    }


    public static VerticalAlignment getVerticalAlignment(int index) {
        return (VerticalAlignment) getInstance(TYPE, index);
    }


} // class VerticalAlignment
