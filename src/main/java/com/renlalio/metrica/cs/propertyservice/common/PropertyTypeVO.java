/*
 * Holds one property type: its name, group, display name, JavaType, an optional set of allowed
 * string values and a min/max range. The constructor rejects null arguments and, only when
 * javaType.hasRange() is true, checks the minimum against the type's absolute floor and then the
 * maximum against the stored minimum and the absolute ceiling. The allowed values are kept as null
 * when there are none. They convert to and from a comma-joined string through getEnumDBString and
 * convertDBStringToEnumValues. The package-private setters repeat the same range checks.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.OutOfRangeException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Type VO.
 *
 */
public class PropertyTypeVO extends PropertyType implements Serializable {

    //
    // Member Variables
    //
    private String name;
    private String propertyGroup;
    private String displayName;
    private JavaType javaType;
    /**
     * null means no enum restriction; the constructor never stores an empty set here, but
     * setEnumValues can.
     */
    private Set enumValues = null;
    /**
     * Checked against the JavaType's absolute bounds only when hasRange() is true; otherwise any
     * double is kept.
     */
    private double minimum;
    private double maximum;

//-------------------------------------------------------------------------
// CONSTRUCTOR
//-------------------------------------------------------------------------
    public PropertyTypeVO(String propertyTypeName,
                          String propertyGroup,
                          String displayName,
                          JavaType javaType,
                          Set enumValues,
                          double minimum,
                          double maximum) throws MetricaBusinessException {

        //
        // Parameter checks
        //
        ParameterChecker.ensureParameterNotNull(propertyTypeName, "propertyTypeName");
        ParameterChecker.ensureStringParameterHasNoSpaces(propertyTypeName, "propertyTypeName");
        ParameterChecker.ensureParameterNotNull(propertyGroup, "group");
        ParameterChecker.ensureParameterNotNull(displayName, "displayName");
        ParameterChecker.ensureParameterNotNull(javaType, "javaType");

        //
        // Set properties
        //
        this.name = new String(propertyTypeName);
        this.javaType = javaType;
        // The caller's set is copied, so later changes to it don't reach this type, and an empty
        // set becomes null.
        if (enumValues == null || enumValues.size() == 0)
            this.enumValues = null;
        else
            this.enumValues = new HashSet(enumValues);


        //
        // Set min & max
        //
        if (javaType.hasRange()) {
            checkMinimum(minimum);
        }
        // Must be assigned before the maximum is checked, because checkMaximum compares against
        // this.minimum; for example min 5 with max 5 is rejected.
        this.minimum = minimum;

        if (javaType.hasRange()) {
            checkMaximum(maximum);
        }
        this.maximum = maximum;


        this.displayName = displayName;

        this.propertyGroup = propertyGroup;
    }

//-------------------------------------------------------------------------
// PUBLIC METHODS
//-------------------------------------------------------------------------

    /**
     * Return name of property type
     */
    public String getName() {
        return this.name;
    }

    /**
     * Return group which Type belongs to
     */
    public String getGroup() {
        return propertyGroup;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public JavaType getJavaType() {
        return this.javaType;
    }

    /**
     * Get minimum allowed value.
     *
     */
    public double getMinimum() {
        return minimum;
    }

    /**
     * Get maximum allowed value.
     *
     */
    public double getMaximum() {
        return maximum;
    }

    /**
     * Returns a new empty set when unrestricted, otherwise the stored set itself, so changes a
     * caller makes to it change this type.
     */
    public Set getEnumValues() {
        if (enumValues == null)
            return new HashSet();
        else
            return enumValues;
    }

    public String getEnumDBString() {
        if (enumValues == null)
            return null;
        else if (enumValues.size() == 0) {
            // An empty set, which only setEnumValues can leave here, is reset to null so later
            // calls return through the first branch.
            this.enumValues = null;
            return null;
        }

        StringBuffer enumValuesString = new StringBuffer();
        Iterator iter = enumValues.iterator();
        String SEPERATOR = ",";
        while (iter.hasNext()) {
            // Elements must be Strings; any other element type throws ClassCastException.
            String enumValue = (String) iter.next();
            enumValuesString.append(enumValue + SEPERATOR);
        }
        // The set is non-empty here, so at least one comma was appended; for {a, b} this gives
        // "a,b", in HashSet iteration order.
        enumValuesString.deleteCharAt(enumValuesString.length() - 1); // remove ending comma.
        return new String(enumValuesString);
    }


    /**
     * Set PropertyGroup of type
     */
    void setGroup(String newGroup) {
        this.propertyGroup = newGroup;
    }

    void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Checks only the absolute lower bound, not the current maximum.
     */
    void setMinimum(double newMinimum) throws MetricaBusinessException {
        if (javaType.hasRange()) {
            checkMinimum(newMinimum);
        }

        minimum = newMinimum;
    }

    /**
     * The check uses the minimum stored now, so when moving a range down, for example 20..30 to
     * 0..10, call setMinimum(0) first; setMaximum(10) first would fail because 10 <= 20.
     */
    void setMaximum(double newMax) throws MetricaBusinessException {
        if (javaType.hasRange()) {
            checkMaximum(newMax);
        }

        maximum = newMax;
    }

    /**
     * Stores the set as given, without a copy.
     */
    void setEnumValues(Set newEnumValues) {
        this.enumValues = newEnumValues;
    }


    /**
     * Convert String representation of value to a double.
     */
    double convertToDouble(String aValue) throws MetricaBusinessException {
        return javaType.convertValue(aValue);
    }

//--------------------------------------------------------------------------
// PRIVATE METHODS
//-------------------------------------------------------------------------
    private void checkMinimum(double minValue) throws MetricaBusinessException {
        //
        // Check that minimum is >= javaType.getAbsoluteMin()
        //
        if (minValue < javaType.getAbsoluteMin()) {
            String message = "Min value [" + minValue + "]"
                             + " less than smallest possible value of [" + javaType.getAbsoluteMin() + "]";

            throw new OutOfRangeException(message);
        }
    }

    /**
     * Equal bounds fail the first test, so max must be strictly above min.
     */
    private void checkMaximum(double maxValue) throws MetricaBusinessException {
        //
        // Check that maximum is > minimum
        //
        if (maxValue <= this.minimum) {
            String message = "Max value [" + maxValue + "]"
                             + " is less than or equal to [" + this.minimum + "]";

            throw new OutOfRangeException(message);
        }
        //
        // Check that maximum is <= javaType.getAbsoluteMax()
        //
        else if (maxValue > javaType.getAbsoluteMax()) {
            String message = "Max value [" + maxValue + "]"
                             + " greater than largest possible value of [" + javaType.getAbsoluteMax() + "]";

            throw new OutOfRangeException(message);
        }
    }


    /**
     * Reverses getEnumDBString; a null input gives an empty set, duplicates collapse, and only the
     * whole string is trimmed, so "a, b" gives "a" and " b".
     */
    static public Set convertDBStringToEnumValues(String dbEnumString) {
        Set enumStringSet = new HashSet();
        if (dbEnumString == null)
            return enumStringSet;

        String trimmedDBEnumString = dbEnumString.trim();

        // the enum string is in the following format.
        // "<attribute_val1>,<attribute_val2>,<attribute_val3>,...".

        // find index of seperators and populate set with attr vals.
        int startIndex = 0;
        boolean allDone = false;
        String SEPERATOR = ",";
        do {
            int seperatorIndex =
                    trimmedDBEnumString.substring(startIndex).indexOf(SEPERATOR);
            if (seperatorIndex == -1) { // reached end
                // For the last value, the length of what remains is used as the offset; for "a,b"
                // the second pass has startIndex 2 and offset 3 - 2 = 1, giving "b".
                seperatorIndex = trimmedDBEnumString.length() - startIndex;
                allDone = true;
            }
            // The offset counts from startIndex, so it is added back; a trailing comma produces a
            // final empty value.
            String enumValue = trimmedDBEnumString.substring(startIndex, startIndex + seperatorIndex);
            enumStringSet.add(enumValue);
            startIndex = startIndex + seperatorIndex + 1;
        }
        while (!allDone);
        return enumStringSet;
    }

}
