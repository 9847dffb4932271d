// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpUnsignedInt: Counter32 (65), Gauge32 (66),
// TimeTicks (67) and Unsigned32 (71) values.
package com.adventnet.snmp.snmp2;

import java.math.BigInteger;

public class SnmpUnsignedInt extends SnmpVar {
    private final long value;

    public SnmpUnsignedInt(long value) {
        this(value, (byte) 71);
    }

    public SnmpUnsignedInt(long value, byte type) {
        super(type);
        this.value = value & 0xffffffffL;
    }

    public long longValue() {
        return value;
    }

    public Object getVarObject() {
        return Long.valueOf(value);
    }

    public byte[] toBytes() {
        return BigInteger.valueOf(value).toByteArray();
    }

    public String toString() {
        return String.valueOf(value);
    }
}
