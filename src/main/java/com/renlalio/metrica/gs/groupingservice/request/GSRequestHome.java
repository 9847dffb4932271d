package com.renlalio.metrica.gs.groupingservice.request;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the grouping service's request bean, JNDI metrica/gs/groupingservice/GSRequest.
 */
public interface GSRequestHome extends EJBHome {

    GSRequest create() throws CreateException, RemoteException;
}
