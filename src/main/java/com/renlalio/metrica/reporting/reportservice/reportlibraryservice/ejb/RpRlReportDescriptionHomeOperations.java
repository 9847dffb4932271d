/*
 * Declares the same three create methods and four finders as RpRlReportDescriptionHome, but on
 * EJBHomeOperations.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.sql.Timestamp;

public interface RpRlReportDescriptionHomeOperations
	extends EJBHomeOperations {

	public RpRlReportDescription create(Long id)
		throws java.rmi.RemoteException, javax.ejb.CreateException;

	/**
	 * In the bean, each create leads to the ejbCreate with matching parameters, which also sets
	 * the deleted flag to false.
	 */
	public RpRlReportDescription create(Long id, String reportId, String reportLabel, String description,
		     Timestamp lastmodifiedDatetime) throws java.rmi.RemoteException, javax.ejb.CreateException;
		     	
	/**
	 * The bean creates this entity with id 0.
	 */
	public RpRlReportDescription create(String reportId, String reportLabel, String description,
		     Timestamp lastmodifiedDatetime) throws java.rmi.RemoteException, javax.ejb.CreateException;

	// finders

	public java.util.Collection findAll()
		throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	/**
	 * The mark is a char, while the bean keeps deletion as a boolean.
	 */
	public java.util.Collection findAllByDeletionMark(char deletionMark)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	public RpRlReportDescription findByPrimaryKey(Long primaryKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public RpRlReportDescription findByReportId(String reportId)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
}
