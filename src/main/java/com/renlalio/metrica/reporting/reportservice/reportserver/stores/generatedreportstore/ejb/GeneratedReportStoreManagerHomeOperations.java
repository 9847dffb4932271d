/*
 * Declares the single create operation of this home, which returns a manager reference, alongside
 * the standard EJB home operations.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface GeneratedReportStoreManagerHomeOperations
extends EJBHomeOperations
{
public GeneratedReportStoreManager create()
throws RemoteException, CreateException;
}
