package com.renlalio.metrica.cs.util.general;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility class that contains various helper methods for dealing with
 * <code>Calendar</code> objects and date information.
 */
public class CalendarUtil
{
	public final static String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/**
	 * Private constructor for <code>CalendarUtil</code> that prevents
	 * instances of this <code>class</code> from being created.
	 */
	private CalendarUtil()
	{
	}

	// ****************************************************//
	// Field accessors
	// ****************************************************//

	/**
	 * Returns the day of the month of the passed <code>Calendar</code>.
	 * 
	 * @param  calendar calendar to read
	 * @return day of the month
	 * 
	 * @throws IllegalArgumentException thrown for null calendar
	 */
	public static int getDay(Calendar calendar)
	{
		if (calendar == null)
			throw new IllegalArgumentException("Calendar is null");

		// Day of month is 1 based, unlike the month returned by getMonth.
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Returns the zero based month of the passed <code>Calendar</code>.
	 * 
	 * @param  calendar calendar to read
	 * @return month, January being 0
	 * 
	 * @throws IllegalArgumentException thrown for null calendar
	 */
	public static int getMonth(Calendar calendar)
	{
		if (calendar == null)
			throw new IllegalArgumentException("Calendar is null");

		// Zero based: January is 0 and December is 11, so add 1 for a printed month number.
		return calendar.get(Calendar.MONTH);
	}

	/**
	 * Returns the year of the passed <code>Calendar</code>.
	 * 
	 * @param  calendar calendar to read
	 * @return year
	 * 
	 * @throws IllegalArgumentException thrown for null calendar
	 */
	public static int getYear(Calendar calendar)
	{
		if (calendar == null)
			throw new IllegalArgumentException("Calendar is null");

		// For a GregorianCalendar the era is not read, so a year BC comes back as a positive
		// number.
		return calendar.get(Calendar.YEAR);
	}

	// ****************************************************//
	// Shift methods
	// ****************************************************//

	/**
	 * Returns a <code>Calendar</code> whose internally stored day of the
	 * month has been shifted forwards or backwards a fixed amount of days.
	 * 
	 * @param  start cal start date
	 * @param  numberOfDays number of days to shift date forward/backwards
	 * @return <code>Calendar</code> with shifted day of the month
	 * 
	 * @throws IllegalArgumentException thrown for null date
	 */
	public static Calendar shiftDays(Calendar start, int numberOfDays)
	{
		if (start == null)
			throw new IllegalArgumentException("Start Calendar is null");

		// Works on a clone so the caller's calendar is never changed. The copy keeps the source
		// time zone and locale.
		Calendar end = (Calendar) start.clone();
		// add rolls the larger fields over, so Jan 31 plus 1 day is Feb 1. A negative count moves
		// backwards.
		end.add(Calendar.DAY_OF_MONTH, numberOfDays);
		return end;
	}

	/**
	 * Returns a <code>Calendar</code> whose internally stored hour of
	 * day has been shifted forwards or backwards a fixed amount of hours.
	 * 
	 * @param  start cal start date
	 * @param  numberOfHours number of hours to shift date forward/backwards
	 * @return <code>Calendar</code> with shifted hour
	 * 
	 * @throws IllegalArgumentException thrown for null date
	 */
	public static Calendar shiftHours(Calendar start, int numberOfHours)
	{
		if (start == null)
			throw new IllegalArgumentException("Start Calendar is null");

		Calendar end = (Calendar) start.clone();
		// Hours roll into the date, so 23:00 plus 2 hours is 01:00 on the next day.
		end.add(Calendar.HOUR_OF_DAY, numberOfHours);
		return end;
	}

	/**
	 * Returns a <code>Calendar</code> whose internally stored minutes has
	 * been shifted forwards or backwards a fixed amount of minutes.
	 * 
	 * @param  start cal start date
	 * @param  numberOfMinutes number minutes to shift date forward/backwards
	 * @return <code>Calendar</code> with shifted minutes
	 * 
	 * @throws IllegalArgumentException thrown for null date
	 */
	public static Calendar shiftMinutes(Calendar start, int numberOfMinutes)
	{
		if (start == null)
			throw new IllegalArgumentException("Start Calendar is null");

		Calendar end = (Calendar) start.clone();
		end.add(Calendar.MINUTE, numberOfMinutes);
		return end;
	}

	/**
	 * Returns a <code>Calendar</code> whose internally stored month has
	 * been shifted forwards or backwards a fixed amount of months.
	 * 
	 * @param  start cal start date
	 * @param  numberOfMonths number of months to shift date forward/backwards
	 * @return <code>Calendar</code> with shifted months
	 * 
	 * @throws IllegalArgumentException thrown for null date
	 */
	public static Calendar shiftMonths(Calendar start, int numberOfMonths)
	{
		if (start == null)
			throw new IllegalArgumentException("Start Calendar is null");

		Calendar end = (Calendar) start.clone();
		// When the target month is shorter, the day is pinned to its last day. Jan 31 plus 1 month
		// is Feb 28, or Feb 29 in a leap year.
		end.add(Calendar.MONTH, numberOfMonths);
		return end;
	}

	/**
	 * Returns a <code>Calendar</code> whose internally stored week of the
	 * year has been shifted forwards or backwards a fixed amount of weeks.
	 * 
	 * @param  start cal start date
	 * @param  numberOfWeeks number of weeks to shift date forward/backwards
	 * @return <code>Calendar</code> with shifted weeks of the year
	 * 
	 * @throws IllegalArgumentException thrown for null date
	 */
	public static Calendar shiftWeeks(Calendar start, int numberOfWeeks)
	{
		if (start == null)
			throw new IllegalArgumentException("Start Calendar is null");

		Calendar end = (Calendar) start.clone();
		// Each week is seven days and the day of the week is kept, so a Wednesday plus 2 weeks is
		// the Wednesday 14 days later.
		end.add(Calendar.WEEK_OF_YEAR, numberOfWeeks);
		return end;
	}

	// ****************************************************//
	// Creation methods, most defaulting on locale info
	// ****************************************************//

	/**
	 * Returns the <code>Calendar</code> representing the minute specified
	 * by the passed date, hour, and minute using the default <code>TimeZone</code>
	 * and default <code>Locale</code>, whoses seconds and millisconds are
	 * zeroed out.
	 * 
	 * @param  day day of the month
	 * @param  month month value
	 * @param  year year value
	 * @param  hour hour
	 * @param  minute minute
	 * @return <code>Calendar</code> at specified date using the default
	 * <code>TimeZone</code> and <code>Locale</code> and zeroed
	 * seconds and milliseconds
	 */
	public static Calendar createCalendar(int day, int month, int year, int hour, int minute)
	{
		// use default timezone and locale
		return createCalendar(day, month, year, hour, minute, TimeZone.getDefault(), Locale.getDefault());
	}

	/**
	 * Returns the <code>Calendar</code> representing the minute specified
	 * by the passed date, hour, and minute using the passed <code>TimeZone</code>
	 * and <code>Locale</code>, whoses seconds and millisconds are zeroed out.
	 * 
	 * @param  day day of the month
	 * @param  month month value
	 * @param  year year value
	 * @param  hour hour
	 * @param  minute minute
	 * @param  timeZone <code>TimeZone</code> used to create <code>Calendar</code>
	 * @param  locale <code>Locale</code> used to create <code>Calendar</code>
	 * @return <code>Calendar</code> at specified date using the passed
	 * <code>TimeZone</code> and <code>Locale</code> and zeroed
	 * seconds and milliseconds
	 * 
	 * @throws IllegalArgumentException thrown for null <code>TimeZone</code>
	 * or <code>Locale</code>
	 */
	public static Calendar createCalendar(int day, int month, int year, int hour, int minute, TimeZone timeZone, Locale locale)
	{
		// Starts at the current time in the given zone, so any field that set below does not cover
		// must be cleared first.
		Calendar calendar = getInstance(timeZone, locale);
		// set does not touch seconds and milliseconds, so without this they would carry the
		// current time.
		clearUpToMinutes(calendar);
		// The month is zero based, January is 0 in the
		// <code>Calendar</code>
		calendar.set(year, month, day, hour, minute);

		// The calendar is lenient unless changed, so out of range values roll over. Day 32 of
		// month 0 becomes Feb 1, and month 12 becomes January of the next year.
		return calendar;
	}

	/**
	 * Returns the <code>Calendar</code> representing the day specified
	 * by the passed date, using the default <code>TimeZone</code> and
	 * default <code>Locale</code>, whose hours, minutes, seconds, and
	 * millisconds are zeroed out.
	 * 
	 * @param  day day of the month
	 * @param  month month value
	 * @param  year year value
	 * @return <code>Calendar</code> at specified date using the default
	 * <code>TimeZone</code> and <code>Locale</code> and zeroed
	 * hours, minutes, seconds and milliseconds
	 */
	public static Calendar createCalendar(int day, int month, int year)
	{
		// use default timezone and locale
		return createCalendar(day, month, year, TimeZone.getDefault(), Locale.getDefault());
	}

	/**
	 * Returns the <code>Calendar</code> representing the day specified
	 * by the passed date, using the passed <code>TimeZone</code> and
	 * <code>Locale</code>, whose hours, minutes, seconds, and millisconds
	 * are zeroed out.
	 * 
	 * @param  day day of the month
	 * @param  month month value
	 * @param  year year value
	 * @param  timeZone <code>TimeZone</code> used to create <code>Calendar</code>
	 * @param  locale <code>Locale</code> used to create <code>Calendar</code>
	 * @return <code>Calendar</code> at specified date using the passed
	 * <code>TimeZone</code> and <code>Locale</code> and zeroed
	 * hours, minutes, seconds and milliseconds
	 * 
	 * @throws IllegalArgumentException thrown for null <code>TimeZone</code>
	 * or <code>Locale</code>
	 */
	public static Calendar createCalendar(int day, int month, int year, TimeZone timeZone, Locale locale)
	{
		Calendar calendar = getInstance(timeZone, locale);
		// set(year, month, day) leaves the time of day fields alone, so they are cleared here
		// first.
		clearUpToDays(calendar);
		// The month is zero based, January is 0 in the
		// <code>Calendar</code>
		calendar.set(year, month, day);
		// Out of range arguments roll over as in the minute overload.
		return calendar;
	}

	/**
	 * Returns the specified <code>date</code> represented using the
	 * passed <code>TimeZone</code> and <code>Locale</code>.
	 * 
	 * @param  date date from which to build <code>Calendar</code> from
	 * @param  timeZone <code>TimeZone</code> used to create <code>Calendar</code>
	 * @param  locale <code>Locale</code> used to create <code>Calendar</code>
	 * @return <code>Calendar</code> equivalent of the <code>Date</code>
	 * down to the millisecond
	 * 
	 * @throws IllegalArgumentException thrown for null passed <code>Date</code>,
	 * <code>TimeZone</code> or <code>Locale</code>
	 */
	public static Calendar createCalendar(Date date, TimeZone timeZone, Locale locale)
	{
		if (date == null)
			throw new IllegalArgumentException("Date is null");

		Calendar calendar = getInstance(timeZone, locale);
		// setTime replaces every field, so no clearing is needed and the milliseconds are kept.
		calendar.setTime(date);

		return calendar;
	}

	/**
	 * Returns the specified <code>date</code> represented using the
	 * default <code>TimeZone</code> and default <code>Locale</code>.
	 * 
	 * @param  date date from which to build <code>Calendar</code> from
	 * @return <code>Calendar</code> equivalent of the <code>Date</code>
	 * down to the millisecond
	 * 
	 * @throws IllegalArgumentException thrown for null passed <code>Date</code>
	 */
	public static Calendar createCalendar(Date date)
	{
		return createCalendar(date, TimeZone.getDefault(), Locale.getDefault());
	}

	/**
	 * Returns the specified <code>long</code> <code>utc</code> represented
	 * using the default <code>TimeZone</code> and default <code>Locale</code>.
	 * 
	 * @param  utc UTC milliseconds used in building <code>Calendar</code>
	 * @return <code>Calendar</code> equivalent of passed UTC value
	 * down to the millisecond
	 */
	public static Calendar createCalendar(long utc)
	{
		return createCalendar(utc, TimeZone.getDefault(), Locale.getDefault());
	}

	/**
	 * Returns the specified <code>long</code> <code>utc</code> represented
	 * using the passed <code>TimeZone</code> and <code>Locale</code>.
	 * 
	 * @param  utc UTC milliseconds used in building <code>Calendar</code>
	 * @param  timeZone <code>TimeZone</code> used to create <code>Calendar</code>
	 * @param  locale <code>Locale</code> used to create <code>Calendar</code>
	 * @return <code>Calendar</code> equivalent of passed UTC value down
	 * to the millisecond, using the passed <code>TimeZone</code> and
	 * <code>Locale</code>
	 * 
	 * @throws IllegalArgumentException thrown for null <code>TimeZone</code>
	 * or <code>Locale</code>
	 */
	public static Calendar createCalendar(long utc, TimeZone timeZone, Locale locale)
	{
		// utc counts milliseconds since the Unix epoch. Negative values give earlier instants.
		Date date = new Date(utc);
		Calendar calendar = getInstance(timeZone, locale);
		calendar.setTime(date);

		return calendar;
	}

	// ****************************************************//
	// Days elapsed
	// ****************************************************//

	/**
	 * Number of elapsed days from the earlier passed date up to, and
	 * not including, the later date. Entry order does not matter.
	 * Dates are first brought down to the day before the calculation
	 * is done.
	 * 
	 * @param  calendar1 either the starting or ending date
	 * @param  calendar2 either the starting or ending date
	 * @return elapsed days between the two passed dates, not incuding the
	 * ending date
	 */
	public static int elapsedDays(Calendar calendar1, Calendar calendar2)
	{
		// Works on copies ordered by time because getElapsed advances start in place. A null for
		// either argument throws NullPointerException from cloneFrom or cloneTo.
		Calendar start = cloneFrom(calendar1, calendar2);
		Calendar end = cloneTo(calendar1, calendar2);

		// clear up to the days units before calculating
		start = clearUpToDays(start);
		// Truncating both ends first means a partial day at either end does not change the count.
		// 09:00 on day 1 to 08:00 on day 3 gives 2, where the raw times would give 1.
		end = clearUpToDays(end);

		int elapsedCount = getElapsed(Calendar.DAY_OF_MONTH, start, end);
		return elapsedCount;
	}

	/**
	 * Number of elapsed hours from the earlier passed date up to, and
	 * not including, the later date. Entry order does not matter.
	 * Dates are first brought down to the hour before the calculation
	 * is done.
	 * 
	 * @param  calendar1 either the starting or ending date
	 * @param  calendar2 either the starting or ending date
	 * @return elapsed hours between the two passed dates, not incuding the
	 * ending date
	 */
	public static int elapsedHours(Calendar calendar1, Calendar calendar2)
	{
		Calendar start = cloneFrom(calendar1, calendar2);
		Calendar end = cloneTo(calendar1, calendar2);

		// clear up to the hours units before calculating
		start = clearUpToHours(start);
		// Minutes and below are dropped, so 10:59 to 11:01 counts as 1 hour.
		end = clearUpToHours(end);

		int elapsedCount = getElapsed(Calendar.HOUR_OF_DAY, start, end);
		return elapsedCount;
	}

	/**
	 * Number of elapsed minutes from the earlier passed date up to, and
	 * not including, the later date. Entry order does not matter.
	 * Dates are first brought down to the minute before the calculation
	 * is done.
	 * 
	 * @param  calendar1 either the starting or ending date
	 * @param  calendar2 either the starting or ending date
	 * @return elapsed minutes between the two passed dates, not incuding the
	 * ending date
	 */
	public static int elapsedMinutes(Calendar calendar1, Calendar calendar2)
	{
		Calendar start = cloneFrom(calendar1, calendar2);
		Calendar end = cloneTo(calendar1, calendar2);

		// clear up to the minute units before calculating
		start = clearUpToMinutes(start);
		// Only seconds and milliseconds are dropped before counting minutes.
		end = clearUpToMinutes(end);

		int elapsedCount = getElapsed(Calendar.MINUTE, start, end);
		return elapsedCount;
	}

	/**
	 * Number of elapsed months from the earlier date to the later date,
	 * not including the last date. Entry order does not matter. All
	 * dates are brought down to the day before returning the number of
	 * months between.
	 * 
	 * @param  calendar1 start calendar in elapsed months calc (or end date)
	 * @param  calendar2 end calendar in elapsed months calc (or start date)
	 * @return elapsed month number from the start date to end date
	 */
	public static int elapsedMonths(Calendar calendar1, Calendar calendar2)
	{
		Calendar start = cloneFrom(calendar1, calendar2);
		Calendar end = cloneTo(calendar1, calendar2);

		// clear up to the months units before calculating
		start = clearUpToMonths(start);
		// Only units up to the day are cleared, so the day of month still counts. Jan 15 to Mar 10
		// is 1 month, and Jan 15 to Mar 15 is 2.
		end = clearUpToMonths(end);

		// start advances one month at a time, so a day pinned at a month end stays pinned. Jan 31
		// to Mar 30 steps through Feb 28 and Mar 28 and gives 2.
		int elapsedCount = getElapsed(Calendar.MONTH, start, end);
		return elapsedCount;
	}

	/**
	 * Number of elapsed weeks to, but not including, the ending date.
	 * Entry order does not matter. The Calendar objects are brought
	 * down to the day before commiting to the check. The number of weeks
	 * between the two calendars is returned.
	 * 
	 * @param  calendar1 either end or start date
	 * @param  calendar2 either end or start date
	 * @return number of elapsed weeks between, but not including, the
	 * two dates
	 */
	public static int elapsedWeeks(Calendar calendar1, Calendar calendar2)
	{
		Calendar start = cloneFrom(calendar1, calendar2);
		Calendar end = cloneTo(calendar1, calendar2);

		// clear up to the weeks units before calculating
		start = clearUpToWeeks(start);
		// Cleared as for days, so only whole seven day steps count. Monday to the following Sunday
		// is 0, and to the following Monday is 1.
		end = clearUpToWeeks(end);

		int elapsedCount = getElapsed(Calendar.WEEK_OF_YEAR, start, end);
		return elapsedCount;
	}

	/**
	 * Method that handles iteration stepping to count elapsed units from
	 * the passed <code>start</code> to the passed <code>end</code> by the
	 * unit specified by the passed calendar field. The start calendar is
	 * modified while counting.
	 * 
	 * @param  calendarField calendar field specifying unit (days, hours, etc) to count
	 * @param  start calendar start date
	 * @param  end calendar end date
	 * @return number of elapsed units in the start to end date range
	 */
	private static int getElapsed(int calendarField, Calendar start, Calendar end)
	{
		// Counts one unit per add, so run time grows with the result. A year of minutes takes over
		// 500,000 iterations. Equal calendars give 0.
		int elapsedUnits = 0;
		while (start.before(end))
		{
			start.add(calendarField, 1);

			// A step landing exactly on end is counted and one passing it is not, so only a
			// trailing partial unit is dropped. The 1st to the 3rd by day steps to the 2nd and the
			// 3rd and returns 2.
			if (!start.after(end))
				elapsedUnits++;
		}
		return elapsedUnits;
	}

	/**
	 * Returns a <code>Calendar</code> using the passed <code>timeZone</code>
	 * and <code>locale</code> to form the calendar.
	 * 
	 * @param  timeZone <code>TimeZone</code> for the <code>Calendar</code>
	 * @param  locale <code>Locale</code> for the <code>Calendar</code>
	 * @return <code>Calendar</code> at the currently set time using
	 * the passed <code>TimeZone</code> and <code>Locale</code>
	 * 
	 * @throws IllegalArgumentException thrown for null <code>TimeZone</code>
	 * or <code>Locale</code>
	 */
	private static Calendar getInstance(TimeZone timeZone, Locale locale)
	{
		if (timeZone == null)
			throw new IllegalArgumentException("TimeZone is null");
		if (locale == null)
			throw new IllegalArgumentException("Locale is null");
		// The new calendar holds the current time. Callers set or clear the fields they need.
		return Calendar.getInstance(timeZone, locale);
	}

	/**
	 * Returns a copy of the calendar representing the earlier (or equal)
	 * of the passed calendar dates.
	 * 
	 * @param  calendar1 either the starting or ending date
	 * @param  calendar2 either the starting or ending date
	 * @return earlier of the entry calendar dates
	 */
	private static Calendar cloneFrom(Calendar calendar1, Calendar calendar2)
	{
		Calendar start = null;
		// after compares instants only, so the copies keep their own time zones and later clearing
		// uses each one's zone. For equal instants calendar2 becomes the start.
		if (calendar2.after(calendar1))
			start = (Calendar) calendar1.clone();
		else
			start = (Calendar) calendar2.clone();
		return start;
	}

	/**
	 * Returns a copy of the calendar representing the later (or equal)
	 * of the passed calendar dates.
	 * 
	 * @param  calendar1 either the starting or ending date
	 * @param  calendar2 either the starting or ending date
	 * @return later of the entry calendar dates
	 */
	private static Calendar cloneTo(Calendar calendar1, Calendar calendar2)
	{
		Calendar end = null;
		// Mirrors cloneFrom. For equal instants calendar1 becomes the end, so start and end are
		// always separate copies.
		if (calendar2.after(calendar1))
			end = (Calendar) calendar2.clone();
		else
			end = (Calendar) calendar1.clone();
		return end;
	}

	// ****************************************************//
	// clear up to (including) unit methods. This is used
	// for zeroing out the smaller units all the way
	// down to (and including) the units specified.
	//
	// Note: to be safe, clear smallest units first and
	// work all the way up to maintain the simple
	// assumption of starting at zero milliseconds.
	// ****************************************************//

	/**
	 * Clears the seconds and milliseconds of the passed
	 * <code>calendar</code> object.
	 * 
	 * @param  calendar <code>Calendar</code> whose units are zeroed
	 * @return <code>calendar</code> with zeroed units
	 */
	private static Calendar clearUpToMinutes(Calendar calendar)
	{
		// Cleared smallest first, as the note above asks. Each larger clearUpTo method builds on
		// this one.
		calendar.clear(Calendar.MILLISECOND);
		calendar.clear(Calendar.SECOND);
		return calendar;
	}

	/**
	 * Clears the minutes and all smaller units of the passed
	 * <code>calendar</code> object.
	 * 
	 * @param  calendar <code>Calendar</code> whose units are zeroed
	 * @return <code>calendar</code> with zeroed units
	 */
	private static Calendar clearUpToHours(Calendar calendar)
	{
		clearUpToMinutes(calendar);
		calendar.clear(Calendar.MINUTE);
		return calendar;
	}

	/**
	 * Clears the hours and all smaller units of the passed
	 * <code>calendar</code> object.
	 * 
	 * @param  calendar <code>Calendar</code> whose units are zeroed
	 * @return <code>calendar</code> with zeroed units
	 */
	public static Calendar clearUpToDays(Calendar calendar)
	{
		// Public, and changes the passed calendar in place. The returned value is that same
		// object.
		clearUpToHours(calendar);
		// Both hour fields and AM_PM are cleared, since any of them can be used when the calendar
		// resolves the hour.
		calendar.clear(Calendar.HOUR_OF_DAY);
		calendar.clear(Calendar.HOUR);
		calendar.clear(Calendar.AM_PM);
		return calendar;
	}

	/**
	 * Clears the same units as {@link #clearUpToDays(Calendar)}.
	 * 
	 * @param  calendar <code>Calendar</code> whose units are zeroed
	 * @return <code>calendar</code> with zeroed units
	 */
	private static Calendar clearUpToWeeks(Calendar calendar)
	{
		// Weeks need no extra clearing because the counting steps in whole weeks from the cleared
		// day.
		clearUpToDays(calendar);
		return calendar;
	}

	/**
	 * Clears the same units as {@link #clearUpToWeeks(Calendar)}.
	 * 
	 * @param  calendar <code>Calendar</code> whose units are zeroed
	 * @return <code>calendar</code> with zeroed units
	 */
	private static Calendar clearUpToMonths(Calendar calendar)
	{
		// Months clear only up to the day, so the day of month stays part of the month count.
		clearUpToWeeks(calendar);
		return calendar;
	}

}
