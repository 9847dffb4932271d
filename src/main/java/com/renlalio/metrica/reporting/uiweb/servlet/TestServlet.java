package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.ConstructedReport;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.SessionReport;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ChartRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * TestServlet: servlet for testing functionality e.g.
 * {@link DebugServlet}
 * 
 * A report archive below the root path must contain
 * <ul>
 * <li> rep.xml - RReportRepresentation
 * <li> style-* - one style sheet per template
 * <li> params.ser - ParameterDetailsSet
 * <li> result.ser - ReportResultSet[]
 * </ul>
 */
public class TestServlet extends PresentationServlet
{

  // Constants
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  /** property to hold path to root of test report directories */
  public static final String PATH_PROPERTY = "com.renlalio.metrica.reporting.uiweb.rootpath";

  public static final String PATH_DEFAULT = "c:/debug/";

  public static final String SERVLET_PATH = "/Test";

  // the name of the form parameter
  public static final String LOAD_ZIP = "loadzip";

  // the name of the form parameter
  public static final String LOAD_DIRECTORY = "loaddir";

  // The name of the parameter perform some action on the report.
  public static final String REPORT = "loadedreport";

  //The built-in key for the test servlet session-based report.
  public static final String TESTSERVLET_SESSION_REPORT_KEY = "testServlet_sessionReportKey";
  
  // directory names
  public static final String REPRESENTATION_XML = "rep.xml";

  public static final String STYLE_XML_PRE = "style-";

  public static final String PARAMETER_SET = "params.ser";

  public static final String REPORT_RESULT_SET = "result.ser";

  /** Initializes the servlet */
  public void init(ServletConfig config) throws ServletException
  {
    super.init(config);
  }

  /** Handles the HTTP GET method */
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
      IOException
  {
    // Get the root path
    String rootPath = System.getProperty(PATH_PROPERTY, PATH_DEFAULT);
    if (!rootPath.endsWith("/")) {
      rootPath += "/";
    }

    // Get the parameter
    String zipName = request.getParameter(LOAD_ZIP);
    String dirName = request.getParameter(LOAD_DIRECTORY);
    HttpSession session = request.getSession(true);
    ConstructedReport cr = null;
    Map parameters = new HashMap();
    Map reports = null;

    // See if we should attempt to load something
    if (zipName != null)
    {
      // If the user has specified something to load
      // load in what it says
      parameters.put(LOAD_ZIP, zipName);
      File zipFile = resolveBelowRoot(rootPath, zipName);
      reports = setupSessionAttributes(zipFile);
      cr = ConstructedReport.loadFromZip("report", zipFile);
    }
    else if (dirName != null)
    {
      parameters.put(LOAD_DIRECTORY, dirName);
      File dirFile = resolveBelowRoot(rootPath, dirName);
      reports = setupSessionAttributes(dirFile);
      cr = ConstructedReport.loadFromDirectory("report", dirFile);
    }
    session.setAttribute("action", "render");
    session.setAttribute("windowtype", "main");
    session.setAttribute("sessionreportkey",
        TESTSERVLET_SESSION_REPORT_KEY);
    session.setAttribute("reports", reports);
    request.setAttribute("sessionreportkey",
        TESTSERVLET_SESSION_REPORT_KEY);
    if (cr != null)
    {
      // If there is something to show
      DebugServlet.process(request, response, cr, SERVLET_PATH, parameters, session, TESTSERVLET_SESSION_REPORT_KEY);
      return;
    }
    
    // Nothing was selected, so
    // prompt the user with a file selection list.

    // Set the Content-Type and get PrintWriter object
    response.setContentType("text/html");
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Expires", "-1");
    PrintWriter out = response.getWriter();
    String context = request.getContextPath();
    String fqServlet = context + SERVLET_PATH;

    // Print the HTML
    out.println("<html>");
    out.println("<head>");
    out.println("  <title>Test Servlet</title>");
    out.println("  <script language=\"javascript\" src=\"" + context
        + "/js/general.js\"></script>");
    out.println("</head>");
    out.println("<body>");
    out.println("<form action=\"" + fqServlet + "\" method=post>");
    out.println("<h3>Test Servlet Report Selection</h3>");
    out.println("<p>Root path is " + rootPath + "</p>");
    out.println("<p>Select a Report:</p>");
    out.println("<ul>");
    // try to open the dir
    File file = new File(rootPath);
    addDirectory(out, fqServlet, "", "Top Level Report");
    // list the contents
    String[] entries = file.list();
    // add a link for each one
    if (entries != null)
    {
      for (int i = 0; i < entries.length; ++i)
      {
        File aFile = new File(file, entries[i]);
        String lcName = entries[i].toLowerCase();
        if (aFile.isDirectory())
        {
          addDirectory(out, fqServlet, entries[i], entries[i]);
        }
        else if (lcName.endsWith(".zip"))
        {
          addZip(out, fqServlet, entries[i], entries[i].substring(0, entries[i].length() - 4));
        }
      }
    }
    out.println("</ul>");
    out.println("</form>");
    out.println("</body>");
    out.println("</html>");
  }

  /** Resolves a report name against the root path, keeping it below the root */
  private static File resolveBelowRoot(String rootPath, String name) throws IOException
  {
    File root = new File(rootPath).getCanonicalFile();
    File target = new File(rootPath + name).getCanonicalFile();
    String base = root.getPath();
    if (!base.endsWith(File.separator))
    {
      base += File.separator;
    }
    if (!target.equals(root) && !target.getPath().startsWith(base))
    {
      throw new IOException("Report path is not below the root path: " + name);
    }
    return target;
  }

  /** Add a directory link */
  private static void addDirectory(PrintWriter out, String url, String dir, String file)
  {
    out.println("<li><a href=\"" + url + "?" + LOAD_DIRECTORY + "=" + dir + "\">" + file + "</a>");
  }

  /** Add a zip file link */
  private static void addZip(PrintWriter out, String url, String dir, String file)
  {
    out.println("<li><a href=\"" + url + "?" + LOAD_ZIP + "=" + dir + "\">" + file + "</a>");
  }

  /** Handles the HTTP POST method */
  public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
      IOException
  {
    doGet(request, response);
  }

  /**
   * Sets up a temporary session held map of SessionReports
   */
  public Map setupSessionAttributes(File xmlDirectory) throws IOException
  {
    RReportRepresentationDefinition rep = null;
    ParameterDetailsSet params = null;
    ReportResultSet[] results = null;
    ZipFile zipFile = null;

    // A report directory holds the same files as an archive's entries.
    zipFile = xmlDirectory.isDirectory() ? null : new ZipFile(xmlDirectory);
    Enumeration e = (zipFile == null) ? Collections.enumeration(Arrays.asList(xmlDirectory.list())) : zipFile.entries();
    List styleStringsList = new ArrayList();
    try
    {
      while (e.hasMoreElements())
      {
        Object entry = e.nextElement();
        String name = (zipFile == null) ? (String) entry : ((ZipEntry) entry).getName();
        if (name.equals(REPRESENTATION_XML))
        {
          rep = new RReportRepresentationDefinition(readText(open(zipFile, xmlDirectory, entry)));
        }
        else if (name.startsWith(STYLE_XML_PRE))
        {
          styleStringsList.add(readText(open(zipFile, xmlDirectory, entry)));
        }
        else if (name.equals(PARAMETER_SET))
        {
          params = (ParameterDetailsSet) readSerializedObject(open(zipFile, xmlDirectory, entry));
        }
        else if (name.equals(REPORT_RESULT_SET))
        {
          results = (ReportResultSet[]) readSerializedObject(open(zipFile, xmlDirectory, entry));
        }
      }
    }
    finally
    {
      if (zipFile != null)
        zipFile.close();
    }

    String[] styleStrings = (String[]) styleStringsList.toArray(new String[styleStringsList.size()]);

    // Create the report renderer
    ReportRenderer reportRenderer = ReportRenderer.getInstance(rep, styleStrings);
    ReportResponse reportResponse = reportRenderer.generateXML(params, results, new HashMap(0));

    //Create the ChartRenderer
    ChartRenderer cr = null;
    try
    {
      cr = ChartRenderer.getInstance(reportResponse.getCharts(), " ");
    }
    catch (Exception ce)
    {
      Message.out(Message.ERROR,
          "StandaloneReportRenderer generateCharts - Failed to get chart image FileOutputStream");
      ce.printStackTrace();
    }
    // Create the session report
    SessionReport sessionReport = new SessionReport(reportRenderer, cr, results, params,
        reportResponse, "TestServletReport", "testServlet_sessionReportKey", "1",
        "0", "", null, true, null, "", "", "");
    Map reports = Collections.synchronizedMap(new HashMap());
    reports.put("testServlet_sessionReportKey", sessionReport);
    return (reports);
  }

  /** Opens an entry of the archive, or a file of the directory when there is no archive */
  private static InputStream open(ZipFile zipFile, File directory, Object entry) throws IOException
  {
    return (zipFile == null) ? new FileInputStream(new File(directory, (String) entry)) : zipFile.getInputStream((ZipEntry) entry);
  }

  /** Helper command to read all content from a stream */
  private static String readText(InputStream in)
  {
    return (Util.loadFileAsString(in));
  }

  /** Helper to read serialized object */
  private static Object readSerializedObject(InputStream in) throws IOException
  {
    // Get the input stream in an object form
    ObjectInputStream inputStream = new ObjectInputStream(in);
    Object ret = null;

    // Read in the content from the stream
    try
    {
      ret = inputStream.readObject();
    }
    catch (ClassNotFoundException e)
    {
      e.printStackTrace();
      inputStream.close();
      throw new IOException("Serialized class not found: " + e.getMessage());
    }

    // Close the stream
    inputStream.close();

    // Return the new object
    return (ret);
  }

}
