package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface from which clients obtain KPIEditorService instances through create().
 */
public interface KPIEditorServiceHome
    extends EJBHome
{

    /**
     * Creates a <code>KPIEditorService</code> object.
     *
     * @return A <code>KPIEditorService</code> object.
     * <p>
     * @throws RemoteException if a remoting-related exception occurs.
     * <p>
     * @throws CreateException if the object could not be created.
     */
    KPIEditorService create()
        throws RemoteException, CreateException;
}
