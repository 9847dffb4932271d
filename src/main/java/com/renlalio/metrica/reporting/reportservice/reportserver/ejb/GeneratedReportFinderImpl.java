package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.schedule.ScheduleParameteriser;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;

/**
 * This implementation of GeneratedReportFinder obtains details of generated
 * report-instances directly from the local GeneratedReportStore.
 */
class GeneratedReportFinderImpl implements GeneratedReportFinder {
   //constants
   public static final String SOURCE_VERSION_INFO
      = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/GeneratedReportFinderImpl.java reporting_r4.79.0.4:cset.000846:2:2 11/04/04 @(#)";

   //attributes
   private ScheduleParameteriser _parameteriser = new ScheduleParameteriser();

   /**
    * Constructor. Does nothing.
    */
   public GeneratedReportFinderImpl() {}

   /**
    * Returns the ID of a historic GeneratedReport (instance) belonging to
    * the given task. Returns -1 if no entity can be found. <br /><br />
    *
    * This implementation retrieves summary-details of all Generated Report
    * instances for the given task, from the local GeneratedReportStore. If a
    * report's date-parameter matches the requested Date, its ID is
    * returned to the caller. If no match is found, -1 is returned instead. <br />
    * <br />
    *
    * @param parameterStoreId The unique ID of the task to which the Generated
    *        Report must belong.
    *
    * @param dateTitle The 'title' of the (Date-type) parameter which is used to
    *        Major time order the generated reports.
    * @param dateValue The Date of the GeneratedReport which is to be located.
    * @param userDetails The (machine's) userDetails.
    *
    * @return The GeneratedReport's ID, or -1 if no matching GeneratedReport can
    *         be found.
    *
    * @exception ReportServerException If an Application failure occurs
    *            when entering the query.
    */
   public long findByTaskAndDate(int parameterStoreId, String dateTitle,
                                 long dateValue, UserDetails userDetails)
                              throws ReportServerException {
      // Every failure inside the try block ends in a throw, so the loop below runs only after the
      // query has returned.
      Collection con = null;
      GeneratedReportStoreManager gsMgr = null;

      try {
         // A failure to obtain the manager comes back as an EJBException from the factory. It is
         // not caught here and passes straight to the caller, but the finally block still runs
         // with gsMgr still null.
         gsMgr = GeneratedReportStoreManagerFactory.createGeneratedReportStoreManager();

         //query for generated-reports
         con = gsMgr.queryByParameterStoreId(parameterStoreId, userDetails);
      }
      catch(RemoteException rex) {
         Log.log(LogTypes.ERROR, rex, "rep_rs_rsSysErr");
         // Remote failures become an unchecked EJBException rather than a ReportServerException,
         // so callers see them as system errors, not application errors.
         throw new EJBException(rex);
      }
      catch(ReportServerStoreException rssex) {
         Log.log(LogTypes.ERROR, rssex, "rep_rs_rsAppErr");
         throw new ReportServerException("Unexpected application-error when communicating with the stores", rssex);
      }
      finally {
         // The store-manager is released whether or not the query succeeded. If creation failed,
         // the array holds a single null element.
         EJBUtil.remove(new GeneratedReportStoreManager[]{gsMgr});
         gsMgr = null;
      }

      //process each generated-report's summary-info
      Iterator crrsIdentityIter = con.iterator();
      GeneratedReportInstance crrIns = null;
      boolean matchFound = false;
      boolean currentMatches = false;
      long crrId = -1;

      // The search stops at the first match. If several reports carry the same date, the one that
      // comes first in the collection's iteration order wins.
      while(!matchFound && crrsIdentityIter.hasNext()) {
         crrIns = (GeneratedReportInstance)crrsIdentityIter.next();

         // This is an exact equality test with no tolerance, so dateValue must be in the same unit
         // and precision as the stored date parameter.
         currentMatches = (_parameteriser.getDateParameterValue(dateTitle,
                                                                crrIns.getLabelDataXml())
                           == dateValue);

         if(currentMatches) {
            matchFound = true;
            crrId = crrIns.getId();
         }
      }

      // Stays -1 when the collection is empty or no report matches, so -1 doubles as the "not
      // found" sentinel.
      return crrId;
   }
}
