/*
 * Declares the StoredParameterSetHome create and finder signatures as an operations interface
 * extending the com.inprise EJBHomeOperations. The types and throws clauses match
 * StoredParameterSetHome while some parameter names differ, so argument position is what ties the
 * two together.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface StoredParameterSetHomeOperations extends EJBHomeOperations
{

	StoredParameterSet create(int i) throws RemoteException, CreateException;
	/**
	 * Takes twelve arguments, with the same order of types as the long create in
	 * StoredParameterSetHome.
	 */
	StoredParameterSet create(int id, String reportDefId, String name, String title, int schedule_type, String format, String schedule_details, long schedule_last_run, boolean enabled, boolean can_autorun, long deployed_mem, String created_by) throws RemoteException, CreateException;

	Collection findAll() throws RemoteException, FinderException;
	StoredParameterSet findByPrimaryKey(int i) throws RemoteException, FinderException;
	Collection findByReportDefId(String report_def_id) throws RemoteException, FinderException;
	Collection findByReportDefIdsAndDate(String pageIds[], long start, long end) throws RemoteException, FinderException;
	Collection findByReportDetails(String details, int schedule_type) throws RemoteException, FinderException;
}
