/*
 * Rebuilds the report task executor's schedule from the registration store, resubmitting each
 * stored registration as a scheduled task. apply opens registration store, parameter store and
 * task executor handles, looks up the security ServiceManager through JNDI, then walks the
 * registrations in order. For each one it gets or creates a logged-in user session, reads the
 * registration's parameter set, asks a per-registration metadata query service for summary table
 * names, and schedules the task under the parameter store id. The two store handles are released
 * in the outer finally block however the method exits.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryService;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.DuplicateTaskException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutorOperations;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskCreationException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance;
import com.renlalio.metrica.reporting.reportservice.securitybackdoor.UserDetailsProgrammable;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.security.service.InternalApplicationSession;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;
import com.renlalio.metrica.security.service.util.CryptString;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * TaskReregistrator.java
 *
 * Gets all RegistrationSetInstances from the registration store
 * For each, submits a scheduled task to the ReportingTaskExecutor
 *
 * Upon a RemoteException (system error), throws an EJBException
 *
 */

public class TaskReregistrator {

    public static final String SOURCE_VERSION_INFO =
"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/TaskReregistrator.java reporting_r4.79.0.4:aset.002117:2:1 03/15/04 @(#)";

  public TaskReregistrator() {
    super();
  }

  /**
   * A TaskCreationException, store error or business error ends the loop, so registrations after
   * that one are not resubmitted; only a duplicate task lets it continue. A RemoteException is
   * logged and surfaces as an unchecked EJBException rather than a declared exception.
   */
  public void apply()
  throws RegistrationException, MetricaSystemException {

    Logger logger = LogManager.getLogger(
         "com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TaskReregistrator.apply()");

    RegistrationStoreManager regStore =null;
    ParameterStoreManager    paramStore = null;
    TaskSubmitter            taskSubmitter = null;
    ReportMetaQueryService   metaQueryService = null;
    ReportTaskExecutorOperations taskOps = null;

    /* Maps user ids (Strings) to UserDetailsProgrammables, so that each
     * user is logged in only once.  These are used when accessing the
     * metadata layer.
     */
    Map userMap = new HashMap  ();


    try {
      regStore = RegistrationStoreManagerFactory.createRegistrationStoreManager();
      paramStore = ParameterStoreManagerFactory.createParameterStoreManager ();
      taskOps = ReportingTaskExecutorFactory.createReportTaskExecutor();
      taskSubmitter = new TaskSubmitter ();

      // initialize a JNDI Context
        InitialContext jndiContext;
        // Failures creating the naming context, looking up the home or creating the ServiceManager
        // are rethrown as MetricaSystemException with the cause attached, before any registration
        // is processed.
        try {
            jndiContext = new InitialContext();
        } catch (Exception ex) {
            throw new MetricaSystemException("Failed to get a naming context.",
                ex);
        }


        // get a reference to the ServiceManager Home
      ServiceManagerHome servMgrHome = null;
        try {
            Object objref = jndiContext.lookup(
                                        "metrica/security/service/servicemanager");
            // narrow converts the looked-up object to the home type, as RMI-IIOP references
            // require, instead of relying on a plain cast.
            servMgrHome = (ServiceManagerHome) PortableRemoteObject.narrow (objref,
                ServiceManagerHome.class);
        } catch (Exception ex) {
            throw new MetricaSystemException(
                "Failed to get reference to the ServiceManager JNDI entry.", ex);
        }


        // create a new ServiceManager from the Home interface
        ServiceManager serviceManager;
        try {
            serviceManager = servMgrHome.create();
        } catch (Exception ex) {
            throw new MetricaSystemException(
                "Failed to create a ServiceManager object from the Home interface.",
                ex);
        }

        /*
         * For each RegistrationSetInstance
         *  -   Queries the report's ParamSetInstance
         *  -   Retrieves the user's summary table names
         *  -   Submits task for execution
         */


        Iterator it = regStore.retrieveAllRegistrations().iterator ();

        while (it.hasNext ()) {
            String  encryptedKey;
            UserDetailsProgrammable uds = null;
          RegistrationSetInstance rsi = (RegistrationSetInstance) it.next ();
          String taskClassName = rsi.getTaskClassName();
          // The registration's id is used both as the parameter store id for the query below and
          // as the task id given to the executor.
          int paramStoreId = rsi.getId ();
          String userid = rsi.getUserId ();

          // One UserDetailsProgrammable is cached per user id, so a user with five registrations
          // is logged in once and the same session is reused for the other four.
          if (userMap.containsKey (userid)) {
            logger.log (Log.DEBUG, "task " + paramStoreId + ": " +
              "Map already contains a UserDetailsProgrammable " +
              "for user '" + userid + "'.");
            uds = (UserDetailsProgrammable) userMap.get (userid);
          }
          else {
            logger.log (Log.DEBUG, "task " + paramStoreId + ": " +
              "Creating new UserDetailsProgrammable " +
              "for user '" + userid + "'.");

            /* Log the user into the server
                   */

            /*
                   * The password.
                   */
            String password;

            InternalApplicationSession internalSession = null;
            try {
                // login receives only the application name and user id; the session's extra value
                // is then read as the password.
                internalSession = serviceManager.login("Reporting", userid);
            } catch (Exception ex) {
                throw new MetricaSystemException ("Failed to log in user '" + userid + "'.", ex);
            }

            /*
                   * Get the password from the security service.
                   */
            password = internalSession.getExtra();

            /*
                   * Compute the key from the user name and password.
                   */
            String key = "Reporting" + userid + password;
            // The crypt input is the application name, user id and password joined with no
            // separator, so for user "u1" the string begins with "Reportingu1".
            try {
                encryptedKey = CryptString.crypt(key);
            } catch (Exception ex) {
                throw new MetricaSystemException("Failed to encrypt String for InternalApplicationSession key.",
                    ex);
            }


            // The key is set on the session before it is wrapped and cached, because the cached
            // object is reused for every later registration of the same user.
            internalSession.setKey(encryptedKey);

            uds = new UserDetailsProgrammable ( userid,
              internalSession);

            userMap.put (userid, uds);
          }

          // The parameter set is read under this registration's user session.
          ParameterSetInstance paramSetInstance =
            paramStore.queryById(paramStoreId,uds);
          ParameterDetailsSet paramSet = paramSetInstance.getParameterSet ();

          String [] summaryTableNames = null;
          try {
              // A fresh metadata query service is created from the user's session for each
              // registration and removed in the finally block even if getSummaryTableNames throws;
              // resetting the variable keeps a removed bean from being seen in the next iteration.
              metaQueryService = MetaQueryServiceFactory.createMetaQueryService(uds.getUserDetailsSession());
              //  Determine the SummaryTableNames for this report

              summaryTableNames = taskSubmitter.getSummaryTableNames
                (metaQueryService, paramSet);
              } finally {
                 if (null != metaQueryService) {
		            EJBUtil.remove(new ReportMetaQueryService[] {metaQueryService});
		            metaQueryService = null;
                 }

              }

          try {
              // Schedules the task with the class name from the registration, the parameter store
              // id, the summary table names just computed and the user id.
              taskOps.addScheduledTaskWithDate(taskClassName,
                  paramStoreId, summaryTableNames,
                  uds.getUserId ());
          } catch (DuplicateTaskException ex) {
            // A duplicate task is logged at INFO and its exception at ERROR, then the loop moves
            // on to the next registration, so an already scheduled task does not stop
            // reregistration.
            com.renlalio.metrica.reporting.reportservice.utils.logger.Log.log(
                                 LogTypes.INFO,
                                 "rep_rs_rteTaskDuplicateErr",
                                 new String [] {Integer.toString (paramStoreId)});
            com.renlalio.metrica.reporting.reportservice.utils.logger.Log.log(
                                 LogTypes.ERROR, ex,
                                 "rep_rs_rsAppErr");

          } catch (TaskCreationException ex) {
            com.renlalio.metrica.reporting.reportservice.utils.logger.Log.log(
                                 LogTypes.ERROR,
                                 "rep_rs_rteTaskCreationErr",
                                 new String [] {Integer.toString (paramStoreId),
                                 taskClassName});
            com.renlalio.metrica.reporting.reportservice.utils.logger.Log.log(
                                 LogTypes.ERROR, ex,
                                 "rep_rs_rsAppErr");
              // The message names the id and task class so a missing or mistyped task class can be
              // traced.
              throw new RegistrationException (
                            "Unexpected exception when submitting " +
                            "scheduled task ( " + paramStoreId + ") " +
                            "to ReportingTaskExecutor.  " +
                            "Check task-class availability and type-correctness (" +
                            taskClassName + ")", ex);
          }
        }


    } catch (RemoteException ex) {
      com.renlalio.metrica.reporting.reportservice.utils.logger.Log.log(
                                 LogTypes.ERROR, ex,
                                 "rep_rs_reg_sysErr");
      throw (new EJBException(ex));
    } catch (ReportServerStoreException ex) {
      // Store errors are wrapped here without logging, unlike the remote and business branches.
      throw (new RegistrationException (
        "Application exception when communicating with ReportServer Stores", ex));
    } catch (MetricaBusinessException ex) {
      com.renlalio.metrica.reporting.reportservice.utils.logger.Log.log(
                                 LogTypes.ERROR, ex,
                                 "rep_rs_reg_appErr");
      throw (new RegistrationException (
        "Application exception when reregistering scheduled reports", ex));
    } finally {
       // Only the two store beans are removed here; each null check covers a factory call that
       // failed before its handle was assigned.
       if (null != regStore) {
          EJBUtil.remove(new RegistrationStoreManager[] {regStore});
          regStore = null;
       }
       if (null !=paramStore)  {
          EJBUtil.remove(new ParameterStoreManager[] {paramStore});
         paramStore = null;
       }

    }
  }

}
