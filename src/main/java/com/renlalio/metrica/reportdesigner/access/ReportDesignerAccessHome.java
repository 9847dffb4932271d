/*
 * Remote EJB home whose only method, create, gives the client a ReportDesignerAccess reference.
 */
package com.renlalio.metrica.reportdesigner.access;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ReportDesignerAccessHome extends EJBHome {

	ReportDesignerAccess create() throws RemoteException, CreateException;
}
