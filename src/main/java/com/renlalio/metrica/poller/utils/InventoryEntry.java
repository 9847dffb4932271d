package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.poller.profiles.XmlFileWriter;

import java.io.Serializable;
import java.net.InetAddress;

/** This is a simple container for the data pertaining to an agent in the inventory.
 */
public class InventoryEntry implements Serializable, Comparable {
    /** The network address of this agent.
     */
    public String address;

    /** The community string of this agent.
     */
    public String community;
    /** The agent's snmp version.
     */
    public int version;
    /** Whether or not this agent should be forcibly polled.
     */
    public boolean force;
    /** The network InetAddress of this host
     */
    public InetAddress netAddr;
    /** Has this agent had a failure to poll (possible bad community string)?
     */
    public boolean failedCommunity;

    /** The default port number.
     */
    public int port = 161;

    /**
     * Both constructors leave port at its field default of 161.
     */
    public InventoryEntry() {
	this.address = null;
	this.community = null;
	this.version = 1;
	this.force = false;
	this.netAddr = null;
	this.failedCommunity = false;
    }

    public InventoryEntry(String address_) {
	this.address = address_;
	this.community = null;
	this.version = 1;
	this.force = false;
	this.netAddr = null;
	this.failedCommunity = false;
    }

    /* Accessors */
    public void setAddress(String address_) { this.address = address_; }
    public String getAddress() { return address; }
    public void setCommunity(String community_) { community = community_; }
    public String getCommunity() { return community; }
    public void setVersion(int version_) { version = version_; }
    public int getVersion() { return version; }
    public void setPort(int port_) { port = port_; }
    public int getPort() { return port; }
    public boolean allowForced() { return force; }
    public boolean hasBadCommunity() { return failedCommunity; }
    public void setBadCommunity(boolean badCommunity_) {
	this.failedCommunity = badCommunity_;
    }

    /** This compares the address of this InventoryEntry to another.
     */
    public int compareTo(Object o) throws NullPointerException {
	InventoryEntry other = (InventoryEntry)o;
	if (address == null || other.address == null) {
	    throw new NullPointerException("Null address being compared");
	}
	return address.compareTo(other.address);
    }

    /* Util methods */
    public String toString() {
	String result = "";
	if (address != null) {
	    result += address + "-" + port;
	}
	if (community != null) {
	    result += "-" + community;
	}
	return result ;
    }

    /**
     * This is a shallow copy that does not call super.clone(); netAddr is shared with the
     * original.
     */
    public Object clone() {
	InventoryEntry result = new InventoryEntry();
	result.address = this.address;
	result.community = this.community;
	result.version = this.version;
	result.force = this.force;
	result.netAddr = this.netAddr;
	result.failedCommunity = this.failedCommunity;
        result.port = this.port;
	return result;
    }

    public final void toXml (XmlFileWriter fileWriter_) {

        try {
            fileWriter_.incTabs();
            fileWriter_.write ("<AGENT>");
            fileWriter_.incTabs();

            // Default values are omitted from the XML: null address, empty community, version 1,
            // force false and port 161. A reader must apply the same defaults.
            if (address != null )    {
                fileWriter_.write ("<ADDRESS><![CDATA[" + address + "]]></ADDRESS>");
            }

            if (community != null && community.length() > 0)    {
                fileWriter_.write ("<COMMUNITY><![CDATA[" + community + "]]></COMMUNITY>");
            }
            /* Writes for the supported versions
             */
            if ( version != 1) {
                // version indexes SNMP_VERSIONS directly, so it must be a valid index into that
                // array.
                fileWriter_.write ("<VERSION>" + PollerConstants.SNMP_VERSIONS[version] + "</VERSION>");

            }

            if ( force) {
                fileWriter_.write ("<FORCE>" + force + "</FORCE>");

            }

            if ( port != 161) {
                fileWriter_.write ("<PORT>" + port + "</PORT>");

            }

            fileWriter_.decTabs ();
            fileWriter_.write ("</AGENT>");
            fileWriter_.decTabs ();

        }
        catch (Exception e_) {
            throw new RuntimeException("Failed to write inventory entry " + address, e_);
        }
    }
}
