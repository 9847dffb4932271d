package com.klg.jclass.util;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.JCTypeConverter: text to number,
 * boolean and enumeration values and back, a default where the text does not parse.
 */
public class JCTypeConverter {

    public static int toInt(String s, int def) {
        if (s == null)
            return def;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double toDouble(String s, double def) {
        if (s == null)
            return def;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean toBoolean(String s, boolean def) {
        if (s == null)
            return def;
        s = s.trim();
        if (s.equalsIgnoreCase("true"))
            return true;
        if (s.equalsIgnoreCase("false"))
            return false;
        return def;
    }

    /** The value of the name s (case ignored) in strings; a number is taken as it is. */
    public static int toEnum(String s, String what, String[] strings, int[] values, int def) {
        if (s == null)
            return def;
        s = s.trim();
        for (int i = 0; i < strings.length; i++)
            if (strings[i].equalsIgnoreCase(s))
                return values[i];
        for (int i = 0; i < values.length; i++)
            if (String.valueOf(values[i]).equals(s))
                return values[i];
        System.err.println("Bad value for " + what + ": " + s);
        return def;
    }

    public static String fromEnum(int value, String[] strings, int[] values) {
        for (int i = 0; i < values.length; i++)
            if (values[i] == value)
                return strings[i];
        return null;
    }
}
