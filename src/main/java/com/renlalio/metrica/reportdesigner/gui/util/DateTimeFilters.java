/*
 * Converts between Calendar values and strings through two shared static formatters. The date
 * pattern comes from the date_format property, read once when the class loads. The time pattern is
 * a fixed 24-hour HH:mm. When input cannot be parsed, the parsing helpers return null instead of
 * throwing. A purely numeric string is read as seconds since the epoch.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeFilters {
  private static String dateFormatString = AccessProxyFactory.getInstance().
                                           getProperty("date_format");
  private static String timeFormatString = "HH:mm";
  private static SimpleDateFormat timeFormatter =
      new SimpleDateFormat(timeFormatString);
  private static SimpleDateFormat dateFormatter =
      new SimpleDateFormat(dateFormatString);

  private DateTimeFilters() {
  }

  public static Calendar getDateFromString(String dateString)
  throws IllegalArgumentException {
    return getCalendarFromString(dateString, dateFormatter);
  }

  // The string holds seconds since the epoch
  public static Calendar getDateFromLong(String longDateString) {
    Calendar cal = null;
    long longDateNumber = -1;
    try {
      longDateNumber = Long.parseLong(longDateString);
      // Seconds become milliseconds here, so "60" gives one minute past the epoch. A non-numeric
      // or null string throws, and cal stays null.
      cal = getCalendarFromLong(longDateNumber * 1000);
    }
    catch (Exception nfe) {
    }

    return cal;

  }

  public static Calendar getDateNow() {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date());
    return cal;
  }

  public static boolean isDateStringLongFormat(String baseString) {
    try {
      // Any string Long.parseLong accepts counts, negatives included. A null or empty string
      // returns false.
      Long.parseLong(baseString);
      return true;
    }
    catch (Exception nfe) {
      return false;
    }
  }

  public static boolean isDateStringCurrentDateFormat(String dateString) {
    if (dateString == null) {
      return false;
    }
    try {
      // parse reads only as much of the start of the string as the pattern needs, so trailing text
      // after a valid date can still pass.
      dateFormatter.parse(dateString);
    }
    catch (ParseException pe) {
      return false;
    }
    return (dateString != null);
  }

  public static String getDateStringFromDate(Calendar cal) {
    return getStringFromCalendar(cal, dateFormatter);
  }

  public static Calendar getTimeFromString(String timeString)
  throws IllegalArgumentException {
    return getCalendarFromString(timeString, timeFormatter);
  }

  public static String getTimeStringFromCalendar(Calendar calendar) {
    return getStringFromCalendar(calendar, timeFormatter);
  }

  private static Calendar getCalendarFromString(String timeString,
      SimpleDateFormat formatter) {
    Calendar tempCalendar = null;
    try {
      tempCalendar = Calendar.getInstance();
      // A null or empty string skips parsing, so the result is the current date and time rather
      // than null.
      if (null != timeString && 0 != timeString.length()) {
        tempCalendar.setTime(formatter.parse(timeString));
      }
    }
    catch (Exception pe) {
      // Any parse failure yields null.
      return null;
    }
    return tempCalendar;
  }

  private static Calendar getCalendarFromLong(long millis) {
    Calendar tempCalendar = null;
    tempCalendar = Calendar.getInstance();
    Date d = new Date(millis);
    tempCalendar.setTime(d);
    return tempCalendar;
  }

  private static String getStringFromCalendar(Calendar calendar,
                                              SimpleDateFormat formatter) {
    return formatter.format(calendar.getTime());
  }
}
