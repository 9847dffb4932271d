/*
 * Declares the operations a summary-accept servant must implement, which the dispatcher in
 * SummaryAcceptPOA calls after reading each request's arguments from the wire. Results come back
 * either as return values or through holder out-parameters that the caller creates empty and the
 * implementation fills in before returning. Every operation except runSummary may throw
 * MetricaCorbaSystemException or MetricaCorbaBusinessException, which the dispatcher turns into
 * exception replies.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

public interface SummaryAcceptOperations
{
  Timeinfo getTimeInfo (String id) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  /**
   * The summaries result is returned through the holder's value field rather than as a return
   * value, and the dispatcher writes that field to the reply.
   */
  void getSummariesDependent (String id, SummarySeqHolder summaries) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  void getAllEventPeriods (String id, long startTime, long endTime, SummaryPeriodSeqHolder periods) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  void getAllScheduledPeriods (String id, long startTime, long endTime, SummaryPeriodSeqHolder periods) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  long calculateSummaryNextTime (String id, long time) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  void setNextTime (String id, long time) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  long getSummaryHoldOffPeriod (String id) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  /**
   * Three results are returned at once through the holders: the retry count as an int, and the
   * timeout and delay as longs.
   */
  void getRetryPolicy (String id, IntHolder retryCount, LongHolder retryTimeout, LongHolder retryDelay) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  boolean isSummariserActive () throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  boolean isSummaryEnabled (String id) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  /**
   * Declares no checked exceptions and returns nothing, so the dispatcher calls it outside any try
   * block and builds no reply for it.
   */
  void runSummary (String id, int period_type, SummaryPeriod period);
  boolean isSummaryRunningForPeriod (String summaryid, SummaryPeriod period) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  boolean stopSummary (String id, SummaryPeriod period) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  SummaryPeriod getPeriodHistory (String summaryid) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  boolean checkSummaryHasRunForPeriod (String id, SummaryPeriod period, boolean alsoCheckRunning) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  boolean IsAutoRecalculateOn (String id) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
  long getSummaryStabilityDelay (String summaryId) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
} // interface SummaryAcceptOperations
