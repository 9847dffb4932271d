package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.agentdiscovery.SnmpDoubleDetailDispatcher;
import com.renlalio.metrica.poller.agentdiscovery.VarStore;
import com.renlalio.metrica.poller.profiles.CollectionProfile;
import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpAPI;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 * findIndexes blocks its caller until every agent has answered or the idle timeout passes.
 * Meanwhile run() resubmits from its own thread, and processResults records answers. That is why
 * the shared sets are synchronized.
 */
public class IndexFinder extends SnmpDoubleDetailDispatcher implements Runnable {



    private CollectionProfile   profile       = null;  //The profile being collected
    private SortedSet           agents        = null;  //Agents in the profile
    private SortedSet           returnedAgents
                                              = null;  //The agents returned from the VarStore
    private Hashtable           association   = null;  //Agents are keys, List of pollingProfileNames
    private Hashtable           indexOIDs
                                              = null;  //The list of OIDs for each table
    private Hashtable           pollingProfiles
                                              = null;  //The PollingProfiles
    private MibOperations       allMibOps     = null;  //All previously loaded MibOperations
    private String              collectorName
                                              = null;  //The name of the collector providing the profile
    private AgentManagementInterface
                agentManager  = null;

    /**
     * This is an absolute deadline in milliseconds. processResults pushes it forward, so the wait
     * ends timeoutIfIdle seconds after the last answer, not after the start.
     */
    volatile long timeout;

    private int                 updateDrip    =  100;  // number of millisecs between each agent
    private SortedSet           unknownAgentInterfaces
                                              = null;  // agents whos indexes were unknown
    private boolean             collectDynamic
                                              = false; // indicates if dynamic tables should be collected from
    private int                 timeoutIfIdle =   30;  // the number of seconds before timeout while still waiting for responses

    private volatile boolean     stillWaiting = true; // false once indexfinder has timed out
    private volatile Thread      resubmitThread = null; // the resubmit thread of the current findIndexes call
    private static SnmpAPI       snmpAPI;

    /**
     *  The IndexFinder class is concerned with finding
     *  the indexes for all tables being collected.
     *  These indexes are attached to each agent.
     *
     *  @param collector    The calling collector
     *  @param detailDispatchId
     *  @param updateDrip   The number of millisecs to wait between individual  agents
     *  @param collectDynamic   Whether dynamic tables are included
     *  @param timeoutIfIdle    The seconds to wait if collection is idle
     */
    public IndexFinder( Collector collector, SnmpAPI snmpAPI, int detailDispatchId, int updateDrip, boolean collectDynamic, int timeoutIfIdle) {

        super(detailDispatchId, snmpAPI);
        collectorName = collector.getName();
        agentManager = collector.getAgentManager();
        // This field is static, so every IndexFinder shares the SnmpAPI passed to the most recent
        // constructor.
        IndexFinder.snmpAPI = snmpAPI;
        this.updateDrip = updateDrip;
        this.collectDynamic = collectDynamic;
        this.timeoutIfIdle = timeoutIfIdle;
    }


    /**
     *  Find the indexes for each agent in a profile
     *
     *  @param profile  The collection profile to process
     *  @param pollingProfiles  All the pollingProfiles
     *  @param allMibOps    The loaded MibOperations
     */
    public void findIndexes(CollectionProfile profile, Hashtable pollingProfiles, MibOperations allMibOps)
    throws RemoteException {

        this.profile = profile;
        this.pollingProfiles = pollingProfiles;
        this.allMibOps = allMibOps;
        // agents holds the agents still owed an answer. Entries move to returnedAgents as answers
        // arrive, and the size of agents drives the wait loop below.
        agents = Collections.synchronizedSortedSet(new TreeSet());
        returnedAgents = Collections.synchronizedSortedSet(new TreeSet());
        indexOIDs = new Hashtable();
        unknownAgentInterfaces = Collections.synchronizedSortedSet(new TreeSet());
        stillWaiting = true;
        if (Trace.isBitSet(2, 28)) {
            Trace.send(2, 28, "Finding indexes, started by component " + collectorName);
        }
        resubmitThread = new Thread(this);
        resubmitThread.start();
        
        boolean success = processProfile(profile);

        if (!success) {return;}


        // The timeout only starts once every agent has been submitted. With 30 seconds the
        // deadline is now plus 30000 ms.
        long currTime = System.currentTimeMillis();
        timeout = currTime + timeoutIfIdle * 1000;

        // The loop checks once a second, so it can exit up to about a second after the last agent
        // answers.
        while (agents.size() > 0 && currTime < timeout) {
            try{
                Thread.currentThread();
                Thread.sleep(1000);
                currTime = System.currentTimeMillis();
            }
            catch(java.lang.InterruptedException e){}
        }

            // run() only notices this after its current sleep, which can last up to 30 seconds.
            stillWaiting = false;  // Tell thread to stop
            // Calls to processResults that got past the stillWaiting check before it was cleared
            // may still be adding to returnedAgents, so this pause comes before that set is read.
            try{Thread.sleep(500);}catch(Exception e){}

        Hashtable finalAssociation = new Hashtable();
        Enumeration en1 = association.keys();
        while(en1.hasMoreElements()){
            SnmpAgent agent = (SnmpAgent) en1.nextElement();
            // Agents that never answered are left out of the final association.
            if(returnedAgents.contains(agent)){
                // returnedAgents holds an element equal to this agent. That makes the first
                // element of its tail set that stored instance, and it becomes the key.
                SnmpAgent sortedAgent = (SnmpAgent)returnedAgents.tailSet(agent).first();
                finalAssociation.put(sortedAgent, association.get(agent));
            }
        }
        if (agents.size() > 0) {
            if (Trace.isBitSet(2, 28)) {
                Trace.send(2, 28, "IndexFinder did not receive response from " + agents.size() + " agents." );
            }

            Iterator it = agents.iterator();
            while(it.hasNext()){
                SnmpAgent agent = (SnmpAgent) it.next();
                if(Trace.isBitSet(2, 28)){
                    Trace.send(2, 28, "IndexFinder did not receive response from agent "+agent.getIpAddrString());
                }
                RemoteComponent.logMessage(  PollerConstants.SEVERITY_WARNING,
                                             5531,
                                             new String[] {agent.getIpAddrString()} );
                RemoteComponent.logLocal("Could not find indexes for agent "+agent.getIpAddrString()+"(no response)");
            }
        }

        if (Trace.isBitSet(2, 28)) {
            Trace.send(2, 28, "IndexFinder has finished." );
        }
        profile.setIndexedAssociations(finalAssociation);

        // clear everything
        agents = Collections.synchronizedSortedSet(new TreeSet());
        returnedAgents = Collections.synchronizedSortedSet(new TreeSet());
        indexOIDs = new Hashtable();
        unknownAgentInterfaces = Collections.synchronizedSortedSet(new TreeSet());
        association = null;
        this.profile = null;
        this.pollingProfiles = null;
        this.allMibOps = null;
    }


    /**
     *  Process the specifed CollectionProfile
     *
     *  @param  profile The Collection Profile to process
     */
    private boolean processProfile(CollectionProfile profile)
    throws RemoteException {

        PollingProfile pollingProfile;

        //
        // Go build the Hashtable of PollerSnmpOIDs for the indexes in each table
        //

        String pollingProfileName;

        Enumeration e = pollingProfiles.keys();
        while(e.hasMoreElements()) {
            pollingProfileName = (String) e.nextElement();
            pollingProfile = (PollingProfile) pollingProfiles.get(pollingProfileName);
            indexOIDs = this.populateOIDtable( indexOIDs, pollingProfile);
        }

        //
        // Build the List of agents
        //
        if (Trace.isBitSet(2, 28)) {
            Trace.send(2, 28, "Tables of indexes with " + indexOIDs.size() + " entries");
        }
        association = profile.getUniqueAssociations();
        for(Enumeration e1 = association.keys(); e1.hasMoreElements(); ) {
            SnmpAgent agent = (SnmpAgent) e1.nextElement();
            agents.add(agent);
        }

        // This is a snapshot. agents shrinks as answers arrive during submission, so it can't be
        // iterated here.
        Vector agentList = new Vector();
        agentList.addAll(agents);

        for (int i = 0; i < agentList.size(); i++) {
            this.submit((SnmpAgent)agentList.get(i));
            // wait a little bit for window of agents
            try {
                Thread.currentThread();
                // Submissions are paced. For example, 50 agents at 100 ms take about 5 seconds
                // before the wait loop even begins.
                Thread.sleep(updateDrip);
            }
            catch(Exception e1) {;}
        }

        return true;
    }


    /**
     *  Method to populate a hashtable of PollerSnmpOIDs using a
     *  specified polllingProfile.
     *
     *  @param oidTable the hashtable to be populated with indexes
     *  @param pollingProfile   the polling profile to use
     */
    private Hashtable populateOIDtable(Hashtable oidTable, PollingProfile pollingProfile) {

        PollingProfileTable table;

        for (Iterator it = pollingProfile.getTables().iterator(); it.hasNext(); ) {

            table = (PollingProfileTable) it.next();

            // Dynamic tables get no index OID unless collectDynamic is set, and submit then skips
            // them.
            if (!table.isDynamic() || collectDynamic) {

                String name = table.getTableName();
                String indexVarName = table.getTableIndexVar();
                // The map is keyed by table name. If two polling profiles share a table name, the
                // last one put wins.
                oidTable.put(name, new PollerSnmpOID(allMibOps.getSnmpOID(indexVarName).toIntArray()));
            }
        }
        return oidTable;
    }


    /**
     *  Submits a set of GETNext requests to a given SnmpDetailDispatcher using the specified agent.
     *  @param agent
     */

    private final void submit(SnmpAgent agent){
        try{
            String pollingProfileName;
            PollingProfile pollingProfile;
            Vector varBinds = new Vector();
            Vector varNames = new Vector();
		      // The agent must be a key of association. Any exception is only traced, which leaves
		      // the agent pending.
		      Vector pollingProfileNameList = (Vector) association.get(agent);

            for (int i=0; i < pollingProfileNameList.size(); i++) {
                pollingProfileName = (String) pollingProfileNameList.get(i);
                pollingProfile = (PollingProfile) pollingProfiles.get(pollingProfileName);
                if (pollingProfile != null) {
                    Vector tables = pollingProfile.getTables();
                    //For each table in poller
                    for (int j=0; j < tables.size(); j++) {
                        String varName = ((PollingProfileTable)tables.get(j)).getTableName();
                        PollerSnmpOID oid = (PollerSnmpOID)indexOIDs.get(varName);
                        if (oid != null) {
                            varBinds.add(oid);
                            varNames.add(varName);
                        }
                    }
                }
            }
            if (varBinds.size() == 0) {
                if (Trace.isBitSet(2, 28)) {
                   Trace.send(2, 28, "No indexes to get for agent " + agent.getIpAddrString());
                }

                // An agent with nothing to request counts as answered at once and is kept without
                // any indexes added.
                returnedAgents.add(agent);
                agents.remove(agent);
            }
            else{
                // The agent stays here until processResults receives values. run() resubmits from
                // this set.
                unknownAgentInterfaces.add(agent);
                if (Trace.isBitSet(2, 28)) {
                    Trace.send(2, 28, "Getting " + varBinds.size() + " indexes for agent " + agent.getIpAddrString());
                }
                VarStore varStore = new VarStore(agent, varBinds, varNames, false);
                if (varStore.remainingVars() > 0) {
                    pushToAgent(varStore);
                }
                else {
                    // When nothing is left to fetch, the results are handled straight away on this
                    // thread.
                    processResults(varStore);
                }
            }
        }
        catch(Exception e){
           if (Trace.isBitSet(2, 1)) {
              Trace.send(2, 1, "IndexFinder submit " + e);
           }
        }
    }


    /**
     *  Takes the index values returned for each table and attaches
     *      them to the agent, keyed by table name.
     *
     *  @param  varStore   The VarStore to process.
     */

    public final void processResults(VarStore varStore) {
      // Answers that arrive after the wait has ended are dropped, so they never touch sets that
      // are being read or reset.
      if (!stillWaiting) return;
      ArrayList[] vars = varStore.getValueArrays();
      SnmpAgent agent = varStore.getAgent();

      // With no values the agent stays in agents and unknownAgentInterfaces. It may be
      // resubmitted, and otherwise it is reported as giving no response.
      if (vars == null) {
         if (Trace.isBitSet(2, 28)) {
            Trace.send(2, 28, "Unable to discover details for agent " + agent.getIpAddrString());
         }
         return;
      }

      Hashtable index_pairs = new Hashtable();

      if (Trace.isBitSet(2, 28)) {
         Trace.send(2, 28, "Process result for agent " + agent.getIpAddrString() + ", for  " + vars.length + " tables");
      }

      for (int i=0; i < vars.length; i++){
         if (Trace.isBitSet(2, 28)) {
            Trace.send(2, 28, "Table: " + varStore.getName(i)+ ", size: " + vars[i].size());
         }
         // The value array at position i belongs to the table name at position i, in the order
         // submit added them.
         index_pairs.put(varStore.getName(i), vars[i]);
      }

      agent.addIndexes(index_pairs);

      unknownAgentInterfaces.remove(agent);

      // A resubmitted agent can answer twice. Only the first answer moves it.
      if(agents.contains(agent)){
         returnedAgents.add(agent);
         agents.remove(agent);
      }
      // Each answer restarts the idle timeout.
      timeout = System.currentTimeMillis() + timeoutIfIdle * 1000;
    }

    /**
     *  Resubmits agents whose indexes are still unknown while the
     *  dispatcher is idle, for at most three rounds.
     *
     */

    public void run() {
        int tries = 0;
        int pollingTime = 10000; // 10 secs.
        int pollDuration = 30000; // 30 secs.
        while (stillWaiting && Thread.currentThread() == resubmitThread) {
            try {
                Thread.currentThread();
                Thread.sleep(pollingTime);
                if (Thread.currentThread() != resubmitThread) {return;}
                // Resubmission only happens while isIdle() reports true.
                if (isIdle()) {
                    // Only rounds with something to resubmit are counted. Rounds 1 to 3 resubmit,
                    // and the check after that returns.
                    if (unknownAgentInterfaces.size() > 0) {
                        tries++;
                    }
                    if (tries <= 3) {
                        // Iterating a synchronized set needs its lock held explicitly, because
                        // other threads remove from it.
                        synchronized(unknownAgentInterfaces) {
                            Iterator it = unknownAgentInterfaces.iterator();
                            while(it.hasNext()){
                                SnmpAgent agent = (SnmpAgent) it.next();
                                submit(agent);
                            }
                        }
                        Thread.currentThread();
                        Thread.sleep(pollDuration);
                        // If requests are still in flight after 30 seconds, the loop goes back for
                        // another idle check. If the dispatcher is idle, the thread ends.
                        if (!isIdle()) {continue;}
                    }
                    return;
                }
            }
            catch(Exception e){
               if (Trace.isBitSet(2, 1)) {
                  Trace.send(2, 1, new StringBuffer("IndexFinder.run ").append(e.toString()).toString());
               }
            }
        }
    }

}
