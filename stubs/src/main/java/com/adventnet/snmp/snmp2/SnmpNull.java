// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpNull (NULL, type 5); it also carries the
// SNMPv2 exceptions (noSuchObject, noSuchInstance, endOfMibView) through getError().
package com.adventnet.snmp.snmp2;

public class SnmpNull extends SnmpVar {

    public SnmpNull() {
        super((byte) 5);
    }

    SnmpNull(byte error) {
        super((byte) 5);
        this.error = error;
    }

    public Object getVarObject() {
        return null;
    }

    public byte[] toBytes() {
        return new byte[0];
    }

    public String toString() {
        switch (error) {
            case -128: return "noSuchObject";
            case -127: return "noSuchInstance";
            case -126: return "endOfMibView";
            default: return "NULL";
        }
    }
}
