/*
 * Declares the same create and finder signatures as RepRtUserFavouriteLinkHome, with the same
 * exceptions, but extends the broker's EJBHomeOperations rather than javax.ejb.EJBHome. A change
 * to one of the two method lists has to be mirrored in the other to keep them in step.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface RepRtUserFavouriteLinkHomeOperations extends EJBHomeOperations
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
