package com.renlalio.metrica.reporting.uiweb.util.servlet;

import java.io.PrintWriter;

public class ReportMessage extends ServletPage {
	/**
	 * Create a ReportMessage
	 */
	public ReportMessage(PrintWriter out) { super(out); }

	/**
	 * Make the report generation message page.
	 *
	 * @param reportJavaScript markup appended inside the launch form
	 * @param reportTitle the report title displayed in the page header
	 * @param reportMessage the report page message
	 */
  public void makePage(String reportJavaScript, String reportTitle, String reportMessage) {
    // Presizes the page buffer. It still grows when the escaped title, the message or the form
    // markup make the page longer.
    page.ensureCapacity(700);

    append("<head>");
    append("<title>"+escapeHtml(reportTitle)+"</title>");
    append("<style type=\"text/css\">");
    append("body {font-family: verdana, arial, helvetica; color: #006; background: white;}");
    append("p.title {font-weight: bold; font-size: 11; margin-top: 5px; margin-bottom: 10px;}");
    append("p.wait  {font-weight: normal; font-size: 10;}");
    append("</style>");
    append("</head>");
    // The page submits the form named "launch" as soon as it loads, so this name must match the
    // form's name.
    append("<body onload=\"launch.submit()\">");
    append("<p class=\"title\">"+escapeHtml(reportMessage)+"</p>");
    append("<p class=\"wait\">Please wait <img id=\"waiting\" src=\"images/resultswaitanim.gif\"></p>");
    append("<form name=\"launch\" action=\"ReportRequest\" method=\"get\">");
    append("<input type=\"hidden\" name=\"__STEP__\" value=\"__REPORT__\">");
    // This is appended as given, without escaping, because it is markup meant to sit inside the
    // launch form.
    append(reportJavaScript);
    append("</body>");

    super.makePage();
  }

  /**
   * Escapes the five HTML-significant characters. For example, a<b & "c" becomes a&lt;b &amp;
   * &quot;c&quot;. Text that already holds entities gets escaped again. Null returns null, and
   * string concatenation then prints the word null.
   */
  private static String escapeHtml(String text) {
    if (text == null) return null;
    StringBuffer sb = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
