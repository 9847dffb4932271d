package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.sql.Timestamp;

import javax.ejb.EJBHome;

/**
 * <B>RpRlReportDescriptionHome</B> interface.
 *
 */

public interface RpRlReportDescriptionHome
	extends EJBHome {

	/**
	 * create an RpRlReportDescription
	 */
	public RpRlReportDescription create(Long id, String reportId, String reportLabel, String description,
		     Timestamp lastmodifiedDatetime) throws java.rmi.RemoteException, javax.ejb.CreateException;
		     	
	/**
	 * The bean gives every description made this way the id 0.
	 */
	public RpRlReportDescription create(String reportId, String reportLabel, String description,
		     Timestamp lastmodifiedDatetime) throws java.rmi.RemoteException, javax.ejb.CreateException;

	/**
	 * Only the id is set. The string fields stay null, so the bean's trimming getters fail until
	 * they are set.
	 */
	public RpRlReportDescription create(Long id)
		throws java.rmi.RemoteException, javax.ejb.CreateException;

	// finders

	/**
	 * @return RemoteReference to an RpRlReportDescription with the specified primary key value
	 */
	public RpRlReportDescription findByPrimaryKey(Long primaryKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * @return a RemoteReference to an RpRlReportDescription for the specified reportId
	 */
	public RpRlReportDescription findByReportId(String reportId)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	/**
	 * Retrieve all entities
	 */	
	public java.util.Collection findAll()
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Retrieve all entities with the given deletion mark
	 */	
	public java.util.Collection findAllByDeletionMark(char deletionMark)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
}
