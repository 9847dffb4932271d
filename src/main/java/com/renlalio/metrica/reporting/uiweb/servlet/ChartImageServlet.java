/*
 * Serves chart pages and chart images over HTTP GET for a report kept in the user's session. The
 * "action" parameter picks the output. Two HTML pages (blank and map) link to each other and back
 * to this servlet: the blank page's script reloads its frame with the map action, and the map
 * page's img tag requests the image action. The image, svg and msword actions render the chart and
 * encode it onto the response stream. Every request looks up its session report by
 * "sessionreportkey" and reads an optional "Profiler" attribute from the session. Private helpers
 * escape chart ids for script and HTML, write a fixed-size PNG to disk, and stream a PNG file
 * back.
 */
package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.reporting.uiweb.interactive.SitrakaMetricaChart;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.Profiler;
import com.renlalio.metrica.reporting.uiweb.util.SessionReport;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.encoding.Encoding;
import com.renlalio.metrica.reporting.uiweb.util.encoding.EncodingHelper;
import com.renlalio.metrica.reporting.uiweb.util.encoding.PNGEncoding;
import com.renlalio.metrica.reporting.uiweb.util.encoding.SVGEncoding;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ChartRenderer;
import com.renlalio.metrica.reporting.uiweb.util.representation.IncludeComponent;
import com.renlalio.metrica.reporting.uiweb.util.representation.Representation;
import com.renlalio.metrica.reporting.uiweb.util.servlet.SessionReportUtil;
import com.klg.jclass.util.swing.encode.Encoder;

import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p/>
 * <pre>
 *
 *  The purpose of this class is to generate and return charts.  Charts are
 *  returned by the ChartRenderer of the session report and encoded to the
 *  response output stream using a JClass Encoder.
 *
 *  The functionality of the doGet method is split in to several actions
 *  as described below:
 *
 *  1.  action = blank: Returns a blank frame with a placeholder image.
 *
 *      This action boils down to returning some HTML containing both a onload
 *      event, and an HTML 'img' tag.  The onload event sets the content of this
 *      frame to action = map (see below).
 *
 *  2.  action = nullplotdata: Returns a blank frame with a 'Plot Data Not
 *      Available' message.
 *
 *  3.  action = map: Returns some HTML and javascript to generate client-side
 *      mapping, ie.
 *
 *      generates an HTML 'img' tag, using the relative URL to itself and
 *      specifying action = image.
 *      Retrieves client-side mapping information from the ChartRenderer and
 *      sends it to the browser as an HTML 'map'.
 *      Passes on session report key argument
 *
 *  4.  action = image: Calls the ChartRenderer class to retrieve the
 *      appropriate chart Image for the chartid specified, and sends it back
 *      to the browser.
 *
 *  5.  action = svg: Sends the chart for the chartid specified as SVG.
 *
 *  6.  action = msword: Sends the chart for the chartid specified as PNG.
 *  </pre>
 */
public class ChartImageServlet extends PresentationServlet
{
   /**
    * Constants
    */
   public static final String SOURCE_VERSION_INFO
         = "uiweb_r4.79.0.8";


   /**
    * Name of the request parameter holding the chart id. That value is passed to the renderer,
    * used as the frame and image-map name, and repeated in every generated URL.
    */
   public static final String CHART_ID = "chartid";
   /**
    * Name of the parameter that selects a branch in doGet. A missing or unknown value leaves the
    * response empty.
    */
   public static final String ACTION = "action";
   public static final String ACTION_BLANK = "blank";             //Returns boiler plate placeholder page
   public static final String ACTION_NULLPLOTDATA = "nullplotdata"; //Returns boiler plate 'plot data not available' page
   public static final String ACTION_MAP = "map";                 //Returns boiler plate page, maps
   public static final String ACTION_IMAGE = "image";             //Returns the chart image
   public static final String ACTION_SVG = "svg";                 //Returns SVG for chart region
   public static final String ACTION_WORD = "msword";              //Returns PNG for chart region
   /**
    * Parameter names for the requested pixel size. doGet parses both and falls back to the class
    * defaults.
    */
   public static final String WIDTH = "width";
   public static final String HEIGHT = "height";
   /**
    * The chart type is never interpreted here. It is copied unchanged into the URLs of the blank
    * and map pages, so a missing type travels on as the text "null".
    */
   public static final String CHART_TYPE = "type";

   public static final String CHART_IMAGES = "charts";
   public static final String CHART_DRILLDOWN = "chartdrilldown";
   public static final String CHART_SIMPLE = "chartsimple";
   public static final String CHART_RENDERER = "chartrenderer";

   public static final String LOGIN_SERVLET = "/Login";

   /**
    * Use the globalised versions from Representation class instead
    */
   private static final int CHART_DEFAULT_WIDTH = Representation.defaultPagePixelWidth();
   
   /**
    * Default height derived from the default width and the aspect ratio, where the ratio is width
    * as a percentage of height. With a width of 600 and a ratio of 250, the height is 60000 / 250
    * = 240. The cast truncates any fraction.
    */
   private static final int CHART_DEFAULT_HEIGHT
         = (int) ((CHART_DEFAULT_WIDTH * 100.0F) / IncludeComponent.defaultAspectRatio());

   /**
    * Prefix of the profiler task key. Each event for one chart is filed under the same "prefix +
    * chartId" key, so the stopTask call in the image branch closes the task the blank and map
    * requests added to.
    */
   public static final String TASK_CHART = "Generate chart with ID: ";
   public static final String EVENT_PRE_LATENCY = "Latency before chart generation";
   public static final String EVENT_BLANK = "Load blank chart template";
   public static final String EVENT_NULLPLOTDATA = "Load blank chart template with null plot data message";
   public static final String EVENT_MAP = "Load chart image map";
   public static final String EVENT_AFTER_BLANK = "After blank template latency";
   public static final String EVENT_AFTER_NULLPLOTDATA = "After null plot data template";
   public static final String EVENT_AFTER_MAP = "After image map latency";
   public static final String EVENT_GET_IMAGE = "Get image from chart renderer";
   public static final String EVENT_ENCODE_IMAGE = "Encode chart image to output stream";

   /**
    * Encoding used for chart images sent to the browser.
    */
   private static final Encoding encoding =
         EncodingHelper.getEncoding(EncodingHelper.Mode.BROWSER);

   public ChartImageServlet()
   {
      super();
   }

   /**
    * Initialize the servlet
    */
   public void init(ServletConfig config)
         throws ServletException
   {
      super.init(config);
   }

   /**
    * Shared setup comes first: session, report, chart id, type, renderer and size. One branch per
    * action then writes the response. HTML branches write through getWriter and binary branches
    * through getOutputStream, so no request uses both, which the servlet API forbids.
    */
   public void doGet(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException
   {
      Message.out(Message.INFO, "ChartImageServlet - doGet() - Start");
      Message.out(Message.INFO, "ChartImageServlet - QueryString -" + request.getQueryString());
      
      /*
       * If there is no session (i.e. someone tried to view with this as bookmark)
       * then do nothing and return.
       */
      HttpSession session = request.getSession(false);
      // getSession(false) never creates a session, so a request without one, such as a bookmarked
      // URL, gets an empty response with default status.
      if (session == null) {
         return;
      }
      
      // The session is known to exist here, so getSession() returns it. perfOn is true only when a
      // Profiler is stored and not yet done, and it gates every profiler call below.
      Profiler profiler = (Profiler) request.getSession().getAttribute("Profiler");
      boolean perfOn = profiler != null && (!profiler.isDone());
      SessionReport sessionReport = null;
      
      /**
       * First of all try to retrieve a session report from the user session based on
       * the session report key passed in the request
       */
      String sessionReportKey = request.getParameter("sessionreportkey");
      // A missing or empty key leaves sessionReport null without stopping the request. The blank
      // and nullplotdata pages and the map page's img tag can still be produced.
      if (sessionReportKey != null && !sessionReportKey.equals(""))
      {
         sessionReport
               = SessionReportUtil.getSessionReportFromSession(session, sessionReportKey);
         if (sessionReport == null)
         {
            Message.out(Message.ERROR,
                  "ChartImageServlet - doGet() - "
                  + "session report for key [" + sessionReportKey + "] is null.");
         }
      }
      else
      {
         Message.out(Message.ERROR,
               "ChartImageServlet - doGet() - session report key is null.  Cannot retrieve report.");
      }

      String chartId = request.getParameter(CHART_ID);
      // A missing chart id becomes the empty string, so concatenations and renderer calls below
      // see "" rather than null.
      if (chartId == null)
      {
         chartId = "";
         Message.out(Message.ERROR,
               "ChartImageServlet - doGet() - " + "Chart ID is null.  Cannot retrieve chart");
      }
      else
      {
         Message.out(Message.INFO,
               "ChartImageServlet - doGet() - " + "Retrieving chart for chart ID " + chartId);
      }

      // May be null. It is appended as the text "null" in the generated URLs.
      String type = request.getParameter(CHART_TYPE);

      // With no session report the renderer is null. Only the blank, nullplotdata and map actions
      // produce output without calling it.
      ChartRenderer chartRenderer =
            null == sessionReport ? null : sessionReport.getChartRenderer();
      // Only logged. Each rendering branch below checks chartRenderer for null itself and treats
      // it like a failed render.
      if (chartRenderer == null)
      {
         Message.out(Message.ERROR,
               "ChartImageServlet - doGet() - " + "ChartRenderer for chart ID " + chartId
               + " retrieved from user session is null");
      }

      // Get the height and width which the user has specified, or use defaults if none given.
      int width = Util.parseInt(request.getParameter(WIDTH), CHART_DEFAULT_WIDTH);
      // Util.parseInt gets the class default as its fallback, so an absent height yields
      // CHART_DEFAULT_HEIGHT.
      int height = Util.parseInt(request.getParameter(HEIGHT), CHART_DEFAULT_HEIGHT);
      Message.out(Messages.REP_VAL, (new LogMessageParameters(WIDTH)).add(
            width));
      Message.out(Messages.REP_VAL, (new LogMessageParameters(HEIGHT)).add(
            height));
      // A zero in either dimension resets both, so width=0&height=500 ends with both defaults.
      // Negative values pass through unchanged.
      if (height == 0 || width == 0)
      {
         height = CHART_DEFAULT_HEIGHT;
         width = CHART_DEFAULT_WIDTH;
         Message.out(Messages.REP_SET, (new LogMessageParameters(WIDTH)).add(
               width));
         Message.out(Messages.REP_SET, (new LogMessageParameters(HEIGHT)).add(
               height));
      }

      // Shared by the image and msword branches, which both fill it from ChartRenderer.render.
      Image chartImage = null;

      String action = request.getParameter(ACTION);

      // A null action falls through every branch, so nothing is written.
      if (action != null)
      {
         if (action.equals(ACTION_BLANK))
         {
            // Times this branch until tw.finished() at its end. The profiler event is recorded
            // separately and only when perfOn.
            TimingWrapper tw = new TimingWrapper("retrieve blank image placeholder");
            if (perfOn)
            {
               profiler.startEvent(TASK_CHART + chartId, EVENT_BLANK);
            }

            // Each HTML and image response disables caching, because the chart comes from session
            // state that can change between requests with the same URL.
            response.setContentType("text/html");
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Expires", "-1");
            
            PrintWriter out = response.getWriter();

            out.println("<html>");
            out.println("<head>");
            out.println("<script language=\"javascript\">");
            out.println(" function loadChart(){  ");
            // The script does nothing when the parent page was opened from a local file, since the
            // servlet URL is not reachable from there.
            out.println(" if(parent.document.location.protocol != 'file:' ){ ");
            // Finds the sibling frame named after the chart id in the parent document. The id is
            // escaped so that quotes or angle brackets cannot end the script string.
            out.println(" var loadframe = parent.document.frames['" + escapeScript(chartId) + "'];");
            out.println(" if(loadframe != null){ ");
            // The whole map URL is escaped once before it goes into the single-quoted script
            // string. It keeps the same height, width, type and session report key, so the map
            // request resolves the same report.
            out.println("  var path = '" + escapeScript(request.getContextPath()
                  + "/ChartImage?chartid=" + chartId + "&action=map&height=" + height
                  + "&width=" + width + "&type=" + type + "&" + "sessionreportkey" + "=" + sessionReportKey) + "';");
            // location.replace swaps the frame's page without adding a browser history entry, so
            // Back does not return to this placeholder.
            out.print("loadframe.document.location.replace(path);");
            out.println("}}}");
            out.println("</script>");
            out.println("  <title>Blank chart template</title>");
            out.println("  <link rel=\"stylesheet\" type=\"text/css\" href=\""
                  + request.getContextPath() + "/css/blank.css\">");
            out.println("</head>");
            out.println("<body onload=\"loadChart();\">");
            out.println("  <img id=\"chart\" src=\""
                  + request.getContextPath() + "/images/blank.gif\" height=\"100%\" width=\"100%\">");
            out.println("</body>");
            out.println("</html>");

            // Closing the writer commits the response before the profiler event that marks the
            // latency after the blank template.
            out.close();
            if (perfOn)
            {
               profiler.startEvent(TASK_CHART + chartId, EVENT_AFTER_BLANK);
            }
            tw.finished();
         }
         else if (action.equals(ACTION_NULLPLOTDATA))
         {
            TimingWrapper tw = new TimingWrapper("retrieve null plot data text");
            if (perfOn)
            {
               profiler.startEvent(TASK_CHART + chartId, EVENT_NULLPLOTDATA);
            }

            response.setContentType("text/html");
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Expires", "-1");
            PrintWriter out = response.getWriter();

            out.println("<html>");
            out.println("<head>");
            out.println("<h3><center>Plot Data Not Available</center></h3>");
            out.println("  <link rel=\"stylesheet\" type=\"text/css\" href=\""
                  + request.getContextPath() + "/css/blank.css\">");
            out.println("  <script language=\"javascript\">");
            // When a top-level reportdisplay frame exists, its help handler is copied so help
            // still works while this frame has focus.
            out.println("    if (top.reportdisplay) {");
            out.println("      window.onhelp = top.reportdisplay.document.body.onhelp;");
            out.println("    }");
            out.println("  </script>");
            out.println("</head>");
            out.println("<body>");
            out.println("  <img id=\"chart\" src=\""
                  + request.getContextPath() + "/images/blank.gif\" height=\"100%\" width=\"100%\">");
            out.println("</body>");
            out.println("</html>");

            out.close();
            if (perfOn)
            {
               profiler.startEvent(TASK_CHART + chartId, EVENT_AFTER_NULLPLOTDATA);
            }
            tw.finished();
         }
         else if (action.equals(ACTION_MAP))
         {
            TimingWrapper tw = new TimingWrapper("create image tag html");
            if (perfOn)
            {
               profiler.startEvent(TASK_CHART + chartId, EVENT_MAP);
            }
            response.setContentType("text/html");
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Expires", "-1");

            PrintWriter out = response.getWriter();

            String contextPath = request.getContextPath();

            // The whole page is built in memory and written with one println, so the renderMap
            // call below happens before any output.
            StringBuffer html = new StringBuffer();
            
            html.append("<html>\n");
            html.append("<head>\n");
            html.append("  <title>Blank chart template</title>\n");
            html.append("  <link rel=\"stylesheet\" type=\"text/css\" href=\"" + contextPath
                  + "/css/blank.css\">\n");
            html.append("  <link href=\"" + contextPath + "/Style\""
                  + " type=\"text/css\" rel=\"stylesheet\">\n");
            html.append("  <script language=\"javascript\" src=\"" + contextPath
                  + "/js/general.js\"></script>\n");
            html.append("  <script language=\"javascript\" src=\"" + contextPath
                  + "/js/reportdisplay.js\"></script>\n");
            html.append("  <script language=\"javascript\" src=\"" + contextPath
                  + "/js/chart.js\"></script>\n");
            html.append("  <script language=\"javascript\">\n");

            // captureEvents exists only in some browsers, so it is called only when present.
            html.append("    if (document.captureEvents)\n");
            html.append("    {\n");
            html.append("      document.captureEvents(Event.MOUSEMOVE);\n");
            html.append("    }\n");
            html.append("\n");
            // Handler for drill-down links in the image map. It opens the area's URL with
            // windowtype=secondary in a drill-down window, then points the area's href at a
            // javascript URL so the browser does not also follow the original link.
            html.append("    function set_href(area, req)\n");
            html.append("    {\n");
            html.append("      var url = '' + req + '&windowtype=secondary';\n");
            html.append("      openDrillDownWindow(url);\n");
            html.append("      area.href = 'javascript:return false;';\n");
            html.append("    }\n");
            
            html.append("    if (top.reportdisplay) {\n");
            html.append("      window.onhelp = top.reportdisplay.document.body.onhelp;\n");
            html.append("    }\n");
            html.append("  </script>\n");
            html.append("</head>\n");
            html.append("<body>\n");

            StringBuffer imageText = new StringBuffer();
            imageText.append("<img ");
            // Util.encodeHTMLAttribute produces each name/value pair of the img tag. The tag is
            // closed only after the usemap decision below.
            imageText.append(Util.encodeHTMLAttribute("id", "chart"));

            // Get the image from the servlet.
            StringBuffer imageSrc = new StringBuffer();
            // The img source calls this servlet again with action=image and the same parameters.
            // For context /app, chart c1, no type, 240x600 and key k it gives
            // /app/ChartImage?action=image&chartid=c1&type=null&height=240&width=600&sessionreportkey=k.
            imageSrc.append(request.getContextPath());
            imageSrc.append("/ChartImage?action=");
            imageSrc.append(ACTION_IMAGE);
            imageSrc.append("&chartid=");
            imageSrc.append(chartId);
            imageSrc.append("&type=");
            imageSrc.append(type);
            imageSrc.append("&height=");
            imageSrc.append(height);
            imageSrc.append("&width=");
            imageSrc.append(width);
            imageSrc.append("&");
            imageSrc.append("sessionreportkey");
            imageSrc.append("=");
            imageSrc.append(sessionReportKey);
            
            imageText.append(Util.encodeHTMLAttribute("src", imageSrc.toString()));
            imageText.append(Util.encodeHTMLAttribute("height", "100%"));
            imageText.append(Util.encodeHTMLAttribute("width", "100%"));
            tw.finished();

            tw = new TimingWrapper("chartRenderer.renderMap");
            // Map data is requested with the same width and height that the image request will
            // pass to render. Without a renderer it stays null and the page shows a plain image.
            java.util.List mapData =
                  chartRenderer == null ? null : chartRenderer.renderMap(chartId, width, height);
            tw.finished();

            tw = new TimingWrapper("Create usemap html");
            // usemap is added only for a non-empty map list, so the img never points at a map
            // element that is not written.
            if (mapData != null && mapData.size() > 0)
            {
               imageText.append(Util.encodeHTMLAttribute("usemap", "#" + chartId));
            }

            imageText.append(">\n");

            html.append(imageText.toString());

            if (mapData != null && mapData.size() > 0)
            {
               // The map name is HTML-escaped and paired with the usemap value "#" + chartId set
               // above.
               html.append("<map name=\"" + escapeHtml(chartId) + "\">\n");
            
               for (int i = 0 ; i < mapData.size(); i++)
               {
                  // Each entry's toString is written as-is, one per line, without escaping.
                  html.append(mapData.get(i) + "\n");
               }

               html.append("</map>\n");
            }

            tw.finished();

            html.append("</body>\n");
            html.append("</html>\n");
            
            out.println(html.toString());

            out.close();

            if (perfOn)
            {
               profiler.startEvent(TASK_CHART + chartId, EVENT_AFTER_MAP);
            }
         }
         else if (action.equals(ACTION_IMAGE))
         {
            // Marks the start of rendering for this chart. The encode event below then measures
            // encoding alone.
            if (perfOn)
            {
               profiler.startEvent(TASK_CHART + chartId, EVENT_GET_IMAGE);
            }
            // The content type comes from the class-wide browser encoding, so it matches the
            // encoder used below.
            response.setContentType(encoding.getContentType());
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Expires", "-1");

            Message.out(Message.DEBUG,
                  "ChartImageServlet - doGet() - "
                  + "Rendering chart with ID [" + chartId + "]...");

            // A failed render or a missing renderer both give null. The branch then returns with
            // headers set but no body.
            chartImage = chartRenderer == null ? null : chartRenderer.render(chartId, width, height);

            if (chartImage == null)
            {
               Message.out(Message.ERROR, "ChartImageServlet - doGet() - "
                     + "Failed to generate chartImage in ChartRenderer for chart ID " + chartId);
               return;
            }

            if (perfOn)
            {
               profiler.startEvent(TASK_CHART + chartId, EVENT_ENCODE_IMAGE);
            }

            // The output stream is fetched only after a successful render, so a failed render
            // never opens it.
            ServletOutputStream sos = response.getOutputStream();

            // Encode the chart image to the response output stream
            TimingWrapper tw = new TimingWrapper("Encode the PNG image");

            // An encoding exception is logged and swallowed. The finally block still stops the
            // encode event, and the stream is still closed after it.
            Encoder encoder = encoding.getEncoder();
            try
            {
               encoder.encode(chartImage, sos);
            }
            catch (Exception ex)
            {
               Message.out(Message.ERROR,
                     "ChartImageServlet - doGet() - "
                           + "Encoding of image for chart ID " + chartId + " failed");
               ex.printStackTrace();
            }
            finally
            {
               if (perfOn)
               {
                  profiler.stopEvent(TASK_CHART + chartId, EVENT_ENCODE_IMAGE);
               }
            }

            tw.finished();

            sos.close();

            if (perfOn)
            {
               // Only this branch stops the profiler task, ending the blank, map and image
               // sequence recorded under this chart's key.
               profiler.stopTask(TASK_CHART + chartId);
            }
            Message.out(Message.INFO, "ChartImageServlet - doGet() - End");
         }
         else if (action.equals(ACTION_SVG))
         {
            // A new SVGEncoding is used per request. renderAsChart returns the chart object itself
            // rather than an Image, and that object is what the SVG encoder writes.
            SVGEncoding svgEncoding = new SVGEncoding();
            response.setContentType(svgEncoding.getContentType());
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Expires", "-1");

            Message.out(Message.DEBUG,
                  "ChartImageServlet - doGet() - "
                  + "SVG Rendering chart with ID [" + chartId + "]...");

            SitrakaMetricaChart metricaChart = chartRenderer == null ? null
                  : chartRenderer.renderAsChart(chartId, width, height);
            // A null chart, from a failed render or a missing renderer, ends the request after the
            // headers with no body.
            if (null == metricaChart)
            {
               Message.out(Message.ERROR, 
                     "ChartImageServlet - doGet() - "
                           + "Failed to generate SVG chartImage in ChartRenderer for chart ID " + chartId);
               return;
            }

            ServletOutputStream sos = response.getOutputStream();

            // Export the SVG image to the response output stream
            try
            {
               // An export failure is logged and the stream is still closed, so the client may get
               // a truncated SVG.
               svgEncoding.getEncoder().encode(metricaChart, sos);
            }
            catch (Exception ex)
            {
               Message.out(Message.ERROR,
                     "ChartImageServlet - doGet() - "
                           + "Encoding of SVG image for chart ID " + chartId + " failed");
               ex.printStackTrace();
            }

            sos.close();

            Message.out(Message.INFO, "ChartImageServlet - doGet() - End");
         }
         else if (action.equals(ACTION_WORD))
         {
            /**
             * Send the chart as a PNG image
             */
            PNGEncoding pngEncoding = new PNGEncoding();
            // Always PNG through a fresh PNGEncoding, whatever the class-wide browser encoding is.
            response.setContentType(pngEncoding.getContentType());
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Expires", "-1");

            Message.out(Message.DEBUG,
                  "ChartImageServlet - doGet() - "
                  + "JPEG Rendering chart with ID [" + chartId + "]...");

            // Renders the same way as the image branch, at the requested or default size.
            chartImage = chartRenderer == null ? null : chartRenderer.render(chartId, width, height);

            if (chartImage == null)
            {
               Message.out(Message.ERROR, "ChartImageServlet - doGet() - "
                     + "Failed to generate JPEG chartImage in ChartRenderer for chart ID " + chartId);
               return;
            }

            ServletOutputStream sos = response.getOutputStream();

            // Encode the PNG image to the response output stream
            new TimingWrapper("Encode the PNG image");
            try
            {
               // An encoding failure is printed to standard output, not logged through Message.
               // The stream is still flushed and closed below.
               pngEncoding.getEncoder().encode(chartImage, sos);
            }
            catch (Exception ex)
            {
               System.out.println("ChartImageServlet - doGet() - "
                           + "Encoding of JPEG image for chart ID " + chartId + " failed");
               ex.printStackTrace();
            }

            // Flushes the encoded bytes before closing the response stream.
            sos.flush();
            sos.close();

            Message.out(Message.INFO, "ChartImageServlet - doGet() - End");
         }
      }
   }

   /**
    * Escapes a value for use inside a quoted javascript string.
    */
   private static String escapeScript(String value)
   {
      // Null passes through as null. Each character is handled once, so a backslash added for one
      // escape is never escaped again. For O'Brien</x> the result is O\'Brien\x3C/x\x3E. Escaping
      // < and > keeps a value from closing the surrounding script block.
      if (value == null)
      {
         return null;
      }
      StringBuffer escaped = new StringBuffer();
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         switch (c)
         {
            case '\\': escaped.append("\\\\"); break;
            case '\'': escaped.append("\\'"); break;
            case '"': escaped.append("\\\""); break;
            case '<': escaped.append("\\x3C"); break;
            case '>': escaped.append("\\x3E"); break;
            case '\n': escaped.append("\\n"); break;
            case '\r': escaped.append("\\r"); break;
            default: escaped.append(c);
         }
      }
      return escaped.toString();
   }

   /**
    * Escapes a value for use inside a quoted HTML attribute.
    */
   private static String escapeHtml(String value)
   {
      // Null passes through as null. For a&"b the result is a&amp;&quot;b, safe inside a
      // double-quoted attribute.
      if (value == null)
      {
         return null;
      }
      StringBuffer escaped = new StringBuffer();
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         switch (c)
         {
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

   /**
    * Renders the chart as a PNG file under the configured charts path and
    * returns the path of the written file.
    */
   private String generateChart(ChartRenderer chartRenderer, String chartID) {
      // Writes the chart to a PNG file and returns its path. The directory comes from a system
      // property with a built-in default, the size is fixed, and the file name is the chart id
      // plus ".png".
      System.out.println("\n\n\n\n\n\n\n\n\n\n\n ChartImageServlet generateChart");
      String path = System.getProperty("micorsoft.word.charts.path", "/apps/inst1/BES5.2.1/var/servers/bes-triffid-inst1/apache2/htdocs");
      System.out.println("PATH = " + path);
      
      // A separator is added when the configured directory lacks one, so the file name joins
      // correctly.
      if (!path.endsWith("/")) {
         path += "/";
      }
      
      OutputStream strm = null;

      // A null renderer is only logged. The render call below then throws, its catch logs it, and
      // chart stays null.
      if (chartRenderer == null)
      {
         Message.out(Message.ERROR,
               "StandaloneReportRenderer generateCharts - " + "chartRenderer == null");
      }

      // Fixed chart size.
      int height = 240;
      // A fixed 600x240 size, with no regard to any request parameters.
      int width = 600;
      Image chart = null;
      // The chart id is used unchanged as the file name, so an existing file for the same id is
      // overwritten.
      String path2Image = path + chartID + ".png"; 
      
      try
      {
         // If the file cannot be opened, strm stays null. The failure then surfaces in the encode
         // block, whose catch logs it.
         strm = new FileOutputStream(path2Image);
      }
      catch (IOException ex)
      {
         Message.out(Message.ERROR,
               "StandaloneReportRenderer generateCharts - "
               + "Failed to get chart image FileOutputStream");
         ex.printStackTrace();
      }
      try
      {
         chart = chartRenderer.render(chartID, width, height);
      }
      catch (Exception e)
      {
         Message.out(Message.ERROR,
               "StandaloneReportRenderer generateCharts - "
               + "Failed to get Image for chart");
         e.printStackTrace();
      }
      if (chart == null)
      {
         {
            Message.out(Message.ERROR, "StandaloneReportRenderer generateCharts - "
                  + "Failed to generate chartImage in ChartRenderer for chart ID " + chartID);
            System.out.println("chartImage == null");
         }
      }
      
      // PNG encode the chart image.
      
      PNGEncoding jpegEncoding = new PNGEncoding();
      try
      {
         // Encode, flush and close run in one try. Any failure in them is logged, and the path is
         // returned whether or not the file was written.
         jpegEncoding.getEncoder().encode(chart, strm);
         strm.flush();
         strm.close();
      }
      catch (Exception ex)
      {
         Message.out(Message.ERROR,
               "StandaloneReportRenderer generateCharts - "
               + "Encoding of chartImage with chart ID " + chartID + " failed");
         ex.printStackTrace();
      }
      return path2Image;
   } 
   
   /**
    * Streams the PNG file at filePath to the response as an inline image.
    */
   private void attachChartToHeader(HttpServletResponse response, String code, String filePath) throws ServletException,
         IOException
   {
      // Sends the file as an inline PNG with no-cache headers. The suggested file name is code +
      // ".png".
      response.setContentType("image/png");
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Expires", "-1");
      
      String fileName = code + ".png";

      response.setHeader("Content-disposition", "inline; filename=" + fileName);
      
      ServletOutputStream sos = response.getOutputStream();

      InputStream in = null;

      try
      {
          in = new BufferedInputStream(new FileInputStream(filePath));
          int ch;

          // read() returns one byte as 0 to 255, or -1 at end of file. Each byte is cast to a char
          // and printed to the response stream.
          while ((ch=in.read()) != -1)
          {
              sos.print((char)ch);
          }
      }
      finally
      {
          if (in != null)
          {
              // The input file is closed in finally, even when the copy fails. The response stream
              // is left open.
              in.close();
          }
      }
   }
}
