package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.SnmpAgent;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * IDRule is configured by a master table and multiple slave tables. It also has
 * multiple table variables and a key of all the table variables in the master
 * table. IDRule can create its key given actual values of table variables.
 */
class IDRule implements Serializable {

    String id = null;
    String fieldSeparator = null;

    Vector masterVars = new Vector();
    Vector slaveVars = new Vector();
    Vector polledSlaves = new Vector();  // IDSlaveTable
    Vector unpolledSlaves = new Vector();  // IDSlaveTable

    public IDRule(String id, String fieldSeparator) {
        this.id = id;
        this.fieldSeparator = fieldSeparator;
    }

    public void setID(String id) {
        this.id = id;
    }

    /**
     * A slave is routed by isPolled(). Through the builder this is the inverse of its netflow
     * attribute.
     */
    public void addSlaveTable(IDSlaveTable st) {
        if (st.isPolled()) {
            polledSlaves.add(st);
        } else {
            unpolledSlaves.add(st);
        }
    }

    public void setSlaveTables(Vector slaves) {
        Iterator i = slaves.iterator();
        while (i.hasNext()) {
            IDSlaveTable slave = (IDSlaveTable) i.next();

            addSlaveTable(slave);
        }
    }

    public void addMasterVariable(String var) throws Exception {
        if (masterVars.indexOf(var) != -1) {
            throw new Exception();
        }
        masterVars.add(var);
    }

    /**
     * The caller's Vector becomes masterVars itself, replacing anything added through
     * addMasterVariable. Each call appends another "ifIndex" to slaveVars.
     */
    public void setVariables(Vector vars) {
        // index into the table to which this ID rule is applied
        // also used as a key
        masterVars = vars;

        // for slave tables we only use the ifIndex right now
        slaveVars.add(new String("ifIndex"));
    }

    public Vector getPolledSlaves() {
        return polledSlaves;
    }

    public Vector getUnpolledSlaves() {
        return unpolledSlaves;
    }

    /**
     * Returns a new Vector: polled slaves first, then unpolled ones.
     */
    public Vector getAllSlaves() {
        Vector tables = new Vector(polledSlaves);

        tables.addAll(unpolledSlaves);
        return tables;
    }

    public Vector getVariables() {
        return masterVars;
    }

    public String getID() {
        return id;
    }

    /**
     * Builds the lookup keys for one master-table row. For example, with separator "|", table
     * "ifTable", multiplePort on, ifIndex 3, multipleCommunity off, vars [ifDescr, ifType] and
     * props {ifDescr=eth0}, the master key is "ifTable|3|eth0|". A missing value still adds its
     * separator, so field positions stay fixed.
     */
    public IDKeySet createKeySet(Hashtable masterProps, String masterTableName,
            int ifIndex, String context) {
        StringBuffer masterKey = new StringBuffer(masterTableName);
        StringBuffer slaveKey = new StringBuffer();
        
        if (SnmpAgent.multiplePort) {
			masterKey.append(fieldSeparator).append(ifIndex);
		}
		
		if (SnmpAgent.multipleCommunity) {
			masterKey.append(fieldSeparator).append(context);
		}
		
        for (int i = 0; i < masterVars.size(); i++) {
            String value = (String) masterProps.get((String) masterVars.get(i));

            masterKey.append(fieldSeparator);
            if (value != null) {
                masterKey.append(value);
            }
        }

        // The slave key stays "" when there are no unpolled slaves. Otherwise it is the table name
        // followed by each slaveVars value from the same props, such as "ifTable|7".
        if (unpolledSlaves.size() > 0) {
            // for the prototyping purpose only a single slave key will be 
            // created.
            slaveKey.append(masterTableName);
            Iterator i = slaveVars.iterator();
            while (i.hasNext()) {
                Object slaveVar = i.next();
                String slaveVarVal = (String) masterProps.get(slaveVar);

                slaveKey.append(fieldSeparator);
                if (slaveVarVal != null) {
                    slaveKey.append(slaveVarVal);
                }
            }

        }

        // for the multiples we have to create the additional key for the
        // multiplicity counter
        String multKey = new StringBuffer().append(masterTableName).append(fieldSeparator).
            append("0").toString();

        return new IDKeySet(masterKey.toString(),
			slaveKey.toString(),
			multKey);
    }

    /**
     * For example, prefix "ifTable|7" and counter "2" give "ifTable|7|2".
     */
    public String createSlaveKey(String slavePrefix, String multCntr) {
        return new StringBuffer().append(slavePrefix).append(fieldSeparator).append(multCntr).toString();
    }
    
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        
        sbuf.append("ID: " + id + "\n");
        sbuf.append("Slave tables: ");
        // Only polled slaves are listed here.
        for (int i=0; i < polledSlaves.size(); i++) {
            sbuf.append(polledSlaves.get(i) + " ");
        }
        sbuf.append("\n");
        
        sbuf.append("Variables: ");
        for (int i=0; i < masterVars.size(); i++) {
            sbuf.append((String) masterVars.get(i) + " ");
        }
        sbuf.append("\n");
        
        return sbuf.toString();
    }
}
