package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/**
Horizontal position enumerated data type. A horizontal position specifies
where to place text relative to a point; three elements,
<CODE>left, right</CODE> and <CODE>center</CODE>, are available.
**/
public class HorizontalPosition extends EnumeratedType implements Serializable
{
/**
Specifies the source version information for this class.
**/
public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
/**
Specifies the type name of this object.
**/
public static final String TYPE = "HorizontalPosition";
/**
Name of the <I>left</I> horizontal position.
**/
public static final String POSITION_LEFT = "left";
/**
Name of the <I>right</I> horizontal position.
**/
public static final String POSITION_RIGHT= "right";
/**
Name of the <I>center</I> horizontal position.
**/
public static final String POSITION_CENTER = "center";
/**
<I>Left</I> horizontal position.
**/
public static final HorizontalPosition LEFT = new HorizontalPosition(POSITION_LEFT);
/**
<I>Right</I> horizontal position.
**/
public static final HorizontalPosition RIGHT = new HorizontalPosition(POSITION_RIGHT);
/**
<I>Center</I> horizontal position.
**/
public static final HorizontalPosition CENTER = new HorizontalPosition(POSITION_CENTER);
/**
Constructs the enumerated data value for this type.
@param name Name of the enumerated data value in this type.
*/
private HorizontalPosition(String name)
{
   // The registry is keyed by TYPE as well as by name, so "left" here does not clash with
   // HorizontalAlignment.LEFT.
   super(TYPE, name);
}
/**
Retrieves the enumerated data value for this type with the given name.
@param name Name of the enumerated data value in this type.
@return The enumerated data value for this type with the given name in it;
the null object if given <CODE>name</CODE> is either <CODE>null</CODE> or not a valid
data value of this type.
*/
public static HorizontalPosition getInstance(String name)
{
   // The name must match one of the three POSITION_ constants exactly; other texts give null.
   return (HorizontalPosition)getInstance(TYPE, name);
}
/**
@return The number of enumerated data values available for this type.
*/
public static int getHorizontalPositionCount()
{
   // Counts the members registered under TYPE, which are the three constants above.
   return getNumber(TYPE);
}
/**
@param index An index for some enumerated data value in this type.
@return The enumerated data value with given index in this type;
the null object if the index is out of bounds.
*/
public static HorizontalPosition getHorizontalPosition(int index)
{
   // Indexes run over the same registry as the name lookup.
   return (HorizontalPosition)getInstance(TYPE, index);
}
}
