/*
 * Parses, formats and validates date strings for web requests, either in the user's locale or in a
 * fixed day/month/year form. getDateHelper creates one instance per session from the Struts locale
 * attribute. Each instance holds three non-lenient locale formats: date only, date with minutes,
 * and date with seconds, and formatDate picks one by a Calendar field constant used as the
 * precision. The fixed-form formatters are static and shared by every instance and thread, so each
 * parse and format call on them runs inside a synchronized block on that formatter. The static
 * methods that take a Locale build a fresh medium-style format on each call, and the validate
 * methods report failures into Struts ActionErrors.
 */
package com.jalnorex.prospect.web.common.util;

import com.jalnorex.common.util.WmStringUtil;
import com.jalnorex.prospect.common.util.DatePatterns;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;

/**
 * Helper class for dates
 */
public final class DateHelper {

    public static final String dateFormatHC = "dd/MM/yyyy";

    /**
     * Shared fixed-form formatters: formatterIRE writes year-month-day with dashes and
     * dateFormatterIRE reads and writes day/month/year; SimpleDateFormat keeps mutable state,
     * which is why every use is synchronized.
     */
    private static final Format formatterIRE = new SimpleDateFormat("yyyy-MM-dd");
    private static final DateFormat dateFormatterIRE = new SimpleDateFormat("dd/MM/yyyy");

    static {
	// Non-lenient, so an impossible day such as 31 in February fails to parse instead of rolling
	// into the next month.
	dateFormatterIRE.setLenient(false);
    }

    /* Date patterns */
    public final static int DATE_PATTERN = 2;

    /**
     * Locale short date format, used by isDate, parseDate and formatDate at day precision.
     */
    private final SimpleDateFormat dateFormat;

    /**
     * Short date with short time, giving hours and minutes; formatDate's hour precision trims its
     * output.
     */
    private final SimpleDateFormat dateTimeFormatMins;

    /**
     * Short date with medium time, which adds seconds.
     */
    private final SimpleDateFormat dateTimeFormatSecs;

    private final Locale locale;

    /**
     * Returns the helper cached in the session, creating it if needed.
     */
    public static DateHelper getDateHelper(HttpSession session) {
	// Reuses the helper stored under dateHelper; the first call builds one from the session locale
	// and also stores its date pattern under datePattern.
	DateHelper helper = (DateHelper) session.getAttribute("dateHelper");
	if (helper == null) {
	    helper = new DateHelper(session);
	    session.setAttribute("dateHelper", helper);
	    session.setAttribute("datePattern", helper.getDatePattern());
	}

	return helper;
    }

    private static final Locale getLocale(HttpSession session) {
	// Uses the locale Struts keeps in the session, or the JVM default locale when none is set.
	Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
	if (locale == null) {
	    locale = Locale.getDefault();
	}
	return locale;
    }

    private DateHelper(HttpSession session) {
	this(getLocale(session));
    }

    public DateHelper(Locale locale) {
	this.locale = locale;
	// The casts rely on the JDK factories returning SimpleDateFormat, whose toLocalizedPattern is
	// needed; each format is made non-lenient so out-of-range fields are rejected.
	dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, this.locale);
	dateFormat.setLenient(false);
	dateTimeFormatMins = (SimpleDateFormat) DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT,
		SimpleDateFormat.SHORT, this.locale);
	dateTimeFormatMins.setLenient(false);
	dateTimeFormatSecs = (SimpleDateFormat) DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT,
		SimpleDateFormat.MEDIUM, this.locale);
	dateTimeFormatSecs.setLenient(false);
	dateFormatterIRE.setLenient(false);

    }

    public Calendar getCalendar() {

	// A new Calendar in the helper's locale on each call, so callers may change it freely.
	Calendar calendar = Calendar.getInstance(locale);

	return calendar;
    }

    public String getDatePattern() {
	// The same text that getDateHelper stores in the session as datePattern.
	return dateFormat.toLocalizedPattern();
    }

    // precision is ignored; the minutes pattern is always returned
    public String getDateTimePattern(int precision) {
	return dateTimeFormatMins.toLocalizedPattern();
    }

    /**
     * DateFormat.parse reads from the start of the string and may ignore trailing characters,
     * which then do not make this false.
     */
    public boolean isDate(String source) {
	try {
	    dateFormat.parse(source);
	    return true;
	} catch (ParseException e) {
	    return false;
	}
    }

    /**
     * Same check against the fixed dd/MM/yyyy form, whatever the locale.
     */
    public boolean isDateIRE(String source) {
	try {
	    synchronized (dateFormatterIRE) {
		dateFormatterIRE.parse(source);
	    }
	    return true;
	} catch (ParseException e) {
	    return false;
	}
    }

    /**
     * Wraps ParseException in an unchecked IllegalArgumentException that names the input.
     */
    public Date parseDate(String source) throws IllegalArgumentException {

	try {
	    return dateFormat.parse(source);
	} catch (ParseException e) {
	    throw new IllegalArgumentException("Invalid date format: " + source);
	}
    }

    /**
     * Fixed day/month/year counterpart of parseDate, failing the same way.
     */
    public Date parseDateIRE(String source) {

	try {
	    synchronized (dateFormatterIRE) {
		return dateFormatterIRE.parse(source);
	    }
	} catch (ParseException e) {
	    throw new IllegalArgumentException("Invalid date format: " + source);
	}
    }

    /**
     * Day precision, which yields the locale short date alone.
     */
    public String formatDate(Date date) {
	return formatDate(date, Calendar.DAY_OF_MONTH);
    }

    /**
     * Four-digit year, then two-digit month and day, separated by dashes.
     */
    public String formatDateIRE(Date date) {
	synchronized (formatterIRE) {
	    return formatterIRE.format(date);
	}
    }

    /**
     * Precision is a Calendar field constant and a null date gives null. HOUR trims the minutes
     * from the minute format, MINUTE and SECOND use the short and medium time formats, and any
     * other value throws IllegalArgumentException.
     */
    public String formatDate(Date date, int precision) {
	if (date == null) {
	    return null;
	}

	switch (precision) {
	case Calendar.DAY_OF_MONTH:
	    return dateFormat.format(date);
	case Calendar.HOUR: {

	    StringBuffer buffer = new StringBuffer();
	    // Makes the formatter report where it wrote the minutes.
	    FieldPosition pos = new FieldPosition(DateFormat.MINUTE_FIELD);
	    dateTimeFormatMins.format(date, buffer, pos);

	    // zero in on the character immediately before the minutes part
	    int beginIndex = pos.getBeginIndex() - 1;
	    // Minutes at position 0 leave no delimiter before them to remove.
	    if (beginIndex < 0) {
		throw new IllegalStateException("Unsupported date/time format " + buffer);
	    }
	    char delim = buffer.charAt(beginIndex);

	    // the hour/minute delimiter must not be a digit
	    if (Character.isDigit(delim)) {
		throw new IllegalStateException(
			    "Unsupported hour/minute delimiter '" + delim + "' in date string " + buffer);
	    }

	    // drop the delimiter and the minutes, leaving the hour
	    buffer = buffer.delete(beginIndex, pos.getEndIndex());
	    // With pattern dd/MM/yy HH:mm, 05/03/07 14:30 has the minutes at 12 to 14 and ':' at 11,
	    // so deleting 11 to 14 leaves 05/03/07 14; any text after the minutes, such as an AM/PM
	    // marker, is kept.
	    return buffer.toString();
	}
	case Calendar.MINUTE:
	    return dateTimeFormatMins.format(date);
	case Calendar.SECOND:
	    return dateTimeFormatSecs.format(date);

	default:
	    throw new IllegalArgumentException("Unsupported precision: " + precision);
	}
    }

    /**
     * Reformats a string from sourcePattern into this helper's locale format, at the precision
     * DatePatterns derives from that pattern. Null or empty input is returned as is, and
     * unparsable input throws IllegalStateException.
     */
    public String translate(String source, String sourcePattern) {
	if (WmStringUtil.isNullOrEmpty(source)) {
	    return source;
	}
	SimpleDateFormat format = new SimpleDateFormat(sourcePattern);
	Date translated = null;
	try {
	    translated = format.parse(source);
	} catch (ParseException e) {

	    IllegalStateException ee = new IllegalStateException(
		    "Date string '" + source + "' unparsable using format " + format.toPattern());

	    throw ee;
	}
	int precision = DatePatterns.getPrecision(sourcePattern);
	return formatDate(translated, precision);
    }

    public boolean validateDate(String dateString, String propertyName, String errorId, String[] params,
	    ActionErrors errors) {

	// Checks params[0] with the locale short format; on failure it records errorId with params
	// under propertyName and returns false.
	if (!this.isDate(params[0])) {
	    addError(dateString, propertyName, errorId, params, errors);
	    return false;
	}

	return true;
    }

    public boolean validateDateIRE(String dateString, String propertyName, String errorId, String[] params,
	    ActionErrors errors) {

	// Same as validateDate, but checks against the fixed day/month/year form.
	if (!this.isDateIRE(params[0])) {
	    addError(dateString, propertyName, errorId, params, errors);
	    return false;
	}

	return true;
    }

    private void addError(String dateString, String propertyName, String errorId, String[] params,
	    ActionErrors errors) {
	if (errors == null) {
	    errors = new ActionErrors();
	}
	// Adds to the ActionErrors the caller passed; errorId is the message key and params fill its
	// placeholders.
	errors.add(propertyName, new ActionError(errorId, params));
    }

    /**
     * Formatea String en formato locale a tipo Date.
     *
     * @param date
     *            String en la fecha en formato localizado
     * @param locale
     *            un Locale para especificar la localidad
     * @return la fecha leida
     */
    public static Date formatDate(String date, Locale locale) {

	if (date == null) {
	    throw new NullPointerException(" 'date'  can not be null");
	}
	if (locale == null) {
	    throw new NullPointerException(" 'locale'  can not be null");
	}

	SimpleDateFormat df = null;
	Date result = null;

	try {

	    // A medium-style format built on each call, so nothing is shared; unlike the instance
	    // formats it keeps the default leniency.
	    df = (SimpleDateFormat) DateFormat.getDateInstance(SimpleDateFormat.MEDIUM, locale);

	    result = df.parse(date);

	} catch (ParseException e) {
	    IllegalStateException ee = new IllegalStateException("Date string '" + date);
	    throw ee;
	}
	return result;
    }

    /**
     *
     * Format Date
     *
     * @param date
     *            Date a formatear
     * @param locale
     *            un Locale para especificar la localidad de la organizacion
     * @return String en Formato de la localidad.
     */
    public static String formatDate(Date date, Locale locale) {

	if (date == null) {
	    throw new NullPointerException(" 'date'  can not be null");
	}

	if (locale == null) {
	    throw new NullPointerException(" 'locale'  can not be null");
	}

	// A new medium-style format on each call, the same style that formatToDisplay and
	// getDatePattern(Locale) use.
	SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance(SimpleDateFormat.MEDIUM, locale);

	return df.format(date);
    }

    public static String formatToDisplay(String date, Locale locale) {

	if (date == null) {
	    throw new NullPointerException(" 'date'  can not be null");
	}
	if (locale == null) {
	    throw new NullPointerException(" 'locale'  can not be null");
	}

	Date resultDate = null;
	String resultStringDate = null;
	DateFormat df = null;

	try {

	    // Parses and then re-formats with the same locale format, so different spellings of one
	    // date come out in a single form.
	    df = DateFormat.getDateInstance(SimpleDateFormat.MEDIUM, locale);

	    resultDate = df.parse(date);

	    resultStringDate = df.format(resultDate);

	} catch (ParseException e) {

	    IllegalStateException ee = new IllegalStateException("Date string '" + date);

	    throw ee;
	}

	return resultStringDate;
    }

    public static String formatToSave(String date, Locale locale) {

	if (date == null) {
	    throw new NullPointerException(" 'date'  can not be null");
	}
	if (locale == null) {
	    throw new NullPointerException(" 'locale'  can not be null");
	}
	Date resultDate = null;
	String resultStringDate = null;
	try {

	    // Parsing and formatting happen under one lock on the shared formatter; the output is
	    // dd/MM/yyyy for every locale, and the non-lenient parse rejects impossible days.
	    synchronized (dateFormatterIRE) {
		resultDate = dateFormatterIRE.parse(date);

		resultStringDate = dateFormatterIRE.format(resultDate);
	    }

	} catch (ParseException e) {

	    IllegalStateException ee = new IllegalStateException("Date string '" + date);

	    throw ee;
	}

	return resultStringDate;
    }

    public static String getDatePattern(Locale locale) {
	if (locale == null) {
	    throw new NullPointerException(" 'locale'  can not be null");
	}
	SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateInstance(SimpleDateFormat.MEDIUM, locale);

	// Localized medium pattern for the given locale, which may differ from the short pattern the
	// instance methods use.
	return sdf.toLocalizedPattern();
    }

}
