package com.renlalio.metrica.metalayer.core.ejb.metatable;

import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MetaTableServiceHome extends EJBHome
{
  public MetaTableService create(UserDetailsInterface userDetails) throws CreateException, RemoteException;

  public MetaTableService create() throws CreateException, RemoteException;
}
