/*
 * Servant-side operations of the canceller home: create, which the POA base class dispatches to
 * and declares abstract, added to the inherited base home operations.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBaseOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface KPIEditorCancellerHomeOperations
    extends KPIEditorCancellerHomeBaseOperations
{

    public KPIEditorCanceller create(String key)
        throws RemoteException, CreateException;
}
