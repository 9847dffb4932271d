package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title: com.renlalio.metrica.reportServer.ejb:TimeSeries</p>
 * <p>Description: The TimeSeries interface defines an immutable object that represents a sequence of time
 * periods during which a Number can apply. There can be times during which there is no Number applicable.
 * The validity of the applicable times can be checked.
 * </p>
 */
public interface TimeSeries extends Serializable {
  /**
   * Interface fields are implicitly public, static and final, so every implementor sees this
   * constant unless it declares its own with the same name.
   */
  static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/TimeSeries.java reporting_r4.79.0.4:aset.002126:1:1 03/15/04 @(#)";

  /**
   * TimeSeries time period elements are indexed [0..size()-1].
   *
   * @return The count of elements in this TimeSeries
   */
  public int size();

  /**
   * @param index   The index of the element to return
   * @return true if there is an _applicable Number during the period at index. false, otherwise.
   */
  public boolean getPresence(int index);


  /**
   * @param index   The index of the element to return
   * @return the validity of the element at index
   */
  public int getValidity(int index);

  /**
   * @param index   The index of the element to return
   * @return The _applicable Number for the TimePeriod at index. null signifies that there is no _applicable Number during this period of time.
   */
  public Number getValue(int index);

  /**
   *
   * @param index   The index of the element to return
   * @return The start time of the Time Period _applicable to the element at index.
   */
  public long getStartTime(int index);

  /**
   *
   * @param index   The index of the element to return
   * @return The end time of the Time Period _applicable to the element at index.
   */
  public long getEndTime(int index);

  /**
   *
   * @param index   The index of the element to return
   * @return The Duration of the Time Period at index.
   */
  public long getDuration(int index);

  /**
   *
   * @return the duration of the entire TimeSeries
   */
  public long getDuration();

  /**
   *
   * @return the start time of the earliest time info in the TimeSeries
   */
  public long getStartTime();

  /**
   *
   * @return the end time of the latest time info in the TimeSeries
   */
  public long getEndTime();

  /**
   *
   * @param time
   * @return true if the given time is within the extant time ranges of the TimeSeries (regardless of the state of any elements that are retrieved);
   * false, otherwise.
   */
  public boolean isInTimeRange(long time);
  /**
   * Same check as the long form, applied to the millisecond value from Date.getTime().
   */
  public boolean isInTimeRange(Date time);

  /**
   *
   * @param time
   * @return the element index related to the given time. -1, if the _applicable time is not related to any element.
   */
  public int getIndex(long time);
  /**
   * Same lookup as the long form, applied to Date.getTime(); -1 when no element's period covers
   * that instant.
   */
  public int getIndex(Date time);

  /**
   *
   * @param index   The index of the element to return
   * @return the TimePeriod for the element at index
   */
  public TimePeriod getPeriod(int index);

  /**
   * @return the result cell this TimeSeries belongs to
   */
  public ReportResultCell getParent();

  /**
   *
   * @return the count of TimePeriod elements for which there is an _applicable date
   */
  public int getPresentCount();
}
