package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;

/**
 * Home of bean: com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler
 */
public
interface ReportQueryConstructorRequestHandlerHome extends EJBHome {
   /**
    * An identification string kept in the class. The helpers return a fixed repository id string,
    * so changing this constant does not alter that id.
    */
   public static final String SOURCE_VERSION_INFO =
       "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/" +
           "reportserver/ejb/ReportQueryConstructorRequestHandlerHome.java " +
           "reporting_r4.79.0.4:aset.002085:1:1 03/15/04 @(#)";

   /**
    * Creates a new instance of the com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler bean.
    * 
    * @return a reference to the new instance
    */
   public
   com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler
   create() throws RemoteException, javax.ejb.CreateException;
}
