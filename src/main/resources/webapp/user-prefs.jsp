<%-- The user details page that UserPreferencesServlet forwards to (named dispatcher "user-prefs").
     Request attributes: userid, username, email, lastlogin, lastpw, info, capability ("true" when the
     user may change the password), maxpwdstring, and after a change_pw request its status (escaped for
     a script string). --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<%!
  static String html(Object o) {
    return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }
%>
<%
  String status = (String) request.getAttribute("status");
  boolean mayChange = "true".equals(request.getAttribute("capability"));
%>
<html>
<head><title>User Details - Metrica Performance Manager</title>
<% if (status != null) { %><script language="javascript">alert("<%= status %>");</script><% } %>
</head>
<body>
<h2>User Details</h2>
<table>
  <tr><td>User ID</td><td><%= html(request.getAttribute("userid")) %></td></tr>
  <tr><td>Name</td><td><%= html(request.getAttribute("username")) %></td></tr>
  <tr><td>E-mail</td><td><%= html(request.getAttribute("email")) %></td></tr>
  <tr><td>Last login</td><td><%= html(request.getAttribute("lastlogin")) %></td></tr>
  <tr><td>Password last changed</td><td><%= html(request.getAttribute("lastpw")) %></td></tr>
  <tr><td>Information</td><td><%= html(request.getAttribute("info")) %></td></tr>
</table>
<% if (mayChange) { %>
<h3>Change password</h3>
<form name="changepw" method="post" action="UserPreferences">
  <input type="hidden" name="action" value="change_pw">
  <table>
    <tr><td>Old password</td><td><input type="password" name="old"></td></tr>
    <tr><td>New password</td><td><input type="password" name="new1"> <%= html(request.getAttribute("maxpwdstring")) %></td></tr>
    <tr><td>New password again</td><td><input type="password" name="new2"></td></tr>
  </table>
  <input type="submit" value="Change">
</form>
<% } %>
</body>
</html>
