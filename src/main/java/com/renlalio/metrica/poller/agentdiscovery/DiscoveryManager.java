/*
 * Runs SNMP agent discovery as a remotely callable component. A caller assigns a profile, and its
 * addresses, ranges and inventory entries go to a static AgentDiscoverer. That discoverer works
 * with an AddressFinder and, when the profile has classifications, a Classifier. The workers
 * report back through foundAddressesForAgent, addAgent, addForcedAgent and classifiedAgent, which
 * forward finished agents to agentManager. A progressMonitor thread per discovery polls the three
 * workers and, once all stay idle, resubmits stragglers, hands half-done agents over as partial
 * agents, resets everything and returns the component to READY. main must build the manager before
 * wiring it into the three workers.
 */
package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.poller.utils.InventoryEntry;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpAPI;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/********************************************************************************
 *
 * The DiscoveryManager receives discovery requests from remote callers. It is
 * exposed through RMI with stub and skel classes so that remote callers are
 * insulated from the actual location of the object being called.
 *
 ********************************************************************************/
public class DiscoveryManager extends RemoteComponent 
			      implements AgentDiscovererInterface {

  /********************************************************************************
   * INSTANCE VARIABLES
   ********************************************************************************/
  private final SortedSet classifiedList = Collections.synchronizedSortedSet(new TreeSet());
  /**
   * Agents reported through addAgent or addForcedAgent, keyed by IP address string; a later report
   * for the same address replaces the earlier one. resubmitAWOLAgents and addPartialAgents look
   * agents up here, so it is cleared only after they have run at the end of a discovery.
   */
  Map agentMap = Collections.synchronizedMap(new TreeMap());
  private AgentDiscoveryProfile profile;
  private SnmpAPI api = null;
    
  /**
   * The workers are static, so every instance in the process shares them; they stay null until the
   * constructor runs, and main then wires them back to the manager.
   */
  private static AgentDiscoverer agentDiscoverer = null;
  private static AddressFinder addressFinder = null;
  private static Classifier classifier = null;
    
  /**
   * Read from configuration in the constructor; progressMonitor uses them to size its waits.
   */
  private static int retries = 0;
  private static int timeout = 0;
  /**
   * These defaults of 100 hold when a drip property is missing or is not a number.
   */
  private static int updateDrip = 100;
  private static int discoveryDrip = 100;
    
  private static final Vector agentsV = new Vector();

  private static final boolean DEBUG = false;
  /**
   * Set for each profile; decides whether foundAddressesForAgent sends agents to the Classifier or
   * straight to agentManager.
   */
  private boolean classificationsExist = false;
    
  /**
   * Lower bound in milliseconds on the progressMonitor's polling interval.
   */
  private static final int DEFAULT_TIMEOUT = 10000;

  /********************************************************************************
   *
   * Constructs the DiscoveryManager. The instance will be added to a RMIRegistry
   * with a name of AgentDiscoverer or AgentDiscoverer-`name' if appended.
   *
   ********************************************************************************/
  public DiscoveryManager(String host, String name) throws RemoteException {
    super(true);
    String bindName;
    boolean defaultInstance = false;
        
    // A null name binds as AgentDiscoverer and marks the default instance; otherwise the name is
    // appended, e.g. name east gives AgentDiscoverer-east.
    if (name == null) { // If `name' is null - AgentDiscoverer will be the bound name
      defaultInstance = true;
      bindName = "AgentDiscoverer";
    } else {
      bindName = "AgentDiscoverer-" + name;
    }

    try {
      bindIntoRegistry(host, (byte) 2, bindName, this, defaultInstance, false);
            
      if (Trace.isBitSet(1, 4)) {
	Trace.send(1, 4, "Starting Discovery Manager");
      }

      // Start the SNMP API
      api = new SnmpAPI();
      api.start();
	
      // Read configuration - set up the AgentDiscoverer
      int threads = Integer.parseInt(propertyManager.
            getProperty("agentDiscoverer.agentDiscoveryThreads"));
      int addressFinderThreads = Integer.parseInt(propertyManager.
            getProperty("agentDiscoverer.addressFinderThreads"));
      int classifierThreads = Integer.parseInt(propertyManager.
            getProperty("agentDiscoverer.classifierThreads"));
      timeout = Integer.parseInt(propertyManager.
            getProperty("agentDiscoverer.timeout"));
      retries = Integer.parseInt(propertyManager.
           	getProperty("agentDiscoverer.retries"));
      int maxIpRangeSize = Integer.parseInt(propertyManager.
   		getProperty("agentDiscoverer.maxIpRangeSize"));
      // The drip settings are optional. If interfaceUpdateDrip fails after discoveryDrip has
      // parsed, discoveryDrip keeps its parsed value and updateDrip stays 100.
      try {
	   discoveryDrip = Integer.parseInt(propertyManager.getProperty("agentDiscoverer.discoveryDrip"));
	   updateDrip = Integer.parseInt(propertyManager.getProperty("agentDiscoverer.interfaceUpdateDrip"));
      } catch (Exception neverMind) {}
	 
        runningProfileString = propertyManager.getProperty("properties.collector.runningProfile");

	 agentDiscoverer = new AgentDiscoverer(api, threads, timeout, retries, discoveryDrip);
	 addressFinder = new AddressFinder(api, addressFinderThreads);
	 classifier = new Classifier(api, classifierThreads);
	 // AgentDiscoverer and AddressFinder refer to each other, so both must exist before these
	 // links are set.
	 agentDiscoverer.setAddressFinder(addressFinder);
	 agentDiscoverer.setMaxIpRangeSize(maxIpRangeSize);
	 addressFinder.setAgentDiscoverer(agentDiscoverer);
	
            // READY is set only after every worker has been built; any failure above leaves the
            // state unchanged.
            state.setState(PollerConstants.COMPONENT_STATE_READY);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RemoteException("Cannot create DiscoveryManager: " + ex.getMessage());
        }
    }

  /********************************************************************************
   * Start a new discovery
   *******************************************************************************/

    public void assignAgentDiscoveryProfile(AgentDiscoveryProfile theProfile) 
        throws RemoteException
    {
	// The last run's classified IDs and worker state are cleared before new work is submitted, so
	// IDs from an earlier profile do not suppress agents of this one.
	this.profile = theProfile;

	classifiedList.clear();
	classifier.reset();
	agentDiscoverer.reset();
	agentDiscoverer.clearAgentMap();
	addressFinder.reset();
	
	// A monitor is started only when none exists. discoveryFinished nulls pm, so each discovery
	// after a finished or stopped one gets a fresh thread.
	if (pm == null) {
        	pm = new progressMonitor();  // Create and start progress monitor thread
        	pm.setDaemon(true);
        	pm.start();
	}
	
	logMessage(PollerConstants.SEVERITY_INFORMATION, 4001,
		new String[] { profile.getProfileId()});
        InventoryEntry[] inventoryEntries = null;
        int i=0;
	String pSet = profile.getProfileId();
	// Strips the .xml suffix for the running-profile property, e.g. east.xml gives east. pos must
	// be above zero, so an id that starts with .xml stays whole.
	int pos = pSet.indexOf(".xml");
	if (pos > 0) 
		pSet = pSet.substring(0, pos);
	else
		pSet = profile.getProfileId();
	state.setProperty(runningProfileString, pSet);
        // Tell the AgentDiscoverer the ranges to include and exclude
	Vector includeRanges = profile.getIncludeRanges();
	for (i=0; i < includeRanges.size(); i++) 
            agentDiscoverer.includeRange((IpRange) includeRanges.get(i));
	
	Vector excludeRanges = profile.getExcludeRanges();
	for (i=0; i < excludeRanges.size(); i++) 
            agentDiscoverer.excludeRange((IpRange) excludeRanges.get(i));

        agentDiscoverer.setCommunityStrings(profile.getCommunityStrings());

	// Tell the Classifier the classifications available for the agents
        Vector v = profile.getClassifications();
	// Reset for every profile, so classifications from a previous run do not keep routing agents
	// to the Classifier.
	classificationsExist = false;
	if (v.size() > 0) {
	    classifier.addClassificationConditions(v);
            classificationsExist = true;
        }
        // checkState blocks until this state is set. The progressMonitor skips its idle checks
        // while the component is in any other state.
        state.setState(PollerConstants.COMPONENT_STATE_RUNNING);

        // inserting the entries
        inventoryEntries = profile.getInventoryEntries();
        // Inventory entries, explicit addresses and ranges are each submitted only when present;
        // null or empty arrays are skipped.
        if(inventoryEntries!=null && inventoryEntries.length > 0) {
            agentDiscoverer.submit(inventoryEntries);
        }

	// Get the initial set of addresses and submit them to the Agent Discoverer
	String[] addresses = profile.getAddresses();
	if (addresses != null && addresses.length > 0) {
	    agentDiscoverer.submit(addresses);
        }
	
	// Get the ranges of addresses and submit them to the Agent Discoverer
	IpRange[] ranges = profile.getRanges();
	if (ranges != null && ranges.length > 0) {
	    agentDiscoverer.submit(ranges);
        }

	if (Trace.isBitSet(1, 4)) {
	    Trace.send(1, 4,
	        "assigned profile with " + v.size() + " classifications, "
	         + (addresses == null ? 0 : addresses.length) + " inital addresses and "
		 + (ranges == null ? 0 : ranges.length) + " ranges");
        }
    }


  /********************************************************************************
   * For use by a client to re-discover a set of devices (i.e. submit specifically
   * named devices into the agent discoverer).
   *******************************************************************************/

    public void partialDiscovery(String[] devices) throws RemoteException {
      // Get the agents and submit them to the agent discoverer
        if (devices != null && devices.length > 0) {
            if (Trace.isBitSet(1, 16)) {
                Trace.send(1, 16,
                    "partialDiscovery called with " + devices.length + " agents");
            }
        } else if (Trace.isBitSet(1, 3)) {
                Trace.send(1, 3,
                    "partialDiscovery called with 0 agents");
        }
        // Besides the named devices, the profile's own addresses and ranges are submitted again,
        // so a profile must already have been assigned.
        if (devices != null && devices.length > 0) {
            agentDiscoverer.submit(devices);
        }
	
	// Get the initial set of addresses and submit them to the Agent Discoverer
	String[] addresses = profile.getAddresses();
	if (addresses != null && addresses.length > 0) {
	    agentDiscoverer.submit(addresses);
        }
	
	// Get the ranges of addresses and submit them to the Agent Discoverer
	IpRange[] ranges = profile.getRanges();
	if (ranges != null && ranges.length > 0) {
	    agentDiscoverer.submit(ranges);
        }
    }

    public boolean _stop() throws RemoteException {
        // Resets all three workers and clobbers the monitor, whose loop then ends after its
        // current pass. discoveryFinished returns the state to READY and drops pm, so the next
        // profile starts a new monitor.
        agentDiscoverer.reset();
        addressFinder.reset();
        classifier.reset();
	if (pm != null) { 
            pm.clobber();
	}
	discoveryFinished();
        return true;
    }

    public boolean _exit() throws RemoteException {
        _stop();

        // Termination runs on a separate thread after a 2 second delay, so _exit can still return
        // true to its caller.
        ThreadOfDeath tod = new ThreadOfDeath(this);
        tod.start();
	pm = null;

        return true;
    }
    
  /********************************************************************************
   *
   * Terminates this manager by unbinding it and calling System.exit()
   *
   ********************************************************************************/
    private void terminate() {
        try {
            // An unbind failure is ignored, so the process still exits.
            registryClient.unbind();
        } catch (Exception ex) {
        }

        System.exit(0);
    }

    public final void checkState() {
        try {
            // Polls every 500 ms until the state is RUNNING; an interrupt or any other exception
            // ends the wait early and is only traced.
            while (state.getState() != PollerConstants.COMPONENT_STATE_RUNNING) {
                Thread.currentThread().sleep(500);
            }
        } catch (Exception e) {
            if (Trace.isBitSet(1, 1)) {
                Trace.send(1, 1,
                    "checkState " + e);
            }
        }
    }
    
    private final String getState() {
        // The numeric state is used as an index into the names array.
        return PollerConstants.COMPONENT_STATE_NAMES[state.getState()];
    }

public final synchronized void foundAddressesForAgent(SnmpAgent agent) {
    try {
	// Agents whose ID is already in classifiedList are ignored, so a repeat report after
	// classification does not add them again. Other agents go to the Classifier when the profile
	// has classifications, or straight to agentManager otherwise.
	if (!classifiedList.contains(agent.getID())) {
	    if (classificationsExist) {
        	classifier.submit(agent, true);
	    } else {
		agentManager.newAgent(agent);
		if (Trace.isBitSet(1, 27)) {
		    Trace.send(1, 27,
	                "Add to Agent Store nonclassified agent "+agent.getIpAddrString()
			+" ["+agent.getPort()+", "+agent.getCommunityString()+"]");

	        }
	    }
	}
    } catch (Exception e) {
        if (Trace.isBitSet(1, 1)) {
            Trace.send(1, 1, "foundAddressesForAgent "+e);
        }
    }
}

/**
 * Only records the agent for later lookup by the monitor; it does not forward it to agentManager.
 */
public final synchronized void addAgent(SnmpAgent agent) {
    agentMap.put(agent.getIpAddrString(), agent);
}

/***********************************************************************
 *                                                                      
 * definition for AgentDiscovererInterface                 
 *                                                                   
 ***********************************************************************/

public final synchronized void addForcedAgent(SnmpAgent agent) {
    try {
	// Forced agents are recorded and sent to agentManager with no classification and no
	// classifiedList check; failures are only traced.
	agentMap.put(agent.getIpAddrString(), agent);
        agentManager.newAgent(agent);
	if (Trace.isBitSet(1, 27)) {
	    Trace.send(1, 27,
	        "Add to Agent Store forced agent "+agent.getIpAddrString()
		+" ["+agent.getPort()+", "+agent.getCommunityString()+"]");

	}
    } catch (Exception e) {
        if (Trace.isBitSet(1, 1)) {
            Trace.send(1, 1,
            "Failed to add forced inventory agent: " + e);
        }
    }
}

public final synchronized void classifiedAgent(SnmpAgent agent) {
    try {
	// The timing covers only the agentManager call and the classifiedList update, and is reported
	// in the trace.
	long startTime = System.currentTimeMillis();
	
        agentManager.newAgent(agent);
        // Reached only if newAgent did not throw. Recording the ID makes foundAddressesForAgent
        // ignore later reports of this agent until the next profile clears the list.
        classifiedList.add(agent.getID());

	long totalTime = System.currentTimeMillis() - startTime;
	if (Trace.isBitSet(1, 27)) {
	    Trace.send(1, 27,
	        "Add to Agent Store classified agent "+agent.getIpAddrString()
		+" ["+agent.getPort()+", "+agent.getCommunityString()+"], "
		    + "sent to AgentManager in "+totalTime+"ms");
	}
    } catch (RemoteException e) {
        if (Trace.isBitSet(1, 1)) {
            Trace.send(1, 1, "classifiedAgent "+e);
        }
    }
}

    public final void discoveryFinished() {
        // Called by _stop and by the monitor when work ends; clearing the running-profile property
        // and pm marks that no discovery is in progress.
        state.setState(PollerConstants.COMPONENT_STATE_READY);
	state.unsetProperty(runningProfileString);
        pm = null;
    }


/*******************************************************************************************
 * ThreadOfDeath
 *******************************************************************************************/

   private class ThreadOfDeath extends Thread {
        DiscoveryManager discoveryManager = null;

	public ThreadOfDeath(DiscoveryManager arg) {
            discoveryManager = arg;
        }

	public void run() {

            try {
                //wait 2 seconds before terminating
                Thread.currentThread().sleep(2000);
            } catch (Exception e) {
                //unexpected interrupt, terminate now
            }

            // Still runs when the sleep is interrupted, so the process ends either way.
            discoveryManager.terminate();
        }
   }

/*******************************************************************************************
 * progressMonitor
 *******************************************************************************************/

    private class progressMonitor extends Thread {
        /**
         * Volatile so a clobber from another thread is seen by the run loop; run sets it true
         * again when it starts.
         */
        private volatile boolean amRunning = true;

        public void clobber() {
            amRunning = false;
        }

	public void run() {
            int retryCount = 0;
            int sleepTime = 0;

            amRunning = true;
            long maxTime = 0;
            // maxTime is the wait after a resubmission: the sum of timeout*retries^i for i from 1
            // to retries, with 0 retries treated as 1, plus one second. For timeout 5000 and
            // retries 2 it is 5000*2 + 5000*4 + 1000 = 31000 ms; for retries 0 it is timeout +
            // 1000.
            for (int i=1; i <= (retries == 0 ? 1 : retries); i++) {
                maxTime += (long) timeout * (long) Math.pow((double) (retries == 0 ? 1 : retries), (double)i);
            }
            // allow for an extra 1 second for timeout to occur
            maxTime += 1000;
            
            if (Trace.isBitSet(1, 16)) {
                Trace.send(1, 16,
                    "Progress monitor started with wait time ="+(maxTime/1000)+" seconds");
            }
	    
            while (amRunning) {
                try {
                    // determine time to wait between checks
                    sleepTime = timeout > DEFAULT_TIMEOUT ? timeout : DEFAULT_TIMEOUT;
                    Thread.currentThread().sleep(sleepTime);
                    
                    try {
                        // Idle checks run only while the component is RUNNING; if reading the
                        // state throws, the check goes ahead anyway.
                        if (RemoteComponent.getComponentState().getState() != PollerConstants.COMPONENT_STATE_RUNNING) {
                            continue;
                        }
                    } catch (Exception e) {
                        if (Trace.isBitSet(1, 1)) {
                            Trace.send(1, 1,
                                "check discoverer state " + e);             
                        }
                    }
             
                    boolean discoverer = agentDiscoverer.isIdle();
                    boolean finder = addressFinder.isIdle();
                    boolean classify = classifier.isIdle();
                    
                    if (Trace.isBitSet(1, 5)) {
                        Trace.send(1, 5,
                            "Health check, state=" + getState() + ", AD=" + (discoverer ? "idle" : "busy") +
                            ", AF=" + (finder ? "idle" : "busy") + ", AC=" + (classify ? "idle" : "busy"));
                    }

                    // All three idle counts as a possible end. Stragglers are resubmitted, then
                    // the wait is maxTime if any were found or 10 s otherwise. retryCount grows
                    // with each pass, so from the third pass on only unresponsive inventory agents
                    // are resubmitted.
                    if (discoverer && finder && classify) {
                        retryCount++;
                        int count = resubmitAWOLAgents(retryCount);
                        if (count != 0) {
                            Thread.currentThread().sleep(maxTime);
                        } else {
                            Thread.currentThread().sleep(10000);
                        }

                        // Only a second idle reading ends the discovery; if any worker is busy
                        // again, the loop keeps polling.
                        if (agentDiscoverer.isIdle() && addressFinder.isIdle() &&
                            classifier.isIdle()) {
				if (Trace.isBitSet(1, 16)) {
				    Trace.send(1, 16, agentDiscoverer.getStatistics());
				}
				// Forced entries and partial agents are handed over before the resets and
				// agentMap.clear, since both steps read worker lists and agentMap.
				agentDiscoverer.resolveForcedInventoryEntries();
				addPartialAgents();

                                addressFinder.reset();
                                classifier.reset();
                                agentDiscoverer.reset();
				agentMap.clear();
                                amRunning = false;
                                discoveryFinished();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the monitor at once; any other exception is printed and
                    // the loop continues.
                    if (Trace.isBitSet(1, 3)) {
                        Trace.send(1, 3,
                            "progressMonitor has been stopped");
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (Trace.isBitSet(1, 1)) {
                        Trace.send(1, 1,
                            "progressMonitor " + e + e.fillInStackTrace());
                    }
                }
            }
        }
    }


    /***********************************************************************
     * resubmitAWOLAgents(int attempt)
     *
     * Resubmits unfinished and unclassified agents; after the second
     * attempt only unresponsive inventory agents are resubmitted.
     * Returns the number of agents found still pending.
     **********************************************************************/

private int resubmitAWOLAgents(int attempt)
{
    if (Trace.isBitSet(1, 16)) {
	Trace.send(1, 16, "resubmitting awol agents");
    }

    // Unresponsive inventory agents are resubmitted on every attempt. From the third attempt on
    // nothing else is done and 0 is returned, so the monitor waits only 10 s.
    agentDiscoverer.resubmitUnresponsiveInventoryAgents();

    if (attempt > 2) {
	return 0;
    }

	int totalResubmitted = 0;
	// Unfinished agent names are looked up in agentMap, and names not found are only traced. All
	// names still count toward the total, which the monitor uses to choose its wait.
	String[] agents = addressFinder.getUnfinishedAgents();
    for(int i=0; i<agents.length; i++) {
	SnmpAgent agat = (SnmpAgent) agentMap.get(agents[i]);
	if(agat != null) {
	    addressFinder.submit(agat);
	} else
	{
	    if (Trace.isBitSet(1, 16)) {
	    Trace.send(1, 16,
	    	"could not get agent "+agents[i]+" from agentMap of size "+agentMap.size());
	    }
	}
    }
	totalResubmitted += agents.length;

	// The same is done for agents the Classifier has not classified, which are resubmitted with
	// the true flag as in foundAddressesForAgent.
	agents = classifier.getUnclassifiedAgents();
    for(int i=0; i<agents.length; i++) {
	SnmpAgent agat = (SnmpAgent) agentMap.get(agents[i]);
	if(agat != null) {
	    classifier.submit(agat, true);
	} else
	{
	    if (Trace.isBitSet(1, 16)) {
	    Trace.send(1, 16,
	    	"could not get agent "+agents[i]+" from agentMap of size "+agentMap.size());
	    }
	}
    }
	totalResubmitted += agents.length;

	return totalResubmitted;
}

private void addPartialAgents()
{
    if (Trace.isBitSet(1, 16)) {
	Trace.send(1, 16, "Adding agents that have been partially discovered.");
    }

	// Agents the AddressFinder never finished, then those the Classifier never classified, go to
	// agentManager.newPartialAgent. Names missing from agentMap are skipped silently, and a
	// failure for one agent is traced without stopping the rest.
	String [] partialAgents = addressFinder.getUnfinishedAgents();
    	SnmpAgent agent = null;
	
    	for(int i=0; i<partialAgents.length; i++)
    	{
		agent = (SnmpAgent) agentMap.get(partialAgents[i]);
		if (agent != null) {
			if (Trace.isBitSet(1, 16)) {
				Trace.send(1, 16, "Adding agent "+partialAgents[i]+" (interfaces not found and not classified)");
			}
			try {
				agentManager.newPartialAgent(agent);
			} catch (RemoteException re) {
				if (Trace.isBitSet(1, 1)) {
					Trace.send(1, 1,
							"Failed to add partial agent " + partialAgents[i] + ":" + re);
				}
			}
		}
    	}

	partialAgents = classifier.getUnclassifiedAgents();

    	for(int i=0; i<partialAgents.length; i++)
    	{
		agent = (SnmpAgent) agentMap.get(partialAgents[i]);
		if (agent != null) {
			if (Trace.isBitSet(1, 16)) {
				Trace.send(1, 16, "Adding agent "+partialAgents[i]+" (not classified)");
			}
			try {
				agentManager.newPartialAgent(agent);
			} catch (RemoteException re) {
				if (Trace.isBitSet(1, 1)) {
					Trace.send(1, 1,
							"Failed to add partial agent " + partialAgents[i] + ":" + re);
				}
			}
		} 
    	}
}

    public final static String version() {
        return IPVersionInfo.getVersionInfo("AgentDiscovery");
    }

    public static void main(String argv[]) {
        String host = null;
        int port = 0;
        String arg = null;
        String bindName = null;

        try {
            // An argument containing version, in any case, prints version info and exits before
            // anything is bound.
            if (argv.length > 0) {
                if (argv[0].toLowerCase().indexOf("version") != -1) {
                    IPVersionInfo.printVersionInfo("AgentDiscovery");
                    System.exit(0);
                }
            }

            // The arguments are a host, an optional port and, anywhere, -name followed by a bind
            // suffix. With no arguments the local host name is used.
            host = new String(argv.length == 0 ?
                InetAddress.getLocalHost().getHostName() : argv[0]);

            try {
                if (argv.length >= 2) {
                    // A non-numeric second argument falls back to port 0. For example, host1 -name
                    // east reports -name as an invalid port, uses 0 and binds
                    // AgentDiscoverer-east.
                    port = new Integer(argv[1]).intValue();
                }
            } catch (Exception e) {
                System.out.println(argv[1]+" is an invalid port number. Using default port instead.");
                port = 0;
            }
            // The loop stops one short of the end, so argv[i+1] always exists; if -name appears
            // twice, the last one wins.
            for(int i=0; i<argv.length-1; i++) {
                arg = new String(argv[i]);
                if(arg.equals("-name")) {
                    bindName = argv[i+1];
                }
            }

            // configure runs before construction, and the setDiscoveryManager calls follow it,
            // because the static workers exist only once the constructor has run.
            RemoteComponent.configure(host, port);
            DiscoveryManager swm = new DiscoveryManager(host, bindName);
	    agentDiscoverer.setDiscoveryManager(swm);
	    addressFinder.setDiscoveryManager(swm);
	    classifier.setDiscoveryManager(swm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Non-null while a monitor thread is assigned. assignAgentDiscoveryProfile creates one, while
     * _exit and discoveryFinished clear it.
     */
    progressMonitor pm = null;
    
    /**
     * A property key read from configuration; during a run, the state property it names holds the
     * current profile set name.
     */
    private String runningProfileString = null;
}
