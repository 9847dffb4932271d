package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.util.List;

/**
   A GeneratedReport made up of several ReportResultSets.
   It is never prepared for storage, and neither
   unPrepareForStorage() nor store() does anything.
*/

public class GeneratedMultiReport implements GeneratedReport
{
   
   /**
      The ReportResultSets making up this report
   */
   private List _reportResultSets;
  
   /**
      Constructs an instance with a given list of report result sets
   */
   public GeneratedMultiReport( List reportResultSets )
   { 
      // The list is kept, not copied, so later changes made by the caller show through this
      // report.
      _reportResultSets = reportResultSets;
   }

   /**
    * Gets the (index)th reportResultSet for this GeneratedReport
    */
   public ReportResultSet getReportResultSet( int index )
   {
       // The index is 0-based and limited by the list. Every element must be a ReportResultSet, or
       // the cast fails.
       return (ReportResultSet)_reportResultSets.get(index);
   }

   public int getReportResultSetCount( )
   {
       return _reportResultSets.size();
   }


   /**
    * Always returns false
    */
   public boolean isPreparedForStorage( )
   {
      return false;
   }
   
   /**
    * Does nothing
    */
   public void unPrepareForStorage( )
   {
   
   }
   /**
    * Does nothing
    */
   public void store( long id, UserDetails userDetails)
      throws ReportServerException
   {
   
   
   }
     
}
