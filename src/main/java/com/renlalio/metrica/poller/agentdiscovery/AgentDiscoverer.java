package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.InventoryEntry;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.poller.utils.SnmpUtils;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Pings single addresses, IPv4 ranges and inventory entries with SNMP GETNEXT for the system group
 * and the next hop, and forwards each newly responding agent, with its detected version, to the
 * AddressFinder. The duplicate-tracking state is static and therefore shared by all instances.
 */
public class AgentDiscoverer extends SnmpDoubleDispatcher {

    /**
     * This class processes discovered agents by adding them to the received agent
     * hashtable.
     */
    
    private final static int EXPECTED_AGENTS         = 1000;
    /**
     * Number of octets in an IPv4 address, the size of every per-octet array in submit(IpRange,
     * String).
     */
    private final static int NUM_OF_IP_LEVELS               = 4;
        /**
	* Constructor which forwards the listener count and the SnmpAPI to the SnmpDoubleDispatcher
	*
	* @param api The SnmpAPI instance to use.
	* @param listeners The number of dispatcher threads.
	* @param timeout The SNMP request timeout in milliseconds.
	* @param retries The number of SNMP retries.
	* @param dripTime The pause in milliseconds between successive submissions.
	**/
	public AgentDiscoverer(SnmpAPI api, int listeners, int timeout, int retries, int dripTime) {
		super(listeners, api);
		this.api = api;
		this.timeout = timeout;
		this.retries = retries;
		this.dripTime = dripTime;
	}

    	/**
    	 * The pause follows every submission, including the last, so a batch of n takes at least n
    	 * times dripTime.
    	 */
    	public final void submit(InventoryEntry entries[]) {
        	for (int i = 0; i < entries.length; i++) {
            		submit(entries[i]);
            		doDripPause();
        	}
	}

	public final void submit(IpRange[] ipRangeArray) {
        	for (int i = 0; i < ipRangeArray.length; i++) {
            		submit(ipRangeArray[i]);
            		doDripPause();
        	}
	}

	/**
	* Submits each address in turn, pausing between submissions.
	*
	* @param addresses The addresses to be sent through discovery.
	**/
	public final void submit(String[] addresses) {
        	for (int i = 0; i < addresses.length; i++) {
			submit(addresses[i]);
			doDripPause();
      		}
	}

        /**
        * Assumes that the given agentAddress came from the GUI
        **/
        public final void submit(IpRange agent) {
                submit(agent, "gui");
        }

        public final void submit(IpRange agent, String source) {
                discoveryManager.checkState();
                try {
                    	// only add each range once.
                    	if (pingedIpRanges.contains(agent)) {
                        	return;
                    	}
                    	// mark this IpRange as being added. (Before any huge buffer is allocated).
                    	pingedIpRanges.add(agent);

                    	// extract the low and high addresses from the IpRange.
                    	int lowAddress[] = agent.getLowAddressArray();
                    	int highAddress[] = agent.getHighAddressArray();
                    	int currentAddress[] = new int[NUM_OF_IP_LEVELS];
                    	int addressRanges[] = new int[NUM_OF_IP_LEVELS];
                    	int octetLimit[] = new int[NUM_OF_IP_LEVELS];
                    	StringBuffer addressBuffer = new StringBuffer();
	
                    	// special case .0 vs .1 range notation.
                    	if (lowAddress[3] == 0) {
                        	// A last octet of 0 is read as the start of the subnet, so the scan
                        	// begins at .1; both ends are clamped to 254 so the broadcast address
                        	// is never pinged.
                        	lowAddress[3] = 1;
                    	}
                    	if (lowAddress[3] > 254) {
                        	lowAddress[3] = 254;
                    	}
                    	if (highAddress[3] > 254) {
                        	highAddress[3] = 254; // account for.0
			}
                        // algorithm for computing range correctly.
                        for (int currentOctet = 0; currentOctet < NUM_OF_IP_LEVELS; currentOctet++) {

                            //octets / segment
                            octetLimit[currentOctet] = (currentOctet == 3) ? 254 : 256;
                            // initial address
                            currentAddress[currentOctet] = lowAddress[currentOctet];
                            // compute how many addresses in the current octet
                            addressRanges[currentOctet] = highAddress[currentOctet] - lowAddress[currentOctet];
                            // if less than zero, need to reset, and borow 1 from lower octet
                            if (addressRanges[currentOctet] < 0) {
                                // reduce it
                                addressRanges[currentOctet - 1] = addressRanges[currentOctet - 1] - 1;
                                // compute new range for the current octet
                                addressRanges[currentOctet] = (octetLimit[currentOctet] - lowAddress[currentOctet]) + highAddress[currentOctet];
                            }
                            // if the range is larger than the octet size, set to the limit
                            // that the current octet allows
                            if (addressRanges[currentOctet] > octetLimit[currentOctet]) {
                                addressRanges[currentOctet] = octetLimit[currentOctet];
                            }
                        }
                        // now, offset one address right off the bat since we init to the
                        // lowAddress, but don't include in counting.
                        currentAddress[3]--;
                        // if the counter was already zero, set to zero and decrement lower octet.
                        // this will end up causing the initial offet range to be missed as rollover causes it.
                        // but for offset cases, the value given was correct.
                        if (currentAddress[3] == -1) {
                            currentAddress[3] = 0;
                        }

                        // but here, we really want limit to be inclusive if range doesnt not exceed octet range
                        if (addressRanges[3] >= 0) {
                            addressRanges[3]++;
                        }

                        // compute max number as sum of octetLimit. This accounts for 0 range address.
                        int maxAddress = addressRanges[0] * (256 * 256 * 254) + addressRanges[1] * (256 * 254) + addressRanges[2] * (254) + addressRanges[3];

                        // maxIpRangeSize defaults to 10000; larger ranges are dropped whole and
                        // only traced, not truncated.
                        if (maxAddress > maxIpRangeSize) {
                            if (Trace.isBitSet(1, 3)) {
                                Trace.send(1, 3, "Ignoring range " + agent.toString() + " containing " + maxAddress + " addresses from agent " + source);
                            }
                            return; // ranges exceeding maxIpRangeSize are ignored.
                        }
	
                    	// cycle through each address in each octet.
                    	for (int addressCounter = 0; addressCounter < maxAddress; addressCounter++) {
				// cycle through each octet
		    		for(int octetCounter = NUM_OF_IP_LEVELS - 1; octetCounter >= 0;
					octetCounter--) { // check for roll over.
		    			// Increments from the last octet upward and carries on overflow. The last
		    			// octet wraps above 254 back to 1 so .0 and .255 are never generated; the
		    			// others wrap above 255 to 0. The break stops the carry as soon as an
		    			// octet does not overflow.
		    			if (++currentAddress[octetCounter] > (octetCounter == 3 ? 254 : 255)) {
                        
                        			currentAddress[octetCounter] = (octetCounter == 3) ? 1 : 0;
						
		    			} else {
						break;
		    			}
                    		}
                    		addressBuffer.setLength(0);
                    		addressBuffer.append(currentAddress[0]).append(".").append(currentAddress[1]).append(".").append(currentAddress[2]).append(".").append(currentAddress[3]);

                    		// push the address to the agent/queue
                    		pushToAgent(addressBuffer.toString());
                	}
                } catch (Exception e) {
                    	if (Trace.isBitSet(1, 1)) {
                        	Trace.send(1, 1, "IP Address Range " + agent.toString() + " could not be submitted" + e);
                    	}
		}
    	}

    	/**
    	 * No filtering here; deduplication and range checks happen when the dispatcher calls
    	 * dispatchToAgent.
    	 */
    	public final void submit(String host) {
		pushToAgent(host);
	}

    	
	/**
	* This implementation of the method sends incoming incomplete inventory entries
	* to its single ping dispatcher.
	* @param agent The raw inventoryentry to be submitted.
	*/
    	public final void submit(InventoryEntry agent) {
        	pushToAgent(agent);
    	}

    	/**
     	* These methods are used by the dispatcher to send packets off
     	* in a roundrobin fashion.  The method called depends on how
     	* the packet was initiated from the API.
     	*
     	* @param session   An SNMP session that corresponds to either the Listener or Sender
     	* thread currently executing this method.
     	* @param entry     Input parameter.  The inventory entry of the remote host to contact.
     	**/
	public final void dispatchToAgent(SnmpSession session, InventoryEntry entry) {
		try {
           	// Inventory entries skip the included and excluded range checks that plain addresses
           	// go through.
           	if (entry.address.equals("0.0.0.0") || entry.address.equals("127.0.0.1")) {
		    	return;
           	}
	    	String inventoryID = SnmpAgent.createInventoryID(entry.address, entry.port, entry.community);
            	// Duplicates are detected by address, port and community together, so the same
            	// address may still be pinged on another port or with another community.
            	if (respondedAgents.contains(inventoryID) || pingedAgents.contains(inventoryID)) {
                	return;
            	}
	    	try {
			entry.netAddr = InetAddress.getByName(entry.address);
			pingInetAddress(session,entry);
		} catch(UnknownHostException uhx) {
            		if (Trace.isBitSet(1, 20)) {
                		Trace.send(1, 20, "Couldn't parse agent " + entry);
            		}
		}
        } catch (Exception e) {
            if (Trace.isBitSet(1, 1)) {
                Trace.send(1, 1, "dispatchToAgent(inventory) in AgentDiscovery " + e + e.fillInStackTrace());
            }
        }
    } /*dispatchToAgent()*/


	public final void dispatchToAgent(SnmpSession session, Object host) {
    	// Inventory entries are routed to their own overload; anything else must be a String,
    	// otherwise the cast fails and the failure is only traced.
    	if(host instanceof InventoryEntry) {
		dispatchToAgent(session, (InventoryEntry)host);
		return;
    	}
		try {
        	String agent = (String) host;
        	if (agent.equals("0.0.0.0") || agent.equals("127.0.0.1")) {
                	return;
            	}
		    	// if the node has already been ping'ed/response, avoid doing it again
            	if (respondedAgents.contains(agent) || pingedAgents.contains(agent)) {
                	return;
			}
			if (!inIncludedRange(agent)) {
				return;
			}
			if (inExcludedRange(agent)) {
				return;
			}
			try {
				pingInetAddress(session,InetAddress.getByName(agent));
			} catch(UnknownHostException uhx) {
            			if (Trace.isBitSet(1, 20)) {
                			Trace.send(1, 20, "Couldn't parse agent " + agent);
            			}
			}
        } catch (Exception e) {
            if (Trace.isBitSet(1, 1)) {
                    Trace.send(1, 1, "dispatchToAgent in AgentDiscovery " + e + e.fillInStackTrace());
            }
        }
    } /*dispatchToAgent()*/

    /**
     * This method sets the AddressFinder reference in AgentDiscoverer
     */
    public final void setAddressFinder(AddressFinder finder) {
        if (Trace.isBitSet(1, 4)) {
            Trace.send(1, 4, "setAddressFinder called in AgentDiscovery");
        }
        addressFinder = finder;
    } /*setAddressFinder() */

	/**
	* This method sets the DiscoveryManager reference in the agent discoverer
     	*/
    public final void setDiscoveryManager(DiscoveryManager manager) {
        if (Trace.isBitSet(1, 4)) {
            Trace.send(1, 4, "setDiscoveryManager called in AgentDiscovery");
        }
        discoveryManager = manager;
    } /*setDiscoveryManager()*/

	/**
	 * This checks all previously pinged inventory agents and resubmits all that failed to respond
	 * using the global community string list.
	 */
	public void resubmitUnresponsiveInventoryAgents() {
    	Enumeration enu = inventoryPingedAgents.keys();
    	while (enu.hasMoreElements()) {
    		String inventoryAgent = (String) enu.nextElement();
    		if (!respondedAgents.contains(inventoryAgent)) {
    			InventoryEntry entry = (InventoryEntry) inventoryPingedAgents.get(inventoryAgent);
    			if ((entry.community != null) && !entry.hasBadCommunity()) {
    				if (Trace.isBitSet(1, 28)) {
    		            		Trace.send(1, 28,
    						"Inventory agent " + entry + " did not respond. Resubmitting using global communities");
    				}
    				// Marking the community bad makes the ping loop cycle through the global
    				// communities and keeps this entry from being resubmitted by a later call.
    				// Removing the pinged mark is needed because dispatchToAgent would otherwise
    				// drop the entry as a duplicate.
    				entry.setBadCommunity(true);
    				pingedAgents.remove(inventoryAgent);
    				submit(entry);
    				doDripPause(); // wait a bit so we don't flood the network
    			}
    		}
    	}
	}

	public void resolveForcedInventoryEntries() {
    		if (Trace.isBitSet(1, 28)) {
    			Trace.send(1, 28, "Adding any forced inventory entries.");
    		}
    		SnmpAgent agent;
    		int count = 0, forcedCount = 0;
        try {
            	Enumeration enu = inventoryPingedAgents.keys();
            	while (enu.hasMoreElements()) {
                	String inventoryAgent = (String) enu.nextElement();
                	// check to see if we got a response or not from this agent
                	if (!respondedAgents.contains(inventoryAgent)) {
                		count++; // we've detected a non-responding agent to track.
                    		InventoryEntry entry = (InventoryEntry) inventoryPingedAgents.get(inventoryAgent);
                    		// Non-responders that do not allow forcing are counted but are not
                    		// added to the agent store.
                    		if (entry.allowForced()) { // forced entry's allowed
                        		forcedCount++;
                        		agent = new SnmpAgent(entry);
                            		discoveryManager.addForcedAgent(agent);
                		}
                    	}
            	}
	    		if (Trace.isBitSet(1, 28)) {
	    			Trace.send(1, 28,
                            	"Inventory agents: " + count + " did not respond and " + forcedCount + " of which were forced into the agent store.");
        	}
        } catch (Exception e) {
            if (Trace.isBitSet(1, 1)) {
                Trace.send(1, 1, "resolve forced entries: " + e.getMessage());
            }
        }
    }

    /**
     * This method clears the Agent table
     */
    public void clearAgentMap() {
        agentTable.clear();
    }

    /**
     * This method is used to reset the responders.
     * Clears the pinged and responded agents, the ranges and the statistics.
     */
    public void reset() {
        if (Trace.isBitSet(1, 4)) {
            Trace.send(1, 4, "reset called in AgentDiscovery");
        }
        // The tracking sets, tables and counters are static, so reset() clears them for every
        // instance. agentTable and totalPings are left untouched; agentTable is emptied only by
        // clearAgentMap().
        super.reset();
        respondedAgents.clear();
        pingedAgents.clear();
        pingedIpRanges.clear();
        inventoryPingedAgents.clear();
        version1Agents = 0;
        version2Agents = 0;
        sentAgents = 0;
        includedRanges.clear();
        excludedRanges.clear();
    } /*reset() */

    /**
     * This sets the Agent fields based on the contents of the received pdu.
     * Populates the agent table which keeps track of agents that are targeted
     * in the current discovery request.
     *
     * @param session The SnmpSession the pdu was received on
     * @param pdu The response pdu
     */
    public final void dispatchFromAgent(SnmpSession session, SnmpPDU pdu) {

        try {
            discoveryManager.checkState();

            String host = pdu.getAddress().getHostAddress();

	    	// verify if this is a response from an inventory agent or not.
	    	InventoryEntry inventoryEntry = null;
	    	// The key is built from address, reply port and reply community, the same fields used
	    	// when the inventory entry (or its per-community clone) was recorded, so a reply
	    	// matches only the ping that used that community.
	    	String inventoryKey = SnmpAgent.createInventoryID(host, pdu.getRemotePort(), pdu.getCommunity());
	    	if (inventoryPingedAgents.containsKey(inventoryKey)) {
	    		inventoryEntry = (InventoryEntry) inventoryPingedAgents.get(inventoryKey);
	    		if (Trace.isBitSet(1, 27) || Trace.isBitSet(1, 28)) {
	    			Trace.send(1, 28, "Received pdu for an inventory agent " 
					+ host + " [" + pdu.getRemotePort() + ", " + pdu.getCommunity() + "]");
	    		}
	    	} else if (Trace.isBitSet(1, 27)) {
	    		Trace.send(1, 27, "Received pdu for agent " + host + " [" + 
				pdu.getRemotePort() + ", " + pdu.getCommunity() + "]" + ". About to check for version etc.");
	    	}

            SnmpAgent sender  = null;
            boolean agentKnown = false;

            // Continue processing only if no error.
            //
            // The "no such name" error (2) is not traced because it is
            // expected for non-existing object identifiers.

            int errstat = pdu.getErrstat();

            // Any error status ends processing of this reply, before the agent is recorded as
            // known.
            if (errstat != 0) {
                if (errstat != 2) {
                    if (Trace.isBitSet(1, 20)) {
                        Trace.send(1, 20,
                                   " checkPacket ERROR from ip address " + host
                                   + ": err=" + errstat
                                   + " : " + pdu.getError());
                    }
                } /*if*/

                return;
            } /*if*/

	    	// - Determine address space in which to add discovered agent.
	    	// - Also record community string in agent for later (updating) use.

            String cstring = pdu.getCommunity();

            if (inventoryEntry == null) {
                // isAddressKnown both tests and records the host under one lock, so when several
                // community strings draw replies from the same host only the first reply is
                // processed further.
                agentKnown = isAddressKnown(host);

                // The community that produced the reply is stored on the agent for later requests.
                if (agentKnown == false) {
                    sender = getAgentByAddressString(host);
                    sender.setCommunityString(cstring);
                }
            } else {
                agentKnown = isInventoryAddressKnown(inventoryEntry);

                if (agentKnown == false) {
                    // isInventoryAddressKnown has just stored the new agent under this inventory
                    // ID, so the lookup by the same ID finds it.
                    sender = getAgentByAddressString(SnmpAgent.createInventoryID(inventoryEntry.address, inventoryEntry.port, inventoryEntry.community));
                }
            } /*if*/

            if (agentKnown == false) {

                // Address is unknown, populate fields in the SNMPAgent.

                // If the first result from an SNMP response is not "sys descr"
                // the remote agent does not implement the MIB-II system table.

                if (SnmpUtils.oidArrayStartsWith(pdu.getVariableBinding(SYS_DESCR).getObjectID().toIntArray(),
                                                 PollerConstants.SYS_DESCR.toIntArray())) {
                    sender.addAgentInfo(PollerConstants.SYS_DESCR, pdu.getVariable(SYS_DESCR));

                    sender.addAgentInfo(PollerConstants.SYS_OBJECT_ID,
                                        pdu.getVariable(SYS_OBJECT_ID));
                    sender.addAgentInfo(PollerConstants.SYS_NAME,
                                        pdu.getVariable(SYS_NAME));
                    sender.addAgentInfo(PollerConstants.SYS_SERVICES,
                                        pdu.getVariable(SYS_SERVICES));
                } else {
                    if (Trace.isBitSet(1, 3)) {
                        Trace.send(1, 3, "Agent " + sender.getIpAddrString() + " does not implement system table.");
                    }
	    	    }

	    		// Check if agent also implements the ipRoute table
	    		// and queue the next hop ip address for discovery.
	    		if (inventoryEntry == null) {
                	SnmpOID rNHOID = pdu.getVariableBinding(IP_ROUTE_NEXT_HOP).getObjectID();
                	if (SnmpUtils.oidArrayStartsWith(rNHOID.toIntArray(),PollerConstants.IP_ROUTE_NEXT_HOP.toIntArray())) {
		    			SnmpVar addr = pdu.getVariable(IP_ROUTE_NEXT_HOP);
		    			pushToAgent(addr.toString());
                	} else {
                    	if (Trace.isBitSet(1, 3)) {
                        	Trace.send(1, 3, "Agent " + sender.getIpAddrString() + " does not implement ipRouteNextHop.");
	    	    		}
					}
			}

                // add version info to agent
                if (doVersionCheck(session, pdu, sender) == false) { // couldn't issue get in determing version
                    sender.setSnmpVersion(SnmpAPI.SNMPV1);
                    synchronized (AgentDiscoverer.class) { version1Agents++; }
                }

		    	// Counts every agent seen for the first time, whatever the outcome of the version
		    	// check.
		    	synchronized (AgentDiscoverer.class) { sentAgents++; }
                // send agent to finder
                addressFinder.submit(sender); //Sucsessfully found an agent

            }
        } catch (Exception e) {
            if (Trace.isBitSet(1, 1)) {
                Trace.send(1, 1, "Dispatch from agent " + e);
            }
        }
    } /*dispatchFromAgent() */

    /**
     * This sleeps for dripTime in milliseconds.
     */
    private final void doDripPause() {
        // wait
        try {
            // An interrupt cuts the pause short and is swallowed.
            Thread.currentThread().sleep(dripTime);
        } catch (Exception doNothing) {
        }
    }

    /**
     * This method determines the version for an SnmpAgent based on the previous
     * packet received.
     *
     * @param session The SnmpSession to use.
     * @param pdu     The previous SnmpPDU received from this agent.
     * @param agent   The SnmpAgent to populate with version info
     * @return true if the version was set; false if the check failed
     */
    private final boolean doVersionCheck(SnmpSession session, SnmpPDU pdu, SnmpAgent agent) {
        // The received pdu is reused and changed in place (command, version, bindings, timeout)
        // rather than copied.
        SnmpPDU   localpdu = pdu;
        boolean   doGet    = true; // flag used to determine if we send to agent
        String    ipaddr   = pdu.getAddress().getHostAddress();


	    try {
            // trap previous knowledge of inventory agent check, set it to v1.
            if (agent.isInventoryAgent()) {
                InventoryEntry invEntry = agent.getInventoryData();
                if (invEntry.getVersion() == 0) { // zero implies v1 client.
                    doGet = false;
                }
            }
            if (doGet) {
			// reuse the pdu for a v2c get on system.sysServices
			localpdu.setCommand(SnmpAPI.GET_REQ_MSG);
			localpdu.setVersion(SnmpAPI.SNMPV2C);

			// clear current bindings
			localpdu.getVariableBindings().clear();

			// set one retry and a timeout of (2 x round trip time),
			// bounded by the configured timeout and at least 500 ms
			localpdu.setRetries(1);

			int roundTripTime = (int) localpdu.getRoundTripDelay();

            // The check timeout is the smaller of twice the round trip and the configured timeout,
            // then raised to at least 500 ms. For example, an RTT of 100 ms gives 500, 400 ms
            // gives 800, and 3000 ms with a 5000 ms timeout gives 5000. Because the floor is
            // applied last, a configured timeout below 500 is still raised to 500.
            int checkTimeout = (2 * roundTripTime) > timeout
					? timeout : (2 * roundTripTime);

			if (checkTimeout < 500) {
			    checkTimeout = 500;
			}

			localpdu.setTimeout(checkTimeout);

			if (Trace.isBitSet(1, 13)) {
			    Trace.send(1, 13, "Round trip time for agent " + ipaddr + " was " 
						+ roundTripTime);
			}

			// add binding to pdu
			localpdu.addNull(new SnmpOID(".1.3.6.1.2.1.1.7.0"));


			// A null reply to the v2c get means no answer within the check timeout, which is taken
			// as v1 only.
			if (session.syncSend(localpdu) == null) {
                agent.setSnmpVersion(SnmpAPI.SNMPV1);
				synchronized (AgentDiscoverer.class) { version1Agents++; }
			} else {
			    agent.setSnmpVersion(SnmpAPI.SNMPV2C);
				synchronized (AgentDiscoverer.class) { version2Agents++; }
			}
            } else { // inventory agent specified already for v1 support requiered.
                agent.setSnmpVersion(SnmpAPI.SNMPV1);
				synchronized (AgentDiscoverer.class) { version1Agents++; }
            }
		    return true;
        } catch (Exception e) {
		    if (Trace.isBitSet(1, 1)) {
		        Trace.send(1, 1, "Determining SNMP version: " + e);
		    }
            return false;
		}
    }

    /**
     * This method pings an InetAddress in hopes that it is an agent running SNMP.</p>
     * @param session - the session to use to ping with.
     */
	private final void pingInetAddress(SnmpSession session, InetAddress host) {
		// One SNMPv1 GETNEXT per configured community string; an empty communityStrings array
		// means nothing is sent for this host.
		for(int n = 0; n < communityStrings.length; n++) {
			SnmpPDU pdu = new SnmpPDU();
			totalPings++;

			try {
				pdu.getVariableBindings().clear();
				pdu.setCommand(SnmpAPI.GETNEXT_REQ_MSG);
				pdu.setDNSLookup(false);
				pdu.setAddress(host);
				pdu.setCommunity(communityStrings[n]);
				pdu.setRetries(retries);
				pdu.setTimeout(timeout);
				pdu.setVersion(SnmpAPI.SNMPV1);
				pdu.addNull(PollerConstants.SYS_DESCR);
				pdu.addNull(PollerConstants.SYS_OBJECT_ID);
				pdu.addNull(PollerConstants.SYS_NAME);
				pdu.addNull(PollerConstants.SYS_SERVICES);
				pdu.addNull(PollerConstants.IP_ROUTE_NEXT_HOP);

				session.send(pdu);

				// add agent to pinged agent list so we don't do it again
				addPingedAgent(host.getHostAddress());

				if (Trace.isBitSet(1, 22)) {
					Trace.send(1, 22,
							"Ping agent " + host.getHostAddress() + " [" + pdu.getRemotePort()
									+ ", " + pdu.getCommunity() + "]");
				}
			} catch (Exception e) {
			if (Trace.isBitSet(1, 1)) {
				Trace.send(1, 1, "pingInetAddr for agent " + e);
			}
			}
        } /*for loop for community*/
    }

    /*
     * The method pings an InetAddress based on the InventoryEntry settings.
     */
    private final void pingInetAddress(SnmpSession session, InventoryEntry entry) {
		int n = 0;

		// The do-while always sends at least one ping. An entry with a usable community is pinged
		// exactly once with it; an entry with no community or a bad one is pinged once per global
		// community string.
		do {
			SnmpPDU pdu = new SnmpPDU();
			totalPings++;

			try {
				pdu.getVariableBindings().clear();
				pdu.setCommand(SnmpAPI.GETNEXT_REQ_MSG);
				pdu.setDNSLookup(false);
				pdu.setAddress(entry.netAddr);
				pdu.setRetries(retries);
				pdu.setTimeout(timeout);
				pdu.setVersion(SnmpAPI.SNMPV1);
				pdu.setRemotePort(entry.port);
				InventoryEntry newEntry = entry;

				// With no global community strings configured, indexing communityStrings[0]
				// throws; the catch below only traces it, and nothing is sent.
				if ((entry.community == null) || entry.hasBadCommunity()) {
					pdu.setCommunity(communityStrings[n]);
									// clone the original entry and replace the community string
									// with the one we are trying.
					newEntry = (InventoryEntry) entry.clone();
					newEntry.setCommunity(communityStrings[n]);
				} else {
					pdu.setCommunity(entry.community);
				}
				pdu.addNull(PollerConstants.SYS_DESCR);
				pdu.addNull(PollerConstants.SYS_OBJECT_ID);
				pdu.addNull(PollerConstants.SYS_NAME);
				pdu.addNull(PollerConstants.SYS_SERVICES);
				pdu.addNull(PollerConstants.IP_ROUTE_NEXT_HOP);

				session.send(pdu);

				// add agent to pinged agent list so we don't do it again
				addInventoryPingedAgent(newEntry); // this might be a clone of the original

				if (Trace.isBitSet(1, 22)) {
				    Trace.send(1, 22,
				    	"Ping inventory agent " + entry.address + " [" + pdu.getRemotePort() + ", " + pdu.getCommunity() + "]");
				}

			} catch (Exception e) {
			if (Trace.isBitSet(1, 1)) {
			    Trace.send(1, 1, "pingInetAddr for agent " + e);
			}
			}
        } while(++n < communityStrings.length && (entry.community == null || entry.hasBadCommunity()));
    } /*pingInetAddress for community*/

	private final boolean inIncludedRange(String ipAddr) {
		try {
			// An empty include list means every address is included. An address that fails to
			// parse is treated as not included and is therefore dropped.
			if (includedRanges == null) {
	    		return true; // no included ranges implies all ranges included.
			} else if (includedRanges.size() == 0) {
	    		return true;
			}
			int addrInt[] = IpRange.getIpAddrAsIntArray(ipAddr);

			for(int i = 0; i < includedRanges.size(); i++) {
	    		if (((IpRange) includedRanges.get(i)).isAddressInRange(addrInt)) {
					return true; // fast boolean return
	    		}
			}
    	} catch(NumberFormatException nfx) {
            if (Trace.isBitSet(1, 20)) {
                Trace.send(1, 20, "Address " + ipAddr + " could not be parsed");
            }
	    	return false;
    	} catch(InvalidIpRangeException ivrx) {
            if (Trace.isBitSet(1, 20)) {
                Trace.send(1, 20, "Address " + ipAddr + " could not be parsed as a valid range");
            }
	    	return false;
    	} catch(Exception e) {
            if (Trace.isBitSet(1, 1)) {
                Trace.send(1, 1, "Illegal compare value in IpRange for " + ipAddr + " : " + e);
            }
	    	return false;
    	}
		return false; // default boolean return; not found in included ranges
    }

	private final boolean inExcludedRange(String ipAddr) {
		try {
			if (excludedRanges == null) {
	    		return false; // no excluded ranges implies nothing is excluded.
			}
			// A parse failure here counts as not excluded.
			int addrInt[] = IpRange.getIpAddrAsIntArray(ipAddr);

			for(int i = 0; i < excludedRanges.size(); i++) {
	    		if (((IpRange) excludedRanges.get(i)).isAddressInRange(addrInt)) {
					return true; // fast boolean return
	   	 		}
			}
    	} catch(NumberFormatException nfx) {
            if (Trace.isBitSet(1, 20)) {
                Trace.send(1, 20, "Address " + ipAddr + " could not be parsed");
            }
	    	return false;
    	} catch(InvalidIpRangeException ivrx) {
            if (Trace.isBitSet(1, 20)) {
                Trace.send(1, 20, "Address " + ipAddr + " could not be parsed as a valid range");
            }
	    	return false;
    	} catch(Exception e) {
            if (Trace.isBitSet(1, 1)) {
                Trace.send(1, 1, "Illegal compare value in IpRange " + e);
            }
	    	return false;
    	}
	    return false; // default boolean return
    }

	public final void includeRange(IpRange range) {
		// A range already in the list is not added again.
		if (!includedRanges.contains(range)) {
	    	includedRanges.add(range);
		}
    }

	public final void excludeRange(IpRange range) {
		if (!excludedRanges.contains(range)) {
	    	excludedRanges.add(range);
		}
    }

	/**
	* Adds a list of addresses as an SnmpVarBind list of type ipAddress to the recieved and pinged agent Trees.
	* <p>This is necessary to avoid discovering agents twice (or more) when they are discovered in ranges.
	*
	* @param list AddressList of types which are addresses.
	* @param id The key of the agent the aliases belong to.
	*/
	public final void addAliasAddresses(ArrayList list, String id) {
		SnmpAgent aliasedAgent = (SnmpAgent) agentTable.get(id);
		// Each alias is marked both pinged and responded and is mapped to the same agent, so a
		// later range scan neither pings nor registers it again.
		for(int i = 0; i < list.size(); i++) {
	    	String alias = ((SnmpVar) list.get(i)).toString();
            if (Trace.isBitSet(1, 23)) {
                Trace.send(1, 23, "Adding agent " + alias + " to Pinged & Responded agents and agentTable");
            }
	    	addPingedAgent(alias);
	    	respondedAgents.add(alias);
	    	agentTable.put(alias, aliasedAgent);
		}
    }

	/**
	* Allows thread-safe list management to potentially multiple listener threads.
	* @param host The IP address to add to the pinged agent list.
	*/
	private final synchronized void addPingedAgent(String host) {
		pingedAgents.add(host);
    }

	/**
	* Adds an InventoryEntry to the list of pinged agents.</p>
	* <p>This is the way duplicate handling is done for inventory agents.
	* None are allowed to be duplicated, but multiple entries for the same
	* IP address are allowed for port differences or community string differences.
	*
	* @param entry The Inventory entry which was pinged (and should now be tracked).
	*/
	private final void addInventoryPingedAgent(InventoryEntry entry) {
    	String pingedAgent = SnmpAgent.createInventoryID(entry.address, entry.port, entry.community);
    	// An entry with the same address, port and community replaces the earlier one.
    	inventoryPingedAgents.put(pingedAgent, entry); // allow for entries with no paring as well.
		addPingedAgent(pingedAgent);
	}

    /**
     * This method takes an InetAddress string and returns an SnmpAgent instance to
     * represent it if it exists.
     *
     * @param host The String representation
     * @return SnmpAgent The SnmpAgent object representing the host.
     * */
    private final synchronized SnmpAgent getAgentByAddressString(String host) {
        if (respondedAgents.contains(host)) {
            return (SnmpAgent) agentTable.get(host);
        } else {
            if (Trace.isBitSet(1, 3)) {
                Trace.send(1, 3, "No host found at address " + host);
            }
	    	return null;
		}
    } /*getAgentByAddressString()*/

    /**
     * This method determines whether we have previously addressed an agent.  If not, we
     * populate the received agents with this new agent and add it to the agentTable.
     * Be careful to not put any IO in here!
     *
     * @param host The IP Address to check for existence/
     * @return boolean true if the host was found in the current discovery attempt; otherwise returns false.
     */
	private final synchronized boolean isAddressKnown(String host) {
		SnmpAgent sender = null;

		// A host is marked as responded even when creating its SnmpAgent fails; in that case
		// agentTable has no entry for it.
		if (respondedAgents.contains(host)) {
	    	return true;
		}
		try {
			// Plain-address agents start with port 161 and an empty community; dispatchFromAgent
			// sets the community from the reply afterwards.
			sender = new SnmpAgent(InetAddress.getByName(host), timeout, retries,
							161,"");

			agentTable.put(host, sender);
		} catch (Exception e) {
	    	if (Trace.isBitSet(1, 1)) {
				Trace.send(1, 1, "isAddressKnown for addr " + host + " " + e);
	    	}
		}
		respondedAgents.add(host);
		return false;
    }

	/**
	* Same as isAddressKnown, keyed by the inventory ID of the entry; a new agent
	* is marked as an inventory agent.
	*/
	private final synchronized boolean isInventoryAddressKnown(InventoryEntry entry) {
		SnmpAgent sender = null;
    	String host = SnmpAgent.createInventoryID(entry.address, entry.port, entry.community);
		if (respondedAgents.contains(host)) {
	    	return true;
		}
	    try {
			sender = new SnmpAgent(entry.netAddr, timeout, retries, entry.port, entry.community);
			sender.setAsInventoryAgent(entry); // store the originating inventory object.
			agentTable.put(host, sender);
    	} catch (Exception e) {
	    	if (Trace.isBitSet(1, 1)) {
				Trace.send(1, 1, "isInventoryAddressKnown for addr " + host + " " + e);
	    	}
		}
		respondedAgents.add(host);
		return false;
    }

	public void setMaxIpRangeSize(int newMax) {
		if (Trace.isBitSet(1, 4)) {
	    	Trace.send(1, 4, "setMaxIpRangeSize = " + newMax);
		}
		maxIpRangeSize = newMax;
    }

	/**
	* This method sets the list of community strings used by default and when searching ranges.
	* @param communities Vector of community strings to use by default and when searching ranges.
	*/
    public void setCommunityStrings(Vector communities) {
		// Replaces the defaults entirely, so "public" is used only if the vector contains it.
		communityStrings = new String[communities.size()];
		for(int i = 0; i < communities.size(); i++) {
	    	communityStrings[i] = (String) communities.get(i);
		}
		if (Trace.isBitSet(1, 17)) {
	    	Trace.send(1, 17, "set " + communityStrings.length + " community Strings");
		}
    } /*setCommunityStrings for community*/

	/**
	* This method is used to return basic statistics about the most recent discovery engine use.
	* @return String containing text description of how many V1 and V2C agents were found.
	*/
    public final String getStatistics() {
	return "Finished with "
	    	+ version1Agents
	    	+ "/"
	    	+ version2Agents
	    	+ " V1/V2C agents, Pinged "
	    	+ pingedAgents.size()
	    	+ ", of which "
	    	+ respondedAgents.size()
	    	+ " responded and "
	    	+ sentAgents
	    	+ " were sent on to AddressFinder";
    }

    /**
     * The list of ranges of address to include.
     */
	private final LinkedList includedRanges = new LinkedList(); // supports includerange
    /**
     * The list of ranges of addresses to exclude.
     */
	private final LinkedList excludedRanges = new LinkedList(); // supports excluderange
    /**
     * The AddressFinder to deposit snmp info about discovered agents.
     */
    private AddressFinder addressFinder;
    /**
     * The DiscoveryManager controlling this discovery.
     */
 	private DiscoveryManager discoveryManager;
    /**
     * Set of agents that have responded to ping.
     */
    private final static SortedSet respondedAgents    = Collections.synchronizedSortedSet(new TreeSet());
    /**
     * Set of agents that have been pinged.
     */
    private final static SortedSet pingedAgents       = Collections.synchronizedSortedSet(new TreeSet());
    /**
     * Set of IP ranges that have already been submitted.
     */
    private final static SortedSet pingedIpRanges     = Collections.synchronizedSortedSet(new TreeSet());
    /**
     * Hashtable of Inventory agents that have been pinged. This is an actual Hashtable so that modifications to the values can be placed back,
     * as opposed to editing the values of a SortedSet Iterator and having those changes be unrecoverable
     * due to the Iterator being used that way.
     */
    private final static Hashtable inventoryPingedAgents = new Hashtable(EXPECTED_AGENTS);
    /**
     * Keeps track of whether we have started or not.
     */
    private boolean   startedFlag = false;
    /**
     * Agent table containing an SnmpAgent for all the SNMP agents pinged in
	 * this discovery cycle 
     */
   private final static Hashtable   agentTable  = new Hashtable(EXPECTED_AGENTS);
   	/**
   	* The default community strings in the absence of any.
   	* The default is overriden if you add strings.
   	*/
  	private static final String DEFAULT_COMMUNITY_STRING = "public";
 
	/**
	* Array of community strings to use in pinging.
	* Allows for users to send in arrays of passwords from the API for the community.
	* Once set, you lose the public default and must add it in again.
	* @see setCommunityStrings
	*/
	private String communityStrings[] = {
    	DEFAULT_COMMUNITY_STRING, DEFAULT_COMMUNITY_STRING + "-ro"
	};

   /**
   * Timeout in milliseconds for SNMP requests.
   */
	private int timeout;
	/**
	* Num retries to use during SNMP traffic
	*/
	private int retries;
	/**
	* Pause in milliseconds between successive submissions.
	*/
	private int dripTime;
	/**
	* A reference to SnmpAPI instance
	*/
	private SnmpAPI api = null;
	
	/**
	 * The global maximum IP range size which avoids the exceptions with massive ranges.
	 */
	private int maxIpRangeSize = 10000;

	/**
	* These arrays are used to identify the data indeces when walking the system table.
	* First is the string form of the parameter.
	*/
	private static final String sysHeaders[] = {
    	"sysDescr",
    	"sysObjectID",
    	"sysName",
    	"sysServices",
    	"ifNumber"
	};
	/**
	* Defines the index for the MIB2 sysDescr parameter.
	*/
	private static final int SYS_DESCR       = 0;
	/**
	* Defines the index for the MIB2 sysOID parameter.
	*/
	private static final int SYS_OBJECT_ID   = 1;
	/**
	* Defines the index for the MIB2 sysName parameter.
	*/
	private static final int SYS_NAME        = 2;
	/**
	* Defines the index for the MIB2 sysServices parameter.
	*/
	private static final int SYS_SERVICES    = 3;
	/**
	* Defines the index for the MIB2 ipRouteNextHop parameter.
	*/
	private static final int IP_ROUTE_NEXT_HOP = 4;
	/**
	* statistics only data members.
	*/
	private static int totalPings    = 0;
	/**
	 * Static, so these counts span all instances until reset().
	 */
	private static int version1Agents = 0;
	private static int version2Agents = 0;

	/**
	* The Runtime of this virtual machine.
	*/
	private static final Runtime runTime = Runtime.getRuntime();
	/**
	* Local statistic; count of agents pushed to the address finder queue for analysis.
	*/
	private static int sentAgents = 0;
}
