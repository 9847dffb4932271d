package com.renlalio.metrica.reporting.reportservice.evaluationlibrary;

/**
 *
 *    <P>
 *		Configurable static string values. It is recommended that the developer checks
 *      if the field is 'final' or not, as to know if a property can be changed in runtime.
 *		Setting the values here permits an easier configuration which is shared for the
 *      rest of the library.</p>
 */
public final class EvaluationLibraryStatics
{
    static final public String  SOURCE_VERSION_INFO =
    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/evaluationlibrary/EvaluationLibraryStatics.java reporting_r4.79.0.4:cset.001763:8:8 05/01/07 @(#)";

    /**
     * WeekEvaluator accepts only STARTDATE_MODE and ENDDATE_MODE; any other mode there falls back
     * to the start date.
     */
    public static final String  OFFSET_ONLY_MODE = "offset";
    public static final String  STARTDATE_MODE = "startdate";
    public static final String  ENDDATE_MODE = "enddate";

    public static String        PROPERTY_NAME_DATE_DISPLAY_FORMAT = "date-format";
    public static String        PROPERTY_CONTEXT_UIWEB = "com.renlalio.metrica.reporting.uiweb";
    public static final String     PROPERTY_CONTEXT_REPORTSERVICE = "com.renlalio.metrica.reporting.reportservice";
    public static String        DEFAULT_DATE_DISPLAY_FORMAT = "dd/MM/yyyy";

    public static String        PROPERTY_NAME_START_DAY_FOR_WEEK = "reporting_start_day_of_week";
    public static String        PROPERTY_NAME_END_DAY_FOR_WEEK = "reporting_end_day_of_week";

    // Calendar.SUNDAY (=1); MONDAY (=2); TUESDAY (=3);
    // WEDNESDAY (=4); THURSDAY (=5); FRIDAY (=6); SATURDAY (=7).
    public static String        DEFAULT_START_DAY_OF_WEEK = "2";
    /**
     * With start 2 (Monday) and end 1 (Sunday), a default week runs Monday to Sunday.
     * WeekEvaluator falls back to the literals 2 and 1 and only quotes these strings in its log
     * messages, so keep them in step.
     */
    public static String        DEFAULT_END_DAY_OF_WEEK = "1";
    /**
     * Week 1 is the first week with at least four days in the new year.
     */
    public static final int     MINIMAL_DAYS_IN_FIRST_WEEK = 4;

    public static final int           MAX_WEEK_NUMBER = 53;
    public static final int           MIN_WEEK_NUMBER = 1;
    public final static String  PROPERTY_NAME_ALTERNATIVE_DATE_FORMATS = "alternative-date-formats";

    // Alternative date formats, separated by ';'.
    public final static String  DEFAULT_ALTERNATIVE_DATE_FORMATS =
    "dd/MM/yy 'W'w;dd/MM/yyyy 'W'w;dd/MM/yy;MM/dd/yy;dd/MM/yyyy;MM/dd/yyyy;dd.MM.yy;MM.dd.yy;dd.MM.yyyy;MM.dd.yyyy;ddMMyyyy;MMddyyyy;dd-MM-yy;MM-dd-yy;dd-MM-yyyy;MM-dd-yyyy";

    /**
     * Prevent instantiation of the class
     */
    private EvaluationLibraryStatics()
    {
    }
}
