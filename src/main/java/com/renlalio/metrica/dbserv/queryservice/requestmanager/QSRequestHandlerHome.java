package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the query service's request handler, JNDI metrica/dbserv/queryservice/requestmanager/qsrequesthandler.
 */
public interface QSRequestHandlerHome extends EJBHome {

    QSRequestHandler create() throws CreateException, RemoteException;
}
