package com.renlalio.metrica.metalayer.reportmetaquery;

import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the report meta query service, JNDI metrica/ml/reportmetaquery/ReportMetaQueryService (and
 * java:comp/env/ejb/ReportMetaQueryService); a service made for a user's session reads the meta layer as that user.
 */
public interface ReportMetaQueryServiceHome extends EJBHome {

    ReportMetaQueryService create() throws CreateException, RemoteException;

    ReportMetaQueryService create(UserDetailsInterface userDetails) throws CreateException, RemoteException;
}
