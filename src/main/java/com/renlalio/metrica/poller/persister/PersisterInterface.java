package com.renlalio.metrica.poller.persister;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;

import java.net.InetAddress;
import java.rmi.RemoteException;

/**
 * Interface for the <code>com.renlalio.metrica.poller.persister.Persister</code> class
 **/
public interface PersisterInterface
        extends ComponentInterface {

    /**
     * Returns the poller server host
     *
     * @return String
     */
    public String getHost()
    throws RemoteException;


    /**
     * The load is the number of dataWriters used as an index of process activity.
     * @return load
     */
    public int getLoad()
    throws RemoteException;

    /**
     * The caller that wishes to connect to the dataWriter passes its host's address, port and delay
     */
    public void connectToCollector(InetAddress collectorHost, int collectorPort, long delay)
    throws RemoteException;
}
