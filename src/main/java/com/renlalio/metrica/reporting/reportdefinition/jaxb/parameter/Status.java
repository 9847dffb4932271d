/*
 * Type-safe enumeration of the three parameter states: each constant registers itself in a static
 * map when it is built, and fromValue looks strings up there. Equality is identity, and
 * readResolve maps a deserialized copy back to the registered constant so that identity still
 * holds after serialization.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Status implements Serializable {

    private final String value;
    private final String lexicalValue;
    /**
     * Must be declared before the constants: static fields run in order, and each constant's
     * constructor writes into this map.
     */
    private static final Map valueMap = new HashMap();
    public static final String _READ_WRITE = "read-write";
    public static final Status READ_WRITE = new Status(_READ_WRITE);
    public static final String _READ_ONLY = "read-only";
    public static final Status READ_ONLY = new Status(_READ_ONLY);
    public static final String _HIDDEN = "hidden";
    public static final Status HIDDEN = new Status(_HIDDEN);

    /**
     * Protected, so a subclass can add values; any new instance overwrites an existing map entry
     * with the same string.
     */
    protected Status(String value) {
        this.value = value;
        this.lexicalValue = value;
        valueMap.put(value, this);
    }

    public String toString() {
        return lexicalValue;
    }

    public String getValue() {
        return value;
    }

    public final int hashCode() {
        return super.hashCode();
    }

    /**
     * Final and identity-based; correct only because every known value is a single registered
     * instance.
     */
    public final boolean equals(Object o) {
        return super.equals(o);
    }

    /**
     * Exact, case-sensitive match: "hidden" gives HIDDEN, while " hidden" or "Hidden" finds
     * nothing and throws an IllegalArgumentException with no message. HashMap allows a null key,
     * so null is also looked up and throws.
     */
    public static Status fromValue(String lexicalValue) {
        Status instance = (Status) valueMap.get(lexicalValue);
        if (instance == null) {
            throw new IllegalArgumentException();
        }
        return instance;
    }

    /**
     * Does no whitespace trimming, unlike TimeInterval.fromString.
     */
    public static Status fromString(String value) {
        return fromValue(value);
    }

    /**
     * Without this, deserializing would make a second object that the identity-based equals treats
     * as different from the constant.
     */
    private Object readResolve() {
        return fromValue(getValue());
    }
}
