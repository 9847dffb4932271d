package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAPollStore;
import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.collector.PduSpecification;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.poller.utils.CollectorException;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Vector;
import com.adventnet.snmp.snmp2.SnmpAPI;

/**
 * Pdu specification that drives the SAA monitors of an agent through the
 * SAA polling states.
 */

public class SAAPduSpecification
	extends PduSpecification
	implements SAAPollingStates, PingPduSpecificationInterface
{
	/**
	 * A second PDU error within one state escalates: a reset, a wait for the next timer, or
	 * dropping the monitor being created.
	 */
	private static final int MAX_PDU_ERRORS_ALLOWED = 1;
	private Vector clearingVector = new Vector();
	private SAAPollState pollState = new SAAPollState();
	/**
	 * Index of the first monitor not yet finished in the current state. Monitors before it are
	 * done for this state.
	 */
	private int monitorsCompleted = 0;
	/**
	 * Number of monitors put in the last request. A successful reply advances monitorsCompleted by
	 * this much.
	 */
	private int monitorsPacked = 0;
	private int numPduErrors = 0;
	private int maxMonitorsPerPdu = 10;
	private SAAServicesProfile servicesProfile = null;
	private Vector monitorsRepository = new Vector();

	/**
	 * Set after repeated errors. The next convertToPDU or finishPolling call sees the flag, clears
	 * it and sends nothing.
	 */
	private boolean waitForNextTimer = false;

	/**
	 * constructor
	 */
	public SAAPduSpecification(AgentManagementInterface ami,
		SnmpAgent device, int rate, int timeout, int rtries, 
		int varsPerPdu, int ver, boolean proxy,	String communityName,
		String writeCommunity, int maxPerPdu, SAAServicesProfile saaServices)
	{
		super(ami, device, rate, timeout, rtries, varsPerPdu, ver, null, proxy);
		pdu.setWriteCommunity(writeCommunity);
		pdu.setCommunity(communityName);
		maxMonitorsPerPdu = maxPerPdu;
		servicesProfile = saaServices;
		packedObj.setSAA();
	} 

	private int minvppdu = -1;

	/**
	 * This method obtains the highest variables per pdu needed to be able to
	 * execute all the monitors assigned to this agent.
	 */
	public int getMinVarsPerPdu()
	{
		// Computed on first call and cached. Monitors added or dropped afterwards do not change
		// it. An empty repository caches 0.
		if (minvppdu != -1)
		{
			// execute only once
			return minvppdu;
		}
		int lowestVars = 0;
		for (int j = 0; j < monitorsRepository.size(); j++)
		{
			// Keeps the largest per-monitor minimum, because every monitor must fit in one
			// request.
			int min = ((SAAPollStore)monitorsRepository.get(j) ).getMinVarsPerPdu();
			if (min > lowestVars)
			{
				lowestVars = min;
			}
		}
		minvppdu = lowestVars;
		setMinVarsPerPdu(minvppdu);
		return minvppdu;
	}

	/**
	 * Reset all the pollers, and go the first state
	 *
	 */
	public final void resetSpec()
	{
		resetSpec(false);
	}

	private final void resetSpec(boolean logLocal)
	{
		// Every monitor is reset and the state returns to DESTROY, so the whole cycle restarts.
		for (int j = 0; j < monitorsRepository.size(); j++)
		{
			(( SAAPollStore)monitorsRepository.get(j) ).reset();
		}
		pollState.resetState();
		monitorsCompleted = 0;
		numPduErrors = 0;
		if (Trace.isBitSet(2, 20 ))
		{
			Debug.trace(20,
				"SAAPduSpec for " + agent.getIpAddrString() +
				" has been RESET to state " + pollState.getPrintableState());			 
		}
		if (logLocal)
		{
			RemoteComponent.logLocal("SAAPduSpec for " + agent.getIpAddrString() +
				" has been RESET to state " + pollState.getPrintableState() + ".");
		}
	}

	/**
	 * Destroy the monitor currently being processed.
	 */
	private void destroyCurrentStore()
	{
		StringBuffer sb = new StringBuffer();
		// Needs monitorsCompleted < size. Later monitors shift down, so the same index then names
		// the next monitor.
		SAAPollStore saaStore = (SAAPollStore)monitorsRepository.get(monitorsCompleted);
		sb.append("Destroying Monitor from agent").append(agent.getIpAddrString());
		sb.append(". Target = ").append(saaStore.getTargetIP());
		sb.append(" service ").append(saaStore.getSaaService().getName());
		RemoteComponent.logLocal(sb.toString());
		if (Trace.isBitSet(2, 26 ))
		{
			Debug.trace(26, sb.toString());
		}
		sb.setLength(0);
		monitorsRepository.remove(monitorsCompleted);
	}

	/**
	 * This method creates and populates thecurrent pdu
	 */
	public final SnmpPDU convertToPDU()
	{
		// a wait for the next timer has been scheduled
		if (waitForNextTimer)
		{
			waitForNextTimer = false;
			// skip this timer unless in the first state
			if (pollState.getState() != SAA_POLLSTATE_DESTROY)
			{
				return null;
			}
			pollState.cycleState();
		}

		boolean pathEcho = false;
		byte state;
		
		// The pdu instance is reused across requests. The request id is renewed so
		// updateVariableValues can match the reply.
		clearingVector = pdu.getVariableBindings();
		clearingVector.clear();

		pdu.setReqid(getPduId());
		monitorsPacked = 0;
		state = pollState.getState();

		if (Trace.isBitSet(2, 20 ))
		{
			Debug.trace(20,
				"Inserting vars for state " + pollState.getPrintableState() +
				" for agent " + agent.getIpAddrString() );			 
		}

		// A path-echo monitor is sent on its own, and only in GETDATA.
		if (monitorsCompleted < monitorsRepository.size() && state == SAA_POLLSTATE_GETDATA)
		{
			if (((SAAPollStore)monitorsRepository.get(monitorsCompleted))
				.isPathEcho())
			{
				pathEcho = true;
			}
		}

		// PATH ECHO is treated differently as REPEATER
		if (pathEcho) // if this is a PATH ECHO monitor
		{
			SAAPollStore saaStore = (SAAPollStore) (monitorsRepository.get(monitorsCompleted));

			// Bulk-style request. Non-repeaters is 1 because sysUpTime is the first binding and is
			// read once.
			pdu.setCommand(SnmpAPI.GETBULK_REQ_MSG);
			pdu.setNonRepeaters(1);

			int v = saaStore.getVarsLeft();
			if (v == 0)
			{
				pdu.setMaxRepetitions(10);
			}
			else
			{
				// Integer division. With 20 vars per pdu and 4 vars left: 1 + 5 + 1 = 7
				// repetitions.
				pdu.setMaxRepetitions((1+(getVarsPerPdu() / v))+1);
			}

			pdu.addNull(PollerConstants.SYS_UP_TIME_N);
			int filledVars = saaStore.fillPdu(pdu, getVarsPerPdu(), state);

			if (filledVars > 0)
			{
				monitorsPacked++;
			}
			return pdu;
		}

		pdu.setCommand(SAA_STATE_PDU_TYPE[state]);

		int remainingVars = getVarsPerPdu();

		if (state == SAA_POLLSTATE_CHECK)
		{
			// CHECK only asks for the agent's probe capacity. No monitor variables are added.
			pdu.addNull(new SnmpOID(".1.3.6.1.4.1.9.9.42.1.1.10.0"));
			return pdu;
		}
		else
		if (state == SAA_POLLSTATE_GETDATA)
		{
			// In GETDATA sysUpTime is always binding 0 and takes one slot. updateVariableValues
			// reads it for the reboot check.
			pdu.addNull(PollerConstants.SYS_UP_TIME_N);
			remainingVars--;
		}

		for (int j = monitorsCompleted; j < monitorsRepository.size(); j++)
		{
			SAAPollStore saaStore = (SAAPollStore) (monitorsRepository.get(j));

			// don't mix path'echo with other monitors
			if (saaStore.isPathEcho() && state == SAA_POLLSTATE_GETDATA)
			{
				break;
			}

			// fillPdu returns 0 when nothing fits, -2 when the pdu is full, and otherwise the
			// number of vars it used.
			int filledVars = saaStore.fillPdu(pdu, remainingVars, state);

			if (filledVars == 0)
			{
				// no more monitors
				break; 
			}

			// A monitor that filled the pdu (-2) still counts as packed.
			monitorsPacked++;

			if (filledVars == -2)
			{
				break; // pdu is full
			}
			remainingVars -= filledVars;

			if (monitorsPacked >= maxMonitorsPerPdu)
			{
				break; // pdu reached maximum number of monitors
			}

			// Only one monitor per CREATE request, so a CREATE error can be pinned to the monitor
			// at monitorsCompleted.
			if (state == SAA_POLLSTATE_CREATE)
			{
				// we have only one monitor per pdu in this state
				break; 
			}
		}
		return pdu;
	}

	/**
	 * This method may be used to construc the initialisation pdu
	 */
	public final SnmpPDU initialisePolling(SnmpPDU newPdu)
	{
		// No initialisation request is sent.
		return null;
	}

	/**
	 * This method must set up the termination pdu
	 */
	public final SnmpPDU finishPolling(SnmpPDU badPdu)
	{
		// will guarantee that critical data is fully
		// initialised for current polling cycle
		if (badPdu == null)
		{
			// A null badPdu means the first call of a destroy sequence, so the counters restart.
			monitorsCompleted = 0;
			numPduErrors = 0;
		}

		clearingVector = pdu.getVariableBindings();
		clearingVector.clear();
		pdu.setReqid(getPduId());
		pdu.setCommand(SnmpAPI.SET_REQ_MSG);

		int remainingVars = getVarsPerPdu();

		if (badPdu != null)
		{
			if (badPdu.getErrstat() == 0)
			{
				//no error, go to next state
				monitorsCompleted += monitorsPacked;

				// Every monitor has sent its destroy vars; null ends the sequence.
				if (monitorsCompleted >= monitorsRepository.size() )
				{
				monitorsCompleted = 0;
				numPduErrors = 0;
				return null;
				}
			}
			else
			{
				processPduError(badPdu);
			} 
		}

		// a wait for the next timer has been scheduled
		if (waitForNextTimer)
		{
			waitForNextTimer = false;
			return null;
		}

		monitorsPacked = 0;
		for (int j = monitorsCompleted; j < monitorsRepository.size(); j++)
		{
			// A return of 0 or less means no more destroy vars fit, so the loop stops.
			int free = ( (SAAPollStore) monitorsRepository.get(j) ).fillAgentDestroyVars(pdu, remainingVars);
        
			if (free <= 0)
			{
				break;
			}
			monitorsPacked ++;
			remainingVars -= free;
		}
		return pdu;
	}

	/**
	 * This method should set up any post initialisation messages. 
	 */ 
	public final void initialiseFailed()
	{
		if (Trace.isBitSet(2, 3 ))
		{
			Debug.trace(3,
				"Failed to initialise monitor on agent " + agent.getIpAddrString() );			 
		}
		RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 5534,
			new String[] { agent.getIpAddrString() } );
	}

	/**
	 * This method should set up any post termination messages */
	public final void finishFailed()
	{
		if (Trace.isBitSet(2, 17 ))
		{
			Debug.trace(17,
				"Failed to terminate monitor on agent " + agent.getIpAddrString() );			 
		}
	}

	/**
	 * This method just a query to revive if a complete poll cycle has been completed.
	 */
	public final boolean isPollComplete()
	{
		return (pollState.getState() == SAA_POLLSTATE_WAIT);
	}

	/**
	 * this method is called each time a complete poll cycle completed.
	 * Iterate through all the store calling resetVarsCompleted().
	 */
	public final void resetVarsCompleted()
	{
		if (pollState.getState() == SAA_POLLSTATE_WAIT)
		{
			// Moves WAIT on to GETDATA for the next poll.
			pollState.cycleState();
		}

		for (int j = 0; j < monitorsRepository.size(); j++)
		{
			((SAAPollStore) monitorsRepository.get(j) ).resetVarsCompleted();
		}
		monitorsCompleted = 0;
		numPduErrors = 0;

		if (Trace.isBitSet(2, 20 ))
		{
			Debug.trace(20,"resetVarsCompleted: All monitors completed, hopping states");
		}
	}

	/**
	 * Processes the received pdu.
	 *
	 * Parameters:
	 * rpdu - The received pdu.
	 * 
	 */
	public final void updateVariableValues(SnmpPDU rpdu)
	{
		// Replies arriving in WAIT are ignored.
		if (pollState.getState() == SAA_POLLSTATE_WAIT)
		{
			return;
		}

		int rpduId = rpdu.getReqid();
		if (Trace.isBitSet(2, 21 ))
		{
			Debug.trace(21,"PDU received with for agent " + agent.getIpAddrString() +
				", for state " + pollState.getPrintableState() + ", current monitors completed " + monitorsCompleted );
		}

		try
		{
			// A stale or foreign reply is dropped without rotating the id, so the awaited reply
			// can still match.
			if (rpduId != getPduId())
			{
				// bad pdu received
				if (Trace.isBitSet(2, 3 ))
				{
					Debug.trace(3, "PDU sequence mismatch from agent " +
						agent.getIpAddrString() +
						" expected ID: " + getPduId() +
						" received ID: " + rpduId );
				}
				return;
			}

			rotateRequestId();
			Vector v = rpdu.getVariableBindings();

			int monitorCompleted = 0;
			int varsProcessed = 0;
			SnmpVarBind varBind = null;

			if (pollState.getState() == SAA_POLLSTATE_GETDATA)
			{
				// Binding 0 is sysUpTime, added first by convertToPDU in GETDATA.
				doAgentRebootCheck( (SnmpVarBind) v.get(varsProcessed), true);
				varsProcessed++;
				if (dumpCurrentPoll)
				{
					// this poll is dumped
					dumpCurrentPoll = false;

					RemoteComponent.logLocal( "Reboot of agent" + agent.getIpAddrString() +
						" has been detected." ) ;

					// After a reboot the poll is discarded and the cycle restarts at DESTROY so
					// the monitors are recreated.
					resetSpec(true);
					return;
				}
			}

			if (pollState.getState() == SAA_POLLSTATE_CHECK)
			{
				varBind = rpdu.getVariableBinding(0);

				if (varBind.getObjectID().toString().equals(".1.3.6.1.4.1.9.9.42.1.1.10.0") )
				{
					int rttMonProbeCapacity;
					// A non-Integer value throws and is reported by the catch below. The state
					// then stays in CHECK.
					rttMonProbeCapacity = ( (Integer) (varBind.getVariable().toValue())).intValue();
					if (rttMonProbeCapacity < monitorsRepository.size() )
					{
						String msg = "Not enough resources on agent " + agent.getIpAddrString() +
							" to create " + monitorsRepository.size() +
							" SAA Monitors. rttMonApplProbeCapacity = " + rttMonProbeCapacity;
						if (Trace.isBitSet(2, 3 ))
						{
							Debug.trace(3, msg);
						}
						RemoteComponent.logLocal(msg);
						RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING,
							5533,
							new String[]
							{
							agent.getIpAddrString(),
							monitorsRepository.size() + "",
							rttMonProbeCapacity + ""  
							} );

						// keep only as many monitors as the agent can hold
						monitorsRepository.setSize(rttMonProbeCapacity);
					}
				}
				/*
				 * making state change regardless of whether the oid is
				 * correct or not.
				 * Note: Ignoring wrong SNMP data
				 */
				pollState.cycleState();
				// The state advances after CHECK even when the OID in the reply differs.
				monitorsCompleted = 0;
				numPduErrors = 0;
				return; // no more varibles
			}

			for (int j = monitorsCompleted; j < monitorsRepository.size(); j++)
			{
				// Only the monitors packed in the matching request are read from the reply.
				if (monitorCompleted >= monitorsPacked)
				{
					break;
				}

				int varsOfStore = 0;
				SAAPollStore saaStore = (SAAPollStore) monitorsRepository.get(j);
				varsOfStore = saaStore.updateValues(rpdu, varsProcessed, pollState.getState());

				if (varsOfStore == -1)
				{
					// incorrect data received
					RemoteComponent.logLocal("Incorrect data returned by agent " +
						agent.getIpAddrString() +
						" in state " + pollState.getPrintableState() + ".");
					resetSpec(true);
					return;
				}
				// This monitor is not counted, so its remaining vars are asked for in the next
				// request.
				if (varsOfStore == -2)
				{
					// end of pdu
					break;
				}
				// varsProcessed is the offset of the next monitor's bindings in the reply.
				varsProcessed += varsOfStore;
				monitorsCompleted++;
				monitorCompleted++;
			}

			if (Trace.isBitSet(2, 21 ))
			{
				Debug.trace(21,"Variable update complete for agent " +
					agent.getIpAddrString() + ", monitors completed " +
					monitorsCompleted);
			}

			if (isStateComplete())
			{
				pollState.cycleState();
				monitorsCompleted = 0;
				numPduErrors = 0;
			} 
		}
		catch (Exception e)
		{
			// Any exception is only reported. The state and counters are left as they were.
			CollectorException.reportException(e,
				"updateVars: monitorsCompleted= " + monitorsCompleted +
				", reqId:" + getRequestId() + ")");
		}
	} 

	/**
	 * analyse the pdu error and report it.
	 */
	public final void processPduError(SnmpPDU badPdu)
	{
		int typeError = badPdu.getErrstat();
		// errindex is 1-based; this makes it an index into the bindings.
		int errind = badPdu.getErrindex() - 1;
		String agentState = pollState.getPrintableState();
		// Message index for statuses not listed below.
		int pduErr = 18;
		PollerSnmpOID pollOid = null;

		if (errind >= 0 )
		{
			SnmpVarBind varBind=badPdu.getVariableBinding(errind);
			pollOid = new PollerSnmpOID(varBind.getObjectID().toIntArray() );
		}

		numPduErrors++;

		switch (typeError)
		{
			case 1:	// pdu too big: not counted as an error, fewer vars per pdu are used
				pduErr = 0;
				numPduErrors--;

				// Vars per pdu shrink on each too-big reply. Below the minimum, the agent cannot
				// run its monitors and all are dropped.
				reduceVarsPerPdu();
				if (getVarsPerPdu() < getMinVarsPerPdu())
				{
					RemoteComponent.logLocal("SAAPduSpec for " + agent.getIpAddrString() +
						" will be destroyed because it should support at least " +
						getMinVarsPerPdu() +
						" variables per pdu.");

					destroySpec();
				}
				break;

			case 2:
				pduErr = 1;
				break;

			case 3:
				pduErr = 4;
				break;

			case 4:
				pduErr = 12;
				break;

			case 5:
				pduErr = 6;
				break;

			case 6:
				pduErr = 9;
				break;

			case 7:
				pduErr = 16;
				break;

			case 8:
				pduErr = 2;
				break; 

			case 9:
				pduErr = 15;
				break;

			case 10:
				pduErr = 17;
				break;

			case 11:
				pduErr = 10;
				break; 

			case 12:
				pduErr = 8;
				break;

			case 13:
				pduErr = 13;
				break;

			case 14:
				pduErr = 5;
				break; 

			case 15:
				pduErr = 14;
				break;

			case 16:
				pduErr = 3;
				break;

			case 17:
				pduErr = 11;
				break;

			case 18:
				pduErr = 7;
				break;

			default:
			break;
		}
		
		// sb is shared, so it is cleared after each message.
		sb.append("Got a PDU error (").append(PDU_ERR_MSGS[pduErr]).append(") on agent ");
		sb.append(agent.getIpAddrString());
		sb.append(" in state ").append(agentState);

		if (pollOid != null)
		{
			sb.append(", oid=").append(pollOid.toString());
		}

		if (Trace.isBitSet(2, 26 ))
		{
			Debug.trace(26, sb.toString());
		}

		// always log locally unless "not enough vars/pdu" errors
		if (typeError != 1)
		{
			RemoteComponent.logLocal(sb.toString());
		}

		sb.setLength(0);

		switch (pollState.getState() )
		{
			case SAA_POLLSTATE_DESTROY:
				// if we have more that MAX_PDU_ERRORS_ALLOWED for the destroy
				// state, we reset, rereset at reset time the cycle will start
				// with destroy.

				if (numPduErrors > MAX_PDU_ERRORS_ALLOWED )
				{
					sb.append("SAAPduSpec for ").append(agent.getIpAddrString());
					sb.append(" responded with errors ").append(numPduErrors);
					sb.append(" times for state ").append(pollState.getPrintableState());
					sb.append(". Wait for the next polling time");

					RemoteComponent.logLocal(sb.toString());

					if (Trace.isBitSet(2, 26 ))
					{
						Debug.trace(26, sb.toString());
					} 

					sb.setLength(0);
					resetSpec();
					waitForNextTimer = true;
				}
				break;

			case SAA_POLLSTATE_CREATE:
				sb.append("SAAPduSpec for ").append(agent.getIpAddrString());
				sb.append(" responded with ").append(numPduErrors);
				sb.append(" error on state ").append(pollState.getPrintableState());

				// we have always only one store on processing at a this state.
				if (numPduErrors > MAX_PDU_ERRORS_ALLOWED )
				{
					sb.append(". Destroy the current SAA Monitor.");

					destroyCurrentStore(); 
				}
				else
				{
					sb.append(". Wait for the next polling time.");
					waitForNextTimer = true;
				} 
				RemoteComponent.logLocal(sb.toString());

				if (Trace.isBitSet(2, 26 ))
				{
					Debug.trace(26, sb.toString());
				}
				sb.setLength(0);
				break;

			case SAA_POLLSTATE_CHECK:
			case SAA_POLLSTATE_RESET:
			case SAA_POLLSTATE_GETDATA:
				if (numPduErrors > MAX_PDU_ERRORS_ALLOWED )
				{
					sb.append("SAAPduSpec for ").append(agent.getIpAddrString());
					sb.append(" responded with errors ").append(numPduErrors);
					sb.append(" times for state ").append(pollState.getPrintableState());

					//we have more than MAX_PDU_ERRORS_ALLOWED
					sb.append(". Go to state DESTROY");

					RemoteComponent.logLocal(sb.toString());

					if (Trace.isBitSet(2, 26 ))
					{
						Debug.trace(26, sb.toString());
					}
					sb.setLength(0);
			  
					// A second error in these states restarts the cycle from DESTROY.
					resetSpec();
				}
				break;

			default:
				break;
		}
	}

	/** 
	 * Description:
	 *	iterate through the store's vector and store the data
	 */
	public PackedObject pack()
	{
		// getStartTime/getLastCompletedEndTime are times of day; the window is stretched back to
		// the last end so no interval is lost.
		if (getLastCompletedEndTime() != getStartTime() )
		{
			int diff = 0;
			if (getStartTime() < getLastCompletedEndTime() )
			{
				// Crossing midnight: last end 86000, start 400 gives 86400 - 86000 + 400 = 800.
				diff = 24*3600 - getLastCompletedEndTime() + getStartTime();
			}
			else
			{
				diff = getStartTime() - getLastCompletedEndTime();
			}
			setAbsStartTime(getAbsStartTime() - diff);
			setDuration(getDuration() + diff);
			setStartTime(getLastCompletedEndTime() );
		}

		setLastCompletedEndTime(getEndTime() );

		packedObj.reset();

		if (Trace.isBitSet(2, 23 ))
		{
			Debug.trace(23, "Packing monitor stats for " + agent.getIpAddrString());
		}

		for (int i = 0; i < monitorsRepository.size(); i++)
		{
			(( SAAPollStore)monitorsRepository.get(i) ).packData(
				getStartTime(), getEndTime(), packedObj);
		}

		packedObj.setPackedStartTime(getAbsStartTime());
		packedObj.setPackedDuration(getDuration());
		packedObj.wrap();

		// Nothing packed returns null.
		if (packedObj.size() == 0)
		{
			return null;
		}

		if (Trace.isBitSet(2, 23 ))
		{
			sb.append("PduSpecification for ").append(agent.getIpAddrString());
			sb.append(" at rate ").append(pollRate);
			sb.append(" has packed ").append(packedObj.size()).append(" variables");

			Debug.trace(23, sb.toString());
			sb.setLength(0);
		}

		return packedObj;
	}

	private int numOfOids = -1;
	public final int getNumOfOids()
	{
		// An empty repository returns 0 without caching, so the sum is taken once monitors exist.
		if (monitorsRepository.size() == 0)
		{
			return 0;
		}

		// computed once and cached
		if (numOfOids == -1)
		{
			int vars = 0;
			for (int j = 0; j < monitorsRepository.size(); j++)
			{
				vars += (( SAAPollStore) monitorsRepository.get(j) ).getMaxVariablesPolled();
			}
			numOfOids = vars;
		}

		return numOfOids;
	}

	/**
	 * add a monitor to the rotating storage monitor
	 * this method has the job of instantiating a SAAPollStore and add it
	 * to this vector.
	 *
	 */
	public final synchronized void addSaaMonitor(SAAMonitor monitor,
		int rate, int maxDurationAllowed) throws CollectorException
	{
		// The monitor rate is at least pollRate + 10. With pollRate 60 and rate 30, rate becomes
		// 70.
		if (rate < pollRate + 10)
		{
			// the monitor rate is at least 10 above the poll rate
			rate = pollRate + 10;
		}

		try
		{
			monitorsRepository.add(new SAAPollStore(
				monitor,
				servicesProfile.getService(monitor.getSaaServiceString()),
				rate, maxDurationAllowed) );
		}
		catch (Exception ex)
		{
			// Any failure, including a service lookup, is rethrown as a CollectorException.
			throw new CollectorException(ex, "addSaaMonitor");
		}
	}

	private boolean isStateComplete()
	{
		// True once every monitor is done for this state, and always true when the repository is
		// empty.
		return (monitorsCompleted == monitorsRepository.size());
	}

	private final void destroySpec()
	{
		// this method will be called when it is impossible
		// to continue executing monitors on this agent.
		// it is posssible some monitors are already created
		// and were not destroyed.
		monitorsRepository.clear();
		monitorsCompleted = 0;
		numPduErrors = 0;
		if (Trace.isBitSet(2, 20 ))
		{
			Debug.trace(20,
				"SAAPduSpec for " + agent.getIpAddrString() +
				" has been destroyed");
		}
		RemoteComponent.logLocal("SAAPduSpec for " + agent.getIpAddrString() +
			" has been destroyed");
	}

	// methods that have no application in this type of pdu specification.

	public final synchronized void addVariable(PollerSnmpOID id, byte type, boolean ll, boolean ll2, int glob, int loc, byte local) {}
	public final synchronized void updateVariable(PollerSnmpOID id, byte type, boolean ll, boolean rebase, int glob, int loc, byte local) {}
	public final void markAllVariablesForRemoval() {}
	public final void rebaselineUnpeggedVariables() {}
	public final void markTableForRemoval(int i) {}
	public final synchronized void removeVariable(PollerSnmpOID id) {}
	public final void removeMarkedVariables() {}

}
