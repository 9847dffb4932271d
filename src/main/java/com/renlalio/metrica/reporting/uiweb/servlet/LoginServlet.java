package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.uiweb.util.BeanLocator;
import com.renlalio.metrica.reporting.uiweb.util.CapabilityFilter;
import com.renlalio.metrica.reporting.uiweb.util.DynamicLinks;
import com.renlalio.metrica.reporting.uiweb.util.HelpEnabler;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Motd;
import com.renlalio.metrica.reporting.uiweb.util.SessionValidationThread;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.util.UserData;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUtils;

/**
 * Provides methods that implement all aspects of the user authentication process, including
 * generating a login form, receiving and processing the login request and generating the 
 * initial homepage.
 */

public class LoginServlet extends PresentationServlet
{
	private static final String	USER_NAME_REPLACE_STRING	= "$$USERNAME$$";
	private static final String USER_ID_REPLACE_STRING = "$$USERID$$"; 	
	private static final String USER_MENUS_REPLACE_STRING = "$$USERMENUS$$"; 	
	private static final String MOTD_REPLACE_STRING = "$$MOTD$$";

	private static final int	USER_MENUS_RETRIES			= 3;
	private static final String LINKS_REPLACE_STRING = "$$LINKS$$";
	private static final String REPORT_STEP_MESSAGE = "__MESSAGE__";
	/**
	 * 86,400,000 ms, which still fits in an int; the division that uses it is done in long because
	 * the operands are longs.
	 */
	private static final int DAY_IN_MILLISECONDS = (24*3600*1000); // 24 hours * 3600 secs * 1000 millis
	private static final String	HEARTBEAT_REFRESH_RATE_REPLACE_STRING	= "$$HBREFRESH$$";
	private static final int	HEARTBEAT_REFRESH_RATE_DEFAULT_VALUE	= 0;
	private static final String	HEARTBEAT_REFRESH_RATE					= "heartbeatrefresh";

	public void init(ServletConfig config) throws ServletException
	{
		super.init(config);
	}

	/**
	 * Determines the required action and performs that action using helper methods
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		response.setContentType("text/html");
		response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1 
		// An invalid Expires value, which browsers treat as already expired. Together with
		// no-cache, this keeps pages built per session from being reused.
		response.setHeader("Expires", "-1"); //stop caching on browser

		// Retrieve session - will be created if necessary (ie. if this is the first interaction)
		HttpSession session = request.getSession(true);

		// Retrieve action parameter
		String action = request.getParameter("action");

		Message.out(Message.INFO, "LoginServlet - doGet() - action = [" + action + "]");

		// Retrieve reference to the Security Service and store it in the session
		ServiceManager security = null;
		// On failure, security stays null and processing continues when no action was given. That
		// branch only renders a frameset and never uses the service.
		try
		{
			security = BeanLocator.getSecurityService();
			session.setAttribute("securityservicebean", security);
		} catch (Exception exd)
		{
			Message.out(Message.ERROR, "LoginServlet - doGet() - Cannot get reference to Security Service");
			exd.printStackTrace();
			if ( (action != null) && (!action.equals("")) ) 
			{
				// Only generate the error page when an action was requested
				generateLoginFormPage(request, response, "Cannot contact the security service - login may not be possible", false);
				return;
			}
		}

		// Action names are matched case-insensitively. An unrecognised action writes nothing.
		if ( (action != null) && (!action.equals("")) )
		{
			// Login form requested
			if ( action.equalsIgnoreCase("loginform") )
			{
				generateLoginFormPage(request, response, null, false);
			} else if ( action.equalsIgnoreCase("reloginform") )
			{
				// Re-login requested
				generateLoginFormPage(request, response, "Please login", true);
			} else if ( action.equalsIgnoreCase("loginrequest") )
			{
				// Login request being submitted
				processLoginRequest(request, response, session, security, false);
			} else if ( action.equalsIgnoreCase("reloginrequest") )
			{
				// Re-login request being submitted
				processLoginRequest(request, response, session, security, true);
			} else if ( action.equalsIgnoreCase("homepage") )
			{
				// User authenticated - generate homepage
				generateHomePage(response, session, request);
			} else if ( action.equalsIgnoreCase("logout") )
			{
				/*
				 * Request user logout
				 */
				processLogoutRequest(response, session, security);
			}
			else if (action.equalsIgnoreCase("setpotentialorphansession")) {				 
				setPotentialOrphanSession(response, session);
			}
			else if (action.equalsIgnoreCase("clearpotentialorphansession")) {				 
				clearPotentialOrphanSession(response, session);
			}
			else if ( action.equalsIgnoreCase("parameterrequest") )
			{
				/*
				 * User has clicked on a report preview link, 
				 * set the redirectiontarget and redirect to it
				 */
				HttpSession reportSession = request.getSession(true);

				// Failures are reported on a message page that names the session's "reportID"
				// attribute, which may be null.
				try {
					processParameterRequest(reportSession,request,response);
				} catch (Exception ex) {
					PrintWriter pw = response.getWriter();
					String contact = "Please contact the Administrator.";
					generateMessagePage(pw, "Page Redirection Error", 
						"There was a problem redirecting to the parameter dialog page for report ID "+reportSession.getAttribute("reportID")+".", 
						contact, null);
					pw.flush();
					pw.close();
					ex.printStackTrace();
				}
			}
			else if ( action.equalsIgnoreCase("reportrequest") )
			{
				/* Forward the request to the report request handler */

				HttpSession reportSession = request.getSession(true);
				try {
					processReportRequest(reportSession,request,response);
				} catch (Exception ex) {
					PrintWriter pw = response.getWriter();
					String contact = "Please contact the Administrator.";
					generateMessagePage(pw, "Page Redirection Error", 
						"There was a problem redirecting to the generated report view for report ID "+reportSession.getAttribute("reportID")+".", 
						contact, null);
					pw.flush();
					pw.close();
					ex.printStackTrace();
				}
			}
		}
		else
		{
			/*
			 * Action not specified.
			 * If userDetails is null or the applicationSession is no longer valid then generate the login page
			 * Otherwise generate the home_page
			 */
			try {
				// Check for a valid ApplicationSession
				if( ((WebUserDetails)session.getAttribute("userDetails")).getApplicationSession().isValid() ) {
					generateHomePageFrameSet(request,response);
				} else {
					generateLoginFrameSet(response);
				}
			} catch (Throwable th) {
				// No ApplicationSession (NPE likely) or invalid ApplicationSession
				generateLoginFrameSet(response);
			}
		}
	}

	/**
	 * Processes a valid user login request - creates WebUserDetails and 
	 * stores it in the session, starts a session validation thread, then
	 * redirects to the homepage if necessary.
	 */
	private void processLoginRequest(HttpServletRequest request, HttpServletResponse response, HttpSession session, ServiceManager security, boolean relogin) throws ServletException, IOException
	{
		Message.out(Message.INFO, "LoginServlet - processLoginRequest() - Processing login request...");

		// Retrieve the username, password and client public key
		String username = request.getParameter("userid");
		String password = request.getParameter("password");
		String clientPublicKey = request.getParameter("clientPublicKey");

		// Retrieve the remote IP address
		String remoteAddr = request.getRemoteAddr();
		// The address and host are substituted with "unknown" when absent, so login and the log
		// lines never receive null or empty values.
		if( remoteAddr == null || remoteAddr.length() == 0 ) {
			remoteAddr = "unknown";
		}
		
		// Retrieve the remote host
		String remoteHost = request.getRemoteHost();
		if( remoteHost == null || remoteHost.length() == 0 ) {
			remoteHost = "unknown";
		}

		ApplicationSession appSess = null;
			
		// Login to security service
		WebUserDetails user_details = new WebUserDetails();
		try
		{
			TimingWrapper	twLogin	= new TimingWrapper("ServiceManager::login");
			appSess = security.login(username, password, "en_GB", remoteAddr, "Reporting Presentation", 0, clientPublicKey);
			twLogin.finished();
			// The user summary supplies the superuser flag, the last password change date and the
			// name and email stored below.
			TimingWrapper	twSummary = new TimingWrapper("appSession.getUserSummary");
			UserData summary = appSess.getUser();
			twSummary.finished();
	
			if (!summary.isSuperUser())
			{
				TimingWrapper	twSam	= new TimingWrapper("sam.getPasswordAgingDays");
				int password_aging_days = BeanLocator.getSecurityAccessModule().getPasswordAgingDays();
				twSam.finished();
				
				// Check password aging
				TimingWrapper	twDate	= new TimingWrapper("sam.getLastPasswordChangeDate()");
				long lastPasswordChangeDate = summary.getLastPasswordChangeDate().getTime();
				// Age in whole days, truncated by integer division. For example, a change made
				// 90.9 days before the session was created gives 90, which with an aging limit of
				// 90 does not expire (90 > 90 is false); expiry starts at day 91.
				long daysSinceLastChange = ((appSess.getCreationTime()-lastPasswordChangeDate)/DAY_IN_MILLISECONDS);
				twDate.finished();
				// A limit of zero or less turns aging off. Superusers never reach this check.
				if ( (password_aging_days > 0) && (daysSinceLastChange > password_aging_days ) )
				{
					// The security-service session has already been created by login, so it is
					// logged out before the form is shown. Otherwise a rejected user would leave
					// an open session behind.
					security.logout(appSess);
					generateLoginFormPage(request, response, "Your password has expired - please contact your system administrator", relogin);
					Message.out(Message.INFO, "LoginServlet - processLoginRequest() - Password expired for user ID "+username);
					return;
				}
			}
			// Check user has rep_view capability
			TimingWrapper	twCap	= new TimingWrapper("appSession.accessible");
			// Viewing reports needs the "rep_view" capability; without it no user details are
			// stored.
			if ( ! appSess.accessible( "rep_view" ) )
			{	
				/* 
				* Log out of the Security Service
				*/
				security.logout(appSess);
				generateLoginFormPage(request, response, "Access denied - report viewing capability is required to access this system", relogin);
				Message.out(Message.INFO, "LoginServlet - processLoginRequest() - Login failed for user ID " + username + " from " + remoteHost + " (" + remoteAddr + ")");	
				// The timer is finished after the forward on the denied path and after the success
				// log otherwise.
				twCap.finished();
				return;
			}
			Message.out(Message.INFO, "LoginServlet - processLoginRequest() - Login succeeded for user ID "+username+" from "+remoteHost+" ("+remoteAddr+")");
			twCap.finished();
	
			// Issue a new web session now that the user is authenticated, holding what the old one
			// held (a re-login keeps its target, reports and parameters)
			Map attributes = new HashMap();
			for (Enumeration names = session.getAttributeNames(); names.hasMoreElements();)
			{
				String name = (String) names.nextElement();
				attributes.put(name, session.getAttribute(name));
			}
			session.invalidate();
			session = request.getSession(true);
			for (Iterator names = attributes.keySet().iterator(); names.hasNext();)
			{
				String name = (String) names.next();
				session.setAttribute(name, attributes.get(name));
			}

			// Create user details and store in session
			user_details.setApplicationSession(appSess);
			user_details.setUserSessionId(appSess.getUserSessionId());
			Message.out(Message.INFO, "LoginServlet - processLoginRequest() - User session ID [" + user_details.getUserSessionId() + "]");
			user_details.setUserId(username);
			user_details.setUsername(summary.getName());
			user_details.setUserEmailAddress(summary.getEmailAddress());
			session.setAttribute("userDetails",user_details);
	
			// Start session validation thread 
			SessionValidationThread thread = new SessionValidationThread(session);
			session.setAttribute("thread", thread);
			thread.start();
			
			if (relogin)
			{
				// Redirect to confirmed target if this is a re-login
				redirectToTarget(session, response);
			} else
			{
				// Load the homepage if this is a new login
				generateHomePageLoader(response);
			}
		} catch (MetricaLoginException eld)
		{
			generateLoginFormPage(request, response, eld.getMessage(), relogin);
			Message.out( Message.INFO, "LoginServlet - processLoginRequest() - Logging REP_LOG_0..." );
			Message.out(Message.WARNING, "LoginServlet - processLoginRequest() - Login failed for user ID "+username+" from "+remoteHost+" ("+remoteAddr+")" + " - " + eld.getMessage());
			eld.printStackTrace();
		} catch (Exception exd)
		{
			generateLoginFormPage(request, response, "Unable to validate - security service is not available", relogin);
			Message.out( Message.INFO, "LoginServlet - processLoginRequest() - Logging REP_LOG_1..." );
			Message.out(Message.ERROR, "LoginServlet - processLoginRequest() - Unable to access Security Service");
			exd.printStackTrace();
		}
	}

	/**
	 * Processes a user logout request - informs the security service, invalidates the user's session and returns the user to the login form.
	 */
	private void processLogoutRequest(HttpServletResponse response, HttpSession session, ServiceManager security) throws IOException
	{
		Message.out(Message.INFO, "LoginServlet - processLogoutRequest() - Processing logout request...");
		if (session != null)
		{
			// Get user details from session
			WebUserDetails user_details = (WebUserDetails) session.getAttribute("userDetails");
			if (user_details != null)
			{
				// Log user out from Security Service
				ApplicationSession appSess = user_details.getApplicationSession();
				try
				{
					Message.out(Message.INFO, "LoginServlet - processLogoutRequest() - Logging out user ID "+user_details.getUserId());
					// A null service (lookup failed in doGet) also ends up in this catch. The
					// session is still invalidated and the login frameset still shown.
					security.logout(appSess);
				} catch (Exception exd)
				{
					Message.out(Message.ERROR, "LoginServlet - processLogoutRequest() - Problem with security service logout");
					exd.printStackTrace();
				}
			}
			// Invalidate user session
			Message.out(Message.INFO, "LoginServlet - processLogoutRequest() - Invalidating user session");
			// Invalidation happens even if the service logout failed, so the web session never
			// outlives a logout request.
			session.invalidate();
		}
		generateLoginFrameSet(response);
	}

	/**
	 * Processes a request to set the 'potential orphan' flag on the session,
	 * the request responsibility is then delegated to the application session
	 */
	private void setPotentialOrphanSession(HttpServletResponse response, HttpSession session) throws IOException
	{
		Message.out(Message.INFO, "LoginServlet - setPotentalOrhanSession() - Setting potential Orphan...");
		if (session != null)
		{
			// Get user details from session
			WebUserDetails user_details = (WebUserDetails) session.getAttribute("userDetails");
			if (user_details != null)
			{
				ApplicationSession appSess = user_details.getApplicationSession();
				try
				{
					Message.out(Message.INFO, "LoginServlet - setPotentialOrphanSession() - setting potential orphan for user ID "+user_details.getUserId());
					// Marks the session and touches it, so the flag is set together with fresh
					// activity. The clear path below sets the flag only and does not touch.
					// Neither path writes a response body.
					appSess.setPotentialOrphan(true);
				    appSess.touch();
				} catch (Exception exd)
				{
					Message.out(Message.ERROR, "LoginServlet - setPotentialOrphanSession() - Problem with security service setting potential orphan");
					exd.printStackTrace();
				}
			}
		}
	}

	/**
	 * Processes a request to clear the 'potential orphan' flag on the session,
	 * the request responsibility is then delegated to the application session
	 */
	private void clearPotentialOrphanSession(HttpServletResponse response, HttpSession session) throws IOException
	{
		Message.out(Message.INFO, "LoginServlet - clearPotentialOrphanSession() - Setting potential Orphan...");
		if (session != null)
		{
			// Get user details from session
			WebUserDetails user_details = (WebUserDetails) session.getAttribute("userDetails");
			if (user_details != null)
			{
				ApplicationSession appSess = user_details.getApplicationSession();
				try
				{
					Message.out(Message.INFO, "LoginServlet - clearPotentialOrphanSession() - clearing potential orphan for user ID "+user_details.getUserId());
					appSess.setPotentialOrphan(false);

				} catch (Exception exd)
				{
					Message.out(Message.ERROR, "LoginServlet - clearPotentalOrhanSession() - Problem with security service setting potential orphan");
					exd.printStackTrace();
				}
			}
		}
	}
	

	/**
	 * Processes a user report parameter request - redirects the user to the parameter input dialog page (ReportParameter).
	 */
	private void processParameterRequest(HttpSession session, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Get the required parameters from the request
		String reportID = request.getParameter("reportID");
		String reportVersion = request.getParameter("version");
		String userSessionID = request.getParameter("usersessionID");
		String requestURL = HttpUtils.getRequestURL(request).toString();

		// Build redirection target
		String redirecturlpart2 = null;
		if (reportVersion != null)
		{
			// With version present, the target has the form
			// <base>/ReportParameter?reportID=..&version=..&usersessionID=..&ispreview=true.
			redirecturlpart2 = getBaseUrl(requestURL) + "/ReportParameter?" + "reportID" + "=" + encodeParam(reportID) + "&" + "version" + "=" + encodeParam(reportVersion) + "&" + "usersessionID" + "=" + encodeParam(userSessionID);
		} else
		{
			redirecturlpart2 = getBaseUrl(requestURL) + "/ReportParameter?" + "reportID" + "=" + encodeParam(reportID) + "&" + "usersessionID" + "=" + encodeParam(userSessionID);
		}
		String redirectiontarget = redirecturlpart2 + "&" + "ispreview" + "=true";
		Message.out(Message.INFO,"LoginServlet - processParameterRequest() - Redirection URL ["+redirectiontarget+"]");
		// The target is stored in the session before redirectToTarget is called, because that
		// method takes the session, not the URL.
		session.setAttribute("redirectiontarget", redirectiontarget);
		redirectToTarget(session, response);
	}
	
	/**
	 * Processes a user report request - forwards the request to the ReportRequest handler.
	 */
	private void processReportRequest(HttpSession session, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ServletContext page =session.getServletContext();

		String redirecturl = request.getScheme() + "://";
		String mrppage = redirecturl + request.getServerName() + ":" + request.getServerPort();
		page.getRequestDispatcher("/ReportRequest").forward(request,response);
	}
	
	/**
	 * URL-encodes a single query parameter value.
	 */
	private static String encodeParam(String value) throws IOException
	{
		// String.valueOf turns a missing parameter into the text "null", so an absent value is
		// sent as the literal "null" rather than dropped.
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}

	/**
	 * Escapes text for inclusion in HTML content.
	 */
	private static String escapeHtml(String text)
	{
		// Null passes through unchanged. Otherwise the five HTML-significant characters are
		// replaced; for example, "O'Neil & Co" becomes "O&#39;Neil &amp; Co".
		if (text == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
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

	/**
	 * Strips the last part of a URL (from the final '/') and returns the remainder.
	 */
	private String getBaseUrl(String url)
	{
		int index = url.lastIndexOf("/");
		String result = "";
		if (index > -1)
		{
			result = url.substring(0, index);
		}
		return result;
	}

	/**
	 * Generates the login frameset HTML page in response to the initial login request (unauthenticated session).
	 */
	private void generateLoginFrameSet(HttpServletResponse response) throws IOException
	{
		// Retrieve a reference to the container's response output writer
		PrintWriter out = response.getWriter();

		Message.out(Message.INFO, "LoginServlet - generateLoginFrameSet() - Generating login frameset HTML...");

		out.println("<html><head>");
		out.println("<title>Login - Metrica Performance Manager</title>");
		out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/style.css\">");
		out.println("</head>");

		out.println("<frameset rows=\"56,*\">");		
		out.println("<frame src=\"top.html\" name=\"top\" noresize border=\"0\" scrolling=\"no\" frameborder=\"no\" framespacing=\"no\" marginheight=\"0\" marginwidth=\"0\">");
		// The body frame requests the login form from this servlet.
		out.println("<frame src=\"Login?action=loginform\" name=\"body\" border=\"0\" scrolling=\"auto\" frameborder=\"no\" framespacing=\"no\" marginheight=\"0\" marginwidth=\"0\">");
		out.println("</frameset>");

		out.println("<noframes><body bgcolor=\"#FFFFFF\" text=\"#000000\"><P>Your browser cannot display frames</P></body></noframes>");
		out.println("</html>");

		out.flush();
		out.close();
	}

	/**
	 * Generates the re-login frameset HTML page in response to an existing session timeout (authenticated session).
	 */
	@SuppressWarnings("unused")
	private void generateReLoginFrameSet(HttpServletResponse response) throws IOException
	{
		// Retrieve a reference to the container's response output writer
		PrintWriter out = response.getWriter();

		Message.out(Message.INFO, "LoginServlet - generateReLoginFrameSet() - Generating re-login frameset HTML...");

		out.println("<html><head>");
		out.println("<title>Login - Metrica Performance Manager</title>");
		out.println("</head>");

		out.println("<frameset rows=\"*,0\" frameborder=\"no\" border=\"0\">");
		// The continuation frame is given zero height, so only the login frame is visible.
		out.println("<frame src=\"Login?action=reloginform\" name=\"login\" marginwidth=\"5\" marginheight=\"5\">");
		out.println("<frame src=\"blank.html\" name=\"continuation\" scrolling=\"NO\" noresize>");
		out.println("</frameset>");

		out.println("<noframes><body bgcolor=\"#FFFFFF\" text=\"#000000\"><P>Your browser cannot display frames</P></body></noframes>");
		out.println("</html>");

		out.flush();
		out.close();
	}

	/**
	 * Generates the user login page HTML.
	 */
	private void generateLoginFormPage(HttpServletRequest request, HttpServletResponse response, String invalidInputMsg, boolean relogin) throws ServletException, IOException
	{
		Message.out(Message.INFO, "LoginServlet - generateLoginFormPage() - Generating login form HTML...");

		// Obtain reference to session
		HttpSession session = request.getSession(true);

		// If this is a re-login form, pass on the existing user ID
		WebUserDetails user_details = null;
		if (relogin)
		{
			// Retrieve the existing username from userDetails
			user_details = (WebUserDetails) session.getAttribute("userDetails");
			// A re-login form is pre-filled with the current user ID, or "Unknown" when the
			// session has no user details.
			request.setAttribute("userid", (user_details != null ? user_details.getUserId() : "Unknown"));
		}

		// Set invalid login message
		request.setAttribute("message", invalidInputMsg);

		// Set the relogin attribute
		request.setAttribute("relogin", new Boolean(relogin));

		request.setAttribute("domain", request.getServerName() + ":" + request.getServerPort());

		// Clear the navigation tree variables from the session
		if (session != null )
		{
			// Drops the navigation tree state, so a later login starts without a previous user's
			// library or server selection.
			session.removeAttribute("reportlibrary");
			session.removeAttribute("reportserver");
		}

		TimingWrapper	twForwardLoginPage	= new TimingWrapper("generateLoginFormPage::forwardRequest");
		// Forwarding needs an uncommitted response, so callers must not write to the response
		// before calling this method.
		getServletContext().getNamedDispatcher("login").forward(request, response);
		twForwardLoginPage.finished();
	}


	private void generateHomePageLoader(HttpServletResponse response) throws IOException
	{
		PrintWriter out = response.getWriter();
		Message.out(Message.INFO, "LoginServlet - generateHomePageLoader() - Generating homepage loader HTML...");
		// Replaces the top window rather than this frame. The following request to Login carries
		// no action, finds a valid session in doGet and gets the homepage frameset.
		out.println("<html><body onload=\"top.location = 'Login';\">");
		out.println("</body></html>");
		out.flush();
		out.close();
	}
	
	private void generateHomePageFrameSet(HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		PrintWriter out = response.getWriter();
		Message.out(Message.INFO, "LoginServlet - generateHomePageFrameSet() - Generating homepage frameset HTML...");
		out.println("<html><head>");
		out.println("<title>Homepage - Metrica Performance Manager</title>");
		out.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">");
		out.println("<script language=\"JavaScript\" src=\"js/login.js\"></script>");
		out.println("<script language=\"JavaScript\">function getContext(){return '" + request.getContextPath() + "'}</script>");

		out.println("</head>");
		// The two zero-width columns hold the hidden frame and the orphan-detection frame. The
		// unload and load handlers set and clear the potential-orphan flag.
		out.println("<frameset onbeforeunload=\"setPotentialOrphanSession()\" onload=\"clearPotentialOrphanSession()\" cols=\"280,*,0,0\" frameborder=\"NO\" framespacing=\"2\" background=\"#000000\" >");
		out.println("<frameset rows=\"196,*\">");
		out.println("<frame src=\"Navigation\" scrolling=\"NO\" marginwidth=\"0\" marginheight=\"0\">");
		out.println("<frame src=\"reporttree.html\" scrolling=\"AUTO\" marginwidth=\"0\" marginheight=\"0\" >");
		out.println("</frameset>");
		// The "main" frame fetches the homepage content through the homepage action.
		out.println("<frame src=\"Login?action=homepage\" name=\"main\" scrolling=\"yes\" marginwidth=\"0\" marginheight=\"0\">");
		out.println("<frame src=\"\" name=\"hidden\" scrolling=\"no\" noresize>");
		out.println("<frame width=\"0\" height=\"0\" type=\"hidden\"  name=\"potentialOrphanDetectFrame\" id=\"potentialOrphanDetectFrame\" src=\"blank.html\">");
		out.println("</frameset>");

		out.println("<noframes><body bgcolor=\"#FFFFFF\" text=\"#000000\"><P>Your browser cannot display frames</P></body></noframes>");
		out.println("</html>");

		out.flush();
		out.close();
	}


	/**
	 * Generates the homepage HTML in response to a valid login.
	 */
	private void generateHomePage(HttpServletResponse response, HttpSession session, HttpServletRequest request) throws IOException
	{
		// Retrieve a reference to the container's response output writer
		PrintWriter out = response.getWriter();
		Map capabilities = null;
		Message.out(Message.INFO, "LoginServlet - generateHomePage() - Generating homepage HTML...");

		// Retrieve homepage resource name from the properties file
		String page_location = configManager.getProperty("page.homepage");
		if ((page_location == null) || (page_location.equals("")))
		{
			Message.out(Message.FATAL, "LoginServlet - generateHomePage() - The home page cannot be found");
			generateMessagePage(out, "Unable to locate home page", "The home page cannot be found.", null);
			return;
		}
		
		// Load homepage resource
		String page_string = loadResourceString(page_location);
		if ((page_string == null) || (page_string.equals("")))
		{
			Message.out(Message.FATAL, "LoginServlet - generateHomePage() - The home page cannot be loaded");
			generateMessagePage(out, "Unable to load home page", "The home page cannot be loaded.", null);
			return;
		}

		// Retrieve user details
		WebUserDetails user_details = (WebUserDetails) session.getAttribute("userDetails");
		String username = (user_details != null ? user_details.getUserId() : "Unknown");
		String userfullname = (user_details != null ? user_details.getUsername() : "Unknown");

		// Retrieve user session
		ApplicationSession appSess = (user_details != null ? user_details.getApplicationSession() : null);
		
		// Retrieve user capabilities
		TimingWrapper	twCap	= new TimingWrapper("appSession.getCapabilities");
		try
		{
			capabilities = appSess.getCapabilities();
		} catch (Exception candex)
		{
			Message.out(Message.WARNING, "Attempt to obtain capabilities failed. See errors");
			candex.printStackTrace();
		}
		twCap.finished();

		// capabilities may still be null here. It is passed on unchanged to CapabilityFilter and
		// DynamicLinks.
		if ( capabilities == null )
		{
			Message.out(Message.ERROR, "LoginServlet - generateHomePage() - Failed to obtain capability information after "+USER_MENUS_RETRIES+" attempts");						
		}

		// Insert user full name to display on home page
		int start_pos = page_string.indexOf(USER_NAME_REPLACE_STRING);
		// The template has to contain this placeholder. indexOf gives -1 when it is missing, and
		// replace then throws StringIndexOutOfBoundsException. Only the first occurrence is
		// replaced.
		StringBuffer page_string_sb = new StringBuffer(page_string);
		page_string_sb.replace(start_pos, start_pos + USER_NAME_REPLACE_STRING.length(), escapeHtml(userfullname));
		page_string = page_string_sb.toString();
	
		// Insert user id to display on home page
		start_pos = page_string.indexOf(USER_ID_REPLACE_STRING);
		page_string_sb = new StringBuffer(page_string);
		page_string_sb.replace(start_pos, start_pos + USER_ID_REPLACE_STRING.length(), escapeHtml(username));
		page_string = page_string_sb.toString();
		

		TimingWrapper twLoadResources = new TimingWrapper("load resources");
		String xmlLoc = configManager.getProperty("page.menus.xml");
		String xslLoc = configManager.getProperty("page.menus.xsl");
		InputStream xml = loadResource(xmlLoc);
		InputStream xsl = loadResource(xslLoc);
		twLoadResources.finished();
		String	menus_resource = null;
		// Generate help links based on user capabilities
		try
		{
			TimingWrapper twFormatMenu = new TimingWrapper("build links + filter capabilities + xsl transform");
			// The order matters: build, then filter by capabilities, then append, then render with
			// the XSL. Any failure leaves menus_resource null.
			HelpEnabler help = new HelpEnabler(xml,request);
			help.build();
			help.enable(new CapabilityFilter("item",capabilities));
			help.append();
			menus_resource = help.render(xsl);
			twFormatMenu.finished();
		} catch (Exception ex)
		{
			Message.out(Message.ERROR, "LoginServlet - generateHomePage() - Failed to create menus: " + ex);
			ex.printStackTrace();
		}

		// Insert user menus to display on home page
		start_pos = page_string.indexOf(USER_MENUS_REPLACE_STRING);
		page_string_sb = new StringBuffer(page_string);
		// When menu generation failed, the placeholder is replaced with an empty string.
		page_string_sb.replace(start_pos, start_pos + USER_MENUS_REPLACE_STRING.length(), (menus_resource != null ? menus_resource : ""));
		page_string = page_string_sb.toString();

		// Toolbar links
		start_pos = page_string.indexOf(LINKS_REPLACE_STRING);
		page_string_sb = new StringBuffer(page_string);
		page_string_sb.replace(start_pos, start_pos + LINKS_REPLACE_STRING.length(), DynamicLinks.links(capabilities));
		page_string = page_string_sb.toString();

		// Insert MOTD
		start_pos = page_string.indexOf(MOTD_REPLACE_STRING);
		// The MOTD and heartbeat placeholders are optional: each is replaced only when found.
		if( start_pos > -1 )
		{
			page_string_sb = new StringBuffer(page_string);
			page_string_sb.replace(start_pos, start_pos + MOTD_REPLACE_STRING.length(), Motd.motd());
			page_string = page_string_sb.toString();
		}
		
		// Insert heartbeat refresh rate
		int hbrefresh = Util.getValue(HEARTBEAT_REFRESH_RATE, HEARTBEAT_REFRESH_RATE_DEFAULT_VALUE);		
		start_pos = page_string.indexOf(HEARTBEAT_REFRESH_RATE_REPLACE_STRING);
		if( start_pos > -1 )
		{
			page_string_sb = new StringBuffer(page_string);
			page_string_sb.replace(start_pos, start_pos + HEARTBEAT_REFRESH_RATE_REPLACE_STRING.length(), String.valueOf(hbrefresh));
			page_string = page_string_sb.toString();
		}		

		// Output page HTML
		out.println(page_string);
		out.flush();
		out.close();
	}
}
