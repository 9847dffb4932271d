/*
 * Defines visible, hidden and collapse as the values of an enumerated Visibility type, and finds
 * them by name or by index through EnumeratedType using TYPE as the key.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

/**
 * An immutable object which represents a string which defines
 * one of a set of valid Visibilities.
 *
 */
public class Visibility extends EnumeratedType {

    public static final String SOURCE_VERSION_INFO =
       "uiweb_r1.8.0.latest";

    public static final String TYPE = "Visibility";


    public static final String VISIBILITY_VISIBLE = "visible";

    public static final String VISIBILITY_HIDDEN = "hidden";

    public static final String VISIBILITY_COLLAPSE = "collapse";



    public static final Visibility VISIBLE = new Visibility(VISIBILITY_VISIBLE);

    public static final Visibility HIDDEN = new Visibility(VISIBILITY_HIDDEN);

    public static final Visibility COLLAPSE = new Visibility(VISIBILITY_COLLAPSE);


    /**
     * Private, so VISIBLE, HIDDEN and COLLAPSE are the only instances; each passes TYPE and its
     * string up to the base class.
     */
    private Visibility(String value) {
        super(TYPE, value);
    }




    // ---- FACTORY METHODS ----


    public static Visibility getInstance(String value) {
        return (Visibility) getInstance(TYPE, value);
    }


    // ---- ENUMERATION UTILITY FUNCTIONS ----


    public static int getVisibilityCount() {
        // Gives the count the base class reports for TYPE; use it with getVisibility to walk the
        // values by index.
        return getNumber(TYPE);
    }


    public static Visibility getVisibility(int index) {
        return (Visibility) getInstance(TYPE, index);
    }


} // class Visibility
