/*
 * Business operations of the parameter store manager remote object, declared on top of the
 * standard EJB object operations. Every method may fail with RemoteException or
 * ReportServerStoreException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

public abstract interface ParameterStoreManagerOperations  extends EJBObjectOperations {

	public int storeParameterSet(ParameterSetInstance parameters,
			UserDetails userDetails) throws RemoteException,
			ReportServerStoreException;

	public void allowRemovalWithResults(int ID, UserDetails userDetails)
			throws RemoteException, ReportServerStoreException;

	/**
	 * The returned Collection is raw, so this interface does not fix its element type.
	 */
	public Collection queryByReportDefId(String reportId, UserDetails userDetails)
			throws RemoteException, ReportServerStoreException;

	public void freeze(int ID, UserDetails userDetails) throws RemoteException,
			ReportServerStoreException;

	public void deleteStoredParameterSet(int ID, UserDetails userDetails)
			throws RemoteException, ReportServerStoreException;

	public Collection queryByReportDetails(String id, int version,
			UserDetails userDetails) throws RemoteException,
			ReportServerStoreException;

	/**
	 * Unlike the other queries, this returns a single ParameterSetInstance rather than a
	 * Collection.
	 */
	public ParameterSetInstance queryById(int ID, UserDetails userDetails)
			throws RemoteException, ReportServerStoreException;

	/**
	 * The only operation with no UserDetails argument; it takes an array of report ids and two
	 * Date bounds.
	 */
	public Collection queryByReportIdsAndDate(String[] reportIds,
			Date starDate, Date endDate) throws RemoteException,
			ReportServerStoreException;

} // __________end of interface
