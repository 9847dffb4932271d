package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.profiles.CollectionProfile;
import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.Dispatcher;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 * This class sends out SNMP requests to the set of agents to check which tables they
 * support. Every agent is polled for every table defined in its polling profiles, and
 * the tables an agent reports as unsupported are collected and returned per agent.
 */

public class TableChecker extends Dispatcher implements SnmpClient
{
	/** The SNMP Session used to send snmp requests */
	private SnmpSession session = null;

	/** A reference to the CollectionProfile for the Collector that spawned this class. */
	private CollectionProfile profile = null;

	/** A sorted list of the agents to check */
	private SortedSet agents = null;

	/** Maps each requested table index OID to its table name, to track the responses */
	private Hashtable tableStore = null;

	/** A store of all indexed associations between SnmpAgents and PollingProfiles */
	private Hashtable association = null;

	/** A list of all the configured PollingProfiles for the system */
	private Hashtable pollingProfiles = null;

	/** A list of all the configured MibOperations */
	private MibOperations allMibOps = null;

	/** The SnmpAPI instance used in conjunction with this class */
	private SnmpAPI snmpAPI;

	/** The Collector name which instantiated this instance of TableChecker */
	private String collectorName = null;

	/**
	 * Deadline in epoch milliseconds. The wait loop in checkTables rereads this field, so each
	 * response that callback handles pushes the deadline forward.
	 */
	volatile long timeout;
	
	/** The time delay between each update */
	private int updateDrip = 100;
	
	/** A collection to store the details of the unsupported tables */
	Hashtable results = null;
	
	/** The max time in seconds to wait for the last response */
	private int timeoutIfIdle = 30;

	/** Flag set when the timeout has elapsed. Used to stop processing newly arriving
	 * PDUs once the timeout has expired.
	 */	
	private volatile boolean stillWaiting = true;

	/**
	 * Constructor
	 *
	 * @param collector the Collector that creates this instance of TableChecker
	 * @param snmpAPI the SnmpAPI instance used to create this instance of TableChecker
	 * @param updateDrip the time delay between each update
	 * @param timeoutIfIdle the max time in seconds to wait for the last response
	 */
	public TableChecker(Collector collector, SnmpAPI snmpAPI, int updateDrip, int timeoutIfIdle)
	{
		// super(1) is the Dispatcher constructor; push() hands each agent to dispatch() on the
		// dispatch thread.
		super(1);
		collectorName = collector.getName();
		this.snmpAPI = snmpAPI;
		this.updateDrip = updateDrip;
		this.timeoutIfIdle = timeoutIfIdle;
		try
		{
			//create a session and add a callback for the responses
    		session = new SnmpSession(snmpAPI);
	    	session.open();
			// Responses reach callback on the session's callback thread, which runs alongside the
			// wait loop in checkTables.
			session.setCallbackthread(true);
			session.addSnmpClient(this);
		}
		catch(Exception e)
		{
			if (Trace.isBitSet(2, 1))
				Trace.send(2, 1, "Exception in TableChecker constructor " + e);
			session = null;
		}
	}
		
	/**
	 * Checks the tables supported by all SNMP agents of the profile
	 *
	 * @param profile a reference to the CollectionProfile for the Collector that spawned this class
	 * @param pollingProfiles a list of all the configured PollingProfiles
	 * @param allMibOps a list of all the configured MibOperations
	 * @return the unsupported table names for each agent
	 * @throws RemoteException
	 */
	public Hashtable checkTables(CollectionProfile profile, Hashtable pollingProfiles,
			MibOperations allMibOps)
				throws RemoteException
	{
		if (session == null)
			throw new RemoteException("TableChecker: the SNMP session could not be opened");
		this.profile = profile;
		this.pollingProfiles = pollingProfiles;
		this.allMibOps = allMibOps;
		// Synchronized because callback removes agents on another thread while checkTables reads
		// the size.
		agents = Collections.synchronizedSortedSet(new TreeSet());
		tableStore = new Hashtable();
		results = new Hashtable();
		// Reset so that a later call on the same instance accepts responses again after an earlier
		// call timed out.
		stillWaiting = true;
		
		if (Trace.isBitSet(2, 28))
			Trace.send(2, 28, "Table Checker, started by component "+collectorName);

		// With no associations the result is an empty table, not null.
		association = profile.getIndexedAssociations();
		if(association == null)
		{
			if (Trace.isBitSet(2, 3))
				Trace.send(2, 3, "TableChecker: The indexed associations are not set. It is not possible to continue");
			return results;
		}

		//add all agents from the profile into a sorted set
		//each agent is then pushed to be processed
		for (Enumeration e = association.keys(); e.hasMoreElements();)
		{
			SnmpAgent agent = (SnmpAgent)e.nextElement();
			agents.add(agent);
			push(agent);
			// Spaces out the requests. For example, 100 agents with updateDrip 100 take about 10 s
			// just to push.
			try {Thread.currentThread().sleep(updateDrip);} catch (Exception ee) {} //dripping


		}

		//wait until all agents have been processed or until the timeout has been reached
		long i = System.currentTimeMillis();
		// The idle deadline starts after the last push. With timeoutIfIdle 30 it is 30000 ms
		// later, unless a response extends it.
		timeout = i + (timeoutIfIdle * 1000);
		while (agents.size() > 0 && i < timeout) //wait remaining responses
		{
			// Checks once a second, so completion is noticed up to about a second late.
			try {Thread.currentThread().sleep(1000);} catch (InterruptedException exc) {}
			i = System.currentTimeMillis();
		}
		stillWaiting = false; //ignore any PDUs that arrive after the timeout
		try {Thread.sleep(500);} catch (Exception e){} //allow time for last pdu to be processed
		
		//some agents still have not responded
		if (agents.size() > 0)
		{
			if (Trace.isBitSet(2, 28))
				Trace.send(2, 28, "TableChecker did not receive response from " + agents.size() + " agents.");
		}
		else
		{
			if (Trace.isBitSet(2, 28))
				Trace.send(2, 28, "TableChecker has finished checking for unsupported tables.");
		}
		
		/*
		 * Release resources
		 */
		this.profile = null;
		this.pollingProfiles = null;
		this.allMibOps = null;
		// Fresh empty collections replace the used ones. The returned results table is kept for
		// the caller.
		agents = Collections.synchronizedSortedSet(new TreeSet());
		tableStore = new Hashtable();
		association = null;
		
		return results;
	}

	/**
	 * This method is processed by the dispatch thread. Having dispatched
	 * an SnmpAgent object, this method gets all the tables included in the PollingProfiles
	 * and sends out the request to the agent.
	 *
	 * @param object for this implementation it is an SnmpAgent object
	 * @see com.renlalio.metrica.utils.Dispatcher#dispatch(java.lang.Object)
	 */
	public void dispatch (Object object)
	{
		SnmpAgent agent = (SnmpAgent)object;
		Vector tableIndexes = new Vector(); //stores all the table indexes of the PollingProfile for this particular agent

		// Each tag must name an entry in pollingProfiles. An unknown tag makes pollProf null
		// below.
		Vector pollProfTags = (Vector)association.get(agent);
		//for each pollingProfileTag get all the tables and accompanying tableIndexes
		for (int i = 0; i < pollProfTags.size(); i++)
		{
			PollingProfile pollProf = (PollingProfile)pollingProfiles.get((String)pollProfTags.get(i));
			//process list of tables
			Vector tables = pollProf.getTables();
			Enumeration tabs = tables.elements();
			while (tabs.hasMoreElements())
			{
				PollingProfileTable pTable = (PollingProfileTable)tabs.nextElement();
				String tableName = pTable.getTableName();
				String tableIndexVar = pTable.getTableIndexVar();

				SnmpOID tableIndex = allMibOps.getSnmpOID(tableIndexVar);
				tableIndexes.add(tableIndex);
				// tableStore is shared by all agents and keyed by OID. If two tables use the same
				// index OID, the name put last is kept.
				tableStore.put(tableIndex, tableName);
			}
		}
		// Sends one GET per agent carrying every index OID of all its profiles.
		submitDetails(agent, tableIndexes);
	}

	/**
	 * Creates the SNMP GET request with the list of varbinds to the given agent
	 *
	 * @param agent the Agent to send the request to
	 * @param tableIndexes a Vector containing the SnmpOid of each table to check for
	 */
	private void submitDetails(SnmpAgent agent, Vector tableIndexes)
	{
		try
		{
			SnmpPDU pdu = new SnmpPDU();
			// The agent's address is used as given, without name resolution.
			pdu.setDNSLookup(false);
  			pdu.setCommand(SnmpAPI.GET_REQ_MSG);
   			// Timeout in milliseconds. With one retry an agent gets up to two attempts, about 10
   			// s, before the session gives up.
   			pdu.setTimeout(5000);
	   		pdu.setRetries(1);

		   	//add the tableIndexes into the PDU
		   	for (int i = 0; i < tableIndexes.size(); i++)
	    	{
	        	SnmpOID toid = (SnmpOID)tableIndexes.get(i);
		  		pdu.addNull(toid);
			}

			//add remaining agent details into the PDU
			pdu.setAddress(agent.getInetAddress());
			pdu.setVersion(agent.getSnmpVersion());
			pdu.setCommunity(agent.getCommunityString());
			pdu.setRemotePort(agent.getPort());

			session.send(pdu);
		}
   		catch(Exception e)
   		{
			if (Trace.isBitSet(2, 1))
				Trace.send(2, 1, "Exception in TableChecker.submitDetails " + e);
		}
	}

	/**
	 * Uses the table store to match the responses to the requests.
	 * Records the tables the responding agent does not support.
	 */
	public boolean callback(SnmpSession session, SnmpPDU pdu, int index)
	{
		try
		{
			if (!stillWaiting)
				return false;
			
			if (pdu == null)
			{
				return false;
			}
				
			InetAddress inet = pdu.getAddress();
			// The TreeSet lookups below match this rebuilt agent against the pushed ones through
			// SnmpAgent's ordering. Only address, port and community go into it.
			SnmpAgent agent = new SnmpAgent(inet, pdu.getRemotePort(), pdu.getCommunity());

			SnmpOID toid = null;

			if (!agents.contains(agent))//agent not in agent collection (maybe it timed out)
			{
				return false;
			}
			
			//agent timeout runs from the last received pdu
			SnmpAgent aggAgent = (SnmpAgent)agents.tailSet(agent).first();
			agents.remove(aggAgent);
			timeout = System.currentTimeMillis() + (timeoutIfIdle * 1000);

		 	// An agent answering with an error status is counted as done, but none of its tables
		 	// are recorded.
		 	if (pdu.getErrstat() != 0)
			{
				return true;//error
			}
		
			Vector sv = pdu.getVariableBindings();
			for (Enumeration e = sv.elements(); e.hasMoreElements();)
			{
				SnmpVarBind vb = (SnmpVarBind)e.nextElement();
				int errindex = vb.getErrindex();
	 			if (errindex != 0) //the varbind error index carries the error type
				{
					int x = errindex; //this is error type
					if ((byte)x == -128) //no such object, unsupported oid sent
					{
						// The list is created on first need, so agents that support every table
						// are absent from results.
						Vector tables = (Vector)results.get(aggAgent);
						if (tables==null)
						{
							tables  = new Vector();
							results.put(aggAgent, tables);
						}
		
						// The table name is found through the OID the agent echoed back. Only
						// names known to tableStore are added to the list.
						String unsupported_table = (String)tableStore.get(vb.getObjectID());
						if (unsupported_table!=null)
							tables.add(unsupported_table);
						if (Trace.isBitSet(2, 28))
							Trace.send(2, 28, "Agent " + aggAgent.getIpAddrString() + " does not support table " + unsupported_table);
						RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING, 5530, new String[]{aggAgent.getIpAddrString(), unsupported_table});
						RemoteComponent.logLocal("Agent " + aggAgent.getIpAddrString() + " does not support table " + unsupported_table);
					}
				}
			}
		}
		catch(Exception e)
		{
			if (Trace.isBitSet(2, 1))
				Trace.send(2, 1, "Exception in TableChecker.callback " + e);
		}
		// Returned for every PDU that got past the checks above, even if handling it threw. False
		// is returned only for late, null or unknown-agent PDUs.
		return true;
	}

	public void debugPrint(String s)
	{
		System.out.println("Debug output: "+s);
	}

	public boolean authenticate(SnmpPDU pdu, String community) { return true; }

	
}
