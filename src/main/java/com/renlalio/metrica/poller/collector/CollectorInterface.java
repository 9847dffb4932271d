package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;

public interface CollectorInterface extends ComponentInterface {
    /* Collector interface */
    public ComponentState assignCollectionProfile(
        com.renlalio.metrica.poller.profiles.CollectionProfile cp, 
        java.util.Hashtable 	snmpAgentsToData, 
        com.adventnet.snmp.mibs.MibOperations  mibOpers, 
        byte    collectorThreadPriority, 
        com.renlalio.metrica.poller.profiles.DataWriterProfile  dwp, 
        com.renlalio.metrica.poller.profiles.FilterProfile  fp,
        com.renlalio.metrica.poller.profiles.IDProfile idp)
            throws java.rmi.RemoteException;
            
     /**
     * Removes agents from the Collector.
     * @param agents : the Agents to remove
     * @return ComponentState : state of the Collector after the call
     * @throws java.rmi.RemoteException on error
     */
    public ComponentState removeAgentsFromCollector( java.util.TreeSet agents)
            throws java.rmi.RemoteException;

    public boolean waitForProfile( )
            throws java.rmi.RemoteException;
                    
    public String[] getTable( String table )
            throws java.rmi.RemoteException;
	
    public int[] getRates( )
            throws java.rmi.RemoteException;
}
