/*
 * Holds one agent read from a populated profile: its address, an optional port and community, and
 * a list of tables, each a name with a set of dotted index strings. Callers add, remove and query
 * indexes by table name and int-array index, and those arrays are turned into dotted strings
 * before lookup. The two multiple-port and multiple-community flags decide whether port and
 * community become part of the agent's identity string. updateAgent merges another agent's tables
 * into this one.
 */
package com.renlalio.metrica.poller.profiles;

import com.adventnet.snmp.snmp2.SnmpOID;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

public class PopulatedProfileAgent implements Serializable {
    String address = null;
    /**
     * Holds Table objects. findTable searches it from the start, so only the first table with a
     * given name (ignoring case) is ever used.
     */
    Vector tables = new Vector();

    String port = null;
    String community = null;
    /**
     * Fixed at construction. They only affect toString() and getID(), not what is stored.
     */
    private boolean multiplePort = false;
    private boolean multipleCommunity = false;

    public PopulatedProfileAgent(String address,
                                 boolean multiplePort, boolean multipleCommunity) {
        this.address = address;
        this.multiplePort = multiplePort;
        this.multipleCommunity = multipleCommunity;
    }
    public PopulatedProfileAgent(boolean multiplePort,
                                 boolean multipleCommunity) {
        this.multiplePort = multiplePort;
        this.multipleCommunity = multipleCommunity;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() { return address; }

    public void setPort(String port) { this.port = port; }
    public String getPort() { return port; }

    public void setCommunity(String community) { this.community = community; }
    public String getCommunity() { return community; }

    /**
     * The id is the display string, so two agents with the same address but different ports or
     * communities get separate ids only when the matching flag is set. Changing port or community
     * after the id has been used as a map key changes the id.
     */
    public String getID() { return toString(); }

    /**
     * With multiplePort on, port "161", multipleCommunity on and community "public", an address
     * "host1" gives "host1  [161, public]". With only the community flag on it gives "host1
     * [public]". A null port or community is left out even when its flag is set.
     */
    public String toString() {
        StringBuffer name = new StringBuffer();
        name.append(address);

        boolean hasAltPortOrCom = false;
        if (multiplePort && port != null) {
            name.append("  ["+port);
            hasAltPortOrCom = true;
        }
        if (multipleCommunity && community != null) {
            if (!hasAltPortOrCom) {
                hasAltPortOrCom = true;
                name.append("  ["); }
            else
                name.append(", ");
            name.append(community);
        }
        if (hasAltPortOrCom)
            name.append("]");
        return name.toString();
    }

    // tables:
    public class Table implements Serializable {
        String name = null;
        HashSet indexes = new HashSet();

        /**
         * The given set is kept, not copied, so later addIndex calls also change the caller's set.
         */
        Table(String tableName, HashSet indexes) {
            name = tableName;
            this.indexes = indexes;
        }
        public String getTableName() {return name;}
        public HashSet getIndexes() { return indexes; }
        public void addIndex(String index) {
            indexes.add(index);
        }
        boolean hasIndex(String index) { return indexes.contains(index); }
    }

    public void addTable(String tableName, HashSet indexes) {
        tables.add(new Table(tableName, indexes));
    }

    /**
     * The index array is joined with dots, so {1, 3} becomes "1.3". An empty array throws at
     * index[0]. If no table of that name exists yet, a new one is created holding just this index.
     */
    public void addTableIndex(String oidBase, int[] index) {
        Table table = findTable(oidBase);
        StringBuffer strindex = new StringBuffer();
        strindex.append(index[0]);
        for (int i = 1; i < index.length; i++) {
            strindex.append(".").append(index[i]);
        }
        if (table != null) {
            table.addIndex(strindex.toString());
        } else {
            HashSet indexes = new HashSet();
            indexes.add(strindex.toString());
            addTable(oidBase, indexes);
        }
    }

    /**
     * Uses the same dotted form as addTableIndex. It returns false when either the table or that
     * index is missing.
     */
    public boolean removeIndex(String oidBase, int[] index) {
        Table table = findTable(oidBase);
        if (table == null) return false;
        StringBuffer strindex = new StringBuffer();
        strindex.append(index[0]);
        for (int i = 1; i < index.length; i++) {
            strindex.append(".").append(index[i]);
        }
        return table.getIndexes().remove(strindex.toString());
    }

    /**
     * The other agent's tables that are missing here are added as the same objects, so both agents
     * then share them. Tables present in both get the union of their index sets.
     */
    public void updateAgent(PopulatedProfileAgent agent) {
        for (Iterator iter = agent.tables.iterator(); iter.hasNext();) {
            Table table = (Table)iter.next();
            Table myTable = findTable(table.getTableName());
            if (myTable == null)
                tables.add(table);
            else { // myTable != null, so must merge.
                HashSet tIndexes = table.getIndexes();
                HashSet mIndexes = myTable.getIndexes();
                for (Iterator itable = tIndexes.iterator(); itable.hasNext();) {
                    String index = (String)itable.next();
                    if (!myTable.hasIndex(index))
                        mIndexes.add(index);
                }
            }
        }
    }


    /**
     * A missing table counts as containing every index, so this returns true. An empty index array
     * returns false, but only when the table exists.
     */
    public boolean hasTableIndex(String oidBase, int[] index) {
        Table table = findTable(oidBase);
        if (table == null) return true;

        int indexLength = index.length;
        if (indexLength == 0) return false;
        StringBuffer strindex = new StringBuffer();
        strindex.append(index[0]);
        for (int i = 1; i < indexLength; i++) {
            strindex.append(".").append(index[i]);
        }
        return table.hasIndex(strindex.toString());
    }

    public boolean hasTable(String oidBase) {
        if (findTable(oidBase) == null)
            return false;
        else
            return true;
    }

    public HashSet getIndexes(String oidBase) {
        Table table = findTable(oidBase);
        if (table == null) return null;
        return table.getIndexes();
    }

    /**
     * Names are matched ignoring case. A null oidBase throws.
     */
    public Table findTable(String oidBase) {
        for(Iterator iter = tables.iterator(); iter.hasNext();) {
            Table table = (Table)iter.next();
            if (oidBase.equalsIgnoreCase(table.name)) return table;
        }
        return null;
    }

    public Vector getTables() {
        return tables;
    }

    /**
     * Gives the same dotted form used for table indexes, so the result can be passed to the
     * string-based lookups.
     */
    public static String OIDtoString(SnmpOID oid) {
        StringBuffer sb = new StringBuffer();
        int[] oidindex = oid.toIntArray();
        sb.append(oidindex[0]);
        for (int i = 1; i < oidindex.length; i++) {
            sb.append(".").append(oidindex[i]);
        }
        return sb.toString();
    }
}
