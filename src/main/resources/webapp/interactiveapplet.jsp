<%-- The interactive charts of a session report: InteractiveServlet forwards actionToPerform=modifyStyles here with
     the errorURL of its error page. ReportModifierApplet shows the report's charts, one tab each; on an error it
     sends the browser to its reportURL, the error page of this report. --%>
<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%!
  static String attribute(String value) {
    return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }
%>
<%
  String key = request.getParameter("sessionreportkey");
  String errorURL = request.getParameter("errorURL");
  String servlet = (String) request.getAttribute("javax.servlet.forward.servlet_path");
%>
<html>
<head><title>Interactive charts</title></head>
<body style="margin: 0">
<applet code="com.renlalio.metrica.reporting.uiweb.interactive.ReportModifierApplet" width="100%" height="100%">
  <param name="srKey" value="<%= attribute(key) %>">
  <param name="errorURL" value="<%= attribute(errorURL) %>">
  <param name="reportURL" value="<%= attribute(errorURL + "?sessionreportkey=" + java.net.URLEncoder.encode(key, "UTF-8")) %>">
  <param name="applicationContext" value="<%= attribute(request.getContextPath().substring(1)) %>">
  <param name="controllingServlet" value="<%= attribute(servlet.substring(1)) %>">
</applet>
</body>
</html>
