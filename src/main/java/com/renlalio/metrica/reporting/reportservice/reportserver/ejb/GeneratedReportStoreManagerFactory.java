/*
 * Looks up the GeneratedReportStoreManager home through its environment name, narrows it to the
 * home type and calls create(), so each call returns a new manager reference and nothing is
 * cached. Naming, remote and create failures are each logged as a system error and rethrown as an
 * unchecked EJBException, so callers handle only runtime failure. GeneratedReportFinderImpl, for
 * one, releases the returned manager with EJBUtil.remove once its query is done.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This factory returns GeneratedReportStoreManager references.
 */
class GeneratedReportStoreManagerFactory {
   //constants
   public static final String SOURCE_VERSION_INFO
      = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/GeneratedReportStoreManagerFactory.java reporting_r4.79.0.4:aset.002060:1:1 03/15/04 @(#)";

   /**
    * A java:comp/env name, so it resolves through the component's own EJB reference.
    */
   private static final String EJB_REF
      = "java:comp/env/ejb/stores/GeneratedReportStoreManager";

   /**
    * Returns a reference to a GeneratedReport-Store, ready to be used.
    * Any failure is wrapped in an EJBException.
    *
    * @return A GeneratedReport-Store.
    */
   public static GeneratedReportStoreManager createGeneratedReportStoreManager() {
      //retrieve the Home interface from the JNDI environment
      GeneratedReportStoreManagerHome gsMgrHome = null;
      GeneratedReportStoreManager gsMgr = null;

      try {
         Object homeRef = EJBHomeFactory.getFactory().lookup(EJB_REF, GeneratedReportStoreManagerHome.class);
         // A plain cast may fail on a remote stub; narrow converts it to the home type or throws
         // ClassCastException.
         gsMgrHome = (GeneratedReportStoreManagerHome)PortableRemoteObject.narrow(homeRef, GeneratedReportStoreManagerHome.class);

         //get our store-manager instance-reference
         gsMgr = gsMgrHome.create();

         return gsMgr;
      }
      catch(NamingException nex) {
         // The same log-and-wrap handling is used for all three checked exceptions.
         Log.log(LogTypes.ERROR, nex, "rep_rs_rsSysErr");
         throw new EJBException(nex);
      }
      catch(RemoteException rex) {
         Log.log(LogTypes.ERROR, rex, "rep_rs_rsSysErr");
         throw new EJBException(rex);
      }
      catch(CreateException cex) {
         Log.log(LogTypes.ERROR, cex, "rep_rs_rsSysErr");
         throw new EJBException(cex);
      }
   }
}
