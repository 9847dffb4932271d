/*
 * Declares the remote operations of a tree label: read and write its display label and tree type
 * id, and read its guId, each able to throw RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface RepRtTreeLabelOperations
	extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
	String getDisplayLabel() throws java.rmi.RemoteException;
	void setDisplayLabel(String value) throws java.rmi.RemoteException;
	long getGuId() throws java.rmi.RemoteException;
	long getRepRtTreeLabelTreeTypeId() throws java.rmi.RemoteException;
	void setRepRtTreeLabelTreeTypeId(long value) throws java.rmi.RemoteException;
}
