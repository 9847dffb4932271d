package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/**
Font weight enumerated data type. A font weight specifies the
<I>darkness</I> (<I>boldness</I>) of a font, either by name
(<CODE>"normal"</CODE>, <CODE>"bold"</CODE>, <CODE>"bolder"</CODE>,
<CODE>"lighter"</CODE>) or by numeric value
(<CODE>"0", "100", ..., "1000"</CODE>); each weight tells whether
it is bold.
**/
public class FontWeight extends EnumeratedType implements Serializable
{
/**
Specifies the source version information for this class.
**/
public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
/**
Specifies the type name of this object.
**/
public static final String TYPE = "FontWeight";
/**
Name of the zero weight.
**/
public static final String WEIGHT_0 = "0";
/**
Name of the first weight.
**/
public static final String WEIGHT_100 = "100";
/**
Name of the second weight.
**/
public static final String WEIGHT_200 = "200";
/**
Name of the third weight.
**/
public static final String WEIGHT_300 = "300";
/**
Name of the fourth weight.
**/
public static final String WEIGHT_400 = "400";
/**
Name of the fifth weight.
**/
public static final String WEIGHT_500 = "500";
/**
Name of the sixth weight.
**/
public static final String WEIGHT_600 = "600";
/**
Name of the seventh weight.
**/
public static final String WEIGHT_700 = "700";
/**
Name of the eighth weight.
**/
public static final String WEIGHT_800 = "800";
/**
Name of the ninth weight.
**/
public static final String WEIGHT_900 = "900";
/**
Name of the tenth weight.
**/
public static final String WEIGHT_1000 = "1000";
/**
Name indicating the default weight.
**/
public static final String WEIGHT_NORMAL = "normal";
/**
Name indicating a weight bolder than the <I>inherited weight</I>.
**/
public static final String WEIGHT_BOLDER = "bolder";
/**
Name indicating a weight lighter than the <I>inherited weight</I>.
**/
public static final String WEIGHT_LIGHTER = "lighter";
/**
Name indicating the bold weight.
**/
public static final String WEIGHT_BOLD = "bold";
/**
Zero weight (not bold).
**/
public static final FontWeight W0 =
       new FontWeight("0", false);
/**
First weight (not bold).
**/
public static final FontWeight W100 =
       new FontWeight(WEIGHT_100, false);
/**
Second weight (not bold).
**/
public static final FontWeight W200 =
       new FontWeight(WEIGHT_200, false);
/**
Third weight (not bold).
**/
public static final FontWeight W300 =
       new FontWeight(WEIGHT_300, false);
/**
Fourth weight (not bold).
**/
public static final FontWeight W400 =
       new FontWeight(WEIGHT_400, false);
/**
Fifth weight (not bold).
**/
public static final FontWeight W500 =
       new FontWeight(WEIGHT_500, false);
/**
Sixth weight (not bold).
**/
public static final FontWeight W600 =
       new FontWeight(WEIGHT_600, false);
/**
Seventh weight (bold).
**/
public static final FontWeight W700 =
       new FontWeight(WEIGHT_700, true);
/**
Eighth weight (bold).
**/
public static final FontWeight W800 =
       new FontWeight(WEIGHT_800, true);
/**
Ninth weight (bold).
**/
public static final FontWeight W900 =
       new FontWeight(WEIGHT_900, true);
/**
Tenth weight (bold).
**/
public static final FontWeight W1000 =
       new FontWeight(WEIGHT_1000, true);
/**
Default weight (not bold).
**/
public static final FontWeight NORMAL =
       new FontWeight(WEIGHT_NORMAL, false);
/**
Bold weight.
**/
public static final FontWeight BOLD =
       new FontWeight(WEIGHT_BOLD, true);
/**
Requests a weight bolder than the <I>inherited weight</I> (bold).
**/
public static final FontWeight BOLDER =
       new FontWeight(WEIGHT_BOLDER, true);
/**
Requests a weight lighter than the <I>inherited weight</I> (not bold).
**/
public static final FontWeight LIGHTER =
       new FontWeight(WEIGHT_LIGHTER, false);
//..........................................................................
/**
Whether this weight is bold or not (that is, more dark
than <CODE>NORMAL</CODE>).
*/
private boolean bold;
//..........................................................................
/**
Constructs the enumerated data value for this type.
@param name Name of the enumerated data value in this type.
@param bold Whether this weight is bold or not.
*/
private FontWeight(String name, boolean bold)
{
   // The bold flag is fixed per member. 700 to 1000, BOLD and BOLDER are bold; 0 to 600, NORMAL
   // and LIGHTER are not. BOLDER and LIGHTER are not resolved against an inherited weight, so
   // isBold reports the fixed flag whatever the context.
   super(TYPE, name);
   this.bold = bold;
}
/**
Retrieves the enumerated data value for this type with the given name.
@param name Name of the enumerated data value in this type.
@return The enumerated data value for this type with the given name in it;
the null object if given <CODE>name</CODE> is either <CODE>null</CODE> or not a valid
data value of this type.
*/
public static FontWeight getInstance(String name)
{
   // Numeric weights are looked up by their text: "700" finds W700. A value between the steps,
   // such as "650", is not a member.
   return (FontWeight)getInstance(TYPE, name);
}
/**
@return True if this font weight is more dark than
<CODE>NORMAL</CODE> (that is, this weight is <I>bold</I>);
False otherwise.
**/
public boolean isBold() { return bold; }
/**
@return The number of enumerated data values available for this type.
*/
public static int getFontWeightCount()
{
   // Counts the numeric and the named members together, since both register under TYPE.
   return getNumber(TYPE);
}
/**
@param index An index for some enumerated data value in this type.
@return The enumerated data value with given index in this type;
the null object if the index is out of bounds.
*/
public static FontWeight getFontWeight(int index)
{
   // Indexes run over the same registry as the name lookup.
   return (FontWeight)getInstance(TYPE, index);
}
}
