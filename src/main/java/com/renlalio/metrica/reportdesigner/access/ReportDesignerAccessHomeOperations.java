/*
 * Operations view of the home for server-side skeletons: create on top of the inherited EJB home
 * operations.
 */
package com.renlalio.metrica.reportdesigner.access;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface ReportDesignerAccessHomeOperations extends EJBHomeOperations {

	ReportDesignerAccess create() throws RemoteException, CreateException;
}
