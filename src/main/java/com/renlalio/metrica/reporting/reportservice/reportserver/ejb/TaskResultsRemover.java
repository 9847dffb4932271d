/*
 * Deletes every generated report tied to one parameter store id. removeTaskResults creates a
 * generated report store manager, asks it to remove the reports for that id on behalf of the given
 * user, and releases the manager afterwards.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 *  This will handle removing any dependencies of a task that uses 
 *  an old parameter store Id value.  
 */

class TaskResultsRemover {

  
  public static final String SOURCE_VERSION_INFO =
"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/TaskResultsRemover.java reporting_r4.79.0.4:aset.002118:1:1 03/15/04 @(#)";

  
  /**
   * Default constructor 
   */
  public TaskResultsRemover() {
    super();
  }

  /**
   * removeTaskResults
   * 
   * Deletes all generated reports related to the given
   * parameter store id.
   */   
  public void removeTaskResults(int paramStoreId, UserDetails uds)
    throws ReportServerException {
    GeneratedReportStoreManager reportStorer = null;


    try {
      // The finally block passes the manager to EJBUtil.remove on every exit path, including when
      // this factory call throws and the variable is still null.
      reportStorer = GeneratedReportStoreManagerFactory.
          createGeneratedReportStoreManager();
      
      reportStorer.removeAllGeneratedReportsByParameterStoreId(paramStoreId, uds);
          
    } catch (RemoteException ex) {
      // A remote failure is logged as a system error and rethrown as an unchecked EJBException.
      Log.log(LogTypes.ERROR, ex, "rep_rs_rsSysErr");
      throw new EJBException (ex);    
    } catch (MetricaBusinessException ex) {
      Log.log(LogTypes.ERROR, ex, "rep_rs_rsAppErr");
      // Business failures are logged and wrapped in ReportServerException whose message ends with
      // the id, for example "related to: 42".
      throw new ReportServerException ("Exception when removing task results (wrt stores) related to: " + paramStoreId, ex);
    } 
    
    
    finally {
      // do the local clean up
      EJBUtil.remove (new GeneratedReportStoreManager[] {reportStorer});
      reportStorer = null;

        
    }
             
            
  }
  
}
