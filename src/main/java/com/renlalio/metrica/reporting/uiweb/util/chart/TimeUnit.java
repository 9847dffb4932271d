/*
 * Supplies the time units for a chart's time axis, from seconds to years, as shared instances of
 * private subclasses. Each unit pairs its length in milliseconds (the enumerated value) with a
 * length in seconds and two date formats. The static initialiser first reads the format patterns
 * from system properties and then builds the units, so the pattern fields must be set before any
 * unit is created. The select overloads pick a unit either from a span in seconds or from the step
 * Util.increment derives. Each subclass supplies its own step size, floor, ceil and boundary test.
 * formatTime uses onBoundary to choose which of the two formats labels a tick. The shared formats
 * and calendars are locked while in use, because neither SimpleDateFormat nor Calendar may be used
 * by two threads at once.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.Util;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class TimeUnit extends ChartLongEnumeratedType implements Serializable {
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    public static final String TYPE = "TimeUnit";

    public static final String TYPE_SECONDS = "seconds";
    public static final String TYPE_MINUTES = "minutes";
    public static final String TYPE_HOURS = "hours";
    public static final String TYPE_HOURS3 = "hours3";
    public static final String TYPE_DAYS = "days";
    public static final String TYPE_WEEKS = "weeks";
    public static final String TYPE_MONTHS = "months";
    public static final String TYPE_YEARS = "years";

    /**
     * MONTH_SECONDS is 31 days, and YEAR_SECONDS is 365.25 days (365.25 × 86400 = 31557600).
     */
    public static final int MINUTE_SECONDS = 60;
    public static final int HOUR_SECONDS = 3600;
    public static final int DAY_SECONDS = 86400;
    public static final int WEEK_SECONDS = 604800;
    public static final int YEAR_SECONDS = 31557600;
    public static final int MONTH_SECONDS = 2678400;

    /**
     * Each property, if set, replaces its default pattern; they are read once, when the class is
     * first initialised.
     */
    private static final String TIME_FORMAT_PROPERTY = "com.renlalio.metrica.reporting.uiweb.util.chart.time-format";
    private static final String DEFAULT_TIME_FORMAT = "HH:mm";

    private static final String DATE_FORMAT_PROPERTY = "com.renlalio.metrica.reporting.uiweb.util.chart.date-format";
    private static final String DEFAULT_DATE_FORMAT = "dd-MMM-yyyy";

    private static final String WEEK_FORMAT_PROPERTY = "com.renlalio.metrica.reporting.uiweb.util.chart.week-format";
    private static final String DEFAULT_WEEK_FORMAT = "EE dd-MMM-yyyy";

    private static final String MONTH_FORMAT_PROPERTY = "com.renlalio.metrica.reporting.uiweb.util.chart.month-format";
    private static final String DEFAULT_MONTH_FORMAT = "MMM-yyyy";

    private static final String YEAR_FORMAT_PROPERTY = "com.renlalio.metrica.reporting.uiweb.util.chart.year-format";
    private static final String DEFAULT_YEAR_FORMAT = "yyyy";

    public static final String TIME_FORMAT;
    public static final String DATE_FORMAT;
    public static final String WEEK_FORMAT;
    public static final String MONTH_FORMAT;
    public static final String YEAR_FORMAT;

    public static final TimeUnit SECONDS;
    public static final TimeUnit MINUTES;
    public static final TimeUnit HOURS;
    public static final TimeUnit HOURS3;
    public static final TimeUnit DAYS;
    public static final TimeUnit WEEKS;
    public static final TimeUnit MONTHS;
    public static final TimeUnit YEARS;
    public static final TimeUnit DEFAULT;

    static {

        // initialise the time, date and week formats
        // hard-coded defaults are used if the property cannot be found
        String timeFormat = DEFAULT_TIME_FORMAT;
        String dateFormat = DEFAULT_DATE_FORMAT;
        String weekFormat = DEFAULT_WEEK_FORMAT;
        String monthFormat = DEFAULT_MONTH_FORMAT;
        String yearFormat = DEFAULT_YEAR_FORMAT;
        // System.getProperty can throw SecurityException; the catch keeps the defaults, and any
        // format read before the throw keeps its read value.
        try {
            timeFormat = System.getProperty(TIME_FORMAT_PROPERTY, DEFAULT_TIME_FORMAT);
            dateFormat = System.getProperty(DATE_FORMAT_PROPERTY, DEFAULT_DATE_FORMAT);
            weekFormat = System.getProperty(WEEK_FORMAT_PROPERTY, DEFAULT_WEEK_FORMAT);
            monthFormat = System.getProperty(MONTH_FORMAT_PROPERTY, DEFAULT_MONTH_FORMAT);
            yearFormat = System.getProperty(YEAR_FORMAT_PROPERTY, DEFAULT_YEAR_FORMAT);
        } catch (Exception ignored) {
        }
        TIME_FORMAT = timeFormat;
        DATE_FORMAT = dateFormat;
        WEEK_FORMAT = weekFormat;
        MONTH_FORMAT = monthFormat;
        YEAR_FORMAT = yearFormat;

        // The second argument is the unit length in milliseconds: 1e3 for seconds, 6e4 for a
        // minute and 36e5 (3,600,000) for an hour. Sub-day units use TIME_FORMAT between ticks and
        // DATE_FORMAT on the day boundary.
        SECONDS = new Simple(TYPE_SECONDS, (long) 1e3, 1, TIME_FORMAT, DATE_FORMAT);
        MINUTES = new Simple(TYPE_MINUTES, (long) 6e4, MINUTE_SECONDS, TIME_FORMAT, DATE_FORMAT);
        HOURS = new Simple(TYPE_HOURS, (long) 36e5, HOUR_SECONDS, TIME_FORMAT, DATE_FORMAT);
        HOURS3 = new Simple(TYPE_HOURS3, (long) (3 * 36e5), 3 * HOUR_SECONDS, TIME_FORMAT, DATE_FORMAT);
        // From days upward, the same pattern serves both on and off the boundary.
        DAYS = new Day(TYPE_DAYS, (long) (24 * 36e5), DAY_SECONDS, DATE_FORMAT, DATE_FORMAT);
        WEEKS = new Week(TYPE_WEEKS, (long) (7 * 24 * 36e5), WEEK_SECONDS, WEEK_FORMAT, WEEK_FORMAT);
        // MONTHS spans 31 days in milliseconds, which matches MONTH_SECONDS. YEARS spans 365 days,
        // whereas YEAR_SECONDS counts 365.25.
        MONTHS = new Month(TYPE_MONTHS, (long) (31 * 24 * 36e5), MONTH_SECONDS, MONTH_FORMAT, MONTH_FORMAT);
        YEARS = new Year(TYPE_YEARS, (long) (365 * 24 * 36e5), YEAR_SECONDS, YEAR_FORMAT, YEAR_FORMAT);
        DEFAULT = SECONDS;
    }

    /**
     * Unit length in seconds; the subclass increment, floor and ceil methods divide by it or align
     * to it.
     */
    private int seconds;
    private SimpleDateFormat offBoundary;
    private SimpleDateFormat onBoundary;

    private TimeUnit(String name, long value, int seconds, String offBoundaryFormat, String onBoundaryFormat) {
        super(TYPE, name, value);
        this.seconds = seconds;
        offBoundary = new SimpleDateFormat(offBoundaryFormat);
        onBoundary = new SimpleDateFormat(onBoundaryFormat);
    }

    public int getSeconds() {
        return seconds;
    }

    public SimpleDateFormat getOffBoundaryFormat() {
        return offBoundary;
    }

    public SimpleDateFormat getOnBoundaryFormat() {
        return onBoundary;
    }

    public String formatTime(long t) {
        // The choice depends on the subclass onBoundary. For Simple units, a tick near local
        // midnight gets the on-boundary format, for example the date rather than the time.
        SimpleDateFormat f = onBoundary(t) ? onBoundary : offBoundary;
        // The formats are shared by every caller of this unit, so each format call holds that
        // format's lock.
        synchronized (f) {
            return f.format(new Date(t));
        }
    }

    public abstract double increment(double duration, double samples);

    public abstract long floor(long t);

    public abstract long ceil(long t);

    public abstract boolean onBoundary(long t);

    /**
     * 3660 seconds, or 61 minutes: the slack Simple.onBoundary allows on each side of local
     * midnight.
     */
    private static final int SECOND_ROUNDING = 61 * 60;

    public static TimeUnit select(Date start, Date end, long samples, String onBoundaryFormat) {

        // With no custom pattern, this falls back to the shared constants.
        if (null == onBoundaryFormat) {
            return select(start, end, samples);
        }

        // An hourly unit whose off-boundary labels use TIME_FORMAT and whose on-boundary labels
        // use the caller's pattern; it stays the result if no threshold below is reached.
        TimeUnit unit = new Simple(TYPE_HOURS, (long) 36e5, HOUR_SECONDS, TIME_FORMAT, onBoundaryFormat);

        // samples is compared with spans in seconds. At 1,814,400 (21 days) or more the result is
        // MONTHS, which keeps MONTH_FORMAT rather than the caller's pattern. At 518,400 (6 days)
        // or more it is weeks, and at 72,000 (20 hours) or more it is days.
        if (samples >= (long) 21 * DAY_SECONDS) {

            unit = MONTHS;

        } else if (samples >= (long) 6 * DAY_SECONDS) {

            // A new Week is built on each call, so the custom pattern applies to both its formats.
            unit = new Week(TYPE_WEEKS, (long) (7 * 24 * 36e5), WEEK_SECONDS, onBoundaryFormat, onBoundaryFormat);

        } else if (samples >= (long) 20 * HOUR_SECONDS) {

            unit = new Day(TYPE_DAYS, (long) (24 * 36e5), DAY_SECONDS, onBoundaryFormat, onBoundaryFormat);
        }

        return unit;
    }

    public static TimeUnit select(Date start, Date end, long samples) {

        // Same thresholds as the overload above, but it returns the shared constants. For example,
        // samples = 86,400 is at least 72,000 and below 518,400, so the result is DAYS.
        TimeUnit unit = HOURS;

        if (samples >= (long) 21 * DAY_SECONDS) {

            unit = MONTHS;

        } else if (samples >= (long) 6 * DAY_SECONDS) {

            unit = WEEKS;

        } else if (samples >= (long) 20 * HOUR_SECONDS) {

            unit = DAYS;
        }

        return unit;
    }

    public static TimeUnit select(Date start, Date end, double samples) {
        // Converts the span to seconds; a two-hour span gives 7200.0, which the overload below
        // then uses.
        return select((end.getTime() - start.getTime()) / 1.0e3, samples);
    }

    public static TimeUnit select(double duration, double samples) {

        // The unit is chosen from this step in seconds, not from the raw duration.
        double inc = Util.increment(duration, samples);

        TimeUnit unit = SECONDS;

        // Thresholds, from largest: above 186 days gives YEARS, above 21 days MONTHS, above 3 days
        // WEEKS, above 6 hours DAYS, above 2 hours HOURS3, above 20 minutes HOURS and above 20
        // seconds MINUTES; anything else stays SECONDS. For example, inc = 3600 is above 1200 but
        // not above 7200, so the result is HOURS.
        if (inc > (double) 6 * 31 * DAY_SECONDS) {

            unit = YEARS;

        } else if (inc > (double) 21 * DAY_SECONDS) {

            unit = MONTHS;

        } else if (inc > (double) 3 * DAY_SECONDS) {

            unit = WEEKS;

        } else if (inc > (double) 6 * HOUR_SECONDS) {

            unit = DAYS;

        } else if (inc > (double) 2 * HOUR_SECONDS) {

            unit = HOURS3;

        } else if (inc > (double) 20 * MINUTE_SECONDS) {

            unit = HOURS;

        } else if (inc > (double) 20) {

            unit = MINUTES;
        }

        return unit;
    }

    public static TimeUnit getInstance(String name) {

        // The lookup uses TYPE and the name, so it only finds units constructed through this
        // class's constructor.
        TimeUnit instance = (TimeUnit) ChartLongEnumeratedType.getInstance(TYPE, name);

        // A name with no match yields DEFAULT (SECONDS) rather than null.
        return (instance == null) ? DEFAULT : instance;
    }


    /**
     *
     * Each time unit is represented by a subclass of TimeUnit. This model allows for completely customised increment
     * and rounding.
     *
     */

    private static class Simple extends TimeUnit implements Serializable {

        /**
         * A per-instance calendar used only by onBoundary, which locks on it before setting its
         * time.
         */
        private Calendar cal = Calendar.getInstance();

        private Simple(String name, long value, int seconds, String offBoundaryFormat, String onBoundaryFormat) {
            super(name, value, seconds, offBoundaryFormat, onBoundaryFormat);
        }

        public double increment(double duration, double samples) {
            // Expresses the duration in days as mantissa × 10^xbase. For example, 864,000 seconds
            // is 10 days, so l10 = 1, xbase = 1 and xv = 1.
            double l10 = Util.log10(duration / 86400.0);
            double xbase = Math.floor(l10);
            double xv = Math.pow(10.0, l10 - xbase);
            double x = Math.ceil(xv);
            // s is the sample count per unit of mantissa and picks a step fraction. If s ≤ 0.5, x
            // stays at the mantissa rounded up.
            double s = samples / xv;
            if (s > 40.0) {
                x = 0.0625;
            } else if (s > 20.0) {
                x = 0.125;
            } else if (s > 10.0) {
                x = 0.25;
            } else if (s > 5.0) {
                x = 0.5;
            } else if (s > 1.0) {
                x = 1.0;
            } else if (s > 0.5) {
                x = 2.0;
            }
            // Scales the step back to days, rounds it via Util.round with 10^(xbase−3), and
            // converts it to a count of this unit. Example: with samples = 8 and xv = 1, s = 8, so
            // x = 0.5; 0.5 × 10 = 5 days, and for HOURS that is 5 × 86,400,000 / 3,600,000 = 120.
            return Util.round(x * Math.pow(10.0, xbase), Math.pow(10.0, xbase - 3)) * 86400.0 / getValue() * 1.0e3;
        }

        public long floor(long t) {
            // Shifts t into local time, truncates it to a multiple of the unit length, and shifts
            // it back, so ticks fall on local clock boundaries. For HOURS3 that gives 00:00,
            // 03:00, 06:00 and so on, local time.
            long offset = Util.getTimeZoneOffset(new Date(t));
            return (t + offset) / (getSeconds() * 1000) * getSeconds() * 1000L - offset;
        }

        public long ceil(long t) {
            long f = floor(t);
            // A time already on a boundary is returned unchanged; otherwise the result is the next
            // boundary, one unit above the floor.
            return (f == t) ? t : f + (long) 1e3 * getSeconds();
        }

        public boolean onBoundary(long t) {
            synchronized (cal) {
                cal.setTime(new Date(t));
                // f is the number of milliseconds since local midnight. The test passes within 61
                // minutes either side: 00:30 gives f = 1,800,000 and 23:30 gives 86,400,000 − f =
                // 1,800,000, both within 3,660,000, while 12:00 fails.
                long f = (t + Util.getTimeZoneOffset(cal)) % (long) (24 * 36e5);
                return Math.min(f, (long) (24 * 36e5) - f) <= (long) 1e3 * SECOND_ROUNDING;
            }
        }
    }

    private static class Day extends TimeUnit implements Serializable {

        private Day(String name, long value, int seconds, String offBoundaryFormat, String onBoundaryFormat) {
            super(name, value, seconds, offBoundaryFormat, onBoundaryFormat);
        }

        public double increment(double duration, double samples) {
            // x is the duration in days and dx is x rounded to a whole number. rx is dx/7 rounded
            // up. The result scales rx back by x/dx; for example, 10 days gives dx = 10, rx = 2
            // and a result of 2.0.
            double x = duration / getSeconds();
            double dx = Math.floor(x + .5);
            double rx = Math.ceil(dx / 7);
            return x * rx / dx;
        }

        public long floor(long t) {
            // Same local-time truncation as Simple.floor, with a unit of 86,400,000 ms, so the
            // result is local midnight.
            long offset = Util.getTimeZoneOffset(new Date(t));
            return (t + offset) / (getSeconds() * 1000) * getSeconds() * 1000L - offset;
        }

        public long ceil(long t) {
            long f = floor(t);
            return (f == t) ? t : f + (long) 1e3 * getSeconds();
        }

        public boolean onBoundary(long t) {
            // Every day tick counts as a boundary, so labels always use the on-boundary format.
            return true;
        }
    }

    private static class Week extends TimeUnit implements Serializable {

        private Calendar cal = Calendar.getInstance();

        private Week(String name, long value, int seconds, String offBoundaryFormat, String onBoundaryFormat) {
            super(name, value, seconds, offBoundaryFormat, onBoundaryFormat);
        }

        public double increment(double duration, double samples) {
            // Same formula counted in weeks: 20 weeks gives dx = 20, rx = 3 and a result of 3.0.
            double x = duration / getSeconds();
            double dx = Math.floor(x + .5);
            double rx = Math.ceil(dx / 7);
            return x * rx / dx;
        }

        public long floor(long t) {
            synchronized (cal) {
                cal.setTime(new Date(t));
                // Moves to the first day of the current week as the default locale defines it,
                // then clears the time of day to midnight.
                cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTime().getTime();
            }
        }

        public long ceil(long t) {
            synchronized (cal) {
                cal.setTime(new Date(t));
                // Moves forward a whole week from that week start, so the result is always later
                // than t, even when t is already a week boundary.
                cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                cal.add(Calendar.WEEK_OF_YEAR, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTime().getTime();
            }
        }

        public boolean onBoundary(long t) {
            return true;
        }
    }

    private static class Month extends TimeUnit implements Serializable {

        private Calendar cal = Calendar.getInstance();

        private Month(String name, long value, int seconds, String offBoundaryFormat, String onBoundaryFormat) {
            super(name, value, seconds, offBoundaryFormat, onBoundaryFormat);
        }

        public double increment(double duration, double samples) {
            // Counted in 31-day units (MONTH_SECONDS), so calendar months of other lengths make x
            // differ slightly from a true month count.
            double x = duration / getSeconds();
            double dx = Math.floor(x + .5);
            double rx = Math.ceil(dx / 7);
            return x * rx / dx;
        }

        public long floor(long t) {
            synchronized (cal) {
                cal.setTime(new Date(t));
                // Day 1 of the month at 00:00 local time.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTime().getTime();
            }
        }

        public long ceil(long t) {
            synchronized (cal) {
                cal.setTime(new Date(t));
                // The day is set to 1 before the month is added, so a date such as 31 January
                // moves to 1 February rather than spilling into March.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.add(Calendar.MONTH, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTime().getTime();
            }
        }

        public boolean onBoundary(long t) {
            return true;
        }

        // formats the date seven days after t
        public String formatTime(long t) {
            // For a floored month start, the shift leaves the label's month unchanged. A tick a
            // few days before a month's end, such as 28 February, is labelled with the following
            // month.
            return super.formatTime(t + (long) (7 * 24 * 36e5));
        }

    }

    private static class Year extends TimeUnit implements Serializable {

        private Calendar cal = Calendar.getInstance();

        private Year(String name, long value, int seconds, String offBoundaryFormat, String onBoundaryFormat) {
            super(name, value, seconds, offBoundaryFormat, onBoundaryFormat);
        }

        public double increment(double duration, double samples) {
            // Counted in units of 365.25 days (YEAR_SECONDS).
            double x = duration / getSeconds();
            double dx = Math.floor(x + .5);
            double rx = Math.ceil(dx / 7);
            return x * rx / dx;
        }

        public long floor(long t) {
            synchronized (cal) {
                cal.setTime(new Date(t));
                // 1 January at 00:00 local time; ceil below moves to the same point of the next
                // year, even when t is already there.
                cal.set(Calendar.DAY_OF_YEAR, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTime().getTime();
            }
        }

        public long ceil(long t) {
            synchronized (cal) {
                cal.setTime(new Date(t));
                cal.set(Calendar.DAY_OF_YEAR, 1);
                cal.add(Calendar.YEAR, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTime().getTime();
            }
        }

        public boolean onBoundary(long t) {
            return true;
        }

        // formats the date seven days after t
        public String formatTime(long t) {
            // A tick from 25 December onward is labelled with the following year, while a floored
            // 1 January keeps its own year.
            return super.formatTime(t + (long) (7 * 24 * 36e5));
        }
    }
}
