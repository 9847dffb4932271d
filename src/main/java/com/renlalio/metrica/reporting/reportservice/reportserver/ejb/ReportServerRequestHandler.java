package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * ReportServer Request Handler EJB Component Interface
 * <p>
 * Defines the operations which may be used remotely
 * to prepare and generate reports via the ReportServer
 * 
 *
 */
public interface ReportServerRequestHandler extends EJBObject {

        /**
         * Every operation is remote, so each one declares RemoteException as well as
         * ReportServerException. reRegisterTasks also declares MetricaSystemException. The Integer
         * returned by a submit call is the int taskId that generateReport, startToStopTask and
         * removeTaskResults take. Task IDs are int and generated report IDs are long, so callers
         * unbox the Integer and Long results before passing them back.
         */
        public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerRequestHandler.java reporting_r4.79.0.4:cset.001054:6:4 05/18/05 @(#)";

        /**
         * Immediately generates a report and returns a handle to retrieve it
         * 
         * @param reportDetails The Report that is to be generated
         * @param parameterDetails Parameters required for the Generation
         * @param userDetails Details about the calling User
         * @return PreparedReport
         * @exception ReportServerException Details on any error
         * @exception RemoteException Details on any error
         */
        public PreparedReport prepareOnDemandReport(ReportDetails reportDetails,
                                                    ParameterDetailsSet parameterDetails,
                                                    UserDetails userDetails)
                throws RemoteException,
                       ReportServerException;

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
         * @exception RemoteException Details on any error
         */
        public Integer submitOfflineReport(ReportDetails reportDetails,
                                           ParameterDetailsSet parameterDetails,
                                           String mimeType,
                                           String emailList,
                                           UserDetails userDetails)
                throws RemoteException, 
                       ReportServerException;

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
         * @exception RemoteException Details on any error
         */
        public Integer submitScheduledReportWithDate(ReportDetails reportDetails,
                                                     ParameterDetailsSet parameterDetails,
                                                     String mimeType,
                                                     String emailList,
                                                     String scheduledDateRequest,
                                                     UserDetails userDetails)
                throws RemoteException, 
                       ReportServerException;

        /**
         * Instructs execution a report that has been submitted
         * 
         * @param taskId Report ID from the submission
         * @param userDetails Details about the calling User
         * @return Long Prepared report's ID
         * @exception ReportServerException Details on any error
         * @exception RemoteException Details on any error
         */
        public Long generateReport(int taskId,
                                   UserDetails userDetails)
                throws RemoteException,
                       ReportServerException;

        /**
         * Instructs execution a report that has been submitted
         * 
         * @param taskId Report ID from the submission
         * @param reportId  Report ID from the Registration
         * @param userDetails Details about the calling User
         * @return Long Prepared report's ID
         * @exception ReportServerException Details on any error
         * @exception RemoteException Details on any error
         */
        public Long generateScheduledReportWithDate(int taskId,
                                                    long reportId,
                                                    UserDetails userDetails)
                throws RemoteException,
                       ReportServerException;

        /**
         * Retrieves a handle to a generated report that has been scheduled
         * 
         * @param taskId Report ID from the submission
         * @param reportId  Report ID from the Registration
         * @param userDetails Details about the calling User
         * @return PreparedReport
         * @exception ReportServerException Details on any error
         * @exception RemoteException Details on any error
         */
        public PreparedReport getPreparedReport(int taskId,
                                                long reportId,
                                                UserDetails userDetails)
                throws RemoteException,
                       ReportServerException;

        /**
         * Deletes all history associated with a report, and stops further generations
         * 
         * @param reportName Identification for the report
         * @param userDetails Details about the calling User
         * @exception ReportServerException Details on any error
         * @exception RemoteException Details on any error
         */
        public void purgeReport(String reportName,
                                UserDetails userDetails)
                throws RemoteException,
                       ReportServerException;

        /**
         * Initiates a request to halt future generations for a report
         * 
         * @param taskId Report ID from the submission
         * @param userDetails Details about the calling User
         * @exception ReportServerException Details on any error
         * @exception RemoteException Details on any error
         */
        public void startToStopTask(int taskId,
                                    UserDetails userDetails)
                throws RemoteException,
                       ReportServerException;

        /**
         * Removes all previous generations of a report
         * 
         * @param taskId Report ID from the submission
         * @param userDetails Details about the calling User
         * @exception ReportServerException Details on any error
         * @exception RemoteException Details on any error
         */
        public void removeTaskResults(int taskId,
                                      UserDetails userDetails)
                throws RemoteException,
                       ReportServerException;

        // Internal Management Method
        public void reRegisterTasks()
                throws RemoteException,
                        ReportServerException,
                        MetricaSystemException;
        /**
         * Submits a report for generation and generates it immediately
         * 
         * @param reportDetails The Report that is to be generated
         * @param parameterDetails Parameters required for the Generation
         * @param mimeType Request's Content Type
         * @param userDetails Details about the calling User
         * @return ReportIdDetails Task ID and generated report ID
         * @exception ReportServerException Details on any error
         * @exception RemoteException Details on any error
         */
        public ReportIdDetails generateGeneratedReport(ReportDetails reportDetails,
                                                    ParameterDetailsSet parameterDetails,
                                                    String mimeType,
                                                    UserDetails userDetails)
                throws RemoteException,
                       ReportServerException;       
}
