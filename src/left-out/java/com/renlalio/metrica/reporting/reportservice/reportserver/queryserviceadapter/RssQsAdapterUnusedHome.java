/*
 * EJB home interface whose only method, create, returns a new RssQsAdapterUnused remote reference.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

/**
 * @see javax.ejb.EJBHome
 */
public interface RssQsAdapterUnusedHome extends javax.ejb.EJBHome {
	public static final String SOURCE_VERSION_INFO = "@(#) reporting_r4.79.0.4 @(#)";

	public abstract RssQsAdapterUnused create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
