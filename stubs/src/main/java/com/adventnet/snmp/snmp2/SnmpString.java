// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpString (OCTET STRING, type 4; also
// used for BIT STRING 3 and Opaque 68).
package com.adventnet.snmp.snmp2;

public class SnmpString extends SnmpVar {
    private final byte[] bytes;

    public SnmpString(String value) {
        this(value, (byte) 4);
    }

    public SnmpString(byte[] value) {
        this(value, (byte) 4);
    }

    SnmpString(String value, byte type) {
        this(value == null ? new byte[0] : value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), type);
    }

    SnmpString(byte[] value, byte type) {
        super(type);
        this.bytes = value;
    }

    public Object getVarObject() {
        return toString();
    }

    public byte[] toBytes() {
        return bytes;
    }

    public String toString() {
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
