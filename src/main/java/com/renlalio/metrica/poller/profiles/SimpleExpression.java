package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.administration.PropertyManager;

import java.io.Serializable;

/**
 * Class to represent the basic expression used by filters to define a rule.
 * An expression is composed by a variable name, an operator, and a value.
 * Objects of this class are immutable.
 */

public class SimpleExpression implements Serializable {
    /**
     * Name for the variable in the expression.
     */

    private String variableName = null;

    /**
     * Operator applied to the expression.
     */

    private int op = -1;

    /**
     * Value to test for the expression to be evaluated to true (or
     * acceptable).
     */

    private String value = null;

    /**
     * Flag representing whether the expression is case sensitive or not.
     * False means it is NOT case sensitive.
     */

    private boolean caseSensitive = false;


    /**
     * Constructor
     *
     * @param   varName     Name of the varname in the expression
     * @param   op          Operator to test for acceptance of the variable
     *                      against the value.
     * @param   value       The string that will be compared against the string
     *                      value of the variable (no conversions are done to the
     *                      value) using matching and relational operators.
     */

    SimpleExpression(String varName, int op, String value) {
        // The setting is read once per instance, so an expression keeps its case mode even if the
        // property changes later. A missing property, or any value other than "true" in any case,
        // yields false through Boolean's parsing. The catch handles a failing PropertyManager.
        try {
            caseSensitive = (new Boolean(PropertyManager.getInstance().
                getProperty("profiles.filter.casesensitive"))).booleanValue();
        }
        catch (Exception e) {
            // we take a safe choice
            caseSensitive = false;
        }
        this.variableName = varName;
        this.op = op;
        // In case-insensitive mode the value is upper-cased once here and the input on every
        // check, so both sides are compared in upper case. value must not be null.
        if (caseSensitive) {
            this.value = value;
        }
        else {
            this.value = value.toUpperCase();
        }
    }

    /**
     * Get method for first the variable in the expression
     *
     * @return      The name of the variable
     */

    public String getVariable() {
        return variableName;
    }

    /**
     * Get method for the operator
     *
     * @return      The operator
     */

    public int getOperator() {
        return op;
    }

    /**
     * Get method for the value to compare the variable against
     *
     * @return      The value in the expression
     */

    public String getValue() {
        return value;
    }

    /**
     * Check the expression defined for an input (the variable name is
     * not used during this test).  If the input satisfies the operator
     * against the value, the expression is satisfied
     *
     * @param   input   Input (a String) to check the expression against
     * @return  boolean true for a match of the input against the expression,
     *          false otherwise.
     */

    public boolean checkExpression(String input) {
        String transformedInput = null;
        // transform the input if necessary
        if (caseSensitive) {
            // input must not be null in either mode.
            transformedInput = input;
        }
        else {
            transformedInput = input.toUpperCase();
        }

        // Operator codes: 0 contains, 1 does not contain, 2 >, 3 >=, 4 <, 5 <=, 6 ==, 7 !=. Any
        // other code never matches.
        switch(op) {
        case 0:
            // An empty value is found at index 0 of every input, so operator 0 always matches and
            // operator 1 never does.
            if (transformedInput.indexOf(value) == -1) {
                return false;
            }
            else {
                return true;
            }
        case 1:
            if (transformedInput.indexOf(value) == -1) {
                return true;
            }
            else {
                return false;
            }
        case 2:
            try {
                // Integers are compared only when both sides parse. Otherwise the strings are
                // compared lexicographically: input "9.5" against value "10" does not parse, and
                // it counts as greater because '9' sorts after '1'.
                return (Integer.parseInt(input) > Integer.parseInt(value));
            }
            catch (NumberFormatException e) {
                return (transformedInput.compareTo(value) > 0);
            }
        case 3:
            try {
                return (Integer.parseInt(input) >= Integer.parseInt(value));
            }
            catch (NumberFormatException e) {
                return (transformedInput.compareTo(value) >= 0);
            }
        case 4:
            try {
                return (Integer.parseInt(input) < Integer.parseInt(value));
            }
            catch (NumberFormatException e) {
                return (transformedInput.compareTo(value) < 0);
            }
        case 5:
            try {
                return (Integer.parseInt(input) <= Integer.parseInt(value));
            }
            catch (NumberFormatException e) {
                return (transformedInput.compareTo(value) <= 0);
            }
        case 6:
            try {
                return (Integer.parseInt(input) == Integer.parseInt(value));
            }
            catch (NumberFormatException e) {
                return (transformedInput.compareTo(value) == 0);
            }
        case 7:
            try {
                return (Integer.parseInt(input) != Integer.parseInt(value));
            }
            catch (NumberFormatException e) {
                return (transformedInput.compareTo(value) != 0);
            }
        default:
            return false;
        }
    }

    /**
     * Returns a String representation of this instance
     *
     * @return  A String representation of this instance, giving the values
     *          of its fields.
     */

    public String toString() {
        StringBuffer result = new StringBuffer();
        // op indexes FilterProfile.operators, so it must be a valid index there or this throws.
        result.append("(" + variableName + " " + FilterProfile.operators[op] + " " + value + ")");
        return result.toString();
    }
}
