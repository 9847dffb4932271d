/*
 * CORBA operations view of the layer home, with the same create and finder signatures as
 * RepRtRepLayerHome on top of EJBHomeOperations, so both must change together.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface RepRtRepLayerHomeOperations
extends EJBHomeOperations
{
    public abstract RepRtRepLayer create(long id, String layerId, String layerName, String description, Integer sortOrder, RepRtTechPackLabel techPackId, RepRtTreeLabel parentLayerId)
    throws RemoteException, CreateException;

    public abstract Collection findAll()
    throws RemoteException, FinderException;

    public abstract RepRtRepLayer findByLayerId(String layerId)
    throws RemoteException, FinderException;

    public abstract Collection findByLayerName(String layerName)
    throws RemoteException, FinderException;

    /**
     * Despite the parameter name, this is the long primary key, not the String layer id that
     * findByLayerId takes.
     */
    public abstract RepRtRepLayer findByPrimaryKey(long layerId)
    throws RemoteException, FinderException;

    public abstract Collection findByRepRtTechPackLabel(RepRtTechPackLabel techPackId)
    throws RemoteException, FinderException;

    public abstract Collection findByRepRtTreeLabel(RepRtTreeLabel parentLayerId)
    throws RemoteException, FinderException;

    /**
     * The tech pack and tree label arrive here as long keys, not as label bean references.
     */
    public abstract RepRtRepLayer findUserFavourites(String username, long techPackId, long treeLabelId)
    throws RemoteException, FinderException;
}
