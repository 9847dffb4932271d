/*
 * Renders a small HTML page into the inherited page buffer that either forwards to the session
 * report or reports a missing key. The caller constructs it with a PrintWriter, sets the key with
 * setSessionReportKey, then calls makePage. makePage reads that field, appends the head, body and
 * closing tag in order, and finally hands off to the inherited makePage(). With a key, the page's
 * onload submits a hidden GET form to SessionReport carrying the key and the render action;
 * without one, it logs an error and shows a static message.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.reporting.uiweb.servlet.SessionReportServlet;
import com.renlalio.metrica.reporting.uiweb.util.Message;

import java.io.PrintWriter;

public class SessionReportMessage extends ServletPage {

    private String ERROR_MESSAGE_TITLE = "Session Report Key Error";
    private String ERROR_MESSAGE = "Session report key not defined.";
    private String LOG_ERROR_MESSAGE = "SessionReportMessage() - Session report key is null or empty.";
    /**
     * Stays null until setSessionReportKey is called, and a null key sends makePage down the error
     * branch.
     */
    private String sessionReportKey;

    public SessionReportMessage(PrintWriter out) {
        super(out);
    }

    public void setSessionReportKey(String sessionReportKey) {
        this.sessionReportKey = sessionReportKey;
    }

    public void makePage(String url, String parameters, String rootUrl) {

        // Pre-sizes the inherited buffer so the appends below rarely need to grow it.
        page.ensureCapacity(700);
        append("<head>");
        // The parameters text is escaped before it becomes the title, so any markup characters in
        // it show as plain text.
        append("<title>" + escapeHtml(parameters) + "</title>");
        append("<style type=\"text/css\">");
        append("body {font-family: verdana, arial, helvetica; color: #006; background: white;}");
        append("p.title {font-weight: bold; font-size: 11; margin-top: 5px; margin-bottom: 10px;}");
        append("p.wait  {font-weight: normal; font-size: 10;}");
        append("</style>");
        append("<script language=\"javascript\" src=\"js/reportdisplay.js\"></script>");
        append("<script language=\"javascript\" src=\"js/general.js\"></script>");
        append("<script language=\"javascript\">");
        append("disableRightClickContextMenu();");
        append("setButtonsForWindowType('secondary');");
        append("</script>");

        append("</head>");

        // Both null and "" count as a missing key. This is logged as an ERROR and the body gets no
        // onload handler, so nothing is submitted.
        if (sessionReportKey == null || sessionReportKey.equals("")) {
            Message.out(Message.ERROR, LOG_ERROR_MESSAGE);
            append("<body>");
            append("<p class=\"title\">" + ERROR_MESSAGE_TITLE + "</p>");
            append("<p class=\"wait\">" + ERROR_MESSAGE + "</p>");
        } else {
            // The onload handler refers to the form by its name, so it must match the name given
            // to the form below.
            append("<body onload=\"showcopy.submit()\">");
            append("<p class=\"title\">" + escapeHtml(rootUrl) + "</p>");
            append("<p class=\"wait\">Please wait <img id=\"waiting\" src=\"images/resultswaitanim.gif\"></p>");
            append("<form name=\"showcopy\" action=\"SessionReport\" method=\"get\">");
            // Escaped because the key sits inside a double-quoted attribute; a key like a"b is
            // sent as a&quot;b.
            append("<input type=\"hidden\" name=\"sessionreportkey\" value=\"" + escapeHtml(sessionReportKey) + "\">");
            append("<input type=\"hidden\" name=\"" + SessionReportServlet.ACTION_PARAMETER + "\" value=\"" + SessionReportServlet.RENDER_ACTION + "\">");
            append("</form>");
        }
        append("</body>");
        // Called last, once the body is closed, so the buffered page is complete.
        super.makePage();
    }

    /**
     * String.valueOf turns null into the text "null". Quotes are escaped as well, so the result
     * fits inside attribute values. For example, a<"b" becomes a&lt;&quot;b&quot;.
     */
    private static String escapeHtml(String value) {
        String text = String.valueOf(value);
        StringBuffer sb = new StringBuffer(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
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
}
