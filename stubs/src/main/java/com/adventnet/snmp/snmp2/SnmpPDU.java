// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpPDU: one SNMP message, with the BER
// command codes the code uses as literals (-96 get, -95 getnext, -94 response, -91 getbulk,
// -92 v1 trap, -89 v2 trap). SnmpSession hands it to org.snmp4j.
package com.adventnet.snmp.snmp2;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Vector;

public class SnmpPDU implements Serializable {
    private InetAddress address;
    private String remoteHost;
    private int remotePort = 0;
    private String community;
    private String writeCommunity;
    private byte command = SnmpAPI.GET_REQ_MSG;
    private int reqid;
    private int version = -1;
    private int retries = -1;
    private int timeout = -1;
    private int nonRepeaters;
    private int maxRepetitions;
    private int errstat;
    private int errindex;
    private boolean dnsLookup = true;
    private long roundTripDelay;
    private SnmpOID enterprise;
    private InetAddress agentAddress;
    private int trapType;
    private int specificType;
    private long upTime;
    private final Vector varbinds = new Vector();

    public SnmpPDU() {
    }

    public void addNull(SnmpOID oid) {
        varbinds.addElement(new SnmpVarBind(oid, new SnmpNull()));
    }

    public void addVariableBinding(SnmpVarBind vb) {
        varbinds.addElement(vb);
    }

    public Vector getVariableBindings() {
        return varbinds;
    }

    public SnmpVarBind getVariableBinding(int i) {
        return (SnmpVarBind) varbinds.elementAt(i);
    }

    public SnmpVar getVariable(int i) {
        return getVariableBinding(i).getVariable();
    }

    public SnmpOID getObjectID(int i) {
        return getVariableBinding(i).getObjectID();
    }

    public InetAddress getAddress() {
        if (address == null && remoteHost != null) {
            try {
                address = InetAddress.getByName(remoteHost);
            } catch (java.net.UnknownHostException e) {
                return null;
            }
        }
        return address;
    }

    public void setAddress(InetAddress address) {
        this.address = address;
        this.remoteHost = address == null ? null : address.getHostAddress();
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public void setRemoteHost(String host) {
        this.remoteHost = host;
        this.address = null;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(int port) {
        this.remotePort = port;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    /** Community of set requests, where it differs from the read community. */
    public void setWriteCommunity(String writeCommunity) {
        this.writeCommunity = writeCommunity;
    }

    String getWriteCommunity() {
        return writeCommunity;
    }

    public byte getCommand() {
        return command;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public int getReqid() {
        return reqid;
    }

    public void setReqid(int reqid) {
        this.reqid = reqid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setDNSLookup(boolean lookup) {
        this.dnsLookup = lookup;
    }

    public int getNonRepeaters() {
        return nonRepeaters;
    }

    public void setNonRepeaters(int n) {
        this.nonRepeaters = n;
    }

    public int getMaxRepetitions() {
        return maxRepetitions;
    }

    public void setMaxRepetitions(int n) {
        this.maxRepetitions = n;
    }

    public int getErrstat() {
        return errstat;
    }

    void setErrstat(int errstat) {
        this.errstat = errstat;
    }

    public int getErrindex() {
        return errindex;
    }

    void setErrindex(int errindex) {
        this.errindex = errindex;
    }

    public String getError() {
        return SnmpException.exceptionString((byte) errstat) + (errindex != 0 ? " at index " + errindex : "");
    }

    public long getRoundTripDelay() {
        return roundTripDelay;
    }

    void setRoundTripDelay(long ms) {
        this.roundTripDelay = ms;
    }

    public SnmpOID getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(SnmpOID enterprise) {
        this.enterprise = enterprise;
    }

    public InetAddress getAgentAddress() {
        return agentAddress;
    }

    public void setAgentAddress(InetAddress agentAddress) {
        this.agentAddress = agentAddress;
    }

    public int getTrapType() {
        return trapType;
    }

    public void setTrapType(int trapType) {
        this.trapType = trapType;
    }

    public int getSpecificType() {
        return specificType;
    }

    public void setSpecificType(int specificType) {
        this.specificType = specificType;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    /** Length in bytes of the BER encoding of this PDU's body. */
    public int getEncodedLength(SnmpSession session) {
        return SnmpSession.toSnmp4j(this, session).getBERLength();
    }

    public String toString() {
        return "PDU " + command + " reqid " + reqid + " " + varbinds;
    }
}
