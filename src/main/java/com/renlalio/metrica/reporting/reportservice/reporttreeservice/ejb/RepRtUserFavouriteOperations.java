/*
 * Declares the remote operations of a user favourite: its collection of links, a latest-version
 * flag, user id, report id, name, version id and its own id. Each of these can be read, and all
 * but the id can be written. By extending EJBObjectOperations, it also carries the standard EJB
 * object operations.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.util.Collection;

public interface RepRtUserFavouriteOperations
   extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
   public Collection getRepRtUserFavouriteLinks()
         throws java.rmi.RemoteException;
   public void setRepRtUserFavouriteLinks(Collection param0)
         throws java.rmi.RemoteException;
   public boolean getLatestVersion()
         throws java.rmi.RemoteException;
   public void setLatestVersion(boolean param0)
         throws java.rmi.RemoteException;
   public String getUserId()
         throws java.rmi.RemoteException;
   public void setUserId(String param0)
         throws java.rmi.RemoteException;
   public String getReportId()
         throws java.rmi.RemoteException;
   public void setReportId(String param0)
         throws java.rmi.RemoteException;
   public String getRepRtUserFavouriteName()
         throws java.rmi.RemoteException;
   public void setRepRtUserFavouriteName(String param0)
         throws java.rmi.RemoteException;
   public int getVersionId()
         throws java.rmi.RemoteException;
   public void setVersionId(int param0)
         throws java.rmi.RemoteException;
   /**
    * There is no matching setter, so the id cannot be changed through this interface.
    */
   public int getRepRtUserFavouriteId()
         throws java.rmi.RemoteException;
}
