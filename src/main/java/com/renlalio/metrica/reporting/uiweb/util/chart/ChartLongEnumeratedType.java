package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/**
 * An enumeration type for typesafe enums of long-like constants.
 */
public abstract class ChartLongEnumeratedType
	extends EnumeratedType
	implements Serializable
{
    /** The version of the source code from which this class was compiled */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    //-- static fields
    //-- instance fields
    /** The chart value */
    private long value;

    /**
     * Construct a new instance
     */
    protected ChartLongEnumeratedType(String name, String displayName, long value) {
        // The value is fixed at construction; there is no setter.
        super(name, displayName);
        this.value = value;
    }

    /**
     * This leaves the value at 0 and calls the superclass's no-argument constructor.
     */
    protected ChartLongEnumeratedType() {
    }
     /* Get the long value of this element*/
    public  long getValue() {
        return this.value;
    }
} // end class ChartLongEnumeratedType
