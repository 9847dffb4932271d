/*
 * Declares the remote operations of a single list entry: reading its int id, and reading or
 * replacing the node and list it links, with each call able to fail with RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public abstract interface RepRtTreeNodeListEntryOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations {

	public abstract int getRepRtTreeNodeListEntryId() throws java.rmi.RemoteException;

	public abstract RepRtTreeNode getRepRtTreeNode() throws java.rmi.RemoteException;

	public abstract void setRepRtTreeNode(RepRtTreeNode rep) throws java.rmi.RemoteException;

	public abstract RepRtTreeNodeList getRepRtTreeNodeList() throws java.rmi.RemoteException;

	public abstract void setRepRtTreeNodeList(RepRtTreeNodeList rep) throws java.rmi.RemoteException;
}
