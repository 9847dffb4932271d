package com.renlalio.metrica.reporting.uiweb.util.reportrequest;

/**
 * This represents the report action parameter (GEN_REPORT, GEN_DIALOG, ...),
 * pass the action parameter as an argument to the <code>setAction()</code>
 * method of ReportRequestMethod.
 * 
 * @see com.renlalio.metrica.reporting.uiweb.util.reportrequest.ReportRequestMethod 
 */
public final class ReportAction
    {
    /** @(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/ReportAction.java uiweb_r4.79.0.8:cset.032700:2:2 10/31/03 @(#) */
    public final static String SOURCE_VERSION_INFO =
        "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/ReportAction.java uiweb_r4.79.0.8:cset.032700:2:2 10/31/03 @(#)";

    /** The Reporting servlet request parameter for an action */
    private final static String ACTION_NAME = "action";

    /** GEN_REPORT action */
    public final static ReportAction GENERATE_REPORT = new ReportAction("reportrequest");
    /** GEN_PARAM action */
    public final static ReportAction GENERATE_PARAMETER_DIALOG = new ReportAction("parameterrequest");

    /** Default action to be used */
    public final static ReportAction DEFAULT_ACTION = GENERATE_REPORT;

    /**
     * Constructor
     */
    private ReportAction(String action)
        {
        // Only the two constants exist, and each wraps a single Parameter named "action".
        // getParameter() returns that same instance to every request, so changing its fields would
        // change every request that uses the action.
        this.action = new Parameter(ACTION_NAME, action);
        }

    /** 
     * Gets the name of the action. 
     */
    public String getName() { return action.name; }
    
    /** 
     * Gets the value of the action. 
     */
    public String getValue() { return action.value; }
    
    /**
     * Gets the action as a Parameter
     */
    public Parameter getParameter() { return action; }
    
    /** The action */
    private final Parameter action; 
    }
