package com.renlalio.metrica.cs.schedulingservice.persistence;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This interface defines the methods for the home interface of the
 * UpdateStateTable session bean.
 *
 */

public interface UpdateStateTableHome extends EJBHome
{
    /**
     * Return version information for use with <code>what</code>.
     */

    public static final String SOURCE_VERSION_INFO = 
        "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/UpdateStateTableHome.java CS_r4.79.0.3:aset.001073:1:1 02/17/04 @(#)";


    /**
     * This method creates and returns a UpdateStateTable object reference.
     *
     * @return A newly created UpdateStateTable object.
     */

    public UpdateStateTable create()
        throws RemoteException, CreateException;
}
