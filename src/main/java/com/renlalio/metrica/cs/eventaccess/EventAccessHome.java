/*
 * EJB home whose no-argument create yields an EventAccess reference or fails with RemoteException
 * or CreateException.
 */
package com.renlalio.metrica.cs.eventaccess;

public interface EventAccessHome extends javax.ejb.EJBHome
{
  EventAccess create () throws java.rmi.RemoteException, javax.ejb.CreateException;
}
