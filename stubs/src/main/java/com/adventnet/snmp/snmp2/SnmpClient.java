// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpClient: receives responses of an SnmpSession.
package com.adventnet.snmp.snmp2;

public interface SnmpClient {
    boolean authenticate(SnmpPDU pdu, String community);

    /** pdu is null when the request timed out; reqId is the request id of the PDU sent. */
    boolean callback(SnmpSession session, SnmpPDU pdu, int reqId);

    void debugPrint(String message);
}
