package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface RepRtTreeNodeHome extends EJBHome
{

	public RepRtTreeNode create(String name, String type, int tier)
		throws RemoteException, CreateException;

	public RepRtTreeNode findByPrimaryKey(int repRtTreeNodeId)
		throws RemoteException, FinderException;

	public Collection findAll()
		throws RemoteException, FinderException;

	public RepRtTreeNode findByNameTypeTier(String name, String type, int tier)
		throws RemoteException, FinderException;

}
