/*
 * Type-safe enumeration of integer intervals, built like Status but keyed by Integer: each
 * constant's constructor stores its int, its printed form and a map entry. fromString collapses
 * whitespace, parses the int and looks it up, and readResolve keeps deserialized values identical
 * to the constants.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import com.sun.xml.bind.WhiteSpaceProcessor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;

public class TimeInterval implements Serializable {

    private final int value;
    private final String lexicalValue;
    /**
     * Declared before the constants because their constructors fill it during static
     * initialization.
     */
    private static final Map valueMap = new HashMap();
    public static final int _ONE_MINUTE = DatatypeConverter.parseInt("1");
    public static final TimeInterval ONE_MINUTE = new TimeInterval(_ONE_MINUTE);
    public static final int _TWO_MINUTES = DatatypeConverter.parseInt("2");
    public static final TimeInterval TWO_MINUTES = new TimeInterval(_TWO_MINUTES);
    public static final int _FIVE_MINUTES = DatatypeConverter.parseInt("5");
    public static final TimeInterval FIVE_MINUTES = new TimeInterval(_FIVE_MINUTES);
    public static final int _TEN_MINUTES = DatatypeConverter.parseInt("10");
    public static final TimeInterval TEN_MINUTES = new TimeInterval(_TEN_MINUTES);
    public static final int _FIFTEEN_MINUTES = DatatypeConverter.parseInt("15");
    public static final TimeInterval FIFTEEN_MINUTES = new TimeInterval(_FIFTEEN_MINUTES);
    public static final int _TWENTY_MINUTES = DatatypeConverter.parseInt("20");
    public static final TimeInterval TWENTY_MINUTES = new TimeInterval(_TWENTY_MINUTES);
    public static final int _THIRTY_MINUTES = DatatypeConverter.parseInt("30");
    public static final TimeInterval THIRTY_MINUTES = new TimeInterval(_THIRTY_MINUTES);
    public static final int _SIXTY_MINUTES = DatatypeConverter.parseInt("60");
    public static final TimeInterval SIXTY_MINUTES = new TimeInterval(_SIXTY_MINUTES);

    /**
     * The lexical form is the int printed back, so 15 gives "15" for toString.
     */
    protected TimeInterval(int value) {
        this.value = value;
        this.lexicalValue = DatatypeConverter.printInt(value);
        // A fresh Integer works as a key because Integer equality is by value, not identity.
        valueMap.put(new Integer(value), this);
    }

    public String toString() {
        return lexicalValue;
    }

    public int getValue() {
        return value;
    }

    public final int hashCode() {
        return super.hashCode();
    }

    public final boolean equals(Object o) {
        return super.equals(o);
    }

    /**
     * Only the eight registered values succeed: 30 returns THIRTY_MINUTES, while 7 throws an
     * IllegalArgumentException.
     */
    public static TimeInterval fromValue(int lexicalValue) {
        TimeInterval instance = (TimeInterval) valueMap.get(new Integer(lexicalValue));
        if (instance == null) {
            throw new IllegalArgumentException();
        }
        return instance;
    }

    /**
     * Whitespace is collapsed first, so " 15 " becomes "15", parses to 15 and returns
     * FIFTEEN_MINUTES; text that is not an integer fails in parseInt before any lookup.
     */
    public static TimeInterval fromString(String value) {
        return fromValue(DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
    }

    /**
     * Maps a deserialized instance back to its registered constant so identity-based equals keeps
     * working.
     */
    private Object readResolve() {
        return fromValue(getValue());
    }
}
