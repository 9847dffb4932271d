package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryService;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryServiceHome;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.security.service.UserDetailsInterface;
import com.renlalio.metrica.security.service.interfaces.SessionInterface;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This factory creates ReportMetaQueryService references.
 */
class MetaQueryServiceFactory {
   //constants
   public static final String SOURCE_VERSION_INFO
      = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/MetaQueryServiceFactory.java reporting_r4.79.0.4:cset.000828:2:2 09/24/04 @(#)";

   /**
    * Names under java:comp/env resolve against the calling component's own environment, so every
    * bean using this factory must declare this reference.
    */
   private static final String EJB_REF
      = "java:comp/env/ejb/ReportMetaQueryService";

   /**
    * Returns a reference to a ReportMetaQueryService, ready to be used.
    * Any failure is wrapped in an EJBException.
    *
    * @return A ReportMetaQueryService object.
    */
   public static ReportMetaQueryService createMetaQueryService(SessionInterface sessionContext) {
      //retrieve the Home interface from the JNDI environment
      ReportMetaQueryServiceHome qsHome = null;
      // The two overloads differ only in the argument handed to create. Lookup, narrowing and
      // error handling are identical, so a change to one should be mirrored in the other.
      ReportMetaQueryService qService = null;

      try {
         // sessionContext is passed to create unchanged and is not checked for null here.
         Object homeRef = EJBHomeFactory.getFactory().lookup(EJB_REF, ReportMetaQueryServiceHome.class);
         // A remote home can arrive as an RMI-IIOP stub, so it must be narrowed before the cast.
         qsHome = (ReportMetaQueryServiceHome)PortableRemoteObject.narrow(homeRef, ReportMetaQueryServiceHome.class);

         //get our query-service instance-reference
         qService = qsHome.create(sessionContext);

         // Each call creates a new service bean that the caller owns and should remove when done.
         return qService;
      }
      catch(NamingException nex) {
         Log.log(LogTypes.ERROR, nex, "rep_rs_rsSysErr");
         // Checked failures become the unchecked EJBException, so this method never returns null
         // and callers need not declare them.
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

   /**
    * Returns a reference to a ReportMetaQueryService, ready to be used.
    * Any failure is wrapped in an EJBException.
    *
    * @return A ReportMetaQueryService object.
    */
   public static ReportMetaQueryService createMetaQueryService(UserDetailsInterface uDetailsInterface) {
      //retrieve the Home interface from the JNDI environment
      ReportMetaQueryServiceHome qsHome = null;
      ReportMetaQueryService qService = null;

      try {
         // uDetailsInterface is passed to create unchanged and is not checked for null here.
         Object homeRef = EJBHomeFactory.getFactory().lookup(EJB_REF, ReportMetaQueryServiceHome.class);
         qsHome = (ReportMetaQueryServiceHome)PortableRemoteObject.narrow(homeRef, ReportMetaQueryServiceHome.class);

         //get our query-service instance-reference
         qService = qsHome.create(uDetailsInterface);

         return qService;
      }
      catch(NamingException nex) {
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
