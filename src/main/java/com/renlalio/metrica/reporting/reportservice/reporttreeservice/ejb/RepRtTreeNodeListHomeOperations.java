/*
 * Declares the home's create, findByPrimaryKey and findAll on top of the vendor EJBHomeOperations.
 * RepRtTreeNodeListHomePOA implements it, and its static _invoke dispatches incoming requests to
 * these methods.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface RepRtTreeNodeListHomeOperations
    extends EJBHomeOperations
{

    public abstract RepRtTreeNodeList create(ReportTreeNodeListType nodeListType)
        throws RemoteException, CreateException;

    public abstract RepRtTreeNodeList findByPrimaryKey(int key)
        throws RemoteException, FinderException;

    public abstract Collection findAll()
        throws RemoteException, FinderException;
}
