package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.rmi.RemoteException;

/**
 * Home operations of bean: com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler
 */
public
interface ReportQueryConstructorRequestHandlerHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations {
   /**
    * Creates a new instance of the com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler bean.
    * 
    * @return a reference to the new instance
    */
   public
   com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler
   create() throws RemoteException, javax.ejb.CreateException;
}
