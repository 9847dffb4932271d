/*
 * Re-sorts one table of a report already held in the HTTP session and sends the page back as HTML.
 * doGet reads the session report key, table name, column index and sort direction from the
 * request, finds the SessionReport and asks its current report response for a comparator.
 * regenerateReport then stores that sort on the session report, rebuilds the report XML from its
 * parameters, result sets and table sorts, and saves the new response back on the session report.
 * It renders the page through PageRenderer, and a render failure or exception is answered with a
 * message page instead.
 */
package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.ConstructedReport;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.SessionReport;
import com.renlalio.metrica.reporting.uiweb.util.renderer.PageRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderRequest;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderResponse;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.servlet.SessionReportUtil;
import com.renlalio.metrica.reporting.uiweb.util.table.Page;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Comparator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Document;

public class ClientSortingServlet extends PresentationServlet {

  private static final String CONTENT_TYPE = "text/html";
  private String column;
  private String sortOrder;
  private HttpSession session;
  /**
   * req, response and tableName are what the short regenerateReport overload forwards; doGet
   * passes its own locals of the same names to the full overload instead.
   */
  private HttpServletRequest req;
  private HttpServletResponse response;

  private Page page;
  private PrintWriter out;
  private String tableName;


  public void init() throws ServletException {
    super.init();
  }

  /**
   * called by ui uiweb to print out the html page for a web browser.
   */
  public void doGet(HttpServletRequest req,
                    HttpServletResponse response) throws ServletException, IOException {
    // Handle the messages
    Message.out(Message.DEBUG, "ClientSortingServlet - doGet() - Start.");

    HttpSession session = req.getSession();
    String tableName = req.getParameter("table");

    if (session != null) {
      // Set the report and set the report in the attribute

      Comparator comparator = null;
      String sessionReportKey = req.getParameter("sessionreportkey");
      String windowType = req.getParameter(SessionReportServlet.WINDOW_TYPE_PARAMETER);

      // A missing or empty key logs an error and returns before anything is written to the
      // response.
      if (sessionReportKey == null || sessionReportKey.equals("")) {

        // The session report key is null. We can't look up the report to display.
        Message.out(Message.ERROR, "ClientSortingServlet - doGet() - " +
            "session report key is null.  Cannot retrieve report.");
        return;
      }

      // get the SessionReport object from the session using the
      // session report key
      SessionReport sessionReport =
          SessionReportUtil.getSessionReportFromSession(session, sessionReportKey);

      // A key with no matching report in the session also returns with no body.
      if (sessionReport == null) {
        // No session report could be found for this key
        Message.out(Message.ERROR, "ClientSortingServlet - doGet() - " +
            "session report for key [" + sessionReportKey + "] is null.");
        return;
      }

      String column = req.getParameter("column");
      String sortOrder = req.getParameter("sortOrder");
      // Only "Asc", in any case, sorts ascending; "Desc", any other text or a missing parameter
      // gives descending, so sortOrder=asc yields true and sortOrder=DESC yields false.
      boolean sortAscending = "Asc".equalsIgnoreCase(sortOrder);
      // The column parameter is a zero-based or one-based index as the comparator expects; a
      // missing or non-numeric value makes parseInt throw NumberFormatException before any output
      // is written.
      int row = Integer.parseInt(column);
      // The comparator comes from the report response currently held, which regenerateReport
      // replaces, so the next sort request reads from the regenerated response.
      comparator = sessionReport.getReportResponse().getComparator(tableName, row, sortAscending);

      regenerateReport(req, response, tableName, req.getContextPath(), comparator,
          sessionReportKey, sessionReport, windowType);
    }
    Message.out(Message.DEBUG, "ClientSortingServlet - doGet() - End.");
  }

  /**
   * Regenerates a report after table sorting.
   * <p/>
   * The report response, and the chart renderer are all reset.
   *
   * @param comparator non-null comparator this is the sorting that is done
   */

  private void regenerateReport(String contextPath, Comparator comparator,
                                String sessionReportKey, SessionReport sessionReport,
                                String windowType) {
    // Forwards the request, response and table name held in fields to the full overload.
    regenerateReport(this.req, this.response, this.tableName, contextPath, comparator,
        sessionReportKey, sessionReport, windowType);
  }

  private void regenerateReport(HttpServletRequest req, HttpServletResponse response,
                                String tableName, String contextPath, Comparator comparator,
                                String sessionReportKey, SessionReport sessionReport,
                                String windowType) {
    Message.out(Message.DEBUG, "ClientSortingServlet - regenerateReport() - Regenerating report after client side sorting...");
    PrintWriter out = null;
    try {
      String xmlStr = "text/html";
      boolean xml = false;
      if (xml) {
        xmlStr = "text/xml";
      }
      response.setContentType(xmlStr);
      // no-cache together with an already expired Expires value makes the browser fetch the
      // re-sorted page again rather than reuse an earlier order.
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Expires", "-1");
      out = response.getWriter();

      //---Generate page using XSL transformation
      String xslUrl = "";
      PageRenderer pageRenderer = PageRenderer.getInstance();
      ReportRenderer reportRenderer = sessionReport.getReportRenderer();
      //--------retrieve info from sessionReport
      ParameterSet parameterSet = sessionReport.getParameterSet();
      ReportResultSet[] resultSet = sessionReport.getReportResultSets();
      // The new comparator is stored on the session report before the XML is rebuilt from
      // getTableSorting(), so each call adds one table's sort to those already recorded.
      sessionReport.addTableSort(tableName, comparator);
      ReportResponse reportResponse =
          reportRenderer.generateXML(parameterSet, resultSet, sessionReport.getTableSorting());
      Document document = reportResponse.getDocument();
      // Save the report response in the session report
      sessionReport.setReportResponse(reportResponse, contextPath);
      sessionReport.getChartRenderer();

      Message.out(Message.DEBUG,
          "ClientSortingServlet - regenerateReport() - New report response "
              + "and chart renderer set in session report.  "
              + "Context path is [" + contextPath + "]");

      // Generate the report page with charts
      RenderRequest renderRequest =
          RenderRequest.getInstance("response", new DOMSource(document));
      RenderResponse renderResponse = RenderResponse.getInstance();
      renderRequest.setParameter("context", req.getContextPath());
      renderRequest.setParameter("sessionreportkey", sessionReportKey);

      // Main or secondary is decided from the key itself; the windowType request parameter is used
      // only for the error pages.
      if (SessionReportUtil.isMainWindowKey(sessionReportKey)) {
        renderRequest.setParameter("windowtype", "main");
      } else {
        renderRequest.setParameter("windowtype", "secondary");
      }

      // The creation time in milliseconds is divided down to whole seconds, so 12,345,678 ms is
      // sent as "12345".
      renderRequest.setParameter("report-generation-time", Long.toString(sessionReport.getCreationDate().getTime() / 1000l));
      renderRequest.setParameter("refresh-poll-frequency", sessionReport.getPollFrequency());
      renderRequest.setParameter("report-summary-context", sessionReport.getSummaryContext());
      renderRequest.setParameter("report-start-date", sessionReport.getStartDate());
      // A null end date is passed as an empty string; the start date is passed as returned.
      renderRequest.setParameter("report-end-date", sessionReport.getEndDate() != null ? sessionReport.getEndDate() : "");
      renderRequest.setParameter("report-has-data", "" + sessionReport.getReportResponse().hasData());
      renderRequest.setParameter("disable-right-click", ConstructedReport.DISABLE_RIGHT_CLICK_PROP);

      // render reports success as a boolean; only on true is the transformed page printed,
      // otherwise a message page explains that the XML could not be turned into HTML.
      if (pageRenderer.render(renderRequest, renderResponse)) {
        out.println(renderResponse.getPage());
      } else {

        // Failed to translate to HTML.  Display an error page for the user.
        generateMessagePage(out, "Unable to Regenerate Report",
            "A problem was encountered translating the report XML "
                + "definition to HTML.", windowType);
      }
    } catch (Exception e) {

      // Failed to get back the generated document.
      generateMessagePage(out, "Unable to Retrieve Report",
          "A problem was encountered retrieving the generated "
              + "report from the report server.", false, "Please contact the Administrator.",
          windowType);

      // Any exception from setting headers through rendering ends here, after the retrieval error
      // page has been written.
      e.printStackTrace();
    }

    // The writer is flushed and closed after both the success page and either message page.
    out.flush();
    out.close();

    Message.out(Message.INFO, "ClientSortingServlet - doGet() - End");
  }


}
