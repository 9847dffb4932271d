/*
 * Declares the remote home through which a client obtains a new WebUserDetailsRemote with create.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public interface WebUserDetailsHome extends javax.ejb.EJBHome
{
   public com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote create()
      throws java.rmi.RemoteException, javax.ejb.CreateException;
}
