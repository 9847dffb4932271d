/*
 * Remote EJB interface of the generated-report store. Callers store a core report or an ancillary
 * report set and get back a long, query reports by generated-report id or by int parameter-store
 * id, and remove or delete stored details. Every operation except purge takes the caller's
 * UserDetails. Each one may fail with ReportServerStoreException or RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

public interface GeneratedReportStoreManager extends javax.ejb.EJBObject {
	public long coreGeneratedReportStorageControl(CoreGeneratedReportInstance reportInstance, UserDetails userDetails) throws ReportServerStoreException, java.rmi.RemoteException;
	public long storeAncillaryGeneratedReportSet(GeneratedReportSetInstance reportSetInstance, UserDetails userDetails) throws ReportServerStoreException, java.rmi.RemoteException;
	public long storeCoreGeneratedReport(CoreGeneratedReportInstance reportInstance, UserDetails userDetails) throws ReportServerStoreException, java.rmi.RemoteException;
	public GeneratedReportInstance queryById(long generatedReportId, UserDetails userDetails) throws ReportServerStoreException, java.rmi.RemoteException;
	/**
	 * Returns an untyped Collection, so the element type is not fixed by this interface.
	 */
	public java.util.Collection queryByParameterStoreId(int parameterStoreId, UserDetails userDetails) throws ReportServerStoreException, java.rmi.RemoteException;
	public void removeAllGeneratedReportsByParameterStoreId(int parameterStoreId, UserDetails userDetails) throws ReportServerStoreException, java.rmi.RemoteException;
	public void deleteStoredGeneratedReportDetails(long generatedReportId, UserDetails userDetails) throws ReportServerStoreException, java.rmi.RemoteException;
	/**
	 * This is the only operation that takes no UserDetails and no id.
	 */
	public void purgeGeneratedReportDetails() throws ReportServerStoreException, java.rmi.RemoteException;
}
