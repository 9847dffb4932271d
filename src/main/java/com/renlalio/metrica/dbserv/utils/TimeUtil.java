package com.renlalio.metrica.dbserv.utils;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * TimeUtil is a class that encapsulates the time functionality
 * required by the SummariserUtil program.
 *
 * @version @(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/TimeUtil.java DBservices_r4.79.0.3:cset.033587:7:7 11/26/03 @(#)
 */
public class TimeUtil {

	/**
	 * Source-control identifier string.
	 */
	public static final String SOURCE_VERSION_INFO =
			"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/TimeUtil.java DBservices_r4.79.0.3:cset.033587:7:7 11/26/03 @(#)";

	/** Default string literal for the display format string with local timezone. */
	static String defaultDateFormatWithTimezone = "dd-MMM-yyyy HH:mm:ss zzzz";

	/** Default string literal for the display format string without the timezone. */
	static String defaultDateFormatWithoutTimezone = "dd-MMM-yyyy HH:mm:ss";

	/** Default timezone format used to extract timezone information from date string. */
	static String defaultTimezoneFormat = "zzzz";

	static String currentDateFormatWithTimezone = defaultDateFormatWithTimezone;

	static String currentTimezoneFormat = defaultTimezoneFormat;

	static String currentDateFormatWithoutTimezone = defaultDateFormatWithoutTimezone;

	/**
	 * These three formatters are shared static state. The setters below replace them, and the
	 * parse and format methods change their leniency and time zone in place, so every caller sees
	 * those changes.
	 */
	static SimpleDateFormat formatter = new SimpleDateFormat(defaultDateFormatWithTimezone);
	static SimpleDateFormat timezoneFormatter = new SimpleDateFormat(defaultTimezoneFormat);
	static SimpleDateFormat formatterNoTimezone = new SimpleDateFormat(defaultDateFormatWithoutTimezone);

	static boolean _displayInLocalFormat = false;
	static String _periodseperator = " to ";
	static String _timezoneLiteral = "Timezone = ";


	/**
	 * Replaces the formatter used by localToUTC and isValidLocalTime. utcToLocal builds a new
	 * formatter from the stored pattern on each call, so it also picks up the new pattern.
	 */
	public static void setFormatWithTimeZone(String newFormat) {
		currentDateFormatWithTimezone = newFormat;
		formatter = new SimpleDateFormat(newFormat);
	}

	public static void setTimeZoneFormat(String newFormat) {
		currentTimezoneFormat = newFormat;
		timezoneFormatter = new SimpleDateFormat(newFormat);
	}

	public static void setFormatWithoutTimeZone(String newFormat) {
		currentDateFormatWithoutTimezone = newFormat;
		formatterNoTimezone = new SimpleDateFormat(newFormat);
	}

	public static String getFormatWithTimeZone() {
		return currentDateFormatWithTimezone;
	}

	public static String getTimeZoneFormat() {
		return currentTimezoneFormat;
	}

	public static String getFormatWithoutTimeZone() {
		return currentDateFormatWithoutTimezone;
	}

	public static String getDefaultFormatWithTimeZone() {
		return defaultDateFormatWithTimezone;
	}

	public static String getDefaultFormatWithoutTimeZone() {
		return defaultDateFormatWithoutTimezone;
	}

	/**
	 * Method localToUTC takes a string representation of a date and
	 * time and returns a long representing the UTC of the time.
	 *
	 * The default format for the date/time string is :
	 * dd-MMM-yyyy HH:mm:ss zzzz
	 * where zzzz represents the timezone.
	 */
	public static long localToUTC(String timeString) throws MetricaBusinessException {
		Date convertedTime = null;

		SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_localToUTC1", new String[]{timeString});
		try {
			SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_UsingFormatterWithTimezone");
			// DateFormat.parse(String) only needs a valid prefix, so on this path any text after a
			// full date and zone is ignored.
			convertedTime = formatter.parse(timeString);
		} catch (ParseException parseExp1) {
			SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_UsingFormatterWithoutTimezone");
			// Non-lenient, so out-of-range fields such as 32-Jan are rejected rather than rolled
			// over. The setting stays on the shared formatter for later calls.
			formatterNoTimezone.setLenient(false);
			ParsePosition pp = new ParsePosition(0);
			// With no zone in the text, the time is read in the formatter's own time zone.
			convertedTime = formatterNoTimezone.parse(timeString, pp);
			// The whole string must be consumed. A failed parse leaves the index at 0, so any
			// non-empty unparseable string throws here.
			if (pp.getIndex() != timeString.length()) {
				// The time string could not be parsed entirely!
				StringBuffer buf = new StringBuffer();
				buf.append("Unable to parse the local time string specified (\"");
				buf.append(timeString);
				buf.append("\". Parsing stopped at position ");
				buf.append(pp.getIndex());
				buf.append(". Size of time string=");
				buf.append(timeString.length());
				buf.append(".");
				throw new MetricaBusinessException(buf.toString());
			}
		}

		// Reached for an empty string: both parses fail, yet index 0 equals length 0.
		if (null == convertedTime)
			throw new MetricaBusinessException(
				"Unable to parse the local time specified - it evaluated as null.");

		// Print the time
		SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_convertedTimeAsDate1", new String[]{convertedTime.toString()});

		// Whole seconds since the epoch; division truncates toward zero, e.g. 1500 ms gives 1 and
		// -1500 ms gives -1.
		Long lval = new Long(convertedTime.getTime() / 1000);
		SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_convertedTimeAsUTC1", new String[]{lval.toString()});
		return lval.longValue();
	}

	/**
	 * Method IsValidLocalTime takes a string representation of a date and
	 * time and checks to see if it is a valid date string.
	 *
	 * The default format for the date/time string is :
	 * dd-MMM-yyyy HH:mm:ss zzzz
	 * where zzzz represents the timezone.
	 */
	public static boolean isValidLocalTime(String timeString) {
		// Same two-pass parse as localToUTC, but an empty string returns true here while
		// localToUTC throws for it.
		try {
			formatter.parse(timeString);
		} catch (ParseException parseExp1) {
			SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_UsingFormatterWithoutTimezone");
			formatterNoTimezone.setLenient(false);
			ParsePosition pp = new ParsePosition(0);
			formatterNoTimezone.parse(timeString, pp);
			if (pp.getIndex() != timeString.length()) {
				// The time string could not be parsed entirely!
				return false;
			}
		}
		return true;
	}

	/**
	 * Method IsValidUTCTime takes a string representation and checks to see
	 * if it matches a long.
	 */
	public static boolean isValidUTCTime(String utcTime) {
		try {
			// A leading sign is accepted. Blanks, decimals, values outside the long range and null
			// all give false.
			Long.parseLong(utcTime);
			return true;
		} catch (NumberFormatException nfExp1) {
			return false;
		}
	}

	/**
	 * Method UTCToLocal takes a long representation of UTC and
	 * returns a string representation of the local time.
	 *
	 * The default format for the date/time string is :
	 * dd-MMM-yyyy HH:mm:ss zzzz
	 * where zzzz represents the timezone.
	 */
	public static String utcToLocal(long utcTime) {
		// This string will hold the local time that is converted.
		String result;

		// Use SimpleDateFormat to format the result according to
		// the designated date pattern.
		SimpleDateFormat sdf = new SimpleDateFormat(currentDateFormatWithTimezone);

		// Set the default time zone.  The SimpleDateFormat
		// object will automatically provide the time zone
		// string.
		sdf.setTimeZone(TimeZone.getDefault());
		// The input is in seconds, e.g. 86400 becomes 86,400,000 ms, one day after the epoch.
		result = sdf.format(new Date(utcTime *1000));
		return result;
	}

	/**
	 * Method UTCToLocalNoTimezone takes a long representation of UTC and
	 * returns a string representation of the local time without the timezone information.
	 *
	 * The default format for the date/time string is :
	 * dd-MMM-yyyy HH:mm:ss
	 *
	 * This method is used to generate the period string.
	 */
	public static String utcToLocalNoTimezone(long utcTime) {
		// Set the default time zone on the formatter.
		formatterNoTimezone.setTimeZone(TimeZone.getDefault());
		// Resets the shared formatter's zone on each call, so later changes to the default zone
		// are followed.
		String result = formatterNoTimezone.format(new Date(utcTime * 1000));
		return result;
	}

	/**
	 * Returns only the zone text for the given instant, because the zone name can change with
	 * daylight saving.
	 */
	public static String getDisplayTimezone(long utcTime) {
		// Set the default time zone.  The SimpleDateFormat
		// object will automatically provide the time zone
		// string.
		timezoneFormatter.setTimeZone(TimeZone.getDefault());
		String result = timezoneFormatter.format(new Date(utcTime * 1000));
		return result;
	}

	/**
	 * Method getDisplayTime takes a long representation of UTC and
	 * returns a string representation of the local time or the
	 * UTC based on the current display mode.
	 *
	 * The default format for the date/time string is :
	 * dd-MMM-yyyy HH:mm:ss zzzz
	 * where zzzz represents the timezone.
	 */
	public static String getDisplayTime(long utcTime) {
		// This string will hold the time that we return.
		String result;

		// UTC mode returns the raw seconds as decimal text, e.g. 86400 gives "86400".
		if (false == _displayInLocalFormat)
			result = (new Long(utcTime)).toString();
		else {
			// Return the time in local format
			result = utcToLocal(utcTime);
		}

		return result;
	}

	/**
	 * Method getDisplayPeriod will create a string
	 * with either the local or UTC period string.
	 */
	public static String getDisplayPeriod(
		long startTime,
		long endTime,
		boolean includeTimezone,
		String indentString) {

		// This string will hold the period that we return.
		String result;

		// UTC mode gives e.g. "0 to 3600" and ignores includeTimezone and indentString.
		if (false == _displayInLocalFormat) {
			// Return the time in UTC format
			StringBuffer buf = new StringBuffer();
			buf.append((new Long(startTime)).toString());
			buf.append(_periodseperator);
			buf.append((new Long(endTime)).toString());
			result = buf.toString();
		} else {
			// Return the time period in local format
			String tzStr = "";

			// The zone line is taken from startTime only, even if endTime falls in a different
			// daylight-saving period.
			if (includeTimezone) {
				tzStr = indentString + _timezoneLiteral + getDisplayTimezone(startTime) + "\n";
			}

			StringBuffer buf = new StringBuffer(tzStr);
			buf.append(indentString);
			buf.append(utcToLocalNoTimezone(startTime));
			buf.append(_periodseperator);
			buf.append(utcToLocalNoTimezone(endTime));
			result = buf.toString();
		}

		return result;
	}

	/**
	 * Method setDisplayModeToLocal sets up the display mode.
	 * The display mode will be local time.
	 */
	public static void setDisplayModeToLocal() {
		// A static flag, so it changes getDisplayTime and getDisplayPeriod for every caller.
		_displayInLocalFormat = true;
	}

	/**
	 * Method setDisplayModeToUTC sets up the display mode.
	 * The display mode will be UTC.
	 */
	public static void setDisplayModeToUTC() {
		_displayInLocalFormat = false;
	}

	/**
	 * Method isLocalDisplayMode indicates what the current status
	 * of the local mode is.
	 */
	public static boolean isLocalDisplayMode() {
		return _displayInLocalFormat;
	}
	public static String getTimeStamp() {
		Date now = new Date(System.currentTimeMillis());
		// A fixed pattern independent of the configurable ones. HH is a 24-hour clock,
		// and yy is a two-digit year.
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy HH:mm:ss");
		return formatter.format(now);
	}

}
