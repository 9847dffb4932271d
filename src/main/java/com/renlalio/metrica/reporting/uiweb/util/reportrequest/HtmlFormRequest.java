package com.renlalio.metrica.reporting.uiweb.util.reportrequest;

/**
 * HtmlFormRequest is a ReportRequestMethod that simply generates a hidden HTML
 * form. Automatically submits the form.
 * 
 * @see com.renlalio.metrica.reporting.uiweb.util.reportrequest.URLRequest
 */
public class HtmlFormRequest
    extends ReportRequestMethodBase
    {
    /** @(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/HtmlFormRequest.java uiweb_r4.79.0.8:cset.036711:6:6 05/11/04 @(#) */
    public final static String SOURCE_VERSION_INFO =
        "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/HtmlFormRequest.java uiweb_r4.79.0.8:cset.036711:6:6 05/11/04 @(#)";

    /**
     * The onload handler submits the form as soon as the page loads, and the form is hidden, so
     * the page itself is never meant to be read.
     */
    protected void doHeader(StringBuffer buffer)
        {
        buffer.append("<html>\n");
        buffer.append("<body onload=\"document.getElementById('reportrequestform').submit();\">\n");
        buffer.append("<form ") ;
        buffer.append("id=reportrequestform style=\"visibility:hidden;\"");
        buffer.append("name=\"").append(escape(getReportName())).append("\" action=");
        buffer.append("\"").append(getURLContext()) ;
        buffer.append("\" method=\"POST\">\n");
        }
        
    protected void doFooter(StringBuffer buffer)
        {
        buffer.append("</form>\n");
        buffer.append("</body>\n");
        buffer.append("</html>\n");
        }
        
    /**
     * Each parameter becomes one hidden input; name and value are escaped so a quote or angle
     * bracket in them cannot end the attribute early.
     */
    protected void doParameter(StringBuffer buffer, Parameter parameter, int jj)
        {
        buffer.append("<input type=\"hidden\" name=\"").append(escape(parameter.name)).append("\"");
        buffer.append(" value=\"").append(escape(parameter.value)).append("\">\n");
        }

    /** Escapes the characters that are special inside an HTML attribute value */
    private static String escape(String text)
        {
        // A null result is appended by StringBuffer as the text "null".
        if (text == null)
            return null;
        StringBuffer escaped = new StringBuffer(text.length());
        for (int ii = 0; ii < text.length(); ii++)
            {
            char ch = text.charAt(ii);
            switch (ch)
                {
                // All characters are handled in one pass, so the entities written here are never
                // escaped again; for example "a<b" becomes "a&lt;b".
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(ch);
                }
            }
        return escaped.toString();
        }
    }
