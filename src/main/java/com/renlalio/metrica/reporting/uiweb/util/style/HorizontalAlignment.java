package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/**
Horizontal alignment enumerated data type. A horizontal alignment specifies
how to horizontally align text inside a horizontal extent;
four members, <CODE>left, right, center and justify</CODE>,
are available.
**/
public class HorizontalAlignment extends EnumeratedType implements Serializable
{
/**
Specifies the source version information for this class.
**/
public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
/**
Specifies the type name of this object.
**/
public static final String TYPE = "HorizontalAlignment";
/**
Name of the <I>left</I> alignment.
**/
public static final String ALIGNMENT_LEFT = "left";
/**
Name of the <I>right</I> alignment.
**/
public static final String ALIGNMENT_RIGHT = "right";
/**
Name of the <I>center</I> alignment.
**/
public static final String ALIGNMENT_CENTER = "center";
/**
Name of the <I>justify</I> alignment.
**/
public static final String ALIGNMENT_JUSTIFY = "justify";
/**
<I>Left</I> horizontal alignment.
**/
public static final HorizontalAlignment LEFT = new HorizontalAlignment(ALIGNMENT_LEFT);
/**
<I>Right</I> horizontal alignment.
**/
public static final HorizontalAlignment RIGHT = new HorizontalAlignment(ALIGNMENT_RIGHT);
/**
<I>Center</I> horizontal alignment.
**/
public static final HorizontalAlignment CENTER = new HorizontalAlignment(ALIGNMENT_CENTER);
/**
<I>Justify</I> horizontal alignment.
**/
public static final HorizontalAlignment JUSTIFY = new HorizontalAlignment(ALIGNMENT_JUSTIFY);
/**
Constructs the enumerated data value for this type.
@param name Name of the enumerated data value in this type.
*/
private HorizontalAlignment(String name)
{
   // The registry is keyed by TYPE as well as by name, so "left" here does not clash with
   // HorizontalPosition.LEFT.
   super(TYPE, name);
}
/**
Retrieves the enumerated data value for this type with the given name.
@param name Name of the enumerated data value in this type.
@return The enumerated data value for this type with the given name in it;
the null object if given <CODE>name</CODE> is either <CODE>null</CODE> or not a valid
data value of this type.
*/
public static HorizontalAlignment getInstance(String name)
{
   // The name must match one of the four ALIGNMENT_ constants exactly; other texts give null.
   return (HorizontalAlignment)getInstance(TYPE, name);
}
/**
@return The number of enumerated data values available for this type.
*/
public static int getHorizontalAlignmentCount()
{
   // Counts the members registered under TYPE, which are the four constants above.
   return getNumber(TYPE);
}
/**
@param index An index for some enumerated data value in this type.
@return The enumerated data value with given index in this type;
the null object if the index is out of bounds.
*/
public static HorizontalAlignment getHorizontalAlignment(int index)
{
   // Indexes run over the same registry as the name lookup.
   return (HorizontalAlignment)getInstance(TYPE, index);
}
}
