package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.client.ReportTaskExecutorProxy;

/**
 * Provides access to the report task executor.
 *
 * Returns the ReportTaskExecutorOperations object obtained
 * from ReportTaskExecutorProxy.
 */
final class ReportTaskExecutorOperationsHolder {
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskExecutorOperationsHolder.java reporting_r4.79.0.4:aset.002150:1:1 03/15/04 @(#)";

	private static final ReportTaskExecutorOperations _rte;

	static {
		_rte = ReportTaskExecutorProxy.getInstance();
	}

	/**
	 * Provides access to the report task executor.
	 *
	 * @return the ReportTaskExecutorOperations object obtained from
	 * 	ReportTaskExecutorProxy.
	 */
	public static ReportTaskExecutorOperations getReportTaskExecutor() {
		return _rte;
	}

}
