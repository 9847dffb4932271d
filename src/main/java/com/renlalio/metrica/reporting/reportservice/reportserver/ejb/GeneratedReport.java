package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

/**
 * Wraps a ReportResultSet, providing storage and validity-status info.
 */

public interface GeneratedReport
{
   /**
    * Check isPreparedForStorage before calling store: GeneratedMultiReport reports false, and its
    * store returns without storing anything.
    */
   static public final String SOURCE_VERSION_INFO =
      "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/GeneratedReport.java reporting_r4.79.0.4:aset.002054:1:1 03/15/04 @(#)";

   /**
    * Gets the (index)th reportResultSet for this GeneratedReport
    */
   public ReportResultSet getReportResultSet( int index );

   /**
    * Gets the number of reportResultSets for this GeneratedReport
    */
   public int getReportResultSetCount( );




   /**
    * Returns whether the report returned here has been prepared for
    * storage. See the comment on ReportResultSet.isPreparedForStorage()
    * and unPrepareForStorage()
    */
    public boolean isPreparedForStorage( );




    /**
     * See the comment on ReportResultSet.unPrepareForStorage()
     */
    public void unPrepareForStorage( );

    /**
     * Store this result into the storage pointed to by the userDetails
     */
    public void store( long id, UserDetails userDetails)
      throws ReportServerException;
}
