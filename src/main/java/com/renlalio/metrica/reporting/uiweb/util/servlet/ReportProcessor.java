/*
 * Handles one report request. processReport picks a path from the action and report type held in
 * ReportReferences. It then either prepares a report through the report server and renders it as
 * HTML or CSV, submits it as a scheduled or off-line task and writes a confirmation page, or
 * writes an error page. The prepare and fetch methods store the PreparedReport in a field that
 * processPreparedReport and processCsvPreparedReport read, so those renderers can only run after
 * one of them. Most stages are timed with TimingWrapper and reported to an optional profiler.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapValue;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDefinitionResult;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.GeneratedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.uiweb.servlet.PresentationServlet;
import com.renlalio.metrica.reporting.uiweb.util.BulkCSVProcessor;
import com.renlalio.metrica.reporting.uiweb.util.CSVUtil;
import com.renlalio.metrica.reporting.uiweb.util.ConstructedReport;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Profiler;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.reporting.uiweb.util.parameter.CreationInformation;
import com.renlalio.metrica.reporting.uiweb.util.parameter.WebParameterSetBuilder;
import com.renlalio.metrica.reporting.uiweb.util.refresh.RefreshManager;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportRenderer;

import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Gets generateMessagePage and generateSessionReportMapFullPage from PresentationServlet. Each
 * instance holds the state of a single request, so it is built per request rather than shared.
 */
public class ReportProcessor extends PresentationServlet {
	/**
	 * Supplies every input: action, report type, report details, parameters, user, report server,
	 * profiler, request and response.
	 */
	private ReportReferences refs;
	/**
	 * Set by processOnDemandReport, processCsvDownload or processGeneratedReport, and only read
	 * afterwards by the two prepared-report renderers.
	 */
	private PreparedReport preparedReport;
	private HttpSession session;
	/**
	 * Stays null unless setResponse is called, in which case the CSV path sets headers on it and
	 * writes through its writer.
	 */
	private HttpServletResponse response;

	/**
	 * These report type values are compared with case-sensitive equals in processReport, so
	 * "OnDemand" falls through to the invalid-type page.
	 */
	public static final String ONDEMAND          = "ondemand";
	public static final String SCHEDULED         = "scheduled";
	public static final String OFFLINE           = "offline";
	public static final String AUTOREFRESH       = "autorefresh";
	public static final String CSVDOWNLOAD       = "csvdownload";
	public static final String COMMANDLINE       = "cvs_commandline";
	public static final String FORMATTED_CSV     = "formattedcsv";

	/**
	 * The task class names go to the report server as plain strings with each submission, one for
	 * scheduled tasks and one for off-line tasks.
	 */
	private static final String SCHEDULE_TASK_CLASS =
		"com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ScheduledReportGenerationTask";
	private static final String OFFLINE_TASK_CLASS =
		"com.renlalio.metrica.reporting.reportservice.reportserver.ejb.OfflineReportGenerationTask";

	/** Used when scheduling or generating an off-line report. */
	public static final String TASK_LABEL_PARAMETER = ":tasklabel";
	public static final String TASK_ID_PARAMETER = "taskid";
	public static final String REPORT_STORE_ID_PARAMETER = "generatedrepid";
	public static final String CSV_OPTIONS = "CSVOPTION";
	/**
	 * Passed to refs.hasCSVOption in the formatted CSV path, and the result becomes the last
	 * argument of generateFormattedCSV.
	 */
	public static final String REMOVE_REPORT_HEADERS = "1";

  /**
   * Readable aliases for the startEvent flag of progress(), so each call reads as a start or stop
   * of a named stage.
   */
  private static final boolean START = true;
  private static final boolean STOP = false;

	/**
	 * Passed unchanged to every message page this class writes.
	 */
	private String windowType;

	/**
	 * Creates a report processor for use in fielding a report request.
	 *
	 * @param refs the report references used in building the renderable report
	 * @param session the HttpSession in use
	 * @param windowType the window type passed on to the message pages
	 */
	public ReportProcessor(ReportReferences refs, HttpSession session, String windowType) {
		this.refs = refs;
		this.session = session;
		this.windowType = windowType;
	}

	/**
	 * Process task request.
	 * <p>
	 * Scheduled and off-line report types are submitted to the report server as tasks.
	 */
	public void processReport(PrintWriter out) throws Exception {
		// The action is tested before the report type, so an action of "generatedreport" (in any
		// letter case) renders a stored report whatever the report type says.
		String action = refs.getAction();
		String reportType = refs.getReportType();

		//--- run a previously scheduled or off-line report
		if (action != null && action.equalsIgnoreCase("generatedreport")) {
			processGeneratedReport(out);
		} else if (reportType == null || reportType.equals(ONDEMAND)
		|| (reportType.equals(AUTOREFRESH))) {
			// A null report type is treated as on-demand. Autorefresh also takes this path, and
			// the difference is handled later in processPreparedReport.
			processOnDemandReport(out);
		} else if (reportType.equals(CSVDOWNLOAD) || reportType.equals(FORMATTED_CSV)) {
			processCsvDownload(out, reportType);
		} else if (reportType.equals(SCHEDULED)) {
			// Submission runs before the confirmation page is written, so an exception from the
			// server propagates and no success page is produced.
			processScheduledReport();
			String taskLabel = refs.getTaskLabel();

			generateMessagePage(out,
			new StringBuffer().append("Task '").append(taskLabel).append("'").toString(),
			"The above schedule task has been successfully submitted.", windowType);
		} else if (reportType.equals(OFFLINE)) {
			processOffLineReport();
			String taskLabel = refs.getTaskLabel();

			generateMessagePage(out,
			new StringBuffer().append("Task '").append(taskLabel).append("'").toString(),
			"The above off-line task has been successfully submitted.", windowType);
		} else {
			//--- message
			String msg =
				"ReportRequestServlet - doGet() - Report type is invalid.  " +
				"The report type must be defined as 'ondemand', 'autorefresh', 'scheduled', or 'offline'.";

			// The invalid-type case is logged as an error and also shown to the user as a page,
			// instead of throwing.
			Message.out(Message.ERROR, msg);

			String errorPage = "The report type parameter is " +
				" invalid.  The report type must be defined as either 'ondemand', 'autorefresh', 'scheduled', or 'offline'.";

			generateMessagePage(out, "Report Type Parameter Invalid", errorPage, windowType);
		}

		// Runs after every branch, so the writer is closed when processReport returns normally. An
		// exception from any branch skips the flush and close.
		out.flush();
		out.close();
	}

	/**
	 * Process an on-demand request submitted to the web app directly.
   *
   * This method will prepare a report and generate its representation to be displayed on screen.
	 */
	private void processOnDemandReport(PrintWriter out) throws Exception {
		//--- retrieve required entities
		ReportDetails reportDetails = refs.getReportDetails();
		ReportParameterDetailsSet paramSet = refs.getParamSet();
		WebUserDetails webUser = refs.getWebUser();
		ReportServerRequestHandler reportServer = refs.getReportServer();

		//--- log the report request
		//debugging purposes only
		String msg =
			"ReportRequestServlet.processOnDemandReport: reportDetails.getComponentId() = " + reportDetails.getComponentId() + "; " +
			"reportDetails.getReportId() = " + reportDetails.getReportId() + "; " +
			"reportDetails.getStyleReference() = " + reportDetails.getStyleReference() + "; " +
			"reportDetails.getVersionId() = " + reportDetails.getVersionId() + "; " +
			"reportDetails.hasDefinitionDetails() = " + reportDetails.hasDefinitionDetails() + "; " +
			"reportDetails.hasReportStyleMapDetails() = " + reportDetails.hasReportStyleMapDetails();

    		Message.out(Message.DEBUG, msg);

		ServletDebug.debug("processOnDemandReport", refs.getParamSet());

		//debugging
		msg =
	  		"ReportRequestServlet.processOnDemandReport: webUser.getUserId() = " + webUser.getUserId() + "; " +
			"webUser.getUsername() = " + webUser.getUsername() + "; " +
			"webUser.getUserSessionId() = " + webUser.getUserSessionId();

		Message.out(Message.DEBUG, msg);

		// Brackets only the server-side preparation, and the rendering stages record their own
		// events.
		progress(START, "Prepare the report");

		//--- create and run report server request
		TimingWrapper tw = new TimingWrapper("ReportServer.prepareOnDemandReport");
		// Stored in the field rather than passed on, because processPreparedReport reads
		// preparedReport from the instance.
		preparedReport = reportServer.prepareOnDemandReport(reportDetails, paramSet, webUser);
		tw.finished();

		progress(STOP, "Prepare the report");

		//--- generate report
		TimingWrapper tw2 = new TimingWrapper("OnDemandReport::processPreparedReport");
		processPreparedReport(out);
		tw2.finished();
	}

	/**
	 * Process an on-demand request submitted to the web app directly.
   *
   * This method will prepare a report and generate its CSV representation.
	 */
	private void processCsvDownload(PrintWriter out, String reportType) throws Exception {
		//--- retrieve required entities
		ReportDetails reportDetails = refs.getReportDetails();
		ReportParameterDetailsSet paramSet = refs.getParamSet();
		WebUserDetails webUser = refs.getWebUser();
		ReportServerRequestHandler reportServer = refs.getReportServer();

		//--- log the report request
		//debugging purposes only
		String msg =
			"ReportProcessor.processCsvDownload: reportDetails.getComponentId() = " + reportDetails.getComponentId() + "; " +
			"reportDetails.getReportId() = " + reportDetails.getReportId() + "; " +
			"reportDetails.getStyleReference() = " + reportDetails.getStyleReference() + "; " +
			"reportDetails.getVersionId() = " + reportDetails.getVersionId() + "; " +
			"reportDetails.hasDefinitionDetails() = " + reportDetails.hasDefinitionDetails() + "; " +
			"reportDetails.hasReportStyleMapDetails() = " + reportDetails.hasReportStyleMapDetails();

    		Message.out(Message.DEBUG, msg);

		ServletDebug.debug("processCsvDownload", refs.getParamSet());

		//debugging
		msg =
	  		"ReportProcessor.processCsvDownload: webUser.getUserId() = " + webUser.getUserId() + "; " +
			"webUser.getUsername() = " + webUser.getUsername() + "; " +
			"webUser.getUserSessionId() = " + webUser.getUserSessionId();

		Message.out(Message.DEBUG, msg);

		progress(START, "Prepare the report");

		//--- create and run report server request
		TimingWrapper tw = new TimingWrapper("ReportServer.prepareOnDemandReport");
		// Preparation is the same as for on-demand reports, and only the output step below
		// differs.
		preparedReport = reportServer.prepareOnDemandReport(reportDetails, paramSet, webUser);
		tw.finished();

		progress(STOP, "Prepare the report");

		//--- generate the CSV version of the report
		TimingWrapper tw2 = new TimingWrapper("CSVDownload::processCsvPreparedReport");
		// reportType here is always csvdownload or formattedcsv, since processReport routes only
		// those two values to this method.
		processCsvPreparedReport(out, reportType);
		tw2.finished();
	}

	/**
	 * Retrieves a previously generated report by task ID and generated report ID
	 * and renders it.
	 */
	private void processGeneratedReport(PrintWriter out) throws Exception {
		// Task ID and stored report ID come from request text. A null or non-numeric value throws
		// NumberFormatException, which leaves processReport without a page.
		int taskID = Integer.parseInt(refs.getTaskID());
		// This is parsed as a long, matching the field's type.
		long generatedReportID = Long.parseLong(refs.getReportStoreID());
		String reportID = refs.getReportID();
		String version = refs.getVersion();
		ReportServerRequestHandler reportServer = refs.getReportServer();
		WebUserDetails webUser = refs.getWebUser();
		String msg =
			"ReportRequestServlet processGeneratedReport() - Retrieving generated report - Task ID: ["
			+ taskID + "]," + " generated report ID: [" + generatedReportID + "]" + ", report ID: ["
			+ reportID + "]" + ", version: [" + version + "]";

		Message.out(Message.INFO, msg);

		// The version must also parse as an integer, otherwise NumberFormatException is thrown
		// before the server is contacted.
		Integer valueOfVersion = new Integer(version);
		new ReportDetailsImpl(reportID, valueOfVersion);

		TimingWrapper tw = new TimingWrapper("ReportServer.getPreparedReport");
		// Fetches the report stored for this task rather than preparing a new one.
		// processPreparedReport then generates it only if isGenerated() reports false.
		preparedReport = reportServer.getPreparedReport(taskID, generatedReportID, webUser);
		tw.finished();

		TimingWrapper tw2 = new TimingWrapper("GeneratedReport::processPreparedReport");
		processPreparedReport(out);
		tw2.finished();
	}

	/**
	 * Schedules a report.
   *
   * This method submits the report to the server as a scheduled task
   * rather than generating it immediately.
	 */
	private void processScheduledReport() throws Exception {
		String taskClassName = SCHEDULE_TASK_CLASS;
		String taskLabel = refs.getTaskLabel();
		WebParameterSetBuilder psb = refs.getPSB();
		ReportDetails reportDetails = refs.getReportDetails();
		ReportParameterDetailsSet paramSet = refs.getParamSet();
		WebUserDetails webUser = refs.getWebUser();
		String msg =
			"ReportRequestServlet processScheduledReport() - Task class name: [" + taskClassName + "]"
			+ ", task label: [" + taskLabel + "]"
			+ ", report date parameter name: [" + psb.getReportDateParameterName() + "]";

		Message.out(Message.INFO, msg);

		ReportServerRequestHandler reportServer = refs.getReportServer();
		TimingWrapper tw = new TimingWrapper("ReportServer.submitScheduledReportWithDate");
		// Unlike the off-line submission, this passes the report date parameter name taken from
		// the parameter set builder.
		reportServer.submitScheduledReportWithDate(
			reportDetails,
		paramSet,
			taskClassName,
		psb.getReportDateParameterName(),
			taskLabel,
			webUser);
		tw.finished();
	}

	/**
	 * Schedules an off-line report.
   *
   * This method submits the report to the server as an off-line task
   * rather than generating it immediately.
	 */
	private void processOffLineReport() throws Exception {
		String taskClassName = OFFLINE_TASK_CLASS;
		String taskLabel = refs.getTaskLabel();
    		// The on-demand labels in the debug messages below are the message text as written;
    		// they are logged from the off-line path.
    		ReportDetails reportDetails = refs.getReportDetails();
		refs.getPSB();
		UserDetails webUser = refs.getWebUser();
		ReportParameterDetailsSet paramSet = refs.getParamSet();

    		String msg =
			"ReportRequestServlet.processOnDemandReport: reportDetails.getComponentId() = " + reportDetails.getComponentId() + "; " +
			"reportDetails.getReportId() = " + reportDetails.getReportId() + "; " +
			"reportDetails.getStyleReference() = " + reportDetails.getStyleReference() + "; " +
			"reportDetails.getVersionId() = " + reportDetails.getVersionId() + "; " +
			"reportDetails.hasDefinitionDetails() = " + reportDetails.hasDefinitionDetails() + "; " +
			"reportDetails.hasReportStyleMapDetails() = " + reportDetails.hasReportStyleMapDetails();

    		Message.out(Message.DEBUG, msg);

    		ServletDebug.debug("processOnDemandReport", refs.getParamSet());

    		//debugging
    		msg =
	  		"ReportRequestServlet.processOnDemandReport: webUser.getUserId() = " + webUser.getUserId() + "; " +
			"webUser.getUsername() = " + webUser.getUsername() + "; " +
			"webUser.getUserSessionId() = " + webUser.getUserSessionId();

    		Message.out(Message.DEBUG, msg);

    		msg =
			"ReportRequestServlet processOffLineReport() - Task class name: [" + taskClassName + "]"
			+ ", task label: [" + taskLabel + "]";

		Message.out(Message.INFO, msg);

		ReportServerRequestHandler reportServer = refs.getReportServer();
		TimingWrapper tw = new TimingWrapper("ReportServer.submitOfflineReport");
		// Same inputs as a scheduled submission except the report date parameter name, which
		// off-line tasks do not receive.
		reportServer.submitOfflineReport(
			reportDetails,
			paramSet,
			taskClassName,
			taskLabel,
			webUser);
		tw.finished();
	}

	/**
	 * Generate a report based on the prepared report.
	 */
	private void processPreparedReport(PrintWriter out) throws Exception {
		ReportDetails reportDetails = refs.getReportDetails();
		// Rendering uses the parameter set carried by the prepared report, not the one from the
		// request, so it reflects what the server actually used.
		ReportParameterDetailsSet parameterSet = (ReportParameterDetailsSet) preparedReport.getParameterSet();
		// "0" is the refresh ID passed to generate for every report that is not registered for
		// autorefresh below.
		String refreshId = "0";
		CreationInformation creationInfo = null;

		progress(START, "Generate report from Report Service");

		// Stored reports fetched by task may already be generated, and this check keeps them from
		// being generated a second time.
		if (!preparedReport.isGenerated()) {
			TimingWrapper tw = new TimingWrapper("preparedReport.generateReport");
			preparedReport.generateReport();
			tw.finished();
		}

		// Built only after generation has been ensured above, then applied to the report's
		// parameter set through visit before rendering.
		creationInfo = new CreationInformation(preparedReport);
		creationInfo.visit(parameterSet);

		GeneratedReport generatedReport = preparedReport.getGeneratedReport();

		progress(STOP, "Generate report from Report Service");

		Message.out(Message.DEBUG, "Starting registration of autorefresh report.");
		if (refs.getReportType() == null)
			Message.out(Message.DEBUG, "Report Type is null");
		// Only autorefresh reports are registered. The registration gets both the request's
		// parameter set and the prepared report's one, and returns the ID used for later
		// refreshes.
		if (refs.getReportType() != null && refs.getReportType().equals("autorefresh")) {
			Message.out(Message.DEBUG, "Registering autorefresh report.");
			refreshId =
			RefreshManager.getInstance().registerAutoRefreshReport(
				refs.getReportID(),
				refs.getParamSet(),
				preparedReport.getParameterSet());
		}
		Message.out(Message.DEBUG, "Finishing registration of autorefresh report.");

		progress(START, "Get the Representation XML");

		//--- retrieve report definition xml
		RReportRepresentationDefinition reportRepresentationDefinition = null;
		TimingWrapper tw1 = new TimingWrapper("preparedReport.getReportLibraryData");
		ReportCompoundResult reportCompoundResult = preparedReport.getReportLibraryData();
		tw1.finished();
		TimingWrapper tw2 = new TimingWrapper("reportCompoundResult.getReportDefinitionResult");
		ReportDefinitionResult reportDefinitionResult = reportCompoundResult.getReportDefinitionResult();
		if (reportDefinitionResult.hasReportDefinition())
			reportRepresentationDefinition = reportDefinitionResult.getRepresentationDefinition();

		progress(STOP, "Get the Representation XML");

		tw2.finished();

		progress(START, "Get the Style XML Templates");

		//--- retrieve style xml
        
		TimingWrapper tw3 = new TimingWrapper("processPreparedReport.retrieveStyleXML");
		// The returned array lists the report-specific styles first and the defaults after them.
		String[] xmls = retrieveStyleXML(reportCompoundResult);
		tw3.finished();

		progress(STOP, "Get the Style XML Templates");

		progress(START, "Get the report data");

		TimingWrapper tw4 = new TimingWrapper("processPreparedReport.Make copy of resultSet");
		//--- result sets
		ReportResultSet rrs[] = new ReportResultSet[generatedReport.getReportResultSetCount()];
		for (int i = 0; i < rrs.length; i++) {
			rrs[i] = generatedReport.getReportResultSet(i);
		}
		tw4.finished();

		progress(STOP, "Get the report data");

		progress(START, "Construct the report renderer");

		//--- generate report
		TimingWrapper twcr = new TimingWrapper("processPreparedReport.ConstructedReport");
		// Combines the definition, styles, parameters, result sets, table sorting and parameter
		// XML into the object that renders the page.
		ConstructedReport rep = ConstructedReport.getInstance(reportDetails.getReportId(),
			reportRepresentationDefinition, xmls, parameterSet, rrs, refs.getTableSorting(), refs.getParameterXml());
		twcr.finished();

		progress(STOP, "Construct the report renderer");

		TimingWrapper twgrep = new TimingWrapper("ConstructedReport.generate");
		// Writes the report to out itself. The return code only decides whether an extra message
		// page follows.
		int code = rep.generate(out, refs.getRequest(), refs.getResponse(), false, refreshId, refs.getParameters(), session, preparedReport);
		twgrep.finished();

		// 0: success, 1: transformation failed, 2: session report limit reached
		switch (code) {
			case 0 :
				break;

			case 1 :
				generateMessagePage(
					out,
					"Unable to Display Report",
					"A problem was encountered translating the report XML definition to HTML.",
					windowType);
				break;

			case 2 :
				// Reached when the per-session report limit is hit, and this page lists the
				// session's reports so the user can remove some.
				generateSessionReportMapFullPage(out,
					"You have generated the maximum reports allowed per session",
					"Please remove previously generated reports to continue:",
					windowType,
					session);
				break;

			default :
				// Any code other than 0, 1 or 2 is treated as a programming error, not as a page
				// for the user.
				throw new IllegalStateException("Unexpected return value from ReportResponse.generate: " + code);
		}
	}

	/**
	 * Generate a CSV report based on the prepared report.
	 */
	private void processCsvPreparedReport(PrintWriter out, String reportType) throws Exception {
		ReportDetails reportDetails = refs.getReportDetails();
		ReportParameterDetailsSet paramSet = refs.getParamSet();
		refs.getReportServer();
		CreationInformation creationInfo = null;

		progress(START, "Generate CSV from Report Service");

		if (!preparedReport.isGenerated()) {
			TimingWrapper tw = new TimingWrapper("preparedReport.generateReport");
			preparedReport.generateReport();
			tw.finished();
		}

		creationInfo = new CreationInformation(preparedReport);
		// Unlike the HTML path, this visits the request's parameter set from refs, not the
		// prepared report's one.
		creationInfo.visit(refs.getParamSet());

		GeneratedReport generatedReport = preparedReport.getGeneratedReport();

		progress(STOP, "Generate CSV from Report Service");

		//--- result sets
		ReportResultSet rrs[] = new ReportResultSet[generatedReport.getReportResultSetCount()];
		for (int i = 0; i < rrs.length; i++) {
			rrs[i] = generatedReport.getReportResultSet(i);
		}

		//--- generate the report
		if (response != null) {
		  response.setContentType("text/csv");
		  response.setHeader("Cache-Control", "no-cache");
		  response.setHeader("Expires", "-1");
		  // The file name comes from CSVUtil for this report ID, and "inline" asks the browser to
		  // handle it in place rather than forcing a save.
		  response.addHeader("Content-disposition", "inline;filename=" + CSVUtil.getCSVFileName(refs.getReportID()));
		  out = response.getWriter();
		}
		if (reportType.equals(CSVDOWNLOAD)) {
			// Plain CSV dump of all result sets, without the representation definition or style
			// templates.
			BulkCSVProcessor csv = new BulkCSVProcessor(out, rrs, reportDetails.getReportId(), paramSet);
			progress(START, "Generate CSV from Report Service");
			TimingWrapper tw1 = new TimingWrapper("BulkCSVProcessor.process()");
			csv.process();
			tw1.finished();
			progress(STOP, "Generate CSV from Report Service");
		} else if (reportType.equals(FORMATTED_CSV)) {
			// True when the request's CSV options include the value "1", and it is handed to
			// generateFormattedCSV as its last argument.
			boolean keepHeaders = refs.hasCSVOption(REMOVE_REPORT_HEADERS);
			// get xml fragments used to generate the report on page
			RReportRepresentationDefinition repDef = null;
			progress(START, "Get the Representation XML");
			TimingWrapper tw2 = new TimingWrapper("preparedReport.getReportLibraryData");
			// Formatted CSV needs the same representation definition and style templates as the
			// HTML page, so it fetches them the same way.
			ReportCompoundResult rcr = preparedReport.getReportLibraryData();
			tw2.finished();
			TimingWrapper twtemp1 = new TimingWrapper("reportCompoundResult.getReportDefinitionResult");
			ReportDefinitionResult rdr = rcr.getReportDefinitionResult();
			if (rdr.hasReportDefinition())
				repDef = rdr.getRepresentationDefinition();
			progress(STOP, "Get the Representation XML");
			twtemp1.finished();

			progress(START, "Get the Style XML Templates");
			TimingWrapper twtemp2 = new TimingWrapper("processPreparedReport.retrieveStyleXML");
			String[] xmls = retrieveStyleXML(rcr);
			twtemp2.finished();
			progress(STOP, "Get the Style XML Templates");

			// repDef may be null here when the library result has no report definition.
			ReportRenderer rr = ReportRenderer.getInstance(repDef, xmls);
			rr.generateFormattedCSV(out, paramSet, rrs, reportDetails.getReportId(), refs.getTableSorting(), keepHeaders);
		}
	}

	/**
	 * Notifies profiler of progress events.
	 */
	private void progress(boolean startEvent, String event) {
		// No profiler means progress events are dropped, so the method is a no-op when profiling
		// is off.
		Profiler profiler = refs.getProfiler();
		if (profiler != null) {
			// All events go under the one category "Generate Report". A stage name must be the
			// same in its start and stop calls to pair up.
			if (startEvent) profiler.startEvent("Generate Report", event);
			else            profiler.stopEvent("Generate Report", event);
		}
	}

	/**
	 * Retrieves the style xml.
   *
   * The report-specific styles from the style map are returned first,
   * followed by all default styles.
	 */
	private String[] retrieveStyleXML(ReportCompoundResult reportCompoundResult) {
		List reportStyleMapValues = reportCompoundResult.getReportStyleMapResult();
		ReportDetails reportDetails = refs.getReportDetails();

		// Sized for both lists, so 2 style map entries and 1 default give length 3, with the
		// default at index 2.
		String[] xmls = new String[reportStyleMapValues.size()+defaultStyleTemplates.size()];
    // With both lists empty, an empty array (not null) is returned after the log line.
    if (reportStyleMapValues.isEmpty() && defaultStyleTemplates.isEmpty() ) {
      Message.out(Message.INFO, "ReportProcessor - retrieveStyleXML() - No report-specific or default styles found");
    } else {
  		for (int i = 0; i < reportStyleMapValues.size(); i++) {
			RpRlReportStyleMapValue reportStyleMapValue = (RpRlReportStyleMapValue)reportStyleMapValues.get(i);
			String styleTemplateId = reportStyleMapValue.getStyleTemplateId();
			// Each style map entry names a template ID, which is resolved against the templates
			// already carried in the same compound result.
			StyleTemplateDefinitionResult styleTemplateResult =
				reportCompoundResult.getStyleTemplateDefinitionResult(styleTemplateId);

			xmls[i] = styleTemplateResult.getStyleTemplateInfo();
			Message.out(Message.INFO, "ReportProcessor - retrieveStyleXML() - Style found in style map for report ID "
  					+ reportDetails.getReportId() + " - style ID: " + styleTemplateId);
        }

         //Append the default styles after the report-specific ones.
			for (int i = 0; i < defaultStyleTemplates.size(); i++) {
  			StyleTemplateDefinitionResult styleTemplateResult =
  				(StyleTemplateDefinitionResult)defaultStyleTemplates.get(i);

  			// Offsetting by the style map size places the defaults after the report-specific
  			// entries without overwriting them.
  			xmls[i+reportStyleMapValues.size()] = styleTemplateResult.getStyleTemplateInfo();
        Message.out(Message.INFO, "ReportProcessor - retrieveStyleXML() - Default style found");
  		}
		}
		return xmls;
	}

  	/**
	 * Sets the response for csv generation
	 *
	 * @param response the response used for csv generation
	 */

  public void setResponse(HttpServletResponse response) {
    // Has to be called before processReport for CSV output to get its content type, cache and
    // download headers.
    this.response = response;
  }

}
