// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpSession: sends SnmpPDUs over UDP with
// org.snmp4j and hands responses (or null on timeout) to the registered SnmpClients.
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Vector;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Opaque;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpSession {
    private final SnmpAPI api;
    private final Vector clients = new Vector();
    private Snmp snmp;
    private String community = "public";
    private String peername;
    private int remotePort = 161;
    private int localPort = 0;
    private int timeout = 5000;
    private int retries = 0;
    private int version = SnmpAPI.SNMPV1;
    private boolean callbackThread = false;

    public SnmpSession(SnmpAPI api) {
        this.api = api;
    }

    public void open() throws SnmpException {
        try {
            DefaultUdpTransportMapping transport = localPort == 0 ? new DefaultUdpTransportMapping()
                : new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName("0.0.0.0"), localPort));
            snmp = new Snmp(transport);
            transport.listen();
        } catch (IOException e) {
            throw new SnmpException("Cannot open session: " + e.getMessage());
        }
    }

    public void close() {
        try {
            if (snmp != null)
                snmp.close();
        } catch (IOException e) {
            // closing anyway
        }
        snmp = null;
    }

    public void addSnmpClient(SnmpClient client) {
        clients.addElement(client);
    }

    public void removeSnmpClient(SnmpClient client) {
        clients.removeElement(client);
    }

    public void setCallbackthread(boolean b) {
        this.callbackThread = b;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setPeername(String peername) {
        this.peername = peername;
    }

    public String getPeername() {
        return peername;
    }

    public void setRemotePort(int port) {
        this.remotePort = port;
    }

    public void setLocalPort(int port) {
        this.localPort = port;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    /** Sends without waiting; the response reaches the clients' callback. Returns the request id. */
    public int send(final SnmpPDU pdu) throws SnmpException {
        if (snmp == null)
            throw new SnmpException("Session not open");
        final PDU p = toSnmp4j(pdu, this);
        final long start = System.currentTimeMillis();
        try {
            if (p.getType() == PDU.TRAP || p.getType() == PDU.V1TRAP) {
                snmp.send(p, target(pdu));
                return pdu.getReqid();
            }
            snmp.send(p, target(pdu), null, new ResponseListener() {
                public void onResponse(ResponseEvent event) {
                    ((Snmp) event.getSource()).cancel(event.getRequest(), this);
                    SnmpPDU resp = event.getResponse() == null ? null
                        : fromSnmp4j(event.getResponse(), event.getPeerAddress(), pdu, System.currentTimeMillis() - start);
                    dispatch(resp, event.getRequest().getRequestID().getValue());
                }
            });
        } catch (IOException e) {
            throw new SnmpException("Send failed: " + e.getMessage());
        }
        pdu.setReqid(p.getRequestID().getValue());
        return pdu.getReqid();
    }

    /** Sends and waits; null when no response came in time. */
    public SnmpPDU syncSend(SnmpPDU pdu) throws SnmpException {
        if (snmp == null)
            throw new SnmpException("Session not open");
        PDU p = toSnmp4j(pdu, this);
        long start = System.currentTimeMillis();
        try {
            ResponseEvent event = snmp.send(p, target(pdu));
            if (event == null || event.getResponse() == null)
                return null;
            return fromSnmp4j(event.getResponse(), event.getPeerAddress(), pdu, System.currentTimeMillis() - start);
        } catch (IOException e) {
            throw new SnmpException("Send failed: " + e.getMessage());
        }
    }

    private void dispatch(SnmpPDU resp, int reqId) {
        Object[] cs = clients.toArray();
        for (int i = 0; i < cs.length; i++) {
            SnmpClient c = (SnmpClient) cs[i];
            if (resp != null && !c.authenticate(resp, resp.getCommunity()))
                continue;
            if (c.callback(this, resp, reqId))
                break;
        }
    }

    private CommunityTarget target(SnmpPDU pdu) throws SnmpException {
        InetAddress addr = pdu.getAddress();
        if (addr == null) {
            String host = pdu.getRemoteHost() != null ? pdu.getRemoteHost() : peername;
            if (host == null)
                throw new SnmpException("No remote host");
            try {
                addr = InetAddress.getByName(host);
            } catch (IOException e) {
                throw new SnmpException("Unknown host " + host);
            }
        }
        CommunityTarget t = new CommunityTarget();
        t.setAddress(new UdpAddress(addr, pdu.getRemotePort() > 0 ? pdu.getRemotePort() : remotePort));
        String c = pdu.getCommand() == SnmpAPI.SET_REQ_MSG && pdu.getWriteCommunity() != null ? pdu.getWriteCommunity() : pdu.getCommunity();
        t.setCommunity(new OctetString(c != null ? c : community));
        int v = pdu.getVersion() >= 0 ? pdu.getVersion() : version;
        t.setVersion(v == SnmpAPI.SNMPV1 ? SnmpConstants.version1 : SnmpConstants.version2c);
        t.setTimeout(pdu.getTimeout() >= 0 ? pdu.getTimeout() : timeout);
        t.setRetries(pdu.getRetries() >= 0 ? pdu.getRetries() : retries);
        return t;
    }

    static PDU toSnmp4j(SnmpPDU pdu, SnmpSession session) {
        PDU p;
        int cmd = pdu.getCommand();
        if (cmd == SnmpAPI.TRP_REQ_MSG) {
            PDUv1 v1 = new PDUv1();
            v1.setType(PDU.V1TRAP);
            if (pdu.getEnterprise() != null)
                v1.setEnterprise(new OID(pdu.getEnterprise().toIntArray()));
            if (pdu.getAgentAddress() != null)
                v1.setAgentAddress(new IpAddress(pdu.getAgentAddress()));
            v1.setGenericTrap(pdu.getTrapType());
            v1.setSpecificTrap(pdu.getSpecificType());
            v1.setTimestamp(pdu.getUpTime());
            p = v1;
        } else {
            p = new PDU();
            switch (cmd) {
                case SnmpAPI.GETNEXT_REQ_MSG: p.setType(PDU.GETNEXT); break;
                case SnmpAPI.SET_REQ_MSG: p.setType(PDU.SET); break;
                case SnmpAPI.GETBULK_REQ_MSG: p.setType(PDU.GETBULK); break;
                case SnmpAPI.TRP2_REQ_MSG: p.setType(PDU.TRAP); break;
                case SnmpAPI.GET_RSP_MSG: p.setType(PDU.RESPONSE); break;
                default: p.setType(PDU.GET);
            }
            if (cmd == SnmpAPI.GETBULK_REQ_MSG) {
                p.setNonRepeaters(pdu.getNonRepeaters());
                p.setMaxRepetitions(pdu.getMaxRepetitions());
            }
        }
        if (pdu.getReqid() != 0)
            p.setRequestID(new Integer32(pdu.getReqid()));
        Vector vbs = pdu.getVariableBindings();
        for (int i = 0; i < vbs.size(); i++) {
            SnmpVarBind vb = (SnmpVarBind) vbs.elementAt(i);
            p.add(new VariableBinding(new OID(vb.getObjectID().toIntArray()), toSnmp4j(vb.getVariable())));
        }
        return p;
    }

    static Variable toSnmp4j(SnmpVar v) {
        if (v == null)
            return new Null();
        switch (v.getType()) {
            case 2: return new Integer32(((SnmpInt) v).intValue());
            case 4:
            case 3: return new OctetString(v.toBytes());
            case 68: return new Opaque(v.toBytes());
            case 6: return new OID(((SnmpOID) v).toIntArray());
            case 64: return new IpAddress(v.toBytes());
            case 65: return new Counter32(((SnmpUnsignedInt) v).longValue());
            case 66: return new Gauge32(((SnmpUnsignedInt) v).longValue());
            case 67: return new TimeTicks(((SnmpUnsignedInt) v).longValue());
            case 71: return new UnsignedInteger32(((SnmpUnsignedInt) v).longValue());
            case 70: return new Counter64(((SnmpCounter64) v).toBigInteger().longValue());
            default: return new Null();
        }
    }

    static SnmpVar fromSnmp4j(Variable v) {
        int syntax = v.getSyntax();
        switch (syntax) {
            case 2: return new SnmpInt(v.toInt());
            case 4: return new SnmpString(((OctetString) v).getValue(), (byte) 4);
            case 68: return new SnmpString(((OctetString) v).getValue(), (byte) 68);
            case 6: return new SnmpOID(((OID) v).getValue());
            case 64: return new SnmpIpAddress(((IpAddress) v).toByteArray());
            case 65:
            case 66:
            case 67:
            case 71: return new SnmpUnsignedInt(v.toLong(), (byte) syntax);
            case 70: return new SnmpCounter64(v.toLong());
            case 128:
            case 129:
            case 130: return new SnmpNull((byte) syntax);
            default: return new SnmpNull();
        }
    }

    private static SnmpPDU fromSnmp4j(PDU p, org.snmp4j.smi.Address peer, SnmpPDU request, long delay) {
        SnmpPDU r = new SnmpPDU();
        r.setCommand((byte) (0xa0 | (p.getType() & 0x1f)));
        r.setReqid(p.getRequestID().getValue());
        r.setErrstat(p.getErrorStatus());
        r.setErrindex(p.getErrorIndex());
        r.setCommunity(request.getCommunity());
        r.setVersion(request.getVersion());
        r.setRoundTripDelay(delay);
        if (peer instanceof UdpAddress) {
            r.setAddress(((UdpAddress) peer).getInetAddress());
            r.setRemotePort(((UdpAddress) peer).getPort());
        } else {
            r.setAddress(request.getAddress());
            r.setRemotePort(request.getRemotePort());
        }
        for (int i = 0; i < p.size(); i++) {
            VariableBinding vb = p.get(i);
            r.addVariableBinding(new SnmpVarBind(new SnmpOID(vb.getOid().getValue()), fromSnmp4j(vb.getVariable())));
        }
        return r;
    }
}
