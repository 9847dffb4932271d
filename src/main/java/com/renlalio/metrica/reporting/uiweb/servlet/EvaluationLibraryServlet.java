package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationException;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;
import com.renlalio.metrica.reporting.uiweb.util.Message;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Evaluates the entry of a start or end date field with the date evaluation library
 * and returns a page which calls the parent window javascript functions
 * evaluateDate and advance_date.
 */
public class EvaluationLibraryServlet extends PresentationServlet {

    public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/servlet/EvaluationLibraryServlet.java uiweb_r4.79.0.8:cset.041517:3:3 04/14/06 @(#)";


    private DateEvaluationLibrary dateEvaluationLibrary;
    /**
     * Compared case-insensitively in returnDate, so an evaluated result of "INVALID" counts as
     * invalid too.
     */
    private static final String INVALID = "invalid";
    private PrintWriter out;
    private static final String CONTEXT_NAME = "com.renlalio.metrica.reporting.uiweb";

    /**
     * Answers a date field check with a small page whose onload calls parent.evaluateDate and
     * parent.advance_date. The content type with its charset is set before getWriter so the writer
     * encodes UTF-8. Missing parameters fall back to an empty entry, the start date field and an
     * advance of 0.
     */
    protected void doGet(HttpServletRequest request,
                                HttpServletResponse response) throws ServletException, IOException
    {

        Message.out(Message.INFO, "DateEvaluationServlet - doGet() - Start");
        // This response will be HTML, but the browser might not know
        response.setContentType("text/html; charset=UTF-8");
        // Turn off the cache
        response.setHeader("Cache-Control", "no-cache");
        // Used to send the output, back to the client browser
        PrintWriter out = response.getWriter();
        // Get the parameters for the date request
        // The date inserted into the date field
        String dateFieldEntry = request.getParameter("dateFieldEntry");
        if(dateFieldEntry == null){
            Message.out(Message.ERROR, "DateEvaluationServlet - doGet() - no dateFieldEntry parameter");
            dateFieldEntry = "";
        }
        // Whether it was the start date, or the end date fields, which called the servlet
        String dateFieldName = request.getParameter("dateFieldName");
        if(dateFieldName == null){
            Message.out(Message.ERROR, "DateEvaluationServlet - doGet() - no dateFieldName parameter");
            // Without a field name the entry is checked as a start date.
            dateFieldName = "startdate";
        }
        // The amount of days to advance the new date by
        String advanceAmount = request.getParameter("advanceAmount");
        if(advanceAmount == null){
            Message.out(Message.ERROR, "DateEvaluationServlet - doGet() - no advanceAmount parameter");
            advanceAmount = "0";
        }
        // The evaluated date result from the evaluation library
        String evaluationResult;
        try{
            // Load a Date Evaluation Library
            DateEvaluationLibrary dateEvaluationLibrary = DateEvaluationLibraryImpl.getInstance(LogManager.getLogger(CONTEXT_NAME), getProperties());
            // Stays null unless dateFieldName is exactly "startdate" or "enddate"; the comparison
            // is case-sensitive.
            evaluationResult = null;
            // The start date has been selected by the user
            if(dateFieldName.equals("startdate")){
                // Determine if a valid date selection has been made
                if(dateEvaluationLibrary.isValidDate(dateFieldEntry, "startdate")){
                    // Evaluate the start date
                    evaluationResult = dateEvaluationLibrary.evaluateDate(dateFieldEntry, "startdate");
                }
                else{
                    // No valid start date has been inserted into the field
                    evaluationResult = INVALID;
                }
            }
            // The end date has been selected by the user
            else if(dateFieldName.equals("enddate")){
                // Determine if a valid date selection has been made
                if(dateEvaluationLibrary.isValidDate(dateFieldEntry, "enddate")){
                    // The user has typed in a valid end date
                    evaluationResult = dateEvaluationLibrary.evaluateDate(dateFieldEntry, "enddate");
                }
                else{
                    // No valid end date has been inserted into the field
                    evaluationResult = INVALID;
                }
            }
        }
        // Check for a date entered by the user, that cannot be evaluated by the library
        catch(EvaluationException e){
            // An entry the library cannot evaluate is reported the same way as one that fails
            // isValidDate.
            Message.out(Message.ERROR, "DateEvaluationServlet - EvaluationException - the value entered into the " + dateFieldName +
                " field is not a standard date, week number or date offset");
            evaluationResult = INVALID;
            e.printStackTrace();
        }

        Message.out(Message.INFO, "DateEvaluationServlet - doGet() - dateFieldName = " + dateFieldName);
        Message.out(Message.INFO, "DateEvaluationServlet - doGet() - evaluation library result = " + evaluationResult);
        // Return the evaluated date to the parent window
        returnDate(out, evaluationResult, dateFieldName, advanceAmount);
    }

    /**
     * Method to obtain properties for use by the Evaluation Library
     * @return Properties object
     */
    private Properties getProperties() {
        Message.out(Message.INFO, "DateEvaluationServlet - getProperties() - Start");

        // New parameter list object for the evaluation library
        Properties param = null;

        //---- Add parameters
        param = new Properties();

        // The display format is looked up in the uiweb context; the other three settings come from
        // the reportservice context. Every lookup that returns null falls back to a default.
        String contextName = CONTEXT_NAME;
        String reportServiceContextName = "com.renlalio.metrica.reporting.reportservice";

        Property d= PropertyManager.getProperty(
                contextName,
                EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
        param.put(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT,
                (d != null ? d.getValue() : EvaluationLibraryStatics.
                        DEFAULT_DATE_DISPLAY_FORMAT));

        // Default value of parm refers to the allowed date formats
        String defaultValueOfparm = "dd/MM/yy 'W'w;dd/MM/yyyy 'W'w;dd/MM/yy;MM/dd/yy;dd/MM/yyyy;MM/dd/yyyy;dd.MM.yy;MM.dd.yy;dd.MM.yyyy;MM.dd.yyyy;ddMMyyyy;MMddyyyy;dd-MM-yy;MM-dd-yy;dd-MM-yyyy;MM-dd-yyyy";
        // Alternative Date formats from the ReportService Context
        Property parm = PropertyManager.getProperty(reportServiceContextName,
                "alternative-date-formats");
        // A configured value replaces the whole semicolon-separated default list; it does not
        // extend it.
        param.put("alternative-date-formats",
                (parm != null ? parm.getValue() : defaultValueOfparm));

        // Start Date Format for Weeks
        Property startDay =
                PropertyManager.getProperty(
                        reportServiceContextName,
                        EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK);
        param.put(EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK,
                (startDay != null
                        ? startDay.getValue()
                        : EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK));

        // End Date Format for Weeks
        Property endDay =
                PropertyManager.getProperty(
                        reportServiceContextName,
                        EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK);
        param.put(EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK,
                (endDay != null
                        ? endDay.getValue()
                        : EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK));

        // Finish adding parameters for the library setup

        Message.out(Message.INFO, "DateEvaluationServlet - getProperties() - Start");
        return param;
    }

    /**
     * Method to display the evaluated date in the parent window.
     * @param result String
     * @param idName String
     * @param advanceAmount String
     */
    private void returnDate(String result, String idName, String advanceAmount) {
        returnDate(this.out, result, idName, advanceAmount);
    }

    /**
     * The onload calls get the evaluated result and field name first, then the field name and
     * advance amount. Hidden input evaluateDate holds "invalidEntry" or "validEntry"; only a valid
     * result adds addDate holding the result.
     */
    private void returnDate(PrintWriter out, String result, String idName, String advanceAmount) {
        // Return the original date field entry and evaluated result back to the main window
        out.print("<html><body onload=\"parent.evaluateDate('" +
            escapeForScriptAttribute(result) +
            "','" +
            escapeForScriptAttribute(idName) +
            "');parent.advance_date('" +
            escapeForScriptAttribute(idName) +
            "','" + escapeForScriptAttribute(advanceAmount) + "');\"/>");
        // Determine whether it was an invalid date, or a valid date returned from the
        // library evaluation result
        if(result == null || result.equalsIgnoreCase(INVALID)){
            // Return a hidden field with an invalid response to the page
            out.println("<input type=\"hidden\" value=\"invalidEntry\" id=\"evaluateDate\"/>");
        }
        else{
            // Return a hidden field with a valid date result to the page
            out.println("<input type=\"hidden\" value=\"validEntry\" id=\"evaluateDate\"/>");
            // Return a hidden field with the new date or date offset
            out.println("<input type=\"hidden\" value=\"" + escapeForHtml(result) + "\" id=\"addDate\"/>");
        }
        out.println("</html>");
        // Send the response to the browser
        out.flush();
        // The writer is closed here, so nothing may be written to the response after returnDate.
        out.close();
    }

    // Escapes a value for a single-quoted javascript string inside a double-quoted HTML attribute
    private static String escapeForScriptAttribute(String value) {
        // A null value comes back null, and string concatenation then prints "null".
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped; the other order would double the
        // backslash just added. Example: a\'b becomes a\\\'b. The result is then HTML-escaped
        // because the script sits in a double-quoted attribute, where the browser decodes &quot;
        // back before running it.
        return escapeForHtml(value.replace("\\", "\\\\").replace("'", "\\'"));
    }

    // Escapes a value for use inside HTML text or a double-quoted attribute
    private static String escapeForHtml(String value) {
        if (value == null) {
            return null;
        }
        // & is replaced first so entities made by later replacements are not escaped again: "<"
        // becomes "&lt;", not "&amp;lt;". Single quotes are left alone, which only suits
        // double-quoted attributes and text.
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
