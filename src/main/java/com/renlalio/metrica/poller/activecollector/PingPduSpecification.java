package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingPollStore;
import com.renlalio.metrica.poller.activecollector.standardping.StandardPingConfig;
import com.renlalio.metrica.poller.activecollector.standardping.StandardPingPollStore;
import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.collector.PduSpecification;
import com.renlalio.metrica.poller.utils.CollectorException;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Vector;
import com.adventnet.snmp.snmp2.SnmpAPI;

/**
 * <p/>
 * This class represents the specification of the ping configurations to be
 * set up and polled on a single SNMP agent.
 * </p>
 */
public class PingPduSpecification extends PduSpecification implements SpecStates,
        PollingStates, PingPduSpecificationInterface
{
    /**
     * The maximum number of pdu errors per polling cycle.
     */
    private final static int MAX_PDU_ERRORS = 3;
    /**
     * The read community of the device we want to poll.
     */
    private String readCommunity = null;
    /**
     * The write community of the device we want to poll.
     */
    private String writeCommunity = null;

    /**
     * Holds the reused pdu's binding vector so it can be emptied in place before each new request
     * is filled.
     */
    private Vector clearingVector = new Vector();
    /**
     * Current state of this specification
     */
    private SpecState specState = new SpecState();
    /**
     * Collection of ping poll statistics.
     */
    private Vector pingRepository = new Vector();
    /**
     * The current state of polling of this specification
     */
    private PollState pollState = new PollState();

    /**
     * Binding slots still free in the pdu being built; each packed ping store subtracts what it
     * added.
     */
    private int varsAllowed = 0;

    /**
     * Index of the first ping store not yet confirmed for the current state; packing and response
     * matching both resume from here.
     */
    private int pingsCompleted = 0;

    /**
     * Number of stores put into the last pdu. It is added to pingsCompleted only after a good
     * response, so a failed pdu resends the same stores.
     */
    private int pingsPacked = 0;

    /**
     * Error responses in the current init or finish sequence; reset only when that sequence starts
     * with a null pdu.
     */
    private int numPduErrors = 0;

    /**
     * Caps stores per pdu in convertToPDU only; initialisePolling and finishPolling are limited by
     * free slots alone.
     */
    private int maxConfigPerPdu = 10;


    /**
     * Constructor
     */
    public PingPduSpecification(AgentManagementInterface amInt,
                                SnmpAgent agent, int pollRate, int duration,
                                int currTime, int startTime, int endTime,
                                boolean enabled, String roCommunity,
                                String rwCommunity, int minVarsPerPDU, int maxConfigPerPdu)
    {
        //super class
        super(amInt, agent, pollRate, duration, currTime, startTime, endTime, null, enabled);

        //ping specific requirements
        this.readCommunity = roCommunity;
        this.writeCommunity = rwCommunity;
        // Both communities go on the one pdu because it carries get and set requests.
        this.pdu.setWriteCommunity(this.writeCommunity);
        this.pdu.setCommunity(this.readCommunity);

        this.setMinVarsPerPdu(minVarsPerPDU);
        this.maxConfigPerPdu = maxConfigPerPdu;

        //flag the packed Object
        this.packedObj.setPing();
    }


    /**
     * <p/>
     * This method resets the specification back to the beginning of a cycle.
     * </p>
     *
     * @return void
     */
    public final void resetSpec()
    {
        // Unlike endSpecCycle, this also clears every store's own progress.
        for (int i = 0; i < this.pingRepository.size(); i++)
        {
            ((PingPollStore) this.pingRepository.get(i)).reset();
        }

        this.pollState.resetState();

        this.pingsCompleted = 0;

        if (Trace.isBitSet(2, 20))
        {
            Debug.trace(20, "PduSpec for " + this.agent.getIpAddrString() +
                    " has been RESET to state " + this.pollState.getPrintableState());
        }
    }

    private final void endSpecCycle()
    {
        // State 2 is the one isPollComplete reports as done and updateVariableValues ignores, so
        // an error ends the cycle without resetting the stores.
        this.pollState.setState(POLLSTATE_WAIT);

        this.pingsCompleted = 0;

        if (Trace.isBitSet(2, 20))
        {
            Debug.trace(20, "PduSpec for " + this.agent.getIpAddrString() +
                    " has been RESET to state " + this.pollState.getPrintableState());
        }
    }

    /**
     * <p/>
     * This method converts the contents of this specification to a PDU packet
     * for transmission.
     * </p>
     *
     * @return SnmpPDU The converted PDU packet ready for transmission.
     */
    public final SnmpPDU convertToPDU()
    {
        // Drop the bindings left in the reused pdu before adding new ones.
        this.clearingVector = this.pdu.getVariableBindings();
        this.clearingVector.clear();

        byte state = this.pollState.getState();

        this.pdu.setReqid(getPduId());
        // The command comes from the poll state; -96 is the signed byte of 0xA0, the SNMP
        // GetRequest tag.
        this.pdu.setCommand(STATE_PDU_TYPE[state]);

        if (Trace.isBitSet(2, 20))
        {
            Debug.trace(20, "Inserting vars for state " + STATE_NAMES[state] +
                    ", reqId:" + getRequestId() + ", pduReqId:" + getPduId());
        }

        this.varsAllowed = this.getVarsPerPdu();

        //if its a ping stat pdu we need to insert the sysUpTime
        if (this.pdu.getCommand() == SnmpAPI.GET_REQ_MSG)
        {
            // sysUpTime is always binding 0 of a get, and updateVariableValues reads it there for
            // the reboot check; it uses one slot.
            this.pdu.addNull(PollerConstants.SYS_UP_TIME);
            this.varsAllowed--;
        }

        this.pingsPacked = 0;
        //need to start from where I last completely filled a pdu
        int tmpInc = this.pingsCompleted;
        // Stores go in strictly in order from pingsCompleted, because the response is matched back
        // by walking the same stores in the same order.
        for (; tmpInc < this.pingRepository.size(); tmpInc++)
        {
            //each footprint adds a variable number of vars
            int numVarsAdded = ((PingPollStore) this.pingRepository.get(tmpInc)).
                    fillPdu(this.pdu, this.varsAllowed, state);

            // A store that adds nothing ends this pdu; later stores are not tried, so the packed
            // run stays contiguous.
            if (numVarsAdded <= 0)
            {
                //is it worth trying next footprint?
                break;
            }
            else
            {
                this.pingsPacked++;
                //update the number of vars still allowed in this pdu
                this.varsAllowed -= numVarsAdded;

                //don't want a huge number of lookups for the get requests
                if (pingsPacked >= this.maxConfigPerPdu)
                {
                    break;
                }
            }
        }

        return this.pdu;
    }

    /**
     * <p/>
     * This method will initialise the PDU Specification. For those objects
     * which need to initialise the device such as initialising statistics on
     * the device.
     */
    public final SnmpPDU initialisePolling(SnmpPDU pdu)
    {
        // A null pdu starts a new init sequence. Otherwise it is the response to the pdu this
        // method returned last time.
        if (pdu == null)
        {
            //ping has just started
            this.pingsCompleted = 0;
            //numPduErrors only reset on new attempt of pdu
            this.numPduErrors = 0;
        }

        this.clearingVector = this.pdu.getVariableBindings();
        this.clearingVector.clear();

        this.pdu.setReqid(getPduId());
        // -93 is the signed byte of 0xA3, the SNMP SetRequest tag; init writes the ping parameters
        // to the agent.
        this.pdu.setCommand(SnmpAPI.SET_REQ_MSG);

        this.varsAllowed = this.getVarsPerPdu();

        if (pdu != null)
        {
            //have just received response from pdu sent
            if (pdu.getErrstat() == 0)
            {
                // Success moves past the stores just sent. Once all are sent, null ends the
                // sequence.
                this.pingsCompleted += this.pingsPacked;
                if (this.pingsCompleted >= this.pingRepository.size())
                {
                    this.pingsCompleted = 0;

                    return null;
                }
            }
            else
            {
                // Error status 2 (noSuchName) drops every store and marks the spec state Destroy instead
                // of retrying.
                if (pdu.getErrstat() == 2)
                {
                    //not a cisco device or wrong community
                    if (Trace.isBitSet(2, 3))
                    {
                        Debug.trace(3, "Initialise Spec: Can not poll Agent " +
                                this.agent.getIpAddrString() + ". It is not a Cisco Device or the wrong community string is being used. ");
                    }

                    this.destroySpec();

                    return null;
                }

                // The fourth error gives up and returns null, the same result as a completed
                // sequence.
                this.numPduErrors++;
                if (this.numPduErrors > PingPduSpecification.MAX_PDU_ERRORS)
                {
                    this.pingsCompleted = 0;

                    return null;
                }
                else
                {
                    // pingsCompleted is not advanced, so the same stores are packed again below,
                    // possibly into a smaller pdu after a tooBig.
                    this.processPduError(pdu);
                }
            }
        }
        //now need to insert the agentInit bits
        this.pingsPacked = 0;
        // No maxConfigPerPdu cap here; packing stops only at the first store that adds nothing.
        for (int tmpInc = this.pingsCompleted; tmpInc < this.pingRepository.size(); tmpInc++)
        {
            int noOfParamsSet = ((PingPollStore) this.pingRepository.get(tmpInc)).
                    fillAgentInitVars(this.pdu, this.varsAllowed);

            if (noOfParamsSet > 0)
            {
                this.pingsPacked++;
                this.varsAllowed -= noOfParamsSet;
            }
            else
            {
                break;
            }
        }

        return this.pdu;
    }

    /**
     * <p/>
     * This method will finish polling of the PDU Specification. This clears up
     * any configurations added to the device by the overriding
     * initialisePolling.
     */
    public final SnmpPDU finishPolling(SnmpPDU pdu)
    {
        // Same protocol as initialisePolling, except error status 2 does not destroy the spec; it
        // goes to processPduError.
        if (pdu == null)
        {
            //finishing has just started
            this.pingsCompleted = 0;
            //numPduErrors only reset on new attempt of pdu
            this.numPduErrors = 0;
        }

        this.clearingVector = this.pdu.getVariableBindings();
        this.clearingVector.clear();

        this.pdu.setReqid(getPduId());
        this.pdu.setCommand(SnmpAPI.SET_REQ_MSG);

        this.varsAllowed = this.getVarsPerPdu();
        if (pdu != null)
        {
            //have just received response from pdu sent
            if (pdu.getErrstat() == 0)
            {
                this.pingsCompleted += this.pingsPacked;
                if (this.pingsCompleted >= this.pingRepository.size())
                {
                    this.pingsCompleted = 0;

                    return null;
                }
            }
            else
            {
                this.numPduErrors++;
                if (this.numPduErrors > PingPduSpecification.MAX_PDU_ERRORS)
                {
                    this.pingsCompleted = 0;

                    return null;
                }
                else
                {
                    this.processPduError(pdu);
                }
            }
        }
        //now need to insert the agentInit bits
        this.pingsPacked = 0;
        for (int tmpInc = this.pingsCompleted; tmpInc < this.pingRepository.size(); tmpInc++)
        {
            int noOfParamsSet = ((PingPollStore) this.pingRepository.get(tmpInc)).
                    fillAgentInitVars(this.pdu, this.varsAllowed);

            if (noOfParamsSet > 0)
            {
                this.pingsPacked++;
                this.varsAllowed -= noOfParamsSet;
            }
            else
            {
                break;
            }
        } //finish of ping parameters part.

        return this.pdu;
    }

    /**
     * Implemented to report failure in initialising the element.
     */
    public final void initialiseFailed()
    {
        if (Trace.isBitSet(2, 3))
        {
            Debug.trace(3, "Failed to initialise ping on agent " + this.agent.getIpAddrString());
        }

        RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 5534, new String[]{this.agent.getIpAddrString()});
    }

    /**
     * Implemented to report failure in finish off on element.
     */
    public final void finishFailed()
    {
        if (Trace.isBitSet(2, 17))
        {
            Debug.trace(17, "Failed to terminate ping config on agent " + this.agent.getIpAddrString());
        }
    }

    /**
     * <p/>
     * This method will determine if this PDU Specification has completed its
     * polling.
     * </p>
     * <p>
     * Polling is complete for a PingPDUSpecification when all pingFootprints
     * in its repository are complete.
     * </p>
     *
     * @return boolean True is polling for this PDU Specification is completed.
     */
    public final boolean isPollComplete()
    {
        // True only after endSpecCycle, or any other path that sets the Wait state.
        return (this.pollState.getState() == POLLSTATE_WAIT);
    }

    /**
     * <p/>
     * This method will reset the number of variables completed in this
     * specification. This will only be called in this specification
     * successfully completes polling.
     * </p>
     *
     * @return void
     */
    public final void resetVarsCompleted()
    {
        // Only the Wait state is advanced. Any other state is left as is, but the store index is reset.
        if (this.pollState.getState() == POLLSTATE_WAIT)
        {
            this.pollState.cycleState();
        }
        this.pingsCompleted = 0;

        if (Trace.isBitSet(2, 20))
        {
            Debug.trace(20, "resetVarsCompleted: All pings completed, hopping states");
        }
    }

    /**
     * <p/>
     * This method will update the variables values for the bins that have been
     * completed with the values from the supplied packet.
     * </p>
     *
     * @param pdu SnmpPDU The pdu response to be set for the respective
     *            pingfootprint.
     * @return void
     */
    public final void updateVariableValues(SnmpPDU pdu)
    {
        // Responses arriving after the cycle has ended are ignored.
        if (this.pollState.getState() == POLLSTATE_WAIT)
        {
            return;
        }

        int pduReqId = pdu.getReqid();

        if (Trace.isBitSet(2, 21))
        {
            Debug.trace(21, "PDU received with reqId:" + getRequestId()
                    + ", pduReqId:" + pduReqId + ", current pings completed " + this.pingsCompleted);
        }

        try
        {
            // Only a response carrying the current pdu id is applied; any other id is only traced.
            if (pduReqId == getPduId())
            {
                rotateRequestId();

                Vector varBinds = pdu.getVariableBindings();

                int varBindsInc = 0;

                SnmpVarBind snmpVb = null;

                //the stats pdu starts with the sysUpTime
                if (STATE_PDU_TYPE[this.pollState.getState()] == -96)
                {
                    // Binding 0 of a get is sysUpTime, so it is consumed before any store values
                    // are read.
                    this.doAgentRebootCheck((SnmpVarBind) varBinds.get(varBindsInc), true);
                    varBindsInc++;

                    //we have dumped the data for this poll and we
                    //might as well reset everything back to the
                    //first state and start again.
                    if (this.dumpCurrentPoll)
                    {
                        this.dumpCurrentPoll = false;
                        // Data for this poll is dropped and the whole spec goes back to the first
                        // state.
                        this.resetSpec();

                        return;
                    }
                }

                int offset = 0;

                // Walks exactly the stores packed into the last pdu. Each updateValues returns the
                // bindings it consumed. For example, sysUpTime at 0 and a first store using 3
                // bindings means the second store reads from index 4.
                for (int tmpInc = this.pingsCompleted; tmpInc < this.pingRepository.size()
                        && offset < this.pingsPacked; tmpInc++, offset++)
                {
                    PingPollStore footprint = (PingPollStore) this.pingRepository.get(tmpInc);

                    varBindsInc += footprint.updateValues(pdu, varBindsInc, this.pollState.getState());
                    if (Trace.isBitSet(2, 21))
                    {
                        Debug.trace(21, "updateVars: completed ping cfg " + this.pingsCompleted +
                                " from " + footprint.getSourceIP() + " to " + footprint.getTargetIP() + " for state " +
                                this.pollState.getPrintableState());
                    }

                    this.pingsCompleted++;
                }

                if (Trace.isBitSet(2, 21))
                {
                    Debug.trace(21, "updateVars: variable update complete for pduReqId:" + pduReqId +
                            ", current pings completed " + this.pingsCompleted + ", state " + this.pollState.getPrintableState());
                }

                // When every store has answered for this state, move to the next state and start
                // again from the first store.
                if (this.isStateComplete())
                {
                    this.pollState.cycleState();

                    this.pingsCompleted = 0;
                }
            }
            else
            {
                if (Trace.isBitSet(2, 3))
                {
                    Debug.trace(3, "PDU sequence mismatch from agent " +
                            this.agent.getIpAddrString() + " expected ID: " + getPduId() + " received ID: " + pduReqId);
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions are reported, not rethrown; pingsCompleted may already be partly
            // advanced.
            CollectorException.reportException(e, "updateVars" + ": pingsCompleted=" + this.pingsCompleted + ", reqId:" + getRequestId() + ")");
        }
    }


    /**
     * <p/>
     * This method will handle PDU errors that occur for this SNMP
     * specification. By default the error will be noted.
     * </p>
     *
     * @param pdu SnmpPDU The pdu which contains the error.
     * @return void
     */
    public final void processPduError(SnmpPDU pdu)
    {
        int errorStatus = pdu.getErrstat();

        //index of the variable which caused the error
        int errorIndex = pdu.getErrindex() - 1;

        int errType = -1;
        PollerSnmpOID problemOid = null;

        if (errorIndex >= 0)
        {
            SnmpVarBind snmpVb = pdu.getVariableBinding(errorIndex);

            problemOid = new PollerSnmpOID(snmpVb.getObjectID().toIntArray());
        }

        // Translates the SNMP error-status code into a PDU_ERR_MSGS index, which is alphabetical
        // rather than by code; unknown codes map to 18.
        switch (errorStatus)
        {
            case (3):
                endSpecCycle();
                errType = 4;
                break;
            case (4):
                endSpecCycle();
                errType = 12;
                break;
            case (5):
                endSpecCycle();
                errType = 6;
                break;
            case (8):
                endSpecCycle();
                errType = 2;
                break;
            case (6):
                endSpecCycle();
                errType = 9;
                break;
            case (13):
                endSpecCycle();
                errType = 13;
                break;
            case (7):
                endSpecCycle();
                errType = 16;
                break;
            case (18):
                endSpecCycle();
                errType = 7;
                break;
            // tooBig: shrink the pdu and retry if above the minimum; otherwise no pdu can fit and
            // the spec is destroyed.
            case (1):
                errType = 0;
                //shrink the pdu size if possible
                if (this.getVarsPerPdu() > this.getMinVarsPerPdu())
                {
                    this.reduceVarsPerPdu();
                }
                else
                {
                    //cannot reduce the size any further. 
                    this.destroySpec();
                }
                break;
            // noSuchName neither ends the cycle nor retries; stores are reset only when an
            // offending binding index is known.
            case (2):
                errType = 1;
                // reset the spec for next time
                if (errorIndex >= 0)
                {
                    this.resetSpec();
                }
                break;
            case (14):
                endSpecCycle();
                errType = 5;
                break;
            case (10):
                endSpecCycle();
                errType = 17;
                break;
            case (17):
                endSpecCycle();
                errType = 11;
                break;
            case (15):
                endSpecCycle();
                errType = 14;
                break;
            case (9):
                endSpecCycle();
                errType = 15;
                break;
            case (16):
                endSpecCycle();
                errType = 3;
                break;
            case (11):
                endSpecCycle();
                errType = 10;
                break;
            case (12):
                endSpecCycle();
                errType = 8;
                break;
            default:
                errType = 18;
                break;
        }

        // sb is a shared builder; it is emptied after logging so the next message starts clean.
        this.sb.append("Got a PDU error (").append(PingPduSpecificationInterface.PDU_ERR_MSGS[errType])
                .append(") on agent ").append(this.agent.getIpAddrString());

        if (problemOid != null)
        {
            this.sb.append(", oid=").append(problemOid.toString());
        }

        if (Trace.isBitSet(2, 26))
            Debug.trace(26, this.sb.toString());

        RemoteComponent.logLocal(this.sb.toString());
        this.sb.setLength(0);
    }

    /**
     * <p/>
     * This method packs the poll data into a PackedObject (thread-safe). It
     * effectively makes a snapshot of the data the thread can then carry off
     * and process safely.
     * </p>
     * <p>
     * The overriding pack method will modify the period in which the results
     * are to be pushed back to the system.
     * </p>
     *
     * @return PackedObject A thread-safe object which
     *         can be sent off to the poll processor for processing.
     */
    public PackedObject pack()
    {
        // A negative result means no store gives a statistic period, so the possibly extended
        // duration is used instead.
        int truePollPeriod = this.determineTruePollPeriod();
        if (truePollPeriod < 0)
            truePollPeriod = this.getDuration();

        this.packedObj.reset();

        if (Trace.isBitSet(2, 23))
        {
            Debug.trace(23, "Packing ping stats for " + this.agent.getIpAddrString());
        }
        for (int i = 0; i < this.pingRepository.size(); i++)
        {
            ((PingPollStore) this.pingRepository.get(i)).packData(this.getStartTime(), this.getEndTime(), this.packedObj);
        }


        this.packedObj.setPackedStartTime(this.getAbsStartTime());
        this.packedObj.setPackedDuration(truePollPeriod);

        this.packedObj.wrap();

        // Nothing packed yields null, not an empty object.
        if (this.packedObj.size() == 0)
            return null;

        if (Trace.isBitSet(2, 23))
        {
            this.sb.append("PduSpecification for ").append(this.agent.getIpAddrString())
                    .append(" at rate ");
            this.sb.append(this.pollRate).append(" has packed ").append(this.packedObj.size())
                    .append(" variables");
            Debug.trace(23, this.sb.toString());
            this.sb.setLength(0);
        }

        return this.packedObj;
    }

    private final int determineTruePollPeriod()
    {
        // Has the spec's side effects too. If the last completed end is not this start, polls were
        // missed and the window is widened back to that end.
        if (this.getLastCompletedEndTime() != this.getStartTime())
        {
            //polling has been missed.
            int diff = 0;
            if (this.getStartTime() < this.getLastCompletedEndTime())
            {
                // Times are seconds of day, so a start before the last end means midnight passed.
                // Last end 86100 and start 300 give 86400 - 86100 + 300 = 600.
                diff = (60 * 60 * 24) - this.getLastCompletedEndTime() + this.getStartTime();
            }
            else
            {
                diff = this.getStartTime() - this.getLastCompletedEndTime();
            }

            this.setAbsStartTime(this.getAbsStartTime() - diff);
            this.setDuration(this.getDuration() + diff);
            this.setStartTime(this.getLastCompletedEndTime());
        }

        // Recorded so the next call can detect a gap.
        this.setLastCompletedEndTime(this.getEndTime());

        if (this.pingRepository.size() > 0)
        {
            // Only the first store's statistic period is used for the whole spec.
            int statisticPeriod = ((PingPollStore) this.pingRepository.get(0)).getStatisticPeriod();

            if (statisticPeriod > 0)
                return statisticPeriod;
        }

        return -1;
    }

    /**
     * <p/>
     * This method will return the number of oids that this specification is
     * responsible for polling.
     * </p>
     *
     * @return int The number of oids polled by this specification.
     */
    public final int getNumOfOids()
    {
        if (this.pingRepository.size() == 0)
        {
            return 0;
        }
        else
        {
            // Assumes every store polls as many variables as the first; 5 stores of 4 each give
            // 20.
            return this.pingRepository.size() * ((PingPollStore)
                    this.pingRepository.get(0)).getMaxVariablesPolled();
        }
    }


    /**
     * <p/>
     * This method will add a single ping configuration to the ping
     * specification.
     * </p>
     *
     * @param cfg CiscoPingConfig The cisco ping config to be added to this
     *            specification.
     * @return void
     */
    public final synchronized void addPingConfig(CiscoPingConfig cfg)
            throws CollectorException
    {
        try
        {
            // StandardPingConfig gets its own store type; every other config gets a
            // CiscoPingPollStore.
            if (cfg instanceof StandardPingConfig)
            {
                this.pingRepository.add(new StandardPingPollStore((StandardPingConfig) cfg));
            }
            else
            {
                this.pingRepository.add(new CiscoPingPollStore(cfg));
            }
        }
        catch (Exception e)
        {
            // On failure nothing is added to the repository.
            throw new CollectorException(e, "addPingConfig");
        }
    }

    /**
     * <p/>
     * This method will determine if the state of this object has been
     * completed.
     * </p>
     *
     * @return boolean If true the state has been completed otherwise false.
     */
    private boolean isStateComplete()
    {
        // An empty repository counts as complete at once.
        return (this.pingsCompleted == this.pingRepository.size());
    }


    /**
     * <p/>
     * This method will destroy this object in memory.
     * </p>
     *
     * @return void
     */
    private final void destroySpec()
    {
        // After this, every packing loop adds nothing, and the spec state is Destroy.
        this.pingRepository.clear();

        this.specState.setState(SPECSTATE_DESTROY);
    }

    /**
     * Variables do not apply to ping specs; these overrides deliberately do nothing.
     */
    public final synchronized void addVariable(PollerSnmpOID oid, byte var_type,
                                               boolean accessMode, boolean fixedPoint, int primaryKey, int statType, byte type)
    {
        //can't do anything. This method is not applicable for ping processing
    }

    public final synchronized void updateVariable(PollerSnmpOID oid, byte var_type,
                                                  boolean accessMode, boolean fixedPoint, int primaryKey, int statType, byte type)
    {
        //can't do anything. This method is not applicable for ping processing
    }

    public final void markAllVariablesForRemoval()
    {

    }

    public final void rebaselineUnpeggedVariables()
    {

    }

    public final void markTableForRemoval(int tableHandleId)
    {

    }

    public final synchronized void removeVariable(PollerSnmpOID oid)
    {
        //can't do anything. This method is not applicable for ping processing
    }

    public final void removeMarkedVariables()
    {

    }
}
