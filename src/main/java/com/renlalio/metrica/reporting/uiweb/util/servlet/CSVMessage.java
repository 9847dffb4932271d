/*
 * Builds a short HTML page that shows a wait notice and, once loaded, submits a hidden GET form to
 * ReportRequest. The form carries a report step marker plus the drill fields the caller supplies.
 * Markup builds up through the inherited append and page buffer, and the superclass makePage
 * completes it.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import java.io.PrintWriter;

/**
 * Generates the page that automatically submits a CSV download request.
 */
public class CSVMessage extends ServletPage {

  /**
   * Wraps the writer given to the constructor in a second PrintWriter.
   */
  PrintWriter originalWriter;

  public CSVMessage (PrintWriter writer) {
    super(writer);
    originalWriter = new PrintWriter(writer);
  }

  public void makePage (String drillInfo, String title, String heading) {
    page.ensureCapacity (700);
    append ("<head>");
    append ("<title>CSV Download: " + escapeHtml (title) + "</title>");
    append ("<style type=\"text/css\">");
    append ("body {font-family: verdana, arial, helvetica; color: #006; background: white;}");
    append ("p.title {font-weight: bold; font-size: 11; margin-top: 5px; margin-bottom: 10px;}");
    append ("p.wait  {font-weight: normal; font-size: 10;}");
    append ("</style>");
    append ("</head>");
    // The onload handler submits the form named launch below, so the download request goes out
    // without a click.
    append ("<body onload=\"launch.submit()\">");
    append ("<p class=\"title\">" + escapeHtml (heading) + "</p>");
    append ("<p class=\"wait\">Your CSV download request has been successfully submitted." +
                "<br><br>Please do not close this window until the file download dialog appears.</p>");
    append ("<form name=\"launch\" action=\"ReportRequest\" method=\"get\">");
    append ("<input type=\"hidden\" name=\"__STEP__\" value=\"__REPORT__\">");
    // drillInfo is appended as-is inside the form, so any input elements it contains are submitted
    // with it.
    append (drillInfo);
    append ("</body>");
    super.makePage();
  }

  /**
   * Each of the five characters below becomes an entity, e.g. a<b&"c" becomes
   * a&lt;b&amp;&quot;c&quot;; a null input returns null, which string concatenation prints as the
   * text null.
   */
  private static String escapeHtml (String s) {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer (s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt (i);
      switch (c) {
        case '<': sb.append ("&lt;"); break;
        case '>': sb.append ("&gt;"); break;
        case '&': sb.append ("&amp;"); break;
        case '"': sb.append ("&quot;"); break;
        case '\'': sb.append ("&#39;"); break;
        default: sb.append (c);
      }
    }
    return sb.toString();
  }
}
