// Stand-in for AdventNet com.adventnet.snmp.mibs.MibTrap: an SMIv1 TRAP-TYPE definition.
package com.adventnet.snmp.mibs;

import com.adventnet.snmp.snmp2.SnmpOID;

import java.io.Serializable;
import java.util.Vector;

public class MibTrap implements Serializable {
    private final String name;
    final String enterpriseName;
    /** The ENTERPRISE's OID, resolved when its module has loaded. */
    SnmpOID enterprise;
    private final int value;
    private final Vector variables;

    MibTrap(String name, String enterpriseName, int value, Vector variables) {
        this.name = name;
        this.enterpriseName = enterpriseName;
        this.value = value;
        this.variables = variables;
    }

    public String getName() {
        return name;
    }

    public SnmpOID getEnterprise() {
        return enterprise;
    }

    public int getValue() {
        return value;
    }

    public Vector getVariables() {
        return variables;
    }
}
