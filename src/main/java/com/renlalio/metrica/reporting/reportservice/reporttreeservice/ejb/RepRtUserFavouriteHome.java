package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.util.Collection;

/**
 * Remote home interface for Enterprise Bean: RepRtUserFavourite
 */
public interface RepRtUserFavouriteHome
    extends javax.ejb.EJBHome {
    /**
     * Creates a new instance of Enterprise Bean: RepRtUserFavourite
     * @exception javax.ejb.CreateException The exception description.
     * @exception java.rmi.RemoteException The exception description.
     * @return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite create(java.lang.String repRtUserFavouriteName, java.lang.String userId, java.lang.String reportId, int versionId)
        throws javax.ejb.CreateException, java.rmi.RemoteException;
    /**
     * Finds the instance of EJB: RepRtUserFavourite by its primary key field
     * @param repRtUserFavouriteId The primary key corresponding to the RepRtUserFavourite
     * @exception javax.ejb.FinderException The exception description.
     * @exception java.rmi.RemoteException The exception description.
     * @return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite findByPrimaryKey(int repRtUserFavouriteId)
        throws javax.ejb.FinderException, java.rmi.RemoteException;
    
	/* This method will find all the RepRtUserFavourite entity beans 
     * @param none
     * @exception javax.ejb.FinderException The exception description.
     * @exception java.rmi.RemoteException The exception description.
     * @return Collection
     *
	 */	
    public Collection findAll()
        throws javax.ejb.FinderException, java.rmi.RemoteException;
	
	/* This method will find the RepRtUserFavourite for a given user favourite name and user id 
     * @param String
     * @param String
     * @exception javax.ejb.FinderException The exception description.
     * @exception java.rmi.RemoteException The exception description.
     * @return RepRtUserFavourite
     *
	 */	
    public RepRtUserFavourite findByUserFavouriteNameAndUserId(String userFavouriteName, String userId)
        throws javax.ejb.FinderException, java.rmi.RemoteException;

}
