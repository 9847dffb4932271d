package com.renlalio.metrica.cs.util.general;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility to manipulate Calendar's to obtain or verify information.
 * @version CS_r4.79.0.3:cset.000203:2:2 03/26/04
 */
public class CalendarUtil {
	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/util/general/CalendarUtil.java CS_r4.79.0.3:cset.000203:2:2 03/26/04 @(#)";

	/**
	 * CalendarUtil is utility so hide constructor
	 */
	private CalendarUtil() {
	}
	
	/**
	 * 
	 * @param aCalendar
	 * @return the day of month for that Calendar
	 */
	public static int getDay(Calendar aCalendar) {
		if (null == aCalendar) {
			throw new IllegalArgumentException("Calendar is null");
		}
		return aCalendar.get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * 
	 * @param aCalendar
	 * @return the month for a Calendar
	 */
	public static int getMonth(Calendar aCalendar) {
		if (null == aCalendar) {
			throw new IllegalArgumentException("Calendar is null");
		}
		return aCalendar.get(Calendar.MONTH);
	}
	
	/**
	 * 
	 * @param aCalendar
	 * @return the year for a Calendar
	 */
	public static int getYear(Calendar aCalendar) {
		if (null == aCalendar) {
			throw new IllegalArgumentException("Calendar is null");
		}
		return aCalendar.get(Calendar.YEAR);
	}

	/**
	 * shift days by a given number
	 * @param aStartCalendar is the Calendar to shift
	 * @param aShift is a number to shift
	 * @return a Calendar with shifted days
	 */
	public static Calendar shiftDays(Calendar aStartCalendar, int aShift) {
		if (null == aStartCalendar) {
			throw new IllegalArgumentException("Start Calendar is null");
		}
		
		Calendar cloneCalendar = (Calendar) aStartCalendar.clone();
		cloneCalendar.add(Calendar.DAY_OF_MONTH, aShift);
		return cloneCalendar;
	}	

	/**
	 * shift hours by a given number
	 * @param aStartCalendar  is the Calendar to shift
	 * @param aShift is a number to shift
	 * @return a Calendar with shifted hours
	 */
	public static Calendar shiftHours(Calendar aStartCalendar, int aShift) {
		if (null == aStartCalendar) {
			throw new IllegalArgumentException("Start Calendar is null");
		}
		
		Calendar cloneCalendar = (Calendar) aStartCalendar.clone();
		cloneCalendar.add(Calendar.HOUR_OF_DAY, aShift);
		return cloneCalendar;
	}	
	
	/**
	 * shift minutes by a given number
	 * @param aStartCalendar  is the Calendar to shift
	 * @param aShift is a number to shift
	 * @return a Calendar with shifted minutes
	 */
	public static Calendar shiftMinutes(Calendar aStartCalendar, int aShift) {
		if (null == aStartCalendar) {
			throw new IllegalArgumentException("Start Calendar is null");
		}
		
		Calendar cloneCalendar = (Calendar) aStartCalendar.clone();
		cloneCalendar.add(Calendar.MINUTE, aShift);
		return cloneCalendar;
	}	
	
	/**
	 * shift months by a given number
	 * @param aStartCalendar  is the Calendar to shift
	 * @param aShift is a number to shift
	 * @return a Calendar with shifted months
	 */
	public static Calendar shiftMonths(Calendar aStartCalendar, int aShift) {
		if (null == aStartCalendar) {
			throw new IllegalArgumentException("Start Calendar is null");
		}
		
		Calendar cloneCalendar = (Calendar) aStartCalendar.clone();
		cloneCalendar.add(Calendar.MONTH, aShift);
		return cloneCalendar;
	}	
	
	/**
	 * shift weeks by a given number
	 * @param aStartCalendar  is the Calendar to shift
	 * @param aShift is a number to shift
	 * @return a Calendar with shifted weeks
	 */
	public static Calendar shiftWeeks(Calendar aStartCalendar, int aShift) {
		if (null == aStartCalendar) {
			throw new IllegalArgumentException("Start Calendar is null");
		}
		
		Calendar cloneCalendar = (Calendar) aStartCalendar.clone();
		cloneCalendar.add(Calendar.WEEK_OF_YEAR, aShift);
		return cloneCalendar;
	}		
	
	public static Calendar createCalendar(int aDay, int aMonth, int aYear,  int anHour, int aMinute) {
		return createCalendar(aDay, aMonth, aYear, anHour, aMinute, TimeZone.getDefault(), Locale.getDefault());
	}

	/**
	 * create instance of Calendar
	 * @param day
	 * @param month
	 * @param year
	 * @param hour
	 * @param minute
	 * @param tz is the TimeZone
	 * @param loc are the regional locations
	 * @return
	 */
	public static Calendar createCalendar(int day, int month, int year,  int hour, int minute, TimeZone tz, Locale loc) {
		Calendar calendar =  getInstance(tz, loc);
		clearUpToMinutes(calendar);
		calendar.set(year, month, day, hour, minute);
		return calendar;
	}

	/**
	 * create an instance of Calendar for the given day, month and year without hours and minutes
	 * @param aDay
	 * @param aMonth
	 * @param aYear
	 * @return
	 */
	public static Calendar createCalendar(int aDay, int aMonth, int aYear) {
		return createCalendar(aDay, aMonth, aYear, TimeZone.getDefault(), Locale.getDefault());
	}

	/**
	 * create an instance of Calendar for the given day, month and year without hours and minutes
	 * @param aDay
	 * @param aMonth
	 * @param aYear
	 * @param timeZone
	 * @param location
	 * @return
	 */
	public static Calendar createCalendar(int aDay, int aMonth, int aYear, TimeZone timeZone, Locale location) {
		Calendar calendar =  getInstance(timeZone, location);
		clearUpToDays(calendar);
		calendar.set(aYear, aMonth, aDay);
		return calendar;
	}
	
	public static Calendar createCalendar(Date aDate, TimeZone timeZone, Locale location) {
		if (null == aDate) {
			throw new IllegalArgumentException("Date is null");
		}		
		Calendar calendar =  CalendarUtil.getInstance(timeZone, location);
		calendar.setTime(aDate);
		return calendar;
	}

	/**
	 * creates an instance of Calendar for the given Date
	 * @param aDate is the Date
	 * @return an instance of Calendar for the given Date
	 */	
	public static Calendar createCalendar(Date aDate) {
		return createCalendar(aDate, TimeZone.getDefault(), Locale.getDefault());
	}	
	
	public static Calendar createCalendar(long aMillisecondTime) {
		return createCalendar(aMillisecondTime, TimeZone.getDefault(), Locale.getDefault());
	}
	
	/**
	 * create an instance of Calendar for the given millisecondTime
	 * @param aMillisecondTime
	 * @param timeZone
	 * @param location
	 * @return an instance of Calendar for the given Date
	 */
	public static Calendar createCalendar(long aMillisecondTime, TimeZone timeZone, Locale location) {
		Date date = new Date(aMillisecondTime);
		Calendar calendar =  getInstance(timeZone, location);
		calendar.setTime(date);
		return calendar;
	}
	
	/**
	 * returns the elapsed days between two Calendars
	 * @param aFromCalendar is the first Calendar
	 * @param aToCalendar is the second Calendar
	 * @return the elapsed number of days
	 */
	public static int elapsedDays(Calendar aFromCalendar, Calendar aToCalendar) {
		Calendar calOne = cloneFrom(aFromCalendar, aToCalendar);
		Calendar calOther = cloneTo(aFromCalendar, aToCalendar);						
		
		calOne = clearUpToDays(calOne);
		calOther = clearUpToDays(calOther);
		
		return getElapsed(Calendar.DAY_OF_MONTH, calOne, calOther);
	}

	/**
	 * returns the elapsed hours between two Calendars
	 * @param aFromCalendar is the first Calendar
	 * @param aToCalendar is the second Calendar
	 * @return the elapsed number of hours
	 */	
	public static int elapsedHours(Calendar aFromCalendar, Calendar aToCalendar) {
		Calendar calOne = cloneFrom(aFromCalendar, aToCalendar);
		Calendar calOther = cloneTo(aFromCalendar, aToCalendar);						
		
		calOne = clearUpToHours(calOne);
		calOther = clearUpToHours(calOther);
		
		return getElapsed(Calendar.HOUR_OF_DAY, calOne, calOther);
	}

	/**
	 * returns the elapsed minutes between two Calendars
	 * @param aFromCalendar is the first Calendar
	 * @param aToCalendar is the second Calendar
	 * @return the elapsed number of minutes
	 */	
	public static int elapsedMinutes(Calendar aFromCalendar, Calendar aToCalendar) {
		Calendar calOne = cloneFrom(aFromCalendar, aToCalendar);
		Calendar calOther = cloneTo(aFromCalendar, aToCalendar);						
		
		calOne = clearUpToMinutes(calOne);
		calOther = clearUpToMinutes(calOther);
		
		return getElapsed(Calendar.MINUTE, calOne, calOther);
	}

	/**
	 * returns the elapsed months between two Calendars
	 * @param aFromCalendar is the first Calendar
	 * @param aToCalendar is the second Calendar
	 * @return the elapsed number of months
	 */	
	public static int elapsedMonths(Calendar aFromCalendar, Calendar aToCalendar) {
		Calendar calOne = cloneFrom(aFromCalendar, aToCalendar);
		Calendar calOther = cloneTo(aFromCalendar, aToCalendar);						
		
		calOne = clearUpToMonths(calOne);
		calOther = clearUpToMonths(calOther);
		
		return getElapsed(Calendar.MONTH, calOne, calOther);
	}

	/**
	 * returns the elapsed weeks between two Calendars
	 * @param aFromCalendar is the first Calendar
	 * @param aToCalendar is the second Calendar
	 * @return the elapsed number of weeks
	 */	
	public static int elapsedWeeks(Calendar aFromCalendar, Calendar aToCalendar) {
		Calendar calOne = cloneFrom(aFromCalendar, aToCalendar);
		Calendar calOther = cloneTo(aFromCalendar, aToCalendar);						
		
		calOne = clearUpToWeeks(calOne);
		calOther = clearUpToWeeks(calOther);
		
		return getElapsed(Calendar.WEEK_OF_YEAR, calOne, calOther);
	}	

	/**
	 * get the elapsed given the dateType and two cloned (normal) calendars
	 * @param theCalendarDateType is the kind of date to be counted
	 * @param aFromClonedCalendar is the start date
	 * @param aToClonedCalendar is the end date
	 * @return the counted elapsed
	 */
	private static int getElapsed(int theCalendarDateType, Calendar aFromClonedCalendar, Calendar aToClonedCalendar) {
		int elapsed = 0;
		
		while (aFromClonedCalendar.before(aToClonedCalendar)) {
			aFromClonedCalendar.add(theCalendarDateType, 1);
			if (! aFromClonedCalendar.after(aToClonedCalendar)) {
				elapsed++;
			}
		}
		return elapsed;
	}	
	
	/**
	 * return a Calendar instance
	 * @param aTimeZone is the TimeZone where the Calendar is needed
	 * @param aLocale is the Locale where the Calendar is needed
	 * @return a Calendar instance
	 */
	private static Calendar getInstance(TimeZone aTimeZone, Locale aLocale) {
		if (aTimeZone == null) {
			throw new IllegalArgumentException("TimeZone is null");
		}
		
		if (aLocale == null) {
			throw new IllegalArgumentException("Locale is null");
		}
		
		return Calendar.getInstance(aTimeZone, aLocale);
	}
	
	/**
	 * clone an older Calendar (between two) Calendars
	 * @param aFromCalendar is one Calendar
	 * @param aToCalendar is the other Calendar
	 * @return the older Calendar
	 */
	private static Calendar cloneFrom(Calendar aFromCalendar, Calendar aToCalendar) {
		Calendar from = null;
		
		if (aToCalendar.after(aFromCalendar)) {
			from = (Calendar) aFromCalendar.clone();
		} else {
			from = (Calendar) aToCalendar.clone();
		} 
		return from;
	}
	
	/**
	 * clone the younger between two Calendar
	 * @param aFromCalendar is the first Calendar
	 * @param aToCalendar is the second Calendar
	 * @return the younger Calendar
	 */
	private static Calendar cloneTo(Calendar aFromCalendar, Calendar aToCalendar) {
		Calendar to = null;
		
		if (aToCalendar.after(aFromCalendar)) {
			to = (Calendar) aToCalendar.clone();
		} else {
			to = (Calendar) aFromCalendar.clone();
		} 
		return to;
	}

	/**
	 * clear the milliseconds and seconds
	 * @param aCalendar is the Calendar to be cleared
	 * @return the cleared Calendar
	 */
	private static Calendar clearUpToMinutes(Calendar aCalendar) {
		aCalendar.clear(Calendar.MILLISECOND);
		aCalendar.clear(Calendar.SECOND);
		return aCalendar;
	}
	
	/**
	 * clear all minutes
	 * @param aCalendar is the Calendar to clear
	 * @return the cleared Calendar 
	 */
	private static Calendar clearUpToHours(Calendar aCalendar) {
		clearUpToMinutes(aCalendar);
		aCalendar.clear(Calendar.MINUTE);
		return aCalendar;
	}	

	/**
	 * clears all hours
	 * @param aCalendar is the Calendar to clean
	 * @return the cleaned Calendar
	 */
	public static Calendar clearUpToDays(Calendar aCalendar) {
		clearUpToHours(aCalendar);
		aCalendar.clear(Calendar.HOUR_OF_DAY);
		aCalendar.clear(Calendar.HOUR);
		aCalendar.clear(Calendar.AM_PM);
		return aCalendar;
	}	
	
	/**
	 * clears everything below the day; the day of week is kept
	 * @param aCalendar is the Calendar to clean
	 * @return the cleaned Calendar
	 */	
	private static Calendar clearUpToWeeks(Calendar aCalendar) {
		clearUpToDays(aCalendar);
		return aCalendar;
	}
	
	/**
	 * clears everything below the day; the day of month is kept
	 * @param aCalendar is the Calendar to clean
	 * @return the cleaned Calendar
	 */	
	private static Calendar clearUpToMonths(Calendar aCalendar) {
		clearUpToWeeks(aCalendar);
		return aCalendar;
	}	
}
