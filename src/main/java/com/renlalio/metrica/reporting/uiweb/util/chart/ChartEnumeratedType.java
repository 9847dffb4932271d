package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

/**
 * An enumeration type for typesafe enums of integer-like constants.
 */
public abstract class ChartEnumeratedType
	extends EnumeratedType
{
    /** The version of the source code from which this class was compiled */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    //-- static fields
    //-- instance fields
    /** The chart value */
    private int value;

    /**
     * Construct a new instance
     */
    protected ChartEnumeratedType(String name, String displayName, int value) {
        // The value is fixed at construction; there is no setter.
        super(name, displayName);
        this.value = value;
    }

    /**
     * This leaves the value at 0 and calls the superclass's no-argument constructor.
     */
    protected ChartEnumeratedType() {
    }
     /* Get the integer value of this element*/
    public  int getValue() {
        return this.value;
    }
} // end class ChartEnumeratedType
