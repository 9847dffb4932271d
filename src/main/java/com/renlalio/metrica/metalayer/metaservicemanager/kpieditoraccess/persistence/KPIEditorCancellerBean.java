/*
 * Entity bean keyed by the string id given to ejbCreate, holding one cancel flag: cancel sets it,
 * hasBeenCancelled reads it and reset clears it, each logging an info message. ejbLoad and
 * ejbStore are empty, so the flag lives only in the bean instance's field.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.KPIEditorAccessLog;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;

/*
 * Entity bean holding the cancel flag of an operation.
 */
public class KPIEditorCancellerBean implements javax.ejb.EntityBean 
{
  EntityContext entityContext;

	private boolean hasBeenCancelled;


  public String ejbCreate(String id) throws CreateException {
		// A new entity always starts uncancelled.
		this.hasBeenCancelled = false;
    // The id passed in is returned as the primary key.
    return id;
  }

  public void ejbPostCreate(String id) throws CreateException {
  }

  public void ejbLoad() {
  }

  public void ejbStore() {
  }

  public void ejbRemove() throws javax.ejb.RemoveException {
  }
    
  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }
	  
  public void setEntityContext(EntityContext ec) {
    this.entityContext = ec;
  }
  
  public void unsetEntityContext() {
    this.entityContext = null;
  }
	
   /**
    * Returns the key without any lookup, so every key is reported as found.
    */
   public String ejbFindByPrimaryKey(String primaryKey) throws javax.ejb.ObjectNotFoundException
  {
    return primaryKey;
  }

  public void cancel() throws RemoteException {
    KPIEditorAccessLog.logInfoMessage(
			"Canceller Bean: Cancel flag set");
		hasBeenCancelled = true;
  }

  public boolean hasBeenCancelled() throws RemoteException {
    KPIEditorAccessLog.logInfoMessage(
			"Canceller Bean: Cancel flag read (" + hasBeenCancelled + ")");
		return hasBeenCancelled;
  }

	public void reset() throws RemoteException {
		KPIEditorAccessLog.logInfoMessage(
			"Canceller Bean: Cancel flag reset");
		hasBeenCancelled = false;
	}
	



}
