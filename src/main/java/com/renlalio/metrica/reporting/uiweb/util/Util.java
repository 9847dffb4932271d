/*
 * Static helpers for the reporting UI: property lookups that fall back to a default and log the
 * chosen value, string-to-number parsing that never throws, whole-file reading, joining and
 * splitting delimited strings, HTML attribute escaping, and conversions of Date or TimePeriod
 * values to day boundaries, instants and zone offsets. The day and zone helpers reuse three static
 * Calendar objects, each locked while in use so concurrent callers cannot mix their fields. The
 * step-size helpers combine log10, pow10 and the floor, ceil and round helpers.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class Util 
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";


	//	the default grouping delimiter
	public static final String GROUPING_DELIMITER = ",";

	/**
	 * log10 multiplies a natural log by this to get base 10.
	 */
	private static final double INV_LOG10 = 1.0 / Math.log(10.0);

	public static final int SAFE_SEPARATOR_LENGTH = 3; // separation size to
														// prevent interference
														// between regions.
	private static final String PROPERTY_CONTEXT = "com.renlalio.metrica.reporting.uiweb";
	/**
	 * Calendar is mutable, so startOfDay, endOfDay and getTimeZoneOffset(Date) each synchronize on
	 * their own instance; all three use the JVM default zone.
	 */
	private static final Calendar start = Calendar.getInstance();
	private static final Calendar end = Calendar.getInstance();
	private static final Calendar zone = Calendar.getInstance();

	private Util() 
	{

	}

	public static int getValue(String pname, int def) 
	{
		return getValue(PROPERTY_CONTEXT, pname, def);
	}

	/**
	 * Any Throwable from the lookup or the parse keeps def, so a missing or non-numeric property
	 * falls back quietly apart from the INFO log.
	 */
	public static int getValue(String cls, String pname, int def) 
	{
		try 
		{		
			def = Integer.parseInt(PropertyHandler.findProperty(cls, pname).getValue());

			Message.out(Message.INFO, "Using " + pname + " value: " + def);
		} 
		catch (Throwable _ex) 
		{
			Message.out(Message.INFO, "Using default " + pname + " value: "+ def);
		}
		return def;
	}

	public static String getValue(String pname, String def) 
	{
		return getValue(PROPERTY_CONTEXT, pname, def);
	}

	/**
	 * Same fallback and logging as the int form, without a parse step.
	 */
	public static String getValue(String cls, String pname, String def) 
	{
		try 
		{
			def = PropertyHandler.findProperty(cls, pname).getValue();
			
			Message.out(Message.INFO, "Using " + pname + " value: " + def);
		} 
		catch (Throwable _ex) 
		{
			Message.out(Message.INFO, "Using default " + pname + " value: "+ def);
		}
		
		return def;
	}

	public static String getType(Object object) 
	{
		return DataType.getInstance(object).getConditionValue();
	}

	
	/**
	 * Example: {"a","b","c"} gives "a,b,c"; an empty array gives null, not "".
	 */
	public static String getCompositeValue(String[] values){
		String compositeValue = null;
		for (int i = 0; i < values.length; i++){
			if (i ==0){
				compositeValue = values[0];
			}else{
				compositeValue = compositeValue + Util.GROUPING_DELIMITER + values[i]; 
			}
		}
		return compositeValue;
	}
	
	
	/**
	 * StringTokenizer skips empty tokens, so "a,,b" gives {"a","b"}, and values containing commas
	 * do not survive a round trip through getCompositeValue.
	 */
	public static String[] getTokens(String compositevalue){
		StringTokenizer st = new StringTokenizer(compositevalue, GROUPING_DELIMITER);
		int len = st.countTokens();
		
		String[] values = new String[len];
		int counter = 0;
		while (st.hasMoreElements()){
			values[counter] = st.nextToken();
			counter++;
		}
		return values;
		
	}
	
	/**
	 * Each line gets "\n" appended, so "\r\n" endings become "\n" and a last line without a
	 * newline gains one; bytes decode with the platform default charset, and a missing file
	 * returns null.
	 */
	public static String loadFileAsString(String fileName) 
	{
		try 
		{
			FileInputStream fis = new FileInputStream(fileName);
			if (fis == null) return null;
			
			BufferedReader reader = new BufferedReader(new InputStreamReader(fis));

			// read in the whole file, one line at a time
			String ret = "", line;
			while ((line = reader.readLine()) != null) 
			{
				ret = ret + line + "\n";
			}

			// tidy up
			reader.close();
			return ret;
		} 
		catch (IOException e) 
		{
			Message.out(Message.DEBUG, "Util.loadFileAsString(String) " + "exception " + e.toString());
			return null;
		}
	}

	public static String loadFileAsString(File f) 
	{
		return loadFileAsString(f.getAbsolutePath());
	}

	/**
	 * Closing the reader also closes the caller's stream on success.
	 */
	public static String loadFileAsString(InputStream fis) 
	{
		if (fis == null)
		{
			return null;
		}
		try 
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(fis));

			// read in the whole file, one line at a time
			String ret = "", line;
			while ((line = reader.readLine()) != null) 
			{
				ret = ret + line + "\n";
			}

			// tidy up
			reader.close();
			return ret;
		} 
		catch (IOException e) 
		{
			Message.out(Message.DEBUG, "Util.loadFileAsString(InputStream) " + "exception " + e.toString());
			return null;
		}
	}

	/**
	 * A null or malformed val returns def.
	 */
	public static double parseDouble(String val, double def) 
	{
		try 
		{
			return Double.parseDouble(val);
		} 
		catch (Exception _ex) 
		{
			return def;
		}
	}

	public static int parseInt(String val, int def) 
	{
		try 
		{
			return Integer.parseInt(val);
		} 
		catch (Exception _ex) 
		{
			return def;
		}
	}

	/**
	 * Returns null rather than a default when val is not an integer.
	 */
	public static Integer parseInt(String val) 
	{
		try 
		{
			return new Integer(val);
		} 
		catch (Exception _ex) 
		{
		}
		return null;
	}

	public static long parseLong(String val, int def) 
	{
		try 
		{
			return Long.parseLong(val);
		} 
		catch (Exception _ex) 
		{
			return def;
		}
	}

	public static Long parseLong(String val) 
	{
		try 
		{
			return new Long(val);
		} 
		catch (Exception _ex) 
		{
		}
		return null;
	}

	public static Double parseDouble(String val) 
	{
		try 
		{
			return new Double(val);
		} 
		catch (Exception _ex) 
		{
		}
		return null;
	}

	/**
	 * Snaps to a multiple of increment: floor(17, 5) is 15, ceil(17, 5) is 20, round(17, 5) is 15
	 * since 3.4 rounds to 3.
	 */
	public static double floor(double value, double increment) 
	{
		return Math.floor(value / increment) * increment;
	}

	public static double ceil(double value, double increment) 
	{
		return Math.ceil(value / increment) * increment;
	}

	public static double round(double value, double increment) 
	{
		return Math.round(value / increment) * increment;
	}

	/**
	 * A TimePeriod counts as its start time; any other type, null included, throws. Example: 14:30
	 * on a day gives 00:00 that same day.
	 */
	public static Date startOfDay(Object ob) 
	{
		Date date = new Date();
		if (ob instanceof Date) 
		{
			date = (Date) ob;
		} 
		else if (ob instanceof TimePeriod) 
		{
			TimePeriod tp = (TimePeriod) ob;
			date.setTime(tp.getStartTime());
		} 
		else 
		{
			throw new IllegalArgumentException("Util.startOfDay: day not a date (" + ob + ")");
		}
		Date retDate = null;
		synchronized (start) 
		{
			start.setTime(date);
			start.set(Calendar.MILLISECOND, 0);
			start.set(Calendar.SECOND, 0);
			start.set(Calendar.MINUTE, 0);
			start.set(Calendar.HOUR_OF_DAY, 0);

			retDate = start.getTime();
		}
		return retDate;
	}

	/**
	 * Returns midnight at the start of the next day, so 14:30 gives 00:00 of the following day; a
	 * TimePeriod again uses its start time.
	 */
	public static Date endOfDay(Object ob) 
	{
		Date date = new Date();
		if (ob instanceof Date) 
		{
			date = (Date) ob;
		} 
		else if (ob instanceof TimePeriod) 
		{
			TimePeriod tp = (TimePeriod) ob;
			date.setTime(tp.getStartTime());
		} 
		else 
		{
			throw new IllegalArgumentException("Util.endOfDay: day not a date (" + ob + ")");
		}
		Date retDate = null;
		synchronized (end) 
		{
			end.setTime(date);
			end.set(Calendar.MILLISECOND, 0);
			end.set(Calendar.SECOND, 0);
			end.set(Calendar.MINUTE, 0);
			end.set(Calendar.HOUR_OF_DAY, 0);
			// add rolls months and years, so the last day of a month moves to the first of the
			// next.
			end.add(Calendar.DATE, 1);

			retDate = end.getTime();
		}
		return retDate;
	}

	/**
	 * Milliseconds of standard plus daylight-saving offset for the default zone at that instant.
	 */
	public static long getTimeZoneOffset(Date date) 
	{
		long offset = -1;
		synchronized (zone) 
		{
			zone.setTime(date);
			offset = getTimeZoneOffset(zone);
		}

		return offset;
	}

	public static long getTimeZoneOffset(Calendar cal) 
	{
		return (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
	}

	/**
	 * A TimePeriod maps to the midpoint of its start and end, truncated by integer division: 0 and
	 * 1001 give 500.
	 */
	public static Date toDate(Object value) 
	{
		if (value instanceof Date)
		{
			return (Date) value;
		}
		else if (value instanceof TimePeriod) 
		{
			TimePeriod tp = (TimePeriod) value;
			long t = (tp.getStartTime() + tp.getEndTime()) / 2;
			return new Date(t);
		} 
		else 
		{
			throw new IllegalArgumentException("Util.toDate: ob not a date (" + value + ")");
		}
	}

	public static long toTime(Object ob) 
	{
		if (ob instanceof Date)
		{
			return ((Date) ob).getTime();
		}
		else if (ob instanceof TimePeriod) 
		{
			TimePeriod tp = (TimePeriod) ob;
			return (tp.getStartTime() + tp.getEndTime()) / 2;
		} 
		else 
		{
			throw new IllegalArgumentException("Util.toDate: ob not a date (" + ob + ")");
		}
	}

	/**
	 * Encode the html attribute
	 * 
	 * @param attribute -
	 *            the name of attribute
	 * @param value -
	 *            the value to encode
	 * @return attribute = "value"
	 */
	public static String encodeHTMLAttribute(String attribute, String value) 
	{
		// A null value yields the bare attribute name. Only double quotes are escaped. Example:
		// ("title", "a\"b") gives title="a&#34;b" followed by a space, so attributes can be
		// appended one after another.
		if (value == null)
		{
			return attribute;
		}

		StringBuffer buffer = new StringBuffer();

		buffer.append(attribute);
		buffer.append("=");
		buffer.append("\"");
		// start marks the first character not yet copied; each quote copies the text before it,
		// then the entity.
		int start = 0;
		int pos = value.indexOf('"');
		while (pos != -1) 
		{
			buffer.append(value.substring(start, pos));
			buffer.append("&#34;");
			start = pos + 1;
			pos = value.indexOf('"', pos+1); // skip first double quote
		}

		buffer.append(value.substring(start));

		buffer.append("\" ");
		return (buffer.toString());
	}

	/**
	 * Join the array of strings with delimiter
	 * 
	 * @param arys
	 *            the String array
	 * @param delimiter
	 *            the delimiter
	 * @return a string
	 */
	public static String join(String[] arys, String delimiter) 
	{
		// A null delimiter joins with nothing between; null elements append as "null". Example:
		// {"a","b"} with "-" gives "a-b".
		if (arys == null)
		{
			return (null);
		}
		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < arys.length; i++) 
		{
			if (i > 0 && delimiter != null)
			{
				buffer.append(delimiter);
			}
			buffer.append(arys[i]);
		}

		return (buffer.toString());
	}

	/**
	 * Test if two objects represent a time continuous sequence
	 * 
	 * @param ob1 The first object
	 * @param ob2 The second object
	 * @return True if time continuous. False otherwise
	 *  
	 */
	public static boolean isTimeContinuous(Object ob1, Object ob2)
	{
		// Null on either side is never continuous. Values that fail the DATE test, or are not both
		// TimePeriods, count as continuous; two TimePeriods are continuous only when the first
		// ends exactly where the second begins.
		if (ob1 == null|| ob2 == null)
		{
			return false;
		}

		if (DataType.DATE.test(ob1) == false|| DataType.DATE.test(ob2) == false)
		{
			return true;
		}
		if (!(ob1 instanceof TimePeriod) || !(ob2 instanceof TimePeriod))
		{
			return true;
		}
		
		TimePeriod tp1 = (TimePeriod) ob1;
		TimePeriod tp2 = (TimePeriod) ob2;

		return tp1.getEndTime() == tp2.getStartTime();
	}

	public static void writeString(OutputStream os, String str) throws IOException 
	{
		byte[] bytes = str.getBytes();
		os.write(bytes);
	}

	/**
	 * Buffers the serialized form in memory, so a non-serializable obj fails before any byte
	 * reaches os.
	 */
	public static void writeObject(OutputStream os, Object obj) throws IOException 
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(obj);
		oos.close();
		os.write(bos.toByteArray());
	}

	/**
	 * fraction is the range's leading digits scaled into about 1 to 10, and size/fraction picks
	 * the step. Example: range 350, size 20 gives base 2, fraction 3.5, frac 5.7, so incr 0.5 and
	 * the result 50.
	 */
	public static double increment(double range, double size) 
	{
		double lrange = log10(range);
		double base = Math.floor(lrange);
		double fraction = Math.pow(10.0, lrange - base);
		double incr = Math.ceil(fraction);

		double frac = size / fraction;

		// When frac is 0.5 or less, incr stays ceil(fraction).
		if (frac > 40.0)
			incr = 0.05;
		else if (frac > 20.0)
			incr = 0.1;
		else if (frac > 10.0)
			incr = 0.2;
		else if (frac > 4.0)
			incr = 0.5;
		else if (frac > 1.0)
			incr = 1.0;
		else if (frac > 0.5)
			incr = 2.0;

		// Rounds to a thousandth of the range's power of ten to strip floating-point noise.
		int rangen = (int) base;
		return round(incr * pow10(rangen), pow10(rangen - 3));
	}

	// return number that is on a nice human boundary.  3209 -> 4000
	public static double niceIncrement(double val) 
	{
		// The int cast truncates toward zero, so 0.32 has exponent 0 and gives ceil(0.32, 1),
		// which is 1.
		int log10 = (int) log10(val);
		return ceil(val, pow10(log10));
	}

	/**
	 * Zero gives -Infinity and negatives give NaN, as with Math.log.
	 */
	public static double log10(double val)
	{
		return Math.log(val) * INV_LOG10;	// more efficient (mult vs div)
	}

	public static double pow10(int arg) 
	{
	    // 	more efficient than Math.pow()
	    switch (arg)
	    {
	        case -6:
	            return 1e-6;
	        case -5:
	            return 1e-5;
	        case -4:
	            return 1e-4;
	        case -3:
	            return 1e-3;
	        case -2:
	            return 1e-2;
	        case -1:
	            return 1e-1;
	        case 0:
	            return 1;
	        case 1:
	            return 10;
	        case 2:
	            return 100;
	        case 3:
	            return 1000;
	        case 4:
	            return 10000;
	        case 5:
	            return 100000;
	        case 6:
	            return 1e6;
	        default:
	            // Exponents beyond the table are parsed from text: 7 becomes "1E7".
	            return Double.parseDouble("1E" + arg);
	    }
	}

	/**
	 * Splits on the whole del string, not on its single characters as getTokens does; a null str
	 * or del throws NullPointerException.
	 */
	public static String [] split(String str, String del)
	{
		int startIndex = 0;
		int endIndex = str.indexOf(del);
		ArrayList pieces = new ArrayList();
		int len = str.length();
		
		// An empty delimiter leaves the whole string as one piece. Otherwise empty pieces are
		// kept: "a,,b" gives {"a","","b"}, "a," gives {"a",""} and ",a" gives {"","a"}.
		while (0 <= endIndex && endIndex < len && del.length() > 0)
		{
			pieces.add (str.substring(startIndex, endIndex));
			// Skips the whole delimiter, so "a::b" with "::" gives {"a","b"}.
			startIndex = endIndex + del.length();
			endIndex = str.indexOf(del, startIndex);
		}
		pieces.add(str.substring(startIndex, len));
		String [] pieceArray = new String[pieces.size()];
		pieces.toArray(pieceArray);
		return (pieceArray);
	}
}
