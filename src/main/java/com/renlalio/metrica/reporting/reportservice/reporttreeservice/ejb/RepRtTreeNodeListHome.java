/*
 * Remote home for RepRtTreeNodeList beans. create builds one from a ReportTreeNodeListType,
 * findByPrimaryKey looks one up by an int key, and findAll returns all of them as a Collection.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface RepRtTreeNodeListHome
    extends EJBHome
{

    public abstract RepRtTreeNodeList create(ReportTreeNodeListType nodeListType)
        throws RemoteException, CreateException;

    public abstract RepRtTreeNodeList findByPrimaryKey(int key)
        throws RemoteException, FinderException;

    public abstract Collection findAll()
        throws RemoteException, FinderException;
}
