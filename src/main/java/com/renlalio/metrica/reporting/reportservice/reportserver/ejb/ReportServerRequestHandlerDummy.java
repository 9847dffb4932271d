package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * ReportServer Request Handler EJB Component Implemenation
 * <p>
 * 
 *
 */
public class ReportServerRequestHandlerDummy implements SessionBean
{
        public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerRequestHandlerDummy.java reporting_r4.79.0.4:aset.002110:2:1 03/15/04 @(#)";

           private static final String BEAN_NAME = "ReportServerRequestHandler Bean";

        private SessionContext       _sessionContext;


        /**
         * Immediately generates a report and returns a handle to retrieve it
         * 
         * @param reportDetails The Report that is to be generated
         * @param parameterDetails Parameters required for the Generation
         * @param userDetails Details about the calling User
         * @return PreparedReport
         * @exception ReportServerException Details on any error
         */
        public PreparedReport prepareOnDemandReport(ReportDetails reportDetails,
                                                    ParameterDetailsSet parameterDetails,
                                                    UserDetails userDetails)
                throws ReportServerException
        {
		// Callers get an exception here rather than a null handle.
		throw new ReportServerException("Not Implemented Yet");
        }


        /**
         * Instructs the generation & submits a report for offline processing
         * 
         * @param reportDetails The Report that is to be generated
         * @param parameterDetails Parameters required for the Generation
         * @param mimeType Request's Content Type
         * @param emailList Destination list to send the report to (comma delimited)
         * @param userDetails Details about the calling User
         * @return Integer Submitted report's ID
         * @exception ReportServerException Details on any error
         */
        public Integer submitOfflineReport(ReportDetails reportDetails,
                                           ParameterDetailsSet parameterDetails,
                                           String mimeType,
                                           String emailList,
                                           UserDetails userDetails)
                throws ReportServerException
        {
		// This always returns 0, whatever the input, and nothing is submitted or stored.
		return new Integer(0);
        }


        /**
         * Submits a request to generate a report on a specified date
         * 
         * @param reportDetails The Report that is to be generated
         * @param parameterDetails Generation parameters
         * @param mimeType Request's Content Type
         * @param emailList Destination list to send the result to
         * @param scheduledDateRequest Date/Time the report is to be run
         * @param userDetails Details about the calling User
         * @return Integer Submitted report's ID
         * @exception ReportServerException Details on any error
         */
        public Integer submitScheduledReportWithDate(ReportDetails reportDetails,
                                                     ParameterDetailsSet parameterDetails,
                                                     String mimeType,
                                                     String emailList,
                                                     String scheduledDateRequest,
                                                     UserDetails userDetails)
                throws ReportServerException
        {
		// This always returns 0. The schedule date is not parsed or checked.
		return new Integer(0);
        }


        /**
         * Instructs execution a report that has been submitted
         * 
         * @param taskId Report ID from the submission
         * @param userDetails Details about the calling User
         * @return Long Prepared report's ID
         * @exception ReportServerException Details on any error
         */
        public Long generateReport(int taskId,
                                   UserDetails userDetails)
                throws ReportServerException
        {
		// This returns 0 for any taskId and generates nothing.
		return new Long(0);
        }


        /**
         * Instructs execution a report that has been submitted
         * 
         * @param taskId Report ID from the submission
         * @param reportId  Report ID from the Registration
         * @param userDetails Details about the calling User
         * @return Long Prepared report's ID
         * @exception ReportServerException Details on any error
         */
        public Long generateScheduledReportWithDate(int taskId,
                                                    long reportId,
                                                    UserDetails userDetails)
                throws ReportServerException
        {
		// This returns 0 regardless of taskId and reportId.
		return new Long(0);
        }


        /**
         * Retrieves a handle to a generated report that has been scheduled
         * 
         * @param taskId Report ID from the submission
         * @param reportId  Report ID from the Registration
         * @param userDetails Details about the calling User
         * @return PreparedReport
         * @exception ReportServerException Details on any error
         */
        public PreparedReport getPreparedReport(int taskId,
                                                long reportId,
                                                UserDetails userDetails)
                throws ReportServerException
        {
		// This throws just like prepareOnDemandReport, so no PreparedReport is ever produced.
		throw new ReportServerException("Not Implemented Yet");
        }


        /**
         * Deletes all history associated with a report, and stops further generations
         * 
         * @param reportName Identification for the report
         * @param userDetails Details about the calling User
         * @exception ReportServerException Details on any error
         */
        public void purgeReport(String reportName,
                                UserDetails userDetails)
                throws ReportServerException
        {
		// This completes normally without stopping or deleting anything, even for a null or
		// unknown name.
		return;
        }


        /**
         * Initiates a request to halt future generations for a report
         * 
         * @param taskId Report ID from the submission
         * @param userDetails Details about the calling User
         * @exception ReportServerException Details on any error
         */
        public void startToStopTask(int taskId,
                                    UserDetails userDetails)
                throws ReportServerException
        {
		// This is a no-op. No task is stopped.
		return;
        }


        /**
         * Removes all previous generations of a report
         * 
         * @param taskId Report ID from the submission
         * @param userDetails Details about the calling User
         * @exception ReportServerException Details on any error
         */
        public void removeTaskResults(int taskId,
                                      UserDetails userDetails)
                throws ReportServerException
        {
		// This is a no-op. No results are removed.
		return;
        }


        // Internal Management Method
        public void reRegisterTasks(UserDetails userDetails)
                throws ReportServerException
        {
		// Unlike the bean's no-argument reRegisterTasks, this one takes UserDetails and does
		// nothing.
		return;
        }


        public void ejbCreate()
                throws CreateException
	{
		// No helper objects are built here, unlike ejbCreate in the bean.
		return;
	}


        public void ejbRemove()
	{
	}


        public void ejbActivate()
	{
	}


        public void ejbPassivate()
	{
	}


        // ==[EJB Container Interaction]=============================================


        public void setSessionContext(SessionContext inputContext)
        {
                _sessionContext = inputContext;
        }


}
