package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;
import java.util.Vector;

/**
 * IDSlaveTable represents a polled table to which ID's
 * are applied. In an ID Rule it constitutes additional
 * information that is driven by values of the "master"
 * tables.
 */
public class IDSlaveTable implements Serializable {
    private String name = null;
    private boolean polled = false;
    private Vector ids = null;     // id strings

    /**
     * The stored flag is the inverse of the argument. The builder passes the netflow attribute, so
     * netflow=true gives isPolled() false.
     */
    public IDSlaveTable(String name, boolean polled) {
        this.name = name;
        this.polled = !polled;
        this.ids = new Vector();
    }
    
    public void addId(String id) {
        ids.add(id);
    }
    
    public String getName() {
        return name;
    }
    
    public boolean isPolled() {
        return polled;
    }
    
    /**
     * Returns the live list, not a copy.
     */
    public Vector getIds() {
        return ids;
    }
    
    public String toString() {
        return new StringBuffer().append("Name: ").append(name).append(
                " polled ").append(polled ? "true" : "false").append(
                " id count ").append(ids.size()).toString();
    }
}
