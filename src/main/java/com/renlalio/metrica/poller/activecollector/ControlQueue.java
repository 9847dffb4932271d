package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.collector.PduSpecification;
import com.renlalio.metrica.poller.utils.CollectorException;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.Dispatcher;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.util.Vector;

/**
 * Sends control PDUs for a list of specs and counts each spec as complete once its PDU chain ends,
 * fails or times out.
 */
public class ControlQueue extends Dispatcher implements SnmpClient
{
	public final static byte INITIALISE_POLLING = (byte)0;
	public final static byte FINISH_POLLING     = (byte)1;
	
	private final static int INITIAL_STORE_SIZE = 500;
	private final static int GROW_STORE_SIZE    = 100;
	/**
	 * Indexed by controlMode, so only INITIALISE_POLLING and FINISH_POLLING can be traced without
	 * an index error.
	 */
	private final static String [] MODE_STRINGS = {
		"Initialise Polling",
		"Finish Polling"};
	
	private static ControlQueue ctrlQueue = null;
	
	private SnmpAPI api = null;
	private SnmpSession session = null;
	private byte controlMode  = 0;
	
	private Object dispatchLock = new Object();
	
	private SpecFeeder specFeeder = null;
	
	private Vector pduSpecStore = null;
	private StringBuffer sb = new StringBuffer(); 
	
	

	private ControlQueue(SnmpAPI api) throws Exception
	{
		super(1);
		
		this.api = api;
		session = new SnmpSession(this.api);
		session.setCallbackthread(true);
		// Registers this object so that responses and timeouts on the session reach callback().
		session.addSnmpClient(this);
		session.open();
		
		// Indexed by request id; deliverPDU grows it on demand.
		pduSpecStore = new Vector(INITIAL_STORE_SIZE);
	}
	
	
	
	/**
	 * Gets the singleton instance of the class. This must be called
	 * at least once before <code>getInstance()</code> can be used anywhere
	 * in an application.
	 * @param api The SnmpAPI object to be used when making the ControlQueue
	 * @throws Exception Thrown when the SNMP session cannot be set up or opened
	 * @see #getInstance()
	 * @see com.adventnet.snmp.snmp2.SnmpSession#addSnmpClient(SnmpClient)
	 */
	public static synchronized ControlQueue createInstance(SnmpAPI api) 
	throws Exception
	{
		// Only the first call opens a session; later calls return the same instance and ignore
		// their api argument.
		if (ctrlQueue == null)
		{
			ctrlQueue = new ControlQueue(api);
		}
		return ctrlQueue;
	}
	
	/**
	 * Gets the singleton instance of the class. Can only be called after
	 * an initial call to <code>createInstance()</code>
	 * @return The singleton ControlQueue
	 * @see #createInstance(SnmpAPI)
	 */
	public static ControlQueue getInstance()
	{
		// Returns null until createInstance has succeeded.
		return ctrlQueue;
	}
	
	/**
	 * After clearing, the store has size 0 and the next deliverPDU grows it again.
	 */
	public final void reset()
	{
		pduSpecStore.clear();
	}
	
	
	/**
	 * This method starts the process of sending out the control PDUs for the given specs
	 * and blocks until every spec has completed.
	 * Only 1 instance of this method can be running at anyone time. Any attempts to run multiple
	 * instances will cause failures.
	 * @param controlMode byte value denoting the instruction (i.e. INITIALISE_POLLING or FINISH_POLLING).
	 * @param specs Vector of PingPduSpecificationInterface objects to be processed
	 * @throws Exception
	 */
	public final void start(byte controlMode, Vector specs) throws Exception
	{
		// Read by dispatch and callbacks while specs are in flight, so a second concurrent start
		// would switch the mode under them.
		this.controlMode = controlMode;

		if (Trace.isBitSet(2, 20))
			Debug.trace(20, "Starting controlQueue for " + MODE_STRINGS[this.controlMode]
				+ " for " + specs.size() + " specs");
			
		specFeeder = new SpecFeeder(specs);
		specFeeder.start();
		// Returns only after every spec has reported completion through updateFeeder, so each spec
		// must reach it exactly once.
		specFeeder.blockUntilComplete();
		specFeeder.destroy();
		// From here getProgress returns -1 and late completions are logged as having no feeder.
		specFeeder = null;
	}
	
	
	/**
	 * This is called whenever a PduSpecification is going to reach it completion state.
	 * It will remove a potential call back lockout by the feeder thread and allow it to 
	 * push more specs into the queue. It must be ensured that in either success (callback)
	 * or failure (send exception) that this method is still called.
	 * @param ppsi The PingPduSpecificationInterface reference for the PduSpec that has just
	 * completed.
	 * @param failed Boolean to say if the call failed. If true, initialiseFailed() or
	 * finishFailed() is called on the spec depending on the control mode.
	 */
	private void updateFeeder(PingPduSpecificationInterface ppsi, boolean failed)
	{
		if (specFeeder != null)
		{
			specFeeder.specCompleteUpdate();	
			if (Trace.isBitSet(2, 20))
				Debug.trace(20, "control complete for " + ppsi.getAgentAddress());				
		}
		else
		{
			// spec completed while no feeder is running
			if (Trace.isBitSet(2, 20))
				Debug.trace(20, "rouge spec found for agent " + ppsi.getAgentAddress());
		}
		
		ppsi.releaseLock();
		// Failure handlers run only after the spec's lock is released.
		if (failed)
		{
			if (controlMode == INITIALISE_POLLING)
				ppsi.initialiseFailed();
			else
				ppsi.finishFailed();
		}
	}
		

	public int getProgress()
	{
		if (specFeeder != null)
			return specFeeder.getProgress();
		else
			return -1;
	}
	
	

	/**
	 * Called by the dispatcher thread for each spec pushed by the SpecFeeder.
	 * The spec is reset and its first Pdu is sent.
	 * @see #deliverPDU
	 */
	public void dispatch(Object spec)
	{
		PingPduSpecificationInterface ppsi = (PingPduSpecificationInterface)spec;
		ppsi.resetSpec();
		deliverPDU(ppsi, null);
	}


	/**
	 * Gets the next Pdu for the spec according to the control mode and sends it,
	 * storing the spec under its request id so the response can be matched.
	 */
	private final void deliverPDU(PingPduSpecificationInterface ppsi, SnmpPDU pdu)
	{
		SnmpPDU spdu = null;
		
		// Any mode other than INITIALISE_POLLING is treated as finishing.
		if (controlMode == INITIALISE_POLLING)
		{
			spdu =  ppsi.initialisePolling(pdu);
		}
		else
		{
			spdu =  ppsi.finishPolling(pdu);
		}
		
		// A null PDU ends the chain and counts the spec as a success.
		if (spdu == null)
		{
			// no more PDUs to send
			ppsi.releaseLock();
			updateFeeder(ppsi, false);
			return;
		}
			
		// write the spec into the store bucket for its request id
		int requestId = ppsi.getRequestId();
		// The spec is stored before sending so that a response can find it under its request id.
		synchronized(dispatchLock)
		{
			// Grows past the id with null padding, e.g. id 600 in a store of 500 gives size 700.
			if (requestId >= pduSpecStore.size())
				pduSpecStore.setSize(requestId+GROW_STORE_SIZE);
			pduSpecStore.set(requestId, ppsi);

			try
			{
				// A send failure still counts the spec as completed, marked failed.
				session.send(spdu);
			}
			catch (SnmpException snme)
			{
				ppsi.releaseLock();
				updateFeeder(ppsi, true);

				CollectorException.reportException(snme, "DeliverPDU() in ControlQueue");
			}
		}
	}
	
	
	/**
	 * SnmpClient implementation
	 */
	public boolean authenticate(SnmpPDU pdu, String communityName) { return true; }
	public boolean callback(SnmpSession session, SnmpPDU pdu, int pduId)
	{
		PingPduSpecificationInterface ppsi = null;
		try
		{
			int pduSpecId = PduSpecification.getPduSpecIdFromPdu(pduId);
			ppsi = (PingPduSpecificationInterface)pduSpecStore.get(pduSpecId);
			if (ppsi == null)
			{
				if (Trace.isBitSet(2, 20))
					Debug.trace(20, "Response received from agent " + pdu.getAddress()
						+ " for an UNKNOWN PduSpec in ControlQueue");
				return false;
			}
		
			if (pdu == null)
			{
				// timeout
				ppsi.rotateRequestId();
				ppsi.releaseLock();
				updateFeeder(ppsi, true);
				return true;
			}
		
			// The response is passed back to the spec for its next PDU, so the chain continues
			// until the spec returns null.
			deliverPDU(ppsi, pdu);
		
		}
		catch (Exception e)
		{
			// Any error counts the spec as failed so that the feeder does not wait on it forever.
			if (ppsi != null)
			{
				ppsi.releaseLock();
				updateFeeder(ppsi, true);
			}
			
			CollectorException.reportException(e, "callback() in ControlQueue");
		}
	
		return true;
	}



	public void debugPrint(String info)
	{
		Debug.print("AdventNet Debug - " + info);
	}

	/**
	 * Inner class that acts as the feeder : feeds the list of PingPduSpecifications
	 * into the ControlQueue in a controlled manner. Will finish after all the
	 * PingPduSpecs have completed. All failures are assumed to have their own
	 * mechanism for updating the feeder thread. 
	 */
	private class SpecFeeder extends Thread
	{
		private final static int BLOCK_SLEEP_PERIOD = 1000;
		private final static int DISPATCH_SLEEP_PERIOD = 250;	
		/**
		 * When more than this many specs are in flight, the pause grows with the backlog.
		 */
		private final static int MAX_SPECS_IN_QUEUE = 20;	
		
		private Vector specList = null;
		private int specSize = 0;
		private int specsDispatched = 0;
		private volatile int specsReceived = 0;
		private volatile boolean started = false;
		private volatile boolean destroy = false;
		
		public SpecFeeder(Vector specList)
		{
			this.specList = specList;
			this.specSize = specList.size();
			specsDispatched = 0;
			specsReceived = 0;
			started = false;
			destroy = false;
		}
	
	
		/**
		 * Block until the thread finishes it cycle. Sleeps one second between checks
		 */
		public void blockUntilComplete()
		{
			while(!isFinished())
				sleep(1000);
		}
	
	
		/**
		 * Method to check if the thread has finished its cycle. Must have
		 * started as well to be proper.
		 * @return Boolean true if the thread has started and completed its cycle
		 */
		public boolean isFinished()
		{
			// Requires started so that a check made before run() begins is not taken as finished.
			if (started && (specsReceived >= specSize))
				return true;
			else
				return false;
		}
	
	
		/**
		 * Method to allow other threads to update the number of specs that have
		 * returned their information. Used to keep track of how many specs
		 * are still in the queue.
		 */
		public synchronized void specCompleteUpdate()
		{
			specsReceived++;
		}
	
	
		public synchronized void destroy()
		{
			destroy = true;
			if (Trace.isBitSet(2, 20))
				Debug.trace(20, "SpecFeeder ended with " + specsReceived + "/" + specsDispatched
		 			+ " specs complete from a list of " + specSize + " for mode "
		 			+ MODE_STRINGS[controlMode]);
		}
	
	
		/**
		 * Run method for the thread. Pushes every spec in the list into the
		 * ControlQueue. Throttles the flow based on number of specs in the queue
		 * at any one time.
		 */
		public void run()
		{
			started = true;
			while (specsDispatched < specSize)
			{
				// Each spec waits at least 250 ms after the previous one, so 100 specs take at
				// least 25 seconds to dispatch.
				push(specList.get(specsDispatched++));
				
				// do a check on the number of specs in the queue
				int limit = (specsDispatched-specsReceived);
				if (limit > MAX_SPECS_IN_QUEUE)
				{
					// For example, 28 in flight gives 250*(28/4) = 1750 ms.
					sleep(DISPATCH_SLEEP_PERIOD*(limit/4));
				}
				else
				{
					sleep(DISPATCH_SLEEP_PERIOD);
				}
			}
	
			while(!destroy)
				sleep(BLOCK_SLEEP_PERIOD);
		}
	
	
		/**
		 * Gets the percentage progress of the the feeder to date.
		 * @return 0-100 integer value.
		 */
		public int getProgress()
		{
			// Integer percentage, e.g. 7 of 20 received gives 35.
			return (specSize == 0) ? 100 : 100*specsReceived/specSize;
		}
	
	
		/**
		 * Method to cause the thread to sleep.
		 * @param sleepPeriod Integer value to denote sleep time in milliseconds
		 */
		private void sleep(int sleepPeriod)
		{
			try
			{
				// Sleeps whichever thread calls it: the feeder in run(), the caller in
				// blockUntilComplete().
				Thread.currentThread().sleep(sleepPeriod);
			}
			catch (InterruptedException e) {}
		}
	}		
}
