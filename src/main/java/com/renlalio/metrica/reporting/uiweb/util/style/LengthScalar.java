package com.renlalio.metrica.reporting.uiweb.util.style;

import java.text.NumberFormat;
import java.text.ParsePosition;

/**
Immutable object used to represent a <I>length scalar value</I>.
A length scalar value is comprised of two items:
<UL>

<LI><I>the numeric value of the length</I></LI>

<LI><I>a string containing optional units for the length</I></LI>

</UL>
**/
public class LengthScalar
{
/**
Specifies the source version information for this class.
**/
public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
/**
Length value.
**/
private double value;
/**
Length units.
**/
private String units;
/**
 * Shared default-locale parser; NumberFormat is not thread-safe, so every use locks it.
 */
private final static NumberFormat parser = NumberFormat.getInstance();
//..........................................................................
/**
@param units The units of the length.
@param value The value of the length.
*/
private LengthScalar(double value, String units)
{
    // Null units become "", so getUnits never returns null.
    this.units = (units == null) ? "" : units;
    this.value = value;
}
//..........................................................................
/**
@param units The units of the length.
@param value The value of the length.
@return the <CODE>LengthScalar</CODE> object with the given units and value.
*/
public static LengthScalar getInstance(double value, String units)
{
   return new LengthScalar(value, units);
}
//..........................................................................
/**
@param text The <CODE>String</CODE> representation of a length scalar
in the form "..numeric value..units..".
@return the <CODE>LengthScalar</CODE> object resulting from the
given <CODE>String</CODE> representation; it may be the null object
if the given <CODE>text</CODE> does not represent a
valid length scalar item.
*/
public static LengthScalar getInstance(String text)
{
   if (text == null) return null;
   // Trimmed first so leading blanks do not stop the number parse at position 0.
   text = text.trim();
   if (text.length() == 0)
      return null;
   else
   {  // retrieve first part of the string as a number
      ParsePosition pos = new ParsePosition(0); // parsing position
      Number num = null;
      synchronized (parser)
      {
         // Parsing stops at the end of the longest numeric prefix. In an English locale, "12.5 px"
         // gives 12.5 and "1,200px" gives 1200, since grouping separators are accepted.
         num = parser.parse(text, pos);
      }
      // A failed parse leaves the index at 0, so "px" gives null. A number alone, such as "12",
      // gives the units "".
      return ((pos.getErrorIndex() == -1) && (pos.getIndex() != 0) && (num != null)) ?
             getInstance(num.doubleValue(), 
      // retrieve last part of the string as a units item
                         text.substring(pos.getIndex()).trim()) : null;
   }
}
/**
@return The length units.
*/
public String getUnits() { return units; }
/**
@return The length value.
*/
public double getValue() { return value; }
}
