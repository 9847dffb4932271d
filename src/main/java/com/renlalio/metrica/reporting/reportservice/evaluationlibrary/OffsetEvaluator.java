package com.renlalio.metrica.reporting.reportservice.evaluationlibrary;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.reporting.reportdefinition.util.ReportDuration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 *    <P>
 *		Evaluates a reporting offset period. An Offset Evaluator is used to evaluate a user input which is deemed as an offset duration.
 *		A valid offset expression will always return a date in a <code>String</code> representation, specified by the date display
 *		format.<br>
 *		The date display format is a reference to this libraries property file entry.<br>
 *		This date evaluator can parse both inputs:
 *		<code>-300d, +31y, -31d, +1m ...</code><br>
 *		and
 *		<code>-P300d, +P31y, -P31d, +P1m ...</code>
 *
 *	</p>
 */
public class OffsetEvaluator implements EvaluationStrategy
{
    static final public String  SOURCE_VERSION_INFO =
    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/evaluationlibrary/OffsetEvaluator.java reporting_r4.79.0.4:cset.001526:3:3 04/12/06 @(#)";

    /**
     * Constructs an OffsetEvaluator given a logger
     * @param    logger    A <code>Logger</code> instance.
     * @param    dateEvaluationLibProps A <code>DateEvaluationLibraryProperties</code> holding the DateEvaluationLibrary properties.
     */
    public OffsetEvaluator(Logger logger, DateEvaluationLibraryProperties dateEvaluationLibProps)
    {
        init(logger, dateEvaluationLibProps);
    }

    private void init(Logger logger, DateEvaluationLibraryProperties dateEvaluationLibProps)
    {
        this.logger = logger;

        String dateFormat = dateEvaluationLibProps.getDateFormat();

        try
        {
            // SimpleDateFormat throws IllegalArgumentException for a bad pattern and
            // NullPointerException for null; the broad catch turns both into the default format.
            dateDisplayFormat = new SimpleDateFormat(dateFormat);

            this.logger.log(Log.DEBUG, "rep_rs_propertyReadSuccessDateFormat",
                new String[] {
                    "Property ["+EvaluationLibraryStatics.PROPERTY_CONTEXT_UIWEB+"."+EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT+"] was read successfully. Value=["+dateFormat+"]"});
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
     * Returns whether or not an input parameter is a valid offset or not.
     *
     * @return <b>true</b> if the the input can be evaluated false otherwise.
     *
     */
    public boolean isValidDate(String offset)
    {
        Date date = parseOffset(offset);

        if (null == date)
        {
            return false;
        }
        return true;
    }
    /**
     * Evaluates a duration based on the current system time.
     *
     * @param offset a string which represents an offset value.
     * @exception EvaluationException thrown when the offset cannot be evaluated.
     * @return the evaluated and string formatted result in a measurement unit of day(s), month(s) or week(s)
     */
    public String evaluateDate(String offset) throws EvaluationException
    {
        return evaluateDate(offset, Calendar.getInstance());
    }
    /**
     * Evaluates a duration based on a certain date specified by a Calendar instance.
     *
     * @param offset a string which represents an offset value.
     * @param reference is a calendar instance. Having this information about the system date,
     * the evaluator can produce the appropriate date (which is not necessarily today's date)
     * @exception EvaluationException thrown when the offset cannot be evaluated.
     * @return the evaluated and string formatted result in a measurement unit of day(s), month(s) or week(s)
     */
    public String evaluateDate(String offset, Calendar reference) throws EvaluationException
    {
        // When the offset falls through to the non-standard parser, the reference Calendar itself
        // is moved by the offset, so a caller reusing it sees the change.
        Date date = parseOffset(offset, reference);

        if (null != date)
        {
            return dateDisplayFormat.format(date);
        }
        else
        {
            throw new EvaluationException("Unable to evaluate the offset specified by the user, offset value ="+offset);
        }
    }

    /*
     * Retrieve a date based on an offset relative to the current time.
     */
    private Date parseOffset(String offset)
    {
        return parseOffset(offset, Calendar.getInstance());
    }

    /*
     * Retrieve a date based on an offset an a specified reference date.
     *
     * @param offset the offset value input by the user.
     * @param reference a reference, part of reporting structure
     *
     * @return the offset Date or null if unable to parse date and resolve offset.
     */
    private Date parseOffset(String offset, Calendar reference)
    {
        Date date = null;

        // The standard duration form is tried first; the sign-and-units pattern is only used when
        // it yields null.
        date = parseOffsetAsStandardDuration(offset, reference);

        if (null == date)
        {
            date = parseOffsetAsNonStandardDuration(offset, reference);
        }

        return date;
    }

    /*
     * Retrieve a date based on an offset an a specified reference date.
     *
     * @param offset the offset value input by the user.
     * @param reference a reference, part of reporting structure
     *
     * @return the offset Date or null if unable to parse date and resolve offset.
     */
    private Date parseOffsetAsStandardDuration(String offset, Calendar reference)
    {
        Date date = null;
        Calendar calendar = null;

        // A null reference means the current time.
        if (null != reference)
        {
            calendar = reference;
        }
        else
        {
            calendar = Calendar.getInstance();
        }

        ReportDuration duration = null;

        try
        {
            duration = new ReportDuration(offset);
            // getTime gives a separate Date, so this path leaves the reference untouched. Only
            // IllegalArgumentException counts as "not a standard duration"; anything else
            // propagates.
            date = duration.addTo(calendar.getTime());
        }
        catch (IllegalArgumentException iae)
        {
            // Do nothing.
            return date;
        }

        return date;
    }

    /*
     * Retrieve a date based on an offset an a specified reference date.
     *
     * @param offset the offset value input by the user.
     * @param reference a reference, part of reporting structure
     *
     * @return the offset Date or null if unable to parse date and resolve offset.
     */
    private Date parseOffsetAsNonStandardDuration(String offset, Calendar reference)
    {
        Date date = null;
        Matcher matcher = null;
        Calendar calendar = null;

        int sign;
        int i;

        try
        {
            if (null != reference)
            {
                calendar = reference;
            }
            else
            {
                calendar = Calendar.getInstance();
            }

            // A null offset throws here, and an amount too large for an int makes parseInt throw;
            // the catch below turns both into a null result.
            matcher = PATTERN.matcher(offset);

            // matches() requires the whole input to fit, so trailing text such as "+5x" is
            // rejected.
            if (!matcher.matches())
            {
                return date;
            }

            // One sign covers every unit: "-1y2d" subtracts one year and two days.
            sign = "-".equals(matcher.group(1)) ? -1 : 1;

            // Units are added largest first, and the order changes results: from 31 January of a
            // common year, "+1m1d" first clamps to 28 February, then gives 1 March.
            for (i = 2; i <= 5; i++)
            {
                if (matcher.group(i) == null)
                {
                    continue;
                }

                switch (i)
                {
                    case 2:
                        // The pattern is case-insensitive, so the unit letter is stripped in
                        // either case before parsing, as in "5Y".
                        calendar.add(Calendar.YEAR, sign * Integer.parseInt(matcher.group(i).replaceAll("(?i)y", "")));
                        break;
                    case 3:
                        calendar.add(Calendar.MONTH, sign * Integer.parseInt(matcher.group(i).replaceAll("(?i)m", "")));
                        break;
                    case 4:
                        calendar.add(Calendar.WEEK_OF_YEAR, sign * Integer.parseInt(matcher.group(i).replaceAll("(?i)w", "")));
                        break;
                    case 5:
                        // The day letter is optional, so a bare number such as "-30" means 30
                        // days.
                        calendar.add(Calendar.DAY_OF_MONTH, sign * Integer.parseInt(matcher.group(i).replaceAll("(?i)d", "")));
                        break;
                }
            }

            date = calendar.getTime();
        }
        catch (Exception e)
        {
            // Do nothing.
        }

        return date;
    }

    /*
     *    dateDisplayFormat
     */
    private DateFormat dateDisplayFormat;
    private Logger logger;
    /**
     * Compiled with COMMENTS, so whitespace and text after '#' in the pattern are ignored. The
     * lookahead demands a digit after the sign and optional P, so "+" or "-P" alone cannot match
     * as an empty duration.
     */
    private static final Pattern PATTERN = Pattern.compile("([-+])     # required sign\n" +
                                                               "p?         # optional P\n" +
                                                               "(?=\\d+)   # zero width positive lookahead\n" +
                                                               "(\\d+y)?   # optional years\n" +
                                                               "(\\d+m)?   # optional months\n" +
                                                               "(\\d+w)?   # optional weeks\n" +
                                                               "(\\d+d?)?  # optional days (D optional)",
                                                               Pattern.COMMENTS | Pattern.CASE_INSENSITIVE);
}
