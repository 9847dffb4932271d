/*
 * Serves export requests for reports kept in the HTTP session under a session report key. A GET,
 * once validUser accepts the caller, writes one HTML dialog chosen by the action parameter; most
 * dialogs hold a form that posts back to Export with a hidden posttype matching that action. A
 * POST finds the SessionReport by sessionreportkey and hands it to mail, bulk CSV, formatted CSV
 * or word-processor export, and each of these writes its page or file straight to the response.
 * Two static helpers escape request and report values before they are placed in the generated
 * markup or script.
 */
package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.BulkCSVProcessor;
import com.renlalio.metrica.reporting.uiweb.util.CSVUtil;
import com.renlalio.metrica.reporting.uiweb.util.GetUserSummaries;
import com.renlalio.metrica.reporting.uiweb.util.MailProcessing;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.SessionReport;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.reporting.uiweb.util.WordProcessor;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportRenderer;
import com.renlalio.metrica.reporting.uiweb.util.servlet.SessionReportUtil;
import com.renlalio.metrica.security.service.util.UserSummaryData;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This servlet handles exporting of reports to various formats.
 * 
 * Export offers doGet and doPost methods.  The doPost method will export the report
 * to the format required.  doGet Can be used for generating the dialogs used by 
 * certain export types.
 */
public class ExportServlet extends PresentationServlet {

    private WebUserDetails webUser;

    private static final String STATUS_REPLACE_STRING = "$$STATUS$$";

    private static final String TRANSLATOR_MESSAGE_PREFIX = "sec_gui";

    /**
     * The required method for initalizing the servlet.
     * 
     * @param	sc	The ServletConfig class is passed to init
     */
    public void init(ServletConfig sc) throws ServletException {
	// Only delegates to the parent init, so whatever setup PresentationServlet performs also runs
	// for this servlet.
	super.init(sc);
    }

    /**
     * The GET method is used for generating the dialogs for the various 
     * export types.
     * 
     * @param	req 	HTTP Servlet Request must contain an export action 
     *                      to be performed.
     * @param	res	HTTP Servlet Response is passed back to the client
     */
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException{

	Message.out(Message.DEBUG, "ExportServlet - doGet() - Start");

	// Content type and the no-cache headers are set before the writer is taken and before any
	// output, because headers can no longer change once the response is committed; no-cache and
	// Expires -1 stop the browser from reusing a stale dialog.
	res.setContentType("text/html");
	res.setHeader("Cache-Control", "no-cache"); 
	res.setHeader("Expires", "-1");
	PrintWriter out = res.getWriter();

	// Passing true creates a session if the caller has none, so validUser is handed a non-null
	// session.
	HttpSession session = req.getSession(true);

	String exportAction = req.getParameter("action");

	// When validUser returns false, doGet returns at once, before any dialog is written and
	// without the flush and close at the end.
	if (!validUser(out,session,req,res, null, true)) return;

	// An action that matches none of these branches writes nothing, so the client gets an empty
	// text/html body.
	if (exportAction.equals("email")){
	    Message.out(Message.DEBUG, "ExportServlet - doGet() - Generating email dialog");
	    generateEmailDialog(out, req);
	}
	else if (exportAction.equals("bulkcsv")){
	    Message.out(Message.DEBUG, "ExportServlet - doGet() - Processing Bulk CSV Request");
	    generateBulkCSVDialog(out);
		
	}
	else if (exportAction.equals("formattedcsv")){
	    Message.out(Message.DEBUG, "ExportServlet - doGet() - Processing Formatted CSV Request");
	    generateFormattedCSVDialog(out, req);
		
	}	
	else if( exportAction.equals("userdetails") ){
	    Message.out(Message.DEBUG, "ExportServlet - doGet() - Getting User Details");
	    generateUserDetailsDialog(out, req);
	}
	else if (exportAction.equals("msword")){
	    Message.out(Message.DEBUG, "ExportServlet - doGet() - Getting Word Request");
	    generateWordDialog(out, req);
	}
				 
	// Flushing and then closing the writer sends everything the dialog method printed and
	// completes the response.
	out.flush();
	out.close();

	Message.out(Message.DEBUG, "ExportServlet - doGet() - End");

}

    /**
     * Depending on the posttype parameter the doPost method denotes the type
     * of data to be exported.
     * 
     * @param	req 	HTTP Servlet Request will contain a session report key to pull 
     *                  the data out of the session.
     * @param	res	HTTP Servlet Response is passed back to the client
     */
    public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {

	// posttype selects the exporter below; each dialog's form supplies it as a hidden field that
	// matches the GET action which produced the dialog.
	String posttype = req.getParameter("posttype");

	Message.out(Message.DEBUG, "ExportServlet - doPost() - Start");

	res.getWriter();
	SessionReport sessionReport =  null;

	String sessionReportKey = req.getParameter("sessionreportkey");
		
	// A null or empty key, or a key with no report stored under it, ends the request with only an
	// error log; nothing is written to the response in either case.
	if (sessionReportKey != null && !sessionReportKey.equals("")){

	    sessionReport = SessionReportUtil.getSessionReportFromSession(req.getSession(true),sessionReportKey);

	    if (sessionReport != null){
		// Only the email path receives the report found here; the other three process methods read
		// sessionreportkey again and repeat the session lookup themselves. A posttype that matches
		// no branch does nothing.
		if (posttype.equals("email")) new MailProcessing(req,res,sessionReport).process();
		else if (posttype.equals("bulkcsv")) processBulkCSVRequest(req,res);
		else if (posttype.equals("formattedcsv")) processFormattedCSVRequest(req,res);
		else if (posttype.equals("msword")) processWordRequest(req,res);
	    }
	    else{
		Message.out(Message.ERROR, "ExportServlet - Session report not found.  Report must be regenerated.");
	    }
	}
	else{
	    Message.out(Message.ERROR, "ExportServlet - Session report key not found.  Unable to retrieve session report to fulfil export request.");
	}

	Message.out(Message.DEBUG, "ExportServlet - doPost() - End");
		
    }

    private void processWordRequest(HttpServletRequest req, HttpServletResponse res){

	Message.out(Message.DEBUG, "processWordRequest - Start");

	// Timing starts before the lookup and finished is called at the end even when the key or
	// report is missing, so skipped requests are timed as well.
	TimingWrapper tw= new TimingWrapper("render response xml for Copy and Paste to Word/Excel");

	String sessionReportKey = req.getParameter("sessionreportkey");

	if (sessionReportKey != null && !sessionReportKey.equals("")){

	    SessionReport sessionReport = SessionReportUtil.getSessionReportFromSession(req.getSession(true),sessionReportKey);

	    if (sessionReport != null){

		Message.out(Message.INFO, "Export Servlet - Calling WordProcessing() ");

		PrintWriter out = null;	
		try{
		    res.setContentType("text/html");
		    // The response writer is wrapped in a new PrintWriter, and WordProcessor is given this
		    // writer together with the raw request and response.
		    out = new PrintWriter(res.getWriter());
		}
		catch(IOException ioe){
		    Message.out(Message.ERROR, "Error setting content type for Word output");
		    ioe.printStackTrace();
		}
				
		new WordProcessor(out,req,res,sessionReport).process();
		Message.out(Message.INFO, "Export Servlet - Exiting WordProcessing() ");		
	
	    }	
			
	}
	tw.finished();

	Message.out(Message.DEBUG, "processWordRequest - End");
    }

    private void processBulkCSVRequest(HttpServletRequest req, HttpServletResponse res){

	Message.out(Message.DEBUG, "processBulkCSVRequest - Start");

	String sessionReportKey = req.getParameter("sessionreportkey");
	ReportResultSet[] rrs = null;
        String reportID = null;
        ParameterDetailsSet pds = null;
	SessionReport sessionReport = null;
		
	// Both the key check and the lookup must pass for any output; otherwise the method only logs
	// its end and the response stays empty.
	if (sessionReportKey != null && !sessionReportKey.equals("")){
	    sessionReport = SessionReportUtil.getSessionReportFromSession(req.getSession(true),sessionReportKey);
	    
	    if (sessionReport != null){
		
		Message.out(Message.INFO, "Export Servlet - Calling BulkCSVProcessor() ");
		
		PrintWriter out = null;	
		try{
		    // text/csv with an inline Content-disposition names the download after the report,
		    // using the file name CSVUtil.getCSVFileName builds from the report id. The headers
		    // come before getWriter and before any CSV text, since they cannot change once output
		    // is committed.
		    res.setContentType("text/csv");
		    res.setHeader("Cache-Control", "no-cache"); 
		    res.setHeader("Expires", "-1");
		    res.addHeader("Content-disposition","inline;filename=" + CSVUtil.getCSVFileName(sessionReport.getReportId()));		
		    out = new PrintWriter(res.getWriter());
		    
		}
		catch(IOException ioe){
		    Message.out(Message.ERROR, "Error setting content type for Bulk CSV output");
		    ioe.printStackTrace();
		}
		
		// The result sets, report id and parameter set all come from the session copy of the
		// report; the cast requires getParameterSet to hold a ParameterDetailsSet, otherwise a
		// ClassCastException is thrown.
		rrs = sessionReport.getReportResultSets();
                reportID = sessionReport.getReportId();
                pds = (ParameterDetailsSet)sessionReport.getParameterSet();
		new BulkCSVProcessor(out,rrs,reportID,pds).process();
		Message.out(Message.INFO, "Export Servlet - Exiting BulkCSVProcessor() ");		
	    }	
	}

	Message.out(Message.DEBUG, "processBulkCSVRequest - End");
    }
	
    private void processFormattedCSVRequest(HttpServletRequest req, HttpServletResponse res){

	Message.out(Message.DEBUG, "processFormattedCSVRequest - Start");

	String sessionReportKey = req.getParameter("sessionreportkey");
	SessionReport sessionReport = null;	
	boolean removeReportHeaders = false;
		
	if (sessionReportKey != null && !sessionReportKey.equals("")){

	    Message.out(Message.INFO, "Export Servlet - Calling FormattedCSVProcessor() ");
	
	    sessionReport = SessionReportUtil.getSessionReportFromSession(req.getSession(true),sessionReportKey);

	    // The renderer stored with the report does the formatting; this method only reads the
	    // header option, prepares the response and passes the report's pieces along.
	    ReportRenderer renderer = sessionReport.getReportRenderer();
						
	    // option "1" asks for the report headers to be left out
	    String[] options = req.getParameterValues("CSVOPTION");
	    // The checkbox sends CSVOPTION=1 only when ticked; unticked, the parameter is absent,
	    // options is null and the flag stays false. For example, values {"2","1"} give true and
	    // {"2"} gives false.
	    if( options != null && options.length != 0 ){
		removeReportHeaders = Arrays.asList(options).contains("1");
	    }
	    // The flag is printed to standard output only when it is true.
	    if( removeReportHeaders ) System.out.println("removeReportHeaders = " + removeReportHeaders);
		 		
	    PrintWriter out = null;	
	    try{
		// The same headers and file name as the bulk export are used, so both CSV kinds download
		// under the name CSVUtil builds from the report id.
		res.setContentType("text/csv");
		res.setHeader("Cache-Control", "no-cache"); 
		res.setHeader("Expires", "-1");
		res.addHeader("Content-disposition","inline;filename=" + CSVUtil.getCSVFileName(sessionReport.getReportId()));		
		out = new PrintWriter(res.getWriter());
		
	    }
	    catch(IOException ioe){
		Message.out(Message.ERROR, "Error setting content type for Bulk CSV output");
		ioe.printStackTrace();
	    }
			
	
	    // The renderer writes the whole CSV to out from the parameter set, result sets, title and
	    // current table sorting; with removeReportHeaders true it is asked to leave out the report
	    // headers.
	    renderer.generateFormattedCSV(	
					  out,
					  (ParameterDetailsSet)sessionReport.getParameterSet(),				    
					  sessionReport.getReportResultSets(),
					  sessionReport.getReportTitle(),
					  sessionReport.getTableSorting(),
					  removeReportHeaders);
			
	    Message.out(Message.INFO, "Export Servlet - Exiting FormattedCSVProcessor() ");
	}
	Message.out(Message.DEBUG, "processFormattedCSVRequest - End");
    }

    /**
     * Writes a waiting page whose body onload runs csvOnload and whose form posts back with
     * posttype bulkcsv. The sessionreportkey field is empty in this markup; if the form is posted
     * with it still empty, doPost only logs the missing key.
     */
    private void generateBulkCSVDialog(PrintWriter out){
	out.println("<html>");
	out.println("<head>");
	out.println("<title>Bulk CSV Processing Dialog</title>");
	out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/style.css\">");		
	out.println("<script language=\"javascript\" src=\"js/general.js\"></script>");		
	out.println("</head>");
	out.println("<body onload=\"csvOnload()\">");
	out.println("<form name=\"csv_dialog\" action=\"Export\" method=\"POST\"><div align=\"center\">");
	out.println("<input id=\"reportkey\" type=\"hidden\" name=\"sessionreportkey\" value=\"\">");
	out.println("<input type=\"hidden\" name=\"posttype\" value=\"bulkcsv\">");
	out.println("<div class=\"titlebar\" style=\"width: 193; height: 43\"><p align=\"left\">Generating Bulk CSV file</div>");
	out.println("<p align=\"center\"><font color=\"#000080\" size=\"1\" face=\"Verdana\"><b>The Bulk CSV File is currently being created.</b></font></p>");
	out.println("</form>");
	out.println("</body>");
	out.println("</html>");
    }

    /**
     * Writes a dialog asking whether to drop report headers; unlike the bulk, email and word
     * dialogs, it writes the request's key into the hidden field itself, escaped for a
     * double-quoted attribute.
     */
    private void generateFormattedCSVDialog(PrintWriter out, HttpServletRequest req){
	String sessionReportKey = req.getParameter("sessionreportkey");
	out.println("<html>");
	out.println("<head>");
	out.println("<title>Formatted CSV Processing Dialog</title>");
	out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/style.css\"/>");		
	out.println("<script type=\"text/javascript\" src=\"js/general.js\"></script>");		
        out.println("<script type=\"text/javascript\">");
        // waitCsvDialog swaps the prompt for the wait text and hides the option and the Continue
        // button. The label and the checkbox share the id includeheader; getElementById returns
        // the first of them, the label, and hiding it also hides the checkbox inside it.
        out.println("function waitCsvDialog(){");
        out.println("document.getElementById(\"mess\").style.display = \"none\";");
        out.println("document.getElementById(\"wait\").style.display = \"inline\";");
        out.println("document.getElementById(\"includeheader\").style.display = \"none\";");
        out.println("document.getElementById(\"submit\").style.display = \"none\";");
      	out.println("}");
        out.println("</script>"); 
        out.println("<style type=\"text/css\">");
        out.println("body{font-family:Verdana, Arial, Helvetica, sans-serif; color:#000066;}");
      	out.println("fieldset{width:100%;border-style:none;border:hidden;}");
        out.println(".titlebar{position:relative; left:110px; color:#000066; font-size:10px;}");
        out.println("#mess{color:#000066; font:bold; font-size:10px; text-align:center;}");
        out.println("#wait{display:none; color:#000066; font:bold; font-size:10px; text-align:center;}");
        out.println("label{color:#293d6b;font-size:10px;display:block;height:2em;padding:10px,3px;text-align:left;}");
        out.println("input{margin-right:20px;float:right;clear:right;}");
        out.println("input:focus,input:hover{border:1px solid #293d6b;}");
        out.println("#submit{ background:none;background:url(images/buttons/button.gif) no-repeat; border:0;width:94px;height:18px;color:#293d6b;font-family:Arial, Helvetica, sans-serif;font-size:11px;position:relative;right:96px;}");
        out.println("#close{ background:none;background:url(images/buttons/button.gif) no-repeat; border:0;width:94px;height:18px;color:#293d6b;font-family:Arial, Helvetica, sans-serif;font-size:11px;position:relative;bottom:18px}");
        out.println("</style>"); 
	out.println("</head>");
	out.println("<body onLoad=\"window.focus();\">");
        out.println("<form name=\"csv_dialog\" action=\"Export\" method=\"POST\">");
        out.println("<fieldset>");
	out.println("<input id=\"reportkey\" type=\"hidden\" name=\"sessionreportkey\" value=\"" + escapeHtml(sessionReportKey) + "\" />");
        out.println("<input type=\"hidden\" name=\"posttype\" value=\"formattedcsv\" />");
        out.println("<div class=\"titlebar\">Formatted CSV File</div>");
	out.println("<div id=\"mess\">Please select an option below to continue processing the Formatted CSV File:</div>");
        out.println("<div id=\"wait\" style=\"width:100%\">Generating Formatted CSV file. <br />Please do not close this window until the CSV file has finished loading.<br /><br /><br /></div>");
	out.println("<label for=\"includeheader\" id=\"includeheader\">"); 	
        // The box starts ticked, so by default the form sends CSVOPTION=1 and the export leaves
        // out the report headers.
        out.println("<input id=\"includeheader\" type=\"checkbox\" checked=\"checked\" name=\"CSVOPTION\" value=\"1\" />");
        out.println("Remove Report Headers</label>");
        // Continue runs waitCsvDialog and then formattedCSVOnload before the form's normal submit.
        out.println("<input type=\"submit\" id=\"submit\" value=\"Continue\" onclick=\"waitCsvDialog();formattedCSVOnload();\" />");
        out.println("<input type=\"submit\" id=\"close\" value=\"Close\" onclick=\"window.close();\" />");
	out.println("</fieldset>");
        out.println("</form>");
        out.println("</body>");
        out.println("</html>");
    }

    /**
     * Writes the email dialog with a subject preset to the report title, a priority choice, a body
     * box and To, CC and BCC boxes. The report is looked up by the request key only to read that
     * title.
     */
    private void generateEmailDialog(PrintWriter out, HttpServletRequest req){

	String sessionReportKey = req.getParameter("sessionreportkey");
	SessionReport sessionReport = SessionReportUtil.getSessionReportFromSession(req.getSession(true),sessionReportKey);
	String reportTitle = sessionReport.getReportTitle();
	Message.out(Message.DEBUG, "Default Session Report Title = " + reportTitle);
		out.println("<html>");
		out.println("<head>");
		out.println("<title>Configure Email</title>");
		out.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">");
		out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/email.css\">");
		out.println("<script language=\"javascript\" src=\"js/general.js\"></script>");
		out.println("<script language=\"javascript\" src=\"js/mail.js\"></script>");
		out.println("<script language=\"javascript\" src=\"js/reportdisplay.js\"></script>");
		
		out.println("");	
		out.println("</head>");
		out.println("");
		out.println("<body bgcolor=\"#E6EAF0\" onhelp=\"openHelp('exportHelp',getReportHelp()); return false;\" onload=\"loadFrame()\" topmargin=\"10\" leftmargin=\"0\" >");
		out.println("<form name=\"email_dialog\" action=\"Export\" method=\"POST\"><div align=\"center\">");
		// This hidden key is written empty; the key reaches the page's script through the
		// processEmailOK argument further down instead.
		out.println("<input type=\"hidden\" name=\"sessionreportkey\" value=\"\">");
		out.println("<input type=\"hidden\" name=\"posttype\" value=\"email\">");
		out.println("<table bgcolor=\"#D8E0E8\" border=\"0\" cellpadding=\"10\" cellspacing=\"0\" width=\"520\">");
		out.println("    <tr>");
		out.println("        <td width=\"200\"><font face=\"arial\" size=\"2\">Email Subject:</font></td>");
		// The subject sits in a single-quoted attribute, which is why escapeHtml also encodes the
		// apostrophe. For example, Q1's Totals is written as Q1&#39;s Totals.
		out.println("        <td width=\"300\"><input type=\"text\" name=\"emailSubjectTextBox\" value='" + escapeHtml(reportTitle) + "' maxlength=\"255\" size=\"64\" >");
		out.println("    </tr>");
		out.println("\t <tr>");
		out.println("\t\t <td width=\"200\"> <font face=\"arial\" size=\"2\">Priority:</font></td>");
		out.println("\t\t <td width=\"180\" valign=\"top\" height=\"40\" align=\"left\">");
		out.println("\t\t \t<SELECT NAME=\"emailPriorityOption\">");
		out.println("\t\t\t\t<OPTION VALUE=\"High\">High");
		out.println("\t\t\t\t<OPTION VALUE=\"Medium\" SELECTED >Medium");
		out.println("\t\t\t\t<OPTION VALUE=\"Low\">Low");
		out.println("\t\t\t</SELECT>");
		out.println("\t\t </td>");
		out.println("\t  </tr>");
		out.println("\t <tr>");
		out.println("    <tr>");
		out.println("        <td width=\"200\"><font face=\"arial\" size=\"2\">Email Body:</font></td>");
		out.println("        <td width=\"300\" valign=\"top\" height=\"30\" align=\"center\">");
		out.println("        <textarea rows=\"3\" name=\"emailBodyTextBox\" cols=\"48\" wrap=\"off\" style=\"white-space:pre;\"></textarea></td>");
		out.println("    </tr>");
		out.println("</table>");

		out.println("<table bgcolor=\"#D8E0E8\" border=\"0\" width=\"520\" cellpadding=\"10\" cellspacing=\"0\" height=\"300\">");
		out.println("    <tr>");
		out.println("      <td width=\"240\" align=\"left\" height=\"17\" valign=\"bottom\">");
		out.println("        <font face=\"arial\" size=\"2\">Select from list:</font>");
		out.println("      </td>");
		out.println("        <td width=\"100\" align=\"center\" height=\"17\" valign=middle></td>");
		out.println("      <td width=\"180\" valign=\"bottom\" height=\"17\" align=\"left\">");
		out.println("        <font face=\"arial\" size=\"2\">Message Recipients:</font>");
		out.println("      </td>");
		out.println("    </tr>");
		out.println("    <tr>");
		out.println("    <td width=\"240\" align=\"center\" height=\"310\" valign=\"top\" rowspan=\"3\">");
		out.println("      <p align=\"left\">");
		// The name list is written with no options; this method adds none to it.
		out.println("        <select size=\"17\" style=\"width: 100%; height: 300\" name=\"NameSelectionMenu\" multiple onDblClick=processDoubleClick()>");

		out.println("        </select>");

		out.println("      </p>");
		out.println("    </td>");
		out.println("    <td width=\"100\" valign=\"top\" height=\"100\" align=\"center\"><input class=\"direction\" type=\"image\" title=\"Add address to To box\" border=\"0\" src=\"images/buttons/mailTo_button.png\" onclick=\"processTo(); return false\" width=\"94\" height=\"18\"></td>");
		out.println("    <td width=\"180\" valign=\"top\" height=\"100\" align=\"center\"><p><textarea rows=\"4\" name=\"mailToTextBox\" cols=\"20\" wrap=\"OFF\"></textarea></p></td>");
		out.println("    </tr>");
		out.println("    <tr>");
		out.println("      <td width=\"100\" valign=\"top\" height=\"100\" align=\"center\"><input class=\"direction\" type=\"image\" title=\"Add address to CC box\" border=\"0\" src=\"images/buttons/mailCc_button.png\" onclick=\"processCc(); return false\" width=\"94\" height=\"18\"></td>");
		out.println("      <td width=\"180\" valign=\"top\" height=\"100\" align=\"center\">");
		out.println("        <textarea rows=\"4\" name=\"mailCcTextBox\" cols=\"20\" wrap=\"OFF\"></textarea>");
		out.println("      </td>");
		out.println("    </tr>");
		out.println("    <tr>");
		out.println("      <td width=\"100\" valign=\"top\" height=\"100\" align=\"center\"><input class=\"direction\" type=\"image\" title=\"Add address to BCC box\" border=\"0\" src=\"images/buttons/mailBcc_button.png\" onclick=\"processBcc(); return false\" width=\"94\" height=\"18\">");
		out.println("      </td>");
		out.println("      <td width=\"180\" valign=\"top\" height=\"100\" align=\"center\">");
		out.println("      <textarea rows=\"4\" name=\"mailBccTextBox\" cols=\"20\" wrap=\"OFF\"></textarea></td>");
		out.println("    </tr>");		  
		out.println("  </table>");
		out.println("</div>");
		out.println("<div align=\"center\">");
		out.println("  <table bgcolor=\"#D8E0E8\" border=\"0\" cellpadding=\"10\" cellspacing=\"0\" width=\"520\">");
		out.println("  <tr>");
		out.println("      <td width=\"20%\"><input class=\"direction\" type=\"image\" src=\"images/buttons/properties_button.gif\" title=\"Properties Button\" onclick=\"showUserDetails(); return false;\" width=\"94\" height=\"18\" align=\"right\" name=\"I2\"></A></td>");
		out.println("      <td width=\"40%\">");
		// escapeJs reduces the key to letters, digits, hyphen, underscore, dot and backslash-u
		// escapes, so no character in it can end the single-quoted script string or the
		// double-quoted onclick attribute.
		out.println("      <p align=\"right\"><input class=\"direction\" type=\"image\" src=\"images/buttons/ok_button.gif\" title=\"OK Button\" onclick=\"processEmailOK('" + escapeJs(sessionReportKey) + "'); return false\" width=\"94\" height=\"18\" align=\"right\" name=\"I3\"></td>");
		out.println("      <center>"); 		
		out.println("      <td width=\"20%\"><input class=\"direction\" type=\"image\" src=\"images/buttons/cancel_button.gif\" title=\"Cancel Button\" onclick=\"window.close(); return false;\" width=\"94\" height=\"18\" align=\"right\" name=\"I2\"></td>");
		out.println("      <td width=\"20%\"><input class=\"direction\" type=\"image\" src=\"images/buttons/help_button.gif\" title=\"View Help\" onclick=\"openHelp('exportHelp',getReportHelp()); return false;\" width=\"94\" height=\"18\" align=\"right\" name=\"I1\"></td>");
		out.println("    </tr>");
		out.println("  </table>");
		out.println("    </center>");
		out.println("  </div>");
		out.println("</form>");
		out.println("<iframe name=\"LoadMailAddresses\" height=\"1\" width=\"1\" src=\"\">");
		out.println("</body>");
		out.println("</html>");
  	
    }
    
    /**
     * Writes a read-only view of one user's id, email address and extra information, found by
     * matching the username parameter against the user summaries.
     */
    private void generateUserDetailsDialog(PrintWriter out, HttpServletRequest req){
    
    // Creates the session if needed, so the later req.getSession() call returns that session
    // rather than null.
    req.getSession(true);
    
    // These empty defaults are what the dialog shows when no summary matches or the summaries
    // cannot be read.
    String userId = "";
    String userEmailAddress = "";
    String additionalUserInformation = "";
    
	// get the username parameter from the request
	String userName = req.getParameter("username");
	
	 // get all the users details to match against user name that was passed in
	GetUserSummaries userSummaries = new GetUserSummaries();
	
	Iterator usersIt = null;
	try{
    	// If fetching the summaries throws, the error is logged and usersIt stays null, so the
    	// loop below is skipped and the empty defaults are shown.
    	usersIt = userSummaries.getUserSummaries(req.getSession()).iterator();
   	}
   	catch(Exception e){
   	    Message.out(Message.ERROR, "ExportServlet - Unable to retrieve user summaries");
   	    e.printStackTrace();
   	}
   	
   	// iterate through the users details getting the IDs for the user name provided
	UserSummaryData usedata = null;
	
	while( usersIt != null && usersIt.hasNext() ){	
		
		usedata = (UserSummaryData)usersIt.next();	
		
		// The first summary whose user name equals the parameter wins and break skips any later
		// duplicates. A null username matches none, and escapeHtml(null) then prints value='null'
		// into the field.
		if( usedata.getUserName().equals(userName) ){
			
			userId = usedata.getUserId();
			userEmailAddress = usedata.getUserEmailAddress();
			additionalUserInformation = usedata.getAdditionalUserInformation();
			break;
		}	
	}
	
	Message.out(Message.DEBUG, "Default Session Report Title ");
	
	out.println("<html>");
	out.println("<head>");
	out.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">");
	out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/email.css\">");
	out.println("<title>User Details</title>");
	out.println("</head>");
		
	out.println("<body bgcolor=\"#E6EAF0\" onhelp=\"openHelp('exportHelp',getReportHelp()); return false;\" onload=\"\" topmargin=\"10\" leftmargin=\"0\" >");
	out.println("<form name=\"email_dialog\" action=\"Export\" method=\"POST\"><div align=\"center\">");
	out.println("<input type=\"hidden\" name=\"sessionreportkey\" value=\"\">");
	out.println("<input type=\"hidden\" name=\"posttype\" value=\"email\">");
	out.println("<table padding=\"20\" bgcolor=\"#D8E0E8\" border=\"0\" width=\"500\" cellpadding=\"10\" cellspacing=\"0\" height=\"130\">");

	out.println("<tr>");

    out.println("    <td width=\"120\" align=\"right\" height=\"17\" valign=\"top\"><font face=\"arial\" size=\"2\">User Name:</font>");
	// Each value sits in a single-quoted attribute and escapeHtml encodes the apostrophe, so a
	// name such as O'Neil is written as O&#39;Neil and cannot close the attribute early.
	out.println("    <td width=\"180\" align=\"center\" height=\"17\" valign=\"top\"><input value='" + escapeHtml(userName) +"' style=\"width: 100%\" type=\"text\" name=\"UserNameTextBox\" readonly></td>");
	out.println("    <td width=\"100\" align=\"right\" height=\"17\" valign=\"top\"><font face=\"arial\" size=\"2\">User Id:</font></td>");
	out.println("    <td width=\"140\" align=\"center\" height=\"17\" valign=\"top\"><input value='" + escapeHtml(userId) +"' style=\"width: 100%\" type=\"text\" name=\"UserIdTextBox\" readonly></td>");
	
	out.println("</tr>"); 
	out.println("<tr>");  

	out.println("    <td width=\"100\" valign=\"top\" height=\"17\" align=\"right\"><font face=\"arial\" size=\"2\">Email Address:</font></td>");
	out.println("    <td width=\"400\" colspan=\"3\" valign=\"top\" height=\"17\" valign=\"center\"><input value='" + escapeHtml(userEmailAddress) + "' style=\"width: 100%\" type=\"text\" name=\"EmailTextBox\" readonly></td>");
	
	out.println("    </td>"); 
	out.println("</tr>");  

	out.println("<tr>"); 
	out.println("    <td width=\"100\" valign=\"top\" height=\"17\" align=\"right\"><font face=\"arial\" size=\"2\">Information:</font></td>");
	out.println("    <td width=\"400\" colspan=\"3\" valign=\"top\" height=\"32\" valign=\"center\">");
	// The escaped text is followed by the println line break and the indent before the closing
	// tag, which the textarea shows as trailing blank space.
	out.println("        <textarea cols=47 rows=4 name=\"InformationTextBox\" readonly>" + escapeHtml(additionalUserInformation)); 
	out.println("        </textarea>");
	out.println("    </td>");
	out.println("</tr>");
	out.println("</table>");
	
	out.println("  <table bgcolor=\"#D8E0E8\" border=\"0\" cellpadding=\"10\" cellspacing=\"0\" width=\"500\">"); 
	out.println("  <tr>");
 	out.println("      <td width=\"100%\">"); 	
	out.println("      <p align=\"center\">");
	out.println("      <input align=\"center\" class=\"direction\" type=\"image\" src=\"images/buttons/close_button.gif\" title=\"Close Button\" onclick=\"window.close()\" width=\"94\" height=\"18\" align=\"center\" name=\"I3\">");
	out.println("      </p></td>");
	out.println("   </tr>");

	out.println("</table>");
	out.println("</body>");
	out.println("</html>");
    }

	
    // Waiting page shown while the report is formatted for MS Word/Excel export
    private void generateWordDialog(PrintWriter out, HttpServletRequest req){
    
	// reporttitle is optional: when it is absent, the page uses Report in the title element, The
	// Report in the text and Word Format in the hidden field. For example, reporttitle=Q&A appears
	// as Q&amp;A in all three places.
	String reportTitle = req.getParameter("reporttitle");
	String safeTitle = escapeHtml(reportTitle);
	
	out.println("<html>");
	out.println("<head>");
	out.println("<title>Generating Microsoft Format for " + (reportTitle != null ? safeTitle : "Report") + "</title>");
	out.println("<style type=\"text/css\">");
	out.println("body {font-family: verdana, arial, helvetica; color: #006; background: white;}");
	out.println("p.title {font-weight: bold; font-size: 11; margin-top: 5px; margin-bottom: 10px;}");
	out.println("p.wait  {font-weight: normal; font-size: 10; background: white;}");
	out.println("</style>");
	out.println("<script language=\"javascript\" src=\"js/general.js\"></script>");		
	out.println("</head>");
	// onload runs wordOnload; the hidden sessionreportkey is empty in this markup, posttype msword
	// routes the later post to processWordRequest, and the hidden reporttitle carries the escaped
	// title along with it.
	out.println("<body onload=\"wordOnload()\">");
	out.println("<p class=\"title\">" + (reportTitle != null ? safeTitle : "The Report") + " is currently being formatted for MS export.</p>");
	out.println("<p class=\"wait\">Please wait <img id=\"waiting\" src=\"images/resultswaitanim.gif\"></p>");
	out.println("<form name=\"word_dialog\" action=\"Export\" method=\"POST\"><div align=\"center\">");
	out.println("<input id=\"reportkey\" type=\"hidden\" name=\"sessionreportkey\" value=\"\">");
	out.println("<input type=\"hidden\" name=\"posttype\" value=\"msword\">");
	out.println("<input type=\"hidden\" name=\"reporttitle\" value=\"" + (reportTitle != null ? safeTitle : "Word Format") + "\">");
	out.println("</form>");
	out.println("</body>");
	out.println("</html>");
    }	  

    // Escapes request values before they are written into HTML; null stays null
    private static String escapeHtml(String value){
	// Each character is looked at once, so existing entities are escaped again rather than kept:
	// "&amp;" in the input comes out as "&amp;amp;". For example, a<b "c" becomes a&lt;b
	// &quot;c&quot;. Both quote kinds are encoded because callers place values in single-quoted
	// and double-quoted attributes alike. A null result concatenated into output prints the word
	// null.
	if (value == null) return null;
	// Characters other than the five listed pass through unchanged, so the result is never shorter
	// than the input and an empty string comes back empty.
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < value.length(); i++){
	    char c = value.charAt(i);
	    switch (c){
		case '&': sb.append("&amp;"); break;
		case '<': sb.append("&lt;"); break;
		case '>': sb.append("&gt;"); break;
		case '"': sb.append("&quot;"); break;
		case '\'': sb.append("&#39;"); break;
		default: sb.append(c);
	    }
	}
	return sb.toString();
    }

    // Writes a value as the contents of a quoted JavaScript string inside an HTML attribute; null stays null
    private static String escapeJs(String value){
	// Keeps only ASCII letters, digits, hyphen, underscore and dot; every other char, including
	// spaces and quotes, becomes a backslash-u escape of its UTF-16 code unit.
	if (value == null) return null;
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < value.length(); i++){
	    char c = value.charAt(i);
	    if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_' || c == '.'){
		sb.append(c);
	    }
	    else{
		String hex = Integer.toHexString(c);
		sb.append("\\u");
		for (int j = hex.length(); j < 4; j++) sb.append('0');
		sb.append(hex);
	    }
	}
	return sb.toString();
    }

}
