/*
 * Implements the remote report-server operations by handing each call to one of six helper objects
 * built in ejbCreate. Submission calls return the submitter's task id as an Integer, generation
 * calls return a report id as a Long, and preparation calls return a PreparedReport handle. On a
 * ReportServerException, most methods log it, mark the container transaction rollback-only through
 * the stored SessionContext, and rethrow it unchanged. ejbCreate must run before any business
 * method, because the helpers stay null until then. generateGeneratedReport chains task submission
 * and report generation in a single call.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * ReportServer Request Handler EJB Component Implemenation
 * <p>
 *
 *
 */
public class ReportServerRequestHandlerBean implements SessionBean
{
        public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerRequestHandlerBean.java reporting_r4.79.0.4:cset.001054:8:5 05/18/05 @(#)";

           /**
            * Passed as the message argument of the lifecycle debug log entries.
            */
           private static final String BEAN_NAME = "ReportServerRequestHandler Bean";

        /**
         * Per-instance helpers assigned in ejbCreate; each business method delegates to exactly
         * one of them, and ReportPurger is built around the same stopper and remover instances.
         */
        private TaskSubmitter                 _submitter;
        private TaskedReportGenerator         _generator;
        private PreparedReportFactory         _preparator;
        private TaskResultsRemover            _taskResultsRemover;
        private TaskStopper                   _taskStopper;
        private ReportPurger                  _reportPurger;

        /**
         * Set by the container through setSessionContext and used only to mark the current
         * transaction rollback-only when a delegated call fails.
         */
        private SessionContext _sessionContext;

        /**
         * Static, so it runs without a bean instance: it builds a new TaskReregistrator and
         * applies it, turning a RegistrationException into a ReportServerException so callers deal
         * with one exception type.
         */
        public static void remakeTaskRegistrations()
        throws ReportServerException
        {
                TaskReregistrator taskReRegistrator = new TaskReregistrator();

                try
                {
                        taskReRegistrator.apply();
                }
                catch (RegistrationException re)
                {
                        Log.log(LogTypes.ERROR, re, "rep_rs_rsAppErr");

			// The RegistrationException is kept as the cause, so its detail stays available to
			// whoever catches this.
			throw new ReportServerException("Task Registration Recovery Failed", re);
                }
        }
        /**
         * Delegates to the factory's on-demand path, which prepares and returns the handle in one
         * step.
         */
        public PreparedReport prepareOnDemandReport(ReportDetails reportDetails,
                                                    ParameterDetailsSet parameterDetails,
                                                    UserDetails userDetails)
                throws ReportServerException
        {
		PreparedReport preparedReport = null;
		
		try
		{
			preparedReport = _preparator.prepareOnDemandReport(reportDetails, parameterDetails, userDetails);
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			// Rollback is marked before rethrowing, so work already done in this transaction is
			// not committed even if the caller catches the exception.
			_sessionContext.setRollbackOnly();
			throw e;
		}
		
		return preparedReport;
	}


        /**
         * Returns the submitter's task id boxed as an Integer; the report is processed offline and
         * its result goes to the given email list.
         */
        public Integer submitOfflineReport(ReportDetails reportDetails,
                                             ParameterDetailsSet parameterDetails,
                                             String mimeType,
                                             String emailList,
                                             UserDetails userDetails)
                throws ReportServerException
        {
		// The initial 0 is never returned, because a failed submission exits by rethrowing.
		int taskId = 0;
		
		try
		{
			taskId = _submitter.submitOfflineReport(reportDetails, parameterDetails, mimeType, emailList, userDetails);
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			_sessionContext.setRollbackOnly();
			throw e;
		}
		
		return new Integer(taskId);
        }


        /**
         * Like submitOfflineReport, but also passes the requested run date string through to the
         * submitter unchanged.
         */
        public Integer submitScheduledReportWithDate(ReportDetails reportDetails,
                                                     ParameterDetailsSet parameterDetails,
                                                     String mimeType,
                                                     String emailList,
                                                     String scheduledDateRequest,
                                                     UserDetails userDetails)
                throws ReportServerException
        {
		int taskId = 0;
		
		try
		{
			taskId = _submitter.submitScheduledReportWithDate(reportDetails,
										parameterDetails,
										mimeType,
										emailList,
										scheduledDateRequest,
										userDetails);
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			_sessionContext.setRollbackOnly();
			throw e;
		}
		
		return new Integer(taskId);
        }


        /**
         * Runs a task that was already submitted and returns the generated report id; the exit log
         * line is written only when generation succeeds.
         */
        public Long generateReport(int taskId,
                                   UserDetails userDetails)
                throws ReportServerException
        {
        	
		Log.log(LogTypes.INFO,"Inside the Method generateReport");
		long reportId = 0;

		try
		{
			reportId = _generator.generate(taskId,
							userDetails);
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			_sessionContext.setRollbackOnly();
			throw e;
		}
		Log.log(LogTypes.INFO,"Exited the Method generateReport");
		return new Long(reportId);
        }


        /**
         * Passes both the task id and the report id to generateWithDate, and boxes its long
         * result.
         */
        public Long generateScheduledReportWithDate(int taskId,
                                                    long reportId,
                                                    UserDetails userDetails)
                throws ReportServerException
        {
		long         returnId = 0;
		
		try
		{
			returnId = _generator.generateWithDate(taskId,
								reportId,
								userDetails);
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			_sessionContext.setRollbackOnly();
			throw e;
		}
		
		return new Long(returnId);
        }


        /**
         * Fetches a handle to a report that was already generated, identified by the task id
         * together with the report id.
         */
        public PreparedReport getPreparedReport(int taskId,
                                                long reportId,
                                                UserDetails userDetails)
                throws ReportServerException
        {
		PreparedReport preparedReport = null;
		
		try
		{
			preparedReport = _preparator.preparePreGeneratedReport(taskId,
										reportId,
										userDetails);
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			_sessionContext.setRollbackOnly();
			throw e;
		}
		
		return preparedReport;
        }


        /**
         * The purger was built with this bean's stopper and remover, so purging uses the same
         * helper instances as startToStopTask and removeTaskResults.
         */
        public void purgeReport(String reportName,
                                UserDetails userDetails)
                throws ReportServerException
	{
		try
		{
			_reportPurger.purgeReport(reportName, userDetails);
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			_sessionContext.setRollbackOnly();
			throw e;
		}
	}


        public void startToStopTask(int taskId,
                                    UserDetails userDetails)
                throws ReportServerException
	{
		try
		{
			_taskStopper.startToStopTask(taskId, userDetails);
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			_sessionContext.setRollbackOnly();
			throw e;
		}
	}


        public void removeTaskResults(int taskId,
                                      UserDetails userDetails)
                throws ReportServerException
	{
		try
		{
			_taskResultsRemover.removeTaskResults(taskId, userDetails);
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			_sessionContext.setRollbackOnly();
			throw e;
		}
	}

        /**
         * A ReportServerException is logged, marked for rollback and rethrown, while a
         * MetricaSystemException is only logged and rethrown, leaving the transaction's rollback
         * state unchanged.
         */
        public void reRegisterTasks()
                throws ReportServerException, MetricaSystemException
	{
		try
		{
			remakeTaskRegistrations();
		}
		catch (ReportServerException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			_sessionContext.setRollbackOnly();
			throw e;
		}
		catch (MetricaSystemException e)
		{
			Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
			throw e;
		}
	}
	
	
	 /**
	 * Submits a report for generation, generates it and returns the task ID
	 * and the generated report ID.
	 */ 
	public ReportIdDetails generateGeneratedReport(ReportDetails reportDetails, 
                                        ParameterDetailsSet parameterDetails,
                                        String mimeType,
                                        UserDetails userDetails)
                        throws ReportServerException
       {
               
               // Example: if the submitter returns task 42 and generating it yields report 7, the
               // returned details hold task id 42 and report id 7.
               Log.log(LogTypes.INFO,"Inside the Method generateGeneratedReport");
               Integer taskId = null;
               Long ReportId  = null;
               ReportIdDetails idDetails = new ReportIdDetails();
               
               try
               {
                       //Call the submitGeneratedReport of TaskSubmitter
                       Log.log(LogTypes.INFO,"Calling the Method submitGeneratedReport ");
                       taskId = generatedReportTaskID(reportDetails, 
                                                       parameterDetails,
                                                       mimeType,
                                                       userDetails);
                       idDetails.setTaskId(taskId);
                       Log.log(LogTypes.INFO,"Exited the Method submitGeneratedReport with Task ID"+taskId);
                       //Call the Method generateReport
                       Log.log(LogTypes.INFO,"Calling the Method generateReport");
                       // This is a plain call on the same instance, not through the container, so
                       // generateReport's own logging and rollback marking apply inside this
                       // method's transaction; taskId is never null here because
                       // generatedReportTaskID always returns a new Integer.
                       ReportId =  generateReport(taskId.intValue(),userDetails);
                       idDetails.setGeneratedReportId(ReportId);
                       Log.log(LogTypes.INFO,"Calling the Method generateReport with GenReport ID"+ReportId);
                       return idDetails;
               }
               catch(ReportServerException se)
               {
                       // No logging happens here, so a failed submission is not written to the
                       // log; a failed generation is logged once, inside generateReport.
                       _sessionContext.setRollbackOnly();
                       throw se;
               }
       }
       
       /**
        * Wraps TaskSubmitter.submitGeneratedReport, which takes no email list or date, and boxes
        * the task id it returns; on failure it marks rollback and rethrows without logging.
        */
       private Integer generatedReportTaskID(ReportDetails reportDetails, 
                                        ParameterDetailsSet parameterDetails,
                                        String mimeType,
                                        UserDetails userDetails)
                       throws ReportServerException
       {
               Log.log(LogTypes.INFO,"Inside the Method submitGeneratedReport");
               int taskId = 0;

               try
               {   
                       Log.log(LogTypes.INFO,"Calling the Method submitGeneratedReport of Task Submitter");
                       taskId = _submitter.submitGeneratedReport(reportDetails, parameterDetails, mimeType, userDetails);
                       
                       Log.log(LogTypes.INFO,"Exited the Method submitGeneratedReport of Task Submitter.Task id value"+taskId);                        
               }
               catch(ReportServerException se)
               {												                
                       _sessionContext.setRollbackOnly();
                       throw se;
               }
               return new Integer(taskId);
       }

        /**
         * The stopper and the remover must be created before the purger, because the purger's
         * constructor receives those two instances.
         */
        public void ejbCreate()
                throws CreateException
	{
		Log.log(LogTypes.DEBUG, "rep_rs_createDeb", new String[] {BEAN_NAME});

                _submitter                 = new TaskSubmitter();
                _generator                 = new TaskedReportGenerator();
                _preparator                = new PreparedReportFactory();
                _taskResultsRemover        = new TaskResultsRemover();
                _taskStopper               = new TaskStopper();
                _reportPurger              = new ReportPurger(_taskStopper, _taskResultsRemover);

	}


        /**
         * The removal, activation and passivation callbacks only log; the helpers are neither
         * released nor rebuilt.
         */
        public void ejbRemove()
	{
		Log.log(LogTypes.DEBUG, "rep_rs_removeDeb", new String[] {BEAN_NAME});
	}


        public void ejbActivate()
	{
		Log.log(LogTypes.DEBUG, "rep_rs_activateDeb", new String[] {BEAN_NAME});
	}


        public void ejbPassivate()
	{
		Log.log(LogTypes.DEBUG, "rep_rs_passivateDeb", new String[] {BEAN_NAME});
	}


        // ==[EJB Container Interaction]=============================================


        public void setSessionContext(SessionContext inputContext)
        {
                // Stored for later setRollbackOnly calls; the container calls this before any
                // business method.
                _sessionContext = inputContext;
        }


}
