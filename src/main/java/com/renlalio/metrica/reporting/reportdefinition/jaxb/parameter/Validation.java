/*
 * Type-safe enumeration of text box validation kinds, built the same way as Status: constructors
 * register each string in a static map, lookups are exact, and equality is identity.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Validation implements Serializable {

    private final String value;
    private final String lexicalValue;
    /**
     * Has to come before the constants, whose constructors store into it during static
     * initialization.
     */
    private static final Map valueMap = new HashMap();
    public static final String _INTEGER = "integer";
    public static final Validation INTEGER = new Validation(_INTEGER);
    public static final String _NONE = "none";
    public static final Validation NONE = new Validation(_NONE);
    public static final String _NUMBER = "number";
    public static final Validation NUMBER = new Validation(_NUMBER);

    protected Validation(String value) {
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

    public final boolean equals(Object o) {
        return super.equals(o);
    }

    /**
     * "number" returns NUMBER; an unknown or differently cased string such as "Number" throws an
     * IllegalArgumentException.
     */
    public static Validation fromValue(String lexicalValue) {
        Validation instance = (Validation) valueMap.get(lexicalValue);
        if (instance == null) {
            throw new IllegalArgumentException();
        }
        return instance;
    }

    public static Validation fromString(String value) {
        return fromValue(value);
    }

    /**
     * Returns the registered constant, so a deserialized value compares equal to it under
     * identity.
     */
    private Object readResolve() {
        return fromValue(getValue());
    }
}
