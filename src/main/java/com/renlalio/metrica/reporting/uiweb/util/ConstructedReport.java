package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DataPeriodParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartDataGroup;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ChartRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.PageRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderRequest;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderResponse;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ReportHistoryListUtil;
import com.renlalio.metrica.reporting.uiweb.util.servlet.SessionReportUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.transform.dom.DOMSource;

import org.apache.xalan.serialize.Serializer;
import org.apache.xalan.serialize.SerializerFactory;
import org.apache.xalan.templates.OutputProperties;
import org.w3c.dom.Document;

/**
 * This class is used to render and RReportRepresentationDefinition to http and also serialize the components so that
 * a report can be stored and loaded again later.
 */
public class ConstructedReport implements Serializable {
    public final static String SOURCE_VERSION_INFO = "uiweb_r1.8.0.latest";

    public final static String REPRESENTATION_XML = "rep.xml";
    public final static String STYLE_XML_PRE = "style-";
    public final static String STYLE_XML_POST = ".xml";
    public final static String PARAMETER_SET = "params.ser";
    public final static String REPORT_RESULT_SET = "result.ser";

    public final static String EVENT_RESPONSE_XML = "Generate Response XML";
    public final static String EVENT_OUTPUT_XML = "Output Response XML";
    public final static String EVENT_TRANSFORM_XML = "Transform Response XML";
    public final static String EVENT_CHART_RENDERER = "Create chart renderer";
    public final static String EVENT_GAUGE_MAP = "Gauge map";
    public final static String EVENT_SESSION_INFO = "Save report session information";

    public final static String CHART_DATA = "chartdata";
    public final static String CHART_DRILLDOWN = "chartdrilldown";
    public final static String CHART_SIMPLE = "chartsimple";
    public final static String REPORT_DRILLDOWN = "reportdrilldown";
    public final static String REPORT_SIMPLE = "reportsimple";
    public final static String RESULTSET_DRILLDOWN = "resultsetdrilldown";
    public final static String RESULTSET_SIMPLE = "resultsetsimple";
    public final static String PARAMETER_DRILLDOWN = "parameterdrilldown";
    public final static String PARAMETER_SIMPLE = "parametersimple";
    public final static String PAGES_SIMPLE = "pagessimple";
    public final static String PAGES_DRILLDOWN = "pagesdrilldown";
    public final static String CHARTDATA_SIMPLE = "chartdatasimple";
    public final static String CHARTDATA_DRILLDOWN = "chartdatadrilldown";
    public final static String DATA_SIMPLE = "datasimple";
    public final static String DATA_DRILLDOWN = "datadrilldown";
    public final static String STYLES_SIMPLE = "stylessimple";
    public final static String STYLES_DRILLDOWN = "stylesdrilldown";
    public final static String REPORT_TYPE = "reporttype";
    public final static String REPORT_TITLE = "reporttitle";
    public final static String REPORT_HEADER = "reportheader";

    //Parameter passed to the page renderer with the poll frequency
    public final static String PARAMETER_REFRESH_POLL_FREQUENCY = "refresh-poll-frequency";

    //Parameter passed to the page renderer with the request context path.
    public final static String PARAMETER_CONTEXT = "context";

    //Parameter passed to the page renderer with the SessionReportKey.
    public final static String PARAMETER_SESSION_REPORT_KEY = "sessionreportkey";

    //Parameter passed to the page renderer with the window type (main or secondary).
    public final static String PARAMETER_WINDOW_TYPE = "windowtype";

    //Parameter passed to the page renderer telling whether the report has data.
    public final static String PARAMETER_REPORT_HAS_DATA = "report-has-data";

    //Parameter passed to the page renderer with the summary context text
    public final static String PARAMETER_REPORT_SUMMARY_CONTEXT = "report-summary-context";

    //Parameter passed to the page renderer with the report generation time
    public final static String PARAMETER_REPORT_GENERATION_TIME = "report-generation-time";

    //Parameter passed to the page renderer with the start date of
    //the report if one exists
    public final static String PARAMETER_REPORT_START_DATE = "report-start-date";

    //Parameter passed to the page renderer with the end date of
    //the report if one exists
    public final static String PARAMETER_REPORT_END_DATE = "report-end-date";


    //This string is used by the page renderer for disabling the right click menu
    public final static String DISABLE_RIGHT_CLICK = "disable-right-click";
    public final static String DISABLE_RIGHT_CLICK_PROP = Util.getValue("reporting_disableRightClick", "true");

    public final static int GENERATION_OK = 0;
    public final static int GENERATION_ERROR = 1;

    // This report could not be generated because the # of reports in the history list is at
    // maximum.
    public final static int SESSION_REPORT_MAP_FULL = 2;

    private String reportID;
    private RReportRepresentationDefinition representation;
    private String[] styleXML;
    private ParameterSet params;
    private ReportResultSet[] data;
    private Map tableSorting;
    private ReportRenderer reportRenderer;
    private ChartRenderer chartRenderer;
    private ReportResponse renderResponse;
    private String sessionReportKey;
    private String parameterXml;

    private ConstructedReport(String reportID, RReportRepresentationDefinition representation, String[] styles,
            ParameterSet params, ReportResultSet[] data, Map tblSorting, String paramXml) {
        this.reportID = reportID;
        this.representation = representation;

        if (styles != null) {
            this.styleXML = new String[styles.length];
            for (int i = 0; i < styles.length; i++) {
                this.styleXML[i] = styles[i];
            }
        } else {
            this.styleXML = new String[0];
        }
        this.params = params;
        this.data = data;
        this.tableSorting = tblSorting;
        this.parameterXml = paramXml;

    }

    /**
     * Factory method.
     *
     * @param reportID ID for this constructed report.
     * @param representation Report definition which is the representation to use for output.
     * @param styles StyleSheet(s) to be applied against the report XML output.
     * @param params Parameters which were used to Generate Ths report.
     * @param data The Report ResultSet objects or 1 object created by the preparedreport.
     * @param tblSorting Set of sorted columns.
     * @return Returns the constructed report representation.
     */
    public static ConstructedReport getInstance(String reportID, RReportRepresentationDefinition representation,
            String[] styles, ParameterSet params, ReportResultSet[] data, Map tblSorting, String paramXml) {
        return new ConstructedReport (reportID, representation, styles, params, data, tblSorting, paramXml);
    }

    /**
     * Generates the response.
     *
     * @return Returns the response.
     */
    public ReportResponse getReportResponse() {
        reportRenderer = ReportRenderer.getInstance(representation, styleXML);
        renderResponse = reportRenderer.generateXML(params, data, tableSorting);
        return renderResponse;
    }

    /**
     * Loads a ConstructedReport's resources from a directory.
     */
    public static ConstructedReport loadFromDirectory(String reportID, File directory) {

        ConstructedReport c = null;

        try {
            String rep = null;
            ArrayList styles = new ArrayList();
            ParameterSet params1 = null;
            ReportResultSet[] data1 = null;

            String[] files = directory.list();

            for (int i = 0; i < files.length; i++) {
                String file = files[i];
                if (file.equals(REPRESENTATION_XML)) {
                    rep = readText(directory, file);
                } else if (file.startsWith(STYLE_XML_PRE) && file.endsWith(STYLE_XML_POST)) {
                    styles.add(readText(directory, file));
                } else if (file.equals(PARAMETER_SET)) {
                    params1 = (ParameterSet) readSerializedObject(directory, file);
                } else if (file.equals(REPORT_RESULT_SET)) {
                    data1 = (ReportResultSet[]) readSerializedObject(directory, file);
                }
            }

            String[] s = (String[]) styles.toArray(new String[styles.size()]);
            c = new ConstructedReport (reportID, new RReportRepresentationDefinition(rep), s, params1, data1,
                    new HashMap(0), null);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (ClassNotFoundException cnfe) {
            cnfe.printStackTrace();
        }

        return c;
    }

    /**
     * Loads all the resources from the ConstructedReport's zip stream containing parts of the constructed report.
     * @param reportID Report identifier.
     * @param file The file from which the constructed report will be loaded.
     */
    public static ConstructedReport loadFromZip(String reportID, File file) {
        ConstructedReport c = null;

        ZipFile zip = null;
        try {
            zip = new ZipFile(file);
            Enumeration e = zip.entries();

            String rep = null;
            ArrayList styles = new ArrayList();
            ParameterSet params = null;
            ReportResultSet[] data = null;

            ZipEntry entry;
            String entryName;
            while (e.hasMoreElements()) {
                entry = (ZipEntry) e.nextElement();
                entryName = entry.getName();
                if (entryName.equals(REPRESENTATION_XML)) {
                    rep = readText(zip.getInputStream(entry));
                } else if (entryName.startsWith(STYLE_XML_PRE)) {
                    styles.add(readText(zip.getInputStream(entry)));
                } else if (entryName.equals(PARAMETER_SET)) {
                    params = (ParameterSet) readSerializedObject(zip.getInputStream(entry));
                } else if (entryName.equals(REPORT_RESULT_SET)) {
                    data = (ReportResultSet[]) readSerializedObject(zip.getInputStream(entry));
                }
            }

            String[] s = (String[]) styles.toArray(new String[styles.size()]);
            c = new ConstructedReport(reportID, new RReportRepresentationDefinition(rep), s, params, data,
                    new HashMap(0), null);

            zip.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (ClassNotFoundException cnfe) {
            cnfe.printStackTrace();
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }

        return c;
    }

    public String getReportID() {
        return this.reportID;
    }

    public String getRepresentationXML() {
        return this.representation.getXML();
    }

    public int getStyleXMLCount() {
        return this.styleXML.length;
    }

    public String getStyleXML(int index) {
        return this.styleXML[index];
    }

    public ParameterSet getParameters() {
        return this.params;
    }

    public ReportResultSet[] getData() {
        return this.data;
    }

    private static String readText(File dir, String filename) throws IOException {
        return readText(new FileInputStream(new File(dir, filename)));
    }

    private static String readText(InputStream is) {
        return Util.loadFileAsString(is);
    }

    private static Object readSerializedObject(File dir, String filename) throws IOException, ClassNotFoundException {
        return readSerializedObject(new FileInputStream(new File(dir, filename)));
    }

    private static Object readSerializedObject(InputStream is) throws IOException, ClassNotFoundException {
        ObjectInputStream objIn = new ObjectInputStream(is);
        Object obj = objIn.readObject();
        objIn.close();
        return obj;
    }

    private static void writeText(ZipOutputStream zip, String filename, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(filename));
        Util.writeString(zip, text);
        zip.closeEntry();
    }

    private static void writeSerializedObject(ZipOutputStream zip, String filename, Object obj) throws IOException {
        zip.putNextEntry(new ZipEntry(filename));
        Util.writeObject(zip, obj);
        zip.closeEntry();
    }

    public boolean encode(OutputStream os) {
        boolean success = false;

        try {
            ZipOutputStream zip = new ZipOutputStream(os);

            writeText(zip, REPRESENTATION_XML, this.representation.getXML());
            for (int i = 0; i < this.styleXML.length; i++) {
                writeText(zip, STYLE_XML_PRE + i + STYLE_XML_POST, this.styleXML[i]);
            }
            writeSerializedObject(zip, PARAMETER_SET, this.params);
            writeSerializedObject(zip, REPORT_RESULT_SET, this.data);

            zip.finish();

            success = true;
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return success;
    }

    /**
     * Processes the Report Request.
     *
     * @param req HttpServletRequest from the servlet.
     */
    public void load(HttpServletRequest req) {
        Profiler profiler = (Profiler) req.getSession().getAttribute("Profiler");
        boolean doProfiling = (profiler != null) && !profiler.isDone();
        if (doProfiling) {
            profiler.startEvent("Generate Report", EVENT_RESPONSE_XML);
        }

        reportRenderer = ReportRenderer.getInstance(representation, styleXML);
        renderResponse = load(req, reportRenderer);
    }

    private ReportResponse load(HttpServletRequest req, ReportRenderer reportRenderer) {
        HttpSession session = req.getSession(true);
        session.setAttribute("constructedreport", this);

        Profiler profiler = (Profiler) session.getAttribute("Profiler");
        boolean doProfiling = (profiler != null) && !profiler.isDone();
        TimingWrapper tw_render = new TimingWrapper("reportRenderer.generateXML");
        renderResponse = reportRenderer.generateXML(params, data, tableSorting);
        tw_render.finished();

        if (doProfiling) {
            profiler.stopEvent("Generate Report", EVENT_RESPONSE_XML);
        }

        if (doProfiling) {
            profiler.startEvent("Generate Report", EVENT_CHART_RENDERER);
        }
        TimingWrapper tw_chart = new TimingWrapper("ChartRenderer.getInstance");
        chartRenderer = ChartRenderer.getInstance(renderResponse.getCharts(), req.getContextPath());
        tw_chart.finished();

        if (doProfiling) {
            profiler.stopEvent("Generate Report", EVENT_CHART_RENDERER);
        }

        if (doProfiling) {
            profiler.startEvent("Generate Report", EVENT_GAUGE_MAP);
        }

        session.setAttribute("gauges", renderResponse.getGaugeMap());

        if (doProfiling) {
            profiler.stopEvent("Generate Report", EVENT_GAUGE_MAP);
        }

        session.setAttribute("styles", renderResponse.getStyles());

        return renderResponse;
    }

    public int generate(PrintWriter out, HttpServletRequest req, HttpServletResponse resp, boolean xml,
            HttpSession session, String localSessionReportKey)
            throws Exception {

        // Use the sessionReportKey that is passed in, if any.
        if (localSessionReportKey != null) {
            this.sessionReportKey = localSessionReportKey;
        }

        return this.generate(out, req, resp, xml, "0", null, session, null);
    }

    /**
     * Generates the report.
     *
     * @param out PrintWriter to hold the response.
     * @param req Servlet request.
     * @param resp Servlet response.
     * @param xml Is an XML response.
     * @param pollFrequency Poll frequency.
     * @param sessionReportMap A map that holds the key/value pair for this session report.
     * @return Returns the errorCode.
     */
    public int generate(PrintWriter writer, HttpServletRequest req, HttpServletResponse resp, boolean xml,
            String pollFrequency, Map sessionReportMap, HttpSession session, PreparedReport preparedReport)
            throws Exception {
        int errorCode = ConstructedReport.GENERATION_OK;

        Profiler profiler = (Profiler) req.getSession().getAttribute("Profiler");
        boolean doProfiling = (profiler != null) && !profiler.isDone();
        if (doProfiling) {
            profiler.startEvent("Generate Report", EVENT_RESPONSE_XML);
        }

        TimingWrapper tw_reportRenderer = new TimingWrapper("ReportRenderer.getInstance");
        ReportRenderer reportRenderer = ReportRenderer.getInstance(representation, styleXML);
        tw_reportRenderer.finished();

        TimingWrapper tw_load = new TimingWrapper("ReportRender->load");
        ReportResponse response = load(req, reportRenderer);
        tw_load.finished();

        // Meta Data needed for the report.
        String summaryContext = "";
        String startDate = "";
        String endDate = null;

        if (preparedReport != null) {
            // Generates a report for the user, this will also setup the map of report attributes
            // unless the report history list is full.
            // In the latter case, an error code will be returned.

            String reportName = null;
            String[] tmpReportName = (String[]) sessionReportMap.get("reportID");
            if (tmpReportName != null) {
                reportName = tmpReportName[0];
            }

            String version = null;
            String[] tempVersion = (String[]) sessionReportMap.get("version");
            if (tempVersion != null) {
                version = tempVersion[0];
            }
            if (version == null) {
                // Default to version 0.
                version = "0";
            }

            // The following section of code is for retrieving the starting date period and end date period.
            ParameterDetailsSet pds = preparedReport.getParameterSet();
            String[] parameterNames = pds.getParameterNames();
            for (int j = 0; j < parameterNames.length; j++) {

                Parameter p = pds.getParameter(parameterNames[j]);
                ParameterDetails parameterDetail = pds.getParameterDetails(parameterNames[j]);

                if (p instanceof DataPeriodParameter) {

                    // Retrieve the value of the data period from the parameter.
                    summaryContext = p.getValue(0);

                } else if ((parameterDetail != null) && (parameterDetail.getType() == 1)) {

                    // Retrieve the value of the start date period from the parameter.
                    startDate = p.getValue(0);

                } else if ((parameterDetail != null) && (parameterDetail.getType() == 2)) {

                    // Retrieve the value of the end date period from the parameter.
                    endDate = p.getValue(0);
                }
            }

            if (doProfiling) {
                profiler.startEvent("Generate Report", EVENT_SESSION_INFO);
            }

                // Copy back the requested report drill down action (SessionReportKey) so that we can use it later.
                this.sessionReportKey = null;
                String[] tmpLocalSessionReportKey = (String[]) sessionReportMap.get("sessionreportkey");
                if (tmpLocalSessionReportKey != null) {
                    this.sessionReportKey = tmpLocalSessionReportKey[0];
                }

                // Copy back the requested report type (simple or drill down)
                String reportType = null;
                String[] tmpReportType = (String[]) sessionReportMap.get("reporttype");
                if (tmpReportType != null) {
                    reportType = tmpReportType[0];
                }

                boolean isDrillDown = false;
                String[] tmpDrillDown = (String[]) sessionReportMap.get("drilldown");
                if (tmpDrillDown != null) {
                    isDrillDown = tmpDrillDown[0].equalsIgnoreCase("true");
                }

                if (ReportHistoryListUtil.isReportHistoryListFull(session)
                    && (SessionReportUtil.getSessionReportMaxReportsValue(session) > 0) ) {

                    // Session Report Map is full, there are too many reports generated,
                    // return an error code, nothing could be done in this method.
                    return ConstructedReport.SESSION_REPORT_MAP_FULL;

                } else {

                    this.sessionReportKey = SessionReportUtil.setUpSessionReport(session, reportName, version, new SessionReport(reportRenderer,
                            chartRenderer, data, params, response, req.getParameter("reporttitle"), reportName, version,
                            pollFrequency, summaryContext, sessionReportMap, !isDrillDown, tableSorting, parameterXml, startDate, endDate), isDrillDown, reportType,
                            this.sessionReportKey);
                }

        } else {
            SessionReport sessionReport = SessionReportUtil.getSessionReportFromSession(session, this.sessionReportKey);

            if (sessionReport == null) {
                Message.out(Message.ERROR, "ConstructedReport - session report for key [" + this.sessionReportKey + "] is null.");
            } else {

                summaryContext = sessionReport.getSummaryContext();
                pollFrequency  = sessionReport.getPollFrequency();

                // Set the new chart renderer
                sessionReport.setChartRenderer(chartRenderer);
            }
        }

        if (doProfiling) {

            profiler.stopEvent("Generate Report", EVENT_SESSION_INFO);

            if (xml) {

                profiler.startEvent("Generate Report", EVENT_OUTPUT_XML);

            } else {
                profiler.createTask("Generate Stylesheet");
                profiler.startEvent("Generate Report", EVENT_TRANSFORM_XML);
            }
        }

        TimingWrapper tw_pageRenderer = new TimingWrapper("PageRender.RenderXML");
        Document doc = response.getDocument();
        RenderRequest rRequest = RenderRequest.getInstance("response", new DOMSource(doc));
        RenderResponse rResponse = RenderResponse.getInstance();

        rRequest.setParameter(PARAMETER_CONTEXT, req.getContextPath());
        rRequest.setParameter(PARAMETER_SESSION_REPORT_KEY, this.sessionReportKey);

        // Every report is a secondary window (child) except for the one main window
        if (SessionReportUtil.isMainWindowKey(this.sessionReportKey)) {
            rRequest.setParameter(PARAMETER_WINDOW_TYPE, "main");
        } else {
            rRequest.setParameter(PARAMETER_WINDOW_TYPE, "secondary");
        }

        rRequest.setParameter(PARAMETER_REFRESH_POLL_FREQUENCY, pollFrequency);
        rRequest.setParameter(PARAMETER_REPORT_HAS_DATA, response.hasData() + "");
        rRequest.setParameter(PARAMETER_REPORT_SUMMARY_CONTEXT, summaryContext);
        rRequest.setParameter(PARAMETER_REPORT_START_DATE, startDate);
        rRequest.setParameter(PARAMETER_REPORT_END_DATE, endDate != null ? endDate : "");
        rRequest.setParameter(PARAMETER_REPORT_GENERATION_TIME,
                Long.toString(System.currentTimeMillis() / 1000)); // Seconds since the epoch

        // Pass the system property if right click on the page is disabled or not
        rRequest.setParameter(DISABLE_RIGHT_CLICK, DISABLE_RIGHT_CLICK_PROP);

        PageRenderer pRenderer = PageRenderer.getInstance();
        if (xml) {

            Serializer ser = SerializerFactory.getSerializer(OutputProperties.getDefaultMethodProperties("xml"));
            ser.setWriter(writer);
            ser.asDOMSerializer().serialize(doc);

        } else {

            if (pRenderer.render(rRequest, rResponse)) {
                resp.setContentType("text/html");
                writer.println(rResponse.getPage());

                if (doProfiling) {

                    Map chartMap = response.getCharts();
                    Iterator chartsIter = chartMap.values().iterator();
                    String chartName, chartTaskName;
                    ChartDataGroup cdg = null;
                    while (chartsIter.hasNext()) {
                        cdg = (ChartDataGroup) chartsIter.next();
                        for (int i = 0; i < cdg.size(); i++) {
                            chartName = cdg.getChartName(i);
                            chartTaskName = "Generate chart with ID: " + chartName;
                            profiler.createTask(chartTaskName);
                            profiler.startEvent(chartTaskName, "Latency before chart generation");
                        }
                    }
                }
            } else {
                errorCode = ConstructedReport.GENERATION_ERROR;
            }
        }

        tw_pageRenderer.finished();

        // End the profiling task.
        if (doProfiling) {
            profiler.stopTask("Generate Report");
        }

        return errorCode;
    }

}
