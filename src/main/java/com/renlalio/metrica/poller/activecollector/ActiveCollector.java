package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.collector.PduSpecification;
import com.renlalio.metrica.poller.collector.RecvQueue;
import com.renlalio.metrica.poller.collector.SendQueue;
import com.renlalio.metrica.poller.collector.SlowPollingList;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.persister.PersisterInterface;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.utils.CollectorException;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PropertyException;
import com.renlalio.metrica.poller.utils.PropertyProxy;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.TrafficShaper;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.net.InetAddress;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 *  Class Description: This is the Active Collector which is responsible for
 *  collecting SNMP data from SNMP Agents and then sending the data to a Persister.
 */
public class ActiveCollector extends RemoteComponent implements ActiveCollectorInterface, Runnable {
	
	// Constants
	private static final int	EXIT_VAL_SUCCESS	= 0;	// Exit value for a successful termination
	private static final int	EXIT_VAL_ERROR		= 1;	// Exit value for a failed termination

	private static final String MY_DEFAULT_NAME = "ActiveCollector";
	private static final String MY_CUSTOM_NAME  = "ActiveCollector-";

	// Variables
	private SnmpAPI				api 				= null;	// AdventNet SNMP API instance for this collector
	private SnmpSession			session				= null; // AdventNet SNMP Session instance for this collector

	private ProfileHandler		profHandler 		= null;	// Active Collector Profile Handler

	private volatile boolean 	shutdownSignalReceived = false; // Set when shutdown signal received from administrator

	private String				persisterName		= ""; 	// Long version of the Persister Name

	private PersisterInterface	persister			= null;	// Remote reference to the Persister that collected
															// data is being streamed to.
	private TrafficShaper		trafficShaper		= null;	// The Traffic Shaper for the poller

	private SendQueue			sendQueue			= null;	// SNMP Request Send Queue
	private RecvQueue			recvQueue			= null;	// SNMP Response (stream data) Queue
	private ControlQueue 		ctrlQueue			= null;	// Outgoing Agent Control Queue

	private SlowPollingList		slowPollingList		= null;	// Slow Polling List list

	private PropertyProxy		propProxy 			= null;	// Property Manager Proxy

	private String 				processingProfileString = null; // Property Description Messages
	private String 				runningProfileString 	= null;
	private String				persisterConnectionString = null;
	private String				pduRateString          = null;
	private String				pollingAgentsString    = null;

	private boolean lookForPersister = true;

	/*------- Begin setup and initial configuration methods-----------*/

	/**
	 *  Constructor
	 * @exception RemoteException
	 */
	public ActiveCollector(String rmiHost, String boundTo) throws RemoteException {
 		super(true);

		String bName;
		boolean uBindDefault = false;
 		// A null boundTo binds under "ActiveCollector"; otherwise the name is unique per instance,
 		// e.g. boundTo "a" gives "ActiveCollector-a".
 		if(boundTo == null) {
         	uBindDefault = true;
 			bName = MY_DEFAULT_NAME;
 		} else bName = MY_CUSTOM_NAME + boundTo;  // unique bind name

		try {
			bindIntoRegistry(rmiHost, (byte) 7, bName, this, uBindDefault, false);

			// Set up the AdventNet objects
			api = new SnmpAPI();
			api.setDebug(Debug.adventNetEnabled());
			api.start();

			session = new SnmpSession(api);
			session.open();
		} catch (Exception e) {CollectorException.reportException(e, "constructor"); }

		shutdownSignalReceived	= false;	// Not yet received

		profHandler = new ProfileHandler(agentManager);

		try {
			initialisePropertiesAndProcesses();  	// Initialise remaining property settings
		} catch (PropertyException e) {
			showErrorExit("Property error: " + e);
		} catch (Exception e) {
			// If it gets this far, some objects have been set up successfully.
			// An appropriate message should be displayed to say what has not been set up.
			if (slowPollingList == null) logMessage(PollerConstants.SEVERITY_CRITICAL, 5501, null);
			else if (trafficShaper == null) logMessage(PollerConstants.SEVERITY_CRITICAL, 5502, null);
			else if(recvQueue == null) logMessage(PollerConstants.SEVERITY_CRITICAL, 5503, null);
			else if(sendQueue == null) logMessage(PollerConstants.SEVERITY_CRITICAL, 5504, null);

			sleep(2);
			showErrorExit("Error initialising objects in constructor: " + e);
		}

		// Must follow initialisation because connecting and the trace in locatePersister both use
		// recvQueue.
		persister = locatePersister();

		String persisterHost = null;
		int persisterPort = 0;

		if (persister != null) {
			try {
				persisterHost = persister.getHost();
				if(recvQueue.connectToPersister(persisterHost, persister)) {
					persisterPort = recvQueue.getPersisterPort();
					logMessage(PollerConstants.SEVERITY_INFORMATION, 5005, new String[]{rmiHost, ""+persisterPort});
				} else persister = null;
				if (Trace.isBitSet(2, 4)) Debug.trace(4, "Collector started successfully and has connected to Persister on " + persisterHost + ":" + persisterPort);

			} catch (Exception e) {
				CollectorException.reportException(e, "constructor");
				persister = null;
			}
		}

		// Set to state 3 whether or not a Persister was found; the run loop keeps looking for one.
		state.setState(PollerConstants.COMPONENT_STATE_READY);

	}

	/**
	 *  Initialise the remaining property settings
	 * @exception PropertyException
	 * @exception Exception
	 */
	private final void initialisePropertiesAndProcesses() throws PropertyException, Exception {

		// Construct and retain a property proxy
		propProxy = PropertyProxy.createInstance(propertyManager);

		// Fetch the names of the property text messages so they can be set and unset as
		// the collector's status changes
		processingProfileString = propProxy.getProperty("properties.collector.processingProfile");
		runningProfileString    = propProxy.getProperty("properties.collector.runningProfile");
		persisterConnectionString = propProxy.getProperty("properties.collector.persisterConnection");
		pduRateString           = propProxy.getProperty("properties.collector.pduRate");
		pollingAgentsString     = propProxy.getProperty("properties.collector.pollingAgents");

		// Separate session for the slow polling list
		SnmpSession sess = new SnmpSession(api);
		sess.open();

		// Create objects used in Collection
		slowPollingList = SlowPollingList.createInstance(sess,
			propProxy.getIntProperty("collector.slowPollingList.sleepPeriod"),  // Sleep period
			propProxy.getIntProperty("collector.slowPollingList.timeout"),      // Timeout
			propProxy.getIntProperty("collector.slowPollingList.retries"),      // Retries
			propProxy.getProperty("collector.slowPollingList.oid"));            // OID

		trafficShaper = TrafficShaper.createInstance(session,
			propProxy.getIntProperty("collector.trafficShaper.networkBandwidth"),   // Network bandwidth
			propProxy.getIntProperty("collector.trafficShaper.%Utilisation"),		// Percentage utilisation to use
			propProxy.getIntProperty("collector.trafficShaper.batchesPerSecond"));	// Number of batches to send out per second

		// Create Receive Queue
		recvQueue = RecvQueue.createInstance(this.boundName, propProxy.getProperty("collector.recvQueue.localFileName") + "." + boundName, propProxy.getProperty("collector.recvQueue.localFileDir"), propProxy.getIntProperty("collector.recvQueue.localFileMaxSize"));
		// new Boolean(String) is true only for "true" in any case; null or any other text leaves
		// the port restriction off.
		Boolean b = new Boolean(propertyManager.getProperty("collector.usePersisterPortRestriction"));

		if (b.booleanValue()) {
			if(Trace.isBitSet(2, 4)) Trace.send(2, 4, "Using restricted port set for Persister connection: " + portPicker);
			recvQueue.setPortPicker(portPicker);
		}

		// Create Send Queue
		sendQueue = SendQueue.createInstance(session);

		// Create control queue
		ctrlQueue = ControlQueue.createInstance(api);

		// Put together collector "Stuff" required for any profiles that are later sent
		slowPollingList.setSendQueue(sendQueue);

		// Set PDU specification parameters using those received from property the manager
		PduSpecification.setRequestIdsPerSpec(propProxy.getIntProperty("collector.requestIdsPerSpec"));
		PduSpecification.setPduSpecTimeout(propProxy.getIntProperty("collector.timeout"));
		PduSpecification.setPduSpecRetry(propProxy.getIntProperty("collector.retries"));
	}

	/*------- End setup and initial configuration methods-----------*/

	/*---------------- Commands received from Administrator ---------------*/

	/**
	 *  Reset all this collector's queues and reconnect to the current Persister.
	 */
	private void reset() {

		// Reset the various Collector objects in turn
		slowPollingList.reset();
		recvQueue.reset();
		sendQueue.reset();

		// Cleared so a later run loop keeps going after a reset.
		shutdownSignalReceived = false; // Not yet received

		try {
			// A failed reconnect clears persister so the run loop locates a different one.
			if(persister != null) if(!recvQueue.connectToPersister(persister.getHost(), persister)) persister = null;
		} catch (RemoteException e) {
			CollectorException.reportException(e,"Unable to reconnect to persister, will try and find another");
			persister = null;
		}
	}

	/**
	 * Locate and return a reference to an operational Persister. Note, that the
	 * ActiveCollector can currently only connect to ONE Persister.
	 */
	private PersisterInterface locatePersister() {

		PersisterInterface persister = null;  // Currently selected Persister
		int lowestLoad = -1; 	// Stores the value of the lowest load seen
		boolean preferred = false;
		Vector names;
		String localHost;

		try {
			names = registryClient.lookupName("Persister");
			localHost = "." + InetAddress.getLocalHost().getHostName();

			preferred = false;
		} catch (Exception e) {
			CollectorException.reportException(e, "locatePersister");
			return null;
		}

		try {
			// If the property cannot be read, preferred stays false and selection falls back to
			// lowest load.
			preferred = (new Boolean(propertyManager.getProperty("collector.alwaysConnectToLocalPersister"))).booleanValue();
		} catch (RemoteException re) {
			if(Trace.isBitSet(2, 1)) Trace.send(2, 1, "locatePersister() " + re);
		}

		// A local Persister is one whose registry name contains "." plus this host's name. When
		// alwaysConnectToLocalPersister is set, the last local Persister listed wins whatever its
		// load, and with none local the result stays null. Otherwise the first listed sets the
		// baseline, a remote one replaces it only on a strictly lower load, and a local one
		// replaces it on an equal or lower load.
		for (int i = 0; i < names.size(); i++){
			String name = (String)names.elementAt(i);
			try{
				PersisterInterface pi = (PersisterInterface) registryClient.lookup(name);
				int load = pi.getLoad();
				boolean isLocal = (name.indexOf(localHost) != -1);

				if (Trace.isBitSet(2, 4)) Debug.trace(4, "Found " + (isLocal?"local":"remote") + "Persister (" + name + ") on host " + pi.getHost() + " with load " + load);

				if(preferred) {
					if(isLocal) {
						lowestLoad = load;
						persisterName = name;
						persister = pi;
					}
				}
				else {
			 		if(lowestLoad == -1)
						{
							lowestLoad = load;
							persisterName = name;
							persister = pi;
						}
			 		else if((load<lowestLoad && !isLocal) || (load<=lowestLoad && isLocal))
			 	   		{
			 	   			lowestLoad = load;
			 	   			persisterName = name;
			 	   			persister = pi;
			 	   		}
			 	}
			}
			catch(NotBoundException bound)
			{
			}
			catch(RemoteException remote)
			{
			}
		}
		try {
			// Kept inside its own try because persister can still be null here when no Persister
			// qualified.
			if(Trace.isBitSet(2, 4)) Debug.trace(4, "Using Persister ("+persisterName+") on port " + persister.getHost() + ":" + recvQueue.getPersisterPort());
		} catch (Exception e) {}

		return persister;
	}

	/**
	 * Run the specified profile
	 *
	 */
	private void runProfile(ActiveCollectorProfile acProfile, DataWriterProfile dwProfile) throws Exception{
		// Prepare the profile for use within this instance
		profHandler.setProfiles(acProfile, dwProfile);
		profHandler.processProfile();

		// Checked before anything is sent to the Persister, so an empty profile leaves it
		// untouched.
		if(profHandler.numProcessedSpecs() == 0) throw new CollectorException("Polling aborted: Nothing to poll.");

		// Send the profile information to the Persister
		profHandler.sendProfileInfoToPersister(recvQueue);

		profHandler.scheduleRateGroups();
		// Agents are started before the pollable check, so a profile with nothing pollable has
		// already sent start requests.
		ctrlQueue.start((byte) 0, profHandler.getProcessedSpecs());
		if(profHandler.numPollableSpecs() == 0) throw new CollectorException("Polling aborted: No data to poll from the specified agents."); // Nothing to poll

		sleep(5); // seconds
	}

	/**
	 * Start polling
	 */
	protected boolean _start() throws Exception {

		// Start polling
		if (profHandler.startPolling() == false) { // Start-up failed
			logMessage(PollerConstants.SEVERITY_MAJOR, 5510, null);
			return false;
		} else return true;
	}

	/**
	 * Stop polling, then send a stop to all of the agents in a separate thread.
	 */
	protected boolean _stop() throws Exception {

		// Stop polling
		profHandler.stopPolling();

		reset();

		sleep(5);

		state.setState(PollerConstants.COMPONENT_STATE_CLEANINGUP);

		// Agent stop requests go out on a separate thread so _stop returns without waiting for
		// them; state 6 is set only when they finish, and the run loop then moves it back to 3.
		final Thread notifier = new Thread() {
			public void run() {
				if(Trace.isBitSet(2, 17)) Debug.trace(3, "Collector initiating agent termination process");
				try {
					ctrlQueue.start((byte) 1, profHandler.getProcessedSpecs());
				} catch (Exception e) { CollectorException.reportException(e,"_stop()"); }

				profHandler.reset();

				if(Trace.isBitSet(2, 3)) Debug.trace(3, "This Collector has reset itself after a stop request");

			   try {
					ping().setState(PollerConstants.COMPONENT_STATE_STOPPED);
					logMessage(PollerConstants.SEVERITY_INFORMATION, 1204, null);
				} catch (Exception e) { }
			}
		};
		notifier.start();
		return false;
	}

	/**
	 * Pause polling
	 */
	protected boolean _pause() throws Exception {
		return true; // Nothing to do, just wait for resume
	}

	public boolean waitForProfile() throws RemoteException{
		state.setState(PollerConstants.COMPONENT_STATE_AWAITING_PROFILE); // Ask for a profile
		return true;
	}

	/**
	 * Resume polling
	 */
	protected boolean _resume() throws Exception {
		return true; // Nothing to do
	}

	/**
	 * Exit the collector
	 */
	protected boolean _exit() throws Exception {
		// Stop polling immediately
		profHandler.stopPolling();
		reset();
		sleep(2);
		final Thread notifier = new Thread() {
			public void run() {
				if(Trace.isBitSet(2, 17)) Debug.trace(3, "Collector initiating agent termination process");
				try {
					ctrlQueue.start((byte) 1, profHandler.getProcessedSpecs());
				} catch (Exception e) { CollectorException.reportException(e,"_exit()"); }
				profHandler.reset();
				if(Trace.isBitSet(2, 3)) Debug.trace(3, "This Collector has reset itself after a stop request");
				// Set only after the agent stop requests and the handler reset have run, so the
				// run loop exits after agent termination rather than at the exit command.
				shutdownSignalReceived = true; // Lets the run loop finish
				}
		};
		notifier.start();
		return true;
	}

	/**
       * Loads and runs the given ACProfile.
       */
	public ComponentState assignCollectionProfile(ActiveCollectorProfile profile, byte dbAccessMode, DataWriterProfile dwProfile) throws RemoteException {

				// Any failure in runProfile is traced and passed back to the caller.
				try{
					runProfile(profile, dwProfile);
				}
				catch(Exception e){
					if (Trace.isBitSet(2, 1)) Trace.send(2, 1, "Exception assigning active collector profile " + e);
					throw new RemoteException("Exception assigning active collector profile", e);
				}
		return state;
	}

	/*---------------- Helper methods for the Collector ---------------*/

	private void sleep(int seconds) {
		// seconds*1000 is computed as an int before the cast, so values above 2147483 overflow.
		try { Thread.currentThread().sleep((long)(seconds*1000)); }
		catch (Exception e) { if(Trace.isBitSet(2, 1)) Debug.trace(1, "sleep" + e); }
	}

	/**
	 * Set the status messages so they are ready for the admin tool
	 */
	private void updateComponentStateInfo() {

		// Update the Admin property-based messages
		if (profHandler.getCurrentProfile() != null) {
			if (profHandler.isProfileProcessed()) {
				state.unsetProperty(processingProfileString);
				state.setProperty(runningProfileString, profHandler.getProfileName());
				// Agents on the slow polling list are not counted as polling, e.g. 10 polled with
				// 3 slow shows "7 of 10".
				state.setProperty(pollingAgentsString,
						(profHandler.getNumPolledAgents() - slowPollingList.size()) + " of " +
						profHandler.getNumPolledAgents());
				state.setProperty(pduRateString, "" + sendQueue.getPduRate());
			} else {
				// Profile present, however still being processed
				state.unsetProperty(runningProfileString);
				state.unsetProperty(pollingAgentsString);
				state.unsetProperty(pduRateString);
				state.setProperty(processingProfileString, profHandler.getProfileName());
			}
		} else {
			// No profile at all
			state.unsetProperty(processingProfileString);
			state.unsetProperty(runningProfileString);
		}
		try{
			if(persister != null)
				state.setProperty(persisterConnectionString, persisterName + " (" + persister.getHost() + ":" + recvQueue.getPersisterPort() + ")");
			else
				state.setProperty(persisterConnectionString, "None");
		}
		catch(RemoteException re)
		{
		}
	}

	/**
	 *  Main run method for the Collector
	 */
	public void run() {
		int pause = 500;

		try {
			pause = propProxy.getIntProperty("collector.checkPersisterPause");
		}
		catch(PropertyException pe)
		{
		}

		while (shutdownSignalReceived == false) {

			// State 6 is set by the stop notifier thread and is turned back into 3 here.
			if(state.getState() == PollerConstants.COMPONENT_STATE_STOPPED) {
				state.setState(PollerConstants.COMPONENT_STATE_READY);
			}

			// Update how many polls and agents are in progress
			updateComponentStateInfo();
			// A RemoteException from getHost drops the Persister, and the ping below then triggers
			// a new lookup.
			if(persister != null)
				try{
					state.setProperty(persisterConnectionString, persisterName + " (" + persister.getHost() + ":" + recvQueue.getPersisterPort() + ")");
				}
				catch(RemoteException e){
					persister = null;
				}
			// sleep() takes seconds, so the default pause of 500 waits 500 seconds (500000 ms).
			sleep(pause);
			// A null persister also lands in the catch block, so a missing or dropped Persister is
			// looked up again on every pass.
			try{
				persister.ping();
			}
			catch(Exception e)
			{
				if(lookForPersister) {
					persister = locatePersister();
					if (persister != null) {
						try {
							String persisterHost = persister.getHost();
							// A failed connection clears persister, so the lookup is retried on
							// the next pass.
							if(!recvQueue.connectToPersister(persisterHost, persister)) persister = null;
						}
						catch(RemoteException re)
						{
							if(Trace.isBitSet(2, 1)) Debug.trace(1, "Exception in collector run method " + re);
							persister = null;
						}
					}
				}
			}
		}

		// The loop ends only when all three queues report idle.
		while (!sendQueue.isIdle() || !trafficShaper.isIdle() || !recvQueue.isIdle()) {sleep(1);} // Wait while the queues are busy

		try {registryClient.unbind(); } catch (Exception e) {}


		System.exit(EXIT_VAL_SUCCESS);
	}


	/**
	 * reportMemoryError()
	 * @param continueRunning boolean Set to true if the collector should be allowed to continue running
	 * @param e Throwable
	 */
	public static void reportMemoryError(boolean continueRunning, Throwable e) {

		// Memory figures are read before any logging so they reflect the moment of the error.
		long total = Runtime.getRuntime().totalMemory();
		long free  = Runtime.getRuntime().freeMemory();

		try {
			logMessage(PollerConstants.SEVERITY_INFORMATION, 1403, null);

			logLocal("Out Of Memory (total=" + total + " bytes, free=" + free + " bytes): " + e);

			if(Trace.isBitSet(2, 0)) Debug.trace(0, "Out Of Memory (total=" + total + " bytes, free=" + free + " bytes): " + e);
		} catch (Exception exc) {}
		if (!continueRunning) showErrorExit("Terminated due to a memory failure.");
	}

	/**
	 * showErrorExit() - Display a message and then exit
	 * @param message String
	 */
	public static void showErrorExit(String message) {
		System.err.println("ERROR: " + message);
		// Every error exit uses exit value 1.
		System.exit(EXIT_VAL_ERROR);
	}

	private void loadProfile(String activeCollectorProfileName, String dbWriterProfileName){
		try{
			profileManager.assignActiveCollectorProfile(activeCollectorProfileName, boundName, (byte) 1, dbWriterProfileName);
		}
		catch(Exception e){
			if(Trace.isBitSet(2, 1)) Trace.send(2, 1, "loadProfile" + e);
		}
	}

	/**
	 * main()
	 * @param args String[] If args[0] exists, it is the Admin Hostname
	 * If args[1] exists, it is the Admin port number.
	 */
	public static void main(String[] args) {

		ActiveCollector c;
		String name     = null;
		String profile = null;
		String dwProfile = null;
		int adminPort   = 0;
		int arg_num;

		try {
			// At least one argument is required; the admin host comes from args[0].
			if(args.length<1){
				System.out.println("Usage: ActiveCollector <Admin host> <Admin port> <Profile>");
				System.exit(1);
			}

			// Any first argument containing "version" in any case prints version info and exits
			// with 0.
			if (args.length > 0 && args[0].toLowerCase().indexOf("version") != -1) {
				IPVersionInfo.printVersionInfo(MY_DEFAULT_NAME);
				System.exit(0);
			}

			String adminHost = new String(args.length==0?InetAddress.getLocalHost().getHostName():args[0]);
			// A non-numeric port makes new Integer throw; the port then falls back to 0.
			try{if(args.length>=2)adminPort = (new Integer(args[1])).intValue();}
			catch(Exception e) {
				System.out.println(args[1] + " is an invalid port number. Using default port instead.");
				adminPort = 0;
			}
			// Next get and process arguments
			arg_num = 0;
			// Stops one short of the end so every flag has a value after it; a flag in last
			// position is ignored. Each argument, values included, is tested as a flag.
			while( arg_num < (args.length-1) ) {
				if (new String(args[arg_num]).equals("-name"))
					name = args[arg_num+1];
				else if (new String(args[arg_num]).equals("-profile"))
					profile = args[arg_num+1];
				else if(new String(args[arg_num]).equals("-dwProfile"))
					dwProfile = args[arg_num+1];
				arg_num = arg_num+1;
			}

			configure(adminHost, adminPort);
			Thread t;

			c = new ActiveCollector(adminHost, name); // automatically registered
			t = new Thread(c);
			t.start();

			// The profile is requested after the run thread has started; dwProfile may still be
			// null here.
			if (profile !=null) c.loadProfile(profile,dwProfile);
		} catch (Exception e) {if(Trace.isBitSet(2, 1)) Debug.trace(1, "main"+e); showErrorExit(e.getMessage());}
	}
}
