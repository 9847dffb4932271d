/*
 * Declares the remote operations on one report definition: get and set access to its version
 * number, version timestamp, deleted flag, parameter XML, representation XML and linked report
 * description, plus reads of its id and of its whole state as a value object. Each operation can
 * fail with RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.sql.Timestamp;

public interface RpRlReportDefinitionOperations extends EJBObjectOperations {
	/**
	 * The id has a getter but no setter here, so it cannot be changed through this interface.
	 */
	public Long getId() throws RemoteException;
	public Integer getVersionId() throws RemoteException;
	public void setVersionId(Integer value1) throws RemoteException;
	public Timestamp getVersionTimestamp() throws RemoteException;
	public void setVersionTimestamp(Timestamp value1) throws RemoteException;
	public boolean isDefinitionDeleted() throws RemoteException;
	public void setDefinitionDeleted(boolean value1) throws RemoteException;
	public String getRepresentationXml() throws RemoteException;
	public void setRepresentationXml(String value1) throws RemoteException;
	public String getParameterXml() throws RemoteException;
	public void setParameterXml(String value1) throws RemoteException;
	public RpRlReportDefinitionValue getState() throws RemoteException;
	public RpRlReportDescription getRpRlReportDescription() throws RemoteException;
	public void setRpRlReportDescription(RpRlReportDescription value1) throws RemoteException;
}
