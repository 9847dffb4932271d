/*
 * Answers GET requests from the interactive chart applet for one session report. After the
 * inherited user check, it finds the report in the session by the sessionreportkey parameter and
 * branches on actionToPerform. modifyStyles forwards to the applet page with an errorURL query
 * parameter, and getChartById and getChartMetaManager write the requested object from the report's
 * chart renderer as a Java serialization stream. Any other or missing action writes a diagnostic
 * HTML page listing the session attribute names, and a missing report produces a message page
 * instead.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.renlalio.metrica.reporting.uiweb.servlet.PresentationServlet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.SessionReport;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ChartRenderer;
import com.renlalio.metrica.reporting.uiweb.util.servlet.SessionReportUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUtils;

/**
 * Controller servlet for the interactive reporting installation.  
 * Handles the requests to retrieve serialised charts and chart meta data
 * from the session report's chart renderer.
 * 
 */

public class InteractiveServlet extends PresentationServlet {
  public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/InteractiveServlet.java uiweb_r4.79.0.8:cset.037349:17:17 09/10/04 @(#)";
  
  /**
   * HTML is the default type for every branch; the two serialization branches replace it before
   * they open the output stream.
   */
  private static final String CONTENT_TYPE = "text/html";
  /**
   * The error page to which the ChartRetriever applet should redirect, if
   * there is an error.
   */
  public static final String errorPageName =
    "interactiveappleterror.html";
  
  public void init(ServletConfig config) throws ServletException {
    super.init(config);
  }

  /** Process the HTTP Get request */
  public void doGet(HttpServletRequest request, HttpServletResponse response)
  throws ServletException, IOException {
    Message.out(Message.DEBUG, "InteractiveServlet - doGet() - Start");
    
    response.setContentType(CONTENT_TYPE);
    // These headers are set before any branch writes, so every response from this method,
    // serialized objects included, is marked not to be cached.
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Expires", "-1");

    // Check if the session has been created, if not then create it
    HttpSession session = request.getSession(true);
    
    // check for valid user
    if(!validUser(null, session, request, response, request.getParameter("usersessionID"))) {
      // A failed check ends the request here, and this method writes nothing further.
      return;
    }
    
    // Either parameter may be null; both are passed on unchanged, and a null action ends in the
    // diagnostic branch.
    String sessionReportKey = request.getParameter("sessionreportkey");
    String action = request.getParameter("actionToPerform");
    
    Message.out(Message.DEBUG, "InteractiveServlet - doGet() - action: ["+action+"], sessionReportKey: ["+sessionReportKey+"].");
    
    SessionReport sessionReport = SessionReportUtil.getSessionReportFromSession(session, sessionReportKey);
    
    if(sessionReport == null) {
      PrintWriter out = response.getWriter();
      generateMessagePage(out, "Session Report Not Found", "The session report could not be found.  Unable to retrieve charts.", true, null);
      Message.out(Message.ERROR, "InteractiveServlet - doGet() - The session report with key ["+sessionReportKey+"] could not be found.  Unable to retrieve charts.");
      // The message page is complete at this point, so the writer is flushed and closed before
      // returning.
      out.flush();
      out.close();
      return;
    }
    
    ChartRenderer chartRenderer = sessionReport.getChartRenderer();
    

    // Calling equals on the constant keeps a null action from throwing.
    if("modifyStyles".equals(action)) {
      Message.out(Message.DEBUG, "------ action is modifyStyles - going to page [/interactiveapplet.jsp?errorURL="+getErrorURL(request)+"]");
      
      // goto page with applet stuff
      gotoPage("/interactiveapplet.jsp?errorURL="+getErrorURL(request), request, response);
    } else if("getChartById".equals(action)) {
      // Whatever getMetricaChart returns for this id is serialized, including null, which
      // ObjectOutputStream writes as a null reference.
      String chartId = request.getParameter("chartId");
      
      MetricaChart chart = chartRenderer.getMetricaChart(chartId);
      
      Message.out(Message.DEBUG, "------ action is getChartById - chartId: ["+chartId+"], retrieved chart: ["+chart+"]");
      
      response.setContentType("application/x-java-serialized-object");
      // The ObjectOutputStream constructor writes its stream header at once, so the content type
      // must already be set; the object graph must be Serializable, or writeObject throws
      // NotSerializableException.
      ObjectOutputStream objOut = new ObjectOutputStream(response.getOutputStream());
      objOut.writeObject(chart);
      objOut.flush();
    } else if("getChartMetaManager".equals(action)) {
      ChartMetaManager chartMetaManager = chartRenderer.getChartMetaManager();
      
      Message.out(Message.DEBUG, "------ action is getChartMetaManager - retrieved ChartMetaManager: ["+chartMetaManager+"]");
      
      response.setContentType("application/x-java-serialized-object");
      ObjectOutputStream objOut = new ObjectOutputStream(response.getOutputStream());
      objOut.writeObject(chartMetaManager);
      objOut.flush();
    } else {
      PrintWriter out = response.getWriter();
      response.setContentType(CONTENT_TYPE);
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Expires", "-1");

      out.println("<html>");
      out.println("<head>");
      out.println("<body>");
  
      out.println("SERVLET IS WORKING OK - SESSION ID IS - "+session.getId());
      
      out.println("<br>");
      out.println("<br>");
      
      // Each attribute name in the session is printed on its own line.
      Enumeration attNames = session.getAttributeNames();
      Object nextObject;
      while(attNames.hasMoreElements()) {
        nextObject = attNames.nextElement();
        out.println( ((String)nextObject) + "-----"+nextObject.toString() + "<br>");
      }
      
      out.println("</body>");
      out.println("</head>");
      out.println("</html>");
    }
    
    Message.out(Message.DEBUG, "InteractiveServlet - doGet() - End");
  }

  public void destroy() {
  }
  
  /**
   * The location is resolved against the context root; forwarding fails if the response is already
   * committed, and the query string in the location is added to the request parameters seen by the
   * JSP.
   */
  private void gotoPage(String location, HttpServletRequest request, HttpServletResponse response) 
  throws ServletException, IOException {
    RequestDispatcher rd =
      getServletContext().getRequestDispatcher(location);
    rd.forward(request, response);    
  }

  /**
   * Reads the renderer straight from the "chartrenderer" session attribute and returns null if it
   * is absent, whereas doGet reaches the renderer through the session report.
   */
  private ChartRenderer getRenderer(HttpSession session) {
    ChartRenderer renderer = (ChartRenderer) session.getAttribute("chartrenderer");
    return renderer;
  }
  
  /**
   * HttpUtils.getRequestURL leaves out the query string, so the page name replaces everything
   * after the last slash: a URL ending in /app/interactive becomes one ending in
   * /app/interactiveappleterror.html.
   */
  private String getErrorURL(HttpServletRequest request) {
    String url = HttpUtils.getRequestURL(request).toString();
    return url.substring(0, url.lastIndexOf("/")+1) + errorPageName;
  }
  
}
