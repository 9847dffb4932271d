/*
 * Emits a two-row frameset for a drill-down. The upper frame loads ReportRequest for the parent
 * session report key plus the parameter string given at construction, and the lower frame loads a
 * static button bar. A missing title falls back to a name built from the parent key. The preview
 * flag adds load and unload handlers to the frameset, and the superclass makePage completes the
 * page.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.reporting.uiweb.util.Message;

import java.io.PrintWriter;

/**
 * Generates the HTML response to a drill down request.  Renders the report display and button bar frames of the
 * drill down report, built off of the parent session report key and the drill-down parameters.
 */
public class DrillDownFrameSet extends ServletPage {
  private String parentSessionReportKey;
  private String parameterUrl;

  public DrillDownFrameSet (PrintWriter writer, String parentSessionReportKey, String parameterUrl) {
    super (writer);
    this.parentSessionReportKey = parentSessionReportKey;
    this.parameterUrl = parameterUrl;
  }

  /**
   * qs is not read here; the output depends only on the title, the preview flag and the two
   * constructor fields.
   */
  public void makePage (String drillDownTitle, String qs, boolean previewAtStart) {
    page.ensureCapacity (700);
    String cmd = "";
    // With previewAtStart, unloading the frameset calls clearSession and loading it sets
    // window.top.preview to 'true'.
    if (previewAtStart)
      cmd = "onunload=\"clearSession();\"" +
            " onload=\"window.top.preview = 'true';\"";
    append ("<head>");
    append ("<title>" +
      escapeHtml ((drillDownTitle != null) ? drillDownTitle : "Drill-Down from " + parentSessionReportKey) + "</title>");
    append ("<script language=\"javascript\" src=\"js/general.js\"></script>");
    append ("  <script language=\"javascript\">");
    append ("    var historyPosition = 0;");
    // The top-level help function borrows the onhelp handler of the reportdisplay frame's body and
    // runs it.
    append ("    function doHelp() {");
    append ("      document.onhelp = reportdisplay.document.body.onhelp;");
    append ("      document.onhelp();");
    append ("    }");
    append ("  </script>");
    append ("</head>");
    append ("<frameset rows=\"*,50\" frameborder=\"no\" border=\"0\" "+cmd+" onHelp=\"doHelp(); return false;\">");
    // The whole URL is escaped for the attribute, so key k1 with parameters a=1&b=2 gives
    // src="ReportRequest?sessionreportkey=k1&amp;a=1&amp;b=2", which the browser reads back with
    // plain ampersands.
    append ("<frame src=\"" + escapeHtml ("ReportRequest?"+ "sessionreportkey="+ parentSessionReportKey +"&"+ parameterUrl) +"\" name=\"reportdisplay\" marginwidth=\"5\" marginheight=\"5\" scrollbar=\"yes\">");
    append ("<frame src=\"reportbuttonbar.html\" name=\"reportbuttonbar\" marginwidth=\"5\" marginheight=\"5\" scrollbar=\"no\">");
    append ("</frameset>");

    // Logs the URL before escaping, so the debug output shows the raw parameter string.
    Message.out(Message.DEBUG, "DrillDownFrameSet = makePage() - Full drill-down URL: [ReportRequest?"+ "sessionreportkey="+ parentSessionReportKey +"&"+ parameterUrl + "]");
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
