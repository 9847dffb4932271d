package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * ReportResultCell holds the data for a cell in a report resultset.
 *
 */

public interface ReportResultCell extends ReportResultData {

  /**
   * A compile-time constant; classes that use it copy the value in when compiled.
   */
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportResultCell.java reporting_r4.79.0.4:aset.002089:1:1 03/15/04 @(#)";

// interface definitions

  /**
   * Determines whether the data is time series or not
   *
   * @return <code>true</code> if the data is time series, <code>false</code>
   * otherwise
   */

  public boolean isTimeSeries();


  /**
   * Gets the time series data contained in the cell object
   *
   * @return TimeSeries the time series object this cell contains or
   * <code>null</code> if the cell doesn't contain such (i.e. when the
   * isTimeSeries() method returned <code>false</code>.
   */

  public TimeSeries getTimeSeriesValue();

} // ReportResultCell
