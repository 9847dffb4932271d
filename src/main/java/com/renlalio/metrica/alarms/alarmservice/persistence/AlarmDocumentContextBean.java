/*
 * Holds a context entity's id, name and parent id in public fields that the accessors read and
 * write directly. The three-argument ejbCreate fills all three fields, and the one-argument form
 * reuses it with a null name and parent id 0. ejbPostCreate is paired the same way but does
 * nothing. Apart from the entity-context pair, the lifecycle callbacks are empty, so the bean
 * never loads or stores data itself.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public class AlarmDocumentContextBean implements javax.ejb.EntityBean {

	public int ejbCreate(int p_context_id, java.lang.String p_context_name, int p_parent_id) throws javax.ejb.CreateException, java.rmi.RemoteException {
		context_id = p_context_id;
		context_name = p_context_name;
		parent_id = p_parent_id;
		return 0;
	}

	public int ejbCreate(int p_context_id) throws java.rmi.RemoteException, javax.ejb.CreateException, java.rmi.RemoteException {
		// Example: ejbCreate(7) gives context_id 7, context_name null and parent_id 0.
		return ejbCreate(p_context_id, null, 0);
	}

	public void ejbPostCreate(int p_context_id, java.lang.String p_context_name, int p_parent_id) throws javax.ejb.CreateException, java.rmi.RemoteException {
	}

	public void ejbPostCreate(int p_context_id) throws javax.ejb.CreateException, java.rmi.RemoteException {
		ejbPostCreate(p_context_id, null, 0);
	}

	public void ejbLoad() throws java.rmi.RemoteException {
	}

	public void ejbStore() throws java.rmi.RemoteException {
	}

	public void ejbRemove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
	}

	public void ejbActivate() throws java.rmi.RemoteException {
	}

	public void ejbPassivate() throws java.rmi.RemoteException {
	}

	/**
	 * The context is only stored here; no code in this class reads it.
	 */
	public void setEntityContext(javax.ejb.EntityContext ctx) throws java.rmi.RemoteException {
		entityContext = ctx;
	}

	public void unsetEntityContext() throws java.rmi.RemoteException {
		entityContext = null;
	}

	public int getContext_id() {
		return context_id;
	}

	public java.lang.String getContext_name() {
		return context_name;
	}

	public void setContext_name(java.lang.String p_context_name) {
		context_name = p_context_name;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int p_parent_id) {
		parent_id = p_parent_id;
	}

	javax.ejb.EntityContext entityContext;
        public int context_id;
        public java.lang.String context_name;
        public int parent_id;
}
