/*
 * Operations view of the home, holding create; the POA servant base implements it, and its static
 * _invoke calls it.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

public interface RssQsAdapterUnusedHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations {
	public com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnused create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
