/*
 * Serves report requests over several round trips, driven by the __STEP__ request parameter. A
 * first request without a step gets a frame page whose inner request asks for the message step.
 * The message step returns a waiting page that carries the request's parameters as hidden form
 * fields. Any other step builds and renders the report through ReportReferences and
 * ReportProcessor. Parameters can be fetched under a generated map ID so later steps can refer to
 * them by that ID. The session holds shared state: the preview window count, stored session
 * reports for auto refresh, and the user details used when an error is reported.
 */
package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.uiweb.util.DateEvaluator;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Profiler;
import com.renlalio.metrica.reporting.uiweb.util.SessionReport;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterSetBuilderException;
import com.renlalio.metrica.reporting.uiweb.util.refresh.RefreshDateRelative;
import com.renlalio.metrica.reporting.uiweb.util.servlet.CSVMessage;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ReportExceptionHandler;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ReportFrames;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ReportMessage;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ReportProcessor;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ReportReferences;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ServletDebug;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ServletPage;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ServletUtil;
import com.renlalio.metrica.reporting.uiweb.util.servlet.SessionReportUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * GET and POST are handled alike. Per-request state lives in local variables and the HttpSession,
 * and every field is a static final constant.
 */
public class ReportRequestServlet extends PresentationServlet
{
  public final static String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
  public static final String PARAMETER_GROUP_STORE = "parameterGroups";
  public static final String PARAMETER_XML_STORE = "parameterXml";
  public static final String REPORT_TYPE_PARAMETER = "reporttype";
  public static final String REPORT_DEFINITION_VERSION_PARAMETER = "version";
  public static final String CONSTRUCTED_REPORT = "constructedreport";
  public static final String REPORT_RENDERER = "ReportRenderer";
  public static final String PARAMETER_SET = "ParameterSet";
  public static final String REPORT_RESULT_SET = "ReportResultSet";
  public static final String PAGES = "Pages";
  public static final String PROFILER = "Profiler";
  /**
   * Task labels for the Profiler. doGet times only the default style template load, under
   * TASK_GENERATE_REPORT with EVENT_DEFAULT_STYLES.
   */
  public static final String TASK_GENERATE_REPORT = "Generate Report";
  public static final String TASK_GENERATE_STYLES = "Generate Stylesheet";
  /**
   * Event labels for Profiler start and stop events. Of these, doGet itself records only
   * EVENT_DEFAULT_STYLES.
   */
  public static final String EVENT_REPRESENTATION_XML = "Get the Representation XML";
  public static final String EVENT_STYLE_XML = "Get the Style XML Templates";
  public static final String EVENT_REPORT_DATA = "Get the report data";
  public static final String EVENT_CONSTRUCT_REPORT = "Construct the report renderer";
  public static final String EVENT_RENDER_REPORT = "Render the report";
  public static final String EVENT_DEFAULT_STYLES = "Load default style templates";
  public static final String EVENT_PARAMETER_SET = "Build the parameter set";
  public static final String EVENT_PREPARE_REPORT = "Prepare the report";
  public static final String EVENT_GROUPING_SERVICE = "Load reference to Grouping Service";
  public static final String EVENT_GENERATE_REPORT = "Generate report from Report Service";
  public static final String EVENT_GENERATE_CSV = "Generate CSV from Report Service";
  public static final String EVENT_REPORT_SERVICES = "Load references to Reporting Services";
  /**
   * Shown to the user through ParameterSetBuilderException when validateDates cannot parse either
   * date with the display format.
   */
  private static final String PARAMETER_INCORRECT_DATE_FORMAT =
    "An incorrect date format was submitted. " +
    " Please check all date fields in the parameter form the click 'Generate'" +
    " to try again.";

  /**
   * Values of the __STEP__ parameter. An empty step gives the frame page and __MESSAGE__ gives the
   * waiting page. Any other value runs the report, and __REFRESH__ with report type autorefresh
   * first rebuilds the parameters from the stored session report.
   */
  public static final String REPORT_STEP_MESSAGE = "__MESSAGE__";
  public static final String REPORT_STEP_REPORT = "__REPORT__";
  public static final String REPORT_STEP_REFRESH = "__REFRESH__";
  /**
   * Read with Boolean.valueOf, so only a case-insensitive "true" counts. Such requests skip the
   * frame page and go straight to the message step.
   */
  private static final String REPORT_INTERNAL_REQUEST_PARAMETER = "internalrequest";
  /**
   * Request parameter naming a stored parameter map; new values come from generateReportKey.
   */
  public static final String REPORT_PARAMETER_MAP_ID = "id";
  /**
   * Both timeouts are read once, when the class loads. The fallbacks passed to Util.getValue are
   * 400 and 3600 seconds, and setSessionMaxInactiveInterval applies them.
   */
  public static final int PREVIEW_REPORT_SESSION_MAX_INACTIVE_INTERVAL_SECONDS = Util.getValue("reporting_previewReportSessionMaxInactiveIntervalSeconds", 400);
  public static final int SESSION_MAX_INACTIVE_INTERVAL_SECONDS = Util.getValue("reporting_sessionMaxInactiveIntervalSeconds", 3600);// default 1 hour

 /**
  * Servlet doPost - Responds to Post requests by calling doGet()
  *
  * @param request HttpServletRequest instance
  * @param response HttpServletResponse instance
  * @exception ServletException if a servlet error occurs
  * @exception IOException if an I/O error occurs
  * @see javax.servlet.http.HttpServlet
  */
  public void doPost (HttpServletRequest request,HttpServletResponse response)
    throws ServletException, IOException
  {
    // POST carries the same parameters as GET, so both share one code path.
    doGet(request, response);
  }

 /**
  * Servlet doGet - Executes the report or message steps that display
  * feedback to the user while the report is generated
  *
  * @param request HttpServletRequest instance
  * @param response HttpServletResponse instance
  * @exception ServletException if a servlet error occurs
  * @exception IOException if an I/O error occurs
  * @see javax.servlet.http.HttpServlet
  */
  public void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {

    String METHOD_NAME = "ReportRequestServlet - doGet() - ";

    Message.out (Message.DEBUG,METHOD_NAME+"Start");


    // Once the writer is taken, the response can no longer switch to getOutputStream, so every
    // branch below writes through out.
    PrintWriter out = response.getWriter();
    // getSession(true) creates a session when none exists, so session is never null below.
    HttpSession session = request.getSession (true);
    String step = request.getParameter ("__STEP__");
    String reportType = request.getParameter(REPORT_TYPE_PARAMETER);
    String windowType = request.getParameter(SessionReportServlet.WINDOW_TYPE_PARAMETER);

    HashMap map = null;
    String mapID = request.getParameter(REPORT_PARAMETER_MAP_ID);
    String reportTitle = request.getParameter("reporttitle");

    // Runs before any branching, so every step, including those that return early, gets the
    // timeout adjustment.
    setSessionMaxInactiveInterval(request, session, step);
    Message.out (Message.DEBUG,METHOD_NAME+"Step: ["+step+"], "
                +"report type: ["+reportType+"], window type: ["+windowType+"], "
                +"param. map ID: ["+mapID+"].");
    // A request carrying only a map ID recovers its report type from the stored parameters. It
    // also recovers its window type, if the request has none.
    if ( reportType==null && mapID!=null)
    {
	map = (HashMap) getReportParametersFromRequestUrl(request, mapID);
	reportType= ServletUtil.get(map, REPORT_TYPE_PARAMETER);
	if ( windowType==null )
	    windowType = ServletUtil.get(map, SessionReportServlet.WINDOW_TYPE_PARAMETER);
    }

  /*
   *  Determine if this the first call to this servlet
   */
    boolean isInternalRequest = Boolean.valueOf(
      request.getParameter(REPORT_INTERNAL_REQUEST_PARAMETER)).booleanValue();
    // An empty or missing step marks the first call. Interactive reports get a frame page.
    // Scheduled, offline and internal requests are switched to the message step directly.
    if ((step == null) || (step.length() == 0)) {
      if(!"scheduled".equals(reportType) && !"offline".equals(reportType) && !isInternalRequest)
      {
        // no-cache together with Expires -1 keeps browsers from reusing an earlier frame page.
        response.setContentType ("text/html");
        response.setHeader ("Cache-Control", "no-cache");
        response.setHeader ("Expires", "-1");

        String isPreview = request.getParameter("ispreview");
        // Locking on the session serializes the read and increment, so two preview requests
        // arriving together do not lose a count.
        synchronized (session) {
        Integer previewWindowCount = (Integer) session.getAttribute("previewWindowCount");
        // Counting starts with the first preview request and then continues for every later
        // first-step request in the session, even without ispreview. Example: no counter plus
        // ispreview stores 1; a stored 3 becomes 4.
        if (isPreview != null || previewWindowCount != null) {
          Message.out (Message.DEBUG,METHOD_NAME+"setting preview window count");
          int count = 1;
          if (previewWindowCount != null) {
            count = previewWindowCount.intValue() + 1;
          }
          session.setAttribute("previewWindowCount", new Integer(count));
        }
        }

        // Builds the query string for the frame page's inner request. It starts with
        // __STEP__=__MESSAGE__, so the next call shows the waiting page.
        StringBuffer renderStepParams = new StringBuffer();
        String paramCharacter = "&";
        renderStepParams.append("__STEP__").append("=").append(REPORT_STEP_MESSAGE);
	// With no map ID, a fresh key is generated and the request parameters are fetched under it.
	// With an ID, the title is read from the current request's own parameters instead.
	if ( null == mapID )
	{
	    mapID = generateReportKey();
	    map = (HashMap) getReportParametersFromRequestUrl(request, mapID);
	}
	else
	{
	    reportTitle = ServletUtil.get((HashMap) getReportParametersFromRequestUrl(request, null), "reporttitle");
        }
	// Falls back to the reportID parameter when no title was found.
	if ( null == reportTitle )
	    reportTitle = request.getParameter("reportID");

	    // A missing reportID or version parameter is appended as the literal text null, because
	    // StringBuffer.append writes a null String that way.
	    renderStepParams.append(paramCharacter).append(REPORT_PARAMETER_MAP_ID+"=").append(mapID);
	    renderStepParams.append(paramCharacter).append("reporttitle"+"=").append(reportTitle);
	    renderStepParams.append(paramCharacter).append("reportID"+"=").append(request.getParameter("reportID"));
	    renderStepParams.append(paramCharacter).append(REPORT_DEFINITION_VERSION_PARAMETER+"=").append(request.getParameter(REPORT_DEFINITION_VERSION_PARAMETER));



      ServletPage frames = new ReportFrames(out);
      // The third argument tells the frame page whether this request is a preview.
      frames.makePage(reportTitle, renderStepParams.toString() + "&" + SessionReportServlet.WINDOW_TYPE_PARAMETER + "=" + windowType, isPreview != null);
      frames.sendPage();
      return;
    }
    else
      step = REPORT_STEP_MESSAGE;

    }

  /*
   *  The "__MESSAGE__" step sends back a page with a message while
   *  the report is being rendered
   */
    if (step.equals(REPORT_STEP_MESSAGE)) {

/*
 *  Since the response may be sent before all the caching is defined,
 *  need to set up caching here as well
 */
      response.setContentType ("text/html");
      response.setHeader ("Cache-Control", "no-cache");
      response.setHeader ("Expires", "-1");

      ServletPage messagePage = null;

      String message = null;
      StringBuffer msgHiddenVars = new StringBuffer();
      /*
       *  May be a new request, or one that refers to a stored parameter map
       */
	if ( null == mapID )
	{
	    // A message-step request without an ID (scheduled, offline, internal, or an explicit
	    // __MESSAGE__) gets a new key here. Its identifying fields are then written as hidden
	    // inputs.
	    mapID = generateReportKey();
	    map = (HashMap) getReportParametersFromRequestUrl(request, mapID);

	    if (null == reportTitle)
	      reportTitle = request.getParameter("reporttitle") ;

	    if ( null == reportTitle)
	      reportTitle = request.getParameter("reportID");

	    // Every value passes through escapeHtml because it is placed inside a double-quoted
	    // attribute.
	    msgHiddenVars.append("<input type=\"hidden\" name=\""+REPORT_PARAMETER_MAP_ID+"\" value=\"")
	      .append(escapeHtml(mapID)).append("\">").append("\n");
	    // The reportID hidden field carries the title, and the title itself fell back to the
	    // request's reportID when none was given.
	    msgHiddenVars.append("<input type=\"hidden\" name=\""+"reportID"+"\" value=\"")
	      .append(escapeHtml(reportTitle)).append("\">").append("\n");
	    msgHiddenVars.append("<input type=\"hidden\" name=\""+REPORT_TYPE_PARAMETER+"\" value=\"")
	      .append(escapeHtml(reportType)).append("\">").append("\n");
	    msgHiddenVars.append("<input type=\"hidden\" name=\"").append(SessionReportServlet.WINDOW_TYPE_PARAMETER)
		.append("\" value=\"").append(escapeHtml(windowType)).append("\">").append("\n");
	    msgHiddenVars.append("<input type=\"hidden\" name=\""+"reporttitle"+"\" value=\"")
	      .append(escapeHtml(reportTitle)).append("\">").append("\n");

	    // The message depends on report type. Scheduled and offline say the request is being
	    // submitted, the two CSV types say a download is under way, and everything else says the
	    // report is being generated.
	    if("scheduled".equals(reportType) || "offline".equals(reportType))
		message = "Submitting request";
	    else if("csvdownload".equals(reportType) || "formattedcsv".equals(reportType))
		message = "Downloading CSV file for report: " + reportTitle;
	    else
		message = "Generating Report: " + reportTitle;

	}
	else
	{
	    // An existing ID reloads the stored parameters. The title comes from them, falling back to
	    // reportID and then to a generic label.
	    map = (HashMap) getReportParametersFromRequestUrl(request, mapID);
	    reportTitle = ServletUtil.get(map, "reporttitle");
	    if ( reportTitle==null )
		reportTitle = ServletUtil.get(map, "reportID");

	    if("scheduled".equals(reportType) || "offline".equals(reportType))
		message = "Submitting request";
	    else if("csvdownload".equals(reportType) || "formattedcsv".equals(reportType))
		message = "Downloading CSV file for report: " + reportTitle;
	    else if ( null == reportTitle )
	    {
		message = "Generating Report";
		reportTitle = "Generating Report";
	    }
	    else
		message = "Generating Report: "+reportTitle;

	    // Every request parameter except __STEP__ is echoed as a hidden field, one input per
	    // value, so a parameter sent twice yields two inputs. Leaving out __STEP__ keeps the
	    // current step value from being carried forward.
	    for(
	      Enumeration parameters = request.getParameterNames();
	      parameters.hasMoreElements();
	      ) {
	      String parameterName = (String)parameters.nextElement();

	      if (parameterName.equals("__STEP__")) {
		continue;
	      }

	      String[] parameterValues = request.getParameterValues(parameterName);

	      for (int v=0; v<parameterValues.length; v++) {
		msgHiddenVars.append("<input type=\"hidden\" name=\"")
		  .append(escapeHtml(parameterName)).append("\" ").append("value=\"")
		  .append(escapeHtml(parameterValues[v])).append("\">").append("\n");
	      }
	    }
	}

      // CSV downloads check the user before any message page is sent. The user ID comes from the
      // request, or else from its parameter map; when validUser returns false, nothing more is
      // written here.
      if("csvdownload".equals(reportType) || "formattedcsv".equals(reportType))
      {
        String userID = request.getParameter("usersessionID");
	Map params = getReportParametersFromRequestUrl(request, null);
	  if ( userID==null )
	      userID = get(params, "usersessionID");
          if(!validUser(out, session, request, response, userID))
              return;
      }

      // The two CSV types get CSVMessage; all other types get ReportMessage.
      if("csvdownload".equals(reportType) || "formattedcsv".equals(reportType))
        messagePage = new CSVMessage (out);
      else
        messagePage = new ReportMessage (out);

      messagePage.makePage(msgHiddenVars.toString(),
        reportTitle,message);

      messagePage.sendPage();
      return;
    }

  /*
   *  Initialize data structures
   */
    Map tableParameters = new HashMap(0);
    Map reportParameters = null;
    String parameterXml = null;

  /*
   *  An auto refresh rebuilds the report parameters from the report
   *  stored in the session
   */
    if (step.equals(REPORT_STEP_REFRESH)
        && "autorefresh".equals(reportType)) {
      SessionReport sr = null;
      String srKey = request.getParameter("sessionreportkey");
      String startDate = request.getParameter("startdate");
      String endDate = request.getParameter("enddate");
      // The text "null" in enddate is treated as no end date.
      if ("null".equals(endDate))
        endDate = null;
      // Without a key or a stored report, the method logs an error and returns without writing
      // anything to the response.
      if ((srKey == null) || srKey.equals("")) {
        Message.out(
          Message.ERROR,
          "ReportRequestServlet - Refresh - session report key is null. "
            + "Cannot retrieve report.");
        return;
      }

      sr = SessionReportUtil.getSessionReportFromSession(session, srKey);
      if (sr == null) {
        Message.out(
          Message.ERROR,
          "ReportRequestServlet - Refresh - session report for key [" + srKey + "] is null.");
        return;
      }

      // The stored parameter XML, table sorting and URL parameters replace what the request would
      // otherwise have supplied.
      parameterXml = sr.getParameterXml();

      tableParameters = sr.getTableSorting();
      reportParameters = sr.getURLParameters();

      String autoRefreshOffset = ServletUtil.get(reportParameters,
        "autorefreshoffset");

      reportParameters.put("sessionreportkey"
        , new String [] {srKey});
      // RefreshDateRelative derives new dates from the stored autorefreshoffset, the request's
      // dates and summaryContext. The end date is written only when it reports one.
      RefreshDateRelative rdr = new RefreshDateRelative(autoRefreshOffset,
        startDate, endDate, request.getParameter("summaryContext"));
      reportParameters.put("startdate",
        new String [] {rdr.getRefreshStartDate()});
      if (rdr.hasEndDate()) {
        reportParameters.put("enddate",
          new String [] {rdr.getRefreshEndDate()});
      }
      // Saves the updated parameter map back on the session report.
      sr.setUrlParamters(reportParameters);
    }

    Profiler profiler = null;
    ReportProcessor reportProcessor = null;

    try {

    /*
     *  Place the report parameters in a map. The exception handling
     *  needs all the parameters.
     */
      if ( reportParameters==null )
        reportParameters = getReportParametersFromRequestUrl(request, null);
      // From here on, map and reportParameters are the same object. The puts below therefore
      // change the parameters given to ReportReferences and to the exception handler.
      map = (HashMap) reportParameters;

      Set mapEntrySet = map.entrySet();
      Iterator iter = mapEntrySet.iterator();
      Map.Entry entry = null;
      String entryKey = null;
      String[] entryVal = null;

      String startDateParameterValue = null;
      String endDateParameterValue = null;

      // Keys match case-insensitively, and only the first value of each is used. If two keys
      // differ only in case, whichever the HashMap yields last wins.
      while (iter.hasNext()) {
        entry = (Map.Entry) iter.next();
        entryKey = entry.getKey().toString();
        entryVal = (String[]) entry.getValue();
        if (entryKey.equalsIgnoreCase("startdate")) {
          startDateParameterValue = entryVal[0];
        }
        else if (entryKey.equalsIgnoreCase("enddate")) {
          endDateParameterValue = entryVal[0];
        }
      }

      // For auto refresh, the dates go through DateEvaluator before validation. The evaluated
      // values feed only validateDates and are not written back to map.
      if ((step.equals(REPORT_STEP_REFRESH))
          && "autorefresh".equals(reportType)) {
        DateEvaluator dateEvaluator = new DateEvaluator();
        if (null != startDateParameterValue) {
          startDateParameterValue = dateEvaluator.evaluateDate(
            "startdate", startDateParameterValue);
        }
        if (null != endDateParameterValue) {
          endDateParameterValue = dateEvaluator.evaluateDate(
            "enddate", endDateParameterValue);
        }
      }

      String reportID = get(map, "reportID");

      // Data availability reports skip date validation. validateDates throws
      // ParameterSetBuilderException, which the catch below turns into an error page.
      if ( !isDataAvailabilityReport(reportID) )
        validateDates(startDateParameterValue, endDateParameterValue);

    /*
     *  Ensure the session belongs to the current user
     */
      {
        // The user check runs after date validation, so a bad date is reported even for a request
        // that would fail this check.
        String userID = request.getParameter("usersessionID");

        if ( userID==null )
            userID = get(map, "usersessionID");
        // When validUser returns false, the method returns here. It skips profiler finishing and
        // the flush and close at the end.
        if(!validUser(out, session, request, response, userID))
            return;
      }

    /*
     *  A zero start date of the data availability drilldown report is
     *  replaced with the current time
     */
    if("Data_Availability_drilldown_Report".equals(reportID))
      {
	String startDate = get(map, "startdate");
	// startdate is in epoch seconds, and only a value of 0 is replaced: "0" becomes the current
	// time divided by 1000. A missing or non-numeric value throws NumberFormatException, which the
	// catch below handles.
	if(0 == (new Long(startDate).longValue() * 1000))
	{
	   GregorianCalendar cal = new GregorianCalendar();
	   Date d = cal.getTime();
	   startDate = (new Long(d.getTime() / 1000)).toString();
	}
        // Put back even when unchanged, wrapped as a one-element array like the other parameter
        // values.
        map.put("startdate",new String [] {startDate});
      }
      ServletDebug.debug("after 'if(\"Data_Availability_drilldown_Report\"...'", map);

    /*
     *  Reports called from the data availability report get their report ID
     *  and start date parameter from the object type and KPI type; a day
     *  offset may follow the marker in the report ID.
     */
      if(reportID.indexOf("drilldownFromDataAvailability") != -1)
      {
          String startDate = ""+0;
          String objectType = get(map, "p_objectType");
          String interval = get(map, "p_kpiType");
          // The text after the marker is read as a day offset, so the marker is expected at the
          // start of the ID. For "drilldownFromDataAvailability-1" the offset is -1 and the
          // calendar moves back one day; a non-numeric suffix throws NumberFormatException.
          String tmp = reportID.substring("drilldownFromDataAvailability".length());
          String startDateParm = ServletUtil.replaceDateParmName(objectType, interval);
          GregorianCalendar cal = new GregorianCalendar();
          startDate = get(map, "startdate");
          // Seconds become milliseconds for the calendar. The time is then cut to local midnight
          // and converted back to seconds.
          startDate = (new Long(new Long(startDate).longValue() * 1000)).toString();
          cal.setTime(new Date(new Long(startDate).longValue()));
          if(!"".equals(tmp))
              cal.add(Calendar.DAY_OF_WEEK, new Integer(tmp).intValue());

          cal.set(Calendar.HOUR_OF_DAY,0);
          cal.set(Calendar.MINUTE,0);
          cal.set(Calendar.SECOND,0);
          cal.set(Calendar.MILLISECOND,0);

          Date d = cal.getTime();
          String dayStart = (new Long(d.getTime() / 1000)).toString();
          String day2MonthlyReport = ServletUtil.replaceDummyReportId(objectType, interval);
          // If the report uses its own start date parameter name, that parameter gets the raw
          // startdate value rather than the midnight value.
          if( null != startDateParm
              && !"".equals(startDateParm)
              && !startDateParm.equals("startdate"))
          {
            dayStart = get(map, "startdate");
          }
          // The report ID is replaced by the one chosen from object type and KPI type. The day
          // start is stored under the chosen parameter name.
          map.put("reportID", new String [] {day2MonthlyReport});
          map.put(startDateParm,new String [] {dayStart});
      }
      ServletDebug.debug("after 'if (reportId.indexOf(\"drilldownFromDataAvailability\")...'", map);

    /*
     *  ReportProcessor makes and renders the report.
     */
    /*
     *  Obtain the StyleTemplates to apply to the compiled report
     */

  	ReportReferences reportReferences =	new ReportReferences(request, response, map,
        		  	tableParameters, parameterXml);

	// The profiler is only available after setLocalReferences. An exception before this point
	// leaves profiler null, which the catch and the finishing code both check for.
	reportReferences.setLocalReferences();
        profiler = reportReferences.getProfiler();

	reportReferences.lookupRemoteReferences();
	reportReferences.buildParameterSet();

        // The default style template load is timed as its own profiler event.
        profiler.startEvent(TASK_GENERATE_REPORT, EVENT_DEFAULT_STYLES);
        getDefaultStyleTemplates();
        profiler.stopEvent(TASK_GENERATE_REPORT, EVENT_DEFAULT_STYLES);

      // The processor receives the same references, the session and the window type, and writes
      // its output through out.
      reportProcessor =
        new ReportProcessor (reportReferences, session, windowType);
      reportProcessor.setResponse(response);
      reportProcessor.processReport(out);

    } catch (Exception ex) {
      // Any failure in the try block ends in an error page built from the processed exception and
      // the parameter map. This includes validation errors, NumberFormatException and failures in
      // ReportReferences or ReportProcessor.
      ReportExceptionHandler exHandler =
        new ReportExceptionHandler(ex, profiler, request, response);

      WebUserDetails user = (WebUserDetails) session.getAttribute("userDetails");
      // The user shown in the error falls back to "Unknown" when the session has no userDetails.
      exHandler.setUser((user == null) ? "Unknown" : user.getUserId());
      generateMessagePage(out, "Report Server Error",
        "A problem was encountered by the report server.", false,
        exHandler.processException(map), windowType);
      // fail() is called after the error page is written, and setFinished below runs on both the
      // success and failure paths.
      if (profiler != null) {
        profiler.fail();
      }
    }
    if (profiler != null) {
      profiler.setFinished(true);
    }
    // Closing out ends the response. This is reached after success or a handled exception, but not
    // after the early returns above.
    out.flush();
    out.close();

    Message.out (Message.DEBUG,METHOD_NAME+"End");

  }

  /**
  *  Uses the shorter timeout for preview reports and the normal timeout
  *  once a report is rendered; without a report ID the container default
  *  is kept.
  **/
  private void setSessionMaxInactiveInterval(HttpServletRequest request, HttpSession session,String step)
  {
      // Only the request's own reportID parameter is checked, not one stored under a map ID.
      String currentReportId = request.getParameter("reportID");

      if(currentReportId != null)
      {
	  // Preview IDs get the short timeout on every step. Other reports get the normal timeout only
	  // on the report step, so the frame and message steps leave the current timeout in place.
	  if (currentReportId.startsWith("rdpreview_") || (currentReportId.startsWith("kpides_")))
	  {
	      Message.out(Message.DEBUG,"Adjusting session maxInactiveInterval for preview report to "+PREVIEW_REPORT_SESSION_MAX_INACTIVE_INTERVAL_SECONDS+" seconds");
	      session.setMaxInactiveInterval(PREVIEW_REPORT_SESSION_MAX_INACTIVE_INTERVAL_SECONDS);
	  }
	  else if(REPORT_STEP_REPORT.equals(step))
	  {
	      Message.out(Message.DEBUG,"Adjusting session maxInactiveInterval for normal report to "+SESSION_MAX_INACTIVE_INTERVAL_SECONDS+" seconds");
	      session.setMaxInactiveInterval(SESSION_MAX_INACTIVE_INTERVAL_SECONDS);
	  }
      }
      else
      {
	  Message.out(Message.DEBUG,"Not adjusting session maxInactiveInterval - null report ID - using Tomcat Default");
      }

  }

  /**
   * Checks the two date strings only when both are present. Either one equal to "invalid" is
   * rejected with a field-specific message, both must parse with DateEvaluator's display format,
   * and an end earlier than the start is rejected. Each failure throws
   * ParameterSetBuilderException.
   */
  private void validateDates(String startDate, String endDate) throws Exception {

    String METHOD_NAME = "ReportRequestServlet validateDates() - ";
    String ERROR_PREFIX = "ReportRequestServlet - validateDates() - ";

    Message.out (Message.DEBUG,METHOD_NAME+"START");
    Message.out (Message.DEBUG,"startDate = "+startDate);
    Message.out (Message.DEBUG,"endDate = "+endDate);

    if ((startDate != null) && (endDate != null)) {

      if (startDate.equals("invalid")){
        Message.out (Message.ERROR,ERROR_PREFIX+"The value entered into the "+startDate+" field is not a standard date, week number or date offset");
        throw new ParameterSetBuilderException("The value entered into the <B>start date</B> field is not a standard date, week number or date offset");
      }
      if (endDate.equals("invalid")){
        Message.out (Message.ERROR,ERROR_PREFIX+"The value entered into the "+endDate+" field is not a standard date, week number or date offset");
        throw new ParameterSetBuilderException("The value entered into the <B>end date</B> field is not a standard date, week number or date offset");
      }
      SimpleDateFormat formatter;
      java.util.Date sDate = null;
      java.util.Date eDate = null;

      // A new formatter is made on each call rather than shared, since SimpleDateFormat instances
      // hold parse state.
      formatter = new SimpleDateFormat(DateEvaluator.getDateDisplayFormat());

      try {
        // DateFormat.parse(String) accepts a matching prefix, so trailing text after a valid date
        // does not cause a failure here.
        sDate = formatter.parse(startDate);
        eDate = formatter.parse(endDate);
      }

      catch (Exception ex) {
        Message.out (Message.ERROR,ERROR_PREFIX+"java.text.ParseException");
        throw new ParameterSetBuilderException(PARAMETER_INCORRECT_DATE_FORMAT, ex);
      }

      if (sDate == null && eDate == null) {
      }
      else if (eDate.before(sDate)) {
        Message.out (Message.WARNING,ERROR_PREFIX+"The end date cannot be earlier than the start date.");
        throw new ParameterSetBuilderException("The end date cannot be earlier than the start date.");
      }
    }
    Message.out (Message.DEBUG,METHOD_NAME+"END");
  }

  /**
   *  Escapes a value for use inside an HTML attribute; null stays null.
   */
  private static String escapeHtml(String value) {
    // A null input is returned as null. Callers that append it to a StringBuffer then write the
    // text null into the attribute.
    if (value == null) {
      return null;
    }
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // These five characters cover markup and both quote styles. For example, Tom & "Jerry"
      // becomes Tom &amp; &quot;Jerry&quot;.
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }


}
