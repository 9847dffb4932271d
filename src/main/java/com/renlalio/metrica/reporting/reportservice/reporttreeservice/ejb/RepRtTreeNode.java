/*
 * Remote interface of a report tree node entity bean: read its integer id, read and write its
 * name, type and tier, and get or replace its collection of list entries, with every call able to
 * throw RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface RepRtTreeNode extends javax.ejb.EJBObject
{
	public int getRepRtTreeNodeId() throws java.rmi.RemoteException;

	public String getRepRtTreeNodeName() throws java.rmi.RemoteException;
	public void setRepRtTreeNodeName( String repRtTreeNodeName) throws java.rmi.RemoteException;

	public String getRepRtTreeNodeType() throws java.rmi.RemoteException;
	public void setRepRtTreeNodeType( String repRtTreeNodeType) throws java.rmi.RemoteException;

	public int getRepRtTreeTier() throws java.rmi.RemoteException;
	public void setRepRtTreeTier( int repRtTreeTier) throws java.rmi.RemoteException;

	public java.util.Collection getRepRtTreeNodeListEntrys() throws java.rmi.RemoteException;
	public void setRepRtTreeNodeListEntrys( java.util.Collection repRtTreeNodeListEntrys) throws java.rmi.RemoteException;

}
