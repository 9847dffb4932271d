package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.io.Serializable;

/**
 * A report query that can be executed to produce a generated report.
 */

public interface ConstructedReportQuery
     extends Serializable {
    /** Source control string for each file.  */
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ConstructedReportQuery.java "
            +"reporting_r4.79.0.4:aset.002050:1:1 03/15/04 @(#)";
     /**
      * Implementations are Serializable, so the state they hold must be serializable or transient.
      */
     public GeneratedReport executeReportQuery( boolean messageFlag) throws
      ReportServerException;
     
     public GeneratedReport executeReportQuery( ) throws
      ReportServerException;
     
     public GeneratedReport executeReportQuery( boolean multiQueryFlag, boolean messageFlag) throws ReportServerException;
}
