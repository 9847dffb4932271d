/*
 * Operations form of the entry home, declaring the same create and four finders as
 * RepRtTreeNodeListEntryHome but extending com.inprise.ejb.javax.ejb.EJBHomeOperations instead of
 * EJBHome. A signature change in one interface needs the same change in the other.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface RepRtTreeNodeListEntryHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
	RepRtTreeNodeListEntry create(RepRtTreeNode repRtTreeNode, RepRtTreeNodeList repRtTreeNodeList) throws RemoteException, CreateException;

	Collection findAll() throws RemoteException, FinderException;

	RepRtTreeNodeListEntry findByPrimaryKey(int repRtTreeNodeListEntryId) throws RemoteException, FinderException;

	Collection findByRepRtTreeNode(RepRtTreeNode repRtTreeNode) throws RemoteException, FinderException;

	Collection findByRepRtTreeNodeList(RepRtTreeNodeList repRtTreeNodeList) throws RemoteException, FinderException;

}
