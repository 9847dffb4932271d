package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QuerySessionRequest;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Runs a query session on its data source. txrn runs the statements in one transaction, txns
 * each on its own (auto-commit). A failure is a QSRequestException (a RemoteException).
 */
public interface QSRequestHandler extends EJBObject {

    QueryResult txrnGenerateSessionResult(QuerySessionRequest session, QueryParameterSet parameters)
        throws RemoteException;

    QueryResult txnsGenerateSessionResult(QuerySessionRequest session, QueryParameterSet parameters)
        throws RemoteException;
}
