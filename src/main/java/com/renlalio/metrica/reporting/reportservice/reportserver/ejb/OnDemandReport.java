package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;

/**
 * The <code>OnDemandReport</code> class is a class for preparation and
 * generation of an on-demand report.
 */
public final class OnDemandReport extends PreparedReportBase
{

   public static final String SOURCE_VERSION_INFO =
      "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/OnDemandReport.java reporting_r4.79.0.4:cset.000798:4:2 08/26/04 @(#)";


   private GeneratedReport _generatedReport;
   /**
    * False until generateReport completes. It is reset when a stored report is discarded before
    * regenerating.
    */
   private boolean _isGenerated;

   private ConstructedReportQuery _constructedQuery;

   /**
    * Constructor
    *
    * @param reportQuery An instance of a class that implements the
    * <code>ConstructedReportQuery</code> interface for generating the
    * queries.
    * @param reportCompoundResult The template data for the libreport
    * representing the format to output the completed query.
    * @param parameterDetailsSet The parameters that define the report.
    * @param requestDetails Summary of the characteristics of the request.
    */
   public OnDemandReport(ConstructedReportQuery reportQuery,
                         ReportCompoundResult reportCompoundResult,
                         ParameterDetailsSet parameterDetailsSet,
                         ReportRequestDetails requestDetails)
   {
      super(reportCompoundResult, parameterDetailsSet, requestDetails);
      _constructedQuery = reportQuery;
   }


   /**
    * Ask whether the query that this report represents has been generated.
    * 
    * @return whether this has been generated.
    */
   public boolean isGenerated ()
   {
      return _isGenerated;
   }


   /**
    * Generate the report represented by this object by executing the
    * constructed report query.
    *
    * @param sendFormatSpecificParams Whether XSLT parameters that are
    *   applicable to the report type (excel, HTML, etc.) should by included
    *   in the generated report.
    *
    * @exception ReportServerException if there is an error in the generation of the
    * report.
    */
   public void generateReport (boolean sendFormatSpecificParams)
                                                         throws ReportServerException
   {
      // Repeated generation is refused only for reports that are not reusable.
      if (isGenerated() && !isReUsable())
      {
         Log.log(LogTypes.ERROR, "rep_rs_preparedReportUsageErr",
                 new String[] {"Attempt to generate non-reusable report twice"});

         throw new ReportServerException("Attempt to generate " +
                                         "non-reusable report twice");
      }

      // Check to see if a previously generated report has been prepared for storage.
      //
      if ((null != _generatedReport) && _generatedReport.isPreparedForStorage())
      {

         // Clean out some structures and flags that #generateReport modifies.
         //
         _generatedReport.unPrepareForStorage();
         // The report and flag are cleared before the query runs. If executeReportQuery then
         // throws, isGenerated reads false and getGeneratedReport returns null.
         _generatedReport = null;
         setGenerated(false);

      }

      // Times only the query execution, on the performance logger.
      Timing t = new Timing (PerformanceLogger.LOGGER, "constructedQuery.executeReportQuery");
      // A previous report that was not prepared for storage is simply replaced here.
      _generatedReport = _constructedQuery.executeReportQuery(sendFormatSpecificParams);
      t.finished();

      // Reflect the progress in our status flag.
      //
      setGenerated(true);
      
      
   }


   /**
    * Sets whether or not if the report has been generated.
    *
    * @param generatedFlag The new setting for whether the report has been
    * generated or not.
    */
   private void setGenerated (boolean generatedFlag)
   {
      _isGenerated = generatedFlag;
   }


   /**
    * Returns the on demand report as reusable or not
    *
    * @return true
    */
   public boolean isReUsable()
   {
      // Always reusable, so generateReport may be called any number of times. Each call runs the
      // query again.
      return true;
   }


   /**
    * Gets the generated report, if any.
    *
    * @return The generated report, if any.  Null if no report has been
    * generated yet.
    */
   public GeneratedReport getGeneratedReport()
   {
      return _generatedReport;
   }


   /**
    * Get the ReportCompoundResult object used for generating this report.
    *
    * @return The ReportCompoundResult associated with this report.
    */
   public ReportCompoundResult getReportLibraryData ()
   {
      // Only delegates to the base class.
      return super.getReportLibraryData();
   }
}
