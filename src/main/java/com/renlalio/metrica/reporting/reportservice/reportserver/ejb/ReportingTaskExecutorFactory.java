/*
 * Supplies the report task executor: createReportTaskExecutor returns whatever
 * ReportTaskExecutorProxy.getInstance() gives, typed only as ReportTaskExecutorOperations, so
 * callers depend on the operations interface instead of the proxy class.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.client.ReportTaskExecutorProxy;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutorOperations;

/**
 * Helper class that constructs a Report Task Executor, that is Proxy.
 *
 * @version	reporting_r4.79.0.4:aset.002113:1:1 03/15/04
 */
class ReportingTaskExecutorFactory
{
	public static final String SOURCE_VERSION_INFO =
		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" 	+
		"reportservice/reportserver/ejb/ReportingTaskExecutorFactory.java " +
		"reporting_r4.79.0.4:aset.002113:1:1 03/15/04 @(#)";


	public static ReportTaskExecutorOperations
		createReportTaskExecutor()
	{
		return( ReportTaskExecutorProxy.getInstance() );
	}
}
