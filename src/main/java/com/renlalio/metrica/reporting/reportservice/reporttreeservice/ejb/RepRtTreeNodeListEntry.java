/*
 * Remote client view of one list entry: it reads the entry's int id and reads or replaces the node
 * and the list it links, and every call can fail with RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RepRtTreeNodeListEntry extends EJBObject
{
	public int getRepRtTreeNodeListEntryId() throws RemoteException;

	public RepRtTreeNode getRepRtTreeNode() throws RemoteException;
	public void setRepRtTreeNode(RepRtTreeNode repRtTreeNode) throws RemoteException;

	public RepRtTreeNodeList getRepRtTreeNodeList() throws RemoteException;
	public void setRepRtTreeNodeList(RepRtTreeNodeList repRtTreeNodeList) throws RemoteException;
}
