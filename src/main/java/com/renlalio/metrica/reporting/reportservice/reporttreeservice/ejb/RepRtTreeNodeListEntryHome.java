/*
 * Remote home for list entries: it creates an entry from a node and a list, and it finds entries
 * by int id, all at once, or by the node or the list they link. Each multi-result finder returns a
 * Collection.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface RepRtTreeNodeListEntryHome extends EJBHome
{

	/**
	 * The only create offered here, so remote clients cannot choose the id; the matching bean
	 * ejbCreate sets it to 0.
	 */
	public RepRtTreeNodeListEntry create(RepRtTreeNode repRtTreeNode, RepRtTreeNodeList repRtTreeNodeList)
		throws RemoteException, CreateException;

	public RepRtTreeNodeListEntry findByPrimaryKey(int repRtTreeNodeListEntryId)
		throws RemoteException, FinderException;

	public java.util.Collection findAll()
		throws RemoteException, FinderException;

	public java.util.Collection findByRepRtTreeNode(RepRtTreeNode repRtTreeNode)
		throws RemoteException, FinderException;

	public java.util.Collection findByRepRtTreeNodeList(RepRtTreeNodeList repRtTreeNodeList)
		throws RemoteException, FinderException;

}
