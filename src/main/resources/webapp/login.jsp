<%-- The sign-in form that LoginServlet forwards to (named dispatcher "login"). Request attributes:
     message (shown when set), relogin (a re-login posts reloginrequest), userid (the re-login's user). --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<%
  String message = (String) request.getAttribute("message");
  Boolean relogin = (Boolean) request.getAttribute("relogin");
  String userid = (String) request.getAttribute("userid");
  boolean re = relogin != null && relogin.booleanValue();
%>
<html>
<head><title>Login - Metrica Performance Manager</title></head>
<body>
<h2><%= re ? "Please login again" : "Login" %></h2>
<% if (message != null) { %><p id="message"><%= message.replace("&", "&amp;").replace("<", "&lt;") %></p><% } %>
<form name="login" method="post" action="Login">
  <input type="hidden" name="action" value="<%= re ? "reloginrequest" : "loginrequest" %>">
  <table>
    <tr><td>User ID</td><td><input type="text" name="userid" value="<%= userid != null ? userid.replace("\"", "&quot;") : "" %>"></td></tr>
    <tr><td>Password</td><td><input type="password" name="password"></td></tr>
  </table>
  <input type="submit" value="Login">
</form>
</body>
</html>
