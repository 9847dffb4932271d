/*
 * Writes the top-level frameset for a report request. The upper frame reloads ReportRequest with
 * the caller's query string, and the lower frame shows the static button bar. The title, the
 * preview flag and the query string are the only inputs, and the superclass makePage completes the
 * output.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import java.io.PrintWriter;

/**
 * Generates the HTML response to report request.  Renders the report display and button bar frames.
 */
public class ReportFrames extends ServletPage {
  public ReportFrames (PrintWriter writer) {
    super (writer);
  }

  public void makePage (String reportTitle, String qs, boolean previewAtStart) {
    String cmd = "";
    // With previewAtStart, unloading the frameset calls clearSession and loading it sets
    // window.top.preview to 'true'.
    if (previewAtStart)
      cmd = "onunload=\"clearSession();\"" +
            " onload=\"window.top.preview = 'true';\"";
    page.ensureCapacity (600);
    append ("<head>");
    // A missing title is replaced by fixed text; only a supplied title is escaped.
    append ("<title>" +
      ((reportTitle != null) ? escapeHtml (reportTitle) : "Generating Report") + "</title>");
    append ("<script language=\"javascript\" src=\"js/general.js\"></script>");
    append ("  <script language=\"javascript\">");
    append ("    var historyPosition = 0;");
    append ("    function doHelp() {");
    append ("      document.onhelp = reportdisplay.document.body.onhelp;");
    append ("      document.onhelp();");
    append ("    }");
    append ("  </script>");
    append ("</head>");
    append ("<frameset rows=\"*,50\" frameborder=\"no\" border=\"0\" "+cmd+" onHelp=\"doHelp(); return false;\">");
    // qs is escaped for the attribute, so id=5&fmt=x becomes id=5&amp;fmt=x; a null qs leaves the
    // text null after the question mark.
    append ("<frame src=\"ReportRequest?"+ escapeHtml (qs) +"\" name=\"reportdisplay\" marginwidth=\"5\" marginheight=\"5\" scrollbar=\"yes\">");
    append ("<frame src=\"reportbuttonbar.html\" name=\"reportbuttonbar\" marginwidth=\"5\" marginheight=\"5\" scrollbar=\"no\">");
    append ("</frameset>");

    super.makePage();
  }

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
