package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.poller.utils.SnmpUtils;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.FastQueue;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class SnmpDoubleDetailDispatcher {
	// a FastQueue to dispatch work to the agent
	private final FastQueue toQueue = new FastQueue();

	// a FastQueue for receiving work from the agent
	private final FastQueue fromQueue = new FastQueue();

	// the to and from handle variables are used to keep a history of the last
	// count seen so that the idle function can tell whether or not our queues
	// are changing
	private long pushedTo = -1;

	private long poppedTo = -1;

	private long pushedFrom = -1;

	private long poppedFrom = -1;

	// when canRun is false all threads break out of their forevers to stop and
	// clean up.
	private boolean canRun = true;

	private ToAgentHandler[] toHandlers;

	private int numThreads = 0;

	// the constructor is called to create the specific SNMPDoubleDetail
	// dispatcher
	public SnmpDoubleDetailDispatcher(int numberOfToAgentThreads, SnmpAPI api) {
		// A non-positive thread count is raised to 1 so that at least one session and handler pair
		// always exists.
		if (numberOfToAgentThreads <= 0) {
			numberOfToAgentThreads = 1;
		}
		numThreads = numberOfToAgentThreads;

		// allocate the array for thread and start them all up. they will all
		// share the same to and from queues.
		toHandlers = new ToAgentHandler[numberOfToAgentThreads];
		for (int i = 0; i < numberOfToAgentThreads; i++) {
			toHandlers[i] = new ToAgentHandler(api);
			toHandlers[i].start();
		}
	}

	public final void pushToAgent(Object obj) {
		toQueue.push(obj);
	}

	public final void pushFromAgent(Object obj) {
		fromQueue.push(obj);
	}

	private class ToAgentHandler extends Thread {

		SnmpSession session = null;

		int index = 0; // index into table of reqIds for this session.

		// used to lock mutex and store information for this request id.
		Object temporaryLock = new Object();

		// toHandler constructor
		private ToAgentHandler(SnmpAPI api) {
			// Each handler owns one session and registers its own FromAgentHandler as that
			// session's client. Every FromAgentHandler pops the one shared fromQueue, so any of
			// them may process a given response.
			try {
				session = new SnmpSession(api);
				session.open();
				final FromAgentHandler handleFromAgent = new FromAgentHandler();
				session.addSnmpClient(handleFromAgent);
				handleFromAgent.start();
			} catch (Exception e) {
				if (Trace.isBitSet(1, 1))
					Trace
							.send(1, 1,
									"toAgentHandler in SnmpDoubleDetailDispatcher "
											+ e);
			}
		}

		public SnmpSession getSession() {
			return session;
		}

		// this thread runs asynchronously with the FromAgentHandler. from far
		// and away this thread will be idle most of its life (popBlock does not
		// return until an item is available, of course if shutting down it will
		// return null and we break out of this good).
		public void run() {
			Object o = null;
			try {
				while (canRun) {
					// pop an item off the top of the to queue.
					o = toQueue.popBlock();
					// A fresh PDU is built for every request, so no bindings or settings carry
					// over from the previous item.
					if (o != null)
						dispatchToAgent(session, new SnmpPDU(), o);
				}
			} catch (Exception e) {
				if (Trace.isBitSet(1, 1))
					Trace
							.send(1, 1,
									"run in SnmpDoubleDetailDispatcher " + e);
			}
		}

		class FromAgentHandler extends Thread implements SnmpClient {

			SnmpSession session = null;
			SnmpPDU pdu = null;

			// fromHandler construcor
			private FromAgentHandler() {
			}

			// this thread runs asynchronously with the ToAgentHandler. from far
			// and away this thread will be idle most of its life (popBlock does
			// not return until an item is available, of course if shutting down
			// it will return null and we break out of this good).
			public void run() {
				Object o = null;
				try {
					while (canRun) {
						// pop an item off the top of the from queue.
						o = fromQueue.popBlock();
						// getVarStore takes the store out of the table before dispatch. A stale or
						// unknown request id yields null, which dispatchFromAgent traces and
						// drops.
						if (o != null)
							dispatchFromAgent((SnmpPDU) o,
									getVarStore(((SnmpPDU) o).getReqid()));
					}
				} catch (Exception e) {
					if (Trace.isBitSet(1, 1))
						Trace
								.send(
										1,
										1,
										"FromAgentHandler run in SnmpDoubleDetailDispatcher "
												+ e);
				}
			}

			public boolean authenticate(SnmpPDU pdu, String community) {
				return true;
			}

			public void debugPrint(String debugMessage) {
				if (Trace.isBitSet(1, 1))
					Trace.send(1, 1, "debugPrint "
									+ debugMessage);
			}

			public final boolean callback(SnmpSession callbackSession,
					SnmpPDU callbackPdu, int arg) {
				// arg contains the request id
				int reqId = arg;

				// A request id of 0 cannot be mapped to a store, so it is only traced.
				if (reqId == 0) {
					if (Trace.isBitSet(1, 3)) {
						Trace.send(	1, 3, "Received illegal value ("+arg+") for request Id " +
								"from agent "+(callbackPdu==null?"NULL":callbackPdu.getAddress().getHostAddress()));
					}

				} else if (callbackPdu == null) {
					// no response for this request: drop its store
					Integer k = new Integer(VarStore
							.getVarStoreIdFromRequestId(reqId));
					VarStore removeStore = (VarStore) tableOfVarStores.get(k);

					// The store is dropped only if this timeout is for its current request id. A
					// late timeout for a rotated id leaves the newer request's store in place.
					if (removeStore.getPduRequestId() == reqId) {
						tableOfVarStores.remove(k);
					} else {
						if (Trace.isBitSet(1, 3)) {
							Trace.send(	1, 3, "Received out of sync requestId " +
									"for agent "+removeStore.getAgent());
						}
					}
				} else {
					// good result for work done. put this result on the from
					// queue
					pushFromAgent(callbackPdu);
				}

				return false;
			}
		}
	}

	public final void dispatchToAgent(SnmpSession session, SnmpPDU pdu,
			Object o) {
		try {
			// Cast the object to a VarStore. Query the VarStore for
			// SnmpAgentSpecifics and then call the discover details method
			// to query the SNMP agent.
			VarStore varStore = (VarStore) o;
			final SnmpAgent snmpAgent = varStore.getAgent();

			// first put the varstore in the table, then push the request id.
			int pushId = varStore.getVarStoreId();
			// The store must be in the table before the send, or a fast response could arrive
			// before getVarStore can find it.
			tableOfVarStores.put(new Integer(pushId), varStore);

			// now push request id and agent and pdu parameters.
			pdu.setDNSLookup(false);
			pdu.setAddress(snmpAgent.getInetAddress());
			pdu.setVersion(snmpAgent.getSnmpVersion());
			pdu.setCommunity(snmpAgent.getCommunityString());
			pdu.setTimeout(snmpAgent.getPduTimeout());
			pdu.setRetries(snmpAgent.getPduRetries());
			// getVarStore maps this id back to the store through getVarStoreIdFromRequestId and
			// accepts the response only while it still equals getPduRequestId().
			pdu.setReqid(varStore.getPduRequestId());
			pdu.setRemotePort(snmpAgent.getPort());

			discoverDetails(session, pdu, varStore);

		} catch (Exception e) {
			if (Trace.isBitSet(1, 1)) {
				Trace.send(	1, 1, "dispatchToAgent in SnmpDoubleDetailDispatcher " + e);
			}
		}
	}

	private final void discoverDetails(SnmpSession session, SnmpPDU pdu,
			VarStore varStore) {
		varStore.getAgent().getIpAddrString();
		try {
			int vars = varStore.remainingVars();
			int i = 0;
			boolean[] moreVars = new boolean[vars];

			// version 1 is SNMPv2c
			if (pdu.getVersion() == 1) {
				// Specify the type PDU GETBULK_REQ_MSG message
				pdu.setCommand(SnmpAPI.GETBULK_REQ_MSG);
				pdu.setNonRepeaters(0);

				// Repetitions shrink as columns grow so the response stays bounded. For example,
				// 10 vars give 50/10+2 = 7 rows, and 60 vars give 0+2 = 2.
				if (vars > 0)
					pdu.setMaxRepetitions((50 / vars) + 2);
				else
					pdu.setMaxRepetitions(50);
			} else {
				// Specify the type PDU GET_NEXT_REQ_MSG message
				pdu.setCommand(SnmpAPI.GETNEXT_REQ_MSG);
			}
			pdu.getVariableBindings().clear();

			for (i = 0; i < vars && i < varStore.varsPerPDU(); i++) {
				VarHolder temp = varStore.getVarHolder(i);
				pdu.addNull(temp.getCurrentOID());
			}

			// With no bindings nothing is sent, so no callback will ever arrive for this store.
			if (i > 0)
				session.send(pdu);

		} catch (Exception e) {
			if (Trace.isBitSet(1, 1))
				Trace.send(	1, 1, "discoverDetails in SnmpDoubleDetailDispatcher "	+ e);
		}
	}

	public final void dispatchFromAgent(SnmpPDU pdu, VarStore varStore) {
		String name = "???";
		try {
			name = pdu.getAddress().getHostAddress();
			// A true return means the response was fully handled here, either dropped or
			// re-queued.
			if (checkPDUForErrors(pdu, varStore)) {
				return;
			}

			if (varStore == null) {
				if (Trace.isBitSet(1, 20)) {
					Trace.send(1, 20, "agent " + name + " has null varStore, check for naughty req Ids");
				}
				return;
			} else {
				// in order to allow retired request Ids to be trapped and
				// rejected, rotate on every packet regardless.
				varStore.rotatePduRequestId();

				// incomming snmp request ids will now be rejected.
			}

			int principleTableIndex = 0;
			int forwardIndex = 0;
			int backwardIndex = 0;
			boolean getNexting = varStore.requiredAsValue();
			boolean interfaceTableEntry = varStore.isForInterfacesInfo();
			Enumeration varbinds = pdu.getVariableBindings().elements();
			VarHolder varHolder = null;
			while (varbinds.hasMoreElements()) {
				// GETBULK returns the requested columns row after row, so the index wraps to map
				// each binding back to its holder. For example, 3 vars and 7 repetitions give 21
				// bindings mapped 0,1,2,0,1,2 and so on.
				if(principleTableIndex >= Math.min(varStore.remainingVars(), varStore.varsPerPDU())){
					//wrap it back to restart with first
					//variable and check against current OID
					//to see if we have stored it already.
					principleTableIndex = 0;
				}
				varHolder = varStore.getVarHolder(principleTableIndex);
				int retStoreArrPos = varHolder.getArrayPos();

				SnmpVarBind retVarBind = (SnmpVarBind) varbinds.nextElement();
				int exception = 0;

				if ((exception = retVarBind.getErrindex()) != 0) {
					processVarBindError(exception, varStore, varHolder);
				} else if (SnmpUtils.ipArraysEqual(varHolder.getBaseOID().toIntArray(), retVarBind.getObjectID().toIntArray(), varHolder.getBaseOIDLevels())
						&& retVarBind.getObjectID().toString().compareTo(varHolder.getCurrentOID().toString()) != 0
						) {
					if(getNexting & interfaceTableEntry){
						varStore.addVariable(retVarBind.getVariable(), retStoreArrPos );
						
						//extract the indexes into its own
						//additional array. this is where the ifIndex
						//in the case of interfaces are stored.
						int positionOfIndexes = varHolder.getBaseOIDLevels();				
						// The index is the suffix after the base levels. For example, a base of 10
						// levels with a returned OID of 11 levels gives a one-element index such
						// as {5}.
						int[] subscriptsOfIndex = retVarBind.getObjectID().toIntArray();				
						int[] theIndexObj = new int[subscriptsOfIndex.length-positionOfIndexes];
						
						for(int  cou = positionOfIndexes; cou < subscriptsOfIndex.length; cou++){													
							theIndexObj[cou-positionOfIndexes] = subscriptsOfIndex[cou];
						}
						SnmpOID ifIndexObj = new SnmpOID(theIndexObj);
						varStore.addIndexes(ifIndexObj, retStoreArrPos);
	
						
					}
					else if(getNexting ) 
					{
						varStore.addVariable(retVarBind.getVariable(), retStoreArrPos );
					} 
					else 
					{		
						//extract the indexes and store them
						//as the value itself.
						int positionOfIndexes = varHolder.getBaseOIDLevels();				
						int[] subscriptsOfIndex = retVarBind.getObjectID().toIntArray();				
						int[] theIndexObj = new int[subscriptsOfIndex.length-positionOfIndexes];
						
						for(int  cou = positionOfIndexes; cou < subscriptsOfIndex.length; cou++){													
							theIndexObj[cou-positionOfIndexes] = subscriptsOfIndex[cou];
						}
						SnmpOID ifIndexObj = new SnmpOID(theIndexObj);
						varStore.addVariable(ifIndexObj, retStoreArrPos );
						
					}

					// This advances the walk so the next request continues from here, and so a
					// repeated OID fails the compare above.
					varHolder.setCurrentOID(retVarBind.getObjectID());
				} 
				else 
				{
					if(varHolder.hasMoreData()){
						varHolder.setMoreData(false);
					}
				}

				principleTableIndex++;
			}

			// The loop walks backwards so removing a holder does not shift the holders still to be
			// checked.
			for (int i = varStore.remainingVars() - 1; i >= 0; i--) {
				if (! varStore.getVarHolder(i).hasMoreData()) {
					varStore.remove(i);
				}
			}

			// The store keeps cycling through the to queue until every holder has finished.
			// processResults is then called once.
			if (varStore.remainingVars() > 0) {
				pushToAgent(varStore);
			} else {
				processResults(varStore);
			}

		} catch (Exception e) {
			if (Trace.isBitSet(1, 1)) {
				Trace.send(	1, 1, "agent "+name+": dispatchFromAgent in SDDD " + e);
			}
		}
	}

	private final boolean checkPDUForErrors(SnmpPDU pdu, VarStore varStore) {
		// A null PDU means the request timed out. The store is not re-queued.
		if (pdu == null) {
			if (Trace.isBitSet(1, 21)) {
				Trace.send(1, 21, "GETBULK_REQ_MSG timed out");
			}
			return true;
		}

		int status = pdu.getErrstat();

		switch (status) {
		// On tooBig the store is dropped, not retried.
		case 1: // tooBig
			if (Trace.isBitSet(1, 3)) {
				Trace.send(1, 3, "tooBig error status for agent "
										+ pdu.getAddress().getHostAddress()
										+ "; cannot continue polling!");
			}
			return true;

		case 2: // noSuchName
		case 5: // genErr

			int errIndex = pdu.getErrindex();
			// errIndex is 1-based. An index of 0 or one past the binding count cannot name a
			// variable, so the store is dropped.
			if (errIndex < 1 || errIndex > pdu.getVariableBindings().size()) {
				if (Trace.isBitSet(1, 3)) {
					String ver = "unknown";
					if (pdu.getVersion() == 1) {
						ver = "2C";
					}
					if (pdu.getVersion() == 0) {
						ver = "1";
					}
					synchronized (sb) {
					sb.append("Bad agent ").append(pdu.getAddress().getHostAddress()).append(", version ").append(ver);
					sb.append(" returned error status ").append((status == 5 ? 	"genErr" : "noSuchName"));
					sb.append(" error index ").append(errIndex);
					sb.append(" and a variablebindings containing ").append(pdu.getVariableBindings().size()).append(
							" variables");
					Trace.send(2, 3, sb.toString());
					sb.setLength(0);
					}
				}

				return true;
			}

			if (Trace.isBitSet(1, 21)) {
				Trace.send(	1, 21, "Error at index " + errIndex
						+ " in pdu response from agent: "
						+ pdu.getAddress().getHostAddress() + " "
						+ SnmpException.exceptionString((byte) pdu.getErrstat()));
			}

			// Only the offending variable is removed, and the rest are re-sent.
			try {
				varStore.remove(errIndex - 1);
				pushToAgent(varStore);
			} catch (ArrayIndexOutOfBoundsException aiobe) {
				if (Trace.isBitSet(1, 3)) {
					Trace.send(	1, 3, "Agent "
							+ pdu.getAddress().getHostAddress()
							+ " returned errIndex of " + errIndex + " from "
							+ pdu.getVariableBindings().size() + " bindings");
				}
			}
			return true;
		}
		// Any other error status, including ones not listed, falls through so the bindings are
		// processed normally.
		return false;
	}

	private final void processVarBindError(int exceptionNumber,
			VarStore retStore, VarHolder varHolder) {
		// Any per-binding exception ends that variable's walk. Only values other than -126 are
		// traced.
		varHolder.setMoreData(false);

		switch (exceptionNumber) {
		case -126:
			break;

		default:
			if (Trace.isBitSet(1, 3)) {
				Trace
						.send(
								1,
								3,
								"Unknown variablebindings exception "
										+ exceptionNumber + " for agent "
										+ retStore.getAgent().toString());
			}
			break;
		}
	}

	public final VarStore getVarStore(int reqId) {
		try {
			Integer k = new Integer(VarStore.getVarStoreIdFromRequestId(reqId));
			VarStore varStore = (VarStore) tableOfVarStores.get(k);
			// A match removes the entry, so a second response with the same id gets null. A
			// mismatch leaves the entry for its current request. A missing entry throws inside the
			// try and also yields null.
			if (varStore.getPduRequestId() == reqId) {
				tableOfVarStores.remove(k);
				return varStore;
			} else {
				if (Trace.isBitSet(1, 3)) {
					Trace.send(	1, 3, "Received out of sync requestId " +
							"for agent "+varStore.getAgent());
				}
			}
			return null;
		} catch (Exception e) {
			if (Trace.isBitSet(1, 1)) {
				Trace.send(	1, 1, "Unable to get VarStore matching request Id "+reqId
								+" store size="+tableOfVarStores.size()+e);
			}
			return null;
		}
	}

	// process results is responsible for sending the variable bind information
	// stored in the VarStore to its respective OID.
	public abstract void processResults(VarStore varStore);

	/**
	 * @return boolean true if the dispatcher is idle.
	 */
	public final boolean isIdle() {
		// Idle means no queue counter moved since the previous call, so this needs repeated calls
		// spaced apart. Because the fields start at -1, a first call reports idle only if every
		// counter also reads -1.
		boolean retVal = false;
		long tempPTo;
		long tempPoTo;
		long tempPFrom;
		long tempPoFrom;

		tempPTo = pushedTo;
		tempPoTo = poppedTo;
		tempPFrom = pushedFrom;
		tempPoFrom = poppedFrom;

		pushedTo = toQueue.getPushed();
		poppedTo = toQueue.getPopped();
		pushedFrom = fromQueue.getPushed();
		poppedFrom = fromQueue.getPopped();

		if (Trace.isBitSet(1, 5)) {
			synchronized (sb) {
			sb.append("PushT=(").append(tempPTo).append("/").append(pushedTo);
			sb.append(")     PopT=(").append(tempPoTo).append("/").append(poppedTo);
			sb.append(")     PushF=(").append(tempPFrom).append("/").append(pushedFrom);
			sb.append(")     PopF=(").append(tempPoFrom).append("/").append(poppedFrom).append(")");
			Trace.send(1, 5, sb.toString());
			sb.setLength(0);
			}
		}

		if (tempPTo == pushedTo && tempPoTo == poppedTo
				&& tempPFrom == pushedFrom && tempPoFrom == poppedFrom)
			retVal = true;
		return (retVal);
	}

	/**
	 * Reset the counts for the length, started, and finished counts in the job
	 * queues by calling reset in the fastqueue.
	 */
	public void reset() {
		// Clear all the counters via fastqueue reset calls
		toQueue.reset();
		fromQueue.reset();
	}

	public void stop() {
		// canRun is cleared before the queues are stopped, so threads released from popBlock leave
		// their loops instead of waiting again.
		canRun = false;
		toQueue.stop();
		fromQueue.stop();
		for (int i = 0; i < numThreads; i++) {
			// Closing each session ends its traffic. Each FromAgentHandler stops through the
			// fromQueue.stop() call above.
			toHandlers[i].getSession().close();
		}
	}

	public static final String version() {
		return "%A%";
	}

	private final Hashtable tableOfVarStores = new Hashtable(5000);

	// reused buffer for building trace messages
	private final StringBuffer sb = new StringBuffer();
}
