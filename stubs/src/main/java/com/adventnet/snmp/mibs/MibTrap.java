// Stand-in for AdventNet com.adventnet.snmp.mibs.MibTrap: an SMIv1 TRAP-TYPE definition.
package com.adventnet.snmp.mibs;

import java.io.Serializable;
import java.util.Vector;

public class MibTrap implements Serializable {
    private final String name;
    private final String enterprise;
    private final int value;
    private final Vector variables;

    MibTrap(String name, String enterprise, int value, Vector variables) {
        this.name = name;
        this.enterprise = enterprise;
        this.value = value;
        this.variables = variables;
    }

    public String getName() {
        return name;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public int getValue() {
        return value;
    }

    public Vector getVariables() {
        return variables;
    }
}
