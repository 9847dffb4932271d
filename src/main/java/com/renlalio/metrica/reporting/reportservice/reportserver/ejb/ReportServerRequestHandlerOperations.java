/*
 * Lists the remote business operations of the report server request handler, on top of the
 * inherited EJB object operations. Every operation except reRegisterTasks takes the caller's
 * UserDetails. Any of them can fail with a RemoteException or a ReportServerException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public interface ReportServerRequestHandlerOperations  extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
  /**
   * Takes the full ReportDetails and parameter set and returns a PreparedReport directly.
   * getPreparedReport returns the same type, but from an int id, a timeout and the user.
   */
  com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport prepareOnDemandReport(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails report,com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameters,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportIdDetails generateGeneratedReport(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails report,com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameters,java.lang.String fileName,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  /**
   * Both submit operations return an Integer and take the execution date as a String, whereas
   * generateScheduledReportWithDate takes it as a long. Only this one also takes a description.
   */
  java.lang.Integer submitScheduledReportWithDate(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails report,com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameters,java.lang.String fileType,java.lang.String description,java.lang.String executionDate,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  java.lang.Integer submitOfflineReport(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails report,com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameters,java.lang.String fileType,java.lang.String executionDate,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  void reRegisterTasks() throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  void purgeReport(java.lang.String reportID,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  /**
   * startToStopTask and removeTaskResults identify the task by an int taskId and return nothing.
   */
  void startToStopTask(int taskId,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  void removeTaskResults(int taskId,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  /**
   * This and generateReport return a java.lang.Long rather than a primitive, so a null result can
   * cross the interface.
   */
  java.lang.Long generateScheduledReportWithDate(int taskId,long executionDate,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  java.lang.Long generateReport(int reportId,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
  com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport getPreparedReport(int generatedReportId,long timeout,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails user) throws java.rmi.RemoteException,com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
}
