/*
 * Turns an active-collector profile into polling work grouped by poll rate, and runs a scheduler
 * that fires that work. setProfiles must come before processProfile, which reads tuning properties
 * and then makes three passes, over Cisco ping configs, standard ping configs and SAA monitors.
 * Each pass resolves every config to an SNMP agent through the agent manager and builds one PDU
 * specification per source IP and rate. The passes share the agent cache and the rate groups, and
 * each pass appends its specifications to the processed list only after its loop ends.
 * scheduleRateGroups then gives every rate group to the scheduler, startPolling and stopPolling
 * drive its timers, and reset clears all of this before another profile is loaded.
 */
package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingPollStore;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor;
import com.renlalio.metrica.poller.activecollector.definitions.TableInfo;
import com.renlalio.metrica.poller.activecollector.standardping.StandardPingConfig;
import com.renlalio.metrica.poller.activecollector.standardping.StandardPingPollStore;
import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.collector.RateGroup;
import com.renlalio.metrica.poller.collector.RecvQueue;
import com.renlalio.metrica.poller.collector.Scheduler;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.utils.CollectorException;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PropertyException;
import com.renlalio.metrica.poller.utils.PropertyProxy;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 * Holds the state of one loaded profile between setProfiles and reset.
 */
public class ProfileHandler {

    private AgentManagementInterface agentManager = null;
    private boolean profileProcessed = false;
    private ActiveCollectorProfile currentProfile = null;
    private DataWriterProfile currentDWProfile = null;
    /**
     * Stays the JVM default until processProfile reads admin.timeZone, and is handed to every
     * RateGroup created after that.
     */
    private TimeZone timeZone = TimeZone.getDefault();
    /**
     * Keyed by the agent ID built from source IP, port and read community, and shared by all three
     * passes so an agent resolved once is not looked up again.
     */
    private Hashtable polledAgents = null;
    /**
     * One RateGroup per distinct poll rate, keyed by the boxed rate, shared by every config kind.
     */
    private Hashtable rateGroups = null;
    /**
     * Every entry is cast to PingPduSpecificationInterface when read, so only specification
     * objects may be added.
     */
    private Vector listOfSpecs = null;
    private Scheduler scheduler = null;

    public ProfileHandler(AgentManagementInterface agentManager) {
	polledAgents = new Hashtable();
	rateGroups = new Hashtable();
	listOfSpecs = new Vector();
	scheduler = new Scheduler();
	this.agentManager = agentManager;
    }


    /**
     * Each rate group is reset while the map still holds it, because clearing the map first would
     * lose the references; the old scheduler is cleared and then replaced by a fresh one.
     */
    public final void reset() {
	currentProfile = null;
	currentDWProfile = null;
	profileProcessed = false;

	Enumeration enumeration = rateGroups.keys();
	while (enumeration.hasMoreElements()) {
	    Integer period = (Integer)enumeration.nextElement();
	    RateGroup rateGroup = (RateGroup)rateGroups.get(period);
	    rateGroup.reset();
	}

	rateGroups.clear();
	polledAgents.clear();
	listOfSpecs.clear();

	scheduler.clear();
	scheduler = new Scheduler();
    }


    public final ActiveCollectorProfile getCurrentProfile() {
	return currentProfile;
    }


    /**
     * Returns an empty string, not null, when no profile has been set.
     */
    public final String getProfileName() {
        String name = "";
        if (currentProfile != null)
            name = currentProfile.getProfileId();
        return name;
    }
    
    public final int getNumPolledAgents() {
	return polledAgents.size();
    }


    /**
     * Returns the field itself, so a later processProfile or reset changes what the caller holds.
     */
    public final Vector getProcessedSpecs() {
	return listOfSpecs;
    }


    /**
     * Becomes true as soon as any one pass finishes its loop without an exception.
     */
    public final boolean isProfileProcessed() {
	return profileProcessed;
    }


    /**
     * Passes on the scheduler's own success flag.
     */
    public final boolean startPolling() {
	boolean polling = scheduler.startTimers();
	return polling;
    }


    public final void stopPolling() {
	scheduler.stopTimers();
    }


    /**
     * Needs currentProfile to be non-null, since every pass reads from it.
     */
    public final void processProfile() {

	// load agent poll data parameters
	int varsPerPDU = 50;
	// These defaults survive only for properties not read yet: the reads below stop at the first
	// PropertyException, so settings loaded before it keep their new values and the rest keep
	// these.
	int increaseVarsFreq = 10;
	int increaseVarsByPercent = 10;
	int decreaseVarsByPercent = 20;
	int retries = 0;
	boolean checkReboots = true;
	int seedIndex = 1;
	int maxPingConfigPerPdu = 10;
        
        // SAA properties
        int rttLife = 3600;
        int rttRowAgeout = 900;
    
	try {
	    PropertyProxy properties = PropertyProxy.getInstance();
	    varsPerPDU = properties.getIntProperty("collector.varsPerPDU");
	    increaseVarsFreq = properties.getIntProperty("collector.increaseVarsFreq");
	    increaseVarsByPercent = properties.getIntProperty("collector.increaseVarsByPercent");
	    decreaseVarsByPercent = properties.getIntProperty("collector.decreaseVarsByPercent");
	    checkReboots = properties.getBoolProperty("collector.checkAgentReboots");
	    timeZone = TimeZone.getTimeZone(properties.getProperty("admin.timeZone"));
	    seedIndex = properties.getIntProperty("collector.active.indexSeed");
	    maxPingConfigPerPdu = properties.getIntProperty("collector.active.maxPingConfigPerPdu");
            rttLife = properties.getIntProperty("collector.saa.rttLife");
            rttRowAgeout = properties.getIntProperty("collector.saa.rttRowAgeout");

	} catch (PropertyException e) {
	    CollectorException.reportException(
		e,
		"processProfile");
	}

	// Set before any pass builds a specification.
	IndexPool.setIndexSeed(seedIndex);

	
	
	//
	// Process CiscoPing Configurations
	// 
	
        if (Trace.isBitSet(2, 25)) {
	    Debug.trace(25,
                        "processing Cisco Ping Configurations "
                        + currentProfile.getProfileId());
        }
	// Continue processing the profile if an exception occurrs.
	try {

	    CiscoPingConfig pingConfig = null;
	    String sourceIP = null;
	    String key = null;
	    SnmpAgent baseAgent = null;
	    SnmpAgent agent = null;
	    Integer pollRate = null;
	    RateGroup rateGroup = null;
	    int numBuckets = 0;
	    int numAgents = 0;

	    PingPduSpecification pduSpecification = null;

            Hashtable agentsToSpecs = null;
            // Local to this pass and maps rate to a table of source IP to specification, so specs
            // are never shared between passes even when IP and rate match, though rate groups are.
            Hashtable ratesToSpecs = new Hashtable();

	    Enumeration enumeration = currentProfile.getCiscoPingConfigs().elements();
	    while (enumeration.hasMoreElements()) {

		pingConfig = (CiscoPingConfig)enumeration.nextElement();

		sourceIP = pingConfig.getSourceIP();
		// Agents are told apart by IP, port and community, but specs below by source IP alone, so
		// two configs on the same host at the same rate with different communities share one spec
		// built from the first config's agent and communities.
		key = SnmpAgent.createAgentID(
		    sourceIP,
		    pingConfig.getPort(),
		    pingConfig.getReadCommunity());

		// agent already exists for one of its other pingConfigs.
		agent = (SnmpAgent)polledAgents.get(key);
		if (agent == null) {

		    // An unresolvable host name throws here, which ends the whole pass through the catch
		    // below.
		    baseAgent = new SnmpAgent(
			InetAddress.getByName(sourceIP),
			pingConfig.getPort(),
			pingConfig.getReadCommunity());

		    // Null means the agent manager does not know the agent; the config is skipped with
		    // message 5528.
		    agent = agentManager.getAgent(baseAgent);

		    if (agent == null) {
			if (Trace.isBitSet(2, 3)) {
			    Trace.send(
				2,
				3,
				"The ActiveCollector could not find the agent "
				+ sourceIP
				+ " in the agent store." 
                                + " Cannot poll the agent. ");
			}
			
			RemoteComponent.logMessage(
			    PollerConstants.SEVERITY_INFORMATION,
			    5528,
			    new String[] { sourceIP });
			
			// Skipped agents are not cached, so every later config for the same key repeats the
			// lookup and the message.
			continue;
		    
		    // Agents below SNMPv2c cannot be polled.
		    } else if (agent.getSnmpVersion() < 1) {
			if (Trace.isBitSet(2, 3)) {
			    Trace.send(
				2,
				3,
				"The ActiveCollector cannot poll the agent "
				+ sourceIP
				+ ". The supported SNMP version should be at least 2C. ");
			}

			RemoteComponent.logMessage(
			    PollerConstants.SEVERITY_INFORMATION,
			    5529,
			    new String[] { sourceIP });
			
			continue;
		    }

		    // Store a reference to the agent, so we can use it
		    // if we see an additional pingConfig for it.
		    polledAgents.put(key, agent);
		}

		//if there is no rate group at this rate create one now.
		pollRate = new Integer(pingConfig.getPollRate());
		// Integer keys compare by value, so each rate maps to the same group across all passes.
		rateGroup = (RateGroup)rateGroups.get(pollRate);

		if (rateGroup == null) {

		    // The bucket count is fixed when the group is first made, from the profile's agent
		    // count for this rate; later passes at the same rate reuse it.
		    numAgents = currentProfile.getNumAgentsForRate(pollRate);
		    numBuckets = RateGroup.determineNumBuckets(pollRate, numAgents);
		    rateGroup = new RateGroup(timeZone, pollRate, numBuckets);
		    rateGroups.put(pollRate, rateGroup);

		    if (Trace.isBitSet(2, 13)) {
			Debug.trace(13,
			    "New rate group at "
                            + pollRate.intValue()
                            + "secs with "
			    + numBuckets
                            + " buckets.");
		    }
		}

                // add pdu to appropriate rate group
                agentsToSpecs = (Hashtable)ratesToSpecs.get(pollRate);
                if (agentsToSpecs == null) {
                    agentsToSpecs = new Hashtable();
                    ratesToSpecs.put(pollRate, agentsToSpecs);
                }

		pduSpecification = (PingPduSpecification)agentsToSpecs.get(sourceIP);
		// Only the first config for a source IP at a given rate creates the spec and registers it
		// with the rate group once; for example three configs on one host at 60 seconds give one
		// spec holding three configs.
		if (pduSpecification == null) {
		    pduSpecification = new PingPduSpecification(
			agentManager,
 			agent,
 			pingConfig.getPollRate(),
			varsPerPDU,
			increaseVarsFreq,
			increaseVarsByPercent,
			decreaseVarsByPercent,
 			checkReboots,
			pingConfig.getReadCommunity(),
			pingConfig.getWriteCommunity(),
 			CiscoPingPollStore.getMinVarsPerPdu(),
			maxPingConfigPerPdu);
		    
                    agentsToSpecs.put(sourceIP, pduSpecification);
		    rateGroup.addPduSpec(pduSpecification);
		}

		pduSpecification.addPingConfig(pingConfig);
	    }

	    // Runs only when the loop completes, so a pass that throws adds none of its specs.
	    addToListOfSpecs(ratesToSpecs);
	    profileProcessed = true;

	} catch (OutOfMemoryError e) {
	    ActiveCollector.reportMemoryError(false, e);

	} catch (Exception e) {
	    e.printStackTrace();
	    ActiveCollector.showErrorExit("Fatal:  Error processing profile.");
	}
	

	
	
	//
	// process StandardPing configurations
	// 
        
        if (Trace.isBitSet(2, 25)) {
            Debug.trace(25,
                        "processing Standard Ping Configurations "
                        + currentProfile.getProfileId());
        }
	// Continue processing the profile if an exception occurrs.
	try {

	    // Mirrors the Cisco pass, but for standard ping configs, with its own rate-to-spec table.
	    StandardPingConfig pingConfig = null;
	    String sourceIP = null;
	    String key = null;
	    SnmpAgent baseAgent = null;
	    SnmpAgent agent = null;
	    Integer pollRate = null;
	    RateGroup rateGroup = null;
	    int numBuckets = 0;
	    int numAgents = 0;

	    PingPduSpecification pduSpecification = null;

            Hashtable agentsToSpecs = null;
            Hashtable ratesToSpecs = new Hashtable();
	    
	    Enumeration enumeration = currentProfile.getStandardPingConfigs().elements();
	    while (enumeration.hasMoreElements()) {

		pingConfig = (StandardPingConfig)enumeration.nextElement();

		sourceIP = pingConfig.getSourceIP();
		key = SnmpAgent.createAgentID(
		    sourceIP,
		    pingConfig.getPort(),
		    pingConfig.getReadCommunity());

		// agent already exists for one of its other pingConfigs.
		agent = (SnmpAgent)polledAgents.get(key);
		if (agent == null) {

		    // A failed host lookup here ends only the standard pass; Cisco results already added
		    // stay in place.
		    baseAgent = new SnmpAgent(
			InetAddress.getByName(sourceIP),
			pingConfig.getPort(),
			pingConfig.getReadCommunity());

		    agent = agentManager.getAgent(baseAgent);

		    if (agent == null) {
			if (Trace.isBitSet(2, 3)) {
			    Trace.send(
				2,
				3,
				"The ActiveCollector could not find the agent "
				+ sourceIP
				+ " in the agent store." 
                                + " Cannot poll the agent. ");
			}
			
			RemoteComponent.logMessage(
			    PollerConstants.SEVERITY_INFORMATION,
			    5528,
			    new String[] { sourceIP });
			
			continue;
		    
		    // Agents below SNMPv2c cannot be polled.
		    } else if (agent.getSnmpVersion() < 1) {
			if (Trace.isBitSet(2, 3)) {
			    Trace.send(
				2,
				3,
				"The ActiveCollector cannot poll the agent "
				+ sourceIP
				+ ". The supported SNMP version should be at least 2C. ");
			}

			RemoteComponent.logMessage(
			    PollerConstants.SEVERITY_INFORMATION,
			    5529,
			    new String[] { sourceIP });
			
			continue;
		    }

		    // Store a reference to the agent, so we can use it
		    // if we see an additional pingConfig for it.
		    polledAgents.put(key, agent);
		}

		//if there is no rate group at this rate create one now.
		pollRate = new Integer(pingConfig.getPollRate());
		rateGroup = (RateGroup)rateGroups.get(pollRate);

		if (rateGroup == null) {

		    // If the Cisco pass already made a group at this rate, this branch is skipped and that
		    // group receives these specs too.
		    numAgents = currentProfile.getNumAgentsForRate(pollRate);
		    numBuckets = RateGroup.determineNumBuckets(pollRate, numAgents);
		    rateGroup = new RateGroup(timeZone, pollRate, numBuckets);
		    rateGroups.put(pollRate, rateGroup);

		    if (Trace.isBitSet(2, 13)) {
			Debug.trace(13,
			    "New rate group at "
                            + pollRate.intValue()
                            + "secs with "
			    + numBuckets
                            + " buckets.");
		    }
		}

                // add pdu to appropriate rate group
                agentsToSpecs = (Hashtable)ratesToSpecs.get(pollRate);
                if (agentsToSpecs == null) {
                    agentsToSpecs = new Hashtable();
                    ratesToSpecs.put(pollRate, agentsToSpecs);
                }

		pduSpecification = (PingPduSpecification)agentsToSpecs.get(sourceIP);
		if (pduSpecification == null) {
		    pduSpecification = new PingPduSpecification(
			agentManager,
 			agent,
 			pingConfig.getPollRate(),
			varsPerPDU,
			increaseVarsFreq,
			increaseVarsByPercent,
			decreaseVarsByPercent,
 			checkReboots,
			pingConfig.getReadCommunity(),
			pingConfig.getWriteCommunity(),
 			StandardPingPollStore.getMinVarsPerPdu(),
			maxPingConfigPerPdu);
		    
                    agentsToSpecs.put(sourceIP, pduSpecification);
		    rateGroup.addPduSpec(pduSpecification);
		}

		pduSpecification.addPingConfig(pingConfig);
	    }

	    addToListOfSpecs(ratesToSpecs);
	    // Set even if the Cisco pass failed, so the flag alone cannot tell which passes succeeded.
	    profileProcessed = true;

	} catch (OutOfMemoryError e) {
	    ActiveCollector.reportMemoryError(false, e);

	} catch (Exception e) {
	    e.printStackTrace();
	    ActiveCollector.showErrorExit("Fatal:  Error processing profile.");
	}

	
	
	//
	// process SAA Monitors
	// 
        
        if (Trace.isBitSet(2, 25)) {
            Debug.trace(25,
                        "processing SAA Monitors "
                        + currentProfile.getProfileId());
        }
	// Continue processing the profile if an exception occurrs.
	try {

	    // Same resolution and grouping as the ping passes, building SAA specifications.
	    SAAMonitor pingConfig = null;
	    String sourceIP = null;
	    String key = null;
	    SnmpAgent baseAgent = null;
	    SnmpAgent agent = null;
	    Integer pollRate = null;
	    RateGroup rateGroup = null;
	    int numBuckets = 0;
	    int numAgents = 0;

	    SAAPduSpecification pduSpecification = null;

            Hashtable agentsToSpecs = null;
            Hashtable ratesToSpecs = new Hashtable();
	    
	    Enumeration enumeration = currentProfile.getSaaMonitors().elements();
	    while (enumeration.hasMoreElements()) {

		pingConfig = (SAAMonitor)enumeration.nextElement();

		sourceIP = pingConfig.getSourceIP();
		key = SnmpAgent.createAgentID(
		    sourceIP,
		    pingConfig.getPort(),
		    pingConfig.getReadCommunity());

		// agent already exists for one of its other pingConfigs.
		agent = (SnmpAgent)polledAgents.get(key);
		if (agent == null) {

		    baseAgent = new SnmpAgent(
			InetAddress.getByName(sourceIP),
			pingConfig.getPort(),
			pingConfig.getReadCommunity());

		    agent = agentManager.getAgent(baseAgent);

		    if (agent == null) {
			if (Trace.isBitSet(2, 3)) {
			    Trace.send(
				2,
				3,
				"The ActiveCollector could not find the agent "
				+ sourceIP
				+ " in the agent store." 
                                + " Cannot poll the agent. ");
			}
			
			RemoteComponent.logMessage(
			    PollerConstants.SEVERITY_INFORMATION,
			    5528,
			    new String[] { sourceIP });
			
			continue;
		    
		    // Agents below SNMPv2c cannot be polled.
		    } else if (agent.getSnmpVersion() < 1) {
			if (Trace.isBitSet(2, 3)) {
			    Trace.send(
				2,
				3,
				"The ActiveCollector cannot poll the agent "
				+ sourceIP
				+ ". The supported SNMP version should be at least 2C. ");
			}

			RemoteComponent.logMessage(
			    PollerConstants.SEVERITY_INFORMATION,
			    5529,
			    new String[] { sourceIP });
			
			continue;
		    }

		    // Store a reference to the agent, so we can use it
		    // if we see an additional pingConfig for it.
		    polledAgents.put(key, agent);
		}

		//if there is no rate group at this rate create one now.
		pollRate = new Integer(pingConfig.getPollRate());
		rateGroup = (RateGroup)rateGroups.get(pollRate);

		if (rateGroup == null) {

		    numAgents = currentProfile.getNumAgentsForRate(pollRate);
		    numBuckets = RateGroup.determineNumBuckets(pollRate, numAgents);
		    rateGroup = new RateGroup(timeZone, pollRate, numBuckets);
		    rateGroups.put(pollRate, rateGroup);

		    if (Trace.isBitSet(2, 13)) {
			Debug.trace(13,
			    "New rate group at "
                            + pollRate.intValue()
                            + "secs with "
			    + numBuckets
                            + " buckets.");
		    }
		}

                // add pdu to appropriate rate group
                agentsToSpecs = (Hashtable)ratesToSpecs.get(pollRate);
                if (agentsToSpecs == null) {
                    agentsToSpecs = new Hashtable();
                    ratesToSpecs.put(pollRate, agentsToSpecs);
                }

		pduSpecification = (SAAPduSpecification)agentsToSpecs.get(sourceIP);
		if (pduSpecification == null) {
		    // Unlike the ping specs, this takes the per-PDU config limit with no minimum-variables
		    // argument, plus the profile's SAA services.
		    pduSpecification = new SAAPduSpecification(
			agentManager,
 			agent,
 			pingConfig.getPollRate(),
			varsPerPDU,
			increaseVarsFreq,
			increaseVarsByPercent,
			decreaseVarsByPercent,
 			checkReboots,
			pingConfig.getReadCommunity(),
			pingConfig.getWriteCommunity(),
 			maxPingConfigPerPdu,
                        currentProfile.getSaaServices());
		    
                    agentsToSpecs.put(sourceIP, pduSpecification);
		    rateGroup.addPduSpec(pduSpecification);
		}

		// Every monitor gets the same rttLife and rttRowAgeout, read from properties or left at
		// their 3600 and 900 defaults.
		pduSpecification.addSaaMonitor(pingConfig, rttLife, rttRowAgeout);
	    }

	    // The SAA specs are cast to PingPduSpecificationInterface inside this call, so
	    // SAAPduSpecification must implement it.
	    addToListOfSpecs(ratesToSpecs);
	    profileProcessed = true;

	} catch (OutOfMemoryError e) {
	    ActiveCollector.reportMemoryError(false, e);

	} catch (Exception e) {
	    e.printStackTrace();
	    ActiveCollector.showErrorExit("Fatal:  Error processing profile.");
	}
	
    }
    
    /**
     * Flattens the rate-to-IP-to-spec tables into listOfSpecs; order follows Hashtable
     * enumeration, not config order.
     */
    private final void addToListOfSpecs(Hashtable ratesToSpecs) {
        // Add to listOfSpecs only when processing is complete
        Hashtable agentsToSpecs = null;
        Enumeration specs = null;
        Enumeration rates = ratesToSpecs.elements();
        while (rates.hasMoreElements()) {
            agentsToSpecs = (Hashtable)rates.nextElement(); 
            specs = agentsToSpecs.elements();
            while (specs.hasMoreElements()) {
                listOfSpecs.add((PingPduSpecificationInterface)specs.nextElement());
            }
        }        
    }
    

    /**
     * Counts specs whether or not they have anything to poll.
     */
    public final int numProcessedSpecs() {
	return listOfSpecs.size();
    }


    /**
     * Counts only specs reporting at least one OID, so specs with zero OIDs count as processed but
     * not pollable.
     */
    public final int numPollableSpecs() {

	int numPollable = 0;
	for (int i=0; i<listOfSpecs.size(); ++i) {
	    if (((PingPduSpecificationInterface)listOfSpecs.get(i)).
                getNumOfOids() > 0) {
		numPollable++;
	    }
	}
	return numPollable;
    }


    /**
     * Sends the table metadata with two nulls and three per-table arrays of length numTables whose
     * inner arrays are null; a null currentProfile raises an exception that is reported under the
     * name sendNamesToPersister.
     */
    public final void sendProfileInfoToPersister(RecvQueue queue) {
	try {
	    // The table count comes from the contents array and sizes the three empty per-table arrays
	    // below.
	    int numTables = TableInfo.getTableContents().length;
	    queue.setTableInfo(
			       TableInfo.getTableNames(),
			       TableInfo.getTableContents(),
			       TableInfo.getVariableNames(),
			       TableInfo.getUnpegStatus(),
			       currentDWProfile,
			       null,
			       null,
			       TableInfo.getVariableType(),
                               new String[numTables][],
                               new String[numTables][],
                               new byte[numTables][],
                               currentProfile.getSaaServices());

	} catch (Exception e) {
	    CollectorException.reportException(
		e,
		"sendNamesToPersister");
	}
    }


    /**
     * Only groups present at the time of the call are scheduled, so this belongs after
     * processProfile.
     */
    public final void scheduleRateGroups() {

	RateGroup rateGroup = null;
	Collection rates = rateGroups.values();
	Iterator iterator = rates.iterator();

	while (iterator.hasNext()) {
	    rateGroup = (RateGroup)iterator.next();
	    rateGroup.schedule(scheduler);
	}
    }

    /**
     * Only stores both references; nothing is checked or processed until processProfile runs.
     */
    public final void setProfiles(
	ActiveCollectorProfile collectorProfile,
	DataWriterProfile writerProfile)
	throws Exception {

	currentProfile = collectorProfile;
	currentDWProfile = writerProfile;
    }


    /**
     * Converts seconds to milliseconds in int arithmetic and ignores any interruption, returning
     * early if woken.
     */
    private final void sleep(int seconds) {
	try {
	    Thread.currentThread().sleep(seconds * 1000);
	} catch (Exception rx) {
	}
    }
}
