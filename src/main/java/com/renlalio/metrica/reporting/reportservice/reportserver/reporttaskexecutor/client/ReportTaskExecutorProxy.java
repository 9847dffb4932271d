/*
 * Forwards the task operations (add a dated scheduled task, run an offline task, remove a
 * scheduled task, run a scheduled task for a time) to a remote ReportTaskExecutor that is resolved
 * by name when the proxy is built. Each call passes its arguments and checked exceptions straight
 * through to the remote object. The controller operations status, restart and stop are not
 * forwarded and throw UnsupportedOperationException. Because getInstance always builds a new
 * proxy, callers who want to avoid repeat lookups must keep the returned instance.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.client;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.DuplicateTaskException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.RTEConstants;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutorHelper;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutorOperations;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskCreationException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskNotFoundException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.ReportTaskExecutorUtils;

/**
 * This is a proxy for the ReportTaskExecutor.
 * Each instance looks up the server once, so the
 * client can make several calls to the server through
 * the same instance without requiring a new lookup.
 * Client code will get an instance of this class as follows
 * :
 * <BR>
 * <BR>ReportTaskExecutorOperations rte =
 * <BR>ReportTaskExecutorProxy.getInstance();
 * <BR>
 *
 */
public final class ReportTaskExecutorProxy implements ReportTaskExecutorOperations {
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/client/ReportTaskExecutorProxy.java reporting_r4.79.0.4:aset.002137:1:1 03/15/04 @(#)";

  /**
   * Set once by the constructor through lookupService and never reassigned; every forwarding
   * method uses it.
   */
  private ReportTaskExecutor _rte;

  private ReportTaskExecutorProxy() {
    lookupService();
  }

  public static ReportTaskExecutorProxy getInstance() {
    // Not a singleton: each call constructs a new proxy and so performs a fresh name lookup.
    return new ReportTaskExecutorProxy();
  }

  // ----ReportTaskExecutorOperations methods ----------------------

  public void addScheduledTaskWithDate(String className,
      int taskId, String[] criteria, String date)throws
      DuplicateTaskException, TaskCreationException {
    _rte.addScheduledTaskWithDate(className, taskId, criteria, date);
  }

  public void runOfflineTask(String className, int userId,
      String userGroups) throws TaskCreationException {
    _rte.runOfflineTask(className, userId, userGroups);
  }

  public void removeScheduledTask(int taskId)throws TaskNotFoundException {
    _rte.removeScheduledTask(taskId);
  }

  public void runScheduledTaskWithDate(int taskId, long dateAndTime) {
    _rte.runScheduledTaskWithDate(taskId, dateAndTime);
  }

  public String status() {
    // Controller operations are not reachable through this client; callers always get
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  public void restart() {
    throw new UnsupportedOperationException();
  }

  public void stop() {
    throw new UnsupportedOperationException();
  }
  // ---------------------------------------------------------------

  private void lookupService() {
    _rte = lookup(RTEConstants.RTE_JNDI_NAME);
  }

  private static ReportTaskExecutor lookup(String path) {
    // Resolves the name through the shared lookup utility, then narrows the generic object
    // reference to the typed executor interface with the generated helper.
    return ReportTaskExecutorHelper.narrow(ReportTaskExecutorUtils._lookup(path));
  }
}
