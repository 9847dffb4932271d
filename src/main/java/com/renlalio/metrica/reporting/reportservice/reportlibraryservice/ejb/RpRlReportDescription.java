/*
 * Declares the remote EJB interface for a report description, the parent record that report
 * definitions refer to. It offers get/set pairs for its report id, label, description and
 * last-modified time, read-only access to the id and to two related collections, a value snapshot,
 * and a deleted flag; every call may throw RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.EJBObject;

public interface RpRlReportDescription extends EJBObject
{
	/**
	 * The id has no setter on this interface, so remote clients can read it but not change it.
	 */
	public Long getId() throws RemoteException;

	public String getReportId() throws RemoteException;
	public void setReportId(String reportId) throws RemoteException;

	public String getReportLabel() throws RemoteException;
	public void setReportLabel(String reportLabel) throws RemoteException;

	public String getDescription() throws RemoteException;
	public void setDescription(String description) throws RemoteException;

	public Timestamp getLastmodifiedDatetime() throws RemoteException;
	public void setLastmodifiedDatetime(Timestamp lastModifiedTimestamp) throws RemoteException;

	/**
	 * Element types of the collection are not declared in the signature; callers must cast each
	 * element.
	 */
	public Collection getRpRlReportDefinitions() throws RemoteException;

	public Collection getRpRlReportStyleMaps() throws RemoteException;

	/**
	 * Returns the whole description as one RpRlReportDescriptionValue object instead of one remote
	 * call per field.
	 */
	public RpRlReportDescriptionValue getState() throws RemoteException;

	public void setDeleted(boolean deleted) throws RemoteException;
	public boolean isDeleted() throws RemoteException;

}
