/*
 * Remote EJB home for stored generated reports: clients find one by long primary key, list all, or
 * create one from an id alone or from report and schedule ids, creation date, parameters, footer
 * and a shuffle flag.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoredGeneratedReportHome extends EJBHome
{
	

	StoredGeneratedReport findByPrimaryKey(long key)
		throws RemoteException, FinderException;
	
	StoredGeneratedReport create(long reportId, long scheduleId, String creationDate,
		String parameters, String footer, boolean shuffle)
		throws CreateException, RemoteException;

	StoredGeneratedReport create(long id)
		throws RemoteException, CreateException;

	public Collection findAll()
		throws RemoteException, FinderException;

}
