/*
 * Remote interface of an entity that links one user favourite to one tree node list. It exposes
 * the link's integer id read-only and lets callers read and replace either side of the link.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface RepRtUserFavouriteLink
    extends javax.ejb.EJBObject
{
    public int getRepRtUserFavouriteLinkId()
        throws java.rmi.RemoteException ;

    public RepRtUserFavourite getRepRtUserFavourite()
        throws java.rmi.RemoteException ;

    public void setRepRtUserFavourite(RepRtUserFavourite repRtUserFavourite)
        throws java.rmi.RemoteException ;

    public RepRtTreeNodeList getRepRtTreeNodeList()
        throws java.rmi.RemoteException ;

    public void setRepRtTreeNodeList(RepRtTreeNodeList repRtTreeNodeList)
        throws java.rmi.RemoteException ;

}
