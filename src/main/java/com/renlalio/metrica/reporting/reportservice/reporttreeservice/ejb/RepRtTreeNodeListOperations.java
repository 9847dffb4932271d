package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * Remote view of one tree node list. Its id has no setter. Every call may throw RemoteException.
 */
public abstract interface RepRtTreeNodeListOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations {

	public abstract int getRepRtTreeNodeListId() throws java.rmi.RemoteException;

	public abstract java.lang.String getTreeNodeListType() throws java.rmi.RemoteException;

	public abstract void setTreeNodeListType(java.lang.String arg0) throws java.rmi.RemoteException;

	public abstract java.util.Collection getRepRtTreeNodeListEntrys() throws java.rmi.RemoteException;

	public abstract void setRepRtTreeNodeListEntrys(java.util.Collection arg0) throws java.rmi.RemoteException;

	public abstract java.util.Collection getRepRtUserFavouriteLinks() throws java.rmi.RemoteException;

	public abstract void setRepRtUserFavouriteLinks(java.util.Collection arg0) throws java.rmi.RemoteException;
}
