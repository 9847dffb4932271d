/*
 * Lists the home operations a servant must implement; create returns a new WebUserDetailsRemote
 * reference.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public interface WebUserDetailsHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
   com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote create()
      throws java.rmi.RemoteException, javax.ejb.CreateException;
}
