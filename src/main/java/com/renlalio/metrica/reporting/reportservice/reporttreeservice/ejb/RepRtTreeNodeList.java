package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Remote view of one tree node list: its type, its entries and the user favourite links to it.
 */
public interface RepRtTreeNodeList extends EJBObject
{
	public int getRepRtTreeNodeListId() throws RemoteException;

	public String getTreeNodeListType() throws RemoteException;
	public void setTreeNodeListType(String treeNodeListType) throws RemoteException;

	public Collection getRepRtTreeNodeListEntrys() throws RemoteException;
	public void setRepRtTreeNodeListEntrys(Collection repRtTreeNodeListEntrys) throws RemoteException;

	public Collection getRepRtUserFavouriteLinks() throws RemoteException;
	public void setRepRtUserFavouriteLinks(Collection repRtUserFavouriteLinks) throws RemoteException;
}
