/*
 * Remote contract for event collectors on top of the shared component calls: assigning a
 * collection profile and entering the awaiting-profile state.
 */
package com.renlalio.metrica.poller.eventcollector;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.profiles.IDProfile;

import java.rmi.RemoteException;

public interface EventCollectorInterface extends ComponentInterface
{
    /**
     * Returns the collector state after the attempt, so the caller can see whether it reached
     * RUNNING.
     */
    public ComponentState assignCollectionProfile(EventCollectorProfile eventProf, byte priority, DataWriterProfile dwProf, IDProfile idProf) throws RemoteException;
    public boolean waitForProfile() throws RemoteException;
}
