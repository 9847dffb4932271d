package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

/**
 * The <code>PreGeneratedReport</code> class is a class for preparation of
 * a pre generated report.
 *
 */
public final class PreGeneratedReport extends PreparedReportBase
{

   public static final String SOURCE_VERSION_INFO =
   "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/PreGeneratedReport.java reporting_r4.79.0.4:aset.002068:1:1 03/15/04 @(#)";

   /**
    * Supplied already built. This class never produces or replaces it.
    */
   private GeneratedReport _generatedReport;

   /**
    * Constructor
    *
    * @param generatedReport The report
    * @param reportCompoundResult The template data for the libreport
    * representing the format to output the completed query.
    * @param parameterDetailsSet The parameters that define the report.
    * @param requestDetails Summary of the characteristics of the request.
    */
   public PreGeneratedReport(GeneratedReport generatedReport,
                             ReportCompoundResult reportCompoundResult,
                             ParameterDetailsSet parameterDetailsSet,
                             ReportRequestDetails requestDetails)
   {
      super(reportCompoundResult, parameterDetailsSet, requestDetails);
      _generatedReport = generatedReport;
   }


   /**
    * Ask whether the report represented by this object has been generated.
    *
    * @return whether this has been generated.
    */
   public boolean isGenerated ()
   {
      // Always true, because the report is supplied at construction. This holds even when null was
      // passed in.
      return true;
   }


   /**
    * This report type does not support this method.  It initiates an error
    * log write, and throws a ReportServerException.
    *
    * @exception ReportServerException if this method is invoked.
    */
   public void generateReport (boolean sendFormatSpecificParams)
                                                         throws ReportServerException
   {
      // Generation is always refused here, because the report was produced elsewhere. The message
      // matches OnDemandReport's check for repeated generation.
      Log.log(LogTypes.ERROR, "rep_rs_preparedReportUsageErr",
              new String[] {"Attempt to generate non-reusable report twice"});

      throw new ReportServerException("Attempt to generate " +
                                      "non-reusable report twice");
   }


   /**
    * Returns the pre generated report as reusable or not
    *
    * @return false
    */
   public boolean isReUsable()
   {
      // Not reusable. Together with isGenerated returning true, the isGenerated && !isReUsable
      // rule treats this report as already used.
      return false;
   }


   /**
    * Gets the generated report.
    *
    * @return The generated report given to the constructor.
    */
   public GeneratedReport getGeneratedReport()
   {
      return _generatedReport;
   }

}
