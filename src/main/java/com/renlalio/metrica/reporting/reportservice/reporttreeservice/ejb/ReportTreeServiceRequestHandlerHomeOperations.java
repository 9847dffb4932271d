/*
 * Declares the home's create operation in the form the POA skeleton dispatches to, on top of the
 * inherited EJBHome operations.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface ReportTreeServiceRequestHandlerHomeOperations
  extends com.inprise.ejb.javax.ejb.EJBHomeOperations {
  ReportTreeServiceRequestHandler create()
    throws java.rmi.RemoteException, javax.ejb.CreateException;

} // interface ReportTreeServiceRequestHandlerHomeOperations
