package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.definitions.CommonMIBObjects;
import com.renlalio.metrica.poller.activecollector.definitions.CommonPingMIBObjects;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.TreeSet;
import java.util.Vector;

/**
 * This class stores the handling information that is needed by the AgentSpec
 * objects that manage the "satellite" SNMP-engine. It also knows how to generate
 * request PDU's towards the satellite agent.
 */
public abstract class PingPollStore implements CommonMIBObjects, CommonPingMIBObjects, PollingStates {
	/**
	 * All rows this class creates in a satellite agent will have
	 * this owner field.
	 */
	protected static final String PING_ROW_OWNER = "Metrica/SNMP-Gateway: PINGID #";
	/**
	 * Shared by every instance and never emptied, so each distinct OID is kept once for the life
	 * of the class. No comparator is given, so entries are ordered by their own compareTo.
	 */
	private static TreeSet uniqueOIDs = new TreeSet();

	/**
	 * The lists of OIDs, one list per polling state.
	 */
	private Vector[] oidLists = new Vector[MAX_POLL_STATES];
	/**
	 * The lists of values, one list per polling state.
	 */
	protected Vector[] valueLists = new Vector[MAX_POLL_STATES];
	/**
	 * Used for reporting values back to the ACM.
	 */
	protected int[] packedVarInfo;
	/** If true, method packData should do something. */
	protected boolean haveData = false;
	/** The satellite agent's identification string. */
	protected String pingID = null;
	/* ---------- "Stored Information" is read from the PingSpecification: ----------- */
	/** The satellite agent's IP address. */
	protected SnmpVar sourceIP = null;
	/** The ping target's IP address. */
	protected SnmpVar targetIP = null;
	/** Type of PING. ICMP/UDP/SNA/ETC. Not used at the moment. */
	protected SnmpVar type = null;
	/**
	 * The size of a packet.
	 */
	protected SnmpVar pktSize = null;
	/** How many SNMP-initiated packets are sent. */
	protected long pktCount = 0;
	/** How many milli seconds is allowed to expire between each packet. */
	protected long pktDelay = 0;
	/* -------------------------------------------------------------------------------- */
	/**
	 * lowest allocated index in pool given to this object by IndexPool.
	 */
	protected int indexSet = 0;
	/** To be used to index indexPool and to be incremented */
	private int indexSeq = 0;
	/** index may be set to anything between indexSet and indexSet + number of indexes per set - 1 */
	protected int index = 0;
	/** previous index used */
	protected int prevIndex = 0;
	/**
	 * This object's row's index. This index is not sent to the agent, 
	 * but is used by the statistic collector to read the row values back
	 * from the agent.
	 */
	protected int[] indexBytes = null;

	/**
	 * Constructor.
	 * @param ps Specification the new Task is based on.
	 * @param packedVarInfo Information used when packing the collected values.
	 */
	public PingPollStore(CiscoPingConfig ps, int[] packedVarInfo) throws Exception {
		this.packedVarInfo = packedVarInfo;
		sourceIP = SnmpVar.createVariable(ps.getSourceIP(), (byte) 4);
		targetIP = SnmpVar.createVariable(ps.getTargetIP(), (byte) 4);
		pktSize = SnmpVar.createVariable(ps.getPktSize(), (byte) 2);
		pktCount = ps.getNPktCount();
		pktDelay = ps.getNPktDelay();

		// Create the abstract "lists of lists" that determine
		// which values the Specification wants to collect.
		for (int i = 0; i < oidLists.length; i++)
			oidLists[i] = new Vector();
		// One value list per state, the same length as oidLists, so a state number indexes both.
		for (int i = 0; i < valueLists.length; i++)
			valueLists[i] = new Vector();

		// Update the index variables now they are correctly initialized.
		indexSet = IndexPool.getIndexSet(getSourceIP());
		index = indexSet;
		// Starts at the first row of the set, with prevIndex on the last row as if the set had
		// just wrapped. For example, set 100 with 8 rows gives index 100 and prevIndex 107.
		prevIndex = index + IndexPool.getNumIndexesPerSet() - 1;

		// Get an index for this object, it is an array of integers:
		pingID = ps.getPingID();
		// pingID is assigned just before, so createIndex can read it. This runs inside the
		// superclass constructor, before any subclass field initializers.
		indexBytes = createIndex(ps);
	} /* constructor */

	/**
	 * Get ready to use the next row offered by the <tt>IndexPool</tt>.
	 */
	private final void hopToNextIndex() {
		// Pre-increment then modulo keeps indexSeq in 0 to n-1. With 8 rows per set, 7 becomes 0
		// and index returns to indexSet. This throws ArithmeticException if the pool reports zero
		// rows per set.
		indexSeq = ++indexSeq % IndexPool.getNumIndexesPerSet();
		// Remember the row being left.
		prevIndex = index;
		index = indexSet + indexSeq;
	} /* hopToNextIndex(void) */

	/**
	 * Get the IP address of the satellite agent.
	 * @return This agent's source IP address.
	 */
	public String getSourceIP() {
		return sourceIP.toString();
	} /* getSourceIP(void) */

	/**
	 * Get the IP address of this objects target agent.
	 * @return This agent's target IP address.
	 */
	public String getTargetIP() {
		return targetIP.toString();
	} /* getTargetIP(void) */

	/**
	 * Add the variables to the PDU that are required to initialize the
	 * agent. The variables added are different from a regular Statistic
	 * Collection Task in that the agent returns the index value to the
	 * ACM.
	 * @param varBuffSize The number of variable bindings allowed.
	 * @return The number of variables and their values collected.
	 */
	public abstract int fillAgentInitVars(SnmpPDU pdu, int varBuffSize);

	/**
	 * Add variables to the PDU that are required to stop this Task. In effect,
	 * the agent "destroys" the row in which all values for this Task are stored.
	 * After doing this, the agent keeps on running, and needs to be re-init.
	 * Call this method if the ACM thinks that maybe no more rows are needed.
	 * @param varBuffSize The size of the provided subbuffer.
	 * @return The number of variables added.
	 */
	public abstract int fillAgentStopVars(SnmpPDU pdu, int varBuffSize);

	/**
	 * Put the contents of this Task's "list" for the given polling state
	 * into the supplied PDU.
	 * @param pdu The PDU to add the variable bindings to.
	 * @param varBuffSize The size of the variable buffer. If this buffer cannot
	 * hold the full contents of this Task's lists, nothing happens.
	 * @param pollstate The polling state whose list is added.
	 * @return The number of variables added.
	 */
	public final int fillPdu(SnmpPDU pdu, int varBuffSize, byte pollstate) {
		// There is not necessarily something wrong, we may have to
		// send a packet with only one variable to "destroy" the entry.
		if (varBuffSize < 1)
			return 0;

		Vector oidList = null;
		Vector valueList = null;
		int retVal = 0;

		// Any state other than the four listed adds nothing and returns 0.
		switch (pollstate) {
			case POLLSTATE_DESTROY :
				oidList = oidLists[POLLSTATE_DESTROY];
				valueList = valueLists[POLLSTATE_DESTROY];
				retVal = oidList.size();

				// All or nothing: a list that does not fit adds no bindings and returns 0, the
				// same result as an empty list.
				if (retVal > varBuffSize)
					return 0;

				// OIDs and values are paired by position, so the value list must hold at least as
				// many entries as the OID list.
				for (int i = 0; i < retVal; i++)
					pdu.addVariableBinding(
						new SnmpVarBind((PollerSnmpOID) oidList.get(i), (SnmpVar) valueList.get(i)));
				break;

			case POLLSTATE_CREATE :
				oidList = oidLists[POLLSTATE_CREATE];
				valueList = valueLists[POLLSTATE_CREATE];
				retVal = oidList.size();

				if (retVal > varBuffSize)
					return 0;

				for (int i = 0; i < retVal; i++)
					pdu.addVariableBinding(
						new SnmpVarBind((PollerSnmpOID) oidList.get(i), (SnmpVar) valueList.get(i)));
				break;

			// Adds nothing and returns 0.
			case POLLSTATE_WAIT :
				// Ignore all requests for the moment.
				break;

			case POLLSTATE_GETDATA :
				oidList = oidLists[POLLSTATE_GETDATA];
				retVal = oidList.size();

				if (retVal > varBuffSize)
					return 0;

				// Each OID is sent with a null value; the stored GETDATA values are not used here.
				for (int i = 0; i < retVal; i++)
					pdu.addNull((PollerSnmpOID) oidList.get(i));
				break;
		}
		// The message is only built when the trace bit is set.
		if (Trace.isBitSet(2, 20)) {
			Debug.trace(
				20,
				"Spec for agent " + getSourceIP() + " with ID" + pingID + " has " +
						"added " + retVal + " to the PDU at MIB index " + index);
		}
		return retVal;
	} /* fillPdu(SnmpPDU, int, byte): int */

	/**
	 * Read the values responded by the agent into this object's store.
	 * @param pdu The response PDU.
	 * @param zeroBufferIndex The index in the PDU's variable bindings where
	 * this object's values start.
	 * @param pollstate The polling state the response belongs to.
	 * @return The number of variables handled.
	 */
	public final int updateValues(SnmpPDU pdu, int zeroBufferIndex, byte pollstate) {
		Vector oidList = null;
		Vector valueList = null;
		int numvars = 0;

		switch (pollstate) {
			case POLLSTATE_DESTROY :
				// DESTROY and CREATE responses are only counted; nothing is stored.
				oidList = oidLists[POLLSTATE_DESTROY];
				numvars = oidList.size();
				break;

			case POLLSTATE_CREATE :
				oidList = oidLists[POLLSTATE_CREATE];
				numvars = oidList.size();
				break;

			case POLLSTATE_WAIT :
				// Should not happen.
				break;

			case POLLSTATE_GETDATA :
				valueList = valueLists[POLLSTATE_GETDATA];
				Vector mibPdu = pdu.getVariableBindings();
				SnmpVarBind vb = null;
				int k = 0;
				// This counts the value list, while fillPdu counted the OID list, so both must be
				// the same size or the bindings read are not the ones requested. Vector.set needs
				// the slots to exist already, so the value list must be pre-filled.
				numvars = valueList.size();
				int lastIndex = zeroBufferIndex + numvars;

				// The PDU must hold at least zeroBufferIndex + numvars bindings.
				for (int i = zeroBufferIndex; i < lastIndex; i++) {
					vb = (SnmpVarBind) mibPdu.get(i);
					SnmpVar val = getSnmpValue(vb);
					// Bindings that carry an error are stored as null.
					valueList.set(k++, val);
				}
				// Update the known indexes afterwards.
				hopToNextIndex();
				populateOidLists();
				break;
		} // switch

		return numvars;
	} /* updateValues(SnmpPDU, int, byte): int */

	/** Returns the variable of the binding, or null if it carries an error. */
	private final SnmpVar getSnmpValue(SnmpVarBind vb) {
		SnmpVar snv = vb.getVariable();

		// Any nonzero error yields null; the two listed codes end the same way as the fall-through
		// below.
		switch (snv.getError()) {

			case 0 :
				return snv;
			case -128 :
			case -127 :
				return null;
		}

		return null;
	} /* getSnmpValue(SnmpVarBind): SnmpVar */

	/**
	 * Make this object forget everything it knows about collected
	 * variable values. It is not set to prepare forgetting about all the
	 * values, just remove the old values to unclutter itself.
	 */
	public final void reset() {
		// Only clears the flag; the stored values stay in the lists.
		haveData = false;
	} /* reset(void) */

	/**
	 * Get the number of variables that this object always attempts to poll.
	 * Use this information to create correctly sized PDU's.
	 * @return The least number of variables that a PDU should have to
	 * include all required variables for this polling object.
	 */
	public final int getMaxVariablesPolled() {
		// One more than the GETDATA OIDs, so 5 OIDs give 6. The constructor always creates the
		// lists, so 0 is not returned after construction.
		if (oidLists != null && oidLists[POLLSTATE_GETDATA] != null)
			return oidLists[POLLSTATE_GETDATA].size() + 1;
		else
			return 0;
	} /* getMaxVariablesPolled() */

	/**
	 * Packs the values read from the MIB into <tt>po</tt>.
	 * @param firstValuesPos The first index in the array where this Task stored
	 * values read from the mIB.
	 * @param lastValuesPos The last index in the array where this Task stored
	 * values read from the mIB.
	 * @param po The object to pack the data into.
	 */
	public abstract void packData(int firstValuesPos, int lastValuesPos, PackedObject po);

	/**
	 * Get the number of seconds to sleep between consecutive polls for
	 * statistic data.
	 * @return The number of seconds to wait before creating another row
	 * in Agent and retrieving <i>(end point) </i> statistic values.
	 */
	public int getStatisticPeriod() {
		// Default of -1 for stores that do not override it.
		return -1;
	} /* getStatisticPeriod(void): int */

	/**
	 * Fill all structures with the correct variable OIDs (and null values)
	 * for a polling operation or create/delete operation.
	 */
	protected abstract void populateOidLists();

	/**
	 * Populate the value lists with suitable values. Should be guided from the
	 * polling sepcification.
	 * @param cfg The polling specification.
	 */
	protected abstract void populateValueLists(CiscoPingConfig cfg) throws Exception;

	/**
	 * Destroy the existing OIDs, allow them to be recreated in a new
	 * specialized order or something. This method is typically used when
	 * the polling specification for the Task has changed.
	 */
	protected final void clearOidLists() {
		// Only the OID lists are emptied; the value lists and the shared OID set keep their
		// entries.
		for (int i = 0; i < oidLists.length; i++)
			oidLists[i].clear();
	} /* clearOidLists(void) */

	/**
	 * Add an OID to one of the OID lists.
	 * @param	listIndex The index in the "table-of-stacks" construct
	 * used to actually store all OIDs and their values that this
	 * polling object needs to read.
	 * @param oid The OID to add to the list of OIDs with <tt>listIndex</tt>.
	 */
	protected final void addOidToList(byte listIndex, String oid) {
		// Equal OIDs from every store resolve to one shared instance. listIndex must be 0 to
		// MAX_POLL_STATES - 1.
		oidLists[listIndex].add(getUniqueOID(new PollerSnmpOID(new SnmpOID(oid).toIntArray())));
	} /* addOidToList(byte, String) */

	/**
	 * Add a value to a list of OID values.
	 * @param	listIndex The index in the "list of lists" structure where
	 * this list of values can be found.
	 * @param variable The variable to add to the list indexed at <tt>listIndex</tt>.
	 */
	protected final void addValueToList(byte listIndex, SnmpVar variable) {
		// Add values in the same order as the matching OIDs, since fillPdu pairs them by position.
		valueLists[listIndex].add(variable);
	} /* addValueToList(byte, SnmpVar) */

	/**
	 * Get a pointer to an OID with the same content as <tt>oid</tt>.
	 * @param oid The OID to examine.
	 * @return The shared OID already created (or recently created).
	 */
	private final static PollerSnmpOID getUniqueOID(PollerSnmpOID oid) {
		// add leaves an existing equal element in place, so the set holds either that earlier
		// instance or this new one.
		uniqueOIDs.add(oid);
		// The smallest element not less than oid is the equal one just ensured, so this returns
		// the stored instance.
		return (PollerSnmpOID) uniqueOIDs.tailSet(oid).first();
	} /* getUniqueOID(PollerSnmpOID): PollerSnmpOID */

	/**
	 * Generate an index for a new row in a MIB for an SNMP 1.0 agent.
	 * @param cfg Specification the new Task is based on.
	 * @return The most unique identity for this Task that is possible to create.
	 */
	protected abstract int[] createIndex(CiscoPingConfig cfg);

}
