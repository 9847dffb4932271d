// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpOID (OBJECT IDENTIFIER, type 6).
// Text form is ".1.3.6..."; equal OIDs are equal objects.
package com.adventnet.snmp.snmp2;

import java.util.Arrays;
import java.util.StringTokenizer;

public class SnmpOID extends SnmpVar {
    private int[] oid;

    public SnmpOID(String text) {
        super((byte) 6);
        StringTokenizer st = new StringTokenizer(text == null ? "" : text.trim(), ".");
        int[] v = new int[st.countTokens()];
        int i = 0;
        try {
            while (st.hasMoreTokens())
                v[i++] = (int) Long.parseLong(st.nextToken());
        } catch (NumberFormatException e) {
            v = new int[0];
        }
        oid = v;
    }

    public SnmpOID(int[] list) {
        super((byte) 6);
        oid = list.clone();
    }

    public int[] toIntArray() {
        return oid.clone();
    }

    public Object getVarObject() {
        return toString();
    }

    public byte[] toBytes() {
        return toString().getBytes();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < oid.length; i++)
            sb.append('.').append(oid[i] & 0xffffffffL);
        return sb.toString();
    }

    public boolean equals(Object o) {
        return o instanceof SnmpOID && Arrays.equals(oid, ((SnmpOID) o).oid);
    }

    public int hashCode() {
        return Arrays.hashCode(oid);
    }
}
