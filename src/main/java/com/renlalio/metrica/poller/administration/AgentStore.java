/*
 * Holds a set of discovered agents together with an identifying string. It also fixes the string
 * names for a store's parts and the name of its DTD file.
 */
package com.renlalio.metrica.poller.administration;

import java.rmi.RemoteException;
import java.util.TreeSet;

public class AgentStore {
    
    /**
     * The set given to the constructor is kept as is, not copied. getAgents therefore returns that
     * same object, and changes made through either reference are shared.
     */
    private TreeSet discoveredAgents = null;
    
    public AgentStore(TreeSet discoveredAgents) {
        this.discoveredAgents = discoveredAgents;
    }
    
    public TreeSet getAgents() {
        return discoveredAgents;
    }
    
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
    
    public String getStoreId() {
        return storeId;
    }
    
    public static String getDTDfile() throws RemoteException {
        // Assigns the fixed name on the first call. Later calls return the stored value.
        if (dtdFile==null) dtdFile = "agentStore.dtd";
        return dtdFile;
    }
    
    public static final String AGENT_STORE = "AGENT-STORE";
    public static final String AGENT_STORE_ID_ATTR = "id";

    public static final String AGENT = "AGENT";
    /**
     * An agent is identified by an attribute named address rather than id.
     */
    public static final String AGENT_ID_ATTR = "address";
    public static final String SNMP = "SNMP";
    public static final String COMMUNITY = "COMMUNITY";
    public static final String CLASSIFICATION_LIST = "CLASSIFICATION-LIST";
    public static final String CLASSIFICATION = "CLASSIFICATION";
    public static final String SYSNAME = "SYSNAME";
    public static final String SYSDESCR = "SYSDESCR";
    public static final String SYSOBJECTID = "SYSOBJECTID";
    public static final String SYSSERVICES = "SYSSERVICES";
    public static final String TIMEOUT = "TIMEOUT";
    public static final String RETRIES = "RETRIES";
    public static final String PORT = "PORT";
    public static final String VARSPERPDU = "VARSPERPDU";
    public static final String IF_LIST = "IF-LIST";
    public static final String IF = "IF";
    public static final String IF_ID_ATTR = "index";
    public static final String DESCR = "DESCR";
    public static final String TYPE = "TYPE";
    public static final String SPEED = "SPEED";
    public static final String MTU = "MTU";
    public static final String ADDRESS = "ADDRESS";
    
    /**
     * Null until getDTDfile first runs, and shared by all instances.
     */
    private static String dtdFile = null;
    
    /**
     * Default id used until setStoreId replaces it. setStoreId also accepts null, which getStoreId
     * then returns.
     */
    private String storeId = "The agent store";
}
