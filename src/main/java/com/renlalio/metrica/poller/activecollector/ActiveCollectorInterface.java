package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;

import java.rmi.RemoteException;

/**
 * Interface Description: This interface defines the methods that need to be invoked
 * on an instance of the ActiveCollector class remotely.
 */
public interface ActiveCollectorInterface extends ComponentInterface {

	/**
	 * Assigns a collection profile to the active collector for processing
	 * @param profile ActiveCollectorProfile The profile
	 * @param dbAccessMode byte The database access mode
	 * @param dwProfile
	 * @returns -- The state of the component after receiving the command
	 * @throws RemoteException
	 */
	public ComponentState assignCollectionProfile(ActiveCollectorProfile profile, byte dbAccessMode, DataWriterProfile dwProfile) throws RemoteException;

	/**
	 * The collector waits until a profile is assigned.
	 * @return boolean True If the collector was able to enter the wait state
	 * @throws RemoteException
	 */
	public boolean waitForProfile() throws RemoteException;
}
