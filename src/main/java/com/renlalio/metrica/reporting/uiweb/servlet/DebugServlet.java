/*
 * Serves a debugging view of a ConstructedReport kept in the HTTP session. GET and POST both go to
 * the static process method, which picks one response per request: a ZIP download, an applet page
 * for interactive charts, serialized chart objects for that applet, full report generation as XML
 * or HTML, raw representation or style XML, HTML tables of parameters or result data, or else an
 * index page of links and buttons. Index links come from createHref, which appends the previous
 * request's arguments and then one fixed selector, so each link brings process back with the same
 * context plus that selector. escapeHtml and Util.encodeHTMLAttribute keep report text from
 * breaking the markup written here.
 */
package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimeSeries;
import com.renlalio.metrica.reporting.uiweb.interactive.ChartMetaManager;
import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;
import com.renlalio.metrica.reporting.uiweb.util.ConstructedReport;
import com.renlalio.metrica.reporting.uiweb.util.Profiler;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ChartRenderer;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * A servlet whose work is all in static helpers; the instance methods only delegate to process.
 */
public class DebugServlet extends PresentationServlet{

    	public static final  String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	public static final String SERVLET_PATH = "/Debug";
	
	/**
	 * Request parameter names that process checks. REPRESENTATION, PARAMETER_SET and
	 * REPORT_RESULT_SET count only by their presence, while STYLE carries a template index as its
	 * value.
	 */
	public static final String UPLOAD = "upload";
	public static final String UPLOAD_FILE = "file";
	public static final String DOWNLOAD = "download";		// Download submit parameter name.
	public static final String REPRESENTATION = "representation";
	public static final String STYLE = "style";
	public static final String PARAMETER_SET = "parameter";
	public static final String REPORT_RESULT_SET = "data";
	public static final String GENERATE = "generate";		// Submit parameter name for interaction with the servlet.
	/**
	 * Values of the GENERATE parameter. Any non-empty action other than interact,
	 * getChartMetaManager or getChartById reaches the generation branch, and only "xml" gives XML,
	 * so "error" and "html" both produce an HTML report.
	 */
	public static final String GENERATE_XML = "xml";
	public static final String GENERATE_HTML = "html";
	public static final String GENERATE_ERROR = "error";
	public static final String GENERATE_APPLET = "getChartById";	
	public static final String GENERATE_MANAGER = "getChartMetaManager";
	public static final String GENERATE_INTERACT = "interact";	
	public static final String ACTION_TO_PERFORM = "actionToPerform";
    public static final String INTERACT = "interact";					// Interact submit parameter name
	public static final String WINDOW = "generatedreport";				// Name of the window to open up as the report is produced.
	/**
	 * Content types set on responses; CONTENT_ZIP is used only for the download branch.
	 */
	public static final String CONTENT_PLAIN = "text/plain";
	public static final String CONTENT_HTML = "text/html";				// HTML content type
	public static final String CONTENT_XML = "text/xml";
	public static final String CONTENT_ZIP = "application/zip";
    public static final String INTERACTIVE_WIDTH = "interactivewidth";
    public static final String INTERACTIVE_HEIGHT = "interactiveheight";
    public static final String REPORT_URL = "reportURL";
    public static final String ERROR_URL = "errorURL";
	/**
	 * Passed to open_window as HEIGHT then WIDTH, after the URL and window name.
	 */
	public static final int HEIGHT = 550;								// Height of the report window to open in.
	public static final int WIDTH = 750;								// Width of the report window to open in.


    /**
     * No setup beyond what PresentationServlet.init does with the config.
     */
    public void init(ServletConfig config) throws ServletException {
		super.init(config); 
	}

	/**
	 * Takes the report from the session, creating a session if none exists. It passes null for the
	 * arguments map, the session and the id, so links carry only their own selector and generation
	 * uses the request's session.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		process(request, response, (ConstructedReport)request.getSession(true).getAttribute("constructedreport"), SERVLET_PATH, null, null, null);
		return;
	}


	/**
	 * Public and static so a caller can pass its own servlet path, a map of previous arguments to
	 * carry along in links and hidden fields, and a session and id for generation. Exactly one
	 * response is written per call, and every branch returns after writing it.
	 */
	public static void process(HttpServletRequest request, HttpServletResponse response, ConstructedReport constructedReport, String servletPath, Map postArguments, HttpSession session, String id) 
	throws ServletException, IOException {
		
		//
		// Determine what to do
		//
		String action = request.getParameter(GENERATE);				// First, see if it is a generate request
		// The generate parameter takes precedence, and actionToPerform is read only when generate
		// is missing or empty. For example, generate="" with actionToPerform=getChartById reaches
		// the chart branch.
		if ((action == null) || (action.length() == 0)) {			// Not a generate request
			action = request.getParameter(ACTION_TO_PERFORM);		// See if it is an action to perform request (applet request)
		}

        System.out.println("Debug: got request '" + action + "' " + request.getRequestURL());

		// With no report in the session, every branch below is skipped and only the index page is
		// written, saying no report is present.
		if (constructedReport != null) {
		
			//
			// Download the report as a ZIP file
			//
			if (request.getParameter(DOWNLOAD) != null) {
				// Download is checked before any action, so a form post that carries both download
				// and generate returns the ZIP.
				response.setContentType(CONTENT_ZIP);
				response.setHeader("Cache-Control", "no-cache");
				response.setHeader("Expires", "-1");
				String reportID = constructedReport.getReportID();
				// Builds the attachment file name: a report ID of "sales" becomes "sales.zip", and
				// a null ID becomes "report.zip".
				if (reportID == null) {
					reportID = "report.zip";
				}
				else {
					reportID = reportID + ".zip";
				}
				response.setHeader("Content-disposition", "attachment; filename=" + reportID);

				// Writes through the output stream rather than a writer, because the servlet API
				// lets one response use only one of getOutputStream or getWriter.
				constructedReport.encode(response.getOutputStream());
				return;
			}
		
			//
			// Generate the HTML applet page
			//
            else if ((action != null) && action.equals(INTERACT)) {
			    // Lets the report read this request before the applet page is written.
			    constructedReport.load(request);
				response.setContentType(CONTENT_HTML);
				response.setHeader("Cache-Control", "no-cache");
				response.setHeader("Expires", "-1");

				PrintWriter writer = response.getWriter();

				//
				// Start of HTML Page
				//
				writer.println("<html>");

				writer.println("<head>");
				writer.println("<title>Interactive</title>");
				writer.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"" + request.getContextPath() + "/css/style.css\">");
				writer.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=\"windows-1252\">");
				writer.println("</head>");

				writer.println("<body link=\"#0000ff\" vlink=\"#800080\">");
				writer.println("<p>This page contains an applet that allows you to modify aspects of each chart in your report.");
				writer.println("Various display parameters can be altered, and you can zoom in on areas of a chart");
				writer.println("you wish to view in more detail.</p>");
				writer.println("<ul>");
				writer.println("  <li>To invoke the parameter dialog box for a particular chart, right-click anywhere");
				writer.println("      in the body of that chart</li>");
				writer.println("  <li>To zoom, press SHIFT and at the same time");
				writer.println("      press the left mouse button and drag the cursor over the area of interest</li>");
				writer.println("  <li>To undo the effects of a zoom action, press the R key</li>");
				writer.println("  <li>Tooltips do not appear for plots attached to second y axis in two y axis chart</li> ");
				writer.println("</ul>");
				writer.println("");
				writer.println("<center>");
				writer.println("<object");
				writer.println("    classid=\"clsid:CAFEEFAC-0013-0001-0004-ABCDEFFEDCBA\"");
				writer.println("    width=\"705\"");
				writer.println("    height=\"370\"");
				writer.println("    codebase=\"lib/j2re-1_3_1_04-windows-i586-i.exe#Version=1,3,1,4\">");
				writer.println("");
				writer.println("  <param name=\"code\" value=\"com.renlalio.metrica.reporting.uiweb.interactive.ReportModifierApplet\"/>");
                writer.println("  <param name=\"codebase\" value=\"lib\" />");
				writer.println("  <param name=\"cache_option\" value=\"plugin\" />");
				writer.println("  <param name=\"cache_archive\" value=\"jcelements.jar,jcschart.jar,xalan.jar,xerces.jar\"/>");

				writer.println("  <param name=\"type\" value=\"application/x-java-applet;jpi-version=1.3.1_04\" />");
				writer.println("  <param name=\"scriptable\" value=\"false\" />");
				writer.println("  <param name=\"lookAndFeelClassName\" value='' /> ");
				writer.println("  <param name=\"retrievalPolicy\" value='' />");
                writer.println("  <param name=\"controllingServlet\" value=\"Debug\" />");

				writer.println("  <param name=\"applicationContext\" value=\"" + request.getContextPath() + "\" />");

				// getRequestURL gives the absolute URL without the query string. The applet
				// therefore gets full URLs, unlike the index page's links, which are relative to
				// the context path.
				String reportUrl = request.getRequestURL().toString();
				
				// Parameter map for the applet's reportURL; with it, createHref adds generate=html
				// after any carried arguments.
				Map parameters = new HashMap();
				parameters.put(GENERATE, GENERATE_HTML);
				
                //
                // Supply a reportURL that will generate a new version of the report
                //
				writer.println("  <param name=\"reportURL\" value=\'" + escapeHtml(createHref(reportUrl, postArguments, parameters)) + "\' />");
				// The same map is cleared and reused, so errorURL carries generate=error in place
				// of generate=html. That value reaches the generation branch and renders as HTML.
				parameters.clear();
				parameters.put(GENERATE, GENERATE_ERROR);
				
				//
                // Supply an errorURL that requests the error page
                //
				writer.println("  <param name=\"errorURL\" value=\'" + escapeHtml(createHref(reportUrl, postArguments, parameters)) + "\' />");
				writer.println("</object>");
				writer.println("</center>");
				writer.println("</body>");
				writer.println("</html>");
				writer.println("");
				return;
			}			
			else if ((action != null) && action.equals(GENERATE_MANAGER)) {
				// Reads the chart renderer from the session attribute "chartrenderer"; this branch
				// expects that attribute to hold a ChartRenderer.
				ChartRenderer chartRenderer = (ChartRenderer)request.getSession(true).getAttribute("chartrenderer");				
				ChartMetaManager chartMM = chartRenderer.getChartMetaManager();
				response.setContentType("application/x-java-serialized-object");			
				// The body is a Java serialization stream rather than text. flush pushes out the
				// buffered object bytes, because the stream is not closed here.
				ObjectOutputStream oos = new ObjectOutputStream(response.getOutputStream());				
				oos.writeObject(chartMM);
				oos.flush();
				return;
			}
			else if ((action != null) && action.equals(GENERATE_APPLET)){				
				// The chartId parameter is passed unchanged to the renderer, and the chart it
				// returns is serialized as the response.
				String chartId = request.getParameter("chartId");
				System.out.println("getting chart id '" + chartId + "'");
				ChartRenderer chartRenderer = (ChartRenderer)request.getSession(true).getAttribute("chartrenderer");
				MetricaChart metricaChart = chartRenderer.getMetricaChart(chartId);
				System.out.println("chart " + metricaChart);
				response.setContentType("application/x-java-serialized-object");			
				ObjectOutputStream oos = new ObjectOutputStream(response.getOutputStream());				
				oos.writeObject(metricaChart);
				oos.flush();
				return;
			}
			//
			// Generate the report
			//
			else if (action != null) {
				// Reads GENERATE again instead of using action. A request with only
				// actionToPerform=xml therefore has a null generate value and yields HTML.
				boolean isXML = GENERATE_XML.equals(request.getParameter(GENERATE));		// Determine if this is an XML or HTML report generation request
				response.setContentType(isXML ? CONTENT_XML : CONTENT_HTML);
				response.setHeader("Cache-Control", "no-cache");
				response.setHeader("Expires", "-1");

				PrintWriter writer = response.getWriter();
				
				// The profiler is stored only in an existing session, since getSession(false)
				// never creates one. It is started before the "Generate Report" task is created.
				Profiler profiler = Profiler.getProfiler("Unknown", constructedReport.getReportID());
				HttpSession session1=request.getSession(false);
				if(session1 != null) {
					session1.setAttribute("Profiler",profiler);
				}
				profiler.start();
				profiler.createTask("Generate Report");
				
				try {					
					// With no caller-supplied session, generation gets the request's session,
					// which may be null, and a null id. Otherwise it gets the caller's session and
					// id.
					if (session == null) {
						constructedReport.generate(writer, request, response, isXML, session1 ,null);
					}
					else {						
						constructedReport.generate(writer, request, response, isXML, session, id);
					}
				}
				catch (Exception e) {
					// The trace goes to the console and, HTML-escaped, into an error page.
					// Anything generate had already written to the same writer stays ahead of that
					// page.
					e.printStackTrace();

					writer.println("<html>");
					writer.println("<head>");
					writer.println(" <title>Debug Servlet</title>");
					writer.println("</head>");
					writer.println("<body>");
					writer.println("<h3>Error generating constructed report</h3>");
					writer.println("<pre>");
					StringWriter stackTrace = new StringWriter();
					e.printStackTrace(new PrintWriter(stackTrace));
					writer.print(escapeHtml(stackTrace.toString()));
					writer.println("</pre>");
					writer.println("</body>");
					writer.println("</html>");
				}				
				return;
			}

			//
			// Display representation XML
			//
			if (request.getParameter(REPRESENTATION) != null) {
				// The view branches below are reached only when action is null, because every
				// non-null action returns above.
				response.setContentType(CONTENT_XML);
				response.setHeader("Cache-Control", "no-cache");
				response.setHeader("Expires", "-1");
				response.getWriter().print(constructedReport.getRepresentationXML());
				return;
			}

			//
			// Display style XML
			//
			if (request.getParameter(STYLE) != null) {
				// A non-numeric style value parses to -1. Valid indexes run from 0 to
				// getStyleXMLCount() minus 1, so style=2 with two templates is reported as
				// illegal.
				int styleIndex = Util.parseInt(request.getParameter(STYLE), -1);
				if ((styleIndex < 0) || (styleIndex >= constructedReport.getStyleXMLCount())) {
					response.setContentType(CONTENT_PLAIN);
					response.setHeader("Cache-Control", "no-cache");
					response.setHeader("Expires", "-1");
					response.getWriter().println("Illegal style XML template '" + request.getParameter(STYLE) + "'");
				}
				else {
					response.setContentType(CONTENT_XML);
					response.setHeader("Cache-Control", "no-cache");
					response.setHeader("Expires", "-1");
					response.getWriter().println(constructedReport.getStyleXML(styleIndex));
				}
				return;
			}
		
			//
			// Display parameter set
			//
			if (request.getParameter(PARAMETER_SET) != null) {
				response.setContentType(CONTENT_HTML);
				response.setHeader("Cache-Control", "no-cache");
				response.setHeader("Expires", "-1");

				PrintWriter writer = response.getWriter();
			
				ReportResultSet data = constructedReport.getData()[0];
			
				writer.println("<html>");
				writer.println("<head>");
				writer.println("  <title>Debug Servlet</title>");
				writer.println("  <style type=\"text/css\">");
				writer.println("    TABLE, TR, TH, TD");
				writer.println("    {");
				writer.println("      border-style: solid;");
				writer.println("      border-width: 1px;");
				writer.println("      border-color: black;");
				writer.println("      padding: 3px;");
				writer.println("    }");
				writer.println("    TR.odd { background-color: #C0C0C0; }");
				writer.println("    TR.even { background-color: #E0E0E0; }");
				writer.println("  </style>");
				writer.println("</head>");
				writer.println("<body>");

				ParameterSet parameterSet = constructedReport.getParameters();
				// A null set, a null name array and an empty name array all count as having no
				// parameters.
				if ((parameterSet == null) || (parameterSet.getParameterNames() == null) || (parameterSet.getParameterNames().length == 0)) {
					writer.println("<h3>No Parameters Defined</h3>");
				}
				else {
					writer.println("<h3>Parameter Set</h3>");

					writer.println("<table style=\"border-collapse: collapse;\">");
					writer.println("<tr class=\"even\">");
					writer.println("  <th>Name</th>");
					writer.println("  <th>Value</th>");
					writer.println("</tr>");
					String[] parameterNames = constructedReport.getParameters().getParameterNames();
					// Sorting gives a stable alphabetical order. Row stripes follow the index in
					// this sorted array, including parameters skipped below.
					Arrays.sort(parameterNames);
					for (int i = 0; i < parameterNames.length; i++) {
						Parameter parameter = parameterSet.getParameter(parameterNames[i]);
						// Parameters with no values are left out. Each value of a multi-valued
						// parameter gets its own div in one cell.
						if (parameter.getValueCount() != 0)	{
							writer.println("<tr class=\"" + (((i & 1) == 1) ? "odd" : "even") + "\">");
							writer.println("  <td style=\"text-align: center\">" + escapeHtml(parameterNames[i]) + "</td>");
							writer.println("  <td style=\"text-align: center\">");
							for (int j = 0; j < parameter.getValueCount(); j++) {
								writer.println("    <div>" + escapeHtml(String.valueOf(parameter.getValue(j))) + "</div>");
							}
							writer.println("  </td>");
							writer.println("</tr>");
						}
					}
					writer.println("</tr>");
					writer.println("</table>");
				}

				writer.println("</body>");
				writer.println("</html>");
			
				return;
			}

			//
			// Display report result set
			//
			if (request.getParameter(REPORT_RESULT_SET) != null) {
				response.setContentType(CONTENT_HTML);
				response.setHeader("Cache-Control", "no-cache");
				response.setHeader("Expires", "-1");

				PrintWriter writer = response.getWriter();
			
				// Every result set in the report is shown, one table per set, each with a Row#
				// column ahead of its named columns.
				ReportResultSet[] data = constructedReport.getData();
			
				writer.println("<html>");
				writer.println("<head>");
				writer.println("  <title>Debug Servlet</title>");
				writer.println("  <style type=\"text/css\">");
				writer.println("    TABLE, TR, TH, TD");
				writer.println("    {");
				writer.println("      border-style: solid;");
				writer.println("      border-width: 1px;");
				writer.println("      border-color: black;");
				writer.println("      padding: 3px;");
				writer.println("    }");
				writer.println("    TR.odd { background-color: #C0C0C0; }");
				writer.println("    TR.even { background-color: #E0E0E0; }");
				writer.println("  </style>");
				writer.println("</head>");
				writer.println("<body>");
				writer.println("<h3>Report Result Set</h3>");

				for (int i = 0; i < data.length; i++) {
					ReportResultSet rrs = data[i];

					writer.println("<table style=\"border-collapse: collapse;\">");
					writer.println("<tr class=\"even\">");
					writer.println("  <th>Row#</th>");
					String[] columnNames = rrs.getColumnNames();
					for (int j = 0; j < columnNames.length; j++) {
						writer.println("  <th>" + escapeHtml(columnNames[j]) + "</th>");
					}
					writer.println("</tr>");

					// Formats the start and end times of time-series points as day/month/year and
					// 24-hour time.
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

					// Row numbers start at 1, so the first row gets the "odd" class and a
					// cornflowerblue number cell, and the second gets "even" and #ADC4FA.
					int rowCount = 1;
					rrs.first();
					while (rrs.hasMoreRows()) {
						ReportResultRow row = rrs.next();
						
						writer.println("<tr class=\"" + (((rowCount & 1) == 1) ? "odd" : "even") + "\">");
						writer.println("  <td style=\"text-align: center; background-color: " + ((rowCount & 1) == 1 ? "cornflowerblue" : "#ADC4FA") + ";\">" + rowCount + "</td>");

						for (int j = 0; j < row.getCellCount(); j++) {
							ReportResultCell cell = row.getCell(j);

							// A null cell, a cell marked not present and a time-series cell each
							// get their own text; only plain values go through the alignment rules
							// below.
							if (cell == null) {
								writer.println("  <td>Cell is null</td>");
							}
							else if (!cell.getPresence()) {
								writer.println("  <td>Cell not present</td>");
							}
							else if (cell.isTimeSeries()){
								writer.println("  <td>");
								TimeSeries timeSeries = cell.getTimeSeriesValue();
								for (int k = 0; k < timeSeries.size(); k++) {
									// Only present points are written, each as value (start-end)
									// with its validity as a hover title.
									if (timeSeries.getPresence(k)) {
										writer.print("    <div style=\"white-space: nowrap;\" title=\"Validity: " + escapeHtml(String.valueOf(timeSeries.getValidity(k))) + "\">" + escapeHtml(String.valueOf(timeSeries.getValue(k))) + " (" + sdf.format(new Date(timeSeries.getStartTime(k))) + "-" + sdf.format(new Date(timeSeries.getEndTime(k))) + ")</div>");
									}
								}
								writer.println("  </td>");
							}
							else {
								// Numbers align right, the last column aligns right whatever its
								// type, and other cells are centred. In a three-cell row, a text
								// value in the third cell is right-aligned.
								DataType dataType = DataType.getInstance(cell.getValue());
								String cellAlignment = "";
								if (dataType == DataType.NUMBER) {
									cellAlignment = "text-align: right;";
								}
								else if (j == row.getCellCount() - 1) {
									cellAlignment = "text-align: right;";
								}
								else {
									cellAlignment = "text-align: center;";
								}

								writer.println("  <td style=\"" + cellAlignment + "\">" + escapeHtml(String.valueOf(cell.getValue())) + "</td>");
							}
						}						
						
						writer.println("</tr>");
						rowCount++;
					}
					writer.println("</table>");
				}

				writer.println("</body>");
				writer.println("</html>");

				return;
			}
		}

		// The index page: it is written when no report is in the session, or when the request
		// chose no action, download or view.
		response.setContentType(CONTENT_HTML);
		response.setHeader("Cache-Control", "no-cache");
		response.setHeader("Expires", "-1");

		PrintWriter writer = response.getWriter();

        String contextPath = request.getContextPath();
		// Form and link targets are relative to the context, for example "/ctx" plus "/Debug"
		// gives "/ctx/Debug".
		String postPath = contextPath + servletPath;

		writer.println("<html>");
		writer.println("<head>");
		writer.println("  <title>Debug Servlet</title>");
        writer.println("  <script language=\"javascript\" src=\"" + contextPath + "/js/general.js\"></script>");
		writer.println("  <script language=\"javascript\">");
        writer.println("  function interact(name, interactiveWidth, interactiveHeight, url)");
        writer.println("  {");
		writer.println("    var encodedURL = escape(url);");
        // Builds a client-side interact function that opens generate=interact with the size and an
        // escaped report URL. The buttons below call open_window directly rather than this
        // function.
        writer.println("    var reportUrl = '" + postPath + "?" + GENERATE + "=" + INTERACT + "&interactiveWidth=' + interactiveWidth + '&interactiveHeight=' + interactiveHeight + '&reportURL=' + encodedURL;");
        writer.println("    open_window(reportUrl, name, interactiveHeight, interactiveWidth, 'yes');");
		writer.println("  }");
		writer.println("  </script>");
		writer.println("</head>");
		writer.println("<body>");

		// The form posts back to the same path, and the hidden fields repeat the previous
		// arguments, so the Download submit keeps that context.
		writer.println("<form action=\"" + postPath + "\" method=post>");
		
		// Post all the arguments from the last request
		postArguments(writer, postArguments);

		if (constructedReport == null) {
			writer.println("<h3>No report in session</h3>");
		}
		else {
			writer.println("<h3>Constructed report: " + escapeHtml(constructedReport.getReportID()) + "</h3>");
			writer.println("<p>Report contains:</p>");

			writer.println("<ul>");
			Map parameters = new HashMap();
			parameters.put(REPRESENTATION, "view");
			// Each view link is the previous arguments plus one selector, HTML-encoded as an href
			// attribute.
			writer.println("<li><a " + Util.encodeHTMLAttribute("href", createHref(postPath, postArguments, parameters)) + ">Representation XML</a>");
			writer.println("<li>Style XML (" + constructedReport.getStyleXMLCount() + " templates)");
			writer.println("<ol>");
			for (int i = 0; i < constructedReport.getStyleXMLCount(); i++) {
				parameters = new HashMap();
				// The index goes out as a decimal string, which the style branch parses back with
				// Util.parseInt.
				parameters.put(STYLE, "" + i);
				writer.println("<li><a " + Util.encodeHTMLAttribute("href", createHref(postPath, postArguments, parameters)) + ">Style XML " + i + "</a>");
			}
			writer.println("</ol>");

			parameters = new HashMap();
			parameters.put(PARAMETER_SET, "view");
			writer.println("<li><a " + Util.encodeHTMLAttribute("href", createHref(postPath, postArguments, parameters)) + ">Parameter Set</a>");
			parameters = new HashMap();
			parameters.put(REPORT_RESULT_SET, "view");
			writer.println("<li><a " + Util.encodeHTMLAttribute("href", createHref(postPath, postArguments, parameters)) + ">Report Result Set</a>");
			writer.println("</ul>");
		}
		
		if (constructedReport != null) {
			// Download button
			writer.println("<input type=\"submit\" name=\"" + DOWNLOAD + "\" value=\"Download ZIP\">");
			
			// HTML button that opens the generated report in another window
			Map parameters = new HashMap();
			parameters.put(GENERATE, GENERATE_HTML);
			String htmlReportURL = createHref(postPath, postArguments, parameters);
			// This button opens the named report window, so repeated clicks reuse one window. The
			// next button passes an empty name instead.
			writer.println("<input type=\"button\" " + Util.encodeHTMLAttribute("onClick", "open_window('" + htmlReportURL + "','" + WINDOW + "'," + HEIGHT + "," + WIDTH + ",'yes');") + Util.encodeHTMLAttribute("name", GENERATE_HTML) + Util.encodeHTMLAttribute("value", "Generate HTML") + ">");
			
			// HTML in new window button.
			writer.println("<input type=\"button\" " + Util.encodeHTMLAttribute("onClick", "open_window('" + htmlReportURL + "','" + "'," + HEIGHT + "," + WIDTH + ",'yes');") + Util.encodeHTMLAttribute("name", GENERATE_HTML) + Util.encodeHTMLAttribute("value", "Gen. HTML in new") + ">");
			
			// HTML Interactive mode button
			parameters.put(GENERATE, INTERACT);
			String interactiveReportURL = createHref(postPath, postArguments, parameters);
			// The parameters map is reused, and put replaces the GENERATE entry, so each URL
			// carries exactly one generate value: html, then interact, then xml.
			writer.println("<input type=\"button\" " + Util.encodeHTMLAttribute("onClick", "open_window('" + interactiveReportURL + "','" + "'," + HEIGHT + "," + WIDTH + ",'yes');") + Util.encodeHTMLAttribute("name", INTERACT) + Util.encodeHTMLAttribute("value", "Interact") + ">");
			
			// XML button
			parameters.put(GENERATE, GENERATE_XML);
			String xmlReportURL = createHref(postPath, postArguments, parameters);
			writer.println("<input type=\"button\" " + Util.encodeHTMLAttribute("onClick", "open_window('" + xmlReportURL + "','" + WINDOW + "'," + HEIGHT + "," + WIDTH + ",'yes');") + Util.encodeHTMLAttribute("name", GENERATE_XML) + Util.encodeHTMLAttribute("value", "Generate XML") + ">");
		}

		writer.println("</form>");

		writer.println("</body>");
		writer.println("</html>");
	}


	/**
	 * A null input returns null. The five characters & < > " ' are replaced, e.g. a<b & "c"
	 * becomes a&lt;b &amp; &quot;c&quot;.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		// Starts at the input length; the buffer grows when characters expand into entities.
		StringBuffer buffer = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': buffer.append("&amp;"); break;
				case '<': buffer.append("&lt;"); break;
				case '>': buffer.append("&gt;"); break;
				case '"': buffer.append("&quot;"); break;
				// Single quotes are escaped too, because the applet param values written above are
				// quoted with apostrophes.
				case '\'': buffer.append("&#39;"); break;
				default: buffer.append(c);
			}
		}
		return buffer.toString();
	}


	/**
	 * Writes one hidden input per entry, in the map's key iteration order. Null keys are skipped
	 * and null values are sent as empty strings.
	 */
	private static void postArguments(PrintWriter writer, Map postArguments) {
		if (postArguments == null) {
			return;
		}

		for (Iterator i = postArguments.keySet().iterator(); i.hasNext(); ) {
			String key = (String)i.next();
			if (key == null) {
				continue;
			}

			String value = (String)postArguments.get(key);
			if (value == null) {
				value = "";
			}
	   	 	writer.println("<input type=\"hidden\" " + Util.encodeHTMLAttribute("name", key) + Util.encodeHTMLAttribute("value", value) + ">");
		}
	}


	/**
	 * Appends the previous arguments first, then the fixed parameters, all URL-encoded. For
	 * example, "/ctx/Debug" with {report=A B} and {style=0} gives "/ctx/Debug?report=A+B&style=0".
	 * A key present in both maps appears twice.
	 */
	private static String createHref(String url, Map postArguments, Map parameters) {
		StringBuffer hrefBuffer = new StringBuffer();
		hrefBuffer.append(url);

		// With nothing to add, the URL is returned as it is, with no trailing "?".
		if (((postArguments == null) || postArguments.isEmpty()) && ((parameters == null) || parameters.isEmpty())) {
			return hrefBuffer.toString();
		}

		hrefBuffer.append("?");
		// Counts the pairs already written, so "&" goes before every pair except the first, across
		// both loops.
		int parameterCount = 0;

		// Add all the arguments from the last request
		if ((postArguments != null) && !postArguments.isEmpty()) {
			for (Iterator i = postArguments.keySet().iterator(); i.hasNext(); ) {
				String key = (String)i.next();
				if (key == null) {
					continue;
				}

				String value = (String)postArguments.get(key);
				if (value == null) {
					value = "";
				}

				if (parameterCount > 0) {
					hrefBuffer.append("&");
				}
				// The one-argument URLEncoder.encode uses the platform's default encoding and
				// turns spaces into "+".
				hrefBuffer.append(URLEncoder.encode(key));
				hrefBuffer.append("=");
				hrefBuffer.append(URLEncoder.encode(value));

				parameterCount++;
			}
		}
		
		// Add all the specified hard-coded parameters
		if ((parameters != null) && !parameters.isEmpty()) {
			for (Iterator i = parameters.keySet().iterator(); i.hasNext(); ) {
				String key = (String)i.next();
				if (key == null) {
					continue;
				}

				String value = (String)parameters.get(key);
				if (value == null) {
					value = "";
				}

				if (parameterCount > 0) {
					hrefBuffer.append("&");
				}
				hrefBuffer.append(URLEncoder.encode(key));
				hrefBuffer.append("=");
				hrefBuffer.append(URLEncoder.encode(value));

				parameterCount++;
			}
		}

		return hrefBuffer.toString();
	}


	/**
	 * POST is handled the same way as GET, which is how the index form's Download submit reaches
	 * process.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}
}
