/*
 * Forwards every TimeSeries call, unchanged, to one wrapped series, so a subclass can override
 * only the calls whose results it changes and inherit the rest. The wrapped series is set through
 * a protected setter that subclasses call, as TimeSeriesOffSetImpl does in its constructor.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.util.Date;

/**
 * <p>Title: com.renlalio.metrica.reportserver.ejb:TimeSeriesDelegator</p>
 * <p>Description: Forwards every TimeSeries call to a wrapped TimeSeries.</p>
 */
public class TimeSeriesDelegator implements TimeSeries {


  /**
   * Null until setTimeSeriesDelegator runs; every forwarding method dereferences it without a
   * check, so any call made before then throws NullPointerException.
   */
  private TimeSeries _delegate = null;

  /**
   * Calling this again swaps the wrapped series, and all later calls go to the new one.
   */
  protected void setTimeSeriesDelegator(TimeSeries timeSeries) {
    _delegate = timeSeries;
  }

  public int size() {
    return _delegate.size();
  }

  public boolean getPresence(int index) {
    return _delegate.getPresence(index);
  }

  public int getValidity(int index) {
    return _delegate.getValidity(index);
  }

  public Number getValue(int index) {
    return _delegate.getValue(index);
  }

  public long getStartTime(int index) {
    return _delegate.getStartTime(index);
  }

  public long getEndTime(int index) {
    return _delegate.getEndTime(index);
  }

  public long getDuration(int index) {
    return _delegate.getDuration(index);
  }

  public long getDuration() {
    return _delegate.getDuration();
  }

  public long getStartTime() {
    return _delegate.getStartTime();
  }

  public long getEndTime() {
    return _delegate.getEndTime();
  }

  public boolean isInTimeRange(long time) {
    return _delegate.isInTimeRange(time);
  }

  public boolean isInTimeRange(Date time) {
    return _delegate.isInTimeRange(time);
  }

  public int getIndex(long time) {
    return _delegate.getIndex(time);
  }

  public int getIndex(Date time) {
    return _delegate.getIndex(time);
  }

  public TimePeriod getPeriod(int index) {
    return _delegate.getPeriod(index);
  }

  public ReportResultCell getParent() {
    return _delegate.getParent();
  }

  public int getPresentCount() {
    return  _delegate.getPresentCount();
  }

}
