/*
 * Defines the five alarm severity constants, each wrapping one string. It also keeps a registry
 * that maps each string back to its constant. The constructor registers every instance in
 * valueMap, so fromValue and fromString can resolve parsed text to the shared constant.
 */
package com.renlalio.metrica.alarms.alarmxml;

import java.util.HashMap;
import java.util.Map;

public class AlarmSeverity {

    /**
     * Initialized at declaration, before the static block runs, because static initialization
     * follows textual order and each constructor call there puts into this map.
     */
    private final static Map valueMap = new HashMap();
    public final static AlarmSeverity CLEAR;
    public final static AlarmSeverity CRITICAL;
    public final static AlarmSeverity MAJOR;
    public final static AlarmSeverity MINOR;
    public final static AlarmSeverity WARNING;
    public final static String _CLEAR = "Clear";
    public final static String _CRITICAL = "Critical";
    public final static String _MAJOR = "Major";
    public final static String _MINOR = "Minor";
    public final static String _WARNING = "Warning";
    private final String value;
    private final String lexicalValue;

    protected AlarmSeverity(String v) {
        value = v;
        lexicalValue = v;
        valueMap.put(v, this);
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
     * Lookup is exact and case-sensitive: "Major" returns MAJOR, while "major" or " Major" finds
     * nothing and throws an IllegalArgumentException with no message.
     */
    public static AlarmSeverity fromValue(String v) {
        AlarmSeverity c = ((AlarmSeverity) valueMap.get(v));
        if (c == null) {
            throw new IllegalArgumentException();
        } else {
            return c;
        }
    }

    public static AlarmSeverity fromString(String v) {
        return fromValue(v);
    }

    static {
        CLEAR = new AlarmSeverity("Clear");
        CRITICAL = new AlarmSeverity("Critical");
        MAJOR = new AlarmSeverity("Major");
        MINOR = new AlarmSeverity("Minor");
        WARNING = new AlarmSeverity("Warning");
    }
}
