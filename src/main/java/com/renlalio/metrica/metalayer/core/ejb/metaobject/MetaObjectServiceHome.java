package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MetaObjectServiceHome extends EJBHome
{
  public MetaObjectService create(UserDetailsInterface userDetails) throws CreateException, RemoteException;

  public MetaObjectService create() throws CreateException, RemoteException;

  public MetaObjectService create(com.renlalio.metrica.metalayer.core.KpiSuperView superView) throws CreateException, RemoteException;
}
