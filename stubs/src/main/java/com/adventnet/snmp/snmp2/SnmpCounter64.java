// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpCounter64 (type 70). toValue() gives
// long[] {low 32 bits, high 32 bits}, the form PackedObject reads.
package com.adventnet.snmp.snmp2;

import java.math.BigInteger;

public class SnmpCounter64 extends SnmpVar {
    private static final BigInteger MOD = BigInteger.ONE.shiftLeft(64);
    private final BigInteger value;

    public SnmpCounter64(BigInteger value) {
        super((byte) 70);
        this.value = value.mod(MOD);
    }

    public SnmpCounter64(long value) {
        this(new BigInteger(Long.toUnsignedString(value)));
    }

    /** Takes the {low, high} form that toValue() and counter64Diff() give. */
    public SnmpCounter64(long[] value) {
        this(BigInteger.valueOf(value[1] & 0xffffffffL).shiftLeft(32).or(BigInteger.valueOf(value[0] & 0xffffffffL)));
    }

    /** This value less the other one, modulo 2^64, as {low, high}. */
    public long[] counter64Diff(SnmpCounter64 other) {
        long d = value.subtract(other.value).mod(MOD).longValue();
        return new long[] {d & 0xffffffffL, (d >>> 32) & 0xffffffffL};
    }

    public Object getVarObject() {
        return toValue();
    }

    public Object toValue() {
        long v = value.longValue();
        return new long[] {v & 0xffffffffL, (v >>> 32) & 0xffffffffL};
    }

    public byte[] toBytes() {
        return value.toByteArray();
    }

    java.math.BigInteger toBigInteger() {
        return value;
    }

    public String toString() {
        return value.toString();
    }
}
