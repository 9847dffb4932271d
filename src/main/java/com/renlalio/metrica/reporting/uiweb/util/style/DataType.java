package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.chart.TimeUnit;
import com.renlalio.metrica.reporting.uiweb.util.table.AbstractPageCondition;
import com.renlalio.metrica.reporting.uiweb.util.table.Page;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
Simple data type conditions: text, date/time, number, unknown and null
data types, plus the <I>any</I>, <I>no</I>, <I>any non-null</I> and
<I>any known</I> data types.

NOTE: a TimePeriod object is accepted as a date/time value; it is
formatted according to the starting instant of the time period.
**/
public abstract class DataType extends AbstractPageCondition {
/**
Specifies the source version information for this class.
**/
public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
/**
Specifies the name of the condition for which data type instances
are managed by this class.
**/
public static final String CONDITION = "data-type";
/**
Specifies the type name for the text data type instance.
**/
public static final String TYPE_TEXT = "text";
/**
Specifies the type name for the date/time data type instance.
**/
public static final String TYPE_DATE = "date";
/**
Specifies the type name for the number data type instance.
**/
public static final String TYPE_NUMBER = "number";
/**
Specifies the type name for the unknown data type instance.
**/
public static final String TYPE_UNKNOWN = "unknown";
/**
Specifies the type name for the null data type instance.
**/
public static final String TYPE_NULL = "null";
/**
Specifies the type name for the <I>any data type</I> data type instance.
**/
public static final String TYPE_ALL = "all";
/**
Specifies the type name for the <I>no data type</I> data type instance.
**/
public static final String TYPE_NONE = "none";
/**
Specifies the type name for the <I>any non-null data type</I>
data type instance.
**/
public static final String TYPE_NON_NULL = "non-null";
/**
Specifies the type name for the <I>any known data type</I>
data type instance.
**/
public static final String TYPE_KNOWN = "known";
/**
The text data type instance.
**/
public static final DataType TEXT = new TextDataType();
/**
The date/time data type instance.
**/
public static final DataType DATE = new DateDataType();
/**
The number data type instance.
**/
public static final DataType NUMBER = new NumberDataType();
/**
The unknown data type instance.
**/
public static final DataType UNKNOWN = new UnknownDataType();
/**
The null data type instance.
**/
public static final DataType NULL = new NullDataType();
/**
The <I>any data type</I> data type instance. This data type
matches any data value.
**/
public static final DataType ALL = new AllDataType();
/**
The <I>no data type</I> data type instance. This data type
matches no data value.
**/
public static final DataType NONE = new NoneDataType();
/**
The <I>any non-null data type</I> data type instance. This data type
matches any non-null data value.
**/
public static final DataType NON_NULL = new NonNullDataType();
/**
The <I>any known data type</I> data type instance. This data type
matches the null value and any text, number or date/time value.
**/
public static final DataType KNOWN = new KnownDataType();
/**
A <CODE>SimpleDateFormat</CODE> object to format dates as
date and time texts.
**/
private static final SimpleDateFormat DATE_TIME =
   new SimpleDateFormat(TimeUnit.DATE_FORMAT + " " + TimeUnit.TIME_FORMAT);
/**
 * The constructor is private, so the instances are the nested subclasses below. Each one registers
 * under the shared CONDITION name with its own type name.
 */
private DataType(String name) { super(CONDITION, name); }
/**
Gets the specified data type condition.
@param name The name of the data type.
**/
public static DataType getInstance(String name)
{
   // The cast relies on every instance registered under CONDITION being a DataType.
   return (DataType)getInstance(CONDITION, name);
}
/**
Gets the specified data type condition.
@param index The index of the data type.
**/
public static DataType getDataType(int index)
{
   // Uses the same registry as the name lookup, addressed by position instead of by name.
   return (DataType)getInstance(CONDITION, index);
}
/**
Gets the number of data type instances.
**/
public static int getDataTypeCount()
{
   return getNumber(CONDITION);
}
/**
Gets the most suitable data type object for a given data value.
@param value The data value.
@return The most suitable data type object for <CODE>value</CODE>;
<CODE>DataType.NULL</CODE> for
a <CODE>null</CODE> value; <CODE>DataType.UNKNOWN</CODE> for all
non-<CODE>null</CODE> values not corresponding to any predefined data type.
**/
public static DataType getInstance(Object value)
{
   // Null is handled first because none of the three tests below accepts it. String, Date and
   // Number are unrelated classes, so for them the order of the tests does not change the result.
   if (value == null)
       return NULL;
    if (TEXT.test(value))
       return TEXT;
    if (DATE.test(value))
       return DATE;
    if (NUMBER.test(value))
       return NUMBER;
    return UNKNOWN;
}
/**
Parses a text to according to a suitable data type.
@return A number or a date/time for "suitable" numeric or date/time
texts; the (same) text itself, otherwise; the null object if the
given text is the null object.
**/
public static Object parseText(String text)
{
    if (text == null)
       return null;
    // A number is tried before a date, so "12" becomes Integer 12 and never reaches the date
    // patterns. Any non-null text yields a non-null result, falling back to the text itself; ""
    // comes back as "".
    Object value = NUMBER.parse(text);
    if (value != null)
       return value;
    value = DATE.parse(text);
    if (value != null)
       return value;
    return text;
}
/**
Returns the minimum of the given objects using the implemented
<CODE>compare</CODE> method.
@param o1 The first object.
@param o2 The second object.
@return <CODE>o1</CODE> (<CODE>o2</CODE>) if <CODE>o2</CODE>
(<CODE>o1</CODE>) is the null object or
<CODE>compare(o1, o2) &lt; 0</CODE> (<CODE>&gt;= 0</CODE>).
**/
public Object min(Object o1, Object o2)
{
    // A null argument counts as absent: min(null, x) is x and min(null, null) is null. On a tie
    // (compare == 0) the result is o2.
    if (o1 == null)
       return o2;
    if (o2 == null)
       return o1;
    return (compare(o1, o2) < 0) ? o1 : o2;
}
/**
Returns the maximum of the given objects using the implemented
<CODE>compare</CODE> method.
@param o1 The first object.
@param o2 The second object.
@return <CODE>o1</CODE> (<CODE>o2</CODE>) if <CODE>o2</CODE>
(<CODE>o1</CODE>) is the null object or
<CODE>compare(o1, o2) &gt; 0</CODE> (<CODE>&lt;= 0</CODE>).
**/
public Object max(Object o1, Object o2)
{
    // As in min, null counts as absent, and a tie returns o2.
    if (o1 == null)
       return o2;
    if (o2 == null)
       return o1;
    return (compare(o1, o2) > 0) ? o1 : o2;
}
/**
Tells if the two given objects are the same using the implemented
<CODE>compare</CODE> method.
@param o1 The first object.
@param o2 The second object.
@return True if <CODE>o1 == o2</CODE>; otherwise False if <CODE>o1</CODE>
or <CODE>o2</CODE> is the null object; otherwise whether
<CODE>compare(o1, o2) == 0</CODE>.
**/
public boolean equals(Object o1, Object o2)
{
    // The identity test comes first, so equals(null, null) is true without calling compare.
    // compare may throw IllegalArgumentException when the arguments do not match this data type.
    return (o1 == o2) ? true : ((o1 == null) || (o2 == null)) ? false : (compare(o1, o2) == 0);
}
/**
Tells if the given object matches the logical condition for this data type.
@param o The object to test.
@return True if the logical condition for this data type
is true for object <CODE>o</CODE>; False otherwise.
**/
public abstract boolean test(Object o);
/**
Compares the given (data) objects.
@param o1 The first object.
@param o2 The second object.
@return Zero, positive number or negative number depending on whether
object <CODE>o1</CODE> is equal to, greater or less than
object <CODE>o2</CODE>.
@throws IllegalArgumentException If <CODE>o1</CODE> and/or
<CODE>o2</CODE> do not match the logical condition
for this simple data type
(<I>or this operation is undefined for that data type</I>).
**/
public abstract int compare(Object o1, Object o2);
/**
Parses the given text as a suitable object.
@return The object parsed by interpreting <CODE>text</CODE>;
the null object if <CODE>text</CODE> is not suitable.
**/
public abstract Object parse(String text);
/**
Formats the given object as a text.
@param o The object to format.
@return A text obtained by formatting object <CODE>o</CODE>.
@throws IllegalArgumentException If <CODE>o</CODE> is an illegal
(<I>or unsuitable for that data type</I>) object.
**/
public abstract String format(Object o);
/**
Formats the given object as a text according to the connected qualifier.
@param o The object to format.
@param qualifier An arbitrary object used to qualify formatting if
<CODE>o</CODE> is non-<CODE>null</CODE>; the null object requests
the most common formatting for the data of this data type.
@return A text obtained by formatting object <CODE>o</CODE> according
to <CODE>qualifier</CODE>.
@throws IllegalArgumentException If <CODE>o</CODE> is an illegal
(<I>or unsuitable for that data type</I>) object or if <CODE>qualifier</CODE>
is not suitable for this data type.
**/
public String format(Object o, Object qualifier) { return format(o); }
/**
Tells if the logical condition for this data type is true for the
value in the specified page cell.
@param page The page.
@param row The cell row.
@param col The cell column.
@return True if the logical condition for this data type
is true for that cell value; False if that value is illegal
or does not match this data type.
**/
public boolean test(Page page, int row, int col)
{
   // The result depends only on the cell value, which is checked by test(Object).
   return test(page.getValue(row, col));
}
//...........................................................................
private static class TextDataType extends DataType
{
   private TextDataType() { super(TYPE_TEXT); }
   /**
    * Only String matches; other CharSequence types such as StringBuilder do not.
    */
   public boolean test(Object o) { return (o instanceof String); }
   public int compare(Object o1, Object o2)
   {
      if (!test(o1) || !test(o2))
         throw new IllegalArgumentException("TextDataType.compare: non-text arguments");
      // Ordering is by UTF-16 code unit and is case-sensitive, so "Z" sorts before "a".
      return ((String)o1).compareTo((String)o2);
   }
   /**
    * Every text is accepted unchanged, so a non-null text never parses to null.
    */
   public Object parse(String text) { return text; }
   /**
    * A null value formats to null, not to the text "null".
    */
   public String format(Object o) { return (o == null) ? null : o.toString(); }
}
//...........................................................................
private static class NumberDataType extends DataType
{
   private NumberDataType() { super(TYPE_NUMBER); }
   public boolean test(Object o) { return (o instanceof Number); }
   public Object parse(String text)
   {
       if (text == null)
          return null;
       // The narrowest type is tried first. "42" gives Integer 42; "3000000000" overflows int and
       // gives Double 3.0E9; " 42" gives Double 42.0, because Double accepts surrounding blanks
       // and Integer does not. null is returned only when all three constructors reject the text.
       try { return new Integer(text); }
       catch (NumberFormatException nfe)
       {
          try { return new Double(text); }
          catch (NumberFormatException nfe2)
          {
             try { return new BigDecimal(text); }
             catch (NumberFormatException nfe3) { return null; }
          }
       }
   }
   /**
    * Plain toString output: Integer 42 gives "42" and Double 3.0E9 gives "3.0E9".
    */
   public String format(Object o) { return o.toString(); }
   public String format(Object obj, Object qualifier)
   {
       // A String qualifier is a DecimalFormat pattern; "#,##0.00" turns 1234.5 into "1,234.50"
       // with the default locale symbols. Both qualifier kinds go through doubleValue, so a long
       // above 2^53 is rounded before formatting.
       if (qualifier == null)
          return format(obj);
       else if (qualifier instanceof NumberFormat)
          return ((NumberFormat)qualifier).format(((Number)obj).doubleValue());
       else if (qualifier instanceof String)
          return (new DecimalFormat((String)qualifier)).format(((Number)obj).doubleValue());
       else
          throw new IllegalArgumentException("NumberDataType.format: unknown qualifier '" +
                                             qualifier + "'");
   }
   /**
    * Java integral box types that can be compared exactly as long.
    */
   private static boolean typeInt(Object num)
   {
      return (num instanceof Byte) || (num instanceof Short) ||
             (num instanceof Integer) || (num instanceof Long);
   }
   /**
    * BigInteger is grouped here, so it is compared through doubleValue.
    */
   private static boolean typeReal(Object num)
   {
      return (num instanceof Float) || (num instanceof Double) ||
             (num instanceof BigDecimal) || (num instanceof BigInteger);
   }
   public int compare(Object obj1, Object obj2)
   {
      if (test(obj1) && test(obj2))
      {
         // Two integral values are compared as long to keep them exact: 9007199254740993L and
         // 9007199254740992L differ as longs but are equal as doubles. Any other mix, including
         // Number subclasses outside both sets, takes the double branch.
         if (typeInt(obj1) && typeInt(obj2)) // first case: integer numbers
         {
            long num1 = ((Number)obj1).longValue(),
                 num2 = ((Number)obj2).longValue();
            return (num1 == num2) ? 0 : (num1 < num2) ? -1 : +1;
         }
         else // second case: real numbers
         {
            double num1 = ((Number)obj1).doubleValue(),
                   num2 = ((Number)obj2).doubleValue();
            // With NaN on either side, neither == nor < holds, so the result is +1; compare(NaN,
            // NaN) is +1.
            return (num1 == num2) ? 0 : (num1 < num2) ? -1 : +1;
         }
      }
      else
         throw new IllegalArgumentException("NumberDataType.compare: non-numeric arguments");
   }
}
//...........................................................................
private static class DateDataType extends DataType
{
   /**
    * The patterns are shared, and SimpleDateFormat is not thread-safe, so each use locks its
    * instance. parse accepts a matching prefix and ignores trailing text, so an earlier pattern
    * wins even when a later one would consume more. This is why the patterns with a time come
    * before date-only 9 and 10, and the time with seconds (11) before the time without. The
    * formats are lenient by default: "32/01/2020" is read as 1 February 2020 in the default time
    * zone.
    */
   private static SimpleDateFormat[] formats =
   { /* 1 */ new SimpleDateFormat("dd/MM/yyyy HH:mm:ss"), 
     /* 2 */ new SimpleDateFormat("dd-MM-yyyy HH:mm:ss"), 
     /* 3 */ new SimpleDateFormat("dd/MM/yyyy HH:mm"), 
     /* 4 */ new SimpleDateFormat("dd-MM-yyyy HH:mm"), 
     /* 5 */ new SimpleDateFormat("HH:mm dd/MM/yyyy"), 
     /* 6 */ new SimpleDateFormat("HH:mm dd-MM-yyyy"), 
     /* 7 */ new SimpleDateFormat("HH:mm:ss dd/MM/yyyy"), 
     /* 8 */ new SimpleDateFormat("HH:mm:ss dd-MM-yyyy"), 
     /* 9 */ new SimpleDateFormat("dd/MM/yyyy"),
   /* 10 */ new SimpleDateFormat("dd-MM-yyyy"),
   /* 11 */ new SimpleDateFormat("HH:mm:ss"),
   /* 12 */ new SimpleDateFormat("HH:mm")
   };
   private DateDataType() { super(TYPE_DATE); }
   public boolean test(Object o)
   {
      return (o instanceof Date) || (o instanceof TimePeriod);
   }
   public Object parse(String text)
   {
       Date d = null;
       for (int i = 0; i < formats.length; i++)
       {
          synchronized (formats[i])
          {
             try
             {
                // parse(String) reports failure by throwing, not by returning null, and any
                // exception moves on to the next pattern. A null text makes every pattern throw,
                // so the method returns null.
                if ((d = formats[i].parse(text)) != null)
                   break;
             }
             catch (Exception e) {}
          }
       }
       // null when no pattern accepts the text.
       return d;
   }
   public String format(Object o) { return format(o, null); }
   public String format(Object obj, Object qualifier)
   {
      long time;
      // A TimePeriod is formatted by its start time only.
      if (obj instanceof Date)
         time = ((Date)obj).getTime();
      else if (obj instanceof TimePeriod)
         time = ((TimePeriod)obj).getStartTime();
      else
         throw new IllegalArgumentException("DateDataType.format: value '" + obj + "'");
      // No qualifier uses the shared DATE_TIME pattern, under its own lock. "raw" gives whole
      // epoch seconds truncated toward zero: 1500 ms gives "1" and -1500 ms gives "-1". Any other
      // String is compiled as a new SimpleDateFormat pattern on each call.
      if (qualifier == null)
      {
         if (DATE_TIME == null)
            return "" + (time / 1000L);
         else
            synchronized (DATE_TIME)
            {
               return DATE_TIME.format(new Date(time));
            }
      }
      else if (qualifier instanceof TimeUnit)
         return ((TimeUnit)qualifier).formatTime(time);
      else if (qualifier instanceof DateFormat)
         return ((DateFormat)qualifier).format(new Date(time));
      else if (qualifier instanceof String)
         return ((String)qualifier).equals("raw") ? "" + (time / 1000L) :
                 (new SimpleDateFormat((String)qualifier)).format(new Date(time));
      else
         throw new IllegalArgumentException("DateDataType.format: unknown qualifier '" + qualifier + "'");
   }
   public int compare(Object obj1, Object obj2)
   {
      if (test(obj1) && test(obj2))
      {
         // Both sides are reduced to one long time through Util.toTime, so a Date and a TimePeriod
         // can be compared with each other.
         long time1 = Util.toTime(obj1),
              time2 = Util.toTime(obj2);
         return (time1 == time2) ? 0 : (time1 > time2) ? +1 : -1;
      }
      else
         throw new IllegalArgumentException("DateDataType.compare: non-date arguments");
   }
}
//...........................................................................
private static class NullDataType extends DataType
{
   /**
    * The classification-only types below serve test; their compare, parse and format all throw
    * UnsupportedOperationException.
    */
   private NullDataType() { super(TYPE_NULL); }
   public boolean test(Object o) { return (o == null); }
   public int compare(Object o1, Object o2)
   {
      throw new UnsupportedOperationException("NullDataType.compare: not supported");
   }
   public Object parse(String text)
   {
      throw new UnsupportedOperationException("NullDataType.parse: not supported");
   }
   public String format(Object o)
   {
      throw new UnsupportedOperationException("NullDataType.format: not supported");
   }
}
//...........................................................................
private static class NonNullDataType extends DataType
{
   private NonNullDataType() { super(TYPE_NON_NULL); }
   public boolean test(Object o) { return (o != null); }
   public int compare(Object o1, Object o2)
   {
      throw new UnsupportedOperationException("NonNullDataType.compare: not supported");
   }
   public Object parse(String text)
   {
      throw new UnsupportedOperationException("NonNullDataType.parse: not supported");
   }
   public String format(Object o)
   {
      throw new UnsupportedOperationException("NullDataType.format: not supported");
   }
}
//...........................................................................
private static class UnknownDataType extends DataType
{
   private UnknownDataType() { super(TYPE_UNKNOWN); }
   /**
    * UNKNOWN is the complement of KNOWN: any non-null value that is not a String, Number, Date or
    * TimePeriod. KNOWN is read at call time, so it does not matter that KNOWN is created after
    * UNKNOWN.
    */
   public boolean test(Object o) { return !KNOWN.test(o); }
   public int compare(Object o1, Object o2)
   {
      throw new UnsupportedOperationException("UnknownDataType.compare: not supported");
   }
   public Object parse(String text)
   {
      throw new UnsupportedOperationException("UnknownDataType.parse: not supported");
   }
   public String format(Object o)
   {
      throw new UnsupportedOperationException("NullDataType.format: not supported");
   }
}
//...........................................................................
private static class KnownDataType extends DataType
{
   private KnownDataType() { super(TYPE_KNOWN); }
   /**
    * null counts as known, so UNKNOWN never matches null, in line with getInstance returning NULL
    * before any other test.
    */
   public boolean test(Object o) { return (o == null) ||
                                          TEXT.test(o) ||
                                          NUMBER.test(o) ||
                                          DATE.test(o); }
   public int compare(Object o1, Object o2)
   {
      throw new UnsupportedOperationException("KnownDataType.compare: not supported");
   }
   public Object parse(String text)
   {
      throw new UnsupportedOperationException("KnownDataType.parse: not supported");
   }
   public String format(Object o)
   {
      throw new UnsupportedOperationException("NullDataType.format: not supported");
   }
}
//...........................................................................
private static class AllDataType extends DataType
{
   private AllDataType() { super(TYPE_ALL); }
   /**
    * Matches null as well.
    */
   public boolean test(Object o) { return true; }
   public int compare(Object o1, Object o2)
   {
      throw new UnsupportedOperationException("AllDataType.compare: not supported");
   }
   public Object parse(String text)
   {
      throw new UnsupportedOperationException("AllDataType.parse: not supported");
   }
   public String format(Object o)
   {
      throw new UnsupportedOperationException("NullDataType.format: not supported");
   }
}
//...........................................................................
private static class NoneDataType extends DataType
{
   private NoneDataType() { super(TYPE_NONE); }
   public boolean test(Object o) { return false; }
   public int compare(Object o1, Object o2)
   {
      throw new UnsupportedOperationException("NoneDataType.compare: not supported");
   }
   public Object parse(String text)
   {
      throw new UnsupportedOperationException("NoneDataType.parse: not supported");
   }
   public String format(Object o)
   {
      throw new UnsupportedOperationException("NullDataType.format: not supported");
   }
}
}
