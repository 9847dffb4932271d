package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/**
Font style enumerated data type. A font style specifies
appearance variants of font shapes; three members, <CODE>normal</CODE>,
<CODE>italic</CODE> and <CODE>oblique</CODE> are available.
**/
public class FontStyle extends EnumeratedType implements Serializable
{
/**
Specifies the source version information for this class.
**/
public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
/**
Specifies the type name of this object.
**/
public static final String TYPE = "FontStyle";
/**
Name of the <I>normal</I> style.
**/
public static final String STYLE_NORMAL = "normal";
/**
Name of the <I>italic</I> style.
**/
public static final String STYLE_ITALIC = "italic";
/**
Name of the <I>oblique</I> style.
**/
public static final String STYLE_OBLIQUE = "oblique";
/**
<I>Normal</I> font style.
**/
public static final FontStyle NORMAL = new FontStyle(STYLE_NORMAL);
/**
<I>Italic</I> font style.
**/
public static final FontStyle ITALIC = new FontStyle(STYLE_ITALIC);
/**
<I>Oblique</I> font style.
**/
public static final FontStyle OBLIQUE = new FontStyle(STYLE_OBLIQUE);
/**
Constructs the enumerated data value for this type.
@param name Name of the enumerated data value in this type.
*/
private FontStyle(String name)
{
   // Registers the member under TYPE. The constructor is private, so the members are the three
   // constants above.
   super(TYPE, name);
}
/**
Retrieves the enumerated data value for this type with the given name.
@param name Name of the enumerated data value in this type.
@return The enumerated data value for this type with the given name in it;
the null object if given <CODE>name</CODE> is either <CODE>null</CODE> or not a valid
data value of this type.
*/
public static FontStyle getInstance(String name)
{
   // The name must match one of STYLE_NORMAL, STYLE_ITALIC or STYLE_OBLIQUE exactly.
   return (FontStyle)getInstance(TYPE, name);
}
/**
@return The number of enumerated data values available for this type.
*/
public static int getFontStyleCount()
{
   return getNumber(TYPE);
}
/**
@param index An index for some enumerated data value in this type.
@return The enumerated data value with given index in this type;
the null object if the index is out of bounds.
*/
public static FontStyle getFontStyle(int index)
{
   // Indexes run over the same registry as the name lookup.
   return (FontStyle)getInstance(TYPE, index);
}
}
