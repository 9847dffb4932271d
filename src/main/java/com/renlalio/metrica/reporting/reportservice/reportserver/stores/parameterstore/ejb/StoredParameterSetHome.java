/*
 * Remote EJB home for stored parameter sets, the client-visible factory and finder contract, where
 * every method can throw RemoteException and create or find failures surface as CreateException or
 * FinderException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoredParameterSetHome extends EJBHome {
	public StoredParameterSet create(int pSetId, String statId, String displayName, String pagePath, int schedule, String template, String devices, long time, boolean enabled, boolean autorun, long deploy_mem, String created_by) throws RemoteException, CreateException;
	public StoredParameterSet create(int pSetId) throws RemoteException, CreateException;
	/**
	 * Keyed by an int, matching the first argument of both create methods.
	 */
	public StoredParameterSet findByPrimaryKey(int pSetId) throws RemoteException, FinderException;
	public Collection findAll() throws RemoteException, FinderException;
	public Collection findByReportDefId(String report_id) throws RemoteException, FinderException;
	public Collection findByReportDetails(String report, int report_type) throws RemoteException, FinderException;
	/**
	 * Matches against an array of ids and a range bounded by two long values.
	 */
	public Collection findByReportDefIdsAndDate(String pageIds[], long start, long end) throws RemoteException, FinderException;

}
