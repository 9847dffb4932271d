// Stand-in for AdventNet com.adventnet.snmp.mibs.MibModule: one loaded MIB file.
package com.adventnet.snmp.mibs;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public class MibModule implements Serializable {
    final String name;
    final String fileName;
    final Vector nodes = new Vector();
    final Hashtable traps = new Hashtable();
    final Hashtable types = new Hashtable();
    final Vector imports = new Vector();

    MibModule(String name, String fileName) {
        this.name = name;
        this.fileName = fileName;
    }

    public String getName() {
        return name;
    }

    /** The first node this module defines. */
    public MibNode getRootNode() {
        return nodes.isEmpty() ? null : (MibNode) nodes.elementAt(0);
    }

    public MibNode getMibNodeByName(String label) {
        for (int i = 0; i < nodes.size(); i++)
            if (((MibNode) nodes.elementAt(i)).label.equals(label))
                return (MibNode) nodes.elementAt(i);
        return null;
    }

    public MibTrap getMibTrap(String name) {
        return (MibTrap) traps.get(name);
    }

    public String toString() {
        return name;
    }
}
