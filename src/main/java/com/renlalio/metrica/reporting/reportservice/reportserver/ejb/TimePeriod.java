package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * Represents a single result produced as part of an overall report result
 * set.
 */ 
public interface TimePeriod extends ReportResultData {
    /**
     * For offset periods, getStartTime and getEndTime are shifted, while getRealStartTime is
     * passed through unshifted from the wrapped period.
     */
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/TimePeriod.java reporting_r4.79.0.4:cset.000932:2:2 03/30/05 @(#)";
    

    /**
     *  Indicates the start time of the period.
     */
    long getStartTime(); 
    
    /**
     *  The end time of the period.
     */ 
    long getEndTime();	
    
    
    /**
     * The duration of the period.
     */
    long getDuration();

    /**
     *  Indicates the period's validity.
     */
    int getValidity(); 

    /**
     * Retrieves the real start time of the
     * corresponding mwp (takes into account period offset).
     */
    long getRealStartTime();
}
