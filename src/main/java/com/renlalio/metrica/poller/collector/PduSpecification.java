package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

/**
 * The set of variables polled on one agent at one rate, and the PDU that carries them.
 *
 * Each specification has a request id, its slot in the send queue's store. The PDUs it sends
 * carry requestId * requestIdsPerSpec + n, n turning over on every rotateRequestId(), so a late
 * reply to an earlier PDU is told apart, and getPduSpecIdFromPdu() finds the specification again.
 *
 * Times: start and end time are seconds of the day; the absolute start time is seconds since the
 * epoch; all are -1 until the first poll is scheduled.
 */
public abstract class PduSpecification
{
    private static int requestIdsPerSpec = 10;
    private static int pduSpecTimeout = 5000;
    private static int pduSpecRetry = 1;
    private static int nextRequestId = 1;

    protected final StringBuffer sb = new StringBuffer();
    protected AgentManagementInterface ami;
    protected SnmpAgent agent;
    protected SnmpPDU pdu;
    protected PackedObject packedObj;
    protected int pollRate;
    protected MibOperations completeMibOps;
    protected boolean dumpCurrentPoll = false;
    protected int numTypeConversions = 0;
    protected boolean convertTypes;

    private final int requestId;
    private int pduIdOffset = 0;

    private int startTime = -1;
    private int endTime = -1;
    private int absStartTime = -1;
    private int duration = 0;
    private int missed = 0;
    private int lastCompletedEndTime = -1;
    private boolean locked = false;

    private int varsPerPdu;
    private final int maxVarsPerPdu;
    private int minVarsPerPdu = 1;
    private final int increaseVarsFreq;
    private final int increaseVarsByPercent;
    private final int decreaseVarsByPercent;
    private int completedPolls = 0;
    private int varsCompleted = 0;

    private boolean rebootChecking;
    private long lastUpTime = -1;

    /**
     * @param ami the agent manager, told when the agent's vars per PDU change
     * @param agent the polled agent
     * @param pollRate poll rate in seconds
     * @param varsPerPdu the most variables in one PDU
     * @param increaseVarsFreq after this many complete polls the vars per PDU grow again
     * @param increaseVarsByPercent how much they grow
     * @param decreaseVarsByPercent how much they shrink when the agent cannot answer
     * @param completeMibOps the loaded MIBs
     * @param checkReboots whether sysUpTime is polled to see agent reboots; also whether a value
     *        whose type changed is converted
     */
    public PduSpecification(AgentManagementInterface ami, SnmpAgent agent, int pollRate, int varsPerPdu,
                            int increaseVarsFreq, int increaseVarsByPercent, int decreaseVarsByPercent,
                            MibOperations completeMibOps, boolean checkReboots)
    {
        this.ami = ami;
        this.agent = agent;
        this.pollRate = pollRate;
        this.completeMibOps = completeMibOps;
        this.increaseVarsFreq = increaseVarsFreq;
        this.increaseVarsByPercent = increaseVarsByPercent;
        this.decreaseVarsByPercent = decreaseVarsByPercent;
        this.rebootChecking = checkReboots;
        this.convertTypes = checkReboots;
        this.maxVarsPerPdu = varsPerPdu > 0 ? varsPerPdu : 1;
        int agentVars = agent == null ? 0 : agent.getVarsPerPdu();
        this.varsPerPdu = (agentVars > 0 && agentVars <= maxVarsPerPdu) ? agentVars : maxVarsPerPdu;

        synchronized (PduSpecification.class)
        {
            requestId = nextRequestId++;
        }

        pdu = new SnmpPDU();
        if (agent != null)
        {
            pdu.setAddress(agent.getInetAddress());
            pdu.setRemotePort(agent.getPort());
            pdu.setCommunity(agent.getCommunityString());
            pdu.setVersion(agent.getSnmpVersion());
            pdu.setTimeout(agent.getPduTimeout() > 0 ? agent.getPduTimeout() : pduSpecTimeout);
            pdu.setRetries(agent.getPduTimeout() > 0 ? agent.getPduRetries() : pduSpecRetry);
            packedObj = new PackedObject(agent.getInetAddress(), agent.getPort(), agent.getCommunityString());
        }
        else
        {
            pdu.setTimeout(pduSpecTimeout);
            pdu.setRetries(pduSpecRetry);
            packedObj = new PackedObject();
        }
        pdu.setDNSLookup(false);
    }

    // ------------------------------------------------------------ settings of all specifications

    public static void setRequestIdsPerSpec(int ids)
    {
        if (ids > 0)
            requestIdsPerSpec = ids;
    }

    public static void setPduSpecTimeout(int timeout)
    {
        pduSpecTimeout = timeout;
    }

    public static void setPduSpecRetry(int retries)
    {
        pduSpecRetry = retries;
    }

    /** The request id of the specification that sent the PDU with this id. */
    public static int getPduSpecIdFromPdu(int pduId)
    {
        return pduId / requestIdsPerSpec;
    }

    // ------------------------------------------------------------ ids

    public final int getRequestId()
    {
        return requestId;
    }

    /** The id the next PDU of this specification carries. */
    public final int getPduId()
    {
        return requestId * requestIdsPerSpec + pduIdOffset;
    }

    public final void rotateRequestId()
    {
        pduIdOffset = (pduIdOffset + 1) % requestIdsPerSpec;
    }

    // ------------------------------------------------------------ times

    public final int getStartTime()
    {
        return startTime;
    }

    public final void setStartTime(int startTime)
    {
        this.startTime = startTime;
    }

    public final int getEndTime()
    {
        return endTime;
    }

    public final void setEndTime(int endTime)
    {
        this.endTime = endTime;
    }

    public final int getAbsStartTime()
    {
        return absStartTime;
    }

    public final void setAbsStartTime(int absStartTime)
    {
        this.absStartTime = absStartTime;
    }

    public final int getDuration()
    {
        return duration;
    }

    public final void setDuration(int duration)
    {
        this.duration = duration;
    }

    public final int getMissed()
    {
        return missed;
    }

    public final void setMissed(int missed)
    {
        this.missed = missed;
    }

    /** The end time of the last packed poll; before the first one, the start time. */
    public final int getLastCompletedEndTime()
    {
        return lastCompletedEndTime == -1 ? startTime : lastCompletedEndTime;
    }

    public final void setLastCompletedEndTime(int time)
    {
        this.lastCompletedEndTime = time;
    }

    // ------------------------------------------------------------ lock

    /** Takes the lock if it is free; false while a poll of this specification is under way. */
    public final synchronized boolean getLock()
    {
        if (locked)
            return false;
        locked = true;
        return true;
    }

    public final synchronized void releaseLock()
    {
        locked = false;
    }

    // ------------------------------------------------------------ variables per PDU

    public final int getVarsPerPdu()
    {
        return varsPerPdu;
    }

    public int getMinVarsPerPdu()
    {
        return minVarsPerPdu;
    }

    public final void setMinVarsPerPdu(int min)
    {
        minVarsPerPdu = min;
    }

    public final void reduceVarsPerPdu()
    {
        int v = varsPerPdu - Math.max(1, varsPerPdu * decreaseVarsByPercent / 100);
        setVarsPerPdu(Math.max(v, minVarsPerPdu));
        completedPolls = 0;
    }

    /** Called on each complete poll: every increaseVarsFreq polls the vars per PDU grow, up to the set maximum. */
    public final void increaseVarsPerPdu()
    {
        if (varsPerPdu >= maxVarsPerPdu || increaseVarsFreq <= 0)
            return;
        if (++completedPolls < increaseVarsFreq)
            return;
        completedPolls = 0;
        int v = varsPerPdu + Math.max(1, varsPerPdu * increaseVarsByPercent / 100);
        setVarsPerPdu(Math.min(v, maxVarsPerPdu));
    }

    private void setVarsPerPdu(int v)
    {
        if (v == varsPerPdu)
            return;
        varsPerPdu = v;
        if (agent != null)
            agent.setVarsPerPdu(v);
        if (ami != null)
        {
            try
            {
                ami.updateAgentVarsPerPdu(agent, v);
            }
            catch (Exception e)
            {
                if (Trace.isBitSet(2, 1))
                    Trace.send(2, 1, "Cannot update vars per PDU of agent " + agent + ": " + e.getMessage());
            }
        }
    }

    public final int getVarsCompleted()
    {
        return varsCompleted;
    }

    public final void setVarsCompleted(int n)
    {
        varsCompleted = n;
    }

    public void resetVarsCompleted()
    {
        varsCompleted = 0;
    }

    // ------------------------------------------------------------ reboots

    public final boolean checksReboots()
    {
        return rebootChecking;
    }

    public final void setRebootChecking(boolean check)
    {
        rebootChecking = check;
    }

    /**
     * Looks at a varbind that should hold the agent's sysUpTime. With compare, an up time lower
     * than the last one means the agent restarted: the current poll is dumped, and pack()
     * re-baselines the unpegged variables.
     *
     * @return false if the varbind is not sysUpTime
     */
    public final boolean doAgentRebootCheck(SnmpVarBind vb, boolean compare)
    {
        if (vb == null || !".1.3.6.1.2.1.1.3.0".equals(vb.getObjectID().toString()))
            return false;
        SnmpVar var = vb.getVariable();
        if (var == null || var.getType() != 67)
            return true;
        long upTime = ((Long) var.getVarObject()).longValue();
        if (compare && lastUpTime != -1 && upTime < lastUpTime)
        {
            dumpCurrentPoll = true;
            if (Trace.isBitSet(2, 23))
                Trace.send(2, 23, "Agent " + agent + " has rebooted (up time " + upTime + " < " + lastUpTime + ")");
        }
        lastUpTime = upTime;
        return true;
    }

    // ------------------------------------------------------------ agent

    public final SnmpAgent getAgent()
    {
        return agent;
    }

    public final String getAgentAddress()
    {
        return agent == null ? null : agent.getIpAddrString();
    }

    public final int getPollRate()
    {
        return pollRate;
    }

    // ------------------------------------------------------------ the variables

    public abstract int getNumOfOids();

    public abstract boolean isPollComplete();

    public abstract void markAllVariablesForRemoval();

    public abstract void markTableForRemoval(int tableIndex);

    public abstract void removeMarkedVariables();

    public abstract void removeVariable(PollerSnmpOID oid);

    public abstract void addVariable(PollerSnmpOID oid, byte type, boolean unpeg, boolean untype,
                                     int tableIndex, int columnIndex, byte indexLength);

    public abstract void updateVariable(PollerSnmpOID oid, byte type, boolean unpeg, boolean untype,
                                        int tableIndex, int columnIndex, byte indexLength);

    public abstract void rebaselineUnpeggedVariables();

    /** Fills and returns the next PDU to send, or null when nothing is left to send. */
    public abstract SnmpPDU convertToPDU();

    /** Takes in the values of a response. */
    public abstract void updateVariableValues(SnmpPDU response);

    /** The values of the complete poll, or null when the poll is dumped. */
    public abstract PackedObject pack();

    public String toString()
    {
        return "PduSpecification " + requestId + " for " + agent + " at " + pollRate;
    }

    /**
     * Which changes of a variable's SNMP type keep its value meaningful.
     */
    public static class TypeQuery
    {
        public static boolean isTypeCompatible(byte origType, byte newType)
        {
            return group(origType) != 0 && group(origType) == group(newType);
        }

        private static int group(byte type)
        {
            switch (type)
            {
                case 2: case 65: case 66: case 67: case 71:
                    return 1;
                case 3: case 4: case 68:
                    return 2;
                default:
                    return 0;
            }
        }
    }
}
