/*
 * Remote home interface for RepRtUserFavouriteLink beans. create builds a link from a favourite
 * and a tree node list, and the finders look up one link by int primary key, all links, or the
 * links of either related object. Finders return a raw Collection, so the element type is not
 * declared here.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface RepRtUserFavouriteLinkHome extends EJBHome
{

	public abstract RepRtUserFavouriteLink create(RepRtUserFavourite repRtUserFavourite, RepRtTreeNodeList repRtTreeNodeList)
					throws RemoteException, CreateException;
	
	public abstract RepRtUserFavouriteLink findByPrimaryKey(int id)
					throws RemoteException, FinderException;


	public abstract Collection findAll()
					throws RemoteException, FinderException;

	public abstract Collection findByRepRtUserFavourite(RepRtUserFavourite repRtUserFavourite)
					throws RemoteException, FinderException;
					
	public abstract Collection findByRepRtTreeNodeList(RepRtTreeNodeList repRtTreeNodeList)
					throws RemoteException, FinderException;
}
