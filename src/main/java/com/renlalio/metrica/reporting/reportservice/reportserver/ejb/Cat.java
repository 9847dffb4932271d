package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * This class represents the message key constants for the Report Server.
 */

class Cat {

    /**
     * Identification string between @(#) markers, the pattern the what utility searches for, so
     * the file's revision can be read from a built artifact.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) " +
    	"reporting/proj/java/reporting/src/com/renlalio/metrica/" +
    	"reporting/reportservice/reportserver/ejb/" +
    	"Cat.java" + " " +
        "reporting_r4.79.0.4:cset.000379:3:2 " +
        "05/11/04 @(#)";


    /** A cmpt_in() method for the component trace exception. */
    public static final String CMPT_IN_DEB1 = 
        "rep_rs_cmptInDeb"; 

    /** A cmpt_out() method for the component trace exception. */
    public static final String CMPT_OUT_DEB1 = 
        "rep_rs_cmptOutDeb";

    /** A function_in() method for the report trace exception. */
    public static final String FUNCTION_IN_DEB1 = 
        "rep_rs_functionInDeb";

    /** A function_out() method for the report trace exception. */
    public static final String FUNCTION_OUT_DEB1 = 
        "rep_rs_functionOutDeb";

    /** A activate() method for the component trace exception. */
    public static final String ACTIVATE_DEB1 = 
        "rep_rs_activateDeb";

    /** A passivate() method for the component trace exception. */
    public static final String PASSIVATE_DEB1 = 
        "rep_rs_passivateDeb";

    /** A create() method for the component trace exception. */
    public static final String CREATE_DEB1 = 
        "rep_rs_createDeb";

    /** A remove() method for the component trace exception. */
    public static final String REMOVE_DEB1 = 
        "rep_rs_removeDeb";

    /** A create MQSR debug message for the component trace exception. */
    public static final String CREATEMQSR_DEB = 
        "rep_rs_createMQSR";

    /** A remove MQSR debug message for the component trace exception. */
    public static final String REMOVEMQSR_DEB = 
        "rep_rs_removeMQSR";

    /** A reapplyState() method for the component trace exception. */
    public static final String REAPPLYSTATE_DEB1 = 
        "rep_rs_reapplyStateDeb";

    /** A success debug message for the report trace exception. */
    public static final String TASK_SUCCESS_DEB2 = 
        "rep_rs_taskSuccessDeb";

    /** A QueryResultRenderer debug message for the component trace 
        exception. */
    public static final String QRR_FROM_QUERYSTRUCTURE_DEB2 = 
        "rep_rs_qrrFromQueryStructureDeb";

    /** A QueryResultRenderer debug message for the component trace 
        exception. */
    public static final String QRR_FROM_STORAGE_DEB2 = 
        "rep_rs_qrrFromStorageDeb";

    /** An application error for the component trace exception. */
    public static final String RS_APP_ERRX = 
        "rep_rs_rsAppErr";

    /** A system error for the component trace exception. */
    public static final String RS_SYS_ERRX = 
        "rep_rs_rsSysErr";


    /** An error for the component trace exception. */
    public static final String CMPT_ERR1 = 
        "rep_rs_cmptErr";
              
    /** A error for the component trace exception. */
    public static final String QSRESULTSET_ERR2 = 
        "rep_rs_qsResultSetErr";

    /** A error for the component trace exception. */
    public static final String REPORTRESULTSET_ERR2 = 
        "rep_rs_reportResultSetErr";

    /**
     * The error for this Report Server class.
     */
    public static final String PREPAREDREPORT_USAGE_ERR1 = 
        "rep_rs_preparedReportUsageErr";

    /**
     * The error for this Report Server class.
     */
    public static final String CELL_TYPE_VALUE_ERR2 = 
        "rep_rs_cellTypeValueErr";

    /**
     * The error for this Report Server class.
     */
    public static final String REPORT_DETAILS_ERR2  = 
        "rep_rs_reportDetailsErr";

    /**
     * The error for this Report Server class.
     */
    public static final String ILLEGAL_TIMEPERIOD_ERR3  =
        "rep_rs_illegalTimePeriodErr";

    /**
     * The error for this Report Server class.
     */
    public static final String TIMESERIES_ELEM_ERR2 = 
        "rep_rs_timeSeriesElemErr"; 

    /** A task failure error for the component trace exception. */
    public static final String TASK_FAILURE_ERR2 = 
        "rep_rs_taskFailureDeb";
   
    /**
     * The error message for when the Report Server's associated Report Task
     * fails to create a task
     */
    public static final String RTE_TASK_CREATION_ERR2 = 
        "rep_rs_rteTaskCreationErr";

    /**
     * The error message for when the Report Server's RTE information
     * contains a duplicate task
     */
    public static final String RTE_TASK_DUPLICATE_ERR1 = 
        "rep_rs_rteTaskDuplicateErr";

    /** 
     * This is the error entry for a registration problem. 
     */
    public static final String REG_SYS_ERRX = 
        "rep_rs_reg_sysErr";

    /** 
     * This is the error entry for a registration problem. 
     */
    public static final String REG_APP_ERRX = 
        "rep_rs_reg_appErr";
}
