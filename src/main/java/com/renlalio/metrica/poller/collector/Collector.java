/*
 * Runs an SNMP collection component: it binds itself into the admin registry, builds its SNMP
 * session, queues and traffic shaper from properties, and connects to a persister chosen from the
 * registry. Assigning a collection profile runs index discovery, table checks and optional index
 * filtering, then processProfile turns each agent's polling profiles into PduSpecification objects
 * keyed by RateType, groups them into RateGroups by poll rate, and records table layouts in
 * parallel arrays that are sent to the receive queue. Later profiles update the live specs under
 * per-spec locks. The run loop publishes status, pings or re-locates the persister, and drains the
 * queues before exiting.
 */
package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.persister.PersisterInterface;
import com.renlalio.metrica.poller.profiles.CollectionProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.FilterProfile;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.poller.profiles.PollingProfileVariable;
import com.renlalio.metrica.poller.profiles.PopulatedProfile;
import com.renlalio.metrica.poller.profiles.PopulatedProfileAgent;
import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.poller.utils.TrafficShaper;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.VariableType;
import com.adventnet.snmp.mibs.LeafSyntax;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.net.InetAddress;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Remote component that is also the Runnable for its own status loop; the remote entry points
 * assignCollectionProfile, removeAgentsFromCollector, getTable and getRates all work on the same
 * agent map, rate groups and table arrays.
 */
public class Collector extends RemoteComponent
                       implements  CollectorInterface,
                                   Runnable 
{
    private boolean debug = true;
    private SnmpAPI api;
    /**
     * Shared SNMP session opened in the constructor; the traffic shaper and send queue are built
     * on it, while the slow polling list gets a session of its own on the same API.
     */
    private SnmpSession session;

    /**
     * Profile being processed; once assignCollectionProfile finishes it is swapped for an empty
     * CollectionProfile carrying only the ID, so a non-null value means a profile has been applied
     * and makes the next assignment an update.
     */
    private CollectionProfile      currentProfile     = null;
    private DataWriterProfile      currentDWProfile   = null;
    private FilterProfile          currentFilterProfile = null;
    private IDProfile              currentIDProfile   = null;
    /**
     * True while the assignment in progress is the first since start or reset; it switches the
     * variable processors between plain adding and merging with existing specs, and turns per-spec
     * locking off.
     */
    private boolean                firstProfile       = true;
    /**
     * Set once a profile has been fully processed; run() then shows the profile ID under the
     * running property instead of the processing one.
     */
    private boolean                profileProcessed   = false;
    /**
     * MIB operations and loaded polling profiles of the current assignment; they are only held
     * while processProfile runs and are set to null afterwards to free memory.
     */
    private MibOperations          completeMibOps     = null;
    private Hashtable              loadedPollingProfiles = null;
    
    /**
     * Interning set for instance OIDs: each new PollerSnmpOID is added and the equal element
     * already in the set is taken back, so identical OIDs share one object across agents and
     * specs.
     */
    private TreeSet                uniqueOIDs         = null; 
    /**
     * Written by _exit and read at the top of each pass of run()'s loop, which runs on a different
     * thread, hence volatile.
     */
    private volatile boolean       shutdownSignalReceived;
    private String                 persisterName      = "";
    /**
     * Current persister, or null when none is connected; run() pings it and replaces it through
     * locatePersister when the ping fails.
     */
    private PersisterInterface     persister          = null;
    
    /**
     * Per polled agent, a Hashtable from RateType to the PduSpecification polling that agent at
     * that rate and kind; an agent stays here from its first processProfile pass until it goes
     * stale, is removed, or reset clears the map.
     */
    private Hashtable              polledAgents;
    /**
     * Poll rate in seconds, as an Integer, to the RateGroup that holds every PduSpecification at
     * that rate regardless of kind.
     */
    private Hashtable              rateGroups;
    /**
     * Timer source for the rate groups; _start starts it, _stop and _exit stop it, and reset swaps
     * in a fresh instance.
     */
    private Scheduler              scheduler;
    private TrafficShaper          trafficShaper      = null;
    private SendQueue              sendQueue          = null;
    private RecvQueue              recvQueue          = null;
    /**
     * The slow polling list, traffic shaper, receive queue and send queue are built in that order
     * in the constructor; when one fails to build, those after it stay null.
     */
    private SlowPollingList        slowPollingList    = null;
    
    private boolean errorOccurred = false;

    // 2D array of all monitored agents, varibales and instances. First dimension is the table.
    // This is sent to the persister to know what goes where
    private Vector                 tableNames = new Vector(20);          // Table Names
    /**
     * These seven arrays run in parallel with tableNames: slot i of each describes the table entry
     * at position i of tableNames. Growth is checked against tableContents alone and adds 10 slots
     * to each, so all seven must keep equal lengths.
     */
    private boolean[]              tableDynamic       = new boolean[100];// Tables that are unsynchronised 
    private String[][]             tableContents      = new String[100][];// The variables within the table
    private VariableType[][]       tableVarsTypes     = new VariableType[100][]; // The var types corrisponding to the table vars
    private boolean[][]            unpeggedVarStatus  = new boolean[100][];// The variable peged status
    private String[][]             mibIndexes         = new String[100][];// The mibINdexes within this table
    private String[][]             mibIndexesSelected = new String[100][];// The non-pollable index variable names
    private byte[][]               mibIndexesType     = new byte[100][];// The type of all the indexes

    /**
     * Global list of variable names shared by all tables; a name's position here is the varIndex
     * handed to the PDU specs and its position in the names sent to the persister.
     */
    private Vector                 varNames = new Vector(); 
    /**
     * Reused buffer for varNames.toArray; when there are more than 512 names, toArray returns a
     * larger array that replaces it.
     */
    private String[]               variableNames = new String[512];
    
    /**
     * When true, scheduleRateGroups accepts only a single rate from a fixed list and aligns the
     * scheduler to the hour.
     */
    private boolean alignedToHour                     = false;
    private String  processingProfileString           = null;
    private String  runningProfileString              = null;
    private String  persisterConnectionString         = null;
    private String  runningDataWriterProfileString    = null;
    private String  runningFilterProfileString    = null;
    private String  runningIDProfileString    = null;
    /**
     * Time budget in seconds for one processProfile run; agents still waiting for their locks when
     * it runs out are reported and left unprocessed.
     */
    private int     updateMaxTime              = 1200;                   // 20mins
    private TimeZone timeZone                  = TimeZone.getDefault();

    /**
     * Cleared while a profile update runs, so run() neither searches for nor connects to a
     * persister in the middle of it; startRemotePersister sets it again.
     */
    private boolean lookForPersister           = true;
    
    // Are there any tables which this Agent does not support ?
    //                Agent                 Vector of table names that are Not Supported
    private Hashtable unsupportedTables = new Hashtable();
    /**
     * useTableChecker, useTimeMark and rmonSync are re-read from properties on every assignment;
     * useTimeMark decides whether tables with a TimeFilter index get RMON2 specs.
     */
    private boolean useTableChecker = true;
    private boolean useTimeMark = false;
    private int rmonSync = 0;
    private TableChecker tblchecker = null;
    private IndexFinder idxfinder = null;
    private IndexFilter idxFilter = null;
    /**
     * persisterFilter decides whether the filter profile is sent to the persister; collectorFilter
     * decides whether IndexFilter runs locally before processing.
     */
    private boolean persisterFilter = true;
    private boolean collectorFilter = true;
    /**
     * Timeout handed to the IndexFinder, TableChecker and IndexFilter helpers, in whatever unit
     * those classes take.
     */
    private int indexFinderTimeout = 30;
    
    /**
     * Binds into the admin registry, starts the SNMP stack, reads its settings, builds the slow
     * polling list, traffic shaper and queues, then tries to reach a persister. Failures during
     * SNMP setup and component creation are traced or logged rather than thrown, so construction
     * can finish with some of these fields null.
     */
    public Collector( String adminHost, String serverName )
                      throws RemoteException
    {
        super( true );
        String instanceName;
        
        // Without a server name the component binds under the plain component name; with a name
        // such as "srv1" it binds as that component name followed by "-srv1".
        boolean defaultBinding = false;
        if (serverName == null)
        {
            defaultBinding = true;
            instanceName = PollerConstants.COMPONENT_NAMES[ 3 ];
        }
        else
        {
            instanceName = new StringBuffer(PollerConstants.COMPONENT_NAMES[3]).append("-").append( serverName ).toString();
        }
        
        try
        {
            // Registry binding and SNMP startup share one try block, so an exception in any step
            // skips the steps after it and is only traced.
            bindIntoRegistry (adminHost, (byte) 3, instanceName, this, defaultBinding, false);
            api = new SnmpAPI();
            api.start();
            session = new SnmpSession ( api );
            session.open();
            
        } catch ( Exception e) {
            if ( Trace.isBitSet (2, 1) )
                Trace.send(2, 1, new StringBuffer("constructor").append(e).toString());
        }
        
        shutdownSignalReceived = false;
        uniqueOIDs    = new TreeSet();
        polledAgents = new Hashtable();
        rateGroups   = new Hashtable();
        
        // Boolean's string constructor yields true only for "true" in any letter case, so a
        // missing property leaves hour alignment off.
        alignedToHour = new Boolean (propertyManager.getProperty("collector.alignedToHour")).booleanValue();
        scheduler = new Scheduler();
        
        processingProfileString        = propertyManager.getProperty("properties.collector.processingProfile");
        runningProfileString           = propertyManager.getProperty("properties.collector.runningProfile");
        persisterConnectionString      = propertyManager.getProperty("properties.collector.persisterConnection");
        runningDataWriterProfileString = propertyManager.getProperty("properties.collector.runningDataWriterProfile");
        runningFilterProfileString     = propertyManager.getProperty("properties.collector.runningFilterProfile");
        runningIDProfileString         = propertyManager.getProperty("properties.collector.runningIDProfile");
        
        try
        {
            // Any parse failure, including a missing property, falls back to 1200 seconds.
            updateMaxTime = Integer.parseInt (propertyManager.getProperty("collector.profileUpdateMaxTime"));
        }
        catch (Exception e)
        {                    
            updateMaxTime = 1200;
        }

        try {
            // A missing property parses to false here; the true defaults survive only when the
            // property lookup itself throws.
            persisterFilter = new Boolean (propertyManager.getProperty("persister.filter"));
            collectorFilter = new Boolean (propertyManager.getProperty("collector.filter"));
        } catch (Exception e) {

        }
        
        try {
            indexFinderTimeout = Integer.parseInt(propertyManager.getProperty("collector.indexFinder.timeout"));
        } catch (Exception e) {

        }

        // New rate groups are created with this zone; without admin.timeZone the JVM default
        // stays.
        String strTimeZone = propertyManager.getProperty ("admin.timeZone");
        if (strTimeZone != null)
            timeZone = TimeZone.getTimeZone(strTimeZone);

        try
        {
            // This local session shadows the field and is used only by the slow polling list; the
            // traffic shaper and send queue use the field session.
            SnmpSession session = new SnmpSession(api);
            session.open();
            
            slowPollingList = SlowPollingList.createInstance(
                session,
                Integer.parseInt (propertyManager.getProperty("collector.slowPollingList.sleepPeriod")),
                Integer.parseInt (propertyManager.getProperty("collector.slowPollingList.timeout")),
                Integer.parseInt (propertyManager.getProperty("collector.slowPollingList.retries")),
                propertyManager.getProperty("collector.slowPollingList.oid"));
                                                  
            // Bandwidth, utilisation percentage and batches per second come from properties; a
            // missing or non-numeric value throws and skips all later component creation.
            trafficShaper = TrafficShaper.createInstance(
                this.session,
                Integer.parseInt (propertyManager.getProperty("collector.trafficShaper.networkBandwidth")),
                Integer.parseInt (propertyManager.getProperty("collector.trafficShaper.%Utilisation")),
                Integer.parseInt (propertyManager.getProperty("collector.trafficShaper.batchesPerSecond")));

            // The spool file name is made unique per component by appending the bound name, e.g.
            // base name "recv" and bound name "X" give "recv.X".
            recvQueue = RecvQueue.createInstance(
                boundName,
                new StringBuffer (propertyManager.getProperty("collector.recvQueue.localFileName")).append(".").append(boundName).toString(),
                propertyManager.getProperty("collector.recvQueue.localFileDir"),
                Integer.parseInt (propertyManager.getProperty("collector.recvQueue.localFileMaxSize")));
            
            // With port restriction on, the receive queue takes its persister connection port from
            // portPicker.
            Boolean usePortRestriction = new Boolean (propertyManager.getProperty("collector.usePersisterPortRestriction"));
            if (usePortRestriction.booleanValue()) {
                if ( Trace.isBitSet (2, 4) )
                    Trace.send(2, 4,
                        new StringBuffer ("Using restricted port set for Persister connection: ").append(portPicker).toString());
                recvQueue.setPortPicker(portPicker);
            }
            sendQueue = SendQueue.createInstance(this.session);
            // The slow polling list is given the send queue so that its requests go out through
            // it.
            slowPollingList.setSendQueue(sendQueue);
            
            try
            {
	            // Static settings shared by every PduSpecification built later; a failure here is
	            // only traced and the components already built are kept.
	            PduSpecification.setRequestIdsPerSpec (Integer.parseInt (propertyManager.getProperty("collector.requestIdsPerSpec")));
	            PduSpecification.setPduSpecTimeout( Integer.parseInt (propertyManager.getProperty("collector.timeout")) );
	            PduSpecification.setPduSpecRetry( Integer.parseInt (propertyManager.getProperty("collector.retries")) );
            } catch (Exception e) {
                if ( Trace.isBitSet (2, 1) )
                    Trace.send( 2, 1,
                        new StringBuffer ("Could not set PDU Spec settings - ").append(e).toString() );
            }

        }
        catch (Exception e)
        {
            try
            {
                // Logs a critical message for the first component still null in creation order,
                // which is normally the one being built when the exception was raised.
                if (slowPollingList == null)
                    RemoteComponent.logMessage (PollerConstants.SEVERITY_CRITICAL, 5501, null);
                else
                if (trafficShaper == null)
                    RemoteComponent.logMessage (PollerConstants.SEVERITY_CRITICAL, 5502, null);
                else
                if (recvQueue == null)
                    RemoteComponent.logMessage (PollerConstants.SEVERITY_CRITICAL, 5503, null);
                else
                if (sendQueue == null)
                    RemoteComponent.logMessage (PollerConstants.SEVERITY_CRITICAL, 5504, null);
            } catch (Exception ex) {
                if ( Trace.isBitSet (2, 1) )
                    Trace.send( 2, 1,
                        new StringBuffer ("Constructor").append(ex).toString() );
            }
        }
        
        // The persister is kept only if the receive queue manages to connect to it; otherwise the
        // field is set to null and run() searches again later.
        persister = locatePersister();
        String hostName = null; 
        int callbackPort = 0;
        if (persister != null) {    
            try {
	            hostName = persister.getHost(); 
	            // On success the receive queue's callback port is logged together with the admin
	            // host.
	            if (recvQueue.connectToPersister(hostName, persister))
	            {
	                callbackPort = recvQueue.getPersisterPort();
	                RemoteComponent.logMessage (PollerConstants.SEVERITY_INFORMATION, 5005 ,new String[] { adminHost, new StringBuffer("").append(callbackPort).toString() });
	            }
	            else
	                persister = null;
				if ( Trace.isBitSet (2, 4) )
				    Trace.send(2, 4,
				        new StringBuffer ("Collector started successfully and has connected to Persister on ").append(hostName)
				        	.append(":").append(callbackPort).toString());
	        } catch ( Exception e) {
	            if ( Trace.isBitSet (2, 1) )
	                Trace.send(2, 1, new StringBuffer("Constructor").append(e).toString());
	            persister = null;
	        }
        }
    }

    /**
     * Returns the component to its pre-profile state. Queues, rate groups, scheduler, agent map,
     * OID set, variable names and table names are cleared. currentProfile becomes null, so the
     * next assignment is processed as a first profile. The persister is kept only if the receive
     * queue can reconnect to it.
     */
    private void reset()
    {
        this.currentProfile = null;
        // Assumes the constructor built the slow polling list and both queues; reset is reached
        // through _stop.
        slowPollingList.reset();
        recvQueue.reset();
        sendQueue.reset();
        shutdownSignalReceived = false;
        loadedPollingProfiles = null;
        uniqueOIDs = new TreeSet();
        varNames = new Vector();
        scheduler.clear();
        scheduler = new Scheduler();
        Enumeration keys = rateGroups.keys();
        while (keys.hasMoreElements())
        {
            Integer rate = (Integer)keys.nextElement();
            RateGroup aRateGroup = (RateGroup)rateGroups.get(rate);
            aRateGroup.reset();
        }
        rateGroups.clear();
        polledAgents.clear();
        tableNames = new Vector(20);
        // Only tableContents is emptied; sendNamesToPersister counts tables up to the first null
        // entry there, so this alone stops the other parallel arrays' old slots from being sent.
        Arrays.fill(tableContents, null);
        System.gc();
        
        try {
            if (persister != null && recvQueue.connectToPersister(persister.getHost(), persister) == false)
                persister = null;
        } catch (RemoteException e) {
            if ( Trace.isBitSet (2, 1) )
                Trace.send(2, 1, new StringBuffer("Unable to reconnect to persister, will try and find another. ").append(e).toString());
            persister = null;
        }
                
    }

    /**
     * Chooses a persister among the registry names listed under "Persister" and records its name
     * in persisterName. With collector.alwaysConnectToLocalPersister set, only one on this host
     * qualifies and the first found wins. Otherwise the lowest load wins, and a local persister
     * wins ties. Returns null when the lookup fails or nothing qualifies.
     */
    private PersisterInterface locatePersister()
    {
        PersisterInterface silverServer = null;
        int designatedFileServerLoad = -1;
        Vector fileServers = null;
        String localPersisterLookupString;
        
        try
        {
            fileServers = registryClient.lookupName("Persister");
            // A registry name counts as local when it contains a dot followed by this host's name,
            // e.g. a name containing ".hostA" when running on hostA.
            localPersisterLookupString = new StringBuffer( "." ).append( InetAddress.getLocalHost().getHostName()).toString();
            
		} catch (Exception e) {
		    if ( Trace.isBitSet (2, 1) )
		        Trace.send( 2, 1, new StringBuffer( "locatePersister ").append(e).toString() );
            return null;
		}

        boolean collectorAlwaysConnectToLocalPersister = false;
        boolean foundLocal = false;
        
        try {
            // A missing property parses to false, which selects the load-based choice below.
            collectorAlwaysConnectToLocalPersister = new Boolean (propertyManager.getProperty("collector.alwaysConnectToLocalPersister")).booleanValue();
        }
        catch (RemoteException e)
        {
            if ( Trace.isBitSet (2, 1) )
                Trace.send( 2, 1,
                    new StringBuffer ("locatePersister() ").append(e).toString() );
        }
        
        // foundLocal ends the scan early, so in local-only mode the first local entry is taken
        // even if a later one has a lower load.
        for (int i = 0; (i < fileServers.size()) && !foundLocal; i++)
        {        
            String name = (String)fileServers.elementAt(i);
            // Names that are not bound or whose persister fails a remote call are skipped
            // silently.
            try
            {
                PersisterInterface ps = (PersisterInterface)registryClient.lookup(name);
                int serverLoad = ps.getLoad();
                boolean isLocalHost = (name.indexOf(localPersisterLookupString) != -1);
                
	            if ( Trace.isBitSet (2, 4) )
	                Trace.send(2, 4,
	                    new StringBuffer ("Found ").append(isLocalHost ? "local":"remote").append("Persister (").append(name).append(") on host ").append(ps.getHost())
	                    .append(" with load ")
	                    .append(serverLoad).toString());
                
	            if (collectorAlwaysConnectToLocalPersister)
	            {
	                // If we are always trying to connect to a local Persister, is this ps the Local one?
	                if (isLocalHost)
	                {
	                    silverServer = ps;
	                    designatedFileServerLoad = serverLoad;
	                    persisterName = name;
	                    foundLocal = true;
	                }
	            } else {
		            // Remote candidates must beat the current minimum strictly, local ones only
		            // need to match it: a remote at load 5 followed by a local at load 5 ends with
		            // the local, and a local at load 5 followed by a remote at load 5 keeps the
		            // local.
		            if (designatedFileServerLoad == -1 ||  // is this the first ps we have considered?
		                    (serverLoad <  designatedFileServerLoad && !isLocalHost) ||  // is this not the local persister, but yet it still has a lower load?
		                    (serverLoad <= designatedFileServerLoad &&  isLocalHost))    // is this the Local Persister with a load less than equal to the min server
		            {
		                silverServer = ps;
		                designatedFileServerLoad = serverLoad;
		                persisterName = name;
		            }
	            }
                
            } catch (NotBoundException | RemoteException e) {
                
            } 
        }
        
        // Wrapped because silverServer is null when nothing qualified; any exception from the
        // trace is ignored.
        try {
            if ( Trace.isBitSet (2, 4) )
                Trace.send(2, 4, 
                    new StringBuffer ("Using Persister (").append(persisterName).append(") on port ").append(silverServer.getHost())
                    .append(":").append(recvQueue.getPersisterPort()).toString());
        } catch (Exception e) {}
                
        return silverServer;
    }
    
    /**
     * Turns the current profile's agent-to-polling-profile associations into PDU specs and
     * consumes the profile's indexedAssociations table as it goes. Each pass handles every
     * remaining agent whose specs can be locked. Agents that cannot be locked are retried in later
     * passes until the time budget runs out. updateMode 1 also marks all existing variables for
     * removal and drops agents absent from the profile. Mode 2 only marks variables. Other values
     * add or update without marking.
     */
    private void processProfile( byte updateMode )
    {
        // Defaults used when a property lookup raises RemoteException; values read before the
        // failure keep their new settings.
        int numOfVarsPerPDU   = 50;
        int increaseVarsFreq  = 10;        
        int increaseVarsByPercent = 10;        
        int decreaseVarsByPercent = 20;
        boolean verifyOID         = false;
        boolean checkAgentReboots = true;
                
        String tableName;

        if ( Trace.isBitSet (2, 25) )
            Trace.send( 2, 25,
                new StringBuffer ("processing populatedProfile ").append(currentProfile.getProfileId()).toString());
        
        try
        {
            numOfVarsPerPDU   = Integer.parseInt (propertyManager.getProperty("collector.varsPerPDU"));
            increaseVarsFreq  = Integer.parseInt (propertyManager.getProperty("collector.increaseVarsFreq"));
            increaseVarsByPercent = Integer.parseInt (propertyManager.getProperty("collector.increaseVarsByPercent"));
            decreaseVarsByPercent = Integer.parseInt (propertyManager.getProperty("collector.decreaseVarsByPercent"));
            verifyOID         = new Boolean(propertyManager.getProperty("collector.verifyReceivedOID")).booleanValue();
            checkAgentReboots = new Boolean(propertyManager.getProperty("collector.checkAgentReboots")).booleanValue();
        }
        catch (RemoteException e)
        {
            if ( Trace.isBitSet (2, 1) )
                Trace.send(2, 1, new StringBuffer("processProfile ").append(e).toString());
        }

        int numOfDynamicTables = 0;
        int numOfStaticTables  = 0;
        int numOfRMONTables    = 0;
        // In mode 1 every currently polled agent starts out stale; each agent met in the profile
        // is struck off, and those left at the end are removed.
        HashSet staleAgents = null;
        if (updateMode == 1)
            staleAgents = new HashSet(polledAgents.keySet());

        // indexedAssociations maps each SnmpAgent to a Vector of polling profile names;
        // uniqueAgents gives the populated-profile data for an agent, which may be missing, and
        // the code below checks for that.
        Hashtable indexedAssociations = currentProfile.getIndexedAssociations();
        HashMap uniqueAgents = currentProfile.getUniqueAgents();
        // Counted before any agent is removed; this total sizes the buckets of every rate group
        // created during this run.
        int totalAgents = indexedAssociations.size();
        if ( Trace.isBitSet (2, 25) )
            Trace.send(2, 25, 
                new StringBuffer ("Total Agents read from profile are ").append(totalAgents).toString());

        // Deadline in milliseconds, e.g. updateMaxTime 1200 gives now plus 1,200,000 ms; it is
        // checked only before each pass, so a pass already started finishes.
        long maxTimeForProcessing = System.currentTimeMillis() + updateMaxTime * 1000;
        
        while ((indexedAssociations.size() > 0)  && (System.currentTimeMillis() < maxTimeForProcessing))
        {
            Enumeration profileAgents = indexedAssociations.keys();
            while (profileAgents.hasMoreElements())
            {
                SnmpAgent snmpAgent = (SnmpAgent)profileAgents.nextElement();
                if ( Trace.isBitSet (2, 25) )
                    Trace.send( 2, 25,
                        new StringBuffer ("Processing profile for agent ").append(snmpAgent.getIpAddrString()).toString());

                PopulatedProfileAgent populatedProfileAgent = (PopulatedProfileAgent)uniqueAgents.get(snmpAgent);

                Hashtable indexes = snmpAgent.getIndexes();
                // The first time an agent is seen it gets an empty rate-type table, which later
                // steps fill.
                Hashtable pduSpecs = (Hashtable)polledAgents.get(snmpAgent);
                if (pduSpecs == null) //must be a new Agent
                {
                    pduSpecs = new Hashtable();
                    polledAgents.put(snmpAgent, pduSpecs);
                }
    
                Vector pollingProfileNames = (Vector)(indexedAssociations.get(snmpAgent));
                // On an update every existing spec of the agent must be locked before it is
                // touched. If any lock is refused, the agent stays in indexedAssociations for the
                // next pass, with a one-second pause when fewer than 10 agents remain so the loop
                // does not spin. On the first profile the agent's table is new and empty, so
                // nothing is locked.
                if (!firstProfile)
                {
                    if (!lockAllPduSpecs(pduSpecs))
                    {
                        if (indexedAssociations.size() < 10)
                            sleep(1);
                        continue;
                    }
                    
                    indexedAssociations.remove(snmpAgent);
                } else indexedAssociations.remove(snmpAgent);
                
                if (!firstProfile)
                    createAllVariableTables(pduSpecs);
    
                if (updateMode == 1)
                {
                    staleAgents.remove(snmpAgent);
                    markAllVariablesForRemoval(pduSpecs);
                }
    
                if (updateMode == 2)
                    markAllVariablesForRemoval(pduSpecs);
                
                for (int j = 0; j < pollingProfileNames.size(); j++)
                {
                    String pollingProfileName  = (String)(pollingProfileNames.elementAt(j));
    
                    // A polling profile name with no loaded profile is traced and skipped; the
                    // agent's other polling profiles still apply.
                    PollingProfile pollingProfile = (PollingProfile)loadedPollingProfiles.get(pollingProfileName);
                    if (pollingProfile == null)
                    {
                        if ( Trace.isBitSet (2, 3) )
                            Trace.send(2, 3, new StringBuffer("Could not find pollingProfile ").append(pollingProfileName).toString());
                        continue;
                    }
                    
                    Vector pollingTables = pollingProfile.getTables();
    
                    for (int k = 0; k < pollingTables.size(); k++)
                    {
                        PollingProfileTable pollingTable = (PollingProfileTable)(pollingTables.elementAt(k));
                        boolean usesTimeMark = false;
                        int timePos = 0;
    
                        // Check if this table is unsupported by the Agent
                        Vector tables = (Vector) unsupportedTables.get (snmpAgent);
                        // Tables the TableChecker reported as unsupported for this agent are
                        // skipped entirely, including their table-array entries.
                        if (tables != null && tables.indexOf (pollingTable.getTableName()) != -1)
                            continue;
                        
                        // Grows all seven parallel arrays by 10 slots at once, e.g. from 100 to
                        // 110 when tableNames holds 100 entries; the check runs before a new name
                        // can be appended below, so the slot for it always exists.
                        if (tableNames.size() >= tableContents.length) {
                            // Expand array sizes
                            String[][] temp = new String[tableContents.length + 10][];
                            System.arraycopy(tableContents,0,temp,0,tableContents.length);
                            tableContents = temp;
                            
                            boolean[][] temp2 = new boolean[unpeggedVarStatus.length + 10][];
                            System.arraycopy(unpeggedVarStatus,0,temp2,0,unpeggedVarStatus.length);
                            unpeggedVarStatus = temp2;

                            VariableType[][] temp3 = new VariableType[tableVarsTypes.length + 10][];
                            System.arraycopy(tableVarsTypes,0,temp3,0,tableVarsTypes.length);
                            tableVarsTypes = temp3;

                            boolean[] temp4 = new boolean[ tableDynamic.length + 10 ];
                            System.arraycopy(tableDynamic,0,temp4,0,tableDynamic.length);
                            tableDynamic = temp4;

                            String[][] temp5 = new String[mibIndexes.length + 10][];
                            System.arraycopy(mibIndexes,0,temp5,0,mibIndexes.length);
                            mibIndexes = temp5;

                            String[][] temp6 = new String[mibIndexesSelected.length + 10][];
                            System.arraycopy(mibIndexesSelected,0,temp6,0,mibIndexesSelected.length);
                            mibIndexesSelected = temp6;
                            
                            byte[][] temp7 = new byte[mibIndexesType.length + 10][];
                            System.arraycopy(mibIndexesType,0,temp7,0,mibIndexesType.length);
                            mibIndexesType = temp7;
                        }
                    
                        // Sorting fixes the column order in place, which lets indexOfTable compare
                        // a table's structure with an existing entry element by element.
                        Vector pollingVars  = pollingTable.getPollableVariables();
                        Collections.sort(pollingVars);
                        String[] tempContentsArray = new String[pollingVars.size()];
                        boolean[] tempUnpeggedVarStatusArray = new boolean[pollingVars.size()];
                        VariableType[] tempVarsTypesArray = new VariableType[pollingVars.size()];

                        for (int l = 0; l < pollingVars.size(); l++)
                        {
                            PollingProfileVariable pollingVar = (PollingProfileVariable)pollingVars.elementAt(l);
    
                            tempContentsArray[l] = pollingVar.getVarName();
                            tempUnpeggedVarStatusArray[l] = pollingVar.isUnpegged();
                            completeMibOps.getMibNode(pollingVar.getVarName());
                            tempVarsTypesArray[l] = pollingVar.getType();
                        }
    
                        tableName = pollingTable.getTableName();
                        int tableIndex;
                        // On the first profile, entries are shared by table name, so every agent
                        // polling a table uses one entry. On an update, an entry is reused only
                        // when its name, columns and unpegged flags all match. Otherwise a new
                        // entry with the same name is appended, and every other entry of that name
                        // is marked for removal in this agent's specs.
                        if (firstProfile) //only true for first time
                        {
                            tableIndex = tableNames.indexOf(tableName);
                            if (tableIndex == -1)
                            {
                                tableIndex = tableNames.size();
                                tableNames.add(tableName);
                                tableDynamic[tableNames.size() - 1] = pollingTable.isDynamic();
                            }
                        }
                        else
                        {
                            tableIndex = indexOfTable(tableName, tempContentsArray, tempUnpeggedVarStatusArray);
                            removeOldTablesFromPduSpecs(tableName, pduSpecs, tableIndex, pollingTable.isDynamic());
                            if (tableIndex == -1)
                            {
                                tableIndex = tableNames.size();
                                tableNames.add(pollingTable.getTableName());
                                tableDynamic[tableNames.size() - 1] = pollingTable.isDynamic();
                            }
                        }

                        // The entry's columns, unpegged flags and types are overwritten with the
                        // current agent's view on every visit.
                        tableContents[tableIndex] = tempContentsArray;
                        unpeggedVarStatus[tableIndex] = tempUnpeggedVarStatusArray;
                        tableVarsTypes[tableIndex] = tempVarsTypesArray;
                        
                        Vector indexNames                   = pollingTable.getIndexNames();
                        Vector nonPollableIndexVariableNames= pollingTable.getNonPollableIndexVariableNames();

                        // Index syntax types are stored per index position; the table counts as
                        // time-marked when its first or second index has the TimeFilter syntax,
                        // and timePos records which of the two.
                        if (indexNames.size() > 0) {
                            mibIndexesType[tableIndex] = new byte[indexNames.size()];
                            Class cl = null;
                            Object oLeaf = null;
                            for (int i = 0; i < indexNames.size(); i++) {
                                SnmpOID soid = completeMibOps.getSnmpOID((String) indexNames.get(i));
                                LeafSyntax leaf = completeMibOps.getLeafSyntax(soid);
                                mibIndexesType[tableIndex][i] = leaf.getType();
                                
                                if (i == 0 || i == 1) {
                                    if (leaf.toString().equals("TimeFilter")) {
                                        usesTimeMark = true;
                                        timePos = i;
                                    }
                                }
                            }
                        } else
                            mibIndexesType[tableIndex] = null;

                        // Repeated non-pollable index names get numeric suffixes before the names
                        // are stored, so every index column has a distinct name.
                        makeIndexNamesUnique(indexNames,nonPollableIndexVariableNames);
    
                        if (indexNames.size() > 0) {
                            mibIndexes[tableIndex] = new String[indexNames.size()];
                            mibIndexes[tableIndex] = (String[]) indexNames.toArray(mibIndexes[tableIndex]);
                        } else
                            mibIndexes[tableIndex] = null;
    
                        if (nonPollableIndexVariableNames.size() > 0) {
                            mibIndexesSelected[tableIndex] = new String[nonPollableIndexVariableNames.size()];
                            mibIndexesSelected[tableIndex] = (String[]) nonPollableIndexVariableNames.toArray(mibIndexesSelected[tableIndex]);
                        } else
                            mibIndexesSelected[tableIndex] = null;
                        
                        // Time-mark handling applies only when collector.rmon2.useTimeMark is on;
                        // otherwise such tables take the dynamic or static path.
                        if (usesTimeMark && !useTimeMark)
                            usesTimeMark = false;
    
                        // Instances found for this table on this agent, each an int array of index
                        // components; the value may be null.
                        ArrayList instances = (ArrayList) indexes.get( pollingTable.getTableName() );
                        
                        // Check that there are instances or there are time mark instances available. If not then just jump this
                        // iteration since we don't want to start the PDU Specs.
                        if (instances == null && !pollingTable.isDynamic() && !usesTimeMark ) {
                            if ( Trace.isBitSet (2, 3) )
                                Trace.send (2, 3, 
                                        new StringBuffer ("Static collection: the IndexFinder returned no indexes for table ")
                                        .append(tableName).append (" on agent ").append(snmpAgent.getIpAddrString()).toString());
                            continue;
                        }
                        
                        // Each variable goes to the agent's spec for its rate and kind, and that
                        // spec and its rate group are created when they do not exist yet.
                        for (int l = 0; l < pollingVars.size(); l++)
                        {
                            PollingProfileVariable pollingVar = (PollingProfileVariable)pollingVars.elementAt(l);
    
                            String variableName = pollingVar.getVarName();
                            int variableIndex;
                            // A variable name keeps one global index across tables and agents;
                            // e.g. the first new name gets 0 and the next new one 1.
                            if ((variableIndex = varNames.indexOf(variableName)) == -1) {
                                varNames.add(variableName);
                                variableIndex = varNames.size()-1;
                            }
                            
                            int pollingRate = pollingVar.getPollingRate();
                            int rateType;
                            
                            if (usesTimeMark)
                                rateType = 2; //RMON2 TYPE  
                            else 
                            if (pollingTable.isDynamic())
                                rateType = 1; //ONLY LOOK AT THE INDEXES THAT EXIST
                            else rateType = 0; //STATIC TYPE
                            
                            RateType rt = new RateType(pollingRate, rateType);
                            PduSpecification ps = (PduSpecification)pduSpecs.get(rt);
    
                            if (ps == null)
                            {
                                if (rateType == 2)
                                    ps = new RMON2PduSpecification(getAgentManager(), snmpAgent, pollingRate, 
                                                                         numOfVarsPerPDU, increaseVarsFreq,
                                                                         increaseVarsByPercent, decreaseVarsByPercent,
                                                                         completeMibOps, verifyOID, checkAgentReboots, rmonSync);
                                else 
                                if (rateType == 1)
                                    ps = new DynamicPduSpecification(getAgentManager(), snmpAgent, pollingRate, 
                                                                              numOfVarsPerPDU, increaseVarsFreq,
                                                                              increaseVarsByPercent, decreaseVarsByPercent,
                                                                              completeMibOps, verifyOID, checkAgentReboots);
                                else ps = new StaticPduSpecification(getAgentManager(), snmpAgent, pollingRate, 
                                                                             numOfVarsPerPDU, increaseVarsFreq, 
                                                                             increaseVarsByPercent, decreaseVarsByPercent,
                                                                             completeMibOps, verifyOID, checkAgentReboots);
                                pduSpecs.put(rt, ps);
                                // During an update a new spec is locked at once, because the
                                // unlock loop after the agent's tables releases every spec in the
                                // table, new ones included.
                                if (!firstProfile)
                                    ps.getLock();
                                
                                RateGroup aRateGroup = (RateGroup)rateGroups.get(new Integer(pollingRate));
                                if (aRateGroup == null)
                                {
                                    // The bucket count comes from the rate and the agent total
                                    // taken before processing started.
                                    int numOfBuckets = RateGroup.determineNumBuckets ( pollingRate, totalAgents);
                
                                    if (Trace.isBitSet(2, 13))
                                        Trace.send(2, 13,
                                            new StringBuffer ("New rate group at ")
                                                 .append(pollingRate).append("secs with ").append(numOfBuckets).append(" buckets.")
                                                 .toString());
                                    aRateGroup = new RateGroup(timeZone, pollingRate, numOfBuckets);
                                    rateGroups.put(new Integer (pollingRate), aRateGroup);
                                }
                                
                                aRateGroup.addPduSpec(ps);
                            }
    
                            // Time-marked tables: with the TimeFilter as first index one unindexed
                            // variable is added; as second index, one variable is added per
                            // distinct leading index value.
                            if (usesTimeMark) {
                                if (timePos == 0)
                                    processRMON2Variable (ps, pollingVar, tableIndex, variableIndex, null, pollingRate, pduSpecs);
                                else {
                                    HashSet singularIndex = (populatedProfileAgent != null) ? populatedProfileAgent.getIndexes( tableName ) : null;
                                    if (singularIndex != null && singularIndex.size() > 0) {
                                        
                                        // Polled Table has a Time Mark as the second Index, e.g. nlHostTable
                                        Iterator it = singularIndex.iterator();
                                        while (it.hasNext()) {
                                            String index = (String) it.next();
                                            // Only the part before the first dot is used, e.g.
                                            // "4.17" gives 4; a part that does not parse as an
                                            // integer raises NumberFormatException.
                                            int period = index.indexOf(".");
                                            if (period != -1)
                                                index = index.substring(0, period);
                                            
                                            processRMON2Variable (ps, pollingVar, tableIndex, variableIndex, new Integer (index), pollingRate, pduSpecs);
                                        }
                                    } else {
                                        
                                        // No indexes in the populated profile, use the first index of each found instance
                                        TreeSet singularIndexes = new TreeSet();
                                        // Without profile indexes, the first component of every
                                        // discovered instance is used once, e.g. instances [3,1],
                                        // [3,2] and [5,1] give 3 and 5.
                                        for (int m = 0; instances != null && m < instances.size(); m++) {
                                            int[] index = (int[]) instances.get(m);
                                            if (index.length >= 1) {
                                                Integer ind = new Integer (index[0]);
                                                if (!singularIndexes.contains(ind)) {
                                                    singularIndexes.add(ind);
                                                    processRMON2Variable (ps, pollingVar, tableIndex, variableIndex, ind, pollingRate, pduSpecs);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else 
                            if (pollingTable.isDynamic()) {

                                // Only process the variables if it's column counterpart also exists for the Dynamic variable
                                if (populatedProfileAgent != null && populatedProfileAgent.hasTable (tableName)) {
                                    // For dynamic tables the populated profile's indexes serve as
                                    // prefixes, and only those with fewer dot-separated parts than
                                    // the table has index names are used: with two index names,
                                    // "7" is used and "7.1" is skipped. If none qualifies, or the
                                    // agent has no profile data for the table, one variable
                                    // without an index is added.
                                    boolean processed = false;
                                    HashSet found = populatedProfileAgent.getIndexes( tableName );
                                    Iterator it   = found.iterator();
                                    while (it.hasNext()) {
                                        String index = (String) it.next();
                                        StringTokenizer st = new StringTokenizer (index,".");
                                        if (st.countTokens() >= pollingTable.getIndexNames().size()) 
                                            continue;
                                        processed = true;
                                        // Every dot-separated part must parse as an integer.
                                        int[] temp = new int[st.countTokens()];
                                        int count = 0;
                                        while (st.hasMoreTokens())
                                          temp[count++] = (new Integer( st.nextToken().toString())).intValue();
                                        processDynamicVariable (ps, pollingVar, tableIndex, variableIndex, temp, pollingRate, pduSpecs);
                                    }
                                    if (!processed)
                                        processDynamicVariable (ps, pollingVar, tableIndex, variableIndex, null, pollingRate, pduSpecs);
                                } else
                                    processDynamicVariable (ps, pollingVar, tableIndex, variableIndex, null, pollingRate, pduSpecs);
                            } else
                            {
                                // Static tables get one variable per discovered instance, limited
                                // to the instances listed in the populated profile when the agent
                                // has profile data.
                                for (int m = 0; m < instances.size(); m++) {
                                    int[] index = (int[]) instances.get(m);
                                    
                                    if (populatedProfileAgent == null || populatedProfileAgent.hasTableIndex (tableName, index))
                                        processStaticVariable (ps, pollingVar, tableIndex, variableIndex, index, pollingRate, pduSpecs);
                                }
                            }
                        } //end of for var loop
                    } // end of for table loop
                } // end of while pollingProfile has more elements

                // After all of an agent's tables: marked variables are removed, static specs are
                // baselined, specs left with no OIDs leave their rate group and the agent's table,
                // and every spec, removed or not, is unlocked.
                if (!firstProfile)
                {
                    Enumeration rateTypes = pduSpecs.keys();
                    while (rateTypes.hasMoreElements())
                    {
                        RateType rateType = (RateType)rateTypes.nextElement();
                        PduSpecification ps = (PduSpecification)pduSpecs.get(rateType);
                        ps.removeMarkedVariables();
                        if (ps instanceof StaticPduSpecification) {
                            ((StaticPduSpecification)ps).setBaselined();
                        }
                        
                        if (ps.getNumOfOids() == 0)
                        {
                            if ( Trace.isBitSet (2, 25) )
                                Trace.send( 2, 25, 
                                    new StringBuffer ("Agent ").append( ps.getAgent().toString() )
                                        .append(" has no variables left at rate ").append(ps.getPollRate())
                                        .append(" the pduSpec will be removed").toString());
                            ((RateGroup)rateGroups.get(new Integer(rateType.getRate()))).removePduSpec(ps);
                            pduSpecs.remove(rateType);
                        }
                        unlockPduSpec(ps);
                    }
                }

            } //end of while for the agent list
            
        } // while indexedassociations
        
        // Agents still waiting when the deadline passed are logged as warnings; their existing
        // specs are left as they were.
        if (indexedAssociations.size() > 0)
        {
            Enumeration agents = indexedAssociations.keys();
            while (agents.hasMoreElements())
            {
                SnmpAgent snmpAgent = (SnmpAgent)agents.nextElement();
                RemoteComponent.logMessage (PollerConstants.SEVERITY_WARNING, 5517, new String[] { snmpAgent.getIpAddrString() });
            }
        }
        
        // Agents no profile association mentioned have their specs taken out of the rate groups
        // and are dropped from polledAgents.
        if (updateMode == 1)
        {
            Iterator iter = staleAgents.iterator();
            while (iter.hasNext())
            {
                SnmpAgent aSnmpAgent = (SnmpAgent)iter.next();
                Hashtable aPduSpecs = (Hashtable)polledAgents.get(aSnmpAgent);
                if (aPduSpecs == null) continue;
                Enumeration rateTypes = aPduSpecs.keys();
                while (rateTypes.hasMoreElements())
                {
                    RateType rateType = (RateType)rateTypes.nextElement();
                    RateGroup rateGroup = (RateGroup)rateGroups.get(new Integer(rateType.getRate()));
                    PduSpecification ps = (PduSpecification)aPduSpecs.get(rateType);
                    if (rateGroup != null)
                    {
                        rateGroup.removePduSpec(ps);
                    }
                    else 
                    {
                        if ( Trace.isBitSet (2, 2) )
                            Trace.send (2, 2,
                                    new StringBuffer ("No rate group at rate ")
                                         .append(rateType.getRate()).append(" although the agent ")
                                         .append(aSnmpAgent.getIpAddrString()).append(" has ps PDUSpec at this rate")
                                         .toString());
                    }
                }
                RemoteComponent.logMessage (PollerConstants.SEVERITY_INFORMATION, 5518, new String[] { aSnmpAgent.getIpAddrString() });
                polledAgents.remove(aSnmpAgent);
            }
        }
    } //end of processProfile

    /**
     * Adds one static instance OID to ps. The base OID and leaf syntax are looked up once and
     * cached on the PollingProfileVariable, then the index is appended: base [1,2,3] with index
     * [7,1] gives [1,2,3,7,1] and index length 2. On updates the agent's static specs are
     * searched, so the variable is either updated in place or moved to ps from its old rate.
     */
    private void processStaticVariable (PduSpecification ps, PollingProfileVariable pollVar, int tableIndex,
            int varIndex, int[] index, int rate, Hashtable pduSpecs)
    {        
        SnmpOID pollSnmpOID = null;
        LeafSyntax leaf = null;
        
        pollSnmpOID   = pollVar.getSnmpOID();
        if (pollSnmpOID == null)
        {
            pollSnmpOID   = completeMibOps.getSnmpOID(pollVar.getVarName());
            pollVar.setSnmpOID(pollSnmpOID);
        }

        leaf = pollVar.getLeafSyntax();
        if (leaf == null)
        {
            leaf = completeMibOps.getLeafSyntax(pollSnmpOID);
            pollVar.setLeafSyntax(leaf);
        }
        
        int[] oidArray                = pollSnmpOID.toIntArray();
        int[] combinedArray           = null;
        
        // append the instance index to the variable OID
        combinedArray = new int[oidArray.length + index.length];
        System.arraycopy(oidArray, 0, combinedArray, 0, oidArray.length);
        System.arraycopy(index, 0, combinedArray, oidArray.length, index.length);
    
        PollerSnmpOID pOID = new PollerSnmpOID(combinedArray);
    
        // add does nothing for an OID already present, and tailSet(pOID).first() returns the
        // element equal to pOID, so existingOID is the shared instance from the set.
        uniqueOIDs.add(pOID);
        PollerSnmpOID existingOID = (PollerSnmpOID)uniqueOIDs.tailSet(pOID).first();
        
        if (firstProfile)
        {
            ps.addVariable(existingOID, 
                           leaf.getType(),
                           pollVar.isUnpegged(),
                           pollVar.isUntyped(),
                           tableIndex, varIndex, (byte) index.length);
        }
        else
        {
            PduSpecification survivingSpec = null;
            RateType survRate = new RateType(0,0);

            int varPos = -1;
        
            // look for another static PDUSpecification that already has this variable
            Enumeration rateTypes = pduSpecs.keys();
            // The search stops at the first static spec already polling this OID; varPos is its
            // slot in that spec.
            while (rateTypes.hasMoreElements()) {
                survRate = (RateType)rateTypes.nextElement();
                survivingSpec = (PduSpecification)pduSpecs.get(survRate);
                if (survivingSpec instanceof StaticPduSpecification) {
                    StaticPduSpecification sps = (StaticPduSpecification)survivingSpec;
                    varPos = sps.getVariablePosition(existingOID);
                    if (varPos != -1)
                        break;
                }                
            }               
        
            if (varPos == -1) {
                ps.addVariable(existingOID, 
                               leaf.getType(),
                               pollVar.isUnpegged(),
                               pollVar.isUntyped(),
                               tableIndex, varIndex, (byte) index.length);
            } else {
                // Specs are keyed by rate and kind and only static specs are searched, so a match
                // at the same rate is ps itself and the variable is updated there; a match at
                // another rate is marked for removal there and added to ps, moving the variable to
                // its new rate.
                if (rate == survRate.getRate()) {
                    ps.updateVariable(existingOID, 
                             leaf.getType(),
                             pollVar.isUnpegged(),
                             pollVar.isUntyped(),
                             tableIndex, varIndex, (byte) index.length);
                } else {
                    // Remove this var from the survPduSpec.
                    ((StaticPduSpecification)survivingSpec).markVariableForRemoval(varPos);
                    
                    ps.addVariable(existingOID, 
                                   leaf.getType(),
                                   pollVar.isUnpegged(),
                                   pollVar.isUntyped(),
                                   tableIndex, varIndex, (byte) index.length);
                }
            }
        }
    }
    
    /**
     * Same merge rules as processStaticVariable but for dynamic specs, and the index is optional:
     * with null the bare column OID is used with index count 0, otherwise the prefix is appended
     * and its length is recorded.
     */
    private void processDynamicVariable (PduSpecification ps, PollingProfileVariable pollVar, int tableIndex,
            int varIndex, int[] index, int rate, Hashtable pduSpecs)
    {        
        SnmpOID pollSnmpOID = null;
        LeafSyntax leaf = null;
        byte numIndex = 0;
        
        pollSnmpOID   = pollVar.getSnmpOID();
        if (pollSnmpOID == null)
        {
            pollSnmpOID   = completeMibOps.getSnmpOID(pollVar.getVarName());
            pollVar.setSnmpOID(pollSnmpOID);
        }

        leaf = pollVar.getLeafSyntax();
        if (leaf == null)
        {
            leaf = completeMibOps.getLeafSyntax(pollSnmpOID);
            pollVar.setLeafSyntax(leaf);
        }
        
        int[] oidArray                = pollSnmpOID.toIntArray();
        int[] combinedArray           = oidArray;
       
        if (index != null) {
            combinedArray = new int[oidArray.length + index.length];
            System.arraycopy(oidArray, 0, combinedArray, 0, oidArray.length);
            System.arraycopy(index, 0, combinedArray, oidArray.length, index.length);
            numIndex = (byte) index.length;
        }
    
        PollerSnmpOID pOID = new PollerSnmpOID(combinedArray);
    
        uniqueOIDs.add(pOID);
        PollerSnmpOID existingOID = (PollerSnmpOID)uniqueOIDs.tailSet(pOID).first();
        
        if (firstProfile)
        {
            ps.addVariable(existingOID,
                           leaf.getType(),
                           pollVar.isUnpegged(),
                           pollVar.isUntyped(),
                           tableIndex, varIndex,
                           numIndex);
        }
        else
        {
            // Only dynamic specs are searched, by containsVariable rather than by position.
            PduSpecification survivingSpec = null;
            RateType rt         = new RateType(0,0);
            RateType survRate   = rt;        

            boolean found = false;
            Enumeration rateTypes = pduSpecs.keys();
            while (rateTypes.hasMoreElements()) {
                survRate = (RateType)rateTypes.nextElement();
                survivingSpec = (PduSpecification)pduSpecs.get(survRate);
                if (survivingSpec instanceof DynamicPduSpecification) {
                    DynamicPduSpecification dps = (DynamicPduSpecification)survivingSpec;
                    found = dps.containsVariable(existingOID);
                    if (found)
                        break;
                }                
            }
            
            if (!found) {
                ps.addVariable(existingOID,
                               leaf.getType(),
                               pollVar.isUnpegged(),
                               pollVar.isUntyped(),
                               tableIndex, varIndex,
                               numIndex);
            } else {
                // As in the static case, the same rate means ps itself; a different rate moves the
                // OID from the old spec to ps.
                if (rate == survRate.getRate()) {
                    ps.updateVariable(existingOID,
                                      leaf.getType(),
                                      pollVar.isUnpegged(),
                                      pollVar.isUntyped(),
                                      tableIndex, varIndex,
                                      numIndex);                
                } else {
                    // Remove this var from the survPduSpec.
                    ((DynamicPduSpecification)survivingSpec).markVariableForRemoval(existingOID);
                    ps.addVariable(existingOID,
                                   leaf.getType(),
                                   pollVar.isUnpegged(),
                                   pollVar.isUntyped(),
                                   tableIndex, varIndex,
                                   numIndex);
                }
            }
        }
    }
    
    /**
     * RMON2 counterpart of the variable processors. The OID and leaf syntax are looked up on every
     * call without caching, and at most one index component is appended, e.g. base [1,2,3] with
     * index 4 gives [1,2,3,4]. On updates only RMON2 specs are searched, with the same
     * update-or-move rule.
     */
    private void processRMON2Variable (PduSpecification ps, PollingProfileVariable pollVar, int tableIndex,
            int varIndex, Integer index, int rate, Hashtable pduSpecs)
    {
        SnmpOID pollSnmpOID = null;
        LeafSyntax leaf = null;
        byte numIndex = 0;
        
        pollSnmpOID = completeMibOps.getSnmpOID(pollVar.getVarName());
        leaf = completeMibOps.getLeafSyntax(pollSnmpOID);
        
        int[] oidArray                = pollSnmpOID.toIntArray();
        int[] combinedArray           = oidArray;
       
        if (index != null) {
            combinedArray = new int[oidArray.length + 1];
            System.arraycopy(oidArray, 0, combinedArray, 0, oidArray.length);
            combinedArray[oidArray.length] = index.intValue();
            numIndex = 1;
        }
    
        PollerSnmpOID pOID = new PollerSnmpOID(combinedArray);
    
        uniqueOIDs.add(pOID);
        PollerSnmpOID existingOID = (PollerSnmpOID)uniqueOIDs.tailSet(pOID).first();
        
        if (firstProfile)
        {
            ps.addVariable(existingOID,
                           leaf.getType(),
                           pollVar.isUnpegged(),
                           pollVar.isUntyped(),
                           tableIndex, varIndex,
                           numIndex);
        }
        else
        {
            PduSpecification survivingSpec = null;
            RateType rt         = new RateType(0,0);
            RateType survRate   = rt;        

            boolean found = false;
            Enumeration rateTypes = pduSpecs.keys();
            while (rateTypes.hasMoreElements()) {
                survRate = (RateType)rateTypes.nextElement();
                survivingSpec = (PduSpecification)pduSpecs.get(survRate);
                if (survivingSpec instanceof RMON2PduSpecification) {
                    RMON2PduSpecification rps = (RMON2PduSpecification)survivingSpec;
                    found = rps.containsVariable(existingOID);
                    if (found)
                        break;
                }                
            }
            
            if (!found) {
                ps.addVariable(existingOID,
                               leaf.getType(),
                               pollVar.isUnpegged(),
                               pollVar.isUntyped(),
                               tableIndex, varIndex,
                               numIndex);
            } else {
                if (rate == survRate.getRate()) {
                    ps.updateVariable(existingOID,
                                      leaf.getType(),
                                      pollVar.isUnpegged(),
                                      pollVar.isUntyped(),
                                      tableIndex, varIndex,
                                      numIndex);                
                } else {
                    // Remove this var from the survPduSpec.
                    ((RMON2PduSpecification)survivingSpec).markVariableForRemoval(existingOID);
                    ps.addVariable(existingOID,
                                   leaf.getType(),
                                   pollVar.isUnpegged(),
                                   pollVar.isUntyped(),
                                   tableIndex, varIndex,
                                   numIndex);
                }
            }
        }
    }
    
    // Find the table that has the same name AND the same structure on the list.
    // If found then return the index to use. else return -1
    private int indexOfTable (String tableName, String[] tempContentsArray, boolean[] tempUnpeggedVarStatusArray)
    {        
        // Walks the occurrences of tableName in order, restarting each search one past the last
        // mismatch; e.g. entries at 2 and 5 with only 5 matching give 5.
        boolean finished = false;
        int pos = 0;
        int tempSize = tempContentsArray.length;
        
        while (pos != -1 && pos < tableNames.size() && !finished) {
            
            pos = tableNames.indexOf (tableName, pos);
            
            if (pos != -1) {
                // compare with the existing ones
                if (Arrays.equals (tempContentsArray,tableContents[pos]) &&
                    Arrays.equals (tempUnpeggedVarStatusArray, unpeggedVarStatus[pos])) {
                    finished = true;
                } else 
                    pos++;
            }
        }

        return (finished ? pos : -1);        
    }

    /**
     * Marks the table for removal in all the pdu specifications, with the exception of 
     * newTableIndex when its dynamic setting is unchanged.
     */
    private void removeOldTablesFromPduSpecs( String tableName, Hashtable pduSpecs, int newTableIndex, boolean isDynamic )
    {
        Enumeration e;
        PduSpecification ps;
        int pos = 0;
        
        while ( pos != -1 && pos < tableNames.size() ) {
            pos = tableNames.indexOf( tableName, pos );
        
            if ( pos != -1 ) {
                // The XOR is true when the dynamic flag changed, so even the reused position is
                // marked then; with newTableIndex -1 every occurrence of the name is marked.
                if ( pos != newTableIndex || ( isDynamic ^ tableDynamic[pos] ) ) {
                    e = pduSpecs.keys();

                    while ( e.hasMoreElements() ) {
                        ps = (PduSpecification) pduSpecs.get( (RateType) e.nextElement() );
                        ps.markTableForRemoval(pos);
                    }
                }
            
                pos++;
            }
        }
    }

    /**
     * Marks every variable of one agent's specs; processProfile then adds or updates the variables
     * still in the profile before it calls removeMarkedVariables.
     */
    private void markAllVariablesForRemoval(Hashtable pduSpecs)
    {
        Enumeration e = pduSpecs.keys();
        PduSpecification ps;
        
        while (e.hasMoreElements())
        {
            ps = (PduSpecification)pduSpecs.get((RateType)e.nextElement());
            ps.markAllVariablesForRemoval();
        }
    }
    
    /**
     * Renames later repeats of an index name that is also non-pollable by appending a counter
     * shared across the whole call, and registers each new name as non-pollable. E.g. [a, a, b, a]
     * with a non-pollable becomes [a, a1, b, a2]. Repeats of a pollable name are left as they are.
     */
    private void makeIndexNamesUnique(Vector indexNames, Vector nonPollableIndexVariableNames)
    {
        int suffix = 1;
        String indexName = null;
        int numOfIndexes = indexNames.size();
        for (int i = 0; i < (numOfIndexes-1); i++)
        {
            indexName = (String)indexNames.get(i);
            if (nonPollableIndexVariableNames.contains(indexName))
            {
                for (int j = i+1; j < numOfIndexes; j++)
                {
                    if (indexNames.get(j).equals(indexName))
                    {
                        String newName = new String(new StringBuffer(indexNames.get(j).toString()).append(suffix).toString());
                        suffix++;
                        indexNames.setElementAt(newName,j);
                        nonPollableIndexVariableNames.add(newName);
                    }
                }
            }
        }
    }

    /**
     * Copies the table arrays and variable names into exactly sized arrays and hands them to the
     * receive queue. The table count is the run of non-null tableContents entries from position 0,
     * and every other array is cut to that count. Errors are traced, not thrown.
     */
    private void sendNamesToPersister ()
    {
        // When the buffer is larger, toArray sets the slot after the last name to null, so the
        // count below stops at the real number of names; with more than the buffer holds, a new
        // exact-size array is returned.
        variableNames = (String[]) varNames.toArray(variableNames);

        try {        
            
	        String[] tbl2DNames = new String[ tableNames.size() ];
	        for (int x = 0; x < tableNames.size(); x++)
	            tbl2DNames[x] = (String)tableNames.get(x);
	        
	        int foundSize = 0;
	        while ((foundSize < tableContents.length) && (tableContents[foundSize] != null))
	            foundSize++;
	        
	        String[][] small2DContents = new String[foundSize][];
	        System.arraycopy(tableContents,0,small2DContents,0,foundSize);
	
	        VariableType[][] tableVarsTypesMatrix = new VariableType[foundSize][];
	        System.arraycopy(tableVarsTypes,0,tableVarsTypesMatrix,0,foundSize);
	        
	        boolean[][]      small2DUnpeggedVarStatus = new boolean[foundSize][];
	        System.arraycopy(unpeggedVarStatus,0,small2DUnpeggedVarStatus,0,foundSize);
	    
	        String[][] tmpMibIndexes = new String[foundSize][];
	        System.arraycopy(mibIndexes,0,tmpMibIndexes,0,foundSize);
	        
	        String[][] tmpMibIndexesSelected = new String[foundSize][];
	        System.arraycopy(mibIndexesSelected,0,tmpMibIndexesSelected,0,foundSize);
	        
	        byte[][] tmpMibIndexesType = new byte[foundSize][];
	        System.arraycopy(mibIndexesType,0,tmpMibIndexesType,0,foundSize);
	        
	        foundSize = 0;
	        while (foundSize < variableNames.length && variableNames[foundSize] != null)
	            foundSize++;
	        
	        String[] variableNamesToSend = new String[foundSize];
	        System.arraycopy( variableNames, 0, variableNamesToSend, 0, foundSize );
	        
	        // Only send the filter profile when persister filtering is enabled
	        recvQueue.setTableInfo(
	            tbl2DNames, small2DContents, variableNamesToSend, small2DUnpeggedVarStatus,
	            currentDWProfile, persisterFilter ? currentFilterProfile : null,
	            currentIDProfile, 
	            tableVarsTypesMatrix,
	            tmpMibIndexes, tmpMibIndexesSelected, tmpMibIndexesType, null);
            
        } catch (Exception e) {
            if ( Trace.isBitSet (2, 1) )
                Trace.send( 2, 1,
                    new StringBuffer ("processProfile").append(e).toString());
        }
    }
    
    /**
     * Schedules every rate group. With hour alignment all groups must share one rate from 300,
     * 600, 900, 1200, 1800 or 3600 seconds: rates 300 and 600 together throw, and so does a single
     * rate of 120. With no rate groups the alignment is called with 0.
     */
    private void scheduleRateGroups() throws Exception
    {
        if (alignedToHour)
        {
            List list = Arrays.asList( new Integer[] {new Integer(300), new Integer(600), new Integer(900),
                                                      new Integer(1200), new Integer(1800), new Integer(3600)});
    
            int aRate = 0;
            Iterator iterator = rateGroups.keySet().iterator();
            
            while (iterator.hasNext())
            {
                Integer rate = (Integer)iterator.next();
                if (aRate == 0)
                    aRate = rate.intValue(); //first time

                if (!list.contains(rate))
                {
                    throw new Exception("Poll rate (" + rate +
                                        ") not accepted when collector.alignedToHour is set to true, redefine the polling profile.");
                }
                if (aRate != rate.intValue())
                {
                    throw new Exception("The collector has detected multiple poll rates "+ rate + "," + aRate +
                                        ". Only one pollrate is allowed in case of hour alignment");
                }
            }
            
            scheduler.alignToHour(aRate);
        }

        Iterator iterator = rateGroups.values().iterator();
        while (iterator.hasNext())
        {
            RateGroup rateGroup = (RateGroup)iterator.next();
            rateGroup.schedule(scheduler);
                
        }
    }
    
    /**
     * Loads the four named profiles through the profile manager and asks it to assign the
     * populated profile to this component under its bound name with mode 1; failures are only
     * traced.
     */
    public void loadProfile(String aProfileName, String aDWProfileName, String aFilterProfileName, String anIDProfileName)
    {        
        try
        {
            PopulatedProfile profile = profileManager.loadPopulatedProfile(aProfileName);
            DataWriterProfile dwProfile = profileManager.loadDataWriterProfile(aDWProfileName);
            FilterProfile filterProfile = profileManager.loadFilterProfile(aFilterProfileName);
            IDProfile idProfile = profileManager.loadIDProfile(anIDProfileName);
            
            profileManager.assignPopulatedProfile(profile,
                                                  boundName,
                                                  (byte) 1,
                                                  dwProfile,
                                                  filterProfile,
                                                  idProfile );
        
        } catch (Exception e) {
            if ( Trace.isBitSet (2, 1) )
                Trace.send(2, 1,
                    new StringBuffer ("loadProfile").append(e).toString());
        }
    }

    /**
     * Start succeeds only when the scheduler's timers start; otherwise a major message is logged
     * and false returned.
     */
    protected boolean _start() throws Exception
    {
        if (!scheduler.startTimers())
        {
            RemoteComponent.logMessage (PollerConstants.SEVERITY_MAJOR, 5510, null);
            return false;
        }
        return true;
    }
 
    /**
     * Stopping discards all profile state through reset, so a later profile is processed as a
     * first profile.
     */
    protected boolean _stop() throws Exception   
    {
        scheduler.stopTimers();
        reset();
        if ( Trace.isBitSet (2, 3) )
            Trace.send(2, 3,
                "This Collector has reset itself after a stop request");
        return true;
    }
    
    /**
     * Pause and resume change nothing here and report success.
     */
    protected boolean _pause() throws Exception
    {
        return true;
    }
    
    /**
     * Only marks the component as awaiting a profile; nothing else changes.
     */
    public boolean waitForProfile() throws RemoteException {
        state.setState(PollerConstants.COMPONENT_STATE_AWAITING_PROFILE);
        return true;
    }

    protected boolean _resume() throws Exception
    {
        return true;
    }
 
    /**
     * Stops the timers and raises the shutdown flag; run() sees it on its next pass, drains the
     * queues unless a receive-queue error was seen, unbinds and ends the JVM.
     */
    protected boolean _exit() throws Exception
    {
        scheduler.stopTimers();
        shutdownSignalReceived = true;
        
        return true;
    }
    
    /**
     * Applies a collection profile in a fixed order: discovery helpers first, then the profile
     * fields, processProfile, sending the table layout, and scheduling the rate groups. When a
     * profile was applied before, persister searching is paused around processing. Returns the
     * component state; exceptions are traced, and running out of memory stops the component.
     */
    public ComponentState assignCollectionProfile(
            CollectionProfile aPopulatedProfile,
            Hashtable aLoadedPollingProfiles,
            MibOperations aCompleteMibOps,
            byte aProfileUpdateMode,
            DataWriterProfile aDWProfile,
            FilterProfile aFilterProfile,
            IDProfile aIDProfile
            )
    {
        aPopulatedProfile.clearAgentInfo();
        try
        {                
            StringBuffer sb = new StringBuffer();
            sb.append(new StringBuffer("Collector started with the Populated profile '").append(aPopulatedProfile.getProfileId()).append("'").toString());
            if (aDWProfile != null) 
                sb.append(new StringBuffer(", DataWriter profile '").append(aDWProfile.getProfileId()).append("'").toString());
            if (aFilterProfile != null)
                sb.append(new StringBuffer(", Filter profile '").append(aFilterProfile.getProfileId()).append("'").toString());
            if (aIDProfile != null)
                sb.append(new StringBuffer(", ID profile '").append(aIDProfile.getProfileId()).append("'").toString());
            RemoteComponent.logLocal (sb.toString());
            
            // 100 is the helpers' update frequency when the property cannot be read; properties
            // read before a failure keep their new values.
            int UPDATE_FREQ = 100;
            
            try {
                UPDATE_FREQ           = Integer.parseInt (propertyManager.getProperty("agentDiscoverer.interfaceUpdateDrip"));
                useTableChecker       = new Boolean (propertyManager.getProperty("collector.checkTableExists")).booleanValue();
                useTimeMark           = new Boolean (propertyManager.getProperty("collector.rmon2.useTimeMark")).booleanValue();
                rmonSync              = Integer.parseInt( propertyManager.getProperty("collector.rmon2.synchronisationInterval"));
            } catch (Exception e) {
                if ( Trace.isBitSet (2, 1) )
                    Trace.send(2, 1,
                        new StringBuffer ("assignCollectionProfile: get properties ").append(e).toString());
            }
                       
            // The helpers are created once and reused by later assignments; the table checker's
            // result replaces unsupportedTables each time.
            if (idxfinder == null)
                idxfinder = new IndexFinder (this, api, 1, UPDATE_FREQ, useTimeMark, indexFinderTimeout);
            idxfinder.findIndexes (aPopulatedProfile, aLoadedPollingProfiles, aCompleteMibOps);
            
            if (useTableChecker) {
                if (tblchecker == null)
                    tblchecker = new TableChecker (this, api, UPDATE_FREQ, indexFinderTimeout);
                unsupportedTables = tblchecker.checkTables (aPopulatedProfile, aLoadedPollingProfiles, aCompleteMibOps);
            } else {
                unsupportedTables = new Hashtable();
            }
            
            // Local index filtering needs both collectorFilter and a filter profile.
            if (collectorFilter && aFilterProfile != null) {
                if (idxFilter == null)
                    idxFilter = new IndexFilter (this, api, 1, UPDATE_FREQ, indexFinderTimeout);
                idxFilter.filterIndexes (aPopulatedProfile, aLoadedPollingProfiles, aCompleteMibOps, aFilterProfile);
            }
            
            // The first-or-update decision is made here from whether a profile was applied before;
            // it must come before processProfile and the processors it calls.
            firstProfile = (currentProfile == null);
            currentProfile = aPopulatedProfile;
            currentDWProfile = aDWProfile;
            currentFilterProfile = aFilterProfile;
            currentIDProfile = aIDProfile;
            completeMibOps = aCompleteMibOps;
            loadedPollingProfiles = aLoadedPollingProfiles;

            // During an update, lookForPersister is cleared and the receive queue's remote
            // persister is reset; afterwards the kept persister is reconnected.
            if (!firstProfile)
                stopRemotePersister();
        
            processProfile(aProfileUpdateMode);
            
            if (!firstProfile)
                startRemotePersister();

            // Sent after processing, since processProfile fills the arrays the names come from.
            sendNamesToPersister();
            profileProcessed = true;
            
            //activate the scheduler that will report to the PduSpecifications
            scheduleRateGroups();

            // Per-assignment data is released; currentProfile becomes an empty profile with the
            // same ID, so later assignments count as updates and run() can still show the ID.
            currentProfile.clearAgentInfo();        
            currentProfile = new CollectionProfile(currentProfile.getProfileId());
            completeMibOps = null;
            loadedPollingProfiles = null;
            unsupportedTables = null;
            System.gc();

        } catch (OutOfMemoryError e) {
            // Out of memory: the component stops and resets, marks itself stopped if _stop did
            // not, and logs a critical message.
            try {
                this._stop();
                if (state.getState() != PollerConstants.COMPONENT_STATE_STOPPED)
                    state.setState(PollerConstants.COMPONENT_STATE_STOPPED);
                RemoteComponent.logMessage (PollerConstants.SEVERITY_CRITICAL, 5521, null);
                RemoteComponent.logLocal ("Out of Memory Error. Insufficient memory to process the profile. Stopping Collector.");
            } catch (Exception e2) {
            }
        } catch (Exception e) {
            if ( Trace.isBitSet (2, 1) )
                Trace.send(2, 1,
                    new StringBuffer ("Exception assigning populated profile ").append(e.getMessage()).toString());
        }
        
        return state;
    }
    
    /**
     * Takes each listed agent's specs out of their rate groups and forgets the agent; an agent
     * that is not being polled is logged as information. No spec locks are taken here.
     */
    public ComponentState removeAgentsFromCollector (TreeSet agentsToRemove) throws RemoteException
    {   
        try
        {            
            Iterator iter = agentsToRemove.iterator();
            while (iter.hasNext())
            {
                SnmpAgent aSnmpAgent = (SnmpAgent)iter.next();
                Hashtable aPduSpecs = (Hashtable)polledAgents.get(aSnmpAgent);
                if (aPduSpecs != null)
                {
                    Enumeration rateTypes = aPduSpecs.keys();
        
                    while (rateTypes.hasMoreElements())
                    {
                        RateType rateType = (RateType)rateTypes.nextElement();
                        RateGroup rateGroup = (RateGroup)rateGroups.get(new Integer(rateType.getRate()));
                        PduSpecification ps = (PduSpecification)aPduSpecs.get(rateType);
                        if (rateGroup != null)
                        {
                            rateGroup.removePduSpec(ps);
                        }
                        else 
                        {
                            if ( Trace.isBitSet   (2, 2))
                                Trace.send(2, 2,
                                    new StringBuffer ("No rate group at rate ")
                                         .append(rateType.getRate()).append(" although the agent ")
                                         .append(aSnmpAgent.getIpAddrString()).append(" has ps PDUSpec at this rate")
                                         .toString());
                        }
                    }
                }
                else 
                {
                    RemoteComponent.logMessage (PollerConstants.SEVERITY_INFORMATION, 5519, new String[] { aSnmpAgent.getIpAddrString() });
                }
                polledAgents.remove(aSnmpAgent);
            }
                                    
        } catch (Exception e) {
            if ( Trace.isBitSet (2, 1) )
                Trace.send(2, 1,
                    new StringBuffer ("Exception removing agents from collector ").append(e).toString());
        }
        
        return state;        
    }
    
    /**
    Obtain the list of variable names for the named table in the currently
      executing profile.
    @param aTableName Name of the table to get the variable names for. If null or blank, return the
    names of all tables for this profile execution.
    @return string[] the variable names, or null if component was not executing the specified
      table in its current profile
    */
    public String[] getTable(String aTableName) throws RemoteException
    {        
        // A null or empty name returns every entry name, with repeats where an update appended a
        // new entry for a changed table; for a given name, the columns of its first entry are
        // returned.
        if (aTableName == null || aTableName.length() == 0) {
            String allTableNames[] = new String[tableNames.size()];
            tableNames.toArray(allTableNames);
            
            return allTableNames;    
        }
        
        String[] tableContent = null;
        
        if (tableNames.indexOf (aTableName) != -1) {
            tableContent = tableContents [ tableNames.indexOf (aTableName) ];
        }

        return tableContent;
    }
    
    /**
     * Lists the poll rates that currently have a rate group, in the Hashtable's unspecified key
     * order.
     */
    public int[] getRates() throws RemoteException{
        int[] rates = new int[rateGroups.size()];
        Integer rate;
        
        int i = 0;
        for (Enumeration e = rateGroups.keys(); e.hasMoreElements(); ) {
            rate = (Integer) e.nextElement();
            rates[i++] = rate.intValue();            
        }    
        
        return rates;
    }
    
    /**
     * Keeps run() from searching for a persister while a profile update is processed.
     */
    private void stopRemotePersister() {
        lookForPersister = false;
        recvQueue.resetRemotePersister();
    }
    
    /**
     * Reconnects the receive queue to the kept persister, dropping it when that fails, then lets
     * run() search for persisters again.
     */
    private void startRemotePersister() {
        
        if (persister != null) {
            try {
                if (recvQueue.connectToPersister(persister.getHost(), persister) == false)
                    persister = null;
            } catch (RemoteException e) {
                if ( Trace.isBitSet (2, 1) )
                    Trace.send(2, 1, new StringBuffer("Unable to reconnect to persister, will try and find another. ").append(e).toString());
                persister = null;
            }
        }
        lookForPersister = true;        
    }
    
    /**
     * All-or-nothing locking of one agent's specs: at the first refused lock, the locks already
     * taken are released and false is returned; an empty table returns true.
     */
    private boolean lockAllPduSpecs (Hashtable pduSpecs) {

        Vector lockedSpecs = new Vector();
        
        Enumeration rateTypes = pduSpecs.keys();
        while (rateTypes.hasMoreElements())
        {                            
            PduSpecification ps = (PduSpecification) pduSpecs.get ( (RateType) rateTypes.nextElement() );
            if (!lockPduSpec(ps)) {
                // Some other thread need to lock this so unlock the already loaded ones and get out.
                for (int i = 0; i < lockedSpecs.size(); i++)
                    unlockPduSpec ((PduSpecification) lockedSpecs.get(i));
                return false;
            } else
                lockedSpecs.add(ps);
        }            
        return true;
    }
    
    /**
     * Only static specs get createVariableTable; it runs once per agent at the start of that
     * agent's update.
     */
    private void createAllVariableTables (Hashtable pduSpecs) {

        Enumeration rateTypes = pduSpecs.keys();
        while (rateTypes.hasMoreElements())
        {                            
            PduSpecification ps = (PduSpecification) pduSpecs.get ( (RateType) rateTypes.nextElement() );
            
            if (ps instanceof StaticPduSpecification)
                ((StaticPduSpecification)ps).createVariableTable();
        }
    }
    
    /**
     * A refused lock is traced with the agent's address and reported as false.
     */
    private boolean lockPduSpec(PduSpecification ps)
    {
        if (!ps.getLock())
        {
            if ( Trace.isBitSet (2, 27) )
                Trace.send(2, 27, 
                    new StringBuffer ("Update Profile: could not get lock on pdu for agent ")
                        .append(ps.getAgent().getIpAddrString()).toString());
            return false;
        }
        
        // Lock successful.
        return true;
    }
    
    private void unlockPduSpec(PduSpecification ps)
    {
        ps.releaseLock();
    }
        
    /**
     * Sleeps the calling thread for whole seconds; an interrupt is only traced.
     */
    private void sleep (int seconds)
    {
        try
        {
            Thread.currentThread().sleep(seconds*1000);
        
        } catch (Exception e) {
            if ( Trace.isBitSet (2, 1) )
                Trace.send(2, 1, new StringBuffer("sleep").append(e).toString());
        }
    }

    /**
     * Loop of the component's own thread. Each pass publishes profile and persister properties on
     * the state and waits collector.checkPersisterPause seconds. It then pings the persister and,
     * when allowed, looks for a new one if the ping fails. Finally it checks the receive queue for
     * an error, which triggers _exit. After the loop it waits for idle queues, unbinds and ends
     * the JVM.
     */
    public void run()
    {      
        int delayToCheckPersisterFailure = 0;
        try {
            delayToCheckPersisterFailure = Integer.parseInt( propertyManager.getProperty("collector.checkPersisterPause") );
        } catch (RemoteException e) {
            if ( Trace.isBitSet (2, 1) )
                Trace.send(2, 1, new StringBuffer("Exception in collector run method ").append(e).toString());        
        }
        // READY is set once at start, and a STOPPED state is turned back to READY on every pass.
        state.setState(PollerConstants.COMPONENT_STATE_READY);
        
        while (!shutdownSignalReceived) 
        { 
            if (state.getState() == PollerConstants.COMPONENT_STATE_STOPPED)
                state.setState(PollerConstants.COMPONENT_STATE_READY);

            // Shows the profile ID as processing until profileProcessed is set, then as running;
            // the other profile IDs are shown when present and cleared otherwise.
            if (currentProfile != null) {
                if (profileProcessed) {
                    state.unsetProperty( processingProfileString );
                    state.setProperty( runningProfileString, currentProfile.getProfileId() );
                } else {
                    state.unsetProperty( runningProfileString );
                    state.setProperty( processingProfileString, currentProfile.getProfileId() );
                }
                if (currentDWProfile != null)
                    state.setProperty(runningDataWriterProfileString, currentDWProfile.getProfileId());
                else 
                    state.unsetProperty(runningDataWriterProfileString);
                if (currentIDProfile != null)
                    state.setProperty(runningIDProfileString, currentIDProfile.getProfileId());
                else
                    state.unsetProperty(runningIDProfileString);
                if (currentFilterProfile != null)
                    state.setProperty( runningFilterProfileString, currentFilterProfile.getProfileId());
                else
                    state.unsetProperty( runningFilterProfileString );
            } else {
                state.unsetProperty( processingProfileString );
                state.unsetProperty( runningProfileString );
                state.unsetProperty( runningDataWriterProfileString );
                state.unsetProperty( runningFilterProfileString );
                state.unsetProperty( runningIDProfileString );
            }
            
            // A RemoteException while reading the host drops the persister, which the ping step
            // below then treats as a failure.
            if (persister != null) {
                try {
                    state.setProperty( persisterConnectionString, new StringBuffer(persisterName).append(" (").append(persister.getHost()).append(":").append(recvQueue.getPersisterPort()).append(")").toString());
                } catch (RemoteException e) {
                    persister = null;
                }
            } else 
                state.setProperty( "Connected to Persister", "None" );
                
            sleep(delayToCheckPersisterFailure);
                        
            // With persister null the ping raises NullPointerException, so a missing persister
            // takes the same recovery path as a failed ping.
            try {
                // Check to ensure the Persister is up
                persister.ping();
            } catch (Exception e) {
                // No search happens during a profile update, and a found persister is kept only if
                // the receive queue can connect to it.
                if ( lookForPersister ) {
                    persister = locatePersister();
                    
                    if (persister != null) {
                        try {
                            String hostName = persister.getHost();
                            boolean connected = recvQueue.connectToPersister(hostName, persister);
                            if (connected == false) {
                                persister = null;
                            }
                        } catch (RemoteException e2) {
                            if ( Trace.isBitSet (2, 1) )
                                Trace.send(2, 1, new StringBuffer("Exception in collector run method ").append(e2).toString());                                    
                            persister = null;
                        }                                
                    }
                }
            }
            
            sleep(1);

            // check if fatal error occurred or connectivity problems with the configservers?
            errorOccurred = recvQueue.isInError();

            // A receive-queue error ends the loop through _exit and skips the queue drain that
            // follows it.
            if (errorOccurred)
                try {
                    _exit();
                } catch (Exception e) {                  
                    if ( Trace.isBitSet (2, 1) )
                        Trace.send(2, 1,
                            new StringBuffer("Exception while exiting collector: ").append(e).toString());
                }
        }
        
        // if WE had no error, wait while all the queues are still busy before dying
        if (!errorOccurred)
            while (!sendQueue.isIdle() || !trafficShaper.isIdle() || !recvQueue.isIdle()) { 
                // Without an error, the thread waits in 500 ms steps until the send queue, traffic
                // shaper and receive queue all report idle.
                try {
                    Thread.currentThread().sleep(500);     
                } catch (Exception e) {}
            }
        
        else RemoteComponent.logMessage (PollerConstants.SEVERITY_INFORMATION, 1207, null);
            
        // Unbind failures are ignored, since the JVM is ended right after.
        try {
            registryClient.unbind();
		} catch (java.lang.Exception e)	{
	
		}
		System.exit(0);
    }
    
    public String getName()
    {
        return componentName;
    }
     
    /**
     * Agent manager field from RemoteComponent, handed to every PduSpecification this class
     * creates.
     */
    public AgentManagementInterface getAgentManager()
    {
        return agentManager;
    }
    
    public static final String version()
    {
        return IPVersionInfo.getVersionInfo("Collector");
    }

    /**
     * Command line: the first argument is the admin host and the second, when numeric, the admin
     * port, otherwise 0. The flags -name, -profile, -dwProfile, -filterProfile and -idProfile each
     * take the next argument. A first argument containing "version" prints version info and exits.
     */
    public static void main (String args[])
    {            
        String serverName = null;
        Collector pollerImpl = null;
        String aProfileName = "";
        String aDWProfileName  = "";
        String aFilterProfileName = "";
        String anIDProfileName = "";
        int port = 0;
        
        try
        {                    
            if(args.length < 1)
            {
                System.out.println("Usage: Collector <Admin host> <Admin port> <Profile>");
                System.exit(1);
            }
                
            if (args.length > 0 && args[0].toLowerCase().indexOf("version") != -1)
            {
                IPVersionInfo.printVersionInfo("Collector");
                System.exit(0);
            }

            String adminHost = new String(args.length==0 ? InetAddress.getLocalHost().getHostName() : args[0]);
            
            try
            {
                if (args.length >= 2)
                    port = new Integer (args[1]).intValue();
            } catch (Exception e) {
                System.out.println(args[1] + " is an invalid port number. Using default port instead.");
                port = 0;
            }
                
            // Stops one short of the end so each flag has a value after it; a flag given as the
            // last argument is ignored.
            for (int i = 0; i < args.length-1; i++)
            {
                if (new String( args[i]).equals("-name"))
                    serverName = args[i+1];
                else if (new String( args[i]).equals("-profile"))
                    aProfileName = args[i+1];
                else if (new String( args[i]).equals("-dwProfile"))
                    aDWProfileName = args[i+1];
                else if (new String( args[i]).equals("-filterProfile"))
                    aFilterProfileName = args[i+1];
                else if (new String( args[i]).equals("-idProfile"))
                    anIDProfileName = args[i+1];
            }
            
            RemoteComponent.configure(adminHost, port);
            pollerImpl = new Collector(adminHost, serverName);

            // The run thread starts before any profile is loaded, so status is already published
            // while loadProfile works.
            new Thread(pollerImpl).start();
            
            // Without -profile the component only waits for a profile to be assigned remotely.
            if (aProfileName.length() < 1) return;
            pollerImpl.loadProfile(aProfileName, aDWProfileName, aFilterProfileName, anIDProfileName);

        } catch (Exception e) {
            if ( Trace.isBitSet (2, 1) )
                Trace.send(2, 1, new StringBuffer("main").append(e).toString());
        }
    } // main
    
    // Type 0 is static, 1 is dynamic and 2 is RMON2 (time mark)
    public class RateType
    {
        /**
         * Key of an agent's spec table: one spec exists per distinct poll rate in seconds and
         * kind.
         */
        private int rate;
        private int type;

        public RateType(int aRate, int aType)
        {
            rate = aRate;
            type = aType;
            
            // Unknown kinds are traced but still accepted.
            if (!(type == 0 || type == 1 || type == 2))
                if ( Trace.isBitSet (2, 3) )
                    Trace.send(2, 3,
                        new StringBuffer ("RateType created with unknown type").append(type).toString());
        }
        
        public int getRate() { return rate; }
        public int getType() { return type; }
        public boolean isStatic() { return type == 0; }
        public boolean isDynamic() { return type == 1; }
        
        /**
         * Both rate and kind must match; the argument is cast to RateType.
         */
        public boolean equals (Object o) {
            return (rate == ((RateType) o).getRate() &&
                    type == ((RateType) o).getType());
        }
        
        /**
         * Equal keys give equal sums, while different keys can share one, e.g. (300, 0) and (299,
         * 1) both give 300; the Hashtable then tells them apart through equals.
         */
        public int hashCode() {
            return rate + type;
        }        
    }
}
