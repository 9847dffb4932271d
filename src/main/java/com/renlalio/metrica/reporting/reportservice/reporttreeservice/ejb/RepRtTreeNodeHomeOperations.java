package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface RepRtTreeNodeHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
	RepRtTreeNode create(String name, String type, int tier) throws RemoteException, CreateException;

	Collection findAll() throws RemoteException, FinderException;

	RepRtTreeNode findByNameTypeTier(String name, String type, int tier) throws RemoteException, FinderException;

	RepRtTreeNode findByPrimaryKey(int repRtTreeNodeId) throws RemoteException, FinderException;

}
