package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.util.Date;

/**
 * <p>Title: com.renlalio.metrica.reportserver.ejb</p>
 * <p>Description: Wraps a TimeSeries and shifts its start and end times, and those of its periods, by an offset.
 *
 */
public class TimeSeriesOffSetImpl extends TimeSeriesDelegator {

  /**
   * The same object becomes the delegate. The super calls below read unshifted times through it.
   */
  private TimeSeries _timeSeries;
  private int _offset;
  private ReportResultCell _parent = null;

  /**
   *
   * @param resultCell
   * @param timeSeries
   * @param offset
   */
  public TimeSeriesOffSetImpl(ReportResultCell resultCell, TimeSeries  timeSeries, int offset) {
    _timeSeries = timeSeries;
    _offset = offset;
    _parent = resultCell;
    super.setTimeSeriesDelegator(_timeSeries);
  }
  /**
   *
   * @param index   The index of the element to return
   */
  public long getStartTime(int index) {
    // Only start and end times are shifted. getDuration(), getIndex() and isInTimeRange() are
    // inherited unchanged and still use the wrapped series' own times.
    final long supersStartTime = super.getStartTime(index);
    final long offsetStartTime = ChangedParameterSet.getOffsetInMilliSeconds(new Date(supersStartTime), _offset);
    return offsetStartTime;
  }
  /**
   *
   * @param index   The index of the element to return
   */
  public long getEndTime(int index) {
    final long supersStartTime = super.getEndTime(index);
    final long offsetStartTime = ChangedParameterSet.getOffsetInMilliSeconds(new Date(supersStartTime), _offset);
    return offsetStartTime;
  }

  public long getStartTime() {
    final long supersStartTime = super.getStartTime();
    final long offsetStartTime = ChangedParameterSet.getOffsetInMilliSeconds(new Date(supersStartTime), _offset);
    return offsetStartTime;
  }

  public long getEndTime() {
    final long supersStartTime = super.getEndTime();
    final long offsetStartTime = ChangedParameterSet.getOffsetInMilliSeconds(new Date(supersStartTime), _offset);
    return offsetStartTime;
  }
  /**
   *
   * @param index   The index of the element to return
   */
  public TimePeriod getPeriod(int index) {
    final TimePeriod oldTimePeriod =super.getPeriod(index);
    // Each call wraps the stored period in a new object whose owner is this wrapper, so repeated
    // calls return distinct instances.
    final TimePeriod offsetTimePeriodi = new TimePeriodOffsetImpl(this, oldTimePeriod, _offset);
    return offsetTimePeriodi;
  }

  /**
   * Returns the cell passed to the constructor, not the wrapped series' parent.
   */
  public ReportResultCell getParent() {
    return _parent;
  }



}
