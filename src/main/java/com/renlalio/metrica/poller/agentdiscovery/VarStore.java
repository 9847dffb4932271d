/*
 * Collects SNMP results from one agent, one result list and one index list per requested OID, in
 * the order the OIDs were given. OIDs not yet answered wait as VarHolders in a queue; callers
 * shrink it with remove, and remainingVars reports what is left. Each store takes a unique id from
 * a shared synchronized counter, and its PDU request ids are that id times four plus a sequence
 * that cycles from 0 to 3.
 */
package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;

import java.util.ArrayList;
import java.util.Vector;

public class VarStore {

	/** Creates new VarStore */
	public VarStore(SnmpAgent agent) {
		this.agent 		= agent;
		// Only the id is set here, so the value and index arrays stay null.
		varStoreId 		= getNewVarStoreId();
	}


	public VarStore(SnmpAgent a, Vector oids, boolean requiredAsValue){
		// Passes an empty name list, so getName returns "NONE" for every index.
		this(a, oids, new Vector(), requiredAsValue);
	}


	/** Creates new VarStore */
	public VarStore(SnmpAgent a, Vector vOIDs, Vector vNames, boolean requiredAsValue) {
		this.names 		= vNames;
		this.agent 		= a;
		varStoreId 		= getNewVarStoreId();

		// Slot i of both arrays belongs to the OID at position i of vOIDs, the same position each
		// VarHolder stores.
		returnValues 	= new ArrayList[vOIDs.size()];
		returnIndexes 	= new ArrayList[vOIDs.size()];
		ArrayList listOfAgentObjects = null;
		for (int i = 0; i < vOIDs.size(); ++i) {
			returnValues[i] = new ArrayList();
			returnIndexes[i] = new ArrayList();
			if (requiredAsValue) {
				listOfAgentObjects = a.getAgentInfo((SnmpOID) vOIDs.get(i));
				/**
				 * The agent has no value stored for that OID, so a holder is
				 * added to have it fetched.
				 */
				if (listOfAgentObjects != null) {
					// When getAgentInfo returns a list, that list becomes the result and no holder
					// is queued, so the OID is not fetched again.
					returnValues[i] = listOfAgentObjects;
				} else {
					returnValues[i] = new ArrayList();
					holders.add(new VarHolder((SnmpOID) vOIDs.get(i), i));
				}
			} else {
				returnValues[i] = new ArrayList();
				holders.add(new VarHolder((SnmpOID) vOIDs.get(i), i));
			}
			// Kept in the same order as returnValues so that getVariableArray can turn an OID
			// string into an array slot.
			oidStrings.add(((SnmpOID) vOIDs.get(i)).toString());

		}
		this.requiredAsValue = requiredAsValue;
	}

	public static final int getVarStoreIdFromRequestId(int requestId) {
		// Undoes getPduRequestId, for example 4003 / 4 = 1000, whatever the sequence part is.
		return requestId / NUM_PDU_REQ_ID;
	}

	public final int getVarStoreId() {
		return this.varStoreId;
	}

	public final int getPduRequestId() {
		// For example, store 1000 at sequence 3 gives 4003.
		return this.varStoreId * NUM_PDU_REQ_ID + this.pduSequenceId;
	}

	public final void rotatePduRequestId() {
		this.pduSequenceId++;
		// Cycles 0, 1, 2, 3, 0, so request ids stay inside this store's block of four.
		this.pduSequenceId %= NUM_PDU_REQ_ID;
	}

	public final VarHolder getVarHolder(int idx) {
		// idx is a position in the current queue, which shifts after remove; it is not the OID
		// slot.
		return ((VarHolder) this.holders.get(idx));
	}

	public final void addVariable(SnmpVar var, int idx) {
		this.returnValues[idx].add(var);
	}

	public final void remove(int idx) {
		this.holders.remove(idx);
	}

	public final SnmpAgent getAgent() {
		return this.agent;
	}

	public final int remainingVars() {
		return this.holders.size();
	}

	public final ArrayList[] getValueArrays() {
		return this.returnValues;
	}

	public final Vector getOIDStrings() {
		return this.oidStrings;
	}

	public final boolean requiredAsValue() {
		return requiredAsValue;
	}

	public final int varsPerPDU() {
		return this.varsPerPDU;
	}

	public final boolean reduceVarsPerPDU() {
		if (this.holders.size() > 1) {
			// For example, 5 holders give 2; with one or no holder the size stays the same and
			// false is returned.
			this.varsPerPDU = holders.size() / 2;
			return true;
		}
		return false;
	}

	public final String getName(int idx) {
		return (this.names.size() > idx) ? (String) this.names.get(idx) : "NONE";
	}

	public final ArrayList getVariableArray(String oid) {
		try {
			// For an unknown OID, indexOf gives -1, the array access throws, and null is returned.
			return this.returnValues[this.oidStrings.indexOf(oid)];
		} catch (Exception ex) {
			return null;
		}
	}

	public final void addIndexes(SnmpOID soid, int position) {
		this.returnIndexes[position].add(soid);
	}

	public final ArrayList[] getIndexArrays() {
		return this.returnIndexes;
	}

	public final boolean isForInterfacesInfo() {
		return forInterfacesInfo;
	}

	public void setForInterfacesInfo(boolean forInterfacesInfo) {
		this.forInterfacesInfo = forInterfacesInfo;
	}

	public static synchronized int getNewVarStoreId() {
		// Wraps back to 1000 before id * 4 + 3 could pass Integer.MAX_VALUE.
		if (VarStore.staticVarStoreId >= (Integer.MAX_VALUE / NUM_PDU_REQ_ID) - 1)
			VarStore.staticVarStoreId = 1000;
		return VarStore.staticVarStoreId++;
	}
	public static final String version() {
		return "%A%";
	}
	private Vector                   names = new Vector();
	private Vector              oidStrings = new Vector();
	private SnmpAgent                agent = null;
	private Vector              holders = new Vector();
	private ArrayList[]      returnValues = null;
	private boolean         requiredAsValue = true;
	/**
	 * Batch size until reduceVarsPerPDU lowers it.
	 */
	private int 			varsPerPDU = 999;
	private static final int NUM_PDU_REQ_ID = 4;
	private int             pduSequenceId = 0;
	private ArrayList[]     returnIndexes = null;
	private boolean 			forInterfacesInfo = false;
	private int varStoreId = 0;
	private static int staticVarStoreId = 1000;
}
