// Stand-in for AdventNet com.adventnet.snmp.mibs.LeafSyntax: the syntax of a MIB leaf, its BER
// type after textual conventions are resolved, and its enumeration labels.
package com.adventnet.snmp.mibs;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class LeafSyntax implements Serializable {
    private final String name;
    private final byte type;
    private final LinkedHashMap enums;

    LeafSyntax(String name, byte type, LinkedHashMap enums) {
        this.name = name;
        this.type = type;
        this.enums = enums == null ? new LinkedHashMap() : enums;
    }

    public byte getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isEnumerated() {
        return !enums.isEmpty();
    }

    /** The number of an enumeration label, or -1. */
    public int getInt(String label) {
        Integer i = (Integer) enums.get(label);
        return i == null ? -1 : i.intValue();
    }

    public String[] getEnumlabels() {
        return (String[]) enums.keySet().toArray(new String[0]);
    }

    String getLabel(int value) {
        for (java.util.Iterator it = enums.entrySet().iterator(); it.hasNext();) {
            java.util.Map.Entry e = (java.util.Map.Entry) it.next();
            if (((Integer) e.getValue()).intValue() == value)
                return (String) e.getKey();
        }
        return null;
    }

    public String toString() {
        return name;
    }
}
