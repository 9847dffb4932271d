/*
 * Servant-side counterpart of StoredGeneratedReportHome with the same finders and creators:
 * StoredGeneratedReportHomePOA implements it, and its static _invoke calls these methods after
 * unmarshalling arguments.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface StoredGeneratedReportHomeOperations extends EJBHomeOperations
{
	StoredGeneratedReport findByPrimaryKey(long key) throws RemoteException, FinderException;
	StoredGeneratedReport create(long id) throws RemoteException, CreateException;

	StoredGeneratedReport create(long reportId, long scheduleId, String creationDate,
		String parameters, String footer, boolean shuffle)
		throws RemoteException, CreateException;

	public Collection findAll()
		throws RemoteException, FinderException;

	
}
