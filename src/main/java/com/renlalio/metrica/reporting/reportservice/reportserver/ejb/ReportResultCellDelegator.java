package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * ReportResultCellDelegator a base delegator for ReportResultCell objects.<p>
 * This class is used to add functionality to an existing ReportResultCell object. <br>
 * Subclasses can be constructed which augment or customize one or more the methods supported by the ReportResultCell class.
 */

public abstract class ReportResultCellDelegator 
                       extends ReportResultDataDelegator 
                       implements ReportResultCell {

  /**
   * Holds the same object as the superclass delegate, typed as a cell so that the cell-only
   * methods can be forwarded.
   */
  ReportResultCell _delegate = null;

  /**
   * Must be called before any forwarded method is used; until then _delegate is null and every
   * call throws NullPointerException.
   */
  protected void setReportResultCellDelegate(ReportResultCell delegate) {
   
    // Keeps the superclass delegate in step, so data and cell calls reach the same object.
    super.setReportResultDataDelegate(delegate);
    _delegate = delegate;
  }
  

  public boolean isTimeSeries() {
   
    return _delegate.isTimeSeries();
  }


  public TimeSeries getTimeSeriesValue() {
   
    return _delegate.getTimeSeriesValue();
  }

} // ReportResultCellDelegator
