package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.poller.utils.SnmpUtils;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpCounter64;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import com.adventnet.snmp.snmp2.SnmpAPI;

/**
 * Dynamic version of PduSpecification, used to add/remove variables on
 * the fly.
 */
public class DynamicPduSpecification extends PduSpecification {
    /** Base variables that are polled. */
    protected TreeMap baseVariables = new TreeMap();

    /** The polled variables. */
    protected Hashtable vars = new Hashtable();

    /** The variables currently being polled. */
    protected VarPool varPool = null;

    /** Variables that have been polled. */
    protected Vector varPoolVector = new Vector();

    protected String lastOidPolled = null;

    protected boolean firstPoll = true;

    private TreeSet pendingRemovalSet = new TreeSet();

    /**
     * Constructor.
     *
     * @param ami The agent management interface for this poller.
     * @param agent The agent that this PDU spec is for.
     * @param rate The poll rate.
     * @param retries The number of retries.
     * @param timeout The timeout time.
     * @param varsPerPdu The number of variables per PDU.
     * @param pduSize The maximum PDU size.
     * @param mibOps The MIB operations for this PDU.
     */
    public DynamicPduSpecification(AgentManagementInterface ami, SnmpAgent agent,
            int rate, int retries, int timeout, int varsPerPdu, int pduSize,
            MibOperations mibOps, boolean convTypes, boolean eliminateNotFoundVar) {
        super(ami, agent, rate, retries, timeout, varsPerPdu, pduSize, mibOps, eliminateNotFoundVar);
    }

    /**
     * Add a variable to this PDU, replacing any base variable already
     * registered under the same OID.
     *
     * @param oid The OID to add.
     * @param type The type to add.
     * @param unpeg Flag, whether it needs to be unpegged.
     * @param untype Flag, whether it needs to be untyped.
     * @param tableNum The table number.
     * @param index The index for the OID.
     * @param indexLen Length of the index of the OID.
     */
    public final synchronized void addVariable(PollerSnmpOID oid, byte type,
            boolean unpeg, boolean untype, int tableNum, int index, byte indexLen) {
        try {
            if (untype) {
                type = 4;
                if (Trace.isBitSet(2, 20)) {
                    Trace.send(2, 20, "Variable " + oid.toString() +
                            " has been marked as untyped - setting type to " +
                            type);
                }
            }
            BaseVariableInfo baseVar = new BaseVariableInfo(oid,
                    (type << 24) + (index << 13) + (tableNum << 3), unpeg, untype);
            baseVariables.put(oid.toString(), baseVar);
            baseVar.setIndexLen(indexLen);
            if (Trace.isBitSet(2, 20)) {
                sb.append("Added variable for OID ").append(oid.toString());
                sb.append(", type=").append(type);
                sb.append(", unpeg=").append(unpeg);
                sb.append(", untype=").append(untype);
                Trace.send(2, 20, sb.toString());
                sb.setLength(0);
            }
        } catch (Exception e) {
            if (Trace.isBitSet(2, 1)) {
                Trace.send(2, 1,
                        "Exception in addVariable " + oid.toString() +
                        " : " + e.getMessage());
            }
        }
    }

    /**
     * Update a variable in this PDU. If the variable isn't found, then
     * it's been deleted while we've been away so ignore it.
     *
     * @param oid The OID to add.
     * @param type The type to add.
     * @param unpeg Flag, whether it needs to be unpegged.
     * @param untype Flag, whether it needs to be untyped.
     * @param tableNum The table number.
     * @param index The index for the OID.
     * @param indexLen Length of the index of the OID.
     */
    public final synchronized void updateVariable(PollerSnmpOID oid, byte type,
            boolean unpeg, boolean untype, int tableNum, int index, byte indexLen) {
        BaseVariableInfo baseVar = (BaseVariableInfo) baseVariables.get(oid.toString());
        if (baseVar == null) {
            if (Trace.isBitSet(2, 20)) {
                Trace.send(2, 20, "Variable " + oid.toString() +
                        " was deleted");
            }
            return;
        }
        try {
            if (untype) {
                type = 4;
                if (Trace.isBitSet(2, 20)) {
                    Trace.send(2, 20, "Variable " + oid.toString() +
                            " has been marked as untyped - setting type to " +
                            type);
                }
            }

            if (Trace.isBitSet(2, 20)) {
                sb.append("Updated variable for OID ").append(oid.toString());
                sb.append(", type=").append(type);
                sb.append(", oldunpeg=").append(baseVar.getUnpegFlag());
                sb.append(", unpeg=").append(unpeg);
                sb.append(", olduntype=").append(baseVar.getUntypeFlag());
                sb.append(", untype=").append(untype);
                Trace.send(2, 20, sb.toString());
                sb.setLength(0);
            }

            baseVar.setUnpegFlag(unpeg);
            baseVar.setUntypeFlag(untype);
            baseVar.setPackedVarInfo((type << 24) + (index << 13) + (tableNum << 3));
            unmarkVariableForRemoval(oid);
        } catch (Exception e) {
            if (Trace.isBitSet(2, 1)) {
                Trace.send(2, 1,
                        "Exception in updateVariable " + oid.toString() +
                        " : " + e.getMessage());
            }
        }
    }

    /**
     * Remove a base variable and unmark it for removal.
     *
     * @param oid The OID of the base variable to remove.
     */
    private final synchronized void removeBaseVariable(PollerSnmpOID oid) {
        try {
            if (Trace.isBitSet(2, 20)) {
                Trace.send(2, 20,
                        "Removing variable " + oid.toString() +
                        " from array of size " + baseVariables.size());
            }
            baseVariables.remove(oid.toString());
            unmarkVariableForRemoval(oid);
        } catch (Exception e) {
            e.printStackTrace();
            if (Trace.isBitSet(2, 1)) {
                Trace.send(2, 1,
                        " Error removing element " + oid.toString());
            }
        }
    }

    /**
     * Remove a variable.
     *
     * @param oid The OID to remove.
     */
    public final synchronized void removeVariable(PollerSnmpOID oid) {
        int[] oidArray = oid.toIntArray();
        Iterator iter = baseVariables.values().iterator();
        while (iter.hasNext()) {
            BaseVariableInfo baseVar = (BaseVariableInfo) iter.next();
            int[] baseVarArray = baseVar.getOID().toIntArray();
            if (baseVarArray.length > oidArray.length) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < baseVarArray.length; i++) {
                if (oidArray[i] != baseVarArray[i]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                removeBaseVariable(baseVar.getOID());
                if (Trace.isBitSet(2, 20)) {
                    Trace.send(2, 20,
                            "Removed variable for OID " + oid.toString());
                }
                unmarkVariableForRemoval(baseVar.getOID());
                return;
            }
        }
        if (Trace.isBitSet(2, 3)) {
            Trace.send(2, 3,
                "Failed to remove variable for OID " +
                (oid == null ? ", oid was NULL" : oid.toString()));
        }
    }

    /**
     * Mark a variable for removal.
     *
     * @param oid The OID to remove.
     */
    public final void markVariableForRemoval(PollerSnmpOID oid) {
        pendingRemovalSet.add(oid);
    }

    /**
     * Mark all variables in this pdu spec for removal.
     */
    public void markAllVariablesForRemoval() {
        Iterator iter = baseVariables.values().iterator();
        while (iter.hasNext()) {
            markVariableForRemoval(((BaseVariableInfo) iter.next()).getOID());
        }
    }

    /**
     * Mark all variables in a table for removal.
     */
    public void markTableForRemoval(int tableNum) {
        Iterator iter = baseVariables.values().iterator();
        while (iter.hasNext()) {
            BaseVariableInfo baseVar = (BaseVariableInfo) iter.next();
            if (baseVar.getTable() == tableNum) {
                markVariableForRemoval(baseVar.getOID());
            }
        }
    }

    /**
     * Unmark a variable for removal.
     *
     * @param oid The OID to remove.
     */
    private final void unmarkVariableForRemoval(PollerSnmpOID oid) {
        pendingRemovalSet.remove(oid);
    }

    /**
     * Remove all variables marked for removal.
     */
    public final void removeMarkedVariables() {
        if (pendingRemovalSet.size() == 0) {
            return;
        }
        Iterator iter = pendingRemovalSet.iterator();
        BaseVariableInfo baseVar;
        while (iter.hasNext()) {
            String key = ((PollerSnmpOID) iter.next()).toString();
            baseVar = (BaseVariableInfo) baseVariables.remove(key);
            if (baseVar == null && Trace.isBitSet(2, 3)) {
                Trace.send(2, 3,
                        "Failed to remove variable " + key + " : variable not found");
            }
        }
        pendingRemovalSet.clear();
        if (Trace.isBitSet(2, 20)) {
            Trace.send(2, 20,
                    "After removal there are left " + getNumOfOids() +
                    " variables");
        }
    }

    /**
     * Returns true if the current poll requests have all been completed,
     * false otherwise.
     *
     * @return Whether the poll requests have all been completed.
     */
    public boolean isPollComplete() {
        return getVarsCompleted() >= getNumOfOids();
    }

    /**
     * Create a new variable pool.
     */
    public void createVarPool() {
        Vector args = new Vector();
        if (getNumOfOids() > getVarsPerPdu()) {
            int iterations = 0;
            SortedMap map = null;
            if (lastOidPolled == null) {
                map = baseVariables;
            } else {
                String tmpOid = lastOidPolled + '\u0000';
                map = baseVariables.tailMap(tmpOid);
            }
            Iterator iter = map.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                args.add((BaseVariableInfo) baseVariables.get(key));
                iterations++;
                if (iterations >= getVarsPerPdu()) {
                    break;
                }
            }
            varPool = new VarPool(args);
        } else {
            Iterator iter = baseVariables.values().iterator();
            while (iter.hasNext()) {
                args.add((BaseVariableInfo) iter.next());
            }
            varPool = new VarPool(args);
        }
    }

    /**
     * Convert this PDU into a real SNMP PDU.
     *
     * @return The SNMP PDU representation of this PDU.
     */
    public SnmpPDU convertToPDU() {
        pdu.setReqid(getPduId());
        int varCounter = 0;
        try {
            int numVars = varPool.remainingVars();
            boolean[] updatesCompleted = new boolean[numVars];
            if (pdu.getVersion() == 1) {
                // set the command
                pdu.setCommand(SnmpAPI.GETBULK_REQ_MSG);
                int maxReps = 0;
                if (numVars > 0) {
                    maxReps = (getVarsPerPdu() / numVars) + 2;
                } else {
                    maxReps = getVarsPerPdu();
                }
                pdu.setNonRepeaters(checksReboots() ? 1 : 0);
                pdu.setMaxRepetitions(maxReps);
            } else {
                // set the command
                pdu.setCommand(SnmpAPI.GETNEXT_REQ_MSG);
            }
            pdu.getVariableBindings().clear();
            if (checksReboots()) {
                pdu.addNull(PollerConstants.SYS_UP_TIME_N);
            }

            for (int varPoolIndex = 0; varPoolIndex < numVars; varPoolIndex++) {
                pdu.addNull(varPool.getCurrentVarHolder(varPoolIndex).getCurrentOID());
                varCounter++;
            }
        } catch (Exception e) {
            if (Trace.isBitSet(1, 1)) {
                Trace.send(1, 1, "convertToPdu (dynamic)" + e);
            }
        }
        if (Trace.isBitSet(2, 20)) {
            Trace.send(2, 20,
                    "Packing " + varCounter + " vars " + " agent:" +
                    agent.getIpAddrString() + ", reqId:" + getRequestId() +
                    ", pduReqId:" + getPduId());
        }

        return (varCounter == 0) ? null : pdu;
    }

    /**
     * Update this PDU with the variable bindings from the response, updating
     * the variable pool to continue polling if there are any initializations
     * that were not complete.
     *
     * @param receivedPdu The PDU to update from.
     */
    public void updateVariableValues(SnmpPDU receivedPdu) {
        int receivedPduReqId = receivedPdu.getReqid();

        if (Trace.isBitSet(2, 20)) {
            Trace.send(2, 20,
                    "Received pdu from agent " + agent.getIpAddrString() +
                    " with " + receivedPdu.getVariableBindings().size() +
                    " variables, reqId:" + getRequestId() + ", pduReqId:" +
                    receivedPduReqId);
        }

        try {
            if (receivedPduReqId != getPduId()) {
                if (Trace.isBitSet(2, 3)) {
                    Trace.send(2, 3,
                        "PDU sequence mismatch from agent " + agent.getIpAddrString() +
                        " expected ID: " + getPduId() + " received ID: " + receivedPduReqId);
                }
                return;
            }

            rotateRequestId();
            boolean firstVar = checksReboots();
            int pduPos = 0;
            int errorIndex = 0;
            SnmpVarBind binding = null;
            int varPoolPos = 0;
            Enumeration e = receivedPdu.getVariableBindings().elements();
            if (firstVar) {
                SnmpVarBind upTimeBind = (SnmpVarBind) e.nextElement();
                errorIndex = upTimeBind.getErrindex();
                if (errorIndex != 0) {
                    if (Trace.isBitSet(2, 26)) {
                        sb.append("Got a variable-bindings error (").append(errorMsgs[errorIndex == -126 ? 0 : 1]);
                        sb.append(") on agent ").append(agent).append(", for SysUpTime");
                        Trace.send(2, 26, sb.toString());
                        sb.setLength(0);
                    }
                } else {
                    if (!doAgentRebootCheck(upTimeBind, (firstPoll ? false : true)) &&
                            Trace.isBitSet(2, 26)) {
                        sb.append("The first variable in pdu was not SysUpTime as expected ");
                        sb.append(" for agent ").append(agent);
                        Trace.send(2, 26, sb.toString());
                        sb.setLength(0);
                    }
                }
            }

            while (e.hasMoreElements()) {
                if (pduPos >= varPool.remainingVars()) {
                    pduPos = 0;
                }

                CurrentVarHolder currentVarHolder = varPool.getCurrentVarHolder(pduPos);
                varPoolPos = currentVarHolder.getArrayPos();

                binding = (SnmpVarBind) e.nextElement();
                errorIndex = binding.getErrindex();
                if (errorIndex != 0) {
                    processVarBindError(errorIndex, currentVarHolder);
                } else {
                    SnmpOID oid = binding.getObjectID();
                    if (!SnmpUtils.oidArrayStartsWith(oid.toIntArray(), currentVarHolder.getBaseOIDArray())) {
                        currentVarHolder.setMoreData(false);
                    } else {
                        varPool.addValue(binding.getVariable(), varPoolPos);
                        varPool.addOid(oid, varPoolPos);
                        currentVarHolder.setCurrentOID(oid);
                    }
                }

                pduPos++;
            }

            // now clean up the var pool and see if the poll is complete
            for (int i = varPool.remainingVars() - 1; i >= 0; i--) {
                if (!varPool.getCurrentVarHolder(i).hasMoreData()) {
                    varPool.remove(i);
                }
            }

            firstPoll = false;

            if (varPool.remainingVars() == 0) {
                setVarsCompleted(getVarsCompleted() + varPool.getBaseOids().size());
                varPoolVector.add(varPool);
                lastOidPolled = varPool.getLastOID().toString();
                if (getVarsCompleted() < getNumOfOids()) {
                    createVarPool();
                }
            }

        } catch (Exception e) {
            if (Trace.isBitSet(1, 1)) {
                Trace.send(1, 1,
                        "agent " + agent.getIpAddrString() +
                        ": updateVariableValues " + e);
            }
        }
    }

    protected static String[] errorMsgs = {
        "ENDOFMIBVIEWEXP",
        "Unknown Error"
    };

    protected final void processVarBindError(int errorIndex, CurrentVarHolder currentVarHolder) {
        SnmpOID currentOID = currentVarHolder.getCurrentOID();
        int errorMsgIndex = 0;
        switch (errorIndex) {
            case -126:
                errorMsgIndex = 0;
                break;
            default:
                errorMsgIndex = 1;
        }
        if (Trace.isBitSet(2, 26)) {
            sb.append("Got a variable-bindings error (").append(errorMsgs[errorMsgIndex]);
            sb.append(") on agent ").append(agent);
            if (currentOID != null) {
                sb.append(", oid=").append(currentOID.toString());
            }
            Trace.send(2, 26, sb.toString());
            sb.setLength(0);
        }
        currentVarHolder.setMoreData(false);
    }

    /**
     * Tell all variables to re-baseline unpegged variables.
     */
    public void rebaselineUnpeggedVariables() {
        try {
            Iterator iter = vars.values().iterator();
            DynamicVariableInfo var = null;
            while (iter.hasNext()) {
                var = (DynamicVariableInfo) iter.next();
                var.rebaseline();
            }
            if (Trace.isBitSet(2, 20)) {
                Trace.send(2, 20, "Agent " + agent +
                        " variables will be re-baselined");
            }
        } catch (Exception e) {
            if (Trace.isBitSet(2, 1)) {
                Trace.send(2, 1,
                        "Exception attempting to re-baseline variables for agent " +
                        agent + " : " + e.getMessage());
            }
        }
    }

    /**
     * Pack the varPool into a packed object.
     *
     * @return A packed object.
     */
    public PackedObject pack() {
        byte addValueReturn = 0;
        for (int j = 0; j < varPoolVector.size(); j++) {
            VarPool vp = (VarPool) varPoolVector.get(j);
            try {
                Vector base = vp.getBaseOids();
                Vector baseVarInfo = vp.getBaseVariableInfo();
                Vector[] returnValues = vp.getValueVectors();
                Vector[] returnOids = vp.getOidVectors();
                DynamicVariableInfo var = null;
                PollerSnmpOID oidKey = null;
                BaseVariableInfo baseVar = null;

                for (int i = 0; i < base.size(); i++) {
                    baseVar = (BaseVariableInfo) baseVarInfo.get(i);
                    for (int k = 0; k < returnValues[i].size(); k++) {
                        oidKey = (PollerSnmpOID) returnOids[i].get(k);
                        var = (DynamicVariableInfo) vars.get(oidKey);
                        if (var == null) {
                            var = new DynamicVariableInfo((PollerSnmpOID) returnOids[i].get(k), baseVar);
                            vars.put(oidKey, var);
                            if (Trace.isBitSet(2, 16)) {
                                sb.append("ADDING VARIABLE ").append(var.getOid()).append(" for agent ").append(agent.getIpAddrString());
                                Trace.send(2, 16, sb.toString());
                                sb.setLength(0);
                            }
                        }
                        if (var.getUnpegFlag()) {
                            var.setUnpegValue((SnmpVar) returnValues[i].get(k));
                        } else if (var.getUntypeFlag()) {
                            var.setUntypeValue((SnmpVar) returnValues[i].get(k), completeMibOps);
                        } else {
                            var.setValue((SnmpVar) returnValues[i].get(k));
                        }
                    }
                }
            } catch (Exception e) {
                if (Trace.isBitSet(2, 1)) {
                    Trace.send(2, 1, "Error in dynamic pack for agent " + agent.getIpAddrString() + " : " + e.toString());
                }
                RemoteComponent.logMessage(PollerConstants.SEVERITY_MINOR, 5524, new String[]{});
                return null;
            }
        }

        Iterator iter = vars.values().iterator();
        DynamicVariableInfo var;
        while (iter.hasNext()) {
            var = (DynamicVariableInfo) iter.next();
            if (!var.isUpdatedReset()) {
                iter.remove();
                if (Trace.isBitSet(2, 16)) {
                    sb.append("REMOVING VARIABLE ").append(var.getOid()).append(" for agent ").append(agent.getIpAddrString());
                    Trace.send(2, 16, sb.toString());
                    sb.setLength(0);
                }
            }
        }

        packedObj.reset();
        
        // Shift the start time back to the last completed end time
        if (getLastCompletedEndTime() != getStartTime()) {
            int adj = 0;
            if (getStartTime() < getLastCompletedEndTime()) {
                adj = 86400 - getLastCompletedEndTime() + getStartTime();
            } else {
                adj = getStartTime() - getLastCompletedEndTime();
            }
            setAbsStartTime(getAbsStartTime() - adj);
            setDuration(getDuration() + adj);
            setStartTime(getLastCompletedEndTime());
        }
        setLastCompletedEndTime(getEndTime());
        
        if (dumpCurrentPoll) {
            if (Trace.isBitSet(2, 23))
                Trace.send(2, 23, "The current poll for "+agent+" has been dumped");
            rebaselineUnpeggedVariables();
            dumpCurrentPoll = false;
            return null;
        }

        Iterator varIterator = vars.values().iterator();
        while (varIterator.hasNext()) {
            var = (DynamicVariableInfo) varIterator.next();
            if (var.baselined()) {
                if ((addValueReturn = packedObj.addData(var.getValue(),
                        var.getPackedVarInfo(), getStartTime(), getEndTime(),
                        var.getIndexes())) != 0) {
                    handlePackingFailure(var, addValueReturn);
                }
            }
        }
        packedObj.setPackedStartTime(getAbsStartTime());
        packedObj.setPackedDuration(getDuration());
        packedObj.wrap();

        removeMarkedVariables();
        if (numTypeConversions != 0) {
            RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING, 5515,
                new String[] {"" + agent, "" + numTypeConversions});
            numTypeConversions = 0;
        }
        if (Trace.isBitSet(2, 23)) {
            sb.append("DynamicPduSpecification for ").append(agent.getIpAddrString());
            sb.append(" at rate ").append(pollRate).append(" has packed ");
            sb.append(packedObj.size()).append(" variables");
            sb.append(", reqId:").append(getRequestId());
            Trace.send(2, 23, sb.toString());
            sb.setLength(0);
        }
        // Make sure that the next poll block that goes out
        // isn't the poll block we just packed
        destroyVarPool();

        return packedObj;
    }

    /**
     * Destroy various attributes to start the next poll cycle.
     */
    public void destroyVarPool() {
        varPool = null;
        varPoolVector = new Vector();
        lastOidPolled = null;
        firstPoll = true;
    }

    protected final void handlePackingFailure(DynamicVariableInfo var, byte addValueReturn) {
        switch (addValueReturn) {
            case 2:
                if (handlePackingTypeMismatch(var)) {
                    return;
                }
                // an unhandled type mismatch falls through to the default report
            default:
                RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING, 5525,
                        new String[]{"" + agent, "" + var.getOid()});
                break;
            case 3:
                RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING, 5526,
                        new String[]{"" + agent, "" + var.getOid()});
        }
    }

    /**
     * If we got a type mismatch, handle it (if possible).
     * 
     * @param var The variable having the type mismatch
     * @return Did we correct the type mismatch?
     */
    private final boolean handlePackingTypeMismatch(DynamicVariableInfo var) {
        try {
            // handle type mis-matches by retyping and trying again
            int newPackedVarInfo = var.getPackedVarInfo();
            byte oldType = (byte) ((newPackedVarInfo >> 24) & 0xff);
            byte newType = var.getValue().getType();
            if (convertTypes & 
                TypeQuery.isTypeCompatible(oldType, newType)) {
                newPackedVarInfo = (newType << 24) +
                                   (((newPackedVarInfo >> 13) & 0x7FF) << 13) +
                                   (((newPackedVarInfo >> 3)  & 0x3FF) << 3);
                var.getBaseVariable().setPackedVarInfo(newPackedVarInfo);
                // if repack is successful, update the stat
                if (packedObj.addData(var.getValue(),
                        var.getPackedVarInfo(), getStartTime(),
                        getEndTime(), var.getIndexes()) == 0) {
                    numTypeConversions++;
                    return true;
                } else {
                    markVariableForRemoval(var.getBaseVariable().getOID());
                }
            } else {
                // don't remove variable for Null type
                if (newType != 5) {
                    markVariableForRemoval(var.getBaseVariable().getOID());
                    RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 5527,
                        new String[] {"" + var.getOid(), "" + agent});
                }
                if (Trace.isBitSet(2, 2)) {
                    Trace.send(2, 2,
                        "Type mismatch: " +
                        (!convertTypes
                         ? " Conversion disabled for "
                         : "Incompatible type ") +
                        oldType + " -> " + newType +
                        " for agent " + agent);
                }
                return true;
            }
        } catch (Exception e) {
            if (Trace.isBitSet(2, 1)) {
                Trace.send(2, 1,
                    "Exception handling SNMP type mismatch: " +
                    e.getMessage());
            }
            markVariableForRemoval(var.getBaseVariable().getOID());
        }
        return false;
    }
    
    /**
     * Get the number of OIDs requested.
     *
     * @return The number of requested OIDs.
     */
    public int getNumOfOids() {
        return baseVariables.size();
    }

    /**
     * Returns true if the variable given is in the base variable array, false
     * otherwise.
     *
     * @param oid The OID of the variable to look for.
     * @return True if the variable is in the base, false otherwise.
     */
    public boolean containsVariable(PollerSnmpOID oid) {
        return baseVariables.containsKey(oid.toString());
    }

    /**
     * Get the current var pool.
     *
     * @return The varPool.
     */
    public VarPool getVarPool() {
        return varPool;
    }

    /**
     * The variable pool.
     */
    public class VarPool {
        private Vector base = new Vector();
        private Vector baseInfo = new Vector();
        private Vector holders = new Vector();
        private Vector[] returnValues = null;
        private Vector[] returnOids = null;

        /**
         * Constructor.
         *
         * @param oids The OID's in this variable pool.
         * @param infos The variable infos for each oid in the pool.
         */
        public VarPool(Vector oids, Vector infos) {
            int size = oids.size();
            returnValues = new Vector[size];
            returnOids = new Vector[size];

            for (int i = 0; i < size; i++) {
                returnValues[i] = new Vector();
                returnOids[i] = new Vector();
                holders.add(new CurrentVarHolder((SnmpOID) oids.get(i), i));
                base.add((SnmpOID) oids.get(i));
                baseInfo.add((BaseVariableInfo) infos.get(i));
            }
        }

        /**
         * Constructor.
         *
         * @param oids The base variable infos in this variable pool.
         */
        public VarPool(Vector oids) {
            int size = oids.size();
            returnValues = new Vector[size];
            returnOids = new Vector[size];
            BaseVariableInfo var = null;
            for (int i = 0; i < oids.size(); i++) {
                returnValues[i] = new Vector();
                returnOids[i] = new Vector();
                var = (BaseVariableInfo) oids.get(i);
                holders.add(new CurrentVarHolder(var.getOID(), i));
                base.add(var.getOID());
                baseInfo.add(var);
            }
        }

        /**
         * Get the current variable holder of this variable in the pool.
         *
         * @param pos The position of the OID in the pool.
         * @return The current variable holder for the given OID.
         */
        public final CurrentVarHolder getCurrentVarHolder(int pos) {
            return (CurrentVarHolder) holders.get(pos);
        }

        /**
         * Add a value to this variable pool.
         *
         * @param value The value to add.
         * @param pos The position in the pool.
         */
        public final void addValue(SnmpVar value, int pos) {
            returnValues[pos].add(value);
        }

        /**
         * Add an OID to this variable pool.
         *
         * @param oid The OID to add.
         * @param pos The position in the pool.
         */
        public final void addOid(SnmpOID oid, int pos) {
            PollerSnmpOID pollerOid = new PollerSnmpOID(oid.toIntArray());
            returnOids[pos].add(pollerOid);
        }

        /**
         * Remove a variable from this variable pool.
         *
         * @param pos The position in the pool.
         */
        public final void remove(int pos) {
            holders.remove(pos);
        }

        /**
         * Return the number of variables yet to be polled in this pool.
         *
         * @return The number of remaining variables.
         */
        public final int remainingVars() {
            return holders.size();
        }

        /**
         * Returns the value vector array.
         *
         * @return The value vector array.
         */
        public final Vector[] getValueVectors() {
            return returnValues;
        }

        /**
         * Returns the OID vector array.
         *
         * @return The OID vector array.
         */
        public final Vector[] getOidVectors() {
            return returnOids;
        }

        /**
         * Returns the base OID vector.
         *
         * @return The base OID vector.
         */
        public Vector getBaseOids() {
            return base;
        }

        /**
         * Returns the vector of base variable info.
         *
         * @return The base variable info vector.
         */
        public Vector getBaseVariableInfo() {
            return baseInfo;
        }

        /**
         * Returns the last OID in the var pool.
         *
         * @return The last OID.
         */
        public PollerSnmpOID getLastOID() {
            return (PollerSnmpOID) base.get(base.size() - 1);
        }
    }

   /**
     * Class that holds the current variable a cursor is pointing to.
     */
    public class CurrentVarHolder {
        int pos;
        int[] baseOIDArray;
        int baseLevels;
        SnmpOID currentOID;
        boolean moreDataFlag = true;

        /**
         * Constructor.
         *
         * @param oid The current oid.
         * @param pos The position in the array.
         */
        public CurrentVarHolder(SnmpOID oid, int pos) {
            this.currentOID = oid;
            this.pos = pos;
            baseOIDArray = oid.toIntArray();
            baseLevels = baseOIDArray.length;
        }

        /**
         * Set the current OID for this position.
         *
         * @param oid The oid to set this to.
         */
        public final void setCurrentOID(SnmpOID oid) {
            this.currentOID = oid;
        }

        /**
         * Returns the current OID.
         *
         * @return The OID.
         */
        public final SnmpOID getCurrentOID() {
            return currentOID;
        }

        /**
         * Returns the integer array representation of the base OID.
         *
         * @return The base OID array.
         */
        public final int[] getBaseOIDArray() {
            return baseOIDArray;
        }

        /**
         * Returns the number of levels in the base OID.
         *
         * @return The number of levels in the base OID.
         */
        public final int getBaseOIDLevels() {
            return baseLevels;
        }

        /**
         * Returns the array position of this variable.
         *
         * @return The array position of this variable.
         */
        public final int getArrayPos() {
            return pos;
        }

        /**
         * Returns whether this variable has more data that can be retrieved
         * (for a GETBULK retrieval).
         *
         * @return Whether there is more data to retrieve for this variable.
         */
        public final boolean hasMoreData() {
            return moreDataFlag;
        }

        /**
         * Set whether the current variable has more data or not, to indicate
         * if for the current variable in the GETBULK response the end of
         * table was returned or not.
         *
         * @param flag The boolean to set the more data flag to.
         */
        public final void setMoreData(boolean flag) {
            moreDataFlag = flag;
        }

    }

    /**
     * Dynamic variable information.
     */
    class DynamicVariableInfo {
        private PollerSnmpOID oid = null;
        private SnmpVar value = null;
        private int[] indexBytes = null;
        private boolean baselined = false;
        private SnmpVar lastValue = null;
        boolean updated = false;
        BaseVariableInfo baseVar = null;
        long pollNo = 0;

        /**
         * Constructor.
         *
         * @param oid The OID of this variable.
         * @param baseVar The base variable of this variable.
         */
        public DynamicVariableInfo(PollerSnmpOID oid, BaseVariableInfo baseVar) {
            try {
                this.oid = oid;
                this.baseVar = baseVar;
                byte indexLen = baseVar.getIndexLen();
                int[] tmpOidArray = oid.toIntArray();
                int[] baseVarArray = baseVar.getOID().toIntArray();
                indexBytes = new int[(tmpOidArray.length - baseVarArray.length) + indexLen];
                for (int i = 0; i < (tmpOidArray.length - baseVarArray.length) + indexLen; i++) {
                    indexBytes[i] = tmpOidArray[(baseVarArray.length + i) - indexLen];
                }

                byte type = baseVar.getType();
                if (baseVar.getUntypeFlag()) {
                    type = 4;
                }
                if (type == 64) {
                    this.value = SnmpVar.createVariable("127.127.127.127", type);
                } else {
                    this.value = SnmpVar.createVariable("0", type);
                }
            } catch (Exception e) {
                if (Trace.isBitSet(2, 1)) {
                    Trace.send(2, 1,
                            "Exception in DynamicVariableInfo: " + e.getMessage());
                }
            }
        }

        /**
         * Constructor.
         *
         * @param oid The oid of the variable this represents.
         */
        public DynamicVariableInfo(PollerSnmpOID oid) {
            this.oid = oid;
        }

        /**
         * Returns the OID.
         *
         * @return The OID.
         */
        public PollerSnmpOID getOid() {
            return oid;
        }

        /**
         * Returns the value.
         *
         * @return The value.
         */
        public SnmpVar getValue() {
            return value;
        }

        /**
         * Returns the index bytes.
         *
         * @return The index bytes.
         */
        public int[] getIndexes() {
            return indexBytes;
        }

        /**
         * Returns the base variable.
         *
         * @return The base variable.
         */
        public BaseVariableInfo getBaseVariable() {
            return baseVar;
        }

        /**
         * Returns the unpeg flag.
         *
         * @return The unpeg flag.
         */
        public boolean getUnpegFlag() {
            return baseVar.getUnpegFlag();
        }

        /**
         * Returns the untype flag.
         *
         * @return The untype flag.
         */
        public boolean getUntypeFlag() {
            return baseVar.getUntypeFlag();
        }

        /**
         * Returns the packed variable info.
         *
         * @return The packed variable info.
         */
        public int getPackedVarInfo() {
            return baseVar.getPackedVarInfo();
        }

        /**
         * Returns true if the parameter matches the OID of this variable, false
         * otherwise.
         *
         * @param obj The object to compare.
         * @return Whether the object equals this object.
         */
        public boolean equals(Object obj) {
            return oid.equals(((DynamicVariableInfo) obj).getOid());
        }

        /**
         * Returns a zero'd out SnmpVar, the same type as the value.
         *
         * @return A zero'd out value.
         */
        public SnmpVar getZeroValue() {
            try {
                return SnmpVar.createVariable("0", baseVar.getType());
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Returns the poll no. Can only be used if unpegged values were read.
         *
         * @return The poll no. that this value was read in.
         */
        public long getPollNo() {
            return pollNo;
        }

        /**
         * Set the unpeg value.
         *
         * @param value The value to read in.
         * @param pollNo The poll no. that this value is being read in.
         */
        public void setUnpegValue(SnmpVar value, long pollNo) {
            this.pollNo = pollNo;
            setUnpegValue(value);
        }

        /**
         * Set the unpeg value.
         *
         * @param value The value to read in.
         */
        public void setUnpegValue(SnmpVar value) {
            updated = true;
            if (lastValue == null || lastValue.getType() != value.getType()) {
                lastValue = value;
                baselined = false;
                if (Trace.isBitSet(2, 22)) {
                    Trace.send(2, 22,
                    "Baselined unpegged variable with OID " + oid.toString() +
                        " to value=" + value.toString());
                }
            } else {
                baselined = true;
                long snmpTmp = 0;
                SnmpCounter64 snmpCountTmp = null;
                SnmpVar oldValue = lastValue;
                try {
                    switch (value.getType()) {
                        case 2:
                            snmpTmp = ((Integer) value.getVarObject()).intValue() - ((Integer) lastValue.getVarObject()).intValue();
                            if (snmpTmp < 0) {
                                snmpTmp += PollerConstants.INTEGER_MAX;
                            }
                            break;
                        case 65:
                        case 66:
                        case 71:
                            snmpTmp = ((Long) value.getVarObject()).longValue() - ((Long) lastValue.getVarObject()).longValue();
                            if (snmpTmp < 0) {
                                snmpTmp += PollerConstants.COUNTER_MAX;
                            }
                            break;
                        case 70:
                            snmpCountTmp = new SnmpCounter64(((SnmpCounter64) value).counter64Diff((SnmpCounter64) lastValue));
                            break;
                        default:
                            break;
                    }
                    lastValue = value;
                    if (value.getType() == 70) {
                        this.value = snmpCountTmp;
                    } else {
                        this.value = SnmpVar.createVariable(snmpTmp + "", value.getType());
                    }
                    if (Trace.isBitSet(2, 22)) {
                        Trace.send(2, 22,
                            "Unpegged variable with OID " + oid.toString() +
                            ". Last value=" + oldValue.toString() +
                            "(type:" + oldValue.getType() +
                            ", new value=" + lastValue.toString() +
                            "(type:" + lastValue.getType() +
                            "), delta=" +
                            ((value.getType() == 70)
                             ? snmpCountTmp.toString() : "" + snmpTmp) +
                            ", retVal=" + value.toString());
                    }
                } catch (Exception e) {
                    this.value = null;
                    if (Trace.isBitSet(2, 1)) {
                        Trace.send(2, 1,
                            "Exception unpegging variable with OID " + oid.toString() +
                            ". Last value=" + oldValue.toString() +
                            "(type:" + oldValue.getType() +
                            ", new value=" + lastValue.toString() +
                            "(type:" + lastValue.getType() +
                            "), delta=" +
                            ((value.getType() == 70)
                             ? snmpCountTmp.toString() : "" + snmpTmp) +
                            ", retVal=" + value.toString());
                    }
                }
            }
        }

        /**
         * Set the value, interpreting it as an enumeration.
         *
         * @param value The integer representing the enumeration.
         */
        public void setUntypeValue(SnmpVar value, MibOperations mibOps) {
            try {
                updated = true;
                this.value = SnmpVar.createVariable(mibOps.toString(value, oid), (byte) 4);
                baselined = true;
            } catch (SnmpException e) {
                if (Trace.isBitSet(2, 1)) {
                    Trace.send(2, 1,
                            "Error untyping variable with OID " + oid.toString() + ": " + e.getMessage());
                }
            }
        }

        /**
         * Set the value.
         *
         * @param value The value to set.
         */
        public void setValue(SnmpVar value) {
            this.value = value;
            baselined = true;
            updated = true;
            if (Trace.isBitSet(2, 21)) {
                Trace.send(2, 21, "Received value " +
                        value.toString() + " for variable with oid " + oid.toString());
            }
        }

        /**
         * Tag this variable as updated.
         */
        public void update() {
            updated = true;
        }

        /**
         * Reset the update flag.
         */
        public void resetUpdate() {
            updated = false;
        }

        /**
         * Returns whether this variable has been updated since the last time it
         * was packed.
         *
         * @return Whether this variable has been updated.
         */
        public boolean isUpdated() {
            return updated;
        }

        /**
         * Returns whether this variable has been updated since the last time it
         * was packed. At the same time, clears the update flag.
         *
         * @return Whether this variable has been updated.
         */
        public boolean isUpdatedReset() {
            boolean retVal = updated;
            updated = false;
            return retVal;
        }

        /**
         * Causes this variable to be re-baselined. The next poll of an
         * unpegged variable will cause it to be tagged to live with it's base.
         */
        public void rebaseline() {
            if (baseVar.getUnpegFlag()) {
                lastValue = null;
                baselined = false;
            }
        }

        /**
         * Return whether this variable is baselined and can be packed.
         *
         * @return Whether this variable is baselined.
         */
        public boolean baselined() {
            return baselined;
        }

        /**
         * Returns whether this variable has a last value (unpegged variables).
         *
         * @return Whether this variable has a last value.
         */
        public boolean hasLastValue() {
            return (lastValue != null);
        }
    }

    /**
     * Info for a variable baseline stored in a map of base variables
     * for this PDU.
     *
     */
    class BaseVariableInfo {
        private PollerSnmpOID oid = null;
        private int packedVarInfo = 0;
        private boolean unpegFlag = false;
        private boolean untypeFlag = false;
        private byte indexLen = 0;

        /**
         * Constructor.
         *
         * @param oid The OID of this variable.
         * @param packedVarInfo The packed information about this variable.
         * @param unpegFlag A flag to unpeg this variable.
         * @param untypeFlag A flag to treat this variable as an enum.
         */
        public BaseVariableInfo(PollerSnmpOID oid, int packedVarInfo,
                boolean unpegFlag, boolean untypeFlag) {
            this.oid = oid;
            this.packedVarInfo = packedVarInfo;
            this.unpegFlag = unpegFlag;
            this.untypeFlag = untypeFlag;
        }

        /**
         * Constructor.
         *
         * @param oid The oid of the base var.
         */
        public BaseVariableInfo(PollerSnmpOID oid) {
            this.oid = oid;
        }

        /**
         * Returns true if this variable is equal to the passed object.
         *
         * @param obj The object to compare.
         * @return True if the object is equal.
         */
        public boolean equals(Object obj) {
            return oid.equals(((BaseVariableInfo) obj).getOID());
        }

        /**
         * Return the OID.
         *
         * @return The OID.
         */
        public PollerSnmpOID getOID() {
            return oid;
        }

        /**
         * Returns the packed variable information.
         *
         * @return The packed variable information.
         */
        public int getPackedVarInfo() {
            return packedVarInfo;
        }

        /**
         * Set the packed var info.
         *
         * @param pInfo The packed info to set.
         */
        public void setPackedVarInfo(int pInfo) {
            packedVarInfo = pInfo;
        }

        /**
         * Return the unpeg flag.
         *
         * @return Whether this variable is to be unpegged.
         */
        public boolean getUnpegFlag() {
            return unpegFlag;
        }

        /**
         * Set the unpeg flag.
         *
         * @param flag The unpeg flag.
         */
        public void setUnpegFlag(boolean flag) {
            unpegFlag = flag;
        }

        /**
         * Return the untype flag.
         *
         * @return Whether this variable is to be untyped.
         */
        public boolean getUntypeFlag() {
            return untypeFlag;
        }

        /**
         * Returns the table number for this variable.
         *
         * @return The table number for this variable.
         */
        public int getTable() {
            return ((packedVarInfo >> 3) & 0x3FF);
        }

        /**
         * Returns the type of this variable.
         *
         * @return The type of this variable.
         */
        public byte getType() {
            return ((byte) ((packedVarInfo >> 24) & 0xFF));
        }

        /**
         * Set the untype flag.
         *
         * @param flag The untype flag.
         */
        public void setUntypeFlag(boolean flag) {
            untypeFlag = flag;
        }

        /**
         * Set the index length.
         *
         * @param indexLen The index length.
         */
        public void setIndexLen(byte indexLen) {
            this.indexLen = indexLen;
        }

        /**
         * Returns the length of the index of this variable.
         *
         * @return The index length.
         */
        public byte getIndexLen() {
            return indexLen;
        }
    }
}
