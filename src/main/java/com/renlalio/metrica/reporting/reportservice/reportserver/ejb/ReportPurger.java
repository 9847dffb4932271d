/*
 * Purges a report definition by handling every task (parameter-set instance) stored for it. Each
 * call creates a ParameterStoreManager, queries the tasks for the given id and user, and loops
 * over them. Tasks that are not frozen are first handed to the TaskStopper. Every task's results
 * are then removed through the TaskResultsRemover. The manager is released in the finally block on
 * both success and failure.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Purges the tasks and task results related to a report definition
 *
 */

class ReportPurger
{
    public final static String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportPurger.java reporting_r4.79.0.4:aset.002079:1:1 03/15/04 @(#)";

    /**
     * Both collaborators are stored without a null check, so a null one fails only when
     * purgeReport reaches a task that needs it.
     */
    private TaskStopper _taskStopper;
    private TaskResultsRemover _taskResultsRemover;

    public ReportPurger(TaskStopper taskStopper, TaskResultsRemover taskResultsRemover)
    {
      _taskStopper = taskStopper;
      _taskResultsRemover = taskResultsRemover;
    }

    /**
     * Purges all tasks for this report definition
     * @param reportDefId
     * @param ud
     */
    public void purgeReport(String reportDefId, UserDetails ud) throws ReportServerException
    {
      // Starts as null so the finally block can hand over whatever exists, even if the factory
      // call threw before anything was assigned.
      ParameterStoreManager psm = null;

      try
      {
        psm = ParameterStoreManagerFactory.createParameterStoreManager();

        // Get tasks related to this report definition
        Collection taskCollection = psm.queryByReportDefId(reportDefId, ud);

        // If the query returns an empty collection, the loop body never runs and nothing is
        // stopped or removed.
        Iterator taskIterator = taskCollection.iterator();
        while (taskIterator.hasNext())
        {
          ParameterSetInstance psi = (ParameterSetInstance) taskIterator.next();
          int instanceId = psi.getId();

          // Frozen tasks are never stopped, but their results are still removed on the next step.
          if (!psi.isFrozen())
          {
            // Start stopping tasks that are not frozen
            _taskStopper.startToStopTask(instanceId, ud);
          }

          // Now we must get rid of the tasks results
          _taskResultsRemover.removeTaskResults(instanceId, ud);
        }
      }
      catch (RemoteException re)
      {
          // Tasks handled before the failure stay stopped and cleaned; nothing in this method
          // undoes them.
          Log.log(LogTypes.ERROR, re, "rep_rs_rsSysErr");
          throw new javax.ejb.EJBException(re);
      }
      catch (MetricaBusinessException mbe)
      {
          // The report definition id goes into the message so the failed purge can be traced.
          Log.log(LogTypes.ERROR, mbe, "rep_rs_rsAppErr");
          throw new ReportServerException("Exception when purging tasks (wrt stores) related to: " + reportDefId, mbe);
      }
      finally
      {
        // psm may still be null here if createParameterStoreManager threw.
        EJBUtil.remove(new ParameterStoreManager[] { psm, } );
        psm = null;
      }

    }

}
