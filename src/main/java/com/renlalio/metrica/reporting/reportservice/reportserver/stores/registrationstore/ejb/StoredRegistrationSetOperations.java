/*
 * Declares the remote accessors of a stored registration set: date entered, task class name, user
 * id and parameter store id can each be read and written, while the id is read-only. Every method
 * may throw RemoteException, since calls cross the object request broker.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

/**
 * The servant's dispatcher maps these nine methods to operation numbers 0 to 8 in the order
 * declared here, getters before their setters.
 */
public interface StoredRegistrationSetOperations
    extends EJBObjectOperations
{
    //--------------------------------------------------------------------------


    public long getDateEntered()
    throws java.rmi.RemoteException;

    //--------------------------------------------------------------------------

    public void setDateEntered(
        long pDateEntered )
    throws java.rmi.RemoteException;

    //--------------------------------------------------------------------------

    public String getTaskClassName()
    throws java.rmi.RemoteException;

    //--------------------------------------------------------------------------

    public void setTaskClassName(
        java.lang.String pTaskClassName )
    throws java.rmi.RemoteException;

    //--------------------------------------------------------------------------

    public String getUserId()
    throws java.rmi.RemoteException;

    //--------------------------------------------------------------------------

    public void setUserId(
        java.lang.String pUserId )
    throws java.rmi.RemoteException;

    //--------------------------------------------------------------------------

    public int getParameterStoreId()
    throws java.rmi.RemoteException;

    //--------------------------------------------------------------------------

    public void setParameterStoreId(
        int pStoreId )
    throws java.rmi.RemoteException;

    //--------------------------------------------------------------------------

    public int getId()
    throws java.rmi.RemoteException;

    //--------------------------------------------------------------------------


}
