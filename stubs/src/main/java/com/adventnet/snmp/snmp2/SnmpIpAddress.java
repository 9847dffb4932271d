// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpIpAddress (IpAddress, type 64).
package com.adventnet.snmp.snmp2;

public class SnmpIpAddress extends SnmpVar {
    private final byte[] addr = new byte[4];

    public SnmpIpAddress(String dotted) throws SnmpException {
        super((byte) 64);
        String[] p = dotted.trim().split("\\.");
        if (p.length != 4)
            throw new SnmpException("Invalid IP address " + dotted);
        for (int i = 0; i < 4; i++)
            addr[i] = (byte) Integer.parseInt(p[i]);
    }

    public SnmpIpAddress(byte[] value) {
        super((byte) 64);
        System.arraycopy(value, 0, addr, 0, Math.min(4, value.length));
    }

    public Object getVarObject() {
        return toString();
    }

    public byte[] toBytes() {
        return addr.clone();
    }

    public String toString() {
        return (addr[0] & 0xff) + "." + (addr[1] & 0xff) + "." + (addr[2] & 0xff) + "." + (addr[3] & 0xff);
    }
}
