/*
 * Remote EJB home whose single no-argument create() returns a new UpdateTaskPropertiesTable
 * reference, signalling transport failures with RemoteException and creation failures with
 * CreateException.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UpdateTaskPropertiesTableHome extends EJBHome
{
    public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/UpdateTaskPropertiesTableHome.java CS_r4.79.0.3:aset.001076:1:1 02/17/04 @(#)";

    public abstract UpdateTaskPropertiesTable create() throws RemoteException, CreateException;

}
