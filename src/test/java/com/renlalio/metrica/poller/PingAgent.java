package com.renlalio.metrica.poller;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Test-only SNMP agent serving the DISMAN-PING-MIB tables (RFC 4560) from one map: a row of
 * pingCtlTable set active (row status createAndGo) pings its target address for real and fills
 * pingResultsTable; row status destroy removes the row.
 */
class PingAgent implements CommandResponder {

    static final OID CTL = new OID("1.3.6.1.2.1.80.1.2.1"), RESULTS = new OID("1.3.6.1.2.1.80.1.3.1");
    final TreeMap<OID, Variable> mib = new TreeMap<>();
    final Snmp snmp;
    volatile int pings;

    PingAgent(String host, int port) throws IOException {
        snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName(host), port)));
        snmp.addCommandResponder(this);
        snmp.listen();
    }

    void close() throws IOException {
        snmp.close();
    }

    public synchronized void processPdu(CommandResponderEvent e) {
        PDU pdu = e.getPDU();
        if (pdu == null)
            return;
        PDU response = new PDU(pdu);
        response.setType(PDU.RESPONSE);
        for (VariableBinding vb : response.getVariableBindings()) {
            OID oid = vb.getOid();
            if (pdu.getType() == PDU.SET) {
                mib.put(oid, vb.getVariable());
            } else if (pdu.getType() == PDU.GETNEXT) {
                Map.Entry<OID, Variable> next = mib.higherEntry(oid);
                if (next == null)
                    vb.setVariable(Null.endOfMibView);
                else {
                    vb.setOid(next.getKey());
                    vb.setVariable(next.getValue());
                }
            } else {
                Variable v = mib.get(oid);
                vb.setVariable(v == null ? Null.noSuchInstance : v);
            }
        }
        if (pdu.getType() == PDU.SET)
            for (VariableBinding vb : pdu.getVariableBindings())
                if (vb.getOid().startsWith(CTL) && vb.getOid().get(CTL.size()) == 23)
                    rowStatus(index(vb.getOid()), vb.getVariable().toInt());
        try {
            e.getMessageDispatcher().returnResponsePdu(e.getMessageProcessingModel(), e.getSecurityModel(),
                    e.getSecurityName(), e.getSecurityLevel(), response, e.getMaxSizeResponsePDU(),
                    e.getStateReference(), new StatusInformation());
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
        e.setProcessed(true);
    }

    static OID index(OID oid) {
        return new OID(oid.getValue(), CTL.size() + 1, oid.size() - CTL.size() - 1);
    }

    static OID column(OID table, int column, OID index) {
        return new OID(table).append(column).append(index);
    }

    void rowStatus(OID index, int status) {
        if (status == 6) {
            mib.keySet().removeIf(o -> (o.startsWith(CTL) || o.startsWith(RESULTS)) && index(o).equals(index));
            return;
        }
        mib.put(column(CTL, 23, index), new Integer32(1));
        ping(index);
    }

    /** pingResultsMinRtt(4), MaxRtt(5), AverageRtt(6), ProbeResponses(7), SentProbes(8), RttSumOfSquares(9). */
    void ping(OID index) {
        try {
            Variable target = mib.get(column(CTL, 4, index));
            InetAddress address = InetAddress.getByAddress(((OctetString) target).getValue());
            long start = System.nanoTime();
            boolean reached = address.isReachable(1000);
            long rtt = Math.max(1, (System.nanoTime() - start) / 1000000);
            pings++;
            long got = reached ? 1 : 0;
            long[] values = {rtt * got, rtt * got, rtt * got, got, 1, rtt * rtt * got};
            for (int i = 0; i < values.length; i++)
                mib.put(column(RESULTS, 4 + i, index), new Gauge32(values[i]));
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Serves the agent by hand: PingAgent host port. */
    public static void main(String[] args) throws Exception {
        new PingAgent(args[0], Integer.parseInt(args[1]));
        Thread.sleep(Long.MAX_VALUE);
    }
}
