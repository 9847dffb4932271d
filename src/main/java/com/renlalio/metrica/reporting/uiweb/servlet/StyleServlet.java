package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Profiler;
import com.renlalio.metrica.reporting.uiweb.util.SessionReport;
import com.renlalio.metrica.reporting.uiweb.util.servlet.SessionReportUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * StyleServlet: Servlet for dynamic construction of report CSS
 */
public class StyleServlet extends PresentationServlet
{

  // Constants
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  public static final String STYLES = "styles";

  public static final String EVENT_OUTPUT_CSS = "Output dynamically generated CSS";

  /** Initializes the servlet */
  public void init(ServletConfig config) throws ServletException
  {
    super.init(config);
  }

  /** Destroys the servlet */
  public void destroy()
  {}

  /** Handles the HTTP GET method */
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
      IOException
  {
    Message.out(Message.INFO, "StyleServlet - doGet() - Start");
    Message.out(Message.INFO, "StyleServlet - doGet() - Constructing CSS...");

    // Set the Content-Type and get PrintWriter object
    response.setContentType("text/plain");
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Expires", "-1");
    PrintWriter outStream = response.getWriter();

    // Get the existing session
    HttpSession session = request.getSession(false);
    if (session == null)
    {
      Message
          .out(Message.ERROR,
              "StyleServlet - doGet() - No user session defined - cannot retrieve report styles to construct CSS");
    }
    else
    {
      // Get the profiler if there is one
      Profiler profiler = (Profiler) request.getSession().getAttribute("Profiler");
      if (profiler != null)
      {
        profiler.startEvent("Generate Stylesheet", EVENT_OUTPUT_CSS);
      }

      // Get the style map out
      Map styleStrings = retrieveStyleMap(request, session, outStream);
      if (styleStrings != null)
      {
        // Construct the style formatting
        Iterator keys = styleStrings.keySet().iterator();
        while (keys.hasNext())
        {
          String key = (String) keys.next();
          String style = (String) styleStrings.get(key);
          outStream.println(style);
          outStream.println();
        }
      }

      if (profiler != null)
      {
        profiler.stopTask("Generate Stylesheet");
      }
    }

    // Close the style servlet core
    close(outStream);

  }

  /** Retrieves the style list from the session report determined from request */
  private Map retrieveStyleMap(HttpServletRequest request, HttpSession session, PrintWriter outStream)
  {
    SessionReport sessionReport = null;

    // Retrieve the report key
    String key = request.getParameter("sessionreportkey");
    if (key == null || key.equals(""))
    {
      Message.out(Message.ERROR,
          "ClientSortingServlet - doGet() - session report key is null.  Cannot retrieve report.");
      return null;
    }

    // Look for the report in the session
    sessionReport = SessionReportUtil.getSessionReportFromSession(session, key);

    // Check the sessionreport is not null so we get a nice
    // error message if its expired.
    if (sessionReport == null)
    {
      Message.out(Message.ERROR, "ClientSortingServlet - doGet() - session report for key [" + key
          + "] is null.");
      close(outStream);
      return null;
    }

    // Return the map
    return sessionReport.getStyles();
  }

  /** Closes the servlet output */
  private void close(PrintWriter outStream)
  {
    outStream.flush();
    outStream.close();
    Message.out(Message.INFO, "StyleServlet - doGet() - End");
  }
  
}
