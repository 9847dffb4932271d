/*
 * Narrows the row indexes to be polled in master tables, and in the slave tables that follow them,
 * for each agent of a collection profile. filterIndexes stores its arguments in fields and starts
 * a retry thread. processProfile then builds, per master table, the OIDs of its filter variables
 * and submits one request per agent covered by the index finder. Replies come through
 * processResults, which files values by agent, table, row index and variable name and drops the
 * agent from the pending set. filterIndexes checks that set once a second until it empties or the
 * idle timeout passes, then removes the matching rows from each agent's profile-agent index sets
 * and resets all per-call state.
 */
package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.agentdiscovery.SnmpDoubleDetailDispatcher;
import com.renlalio.metrica.poller.agentdiscovery.VarStore;
import com.renlalio.metrica.poller.profiles.CollectionProfile;
import com.renlalio.metrica.poller.profiles.FilterProfile;
import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.poller.profiles.PopulatedProfileAgent;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpOID;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 *
 * The 'IndexFilter' is the Poller-module that is responsible for filtering indexes 
 * in non-scalar MIB tables based on conditions specified in the populationprofiles.
 * In practise, this means that it will reduce the number of indexes 
 * on which data in MIB tables are to be polled for MIB tables that
 * specify filterprofiles.
 * 
 **/
public class IndexFilter extends SnmpDoubleDetailDispatcher implements Runnable {

    /**
     * Collection profile of the current filterIndexes call; set at its start and set back to null
     * by its final cleanup.
     */
    private CollectionProfile profile = null;

    /**
     * Agents still owed a reply. processResults and the no-OIDs branch of submit remove entries,
     * and filterIndexes waits while the set is non-empty.
     */
    private SortedSet agents = null;
    /**
     * Maps each SnmpAgent to a Vector of polling-profile IDs, taken from the profile's unique
     * associations in processProfile and read by submit.
     */
    private Hashtable association = null;

    private FilterProfile filterProfile = null;

    /**
     * Table name to Vector of PollerSnmpOID for that master table's filter variables, filled by
     * populateOIDtable; when empty, processProfile reports nothing to filter.
     */
    private Hashtable indexOIDs = null;
    
    /**
     * Polling profiles keyed by profile ID, as passed to filterIndexes and looked up again per
     * agent in submit.
     */
    private Hashtable pollingProfiles = null;
    /**
     * Resolves filter variable names to MIB nodes and OIDs in populateOIDtable.
     */
    private MibOperations allMibOps = null;

    private String collectorName = null;
    
    /**
     * Absolute deadline in milliseconds. processResults moves it to timeoutIfIdle seconds after
     * each reply, so the wait ends only after that long without a reply; volatile because the
     * reply path writes it while the waiting loop reads it.
     */
    volatile long timeout;

    /**
     * Milliseconds slept between two submissions in processProfile; the constructor replaces this
     * default.
     */
    private int updateDrip = 100;

    /**
     * Agents whose request was submitted but whose reply has not been filed; the retry thread
     * resubmits exactly these.
     */
    private SortedSet unknownAgentInterfaces = null;

    /**
     * Idle timeout in seconds, multiplied by 1000 wherever the deadline is set.
     */
    private int timeoutIfIdle = 30; // seconds

    /**
     * True while replies are accepted; once false, processResults discards replies and the retry
     * loop stops at its next check.
     */
    private volatile boolean stillWaiting = true;

    /** The retry thread of the current filterIndexes call; an older one ends when it sees another. */
    private volatile Thread retryThread = null;

    /**
     * Agent to table name to row-index SnmpOID to variable name to value string, built by
     * processResults and read after the wait.
     */
    private Hashtable results = null;
    
    /**
     * OID string to variable name, so processResults can label each value with the name the filter
     * conditions use.
     */
    private Hashtable variableOIDs = null;

    
    /**
     * Static, so each construction replaces it for every instance.
     */
    private static SnmpAPI snmpAPI = null;
    

    /**
     * Creates a new IndexFilter module to be used by a poller.
     *
     * @param collector the poller for witch we are working
     * @param maxNumberOfAgents the number of agent to inform the
     *  parent class of
     * @see com.renlalio.metrica.poller.agentdiscovery.SnmpDoubleDetailDispatcher
     * @see com.renlalio.metrica.poller.agentdiscovery.SnmpDispatcher
     */
    public IndexFilter(Collector collector,SnmpAPI snmpAPI, int maxNumberOfAgents, int updateDrip, int timeoutIfIdle) {
        // The agent count and SNMP API go to the dispatcher base class.
        super(maxNumberOfAgents,snmpAPI);
        // The collector name is only used in trace text.
        collectorName = (collector.getName());
        IndexFilter.snmpAPI = snmpAPI;

        // These replace the field defaults of 100 ms and 30 s.
        this.updateDrip = updateDrip;
        this.timeoutIfIdle = timeoutIfIdle;
    }

    /**
     * Filters the agents based on the conditions specified in the
     * population profile.
     *
     * @param profile
     * @param pollingProfiles
     * @param allMibOps
     * @param filterProfile
     */
    public void filterIndexes(CollectionProfile profile, Hashtable pollingProfiles,
                              MibOperations allMibOps, FilterProfile filterProfile) throws RemoteException {
        // Kept in fields because processProfile, populateOIDtable, submit and processResults read
        // them instead of taking them as parameters.
        this.profile = profile;
        this.pollingProfiles = pollingProfiles;
        this.allMibOps = allMibOps;
        this.filterProfile = filterProfile;
        // Fresh per-call containers; agents is wrapped synchronized because the reply path removes
        // entries while this thread checks its size.
        agents = Collections.synchronizedSortedSet(new TreeSet());
        indexOIDs = new Hashtable();
        results = new Hashtable();
        variableOIDs = new Hashtable();

        unknownAgentInterfaces = Collections.synchronizedSortedSet( new TreeSet() );

        // Reset so that replies are accepted again after an earlier call set it to false.
        stillWaiting = true;
        
        if(Trace.isBitSet(2,30)){
              Trace.send(2,30,"Filter tables, started by component "+collectorName);    
        }
        
        // Started before any request is sent; its first action is a 10 s sleep. Assigning the
        // field makes a retry thread from an earlier call see it is no longer current and stop.
        retryThread = new Thread(this);
        retryThread.start();
        
        // With no master table to query, nothing was submitted and no results exist, so the wait
        // and the update steps are skipped.
        if (!processProfile(profile))  // if false, then there are no tables to filter in this profile
            return;
        
        // Example: timeoutIfIdle 30 at now = 1,000,000 ms gives a deadline of 1,030,000 ms; a
        // reply at 1,020,000 ms moves it to 1,050,000 ms.
        long now = System.currentTimeMillis();
        timeout = now+timeoutIfIdle*1000;

        // Ends once every agent has replied or been dropped, or once the deadline passes; since it
        // checks only once a second, it may run up to a second past the deadline.
        while (agents.size() > 0 && now < timeout) {
            try {
                Thread.currentThread().sleep(1000);
                now = System.currentTimeMillis();
            } catch (InterruptedException ix){
            }
        }

        // From here on, processResults ignores late replies.
        stillWaiting = false;
        
        try{
            // A reply that passed the stillWaiting check before it was cleared may still be
            // writing to results during this pause.
            Thread.currentThread().sleep(500);
        }
        catch(Exception e){
            
        }
        
        // Agents still in the set never had a reply filed; each is traced and logged, and no
        // filtering is applied to them below.
        if (agents.size() > 0) {
            if(Trace.isBitSet(2,30)){
                Trace.send(2,30,"IndexFilter did not receive response from "+agents.size()+" agents.");
            }
            Iterator it = agents.iterator();
            SnmpAgent agent = null;
            while (it.hasNext()) {
                agent = (SnmpAgent) it.next();
                if(Trace.isBitSet(2,30)){
                    Trace.send(2,30,"IndexFilter did not receive response from agent "+agent.getIpAddrString());
                }
                RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING,5531,new String[]{agent.getIpAddrString()});
                RemoteComponent.logLocal("Could not filter tables for agent "+agent.getIpAddrString()+" (no response)");
            }
        }
        
        if(Trace.isBitSet(2,30)){
            Trace.send(2,30,"IndexFilter has finished.");
        }
        
        try{
            
            // Keyed by SnmpAgent; for each agent with results, its PopulatedProfileAgent is
            // fetched or created and its per-table index sets are then edited in place.
            HashMap uniquePopulatedProfileAgents = profile.getUniqueAgents();
            Enumeration en = results.keys();
            // updating the PopulatedProfileAgent from the filterResult
            while(en.hasMoreElements()){
                SnmpAgent agent = (SnmpAgent) en.nextElement();
                PopulatedProfileAgent profileAgent = (PopulatedProfileAgent) uniquePopulatedProfileAgents.get(agent);
              
                if (profileAgent == null)
                {
                    // create a profile-agent for the SNMP agent if
                    // there wasn't one already
                    profileAgent = new PopulatedProfileAgent(agent.getIpAddrString(), false, false);
                }

                // this puts the SNMP agent in the collection profile if
                // it wasn't already there
                uniquePopulatedProfileAgents.put(agent, profileAgent);
                
                // Table name to row index to (variable name to value), as filed by processResults
                // for this agent.
                Hashtable tblTab = (Hashtable) results.get(agent); // Key=table, Key2=snmpoid
                
                // find the tables where rows has been filtered-out
                
                Iterator tblIt = tblTab.keySet().iterator();
                
                while(tblIt.hasNext()){
                    String tableName = (String) tblIt.next();
                    // Indexes the index finder found for this table, as int arrays; without them
                    // there is nothing to seed or to filter.
                    ArrayList a = (ArrayList) agent.getIndexes().get(tableName);
                    if(a==null  || a.size()==0){
                        
                        if(Trace.isBitSet(2,30)){
                            Trace.send(2,30,"IndexFilter: agent "+
                                    agent.getIpAddrString()+", master table "+tableName+" has no indexes found by the Indexfinder therefore no Filtering is done.");
                        }
                        continue;
                    }
                    
                    
                    int masterIdx = 0;
                    // idxOfMasterTable gives -1 for a table that is not a master table of the
                    // filter profile.
                    int masterTableIdx = filterProfile.idxOfMasterTable(tableName);
                    if(masterTableIdx == -1 ) // in case this table has no filtering
                        continue;
                    
                    Hashtable rowTab = (Hashtable) tblTab.get(tableName); // Key=snmpoid of index; key2=oOIDstring val=value
                    Iterator rowIt = rowTab.keySet().iterator();
                    
                    HashSet extractedRows = new HashSet();
                    
                    // find ALL masterRows where the conditions are FALSE (not ok)
                    
                    // if no selective polling is set up for master table,
                    // all row indexes are added to the list of tables to
                    // be polled. Note that they are added BEFORE the filtering
                    // is done. This is to ensure that we actually have entries.
                    
                    boolean selectivePollTable = profileAgent.hasTable(tableName);
                    // Example without selective polling: the index finder found rows 1, 2 and 3,
                    // so the set becomes {1,2,3}; if row 2 matches the condition, {1,3} remain.
                    // With selective polling only the rows already chosen can be removed.
                    if (selectivePollTable)
                    {
                        if(Trace.isBitSet(2,30)){
                            Trace.send(2,30,"IndexFilter: agent "+
                                       agent.getIpAddrString()+", master table "+tableName+" has selective polling.");
                        }
                    }
                    else
                    {
                        // add all row indexes on this agent
                        for (int o = 0; o < a.size(); o++)
                        {
                            profileAgent.addTableIndex(tableName, (int[])a.get(o));
                        }
                    }

                    // Removals below act on the set returned here, whose entries are index strings
                    // made by OIDtoString.
                    HashSet indexesForAgentTable = profileAgent.getIndexes(tableName);
                    
                    // check all indexes and remove the indexes taht do not fulfill the condition
                    while(rowIt.hasNext()){
                        SnmpOID key1 = (SnmpOID) rowIt.next(); // the index
                        Hashtable rowVars = (Hashtable) rowTab.get(key1); // the variables
                        // A row is dropped when checkCondition returns true for its
                        // variable-name-to-value map.
                        if(filterProfile.checkCondition(masterTableIdx,rowVars)){
                            
                            if (selectivePollTable)
                            {
                                // remove returns false when the index was not among the
                                // selectively polled ones; nothing is traced in that case.
                                if (!indexesForAgentTable.remove(PopulatedProfileAgent.OIDtoString(key1)))
                                {
                                    // index is not in the list of indexes that should
                                    // be polled because of selective polling
                                }
                                else
                                {
                                    // index is in list of indexes to be polled, but
                                    // becaue of filtering it should not be polled.
                                    if(Trace.isBitSet(2,30)){
                                        Trace.send(2,30,"IndexFilter: agent "+
                                               agent.getIpAddrString()+", master table "+tableName+", index "+key1.toString()+
                                                " will NOT be polled although used by selective polling");
                                    }
                                }
                            }
                            else
                            {
                                // table does not have selective polling. Just
                                // remove index from list;
                                indexesForAgentTable.remove(PopulatedProfileAgent.OIDtoString(key1));
                                if(Trace.isBitSet(2,30)){
                                   Trace.send(2,30,"IndexFilter: agent "+
                                               agent.getIpAddrString()+", master table "+tableName+", index "+key1.toString()+
                                                " will NOT be polled");
                                }
                            }
                            
                            // Every matching row is recorded, even one absent from the master's
                            // set, so slave tables drop the same indexes.
                            extractedRows.add(key1);
                        }
                    }
                    
                    // find all the tables that are dependant on the master table:
                    Vector slaveV = filterProfile.getSlaveTables(masterTableIdx);
                    
                    // update these as well as the master-table
                    for(int k=0;k<slaveV.size();k++){
                        // Each slave table is seeded the same way as the master and then loses
                        // every row index extracted from the master.
                        String slave = (String) slaveV.get(k);
                        
                        ArrayList a1 = (ArrayList) agent.getIndexes().get(slave);
                        // A slave without index-finder indexes is skipped; the other slaves are
                        // still handled.
                        if(a1==null || a1.size()==0){
                            // not valid slavetable found, done.
                            if(Trace.isBitSet(2,30)){
                                Trace.send(2,30,"IndexFilter: agent "+
                                        agent.getIpAddrString()+", slave table "+slave+" has no indexes found by the Indexfinder therefore no Filtering is done.");
                            }
                            continue;
                        }

                        // Without selective polling on the slave, all its found indexes are added
                        // before the extracted ones are removed.
                        boolean selectivePollSlaveTable = profileAgent.hasTable(slave);
                        if (!selectivePollSlaveTable)
                        {
                            // do not have selective polling on this table
                            // --> add all slave table indexes
                            for (int o = 0; o < a1.size(); o++)
                            {
                                profileAgent.addTableIndex(slave, (int[])a1.get(o));
                            }
                        }
                        
                        // The variable is reused for the slave's set; the master's set is finished
                        // with at this point.
                        indexesForAgentTable = profileAgent.getIndexes(slave);
                        
                        Iterator extractedRowsIt = extractedRows.iterator();
                        // extracting the extractedRows in slave-table
                        while(extractedRowsIt.hasNext()){
                            SnmpOID extractIdx = (SnmpOID) extractedRowsIt.next();
                            
                            if (selectivePollSlaveTable)
                            {
                                // In the selective case both branches only trace; the first
                                // applies when the removed index had been selected for polling.
                                if (indexesForAgentTable.remove(PopulatedProfileAgent.OIDtoString(extractIdx)))
                                {
                                    if(Trace.isBitSet(2,30)){
                                        Trace.send(2,30,"IndexFilter: agent "+agent.getIpAddrString()+", slave table "+slave+", index "+extractIdx.toString()+
                                            " will NOT be polled although used in selective polling");
                                    }
                                }
                                else
                                {
                                    if(Trace.isBitSet(2,30)){
                                        Trace.send(2,30,"IndexFilter: agent "+agent.getIpAddrString()+", slave table "+slave+", index "+extractIdx.toString()+
                                        " will NOT be polled");
                                    }
                                }
                            }
                            else
                            {
                                // no selective polling --> just remove the index
                                indexesForAgentTable.remove(PopulatedProfileAgent.OIDtoString(extractIdx));
                                if(Trace.isBitSet(2,30)){
                                        Trace.send(2,30,"IndexFilter: agent "+agent.getIpAddrString()+", slave table "+slave+", index "+extractIdx.toString()+
                                        " will NOT be polled");
                                }
                            }
                        }

                        if (selectivePollSlaveTable)
                        {
                            if(Trace.isBitSet(2,30)){
                                Trace.send(2,30,"IndexFilter: agent "+agent.getIpAddrString()+", slave table "+slave+
                                        " has selective polling.");
                            }
                        }
                    }
                }
            }
        }
        catch(Exception e){
            // Any exception stops the update for all remaining tables and agents; it is traced and
            // logged, and the cleanup below still runs.
            if(Trace.isBitSet(2,1)){
                Trace.send(2,1,"IndexFilter: exception when updating the PopulatedProfileAgent "+e.toString());
            }
            RemoteComponent.logLocal("Exception when updating the PopulatedProfileAgent "+e.toString());
        }
        
        // Per-call state is replaced and references are dropped, so the next call starts empty and
        // this call's profiles are no longer held here.
        agents = Collections.synchronizedSortedSet( new TreeSet() );
        indexOIDs = new Hashtable();
        results = new Hashtable();
        variableOIDs = new Hashtable();

        unknownAgentInterfaces = Collections.synchronizedSortedSet ( new TreeSet() );

        association = null;
        this.profile = null;
        this.pollingProfiles = null;
        this.allMibOps = null;
        this.filterProfile = null;
    }

    /**
     * Will return true if profile has tables that has to be filtered, otherwise
     * it return false
     * @param profile
     * @return true if there are tables to be filtered
     * @throws RemoteException
     */
    private boolean processProfile(CollectionProfile profile) throws RemoteException {

        PollingProfile p = null;
        // Every polling profile contributes. A table name seen in a later profile overwrites the
        // earlier entry with an OID list built the same way.
        Enumeration enums = pollingProfiles.keys();
        while (enums.hasMoreElements()) {
            String profileID = (String) enums.nextElement();
            p = (PollingProfile) pollingProfiles.get(profileID);
            indexOIDs = populateOIDtable(indexOIDs,p);
        }
        
        // Empty when no static table of any polling profile is a master table of the filter
        // profile.
        if(indexOIDs.size()==0){
            if(Trace.isBitSet(2,30)){
                Trace.send(2,30,"Filter: there are no tables to be filtered");
            }
            return false;
        }
        
        if(Trace.isBitSet(2,30)){
            Trace.send(2,30,"Filter: get values for "+indexOIDs.size()+" tables");
        }
        
        // Agent to Vector of polling-profile IDs; only agents also present in the indexed
        // associations are queued below.
        association = profile.getUniqueAssociations();
        
        
        Enumeration agentsE = association.keys();
        while (agentsE.hasMoreElements()) {
            SnmpAgent agent = (SnmpAgent) agentsE.nextElement();
            Hashtable ht = profile.getIndexedAssociations();
            // if the agent has not been found by the index-finder, don't query it
            // for values, since no filtering is done
            if (ht.get(agent) == null) {
                
                // Agents skipped here never enter agents, so the wait in filterIndexes does not
                // count them.
                if (Trace.isBitSet(2, 3))
                    {
                        Trace.send(2, 3, "IndexFilter(" + collectorName + "): " + "the agent " + agent.getIpAddrString() +
                                   " specified in the populatedProfile " + profile.getProfileId() + " " +
                                   "does not have any index found by by the IndexFinder");
                    }

                RemoteComponent.logLocal("IndexFilter cannot filter the agent " + agent.getIpAddrString() +
                                         " because its indexes have not been found by the IndexFinder");

            } else {
                agents.add(agent);
            }
        }
        
        // The copy is iterated because submit, and replies handled in processResults, remove
        // agents from the set while this loop runs.
        Vector vec  = new Vector();
        vec.addAll(agents);
        int len = vec.size();
        
        for (int i = 0; i < len; i++) {
            SnmpAgent agent = (SnmpAgent) vec.get(i);
            submit(agent);
            try{
                // Example: 50 agents with updateDrip 100 take about 5 s to submit.
                Thread.currentThread().sleep(updateDrip);
            }catch(Exception e){}
        }
        return true;
    }

    /**
     * Adds, for each static table of the polling profile that is a master table in the filter
     * profile, a Vector of PollerSnmpOID for that table's filter variables, records each OID
     * string's variable name in variableOIDs, and returns the same map it was given.
     */
    private Hashtable populateOIDtable(Hashtable indexOIDs, PollingProfile profile) {

        Vector tableReferenceOIDs = null;
        String variable = null;
        Vector tables = profile.getTables();
        
        for (int i = 0; i < tables.size(); i++) {
            
            
            PollingProfileTable ppt = (PollingProfileTable) tables.get(i);
            
            // Dynamic tables are never filtered and get no entry.
            if (ppt.isDynamic()) {
               // not filtering tables defined is a dynamic way.
               continue;
            }
            String tableName = ppt.getTableName();
            
            // only master tables of the filter profile are queried
            if(filterProfile.idxOfMasterTable(tableName)==-1){
                continue;
            }

            // Variables the filter profile defines for this master table; each one that resolves
            // becomes one OID to request.
            Vector table = filterProfile.getVariables(filterProfile.idxOfMasterTable(tableName)); // all the varibles defined in a table
            tableReferenceOIDs = new Vector();  
            
            for(int k=0;k<table.size();k++){

                variable = (String) table.get(k);

                // An unresolved name is warned about and skipped. If none resolve, the table still
                // gets an empty Vector, which submit counts as a table but which adds no OIDs.
                if ((allMibOps.getMibNode(variable) == null)) {
                    
                    if(Trace.isBitSet(2,30)){
                        Trace.send(2,30,"Filter table: variable "+variable+
                                   " filtered in table "+tableName+" could not be found.");
                    }
                    
                    RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING,5532,new String[]{variable,tableName});
                    RemoteComponent.logLocal("Filter table: variable "+variable+
                                                       " filtered in table "+tableName+" could not be found.");

                    continue;
                }

                SnmpOID tmp = allMibOps.getSnmpOID(variable);
                // Stored as PollerSnmpOID, the type submit places into combinedOIDs.
                tableReferenceOIDs.add(new PollerSnmpOID(tmp.toIntArray()));   
                // Keyed by the OID's string form, which processResults matches against the OID
                // strings of the VarStore.
                variableOIDs.put(tmp.toString(),variable );
                
            }
            indexOIDs.put(tableName, tableReferenceOIDs);
            
        }
        
        return indexOIDs;
    }

    /**
     * Builds one request per agent from all tables of its associated polling profiles that have
     * filter OIDs, and is called both from processProfile and from the retry thread.
     */
    private final void submit(SnmpAgent agent) {

        try {
            Vector combinedOIDs = new Vector();
            Vector tableNames = new Vector();
            int numberOfTables = 0;
            // Profile IDs with no entry in pollingProfiles are skipped.
            Vector profileIDs = (Vector) association.get(agent);

            for (int i = 0; i < profileIDs.size(); i++) {

                String profileID = (String) profileIDs.get(i);

                PollingProfile profile = (PollingProfile) pollingProfiles.get(profileID);
                if (profile != null) {

                    Vector tables = profile.getTables();
                    PollingProfileTable ppt;
                    for (int j = 0; j < tables.size(); j++) {

                        ppt = (PollingProfileTable) tables.get(j);
                        String tableName = ppt.getTableName();
                        Vector OIDs = (Vector) indexOIDs.get(tableName);
                        if (OIDs != null) {
                            numberOfTables++;
                            for (int o = 0; o < OIDs.size(); o++) {
                                // tableNames stays parallel to combinedOIDs: a table with three
                                // filter variables adds three OIDs and three copies of its name.
                                combinedOIDs.add((PollerSnmpOID) OIDs.get(o));
                                tableNames.add(tableName);
                            }
                        }
                    }
                }
            }

            // With no OIDs the agent is dropped from agents, so the wait in filterIndexes no
            // longer counts it.
            if (combinedOIDs.size() == 0) { // check if there are no more tables
             // to poll than done.
                if(Trace.isBitSet(2,30)){
                    Trace.send(2,30,"Filter: No tables to filter for agent " +
                           agent.getIpAddrString());
                }
                
                RemoteComponent.logLocal("Filter: No tables to filter for agent " +
                                         agent.getIpAddrString());
                agents.remove(agent);

                return;
            }
            
            if(Trace.isBitSet(2,30)){
                Trace.send(2,30,"Filter: getting values for "+combinedOIDs.size()+" variable(s) from "+numberOfTables+
                       " table(s) for agent "+agent.getIpAddrString());
            }

            // Marked as awaiting a reply before sending; processResults removes the mark once the
            // reply is filed.
            unknownAgentInterfaces.add(agent);

            VarStore vs = new VarStore(agent,combinedOIDs,tableNames,true);
            vs.setForInterfacesInfo(true);
            // When the VarStore reports no remaining variables, its results are handled at once
            // instead of being sent.
            int remaining = vs.remainingVars();
            if(  remaining > 0)  {
                pushToAgent(vs);
            }
            else {
                processResults(vs);
            }
        } catch (Exception e) {
            // Exceptions are only traced; the agent stays in agents and, if already added, in
            // unknownAgentInterfaces.
            if(Trace.isBitSet(2,1)){
                Trace.send(2,1,"IndexFilter submit "+e);
            }
        }
    }

    /**
     * Is called by the parent class when an agent has been successfully
     * refreshed. This method is called asynchronously.
     *
     * @param vs the variables and values received from the agent
     */
    public final void processResults(VarStore vs) {
        // After filterIndexes stops waiting, replies are discarded and neither pending set
        // changes.
        if (!stillWaiting)
            return;
        
        // These are used as parallel per-OID columns: values[x] and indexes[x] line up row by row,
        // and oids.get(x) is that column's OID string.
        ArrayList[] values = vs.getValueArrays();
        ArrayList[] indexes = vs.getIndexArrays();
        Vector oids = vs.getOIDStrings();
        SnmpAgent a = vs.getAgent();
       
        // With no values the agent stays in both pending sets and the deadline is not extended, so
        // the retry thread may resubmit it.
        if (values == null || indexes == null ) {
            if(Trace.isBitSet(2,30)){
                Trace.send(2,30,"Filter: Unable to get values for agent " +
                           a.getIpAddrString());
            }
            return;
        }
        if(Trace.isBitSet(2,30)){
            Trace.send(2,30,"Filter: Received values for agent " +
                   a.getIpAddrString());
        }
        try {
            Hashtable ret = new Hashtable();
            // Example: a table T with variables A and B and rows 1 and 2 gives T to {1 to {A, B},
            // 2 to {A, B}}; the two columns fill the same row maps.
            for (int x = 0; x < indexes.length; x++) {
                
                String tableName = vs.getName(x);
                
                Hashtable indexes_values = (Hashtable) ret.get(tableName);
                if (indexes_values == null) {
                    indexes_values = new Hashtable();
                    ret.put(tableName, indexes_values);
                }
                
                for (int y = 0; y < indexes[x].size(); y++) {
                    SnmpOID index = (SnmpOID) indexes[x].get(y);
                    
                    Hashtable index_value = (Hashtable) indexes_values.get(index);
                    
                    if (index_value == null) {
                        index_value = new Hashtable();
                        indexes_values.put(index, index_value);
                    }
                    String variable = (String) variableOIDs.get((String) oids.get(x));
                    String value = values[x].get(y).toString();
                    
                    index_value.put(variable, value);

                } // end loop indexes.length
                
            }
            
            // Replaces any earlier entry for this agent, for example one from a resubmitted
            // request.
            results.put(a, ret); // Key = agent, Key2 = table, Key3 = SnmpOID key 4=varName
        } catch (Exception ex) {
            if(Trace.isBitSet(2,1)){
                Trace.send(2,1,"IndexFilter: Exception in processResult "+ex.toString());
            }
            
        }
        // Reached whether or not filing threw, so the agent is no longer pending either way.
        unknownAgentInterfaces.remove(a);
        agents.remove(a);
        // Each reply restarts the idle window used by the wait in filterIndexes.
        timeout = System.currentTimeMillis()+timeoutIfIdle*1000;
        
    }

    /**
     * Called when an additional thread is needed
     */
    public void run() {

        // Every 10 s, when the dispatcher reports idle, resubmits agents still awaiting replies;
        // it then waits 30 s and ends if the dispatcher is idle again.
        int sleepTime = 10000; // = 10 seconds
        int retryTime = 30000; // = 30 seconds
        int retrys = 0;
        
        // Stops once replies are no longer awaited or a newer filterIndexes call has started its
        // own retry thread.
        while (stillWaiting && Thread.currentThread() == retryThread) {
                
            try {
                
                Thread.currentThread().sleep(sleepTime);
                // Checked right after sleeping, so a replaced thread does not resubmit into a
                // newer call's state.
                if (Thread.currentThread() != retryThread) break;
                if (!isIdle()) continue;
            
                // are there still any unknown agents?
            
                if ( unknownAgentInterfaces.size() > 0 ) { 
                    // Counts only rounds in which agents are still pending.
                    retrys++;
                }
            
                // The count reaches 4 only after three resubmission rounds, so the thread stops
                // there without resubmitting again.
                if (retrys > 3) { // at most 3 retrys 
                    break;
                }
                
                // Iterating a synchronizedSortedSet requires holding its lock; submit adds an
                // agent that is already present, so the set does not grow.
                synchronized ( unknownAgentInterfaces ) {
                    Iterator it = unknownAgentInterfaces.iterator();
                    
                    while (it.hasNext()) {
                        SnmpAgent sa = (SnmpAgent)it.next();
                        submit(sa);
                    }
                }
                
                // If the dispatcher is busy after the 30 s wait, the loop repeats; otherwise the
                // thread ends.
                Thread.currentThread().sleep(retryTime);
                if (!isIdle()) continue;
                break;
                
            } catch (Exception ex) {
                // Exceptions are traced and the loop carries on with its next check.
                if(Trace.isBitSet(2,1))
                    Trace.send(2,1,"IndexFilter.run "+ex.toString());
            }
            
        }
            
    }
}
