/*
 * Serializable holder for the condition that triggers a scheduled task. The type getCriteria
 * returns depends on the implementation: String[] for SummaryEventCriteria.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import java.io.Serializable;

interface SchedulerCriteria extends Serializable
{
  String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/SchedulerCriteria.java reporting_r4.79.0.4:aset.002156:1:1 03/15/04 @(#)";
  
  public Object getCriteria();
}
