/*
 * Builds and tracks the SNMP bindings for one SAA row on a source agent. The constructor takes a
 * MIB index from IndexPool and fills parallel OID and value lists for each polling state: destroy,
 * check, create, reset and get-data. Callers copy a state's lists into PDUs with fillPdu and hand
 * each response to updateValues, then call packData to copy the gathered statistics into a
 * PackedObject under this row's index. Get-data requests are paged by the nextToAdd/numLastAdded
 * cursor, so fillPdu and updateValues must alternate. Path echo walks its columns through a
 * VarStore that lasts until packData or reset clears it. OID objects are interned in a static set
 * shared by every instance.
 */
package com.renlalio.metrica.poller.activecollector.ciscosaa;

import com.renlalio.metrica.poller.activecollector.IndexPool;
import com.renlalio.metrica.poller.activecollector.SAAPollingStates;
import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.definitions.CiscoSaaMIBObjects;
import com.renlalio.metrica.poller.activecollector.definitions.CiscoSaaMIBTextualConventions;
import com.renlalio.metrica.poller.activecollector.definitions.CommonMIBObjects;
import com.renlalio.metrica.poller.activecollector.definitions.TableInfo;
import com.renlalio.metrica.poller.agentdiscovery.VarHolder;
import com.renlalio.metrica.poller.agentdiscovery.VarStore;
import com.renlalio.metrica.poller.profiles.SAADhcpService;
import com.renlalio.metrica.poller.profiles.SAADnsService;
import com.renlalio.metrica.poller.profiles.SAAEchoService;
import com.renlalio.metrica.poller.profiles.SAAFtpService;
import com.renlalio.metrica.poller.profiles.SAAHttpService;
import com.renlalio.metrica.poller.profiles.SAAJitterService;
import com.renlalio.metrica.poller.profiles.SAAPathEchoService;
import com.renlalio.metrica.poller.profiles.SAAService;
import com.renlalio.metrica.poller.profiles.SAATcpConnectService;
import com.renlalio.metrica.poller.profiles.SAAUdpEchoService;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpUtils;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

/*
 * This class is considered the Probe Set for each SAAMonitor.
 *
 */
public class SAAPollStore
	implements CommonMIBObjects, CiscoSaaMIBObjects, CiscoSaaMIBTextualConventions, SAAPollingStates
{
	// STRING THAT INDICATES THE ORIGINATOR OF THIS SAA MONITOR
	private static final String SAA_MONITOR_OWNER = "Metrica/SNMP-Gateway";

	/**
	 * Both status codes are negative, so neither can be mistaken for a count of bindings, which is
	 * zero or more. This one is returned by updateValues when a path echo response arrives and
	 * there is no VarStore to hold it.
	 */
	public static final int POLLSTORE_ERROR = -1;
	/**
	 * Returned by fillPdu and updateValues while get-data OIDs or walk columns are still
	 * outstanding. It tells the caller to send another PDU for this store before calling packData.
	 */
	public static final int POLLSTORE_NOT_FINISHED = -2;

	/**
	 * Service name, cut to at most 16 characters in the constructor. It is sent as one of the
	 * create values, so it must be set before populateValueLists runs.
	 */
	private String tag;

	// TreeSet containing all unique OID's used by the SAAPollStores currently in use
	private static TreeSet uniqueOIDs = new TreeSet();

	// array used to store index information in SnmpVars
	protected int[] packedVarInfo;

	// array used to hold the OID's of all the VarBinds
	private Vector[] oidLists;

	// array used to hold the values of all the VarBinds
	protected Vector[] valueLists;

	// flag used to indicate if a packed object has already been created with the current set of values
	private boolean haveData = false;

	// the MIB index of this SAA instance
	private int index;
	/**
	 * One-element copy of index, passed as the row key to PackedObject.addData for every value
	 * except the path echo per-row entries, which build their own three-part keys.
	 */
	private int[] indexBytes = new int[1];

	// service for which data is being gathered
	private SAAService service = null;

	// SAAMonitor holding information about this SAA check
	private SAAMonitor monitor = null;

	// length of time in seconds that Probe should run this check i.e. life line for rttMonCtrl
	private String rttLife = "3600";

	// start time for rttMonCtrl
	private static String rttStartTime = "1";

	// length of time in seconds that row will remain in table i.e. aging time for rttMonCtrl
	private String rttRowAgeout = "900";

	// number of hour groups (statistical groups)
	private static String rttNumHourGroups = "1";

	/*
	 * SnmpVars used in all PackedObjects
	 */

	// SnmpVar holding the name of the service for this SAA check
	private SnmpVar serviceNameSnmpVar = null;

	// SnmpVar holding the type of the service for this SAA check
	private SnmpVar serviceTypeSnmpVar = null;

	// SnmpVar holding the target IP of the service for this SAA check
	private SnmpVar targetIPSnmpVar = null;

	// holds list of VarHolders that represent each walked OID variable (path echo only)
	private VarStore varStore = null;

	// next location in list of OID's to use in the next PDU
	private int nextToAdd = 0;

	// number of OID's added to the last PDU
	private int numLastAdded = 0;

	/*
	 * CONSTRUCTOR
	 */
	public SAAPollStore(SAAMonitor monitor, SAAService service, int lifeSeconds, int rowAgeoutSeconds)
		throws Exception
	{
		// get next unused MIB index for the source agent
		index = IndexPool.getIndexSet(monitor.getSourceIP());
		// Keeps the key array in step with index. Nothing in this class assigns index after this
		// point, so the two cannot drift apart.
		indexBytes[0] = index;

		// get a copy of the index info for this service type
		packedVarInfo = TableInfo.getPackedInfo(3);

		// set the service
		this.service = service;

		// set the monitor
		this.monitor = monitor;

		// set the rttLife time
		rttLife = lifeSeconds < 0? "0": "" + lifeSeconds;

		// set the rtt row ageout
		if (rowAgeoutSeconds < 0)
		{
			// Clamps the ageout to the range 0 to 2073600. For example, -5 becomes 0, 3000000
			// becomes 2073600, and 900 passes unchanged.
			rowAgeoutSeconds = 0;
		}
		else if (rowAgeoutSeconds > 2073600)
		{
			rowAgeoutSeconds = 2073600;
		}

		// Stored as a decimal string, such as "900", because populateValueLists builds every
		// create value from text through SnmpVar.createVariable.
		rttRowAgeout = new StringBuffer(""). append(rowAgeoutSeconds).toString();

		// create SnmpVars for the packedObjects
		serviceNameSnmpVar = SnmpVar.createVariable(service.getName(), (byte) 4);
		// The service type number indexes SAAService.serviceNames, so a type outside that array
		// throws here and no store is created.
		serviceTypeSnmpVar = SnmpVar.createVariable(SAAService.serviceNames[service.getType()], (byte) 4);
		// Name, type and target are built once and reused as the header values of every group that
		// packData writes, so they are not rebuilt on each cycle.
		targetIPSnmpVar = SnmpVar.createVariable(this.monitor.getTargetIP(), (byte) 4);

		// get a String representation of the service name, used for the Tag field
		this.tag = service.getName();

		// longer names are cut to 16 characters
		if (this.tag.length() > 15)
		{
			// A name of 15 characters or fewer is kept as it is. A 16-character name passes the
			// test, but substring(0, 16) returns it whole. A 20-character name keeps only its
			// first 16 characters.
			tag = tag.substring(0, 16);
		}

		// initialize the oid list array and value array
		oidLists = new Vector[SAA_MAX_POLL_STATES];
		// Both arrays are indexed by the SAA_POLLSTATE_* constants. Each slot must hold an empty
		// Vector before populateOidLists and populateValueLists append to it. tag, rttLife and
		// rttRowAgeout are already set above because populateValueLists reads them.
		valueLists = new Vector[SAA_MAX_POLL_STATES];

		// initialize each set in the oid list array
		for (int idx = 0; idx < oidLists.length; idx++)
		{
			oidLists[idx] = new Vector();
		}

		// initialize each set in the value list array
		for (int idx = 0; idx < valueLists.length; idx++)
		{
			valueLists[idx] = new Vector();
		}

		// add all the OID values for all VarBinds in every PDU to the oidLists arrays
		populateOidLists();

		// add all the default values of the VarBinds to the valueLists arrays
		populateValueLists();
	}

	/*
	 * public methods
	 */

	// returns the source IP of this SAAPollStore's associated SAAMonitor
	public String getSourceIP()
	{
		// Read from the monitor on each call rather than cached. It is used in trace text and is
		// the same address the constructor passed to IndexPool when choosing the index.
		return monitor.getSourceIP();
	}

	// returns the target IP of this SAAPollStore's associated SAAMonitor
	public String getTargetIP()
	{
		return monitor.getTargetIP();
	}

	// returns the SAAService object corresponding to this pollstore
	public SAAService getSaaService()
	{
		return service;
	}

	// returns the minimum number of VarBinds that must be sent in a single SNMP request
	public int getMinVarsPerPdu()
	{
		// always return the size of the SAA create list
		return oidLists[SAA_POLLSTATE_CREATE].size();
	}

	// returns true if this SAA service is a PathEcho (service type 1)
	public boolean isPathEcho()
	{
		// fillPdu, updateValues and packData branch on this same test. For path echo they walk a
		// VarStore instead of paging by nextToAdd, and they key values by elements of the returned
		// OIDs.
		return service.getType() == SAAService.PATHECHO;
	}

	// returns the number of variables left for the next PDU
	public int getVarsLeft()
	{
		// With no walk in progress (no VarStore yet, or after reset or a path echo packData), the
		// answer is the full get-data list size. For example, an echo service with capture,
		// collect and totals all enabled gives 7 + 8 + 2 = 17.
		if (varStore == null)
		{
			return oidLists[SAA_POLLSTATE_GETDATA].size();
		}
		else
		{
			// During a path echo walk this is the number of columns not yet exhausted. It shrinks
			// as updateValues removes finished VarHolders.
			return varStore.remainingVars();
		}
	}

	/**
	 * This function is used to determine the maximum number of variables polled for
	 * by an SAAPollStore during a given polling cycle.
	 *
	 * @returns the maximum number of variables polled for by an SAAPollStore during
	 *          a polling cycle.
	 */
	public final int getMaxVariablesPolled()
	{
		int max = 0;

		if (oidLists == null)
		{
			return 0;
		}

		// get the number of OID's in the statistics list, plus one
		if (oidLists[SAA_POLLSTATE_GETDATA] != null)
		{
			// Adds one to the get-data count, so 17 get-data OIDs give 18.
			max = oidLists[SAA_POLLSTATE_GETDATA] .size() + 1;
		}

		// if more OID's in the create list, make that the max
		if (oidLists[SAA_POLLSTATE_CREATE] != null)
		{
			// The larger of the two counts wins. With only totals enabled, an echo store has 2 + 1
			// = 3 get-data slots against 15 create OIDs, so 15 is returned. With all three echo
			// groups enabled it has 18 against 15, so 18 is returned.
			if (max < oidLists[SAA_POLLSTATE_CREATE].size())
			{
				max = oidLists[SAA_POLLSTATE_CREATE].size();
			}
		}

		return max;
	}

	/**
	 * Clears the collected state so that the next call to <code>packData</code>
	 * is skipped and the walk starts over.
	 */
	public final void reset()
	{
		// With haveData false, the next packData call only sets the flag and returns, so packing
		// resumes one call later. Dropping the VarStore makes the next path echo fillPdu build a
		// fresh one from the base OIDs. nextToAdd and numLastAdded are not touched here.
		haveData = false;
		varStore = null;
	}

	/**
	 * Clears the <tt>nextToAdd</tt> and <tt>numLastAdded</tt> variables
	 * that keep track of what OID's must be added.
	 */
	public void resetVarsCompleted()
	{
		// Call this before the first get-data fillPdu of a cycle. Otherwise nextToAdd still points
		// at the end of the list from the previous cycle, and fillPdu adds nothing and returns 0.
		nextToAdd = 0;
		numLastAdded = 0;
	}

	/**
	 * This method is used when all SAA MIB rows that correspond to the SAA monitors
	 * associated with this SAAPollStore must be deleted.
	 *
	 * @param pdu the Pdu to which to add the constructed SNMP variables
	 * @param maxVarsToAdd the maximum number of variables that may be added to the PDU
	 *
	 * @returns the number of variables actually added to the PDU
	 */
	public final int fillAgentDestroyVars(SnmpPDU pdu, int maxVarsToAdd)
	{
		// Follows the same all-or-nothing rule as the destroy case of fillPdu. The destroy list is
		// added whole or not at all, and 0 tells the caller it did not fit.
		Vector oidVector = oidLists[SAA_POLLSTATE_DESTROY];
		Vector valVector = valueLists[SAA_POLLSTATE_DESTROY];
		int numToAdd = oidVector.size();

		// For example, offering room for 0 bindings when the list holds one destroy OID returns 0
		// and leaves the PDU untouched.
		if (numToAdd > maxVarsToAdd)
		{
			return 0;
		}

		// add all necessary VarBinds to the PDU
		for (int idx = 0; idx < numToAdd; idx++)
		{
			// Each OID is paired with the value at the same position. This holds because
			// populateOidLists and populateValueLists each append exactly one entry to the destroy
			// list.
			pdu.addVariableBinding(new SnmpVarBind(
				(PollerSnmpOID)(oidVector.get(idx)),
				(SnmpVar)(valVector.get(idx))));
		}

		// return the number of VarBinds added
		return numToAdd;
	}

	/*
	 * This method is used to fill a Pdu with VarBinds to be sent in one PDU.
	 *
	 * @param pdu the Pdu to which to add the constructed SNMP variables
	 * @param maxVarsToAdd the maximum number of variables that may be added to the PDU
	 * @param mibObjectType the list of MIB variables to be set/sent
	 *
	 * @returns the number of VarBinds added, or POLLSTORE_NOT_FINISHED
	 */
	public final int fillPdu(SnmpPDU pdu, int maxVarsToAdd, byte mibObjectType)
	{
		// Checked before any list is read, so a PDU with no room left gets no bindings for any
		// state and 0 comes back.
		if (maxVarsToAdd < 1)
		{
			return 0;
		}

		// get correct vectors
		Vector oidVector = oidLists[mibObjectType];
		// mibObjectType is used directly as an array index, so it must be one of the poll state
		// constants below SAA_MAX_POLL_STATES, or the lookup throws.
		Vector valVector = valueLists[mibObjectType];

		// For get-data this is the full list length, which marks the end of paging below. For the
		// other states it is the number of bindings to add in one piece.
		int numToAdd = oidVector.size();

		// determine which MIB object type is the correct type, and add accordingly
		switch (mibObjectType)
		{
			// row destroy list
			case SAA_POLLSTATE_DESTROY:
			{
				// make sure that all VarBinds can fit in the given PDU
				if (numToAdd > maxVarsToAdd)
				{
					// Row-level lists are never split across PDUs. If the whole list will not fit,
					// nothing is added and 0 is returned, so the caller can offer a PDU with more
					// room.
					numToAdd = 0;
					break;
				}

				// add all necessary VarBinds to the PDU
				for (int idx = 0; idx < numToAdd; idx++)
				{
					pdu.addVariableBinding(new SnmpVarBind(
						(PollerSnmpOID)(oidVector.get(idx)),
						(SnmpVar)(valVector.get(idx))));
				}

				break;
			}

			// SAA create list
			case SAA_POLLSTATE_CREATE:
			{
				// make sure that all VarBinds can fit in the given PDU
				if (numToAdd > maxVarsToAdd)
				{
					// The create list is sent whole, so every column of the new row goes out in
					// the same request. An echo store needs 15 slots and gets 0 if only 14 are
					// offered.
					numToAdd = 0;
					break;
				}

				// add all necessary VarBinds to the PDU
				for (int idx = 0; idx < numToAdd; idx++)
				{
					// These values were built in the constructor from the service settings, so the
					// same create bindings go out each time this state is filled.
					pdu.addVariableBinding(new SnmpVarBind(
						(PollerSnmpOID)(oidVector.get(idx)),
						(SnmpVar)(valVector.get(idx))));
				}
				break;
			}

			case SAA_POLLSTATE_RESET:
			{
				// make sure that all VarBinds can fit in the given PDU
				if (numToAdd > maxVarsToAdd)
				{
					// The reset list holds one binding, so this test can only be true when
					// maxVarsToAdd is below 1, a case already returned at the top of the method.
					numToAdd = 0;
					break;
				}

				// add all necessary VarBinds to the PDU
				for (int idx = 0; idx < numToAdd; idx++)
				{
					pdu.addVariableBinding(new SnmpVarBind(
						(PollerSnmpOID)(oidVector.get(idx)),
						(SnmpVar)(valVector.get(idx))));
				}
				break;
			}

			// statistics list
			case SAA_POLLSTATE_GETDATA:
			{
				// path echo results are walked through a VarStore
				if (service.getType() == SAAService.PATHECHO)
				{
					// make sure that all VarBinds can fit in the given PDU
					if (numToAdd > maxVarsToAdd)
					{
						// The path echo walk also demands room for the whole get-data list, even
						// though fewer columns may remain later in the walk.
						numToAdd = 0;
						break;
					}

					// create a varStore
					if (varStore == null)
					{
						// Created on the first get-data fill of a walk and kept across calls.
						// updateValues fails without it, and packData or reset set it back to
						// null.
						varStore = new VarStore(null, oidVector, null, false);
					}

					// if no more to add, return an empty Pdu
					if (varStore.remainingVars() == 0)
					{
						// Every column has been exhausted, so returning 0 tells the caller this
						// store adds nothing more to the walk.
						numToAdd = 0;
						break;
					}

					// add the next list of OID's to walk to the PDU as NULL values
					numToAdd = 0;
					// Takes the remaining holders in order, up to maxVarsToAdd. For example, with
					// 5 columns left and room for 3, holders 0, 1 and 2 are sent. Each holder
					// supplies its current OID, so the walk continues from the last value
					// received.
					for (int idx = 0; idx < varStore.remainingVars() && numToAdd < maxVarsToAdd; idx++)
					{
						pdu.addNull(varStore.getVarHolder(idx).getCurrentOID());
						numToAdd++;
					}

					// check Trace bits for Poller PDU Building
					if (Trace.isBitSet(2, 20))
					{
						Debug.trace(20, "Spec for agent " +
							monitor.getSourceIP() + " SAA Service name " +
							service.getName() + " target " +
							monitor.getTargetIP() + " has added " +
							numToAdd + " vars to the PDU at MIB index " +
							index);
					}

					// Path echo returns only the count sent, never POLLSTORE_NOT_FINISHED.
					// Completion of the walk is reported by updateValues instead.
					return numToAdd;
				}
				// not path echo
				else
				{
					// add the next set of OID's to the PDU as NULL values
					numLastAdded = 0;

					// Pages forward from nextToAdd, which this method only reads and updateValues
					// advances. The loop stops at the end of the list or once maxVarsToAdd
					// bindings have been added.
					while (true)
					{
						if (nextToAdd + numLastAdded >= oidVector.size())
						{
							break;
						}

						if (numLastAdded >= maxVarsToAdd)
						{
							break;
						}

						// Each OID is sent with a null value. numLastAdded records how many
						// entries updateValues must read back for this store.
						pdu.addNull((PollerSnmpOID)(oidVector.get(nextToAdd + numLastAdded)));
						numLastAdded++;
					}

					// check Trace bits for Poller PDU Building
					if (Trace.isBitSet(2, 20))
					{
						Debug.trace(20, "Spec for agent " +
							monitor.getSourceIP() + " SAA Service name " +
							service.getName() + " target " +
							monitor.getTargetIP() + " has added " +
							numLastAdded + " vars to the PDU at MIB index " +
							index + " finished: " + (nextToAdd + numLastAdded >= numToAdd));
					}

					// Worked example with 17 OIDs and room for 10. The first call sends 0 to 9 and
					// returns POLLSTORE_NOT_FINISHED. After updateValues moves nextToAdd to 10,
					// the next call sends 10 to 16 and returns 7.
					if (nextToAdd + numLastAdded < numToAdd)
					{
						return POLLSTORE_NOT_FINISHED;
					}
					else
					{
						return numLastAdded;
					}
				}
			}

			// Any other state, including the check list, adds no bindings here. The code falls
			// through and returns the size of that state's list.
			default:
			{
				break;
			}
		}

		// check Trace bits for Poller PDU Building
		if (Trace.isBitSet(2, 20))
		{
			Debug.trace(20, "Spec for agent " +
				monitor.getSourceIP() + " SAA Service name " +
				service.getName() + " target " +
				monitor.getTargetIP() + " has added " +
				numToAdd + " vars to the PDU at MIB index " +
				index);
		}

		return numToAdd;
	}

	/*
	* This method is used to store the values retrieved in this PDU.
	*/
	public final int updateValues(SnmpPDU pdu, int startIndex, byte mibObjectType)
	{
		// get correct vectors
		Vector oidVector = oidLists[mibObjectType];
		// Get-data values are written back into the list built in populateValueLists, replacing
		// the zero defaults slot by slot.
		Vector valVector = valueLists[mibObjectType];

		// get the VarBindList from the Pdu
		Vector tmpVarBinds = pdu.getVariableBindings();

		int numToAdd = oidVector.size();

		// determine which MIB object type is the correct type
		switch (mibObjectType)
		{
			// statistics list
			case SAA_POLLSTATE_GETDATA:
			{
				// ONLY path echo
				if (service.getType() == SAAService.PATHECHO)
				{
					// check if varStore created
					if (varStore == null)
					{
						// check Trace bits for Poller General
						if (Trace.isBitSet(1, 20))
						{
							Trace.send(1, 20, "Unexpected null" +
								" varStore for agent " + monitor.getSourceIP());
						}

						// Reached when no get-data fillPdu has built a VarStore, or reset or
						// packData cleared it, before this response is handled.
						return POLLSTORE_ERROR;
					}

					// declare variables
					SnmpVarBind svb;
					// holderLoc maps bindings to VarHolders in the order fillPdu added them.
					// numActive counts the bindings that stayed inside their column and is used
					// only for tracing.
					int holderLoc = 0;
					int numActive = 0;
					VarHolder varHolder;
					SnmpOID vbOID;
					SnmpVar vbVal;

					// get an Enumeration of the varBinds to parse the packet
					Enumeration bindings = pdu.getVariableBindings().elements();

					// dump 0th varbind since it won't hold data
					bindings.nextElement();

					// After the skipped first binding, each remaining binding is matched to the
					// next VarHolder in turn. startIndex is not used on this path.
					while (bindings.hasMoreElements())
					{
						// get the corresponding VarHolder
						if (holderLoc >= varStore.remainingVars())
						{
							// Wraps back to holder 0 when there are more bindings than remaining
							// holders, so bindings are assigned in rotation. For example, 3
							// holders and 4 bindings give holders 0, 1, 2 and then 0 again.
							holderLoc = 0;
						}

						varHolder = varStore.getVarHolder(holderLoc);

						// get the index to be associated with this VarHolder
						int arrayPos = varHolder.getArrayPos();

						// get the VarBind from the Enumeration
						svb = (SnmpVarBind)(bindings.nextElement());

						// check for an error in the VarBind
						if (svb.getErrindex() != 0)
						{
							// An error on the binding ends that column's walk. The holder is
							// removed after this loop rather than here, so holder positions stay
							// stable while bindings are still being matched.
							varHolder.setMoreData(false);
						}
						else
						{
							// get the OID and variable from the VarBind
							vbOID = svb.getObjectID();
							vbVal = svb.getVariable();

							// get the value of the start OID of the walk
							int[] baseOID = varHolder.getBaseOID().toIntArray();
							int[] curOID = vbOID.toIntArray();

							// check that the startOID is a prefix of the currentOID
							if (!(SnmpUtils.oidArrayStartsWith(curOID, baseOID)))
							{
								 // A returned OID outside the starting subtree means the walk has
								 // left that column. The holder is marked done and the value is
								 // discarded.
								 varHolder.setMoreData(false);
							}
							else
							{
								// add the current OID and value to the VarStore
								varStore.addVariable(vbVal, arrayPos);
								// The value and its returned OID are stored under the holder's
								// array position, which keeps each column's values and indexes in
								// matching lists for packData.
								varStore.addIndexes(vbOID, arrayPos);
								// The next fillPdu sends this OID, so the walk resumes after the
								// last row received.
								varHolder.setCurrentOID(vbOID);
								numActive++;
							}
						}

						holderLoc++;
					}

					// go through all the VarHolders to check if more data
					for (int vsR = varStore.remainingVars() - 1; vsR >= 0; vsR--)
					{
						// if no data left, remove current VarHolder
						if (! varStore.getVarHolder(vsR).hasMoreData())
						{
							// Walking from the end means each removal shifts only holders that
							// were already checked, so the indexes still to be visited stay valid.
							varStore.remove(vsR);
						}
					}

					// check Trace bits for Poller Received Values
					if (Trace.isBitSet(2, 21))
					{
						Debug.trace(21, "Received for agent " +
							monitor.getSourceIP() + " SAA Service name " +
							service.getName() + " target " +
							monitor.getTargetIP() +
							" number of values = " + numActive +
							", still left = " + varStore.remainingVars());
					}

					// check if more to walk
					if (varStore.remainingVars() != 0)
					{
						// Any surviving holder means another fillPdu and updateValues round is
						// needed before packData.
						return POLLSTORE_NOT_FINISHED;
					}
					else
					{
						// On completion the full get-data list size is returned, not the number of
						// values received in this PDU.
						return numToAdd;
					}
				}
				else // not PathEcho
				{
					// This store's bindings are taken to start at startIndex in the PDU and to run
					// for the numLastAdded entries the last fillPdu added. For example, startIndex
					// 4 with 10 added reads bindings 4 to 13.
					int endIndex = startIndex + numLastAdded;

					// declare variables
					SnmpVarBind sVB = null;
					SnmpVar sVar = null;
					int[] oidArray = null;

					// iterate through the Pdu, adding the received values
					for (int idx = startIndex; idx < endIndex; idx++)
					{
						// get the next VarBind
						sVB = (SnmpVarBind)(tmpVarBinds.get(idx));

						// get the sent OID
						oidArray = ((PollerSnmpOID)oidVector.get(nextToAdd)).toIntArray();

						// check if the OIDs are NOT equal
						if (! SnmpUtils.ipArraysEqual(oidArray, sVB.getObjectID().toIntArray(), oidArray.length))
						{
							// check Trace bits for Poller Received Values
							if (Trace.isBitSet(2, 21))
							{
								Debug.trace(21, "Agent " +
									monitor.getSourceIP() + " SAA " +
									"Service name " + service.getName() +
									" . Error: the OID sent is " +
									((PollerSnmpOID)oidVector.get(nextToAdd)).toString() +
									" the OID received is " +
									sVB.getObjectID().toString());
							}

							 // increment location to add next value in the PDU
							 nextToAdd++;
						}
						else
						{
							// get the VarBind value
							sVar = getSnmpValue(sVB);

							// add the value to the vector, setting with an index as opposed to adding
							valVector.set(nextToAdd++, sVar);
						}
					}

					// Check Trace bits for Poller RecvValue
					if (Trace.isBitSet(2, 21))
					{
						Debug.trace(21, "Received for agent " +
							monitor.getSourceIP() + " SAA Service name " +
							service.getName() + " target " +
							monitor.getTargetIP() + " number of values = " +
							numLastAdded + ", finised = " +
							(nextToAdd >= oidVector.size()));
					}

					// check to see if the last PDU of OIDs has been received
					if (nextToAdd < oidVector.size())
					{
						// Mismatched OIDs still advance nextToAdd, so the cursor always moves by
						// numLastAdded, and this test measures OIDs covered rather than values
						// stored. A mismatched slot keeps whatever value it held before.
						return POLLSTORE_NOT_FINISHED;
					}
					else
					{
						// Returns the size of the final page, which is 7 in the 17-OID example.
						return numLastAdded;
					}
				}
			}

			default:
			{
				// Only get-data responses are stored. For the other states nothing is read from
				// the PDU and the list size is returned.
				return numToAdd;
			}
		}
	}

	/*
	 * Adds the collected values to the given PackedObject.
	 */
	public final void packData(int startOffset, int endOffset, PackedObject po)
	{
		// used to hold the values to be added to the PO
		Vector valVector = valueLists[SAA_POLLSTATE_GETDATA];

		// used to index through valVector, valVector is in same order that vars will be added
		int valIdx = 0;

		// the first call only marks that data is now expected
		if (!haveData)
		{
			// The first call after construction or reset only sets the flag, and values are packed
			// from the next call on. For example, construct, packData (nothing added), then
			// packData (values added).
			haveData = true;
			return;
		}

		// hold the returned value of a PO.addData() call in order to check for an error
		int retErrorCode = 0;

		// determine which varids to add to packedObject according to service type
		switch (service.getType())
		{
			// These six services share one statistics layout. valIdx walks the get-data values in
			// the order populateOidLists added their OIDs. Only enabled groups were added, so each
			// enabled block here consumes exactly its own count and stays aligned.
			case SAAService.ECHO:
			case SAAService.UDPECHO:
			case SAAService.TCPCONNECT:
			case SAAService.DNS:
			case SAAService.DHCP:
			case SAAService.FTP:
			{
				// Capture
				if (this.service.outputCapture())
				{
					// put service type, name, and target IP in PO
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[12], startOffset, endOffset, indexBytes);
					// Capture headers go to packed slots 12, 13 and 14. The results of these
					// header adds are overwritten at once, and only the per-value adds below are
					// traced on failure.
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[13], startOffset, endOffset, indexBytes);

					// DNS, DHCP and FTP checks have no target IP
					if (service.getType() != SAAService.DNS && service.getType() != SAAService.DHCP && service.getType() != SAAService.FTP)
					{
						// For DNS, DHCP and FTP the third header slot is left empty, while their
						// capture values still start at slot 17.
						retErrorCode = po.addData(targetIPSnmpVar, packedVarInfo[14], startOffset, endOffset, indexBytes);
					}

					// The seven capture values map to slots 17 to 23. For example, the fourth
					// value (valIdx 3) goes to slot 20.
					for (int idx = 0; idx < 7; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						// A null marks a value that came back with an error from getSnmpValue. It
						// is skipped, but valIdx has already advanced, so later values stay on
						// their own slots.
						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[17 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}

				}

				// Collect
				if (this.service.outputCollect())
				{
					// Collect headers use slots 24 to 26 and its eight values use slots 29 to 36.
					// Slots 27 and 28 are filled only by the path echo branch.
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[24], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[25], startOffset, endOffset, indexBytes);

					if (service.getType() != SAAService.DNS && service.getType() != SAAService.DHCP && service.getType() != SAAService.FTP)
					{
						retErrorCode = po.addData(targetIPSnmpVar, packedVarInfo[26], startOffset, endOffset, indexBytes);
					}

					// valIdx enters this loop at 7 when capture is also enabled, and at 0 when it
					// is not.
					for (int idx = 0; idx < 8; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[29 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}

				}

				// Totals
				if (this.service.outputTotals())
				{
					// Totals headers use slots 37 to 39 and its two values use slots 40 and 41.
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[37], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[38], startOffset, endOffset, indexBytes);

					if (service.getType() != SAAService.DNS && service.getType() != SAAService.DHCP && service.getType() != SAAService.FTP)
					{
						retErrorCode = po.addData(targetIPSnmpVar, packedVarInfo[39], startOffset, endOffset, indexBytes);
					}

					// With all three groups enabled, valIdx finishes at 17, which equals the size
					// of the get-data list.
					for (int idx = 0; idx < 2; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[40 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}

				}
				break;
			}
			// Path Echo
			case SAAService.PATHECHO:
			{
				// make sure varStore contains previously gathered data
				if (varStore == null)
				{
					// Without a VarStore (no walk yet, or already packed) nothing is added for
					// path echo.
					break;
				}

				// get the walked OIDs and values from the VarStore
				ArrayList[] indexLists = varStore.getIndexArrays();
				// There is one list per get-data OID, in the order of oidLists, covering only the
				// enabled groups. So listPos, rather than a fixed offset, picks each group's
				// lists.
				ArrayList[] tempValList = varStore.getValueArrays();

				// position in the VarStore lists, which hold only the enabled groups
				int listPos = 0;

				// Capture
				if (this.service.outputCapture())
				{
					// Set of the OIDs returned
					TreeSet oidSet = new TreeSet();

					// Each of the seven capture columns can hold many walked rows. Every row's
					// value is added under its own three-part key instead of indexBytes.
					for (int idx = 0; idx < 7; idx++)
					{
						ArrayList oids = indexLists[listPos];
						ArrayList vals = tempValList[listPos];

						for (int idx2 = 0; idx2 < oids.size(); idx2++)
						{
							int[] oid = ((SnmpOID)oids.get(idx2)).toIntArray();
							SnmpVar tempVal2 = (SnmpVar)vals.get(idx2);

							// add the PollerSnmpOID to the key Set
							oidSet.add(new PollerSnmpOID(oid));

							// build the key from the MIB index and elements 16 and 17 of the returned OID
							int[] oidKey = new int[3];
							// Reading oid[16] and oid[17] requires every returned OID to have at
							// least 18 elements.
							oidKey[0] = index;
							oidKey[1] = oid[16];
							oidKey[2] = oid[17];

							// add the data to the PackedObject
							retErrorCode = po.addData(tempVal2, packedVarInfo[17 + idx], startOffset, endOffset, oidKey);

							if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
							{
								Debug.trace(20, "Failed to add SAA data to PackedObject for " +
									this.getSourceIP() + " with index " + index + " service: "
									+ service.getName() + " target: " + monitor.getTargetIP());
							}

							// valIdx is counted in this branch but never read. listPos is what
							// selects the lists.
							valIdx++;
						}

						listPos++;
					}

					// add the key field information to the PO for each OID returned
					Iterator it = oidSet.iterator();

					SnmpVar tempVar1 = null;
					SnmpVar tempVar2 = null;

					// The TreeSet reduces rows from all seven columns to distinct OIDs. Rows from
					// different columns that share elements 16 and 17 map to one key, so the
					// header adds below repeat for that key.
					while (it.hasNext())
					{
						int[] oid = ((PollerSnmpOID)it.next()).toIntArray();

						int[] oidKey = new int[3];
						oidKey[0] = index;
						oidKey[1] = oid[16];
						oidKey[2] = oid[17];

						// create the two indexes
						try
						{
							// The two key elements are also stored as values in slots 15 and 16.
							// If either cannot be built, that key gets no header data at all.
							tempVar1 = SnmpVar.createVariable(new Integer(oidKey[1]).toString(), (byte) 2);
							tempVar2 = SnmpVar.createVariable(new Integer(oidKey[2]).toString(), (byte) 2);
						}
						catch (Exception ex)
						{
							continue;
						}

						// add the SnmpVars to the PO for the associated key
						retErrorCode = po.addData(serviceTypeSnmpVar,
							packedVarInfo[12], startOffset, endOffset, oidKey);

						retErrorCode = po.addData(serviceNameSnmpVar,
							packedVarInfo[13], startOffset, endOffset, oidKey);

						retErrorCode = po.addData(targetIPSnmpVar,
							packedVarInfo[14], startOffset, endOffset, oidKey);

						retErrorCode = po.addData(tempVar1,
							packedVarInfo[15], startOffset, endOffset, oidKey);

						retErrorCode = po.addData(tempVar2,
							packedVarInfo[16], startOffset, endOffset, oidKey);
					}
				}

				// Collect
				if (this.service.outputCollect())
				{
					// Set of the OIDs returned
					TreeSet oidSet = new TreeSet();

					// Collect mirrors capture with eight columns, value slots 29 to 36, and header
					// slots 24 to 28.
					for (int idx = 0; idx < 8; idx++)
					{
						ArrayList oids = indexLists[listPos];
						ArrayList vals = tempValList[listPos];

						for (int idx2 = 0; idx2 < oids.size(); idx2++)
						{
							int[] oid = ((SnmpOID)oids.get(idx2)).toIntArray();
							SnmpVar tempVal2 = (SnmpVar)vals.get(idx2);

							// add the PollerSnmpOID to the key Set
							oidSet.add(new PollerSnmpOID(oid));

							// build the key from the MIB index and elements 16 and 17 of the returned OID
							int[] oidKey = new int[3];
							oidKey[0] = index;
							oidKey[1] = oid[16];
							oidKey[2] = oid[17];

							// add the data to the PackedObject
							retErrorCode = po.addData(tempVal2, packedVarInfo[29 + idx], startOffset, endOffset, oidKey);

							if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
							{
								Debug.trace(20, "Failed to add SAA data to PackedObject for " +
									this.getSourceIP() + " with index " + index + " service: "
									+ service.getName() + " target: " + monitor.getTargetIP());
							}

							valIdx++;
						}

						listPos++;
					}

					// add the key field information to the PO for each OID returned
					Iterator it = oidSet.iterator();

					SnmpVar tempVar1 = null;
					SnmpVar tempVar2 = null;

					while (it.hasNext())
					{
						int[] oid = ((PollerSnmpOID)it.next()).toIntArray();

						int[] oidKey = new int[3];
						oidKey[0] = index;
						oidKey[1] = oid[16];
						oidKey[2] = oid[17];

						// create the two indexes
						try
						{
							tempVar1 = SnmpVar.createVariable(new Integer(oidKey[1]).toString(), (byte) 2);
							tempVar2 = SnmpVar.createVariable(new Integer(oidKey[2]).toString(), (byte) 2);
						}
						catch (Exception ex)
						{
							continue;
						}

						// add the SnmpVars to the PO for the associated key
						retErrorCode = po.addData(serviceTypeSnmpVar,
							packedVarInfo[24], startOffset, endOffset, oidKey);

						retErrorCode = po.addData(serviceNameSnmpVar,
							packedVarInfo[25], startOffset, endOffset, oidKey);

						retErrorCode = po.addData(targetIPSnmpVar,
							packedVarInfo[26], startOffset, endOffset, oidKey);

						retErrorCode = po.addData(tempVar1,
							packedVarInfo[27], startOffset, endOffset, oidKey);

						retErrorCode = po.addData(tempVar2,
							packedVarInfo[28], startOffset, endOffset, oidKey);
					}
				}

				// Totals
				if (this.service.outputTotals())
				{
					// add general SAA service data to PO
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[37], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[38], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(targetIPSnmpVar, packedVarInfo[39], startOffset, endOffset, indexBytes);

					// add the first value of each totals list to the PO
					for (int idx = 0; idx < 2; idx++)
					{
						// Totals take only the first walked value of each of the last two lists
						// and store it under indexBytes, not under per-row keys. listPos must
						// equal the count of enabled capture and collect columns when this loop
						// starts.
						SnmpVar totalsVar = (SnmpVar)tempValList[listPos].get(0);

						retErrorCode = po.addData(totalsVar, packedVarInfo[40 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}

						listPos++;
					}
				}

				// clear the VarStore
				varStore = null;
				// The VarStore was cleared just before this break. The next get-data fillPdu
				// therefore starts a fresh walk, and a repeat packData adds nothing.
				break;
			}
			// HTTP
			case SAAService.HTTP:
			{
				// Response Time
				if (this.service.outputResponseTime())
				{
					// HTTP groups carry only type and name headers, with no target. Response time
					// uses header slots 42 and 43 and value slots 44 to 54.
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[42], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[43], startOffset, endOffset, indexBytes);

					// Eleven values here match the eleven response-time OIDs. The error values
					// follow from valIdx 11 when both groups are enabled.
					for (int idx = 0; idx < 11; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[44 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}
				}

				// Errors
				if (this.service.outputErrors())
				{
					// Errors headers use slots 55 and 56, and its seven values use slots 57 to 63.
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[55], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[56], startOffset, endOffset, indexBytes);

					for (int idx = 0; idx < 7; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[57 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}
				}

				break;
			}
			// Jitter
			case SAAService.JITTER:
			{
				// Response Time
				if (this.service.outputResponseTime())
				{
					// Each jitter group uses three header slots followed by its values: response
					// time 64 to 66 and 67 to 74, errors 75 to 77 and 78 to 84, SD 85 to 87 and 88
					// to 99, DS 100 to 102 and 103 to 114, OW 115 to 117 and 118 to 132.
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[64], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[65], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(targetIPSnmpVar, packedVarInfo[66], startOffset, endOffset, indexBytes);

					// With all five groups enabled, response time takes valIdx 0 to 7 and errors
					// take 8 to 14.
					for (int idx = 0; idx < 8; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[67 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}
				}

				// Errors
				if (this.service.outputErrors())
				{
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[75], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[76], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(targetIPSnmpVar, packedVarInfo[77], startOffset, endOffset, indexBytes);

					for (int idx = 0; idx < 7; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[78 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}
				}

				// SD
				if (this.service.outputSD())
				{
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[85], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[86], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(targetIPSnmpVar, packedVarInfo[87], startOffset, endOffset, indexBytes);

					// Twelve SD values, which take valIdx 15 to 26 when every group is enabled.
					for (int idx = 0; idx < 12; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[88 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}
				}

				// DS
				if (this.service.outputDS())
				{
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[100], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[101], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(targetIPSnmpVar, packedVarInfo[102], startOffset, endOffset, indexBytes);

					// DS values take valIdx 27 to 38 when every group is enabled.
					for (int idx = 0; idx < 12; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[103 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}
				}

				// OW
				if (this.service.outputOW())
				{
					retErrorCode = po.addData(serviceTypeSnmpVar, packedVarInfo[115], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(serviceNameSnmpVar, packedVarInfo[116], startOffset, endOffset, indexBytes);
					retErrorCode = po.addData(targetIPSnmpVar, packedVarInfo[117], startOffset, endOffset, indexBytes);

					// The last fifteen values take valIdx 39 to 53, ending at the list size of 54
					// when every group is enabled.
					for (int idx = 0; idx < 15; idx++)
					{
						SnmpVar sv = (SnmpVar)valVector.get(valIdx++);

						if (sv == null) continue;

						retErrorCode = po.addData(sv, packedVarInfo[118 + idx], startOffset, endOffset, indexBytes);

						if ((retErrorCode != 0) && (Trace.isBitSet(2, 20)))
						{
							Debug.trace(20, "Failed to add SAA data to PackedObject for " +
								this.getSourceIP() + " with index " + index + " service: "
								+ service.getName() + " target: " + monitor.getTargetIP());
						}
					}
				}

				break;
			}
			// An unrecognised type packs nothing. The matching default in populateOidLists left
			// its get-data list empty.
			default:
			{
				break;
			}
		}
	}

	/*
	 * private methods
	 */

	/*
	 * Method to populate the oidLists arrays with the OID's of the appropriate
	 * VarBinds.
	 */
	private void populateOidLists()
	{
		// create row destroy list
		addOidToList(SAA_POLLSTATE_DESTROY, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);

		// The check list holds one OID with no row index. getUniqueOID interns it, so every store
		// shares the same instance, and it is paired with the "0" built in populateValueLists.
		addOidToList(SAA_POLLSTATE_CHECK, ".1.3.6.1.4.1.9.9.42.1.1.10.0");

		// create the SAA create list
		switch (service.getType())
		{
			// ICMP Echo
			case SAAService.ECHO:
			{
				// Create OIDs here and the values in populateValueLists are matched only by
				// position, so both must add entries in the same order. The first OID equals the
				// destroy OID and is interned to the same object.
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.4." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.6." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.7." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.7.1.1." + index);

				break;
			}
			// Path Echo
			case SAAService.PATHECHO:
			{
				// Path echo inserts two extra columns (7.1.2 and 7.1.3) before the 5.1.x entries.
				// They pair with the numPaths and numHops values at positions 12 and 13 of its
				// value list, 17 entries in all.
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.4." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.6." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.7." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.7.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.7.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.7.1.1." + index);
				break;
			}
			// UDP Echo
			case SAAService.UDPECHO:
			{
				// UDP echo adds 2.1.5 and 2.1.8 in the order size, 2.1.5, TOS, 2.1.8. This matches
				// its values: packet size, port, TOS, responder flag.
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.4." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.6." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.7." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.8." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.7.1.1." + index);
				break;
			}
			// TCP Connect
			case SAAService.TCPCONNECT:
			{
				// TCP connect has no packet size column, giving 16 entries. Its 2.1.5, 2.1.9 and
				// 2.1.8 pair with the port, TOS and responder values.
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.4." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.6." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.7." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.8." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.7.1.1." + index);
				break;
			}
			// HTTP
			case SAAService.HTTP:
			{
				// HTTP has no target address column and no final 7.1.1 entry. Its 16 OIDs pair
				// with the 16 values ending at rttRowAgeout, with 2.1.13 to 2.1.16 taking "1",
				// "1.0", the URL and the cache flag.
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.4." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.6." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.7." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.13." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.14." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.15." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.16." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.3." + index);
				break;
			}
			// DNS
			case SAAService.DNS:
			{
				// DNS pairs 2.1.11 and 2.1.12 with the lookup name and the resolved server
				// address, giving 14 entries in all.
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.4." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.6." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.7." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.11." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.12." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.7.1.1." + index);

				break;
			}
			// JITTER
			case SAAService.JITTER:
			{
				// Like HTTP, jitter ends at the 5.1.3 column with no 7.1.1 entry, giving 17
				// entries that match its 17 values.
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.4." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.6." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.7." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.17." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.18." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.3." + index);
				break;
			}
			// DHCP
			case SAAService.DHCP:
			{
				// DHCP sends only the common columns, 12 entries, with no target address.
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.4." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.6." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.7." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.7.1.1." + index);
				break;
			}
			// FTP
			case SAAService.FTP:
			{
				// FTP uses 2.1.13 and 2.1.15 for the "3" value and the URL, giving 15 entries.
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.4." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.6." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.7." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.5." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.1.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.9." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.13." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.2.1.15." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.1." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.2." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.5.1.3." + index);
				addOidToList(SAA_POLLSTATE_CREATE, ".1.3.6.1.4.1.9.9.42.1.2.7.1.1." + index);
				break;
			}
			// An unrecognised type gets an empty create list, so getMinVarsPerPdu returns 0 and
			// the create case of fillPdu adds nothing.
			default:
			{
				break;
			}
		}

		// The reset list holds one indexed OID, paired with the value "7" set in
		// populateValueLists.
		addOidToList(SAA_POLLSTATE_RESET, ".1.3.6.1.4.1.9.9.42.1.2.9.1.10." + index);

		// create statistics OID list
		switch (service.getType())
		{
			// Get-data OIDs are appended group by group, and only when that group's output flag is
			// on. packData reads values in exactly this order, so reordering groups here breaks
			// the slot mapping there.
			case SAAService.ECHO:
			case SAAService.PATHECHO:
			case SAAService.UDPECHO:
			case SAAService.TCPCONNECT:
			case SAAService.DNS:
			case SAAService.DHCP:
			case SAAService.FTP:
			{
				if (service.outputCapture())
				{
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.1.1.5." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.1.1.6." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.1.1.7." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.1.1.8." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.1.1.9." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.1.1.10." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.1.1.11." + index);
				}

				if (service.outputCollect())
				{
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.2.1.1." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.2.1.2." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.2.1.3." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.2.1.4." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.2.1.5." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.2.1.6." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.2.1.7." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.2.1.8." + index);
				}

				if (service.outputTotals())
				{
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.3.1.1." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.3.1.2." + index);
				}

				break;
			}
			// HTTP
			case SAAService.HTTP:
			{
				if (service.outputResponseTime())
				{
					// HTTP columns .2 to .19 are split into response time (.2 to .12, eleven
					// entries) and errors (.13 to .19, seven entries).
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.2." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.3." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.4." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.5." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.6." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.7." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.8." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.9." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.10." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.11." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.12." + index);
				}

				if (service.outputErrors())
				{
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.13." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.14." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.15." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.16." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.17." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.18." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.4.1.19." + index);
				}

				break;
			}
			// Jitter
			case SAAService.JITTER:
			{
				// Jitter groups are not added in column order. Errors (.34 to .40) come before SD
				// (.10 to .21) and DS (.22 to .33), which is the order packData expects.
				if (service.outputResponseTime())
				{
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.2." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.3." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.4." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.5." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.6." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.7." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.8." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.9." + index);
				}

				if (service.outputErrors())
				{
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.34." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.35." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.36." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.37." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.38." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.39." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.40." + index);
				}

				if (service.outputSD())
				{
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.10." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.11." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.12." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.13." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.14." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.15." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.16." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.17." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.18." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.19." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.20." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.21." + index);
				}

				if (service.outputDS())
				{
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.22." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.23." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.24." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.25." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.26." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.27." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.28." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.29." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.30." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.31." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.32." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.33." + index);
				}

				if (service.outputOW())
				{
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.41." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.42." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.43." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.44." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.45." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.46." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.47." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.48." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.49." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.50." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.51." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.52." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.53." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.54." + index);
					addOidToList(SAA_POLLSTATE_GETDATA, ".1.3.6.1.4.1.9.9.42.1.3.5.1.55." + index);
				}

				break;
			}
			default:
			{
				break;
			}
		}
	}

	/*
	 * Method to populate the valueLists arrays with the default values of the
	 * VarBinds.
	 */
	private void populateValueLists() throws Exception
	{
		// row status destroy
		addValueToList(SAA_POLLSTATE_DESTROY, SnmpVar.createVariable("6", (byte) 2));

		// Each value list must receive exactly one entry for every OID added to the same state in
		// populateOidLists. Otherwise fillPdu pairs bindings with the wrong values or reads past
		// the end of the value list.
		addValueToList(SAA_POLLSTATE_CHECK, SnmpVar.createVariable("0", (byte) 2));

		// set up the SAA create list
		switch (service.getType())
		{
			// ICMP Echo
			case SAAService.ECHO:
			{
				// The cast relies on getType() agreeing with the service's class. A mismatch
				// throws ClassCastException out of the constructor.
				SAAEchoService echoService = (SAAEchoService)service;

				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("4", (byte) 2)); // createAndGo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("1", (byte) 2)); // echo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(echoService.getFrequency()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(echoService.getTimeout()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(echoService.getThreshold()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(SAA_MONITOR_OWNER, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(tag, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("2", (byte) 2));
				// The target address is converted to byte form by CiscoPingConfig and sent with
				// the same type tag as the owner and tag strings.
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(CiscoPingConfig.getByteAddress(monitor.getTargetIP()), (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(echoService.getPacketSize()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(echoService.getTOS()).toString(), (byte) 2));
				// rttLife, rttStartTime and rttRowAgeout, usually followed by rttNumHourGroups,
				// close each create list. rttStartTime and rttNumHourGroups are static, so every
				// store sends the same start time and group count.
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttLife, (byte) 2)); // rttLife
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttStartTime, (byte) 67)); // rttStartTime
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttRowAgeout, (byte) 2)); // rttRowAgeout
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttNumHourGroups, (byte) 2));

				break;
			}
			// Path Echo
			case SAAService.PATHECHO:
			{
				SAAPathEchoService pathEchoService = (SAAPathEchoService)service;

				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("4", (byte) 2)); // createAndGo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("2", (byte) 2)); // pathEcho
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(pathEchoService.getFrequency()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(pathEchoService.getTimeout()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(pathEchoService.getThreshold()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(SAA_MONITOR_OWNER, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(tag, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("2", (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(CiscoPingConfig.getByteAddress(monitor.getTargetIP()), (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(pathEchoService.getPacketSize()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(pathEchoService.getTOS()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(pathEchoService.getNumPaths()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(pathEchoService.getNumHops()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttLife, (byte) 2)); // rttLife
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttStartTime, (byte) 67)); // rttStartTime
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttRowAgeout, (byte) 2)); // rttRowAgeout
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttNumHourGroups, (byte) 2));

				break;
			}
			// UDP Echo
			case SAAService.UDPECHO:
			{
				SAAUdpEchoService udpService = (SAAUdpEchoService)service;

				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("4", (byte) 2)); // createAndGo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("5", (byte) 2)); // udpEcho
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(udpService.getFrequency()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(udpService.getTimeout()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(udpService.getThreshold()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(SAA_MONITOR_OWNER, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(tag, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("3", (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(CiscoPingConfig.getByteAddress(monitor.getTargetIP()), (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(udpService.getPacketSize()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(udpService.getPort()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(udpService.getTOS()).toString(), (byte) 2));
				// getTruthValue turns the responder flag into "1" or "2" before it is parsed into
				// a variable.
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(getTruthValue(udpService.isResponder()), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttLife, (byte) 2)); // rttLife
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttStartTime, (byte) 67)); // rttStartTime
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttRowAgeout, (byte) 2)); // rttRowAgeout
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttNumHourGroups, (byte) 2));

				break;
			}
			// TCP Connect
			case SAAService.TCPCONNECT:
			{
				SAATcpConnectService tcpService = (SAATcpConnectService)service;

				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("4", (byte) 2)); // createAndGo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("6", (byte) 2)); // tcpConnect
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(tcpService.getFrequency()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(tcpService.getTimeout()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(tcpService.getThreshold()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(SAA_MONITOR_OWNER, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(tag, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("24", (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(CiscoPingConfig.getByteAddress(monitor.getTargetIP()), (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(tcpService.getPort()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(tcpService.getTOS()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(getTruthValue(tcpService.isResponder()), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttLife, (byte) 2)); // rttLife
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttStartTime, (byte) 67)); // rttStartTime
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttRowAgeout, (byte) 2)); // rttRowAgeout
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttNumHourGroups, (byte) 2));

				break;
			}
			// HTTP
			case SAAService.HTTP:
			{
				SAAHttpService httpService = (SAAHttpService)service;

				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("4", (byte) 2)); // createAndGo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("7", (byte) 2)); // http
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(httpService.getFrequency()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(httpService.getTimeout()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(httpService.getThreshold()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(SAA_MONITOR_OWNER, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(tag, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("25", (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(httpService.getTOS()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("1", (byte) 2));
				// The HTTP version string is fixed here rather than taken from the service.
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("1.0", (byte) 4)); // HTTP Version
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(httpService.getURL(), (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(getTruthValue(httpService.useCache()), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttLife, (byte) 2)); // rttLife
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttStartTime, (byte) 67)); // rttStartTime
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttRowAgeout, (byte) 2)); // rttRowAgeout
				break;
			}
			// DNS
			case SAAService.DNS:
			{
				SAADnsService dnsService = (SAADnsService)service;
				// Starts as the configured name and is replaced by its resolved address. If the
				// lookup fails, construction is aborted.
				String dnsIPAddress = dnsService.getDnsServer();

				try
				{
					// Resolved once, when the store is built. The resulting address is held in the
					// create list for the life of this store.
					dnsIPAddress = InetAddress.getByName(dnsService.getDnsServer()).getHostAddress();
				}
				catch (UnknownHostException uhe)
				{
					String error = "Failed to determine the IP Address for host " + dnsService.getDnsServer() + " used as a DNS name server by the service " + service.getName();

					if (Trace.isBitSet(2, 2))
					{
						RemoteComponent.logLocal(error);
					}

					// The exception carries no message. The detail is logged locally only when
					// that trace bit is set, and the exception leaves the constructor, so no store
					// is created for this service.
					throw new Exception();
				}

				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("4", (byte) 2)); // createAndGo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("8", (byte) 2)); // dns
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(dnsService.getFrequency()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(dnsService.getTimeout()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(dnsService.getThreshold()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(SAA_MONITOR_OWNER, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(tag, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("26", (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(dnsService.getLookupName(), (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(CiscoPingConfig.getByteAddress(dnsIPAddress), (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttLife, (byte) 2)); // rttLife
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttStartTime, (byte) 67)); // rttStartTime
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttRowAgeout, (byte) 2)); // rttRowAgeout
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttNumHourGroups, (byte) 2));

				break;
			}
			// JITTER
			case SAAService.JITTER:
			{
				SAAJitterService jitterService = (SAAJitterService)service;

				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("4", (byte) 2)); // createAndGo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("9", (byte) 2)); // jitter
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(jitterService.getFrequency()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(jitterService.getTimeout()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(jitterService.getThreshold()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(SAA_MONITOR_OWNER, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(tag, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("27", (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(CiscoPingConfig.getByteAddress(monitor.getTargetIP()), (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(jitterService.getPacketSize()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(jitterService.getPort()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(jitterService.getTOS()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(jitterService.getInterval()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(jitterService.getNumPackets()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttLife, (byte) 2)); // rttLife
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttStartTime, (byte) 67)); // rttStartTime
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttRowAgeout, (byte) 2)); // rttRowAgeout

				break;
			}
			// DHCP
			case SAAService.DHCP:
			{
				SAADhcpService dhcpService = (SAADhcpService)service;

				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("4", (byte) 2)); // createAndGo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("11", (byte) 2)); // dhcp
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(dhcpService.getFrequency()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(dhcpService.getTimeout()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(dhcpService.getThreshold()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(SAA_MONITOR_OWNER, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(tag, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("29", (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttLife, (byte) 2)); // rttLife
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttStartTime, (byte) 67)); // rttStartTime
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttRowAgeout, (byte) 2)); // rttRowAgeout
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttNumHourGroups, (byte) 2));

				break;
			}
			// FTP
			case SAAService.FTP:
			{
				SAAFtpService ftpService = (SAAFtpService)service;

				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("4", (byte) 2)); // createAndGo
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("12", (byte) 2)); // ftp
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(ftpService.getFrequency()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(ftpService.getTimeout()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(ftpService.getThreshold()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(SAA_MONITOR_OWNER, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(tag, (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("30", (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(new Integer(ftpService.getTOS()).toString(), (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable("3", (byte) 2));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(ftpService.getURL(), (byte) 4));
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttLife, (byte) 2)); // rttLife
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttStartTime, (byte) 67)); // rttStartTime
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttRowAgeout, (byte) 2)); // rttRowAgeout
				addValueToList(SAA_POLLSTATE_CREATE, SnmpVar.createVariable(rttNumHourGroups, (byte) 2));
				break;
			}
			default:
			{
				break;
			}
		}

		// The reset value paired with the single reset OID.
		addValueToList(SAA_POLLSTATE_RESET, SnmpVar.createVariable("7", (byte) 2));

		// create statistics value list
		switch (service.getType())
		{
			case SAAService.ECHO:
			case SAAService.PATHECHO:
			case SAAService.UDPECHO:
			case SAAService.TCPCONNECT:
			case SAAService.DNS:
			case SAAService.DHCP:
			case SAAService.FTP:
			{
				// Every get-data slot starts with a zero default, so a value not yet received, or
				// one whose OID came back mismatched, still has an entry. null appears only after
				// getSnmpValue reports an error.
				if (service.outputCapture())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
				}

				if (service.outputCollect())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					// The eighth collect default uses a different type tag from the seven before
					// it, matching the eighth collect OID.
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 4));
				}

				if (service.outputTotals())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 2));
				}

				break;
			}
			// HTTP
			case SAAService.HTTP:
			{
				if (service.outputResponseTime())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
				}

				if (service.outputErrors())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
				}

				break;
			}
			// Jitter
			case SAAService.JITTER:
			{
				if (service.outputResponseTime())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
				}

				if (service.outputErrors())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
				}

				if (service.outputSD())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
				}

				if (service.outputDS())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
				}

				if (service.outputOW())
				{
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 65));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
					addValueToList(SAA_POLLSTATE_GETDATA, SnmpVar.createVariable("0", (byte) 66));
				}

				break;
			}
			default:
			{
				break;
			}
		}
	}

	/*
	 * Method to add a given OID to a given OID set.
	 */
	protected final void addOidToList(byte mibObjectType, String oid)
	{
		// Parses the dotted string into an int array, wraps it as a PollerSnmpOID and stores the
		// interned instance, so identical OIDs across all stores share one object.
		oidLists[mibObjectType].add(getUniqueOID(new PollerSnmpOID(new SnmpOID(oid).toIntArray())));
	}

	/*
	 * Method to add a given SnmpVar to a given value set.
	 */
	protected final void addValueToList(byte mibObjectType, SnmpVar val)
	{
		// Appends only, so the order of calls is the sole link between a value and its OID.
		valueLists[mibObjectType].add(val);
	}

	/*
	 * Method to return the singular OID associated with a given OID in the
	 * TreeSet of unique OIDs.
	 */
	private static final PollerSnmpOID getUniqueOID(PollerSnmpOID oid)
	{
		// add this OID to the TreeSet
		uniqueOIDs.add(oid);

		// return the unique instance of this tree OID
		return (PollerSnmpOID)(uniqueOIDs.tailSet(oid).first());
	}

	// returns the value held by a given VarBind, or null if it carries an error code
	private final SnmpVar getSnmpValue(SnmpVarBind vb)
	{
		// get variable from the VarBind
		SnmpVar sVar = vb.getVariable();

		// set the value according to the contained Snmp return code
		switch (sVar.getError())
		{
			// Any error code other than the two listed also yields null, so every non-zero code
			// counts as no value and packData skips that slot. The default label being first does
			// not change which case matches.
			default: return null;

			// no error
			case 0: return sVar;

			// noSuchObject / noSuchInstance
			case -128:
			case -127: return null;
		}
	}

	// returns the string form of the TruthValue for an incoming boolean
	private String getTruthValue(boolean truth)
	{
		if (truth)
		{
			// Returned as text because every create value is built from a string through
			// SnmpVar.createVariable.
			return "1";
		}
		else
		{
			return "2";
		}
	}
}
