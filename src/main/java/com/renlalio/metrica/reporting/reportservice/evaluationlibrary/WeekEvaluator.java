package com.renlalio.metrica.reporting.reportservice.evaluationlibrary;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 *    <P>
 *    Evaluates a reporting Week numbered period.
 *
 */
public class WeekEvaluator implements EvaluationStrategy
{
    static final public String  SOURCE_VERSION_INFO =
    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/evaluationlibrary/WeekEvaluator.java reporting_r4.79.0.4:cset.001526:5:5 04/12/06 @(#)";

    /**
     * Constructs a WeekEvaluator based on a Logger.
     *
     * @param logger  <code>Logger</code> instance.
     * @param mode <code>String</code> evaluation mode.
     * @param dateEvaluationLibProps A <code>DateEvaluationLibraryProperties</code> holding the DateEvaluationLibrary properties.
     *
     */
    public WeekEvaluator (Logger logger, String mode, DateEvaluationLibraryProperties dateEvaluationLibProps)
    {
        // init must run first: it sets the shared start and end days and the display format used
        // by every evaluation.
        init(logger, dateEvaluationLibProps);

        // Constant-first equals makes a null mode take the default; OFFSET_ONLY_MODE also falls
        // back to the start date.
        if (!EvaluationLibraryStatics.STARTDATE_MODE.equals(mode) && !EvaluationLibraryStatics.ENDDATE_MODE.equals(mode))
        {
            logger.log(Log.ERROR, "rep_rs_invalidEvaluationMode",
                new String[] {
                    "The evaluation mode specified was invalid. The default evaluation mode 'start day of week' will be used. This will evaluate a week number to the start day of the week."});
            // The default evaluation mode is 'start day of week', a week number should be evaluated to the start day of the week.
            this.evaluationMode = EvaluationLibraryStatics.STARTDATE_MODE;
        }
        else
        {
            this.evaluationMode = mode;
        }

        // Order matters: "yy" is tried first. Exactly two digits are placed within 80 years before
        // and 20 years after the time the format was created; any other digit count is read
        // literally, so "2003" gives 2003 and "123" gives year 123, and "yyyy" is reached only
        // when "yy" fails.
        yearFormats.add(new SimpleDateFormat ("yy"));
        yearFormats.add(new SimpleDateFormat ("yyyy"));
    }

    private void init(Logger logger, DateEvaluationLibraryProperties dateEvaluationLibProps)
    {
        this.logger = logger;

        String startDayOfWeek = dateEvaluationLibProps.getReportingStartDayOfWeek();
        try
        {
            // parseInt also throws NumberFormatException for a null property, so a missing value
            // takes the default.
            START_DAY_FOR_WEEK = Integer.parseInt(startDayOfWeek);

            this.logger.log(Log.DEBUG, "rep_rs_propertyReadSuccessStartDayOfWeekP",
                new String[] { "Property ["+EvaluationLibraryStatics.PROPERTY_CONTEXT_REPORTSERVICE+"."+EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK
                +"] was read successfully. Value=["+startDayOfWeek+"]"});
        }
        catch (NumberFormatException nfe)
        {
            this.logger.log(Log.ERROR, "rep_rs_invalidDayOfWeek",
                new String[] { "Property ["+EvaluationLibraryStatics.PROPERTY_CONTEXT_REPORTSERVICE+"."+EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK
                +"] Value["+startDayOfWeek+"] does not adhere to Java standard numbering for a day of week -"
                +"must be an integer value."+"\nUsing default value="+EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK});

            // Same value as DEFAULT_START_DAY_OF_WEEK (Monday); the string constant is only quoted
            // in the log.
            START_DAY_FOR_WEEK = 2;
        }

        // If the property value is out of [1,7] range, it is incorrect as a java standard Calendar day of week,
        // and the default value is used
        if ((START_DAY_FOR_WEEK < 1) || (START_DAY_FOR_WEEK > 7))
        {
            this.logger.log(Log.ERROR, "rep_rs_invalidDayOfWeek",
                new String[] { "Property ["+EvaluationLibraryStatics.PROPERTY_CONTEXT_REPORTSERVICE+"."+EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK
                +"] Value["+startDayOfWeek+"] does not adhere to Java standard numbering for a day of week - "
                +"the integer value must be within Calendar.SUNDAY and Calendar.SATURDAY."+"\nUsing default value="+EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK});

            START_DAY_FOR_WEEK = 2;
        }

        String endDayOfWeek =   dateEvaluationLibProps.getReportingEndDayOfWeek();

        try
        {
            END_DAY_FOR_WEEK = Integer.parseInt(endDayOfWeek);

            this.logger.log(Log.DEBUG, "rep_rs_propertyReadSuccessEndDayOfWeek",
                new String[] { "Property ["+EvaluationLibraryStatics.PROPERTY_CONTEXT_REPORTSERVICE+"."+EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK
                +"] was read successfully. Value=["+endDayOfWeek+"]"});
        }
        catch (NumberFormatException nfe)
        {
            this.logger.log(Log.ERROR, "rep_rs_invalidDayOfWeek",
                new String[] { "Property ["+EvaluationLibraryStatics.PROPERTY_CONTEXT_REPORTSERVICE+"."+EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK
                +"] Value["+endDayOfWeek+"] does not adhere to Java standard numbering for a day of week."
                +"\nUsing default value="+EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK});

            // Same value as DEFAULT_END_DAY_OF_WEEK (Sunday).
            END_DAY_FOR_WEEK = 1;
        }

        // Both days must be Calendar day numbers, 1 = Sunday to 7 = Saturday, since they are set
        // straight into DAY_OF_WEEK.
        if ((END_DAY_FOR_WEEK < 1) || (END_DAY_FOR_WEEK > 7))
        {
            this.logger.log(Log.ERROR, "rep_rs_invalidDayOfWeek",
                new String[] { "Property ["+EvaluationLibraryStatics.PROPERTY_CONTEXT_REPORTSERVICE+"."+EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK
                +"] Value["+endDayOfWeek+"] does not adhere to Java standard numbering for a day of week."
                +"\nUsing default value="+EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK});

            END_DAY_FOR_WEEK = 1;
        }

        String dateFormat = dateEvaluationLibProps.getDateFormat();

        try
        {
            // Same fallback as in OffsetEvaluator: a bad or null pattern gives
            // DEFAULT_DATE_DISPLAY_FORMAT.
            dateDisplayFormat = new SimpleDateFormat(dateFormat);

            this.logger.log(Log.DEBUG, "rep_rs_propertyReadSuccessDateFormat",
                new String[] { "Property ["+EvaluationLibraryStatics.PROPERTY_CONTEXT_UIWEB+"."+EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT
                +"] was read successfully. Value=["+dateFormat+"]"});
        }
        catch(Exception e)
        {
            // Catch all exceptions, specifically, an IllegalArgumentException
            this.logger.log(Log.ERROR, "rep_rs_invalidDateFormatString",
                new String[] { "Property ["+EvaluationLibraryStatics.PROPERTY_CONTEXT_UIWEB+"."+EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT
                +"] Value["+dateFormat+"] is not a valid Java date format string."+"\nUsing default value="+EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT});
            dateDisplayFormat = new SimpleDateFormat(EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT);
        }
    }

    /**
     * Returns whether or not an input parameter is a valid week number or not.
     *
     * @return <b>true</b> if the the input can be evaluated false otherwise.
     *
     */
    public boolean isValidDate(String weekNumber)
    {
        Date date = parseDate(weekNumber);

        if (null != date)
        {
            return true;
        }
        return false;
    }

    /*
     * Parses a week number with an optional year into the start or end date of that week,
     * depending on the evaluation mode. Returns null if the input is not valid.
     */
    private Date parseDate(String weekNumber)
    {
        // A null input throws NullPointerException here rather than yielding null, so
        // isValidDate(null) throws too.
        Matcher matcher = PATTERN_WEEK_NUMBER_SYNTAX.matcher(weekNumber);
        Date date = null;

        if (matcher.matches())
        {
            // Group 1 has at most two digits, so parseInt cannot overflow; 0 and 54 to 99 are
            // rejected next.
            int weekNumberValue = Integer.parseInt(matcher.group(1));

            if (false == isValidWeekNumber(weekNumberValue))
            {
                return null;
            }
            // The second group validates ww/yy or ww.yy or ww\yy or ww-yy
            // or ww/yyyy or ww.yyyy or ww\yyyy or ww-yyyy

            String year = matcher.group(3);
            Integer validYear = null;

            if (null != year)
            {
                validYear = getValidYear(year);

                if (null == validYear)
                {
                    return null;
                }
                if (EvaluationLibraryStatics.STARTDATE_MODE.equals(this.evaluationMode))
                {
                    date = getStartDateForWeek(weekNumberValue, validYear);
                }
                else
                {
                    date = getEndDateForWeek(weekNumberValue, validYear);
                }
            }
            else
            {
                // Without a year, the week is taken in referenceYear.
                if (EvaluationLibraryStatics.STARTDATE_MODE.equals(this.evaluationMode))
                {
                    date = getStartDateForWeek(weekNumberValue);
                }
                else
                {
                    date = getEndDateForWeek(weekNumberValue);
                }
            }
        }

        return date;
    }

    /**
     * Evaluates a week number and returns a date representing the end date
     * or the start date of the week.
     *
     * @param weekNumber  week number eg. 33, 12/03, 5/80 etc...
     *
     * @return the evaluated and string formatted date result specified eg.(DD/MM/YYYY or MM/DD/YYYY).
     */
    public String evaluateDate(String weekNumber) throws EvaluationException
    {
        Date date = parseDate(weekNumber);

        if (null != date)
        {
            return dateDisplayFormat.format(date);
        }
        else
        {
            // unable to evaluate week number
            throw new EvaluationException("Unable to evaluate the user input specified as a date");
        }
    }

    /**
     * Evaluates a week number and returns a date representing the end date
     * or the start date of the week.
     *
     * @param weekNumber  week number eg. 33, 12/03, 5/80 etc...
     * @param referenceCalendar optional, not needed for this evaluator at present
     *
     * @return the evaluated and string formatted date result specified eg.(DD/MM/YYYY or MM/DD/YYYY).
     */
    public String evaluateDate(String weekNumber, Calendar referenceCalendar) throws EvaluationException
    {
        // Reference calendar is not used.

        return evaluateDate(weekNumber);
    }

    /**
     * Returns the date representing the start date of the given week.
     *
     * @param weekNumber  integer number in range 1..53
     *
     * @return the week number parsed into a date.
     */
    public Date getStartDateForWeek(int weekNumber)
    {
        return getStartDateForWeek(weekNumber, null);
    }

    /**
     * Returns the date representing the start date of the given week.
     *
     * @param weekNumber  integer number in range 1..53
     * @param year eg. 2003
     *
     * @return the week number parsed into a date, or null if the year has no such week.
     */
    public Date getStartDateForWeek(int weekNumber, Integer year)
    {
        // make a strict format check
        gregorianCalendar.setLenient(false);

        // Initialise
        if (null != year)
        {
            gregorianCalendar.set(Calendar.YEAR, year.intValue());
        }
        else
        {
            // referenceYear is the current year at construction unless setYear changed it.
            gregorianCalendar.set(Calendar.YEAR, referenceYear);
        }
        // Hour, minute and second are zeroed; month and day of month left over from earlier use
        // lose out to the WEEK_OF_YEAR and DAY_OF_WEEK set below.
        gregorianCalendar.set(Calendar.HOUR_OF_DAY,0);
        gregorianCalendar.set(Calendar.MINUTE,0);
        gregorianCalendar.set(Calendar.SECOND,0);

        // Get the start day of the week from the properties
        int startDayForWeek = getStartDayOfWeek();

        // Set to the specified day of week by subtraction and take account of overlap:
        gregorianCalendar.setFirstDayOfWeek(startDayForWeek);
        // With Monday as first day and four minimal days, week 1 is the week holding the year's
        // first Thursday, so week 1 can start in the previous December.
        gregorianCalendar.setMinimalDaysInFirstWeek(EvaluationLibraryStatics.MINIMAL_DAYS_IN_FIRST_WEEK);

        // Allow explicit setting of the week number
        gregorianCalendar.set(Calendar.WEEK_OF_YEAR, weekNumber);

        // Explicitly set the day of week to the start day of the week
        gregorianCalendar.set(Calendar.DAY_OF_WEEK, startDayForWeek);

        // Being non-lenient, getTime throws IllegalArgumentException when the set fields do not
        // survive resolution, for example week 53 of a year with only 52 weeks, or a week 1 that
        // starts in the previous December; such a week is not valid, so null is returned. The same
        // holds in getEndDateForWeek.
        try
        {
            return gregorianCalendar.getTime();
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Returns the date representing the end date of the given week.
     *
     * @param weekNumber  integer number in range 1..53
     *
     * @return the week number parsed into a date.
     */
    public Date getEndDateForWeek(int weekNumber)
    {
        return getEndDateForWeek(weekNumber, null);
    }

    /**
     * Returns the date representing the end date of the given week.
     *
     * @param weekNumber  integer number in range 1..53
     * @param year eg. 2003
     *
     * @return the week number parsed into a date, or null if the year has no such week.
     */
    public Date getEndDateForWeek(int weekNumber, Integer year)
    {
        gregorianCalendar.setLenient(true);

        //Initialise
        if (null != year)
        {
            gregorianCalendar.set(Calendar.YEAR, year.intValue());
        }
        else
        {
            gregorianCalendar.set(Calendar.YEAR, referenceYear);
        }

        gregorianCalendar.set(Calendar.HOUR_OF_DAY,0);
        gregorianCalendar.set(Calendar.MINUTE,0);
        gregorianCalendar.set(Calendar.SECOND,0);

        // Set the start day of week to take count of overlap; this is used to determine week number
        // eg. If the start day of the week is Monday and the weeknumber is set for Sunday then the week number will be one number ahead.
        int startDayForWeek = getStartDayOfWeek();

        // The first day of week also fixes which week the end day belongs to.
        gregorianCalendar.setFirstDayOfWeek(startDayForWeek);
        gregorianCalendar.setMinimalDaysInFirstWeek(EvaluationLibraryStatics.MINIMAL_DAYS_IN_FIRST_WEEK);
        // make a strict format check
        gregorianCalendar.setLenient(false);
        // Allow explicit setting of the week number
        gregorianCalendar.set(Calendar.WEEK_OF_YEAR, weekNumber);

        // the last day of week is usually set as one day ahead of the start day of week
        // this can be adjusted in reporting properties (as it is reflected in the week number calculation).
        // Java Calendar  DAY_OF_WEEK numbering is covered by this following method:
        int endDayForWeek = getEndDayOfWeek();
        // The end day is resolved inside the same week as the start day, counting from the first
        // day of week: with a Monday start, Sunday gives the date six days after the start, and an
        // end day equal to the start day gives the start date itself.
        gregorianCalendar.set(Calendar.DAY_OF_WEEK, endDayForWeek);

        try
        {
            return gregorianCalendar.getTime();
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    /*
     * This week is determined by the first day of week and the first week of year defined by locale (U.S or Denmark)
     */
    private int getStartDayOfWeek()
    {
        return START_DAY_FOR_WEEK;
    }

    /**
     * Sets the start day for the week. Valid days are represented by numbers
     * from 1 to 7, with 1 being Sunday and 7 being Saturday, and so on.
     *
     * @param startDayOfWeek usually defined by locale (U.S or Denmark)
     */
    public void setStartDayOfWeek (int startDayOfWeek)
    {
        // Accepts Calendar day numbers only; a rejected value is logged and the previous day kept.
        if (startDayOfWeek >= 1 && startDayOfWeek <= 7)
        {
            START_DAY_FOR_WEEK = startDayOfWeek;
        }
        else
        {
            logger.log(Log.ERROR, "rep_rs_invalidDayOfWeek",
                new String[] { "The start day specified was not valid - value="+startDayOfWeek});
        }
    }

    /*
     * This last day is usually one day after the start day of week, denmark & U.S: (Monday ->Sunday)
     * but exceptions could defer: Sunday -> Monday or Friday-> Thursday
     */
    private int getEndDayOfWeek()
    {
        return END_DAY_FOR_WEEK;
    }

    /**
     * Sets the end day for the week. Valid days are represented by numbers
     * from 1 to 7, with 1 being Sunday and 7 being Saturday, and so on.
     *
     * @param endDayOfWeek usually defined by locale (U.S or Denmark)
     */
    public void setEndDayOfWeek (int endDayOfWeek)
    {
        // Same range rule as setStartDayOfWeek; the shared end day changes for every instance.
        if (endDayOfWeek >= 1 && endDayOfWeek <= 7)
        {
            END_DAY_FOR_WEEK = endDayOfWeek;
        }
        else
        {
            logger.log(Log.ERROR, "rep_rs_invalidDayOfWeek",
                new String[] { "The end day specified was not valid - value="+endDayOfWeek});
        }
    }

    /*
     * Parses the year, can be yy or yyyy; a single digit is padded to yy
     */
    public Integer getValidYear (String year)
    {
        SimpleDateFormat dateFormat = null;
        Iterator i = yearFormats.iterator();
        Date validDate = null;
        Calendar calendar = null;

        String validYear = prepareYearString(year);

        while (i.hasNext())
        {
            dateFormat = (SimpleDateFormat)i.next();
            dateFormat.setLenient(false);

            try
            {
                validDate = dateFormat.parse(validYear);
            }
            catch (ParseException e)
            {
                continue;
            }
            // The first format that parses wins, so later formats are not tried.
            break;
        }

        if (null == validDate)
        {
            return null;
        }

        calendar = new GregorianCalendar();
        calendar.setTime(validDate);

        // Only the year of the parsed date is kept.
        return new Integer(calendar.get(Calendar.YEAR));
    }

    /**
     * Sets a reference year in the case that only the week number is inputted
     *
     * @param year eg. 2003
     */
    public void setYear(int year)
    {
        // Affects only inputs that give no year.
        this.referenceYear = year;
    }

    /*
     * All it does it make sure that a String year parsed as yy e.g. 01, 02 will be in
     * yy format, i.e. 01, 02 rather than 1, 2.
     *
     * @param year the year in String yy or yyyy format
     *
     * @return the year in String format yy or yyyy
     */
    private String prepareYearString(String year)
    {
        // A single digit becomes two, so "5" is read as "05" in the two-digit window instead of
        // literally as year 5.
        if (year.length() == 1)
        {
            StringBuffer buf = new StringBuffer(year);
            // insert a zero if year of 1 digit
            buf.insert(0, '0');

            return buf.toString();
        }
        return year;
    }

    private boolean isValidWeekNumber(int weekNumber)
    {
        boolean result = false;

        // Range only: week 53 passes here even for a year that has 52 weeks.
        if (weekNumber <= EvaluationLibraryStatics.MAX_WEEK_NUMBER &&
        weekNumber >= EvaluationLibraryStatics.MIN_WEEK_NUMBER )
        {
            result = true;
        }

        return result;
    }

    /**
     * Static, so every WeekEvaluator shares these: constructing another instance re-reads them
     * from its properties, and the setters change week bounds for all instances.
     */
    protected static int START_DAY_FOR_WEEK;
    protected static int END_DAY_FOR_WEEK;
    private String evaluationMode;
    // SimpleDateFormtas used to parse the year.
    private List yearFormats = new ArrayList();

    private DateFormat dateDisplayFormat = null;
    private Calendar gregorianCalendar = new GregorianCalendar();
    private Logger logger;
    /**
     * Captured once at construction, so a long-lived instance keeps this year after the calendar
     * year changes.
     */
    private int referenceYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Accepts a week of one or two digits with an optional year of one to four digits after '.',
     * '-', '/' or '\', as in "33", "12/03" or "5.2004". A separator without a year fails. COMMENTS
     * mode ignores the whitespace and '#' text.
     */
    private static final Pattern PATTERN_WEEK_NUMBER_SYNTAX =
        Pattern.compile("(\\d{1,2})       # one or two digits                   \n" +
            "([\\.\\-\\/\\\\] # a valid separator, a dot, dash, forward slash or backslash\n" +
            "(\\d{1,4}))?     # one or two digits - The optional flag '?' covers the separator plus two or more digits\n",
        Pattern.COMMENTS | Pattern.CASE_INSENSITIVE);
}
