/*
 * Adds one remote read of the counter's long id to the inherited remote object operations.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface RepRtRepLayerIdCounterOperations extends EJBObjectOperations {
    long getGu_id() throws RemoteException;
}
