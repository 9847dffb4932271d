/*
 * Defines the shared parts of a named-value list: a non-empty string check used by the base and
 * its subclasses, and the nested Value holder that pairs a label and a value with a date or string
 * type tag. Subclasses supply the storage and its string form.
 */
package com.renlalio.metrica.reporting.reportservice.utils.namedvaluelist;

/**
 * NVList provides an ability to have various named values.
 */
public abstract class NVList {
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/namedvaluelist/NVList.java reporting_r4.79.0.4:aset.002360:1:1 03/15/04 @(#)";
    /**
     * Returns false for null or a zero-length string; a string of only spaces passes here, so
     * callers that need real content must trim first.
     */
    static boolean isValid(String aString) {
        boolean isValid = true;

        if (null == aString) isValid = false;
        if (isValid && 0 == aString.length()) isValid = false;

        return isValid;
    }

    /**
     * @return A String representation of the NVList subclass
     * @see java.lang.Object#toString() */
    public abstract String toString();

    /**
     * Class Value represents a Value within the NVList, along with associated meta information.
     */
    public static class Value {
        /**
         * A Value built through the constructor can only hold DATE_TYPE (0) or STRING_TYPE (1),
         * since setType rejects every other number.
         */
        public static int UNKNOWN_TYPE = -1;
        public static int DATE_TYPE = 0;
        public static int STRING_TYPE = 1;

        /**
         * Runs each argument through its setter, so a null or a bad type throws
         * IllegalArgumentException, and the label and value are stored trimmed.
         */
        public Value(String aLabel,
                     String aValue,
                     int aType) {
            setLabel(aLabel);
            setValue(aValue);
            setType(aType);
        }

        public void setLabel(String aString) {
            if (null == aString) throw new IllegalArgumentException("Null Label");
            _label = aString.trim();
        }

        public void setValue(String aValue) {
            if (null == aValue) throw new IllegalArgumentException("Null Value");
            _value = aValue.trim();
        }

        public void setType(int aType) {
            if (DATE_TYPE != aType && STRING_TYPE != aType) {
                throw new IllegalArgumentException("Illegal Type: " + aType);
            }
            _type = aType;
        }

        public String getLabel() {
            return _label;
        }

        public String getValue() {
            return _value;
        }

        public int getType() {
            return _type;
        }

        public boolean isValid() {
            boolean isValid = true;

            if (UNKNOWN_TYPE == _type || null == _label || null == _value) {
                isValid = false;
            }

            // A value of only whitespace is trimmed to an empty string by setValue, so new
            // Value("Date", "  ", DATE_TYPE) builds but reports invalid here.
            if (!NVList.isValid(_value)) isValid = false;

            return isValid;
        }

        /**
         * @return String representation of this object */
        public String toString() {
            return "Label: "
                + _label
                + " "
                + "Value: "
                + _value
                + " "
                + "Type: "
                + _type;
        }

        private String _label = null;
        private String _value = null;
        private int _type = UNKNOWN_TYPE;
    }// End inner class Value.
}
