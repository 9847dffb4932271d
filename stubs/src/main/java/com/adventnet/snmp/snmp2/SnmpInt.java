// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpInt (INTEGER, type 2).
package com.adventnet.snmp.snmp2;

import java.math.BigInteger;

public class SnmpInt extends SnmpVar {
    private final int value;

    public SnmpInt(int value) {
        super((byte) 2);
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public Object getVarObject() {
        return Integer.valueOf(value);
    }

    public byte[] toBytes() {
        return BigInteger.valueOf(value).toByteArray();
    }

    public String toString() {
        return String.valueOf(value);
    }
}
