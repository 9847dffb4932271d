/*
 * Acts as the poller's remote administration point for configuration profiles kept as XML files.
 * It lists, reads, writes and deletes each kind of profile in its own subdirectory of the profile
 * directory, loads MIB modules, and hands checked profiles to collector components. getInstance
 * creates the single instance, and setPortPicker must supply the socket factory before that call;
 * construction checks every directory and reads file names from properties, while a thread started
 * next to it fills in the component registry and agent manager. Each save or delete within the
 * profile subdirectories is followed by sending the fresh name list to every component registered
 * as Controller. Assignment methods check a profile and its companion profiles, look up the target
 * component in the registry and deliver the profile, mostly on a separate starter thread.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.activecollector.ActiveCollectorInterface;
import com.renlalio.metrica.poller.adminstub.AdminStubInterface;
import com.renlalio.metrica.poller.agentdiscovery.AgentDiscovererInterface;
import com.renlalio.metrica.poller.collector.CollectorInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistry;
import com.renlalio.metrica.poller.eventcollector.EventCollectorInterface;
import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.Customer;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfileXmlReader;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfileXmlWriter;
import com.renlalio.metrica.poller.profiles.AgentClassificationsXmlReader;
import com.renlalio.metrica.poller.profiles.AgentClassificationsXmlWriter;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfileXmlReader;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfileXmlWriter;
import com.renlalio.metrica.poller.profiles.CollectionProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfileXmlReader;
import com.renlalio.metrica.poller.profiles.DataWriterProfileXmlWriter;
import com.renlalio.metrica.poller.profiles.EventCollectorASNs;
import com.renlalio.metrica.poller.profiles.EventCollectorASNsXmlReader;
import com.renlalio.metrica.poller.profiles.EventCollectorASNsXmlWriter;
import com.renlalio.metrica.poller.profiles.EventCollectorCustomers;
import com.renlalio.metrica.poller.profiles.EventCollectorCustomersXmlReader;
import com.renlalio.metrica.poller.profiles.EventCollectorCustomersXmlWriter;
import com.renlalio.metrica.poller.profiles.EventCollectorPorts;
import com.renlalio.metrica.poller.profiles.EventCollectorPortsXmlReader;
import com.renlalio.metrica.poller.profiles.EventCollectorPortsXmlWriter;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorProfileXmlReader;
import com.renlalio.metrica.poller.profiles.EventCollectorProfileXmlWriter;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocols;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocolsXmlReader;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocolsXmlWriter;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlagsXmlReader;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlagsXmlWriter;
import com.renlalio.metrica.poller.profiles.FilterProfile;
import com.renlalio.metrica.poller.profiles.FilterProfileXmlReader;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.profiles.IDProfileXmlReader;
import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileXmlReader;
import com.renlalio.metrica.poller.profiles.PollingProfileXmlWriter;
import com.renlalio.metrica.poller.profiles.PopulatedProfile;
import com.renlalio.metrica.poller.profiles.PopulatedProfileAgent;
import com.renlalio.metrica.poller.profiles.PopulatedProfileXmlReader;
import com.renlalio.metrica.poller.profiles.PopulatedProfileXmlWriter;
import com.renlalio.metrica.poller.profiles.ProfileAssociation;
import com.renlalio.metrica.poller.profiles.ProfileIntegrityException;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.poller.profiles.SAAServicesProfileXmlReader;
import com.renlalio.metrica.poller.profiles.SAAServicesProfileXmlWriter;
import com.renlalio.metrica.poller.profiles.StdPingConfigToSXmlReader;
import com.renlalio.metrica.poller.profiles.TOSProfile;
import com.renlalio.metrica.poller.utils.AdministratorRMISocketFactory;
import com.renlalio.metrica.poller.utils.AgentType;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PortPicker;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.poller.utils.VariableConstraint;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.mibs.MibOperations;

import java.io.File;
import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Extending UnicastRemoteObject means the constructor exports the instance for remote calls; run()
 * is the Runnable body used by the thread that getInstance starts.
 */
public class ProfileManager extends UnicastRemoteObject implements ProfileManagementInterface, Runnable {
	/**
	 * Set once by getInstance and never reset; if construction throws, it stays null and the next
	 * getInstance call tries again.
	 */
	private static ProfileManager profileManager = null;
	/**
	 * Built by setPortPicker; getInstance refuses to construct the manager while it is null, and
	 * the constructor passes it as both client and server socket factory.
	 */
	private static AdministratorRMISocketFactory adminSocketFactory = null;
	/**
	 * Both managers are fetched in the constructor, which fails with a RemoteException when either
	 * getInstance call returns null.
	 */
	private PropertyManager propertyManager;
	private ComponentManager componentManager;

	/**
	 * The listing methods offer only non-directory entries to this filter; one instance serves
	 * every profile directory.
	 */
	private FileFilter xmlFilter = new FileFilter(".xml");
	/**
	 * Applied to the entries of mibDirectory by getMibNames.
	 */
	private FileFilter mibFilter = new FileFilter("-MIB");

	/**
	 * Filled in by run() on the background thread, not by the constructor; the remove mode of
	 * assignPopulatedProfile uses it to match profile agents to known agents.
	 */
	private AgentManager agentManager;

	/**
	 * The constructor checks each directory below with isDirectory and throws a RemoteException if
	 * any is missing. mibDirectory comes straight from admin.mibDirectory, and the profile
	 * subdirectories are fixed names under baseProfileDirectory.
	 */
	private File mibDirectory;
	private File baseProfileDirectory;
	private File adpDirectory;
	private File pollDirectory;
	private File popDirectory;
	private File dwDirectory;
	private File acDirectory;
	private File fDirectory;
	private File idDirectory;
	private File ecDirectory;

	/**
	 * Lives in baseProfileDirectory under the name given by admin.agentClassifications; it is read
	 * at construction and rewritten by saveClassifications.
	 */
	private File agentClassificationsFile;
	/**
	 * Maps each classification name to its AgentType; assignment checks profile classification
	 * names against its keys, and initialiseClassifications replaces its contents wholesale.
	 */
	private Hashtable agentClassifications = new Hashtable();
	/**
	 * Set by run() on the background thread; every propagate method and every component lookup
	 * during assignment goes through it.
	 */
	private ComponentRegistry registry;

	/**
	 * Static lock held around each loadMibModule call, so module loads from concurrent remote
	 * calls run one at a time.
	 */
	private static Object mibLock = new Object();

	/**
	 * Joined to baseProfileDirectory with the platform separator by getTypesOfService.
	 */
	private String ToSFilename = null; // filename of ToS file
	/**
	 * loadSAAServicesProfile and saveSAAServicesProfile join it to baseProfileDirectory the same
	 * way; getSAAServicesProfileName returns it unchanged.
	 */
	private String saaServicesFilename = null; // filename of the saaServicesFile
	/**
	 * This name and the next four are passed to their XML readers and writers as given, without
	 * being joined to baseProfileDirectory.
	 */
	private String eventCollectorASNsFilename = null; // filename of the file containing the known ASNs.
	private String eventCollectorCustomersFilename = null; // filename of the file containing the known Customers.
	private String eventCollectorPortsFilename = null; // filename of the file containing the known Port groups.
	private String eventCollectorProtocolsFilename = null; // filename of the file containing the known Protocol groups.
	private String eventCollectorTCPFlagsFilename = null; // filename of the file containing the known TCPFlags.
	/**
	 * Set once at construction from admin.IDManager and read only by the file-name form of
	 * assignPopulatedProfile.
	 */
	private boolean useIDs = false; // used to determine whether it is necessary to check for an ID.

	/**
	 * Creates the singleton on the first call and starts a thread running its run() loop; every
	 * later call returns the same instance. Before an instance exists, a missing socket factory
	 * causes a RemoteException.
	 */
	public static ProfileManager getInstance() throws java.rmi.RemoteException {
		if (profileManager == null) {
			if (adminSocketFactory == null) {
				throw new java.rmi.RemoteException("Cannot create ProfileManager, a SocketFactory is needed.");
			}
			profileManager = new ProfileManager();
			(new Thread(profileManager)).start();
		}
		return profileManager;
	} // getInstance

	/**
	 * Replaces the factory used by the next construction; once the singleton exists, later calls
	 * have no effect on it.
	 */
	public static void setPortPicker(PortPicker i_Picker) {
		adminSocketFactory = new AdministratorRMISocketFactory(i_Picker, "ProfileManager");
	}

	/**
	 * All configuration is read up front, so a bad directory or property fails the whole
	 * construction with a RemoteException rather than failing later calls.
	 */
	private ProfileManager() throws java.rmi.RemoteException {
		// Exports the object with port argument 0 and the shared factory on both sides; it must be
		// the first statement, which is why the factory has to be set before getInstance
		// constructs.
		super(0, adminSocketFactory, adminSocketFactory);
		propertyManager = PropertyManager.getInstance();
		if (propertyManager == null) {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "Could not get handle onto the PropertyManager");
			}
			throw new java.rmi.RemoteException("Cannot get a handle onto the PropertyManager");
		}

		componentManager = ComponentManager.getInstance();
		if (componentManager == null) {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "Could not get handle onto the PropertyManager");
			}
			throw new java.rmi.RemoteException("Cannot get a handle onto the ComponentManager");
		}

		if (Trace.isBitSet(0, 4)) {
			Trace.send(0, 4, "ProfileManager initialising...");
		}
		// Startup is bracketed by two log messages, 2301 here and 2302 at the end; the second is
		// reached only when every check passes.
		this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INITIALISATION, 2301, null);

		// If getProperty returns null here, the File constructor throws a NullPointerException
		// before the directory check is reached.
		mibDirectory = new File(propertyManager.getProperty("admin.mibDirectory"));
		if (!mibDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The MIB directory specified by the property admin.mibDirectory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set mibDirectory to " + mibDirectory);
			}
		}

		// The classifications file and every profile subdirectory are resolved against this
		// directory, so it has to be checked before them.
		baseProfileDirectory = new File(propertyManager.getProperty("admin.profileDirectory"));
		if (!baseProfileDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The profile directory specified by the property admin.profileDirectory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set baseProfileDirectory to " + baseProfileDirectory);
			}
		}

		adpDirectory = new File(baseProfileDirectory, "agentDiscoveryProfiles");
		if (!adpDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The agentDiscoveryProfile directory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set agentDiscoveryProfile directory to " + adpDirectory);
			}
		}

		// The classifications are read here, before the remaining directory checks. A read failure
		// is only traced, so construction goes on with an empty classification table.
		agentClassificationsFile = new File(baseProfileDirectory, propertyManager.getProperty("admin.agentClassifications"));
		initialiseClassifications(null);

		// The remaining subdirectories follow the same pattern: a fixed name under
		// baseProfileDirectory, refused with a RemoteException unless it is an existing directory.
		pollDirectory = new File(baseProfileDirectory, "pollingProfiles");
		if (!pollDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The pollingProfile directory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set pollingProfile directory to " + pollDirectory);
			}
		}

		popDirectory = new File(baseProfileDirectory, "populatedProfiles");
		if (!popDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The populatedProfile directory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set populatedProfile directory to " + popDirectory);
			}
		}

		dwDirectory = new File(baseProfileDirectory, "dataWriterProfiles");
		if (!dwDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The datawriterProfile directory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set datawriterProfile directory to " + dwDirectory);
			}
		}

		fDirectory = new File(baseProfileDirectory, "filterProfiles");
		if (!fDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The filterProfiles directory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set filterProfiles directory to " + fDirectory);
			}
		}

		idDirectory = new File(baseProfileDirectory, "IDProfiles");
		if (!idDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The IDProfiles directory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set IDProfiles directory to " + idDirectory);
			}
		}

		acDirectory = new File(baseProfileDirectory, "activeCollectorProfiles");
		if (!acDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The activeCollectorProfiles directory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set activeCollectorProfiles directory to " + acDirectory);
			}
		}

		ecDirectory = new File(baseProfileDirectory, "eventCollectorProfiles");
		if (!ecDirectory.isDirectory()) {
			throw new java.rmi.RemoteException("The eventCollectorProfiles directory does not exist or is not readable");
		} else {
			if (Trace.isBitSet(0, 4)) {
				Trace.send(0, 4, "ProfileManager set eventCollectorProfiles directory to " + acDirectory);
			}
		}

		// read the name of the type of service file name
		try {
			// Each property read is wrapped so that any exception from getProperty becomes a
			// RemoteException naming the property; a null result is stored as it is.
			ToSFilename = propertyManager.getProperty("collector.active.tosFilename");
		} catch (Exception e) {
			throw new java.rmi.RemoteException("Problems with the property collector.active.tosFilename.");
		}

		// read the name of the saa services file name
		try {
			saaServicesFilename = propertyManager.getProperty("collector.active.SAAServicesFilename");
		} catch (Exception e) {
			throw new java.rmi.RemoteException("Problems with the property collector.active.SAAServicesFilename.");
		}

		// read the name of the EventCollector known ASNs filename
		try {
			eventCollectorASNsFilename = propertyManager.getProperty("eventcollector.profiles.as");
		} catch (Exception e) {
			throw new java.rmi.RemoteException("Problems with the property eventcollector.profiles.as.");
		}

		// read the name of the EventCollector known Customers filename
		try {
			eventCollectorCustomersFilename = propertyManager.getProperty("eventcollector.profiles.customers");
		} catch (Exception e) {
			throw new java.rmi.RemoteException("Problems with the property eventcollector.profiles.customers.");
		}

		// read the name of the EventCollector known Ports filename
		try {
			eventCollectorPortsFilename = propertyManager.getProperty("eventcollector.profiles.ports");
		} catch (Exception e) {
			throw new java.rmi.RemoteException("Problems with the property eventcollector.profiles.ports");
		}

		// read the name of the EventCollector known protocols filename
		try {
			eventCollectorProtocolsFilename = propertyManager.getProperty("eventcollector.profiles.protocols");
		} catch (Exception e) {
			throw new java.rmi.RemoteException("Problems with the property eventcollector.profiles.protocols");
		}

		// read the name of the EventCollector known TCP flags filename
		try {
			eventCollectorTCPFlagsFilename = propertyManager.getProperty("eventcollector.profiles.tcpFlags");
		} catch (Exception e) {
			throw new java.rmi.RemoteException("Problems with the property eventcollector.profiles.tcpFlags");
		}

		// new Boolean(String) gives true only for the text true in any letter case, so anything
		// else, including a missing property, leaves ID profile loading off.
		useIDs = (new Boolean(propertyManager.getProperty("admin.IDManager"))).booleanValue();

		if (Trace.isBitSet(0, 4)) {
			Trace.send(0, 4, "ProfileManager initialised OK");
		}

		this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INITIALISATION, 2302, null);
	} // Constructor

	/**
	 * Lists the plain files of mibDirectory whose names mibFilter accepts, as bare names suited
	 * for passing back to loadMibs. The order follows listFiles, which the platform does not
	 * define.
	 */
	public Vector getMibNames() throws java.rmi.RemoteException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: returning MIB names...");
		}
		Vector files = new Vector();

		File[] fileList = mibDirectory.listFiles();
		for (int i = 0; i < fileList.length; i++) {
			// Subdirectories are skipped; for a file, the filter is given null as its directory
			// argument and the entry's name.
			if (fileList[i].isDirectory()) {
				// do nothing.
			}
			else {
				if (mibFilter.accept(null, fileList[i].getName())) {
					files.add(fileList[i].getName());
				}
			}
		} // for files
		return files;
	}

	/**
	 * Builds a fresh MibOperations and loads the named modules into it through the two-argument
	 * overload. Failures of the four declared types are logged as message 1101 and rethrown; any
	 * other exception is logged and the method returns null.
	 */
	public MibOperations loadMibs(Vector mibNames) throws java.rmi.RemoteException, com.adventnet.snmp.mibs.MibException, java.io.FileNotFoundException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading MIBs...");
		}
		MibOperations mibOps;
		try {
			mibOps = new MibOperations();
			// The overload logs its own failures with the module name before rethrowing, so a
			// failing module is logged there and again here.
			return loadMibs(mibOps, mibNames);
		} catch (Exception e) {
			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof com.adventnet.snmp.mibs.MibException) {
				throw (com.adventnet.snmp.mibs.MibException) e;
			} else if (e instanceof java.io.FileNotFoundException) {
				throw (java.io.FileNotFoundException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return null;
	}

	/**
	 * Loads each named module from mibDirectory into the caller's MibOperations, in list order,
	 * and returns that same object. Loading stops at the first failure, and modules loaded before
	 * it stay loaded. The failing name is logged as message 2351; failures of the declared types
	 * are rethrown, while any other failure is logged and the partly loaded object is returned.
	 */
	public MibOperations loadMibs(MibOperations mibOps, Vector mibNames) throws java.rmi.RemoteException, com.adventnet.snmp.mibs.MibException, java.io.FileNotFoundException, java.io.IOException {
		StringBuffer fileName;
		File file;
		// Holds the name being processed so the catch block can report which module failed.
		String unableToDeleteTab = null;
		try {
			for (int i = 0; i < mibNames.size(); i++) {
				unableToDeleteTab = (String) mibNames.elementAt(i);
				// resolveFile refuses names that resolve outside mibDirectory with an IOException,
				// which goes through the catch block below.
				file = resolveFile(mibDirectory, unableToDeleteTab);
				fileName = new StringBuffer(file.getPath());
				// Removes every character with code 9, the tab, from the resolved path. Scanning
				// from the end lets deleteCharAt run without shifting any index still to be
				// visited: for A\tB\t the tab at index 3 goes first, then the one at index 1,
				// leaving AB.
				for (int n = fileName.length() - 1; n >= 0; n--) {
					if ((int) fileName.charAt(n) == 9) {
						fileName.deleteCharAt(n);
					}
				}
				// The lock is static, so loads are serialized across all callers and all
				// MibOperations objects, not only within one object.
				synchronized (mibLock) {
					mibOps.loadMibModule(fileName.toString());
				}
			}
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadMibs: " + e.getMessage());
			}

			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2351, new String[] { unableToDeleteTab });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof com.adventnet.snmp.mibs.MibException) {
				throw (com.adventnet.snmp.mibs.MibException) e;
			} else if (e instanceof java.io.FileNotFoundException) {
				throw (java.io.FileNotFoundException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}

		}
		return mibOps;
	}

	/**
	 * Unloads each named module, by its path resolved in mibDirectory, from the given
	 * MibOperations and stops at the first failure. Each failure is logged with the module name as
	 * message 2352 and reaches the caller as a RemoteException; other exception types are wrapped
	 * with the original as the cause.
	 */
	public MibOperations unloadMibs(MibOperations mibOps, Vector mibNames) throws java.rmi.RemoteException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: unloading MIBs...");
		}
		// Tracks the current name for the failure message; it stays null if the list fails before
		// its first element is read.
		String s = null;
		try {

			File file;
			for (int i = 0; i < mibNames.size(); i++) {
				s = (String) mibNames.elementAt(i);
				file = resolveFile(mibDirectory, s);
				mibOps.unloadMibModule(file.getPath());
			}
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in unloadMibs: " + e.getMessage());
			}
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });

			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2352, new String[] { s });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			}
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
		return mibOps;
	}

	/**
	 * Loads every module listed by getMibNames into a new MibOperations, so one unloadable file
	 * makes the whole call fail in the way described for loadMibs.
	 */
	public MibOperations loadAllMibs() throws java.rmi.RemoteException, com.adventnet.snmp.mibs.MibException, java.io.FileNotFoundException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading all MIBs...");
		}
		return loadMibs(getMibNames());
	}

	/**
	 * Returns the bare names of the plain files in adpDirectory that xmlFilter accepts. The other
	 * profile directories use the same listing pattern, and the save and delete methods send its
	 * result to the controllers.
	 */
	public Vector getAgentDiscoveryProfileNames() throws java.rmi.RemoteException {
		Vector files = new Vector();
		File[] fileList = adpDirectory.listFiles();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: returning agentDiscoveryProfile names...");
		}
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				// do nothing
			} else {
				if (xmlFilter.accept(null, fileList[i].getName())) {
					files.add(fileList[i].getName());
				}
			}
		}
		return files;
	}

	/**
	 * Reads one discovery profile from adpDirectory. On failure it logs message 1101 with the
	 * exception text and 2353 with the file name and profile kind, as every profile load does,
	 * then rethrows a RemoteException or IOException; any other exception ends in a null return.
	 */
	public AgentDiscoveryProfile loadAgentDiscoveryProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		AgentDiscoveryProfile adp = null;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading agentDiscoveryProfile " + fileName);
		}

		try {
			adp = AgentDiscoveryProfileXmlReader.read(resolveFile(adpDirectory, fileName).getPath());

		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadAgentDiscoveryProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { fileName, "AgentDiscoveryProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}

		}

		return adp;
	}

	/**
	 * Writes the profile to adpDirectory and then sends the refreshed name list to every
	 * controller. The broadcast runs only after a successful write; failures are logged as message
	 * 2354, and the result is true unless an exception of a declared type is rethrown.
	 */
	public boolean saveAgentDiscoveryProfile(AgentDiscoveryProfile adp, String fileName) throws java.rmi.RemoteException, java.io.IOException {

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving agentDiscoveryProfile " + fileName);
		}

		try {

			AgentDiscoveryProfileXmlWriter.write(resolveFile(adpDirectory, fileName).getPath(), adp);
			propagateAgentDiscoveryProfileList(this.getAgentDiscoveryProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveAgentDiscoveryProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { fileName, "AgentDiscoveryProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Deletes the file and returns the result of File.delete, which is false when nothing was
	 * removed, for example for a name that does not exist. The name list is broadcast even after a
	 * false result, and failures are logged as message 2355.
	 */
	public boolean deleteAgentDiscoveryProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		boolean success = false;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: deleting agentDiscoveryProfile " + fileName);
		}

		try {
			File f = resolveFile(adpDirectory, fileName);
			// File.delete reports failure through its return value rather than an exception, so a
			// missing or locked file does not reach the catch block; it shows only in the returned
			// value.
			success = f.delete();
			propagateAgentDiscoveryProfileList(this.getAgentDiscoveryProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in deleteAgentDiscoveryProfile: " + e.getMessage());
			}

			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2355, new String[] { fileName, "AgentDiscoveryProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return success;

	}

	/**
	 * Lists pollDirectory in the same way; assignPopulatedProfile resolves the polling profile
	 * names held in a populated profile against this same directory.
	 */
	public Vector getPollingProfileNames() throws java.rmi.RemoteException {
		Vector files = new Vector();
		File[] fileList = pollDirectory.listFiles();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: returning pollingProfile names");
		}
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				// do nothing
			} else {
				if (xmlFilter.accept(null, fileList[i].getName())) {
					files.add(fileList[i].getName());
				}
			}
		}
		return files;
	}

	/**
	 * Reads a polling profile, loads the MIB modules it names into a fresh MibOperations, checks
	 * the profile against them, attaches them and runs housekeeping, in that order. The check
	 * needs the modules already loaded, and the profile is returned only when every step passes.
	 */
	public PollingProfile loadPollingProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		MibOperations mibOps;
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading pollingProfile " + fileName);
		}
		try {
			PollingProfile pp = PollingProfileXmlReader.read(resolveFile(pollDirectory, fileName).getPath());
			mibOps = loadMibs(pp.getMibFileNames());
			pp.verifyInternalIntegrity(mibOps);
			pp.setMibOps(mibOps);
			pp.houseKeeping();
			return pp;

		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadPollingProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { fileName, "PollingProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			}
			// Wrapping keeps only the message, so MIB and integrity failures reach remote callers
			// as plain IOExceptions without their original type.
			throw new java.io.IOException(e.getMessage());

		}
	}

	/**
	 * Writes the profile without checking it against any MIBs; that check happens only when a
	 * profile is loaded or assigned.
	 */
	public boolean savePollingProfile(PollingProfile pp, String fileName) throws java.rmi.RemoteException, java.io.IOException {

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving pollingProfile " + fileName);
		}

		try {
			PollingProfileXmlWriter.write(resolveFile(pollDirectory, fileName).getPath(), pp);
			propagatePollingProfileList(this.getPollingProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in savePollingProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { fileName, "PollingProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Uses the same contract as deleteAgentDiscoveryProfile, applied to pollDirectory, and
	 * broadcasts the polling profile list afterwards.
	 */
	public boolean deletePollingProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		boolean success = false;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: deleting pollingProfile " + fileName);
		}

		try {
			File f = resolveFile(pollDirectory, fileName);
			success = f.delete();
			propagatePollingProfileList(this.getPollingProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in deletePollingProfile: " + e.getMessage());
			}
			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2355, new String[] { fileName, "PollingProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return success;

	}

	/**
	 * Lists populatedProfiles with the same filter and ordering rules as the other directories.
	 */
	public Vector getPopulatedProfileNames() throws java.rmi.RemoteException {
		Vector files = new Vector();
		File[] fileList = popDirectory.listFiles();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: returning populatedProfile names");
		}
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				// do nothing
			} else {
				if (xmlFilter.accept(null, fileList[i].getName())) {
					files.add(fileList[i].getName());
				}
			}
		}
		return files;
	}

	/**
	 * Reads the file without any integrity check; assignPopulatedProfile runs the profile's own
	 * verification before it builds a collection profile.
	 */
	public PopulatedProfile loadPopulatedProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		PopulatedProfile pop = null;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading populatedProfile " + fileName);
		}

		try {
			pop = PopulatedProfileXmlReader.read(resolveFile(popDirectory, fileName).getPath());

		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadPopulatedProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { fileName, "PopulatedProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return pop;
	}

	/**
	 * Lists dataWriterProfiles with the same filter and ordering rules as the other directories.
	 */
	public Vector getDataWriterProfileNames() throws java.rmi.RemoteException {
		Vector files = new Vector();
		File[] fileList = dwDirectory.listFiles();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: returning Data Writer Profile names");
		}
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
			} else {
				if (xmlFilter.accept(null, fileList[i].getName())) {
					files.add(fileList[i].getName());
				}
			}
		}
		return files;
	}

	/**
	 * Deletes from dwDirectory and then broadcasts the data writer list, returning the File.delete
	 * result as the other delete methods do.
	 */
	public boolean deleteDataWriterProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		boolean success = false;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: deleting Data Writer Profile " + fileName);
		}

		try {
			File f = resolveFile(dwDirectory, fileName);
			success = f.delete();
			propagateDataWriterProfileList(this.getDataWriterProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in deleteDataWriterProfile: " + e.getMessage());
			}

			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2355, new String[] { fileName, "DataWriterProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return success;

	}

	/**
	 * Returns the profile unchecked; the assignment methods call verifyInternalIntegrity on it
	 * before use.
	 */
	public DataWriterProfile loadDataWriterProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		DataWriterProfile dw = null;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading DataWriterProfile " + fileName);
		}

		try {
			dw = DataWriterProfileXmlReader.read(resolveFile(this.dwDirectory, fileName).getPath());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadDataWriterProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { fileName, "DataWriterProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return dw;

	}

	/**
	 * Asks the registry for the names listed under Controller, looks up each one and sends it the
	 * new list. A controller that is no longer bound is skipped. A RemoteException from the name
	 * lookup or from any controller ends the loop, so later controllers miss the update; it is
	 * only traced, so the caller's save or delete still succeeds.
	 */
	private void propagateDataWriterProfileList(Vector profileNames) {
		try {
			Vector controllers = registry.lookupName("Controller");
			for (int i = 0; i < controllers.size(); i++) {
				try {
					AdminStubInterface administrator = (AdminStubInterface) registry.lookup((String) controllers.elementAt(i));
					administrator.updateDataWriterProfileList(profileNames);
				} catch (java.rmi.NotBoundException be) {
					// since we're propagating this event, ignore NotBoundExceptions
				}
			} // for
		} catch (java.rmi.RemoteException e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in propagateDataWriterProfileList: " + e.getMessage());
			}
		}
	} // method

	/**
	 * Lists filterProfiles with the same filter and ordering rules as the other directories.
	 */
	public Vector getFilterProfileNames() throws java.rmi.RemoteException {
		Vector files = new Vector();
		File[] fileList = fDirectory.listFiles();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: returning Filter Profile names");
		}
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
			} else {
				if (xmlFilter.accept(null, fileList[i].getName())) {
					files.add(fileList[i].getName());
				}
			}
		}
		return files;
	}

	/**
	 * Deletes from fDirectory and then broadcasts the filter list; the return value is the
	 * File.delete result.
	 */
	public boolean deleteFilterProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		boolean success = false;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: deleting Filter Profile " + fileName);
		}

		try {
			File f = resolveFile(fDirectory, fileName);
			success = f.delete();
			propagateFilterProfileList(this.getFilterProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in deleteFilterProfile: " + e.getMessage());
			}

			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2355, new String[] { fileName, "filterProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return success;

	}

	/**
	 * Returns the filter profile unchecked; assignPopulatedProfile checks it against the polling
	 * profiles of the assignment.
	 */
	public FilterProfile loadFilterProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		FilterProfile f = null;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading filterProfile " + fileName);
		}

		try {
			f = FilterProfileXmlReader.read(resolveFile(this.fDirectory, fileName).getPath());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadFilterProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { fileName, "FilterProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return f;

	}

	/**
	 * Uses the same broadcast pattern as propagateDataWriterProfileList, calling
	 * updateFilterProfileList on each controller.
	 */
	private void propagateFilterProfileList(Vector profileNames) {
		try {
			Vector controllers = registry.lookupName("Controller");
			for (int i = 0; i < controllers.size(); i++) {
				try {
					AdminStubInterface administrator = (AdminStubInterface) registry.lookup((String) controllers.elementAt(i));
					administrator.updateFilterProfileList(profileNames);
				} catch (java.rmi.NotBoundException be) {
					// since we're propagating this event, ignore NotBoundExceptions
				}
			} // for
		} catch (java.rmi.RemoteException e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in propagateFilterProfileList: " + e.getMessage());
			}
		}
	} // method

	/**
	 * Recomputes the filter profile names from fDirectory, sends them to every controller and
	 * returns true; the logging branch runs only if that step throws.
	 */
	public boolean saveFilterProfile(FilterProfile f, String fileName) throws java.rmi.RemoteException, java.io.IOException {

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving FilterProfile " + fileName);
		}

		try {

			propagateFilterProfileList(this.getFilterProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveFilterProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { fileName, "FilterProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Lists IDProfiles with the same filter and ordering rules as the other directories.
	 */
	public Vector getIDProfileNames() throws java.rmi.RemoteException {
		Vector files = new Vector();
		File[] fileList = idDirectory.listFiles();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: returning IDProfile names");
		}
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
			} else {
				if (xmlFilter.accept(null, fileList[i].getName())) {
					files.add(fileList[i].getName());
				}
			}
		}
		return files;
	}

	/**
	 * Deletes from idDirectory and then broadcasts the ID profile list; the return value is the
	 * File.delete result.
	 */
	public boolean deleteIDProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		boolean success = false;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: deleting ID Profile " + fileName);
		}

		try {
			File f = resolveFile(idDirectory, fileName);
			success = f.delete();
			propagateIDProfileList(this.getIDProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in deleteIDProfile: " + e.getMessage());
			}

			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2355, new String[] { fileName, "idProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return success;

	}

	/**
	 * Returns the ID profile unchecked; each assignment checks it against the profiles it is
	 * paired with.
	 */
	public IDProfile loadIDProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		IDProfile id = null;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading idProfile " + fileName);
		}

		try {
			id = IDProfileXmlReader.read(resolveFile(this.idDirectory, fileName).getPath());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadIDProfile: " + e.getMessage());
			}
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { fileName, "idProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return id;

	}

	/**
	 * Uses the same broadcast pattern as propagateDataWriterProfileList, calling
	 * updateIDProfileList on each controller.
	 */
	private void propagateIDProfileList(Vector profileNames) {
		try {
			Vector controllers = registry.lookupName("Controller");
			for (int i = 0; i < controllers.size(); i++) {
				try {
					AdminStubInterface administrator = (AdminStubInterface) registry.lookup((String) controllers.elementAt(i));
					administrator.updateIDProfileList(profileNames);
				} catch (java.rmi.NotBoundException be) {
					// since we're propagating this event, ignore NotBoundExceptions
				}
			} // for
		} catch (java.rmi.RemoteException e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in propagateIDProfileList: " + e.getMessage());
			}
		}
	} // method

	/**
	 * Recomputes the ID profile names from idDirectory, sends them to every controller and returns
	 * true; the logging branch runs only if that step throws.
	 */
	public boolean saveIDProfile(IDProfile id, String fileName) throws java.rmi.RemoteException, java.io.IOException {

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving IDProfile " + fileName);
		}

		try {
			propagateIDProfileList(this.getIDProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveIDProfile: " + e.getMessage());
			}
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { fileName, "idProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Returns the configured bare file name, not the path under baseProfileDirectory.
	 */
	public String getSAAServicesProfileName() throws java.rmi.RemoteException {
		return this.saaServicesFilename;
	} // getSAAServicesProfileName

	/**
	 * Reads the SAA services file from baseProfileDirectory and attaches the types of service
	 * before returning. A missing file gives an empty profile; other failures are logged and reach
	 * the caller as a RemoteException or IOException, with anything else wrapped in an
	 * IOException.
	 */
	public SAAServicesProfile loadSAAServicesProfile() throws java.rmi.RemoteException, java.io.IOException {
		SAAServicesProfile saaProfile = null;
		String fullpath = baseProfileDirectory.getPath() + File.separator + this.saaServicesFilename;

		try {
			saaProfile = SAAServicesProfileXmlReader.read(fullpath);
		} catch (java.io.FileNotFoundException fe) {
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { fullpath, "SAAServicesProfile" });
			// No file found, so start with an empty profile.
			saaProfile = new SAAServicesProfile();
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadSAAServicesProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { fullpath, "SAAServicesProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
			throw new java.io.IOException(e.getMessage());
		}

		// The ToS file is reread on every load, and a failed read there gives a TOSProfile built
		// from null rather than failing this call.
		saaProfile.setTOSProfile(new TOSProfile(this.getTypesOfService()));
		return saaProfile;
	} // loadSAAServicesProfile

	/**
	 * Writes to the fixed file under baseProfileDirectory; unlike saves into the profile
	 * subdirectories, no broadcast follows.
	 */
	public boolean saveSAAServicesProfile(SAAServicesProfile saa) throws java.rmi.RemoteException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving SAAServicesProfile ");
		}
		String fullpath = baseProfileDirectory.getPath() + File.separator + this.saaServicesFilename;

		try {
			SAAServicesProfileXmlWriter.write(fullpath, saa);
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveSAAServicesProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { fullpath, "SAAServicesProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	} // saveSAAServicesProfile

	/**
	 * Writes into popDirectory and then broadcasts the populated profile list; failures are logged
	 * as message 2354 and rethrown when they are of a declared type.
	 */
	public boolean savePopulatedProfile(PopulatedProfile pp, String fileName) throws java.rmi.RemoteException, java.io.IOException {

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving populatedProfile " + fileName);
		}

		try {
			PopulatedProfileXmlWriter.write(resolveFile(popDirectory, fileName).getPath(), pp);
			// Now propagate a message to the Controller to signal this
			propagatePopulatedProfileList(this.getPopulatedProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in savePopulatedProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { fileName, "PopulatedProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Writes into dwDirectory and then broadcasts the data writer list, following the same failure
	 * rules as the other saves.
	 */
	public boolean saveDataWriterProfile(DataWriterProfile dw, String fileName) throws java.rmi.RemoteException, java.io.IOException {

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving populatedProfile " + fileName);
		}

		try {
			DataWriterProfileXmlWriter.write(resolveFile(dwDirectory, fileName).getPath(), dw);
			// Now propagate a message to the Controller to signal this
			propagateDataWriterProfileList(this.getDataWriterProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveDataWriterProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { fileName, "PopulatedProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Deletes from popDirectory and then broadcasts the populated profile list; the return value
	 * is the File.delete result.
	 */
	public boolean deletePopulatedProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		boolean success = false;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: deleting populatedProfile " + fileName);
		}

		try {
			File f = resolveFile(popDirectory, fileName);
			success = f.delete();
			// Now propagate a message to the Controller to signal this
			propagatePopulatedProfileList(this.getPopulatedProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in deletePopulatedProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2355, new String[] { fileName, "PopulatedProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return success;

	}

	/**
	 * Uses the same broadcast pattern as propagateDataWriterProfileList, calling
	 * updateAgentDiscoveryProfileList on each controller.
	 */
	private void propagateAgentDiscoveryProfileList(Vector profileNames) {
		try {
			Vector controllers = registry.lookupName("Controller");
			for (int i = 0; i < controllers.size(); i++) {
				try {
					AdminStubInterface administrator = (AdminStubInterface) registry.lookup((String) controllers.elementAt(i));
					administrator.updateAgentDiscoveryProfileList(profileNames);
				} catch (java.rmi.NotBoundException be) {
					// since we're propagating this event, ignore NotBoundExceptions
				}
			} // for
		} catch (java.rmi.RemoteException e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in propagateAgentDiscoveryProfileList: " + e.getMessage());
			}
		}
	} // method

	/**
	 * Uses the same broadcast pattern, calling updateActiveCollectorProfileList on each
	 * controller.
	 */
	private void propagateActiveCollectorProfileList(Vector profileNames) {
		try {
			Vector controllers = registry.lookupName("Controller");
			for (int i = 0; i < controllers.size(); i++) {
				try {
					AdminStubInterface administrator = (AdminStubInterface) registry.lookup((String) controllers.elementAt(i));
					administrator.updateActiveCollectorProfileList(profileNames);
				} catch (java.rmi.NotBoundException be) {
					// since we're propagating this event, ignore NotBoundExceptions
				}
			} // for
		} catch (java.rmi.RemoteException e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in propagateActiveCollectorProfileList: " + e.getMessage());
			}
		}
	} // method

	/**
	 * Uses the same broadcast pattern, calling updatePollingProfileList on each controller.
	 */
	private void propagatePollingProfileList(Vector profileNames) {
		try {
			Vector controllers = registry.lookupName("Controller");
			for (int i = 0; i < controllers.size(); i++) {
				try {
					AdminStubInterface administrator = (AdminStubInterface) registry.lookup((String) controllers.elementAt(i));
					administrator.updatePollingProfileList(profileNames);
				} catch (java.rmi.NotBoundException be) {
					// since we're propagating this event, ignore NotBoundExceptions
				}
			} // for
		} catch (java.rmi.RemoteException e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in propagatePollingProfileList: " + e.getMessage());
			}
		}
	} // method

	/**
	 * Uses the same broadcast pattern, calling updatePopulatedProfileList on each controller.
	 */
	private void propagatePopulatedProfileList(Vector profileNames) {
		try {
			Vector controllers = registry.lookupName("Controller");
			for (int i = 0; i < controllers.size(); i++) {
				try {
					AdminStubInterface administrator = (AdminStubInterface) registry.lookup((String) controllers.elementAt(i));
					administrator.updatePopulatedProfileList(profileNames);
				} catch (java.rmi.NotBoundException be) {
					// since we're propagating this event, ignore NotBoundExceptions
				}
			} // for
		} catch (java.rmi.RemoteException e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in propagatePollingProfileList: " + e.getMessage());
			}
		}
	} // method

	/**
	 * Uses the same broadcast pattern, calling updateEventCollectorProfileList on each controller.
	 */
	private void propagateEventCollectorProfileList(Vector profileNames) {
		try {
			Vector controllers = registry.lookupName("Controller");
			for (int i = 0; i < controllers.size(); i++) {
				try {
					AdminStubInterface administrator = (AdminStubInterface) registry.lookup((String) controllers.elementAt(i));
					administrator.updateEventCollectorProfileList(profileNames);
				} catch (java.rmi.NotBoundException be) {
					// since we're propagating this event, ignore NotBoundExceptions
				}
			} // for
		} catch (java.rmi.RemoteException e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in propagateEventCollectorProfileList: " + e.getMessage());
			}
		}
	} // method

	/**
	 * Loads the profile by file name and passes it to the object overload; load failures are
	 * logged inside loadAgentDiscoveryProfile before they propagate.
	 */
	public void assignAgentDiscoveryProfile(String fileName, String componentName) throws java.rmi.RemoteException, java.io.IOException, java.rmi.NotBoundException {
		AgentDiscoveryProfile adp = loadAgentDiscoveryProfile(fileName);
		assignAgentDiscoveryProfile(adp, componentName);
	}

	/**
	 * Checks the profile's classification names and its integrity, expands the names into
	 * constraint rows, then assigns the profile to the named discoverer and starts it, all on the
	 * caller's thread.
	 */
	public void assignAgentDiscoveryProfile(AgentDiscoveryProfile adp, String componentName) throws RemoteException, NotBoundException {

		Vector classNames = adp.getClassificationNames();
		AgentDiscovererInterface discoverer = null;

		// Every classification name must be a key of agentClassifications; the first unknown name
		// refuses the whole profile before the integrity check or the lookup.
		for (int i = 0; i < classNames.size(); i++) {
			String className = (String) classNames.elementAt(i);

			// Make sure class exists
			if (!(agentClassifications.containsKey(className))) {
				throw new java.rmi.RemoteException("The AgentDiscoveryProfile " + adp.getProfileId() + " contains invalid agent classification");
			}
		}
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: assigning agentDiscoveryProfile " + adp.getProfileId() + " to component " + componentName);
		}

		try {
			// The integrity failure is passed on as a RemoteException that carries its message, so
			// remote callers receive it in a form this method declares.
			adp.verifyInternalIntegrity();
		} catch (ProfileIntegrityException e) {
			throw new java.rmi.RemoteException("The AgentDiscoveryProfile " + adp.getProfileId() + " is not complete: " + e.getMessage());
		}

		// Replaces the profile's classification names with the constraint rows they expand to; the
		// caller's profile object is changed in place and returned.
		adp = updateProfileClassifications(adp);

		try {
			// If no component is bound under componentName, the call ends quietly after a trace
			// even though the method declares NotBoundException; a null lookup result also returns
			// silently.
			discoverer = (AgentDiscovererInterface) registry.lookup(componentName);
			if (discoverer == null) {
				return;
			}

			discoverer.assignAgentDiscoveryProfile(adp);

			// start is called only after the profile has been assigned, on the caller's thread,
			// unlike the collector assignments that use a starter thread.
			discoverer.start();
		} catch (java.rmi.NotBoundException be) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in assignAgentDiscoveryProfile: " + be.getMessage());
			}

			return;
		}

	}

	/**
	 * Expands each classification name into one four-element row per VariableConstraint of its
	 * AgentType: type name, OID text, operator and value. Rows are appended in classification
	 * order, so classes with 2 and 3 constraints give 5 rows, the first 2 from the first class. A
	 * name missing from the table is traced and adds no rows.
	 */
	private AgentDiscoveryProfile updateProfileClassifications(AgentDiscoveryProfile adp) {

		Vector classNames = adp.getClassificationNames();
		AgentType t = null;
		Vector classVector = new Vector();
		String[] constraints;

		for (int i = 0; i < classNames.size(); i++) {
			String className = (String) classNames.elementAt(i);
			t = (AgentType) agentClassifications.get(className);
			if (t != null) { // Current implementation guarantees set of classNames is valid.
				if (Trace.isBitSet(0, 19)) {
					Trace.send(0, 19, "ProfileManager: inserting agentClassification " + className + " into profile " + adp.getProfileId());
				}

				Vector useConstraints = t.getConstraints();
				for (int m = 0; m < useConstraints.size(); m++) {
					VariableConstraint constraint = (VariableConstraint) useConstraints.elementAt(m);
					// Each constraint needs a new array because the vector keeps references;
					// reusing one array would leave every row holding the last constraint's
					// values.
					constraints = new String[4];
					constraints[0] = t.getName();
					constraints[1] = constraint.getOID().toString();
					constraints[2] = constraint.getOperator();
					constraints[3] = constraint.getValue();
					classVector.add(constraints);
				}
			} else {
				if (Trace.isBitSet(0, 3)) {
					Trace.send(0, 3, "ProfileManager: agentClassification " + className + " does not exist");
				}
			}
		}
		adp.setClassifications(classVector);

		return adp;

	}

	/**
	 * A null file name returns at once without loading anything. The optional data writer profile
	 * is loaded first, so a failure there stops the call before the collector profile is read.
	 */
	public void assignActiveCollectorProfile(String fileName, String componentName, byte assignMode, String dwProfileName) throws java.rmi.RemoteException, java.io.IOException, java.rmi.NotBoundException {
		DataWriterProfile dwp = null;
		ActiveCollectorProfile cp = null;
		if (fileName == null)
			return;
		if (dwProfileName != null) {
			dwp = loadDataWriterProfile(dwProfileName);
		}
		// loadActiveCollectorProfile also attaches the types of service and SAA services and
		// validates the profile.
		cp = loadActiveCollectorProfile(fileName);
		assignActiveCollectorProfile(cp, componentName, assignMode, dwp);
	}

	/**
	 * Only the data writer profile is checked here; the file-name overload has already validated
	 * the collector profile while loading it. Lookup and waitForProfile run on the caller's thread
	 * and the assignment on an ActiveCollectorStarter thread, so the call returns before the
	 * collector holds the profile.
	 */
	public void assignActiveCollectorProfile(ActiveCollectorProfile profile, String componentName, byte assignMode, DataWriterProfile dwProfile) throws RemoteException, NotBoundException {
		ActiveCollectorInterface collector = null;

		if(profile == null)
			return;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: assigning activeCollectorProfile " + profile.getProfileId() + " to component " + componentName);
		}

		try {
			if(dwProfile != null)
				dwProfile.verifyInternalIntegrity();
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: assigning activeCollectorProfile " + profile.getProfileId() + " to component " + componentName + ": " + e.getMessage());
			}

			throw new java.rmi.RemoteException("DataWroter profile " + dwProfile.getProfileId() + " not valid: " + e.getMessage());
		}

		try {
			collector = (ActiveCollectorInterface) registry.lookup(componentName);
			if (collector == null) {
				return;
			}
			collector.waitForProfile();

		} catch (java.rmi.NotBoundException be) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception during lookup the ActiveCollection: " + be.getMessage());
			}
		}

		// The starter is given the fixed assign mode 1, and any failure inside it is only traced.
		ActiveCollectorStarter acs = new ActiveCollectorStarter(componentName, collector, profile, (byte) 1, dwProfile);
		new Thread(acs).start();

	}

	/**
	 * Loads the optional companion profiles and then the populated profile. It then either removes
	 * the profile's agents from the collector, in mode 3, or passes everything to the object
	 * overload. Companion files are loaded first, so a failing file aborts the call before the
	 * collector is touched.
	 */
	public void assignPopulatedProfile(String fileName, String componentName, byte assignMode, String dwProfileName, String fProfileName, String idProfileName) throws java.rmi.RemoteException,
			java.io.IOException, java.rmi.NotBoundException {
		PopulatedProfile pop = null;
		DataWriterProfile dwp = null;
		FilterProfile filter = null;
		IDProfile id = null;
		TreeSet toRemove = null;

		if (fileName == null)
			return;
		if (dwProfileName != null) {
			dwp = loadDataWriterProfile(dwProfileName);
		}
		if (fProfileName != null) {
			filter = loadFilterProfile(fProfileName);
		}
		// An ID profile name is used only when admin.IDManager turned useIDs on; otherwise id
		// stays null.
		if (idProfileName != null) {
			if (this.useIDs) {
				id = loadIDProfile(idProfileName);
			}
		}

		pop = loadPopulatedProfile(fileName);

		// Mode 3 removes the profile's agents instead of assigning the profile; every other mode
		// value goes to the object overload unchanged.
		if (assignMode == (byte) 3) {

			// TreeSet keeps the agents sorted and merges agents that compare equal, so an agent
			// listed in several associations is removed once.
			toRemove = new TreeSet();

			Vector associations = pop.getAssociations();

			for (int i = 0; i < associations.size(); i++) {
				ProfileAssociation profAss = (ProfileAssociation) associations.get(i);
				for (Iterator it = profAss.getAgents().values().iterator(); it.hasNext();) {
					PopulatedProfileAgent pa = (PopulatedProfileAgent) it.next();
					// Maps the profile's agent entry to the AgentManager's own instance, which
					// needs run() to have set agentManager; unknown agents are traced and skipped
					// rather than failing the removal.
					SnmpAgent agent = agentManager.getAgent(new SnmpAgent(pa));
					if (agent == null) {
						if (Trace.isBitSet(0, 2)) {
							Trace.send(0, 2,
									"remove agents from collector " + componentName + "): the agent " + pa.getAddress() + " specified in the populatedProfile " + pop.getProfileId()
											+ " was not known by the AgentManager");
						}
						continue;
					} else
						toRemove.add(agent);
				}
			}
			this.assignRemoveProfile(toRemove, componentName);
		} else
			this.assignPopulatedProfile(pop, componentName, assignMode, dwp, filter, id);

	}

	/**
	 * Runs on the caller's thread: it looks up the collector, calls waitForProfile, removes the
	 * agents and starts the collector again. Every failure is traced and swallowed, so the caller
	 * gets no sign that the removal did not happen.
	 */
	private void assignRemoveProfile(TreeSet toDelete, String componentName) {
		CollectorInterface collector = null;
		try {
			collector = (CollectorInterface) registry.lookup(componentName);
			if (collector == null) {
				return;
			}
			collector.waitForProfile();
		} catch (Exception be) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "assignRemoveProfile(" + componentName + "): exception during lookup component: " + be.getMessage());
			}
			return;
		}
		try {
			collector.removeAgentsFromCollector(toDelete);
			collector.start();
		} catch (Exception be) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "assignRemoveProfile(" + componentName + "): exception during removing agents from collector: " + be.getMessage());
			}
			return;
		}
	}

	/**
	 * A null populated profile does nothing. Otherwise all checks run before the collector is
	 * contacted, and any check failure becomes a RemoteException naming the populated profile.
	 * After a successful lookup, assignment and start run on a CollectorStarter thread and this
	 * method returns without waiting.
	 */
	public void assignPopulatedProfile(PopulatedProfile pop, String componentName, byte assignMode, DataWriterProfile dwProfile, FilterProfile filter, IDProfile id) throws java.rmi.RemoteException,
			java.rmi.NotBoundException {
		CollectionProfile cp = null;
		Hashtable pollingProfileTable = null;
		Vector pollingProfiles = null;
		PollingProfile pollingProfile;
		Vector uniqueProfiles = null;
		MibOperations mibOps = null;
		CollectorInterface collector = null;
		String nextPollProf = null;

		if (pop != null) {
			if (Trace.isBitSet(0, 19)) {
				Trace.send(0, 19, "ProfileManager: assigning populatedProfile " + pop.getProfileId() + " to component " + componentName);
			}

			/* Load the PollingProfiles map */
			pollingProfileTable = new Hashtable();
			// One MibOperations serves all polling profiles of this assignment and is handed to
			// the collector, so it ends up holding the union of their MIB modules.
			mibOps = new MibOperations();
			try {
				// Now do a first check on populated profile
				pop.verifyInternalIntegrity();
				if (dwProfile != null)
					dwProfile.verifyInternalIntegrity();
				// Each distinct polling profile file is processed once, in the order
				// getUniqueProfiles returns.
				uniqueProfiles = pop.getUniqueProfiles();
				pollingProfiles = new Vector();
				for (int i = 0; i < uniqueProfiles.size(); i++) {
					nextPollProf = (String) uniqueProfiles.elementAt(i);
					try {
						pollingProfile = PollingProfileXmlReader.read(resolveFile(pollDirectory, nextPollProf).getPath());
						// Modules go into the shared object before the check, so each profile is
						// checked against its own modules plus those of every profile read before
						// it.
						loadMibs(mibOps, pollingProfile.getMibFileNames());
						pollingProfile.verifyInternalIntegrity(mibOps);
						pollingProfile.setMibOps(mibOps);
						pollingProfile.houseKeeping();
						// verify external integrity against the polling profiles read before this one
						pollingProfile.verifyExternalIntegrity(pollingProfiles);
						// The table is keyed by the file name taken from the populated profile,
						// which is how the filter and ID checks and the collector find each
						// polling profile.
						pollingProfileTable.put(nextPollProf, pollingProfile);
						// Adding after the external check keeps the list limited to earlier
						// profiles: with A then B, A is compared with nothing and B with A alone.
						pollingProfiles.add(pollingProfile);
					} catch (Exception e) {
						// Any failure of one polling profile, including a name that resolves
						// outside pollDirectory, is rewrapped with that file name and then caught
						// by the outer handler.
						throw new ProfileIntegrityException("Cannot verify PollingProfile " + nextPollProf + ": " + e.getMessage());
					}
				}
				// Filter and ID profiles are checked only against the polling profiles of this
				// assignment, which is why these checks follow the loop.
				if (filter != null)
					filter.verifyInternalIntegrity(pollingProfileTable);
				if (id != null)
					id.verifyInternalIntegrity(pollingProfileTable);
			} catch (Exception e) {
				if (Trace.isBitSet(0, 1)) {
					Trace.send(0, 1, "ProfileManager: assigning populatedProfile " + pop.getProfileId() + " to component " + componentName + ": " + e.getMessage());
				}

				throw new java.rmi.RemoteException("Cannot assign PopulatedProfile " + pop.getProfileId() + ": " + e.getMessage());
			}
			try {
				// The collection profile is built from the populated profile alone; the polling
				// profiles and MIBs reach the collector as separate arguments.
				cp = CollectionProfileFactory.create(pop);
			} catch (Exception e) {
				if (Trace.isBitSet(0, 1)) {
					Trace.send(0, 1, "ProfileManager: exception when creating CollectionProfile for " + componentName + ": " + e.getMessage());
				}
				throw new java.rmi.RemoteException("Cannot create CollectionProfile: " + e.getMessage());
			}

			/* We must do that to get a handle onto the CollectorInterface */
			try {
				// Unlike the checks above, a lookup failure or a null component is not reported to
				// the caller: it is traced and the method returns normally.
				collector = (CollectorInterface) registry.lookup(componentName);
				if (collector == null) {
					return;
				}
				collector.waitForProfile();
			} catch (Exception be) {
				if (Trace.isBitSet(0, 1)) {
					Trace.send(0, 1, "assignPopulatedProfile(" + componentName + "): exception during lookup component: " + be.getMessage());
				}
				return;
			}
			// The starter captures every argument the collector needs, including the shared
			// MibOperations the polling profiles were checked with.
			CollectorStarter kick = new CollectorStarter(collector, componentName, cp, pollingProfileTable, mibOps, assignMode, dwProfile, filter, id);
			new Thread(kick).start();
		}

	}

	/**
	 * Writes into acDirectory and then broadcasts the active collector list; failures are logged
	 * as message 2354 and rethrown when they are of a declared type.
	 */
	public boolean saveActiveCollectorProfile(ActiveCollectorProfile cp, String fileName) throws java.rmi.RemoteException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving activeCollectorProfile " + fileName);
		}
		try {
			ActiveCollectorProfileXmlWriter.write(resolveFile(acDirectory, fileName).getPath(), cp);
			propagateActiveCollectorProfileList(this.getActiveCollectorProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveActiveCollectorProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { fileName, "ActiveCollectorProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Reads the profile and attaches the types of service and a freshly loaded SAA services
	 * profile before validating, so validation sees both. Read failures that are neither
	 * RemoteException nor IOException are wrapped in an IOException; a validation failure becomes
	 * a RemoteException naming the profile.
	 */
	public ActiveCollectorProfile loadActiveCollectorProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		ActiveCollectorProfile cp = null;
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading PingCollectorProfile " + fileName);
		}
		try {
			cp = ActiveCollectorProfileXmlReader.read(resolveFile(acDirectory, fileName).getPath());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadActiveProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { fileName, "ActiveProfileProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
			throw new java.io.IOException(e.getMessage());
		}
		// Load the ToS file
		cp.setTypesOfService(new TOSProfile(this.getTypesOfService()));
		// A missing SAA services file does not fail this load, because loadSAAServicesProfile
		// substitutes an empty profile.
		cp.setSaaServices(this.loadSAAServicesProfile());
		try {
			cp.validateProfile();
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: exception when loading activeCollectorProfile " + cp.getProfileId());
			}
			throw new java.rmi.RemoteException("Cannot load activeCollectorProfile " + cp.getProfileId() + ": " + e.getMessage());
		}
		return cp;
	}

	/**
	 * Reads the ToS file under baseProfileDirectory into a table on every call. A failure is
	 * traced and logged as message 2353; the inner block's rethrows are caught by the handler
	 * around them, so any failure ends with null returned.
	 */
	private Hashtable getTypesOfService() {
		String fullPathToTosFile = null;
		Hashtable profile = null;

		try {
			fullPathToTosFile = this.baseProfileDirectory.getPath() + File.separator + this.ToSFilename;
			profile = StdPingConfigToSXmlReader.read(fullPathToTosFile);

		} catch (Exception e) {
			try {
				if (Trace.isBitSet(0, 1)) {
					Trace.send(0, 1, "ProfileManager: Exception in loadActiveProfile when loading the ToS file: " + e.getMessage());
				}

				componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
				componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2353, new String[] { this.ToSFilename, "ActiveProfileProfile" });
				if (e instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException) e;
				} else if (e instanceof java.io.IOException) {
					throw (java.io.IOException) e;
				}
			} catch (Exception e2) {
			}
		}
		return profile;
	}

	/**
	 * Lists acDirectory with the same filter and ordering rules as the other directories, and
	 * traces the directory's absolute path.
	 */
	public Vector getActiveCollectorProfileNames() throws java.rmi.RemoteException {
		Vector files = new Vector();
		File[] fileList = acDirectory.listFiles();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: returning Active Collector Profile names from " + acDirectory.getAbsolutePath());
		}
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
			} else {
				if (xmlFilter.accept(null, fileList[i].getName())) {
					files.add(fileList[i].getName());
				}
			}
		}
		return files;
	}

	/**
	 * Deletes from acDirectory and then broadcasts the active collector list; the return value is
	 * the File.delete result.
	 */
	public boolean deleteActiveCollectorProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		boolean success = false;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: deleting activeCollectorProfile " + fileName);
		}
		try {
			File f = resolveFile(acDirectory, fileName);
			success = f.delete();
			propagateActiveCollectorProfileList(this.getActiveCollectorProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in deleteActiveCollectorProfile: " + e.getMessage());
			}
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2355, new String[] { fileName, "ActiveCollectorProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return success;

	}

	/**
	 * With a null argument it reads the classifications file; otherwise it uses the given list as
	 * it is. A failed read returns before the table is cleared, so the current contents survive. A
	 * successful read or a given list replaces the table completely, keyed by AgentType name.
	 */
	private void initialiseClassifications(Vector classVector) {

		if (classVector == null) {
			try {
				classVector = AgentClassificationsXmlReader.read(agentClassificationsFile.getPath());

			} catch (Exception e) {
				if (Trace.isBitSet(0, 3)) {
					Trace.send(0, 3, "ProfileManager: Could not load agentClassfications from file");
				}
				return;
			}
		}

		agentClassifications.clear();

		// A later entry replaces an earlier one with the same name, so a list A, B, C where C has
		// A's name leaves two entries, with C under that name.
		for (int i = 0; i < classVector.size(); i++) {
			AgentType t = (AgentType) classVector.elementAt(i);
			agentClassifications.put(t.getName(), t);
		}

	}

	/**
	 * Returns the in-memory table, not the file; the order follows Hashtable enumeration and need
	 * not match the file.
	 */
	public Vector loadClassifications() throws RemoteException {
		Vector classVector = new Vector();
		Enumeration keys = agentClassifications.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			AgentType t = (AgentType) agentClassifications.get(key);
			classVector.add(t);
		}
		return classVector;
	}

	/**
	 * Writes the file first; if that throws, the in-memory table and the controllers keep the old
	 * classifications. The table is then rebuilt from the list passed in rather than reread from
	 * disk, and finally the list is broadcast.
	 */
	public void saveClassifications(Vector classVector) throws RemoteException, IOException {
		AgentClassificationsXmlWriter.write(agentClassificationsFile.getPath(), classVector);
		initialiseClassifications(classVector);
		propagateClassificationsUpdate(classVector);

	}

	/**
	 * Sends the full classification list, not file names, to each controller; the lookup and error
	 * handling match the other broadcasts.
	 */
	private void propagateClassificationsUpdate(Vector classVector) {
		try {
			Vector controllers = registry.lookupName("Controller");
			for (int i = 0; i < controllers.size(); i++) {
				try {
					AdminStubInterface administrator = (AdminStubInterface) registry.lookup((String) controllers.elementAt(i));
					administrator.updateAgentClassifications(classVector);
				} catch (java.rmi.NotBoundException be) {
					// since we're propagating this event, ignore NotBoundExceptions
				}
			} // for
		} catch (java.rmi.RemoteException e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in propagateClassificationsUpdate: " + e.getMessage());
			}
		}

	}

	/**
	 * Lists eventCollectorProfiles with the same filter and ordering rules as the other
	 * directories.
	 */
	public Vector getEventCollectorProfileNames() throws java.rmi.RemoteException {
		Vector files = new Vector();
		File[] fileList = ecDirectory.listFiles();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: returning event collector profile names");
		}
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
			} else {
				if (xmlFilter.accept(null, fileList[i].getName())) {
					files.add(fileList[i].getName());
				}
			}
		}
		return files;
	}

	/**
	 * Clears RouterGroup's static state before each read, so whatever an earlier load left there
	 * is gone even when this read fails. Failures log message 2353 at information severity and are
	 * rethrown when they are of a declared type; any other failure returns null.
	 */
	public EventCollectorProfile loadEventCollectorProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		EventCollectorProfile ecp = null;

		RouterGroup.clear();

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading event collector " + fileName);
		}
		try {
			ecp = EventCollectorProfileXmlReader.read(resolveFile(ecDirectory, fileName).getPath());

		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadEventCollectorProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 2353, new String[] { fileName, "EventCollectorProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return ecp;
	}

	/**
	 * Writes into ecDirectory and then broadcasts the event collector list, following the same
	 * failure rules as the other saves.
	 */
	public boolean saveEventCollectorProfile(EventCollectorProfile ecp, String fileName) throws java.rmi.RemoteException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving eventCollectorProfile " + fileName);
		}
		try {
			EventCollectorProfileXmlWriter.write(resolveFile(ecDirectory, fileName).getPath(), ecp);
			propagateEventCollectorProfileList(this.getEventCollectorProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveEventCollectorProfile: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { fileName, "EventCollectorProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Deletes from ecDirectory and then broadcasts the event collector list; the return value is
	 * the File.delete result.
	 */
	public boolean deleteEventCollectorProfile(String fileName) throws java.rmi.RemoteException, java.io.IOException {
		boolean success = false;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: deleting EventCollectorProfile " + fileName);
		}
		try {
			File f = resolveFile(ecDirectory, fileName);
			success = f.delete();
			propagateEventCollectorProfileList(this.getEventCollectorProfileNames());
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in deleteEventCollectorProfile: " + e.getMessage());
			}

			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			this.componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2355, new String[] { fileName, "EventCollectorProfile" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return success;

	}

	/**
	 * The ID profile is loaded whenever a name is given, whatever useIDs holds; a null file name
	 * returns before anything is loaded.
	 */
	public void assignEventCollectorProfile(String fileName, String componentName, byte assignMode, String dwProfileName, String idProfileName) throws java.rmi.RemoteException,
			java.io.IOException, java.rmi.NotBoundException {
		DataWriterProfile dwp = null;
		EventCollectorProfile ecp = null;
		IDProfile id = null;

		if (fileName == null)
			return;
		if (dwProfileName != null) {
			dwp = loadDataWriterProfile(dwProfileName);
		}
		if (idProfileName != null) {
			id = loadIDProfile(idProfileName);
		}
		ecp = loadEventCollectorProfile(fileName);
		assignEventCollectorProfile(ecp, componentName, assignMode, dwp, id);
	}

	/**
	 * Checks run in a fixed order: data writer integrity, then the ID profile against this event
	 * profile, then the event profile's own validation; the first failure becomes a
	 * RemoteException. Lookup and waitForProfile run on the caller's thread, and assignment and
	 * start on an EventCollectorStarter thread.
	 */
	public void assignEventCollectorProfile(EventCollectorProfile profile, String componentName, byte assignMode, DataWriterProfile dwProfile, IDProfile id) throws RemoteException, NotBoundException {
		EventCollectorInterface eventCollector = null;

		if(profile == null)
			return;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: assigning eventCollectorProfile " + profile.getProfileId() + " to component " + componentName);
		}

		try {
			if (dwProfile != null)
				dwProfile.verifyInternalIntegrity();
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: assigning eventCollectorProfile " + profile.getProfileId() + " to component " + componentName + ": " + e.getMessage());
			}

			throw new java.rmi.RemoteException("DataWriter profile " + dwProfile.getProfileId() + " not valid: " + e.getMessage());
		}

		try {
			if (id != null)
				id.verifyInternalIntegrity(profile);
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: assigning eventCollectorProfile " + profile.getProfileId() + " to component " + componentName + ": " + e.getMessage());
			}
			Debug.print("ProfileManager assignEventCollectorProfile()", e);
			throw new java.rmi.RemoteException("IDProfile profile not valid: " + e.getMessage());
		}

		try {
			profile.validateProfile();
		} catch (Exception e) {
			Trace.send(0, 1, "ProfileManager: assigning eventCollectorProfile " + profile.getProfileId() + " to component " + componentName + ": " + e.getMessage());
			throw new java.rmi.RemoteException("EventCollector profile " + profile.getProfileId() + " not valid: " + e.getMessage());
		}

		try {
			eventCollector = (EventCollectorInterface) registry.lookup(componentName);
			if (eventCollector == null) {
				return;
			}
			eventCollector.waitForProfile();

		} catch (java.rmi.NotBoundException be) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception during lookup the EventCollection: " + be.getMessage());
			}
		}

		// As with the active collector, the starter gets the fixed assign mode 1 and only traces
		// its failures.
		EventCollectorStarter ecs = new EventCollectorStarter(componentName, eventCollector, profile, (byte) 1, dwProfile, id);
		new Thread(ecs).start();

	}

	/**
	 * Clears ASNGroup's static state and then reads the file named by eventcollector.profiles.as.
	 * Failures log message 2353 at information severity and are rethrown when they are a
	 * RemoteException or IOException; otherwise null is returned.
	 */
	public EventCollectorASNs loadEventCollectorASNs() throws java.rmi.RemoteException, java.io.IOException {
		EventCollectorASNs knownASNs = null;

		ASNGroup.clear();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading event collector known ASNs " + this.eventCollectorASNsFilename);
		}
		try {
			knownASNs = EventCollectorASNsXmlReader.read(this.eventCollectorASNsFilename);

		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadEventCollectorKnownASNs: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 2353, new String[] { this.eventCollectorASNsFilename, "EventCollectorKnownASNs" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return knownASNs;

	}

	/**
	 * Writes the ASN list to the configured file; no broadcast follows.
	 */
	public boolean saveEventCollectorASNs(EventCollectorASNs asn) throws java.rmi.RemoteException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving eventCollectorASNs");
		}
		try {
			EventCollectorASNsXmlWriter.write(this.eventCollectorASNsFilename, asn);
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveEventCollectorASNs: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { this.eventCollectorASNsFilename, "EventCollectorASNs" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Follows the same pattern as loadEventCollectorASNs, clearing Customer's static state before
	 * reading the customers file.
	 */
	public EventCollectorCustomers loadEventCollectorCustomers() throws java.rmi.RemoteException, java.io.IOException {
		EventCollectorCustomers knownCustomers = null;

		Customer.clear();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading event collector known Customers " + this.eventCollectorCustomersFilename);
		}
		try {
			knownCustomers = EventCollectorCustomersXmlReader.read(this.eventCollectorCustomersFilename);

		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadEventCollectorKnownCustomers: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 2353, new String[] { this.eventCollectorCustomersFilename, "EventCollectorKnownCustomers" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return knownCustomers;

	}

	/**
	 * Writes the customers to the configured file; no broadcast follows.
	 */
	public boolean saveEventCollectorCustomers(EventCollectorCustomers cust) throws java.rmi.RemoteException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving eventCollectorCustomers");
		}
		try {
			EventCollectorCustomersXmlWriter.write(this.eventCollectorCustomersFilename, cust);
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveEventCollectorCustomers: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { this.eventCollectorCustomersFilename,
					"EventCollectorCustomers" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Follows the same pattern, clearing PortGroup's static state before reading the ports file.
	 */
	public EventCollectorPorts loadEventCollectorPorts() throws java.rmi.RemoteException, java.io.IOException {
		EventCollectorPorts knownPorts = null;

		PortGroup.clear();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading event collector known Ports " + this.eventCollectorPortsFilename);
		}
		try {
			knownPorts = EventCollectorPortsXmlReader.read(this.eventCollectorPortsFilename);

		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadEventCollectorKnownPorts: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 2353, new String[] { this.eventCollectorPortsFilename, "EventCollectorKnownPorts" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return knownPorts;

	}

	/**
	 * Writes the port groups to the configured file; no broadcast follows.
	 */
	public boolean saveEventCollectorPorts(EventCollectorPorts ports) throws java.rmi.RemoteException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving eventCollectorPorts");
		}
		try {
			EventCollectorPortsXmlWriter.write(this.eventCollectorPortsFilename, ports);
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveEventCollectorPorts: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { this.eventCollectorPortsFilename, "EventCollectorPorts" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Follows the same pattern, clearing the static state of Protocols before reading the
	 * protocols file.
	 */
	public EventCollectorProtocols loadEventCollectorProtocols() throws java.rmi.RemoteException, java.io.IOException {
		EventCollectorProtocols knownProtocols = null;

		Protocols.clear();
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading event collector known Protocols " + this.eventCollectorProtocolsFilename);
		}
		try {
			knownProtocols = EventCollectorProtocolsXmlReader.read(this.eventCollectorProtocolsFilename);

		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadEventCollectorKnownProtocols: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 2353, new String[] { this.eventCollectorProtocolsFilename, "EventCollectorKnownProtocols" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return knownProtocols;

	}

	/**
	 * Writes the protocol groups to the configured file; no broadcast follows.
	 */
	public boolean saveEventCollectorProtocols(EventCollectorProtocols protocols) throws java.rmi.RemoteException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving eventCollectorProtocols");
		}
		try {
			EventCollectorProtocolsXmlWriter.write(this.eventCollectorProtocolsFilename, protocols);
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveEventCollectorProtocols: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { this.eventCollectorProtocolsFilename, "EventCollectorProtocols" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Follows the same load pattern, but nothing static is cleared before reading the TCP flags
	 * file.
	 */
	public EventCollectorTCPFlags loadEventCollectorTCPFlags() throws java.rmi.RemoteException, java.io.IOException {
		EventCollectorTCPFlags knownFlags = null;

		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: loading event collector known TCPFlags " + this.eventCollectorTCPFlagsFilename);
		}
		try {
			knownFlags = EventCollectorTCPFlagsXmlReader.read(this.eventCollectorTCPFlagsFilename);

		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in loadEventCollectorKnownTCPFlags: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 2353, new String[] { this.eventCollectorTCPFlagsFilename, "EventCollectorKnownTCPFlags" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return knownFlags;

	}

	/**
	 * Writes the TCP flags to the configured file; no broadcast follows.
	 */
	public boolean saveEventCollectorTCPFlags(EventCollectorTCPFlags flags) throws java.rmi.RemoteException, java.io.IOException {
		if (Trace.isBitSet(0, 19)) {
			Trace.send(0, 19, "ProfileManager: saving eventCollectorTCPFlags");
		}
		try {
			EventCollectorTCPFlagsXmlWriter.write(this.eventCollectorTCPFlagsFilename, flags);
		} catch (Exception e) {
			if (Trace.isBitSet(0, 1)) {
				Trace.send(0, 1, "ProfileManager: Exception in saveEventCollectorTCPFlags: " + e.getMessage());
			}

			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_INFORMATION, 1101, new String[] { "", e.getMessage() });
			componentManager.logMessage("Administrator", System.currentTimeMillis(), PollerConstants.SEVERITY_WARNING, 2354, new String[] { this.eventCollectorTCPFlagsFilename, "EventCollectorTCPFlags" });
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof java.io.IOException) {
				throw (java.io.IOException) e;
			}
		}
		return true;
	}

	/**
	 * Builds directory plus fileName and refuses it with an IOException unless its canonical path
	 * lies strictly inside the directory's canonical path. getCanonicalPath resolves dot-dot
	 * segments and symbolic links first, so ../x.xml under /p/poll becomes /p/x.xml and is
	 * refused. The File returned is the one before canonicalisation.
	 */
	private File resolveFile(File directory, String fileName) throws IOException {
		File file = new File(directory, fileName);
		String base = directory.getCanonicalPath();
		// A root directory already ends with the separator, so it is not doubled. For /p/poll the
		// prefix is /p/poll/, which refuses the sibling /p/pollX/a.xml and also a name that
		// resolves to the directory itself.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!file.getCanonicalPath().startsWith(prefix)) {
			throw new IOException("File name " + fileName + " is outside of directory " + directory.getPath());
		}
		return file;
	}

	public static final String version() {
		return "%A%";
	} // version

	/**
	 * Retries until AgentManager and ComponentRegistry both return instances, then ends. A
	 * RemoteException from either getInstance call is traced and the loop tries again; an
	 * interrupt during the pause is ignored.
	 */
	public void run() {
		boolean initialised = false;
		while (!initialised) {
			try {
				agentManager = AgentManager.getInstance();
				registry = ComponentRegistry.getInstance();
				if (agentManager != null && registry != null) {
					initialised = true;
				}
				// The pause follows each attempt that completes without exception, including the
				// successful one, so the thread ends about 500 ms after both managers are found.
				Thread.currentThread().sleep(500);
			} catch (java.rmi.RemoteException re) {
				initialised = false;
				if (Trace.isBitSet(0, 1)) {
					Trace.send(0, 1, "Profilemanager could not initialise: " + re.getMessage());
				}
			} catch (java.lang.InterruptedException ie) {
			}
		} // while
	} // run

	/**
	 * Delivers an active collector profile and starts the collector away from the assigning
	 * thread. Any exception is traced and dropped, so the remote caller of the assignment never
	 * sees it.
	 */
	private class ActiveCollectorStarter implements Runnable {
		private ActiveCollectorInterface collector;
		private String collectorName;
		private ActiveCollectorProfile profile;
		private byte assignMode;
		private DataWriterProfile dwProfile;
		public ActiveCollectorStarter(String collectorName, ActiveCollectorInterface collector, ActiveCollectorProfile profile, byte assignMode, DataWriterProfile dwProfile) {
			this.collector = collector;
			this.profile = profile;
			this.assignMode = assignMode;
			this.dwProfile = dwProfile;
			this.collectorName = collectorName;
		}

		/**
		 * start is called only when assignCollectionProfile returned without an exception.
		 */
		public void run() {
			try {
				collector.assignCollectionProfile(this.profile, this.assignMode, this.dwProfile);
				collector.start();
				return;
			} catch (Exception e) {
				if (Trace.isBitSet(0, 1)) {
					Trace.send(0, 1, "Exception while assigning the profile to the active collector " + collectorName + " : " + e.getMessage());
				}
				return;
			} // catch
		} // run
	} // class


	/**
	 * Delivers an event collector profile together with its data writer and ID profiles, then
	 * starts the collector; failures are only traced.
	 */
	private class EventCollectorStarter implements Runnable {
		private EventCollectorInterface collector;
		private String collectorName;
		private EventCollectorProfile profile;
		private byte assignMode;
		private DataWriterProfile dwProfile;
		private IDProfile idProfile;

		public EventCollectorStarter(String collectorName, EventCollectorInterface collector, EventCollectorProfile profile, byte assignMode, DataWriterProfile dwProfile, IDProfile idProfile) {
			this.collector = collector;
			this.profile = profile;
			this.dwProfile = dwProfile;
			this.idProfile = idProfile;
			this.assignMode = assignMode;
			this.collectorName = collectorName;
		}

		/**
		 * start runs only after the profile assignment returned normally; both calls go to the
		 * collector looked up by the assigning method.
		 */
		public void run() {
			try {
				this.collector.assignCollectionProfile(this.profile, this.assignMode, this.dwProfile, this.idProfile);
				this.collector.start();
				return;
			} catch (Exception e) {
				if (Trace.isBitSet(0, 1)) {
					Trace.send(0, 1, "Exception while assigning the profile to the event collector " + collectorName + " : " + e.getMessage());
				}
				return;
			} // catch
		} // run
	} // class

	/**
	 * Delivers the collection profile built from a populated profile, with every companion object
	 * the checks used, then starts the collector; failures are only traced.
	 */
	private class CollectorStarter implements Runnable {
		private CollectorInterface collector;
		private String collectorName;
		/**
		 * Polling profiles keyed by file name, and the shared MibOperations they were checked
		 * with, handed to the collector together.
		 */
		private Hashtable pollingProfileTable;
		private MibOperations mibOps;
		private CollectionProfile colProfile;
		private byte assignMode;
		private DataWriterProfile dwProfile;
		private FilterProfile filterProfile;
		private IDProfile idProfile;

		public CollectorStarter(CollectorInterface collector, String collectorName, CollectionProfile cp, Hashtable pollingProfileTable, MibOperations mibOps, byte assignMode, DataWriterProfile dwProfile,
				FilterProfile filterProfile, IDProfile idProfile) {
			this.collector = collector;
			this.collectorName = collectorName;
			this.colProfile = cp;
			this.pollingProfileTable = pollingProfileTable;
			this.mibOps = mibOps;
			this.assignMode = assignMode;
			this.dwProfile = dwProfile;
			this.filterProfile = filterProfile;
			this.idProfile = idProfile;
		}

		/**
		 * assignMode is passed through unchanged, unlike the other two starters, which receive the
		 * fixed mode 1.
		 */
		public void run() {
			try {
				collector.assignCollectionProfile(colProfile, pollingProfileTable, mibOps, assignMode, dwProfile, filterProfile, idProfile);
				collector.start();
				return;
			} catch (Exception e) {
				if (Trace.isBitSet(0, 1)) {
					Trace.send(0, 1, "Exception while assigning populated profile to collector " + collectorName + " : " + e.getMessage());
				}
				return;
			} // catch
		} // run
	} // class CollectorStarter
} // class ProfileManager
