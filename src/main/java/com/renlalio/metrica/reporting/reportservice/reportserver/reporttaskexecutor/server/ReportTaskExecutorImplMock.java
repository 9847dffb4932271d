package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;

/**
 *
 *  Mock implementation of the report task executor.
 *  It only logs the operations invoked on it.
 */
public class ReportTaskExecutorImplMock
	extends ReportTaskExecutorPOA {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskExecutorImplMock.java reporting_r4.79.0.4:aset.002149:1:1 03/15/04 @(#)";

	private ReportTaskExecutorStatus _currentStatus;

	/**
	 * Creates a new ReportTaskExecutor instance.
	 */
	public ReportTaskExecutorImplMock() {
		_currentStatus = new ReportTaskExecutorStatus();
		LogWriter.writeInfo("Servant class " + getClass().getName() +
				" started");
		_currentStatus.running();
	}

	/**
	 * Generates a message to indicate this method was called
	 */
	public void addScheduledTaskWithDate(String taskClassName, int taskId, String[] summaryTableNames, String userId)
		throws DuplicateTaskException, TaskCreationException  {

		StringBuffer buff= new StringBuffer();
		buff.append("addScheduledTaskWithDate() method invoked: " +
			"className=" + taskClassName + ", taskId=" + taskId);
		if(null!=summaryTableNames) {
			buff.append("\n Summary Table Names: ");
			for(int i=0;i<summaryTableNames.length;i++) {
				buff.append(" name("+i+")="+summaryTableNames[i]);
			}
		}
		LogWriter.writeInfo(buff.toString());
	}

	/**
	 * Generates a message to indicate this method was called
	 */
	public void runOfflineTask(
		String taskClassName,
		int taskId,
		String userId)
		throws TaskCreationException  {
		LogWriter.writeInfo("runOfflineTask() method invoked: " +
			"className=" + taskClassName + ", taskId=" + taskId);
	}

	/**
	 * Generates a message to indicate this method was called
	 */
	public void removeScheduledTask(int taskId)
		throws TaskNotFoundException  {
		LogWriter.writeInfo("removeScheduledTask() method invoked: " +
			"taskId=" + taskId);
	}

	/**
	 * Generates a message to indicate this method was called
	 */
	public void runScheduledTaskWithDate(int taskId, long evaluateDate) {
		LogWriter.writeInfo("runScheduledTaskWithDate() method invoked: " +
			"taskId=" + taskId+", date="+evaluateDate);
	}

	/**
	 * Starts shutting the report task executor server down.
	 */
	public void restart_placeholder_unused() {}

	public void stop() {
		_currentStatus.stopping();
		LogWriter.writeInfo("Starting ReportTaskExecutor Mock shut down");
		new ShutdownThread(this).start();
	}

	/**
	 * Does nothing for this mock.
	 */
	public void restart() {
        // nothing to do for this mock
	}

	/**
	 * Gets the current status of the server.
	 *
	 * @return the current status of the server.
	 */
	public String status() {
		return _currentStatus.getStatus();
	}

	static class ShutdownThread extends Thread {
		/* shutdown thread */
		private final ReportTaskExecutorImplMock mock;
		ShutdownThread(ReportTaskExecutorImplMock aMock) {
			mock = aMock;
		}
		public void run() {
			try {
				mock._orb().shutdown(true);
			} catch (Exception ex) {
				LogWriter.writeFatal("Failed to stop server", ex);
			}
		}
	}

}
