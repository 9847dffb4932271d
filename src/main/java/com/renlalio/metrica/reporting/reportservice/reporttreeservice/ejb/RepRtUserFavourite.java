/*
 * Remote view of a stored user favourite report: clients read its numeric id and read or change
 * its name, owning user, report id, version number, latest-version flag and its collection of
 * links. Every call goes to the server and may throw RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * Remote interface for EJB: RepRtUserFavourite
 */
public interface RepRtUserFavourite
    extends javax.ejb.EJBObject {
    /**
     * Only a getter is offered, so clients cannot change the id through this interface.
     */
    public int getRepRtUserFavouriteId()
        throws java.rmi.RemoteException;


    public String getRepRtUserFavouriteName()
        throws java.rmi.RemoteException;


    public void setRepRtUserFavouriteName(String repRtUserFavouriteName)
        throws java.rmi.RemoteException;


    public String getUserId()
        throws java.rmi.RemoteException;


    public void setUserId(String userId)
        throws java.rmi.RemoteException;


    public String getReportId()
        throws java.rmi.RemoteException;


    public void setReportId(String reportId)
        throws java.rmi.RemoteException;


    public int getVersionId()
        throws java.rmi.RemoteException;


    public void setVersionId(int versionId)
        throws java.rmi.RemoteException;


    public boolean getLatestVersion()
        throws java.rmi.RemoteException;


    public void setLatestVersion(boolean latestVersion)
        throws java.rmi.RemoteException;


    /**
     * Links travel as an untyped Collection, so callers cast its elements themselves.
     */
    public java.util.Collection getRepRtUserFavouriteLinks()
        throws java.rmi.RemoteException;


    public void setRepRtUserFavouriteLinks(java.util.Collection repRtUserFavouriteLinks)
        throws java.rmi.RemoteException;


}
