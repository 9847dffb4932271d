/*
 * Defines normal, nowrap and pre as the values of an enumerated Whitespace type, resolving them by
 * name or index through EnumeratedType under TYPE.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/**
 * An immutable object which represents a string which defines
 * one of a set of valid Whitespaces.
 *
 */
public class Whitespace extends EnumeratedType
    implements Serializable {

    public static final String SOURCE_VERSION_INFO =
       "uiweb_r4.79.0.8";

    public static final String TYPE = "Whitespace";


    public static final String WHITESPACE_NORMAL = "normal";

    public static final String WHITESPACE_NOWRAP = "nowrap";

    public static final String WHITESPACE_PRE = "pre";


    public static final Whitespace NORMAL = new Whitespace(WHITESPACE_NORMAL);

    public static final Whitespace NOWRAP = new Whitespace(WHITESPACE_NOWRAP);

    public static final Whitespace PRE = new Whitespace(WHITESPACE_PRE);


    /**
     * Private, so NORMAL, NOWRAP and PRE are the only Whitespace objects this class creates, each
     * passing TYPE and its string to the base class.
     */
    private Whitespace(String value) {
        super(TYPE, value);
    }




    // ---- FACTORY METHODS ----


    public static Whitespace getInstance(String value) {
        // Returns whatever the base class finds for this string under TYPE, cast to Whitespace;
        // the result for an unknown string is decided by the base class.
        return (Whitespace) getInstance(TYPE, value);
    }


    // ---- ENUMERATION UTILITY FUNCTIONS ----


    public static int getWhitespaceCount() {
        return getNumber(TYPE);
    }


    public static Whitespace getWhitespace(int index) {
        return (Whitespace) getInstance(TYPE, index);
    }


} // class Whitespace
