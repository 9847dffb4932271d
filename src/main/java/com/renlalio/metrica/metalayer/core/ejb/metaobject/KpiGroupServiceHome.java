package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface KpiGroupServiceHome extends EJBHome
{
  public KpiGroupService create() throws CreateException, RemoteException;
}
