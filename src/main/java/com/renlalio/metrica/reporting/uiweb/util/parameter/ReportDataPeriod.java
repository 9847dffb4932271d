package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.reporting.uiweb.util.Util;

import java.util.Calendar;
import java.util.Date;

/*-------------------------------------------------------------------------
 *
 * <p>This class computes report data periods.
 * </p>
 */
public class ReportDataPeriod {
    /**
     * Holds a Calendar day-of-week constant, where Calendar.SUNDAY is 1 and Calendar.SATURDAY is
     * 7; the default is Calendar.MONDAY.
     */
    private int _startDayOfWeek;

    /**
     * Day of the month on which a monthly period starts, 1..31; months shorter than this use their
     * last day.
     */
    private int _startDayOfMonth;

    private static final String START_DAY_OF_WEEK_PROPERTY = "start_day_of_week";

    private static final int START_DAY_OF_WEEK_DEFAULT = Calendar.MONDAY;

    private static final String START_DATE_OF_MONTH_PROPERTY = "start_date_of_month";

    private static final int START_DATE_OF_MONTH_DEFAULT = 1;

    private static final String DAILY_PERIOD = "daily";

    private static final String WEEKLY_PERIOD = "weekly";

    private static final String MONTHLY_PERIOD = "monthly";

    // When set, used instead of the current date.
    private Date testDate;

    /**
     * Constructor for ReportDataPeriod.
     */
    public ReportDataPeriod() {
        // A null test date means every computation starts from the current time.
        testDate = null;
        _startDayOfWeek = Util.getValue(START_DAY_OF_WEEK_PROPERTY,
                START_DAY_OF_WEEK_DEFAULT);

        // Values outside 1..7 fall back to Monday.
        if (_startDayOfWeek < Calendar.SUNDAY
                || _startDayOfWeek > Calendar.SATURDAY) {
            _startDayOfWeek = START_DAY_OF_WEEK_DEFAULT;
        }

        _startDayOfMonth = Util.getValue(START_DATE_OF_MONTH_PROPERTY,
                START_DATE_OF_MONTH_DEFAULT);

        // Values outside 1..31 fall back to the 1st.
        if (_startDayOfMonth < 1 || _startDayOfMonth > 31) {
            _startDayOfMonth = START_DATE_OF_MONTH_DEFAULT;
        }
    }

    /**
     * Constructor for ReportDataPeriod.
     * @param sDoW - start day of the week
     * @param sDoM - start date of the month
     */
    protected ReportDataPeriod(int sDoW, int sDoM) {
        // Values are stored unchecked, so callers must pass a Calendar day-of-week constant and a
        // day of month 1..31.
        testDate = null;
        _startDayOfWeek = sDoW;
        _startDayOfMonth = sDoM;
    }

    /**
     * Gets the previous period's parameter start timestamp 
     */
    public long getPreviousPeriodStartTime(String period) {
        long timePeriodStart = 0;
        Calendar calendar = null;
        Date baseDate = null;
        calendar = Calendar.getInstance();
        //For Test Purpose Only.
        //Use the test date instead of today when one is set.
        if (testDate != null) {
            calendar.setTime(testDate);
        }

        if (period != null) {
            if (period.equalsIgnoreCase(DAILY_PERIOD)) {
                // The lenient Calendar rolls day 0 of the year back to Dec 31 of the year before.
                // Every result keeps the time of day of the base date.
                calendar.set(Calendar.DAY_OF_YEAR,
                        calendar.get(Calendar.DAY_OF_YEAR) - 1);
            }
            else if (period.equalsIgnoreCase(WEEKLY_PERIOD)) {
                // Setting DAY_OF_WEEK resolves within the calendar week, whose first day is set
                // to Sunday here. Example with Monday start: on Wednesday or Monday this Monday
                // minus 7 is returned; on Sunday, the coming Monday minus 14.
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                int startPeriod = calendar.get(Calendar.DAY_OF_WEEK);
                calendar.set(Calendar.DAY_OF_WEEK, _startDayOfWeek);
                int currentDay = calendar.get(Calendar.DAY_OF_YEAR);

                //If startPeriod >= _startDayOfWeek
                //the previous week data = current day - 7
                if (startPeriod >= _startDayOfWeek) {
                    calendar.set(Calendar.DAY_OF_YEAR, currentDay - 7);
                }
                else {
                    calendar.set(Calendar.DAY_OF_YEAR, currentDay - 14);
                }
            }
            else if (period.equalsIgnoreCase(MONTHLY_PERIOD)) {
                // Example with start day 15: on Mar 10 months is 2, giving Jan 15; on Mar 20
                // months is 1, giving Feb 15.
                int startPeriod = calendar.get(Calendar.DAY_OF_MONTH);
                int daysInTheMonth = getLastDayOfMonth(calendar);
                int months = 1;
                if (_startDayOfMonth >= daysInTheMonth) {
                    if (startPeriod < daysInTheMonth)
                        months = 2;
                }
                else {
                    if (startPeriod < _startDayOfMonth)
                        months = 2;
                }
                //Let's get the last period on the basis of current day.
                calendar.set(Calendar.MONTH,
                        calendar.get(Calendar.MONTH) - months);
                // Resetting to the 1st keeps today's day of month from pushing the shifted month
                // into the next one, e.g. the 31st into a 30-day month.
                calendar.set(Calendar.DATE, 1);
                int daysInPreviousPeriod = getLastDayOfMonth(calendar);
                // Clamps the start day to the length of the target month.
                if (_startDayOfMonth < daysInPreviousPeriod)
                    calendar.set(Calendar.DATE, _startDayOfMonth);
                else
                    calendar.set(Calendar.DATE, daysInPreviousPeriod);
            }
        }

        Date date = calendar.getTime();
        timePeriodStart = date.getTime();

        return timePeriodStart;
    }

    /**
     * Gets the previous period's parameter end timestamp 
     */
    public long getPreviousPeriodEndTime(String period) {
        long timePeriodEnd = 0;
        Calendar calendar = null;
        Date baseDate = null;
        calendar = Calendar.getInstance();

        //For Test Purpose Only.
        //Use the test date instead of today when one is set.
        if (testDate != null) {
            calendar.setTime(testDate);
        }

        if (period != null) {

            if (period.equalsIgnoreCase(DAILY_PERIOD)) {
                calendar.set(Calendar.DAY_OF_YEAR,
                        calendar.get(Calendar.DAY_OF_YEAR) - 1);
            }
            else if (period.equalsIgnoreCase(WEEKLY_PERIOD)) {
                // Mirrors the start-time case one day before the next start. Example with Monday
                // start: on Wednesday or Monday the result is the Sunday just before this Monday;
                // on Sunday, the Sunday 7 days back.
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                int startPeriod = calendar.get(Calendar.DAY_OF_WEEK);
                calendar.set(Calendar.DAY_OF_WEEK, _startDayOfWeek);
                int currentDay = calendar.get(Calendar.DAY_OF_YEAR);

                if (startPeriod >= _startDayOfWeek) {
                    calendar.set(Calendar.DAY_OF_YEAR, currentDay - 1);
                }
                else {
                    calendar.set(Calendar.DAY_OF_YEAR, currentDay - 8);
                }
            }
            else if (period.equalsIgnoreCase(MONTHLY_PERIOD)) {
                int startPeriod = calendar.get(Calendar.DAY_OF_MONTH);
                // Length of the month the previous period ends in, read before any month shift below.
                int daysInPreviousPeriod = startPeriod < _startDayOfMonth
                        ? getLastDayOfPreviousMonth(calendar) : getLastDayOfMonth(calendar);
                //If today starts a period, the previous period ended yesterday;
                //otherwise it ended the day before the start day of the month
                if (equalsPeriodStart(startPeriod, calendar)) {
                    calendar.set(Calendar.DAY_OF_YEAR,
                            calendar.get(Calendar.DAY_OF_YEAR) - 1);
                }
                else {
                    // Example with start day 15: on Mar 10 the result is Feb 14, on Mar 20 it is
                    // Mar 14, matching the Jan 15 and Feb 15 starts.
                    if (startPeriod < _startDayOfMonth)
                        calendar.set(Calendar.MONTH,
                                calendar.get(Calendar.MONTH) - 1);
                    if (daysInPreviousPeriod > _startDayOfMonth) {
                        calendar.set(Calendar.DATE, _startDayOfMonth);
                        calendar.set(Calendar.DAY_OF_YEAR,
                                calendar.get(Calendar.DAY_OF_YEAR) - 1);
                    }
                    else {
                        calendar.set(Calendar.DATE, daysInPreviousPeriod - 1);
                    }
                }
            }
        }

        Date date = calendar.getTime();
        timePeriodEnd = date.getTime();

        return timePeriodEnd;
    }

    /**
     * Returns the start of the monthly period that contains the given date.
     * If the start day of the month exceeds the month's length, the month's
     * last day is used.
     */
    public long getStartDateOfMonth(Date baseDate) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(baseDate);
        int dom = calendar.get(Calendar.DAY_OF_MONTH);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // If the base date falls before the start day of the month (and is not
        // the month's last day), the period began in the previous month.
        if ((dom < _startDayOfMonth) && (dom != max)) {
            calendar.add(Calendar.MONTH, -1);
        }

        // Length of whichever month the calendar now holds, which is the current one when no shift
        // happened.
        int previousMonthMax = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int date = _startDayOfMonth;
        if (_startDayOfMonth > previousMonthMax) {
            date = previousMonthMax;
        }

        calendar.set(Calendar.DATE, date);

        Date longbaseDate = calendar.getTime();
        return longbaseDate.getTime();
    }

    /**
     * Returns the start of the weekly period that contains the given date.
     */
    public long getStartDateOfWeek(Date baseDate) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(baseDate);

        //Check whether Today is the first day of the Week.
        // if TRUE, Return Today to avoid changing date
        if (calendar.get(Calendar.DAY_OF_WEEK) == _startDayOfWeek)
            return calendar.getTime().getTime();

        //Move to the start day within the same calendar week.
        calendar.set(Calendar.DAY_OF_WEEK, _startDayOfWeek);

        //If that lies after the base date, step back one week.
        if (calendar.getTime().getTime() > baseDate.getTime())
            calendar.add(Calendar.WEEK_OF_MONTH, -1);

        // Keeps the base date's time of day.
        return calendar.getTime().getTime();
    }

    /**
     * Called to shift x number of days.
     * Positive x will move forward in time.
     * Negative x will move backward in time.
     */
    public static long shiftDateByOffset(Date baseDate, int offset) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(baseDate);
        // Calendar.add carries across month and year ends, e.g. Jan 31 plus 1 gives Feb 1.
        calendar.add(Calendar.DATE, offset);
        return calendar.getTime().getTime();
    }

    /**
     * Called to determine the last day of the previous month given the month of any date.
     */
    private int getLastDayOfPreviousMonth(Calendar calendar) {
        // The year and month are copied, so February's length follows the given date's year.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));

        //Setting the date to 0 rolls back to the last day of the previous month.
        calendar2.set(Calendar.DATE, 0);

        return calendar2.get(Calendar.DATE);
    }

    /**
     * Called to determine the last day of any given month  
     */
    private int getLastDayOfMonth(Calendar calendar) {
        // As above, the year comes from the given calendar.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);

        //Setting the date to 0 of the following month rolls back to the
        //last day of the given month.
        calendar2.set(Calendar.DATE, 0);

        return calendar2.get(Calendar.DATE);
    }

    /**
     * Returns whether the given day of the month is the start of a monthly period.
     */
    private boolean equalsPeriodStart(int basedate, Calendar calendar) {
        // Example with start day 30: Feb 28 in a 28-day February counts as a period start.
        boolean monthEnd = false;
        if (basedate == _startDayOfMonth) {
            monthEnd = true;
        }
        else {
            int lastDayOfMonth = getLastDayOfMonth(calendar);
            //if today is last day of month and the last day of month is less than the 
            //start day of month say today is Feb 28 or Feb 29 and  the start day of month is 30 
            if (basedate == lastDayOfMonth && lastDayOfMonth < _startDayOfMonth) {
                monthEnd = true;
            }
        }
        return monthEnd;
    }

    /**
     * A zero argument leaves any earlier test date in place; once set, the test date is never
     * cleared here.
     */
    protected void setTestDate(long date) {
        if (date != 0) {
            testDate = new Date(date);
        }
    }
}
