package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;

import java.io.Serializable;

/**
 * The interface <code>PreparedReport</code> represents the
 * information required to generate a report.
 *
 */
public interface PreparedReport
   extends Serializable
{

   public static final String SOURCE_VERSION_INFO =
   "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/PreparedReport.java reporting_r4.79.0.4:aset.002069:1:1 03/15/04 @(#)";

   /**
    * Plain int codes for report kinds, so the two values must stay distinct. Every implementation
    * is Serializable through this interface, so its fields must be serializable as well.
    */
   public static final int ON_DEMAND_REPORT = 0;
   public static final int DYNAMIC_REPORT   = 1;

   /**
    * Ask whether the query represented by this object has been processed
    * into a report yet.
    */
   boolean isGenerated ();


   /**
    * Generate the report data into a generated report.
    *
    * @exception ReportServerException if a generation error occurs.
    */
   void generateReport() throws ReportServerException;


   /**
    * Generate the report data into the generated report.
    *
    * @param sendFormatSpecificParams A boolean indicating whether XSLT
    *   parameters which are specific to the report type (Excel, HTML, etc.)
    *   should be included in the final generated report.
    *
    * @exception ReportServerException if a generation error occurs.
    */
   void generateReport(boolean sendFormatSpecificParams) throws ReportServerException;


   /**
    * Returns whether or not the report is reusable.
    *
    * @return true if the report is reusable, false otherwise
    */
   boolean isReUsable();


   /**
    * Gets the generated report, or <code>null</code> if no report is yet
    * available.
    *
    * @return The generated report, or <code>null</code> if no report is yet
    * available.
    */
   GeneratedReport getGeneratedReport();


   /**
    * Get the reportCompoundResult associated with this report.
    *
    * @return The reportCompoundResult object that holds the data required to
    * process it into an actual report.
    */
   ReportCompoundResult getReportLibraryData();


   /**
    * Get the parameter set for this report.
    *
    * @return The ParameterDetailsSet that holds the parameters that comprise
    * the query.
    */
   ParameterDetailsSet getParameterSet();


   /**
    * Get the request details for this report.
    *
    * @return The request details for this report
    */
   ReportRequestDetails getReportRequestDetails();

}
