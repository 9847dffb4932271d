/*
 * Declares the remote operations of one user favourite link: reading its integer id, and reading
 * or replacing the tree node list and the user favourite it connects. Each method can throw
 * RemoteException, and the interface extends EJBObjectOperations.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface RepRtUserFavouriteLinkOperations
    	extends EJBObjectOperations
{
	/* operations  */
    int getRepRtUserFavouriteLinkId() throws RemoteException;
    RepRtTreeNodeList getRepRtTreeNodeList() throws RemoteException;
    RepRtUserFavourite getRepRtUserFavourite() throws RemoteException;
    void setRepRtTreeNodeList(RepRtTreeNodeList aRepRtTreeNodeList) throws RemoteException;
    void setRepRtUserFavourite(RepRtUserFavourite aRepRtUserFavourite) throws RemoteException;

}
