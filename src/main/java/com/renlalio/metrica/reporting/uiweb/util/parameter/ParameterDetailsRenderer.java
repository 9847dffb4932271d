/*
 * Turns a report's parameter details into labelled header topics: creation information, date
 * range, time range, thresholds, sort, group, first N, scope, attributes and warnings. The
 * constructor does all the parsing once, and the topics are then rendered either as XML into a
 * ReportResponse or as CSV into a StringBuffer. As each parameter or detail is handled,
 * readParameterSet records its name in a shared ignoredParams map, so addRemainingDetails, which
 * runs last, lists only unclaimed details under Attributes. Topics are per-instance state, so
 * getInstance builds a new renderer for each set. The renderers and the date formatter are static
 * and shared.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.cs.aliasmanager.AliasManager;
import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DynamicGroupParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ScopingParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.TopNParameter;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class ParameterDetailsRenderer {

    public static final String DATE_RANGE_LABEL = "Date Range:";

    public static final String TIME_RANGE_LABEL = "Time Range:";

    public static final String START_DATE_LABEL = "Start Date:";

    public static final String END_DATE_LABEL = "End Date:";

    public static final String DATA_PERIOD_LABEL = "Data Interval:";

    public static final String THRESHOLD_LABEL = "Thresholds:";

    public static final String SORT_BY_LABEL = "Sort By:";

    public static final String GROUP_BY_LABEL = "Group By:";

    public static final String GROUP_BY_COLUMN_LABEL = "Column:";

    public static final String FIRST_N_LABEL = "First N:";

    public static final String TOP_N_LABEL = "Top N:";

    public static final String SCOPE_LABEL = "Scope:";

    public static final String ATTRIBUTES_LABEL = "Attributes:";

    /**
     * DateFormat is not thread-safe and this one is shared by every instance, so
     * createParameterEntry formats under a lock on it. It formats in the JVM's default locale and
     * time zone.
     */
    private static final DateFormat DATE_FORMATTER = DateFormat.getDateInstance();

    /**
     * Read once when the class loads. Through new Boolean(String), only "true" in any letter case
     * turns week numbers on.
     */
    public static final String DISPLAY_WEEK_NUMBERS = Util.getValue("reporting_displayWeekNumbers", "false");

    /**
     * Read once when the class loads. getWeekNumber parses it as a Calendar day constant and falls
     * back to Monday if it is not a number or is outside 1..7.
     */
    public static final String START_DAY_OF_WEEK = Util.getValue(
        "com.renlalio.metrica.reporting.reportservice",
        EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK,
        EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK
    );

    /**
     * Field initializers run in textual order, so this must stay above _topics, which calls
     * getTopic on it; moving it below would hand null to the initializer.
     */
    private TimeInclusionDetailsRenderer _timeRenderer = new TimeInclusionDetailsRenderer(TIME_RANGE_LABEL);

    private final ParameterTopic _creation = new ParameterTopic("Report Information:");

    private final ParameterTopic _dateRange = new ParameterTopic(DATE_RANGE_LABEL);

    private final ParameterTopic _thresholds = new ParameterTopic(THRESHOLD_LABEL);

    private final ParameterTopic _sortBy = new ParameterTopic(SORT_BY_LABEL);

    private final ParameterTopic _groupBy = new ParameterTopic(GROUP_BY_LABEL);

    private final ParameterTopic _firstN = new ParameterTopic(FIRST_N_LABEL);

    private final ParameterTopic _scope = new ParameterTopic(SCOPE_LABEL);

    private final ParameterTopic _attributes = new ParameterTopic(ATTRIBUTES_LABEL);

    private final ParameterTopic _warning = new ParameterTopic("resultset-warning");

    /**
     * The array order is the order in which both the XML and the CSV renderer receive the topics.
     * The time renderer's topic sits third, between date range and thresholds.
     */
    private final ParameterTopic[] _topics = { _creation, _dateRange, _timeRenderer.getTopic(), _thresholds, _sortBy, _groupBy, _firstN, _scope, _attributes, _warning };

    /**
     * Static and stateless from this class's view: each render call passes in this instance's
     * topics.
     */
    private static final DocumentRenderer _xmlDocumentRenderer = new XmlDocumentRenderer();

    private static final DocumentRenderer _csvDocumentRenderer = new CSVDocumentRenderer();

    /**
     * Only used for the debug log below. The cast throws ClassCastException if the set passed in
     * is some other ParameterDetailsSet type.
     */
    private ReportParameterDetailsSet reportParameterDetailsSet = null;

    /**
     * All parsing happens here. A null set gets past the logging branch but then fails in
     * readParameterSet on getParameterNames.
     */
    private ParameterDetailsRenderer(ParameterDetailsSet parameterDetailsSet) {

        reportParameterDetailsSet = (ReportParameterDetailsSet)parameterDetailsSet;
        if (reportParameterDetailsSet != null) {
            Message.out(Message.DEBUG, "ParameterDetailsRenderer:\n" + reportParameterDetailsSet.toString());
        } else {
            Message.out(Message.DEBUG, "ParameterDetailsRenderer: reportParameterDetailsSet is null");
        }
        readParameterSet(parameterDetailsSet);
    }

    /**
     * Each call returns a fresh renderer with empty topics, so entries never leak from one
     * report's set into another.
     */
    public static ParameterDetailsRenderer getInstance(ParameterDetailsSet parameterDetailsSet) {
        return new ParameterDetailsRenderer(parameterDetailsSet);
    }

    /**
     * The map is handed to the XML renderer unchanged. Both render methods emit the same _topics
     * array, so XML and CSV show the same content.
     */
    public void render(ReportResponse reportResponse, Map map) {
        if (null == reportResponse) {
            throw new IllegalArgumentException("ReportResponse argument is null");
        }
        
        _xmlDocumentRenderer.render(_topics, reportResponse, map);
    }
    
    public void render(StringBuffer sb) throws Exception {
        if (null == sb) {
            throw new IllegalArgumentException("StringBuffer argument is null");
        }
        
        //Parameter details are also added
        _csvDocumentRenderer.render(_topics, sb);
    }

    /**
     * Two passes: first over Parameter objects by their class, then over named details by fixed
     * keys, and finally the leftover pass. Each handler claims its names in ignoredParams so no
     * detail appears twice.
     */
    private void readParameterSet(ParameterDetailsSet parameterDetailsSet) {

        String[] params = parameterDetailsSet.getParameterNames();
        int paramCount = params.length;
        Map ignoredParams = new HashMap();
        String parameterName = null;

        // Only TopN, Scoping and DynamicGroup parameters are claimed here. Parameters of any other
        // class stay unclaimed and can still show up later as attributes.
        for (int i = 0; i < paramCount; i++) {
            Parameter param = parameterDetailsSet.getParameter(params[i]);
            if (param instanceof TopNParameter) {
                // Only the first value of a TopN parameter is shown, with "=" as its operator.
                _firstN.addEntry(new ParameterEntry(TOP_N_LABEL, "=", param.getValue(0)));
                ignoredParams.put(params[i], "");
            } else if (param instanceof ScopingParameter) {
                createParameterEntry(parameterDetailsSet, (ScopingParameter)param);
                ignoredParams.put(params[i], "");
            } 
            else if (param instanceof DynamicGroupParameter) {
                createParameterEntry(parameterDetailsSet, (DynamicGroupParameter)param);
                ignoredParams.put(params[i], "");
            }
        }

        // These four fillers and the time renderer all share ignoredParams. addRemainingDetails
        // must stay last so it skips every key claimed before it.
        populateSortByTopic(parameterDetailsSet, ignoredParams);

        populateGroupByTopic(parameterDetailsSet, ignoredParams);

        populateCreationInformationTopic(parameterDetailsSet, ignoredParams);

        populateWarningInformationTopic(parameterDetailsSet, ignoredParams);

        _timeRenderer.populate(parameterDetailsSet, ignoredParams);

        addRemainingDetails(parameterDetailsSet, ignoredParams);
    }

    // Adds the parameter details not handled by the other topics to the attributes topic
    private void addRemainingDetails(ParameterDetailsSet paramDetailSet, Map ignoredParams) {
        // Walks the detail names rather than the parameter names from the first pass; the
        // ignoredParams keys are checked against these.
        Set paramNames = paramDetailSet.getParameterDetailsNames();
        ParameterDetails paramDetails = null;
        AliasManager aliasManager = new AliasManager();
        final AliasManagerDTO aliasManagerDTO = aliasManager.getAliasManagerDTO();
        for (Iterator iterator = paramNames.iterator(); iterator.hasNext();) {
            String paramName = (String)iterator.next();
            if (ignoredParams.containsKey(paramName))
                continue;

            paramDetails = paramDetailSet.getParameterDetails(paramName);
            String label = paramDetails.getLabel();
            String name = paramDetails.getName();
            // The label holds up to three "#%#"-separated parts: the KPI reference, a value, and a
            // name. For example, "Revenue#%#Sum#%#Total" gives actAttribute "Revenue", attribValue
            // "Sum" and attribName "Total". Missing parts stay as empty strings.
            String[] labelList = Util.split(label, "#%#");
            String actAttribute = labelList[0];

            // Resetting the attribute values;
            String kpiAlias = null;
            String attribValue = "";
            String attribName = "";
            if (labelList.length > 1) {
                attribValue = labelList[1];
                if (labelList.length > 2) {
                    attribName = labelList[2];
                }
            }

            // getRightFormat adds a trailing colon if there is none, so "Revenue" is looked up as
            // "Revenue:".
            kpiAlias = aliasManagerDTO.getAlias(getRightFormat(actAttribute));
            // Keeps the text after the first hyphen, so "kpi-commonagg" becomes "commonagg". With
            // no hyphen, indexOf returns -1 and the whole name is kept.
            String actualAttribName = name.substring(name.indexOf("-") + 1, name.length());
            String timeAggragation = "time-aggregation-function";
            String commonagg = "commonagg";
            // For aggregation details the value is chosen in this order: the detail's header
            // value, then the label's second part, then its third part. Empty or single-space
            // values count as missing. If all three are missing, no entry is added.
            if (timeAggragation.equalsIgnoreCase(actualAttribName) || commonagg.equalsIgnoreCase(actualAttribName)) {
                String timeAggFnHeadername = paramDetails.getTimeAggragationHeaderValue();
                if (timeAggFnHeadername == null || timeAggFnHeadername.equals("") || timeAggFnHeadername.equals(" ")) {
                    if (!(attribValue.equals("") || attribValue.equals(" "))) {
                        _attributes.addEntry(new ParameterEntry(kpiAlias, attribValue));
                    } else if (labelList.length > 2) {
                        if (!(attribName.equals("") || attribName.equals(" ")))
                            _attributes.addEntry(new ParameterEntry(kpiAlias, attribName));
                    }
                } else {
                    _attributes.addEntry(new ParameterEntry(kpiAlias, timeAggFnHeadername));
                }

            }
            else {
                // For other details, the second label part is split on ":#:". With two or more
                // pieces, the alias of the second piece is shown. Otherwise the first piece is
                // aliased, after dropping anything up to a "#%#". A label with no second part adds
                // nothing.
                String[] attribList = null;
                if(labelList.length > 1)
                {
                    attribList = Util.split(labelList[1], ":#:");
                    if(attribList.length > 1)
                    {
                        _attributes.addEntry(new ParameterEntry(kpiAlias, aliasManagerDTO.getAlias(attribList[1])));

                    }
                    else
                    {
                        actAttribute = attribList[0];
                        int loc = actAttribute.indexOf("#%#");
                        if(loc > -1)
                        {
                            // The delimiter is three characters long, hence loc+3.
                            actAttribute = actAttribute.substring(loc+3);
                        }
                        //prepare display name for the Attribute fields by using aliasmanager.
                        if(actAttribute.length() > 0)
                        {
                            _attributes.addEntry(new ParameterEntry(kpiAlias, aliasManagerDTO.getAlias(actAttribute)));
                        }
                    }
                }
            }
        }
    }

    private void populateCreationInformationTopic(ParameterDetailsSet parameterDetailsSet, Map ignoredParams) {
        if (parameterDetailsSet.hasParameterDetails("creation-information")) {

            ParameterDetails pDetails = parameterDetailsSet.getParameterDetails("creation-information");
            // The label holds "header;value" pairs separated by "|". For example,
            // "Owner;ops|Mode;batch" adds two entries. A pair that does not split into exactly two
            // parts is skipped.
            String[] labels = Util.split(pDetails.getLabel(), "|");
            for (int index = 0; index < labels.length; index++) {
                String pair = labels[index];
                String[] creationInfo = Util.split(pair, ";");
                if (creationInfo.length == 2) {
                    String creationHdr = creationInfo[0];
                    String creationValue = creationInfo[1];
                    _creation.addEntry(new ParameterEntry(creationHdr, creationValue));
                }
            }
            // The key is claimed even when no pair parsed, so a malformed label never reaches the
            // Attributes topic.
            ignoredParams.put("creation-information", "");
        }
    }

    private void populateWarningInformationTopic(ParameterDetailsSet parameterDetailsSet, Map ignoredParams) {

        if (parameterDetailsSet.hasParameterDetails("resultset-warning-parameter")) {

            ParameterDetails pDetails = parameterDetailsSet.getParameterDetails("resultset-warning-parameter");
            // The format is the same as creation information, but parsed with StringTokenizer,
            // which drops empty tokens. So "a;;b" still yields two tokens and is kept, while ";b"
            // yields one and is skipped.
            StringTokenizer pairStr = new StringTokenizer(pDetails.getLabel(), "|");
            int tokenSize = pairStr.countTokens();
            if (tokenSize > 0) {
                while (pairStr.hasMoreTokens()) {
                    StringTokenizer creationInfo = new StringTokenizer(pairStr.nextToken(), ";");
                    int infoSize = creationInfo.countTokens();
                    if (infoSize == 2) {
                        String warningHdr = creationInfo.nextToken();
                        String warningValue = creationInfo.nextToken();
                        _warning.addEntry(new ParameterEntry(warningHdr, warningValue));
                    }
                }

            }
            ignoredParams.put("resultset-warning-parameter", "");
        }
    }

    private void populateSortByTopic(ParameterDetailsSet parameterDetailsSet, Map ignoredParams) {
        if (parameterDetailsSet.hasParameterDetails("sort")) {
            ParameterDetails pDetails = parameterDetailsSet.getParameterDetails("sort");
            // Items are separated by "#%#", and each must have exactly four colon parts: column,
            // label, an unused third part, and order. For example, "REGION:Region:x:ASC" shows
            // "Region  (ASC)". An empty label falls back to the column name.
            String[] aSort = Util.split(pDetails.getLabel(), "#%#");
            for (int index = 0; index < aSort.length; index++) {
                String[] sortInfo = Util.split(aSort[index], ":");
                if (sortInfo.length == 4) {
                    String columnName = sortInfo[0];
                    String label = sortInfo[1];
                    String order = sortInfo[3];

                    if (label.length() > 0) {
                        // The operator is "" rather than null, so getValue prints it followed by a
                        // space, and the entry's value renders as a single space.
                        _sortBy.addEntry(new ParameterEntry(label + "  (" + order + ")", "", ""));
                    } else {
                        _sortBy.addEntry(new ParameterEntry(columnName + "  (" + order + ")", "", ""));
                    }
                }
            }
            ignoredParams.put("sort", "");
        }
    }

    private void populateGroupByTopic(ParameterDetailsSet parameterDetailsSet, Map ignoredParams) {
        if (parameterDetailsSet.hasParameterDetails("group")) {
            ParameterDetails pDetails = parameterDetailsSet.getParameterDetails("group");
            String[] aGroup = Util.split(pDetails.getLabel(), "#%#");
            for (int index = 0; index < aGroup.length; index++) {
                String[] groupBy = Util.split(aGroup[index], ":");
                // Group items need exactly three colon parts; the third is not read. The label is
                // preferred over the column name, as in sort.
                if (groupBy.length == 3) {
                    String columnName = groupBy[0];
                    String label = groupBy[1];
                    if (label.length() > 0) {
                        _groupBy.addEntry(new ParameterEntry(label, "", ""));
                    } else {
                        _groupBy.addEntry(new ParameterEntry(columnName, "", ""));
                    }
                }
            }
            ignoredParams.put("group", "");
        }
    }

    /**
     * The detail type picks the topic. Types 1 and 2 treat the first value as a timestamp for the
     * date range, type 3 lists object names under scope, and any other type adds one threshold row
     * per value. The label is cut at the first "#%#" only when that index is above 0, so a label
     * that starts with the delimiter is kept whole.
     */
    private void createParameterEntry(ParameterDetailsSet parameterDetailsSet, ScopingParameter parameter) {

        ParameterDetails parameterDetails =
            parameterDetailsSet.getParameterDetails(parameter.getName());

        if (null != parameterDetails) {
            String labelValue = parameterDetails.getLabel();
            int index = labelValue.indexOf("#%#");
            if (index > 0) {
                labelValue = labelValue.substring(0, index);
            }

            switch (parameterDetails.getType()) {
            case 1:
                createParameterEntry(labelValue, parameter.getValue(0));
                break;
            case 2:
                createParameterEntry(labelValue, parameter.getValue(0));
                break;
            case 3:
                List objNames = parameterDetails.getObjectNames();
                _scope.addEntry(new ParameterEntry(labelValue, toStringArray(objNames)));
                break;
            default:
                final String comparison = parameter.getComparison();

                // With comparison ">" and values 10 and 20, this adds two rows, "> 10" and "> 20",
                // both under the same label.
                for (int i = 0; i < parameter.getValueCount(); i++) {
                    _thresholds.addEntry(new ParameterEntry(labelValue, comparison, parameter.getValue(i)));
                }
            }
        }
    }
    /**
     * Unlike the scoping overload, this ignores the detail type and always adds the object names
     * to scope.
     */
    private void createParameterEntry(ParameterDetailsSet parameterDetailsSet, DynamicGroupParameter parameter) {

        ParameterDetails parameterDetails =
            parameterDetailsSet.getParameterDetails(parameter.getName());

        if (null != parameterDetails) {
            String labelValue = parameterDetails.getLabel();
            int index = labelValue.indexOf("#%#");
            if (index > 0) {
                labelValue = labelValue.substring(0, index);
            }
            List objNames = parameterDetails.getObjectNames();
            _scope.addEntry(new ParameterEntry(labelValue, toStringArray(objNames)));
        }
    }

    /**
     * The value must be whole seconds in decimal. For example, "86400" becomes 86,400,000 ms,
     * which is one day after the epoch. A non-numeric value throws NumberFormatException out of
     * the constructor.
     */
    private void createParameterEntry(final String label, final String secondsSinceEpoch) {
        long millis = Long.parseLong(secondsSinceEpoch) * 1000L;
        Date date = new Date(millis);
        String dateValue;
        synchronized (DATE_FORMATTER) {
            dateValue = DATE_FORMATTER.format(date);
        }
        // display week numbers
        Boolean flag = new Boolean(DISPLAY_WEEK_NUMBERS);

        if (flag.booleanValue()) {
            int weekNumber = getWeekNumber(date);
            dateValue = dateValue + "  ( Week " + weekNumber + " )";
        }

        _dateRange.addEntry(new ParameterEntry(label, dateValue));
    }

    // display week numbers
    private int getWeekNumber(Date date) {
        // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7; the range check below relies
        // on that.
        int startDayOfWeek;

        try {
            startDayOfWeek = Integer.parseInt(START_DAY_OF_WEEK);
        } catch (NumberFormatException ex) {
            Message.out(
                Message.INFO,
                "ParameterDetailsRenderer.getWeekNumber() - NumberFormatException for - " + "property 'reporting_start_day_of_week' - " + "Using default value Calendar.MONDAY for start day of week"
            );
            startDayOfWeek = Calendar.MONDAY;
        }

        if (startDayOfWeek < Calendar.SUNDAY || startDayOfWeek > Calendar.SATURDAY) {
            Message.out(
                Message.INFO,
                "ParameterDetailsRenderer.getWeekNumber() - " + "The value specified for property 'reporting_start_day_of_week' is " + "not within the range Calendar.SUNDAY to Calendar.SATURDAY - " + "Using default value Calendar.MONDAY for start day of week"
            );
            startDayOfWeek = Calendar.MONDAY;
        }

        // now use the calendar for the system to calculate the week number
        // given Date
        Calendar dateFormat = new GregorianCalendar();
        dateFormat.setFirstDayOfWeek(startDayOfWeek);
        // With a minimum of four days, week 1 is the first week that has at least four days in the
        // new year. For example, with weeks starting Monday and 1 January on a Friday, 1–3 January
        // count as the last week of the previous year.
        dateFormat.setMinimalDaysInFirstWeek(4);
        dateFormat.setLenient(false);
        dateFormat.setTime(date);
        return dateFormat.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Each element is cast to String, so a non-String element throws ClassCastException, and a
     * null list fails on size().
     */
    private String[] toStringArray(final List list) {
        final int size = list.size();
        final String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            //$PMD$SUPPRESS$NEXT$0$ArrayIndexAtomicUpdate$checkArrayUpdate.setObject
            array[i] = (String)list.get(i);
        }
        return array;
    }
    
    /**
     * For example, "Revenue" becomes "Revenue:", while "Sales:Revenue" is returned unchanged.
     */
    private String getRightFormat(final String referenceName) {
        // KPI name may not have a colon; append one.
        String adjustedName = referenceName;
        if(referenceName.indexOf(":") == -1)
        {
            adjustedName += ":";
        }
        return adjustedName;
    }


    /**
     * Returns the internal array itself, so callers share and can change the same topics the
     * renderers emit.
     */
    public ParameterTopic[] getReportHeader() {
        return _topics;
    }


}
