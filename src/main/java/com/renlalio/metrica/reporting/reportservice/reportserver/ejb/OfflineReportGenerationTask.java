package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.OfflineReportTask;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskException;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

/**
 * The <code>OfflineReportGenerationTask</code> implements {@link
 * OfflineReportTask} to provide the necessary functionality to generate an
 * off-line report.
 */
public final class OfflineReportGenerationTask implements OfflineReportTask
{

   public static final String SOURCE_VERSION_INFO =
      "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/OfflineReportGenerationTask.java reporting_r4.79.0.4:aset.002064:1:1 03/15/04 @(#)";


   /**
    * Generate a report through the ReportServer.  Nothing is returned to
    * the caller.
    *
    *  @param taskTypeFlag Identifier of the task, passed on to the ReportServer.
    *  @param userDetails User details with which to perform the run
    *
    * @throws ReportTaskException if reporting logic throws an exception.
    */
   public void run(int taskTypeFlag,
                   UserDetails userDetails)
                                    throws ReportTaskException
   {
      // Declared outside the try so finally can remove the server bean whether generation succeeds
      // or fails.
      ReportServerSmartRef reportServerInterface = null;
      try
      {

         // Call the ejb method.
         //
         reportServerInterface = ReportServerLocator.createReportServer();
         reportServerInterface.generateReport(taskTypeFlag, userDetails);
      }

      catch (RemoteException e)
      {
         // Communication failures are rethrown as MetricaSystemException rather than
         // ReportTaskException. Because run declares only ReportTaskException, that exception is
         // unchecked and bypasses callers' catch blocks for ReportTaskException.
         Log.log(LogTypes.ERROR, "rep_rs_taskFailureDeb",
                 new String[] {new Integer(taskTypeFlag).toString(), "offline"});
         Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
         throw new MetricaSystemException("Offline Task (" + taskTypeFlag + "):  " +
                                          "Error communicating with ReportServer",
                                           e);
      }

      catch (ReportServerException e)
      {
         Log.log(LogTypes.ERROR, "rep_rs_taskFailureDeb",
                 new String[] {new Integer(taskTypeFlag).toString(), "offline"});
         Log.log(LogTypes.ERROR, e, "rep_rs_rsAppErr");
         throw new ReportTaskException("Offline Task (" + taskTypeFlag + "):  " +
                                       "Application-Level Exception When " +
                                       "communicating with ReportServer: ",
                                       e);
      }

      finally
      {
         // Null when createReportServer itself threw. In that case there is no bean to remove.
         if (null != reportServerInterface)
         {
            reportServerInterface.remove();
         }
      }

      // Reached only when generateReport returned normally, since both catch blocks rethrow.
      Log.log(LogTypes.AUDIT, "rep_rs_taskSuccessDeb",
              new String[] {new Integer(taskTypeFlag).toString(), "offline"});

      
   }

}
