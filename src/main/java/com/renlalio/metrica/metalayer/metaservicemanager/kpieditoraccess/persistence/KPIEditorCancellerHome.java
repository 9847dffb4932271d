/*
 * Remote home of the canceller: create takes a string key and returns a canceller, reporting
 * failure through RemoteException or CreateException.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBase;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface KPIEditorCancellerHome
    extends KPIEditorCancellerHomeBase
{

    public KPIEditorCanceller create(String key)
        throws RemoteException, CreateException;
}
