/*
 * Declares the serializable contract for a task scheduled by reporting period, which also takes
 * structured events through the inherited handleEvent. Being Serializable lets implementations
 * travel by value under Java serialization. Its methods cover identity, the hold-off and retry
 * settings, readiness against a state-table snapshot, and running, failure and start/stop
 * requests, keyed either by reporting period or by PeriodTaskUID.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.HoldOffPeriod;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.RetryPolicy;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

////////////////////////////////////////////////
//                 PeriodScheduledTask        //   A scheduled task
////////////////////////////////////////////////
public interface PeriodScheduledTask
extends EventSink, java.io.Serializable
{
	public static final String SOURCE_VERSION_INFO 
									= "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/client/PeriodScheduledTask.java CS_r4.79.0.3:aset.001060:1:1 02/17/04 @(#)" ;

    public TaskUID getTaskUID() ;
    public java.util.List getEvents() ;
    public HoldOffPeriod getHoldOffPeriod() ;

    public long getNextEvaluationTime() ;
    public RetryPolicy getRetryPolicy() ;
    /**
     * Despite the is-prefix this returns a raw Set, not a boolean, so the signature does not fix
     * its element type.
     */
    public java.util.Set isReadyForReportingPeriod(StateTableSnapShot snapShot) ;
    public boolean runForReportingPeriod(ReportingPeriod period) ;
    public void taskFailedForReportingPeriod(ReportingPeriod period) ;
    public void startRequestForPeriodTaskUID(PeriodTaskUID uid) ;
    public boolean stopRequestForPeriodTaskUID(PeriodTaskUID uid) ;
    public boolean isRunningForReportingPeriod(ReportingPeriod period) ;
}
