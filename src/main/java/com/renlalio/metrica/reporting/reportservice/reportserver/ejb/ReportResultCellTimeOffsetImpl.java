package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.util.Date;

/**
 * ReportResultCellTimeOffsetImpl time offsets the date of TimeSeries objects and the date of single dated objects by a time offset
 * The underlying data block being wrapped should already exist
 *
 */
public class ReportResultCellTimeOffsetImpl extends ReportResultCellDelegator {

  /* cell object being delegated by this class*/
  private ReportResultCell _existing  = null;

  /* interval by which existing cell dates are offset*/
  private int _offset = 0;
  
  /* flag that indicates if the date indicates the start of a summary period
     e.g. yearly, weekly, monthly... */
  private boolean _summaryFlag = false;
  
  /* parent of the cell being delegated */
  private ReportResultSet _parent = null;


  /**
   * Creates a ReportResultCellTimeOffsetImpl
   *
   * @param parent parent resultset to which this cell is being mapped
   * @param existing existing cell which is to be offset by the time offset
   * @param offset time offset interval
   */
  public ReportResultCellTimeOffsetImpl(ReportResultSet parent, ReportResultCell existing, int offset) {
  
    _existing = existing;
    _offset   = offset;
    // Both the data and cell delegates point to the wrapped cell, so anything not overridden reads
    // its values unchanged.
    setReportResultCellDelegate(_existing);
    // Kept separately so getParent reports the result set this cell is mapped into, not the
    // wrapped cell's own parent.
    _parent   = parent;
  }


  /**
   * Creates a ReportResultCellTimeOffsetImpl
   *
   * @param parent parent resultset to which this cell is being mapped
   * @param existing existing cell which is to be offset by the time offset
   * @param offset time offset interval
   * @param isSummaryDate true if the cell value is the start date of a
   * summary period
   */
  public ReportResultCellTimeOffsetImpl(ReportResultSet parent, ReportResultCell existing, int offset, boolean isSummaryDate) {
  
      _existing     = existing;
      _offset       = offset;
      _summaryFlag  = isSummaryDate;
      setReportResultCellDelegate(_existing);
      _parent   = parent;      
  }

  public Object getValue() {
  
    // Time series values are always returned in offset form.
    if(isTimeSeries()) {
      return getTimeSeriesValue();
    }
    
    //if the cell contains a summary start date,
    //shift it by the offset
    if(_summaryFlag) {
      // Only summary start dates are shifted; without the flag a single value comes back as
      // stored.
      return shiftSummaryPeriod(super.getValue());
    }
    
    return super.getValue();     
  }
  
  public TimeSeries getTimeSeriesValue() {

    // Each call builds a new offset wrapper around the wrapped cell's series; if that cell holds
    // no series, null is returned.
    TimeSeries series = super.getTimeSeriesValue();
    if (series == null) {
      return null;
    }
    return new TimeSeriesOffSetImpl(this, series, _offset);
  }
  
  
  /*
   * Returns the parent resultset of this cell.
   *
   * @return ReportResultSet
   */
   
  public ReportResultSet getParent() {
   
    return _parent;
  }


  /*
   * shiftSummaryPeriod computes a new date for a date which represents the first day of a summary period.
   * */
   
  private Date shiftSummaryPeriod(Object objDate) {
    
    // The value must be a Date, or the cast throws ClassCastException; how _offset is applied is
    // decided by ChangedParameterSet.
    long newDate = ChangedParameterSet.getOffsetInMilliSeconds((Date)objDate,_offset);
    return new Date(newDate);
  }

}
