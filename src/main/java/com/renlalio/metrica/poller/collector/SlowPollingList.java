/*
 * Keeps agents that stopped answering out of normal polling and brings them back once they reply.
 * One instance runs as a thread that, every sleepPeriod seconds, sends one blocking GETNEXT for
 * the configured OID to each listed agent and removes those that answer without error. An inner
 * validator thread first probes each agent whose request timed out. An error-free reply lets the
 * spec retry with fewer vars per PDU through the SendQueue; no such reply, or a spec already below
 * two vars per PDU, puts the agent on the list. size() and containsAgent() cover both the list and
 * the validator's pending agents. setSendQueue() must be called before the validator can requeue
 * specs.
 */
package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import com.adventnet.snmp.snmp2.SnmpAPI;

/*
 * Thread that periodically re-polls unresponsive agents and drops them
 * from the list once they respond again.
 */

public class SlowPollingList extends Thread
{
  /**
   * The single shared instance.
   */
  private static SlowPollingList slowPollingList = null;
  private int sleepPeriod;
  /**
   * Total from the last size() call, covering both the list and the validator's queue.
   */
  private int count; // last computed size
  /**
   * Synchronized sorted set of SnmpAgent. As a TreeSet it needs mutually comparable agents, and
   * contains() matches by that ordering.
   */
  private SortedSet agentList = null;
  /**
   * One reusable GETNEXT request, readdressed for each agent; only the run() thread uses it.
   */
  private SnmpPDU pdu = null;
  private SnmpSession session = null;
  private static SlowPollValidator slowPollValidator = null;

  /**
   * Creates and starts the list thread, and through the constructor the validator thread, on the
   * first call only; later calls return the same instance and ignore their arguments. sleepPeriod
   * is in seconds.
   */
  public static SlowPollingList createInstance(SnmpSession session, int sleepPeriod, int timeout, int retries, String oid)
  {
    if (slowPollingList == null) {
      slowPollingList = new SlowPollingList(session, sleepPeriod, timeout, retries, oid);
      if (Trace.isBitSet(2, 4))
        Trace.send(2, 4, "Created new slowPollingList with timeout of " + timeout + " retries of " + retries + " and oid=" + oid);

      slowPollingList.start();
    }
    return slowPollingList;
  }

  public static SlowPollingList getInstance()
  {
    return slowPollingList;
  }

  private SlowPollingList(SnmpSession session, int sleepPeriod, int timeout, int retries, String oid)
  {
    this.session = session;
    // Stored in milliseconds for Thread.sleep, e.g. 60 becomes 60000.
    this.sleepPeriod = sleepPeriod * 1000;
    agentList = Collections.synchronizedSortedSet(new TreeSet());
    pdu = new SnmpPDU();
    pdu.setDNSLookup(false);
    pdu.setCommand(SnmpAPI.GETNEXT_REQ_MSG);
    pdu.setTimeout(timeout);
    pdu.setRetries(retries);
    pdu.addNull(new SnmpOID(oid));
    slowPollValidator = new SlowPollValidator(this, session, timeout, retries, oid);
    slowPollValidator.start();
  }

  public void setSendQueue(SendQueue sendQueue)
  {
    if (slowPollValidator != null)
      slowPollValidator.setSendQueue(sendQueue);
  }

  /**
   * Empties both the list and the validator's pending specs; specs cleared here are not requeued.
   */
  public void reset() {
    agentList.clear();
    if (slowPollValidator != null)
      slowPollValidator.reset();
  }
  /**
   * Counts pending validator specs, not distinct agents, so two timed-out specs for one agent
   * count twice.
   */
  public final int size() {
    count = agentList.size();
    if (slowPollValidator != null)
      count += slowPollValidator.size();
    return count; 
  }

  /**
   * Returns agent address strings from a copy of the set. If the set changes during the copy, it
   * starts over with a new result.
   */
  public ArrayList getList()
  {
    ArrayList returnList = null;

    while (returnList == null) {
      try {
        returnList = new ArrayList();
        Iterator i = new ArrayList(agentList).iterator();
        while( i.hasNext() )
        {
         SnmpAgent agent = (SnmpAgent)(i.next());

         returnList.add( agent.getIpAddrString() );
        }
      } catch (ConcurrentModificationException e) {
        // The list is being modified, try again.
        returnList = null;
      }
    }
    return returnList;
  }

  /**
   * Matches an agent that is listed or still waiting for validation.
   */
  public boolean containsAgent(SnmpAgent agent)
  {
    // See if the agent is in the main list
    if (agentList.size() > 0 & agentList.contains(agent)) return true;

    // See if it is in the temp list
    if (slowPollValidator != null) 
      return slowPollValidator.contains(agent);
    return false;  
  }

  /**
   * With a validator the agent is only probed at first; without one it goes straight onto the
   * list.
   */
  public void addAgent(PduSpecification spec)
  {
    if (slowPollValidator != null) {
      slowPollValidator.verifyAddAgent(spec);
    } else {
      addAgent(spec.getAgent());
    }
  }

  public void addAgent(SnmpAgent agent)
  {
    if(!agentList.contains(agent)) {
      agentList.add(agent);
    }
  }

  /**
   * Each pass iterates over a copy, so agents can be added meanwhile. syncSend blocks for up to
   * the timeout and retries for each agent, so a pass grows longer with the list. Exceptions are
   * printed and the loop goes on; a ConcurrentModificationException skips the sleep.
   */
  public void run()
  {
    while(true) {
      try {
        Iterator i = new ArrayList(agentList).iterator();
        while( i.hasNext() )
        {
         SnmpAgent agent = (SnmpAgent)(i.next());

         pdu.setAddress(agent.getInetAddress());
         pdu.setVersion(agent.getSnmpVersion());
         pdu.setCommunity(agent.getCommunityString());
         pdu.setRemotePort(agent.getPort());

         SnmpPDU response = null;
         response = session.syncSend(pdu);
         // Only an error-free reply counts as recovery; an SNMP error leaves the agent listed.
         if (response != null && response.getErrstat() == 0) {
           // The pass iterates over a snapshot, so removing the agent here does not disturb it.
           agentList.remove(agent);

           if (Trace.isBitSet(2, 19))
             Trace.send(2, 19, "Slow Poll List: The agent " + agent.getIpAddrString() + " has resumed responding.");
         }
        }

        Thread.sleep(sleepPeriod);
      } catch (ConcurrentModificationException e) {
        // The list is being changed, continue looping
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static final String version() { return "%A%"; }

  // SlowPollValidator class
  // Re-checks agents that failed to respond before they are placed on the slow polling list.
  class SlowPollValidator extends Thread
  {
    private static final int VALIDATOR_INITIAL_SIZE = 4;
    private static final int VALIDATOR_SLEEP_PERIOD = 500;
    /**
     * A responding agent whose spec is below this is listed, not retried. E.g. a spec at 1 var per
     * PDU goes to the list, while one at 8 is reduced and requeued.
     */
    private static final int VALIDATOR_MIN_PDU_VARS = 2;

    private SlowPollingList slowPollList = null;
    private SendQueue sendQueue = null;
    /**
     * Timed-out specs waiting for a probe, taken first in, first out.
     */
    private Vector agentsToCheck = null;
    /**
     * This class's own set of the agents in agentsToCheck, separate from the outer list, and used
     * by contains().
     */
    private SortedSet agentList = null;
    private SnmpPDU pdu = null;
    private SnmpSession session = null;

    SlowPollValidator(SlowPollingList slowPollList, SnmpSession session, int timeout, int retries, String oid)
    {
      this.slowPollList = slowPollList;
      this.session = session;

      agentsToCheck = new Vector(VALIDATOR_INITIAL_SIZE);
      agentList = Collections.synchronizedSortedSet(new TreeSet());

      pdu = new SnmpPDU();
      pdu.setDNSLookup(false);
      pdu.setCommand(SnmpAPI.GETNEXT_REQ_MSG);
      pdu.setTimeout(timeout);
      pdu.setRetries(retries);
      pdu.addNull(new SnmpOID(oid));
    }

    public void setSendQueue(SendQueue sendQueue)
    {
      this.sendQueue = sendQueue;
    }

    public void reset() { 
      agentsToCheck.clear();
      agentList.clear();
    }
    public final int size()
    {
      return agentsToCheck.size();
    }

    public final boolean contains(SnmpAgent agent) {
      return agentList.contains(agent);
    }

    public void verifyAddAgent(PduSpecification spec)
    {
      agentsToCheck.add(spec);
      agentList.add(spec.getAgent());
    }

    /**
     * Probes one spec at a time from the front of the queue and sleeps 500 ms only when the queue
     * is empty. The spec is removed after its probe whatever the result, so each entry is probed
     * once.
     */
    public void run()
    {
      PduSpecification nextSpec = null;
      SnmpAgent nextAgent = null;
      SnmpPDU response = null;

      while (true) {
        try {

          if (!agentsToCheck.isEmpty()) {
            // Grab the next agent to check off the list
            nextSpec = (PduSpecification) agentsToCheck.firstElement();
            nextAgent = nextSpec.getAgent();

            // Check the agent
            pdu.setAddress(nextAgent.getInetAddress());
            pdu.setVersion(nextAgent.getSnmpVersion());
            pdu.setCommunity(nextAgent.getCommunityString());
            pdu.setRemotePort(nextAgent.getPort());
            response = session.syncSend(pdu);

            if (response != null && response.getErrstat() == 0) {
              if (nextSpec.getVarsPerPdu() < VALIDATOR_MIN_PDU_VARS) {
                slowPollList.addAgent(nextAgent);
              } else {
                // Agent responds: retry the spec with fewer vars per pdu
                nextSpec.reduceVarsPerPdu();

                if (Trace.isBitSet(2, 19))
                  Trace.send(2, 19, "Slow Poll List: recieved agent " + nextAgent.getIpAddrString() + 
                      " who seems to respond. Reducing vars per PDU and re-attempting to poll it again.  ");

                agentsToCheck.remove(nextSpec);
                agentList.remove(nextAgent);
     
                // Requeue the spec
                if (sendQueue != null && nextSpec.getLock()) {
                  if (nextSpec instanceof DynamicPduSpecification)
                    sendQueue.submit(nextSpec);
                  else
                    sendQueue.push(nextSpec);
                }
              }
            
            } else {
              // No error-free reply: the spec's progress is reset and the agent is listed for slow
              // polling.
              nextSpec.resetVarsCompleted();
              slowPollList.addAgent(nextAgent);
            }

            // Remove from current check list
            agentsToCheck.remove(nextSpec);
            agentList.remove(nextAgent);

          } else {
            Thread.sleep(VALIDATOR_SLEEP_PERIOD);
          }
        } catch (ConcurrentModificationException e) {
          // The list is being changed, continue looping
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  
  }

}
