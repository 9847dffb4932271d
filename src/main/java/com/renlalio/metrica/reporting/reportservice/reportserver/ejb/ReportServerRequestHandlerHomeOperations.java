/*
 * Declares the single create operation that this home adds to the inherited EJB home operations.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public interface ReportServerRequestHandlerHomeOperations  extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
  com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler create() throws java.rmi.RemoteException,javax.ejb.CreateException;
}
