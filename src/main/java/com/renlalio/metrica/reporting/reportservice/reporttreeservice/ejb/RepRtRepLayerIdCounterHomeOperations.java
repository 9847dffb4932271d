/*
 * Remote home operations: creating a counter and finding one, both keyed by a long id, on top of
 * the inherited home operations.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface RepRtRepLayerIdCounterHomeOperations extends EJBHomeOperations {
    RepRtRepLayerIdCounter create(long guId) throws RemoteException, CreateException;

    RepRtRepLayerIdCounter findByPrimaryKey(long guId) throws RemoteException, FinderException;
}
