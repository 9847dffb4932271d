/*
 * Gathers the request, session and form-parameter state needed to generate one report, and
 * prepares the objects that generate it. The constructor reads values from the request and falls
 * back to the parameter map for any that are missing. setLocalReferences starts the profiler,
 * creates the parameter-set builder and picks up request handlers cached in the session.
 * lookupRemoteReferences fetches any handler still missing and caches it in the session.
 * buildParameterSet finishes and builds the parameter set, resolves the report details and stores
 * the set in the session. Callers must keep this order, because each step reads fields set by the
 * one before; the getters then expose the results.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;
import com.renlalio.metrica.reporting.uiweb.util.BeanLocator;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Profiler;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterSetBuilder;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterSetBuilderException;
import com.renlalio.metrica.reporting.uiweb.util.parameter.WebParameterSetBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Holds the state of a single report request; most fields are filled by the constructor or by the
 * three setup methods.
 */
public class ReportReferences {
	
	// Session keys for the cached request handlers and stored parameter names
	public static final String REPORT_LIBRARY_REF              = "reportlibrary";
	public static final String REPORT_SERVER_REF               = "reportserver";
	/**
	 * This value is not a session attribute name in this class: storeParameterSet appends it to
	 * the report ID to form a key inside the "parameterGroups" session map.
	 */
	public static final String REPORT_PARAMETER_NAMES_STORE  = "reportparameternames";

	/**
	 * Maps parameter names to String arrays, and lookups take the first element. The constructor
	 * removes "__STEP__" from this same map object, so the caller's map changes too.
	 */
	private Map      parameters  = null;
	private Map      tableSorting= null;
	private WebUserDetails webUser;
	private HttpSession session  = null;
	private HttpServletRequest   request    = null;
	private HttpServletResponse  response   = null;
	private String remoteAddr;
	private String context      = null;	
	private String taskLabel    = null;
	private String taskId       = null;
	private String action       = null;
	private String type        = null;
	private String reportStoreId= null;	// The unique ID of the generated report returned from the server
	/**
	 * Starts as "0" and is changed only through setPollFrequency.
	 */
	private String pollFrequency= null;

	private String reportStep   = null;
	
	// Profiler used for collecting benchmarking information. Note that this
	// may be null.
	private Profiler profiler = null;
	/**
	 * Both handlers come from the session in setLocalReferences. Any that are still null are
	 * located in lookupRemoteReferences.
	 */
	private ReportLibraryRequestHandler reportLibrary  = null;
	private ReportServerRequestHandler  reportServer   = null;
	/**
	 * Created in setLocalReferences and completed in buildParameterSet; it is null before then.
	 */
	private WebParameterSetBuilder psb = null;
	private ReportParameterDetailsSet paramSet = null;
	
        // This stores the details of the report being generated
	private ReportDetails reportDetails            = null;

	// This is the parameter xml the user has sent in
	private String parameterXml = null;	
	/**
	 * True only when the first "drilldown" value equals "true", ignoring case. When true,
	 * buildParameterSet does not store the set in the session.
	 */
	private boolean isDrillDown = false;
    	private String[] csvOptions = null;
        /**
         * Stays null when no CSVOPTION values were found, which makes hasCSVOption return false.
         */
        private List csvOptionsList = null;
	
	/**
	 * A value present on the request wins over the same name in the parameter map. For example, a
	 * request "taskid" of "7" is kept even if the map holds another value.
	 */
	public ReportReferences(HttpServletRequest request,
							HttpServletResponse response,
							Map parameters,
                            Map tableSortingMap,
                            String parameterXml) {					
		this.parameters = parameters;
		tableSorting=tableSortingMap;		
		
		// getSession() with no argument creates a session if none exists, so session is never null
		// here.
		session = request.getSession();		
		remoteAddr = request.getRemoteAddr();
		
		context = request.getContextPath();	
		action = request.getParameter("action");
		taskLabel = request.getParameter(":tasklabel");
		taskId                   = request.getParameter("taskid");
		reportStoreId            = request.getParameter("generatedrepid");
		type                     = request.getParameter("reporttype");
		pollFrequency            = "0";
		reportStep               = request.getParameter("__STEP__");
		this.request = request;
		this.response = response;
		this.webUser = webUser;
		this.parameterXml = parameterXml;
		csvOptions               = request.getParameterValues("CSVOPTION");
		
		// Only the first element counts. For example, ["TRUE", "false"] sets isDrillDown to true.
		String[] isDrillactive = (String[]) parameters.get("drilldown");
		if ( isDrillactive != null ) {
			isDrillDown = (isDrillactive[0].equalsIgnoreCase("true"));
		}
		// reportStep has already been read from the request. Removing the entry keeps "__STEP__"
		// out of the map that WebParameterSetBuilder later receives.
		if ( parameters.get("__STEP__")!=null) {
			Message.out(Message.DEBUG,"ReportReferences() - Removing STEP parameter");
			parameters.remove("__STEP__");
		}
		
		// Each of the following fallbacks runs only when the request gave no value, and it takes
		// the first array element from the map.
		if (null == taskLabel)
			taskLabel = ServletUtil.get(parameters, ":tasklabel");

		if (null == taskId )
			taskId       = ServletUtil.get(parameters, "taskid");
		
		if (null == reportStoreId)
			reportStoreId       = ServletUtil.get(parameters, "generatedrepid");
		
		if (null == type)
			type                 = ServletUtil.get(parameters, "reporttype");
		
		if (null == action)
			action                 = ServletUtil.get(parameters, "action");
		
		// An empty array from the request also triggers the fallback, not just null.
		if (null == csvOptions || csvOptions.length==0) {
			csvOptions = ServletUtil.getValues(parameters, "CSVOPTION");
		}
		// Wrapping the options in a list lets hasCSVOption test membership with contains.
		if (null!=csvOptions && csvOptions.length != 0) 
		   csvOptionsList = Arrays.asList(csvOptions);
	}
	
	/**
	 * The first setup step; it must run before lookupRemoteReferences and buildParameterSet.
	 * "reportID" must be in the map, because reportId is dereferenced below.
	 */
	public void setLocalReferences() throws ParameterSetBuilderException, Exception {
		String reportId = ServletUtil.get(parameters, "reportID");
		String version = ServletUtil.get(parameters, "version");

		// This will allow the user to access the page without logging on.
		webUser = (WebUserDetails) session.getAttribute("userDetails");
		if ( null == webUser ) {
			Message.out(Message.ERROR, 
			        "ReportReferences - setLocalReferences() - Could not retrieve UserDetails");
		    webUser = new WebUserDetails();
		}
		
		// This has to follow the webUser lookup, because startProfiler reads webUser.getUserId().
		startProfiler();
		
		if (profiler != null) { profiler.createTask("Generate Report"); }
		
		psb = new WebParameterSetBuilder(webUser, reportId, version, parameters);
		setReportRunTypeOnParameterSet(psb);
		
		// The data-availability drilldown report gets neither the user's parameter XML nor the
		// session's object store.
		if (parameterXml != null && !reportId.equals(ServletUtil.DATA_AVAILABILITY_DRILLDOWN)) {
		    psb.setParameterXml(parameterXml);
		}
		
		HashMap objectIdUfn = (HashMap) session.getAttribute("objectIDUFN");
		if ( (null != objectIdUfn) && !reportId.equals(ServletUtil.DATA_AVAILABILITY_DRILLDOWN)) {
		    	psb.setNetworkObjectStore(objectIdUfn);
		}
	
		// If a specific report version is specified then generate ReportDetails
		// from it here. Otherwise the latest version is looked up later.
	     
	    if (version != null) {
	       	// The version string must parse as an integer, or a NumberFormatException is thrown.
	       	// For example, "3" gives ReportDetailsImpl(reportId, 3).
	       	Integer versionNumber = new Integer(version);		
	 		reportDetails = new ReportDetailsImpl(reportId, versionNumber);
	    }
	       	// Either handler may be absent from the session; lookupRemoteReferences fills in
	       	// whichever is null.
	       	reportLibrary = (ReportLibraryRequestHandler) session.getAttribute(REPORT_LIBRARY_REF);
	       	reportServer  = (ReportServerRequestHandler)  session.getAttribute(REPORT_SERVER_REF);
		
	}
	
	/**
	 * Caches each newly located handler in the session, so later requests in the same session find
	 * it in setLocalReferences and skip the lookup.
	 */
	public void lookupRemoteReferences() throws Exception {
		profiler.startEvent("Generate Report", "Load references to Reporting Services");
		if (null == reportLibrary) {
			Message.out(Message.DEBUG, "ReportReferences - lookupRemoteReferences() - using remote reportLibrary reference");
			reportLibrary = BeanLocator.getReportLibraryRequestHandler();
			session.setAttribute(REPORT_LIBRARY_REF, reportLibrary);
		}
		
		if (null == reportServer) {
			Message.out(Message.DEBUG, "ReportReferences - lookupRemoteReferences() - using remote reportServer reference");			
			reportServer = BeanLocator.getReportServerRequestHandler();
			session.setAttribute(REPORT_SERVER_REF, reportServer);
		}
		profiler.stopEvent("Generate Report", "Load references to Reporting Services");
	}
	
	/**
	 * The third setup step. The builder is given the library reference and the date format before
	 * buildParameterSet runs, because the build happens in that call.
	 */
	public void buildParameterSet() throws Exception {
		
		profiler.startEvent("Generate Report", "Build the parameter set");
		String reportId = ServletUtil.get(parameters, "reportID");
		// The session value wins. If there is none, the property value, or "dd/MM/yyyy" as the
		// default, is used and cached in the session for later requests.
		String dateFormat = (String) session.getAttribute("date-format");

		if (null == dateFormat) {
			Message.out(Message.DEBUG, "ReportReferences - lookupRemoteReferences() - using date format from property service");			
			dateFormat = Util.getValue("date-format", "dd/MM/yyyy");
			session.setAttribute("date-format", dateFormat);
		}
		 		
    		TimingWrapper timerSetReference = new TimingWrapper("psb.setReportLibraryReference");
		psb.setReportLibraryReference(reportLibrary);
		timerSetReference.finished();
	
		TimingWrapper timerDateFormat = new TimingWrapper("psb.setDateFormat");
		psb.setDateFormat(dateFormat);
		timerDateFormat.finished();
		
		TimingWrapper timerBuild = new TimingWrapper("ParameterSetBuilder::buildParameterSet");
		psb.buildParameterSet();
		// The builder's result is treated as a ReportParameterDetailsSet; the debug calls below
		// and the getParamSet getter depend on that type.
		paramSet = (ReportParameterDetailsSet) psb.getParameterSet();
		timerBuild.finished();
		ServletDebug.debug("just built",paramSet);
	

		ServletDebug.showParameterSet(paramSet, "meta-parameters");
		ServletDebug.showParameterDetails(paramSet, "meta-parameter details");	
	
		// Get the details of the report currently being generated
		if (null == reportDetails) {
			TimingWrapper timerDetails = new TimingWrapper("ReportLibrary::getLatestReportDetailsById");
			reportDetails = reportLibrary.getLatestReportDetailsById(reportId);
			timerDetails.finished();
		}

        // Store the parameter set we've just generated for re-use by
        // the user.
        if ( !isDrillDown ) {
		    // Drilldown runs skip this step, so the set already stored under this report ID stays
		    // as it was.
		    storeParameterSet(psb, paramSet, session, reportId);
        }

		profiler.stopEvent("Generate Report", "Build the parameter set");
		
	}
	
	/**
	 * Getting the profiler reads webUser, so webUser must already be set. Storing a null profiler
	 * in the session removes any earlier "Profiler" attribute, as setAttribute with null does.
	 */
	public void startProfiler() {
		
		String reportId = ServletUtil.get(parameters, "reportID");
		
		   profiler = Profiler.getProfiler(webUser.getUserId(), reportId);
		session.setAttribute("Profiler", profiler);
		if (profiler != null) { profiler.start(); }
		// profiler may remain null
	}
	
    /**
     * Two entries go into the "parameterGroups" session map. For report ID "R1", the set goes
     * under "R1" and the builder's object names under "R1reportparameternames". Running the same
     * report again overwrites both.
     */
    private void storeParameterSet(WebParameterSetBuilder psb, ParameterSet paramSet, HttpSession session, String reportId) {
        // Remember the meta-parameters used to generate this report in the session
             
        HashMap parameterStore = (HashMap) session.getAttribute("parameterGroups");
        if (parameterStore == null) {
            // The new map is read back from the session, so the puts below update the very map
            // held in the session.
            session.setAttribute("parameterGroups", new HashMap());
            parameterStore = (HashMap) session.getAttribute("parameterGroups");
        }
        parameterStore.put(reportId,paramSet);            
        
        // Get the symbolic names of parameters submitted from the form
        Map parameterNames = psb.getObjectNames();
    
        // Save the parameter names alongside the parameter set
        parameterStore.put(reportId + REPORT_PARAMETER_NAMES_STORE, parameterNames);
    
    }	

	public void setServletResponseContentType() {
		response.setContentType("text/html");
	}
	
	public Profiler getProfiler() { return profiler; }
		
	public String getAction() { return action; }	
	public String getReportType() { return type; }
	public String getTaskLabel() { return taskLabel; }
	public WebUserDetails getWebUser() { return webUser; }
	public ReportParameterDetailsSet getParamSet() { return paramSet; }
	public ReportDetails getReportDetails() { return reportDetails; }

    public String getReportStoreID() { return reportStoreId; }    
    public String getTaskID() { return taskId; }	
    public HttpServletRequest getRequest() { return request; }
    public HttpServletResponse getResponse() { return response; }
    public WebParameterSetBuilder getPSB() { return psb; }  	
    public ReportServerRequestHandler getReportServer() { return reportServer; }	
    /**
     * This and getVersion read the parameter map on every call rather than using a cached copy.
     */
    public String getReportID() { return ServletUtil.get(parameters,"reportID"); }  	
    public String getVersion() { return ServletUtil.get(parameters,"version"); }  	
    public Map    getParameters() { return parameters; }  	
    public String getParameterXml() { return parameterXml; }
    public Map getTableSorting() {return tableSorting;}
    public String getPollFrequency(){return pollFrequency;}
	public void setPollFrequency(String poll){pollFrequency = poll;}
	public String getReportStep() { return reportStep; }
    /**
     * Returns false when no CSV options were supplied; otherwise it is an exact, case-sensitive
     * match against the submitted values.
     */
    public boolean hasCSVOption(String opt) { 
    	return !(csvOptionsList==null) && csvOptionsList.contains(opt); 
    }

	/**
	 * Logs each parameter with all of its values. For example, values ["a","b"] appear as "[a]
	 * [b]  ".
	 */
	private void showParameterSet(ParameterSet paramSet) {
		String[] names = paramSet.getParameterNames();
		String[] values;
		String displayValues;
		for (int i=0; i < names.length; i++) {
			values = paramSet.getParameterValue(names[i]);
			displayValues = "";
			for (int j=0; j < values.length; j++) {
				displayValues = displayValues + "[" + values[j] + "]  ";
			}
			Message.out(Message.INFO, "*** Parameter name: " + names[i] + ", parameter values: " + displayValues);
		}
	}

	/**
	 * Matching is exact and case-sensitive: "scheduled" and "offline" select those types. Anything
	 * else, including null or "Scheduled", gives "ondemand".
	 */
	private void setReportRunTypeOnParameterSet(ParameterSetBuilder psb) {
		RUReportGenerationType reportRunType;
		reportRunType = RUReportGenerationType.getInstance("ondemand");
		if (type != null && type.equals("scheduled"))
		{
			reportRunType = RUReportGenerationType.getInstance("scheduled");
		} else if (type != null && type.equals("offline"))
		{
			reportRunType = RUReportGenerationType.getInstance("offline");
		}	
		psb.setReportRunType(reportRunType);
	}

}
