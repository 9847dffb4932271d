package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreePath;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreePathFactory;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.uiweb.util.BeanLocator;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.oro.text.perl.Perl5Util;

/**
 * Class to support action of maintaining the users favourite reports. Four
 * actions are supported: add - displays the dialog asking for the name of the
 * new favourite; add2 - used to add a report as a favourite; remove - used to
 * remove a favourite from the customer's folder; and, missing - asks whether
 * a favourite referring to a deleted report should be removed.
 */
public class FavouriteServlet extends PresentationServlet {
	//
	private static final boolean IGNORE_ROOT = false;
	//
	private static final String ADD_ACTION = "add";
	private static final String ADD2_ACTION = "add2";
	private static final String REMOVE_ACTION = "remove";
	private static final String MISSING_ACTION = "missing";
	//
	private static final String FAVOURITE_JS_LINK =
			"<script language=\"javascript\" src=\"js/favourite.js\"></script>";
	private static final String DELAYED_CLOSE_DIV =
			"<div id=\"closing\"></div>\n";
	private static final String DELAYED_CLOSE_CALL =
			"<script language=\"javascript\">\n" +
			"  window.setInterval(\"delayed_close()\", 1000);\n" +
			"</script>\n";
	private static final String REFRESH_TREE_CALL =
			"<script language=\"javascript\">\n" +
					"  refresh_favourites()\n" +
					"</script>\n";
	private static final String AUTO_REFRESH_TREE_MESSAGE =
			"Refreshing favourites tree (this may take several seconds).";
	private static final String REFRESH_TREE_ADD_MESSAGE =
			"Please ensure you refresh the tree when you have finished adding " +
		    "favourites";
	private static final String REFRESH_TREE_REMOVE_MESSAGE =
			"Please ensure you refresh the tree when you have finished removing " +
			"favourites";
	//
	private static final String REMOVE_MISSING_TITLE = "Report Not Found";
	private static final String REMOVE_MISSING_LINK_1 = "Favourite ";
	private static final String REMOVE_MISSING_LINK_2 =
			" is referring to a report that has been deleted from the system. " +
			"Do you wish to remove the link from the Favourites folder?";
	//
	private static final String FAVOURITE_SERVLET_NAME = "Favourite";
    //
	private static final String COLOUR_MESSAGE = "#000066";
	private static final String COLOUR_ERROR = "#880000";
	/**
	 * Initialise the servlet. Nothing specific to do above the call to the base
	 * class.
	 */
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
	}
	/**
	 * Process get request. Delegates to the method that corresponds to the
	 * action requested.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
					throws ServletException, IOException
	{
		Message.out(Messages.REP_START,"FavouriteServlet.doGet");
	    //
	    String action = request.getParameter("action");
	    String name = request.getParameter("name"); // name of the report/report group
	    String path = request.getParameter("path"); // the path that leads to the report/report group
	    String id = request.getParameter("id"); // the id of the report/report group
	    String version = request.getParameter("version"); // the version of the report/report group
	    //
	    response.setContentType("text/html");
	    response.setHeader("Cache-Control", "no-cache");
	    response.setHeader("Expires", "-1");
	    //
	    PrintWriter out = response.getWriter();
		//
	    // Check login details
	    //
	    HttpSession session = request.getSession(false);
	    if (!validUser(out, session, request, response)) {
	      return;
	    }
	    //
	    // Logged in, so retrieve details
	    //
	    UserDetails details = (UserDetails)session.getAttribute("userDetails");
	    //
	    // Start action loop - one for each action type.
	    //
		Message.out(Messages.REP_VAL,
			new LogMessageParameters("action").add(action));
	    //
		if (ADD_ACTION.equals(action)) {
			//
			// The follow page displays the popup window that asks for the name
			//
			generateAddForm(response, details, path, id, version);
		} else if (ADD2_ACTION.equals(action)) {
			//
			// This is where the request is actioned to add the given fav name
			//
	        generateAddResults(response, details, name, path, id, version);
		} else if (REMOVE_ACTION.equals(action)) {
			//
			// This is where the request to remove the fav object from the
			// folder is actioned
			//
	        generateRemoveResults(response, details, name);
		} else if (MISSING_ACTION.equals(action)) {
			//
			// This is where the popup to ask the user if they want to remove
			// the missing object is displayed.
			//
			generateMissingForm(response, details, name);
		}
	    //
	    // End of the action loops
	    //
		Message.out(Messages.REP_END,"FavouriteServlet.doGet");
	}

	/**
	 * Generate the add dialog. This dialog allows the user to enter the name
	 * by which the new favourite object will be identified.
	 */
	private void generateAddForm(
				HttpServletResponse response,
				UserDetails details,
			    String path,
			    String id,
			    String version)
			throws IOException
	{
		//
		PrintWriter out = response.getWriter();
		//
		out.println("<html>");
		//
		out.println("<head>");
		out.println("<title>Add Favourite</title>");
		out.println(FAVOURITE_JS_LINK);
		out.println("<script language=\"javascript\" src=\"js/general.js\"></script>");
		out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/style.css\">");
		out.println("</head>");
		//
		out.println("<body onhelp=\"openHelp('homeHelp','addFavourite'); return false;\"" +
			    " onload=\"delayed_focus()\">");
		//
		// The form to add the favourite
		//
		out.println("<form name=\"favourite\" action=\"" + FAVOURITE_SERVLET_NAME + "\" method=\"GET\">");
		//
		out.println("<input type=\"hidden\" name=\"action\" value=\"add2\">");
	    //
		//  Need to pass the path, id and version back to next page.
		//  The added parameter is the value for the name field
		//
		out.println("<input type=\"hidden\" name=\"path\" value=\"" + escapeHtml(path) + "\">");
		out.println("<input type=\"hidden\" name=\"id\" value=\"" + escapeHtml(id) + "\">");
		out.println("<input type=\"hidden\" name=\"version\" value=\"" + escapeHtml(version) + "\">");
		//
		out.println("<div class=\"titlebar\">Add Favourite</div>");
		//
		out.println("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\">");
		out.println("<tr><td width=\"30%\" align=\"left\"><p class=\"label\">Enter name:</p></td>" +
					"<td width=\"70%\" align=\"right\"><input style=\"width: 100%\" type=\"text\" name=\"name\" onkeydown=\"on_key_down()\"></td></tr>");
			out.println("</table>");
		out.println("</form>");
		//
		out.println("<br/>");
		//
		// Print button table
		//
		out.println("<table style=\"bottom: 40px\" align=\"right\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\">");
		  out.println("<tr align=\"right\">");
	        out.println("<td width=\"98\" align=\"right\" valign=\"bottom\"><input id=\"ok\" type=\"image\" src=\"images/buttons/ok_button.gif\" onclick=\"on_click(); return false\"></td>");
	        out.println("<td width=\"98\" align=\"right\" valign=\"bottom\"><input type=\"image\" src=\"images/buttons/reset_button.gif\" onclick=\"document.favourite.reset(); return false\"></td>");
	        out.println("<td width=\"98\" align=\"right\" valign=\"bottom\"><input type=\"image\" src=\"images/buttons/cancel_button.gif\" onclick=\"window.close(); return false\"></td>");
		  out.println("</tr>");
		out.println("</table>");
		//
		out.println("</body>");
		//
		out.println("</html>");
		//
		out.flush();
		out.close();
	}
	/**
	 * Attempt to add the object to the users folder. If there is a problem
	 * in creating the node, then error message is displayed. Otherwise the
	 * refresh tree command is invoked via the standard code.
	 */
	private void generateAddResults(
					HttpServletResponse response,
					UserDetails details,
					String name, String path, String id, String version)
				throws IOException
	{
		//
		PrintWriter out = response.getWriter();
		//
		Message.out(Messages.REP_VAL,
				new LogMessageParameters("name").add(name));
		Message.out(Messages.REP_VAL,
				new LogMessageParameters("path").add(path));
		Message.out(Messages.REP_VAL,
				new LogMessageParameters("id").add(id));
		Message.out(Messages.REP_VAL,
				new LogMessageParameters("version").add(version));
		//
		// Parse the path and create the path
		//
		Perl5Util perlUtil = new Perl5Util();
		//
		// Need to chop the last semi-colon
		//
		String s = perlUtil.substitute("s/;$//", path);
		//
		// Now split into elements and recreate the path.
		//
		List treePathList = new ArrayList();
	    perlUtil.split(treePathList, "/;/", s);
		ReportTreePath treePath =
			ReportTreePathFactory.getDefaultReportTreePathFactory().getEmptyReportTreePath();
		//
		for (Iterator iter = treePathList.iterator(); iter.hasNext(); ) {
			treePath.appendReportTreeNode(
				(String)iter.next(), (String)iter.next(), (String)iter.next());
		}
		//
		Message.out(Messages.REP_VAL,
				new LogMessageParameters("treePath").add(treePath.toString()));
		//
		String errorText = null;
		//
		try {
			//
			BeanLocator.getReportTreeServiceRequestHandler().createUserFavourite(treePath,name,details,id,Integer.parseInt(version));
		} catch (Exception e) {
			//
			Message.out(Messages.REP_EXCEPTION_ERROR,e);
			e.printStackTrace();
			//
			errorText = e.getMessage() != null ? e.getMessage() : e.toString();
			if (errorText.indexOf("already exists") != -1) {
				errorText = name + " already exists";
			}
		}
		//
		out.println("<html>");
		//
		out.println("<head>");
		out.println("<title>Add Favourite</title>");
		out.println(FAVOURITE_JS_LINK);
		out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/style.css\">");
		out.println("</head>");
		//
		out.println("<body onhelp=\"openHelp('homeHelp','addFavourite'); return false;\">");
		//
		out.println("<div class=\"titlebar\">Add Favourite</div>");
		//
		// Print status
		//
		if (errorText == null) {
			out.println(makeStatus(COLOUR_MESSAGE,"Favourite added successfully."));
			out.println(makeStatus(COLOUR_MESSAGE,AUTO_REFRESH_TREE_MESSAGE));
			out.println(REFRESH_TREE_CALL);
			out.println(DELAYED_CLOSE_DIV);
			out.println(DELAYED_CLOSE_CALL);
		} else {
			out.println(makeStatus(COLOUR_ERROR,"Error: Unable to add Favourite." +
					"<br>" + escapeHtml(errorText)));
		}
		//
		out.println("</body>");
		//
		out.println("</html>");
		//
		out.flush();
		out.close();
	}

	/**
	 * Removes the favourite object from the given node.
	 */
	private void generateRemoveResults(
					HttpServletResponse response,
					UserDetails details, String name)
				throws IOException
	{
		//
		PrintWriter out = response.getWriter();
		//
		Message.out(Messages.REP_VAL,
				new LogMessageParameters("name").add(name));
		//
		String errorText = null;
		//
		try {
			//
			BeanLocator.getReportTreeServiceRequestHandler().removeUserFavourite(name,details);
		} catch (Exception e) {
			//
			Message.out(Messages.REP_EXCEPTION_ERROR,e);
			e.printStackTrace();
			//
			errorText = e.getMessage() != null ? e.getMessage() : e.toString();
			if (errorText.indexOf("Failure in findByUserFavouriteNameAndUserId") == 0) {
				errorText = name + " not found";
			}
		}
		//
		out.println("<html>");
		//
		out.println("<head>");
		out.println("<title>Remove Favourite</title>");
		out.println(FAVOURITE_JS_LINK);
		out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/style.css\">");
		out.println("</head>");
		//
		out.println("<body>");
		//
		out.println("<div class=\"titlebar\">Remove Favourite</div>");
		//
		// Print status
		//
		if (errorText == null) {
			out.println(makeStatus(COLOUR_MESSAGE,"Favourite removed successfully."));
			out.println(makeStatus(COLOUR_MESSAGE,AUTO_REFRESH_TREE_MESSAGE));
			out.println(REFRESH_TREE_CALL);
			out.println(DELAYED_CLOSE_DIV);
			out.println(DELAYED_CLOSE_CALL);
		} else {
			out.println(makeStatus(COLOUR_ERROR,"Error: Unable to remove favourite." +
					"<br>" + escapeHtml(errorText)));
		}
		//
		out.println("</body>");
		//
		out.println("</html>");
		//
		out.flush();
		out.close();
	}
	//
	// Helper method to generate status message
	//
	private static String makeStatus(String colour, String message) {
		return "<p style='color: " + colour + "'>" + message + "</p>";
	}
	//
	// Helper method to escape request text written into the page
	//
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': buffer.append("&amp;"); break;
				case '<': buffer.append("&lt;"); break;
				case '>': buffer.append("&gt;"); break;
				case '"': buffer.append("&quot;"); break;
				case '\'': buffer.append("&#39;"); break;
				default: buffer.append(c);
			}
		}
		return buffer.toString();
	}
	
	/**
	 * Generate the missing report form. This form asks the user if they want
	 * to delete the report node.
	 */
	private void generateMissingForm(
				HttpServletResponse response,
				UserDetails details,
			    String name)
			throws IOException
	{
		//
		PrintWriter out = response.getWriter();
		//
		Message.out(Messages.REP_VAL,
				new LogMessageParameters("name").add(name));
		//
		out.println("<html>");
		//
		out.println("<head>");
		out.println("<title>" + REMOVE_MISSING_TITLE + "</title>");
		out.println(FAVOURITE_JS_LINK);
		out.println("<script language=\"javascript\" src=\"js/general.js\"></script>");
		out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/style.css\">");
		out.println("</head>");
		//
		out.println("<body onload=\"delayed_focus()\">");
		//
		out.println("<form name=\"favourite\" action=\"" + FAVOURITE_SERVLET_NAME + "\" method=\"GET\">");
		//
		out.println("<input type=\"hidden\" name=\"action\" value=\"" + REMOVE_ACTION + "\">");
	    out.println("<input type=\"hidden\" name=\"name\" value=\"" + escapeHtml(name) + "\">");
		//
		// Print status
		//
		out.println("<div class=\"titlebar\">" + REMOVE_MISSING_TITLE + "</div>");
		out.println(makeStatus(COLOUR_MESSAGE,REMOVE_MISSING_LINK_1 + escapeHtml(name) + REMOVE_MISSING_LINK_2));
		out.println("</form>");
		//
		// Print button table
		//
		out.println("<br/>");
		out.println("<table style=\"bottom: 40px\" align=\"right\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\">");
		  out.println("<tr align=\"right\">");
		    out.println("<td width=\"98\" align=\"right\" valign=\"bottom\"><input id=\"ok\" type=\"image\" src=\"images/buttons/ok_button.gif\" onclick=\"on_click(); return false\"></td>");
	        out.println("<td width=\"98\" align=\"right\" valign=\"bottom\"><input type=\"image\" src=\"images/buttons/cancel_button.gif\" onclick=\"window.close(); return false\"></td>");
		  out.println("</tr>");
		out.println("</table>");
		//
		out.println("</body>");
		//
		out.println("</html>");
		//
		out.flush();
		out.close();
	}

}
