/*
 * EJB home whose create() yields a GeneratedReportStoreManager or throws CreateException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

public interface GeneratedReportStoreManagerHome extends javax.ejb.EJBHome {
	public GeneratedReportStoreManager create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
