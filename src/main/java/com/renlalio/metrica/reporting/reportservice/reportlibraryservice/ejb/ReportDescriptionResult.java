package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
 * Serializable, so implementations must hold only serializable state. Describes one library report
 * by id, label, description and deleted flag.
 */
public interface ReportDescriptionResult extends Serializable
{
  static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportDescriptionResult.java reporting_r4.79.0.4:aset.001985:1:1 03/15/04 @(#)";



  /**
   * Report Id, that is needed in order to access this report from library.
   *
   * @return Report unique identifier.
   */
  public String getReportId();

  public String getReportLabel();

  public String getDescription();

  public boolean isDeleted();
}
