package com.renlalio.metrica.metalayer.core.ejb.autogen;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AutogenServiceHome extends EJBHome
{
  public AutogenService create() throws CreateException, RemoteException;
}
