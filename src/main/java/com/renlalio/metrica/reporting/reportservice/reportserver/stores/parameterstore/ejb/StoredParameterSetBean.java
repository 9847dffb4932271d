package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
* The bean implementation class for the "StoredParameterSet" entity EJBean.
*/

public class StoredParameterSetBean implements javax.ejb.EntityBean {
	
	/**
	 * The XML strings are stored as char arrays, and a null argument is stored as null. The other
	 * fields are stored as given. Every call returns 0.
	 */
	public int ejbCreate(int id, String parameterSetXml,
			String reportParametersXml, String reportDefId,
			int reportDefVersionId, String userId, String label,
			long reportGenerationType, boolean removalRequestedStatus,
			boolean removedStatus, long dateEntered, String domainList)
	        throws CreateException, RemoteException {
		this.id                   = id                 ;
		this.parameterSetXml      = parameterSetXml == null ? null : parameterSetXml.toCharArray()     ;
		this.reportParametersXml  = reportParametersXml == null ? null : reportParametersXml.toCharArray() ;
		this.reportDefId          = reportDefId         ;
		this.reportDefVersionId   = reportDefVersionId  ;
		this.userId               = userId             ;
		this.label                = label               ;
		this.reportGenerationType = reportGenerationType;
		this.removalRequestedStatus        = removalRequestedStatus       ;
		this.removedStatus        = removedStatus       ;
		this.dateEntered          = dateEntered         ;
		this.domainList           = domainList;
		return 0;
	}
	
	public int ejbCreate(int id) throws RemoteException, CreateException, RemoteException {
		// The single-argument form uses defaults: null strings, zero numbers and false flags.
		return ejbCreate(id, null, null, null, 0, null, null, 0, false, false, 0, null);
	}
	
	public void ejbPostCreate(int id, String parameterSetXml,
			String reportParametersXml, String reportDefId,
			int reportDefVersionId, String userId, String label,
			long reportGenerationType, boolean removalRequestedStatus,
			boolean removedStatus, long dateEntered, String domainList)
	        throws CreateException, RemoteException {
	}
	
	public void ejbPostCreate(int id) throws CreateException, RemoteException {
		// Delegates with the same defaults as the single-argument ejbCreate, so both create paths
		// stay in step.
		ejbPostCreate(id, null, null, null, 0, null, null, 0, false, false, 0, null);
	}
	
	/**
	* Is called on the entity object if a transaction is rolled back.
	* This notifies the entity object to unload its state and to reread its state
	* from the database when a new transaction starts.
	*/
	public void ejbLoad() throws RemoteException {
	}
	
	/**
	* Is called on the entity object if a transaction is committed.
	* This notifies the entity object to store its state into the database.
	*/
	public void ejbStore() throws RemoteException {
	}
	
	/**
	* Will be called on the entity object when a remove operation
	* for this entity object is performed.
	*/
	public void ejbRemove() throws RemoveException, RemoteException {
	}
	
	/**
	* Called at instance activation time.
	*/
	public void ejbActivate() throws RemoteException {
	}
	
	/**
	* Called at instance passivation time.
	*/
	public void ejbPassivate() throws RemoteException {
	}
	
	/**
	* An entity bean must have an entity context in an instance field.
	* <p>
	* This method is called by the container soon after the instance is
	* first created by the container.
	* <p>
	* The bean implementation should store the reference to the context
	* in an instance field.
	*/
	public void setEntityContext(javax.ejb.EntityContext entityContext) throws RemoteException {
		this.entityContext = entityContext;
	}
	
	/**
	* Unsets the entity context.
	* In this method the instance must release all system resources that it
	* has acquired.
	* <p>
	* This is called before the container terminates the instance or when
	* the instance is evicted from the room and passivated.
	*/
	public void unsetEntityContext() throws RemoteException {
		this.entityContext = null;
	}
	
	public int getId() {
		return id;
	}
	
	public String getParameterSetXml() {
		// Builds a new String from the char array on each call; a null field returns null.
		return parameterSetXml == null ? null : new String(parameterSetXml);
	}
	
	public void setParameterSetXml(String parameterSetXml) {
		// A null argument is stored as null, as in ejbCreate.
		this.parameterSetXml = parameterSetXml == null ? null : parameterSetXml.toCharArray();
	}
	
	public String getReportParametersXml() {
		return reportParametersXml == null ? null : new String(reportParametersXml);
	}
	
	public void setReportParametersXml(String reportParametersXml) {
		// The same rule applies here.
		this.reportParametersXml = reportParametersXml == null ? null : reportParametersXml.toCharArray();
	}
	
	public String getReportDefId() {
		return reportDefId;
	}
	
	public void setReportDefId(String reportDefId) {
		this.reportDefId = reportDefId;
	}
	
	public int getReportDefVersionId() {
		return reportDefVersionId;
	}
	
	public void setReportDefVersionId(int reportDefVersionId) {
		this.reportDefVersionId = reportDefVersionId;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public long getReportGenerationType() {
		return reportGenerationType;
	}
	
	public void setReportGenerationType(long reportGenerationType) {
		this.reportGenerationType = reportGenerationType;
	}
	
	/**
	 * No separate frozen field exists; this returns removalRequestedStatus.
	 */
	public boolean isFrozen() {
		return removalRequestedStatus;
	}
	
	public void setRemovalRequestedStatus(boolean removalRequestedStatus) {
		this.removalRequestedStatus = removalRequestedStatus;
	}
	
	/**
	 * This returns removedStatus, the field that setRemovedStatus writes.
	 */
	public boolean isRemovalWithResultsAllowed() {
		return removedStatus;
	}
	
	public void setRemovedStatus(boolean removedStatus) {
		this.removedStatus = removedStatus;
	}
	
	public long getDateEntered() {
		return dateEntered;
	}
	
	public void setDateEntered(long dateEntered) {
		this.dateEntered = dateEntered;
	}
	
	public void setDomainList(String domainList) {
		this.domainList = domainList;
	}
	
	public String getDomainList() {
		return domainList;
	}
	
	/**
	* Holds the entity context.
	* The entity context holds state specific to a particular entity object and
	* session. It should be saved during the setEntityContext() method and cleared
	* during the unsetEntityContext() method.
	*/
	EntityContext entityContext;
	/**
	* The bean implementation class must declare public fields for the EJB fields.
	*/
	public int id;
	/**
	 * The two XML fields are held as char[], and their getters and setters convert to and from
	 * String at the interface boundary.
	 */
	public char[] parameterSetXml;
	public char[] reportParametersXml;
	public String reportDefId;
	public int reportDefVersionId;
	public String userId;
	public String label;
	public long reportGenerationType;
	public boolean removalRequestedStatus;
	public boolean removedStatus;
	public long dateEntered;
	public String domainList;
}
