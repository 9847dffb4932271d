package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutorOperations;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskNotFoundException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 *  Stops a task: freezes its parameter set and, for scheduled tasks,
 *  removes its registration and its scheduled execution.
 */

class TaskStopper {

  public static final String SOURCE_VERSION_INFO =
"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/TaskStopper.java reporting_r4.79.0.4:aset.002119:2:1 03/15/04 @(#)";


  /**
   * startToStopTask
   * 
   * Freezes the task's parameter set and allows its removal with results.
   * For a scheduled task that was not yet frozen, also deletes its
   * registration and cancels its scheduled execution.
   */ 
  public void startToStopTask(int storeId, UserDetails uds)
    throws ReportServerException {
    ParameterStoreManager psm = null;
    ParameterSetInstance psi = null;
    boolean isScheduled = false;


    try {
      psm = ParameterStoreManagerFactory.createParameterStoreManager();
      psi = psm.queryById (storeId, uds);
      
      // Determine if we're handling a scheduled track 
      long repType = psi.getReportGenerationType ();
      // This test must run before recordTaskIsStopping freezes the set. If it ran afterwards,
      // isFrozen would always be true, and the registration and executor steps would never run.
      if (RUReportGenerationType.SCHEDULED.toLongId() == repType) {
	if (!psi.isFrozen()) isScheduled = true;
      }      

      /* Record (in parameter store) the fact that we
       * are about to stop the task....
       */
      this.recordTaskIsStopping (psm, storeId, uds);

      /* Allow the parameter set to be removed
       * together with its results
       */
      psm.allowRemovalWithResults (storeId, uds);


    } catch (RemoteException ex) {
      Log.log(LogTypes.ERROR, ex, "rep_rs_rsSysErr");
      throw new EJBException (ex);
    } catch (MetricaBusinessException ex) {
      Log.log(LogTypes.ERROR, ex, "rep_rs_rsAppErr");
      throw new ReportServerException (
	       "Application-level exception when freezing parameter set (wrt parameter store)", ex);
    }
    finally {
      // cleanup
      EJBUtil.remove (new ParameterStoreManager[] {psm});
      psm = null;
    }

    // The three stages run in order: parameter store, registration store, executor. If one throws,
    // the later ones are skipped, and earlier changes such as the freeze stay in place.
    RegistrationStoreManager rsm = null;
    try {
      // Only scheduled tasks that were not yet frozen have a registration and an executor entry
      // removed; other types stop after the freeze.
      if (isScheduled) {
        rsm = RegistrationStoreManagerFactory.createRegistrationStoreManager();
        rsm.deleteStoredRegistrationSet (storeId, uds);
      }
    } catch (RemoteException ex) {
      Log.log(LogTypes.ERROR, ex, "rep_rs_rsSysErr");
      throw new EJBException (ex);
    } catch (MetricaBusinessException ex) {
      Log.log(LogTypes.ERROR, ex, "rep_rs_rsAppErr");
      throw new ReportServerException ("Exception when removing task from generated store", ex);
    }
    finally {
      EJBUtil.remove (new RegistrationStoreManager[] {rsm});
      rsm = null;
    }


    ReportTaskExecutorOperations taskOps = null;
    try {

      // Here we retract any scheduling-dependencies on RTE
      if (isScheduled) {
	taskOps = ReportingTaskExecutorFactory.createReportTaskExecutor();
	// call rte ops
	taskOps.removeScheduledTask(storeId);
      }
    } catch (TaskNotFoundException ex) {
      // The set is already frozen and its registration deleted by this point; those changes are
      // not undone.
      Log.log(LogTypes.ERROR, ex, "rep_rs_rsAppErr");
      throw new ReportServerException
      ("Application Error removing task.  Task Not Found", ex);
    } finally {
      taskOps = null;
    }

  }


  /***
   * recordTaskIsStopping
   *
   * Ensure duplicate stopping is averted and note (by freezing
   * the parameter set) that the task is stopping.
   *
   */
  private void recordTaskIsStopping (ParameterStoreManager psm, int storeId, UserDetails uds)
  throws ReportServerStoreException {
    // Freezing marks the task as stopping. A second stop on the same id fails here, because the
    // first stop already froze the set.
    try {

      if (psm.queryById (storeId, uds).isFrozen()) {
        throw (new ReportServerStoreException
        ("Attempt to initiate task-stop on a task twice"));
      }
      psm.freeze(storeId, uds);

    } catch (RemoteException ex) {
      Log.log(LogTypes.ERROR, ex, "rep_rs_rsSysErr");
      throw new EJBException (ex);
    }

  }

}
