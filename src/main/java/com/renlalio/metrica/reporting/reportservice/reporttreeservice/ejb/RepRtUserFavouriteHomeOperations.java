/*
 * Declares the home operations of the favourite entity: look one up by integer key or by name plus
 * user id, create one from name, user id, remark and type, or list all. Every method may throw
 * RemoteException along with a finder or create exception.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.util.Collection;

public interface RepRtUserFavouriteHomeOperations extends EJBHomeOperations
{

  RepRtUserFavourite findByPrimaryKey(int id)
    throws java.rmi.RemoteException, javax.ejb.FinderException;

  RepRtUserFavourite create(java.lang.String userFavouriteName, java.lang.String userId, java.lang.String remark, int type)
    throws java.rmi.RemoteException, javax.ejb.CreateException;

  Collection findAll()
    throws java.rmi.RemoteException, javax.ejb.FinderException;

  RepRtUserFavourite findByUserFavouriteNameAndUserId(java.lang.String userFavouriteName, java.lang.String userId)
    throws java.rmi.RemoteException, javax.ejb.FinderException;

}
