package com.renlalio.metrica.reporting.uiweb.util.style;

import java.io.Serializable;

/**
Immutable object used to represent a <I>length</I>. 
**/
public class Length implements Serializable
{
/**
Specifies the source version information for this class.
**/
public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
/**
Value of this length.
**/
private double value;
/**
Units of this length.
**/
private LengthUnits units;
//..........................................................................
/**
@param value Value of the length.
@param units Units of the length.
*/
private Length(double value, LengthUnits units)
{
    // Checked here so that toString and toPixels can use units without a null test. The value
    // itself is not checked, so negative and NaN values are kept as given.
    if (units == null) throw new NullPointerException("Length: null units");
    this.value = value;
    this.units = units;
}
//..........................................................................
/**
@param value Value of the length.
@param units Units of the length.
@return The <CODE>Length</CODE> object with the given value and units.
*/
public static Length getInstance(double value, LengthUnits units)
{
   // Each call builds a new instance; equal values and units do not share one. toString prints the
   // value as a double, so 12 gives "12.0" followed by the unit name.
   return new Length(value, units);
}
//..........................................................................
/**
@return The units of this length.
*/
public LengthUnits getUnits() { return units; }
//..........................................................................
/**
@return The value of this length.
*/
public double getValue() { return value; }
//..........................................................................
/**
@return The <CODE>String</CODE> representation of this length;
it is equivalent to doing
<CODE>(getValue() + getUnits().getName())</CODE>.
*/
public String toString() { return value + units.getName(); }
//..........................................................................
/**
@return The number of pixels contained in this length, as computed
by its units.
*/
public int toPixels() { return units.toPixels(value); }
}
