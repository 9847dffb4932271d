/*
 * Declares the remote operations of a report tree node on top of EJBObjectOperations. Callers can
 * read the node's id, name, type, tier and list entries, and can set every one of these except the
 * id.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Collection;

public interface RepRtTreeNodeOperations
   extends EJBObjectOperations
{
   public int getRepRtTreeNodeId() throws RemoteException;

   public Collection getRepRtTreeNodeListEntrys() throws RemoteException;

   public String getRepRtTreeNodeName() throws RemoteException;

   public String getRepRtTreeNodeType() throws RemoteException;

   public int getRepRtTreeTier() throws RemoteException;

   public void setRepRtTreeNodeListEntrys(Collection obj) throws RemoteException;

   public void setRepRtTreeNodeName(String repRtTreeNodeName) throws RemoteException;

   public void setRepRtTreeNodeType(String repRtTreeNodeType) throws RemoteException;

   public void setRepRtTreeTier(int repRtTreeTier) throws RemoteException;
}
