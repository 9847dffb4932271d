// Stand-in for AdventNet com.adventnet.snmp.mibs.MibNode: one node of the MIB tree.
package com.adventnet.snmp.mibs;

import java.io.Serializable;
import java.util.Vector;

public class MibNode implements Serializable {
    String label;
    String moduleName;
    int subId;
    MibNode parent;
    final Vector children = new Vector();
    LeafSyntax syntax;
    String syntaxName;
    String access;
    String description;
    Vector indexNames = new Vector();
    String augments;
    boolean sequenceOf;

    public String getLabel() {
        return label;
    }

    public MibNode getParent() {
        return parent;
    }

    public Vector getChildList() {
        return children;
    }

    public LeafSyntax getSyntax() {
        return syntax;
    }

    public int[] getOID() {
        Vector path = new Vector();
        for (MibNode n = this; n != null; n = n.parent)
            path.insertElementAt(Integer.valueOf(n.subId), 0);
        int[] oid = new int[path.size()];
        for (int i = 0; i < oid.length; i++)
            oid[i] = ((Integer) path.elementAt(i)).intValue();
        return oid;
    }

    public String getNumberedOIDString() {
        int[] oid = getOID();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < oid.length; i++)
            sb.append('.').append(oid[i]);
        return sb.toString();
    }

    public String getDescription() {
        return description;
    }

    public String getModuleName() {
        return moduleName;
    }

    /** INDEX names of a table entry (an AUGMENTS entry takes its base entry's). */
    public Vector getIndexNames() {
        return indexNames;
    }

    public Vector getIndexes(MibOperations ops) {
        Vector v = new Vector();
        for (int i = 0; i < indexNames.size(); i++) {
            MibNode n = ops.getMibNode((String) indexNames.elementAt(i));
            if (n != null)
                v.add(n);
        }
        return v;
    }

    public boolean isReadable() {
        return access != null && (access.startsWith("read") || access.equals("accessible-for-notify") == false && access.indexOf("write") >= 0);
    }

    public boolean isTable() {
        return sequenceOf;
    }

    public boolean isTableEntry() {
        return parent != null && parent.sequenceOf;
    }

    public boolean isLeaf() {
        return syntax != null && !sequenceOf && !isTableEntry();
    }

    public String toString() {
        return label;
    }
}
