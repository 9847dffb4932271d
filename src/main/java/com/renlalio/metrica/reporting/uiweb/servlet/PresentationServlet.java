package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.core.KpiSuperView;
import com.renlalio.metrica.metalayer.core.KpiSuperViewType;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.ejb.autogen.AutogenService;
import com.renlalio.metrica.metalayer.core.ejb.autogen.AutogenUtils;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.KpiGroupServiceHome;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectService;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectServiceHome;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDescriptionResult;
import com.renlalio.metrica.reporting.uiweb.util.BeanLocator;
import com.renlalio.metrica.reporting.uiweb.util.ConfigurationManager;
import com.renlalio.metrica.reporting.uiweb.util.ContextSessionStore;
import com.renlalio.metrica.reporting.uiweb.util.DateEvaluator;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.ReportHistoryItem;
import com.renlalio.metrica.reporting.uiweb.util.ReportHistoryList;
import com.renlalio.metrica.reporting.uiweb.util.SessionValidationThread;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.reporting.uiweb.util.renderer.PageRenderer;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.UserSession;
import com.renlalio.metrica.security.service.util.UserData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *  This is the base servlet for all reporting servlets.
 */
public class PresentationServlet extends HttpServlet {

	protected String servletName;

	public final static String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	final public static String CONTENT_TYPE = "text/html";
	
	protected static PageRenderer pageRenderer;
		
	protected static ServletContext servletContext;	
	
	public static BeanLocator beanLocator;
			
	protected static ConfigurationManager configManager;


	// Constants used for application services
	protected final static String APPLICATION_NAME = "Reporting Presentation";

	// Reporting capabilities
	protected final static String VIEW_REPORTS_CAPABILITY = "rep_view";
	protected final static String OFFLINE_REPORTS_CAPABILITY = "rep_offline";
	protected final static String SCHEDULE_REPORTS_CAPABILITY = "rep_schedule";
	protected final static String AUTOREFRESH_REPORTS_CAPABILITY = "rep_autorefresh";
	
	// Used to store web user details
    public static final String USER_DETAILS_STORE = "userDetails";
    
    // Used to store reference to GridServices instance
    public static final String GS_REMOTE_REF = "gsremoteref";
    
    // Some properties used by Report Library
    public static final String DATE_FORMAT_PROPERTY = "date-format";
    
    public static final String DEFAULT_DATE_PARAMETER_FORMAT = "dd/MM/yyyy";
        
    // String used to store the redirection target.
    protected final static String REDIRECTION_TARGET_URL = "redirectiontarget";
    
    // string used to separate login id and link name in the network id field
    protected final static String NETWORK_ID_NAME_SEPARATOR = ":#:";
    

    // Report request parameters
    public final static String REPORT_ID_PARAMETER = "reportID";
    
    public final static String REPORT_DEFINITION_VERSION_PARAMETER = "version";
    
    public final static String APPLICATION_SESSION_ID_PARAMETER = "usersessionID";
    
    public final static String GUI_USER_SESSION_ID_PARAMETER = "guiSessionIDP";
    
    public final static String STARTDATE_PARAMETER = "startdate";
    
    public final static String ENDDATE_PARAMETER = "enddate";
    
	public final static String AUTOREFRESH_OFFSET = "autorefreshoffset";
	
	// Summary reports variables
	public final static String SUMMARY_CONTEXT = "summaryContext";
    
	public final static String PREVIEW_WINDOW_COUNT = "previewWindowCount";
	
	public final static String IS_PREVIEW = "ispreview";
	
	public final static String GENERATED_FOLDER_INFO = "generatedFolderInfo";
	
    
    protected final static String FAILED_LOGIN_UNABLE_TO_VALIDATE = "Unable to validate - security service is not available";

    protected final static String FAILED_LOGIN_NO_CAPABILITY = "Access denied - report viewing capability is required to access this system";
    
    protected final static String FAILED_LOGIN_PASSWORD_EXPIRED = "Your password has expired - please contact your system administrator";
    
    protected final static String LOGIN_SESSION_EXPIRED = "Please login";

    
    // Static key store used to cache predefined template paths
    protected static List defaultStyleTemplates = null;
    
    // Static key store used to cache available Report IDs and titles
    protected static Map reportTitles = null;
    
    // We store the original request parameters as a map in the user session
    protected final static String REPORT_PARAMETER_KEY = "ReportParameterKey";


    protected Random keygen = new SecureRandom(); 
    
    //used for generating report step (step-through) parameter
    public final static String REPORT_STEP_PARAMETER = "__STEP__"; 
    
    private static final String KPI_GROUP_SERVICE_REF = "metrica/ml/core/KpiGroupService";

    private static final String META_OBJECT_SERVICE_REF = "metrica/ml/core/MetaObjectService";

    private static final String ML_INITIALISED = "mlinitialised";

    protected static final String SECURITY_SERVICE_BEAN = "securityservicebean";
    
    // This constant shows long report folder name
    protected static final String DATA_AVAILABILITY_REPORT = "Data_Availability_drilldown_Report";
    
    // This is a report URL parameter to show that drilldown is from Data Availability report
    protected static final String DRILLDWON_FROM_DATA_AVAILABILITY = "drilldownFromDataAvailability";

    /**
        Initialises the servlet, the shared JVM resources, the report caches and,
        once per servlet context, the Metalayer.

        @param config  ServletConfig - servlet's configuration
    */
    public void init(ServletConfig config) throws ServletException
    {
        super.init(config);

        this.servletName = config.getServletName();
        if (this.servletName == null)
        {
            this.servletName = "";
        }

        //make sure that the remote services etc. are initialised in the jvm
        //if this has not been done already
        initJVM(config);

        //make sure that default style templates is initialised.
        try
        {
        	getDefaultStyleTemplates();
            getReportTitleCache();
        }
        catch (MetricaSystemException e)
        {
            Message.out(Message.ERROR,
            "PresentationServlet - init() - " + e.getMessage());
        }
        catch (Exception e)
        {
            Message.out(Message.ERROR,
            "PresentationServlet - init() - Initialisation problems - " + e.getMessage());
        }
        
        // initialise Metalayer if we haven't already done so
        if (config.getServletContext().getAttribute(ML_INITIALISED) == null) {
            Thread init_ml = new Thread(new Runnable() {
                public void run() {

                    MetaObjectService meta_service = null;

                    try {
                        KpiGroupServiceHome kgsh = (KpiGroupServiceHome) PortableRemoteObject.narrow(
                                new InitialContext().lookup(KPI_GROUP_SERVICE_REF), 
                                KpiGroupServiceHome.class);
                        KpiSuperView super_view = kgsh.create().getLatestKpiSuperView(
                                KpiSuperViewType.ALL_KPIGROUPS
                        );
                        MetaObjectServiceHome service_home = 
                            (MetaObjectServiceHome)PortableRemoteObject.narrow(
                                    new InitialContext().lookup(META_OBJECT_SERVICE_REF),  
                                    MetaObjectServiceHome.class);
                        meta_service = service_home.create(super_view);

                    } catch (Exception e) {
                        Message.out(Message.ERROR,  
                        "PresentationServlet - init():mlInitialise thread - " 
                        + "Exception caught initialising Metalayer - "  
                        + e.getMessage());
                    }
                    try {
                        meta_service.getBaseObject("x");
                        meta_service.remove();

                    } catch (Exception _ex) {
                    }
                    String [] summary_levels = {
                            "none",
                            "daily(raw)",
                            "daily",
                            "weekly",
                            "monthly"
                            };
                    initialiseMetacontexts(summary_levels);
                }
            });
            init_ml.start();
            config.getServletContext().setAttribute(ML_INITIALISED,"true");
        }

    }

    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
    {
        doGet(req, resp);
    }

    /**
        Nothing to clean up when the servlet is unloaded.
    */
    public void destroy()
    {
    }


    /**
     * Sets the redirection target for use in the redirectToTarget() and redirectToLogin() methods.
     * 
     * @param session - the HttpSession
     * @param request - the HttpServletRequest
     */
    protected void setRedirectionTarget(HttpSession session, HttpServletRequest request, HttpServletResponse response)
    {
        //turn request into string
        String target = "";
        String requestURL = request.getRequestURL().toString();

        // check if step through a report 
        // if yes, add special parameter, instead of dumping out everything from request
        String step_param = request.getParameter(REPORT_STEP_PARAMETER);
        String report_id = request.getParameter(REPORT_ID_PARAMETER);
        
        if (step_param != null) {
            target = requestURL + "?" + REPORT_STEP_PARAMETER + "=" + step_param;
            String id = request.getParameter("id");
            if (id != null) {
                target = target + "&id=" + id;
            }
        } else {
            
            //	make sure to put report id, version and all request params on URL
            //	this ensures behaviour equivalent to a page refresh in a browser
            //	regardless of whether currently on tabular or graphical page
            
            String version = request.getParameter(REPORT_DEFINITION_VERSION_PARAMETER);
            target = requestURL + "?" + REPORT_ID_PARAMETER + "=" + report_id;
            if(version!=null){
                target += "&" + REPORT_DEFINITION_VERSION_PARAMETER + "=" + version;	
            }
            String param_string = getUrlString(request.getParameterMap());
            target = target + "&" + param_string;
        }

        Message.out(Message.INFO,
            "PresentationServlet - redirectToLogin() - Setting REDIRECTION_TARGET_URL to " + target);
        
        // Encode the URL for the given user session (if no cookies etc)
        if (session == null)
        {
            session = request.getSession();
        }
        session.setAttribute(REDIRECTION_TARGET_URL, response.encodeRedirectURL(target));
    }


    protected void getDefaultStyleTemplates() throws Exception
    {
        if (defaultStyleTemplates == null)
        {
            defaultStyleTemplates = beanLocator.getReportLibraryRequestHandler().getDefaultStyleTemplates();
        }
    }

    
    // Get / create a map of request parameter name : values[] (e.g. for passing in url)
    protected Map getReportParametersFromRequestUrl(HttpServletRequest request, 
            String report_parameters_key)
    {
        HashMap default_parameters = null;
        
        HttpSession session = request.getSession(false);
                
        HashMap parameter_store_map = 
            (HashMap)session.getAttribute(REPORT_PARAMETER_KEY);
        
        String parameter_store_key = request.getParameter("id");
        
        if (parameter_store_key != null && null == parameter_store_map)
        {
            Message.out(Message.DEBUG,
                    "getReportParametersFromRequestUrl - " +
                    "Attempting to retrieve parameter key store from ContextSessionStore");
            
            // See if the relevant parameter store exists in the session from which the 
            // report was launched from a parameter dialog
            // The user may have opened a new window
            HashMap sessions = ContextSessionStore.getSessions();
            Iterator iter_session_sties = sessions.keySet().iterator();
            while (iter_session_sties.hasNext())
            {
                HttpSession stored_session = 
                    (HttpSession)sessions.get(iter_session_sties.next());
                HashMap stored_parameter_store_map = (HashMap)stored_session.getAttribute(REPORT_PARAMETER_KEY);
                
                if (stored_parameter_store_map != null && stored_parameter_store_map.containsKey(parameter_store_key))
                {
                    parameter_store_map = stored_parameter_store_map;
                    Message.out(Message.DEBUG,
                        "getReportParametersFromRequestUrl - " +
                        "Retrieved parameter key store from ContextSessionStore");
                    session.setAttribute(REPORT_PARAMETER_KEY, parameter_store_map);
                    break;
                }
                
            }
            
        }
        
        // No key store map in this session, so create one
        if (null == parameter_store_map)
        {
            parameter_store_map = new HashMap();	
            session.setAttribute(REPORT_PARAMETER_KEY, parameter_store_map);
            Message.out(Message.DEBUG,
            "getReportParametersFromRequestUrl - Created parameter key store");
        }
        
        if (parameter_store_key != null)
        {
            Message.out(Message.DEBUG,
            "getReportParametersFromRequestUrl - " +
            "Retrieving Parameters id: " + parameter_store_key);
            default_parameters = 
                (HashMap)parameter_store_map.get(parameter_store_key);
            
            if(default_parameters!=null){
                Message.out(Message.DEBUG,
                        "getReportParametersFromRequestUrl - " +
                        "Retrieved Session Parameter Map id: " + parameter_store_key);
                // We have parameter dialog results, so clear the map
                parameter_store_map.clear();
                // Make sure we store it again
                parameter_store_map.put(parameter_store_key, default_parameters);
            }
        }
        
        if (null == default_parameters)
        {
            Message.out(Message.DEBUG,
            "getReportParametersFromRequestUrl - Creating Parameter Map");
            default_parameters = new HashMap();
            Enumeration param_names = request.getParameterNames();
            String report_definition_name = null;
            String old_start_date = null;
            DateEvaluator date_evaluator = new DateEvaluator();
            while ( param_names.hasMoreElements() )
            {
                String param_name = (String)param_names.nextElement();
                String[] values   = request.getParameterValues(param_name);
                String value = "";
                for(int i=0;i<values.length;i++){
                    value += values[i] + ", ";
                }
                if (param_name.equalsIgnoreCase(STARTDATE_PARAMETER))
                {
                	String date = request.getParameter(STARTDATE_PARAMETER);
                	Message.out(Message.INFO,
                    "PresentationServlet - startdate in request url = " + date);
                	
                	String reportId = request.getParameter(REPORT_ID_PARAMETER);
					if(!isDataAvailabilityReport(reportId)){
                        String tagDate = date_evaluator.evaluateDate(STARTDATE_PARAMETER,date); 
						values = new String[]{tagDate};
					} else {
                        values = new String[]{date};
					}
                }
                else if ( param_name.equalsIgnoreCase(ENDDATE_PARAMETER) )
                {
                	String date = request.getParameter(ENDDATE_PARAMETER);
                	Message.out(Message.INFO,
                    "PresentationServlet - enddate in request url = " + date);
                    String tagDate = date_evaluator.evaluateDate(ENDDATE_PARAMETER,date);
                    values = new String[]{tagDate};
                }
                default_parameters.put(param_name,values);
                
                Message.out(Message.DEBUG,
                        "getReportParametersFromRequestUrl - " +
                        "adding parameter:" + param_name + " " + "values: " + value);
            }
            if (report_parameters_key != null)
            {
                parameter_store_map.put(report_parameters_key, default_parameters);	
            }
        }
        
        return default_parameters;
    }

    
    /**
     * Convenience method on map (report parameters) to get string values of parameter. Assumption
     * it is only used on request.getParamterMap and so any parameter should only have one value.
     * @param params
     * @param key
     * @return the first value of the parameter, or null if it is absent
     */
	protected String get(Map params, String key) {
		String[] values = (String[]) params.get(key);
		if (null == values)
			return null;
		return values[0];
	}
	
	/**
	 * Form url string for appending parameters.
	 * @param params
	 * @return url string, equivalent to values in get parameters.
	 */
	protected String getUrlString(Map params) {
		StringBuffer buffer = new StringBuffer();
		for(Iterator it = params.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			String values[] = (String[])params.get(key);
			if (null != values) {
				for(int i = 0; i < values.length; i++) {
					buffer.append(key + "=" + URLEncoder.encode(values[i], StandardCharsets.UTF_8));
					if (i < values.length-1)
						buffer.append("&");
				}
			}
			if (it.hasNext())
				buffer.append("&");
		}
		return buffer.toString();
	}
	
    // Check for a valid user session, i.e. not expired / checked for capability
    protected boolean validUser(PrintWriter pw,HttpSession session,HttpServletRequest request, HttpServletResponse resp, String userSessionId) {
        return validUser(pw, session, request, resp, userSessionId, true);
    }
    protected boolean validUser(PrintWriter pw,HttpSession session,HttpServletRequest request, HttpServletResponse resp) {
        return validUser(pw, session, request, resp, null, true);
    }
    
    protected boolean validUser(PrintWriter pw,HttpSession session,HttpServletRequest request, HttpServletResponse resp,
    		String userSessionId, boolean redirect)
    {
    	TimingWrapper tw = new TimingWrapper("validUser::validUserSession");
        if (validUserSession(session, request, userSessionId))
        {
        	tw.finished();
            if (userSessionId == null)
            {
            	TimingWrapper capabilityTw = new TimingWrapper("validUser::hasCapability");
                // We have a valid session, so check user has required capability
                if (!hasCapability(session, VIEW_REPORTS_CAPABILITY))
                {
                	capabilityTw.finished();
                	// We have valid session but user does not have required capability
                	if (null == pw)
                	{
						try {
						pw = resp.getWriter();
						} catch(Exception e) {
							
						}
					}
                    generateMessagePage(pw, "No Report Viewing Capability",
                    "You do not have report viewing capability.  Access to this system is not permitted.", null);
                    WebUserDetails user = (WebUserDetails)session.getAttribute(USER_DETAILS_STORE);
                    String user_id = "Unknown";
                    if(user!=null) user_id = user.getUserId();
                    return false;
                }
                capabilityTw.finished();
            }
            tw.finished();
            return true;
        }
        else
        {
        	if(redirect)
        	{
	        	// Not a valid session - send them back to Login servlet to be validated
	        	tw.finished();
	            try {
	                redirectToLogin(session, request, resp );
	            } catch (Exception ioExcep) {
	                generateMessagePage(pw, "Login Page Problem",
	                "Unable to redirect to login page.", null);
	                Message.out(Message.ERROR,
	                "PresentationServlet - validUser() - Unable to redirect to login page");
	                ioExcep.printStackTrace();
	            }
	            return false;
        	}
        	else
        	{
        		tw.finished();
        		return false;
        	}
        }
    }
    
    /**
    * Convenience method to get hold of report titles.
    * @throws Exception
    */	
    protected void getReportTitleCache() throws Exception {
    	if (reportTitles == null) {
    		// create cache for report titles created.
            Map temp = new HashMap();
            List reportList = beanLocator.getReportLibraryRequestHandler().getReportList();
            for(int i = 0; i < reportList.size(); i++) {
            	ReportDescriptionResult des = (ReportDescriptionResult) reportList.get(i);
            	temp.put(des.getReportId(), des.getReportLabel());
            }
			reportTitles = Collections.unmodifiableMap(temp);
    	}
    }
    
    /**
     * Create user details and application session.
     * @param servicemanager
     * @param session
     * @param request
     * @param userData - user data obtained for given userSessionId.
     * @param userSessionId - the user session id to attach to.
     * @return true if a valid application session is available
     * @throws Exception
     */
    @SuppressWarnings("unused")
    private boolean createWebUserDetails(ServiceManager servicemanager, HttpSession session, HttpServletRequest request,
    		UserData userData, String userSessionId) throws Exception {
        
        TimingWrapper tw = new TimingWrapper("createWebUserDetails");
        
        String username = userData.getId();
        String remoteAddress = request.getRemoteAddr();
		if (remoteAddress == null || remoteAddress.length() == 0)
			remoteAddress = "unknown";
		ApplicationSession presentationSession = null;
        
        WebUserDetails userDetails = new WebUserDetails();
        userDetails.setUserId(userData.getId());
        userDetails.setUsername(userData.getName());
        userDetails.setUserEmailAddress(userData.getEmailAddress());
        
        // Now we check to see if the user has an application session for Reporting
        // This will determine whether we create a new session (as they have not gone through
        // the logon page), or associate with the existing session
        UserSession userSession = servicemanager.getUserSession(userSessionId);
        if(null == userSession.getApplicationSessions()){
            Message.out(Message.ERROR,
            	"createWebUserDetails returning false after null application sessions. User id - " + userSessionId);
            return false;
        }
        for (Iterator iter = userSession.getApplicationSessions().iterator(); iter.hasNext();) {
        	Object appsessionObject = null;
        	Object obj = iter.next();
        	if (obj instanceof ApplicationSession)
        		appsessionObject = obj;
        	else {
        		try  {
        			appsessionObject = (ApplicationSession) PortableRemoteObject.narrow(obj,
        					com.renlalio.metrica.security.service.ApplicationSession.class);
        		} catch (Exception e) {
        			Message.out(Message.ERROR,
                    	"Exception converting object - " + obj.getClass()
                    	+ ", - " + e.getMessage());
                }
            }

        	// We have an available application session
        	if (null != appsessionObject && 
        			APPLICATION_NAME.equalsIgnoreCase(((ApplicationSession)appsessionObject).getApplicationType())) {
        		presentationSession = (ApplicationSession)appsessionObject;
        		break;
        	}
        }
        
        userDetails.setApplicationSession(presentationSession);
        userDetails.setUserSessionId(userSessionId);
        
        // Store the userDetails in this user's session with a reference so they can check
        // what session they are currently in
        session.setAttribute(USER_DETAILS_STORE, userDetails);
        
        // If there was no application session for reporting linked to the user session
        // then we need to create a new application session for reporting
        if (presentationSession == null) {
            Message.out(Message.DEBUG,
            "createWebUserDetails - creating new "
                + APPLICATION_NAME
                + " session. UserSessionID: " + userSessionId
                + " Client Address: " + remoteAddress);
            
            try {
                presentationSession = servicemanager.login(userSessionId,
                        remoteAddress, APPLICATION_NAME);
                userDetails.setApplicationSession(presentationSession);
                session.setAttribute(USER_DETAILS_STORE, userDetails);
                //create validation thread wait until session 
                //creation is finished otherwise validation thread
                //will fail
                SessionValidationThread thread = 
                    new SessionValidationThread(session);
                session.setAttribute("thread", thread);
                thread.start();
            } catch (Exception securityServiceException) {
                Message.out(Message.ERROR,
                        "createWebUserDetails - Exception creating new - "
                        + APPLICATION_NAME
                        + " session. - "
                        + securityServiceException.getMessage());
                presentationSession = null;
            }
        }
        
        tw.finished();
        if (null == presentationSession)
        {
            Message.out(Message.INFO,
                    "PresentationServlet - validUrlUserSession()" +
                    " - Valid application session not found.");
            return false;
        }
        
        Message.out(Message.INFO,
        "PresentationServlet - validUrlUserSession()" +
        " - New user details and new application session created" +
        " for this URL request for parameter dialog or report.");
        return true;
    }
    
    protected boolean hasBeenBlocked(UserData ud) {
    	// Check to see whether their security credential is blocked (set by Administration)
        if (ud.isBlocked())
        {
            Message.out(Message.ERROR,
            "PresentationServlet - validUserSession() - user " +
                ud.getName() + " is blocked");
            return true;
        }
        return false;
    }
    
    // Check to see if login user has the required capability to run reports
    protected boolean hasCapability(HttpSession session, String capability)
    {
    	//get the user capabilities
        ApplicationSession appSession = null;
        WebUserDetails user = (WebUserDetails)session.getAttribute(USER_DETAILS_STORE);
        if (user == null)
            return false;
        appSession = user.getApplicationSession();
            
        try
        {
            TimingWrapper tw = new TimingWrapper("hasCapability::appSession.checkAccess");
            if (appSession.checkAccess(capability))
            {
            	tw.finished();
                return true;
            }
            else
            {
            	tw.finished();
                return false;
            }
        }
        catch (Exception e)
        {
            Message.out(Message.ERROR,
                "PresentationServlet - hasCapability() - Problem with ApplicationSession - could" +
                " not determine if user has " + capability + " capability");
            return false;
        }
    }

    // Go back to where the user was trying to get to via login page
    protected void redirectToTarget(HttpSession session, HttpServletResponse resp) throws IOException
    {
        String redirectTarget = (String)session.getAttribute(REDIRECTION_TARGET_URL);
        Message.out(Message.INFO,
            "PresentationServlet - redirectToTarget() - Redirection URL = " + redirectTarget);
        if (redirectTarget != null)
        {
            // Error resolved - return to the attempted URL
            try {
                resp.sendRedirect(resp.encodeRedirectURL(redirectTarget));
            } catch (Exception e) {
                generateMessagePage(resp.getWriter(), "Redirection Problem",
                "Unable to redirect to target URL.", e.getMessage());
                Message.out(Message.ERROR,
                "PresentationServlet - redirectToTarget() - Unable to redirect to target URL", null);
            }
        }
        else
        {
            generateMessagePage(resp.getWriter(), "Redirection Problem",
            "Target URL not found in user session.", null);
            Message.out(Message.ERROR,
            "PresentationServlet - redirectToTarget() - Target URL not found in user session");
        }
    }
    

    //redirect the user to the login page.
    protected void redirectToLogin(HttpSession session, HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        String scheme = request.getScheme() + "://";
        String serverName = request.getServerName() + ":" + request.getServerPort();
        String loginPath = request.getContextPath() + "/Login?action=reloginform";

        setRedirectionTarget(session, request, response);
        // Tell them to relogin
        try {
            Message.out(Message.INFO,
                    "PresentationServlet - redirectToLogin() - redirecting to " +
                    scheme + serverName + loginPath);
            response.sendRedirect(response.encodeRedirectURL(scheme + serverName + loginPath));
        } catch (Exception e) {
            generateMessagePage(response.getWriter(), "Redirection Problem",
                "Unable to redirect to login page.", e.getMessage());
            Message.out(Message.ERROR,
                "PresentationServlet - redirectToLogin() - Unable to redirect to login page", null);
        }
    }
    
    /**
     *  Generate a HTML page containing the specified title and message.
     *
     *  @param out             the PrintWriter we are writing to.
     *  @param title           the page title.
     *  @param message         the page message.
     *  @param windowType      the window type passed to the page script.
     */
    public void generateMessagePage(PrintWriter out, String title, String message, String windowType)
    {
        generateMessagePage(out, title, message, true, null, false, windowType);
    }
    
    public void generateMessagePage(PrintWriter out, String title, String message, boolean showCloseButton, String windowType)
    {
        generateMessagePage(out, title, message, true, null, showCloseButton, windowType);
    }
    
    public void generateMessagePage(PrintWriter out, String title, String message, String extraMessage, String windowType)
    {
        generateMessagePage(out, title, message, true, extraMessage, false, windowType);
    }
    
    public void generateMessagePage(PrintWriter out, String title, String message, String extraMessage, boolean showCloseButton, String windowType)
    {
        generateMessagePage(out, title, message, true, extraMessage, showCloseButton, windowType);
    }
    
    public void generateMessagePage(PrintWriter out, String title, String message, boolean showOkayButton,
    		String extraMessage, String windowType)
    {
    	generateMessagePage(out, title, message, showOkayButton, extraMessage, false, windowType);
    }
    
    public static void generateMessagePage(PrintWriter out, String title, String message, boolean showOkayButton, 
    String extraMessage, boolean showCloseButton, String windowType)
    {
        out.println("<html><head>");
        out.println("<title>" + title + "</title>");
        out.println("<style type=\"text/css\">");
        out.println("body {color : #000066;\tfont-family : verdana, arial, helvetica; font-size : 8pt; background: white;}");
        out.println("table {background: white;}");
        out.println("p.title {margin-top: 5px; margin-bottom: 10px; font-weight: bold; font-size: 11; background: white;}");
        out.println("p.body {font-weight: normal; font-size: 10; margin-bottom : 20px; background: white;}");
        out.println("table.message {height: 100%; width: 100%;}");
        out.println("tr.bottom {vertical-align: bottom; height: auto; text-align: right;}");
        out.println("td.texttable {vertical-align: top;}");
        out.println("td.buttons {margin: 1pt 4pt; padding: 4pt; text-align: right; vertical-align: bottom;}");
        out.println("</style>");
        out.println("<script language=\"javascript\" src=\"js/reportdisplay.js\"></script>");
        out.println("<script language=\"javascript\" src=\"js/general.js\"></script>");
        out.println("<script language=javascript>");
        out.println("  var pagePixelWidth = 600;");
        out.println("  var previousWidth  = 600;");
        out.println("  var iframes = new Object();");
        out.println("  var tables = new Object();");
        out.println("  var proseblocks = new Object();");
        out.println("  disableRightClickContextMenu();");
        out.println("  setButtonsForWindowType('" + windowType + "');");
        out.println("  function generateCharts(chartServletPath) {}");
        out.println("</script>");
        out.println("<script language=\"JavaScript\" src=\"js/reportdisplay.js\"></script>");
        out.println("</head>");
        out.println("</head>");
        out.print("<body");
        out.print(" onresize=\"resizePage();\"");
        out.print(" onload=\"initCharts('/metrica_root/ChartImage',null);\"");
        out.println(">");
        out.println("<table class=\"message\">");
        out.println("  <tr>");
        out.println("    <td class=\"texttable\">");
        out.println("      <table>");
        out.println("        <tr>");
        out.println("          <td><p class=\"title\">" + title + "</p></td>");
        out.println("        </tr>");
        out.println("        <tr>");
        out.println("          <td><p class=\"body\">" + message + "</p></td>");
        out.println("        </tr>");
        if ((extraMessage != null) && (extraMessage != ""))
        {
	        out.println("        <tr>");
	        out.println("          <td><p class=\"body\">" + extraMessage + "</p></td>");
	        out.println("        </tr>");
        }
        out.println("      </table>");
        out.println("    </td>");
        out.println("  </tr>");
        if (showCloseButton)
        {
	        out.println("  <tr class=\"bottom\">");
	        out.println("    <td class=\"buttons\"><input type=\"image\" name=\"close\" border=\"0\" src=\"images/buttons/close_button.gif\" onclick=\"parent.close();\"/></td>");
	        out.println("  </tr>");
        }
        out.println("</table>");
        out.println("</body>");
        out.println("</html>");
    }
    
    /**
     * Creates Prompted Report List
     * List all available reports in the current session 
     */
		public static void generateSessionReportMapFullPage(PrintWriter out, String title, String message,
			String extraMessage,HttpSession session){

		ReportHistoryList reportHistoryList = (ReportHistoryList) session
			.getAttribute("reportHistory");
		
		//Check list size 		
		if(reportHistoryList.isEmpty()){
			out.println("<p class=\"title\">Error: Session report history list is empty.</p>");
			out.flush();
			out.close();
			return;
		}
		
		out.println("<html><head><title>" + title + "</title><style type=\"text/css\">");
		//Build header
		out.println("body{color:#000066;\tfont-family:Arial, Helvetica, sans-serif;}");
		out.println("p.title {font-weight:bold; font-size:11; margin-top:5px; margin-bottom:10px;}");
		out.println("p.body {font-weight:normal; font-size:10; margin-bottom:20px; background:white;}");
		out.println("#reportsform fieldset{width:50%;border-style:none;border:hidden;padding:50px 10px 10px 10px;}");
		out.println("#reportsform label{font-family:Arial, Helvetica, sans-serif;color:#293d6b;font-size:11px;display:block;height:2em;padding:3px 0px 0px;text-align:left;}");
		out.println("#reportsform input{margin-right:20px;float:right;clear:right;}");
		out.println("#reportsform input:focus,#reportsform input:hover{border:1px solid #293d6b;}");
		out.println("#submit{ background:none;background:url(images/buttons/button.gif) no-repeat;" +
			" border:0;width:94px;height:18px;color:#293d6b;font-family:Arial, Helvetica, sans-serif;font-size:11px;float:right;}");
		out.println("</style>");
		
		//Create remove sessionReports javascript function
		out.println("<script type=\"text/javascript\">");
		out.println("top.frames[1].enableBackForCurrent();");
		out.println("function processBoxs(){");
		out.println("top.frames[1].disableBack();");
		out.println("var nonChecked = true;");
		out.println("var reportsform=document.getElementById(\"reportsform\");");
		out.println("for (var i=0;i<reportsform.length;i++){");
			out.println("if(null != reportsform.elements[i].type && reportsform.elements[i].type == \"checkbox\"){");
				out.println("if(reportsform.elements[i].checked == true){nonChecked = false;break;");
			out.println("}}}");
			out.println("if(nonChecked){alert(\"You must select at least one checkbox\");}");
			out.println("else{document.reportsform.submit();}");
		out.println("}</script>");
		
		//Close header
		out.println("</head><body>");
		
		out.println("<p class=\"title\">" + title + "</p>");
		out.println("<p class=\"body\">" + message + "</p>");
		
		//Create a form
		out.println("<form id=\"reportsform\" name=\"reportsform\" method=\"post\" action=\"/metrica_root/SessionReport\">");
		
		// Start fieldset block
		out.println("<fieldset>");
		
		//Loop through all reports
		ReportHistoryItem currentHistoryItem = null;
		for (Iterator iterator = reportHistoryList.getHistoryItemList().iterator(); iterator.hasNext();) {
			currentHistoryItem = (ReportHistoryItem) iterator.next();
			
			//Setup variables from report history item
			String title12 = currentHistoryItem.getReportTitle();
			String id = currentHistoryItem.getSessionReportKey();
			String time = currentHistoryItem.getTimeCreated();
			
			//Build checkbox label 
		out.println("<label for=" + id +">");

		//Create its checkbox
		out.println("<input id=\"" + id + "\" name=\"" + id + "\" value=\"" + title12
			+ "\" type=\"checkbox\" checked />");
		//Outputs the label name
		out.println(title12 + " [Generated : " + time + "]</label>");

		}
		
		//Submit button that calls javascript remove sessionReport function
		out.println("<input type=\"submit\" id=\"submit\" value=\"Remove Reports\"" +
			" onclick=\"processBoxs();return false;\" />");
		//Hidden field used to subsequent identify the request
		out.println("<input type=\"hidden\" name=\"removeSessionReports\" value=\"remove\"" +
			" />");
		//Close fieldset and form blocks
		out.println("</fieldset></form>");
		
		//Close body and html blocks
		out.println("</body></html>");
		out.flush();
		out.close();
	}
	
	/**
	 * Use the user session to retrieve the user data, and create a WebUserDetail,
	 * and use the service manager to login a new application session.
	 * 
	 * @param session
	 * @param request
	 * @param userSessionId
	 * @param servicemanager
	 * @return true if the user session has report viewing capability and a valid application session
	 * @throws Exception
	 */
	private boolean validUrlUserSession(HttpSession session, HttpServletRequest request, String userSessionId,
			ServiceManager servicemanager) throws Exception {
		String remoteAddress = null;

		TimingWrapper tw = new TimingWrapper("validUrlUserSession::serviceManager.checkAccess");
		ArrayList al = new ArrayList();
		al.add(VIEW_REPORTS_CAPABILITY);
		if (servicemanager.checkAccess(userSessionId, al).size() > 0) {
			Message.out(Message.INFO,
		            "PresentationServlet - validUrlUserSession() - User session "
		            + userSessionId + " has " + VIEW_REPORTS_CAPABILITY + " capability.");
			tw.finished();
			return createWebUserDetails(servicemanager, session, request, servicemanager.getUserSession(userSessionId).getUserData(), userSessionId);
		}
		else
		{
		    tw.finished();
		    Message.out(Message.INFO,
		            "PresentationServlet - validUrlUserSession() - User session "
		            + userSessionId + " does NOT have " + VIEW_REPORTS_CAPABILITY + " capability.    User will have to login.");
		}
		
		return false;
		
	}
	
	/**
	 * Method to look at session object (may or may not be defined) and the guiSessionID
	 * to determine if the session is still valid.
	 * @param session
	 * @param request
	 * @return true/false for a valid user.
	 */
	private boolean validUserSession(HttpSession session, HttpServletRequest request, String userSessionId)
	{
            WebUserDetails user = null;
            
            ServiceManager servicemanager = null;
            try
            {
                
                //Get presentation user details stored in session scope
                if(session!=null){
                	servicemanager = (ServiceManager)session.getAttribute(SECURITY_SERVICE_BEAN);
                }
                user = (WebUserDetails)session.getAttribute(USER_DETAILS_STORE);
                boolean isValidPresSession = false;
            	try
            	{
            		isValidPresSession = user.getApplicationSession().getSessionStatus().isValid();
            	}
            	catch (Exception e)
            	{
            		isValidPresSession = false;
            	}
            	Message.out(Message.DEBUG,
            			"validUserSession - userSessionId " + userSessionId +
            			" guiUserSessionID: " + session.getAttribute(GUI_USER_SESSION_ID_PARAMETER) +
            	" Presentation Session: " + isValidPresSession);
                if (session == null ||
						session.getAttribute(USER_DETAILS_STORE) == null ||
						(!isValidPresSession &&
						session.getAttribute(GUI_USER_SESSION_ID_PARAMETER) != null)) {
                	
		            	if (userSessionId == null && session.getAttribute(GUI_USER_SESSION_ID_PARAMETER) != null)
		                {
		                    userSessionId = (String) session.getAttribute(GUI_USER_SESSION_ID_PARAMETER);
		                }
		            	
		                if (userSessionId != null) {
			                // Not logged in yet, but has valid application session ID in url or from
			                // a parameter dialog already launched.
			                // Get a reference to the service manager...
			            	
			            	if (null == servicemanager) {
			            		TimingWrapper tw = new TimingWrapper("validUserSession::beanLocator.getSecurityService");
			                	servicemanager = beanLocator.getSecurityService();
			                	session.setAttribute(SECURITY_SERVICE_BEAN, servicemanager);
			                	tw.finished();
			                }

			            	// If valid - WebUserDetails is created
			                if (!validUrlUserSession(session, request, userSessionId, servicemanager)) {
			                    return false;
			                }
			                // Put the application session id into the input for 
			                // parameter dialog
			                session.setAttribute(GUI_USER_SESSION_ID_PARAMETER, userSessionId);
			                return true;
		                } else {
		                    return false;
		                }
                }
										
            }
            catch (Exception _e)
            {            	
            	Message.out(Message.ERROR,
            		"validUserSession");            	
                return false;
            }
            
            WebUserDetails webUser = (WebUserDetails)session.getAttribute(USER_DETAILS_STORE);
            TimingWrapper tw = new TimingWrapper("validUserSession::webUser.getApplicationSession");
            ApplicationSession appSession = webUser.getApplicationSession();
            try{
                if (appSession.checkAccess(VIEW_REPORTS_CAPABILITY)) {
                	tw.finished();
                    return true;
                } else {
                	if (null == servicemanager) {
                		servicemanager = beanLocator.getSecurityService();
                    	session.setAttribute(SECURITY_SERVICE_BEAN, servicemanager);
                	}
                	servicemanager.logout(appSession);
                    session.removeAttribute(USER_DETAILS_STORE);
                    tw.finished();
                    return false;
                }
            
            }
            catch (Exception e)
            {
                Message.out(Message.ERROR,
                  "PresentationServlet - validUserSession() - Problem with ApplicationSession");
                return false;
            }
        
    }

    /**
     * Returns a report title as supplied by the report library
     *  @param key the report id
     *  @return String the report title
     */
    public static String getReportTitle(String key)
    {
    	if (reportTitles == null) return null;
        return (String)reportTitles.get(key);
    }

    /**
     * Load a resource (file) from within the application deployed within its own
     * web context, using the servletContext
     */
    public static InputStream loadResource(String path)
    {
        Message.out(Message.DEBUG, "LoadResource returning InputStream");
        return loadResource(path, null);
    }
    
    /**
     * Load a resource (file) from within the application deployed within its own
     * web context and return the file as a string
     */
    public static String loadResourceString(String path)
    {
        Message.out(Message.DEBUG, "LoadResource returning String");
        return loadResourceString(path, null);
    }

    /**
     * Load a resource (file) from within the application deployed within its own
     * web context, using the servletContext.
     */
    public static InputStream loadResource(String path, String context)
    {
        Message.out(Messages.REP_VAL, new LogMessageParameters("path").add(path));
        Message.out(Messages.REP_VAL,
            new LogMessageParameters("context").add(context));

        ServletContext theServletContext = null;
        if (context == null)
        {
            theServletContext = servletContext;
        }
        else
        {
            try
            {
                theServletContext = servletContext.getContext(context);
            }
            catch (Exception ex)
            {
                Message.out(Messages.REP_EXCEPTION_ERROR, ex);
                return null;
            }
        }
        Message.out(Messages.REP_VAL, new LogMessageParameters("servletContext")
            .add(theServletContext.getServletContextName()));
        try
        {
            return theServletContext.getResourceAsStream(path);
        }
        catch (Exception e)
        {
            Message.out(Messages.REP_EXCEPTION_ERROR, e);
            return null;
        }
    }

    /**
     * Load a resource (file) from within the application deployed within its own
     * web context, using the servletContext, and return the file as a string
     */
    public static String loadResourceString(String path, String context)
    {
        InputStream in = loadResource(path, context);
        if (in == null)
        {
            return null;
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(in));

        StringBuffer buffer = new StringBuffer();
        String line = null;
        try
        {
            while ((line = reader.readLine()) != null)
            {
                buffer.append(line).append("\n");
            }
        }
        catch (IOException e)
        {
            Message.out(Messages.REP_EXCEPTION_ERROR, e);
            return null;
        }
        return buffer.toString();
    }


    /**
     * Initialises the JVM - loads the messages etc.
     */
    protected static synchronized void initJVM(ServletConfig config) throws ServletException
    {
        if (servletContext != null)
        {
            return;
        }
        // Store the servlet context
        servletContext = config.getServletContext();
        
        // Init messages
        Message.setServletContext(servletContext);
        Message.setOuputType(1);
        Message.setOutputFilter(65534);
        
        // Get config manager
        Message.out(Message.INFO, "PresentationServlet - init() - Loading config manager");
        ConfigurationManager.init(servletContext); 
        configManager = ConfigurationManager.getInstance();

        // Get page renderer
        Message.out(Message.INFO, "PresentationServlet - init() - Loading page renderer");

        pageRenderer = PageRenderer.getInstance();
        
        // Get session beans
        
        Message.out(Message.INFO, "PresentationServlet - init() - Loading session bean manager");
		beanLocator = BeanLocator.getInstance( servletContext );
		
		TimingWrapper tw = null;
		try {
			tw = new TimingWrapper("initialise Diffie-Hellman Key Argreement parmater set.");
			beanLocator.getSecurityService().initializeDH();
			tw.finished();
		} catch (Exception e) {
			e.printStackTrace();
		}

    }
    
    /**
     * Generate a report key.
     * @return a random report key
     */
    protected String generateReportKey() {
    	int rand = keygen.nextInt();
    	return "" + rand;
    }

    private void initialiseMetacontexts(String [] summary_levels) {
        if (Util.getValue("reporting_metacontext_initialisation","no").equals("yes")) {
            Message.out(Message.INFO, "PresentationServlet - init() - Initialising MetaContext Autogeneration");   
            try {
                AutogenService proxy = AutogenUtils.getAutogenServiceHome().create();
                for (int i=0; i<summary_levels.length; i++) {
                    Metacontext meta_context = new Metacontext("summary", summary_levels[i]);
                    LinkedList meta_context_list = new LinkedList();
                    meta_context_list.add(meta_context);


                    MetaattributeComponent base_component = 
                        new MetaattributeComponent(0,
                                "mac", 
                                "dummy", 
                                "ref"+i, 
                                "performance");
                    base_component.setMetaContextList(meta_context_list);
                    base_component.insertProperty("base_component_autogen_type", 
                    "AccumulationKPI");
                    proxy.autoGenerate(base_component);  
                    Message.out(Message.INFO, summary_levels[i]+" has finished "+new Date());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }   
        }   else
            Message.out(Message.INFO, "PresentationServlet - init() - No MetaContext Autogeneration");   
    }
    
    /**
	 * @return true if it is a long or short name of Data Availability report
	 */
	protected final boolean isDataAvailabilityReport(final String reportId){
		boolean isDAreport = false;
		if(DATA_AVAILABILITY_REPORT.equals(reportId) ||
				reportId.indexOf(DRILLDWON_FROM_DATA_AVAILABILITY) != -1){
			isDAreport = true;
		}
		return isDAreport;
	}

}
