package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.dbcore.util.udt.MetricaUDT;
import com.renlalio.metrica.dbcore.util.udt.MetricaUDTElement;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.util.Date;

/**
 * <p>Title: com.renlalio.metrica.reportServer.ejb:TimeSeriesImpl</p>
 * <p>Description: TimeSeries built from a sequential MetricaUDT whose elements carry a start time and a duration.
 *
 */
public final class TimeSeriesImpl implements TimeSeries {
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/TimeSeriesImpl.java reporting_r4.79.0.4:aset.002128:1:1 03/15/04 @(#)";

  public static final int VALIDITY_THRESHOLD = 1;

  private ReportResultCell _parent;
  private TimePeriod[] _data;
  private int _presentCount;

  /**
   * Builds the series from the elements of the given MetricaUDT.
   *
   * @param parent
   * @param mudt
   */
  public TimeSeriesImpl(ReportResultCell parent, MetricaUDT mudt) {
    ReportingUtil.checkForNull(parent); // _parent is extant or KABOOM
    ReportingUtil.checkForNull(mudt);   // mudt is extant or KABOOM
    _parent = parent;

    // The UDT is checked as a whole before the element count is read, so a non-sequential or
    // untimed UDT fails before any array is built.
    checkMetricaUDT(mudt); // is OK or KABOOM

    final int dataSize = mudt.getElementCount();
    // build the _data, any KABOOM because of a bad element will naturally propagate out
    _data = new TimePeriod[dataSize];
    // Index i of the series is element i of the UDT. Elements are neither sorted nor checked for
    // gaps or overlaps.
    for (int i = 0; i < dataSize; i++) {
      final MetricaUDTElement udte = mudt.getElement(i); // udte is extant or KABOOM
      checkMetricaUDTElement(udte);             // is OK or KABOOM
      final Object valueObj = udte.getValue();
      // A null value is accepted and stored as a null Number. Presence comes separately from
      // isNull(), so value and presence can disagree.
      if (null != valueObj && !(valueObj instanceof Number)) {
        Log.log(LogTypes.ERROR, "rep_rs_timeSeriesElemErr",
                new String[]{
                      "Not a number",
                      valueObj.toString()
                });
        throw new ReportResultSetException("MetricaUDT Element Was Not a Number: " + valueObj.toString()); // Bad Element (not a Number)
      }
      final Number value = (Number)valueObj;
      final boolean presence = !udte.isNull(); // presence is true if the udte is NOT null
      final long startTime = udte.getStart().getTime();
      // End is start plus duration in milliseconds. For example, start 1000 and duration 60000
      // give [1000, 61000), so 61000 already falls outside this period.
      _data[i] = new TimePeriodImpl(this, startTime, startTime + udte.getDurationMilliSeconds(), value, presence, udte.getValidity() );
    }
    // Computed once here and cached. _data is never reassigned after construction, so the count
    // cannot go stale.
    _presentCount = computePresentCount(); // first time is OK because _data elements are all fully constructed
  }

  ////////////////////////// METHODS FOR CLIENT USE /////////////////////////

  /**
   * @return the count of datapoints in the TimeSeries
   */
  public int size() {
    return _data.length;
  }

  public boolean getPresence(int index) {
    return _data[index].getPresence();
  }

  public int getValidity(int index) {
    return _data[index].getValidity();
  }

  public Number getValue(int index) {
    return (Number)_data[index].getValue();
  }

  public long getStartTime(int index) {
    return _data[index].getStartTime();
  }
  /**
   *
   * @param index   The index of the element to return
   */
  public long getEndTime(int index) {
    return _data[index].getEndTime();
  }
  /**
   *
   * @param index   The index of the element to return
   */
  public long getDuration(int index) {
    return _data[index].getDuration();
  }
  /**
   *
   * @return The duration of the TimeSeries
   */
  public long getDuration() {
    // Measures first start to last end, so gaps count. Periods [0,10) and [20,30) give 30, not 20.
    return getEndTime() - getStartTime();
  }
  /**
   *
   * @return The start time of the datapoint at index=0
   */
  public long getStartTime() {
    // Assumes element 0 is the earliest. With zero elements this throws
    // ArrayIndexOutOfBoundsException, and so do getEndTime, getDuration, isInTimeRange and
    // getIndex.
    return _data[0].getStartTime();
  }
  /**
   *
   * @return The end time of the datapoint at index=(size-1)
   */
  public long getEndTime() {
    return _data[_data.length-1].getEndTime();
  }
  /**
   *
   * @param time
   * @return true if the given time falls within the time range [startTime, endTime).
   */
  public boolean isInTimeRange(long time) {
    return isInTimeRange(time, getStartTime(), getEndTime());
  }

  public boolean isInTimeRange(Date time) {
    return isInTimeRange(time.getTime());
  }

  public int getIndex(long startTime) {
    // Rejects times outside the whole series before scanning. A time that falls in a gap between
    // periods passes this test but still returns -1 below.
    if (!isInTimeRange(startTime)) return -1;
    for (int i = 0; i < _data.length; i++) {
      // If periods overlap, the lowest index that matches wins.
      if (isInTimeRange(startTime, _data[i].getStartTime(),_data[i].getEndTime())) return i;
    }
    return -1;
  }

  public int getIndex(Date startDate) {
    return getIndex(startDate.getTime());
  }

  public TimePeriod getPeriod(int index) {
    return _data[index];
  }

  public ReportResultCell getParent() {
    return _parent;
  }

  public int getPresentCount() {
    return _presentCount;
  }

  //////////////////////////// UTIL METHODS  //////////////////////////////

  private int computePresentCount() {
    int presentCount = 0;
    for (int i = 0; i < _data.length; i++) {
      if (_data[i].getPresence()) presentCount++;
    }
    return presentCount;
  }

  // half-open range check: [startTime, endTime)
  private boolean isInTimeRange(long time, long startTime, long endTime) {
    // An instant equal to endTime belongs to the next period. With [0,10) and [10,20), time 10
    // maps to index 1.
    return time >= startTime && time < endTime;
  }

  private void checkMetricaUDT(MetricaUDT mudtInstance) {
    if (!mudtInstance.isSequentialType()) {
      Log.log(LogTypes.ERROR, "rep_rs_timeSeriesElemErr",
              new String[]{
                    "MetricaUDT is not a sequential type",
                    ""
              });
      throw new ReportResultSetException("MetricaUDT is not a sequential type.  It cannot be represented as a TimeSeries"); // -- logged
    }

    if (!mudtInstance.hasStartWithDurationElements()) {
      Log.log(LogTypes.ERROR, "rep_rs_timeSeriesElemErr",
              new String[]{
                    "MetricaUDT (sequential) has no time info",
                    ""
              });
      throw new ReportResultSetException("MetricaUDT (sequential) has no time information.  It cannot be represented as a TimeSeries"); // -- logged
    }
  }

  private void checkMetricaUDTElement(MetricaUDTElement mudtElementInstance) {
    // A zero-length period [start, start) contains no instant, so getIndex could never return it.
    if (!(mudtElementInstance.isStartWithDuration()) ||
        0 ==  mudtElementInstance.getDurationMilliSeconds()) {
      Log.log(LogTypes.ERROR, "rep_rs_timeSeriesElemErr",
              new String[]{
                    "MetricaUDT element has no duration",
                    ""
              });
      throw new ReportResultSetException("MetricaUDT element has no duration.  The MetricaUDT instance therefore cannot be represented as a TimeSeries"); // -- logged
    }
  }
}
