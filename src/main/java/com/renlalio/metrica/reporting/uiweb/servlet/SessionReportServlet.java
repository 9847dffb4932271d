package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.uiweb.util.ConstructedReport;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.ReportHistoryItem;
import com.renlalio.metrica.reporting.uiweb.util.SessionReport;
import com.renlalio.metrica.reporting.uiweb.util.renderer.PageRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderRequest;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderResponse;
import com.renlalio.metrica.reporting.uiweb.util.servlet.DrillDownFrameSet;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ReportCopyFrameSet;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ReportHistoryListUtil;
import com.renlalio.metrica.reporting.uiweb.util.servlet.SessionReportMessage;
import com.renlalio.metrica.reporting.uiweb.util.servlet.SessionReportUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Document;

/**
 * Servlet behind the report windows. GET requests are dispatched on the "action" parameter to the
 * frameset, copy, render, removal, poll and history-navigation handlers. A POST carrying
 * "removeSessionReports" removes the listed reports instead. Every response is HTML, and many
 * pages hold only script that drives other frames through top.frames.
 */
public class SessionReportServlet
      extends PresentationServlet {
  //***************************************************************************
  // Constants, variables, etc.

  public static String ACTION_PARAMETER = "action";
  /**
   * These parameter names and action values also appear in the render URL built in
   * getNextPreviousRenderCallPage, so a change to any of them must be matched there.
   */
  public static String WINDOW_TYPE_PARAMETER = "windowtype";
  public static String REPORT_TITLE_PARAMETER = "reporttitle";

  public static String NEW_COPY_ACTION = "newcopy";
  public static String RENDER_ACTION = "render";
  public static String RENDER_HISTORY_ITEM_ACTION = "renderhistoryitem";
  public static String COPY_FRAMESET_ACTION = "copyframes";
  public static String DRILL_DOWN_FRAMESET_ACTION = "drilldownframes";
  public static String REMOVE_SESSION_REPORT_ACTION = "removesessionreport";
  public static String REMOVE_ALL_MAIN_SESSION_REPORTS_ACTION = "removeallmain";
  public static String POLL_SESSION_REPORT_ACTION = "pollsessionreport";

  public static String REPORT_HISTORY_LIST_GET_NEXT = "getnext";
  public static String REPORT_HISTORY_LIST_GET_PREVIOUS = "getprevious";
  public static String REPORT_HISTORY_LIST_GET_CURRENT = "getcurrent";
  public static String REPORT_HISTORY_LIST_SET_ENABLE_FBBUTTONS = "setenablefbbuttons";

  public static String WINDOW_TYPE_MAIN = "main";
  public static String WINDOW_TYPE_SECONDARY = "secondary";

  public static String MAIN_WINDOW_TIMEOUT_SESSION_PARAMETER = "mainWindowTimeout";

  private static String MESSAGE_CREATING_COPY_REPORT = "Creating a copy of the report.";

  private static int MAIN_WINDOW_TIMEOUT_SECONDS = 40;

  //**********************************************************************
  // Init

  //**********************************************************************
  // Initialize servlet
  public void init(ServletConfig config) throws ServletException {
    super.init(config);
  } //init

  //**********************************************************************
  // doGet

  //**********************************************************************
  // Handle get requests by dispatching on the action parameter.
  public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {

    Message.out(Message.DEBUG, "SessionReportServlet - doGet() - Start");

    // Standard http response stuff
    response.setContentType("text/html");
    // Both headers stop the browser reusing a stored page. Polls, button state and history
    // navigation all depend on a fresh answer from the server.
    response.setHeader("Cache-Control", "no-cache");
    // An unparseable Expires value such as "-1" is treated by HTTP clients as already expired.
    response.setHeader("Expires", "-1");

    // Get or create the http session
    HttpSession session = request.getSession(true);

    // Determine the action to be performed. It's always required.
    String action = request.getParameter(ACTION_PARAMETER);
    // When action is missing or unknown, the request is only logged and the response body stays
    // empty.
    if (action != null) {
      // The session report key
      String sessionReportKey = request.getParameter("sessionreportkey");

      // The main|secondary parameter may be null for copy and preview requests
      String windowType = request.getParameter(WINDOW_TYPE_PARAMETER);

      // Get a print writer to write a text response.
      PrintWriter out = response.getWriter();

      // Do the appropriate action depending on the value of the parameter
      if (action.equals(COPY_FRAMESET_ACTION)) {
        // Copy a report from the main window in a session
        createCopyFrameSet(out, request, session, sessionReportKey);
      } else if (action.equals(DRILL_DOWN_FRAMESET_ACTION)) {
        // Drill-down on a report
        createDrillDownFrameSet(out, request, session, sessionReportKey);
      } else if (action.equals(NEW_COPY_ACTION)) {
        // Copy a session report that is associated with the main window
        createNewCopy(out, request, session, sessionReportKey, windowType);
      } else if (action.equals(RENDER_ACTION)) {
        // Render the response for a report
        renderReport(out, request, session, sessionReportKey, windowType, false);
      } else if (action.equals(RENDER_HISTORY_ITEM_ACTION)) {
        // Render the response for a report
        renderReport(out, request, session, sessionReportKey, windowType, true);
      } else if (action.equals(REMOVE_SESSION_REPORT_ACTION)) {
        // Remove a session report from the session
        removeSessionReport(request, session, sessionReportKey);
      } else if (action.equals(REMOVE_ALL_MAIN_SESSION_REPORTS_ACTION)) {
        // Remove all main window session reports from the session
        removeAllMainSessionReports(session);
      } else if (action.equals(POLL_SESSION_REPORT_ACTION)) {
        // Poll a session report's timeout to see if it needs to be refreshed
        pollSessionReport(session, sessionReportKey, windowType);
      } else if (action.equals(REPORT_HISTORY_LIST_GET_NEXT)) {
        // Get the next item from the report history list
        getNext(out, session);
      } else if (action.equals(REPORT_HISTORY_LIST_GET_PREVIOUS)) {
        // Get the previous item from the report history list
        getPrevious(out, session);
      } else if (action.equals(REPORT_HISTORY_LIST_GET_CURRENT)) {
        // Get the current item from the report history list
        getCurrent(out, session);
      } else if (action.equals(REPORT_HISTORY_LIST_SET_ENABLE_FBBUTTONS)) {
        // Checks to see if the forward or backwards buttons should be
        // enabled or disabled.
        setEnableFwdBwdButtons(out, session);
      } else {
        // Action values are compared case-sensitively, so "Render" does not match "render".
        Message.out(Message.ERROR,
              "SessionReportServlet - action parameter value [" + action + "] is invalid.  No action possible.");
      }
    } else {
      Message.out(Message.ERROR, "SessionReportServlet - action parameter is null.  No action possible.");
    }
    Message.out(Message.DEBUG, "SessionReportServlet - doGet() - End");

  } //doGet

//**********************************************************************
  private void createCopyFrameSet(PrintWriter out, HttpServletRequest request, HttpSession session, String sessionReportKey) {

    Message.out(Message.DEBUG, "SessionReportServlet - createCopyFrameSet() - Start. sessionReportKey = [" + sessionReportKey + "]");

    // Determine if page is generated for a generate preview
    String isPreviewParam = request.getParameter("ispreview");

    // Get the current preview window count from the session
    synchronized (session) {
    Integer previewCount = (Integer)
          session.getAttribute("previewWindowCount");

    // The preview count changes only when "ispreview" is present, whatever its value, even an
    // empty string. With no stored count it becomes 1; a stored 3 becomes 4.
    if ( isPreviewParam != null ) {
      int presentPreviewCount = 1;

      if ( previewCount != null ) {
        presentPreviewCount = previewCount.intValue() + 1;
      }

      Message.out(Message.DEBUG, "SessionReportServlet - createCopyFrameSet() - setting preview window count: " + presentPreviewCount);

      // Store the incremented preview count in the session
      session.setAttribute("previewWindowCount", new Integer(presentPreviewCount));
    }
    }


    // Create a frameset to display the copied report.
    ReportCopyFrameSet reportCopyFrameSet = new ReportCopyFrameSet( out, sessionReportKey );



    // Determine the title for the new window
    SessionReport parentSessionReport =
            SessionReportUtil.getSessionReportFromSession( session, sessionReportKey );

    // If the parent report is no longer in the session, the raw key is used as the title. It is
    // HTML-escaped before " - (Copy)" is appended.
    String windowTitle = escapeHtml( parentSessionReport != null ? parentSessionReport.getReportTitle() :
        sessionReportKey) + " - (Copy)";

    // Create the frame set
    reportCopyFrameSet.makePage(windowTitle, null, (isPreviewParam != null) );

    // Send the page to the client
    reportCopyFrameSet.sendPage();

    Message.out(Message.DEBUG, "SessionReportServlet - createCopyFrameSet() - End.");
  } //createCopyFrameSet

//**********************************************************************
  private void createDrillDownFrameSet(PrintWriter out, HttpServletRequest request, HttpSession session, String sessionReportKey) {

    Message.out(Message.DEBUG, "SessionReportServlet - createDrillDownFrameSet() - Start. sessionReportKey = [" + sessionReportKey + "]");

    // Get the request parameters from the request url
    Map origParamMap = this.getReportParametersFromRequestUrl(request, null);

    // Remove the action parameter from the map of parameters from the request
    origParamMap.remove(ACTION_PARAMETER);

    // Remove the sessionreportkey parameter
    origParamMap.remove("sessionreportkey");

    // Add a parameter to the map for the session report server
    origParamMap.put("__STEP__", new String[] {"__MESSAGE__"});

    // Add a parameter to indicate that the request is for and on-demand report
    origParamMap.put("reporttype", new String[] {"ondemand"});


    // Build a drill-down report url
    String parameterUrlPart = getUrlString(origParamMap);

    // This is the query part that DrillDownFrameSet receives. It already carries the added
    // __STEP__ and reporttype entries.
    Message.out(Message.DEBUG, "SessionReportServlet - createDrillDownFrameSet() - Parameter URL from request: [" + parameterUrlPart + "]");

    // Determine the title for the new window
    SessionReport parentSessionReport =
            SessionReportUtil.getSessionReportFromSession( session, sessionReportKey );
    //  -- will be null if session report not found

    String parentReportTitle = null;
    if ( parentSessionReport != null) {
      parentReportTitle = parentSessionReport.getReportTitle();
    }

    // Determine if page is generated for a generate preview
    String isPreviewParam = request.getParameter("ispreview");

    // Get the current preview window count from the session
    synchronized (session) {
    Integer previewCount = (Integer)
          session.getAttribute("previewWindowCount");

    // This follows the same counting rule as createCopyFrameSet, and both handlers share the
    // "previewWindowCount" session attribute.
    if ( isPreviewParam != null ) {
      int presentPreviewCount = 1;

      if ( previewCount != null ) {
        presentPreviewCount = previewCount.intValue() + 1;
      }

      Message.out(Message.DEBUG, "SessionReportServlet - createDrillDownFrameSet() - setting preview window count: " + presentPreviewCount);

      // Store the incremented preview count in the session
      session.setAttribute("previewWindowCount", new Integer(presentPreviewCount));
    }
    }

    // Create a frameset to display the drill-down report.
    DrillDownFrameSet drillDownFrameSet = new DrillDownFrameSet( out, sessionReportKey, parameterUrlPart );


    // Determine the title for the new window.
    // The report title is included in the request parameters.
    String[] reportTitleValues = (String[]) origParamMap.get("reporttitle");
    // Only the first reporttitle value is used. An absent parameter or an empty array gives
    // "Unknown title".
    String reportTitle = ( reportTitleValues != null && reportTitleValues.length > 0 ) ? reportTitleValues[0] : null;
    if ( reportTitle == null ) {
      reportTitle = "Unknown title";
    }

    // When the parent report was not found, parentReportTitle is null, and the raw key is used as
    // the parent title instead, as in createCopyFrameSet.
    String windowTitle = escapeHtml(reportTitle) + " - (Drill-Down from " +
        escapeHtml(parentReportTitle != null ? parentReportTitle : sessionReportKey) + ")";

    // Create the frame set
    drillDownFrameSet.makePage(windowTitle, null, (isPreviewParam != null) );

    // Send the page to the client
    drillDownFrameSet.sendPage();

    Message.out(Message.DEBUG, "SessionReportServlet - createDrillDownFrameSet() - End.");
  } //createDrillDownFrameSet

//**********************************************************************
  private void createNewCopy(PrintWriter out, HttpServletRequest request, HttpSession session, String sessionReportKey, String windowType) {

    Message.out(Message.DEBUG, "SessionReportServlet - createNewCopy() - Start. sessionReportKey = [" + sessionReportKey + "]");

    // Copy a session report and get the session report key for the new copy.
    // An error message will be sent to the client if the parent session
    // report can't be copied.
    String sessionReportCopyKey = SessionReportUtil.copySessionReport(session, sessionReportKey);

    // Instantiate a SessionReportMessage
    SessionReportMessage sessionReportMessage = new SessionReportMessage(out);

    // copySessionReport returns null when the parent report cannot be copied, and only the error
    // page is sent in that case.
    if ( sessionReportCopyKey == null ) {
      // Parent session report not found - send client error message.
      String title = "Failed To Copy Session Report";
      String message = "The attempt to copy the session report from the parent window failed. " +
            "Please regenerate the report in the parent window and try again.";

      // The window type is passed on so the message page can be built for the window that asked.
      this.generateMessagePage(out, title, message, windowType);

      Message.out(Message.ERROR,
            "SessionReportServlet - createNewCopy() - copy of session report [" + sessionReportKey +
            "] failed.");
    } else {
      // Main window session report copied successfully.
      sessionReportMessage.setSessionReportKey(sessionReportCopyKey);
      // The page carries the new copy's key, which was set just above.
      sessionReportMessage.makePage("", "Copy Report", MESSAGE_CREATING_COPY_REPORT);
      sessionReportMessage.sendPage();
    }

    Message.out(Message.DEBUG, "SessionReportServlet - createNewCopy() - End.");
  } //createNewCopy

//**********************************************************************
  private void renderReport(PrintWriter out, HttpServletRequest request, HttpSession session, String sessionReportKey, String windowType, boolean isHistoryListItem) {

    Message.out(Message.DEBUG, "SessionReportServlet - renderReport() - Start. sessionReportKey = [" + sessionReportKey + "]");

    // Wait a few ms before starting.
    try {
      // Handling is delayed by 5 ms. An interrupt is swallowed and the request carries on.
      Thread.sleep(5);
    } catch (InterruptedException e) {}

    // Find the session report based on the sessionReportKey
    SessionReport sessionReport =
          SessionReportUtil.getSessionReportFromSession(
                session, sessionReportKey);

    if ( sessionReport == null ) { // Session report not found in session
      Message.out(Message.ERROR, "SessionReportServlet - renderReport() - Session report with key [" + sessionReportKey + "] not found.");

      // A history-item render is told its report timed out and was dropped from the history, using
      // the title sent in the request. A direct render is told the parent report cannot be copied.
      if ( isHistoryListItem ) {
        // Set the report title string to be used in the message
        String reportTitle = escapeHtml(request.getParameter(REPORT_TITLE_PARAMETER));

        // Generate a message letting the user know the report has timed out.
        String title = "Session Report Not Found For Report titled '" + reportTitle + "'";
        String message =
          "The session report required for the report titled '" +
              reportTitle +
              "' has timed out and is no longer in the session.  The report has now been removed from the report history." +

              "<br><br>If you wish to view this report, please regenerate this report by " +
              "selecting it from the report tree.";

        this.generateMessagePage(out, title, message, windowType);
      } else {
        String title = "Session Report Not Found";
        String message = "The session report required to copy the parent report is not in the session.<br>Unable to copy the parent report.";

        this.generateMessagePage(out, title, message, windowType);
      }
    } else { // Session report found in session

      // Find the report response in the session report
      Document response = sessionReport.getReportResponse().getDocument();

      // Create a render request using the DOMSource of the report response
      // into the generic abstraction of the render request.

      RenderRequest renderRequest = RenderRequest.getInstance("response", new DOMSource(response));
      RenderResponse renderResponse = RenderResponse.getInstance();

      // Set the context path and report window type in the request
      renderRequest.setParameter("context", request.getContextPath());
      renderRequest.setParameter("sessionreportkey", sessionReportKey);
      // A null window type or "secondary" renders as secondary. Any other value, including an
      // unknown string, renders as main.
      if ( windowType == null || windowType.equals(WINDOW_TYPE_SECONDARY) ) {
        renderRequest.setParameter("windowtype", WINDOW_TYPE_SECONDARY);
      } else {
        renderRequest.setParameter("windowtype", WINDOW_TYPE_MAIN);
      }

      // Add the refresh poll frequency in seconds
      renderRequest.setParameter("refresh-poll-frequency", sessionReport.getPollFrequency());

      // See if the report has data in it
      try {

        // Concatenating with "" turns the boolean into the text "true" or "false" for the
        // renderer.
        renderRequest.setParameter("report-has-data",
              sessionReport.getReportResponse().hasData() + "");

      } catch ( TransformerException te ){
        // Write an error page to the client
        String title = "Session Report Error";
        String messageWPlaceHolder = "A problem was encountered while trying to query the response data in the session report for report ";
        String message = messageWPlaceHolder + escapeHtml(sessionReport.getReportTitle()) + ".";
        // On a query failure an error page with the exception's message and location is written.
        // The method then returns, and nothing is rendered.
        this.generateMessagePage(out, title, message, false,
              te.getMessageAndLocation(), windowType);

        return;
      }

      // Add more items to the request to be used in the interface
      renderRequest.setParameter("report-start-date", sessionReport.getStartDate());
      // A null end date is passed as empty text.
      renderRequest.setParameter("report-end-date", sessionReport.getEndDate() != null ? sessionReport.getEndDate() : "");
      renderRequest.setParameter("report-summary-context", sessionReport.getSummaryContext());
      // Add the current time in seconds as a milestone
      renderRequest.setParameter("report-generation-time", Long.toString( System.currentTimeMillis() / 1000 ) );

      // See if right-click should be disabled
      renderRequest.setParameter("disable-right-click", ConstructedReport.DISABLE_RIGHT_CLICK_PROP);


      // Render the page
      PageRenderer pageRenderer = PageRenderer.getInstance();
      // When render returns false, no rendered output is written and a message page is sent
      // instead.
      boolean renderSuccess = pageRenderer.render(renderRequest, renderResponse);

      if ( renderSuccess ) {
        // Render of the session report XML to HTML succeeded.  Write the
        // xhtml to the client and the page will display in the browser.
        out.println(renderResponse.getPage());
      } else {

        // Render of the session report XML to HTML failed.  Write
        // a message to the client and the frame will display the message.
        String title = "Failed To Render Report";
        String message = "Unable to render this report (key: " + sessionReportKey + ").";

        this.generateMessagePage(out, title, message, windowType);

        Message.out(Message.ERROR,
                    "SessionReportServlet - renderReport() - Failed to render session report with key [" +
                    sessionReportKey + "].");
      }
    }


    Message.out(Message.DEBUG, "SessionReportServlet - renderReport() - End.");
  } //renderReport

//**********************************************************************
  private void removeSessionReport(HttpServletRequest request, HttpSession session, String sessionReportKey) {

    Message.out(Message.DEBUG, "SessionReportServlet - removeSessionReport() - Start. sessionReportKey = [" + sessionReportKey + "]");

    // Remove the session report based on the sessionReportKey
    SessionReportUtil.removeSessionReportFromSession(
          session, sessionReportKey);

    Message.out(Message.DEBUG, "SessionReportServlet - removeSessionReport() - Session report [" +
          sessionReportKey + "] removed from session.");

    Message.out(Message.DEBUG, "SessionReportServlet - removeSessionReport() - End.");
  } //removeSessionReport

//**********************************************************************
  private void removeAllMainSessionReports(HttpSession session) {

    Message.out(Message.DEBUG, "SessionReportServlet - removeAllMainSessionReports() - Start.");


    // Remove all session reports that are associated with the main window.
    SessionReportUtil.removeAllMainSessionReports(session);


    // Remove all of the items from the main window report history list.
    ReportHistoryListUtil.clearReportHistoryList(session);

    Message.out(Message.DEBUG, "SessionReportServlet - removeAllMainSessionReports() - " +
          "All session reports linked to the main report window removed.  History list cleared.");


    Message.out(Message.DEBUG, "SessionReportServlet - removeAllMainSessionReports() - End.");
  } //removeAllMainSessionReports

//**********************************************************************
  private void pollSessionReport(HttpSession session, String sessionReportKey, String windowType) {

    Message.out(Message.DEBUG, "SessionReportServlet - pollSessionReport() - Start. sessionReportKey = [" + sessionReportKey +
          "], windowType = [" + windowType + "].");

    // Locate the session report in the session
    SessionReport sessionReport =
          SessionReportUtil.getSessionReportFromSession( session, sessionReportKey );
    // An unknown key is ignored without a response body. Only secondary windows extend a report's
    // life, and polls from the main window change nothing.
    if ( sessionReport != null ) {
      // The session report was located; only secondary windows reset the timeout
      if ( windowType != null && windowType.equals(WINDOW_TYPE_SECONDARY) ) {
        sessionReport.resetTimeout();

      }
    }

    Message.out(Message.DEBUG, "SessionReportServlet - pollSessionReport() - End.");
  } //pollSessionReport

//**********************************************************************
  private boolean checkMainWindowTimeout( HttpSession session ) {

    // Get the main window timeout
    java.util.Date mainWindowTimeout =
          (java.util.Date) session.getAttribute(MAIN_WINDOW_TIMEOUT_SESSION_PARAMETER);

    boolean didTimeout = false;

    // A session without the attribute never times out here. The main window's reports are cleared
    // only once the current time is past the stored Date.
    if ( mainWindowTimeout != null ) {
      if ( new Date().after(mainWindowTimeout) ) {
        // The main window's session reports and the history list are cleared together, so no
        // history entry is left pointing at a removed report.
        didTimeout = true;

        // Remove all session reports that are associated with the main window.
        SessionReportUtil.removeAllMainSessionReports(session);


        // Remove all of the items from the main window report history list.
        ReportHistoryListUtil.clearReportHistoryList(session);

        Message.out(Message.DEBUG, "SessionReportServlet - pollSessionReport() - " +
                    "Main report window has timed out. All main session reports removed. Report history list cleared.");
      }
    }

    return didTimeout;
  } //checkMainWindowTimeout

//**********************************************************************
//**********************************************************************
  private void getNext(PrintWriter out, HttpSession session) {

    Message.out(Message.DEBUG, "SessionReportServlet - getNext() - Start.");

    // Get the current item from the report history list
    ReportHistoryItem currentReportHistoryItem = ReportHistoryListUtil.getCurrentItem(session);

    // Get the next item from the report history list
    ReportHistoryItem nextReportHistoryItem =
          ReportHistoryListUtil.getNextItem(session);

    // A null next item means there is nothing ahead. The page only shows an alert, and the list is
    // unchanged.
    if ( nextReportHistoryItem == null) {
      // Send a javascript onLoad alert for no next items in the list.

      out.println("<html><body><script language=\"javascript\">");

      out.println( "alert('There are no reports to move forwards to.');" );

      out.println( "</script></body></html>" );

    } else {
      // There is an item to move to in the list.

      String reportTitle = nextReportHistoryItem.getReportTitle();
      String sessionReportKey = nextReportHistoryItem.getSessionReportKey();

      // Lookup the session report to see if it still exists
      SessionReport sessionReport =
            SessionReportUtil.getSessionReportFromSession( session, sessionReportKey );

      // The history entry outlived its session report. The user is alerted, the entry that is now
      // current is removed, and the position returns to the item captured above. Those last two
      // steps must stay in this order.
      if ( sessionReport == null ) { // Session report not found in session
        Message.out(Message.DEBUG, "SessionReportServlet - renderReport() - Session report with key [" + sessionReportKey + "] not found. The report has timed out.");

        // Generate a message letting the user know the report has timed out.
        String messageToViewIn = "The report " + escapeJavaScript(reportTitle) + " is no longer in your session.\\n" +
            "The report has now been removed from the report history.\\n" +
            "If you wish to view this report, please regenerate this \\n" +
            "report by selecting it from the report tree.";

        // Send the message to the report history frame to display it in an alert
        out.println( "<html><body><script language=\"javascript\">" );
        out.println( "var alertMess = \"" + messageToViewIn + "\";" );
        out.println( "alert(alertMess);" );
        out.println( "</script></body></html>" );


        // Remove the report history item from the report history list.
        ReportHistoryListUtil.removeCurrentReportHistoryItem(session);


        // Reposition to current item in the report history list.
        ReportHistoryListUtil.moveToItemPosition(session, currentReportHistoryItem);

      } else { // Session report was found



        Message.out(Message.DEBUG, "SessionReportServlet - getPrevious() - " +
                    "Previous report title: [" +
                    nextReportHistoryItem.getReportTitle() +
                    "], session report key: [" +
                    nextReportHistoryItem.getSessionReportKey() +
                    "], list position: [" +
                    ReportHistoryListUtil.getCurrentListPosition(session) +
                    "]");

        // Create a page with a javascript render call to render the next item
        // in the report history list.

        String javascriptForReportRenderCall = getNextPreviousRenderCallPage(nextReportHistoryItem);

        // Send the page to display in the report history list frame
        out.println(javascriptForReportRenderCall);
      }
    }

    // Show the current report history list in the debugger
    ReportHistoryListUtil.showHistoryListContents(session);

    // Closing the writer ends the response for the history frame.
    out.flush();
    out.close();

    Message.out(Message.DEBUG, "SessionReportServlet - getNext() - End.");
  } //getNext

//**********************************************************************
  private void getPrevious(PrintWriter out, HttpSession session) {

    Message.out(Message.DEBUG, "SessionReportServlet - getPrevious() - Start.");

    // Get the current item from the report history list
    ReportHistoryItem currentReportHistoryItem = ReportHistoryListUtil.getCurrentItem(session);

    // Get the previous item in the list
    ReportHistoryItem previousReportHistoryItem =
          ReportHistoryListUtil.getPreviousItem(session);

    // A null previous item means the list is at its start. Only an alert is sent.
    if ( previousReportHistoryItem == null) {
      // Send a javascript onLoad alert for no previous items in the list.

      out.println("<html><body><script language=\"javascript\">");

      out.println( "alert('There are no reports to move back to.');" );

      out.println( "</script></body></html>" );

    } else {
      // There is a previous item in the list.

      String reportTitle = previousReportHistoryItem.getReportTitle();
      String sessionReportKey = previousReportHistoryItem.getSessionReportKey();

      // Lookup the session report to see if it still exists
      SessionReport sessionReport =
            SessionReportUtil.getSessionReportFromSession( session, sessionReportKey );

      // Same recovery as getNext: alert the user, remove the entry that is now current, then move
      // back to the captured item.
      if ( sessionReport == null ) { // Session report not found in session
        Message.out(Message.DEBUG, "SessionReportServlet - renderReport() - Session report with key [" + sessionReportKey + "] not found. The report has timed out.");

        // Generate a message letting the user know the report has timed out.
        String messageToViewIn = "The report " + escapeJavaScript(reportTitle) + " is no longer in your session.\\n" +
            "The report has now been removed from the report history.\\n" +
            "If you wish to view this report, please regenerate this \\n" +
            "report by selecting it from the report tree.";

        // Send the message to the report history frame to display it in an alert
        out.println( "<html><body><script language=\"javascript\">" );
        out.println( "var alertMess = \"" + messageToViewIn + "\";" );
        out.println( "alert(alertMess);" );
        out.println( "</script></body></html>" );

        // Remove the report history item from the report history list.
        ReportHistoryListUtil.removeCurrentReportHistoryItem(session);

        // Reposition to current item in the report history list.
        ReportHistoryListUtil.moveToItemPosition(session, currentReportHistoryItem);

      } else { // Session report was found

        Message.out(Message.DEBUG, "SessionReportServlet - getPrevious() - " +
                    "Previous report title: [" +
                    previousReportHistoryItem.getReportTitle() +
                    "], session report key: [" +
                    previousReportHistoryItem.getSessionReportKey() +
                    "], list position: [" +
                    ReportHistoryListUtil.getCurrentListPosition(session) +
                    "]");

        // Create a page with a javascript render call to render the previous item
        // in the report history list.

        String javascriptForReportRenderCall = getNextPreviousRenderCallPage(previousReportHistoryItem);

        // Send the page to display in the report history list frame
        out.println(javascriptForReportRenderCall);
      }
    }

    // Show the current report history list in the debugger
    ReportHistoryListUtil.showHistoryListContents(session);

    out.flush();
    out.close();

    Message.out(Message.DEBUG, "SessionReportServlet - getPrevious() - End.");
  } //getPrevious

//**********************************************************************
  private void getCurrent(PrintWriter out, HttpSession session) {

    Message.out(Message.DEBUG, "SessionReportServlet - getPrevious() - Start.");

      // Get the current item from the report history list
    ReportHistoryItem currentReportHistoryItem = ReportHistoryListUtil.getCurrentItem(session);


    // With an empty history there is no item to show, so only an alert is sent.
    if ( currentReportHistoryItem == null) {
      // Send a javascript onLoad alert for no current item in the list.

      out.println("<html><body><script language=\"javascript\">");

      out.println( "alert('There are no reports to move back to.');" );

      out.println( "</script></body></html>" );

    } else {
      // There is a current item in the list.

      Message.out(Message.DEBUG, "SessionReportServlet - getPrevious() - " +
                  "Previous report title: [" +
                  currentReportHistoryItem.getReportTitle() +
                  "], session report key: [" +
                  currentReportHistoryItem.getSessionReportKey() +
                  "], list position: [" +
                  ReportHistoryListUtil.getCurrentListPosition(session) +
                  "]");

      // Create a page with a javascript render call to render the current item
      // in the report history list.

      String javascriptForReportRenderCall = getNextPreviousRenderCallPage(currentReportHistoryItem);

      // Send the page to display in the report history list frame
      out.println(javascriptForReportRenderCall);
    }
  }

//**********************************************************************
  private String getNextPreviousRenderCallPage(
        ReportHistoryItem previousReportHistoryItem) {

    // Create a page with a javascript render call to render the given item
    // in the report history list.

    StringBuffer htmlPage = new StringBuffer();
    htmlPage.append( "<html><body>" );

    htmlPage.append( "<script language=\"javascript\">" );

    // Disable the history buttons while the report is being rendered.
    htmlPage.append( "top.frames[1].disable();" );

    // Add the title of the report that is rendering to the main report
    // window's title
    htmlPage.append( "top.document.title = '" +
          escapeJavaScript(previousReportHistoryItem.getReportTitle()) + "';" );

    // Set the location of frame 0 to send the request to render the report.
    htmlPage.append( "top.frames[0].location = \"SessionReport?" +
          ACTION_PARAMETER + "=" + RENDER_HISTORY_ITEM_ACTION +
          "&" + "sessionreportkey" + "=" + previousReportHistoryItem.getSessionReportKey() +
          "&" + WINDOW_TYPE_PARAMETER + "=" + WINDOW_TYPE_MAIN +
          "&" + REPORT_TITLE_PARAMETER + "=" + escapeJavaScript(encodeUrl(previousReportHistoryItem.getReportTitle())) +
          "\";" );

    htmlPage.append( "</script>" );
    htmlPage.append( "</body></html>" );

    return htmlPage.toString();
  }

//**********************************************************************
  private void setEnableFwdBwdButtons(PrintWriter out, HttpSession session) {

    Message.out(Message.DEBUG, "SessionReportServlet - setEnableFwdBwdButtons() - Start.");

    // Wait a few ms before starting.
    try {
      // Same 5 ms delay as renderReport. An interrupt is ignored.
      Thread.sleep(5);
    } catch (InterruptedException e) {}


    // Check to see if forward/backward in the history list is possible
    boolean canGoForwards = ReportHistoryListUtil.canGoForward(session);
    boolean canGoBack = ReportHistoryListUtil.canGoBack(session);

    Message.out(Message.DEBUG, "SessionReportServlet - setEnableFwdBwdButtons() - " +
          "canGoForward = [" + canGoForwards + "], canGoBack = [" + canGoBack + "].");

    /*
    State1: Can go Forward, cannot go Backward (at first item in list)
    State2: Can go Forward, can go Backward (in middle)
    State3: Cannot go forward, can go Backward (at last item in list)
    */

    StringBuffer htmlPage = new StringBuffer();
    htmlPage.append( "<html><body>" );

    htmlPage.append( "<script language=\"javascript\">" );

    // Send a boolean to the javascript to enable/disable fwd and bwd buttons.
    htmlPage.append( "if(" + canGoForwards +
          " == true) { parent.enableForward(); } else { parent.disableForward(); }" );
    htmlPage.append( "if(" + canGoBack +
          " == true) { parent.enableBack(); } else { parent.disableBack(); }" );

    htmlPage.append( "</script>" );
    htmlPage.append( "</body></html>" );


    out.println(htmlPage.toString());

    out.flush();
    out.close();

    Message.out(Message.DEBUG, "SessionReportServlet - setEnableFwdBwdButtons() - " +
          "historyFrame HTML:");
    Message.out(Message.DEBUG, htmlPage.toString());
    Message.out(Message.DEBUG, "SessionReportServlet - setEnableFwdBwdButtons() - End.");
  } //setEnableFwdBwdButtons

//**********************************************************************
  // Escape the HTML special characters of a value written into a page.
  private static String escapeHtml(String value) {
    // A null value passes through as null instead of as an empty string, and callers that
    // concatenate it print "null".
    if ( value == null ) {
      return null;
    }
    StringBuffer escaped = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        // The ampersand is one case of the switch, so each input character is replaced at most
        // once. An existing "&amp;" becomes "&amp;amp;".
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

//**********************************************************************
  // Encode a value written as a query parameter value in a URL.
  private static String encodeUrl(String value) {
    return value == null ? null : URLEncoder.encode(value, StandardCharsets.UTF_8);
  }

//**********************************************************************
  // Escape a value written into a JavaScript string literal in a page.
  private static String escapeJavaScript(String value) {
    if ( value == null ) {
      return null;
    }
    StringBuffer escaped = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        // The backslash is escaped first among the cases, so the backslashes added for quotes and
        // newlines are never doubled again.
        case '\\': escaped.append("\\\\"); break;
        case '\'': escaped.append("\\'"); break;
        case '"': escaped.append("\\\""); break;
        case '\n': escaped.append("\\n"); break;
        case '\r': escaped.append("\\r"); break;
        default:
          if ( c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029' ) {
            escaped.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
          } else {
            escaped.append(c);
          }
      }
    }
    return escaped.toString();
  }


//**********************************************************************
//**********************************************************************
  public void doPost(HttpServletRequest request, HttpServletResponse response)
          throws ServletException, IOException {

    // If a post was generated without the remove flag, just do a get.
    if ( null == request.getParameter("removeSessionReports") )
    {
        // A POST without the removal flag is handled exactly like a GET.
        doGet(request, response);
        return;
    }

    response.setContentType("text/html");
    PrintWriter out = response.getWriter();
    // No session is created here. Without an existing session only an error line is written, and
    // nothing is removed.
    HttpSession session = request.getSession(false);
    if ( null == session)
    {
        out.println("<p class=\"title\">Error: Cannot retrieve user session</p>");
        out.flush();
        out.close();
    }
    else
    {
        // The session reports and the history list are written to standard output before and after
        // removal.
        System.out.println("##################Reports before removal##################");
        SessionReportUtil.showSessionReportsInSession( session );
        ReportHistoryListUtil.showHistoryListContents(session);
        System.out.println("##########################################################");

        //  Display the current reports that have been removed to the user using
        //  this servlet's output stream.
        out.println("<html><head><title>Session Reports Removed</title><style type=\"text/css\">");
        out.println("body{color:#000066; font-family:Arial, Helvetica, sans-serif;}");
        out.println("p.title {font-weight:bold; font-size:11; margin-top:5px; margin-bottom:10px;}");
        out.println("p.body {font-weight:normal; font-size:10; margin-bottom:20px; background:white;}");
        out.println("li{list-style-image:url(images/check.gif);color:#000066; font-family:Arial, Helvetica, sans-serif;font-weight:normal; font-size:10;}");
        out.println("</style></head><body>");
        out.println("<p class=\"title\">The following reports have been removed from the session:</p>");
        out.println("<ul>");

        Enumeration e = request.getParameterNames();

        // Apart from the flag, every parameter name is taken as a session report key, and its
        // values are the titles shown to the user.
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            // Ignore the value whose key is 'removeSessionReports' as it is just a
            // flag for this servlet to tell that this method is to be invoked.
            if ( 0 == key.compareTo("removeSessionReports") ){
                continue;
            }

            //  Get the pairs of <Sessions Report Key, Session Report Title> from
            //  the Request in the form of the above key with its associated value.
            String [] values = request.getParameterValues(key);

            System.out.println("Removing:");
            // For a name returned by getParameterNames, getParameterValues returns at least one
            // value.
            System.out.println("\tKey: [" + key + "], Title: [" + values[0] + "]");

            //  Remove the Report from the Report History list box.
            ReportHistoryListUtil.removeReportHistoryItem( session, key );

            //  Remove the Session Report from the Session.
            SessionReportUtil.removeSessionReportFromSession(session, key);

            //  Display each report titles that has been removed from the session.
            for (int i = 0; i < values.length; i++) {
                // A null or empty title is still listed, as "Report Title Missing".
                if ( (null == values[i]) || (0 == values[i].length()) ){
                    out.println("<li>Report Title Missing</li>");
                }
                else {
                    out.println("<li>" + escapeHtml(values[i]) + "</li>");
                }
            }
        }

        out.println("</ul>");

        //  If there is still a current report in the Report History, let the
        //  history frame update its buttons for it.
        if( null != ReportHistoryListUtil.getCurrentItem(session) ){
            out.println("<script language=\"javascript\">");
            out.println("top.frames[1].enableBackForCurrent();");
            out.println("</script>");
            out.println("<p class=\"body\">You may now generate more reports in your session.</p>");
        }
        else {
            out.println("<p class=\"body\">All reports are removed from your session.<br />You may now generate more reports in your session.</p>");
        }

        out.println("</body></html>");

        // Closing the writer ends the page before the after-removal state is logged.
        out.flush();
        out.close();

        System.out.println("##################Reports after removal##################");
        SessionReportUtil.showSessionReportsInSession( session );
        ReportHistoryListUtil.showHistoryListContents(session);
        System.out.println("##########################################################");
    }
  }

} // class SessionReportServlet
