// Stand-in for the commercial AdventNet SNMP library class com.adventnet.snmp.snmp2.SnmpVar (not served):
// the members the code calls, written from its callers. Values keep their BER type bytes.
package com.adventnet.snmp.snmp2;

import java.io.Serializable;
import java.math.BigInteger;

public abstract class SnmpVar implements Serializable {

    protected byte type;
    /** 0, or the SNMPv2 exception tag as a byte: -128 noSuchObject, -127 noSuchInstance, -126 endOfMibView. */
    protected byte error = 0;

    protected SnmpVar(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }

    public byte getError() {
        return error;
    }

    public String getTypeString() {
        switch (type) {
            case 2: return "INTEGER";
            case 3: return "BITSTRING";
            case 4: return "STRING";
            case 5: return "NULL";
            case 6: return "OBJID";
            case 64: return "IPADDRESS";
            case 65: return "COUNTER";
            case 66: return "GAUGE";
            case 67: return "TIMETICKS";
            case 68: return "OPAQUE";
            case 70: return "COUNTER64";
            case 71: return "UNSIGNED32";
            default: return "UNKNOWN";
        }
    }

    public abstract Object getVarObject();

    public Object toValue() {
        return getVarObject();
    }

    public abstract byte[] toBytes();

    public String toTagString() {
        return getTypeString() + ": " + toString();
    }

    /**
     * Makes a value of the given BER type from its text form.
     */
    public static SnmpVar createVariable(String value, byte type) throws SnmpException {
        try {
            switch (type) {
                case 2:
                    return new SnmpInt(Integer.parseInt(value.trim()));
                case 3:
                case 4:
                case 68:
                    return new SnmpString(value, type);
                case 5:
                    return new SnmpNull();
                case 6:
                    return new SnmpOID(value);
                case 64:
                    return new SnmpIpAddress(value);
                case 65:
                case 66:
                case 67:
                case 71:
                    return new SnmpUnsignedInt(Long.parseLong(value.trim()), type);
                case 70:
                    return new SnmpCounter64(new BigInteger(value.trim()));
                default:
                    throw new SnmpException("Unknown type " + type);
            }
        } catch (NumberFormatException e) {
            throw new SnmpException("Invalid value " + value + " for type " + type);
        }
    }

    public boolean equals(Object o) {
        return o instanceof SnmpVar && ((SnmpVar) o).type == type && String.valueOf(this).equals(String.valueOf(o));
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
