package com.renlalio.metrica.reporting.uiweb.util.reportrequest;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * This abstract base class factors out common functionality used to implement
 * different types of ReportRequestMethods.
 * 
 * @see com.renlalio.metrica.reporting.uiweb.util.reportrequest.ReportRequestMethod
 */
public abstract class ReportRequestMethodBase
    implements ReportRequestMethod
    {
    /** @(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/ReportRequestMethodBase.java uiweb_r4.79.0.8:cset.039410:6:6 03/15/05 @(#) */
    public final static String SOURCE_VERSION_INFO =
        "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/ReportRequestMethodBase.java uiweb_r4.79.0.8:cset.039410:6:6 03/15/05 @(#)";

    /** Our context name */
    private final static String CONTEXT_NAME = "com.renlalio.metrica.reporting.uiweb";

    /** The property used to get the URL context name for the Reporting pages */
    private static final String URL_CONTEXT_NAME = "rep_domainname";
    /** The default URL context */
    private static final String URL_CONTEXT_DEFAULT = "http://localhost:8080/metrica/Login" ;

    /** The initial size of the request string */
    private final static int BUFFER_SIZE = 1028;

    /** The Reporting servlet request parameter for the report id */
    public final static String REPORT_ID = "reportID";
    /** The Reporting servlet request parameter for the version */
    public final static String VERSION_ID = "version";
    /** The Reporting servlet request parameter for the session id */
    public final static String SESSION_ID = "usersessionID";

    /** The URL prefix */
    private static final String URLContext = lookupURLContext() ;
    
    /** The report name */
    private String reportName;

    /** The report details */
    private ReportDetails reportDetails;

    /** The action */
    private ReportAction action = ReportAction.DEFAULT_ACTION;
    
    /** The session id */
    private String sessionId;

    /** The list of parameters for the request */
    private final List parameters = new ArrayList(32);

    /**
     * Gets the ReportName. This is a human-readable description of the report.
     */
    public final String getReportName()
        {
        return reportName;
        }
    
    /**
     * Sets the ReportName. This is a human-readable description of the report.
     */
    public final void setReportName(String reportName)
        {
        this.reportName = reportName;
        }

    /**
     * Sets the ReportDetails bean. 
     */
    public final void setReportDetails(ReportDetails reportDetails)
        {
        this.reportDetails = reportDetails;
        }

    /**
     * Gets the ReportDetails bean.
     */
    public final ReportDetails getReportDetails()
        {
        return reportDetails;
        }

    /**
     * Sets the action that the Reporting servlet is to perform.
     */
    public final void setAction(ReportAction action)
        {
        // A null action makes getRequestString() throw NullPointerException when it reads the
        // action parameter.
        this.action = action;
        }
    
    /**
     * Gets the action the Reporting servlet has been requested to perform.
     */
    public final ReportAction getAction()
        {
        return action ;
        }

    /**
     * Adds a Report Parameter to the request. There can be an arbitrary number of add() operations
     * but at least one must be called to set a "dimension" or to specify the particular web page
     * that should be generated.
     */
    public final void addParameter(String name, String value)
        {
        // Duplicates are kept, in the order they were added.
        parameters.add(new Parameter(name, value));
        }
    
    /**
     * Resets the list of report parameters. This is useful when there are multiple reports that
     * need to be requested. Any parameters set are lost.
     */
    public final void clearParameters()
        {
        // Only user parameters are removed; the action, session id and report details stay as set.
        parameters.clear();
        }
    
    /**
     * Gets a copy of the list of Parameter objects.
     */
    public final List getParameters()
        {
        // The copy holds the same Parameter objects, so callers can add or remove entries without
        // touching this request, but not change the shared parameters.
        List localParams = parameters; 
        List paramCopy = new ArrayList(32) ;

		for (int ii=0; ii < localParams.size() ; ii++)
			{
			paramCopy.add(localParams.get(ii)) ;
			}
		
        return paramCopy ;
        }

    /**
     * Sets the sessionId for the report request. This is embedded in the ReportRequest. 
     */
    public final void setSessionId(String sessionId)
        {
        this.sessionId = sessionId ;
        }

    /**
     * Gets the sessionId that should be placed in the request. 
     */
    public final String getSessionId()
        {
        return sessionId ;
        }

    /**
     * Gets the URLContext to use.
     */
    public final String getURLContext()
        {
        return URLContext;
        }
    
    /**
     * Gets the string representation of the request.
     */
    public final String getRequestString()
        {
        // getAllParameters() reads the report id and version from ReportDetails, so the request
        // cannot be built without it.
        if (getReportDetails() == null)
            throw new IllegalStateException("ReportDetails instance variable not set") ;
            
        // This is only the initial capacity; the buffer grows as needed.
        StringBuffer buffer = new StringBuffer(BUFFER_SIZE);

        // Subclass output is joined in this order: header, then one entry per parameter, then
        // footer.
        doHeader(buffer);
        
        doBody(buffer);
        
        doFooter(buffer);
        
        return buffer.toString();
        }

    /**
     * This method is implemented by the derived class. It appends the header information 
     * to the <code>buffer</code>.
     * 
     * @param buffer
     */    
    protected abstract void doHeader(StringBuffer buffer) ;

    /**
     * This method is implemented by the derived class. It appends the footer information 
     * to the <code>buffer</code>.
     *   
     * @param buffer
     */    
    protected abstract void doFooter(StringBuffer buffer) ;
    
    /**
     * This method is implemented by the derived class. It appends the information in 
     * <code>parameter</code> to the <code>buffer</code>. This method is internal to 
     * <code>getRequestString</code>, that is, It is called for each Parameter.
     *   
     * @param buffer
     * @param parameter
     * @param parameterIndex
     */
    protected abstract void doParameter(StringBuffer buffer, Parameter parameter, int parameterIndex) ;

    /**
     * This method generates the body of the request. By default, this method iterates the Parameter
     * objects and calls doParameter() for each one. The method is kept separate from doHeader() and
     * doFooter() to keep them simple. If the doBody() method needs to handle special case scenarios, 
     * it should be overriden by a derived class. 
     *  
     * @param buffer
     */
    protected void doBody(StringBuffer buffer)
        {
        // The index is the position in the full list, so index 0 is always the action parameter.
        // URLRequest relies on this to place '?'.
        List parameters = getAllParameters();
        int numParameters = parameters.size();
        for (int ii=0; ii<numParameters; ii++)
            {
            doParameter(buffer, (Parameter) parameters.get(ii), ii);
            }
        }

    /**
     * Builds the full parameter list: the action, report id and version first, then the
     * user parameters, the session id if set and the preview flag.
     */
    private List getAllParameters()
        {
        ReportDetails reportDetails = getReportDetails() ;
        
        // getParameters() returns a new list, so the inserts below never pile up in the stored
        // list when getRequestString() is called more than once. With user parameters a and b and
        // a session id set, the final order is action, reportID, version, a, b, usersessionID,
        // ispreview.
        List parameters = getParameters() ;
        
        // Add the action
        parameters.add(0, getAction().getParameter());

        // Always use the report id (displayname is for display only) 
        // and the version
        parameters.add(1, new Parameter(REPORT_ID,reportDetails.getReportId())) ;
        parameters.add(2, new Parameter(VERSION_ID, getVersion(reportDetails)));

        // The session id is sent only when one has been set.
        if (getSessionId()!=null)
            {
            parameters.add(new Parameter(SESSION_ID, getSessionId()));
            }

        // Every request built here carries ispreview=true.
        parameters.add(new Parameter("ispreview", "true"));

        return parameters ;
        }

    private static String getVersion(ReportDetails reportDetails)
        {
        // A null version is sent as "0".
        Integer versionId = reportDetails.getVersionId();
        return versionId!=null ? versionId.toString() : "0";
        }

    /**
     * This runs once, when the class is initialized through the static URLContext field. All
     * instances share the result, and later property changes are not picked up.
     */
    private static String lookupURLContext()
        {
        String urlContext = null ;
        try
            {
            Property property = PropertyManager.getProperty(CONTEXT_NAME, URL_CONTEXT_NAME);
            urlContext = property!=null ? property.getValue() : null ;
            }
        catch (Throwable thr)
            {
            // Catching Throwable means any failure, including an Error, is logged and the default
            // is used instead of failing class initialization.
            System.out.println("Failed to get property " + CONTEXT_NAME + '.' + URL_CONTEXT_NAME + ": " + thr.getMessage());
            }
        
        // This covers a missing property, a null value and a failed lookup.
        if (urlContext == null)
            {
            urlContext = URL_CONTEXT_DEFAULT ;
            }
        
        System.out.println("URL context (prefix) is " + urlContext) ;
            
        return urlContext ;
        }
    }
