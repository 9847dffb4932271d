package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.namedvaluelist.NVList;
import com.renlalio.metrica.reporting.uiweb.util.BeanLocator;
import com.renlalio.metrica.reporting.uiweb.util.GeneratedFolderInfo;
import com.renlalio.metrica.reporting.uiweb.util.GeneratedFolderUtil;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderRequest;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderResponse;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ReportTreeServlet extends PresentationServlet {

	private static final long serialVersionUID = 31305033445578360L;
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	private static final String REPORT_TREE_REFRESH_RATE_PROPERTY = "treerefresh";
	private static final String REPORT_TREE_REFRESH_RATE_DEFAULT = "30";
	private static final String GENERATED_DEFAULT_FOLDER_LABEL_PROPERTY = "reporting_defaultFolderLabel";
	private static final String GENERATED_DEFAULT_FOLDER_LABEL_DEFAULT_VALUE = "Default";
	private static final String GENERATED_REPORT_LOCATION_PROPERTY = "reporting_generatedReportLocation";
	private static final String GENERATED_REPORT_LOCATION_DEFAULT_VALUE = "generated&definition";
	private static final String GENERATED_REPORT_LOCATION_GENERATED_VALUE = "generated";
	private static final String GENERATED_REPORT_LOCATION_DEFINITION_VALUE = "definition";
	private static final String REPORT_TREE_ORDERING = "reporting_reportTreeOrdering";
	private static final String REPORT_TREE_ORDERING_DEFAULT_VALUE = "false";
	private static final String GO_TO_RELOGIN_PARAMETER = "gotorelogin";

	private static final String TREE_ACTION = "tree";
	private static final String TREE_REFRESH_ACTION = "treerefresh";
	private static final String FAVOURITES_REFRESH_ACTION = "favouritesrefresh";

	private static final String GENERATE_REPORT_RESULTS_ACTION = "generatedreportresults";
	private static final String REMOVE_ALL_REPORTS_ACTION = "removeallreports";
	private static final String REMOVE_TASKS_WITH_SAME_NAME_ACTION = "removetaskswithsamename";
	private static final String REPORT_RESULTS_ACTION = "reportresults";
	private static final String REMOVE_ACTION = "remove";

	private static final String SCHEDULED_TASK_TYPE = "scheduled";
	private static final String SCHEDULED_REMOVE_TASK_TYPE = "scheduledremove";
	private static final String SCHEDULED_STOP_TASK_TYPE = "scheduledstop";
	private static final String GENERATED_TASK_TYPE = "Generated Report";
	private static final String OFFLINE_TASK_TYPE = "offline";

	public void init(ServletConfig config) throws ServletException {
		super.init(config);
	}

	public void doGet(HttpServletRequest req, HttpServletResponse response) throws ServletException, IOException {

		Document treeXML = null;
		response.setContentType("text/html");
		response.setHeader("Cache-Control", "no-cache");
		response.setHeader("Expires", "-1");
		PrintWriter out = response.getWriter();

		// The action may be one of the following possibilities:
		// "tree"                  - The standard retrieval of the report tree.
		// null                    - The standard retrieval of the report tree.
		// "treerefresh"           - An automatic retrieval of the report tree.
		// "favouritesrefresh"     - An automatic retrieval of the favourite reports.
		//
		// "generatedreportresults" - Retrieve the generated report results for a particular date
		// "removeallreports"       - Remove all tasks from the provided folder.
		// "removetaskswithsamename"- Remove tasks with the same name from a given folder.
		// "reportresults"          - Retrieve the report results for a particular report.
		// "remove"                 - Remove the provided report.
		String action = req.getParameter("action");
		String goToRelogin = req.getParameter(GO_TO_RELOGIN_PARAMETER);
		try {

			TimingWrapper timingWrapper = new TimingWrapper("BeanLocator.getReportTreeServiceRequestHandler");
			ReportTreeServiceRequestHandler reportTreeServiceRequestHandler = BeanLocator.getReportTreeServiceRequestHandler();
			timingWrapper.finished();

			HttpSession session = req.getSession(true);
			String sessionID = req.getParameter("usersessionID");

			boolean login = false;
			if (action == null || action.equals(TREE_ACTION))
				login = true;

			// Check valid user
			if (validUser(out, session, req, response, sessionID, login)) {

				String refreshRate = Util.getValue(REPORT_TREE_REFRESH_RATE_PROPERTY, REPORT_TREE_REFRESH_RATE_DEFAULT);
				String reportOrdering = Util.getValue(REPORT_TREE_ORDERING, REPORT_TREE_ORDERING_DEFAULT_VALUE);

				// User details used by every action.
				WebUserDetails ud = (WebUserDetails)session.getAttribute("userDetails");
				if (ud == null) {
					Message.out(Message.ERROR, "ReportTreeServlet - doGet() - Could not retrieve UserDetails.");
					ud = new WebUserDetails();
				}

				if (action != null && !action.equalsIgnoreCase(TREE_ACTION)
						&& !action.equalsIgnoreCase(TREE_REFRESH_ACTION)
						&& !action.equalsIgnoreCase(FAVOURITES_REFRESH_ACTION)) {

					if (action.equalsIgnoreCase(GENERATE_REPORT_RESULTS_ACTION)) {
						// Generate the results page for generated reports of the dated folder
						// given by the elementid and the date in millis
						out.println(getGeneratedReportTreeDocument(session,
								reportTreeServiceRequestHandler,
								req.getParameter("elementid"),
								req.getParameter("date"),
								ud));
					} else if (action.equalsIgnoreCase(REPORT_RESULTS_ACTION)) {
						// Generate the results page for the report given by the elementid
						out.println(getReportResults(req,
								reportTreeServiceRequestHandler,
								req.getParameter("elementid"),
								ud));
					} else if (action.equalsIgnoreCase(REMOVE_ACTION)) {
						// Stops or removes a single task depending on the task type
						removeTask(req.getParameter("task"),
								req.getParameter("tasktype"),
								ud);
					} else if(action.equalsIgnoreCase(REMOVE_ALL_REPORTS_ACTION)) {
						// Removes all of the tasks listed under a dated generated folder
						removeAllTasksFromGeneratedFolder(session,
								req.getParameter("label"),
								ud);
					} else if (action.equalsIgnoreCase(REMOVE_TASKS_WITH_SAME_NAME_ACTION)) {
						// Removes all of the tasks of a report that carry the given label
						removeAllTasks(session,
								reportTreeServiceRequestHandler,
								req.getParameter("reportid"),
								req.getParameter("label"),
								ud);
					}

				} else {
					// Create the XML document that contains the report tree.
					treeXML = getTree(reportTreeServiceRequestHandler, session, ud, action);
					OutputFormat format = null;
					format = new OutputFormat(treeXML, "UTF-8", true);

					StringWriter stringOut = new StringWriter();
					XMLSerializer serial =  new XMLSerializer(stringOut, format);
					serial.serialize(treeXML);
					String xmlString = stringOut.toString();

					if(xmlString != null) {

						// Render the XML document to an HTML page.
						RenderRequest renderRequest = RenderRequest.getInstance("reporttree", new StreamSource(new StringReader(xmlString)));
						renderRequest.setParameter("user", ud.getUserId());
						renderRequest.setParameter("context", req.getContextPath());

						renderRequest.setParameter("refreshrate", refreshRate);
						renderRequest.setParameter("reportorder", reportOrdering);
						if (action != null) {
							renderRequest.setParameter(TREE_REFRESH_ACTION, ((action.equalsIgnoreCase(TREE_REFRESH_ACTION)) ? "true" : "false"));
							renderRequest.setParameter(FAVOURITES_REFRESH_ACTION, ((action.equalsIgnoreCase(FAVOURITES_REFRESH_ACTION)) ? "true" : "false"));
						}
						RenderResponse renderResponse = RenderResponse.getInstance();
						timingWrapper = new TimingWrapper("ReportTreeServlet:: trnsform xml to html");
						if (pageRenderer.render(renderRequest, renderResponse)) {
							out.println(renderResponse.getPage());
							timingWrapper.finished();
							return;
						} else {
							generateMessagePage(out,
									"Unable to Generate Report Selection Tree", 
									"A problem was encountered translating the report tree XML definition to HTML.", 
									false, 
									null,
									null);
							Message.out(Message.ERROR, "ReportTreeServlet - doGet() - Problem rendering the report tree XML to HTML.");
							timingWrapper.finished();
						}
					} else {
						out.println("<html></html>");
					}
				}
			} else {
				Message.out(Message.WARNING, "ReportTreeServlet - doGet() - User not valid - goToRelogin value is [" + goToRelogin + "]");
				if(goToRelogin != null && goToRelogin.equalsIgnoreCase("true")) {
					out.println("<html>");
					out.println("<body onload=\"parent.reporttree.location.href = 'ReportTree?"
							+ "action=tree&login=true';\">");
					out.println("</body>");
					out.println("</html>");
				} else {
					out.println("<html></html>");
				}
			}
		} catch (Exception e) {
			if (action == null || action.equals(TREE_ACTION) || action.equals(TREE_REFRESH_ACTION)) {
				generateMessagePage(out, "Unable to Retrieve Report Selection Tree", "A problem was encountered retrieving the report selection tree.", false, "Please contact the Administrator.");
				Message.out(Message.ERROR, "ReportTreeServlet - doGet() - Problem retrieving report tree XML from the report tree service.");
			} else {
				Message.out(Message.ERROR, "ReportTreeServlet - doGet() - Problem retrieving report results from the report tree service.");
			}
			e.printStackTrace();
			return;
		}

		out.flush();
		out.close();
	}

	/**
	* method to get the tree document from source for global folder
	*
	*/

	private Document getTree(ReportTreeServiceRequestHandler reportTreeServiceRequestHandler, HttpSession session, WebUserDetails ud, String action) throws Exception {
		Document treeDoc = null;
		String strTreeXML = null;

		TimingWrapper timingWrapper = new TimingWrapper("ReportTreeServlet::GetReportTree");

		strTreeXML = reportTreeServiceRequestHandler.getReportTree(ud, null);
		Message.out(Message.INFO, "ReportTreeServlet - getTree() - XML returned: [" + strTreeXML + "]");

		// process the xml according to the configured generated report location

		if( GENERATED_REPORT_LOCATION_DEFINITION_VALUE.equals(Util.getValue(GENERATED_REPORT_LOCATION_PROPERTY,
				GENERATED_REPORT_LOCATION_DEFAULT_VALUE)) ) {
			// parses the xmlString and remove the generated folder from the xml
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
			treeDoc = docBuilder.parse( new InputSource( new StringReader(strTreeXML)));
			// get the documentElement
			Element docElement = treeDoc.getDocumentElement();
			// get the child elements of the root element
			NodeList nodeList = docElement.getChildNodes();
			for(int i=0; i < nodeList.getLength() ; i++){
				// only if the node is an element type
				if( nodeList.item(i) instanceof Element){
					// we get the actual item as Element
					Element actualItem = (Element)nodeList.item(i);
					// sub-type-id 3 marks the generated folder
					if( "3".equals(actualItem.getAttribute("sub-type-id"))){
						actualItem.getParentNode().removeChild(actualItem);
						break;
					}
				}
			}
		} else {
			GeneratedFolderUtil generatedFolderUtil = new GeneratedFolderUtil();
			GeneratedFolderInfo fInfo = new GeneratedFolderInfo();
			fInfo.setXmlForReportIds(strTreeXML);
			session.setAttribute("generatedFolderInfo", fInfo);
			// add the dated folders under the generated folder
			treeDoc = generatedFolderUtil.addFoldersUnderGenerated(strTreeXML);
		}
		timingWrapper.finished();
		return treeDoc;
	}
	/**
	* Method to return report results designer xml as html page
	*
	*/

	private String getReportResults(HttpServletRequest req, ReportTreeServiceRequestHandler reportTreeServiceRequestHandler, String taskId, UserDetails ud) throws Exception {

		// check for GENERATED_LOCATION property first
		String generatedLocationProperty = Util.getValue(GENERATED_REPORT_LOCATION_PROPERTY,
				GENERATED_REPORT_LOCATION_DEFAULT_VALUE);

		// We need the 'report id' not the 'task id' in getReportResults method
		String reportId = taskId.substring(taskId.indexOf(":") + 1 , taskId.lastIndexOf(":") );

		// This is for Date formatting
		SimpleDateFormat dateFormat;
		StringBuffer strBuf = new StringBuffer();
		try {
			String strReportResults = null;
			Document xmlDoc = null;

			strReportResults = reportTreeServiceRequestHandler.getReportResults(reportId, -1, ud);
			Message.out(Message.INFO, "ReportTreeServlet - getReportResults() - XML returned: [" + strReportResults + "]");

			dateFormat = new SimpleDateFormat(Util.getValue("date-format", "dd/MM/yyyy") + " HH:mm");

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
			xmlDoc = docBuilder.parse( new InputSource( new StringReader(strReportResults)));

			// Generate the results page from it.
			strBuf.append("<html><head>");
			strBuf.append("<script language=\"javascript\" src=\"js/reportselection.js\"></script>");
			strBuf.append("</head>");
			strBuf.append("<body onload=\"copy_report_results(document.body.innerHTML, '" + escapeJavaScript(taskId) + "');\">");

			// Group the tasks by type and label, then by date.
			NodeList taskList = xmlDoc.getElementsByTagName("task");
			HashMap taskMap = groupTasks(taskList);

			// Add the actions and report table names.
			ArrayList keys = new ArrayList(taskMap.keySet());
			// Sort it so labelled folders appear alphabetically and unlabelled ones last
			Collections.sort(keys);

			for (int i=0; i<keys.size(); i++) {
				HashMap dateMap = (HashMap)taskMap.get(keys.get(i));

				// Find the first Task to use with name label and type label
				ArrayList dateKeys = new ArrayList(dateMap.keySet());
				Element firstTask = (Element)dateMap.get(dateKeys.get(0));
				String generationType = firstTask.getAttribute("generation-type");
				if(SCHEDULED_TASK_TYPE.equals(generationType) || !generatedLocationProperty.equals(GENERATED_REPORT_LOCATION_GENERATED_VALUE)) {
					String reportLabel = firstTask.getAttribute("label");
					String taskRunStatus = firstTask.getAttribute("run-status");
					String taskID = firstTask.getAttribute("task-id");
					String stopTaskType = generationType + "stop";
					String removeTaskType = generationType + "remove";

					if (reportLabel == null || reportLabel.length() == 0)
						reportLabel = Util.getValue(GENERATED_DEFAULT_FOLDER_LABEL_PROPERTY, GENERATED_DEFAULT_FOLDER_LABEL_DEFAULT_VALUE);
					strBuf.append("<li class=\"tasknode\" id=\"" + escapeHtml(reportLabel) + "\">");

					// Add the action text
					strBuf.append("<div>");
					strBuf.append("<img onclick=\"tree_click(this, '" + req.getContextPath() + "', 'task');\" src=\"images/tasknodeclosed.gif\" class=\"taskfoldernode\" align=\"middle\">");
					strBuf.append("<a onclick=\"tree_click(this, '" + req.getContextPath() + "', 'task'); return false;\" href=\"blank.html\" class=\"tasklevel\">");

					strBuf.append(escapeHtml(reportLabel));
					strBuf.append("</a>&nbsp;&nbsp;");
					// stop button
					if(SCHEDULED_TASK_TYPE.equalsIgnoreCase(generationType)) {
						if(!"running".equalsIgnoreCase(taskRunStatus) && !"notstopped".equalsIgnoreCase(taskRunStatus)) {
							strBuf.append("<img src=\"images/taskstopped.gif\" class=\"taskremove\" align=\"middle\" alt=\"task stopped\">");
						} else {
							strBuf.append("<img src=\"images/taskrunning.gif\" onclick=\"removereport("+ taskID + ",'"+ stopTaskType +"',this,'" + escapeJavaScript(reportLabel) + "','" + taskRunStatus +"');\" class=\"taskremove\" align=\"middle\" alt=\"stop task\">");
						}
						// remove button
						strBuf.append("<img src=\"images/removetaskicon.gif\" onclick=\"removereport("+ taskID + ",'"+ removeTaskType +"',this,'" + escapeJavaScript(reportLabel) + "','" + taskRunStatus +"');\" class=\"taskremove\" align=\"middle\" alt=\"remove\">");
					} else {
						strBuf.append("<img src=\"images/removetaskicon.gif\" onclick=\"remove_all_tasks_for_name( this, '" + escapeJavaScript(reportLabel) + "','" + escapeJavaScript(reportId) + "');\" class=\"taskremove\" align=\"middle\" alt=\"remove\">");
					}
					strBuf.append("</div>");
					strBuf.append( "<ul class=\"treehidden\">");

					// Add the dates
					Collections.sort(dateKeys);
					for (int k = (dateKeys.size() - 1); k >= 0; k--) {
						Element currentTask = (Element)dateMap.get(dateKeys.get(k));
						NodeList reportList = currentTask.getElementsByTagName("generated-report-ref");

						for (int j=0; j<reportList.getLength(); j++) {
							Element currentReport = (Element)reportList.item(j);
							String nextItem = processNamedValueList(currentTask, currentReport, dateFormat);
							if(nextItem != null)
								strBuf.append(nextItem);
						}
					}
					// Close off the item
					strBuf.append("</ul>");
					strBuf.append("</li>");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Message.out(Message.ERROR, "ReportTreeServlet - getReportResults() - Error retrieving task list.");
			// Make the buffer empty
			strBuf.setLength(0);
			// Error message
			strBuf.append("<html><head>");
			strBuf.append("<script language=\"javascript\" src=\"js/reportselection.js\"></script>");
			strBuf.append("</head>");
			strBuf.append("<body onload=\"copy_report_results(document.body.innerHTML, '" + escapeJavaScript(taskId) + "');\">");
			strBuf.append("<div class=\"error\">Error retrieving task list</div>");
			strBuf.append("</body></html>");
			return strBuf.toString();
		}

		strBuf.append("</body></html>");

		return strBuf.toString();
	}

	/**
	* method to get the task list of a dated folder for generated reports
	*
	*/

	public String getGeneratedReportTreeDocument(HttpSession session,
			ReportTreeServiceRequestHandler reportTreeSRHandler,
			String elementId, String timeInMillis, UserDetails ud) throws ReportTreeServiceException {
		StringBuffer treeDoc = new StringBuffer();
		GeneratedFolderUtil generatedFolderUtil = new GeneratedFolderUtil();
		//ArrayList for setting in session;
		ArrayList generateFolderList = new ArrayList();
		String reportResultsXML = null;

		// This is for Date formatting
		SimpleDateFormat dateFormat;

		Date startDate;
		Date endDate;

		//get hashMap of dates from this method
		HashMap datesMap = getDateInterval(elementId,timeInMillis);
		startDate = (Date)datesMap.get("startDate");
		endDate = (Date)datesMap.get("endDate");


		try {
			GeneratedFolderInfo generatedFolderInfo = (GeneratedFolderInfo)session.getAttribute("generatedFolderInfo");

			String[] reportIdsWithVersions = generatedFolderUtil.processReportIdsForUser(generatedFolderInfo.getXmlForReportIds());

			reportResultsXML = reportTreeSRHandler.getGeneratedReportResults(reportIdsWithVersions,
					startDate, endDate, ud);
			Message.out(Message.INFO, "ReportTreeServlet - getGeneratedReportTreeDocument() - XML returned: [" + reportResultsXML + "]");
			dateFormat = new SimpleDateFormat(Util.getValue("date-format", "dd/MM/yyyy") + " HH:mm");

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
			Document xmlDoc = docBuilder.parse( new InputSource( new StringReader(reportResultsXML)));

			// Generate the results page from it.
			treeDoc.append("<html><head>");
			treeDoc.append("<script language=\"javascript\" src=\"js/reportselection.js\"></script>");
			treeDoc.append("</head>");
			treeDoc.append("<body onload=\"copy_report_results(document.body.innerHTML, '" + escapeJavaScript(elementId) + "');\">");

			NodeList taskList = xmlDoc.getElementsByTagName("task");
			for(int i=0; i < taskList.getLength() ; i++) {
				Element currentTaskNode = (Element)taskList.item(i);
				NodeList genRepRefList = currentTaskNode.getElementsByTagName("generated-report-ref");
				for(int j=0; j<genRepRefList.getLength() ; j++) {
					Element currentGenRepRef = (Element)genRepRefList.item(j);
					String taskId = currentGenRepRef.getAttribute("task-id");
					String generationType = currentTaskNode.getAttribute("generation-type");

					//generate a list of taskIds that can be shown on reporttreeservlet
					generateFolderList.add(elementId + ":" + taskId + ":" + generationType); // this is to be set inside the session
					// gather process the information inside the generation element

					String processGenElement = processNamedValueListForGenerated(currentGenRepRef, dateFormat, currentTaskNode);

					if (processGenElement != null)
						treeDoc.append(processGenElement);
				}
				// set the values in the session here
				generatedFolderInfo.setTaskListForDatedFolder(generateFolderList);
				session.setAttribute("generatedFolderInfo", generatedFolderInfo);
			}
		} catch (Exception e) {
			Message.out(Message.ERROR, "ReportTreeServlet - getGeneratedReportTreeDocument() - Problem retrieving the report results xml.");
			e.printStackTrace();
			treeDoc.setLength(0);
			treeDoc.append("<html><head>");
			treeDoc.append("<script language=\"javascript\" src=\"js/reportselection.js\"></script>");
			treeDoc.append("</head>");
			treeDoc.append("<body onload=\"copy_report_results(document.body.innerHTML, '" + escapeJavaScript(elementId) + "');\">");
			treeDoc.append("<div class=\"error\">Error retrieving task list</div>");
			treeDoc.append("</body></html>");
		}

		return treeDoc.toString();
	}

	/**
	* method to build the list item of a generated report task
	*
	*/

	private String processNamedValueListForGenerated(Element genRepRef, SimpleDateFormat dateFormat, Element parentNodeName) {
		NodeList namedValueLists = genRepRef.getElementsByTagName("namedvaluelist");
		StringBuffer strBuf = new StringBuffer();

		StringBuffer strLink = new StringBuffer();



		String taskId = genRepRef.getAttribute("task-id");
		String genStoreId = genRepRef.getAttribute("generated-report-store-id");
		String reportId = genRepRef.getAttribute("report-def-id");
		String versionId = genRepRef.getAttribute("report-def-version-id");
		String dateEntered = genRepRef.getAttribute("date-entered");
		String reportLabel = parentNodeName.getAttribute("label");
		String generationType = parentNodeName.getAttribute("generation-type");
		String taskRunStatus = parentNodeName.getAttribute("run-status");

		if (namedValueLists.getLength() > 0) {
			if (taskId == null || taskId.equals("")) {
				Message.out(Message.INFO, "ReportTreeServlet - processNamedValueListForGenerated() - Missing task ID.");
				return null;
			}

			if(genStoreId == null || genStoreId.equals("")){
				Message.out(Message.INFO, "ReportTreeServlet - processNamedValueListForGenerated() - Missing reportStore ID.");
				return null;
			}

			if (reportId == null || reportId.equals("")) {
				Message.out(Message.INFO, "ReportTreeServlet - processNamedValueListForGenerated() - Missing report ID.");
				return null;
			}

			if (versionId == null || versionId.equals("")) {
				Message.out(Message.INFO, "ReportTreeServlet - processNamedValueListForGenerated() - Missing version ID.");
				return null;
			}

			NodeList namedValues = ((Element)namedValueLists.item(0)).getElementsByTagName("namedvalue");
			if (namedValues.getLength() > 0) {
				for (int k=0; k<namedValues.getLength(); k++) {
					Element nextValue = (Element)namedValues.item(k);
					Element labelElement = null;
					Element valueElement = null;
					Element typeElement = null;

					NodeList nodeList = nextValue.getElementsByTagName("label");
					if (nodeList.getLength() > 0)
						labelElement = (Element)nodeList.item(0);

					nodeList = nextValue.getElementsByTagName("value");
					if (nodeList.getLength() > 0)
						valueElement = (Element)nodeList.item(0);

					nodeList = nextValue.getElementsByTagName("type");
					if (nodeList.getLength() > 0)
						typeElement = (Element)nodeList.item(0);

					String label = getChildTextString(labelElement, "[No label]");
					String type = getChildTextString(typeElement, "");
					String value = getChildTextString(valueElement, "[No value]");
					if (Integer.parseInt(type) == NVList.Value.DATE_TYPE)
						value = dateFormat.format(new Date(Long.parseLong(value)*1000));

					strLink.append(label + " " + value + " ");
				}
			} else {
				// no named values found with this element
				// So use element details
				strLink.append(createGeneratedLinkText(dateEntered, dateFormat, reportLabel, reportId));
			}
		}else {
			// no named values found with this element
			// So use element details
			strLink.append(createGeneratedLinkText(dateEntered, dateFormat, reportLabel, reportId));
		}
		String strLinkText = strLink.toString();

		strBuf.append("<li class=\"listnode\"><img align=\"middle\" src=\"images/taskicon.gif\" class=\"tasknode\">");
		strBuf.append("<a class=\"tasklist\" href=\"javascript:open_generated_report('" + escapeJavaScript(strLinkText) + "', '" + taskId
				+ "', '" + genStoreId + "', '" + reportId + "', '" + versionId + "');\">");
		strBuf.append(escapeHtml(strLinkText));
		//append the remove action button for each of the generated reports
		strBuf.append("</a>&nbsp;&nbsp;");
		if ( 	GENERATED_TASK_TYPE.equalsIgnoreCase(generationType)) {
			// remove button only
			strBuf.append("<img src=\"images/removetaskicon.gif\" onclick=\"removereport("+
					taskId + ",'"+ generationType +"'," +
					"this,'" + escapeJavaScript(reportLabel) +
					"');\" class=\"taskremove\" align=\"middle\" alt=\"remove\">");
		} else {
			if ( OFFLINE_TASK_TYPE.equalsIgnoreCase(generationType)) {
				// remove button for offline which can be running or finished
				strBuf.append("<img src=\"images/removetaskicon.gif\" onclick=\"removereport("+
						taskId + ",'"+ generationType +"'," +
						"this,'" + escapeJavaScript(reportLabel) + "','" + taskRunStatus +
						"');\" class=\"taskremove\" align=\"middle\" alt=\"remove\">");
			}
		}
		strBuf.append("</li>");

		return strBuf.toString();
	}
	/**
	* method to build the link text of a generated report task
	*
	*/
	private String createGeneratedLinkText(String dateEntered, SimpleDateFormat dateFormat, String reportName, String reportId) {
		StringBuffer strBuf = new StringBuffer();
		long timeInMills = Long.parseLong(dateEntered);
		Date theDate = new Date(timeInMills);
		strBuf.append(reportName);strBuf.append("-");strBuf.append(reportId);strBuf.append("-");
		strBuf.append(dateFormat.format(theDate));
		return strBuf.toString();
	}

	/**
	* method to build the link text of a scheduled report task
	*
	*/

	private String createScheduledLinkText(String dateEntered, SimpleDateFormat dateFormat) {
		StringBuffer strBuf = new StringBuffer();
		long timeInMills = Long.parseLong(dateEntered);
		Date theDate = new Date(timeInMills);
		strBuf.append("Submitted: ");
		strBuf.append(dateFormat.format(theDate));
		return strBuf.toString();
	}

	/**
	* method to get the element value 
	*
	*/

	private String getChildTextString(Element e, String defaultValue)  {
		if (e == null) return defaultValue;
		Node node = e.getFirstChild();
		if (node == null) return defaultValue;
		switch (node.getNodeType()) {
		case Node.ELEMENT_NODE :
			return defaultValue;
		case Node.TEXT_NODE :
			return node.getNodeValue();
		default :
			return defaultValue;
		}
	}

	/**
	* method to group the tasks by type and label, and each group by date
	*
	*/

	private HashMap groupTasks(NodeList taskList) {
		HashMap taskMap = new HashMap();
		for (int i=0; i<taskList.getLength(); i++) {
			Element currentTask = (Element)taskList.item(i);
			String taskType = currentTask.getAttribute("generation-type");
			String taskLabel = currentTask.getAttribute("label");
			TaskKey taskKey = new TaskKey(taskType, taskLabel);

			HashMap dateMap = (HashMap)taskMap.get(taskKey);
			if (dateMap == null) {
				dateMap = new HashMap();
				taskMap.put(taskKey, dateMap);
			}
			dateMap.put(new Long(currentTask.getAttribute("date-entered")), currentTask);

		}

		return taskMap;
	}

	/**
	* method to process namedVale list for reports
	*
	*/

	private String processNamedValueList(Element namedValueList, Element gRef, SimpleDateFormat dateFormat) {
		NodeList namedValueLists = gRef.getElementsByTagName("namedvaluelist");
		StringBuffer strBuf = new StringBuffer();


		StringBuffer strLink = new StringBuffer();

		String taskId = gRef.getAttribute("task-id");
		String genStoreId = gRef.getAttribute("generated-report-store-id");
		String reportId = gRef.getAttribute("report-def-id");
		String versionId = gRef.getAttribute("report-def-version-id");
		String dateEntered = gRef.getAttribute("date-entered");

		if (namedValueLists.getLength() > 0) {
			if (taskId == null || taskId.equals("")) {
				Message.out(Message.INFO, "ReportTreeServlet - processNamedValueList() - Missing task ID.");
				return null;
			}
			if(genStoreId == null || genStoreId.equals("")) {
				Message.out(Message.INFO, "ReportTreeServlet - processNamedValueList() - Missing task ID.");
				return null;
			}
			if (reportId == null || reportId.equals("")) {
				Message.out(Message.INFO, "ReportTreeServlet - processNamedValueList() - Missing report ID.");
				return null;
			}

			if (versionId == null || versionId.equals("")) {
				Message.out(Message.INFO, "ReportTreeServlet - processNamedValueList() - Missing version ID.");
				return null;
			}

			NodeList namedValues = ((Element)namedValueLists.item(0)).getElementsByTagName("namedvalue");
			if (namedValues.getLength() > 0) {
				for (int k=0; k<namedValues.getLength(); k++) {
					Element nextValue = (Element)namedValues.item(k);
					Element labelElement = null;
					Element valueElement = null;
					Element typeElement = null;

					NodeList nodeList = nextValue.getElementsByTagName("label");
					if (nodeList.getLength() > 0)
						labelElement = (Element)nodeList.item(0);

					nodeList = nextValue.getElementsByTagName("value");
					if (nodeList.getLength() > 0)
						valueElement = (Element)nodeList.item(0);

					nodeList = nextValue.getElementsByTagName("type");
					if (nodeList.getLength() > 0)
						typeElement = (Element)nodeList.item(0);

					String label = getChildTextString(labelElement, "[No label]");
					String type = getChildTextString(typeElement, "");
					String value = getChildTextString(valueElement, "[No value]");
					if (Integer.parseInt(type) == NVList.Value.DATE_TYPE)
						value = dateFormat.format(new Date(Long.parseLong(value)*1000));

					strLink.append(label + " " + value + " ");
				}
			} else {
				// no named values found with this element
				// So use element details
				strLink.append(createScheduledLinkText(dateEntered, dateFormat));
			}
		}else {
			// no named values found with this element
			// So use element details
			strLink.append(createScheduledLinkText(dateEntered, dateFormat));
		}

		String strLinkText = strLink.toString();


		strBuf.append("<li class=\"listnode\"><img align=\"middle\" src=\"images/taskicon.gif\" class=\"tasknode\">");
		strBuf.append("<a class=\"tasklist\" href=\"javascript:open_generated_report('" + escapeJavaScript(strLinkText) + "', '" + taskId
				+ "', '" + genStoreId + "', '" + reportId + "', '" + versionId + "');\">");
		strBuf.append(escapeHtml(strLinkText));
		// only output the remove task ability for submitted task - non scheduled tasks
		// for scheduled tasks just change the closing tag
		if (SCHEDULED_TASK_TYPE.equals( namedValueList.getAttribute("generation-type")) ) {
			strBuf.append("</a>");
		} else { // all other types except scheduled

			strBuf.append("</a>&nbsp;&nbsp;");
			strBuf.append("<img src=\"images/removetaskicon.gif\" onclick=\"removereport("+
					namedValueList.getAttribute("task-id") +",'"+  namedValueList.getAttribute("generation-type") +"'," + 
					"this,'" + escapeJavaScript(namedValueList.getAttribute("label")) + "','" + namedValueList.getAttribute("run-status") + 
			"');\" class=\"taskremove\" align=\"middle\" alt=\"remove\">");

		}
		// close the item
		strBuf.append("</li>");

		return strBuf.toString();
	}

	/**
	* method to get the interval of dates based on number of days
	*
	*/

	private HashMap getDateInterval(String date, String timeInMillis) {
		HashMap dates = new HashMap();
		Date startDate;
		Date endDate;
		// timeInMillis can be used to set the time value of the calendar
		Calendar calendarInstance = Calendar.getInstance();
		long timeInMillisForDate = Long.parseLong(timeInMillis.trim());
		calendarInstance.setTime(new Date(timeInMillisForDate));

		if (date.equalsIgnoreCase("Last Week")) {
			startDate = getDate(calendarInstance, 7);
			// getDate changes the calendar, so reset it
			calendarInstance.setTime(new Date(timeInMillisForDate));
			endDate = getDate(calendarInstance, 0);
			dates.put("startDate", startDate);
			dates.put("endDate", endDate);
		} else if (date.equalsIgnoreCase("2 Weeks Ago")) {
			startDate = getDate(calendarInstance, 21);
			// getDate changes the calendar, so reset it
			calendarInstance.setTime(new Date(timeInMillisForDate));
			endDate = getDate(calendarInstance, 7);
			dates.put("startDate", startDate);
			dates.put("endDate", endDate);
		} else if (date.equalsIgnoreCase("1 Month Ago")) {
			// the interval spans the days of the month before the date 21 days ago
			Calendar cal = Calendar.getInstance(); //get instance of calendar
			cal.setTime(calendarInstance.getTime());
			cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 21);
			cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1);
			int totalDaysInMonth = 21 + cal.getActualMaximum(Calendar.DAY_OF_MONTH);
			startDate = getDate(calendarInstance, totalDaysInMonth);
			// getDate changes the calendar, so reset it
			calendarInstance.setTime(new Date(timeInMillisForDate));
			endDate = getDate(calendarInstance, 21);
			dates.put("startDate", startDate);
			dates.put("endDate", endDate);
		} else if (date.equalsIgnoreCase("Older than 1 Month")) {
			Calendar cal = Calendar.getInstance(); //get instance of calendar
			cal.setTime(calendarInstance.getTime());
			cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 21);
			cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1);
			int currentMonthLimit = 21 + cal.getActualMaximum(Calendar.DAY_OF_MONTH);
			calendarInstance.set(Calendar.YEAR, calendarInstance.get(Calendar.YEAR) - 5); //go back 5 years
			startDate = getDate(calendarInstance, currentMonthLimit);
			// getDate changes the calendar, so reset it
			calendarInstance.setTime(new Date(timeInMillisForDate));
			endDate = getDate(calendarInstance, currentMonthLimit);
			dates.put("startDate", startDate);
			dates.put("endDate", endDate);
		} else {
			startDate = getDate(calendarInstance, 0);
			// change the calendar instance to set the hour to midnight
			calendarInstance.set(Calendar.HOUR_OF_DAY, 24);
			endDate = calendarInstance.getTime();
			dates.put("startDate", startDate);
			dates.put("endDate", endDate);
		}
		return dates;
	}

	/**
	* method to get the date based on number of days from current date
	*
	*/

	private Date getDate(Calendar calendar, int daysToDecrese) {

		// clear the hour, minute and second components
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		// decrese the date with days that needs to be decreased
		calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) - daysToDecrese));
		return calendar.getTime();
	}

	/**
	* method to encode a value for a quoted JavaScript string inside an HTML attribute
	*
	*/

	private static String escapeJavaScript(String value) {
		String s = String.valueOf(value);
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if ((c < 128 && Character.isLetterOrDigit(c)) || c == ' ' || c == ':' || c == '-' || c == '_' || c == '.') {
				buf.append(c);
			} else {
				String hex = Integer.toHexString(c);
				buf.append("\\u");
				for (int p = hex.length(); p < 4; p++)
					buf.append('0');
				buf.append(hex);
			}
		}
		return buf.toString();
	}

	/**
	* method to encode a value for HTML text or a quoted HTML attribute
	*
	*/

	private static String escapeHtml(String value) {
		String s = String.valueOf(value);
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': buf.append("&amp;"); break;
			case '<': buf.append("&lt;"); break;
			case '>': buf.append("&gt;"); break;
			case '"': buf.append("&quot;"); break;
			case '\'': buf.append("&#39;"); break;
			default: buf.append(c);
			}
		}
		return buf.toString();
	}

	public void destroy() {
	}

	/**
	* method to remove all the Tasks from the reportLabel label
	*
	*/

	public void removeAllTasks(HttpSession session,
			ReportTreeServiceRequestHandler reportTreeServiceRequestHandler,
			String repId, String reportLabel,
			UserDetails ud) throws Exception {

		Message.out(Message.INFO, "ReportTreeServlet.removeAllTasks( " + session + ", " + reportTreeServiceRequestHandler + ", " + repId + ", " + reportLabel + ", " + ud + ")");

		Document xmlDoc = null;
		String strReportResults = reportTreeServiceRequestHandler.getReportResults(repId, -1, ud);

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
		xmlDoc = docBuilder.parse( new InputSource( new StringReader(strReportResults)));

		NodeList taskList = xmlDoc.getElementsByTagName("task");

		for (int i=0; i<taskList.getLength(); i++) {
			Element f = (Element)taskList.item(i);
			String taskLabel = f.getAttribute("label");

			if (reportLabel.equals(Util.getValue(GENERATED_DEFAULT_FOLDER_LABEL_PROPERTY, GENERATED_DEFAULT_FOLDER_LABEL_DEFAULT_VALUE))
					&& (taskLabel == null || taskLabel.length() == 0)) {
				removeTask(f.getAttribute("task-id"), f.getAttribute("generation-type"), ud);
			} else {
				if (reportLabel.equals(taskLabel)) {
					removeTask(f.getAttribute("task-id"), f.getAttribute("generation-type"), ud);
				}
			}
		}
	}

	/**
	* method to remove all the Tasks from the folder
	*
	*/

	public void removeAllTasksFromGeneratedFolder(HttpSession session, String reportLabel, UserDetails ud) throws Exception {
		GeneratedFolderInfo generatedFolderInfo = (GeneratedFolderInfo)session.getAttribute("generatedFolderInfo");
		ArrayList tasksToRemove = generatedFolderInfo.getTaskListForDatedFolder();

		for (int i=0; i < tasksToRemove.size();i++){
			String rId = (String)tasksToRemove.get(i);
			// split the entry into folder, task id and generation type
			String gFolderDate = rId.substring(0, rId.indexOf(":"));
			String theTaskId = rId.substring(rId.indexOf(":")+1,rId.lastIndexOf(":"));
			String generationType = rId.substring(rId.lastIndexOf(":")+1, rId.length());
			if(reportLabel.equalsIgnoreCase(gFolderDate)) {
				try {
					removeTask(theTaskId, generationType, ud);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	* method to remove a task based on type
	*
	*/

	public void removeTask(String taskId, String generationType, UserDetails ud) throws Exception {
		ReportServerRequestHandler reportServerRequestHandler = BeanLocator.getReportServerRequestHandler();

		if(GENERATED_TASK_TYPE.equalsIgnoreCase(generationType) 
				|| OFFLINE_TASK_TYPE.equalsIgnoreCase(generationType)
				|| SCHEDULED_REMOVE_TASK_TYPE.equalsIgnoreCase(generationType)) {
			reportServerRequestHandler.removeTaskResults(new Integer(taskId), ud);
		}	else if(SCHEDULED_STOP_TASK_TYPE.equalsIgnoreCase(generationType)) {
			reportServerRequestHandler.startToStopTask(new Integer(taskId), ud);
		} 
	}

	/**
	* hashcode and comparator methods to generate a unique hash code and compare objects
	*
	*/

	private class TaskKey implements Comparable {
		private String type = null;
		private String label = null;

		public TaskKey(String _type, String _label) {
			type = _type;
			label = _label;
		}

		public String getType() {
			return type;
		}

		public String getLabel() {return label;}

		public int hashCode(){
			if (SCHEDULED_TASK_TYPE.equals(type))
				return super.hashCode();
			return toString().hashCode();
		}

		public int compareTo(Object obj) {
			if(label == null || label.length() == 0)
				return 1; // for the global generated which is null
			else if(((TaskKey)obj).getLabel() == null || ((TaskKey)obj).getLabel().length() == 0)
				return -1; // for the global generated which is null
			else
				return label.compareTo(((TaskKey)obj).getLabel());
		}

		public boolean equals(Object obj){
			if ((obj instanceof TaskKey) && (!SCHEDULED_TASK_TYPE.equals(type))) {
				if (((TaskKey)obj).toString().equals(toString())) {
					return true;
				}
			}
			return false;
		}

		public String toString() {
			return type + "." + label;
		}
	}
}
