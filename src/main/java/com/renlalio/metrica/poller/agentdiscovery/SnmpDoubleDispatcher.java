package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.FastQueue;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

/**
 * SnmpDoubleDispatcher.java
 * 
 * Each specific SnmpDispatcher is made up of a toQueue, a fromQueue, and
 * toAgent threads with their fromAgent threads.
 */

public abstract class SnmpDoubleDispatcher {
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

	private ToAgentHandler[] toHandlers;

	private FromAgentHandler[] fromHandlers;

	// first request id
	private static final int INITIAL_REQUEST_ID = 1;

	// highest request id
	private static final int MAX_REQUEST_ID = 500000;

	// the constructor is called to create the specific SNMPSpec
	public SnmpDoubleDispatcher(int numberOfToAgentThreads, SnmpAPI api) {
		if (numberOfToAgentThreads <= 0)
			numberOfToAgentThreads = 1;

		// allocate the array for thread and start them all up. they will all
		// share the same to and from queues.
		toHandlers = new ToAgentHandler[numberOfToAgentThreads];
		fromHandlers = new FromAgentHandler[numberOfToAgentThreads];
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

	// this thread runs asynchronously with the FromAgentHandler. from far
	// and away this thread will be idle most of its life (popBlock does not
	// return until an item is available).
	private class ToAgentHandler extends Thread {
		SnmpSession session = null;

		private ToAgentHandler(SnmpAPI api) {
			try {
				// The FromAgentHandler registered here receives the responses to requests sent on
				// this session. Its own separate session is the one passed to dispatchFromAgent.
				session = new SnmpSession(api);  
				final FromAgentHandler handleFromAgent = new FromAgentHandler(
						api);
				session.addSnmpClient(handleFromAgent);
				handleFromAgent.start();
				// The client is added and its thread started before the session opens.
				session.open();
			} catch (Exception e) {
				if (Trace.isBitSet(1, 1))
					Trace.send(1, 1,
							"ToAgentHandler in SnmpDoubleDispatcher " + e);
			}
		}

		public void run() {
			Object o = null;
			// This loop has no exit condition; an exception for one item is traced
			// and the loop carries on with the next.
			while (true) {
				try {
					// pop an item off the top of the to queue.
					o = toQueue.popBlock();
					// Whatever popBlock returns is passed on unchecked, so subclasses must handle
					// any value it gives.
					dispatchToAgent(session, o);
				} catch (Exception e) {
					if (Trace.isBitSet(1, 1))
						Trace.send(1, 1,
								"ToAgentHandler run method in SnmpDoubleDispatcher "
										+ e);
				}
			}
		}
	}

	private class FromAgentHandler extends Thread implements SnmpClient {

		SnmpSession session = null;
		
		private FromAgentHandler(SnmpAPI api) {
			try {
				// The session opened here is used only as the argument to dispatchFromAgent. If
				// opening fails, it is traced and the handler still starts.
				session = new SnmpSession(api);
				session.open();
			} catch (SnmpException e) {
				if (Trace.isBitSet(1, 1))
					Trace.send(1, 1,
							"FromAgentHandler in SnmpDoubleDispatcher " + e);
				e.printStackTrace();
			}
		}

		// this thread runs asynchronously with the ToAgentHandler. from far
		// and away this thread will be idle most of its life
		// (popBlock does not return until an item is available).
		public void run() {
			Object o = null;
			while (true) {
				try {
					// pop an item off the top of the from queue.

					o = fromQueue.popBlock();
					dispatchFromAgent(session, (SnmpPDU) o);

				} catch (Exception e) {
					if (Trace.isBitSet(1, 1))
						Trace.send(
								1,
								1,
								"FromAgentHandler run in SnmpDoubleDispatcher "
										+ e);
				}
			}
		}

		public boolean authenticate(SnmpPDU pdu, String community) {
			return true;
		}

		public void debugPrint(String debugMessage) {
			System.out.println("Debug output: " + debugMessage);
		}

		public final boolean callback(SnmpSession callbackSession,
				SnmpPDU callbackPdu, int arg) {
			// don't need to look at arg.
			// it contains the request id, but we can get that
			// from the pdu.
			if (callbackPdu != null) {
				pushFromAgent(callbackPdu);
			}
			return false;
		}
	}

	// this method is to be implemented by the specific SnmpDispatcher (sub)
	// class.
	public abstract void dispatchToAgent(SnmpSession session, Object o);

	// this method is to be implemented by the specific SnmpDispatcher (sub)
	// class.
	public abstract void dispatchFromAgent(SnmpSession session, SnmpPDU pdu);

	/**
	 * @return boolean true if the dispatcher is idle.
	 */
	public final boolean isIdle() {
		boolean retVal = false;
		long tempPTo;
		long tempPoTo;
		long tempPFrom;
		long tempPoFrom;

		tempPTo = pushedTo;
		tempPoTo = poppedTo;
		tempPFrom = pushedFrom;
		tempPoFrom = poppedFrom;

		// Each call replaces the history, so idle means nothing changed between two consecutive
		// calls.
		pushedTo = toQueue.getPushed();
		poppedTo = toQueue.getPopped();
		pushedFrom = fromQueue.getPushed();
		poppedFrom = fromQueue.getPopped();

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

	/**
	 * Return the version string for this object.
	 * 
	 * @return String the version string
	 */
	public static final String version() {
		return "%A%";
	}

	private static int handlerId = INITIAL_REQUEST_ID;

}
