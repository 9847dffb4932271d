/*
 * Declares the remote view of one stored parameter set: getters and setters for its two XML
 * strings, report definition id and version, owner, label, generation type, entry date, domain
 * list and two status flags, plus a read-only id, each able to fail with RemoteException like any
 * remote call.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

/**
 * The "remote-interface" for EJBean StoredParameterSet.
 */

public interface StoredParameterSet extends javax.ejb.EJBObject {
	
	/**
	 * The id has only a getter here; StoredParameterSetBean assigns it in ejbCreate.
	 */
	public int getId() throws java.rmi.RemoteException;
	
	/**
	 * In StoredParameterSetBean the XML is held as a char array and rebuilt into a String on each
	 * get, with null kept as null.
	 */
	public java.lang.String getParameterSetXml() throws java.rmi.RemoteException;
	
	public void setParameterSetXml(java.lang.String parameterSetXml)
			throws java.rmi.RemoteException;
	
	public java.lang.String getReportParametersXml() throws java.rmi.RemoteException;
	
	public void setReportParametersXml(java.lang.String reportParametersXml)
			throws java.rmi.RemoteException;
	
	public java.lang.String getReportDefId() throws java.rmi.RemoteException;
	
	public void setReportDefId(java.lang.String reportDefId)
			throws java.rmi.RemoteException;
	
	public int getReportDefVersionId() throws java.rmi.RemoteException;
	
	public void setReportDefVersionId(int reportDefVersionId)
			throws java.rmi.RemoteException;
	
	public java.lang.String getUserId() throws java.rmi.RemoteException;
	
	public void setUserId(java.lang.String userId)
			throws java.rmi.RemoteException;
	
	public java.lang.String getLabel() throws java.rmi.RemoteException;
	
	public void setLabel(java.lang.String label)
			throws java.rmi.RemoteException;
	
	public long getReportGenerationType() throws java.rmi.RemoteException;
	
	public void setReportGenerationType(long reportGenerationType)
			throws java.rmi.RemoteException;
	
	/**
	 * In StoredParameterSetBean, isFrozen returns the removalRequestedStatus field that
	 * setRemovalRequestedStatus writes, and isRemovalWithResultsAllowed returns the removedStatus
	 * field that setRemovedStatus writes.
	 */
	public boolean isFrozen() throws java.rmi.RemoteException;
	
	public void setRemovalRequestedStatus(boolean removalRequestedStatus)
			throws java.rmi.RemoteException;
	
	public boolean isRemovalWithResultsAllowed() throws java.rmi.RemoteException;
	
	public void setRemovedStatus(boolean removedStatus)
			throws java.rmi.RemoteException;
	
	/**
	 * A long that is 0 when the bean is created through ejbCreate(int id) alone.
	 */
	public long getDateEntered() throws java.rmi.RemoteException;
	
	public void setDateEntered(long dateEntered) throws java.rmi.RemoteException;
	
	public void setDomainList(java.lang.String domainList)
			throws java.rmi.RemoteException;
	
	public java.lang.String getDomainList() throws java.rmi.RemoteException;
}
