/*
 * Declares the remote contract through which an administration client manages stored MIB sets and
 * named profiles of several kinds. For most profile kinds the calls follow one pattern: list the
 * stored names, load one by name, save an object under a name, and delete by name. The assign
 * calls then hand a profile, given either by stored name or as an object, to a named agent. A few
 * kinds (SAA services and the event collector tables) are stored singly and are loaded and saved
 * without a name. Because the interface extends Remote, every method declares RemoteException, and
 * its arguments and results travel between processes.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorASNs;
import com.renlalio.metrica.poller.profiles.EventCollectorCustomers;
import com.renlalio.metrica.poller.profiles.EventCollectorPorts;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocols;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags;
import com.renlalio.metrica.poller.profiles.FilterProfile;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PopulatedProfile;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.adventnet.snmp.mibs.MibException;
import com.adventnet.snmp.mibs.MibOperations;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

public interface ProfileManagementInterface extends Remote {


	/**
	 * The element type of the returned Vector is not declared, so callers must cast each element.
	 */
	public Vector getMibNames()
		throws RemoteException;
	/**
	 * Returns a MibOperations for the named MIBs. Besides RemoteException it declares
	 * MibException, FileNotFoundException and IOException, so the caller must handle MIB and file
	 * failures too.
	 */
	public MibOperations loadMibs(Vector mibNames)
		throws RemoteException, MibException, FileNotFoundException,
			IOException;
	/**
	 * Like loadMibs(Vector), but it also takes an existing MibOperations, and it declares the same
	 * checked exceptions.
	 */
	public MibOperations loadMibs(MibOperations mo, Vector mibNames)
		throws RemoteException, MibException, FileNotFoundException,
			IOException;
	/**
	 * Unlike the load variants, it declares only RemoteException, so no checked MIB or file error
	 * reaches the caller.
	 */
	public MibOperations unloadMibs(MibOperations mo, Vector mibNames)
		throws RemoteException;
	/**
	 * Takes no names, so the implementation alone decides which MIBs are loaded.
	 */
	public MibOperations loadAllMibs()
		throws RemoteException, MibException, FileNotFoundException,
			IOException;

	/**
	 * Agent discovery profiles follow the list, load, save and delete pattern, using the profile
	 * name as a String key.
	 */
	public Vector getAgentDiscoveryProfileNames()
		throws RemoteException;
	public AgentDiscoveryProfile loadAgentDiscoveryProfile(String profileName)
		throws RemoteException, IOException;
	/**
	 * The storage name is passed separately from the profile object.
	 */
	public boolean saveAgentDiscoveryProfile(AgentDiscoveryProfile p,
		String profileName)
		throws RemoteException, IOException;
	public boolean deleteAgentDiscoveryProfile(String profileName)
		throws RemoteException, IOException;

	/**
	 * Polling profiles and active collector profiles are declared interleaved, but each kind has
	 * its own names, load, save and delete calls.
	 */
	public Vector getPollingProfileNames()
		throws RemoteException;
	public PollingProfile loadPollingProfile(String profileName)
		throws RemoteException, IOException;
	public ActiveCollectorProfile loadActiveCollectorProfile(String profileName)
		throws RemoteException, IOException;
	public boolean deleteActiveCollectorProfile(String profileName)
		throws RemoteException, IOException;
	public boolean saveActiveCollectorProfile(ActiveCollectorProfile aProfile,
		String profileName)
		throws RemoteException, IOException;
	public boolean savePollingProfile(PollingProfile p, String profileName)
		throws RemoteException, IOException;
	public boolean deletePollingProfile(String profileName)
		throws RemoteException, IOException;
	public Vector getActiveCollectorProfileNames()
		throws RemoteException;

	/**
	 * Populated profiles follow the same list, load, save and delete pattern.
	 */
	public Vector getPopulatedProfileNames()
		throws RemoteException;
	public PopulatedProfile loadPopulatedProfile(String profileName)
		throws RemoteException, IOException;
	public boolean savePopulatedProfile(PopulatedProfile p, String profileName)
		throws RemoteException, IOException;
	public boolean deletePopulatedProfile(String profileName)
		throws RemoteException, IOException;

	/**
	 * There are two overloads. This one assigns by stored profile name and is the only one that
	 * declares IOException; the other passes the profile object. Both declare NotBoundException,
	 * so callers must handle an agent name that is not bound in an RMI registry.
	 */
	public void assignAgentDiscoveryProfile(String agentName,
		String profileName)
		throws RemoteException, IOException, NotBoundException;
	public void assignAgentDiscoveryProfile(AgentDiscoveryProfile p,
		String agentName)
		throws RemoteException, NotBoundException;
	/**
	 * The byte mode has no documented range here. The writer is given as a name, whereas the
	 * object overloads of the populated and event collector assigns take a DataWriterProfile.
	 */
	public void assignActiveCollectorProfile(String agentName,
		String profileName, byte mode, String writerName)
		throws RemoteException, IOException, NotBoundException;
/**
 * This is the name-based form: writer, filter and ID settings are given as profile names. The
 * overload below takes the DataWriterProfile, FilterProfile and IDProfile objects and declares no
 * IOException.
 */
public void assignPopulatedProfile(String agentName,
		String profileName, byte mode, String writerName, String filterName,
String idName)
		throws RemoteException, IOException, NotBoundException;
public void assignPopulatedProfile(PopulatedProfile p, String agentName,
		byte mode, DataWriterProfile writerProfile,
		FilterProfile filterProfile, IDProfile idProfile)
		throws RemoteException, NotBoundException;

	/**
	 * Classifications are one Vector that is loaded and saved whole, with no name argument.
	 */
	public Vector loadClassifications()
		throws RemoteException;
	public void saveClassifications(Vector classifications)
		throws RemoteException, IOException;

	/**
	 * Data writer, filter and ID profiles each have their own names, load, save and delete calls;
	 * the name-based assign calls refer to them by name.
	 */
	public Vector getDataWriterProfileNames()
		throws RemoteException;
	public DataWriterProfile loadDataWriterProfile(String profileName)
		throws RemoteException, IOException;
	public boolean saveDataWriterProfile(DataWriterProfile p, String profileName)
		throws RemoteException, IOException;
	public boolean deleteDataWriterProfile(String profileName)
		throws RemoteException, IOException;

	public Vector getFilterProfileNames()
		throws RemoteException;
	public FilterProfile loadFilterProfile(String profileName)
		throws RemoteException, IOException;
	public boolean saveFilterProfile(FilterProfile p, String profileName)
		throws RemoteException, IOException;
	public boolean deleteFilterProfile(String profileName)
		throws RemoteException, IOException;

	public Vector getIDProfileNames()
		throws RemoteException;
	public IDProfile loadIDProfile(String profileName)
		throws RemoteException, IOException;
	public boolean saveIDProfile(IDProfile p, String profileName)
		throws RemoteException, IOException;
	public boolean deleteIDProfile(String profileName)
		throws RemoteException, IOException;

	/**
	 * SAA services has a single profile: this returns its one name, and its load and save take no
	 * name.
	 */
	public String getSAAServicesProfileName()
		throws RemoteException;
	public SAAServicesProfile loadSAAServicesProfile()
		throws RemoteException, IOException;
	public boolean saveSAAServicesProfile(SAAServicesProfile p)
		throws RemoteException, IOException;

	public Vector getEventCollectorProfileNames()
		throws RemoteException;
	public EventCollectorProfile loadEventCollectorProfile(String profileName)
		throws RemoteException, IOException;
	public boolean saveEventCollectorProfile(EventCollectorProfile p,
		String profileName)
		throws RemoteException, IOException;
	public boolean deleteEventCollectorProfile(String profileName)
		throws RemoteException, IOException;

	public void assignEventCollectorProfile(String agentName,
		String profileName, byte mode, String writerName, String idName)
		throws RemoteException, IOException, NotBoundException;
	/**
	 * Unlike the populated-profile object overload, this object overload still declares
	 * IOException as well as NotBoundException.
	 */
	public void assignEventCollectorProfile(EventCollectorProfile eProfile,
		String agentName, byte mode, DataWriterProfile writerProfile,
		IDProfile idProfile)
		throws RemoteException, IOException, NotBoundException;

	/**
	 * Each event collector table below (ASNs, customers, ports, protocols, TCP flags) is a single
	 * object that is loaded and saved whole, with save returning a boolean.
	 */
	public EventCollectorASNs loadEventCollectorASNs()
		throws RemoteException, IOException;
	public boolean saveEventCollectorASNs(EventCollectorASNs eASNs)
		throws RemoteException, IOException;

	public EventCollectorCustomers loadEventCollectorCustomers()
		throws RemoteException, IOException;
	public boolean saveEventCollectorCustomers(EventCollectorCustomers eCustomers)
		throws RemoteException, IOException;

	public EventCollectorPorts loadEventCollectorPorts()
		throws RemoteException, IOException;
	public boolean saveEventCollectorPorts(EventCollectorPorts ePorts)
		throws RemoteException, IOException;

	public EventCollectorProtocols loadEventCollectorProtocols()
		throws RemoteException, IOException;
	public boolean saveEventCollectorProtocols(EventCollectorProtocols eProtocols)
		throws RemoteException, IOException;

	public EventCollectorTCPFlags loadEventCollectorTCPFlags()
		throws RemoteException, IOException;
	public boolean saveEventCollectorTCPFlags(EventCollectorTCPFlags eTCPFlags)
		throws RemoteException, IOException;

}
