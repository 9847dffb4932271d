/*
 * Holds the settings needed to reach one SNMP agent (address, port, community, version, timeout,
 * retries) and the raw responses gathered from it, then turns those responses into system and
 * per-interface values. Callers store variable lists with addAgentInfo, addAgentInfoIndexes and
 * setIfAddresses, and the getters read them back later. Each interface getter lines its column up
 * with the ifIndex list and caches the result, with a flag in interfacesAvailable, until clear()
 * is called. How agents are ordered, compared and named depends on two static switches that all
 * instances share.
 */
package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.poller.profiles.PopulatedProfileAgent;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
* SnmpAgent class declaration
* This is the data class that encapsulates all the information
* about a single SNMP agent.
*/
public
class SnmpAgent implements Serializable, Comparable
{
	private       InetAddress        primaryAddress;
	/**
	 * Interface index strings in the order the agent returned them. Every other interface array is
	 * laid out by position in this array.
	 */
	private       String[]           ifIndexes;
	private String addressString;
	private String communityString = "public";

	/**
	 * Keyed by String. After addIndexes, each value is an ArrayList whose elements have been
	 * turned into int arrays.
	 */
	private Hashtable indexTable = new Hashtable(10);
	/**
	 * Maps an SnmpOID key to an ArrayList of SnmpVar values. A scalar such as sysName is stored as
	 * a one-element list.
	 */
	private Hashtable agentInfoTable = new Hashtable(10);
	/**
	 * Maps the same OID keys to the index of each returned row, kept in the same order as the
	 * values in agentInfoTable. The interface columns store SnmpOID suffixes here, and the IP
	 * address table stores SnmpInt interface numbers.
	 */
	private Hashtable agentInfoIndexesTable = new Hashtable(10);

	private InventoryEntry inventoryData = null;

	private String[]  ifDescriptions;
	private String[]  ifTypes;
	private int[]     ifMtus;
	private long[]    ifSpeeds;
	private String[]  ifAddresses;

	/**
	 * Version code from 0 to 3; getSnmpVersionString spells out each code.
	 */
	private int snmpVersion = 0;
	private static final int DEFAULT_TIMEOUT = 300;
	private static final int DEFAULT_RETRIES = 3;
	private int timeout = DEFAULT_TIMEOUT;
	private int retries = DEFAULT_RETRIES;

    /**
     * Holds distinct classification strings in the order they were added; addClassification drops
     * duplicates.
     */
    private final Vector       classificationVector = new Vector(10);

    /**
     * Placeholder written into the interface arrays for any interface whose value was not found or
     * could not be parsed.
     */
    public final static int    BAD_INTEGER_VALUE = -9999;
    public final static String BAD_STRING_VALUE  = "unknown";


	/**
	 * Cache flags, one per interface array, in this order: ifIndexes, ifDescriptions, ifTypes,
	 * ifMtus, ifSpeeds, ifAddresses. A flag is set only after its array has been built completely.
	 */
	private boolean interfacesAvailable[] = {false, false, false, false, false, false};
	private int varsPerPdu = 0;

	private int port = 161;
	/**
	 * These static switches are shared by every agent. They decide whether port and community
	 * count in compareTo, equals, getID and the display string, so flipping one reorders agents
	 * already held in sorted collections.
	 */
	public static boolean multiplePort = false;
	public static boolean multipleCommunity = false;


	/*=====================================================================*/

	public SnmpAgent(PopulatedProfileAgent agent)
	{
		// If the name cannot be resolved, both primaryAddress and addressString stay null, because
		// addressString is assigned after the lookup.
		try {
			this.primaryAddress = InetAddress.getByName(agent.getAddress());
			addressString = agent.getAddress();
		} catch (UnknownHostException ex) {

			primaryAddress = null;
		}

		try {
			// Any port that cannot be parsed, including null, falls back to the standard SNMP port
			// 161.
			port = new Integer(agent.getPort()).intValue();
		} catch (Exception ex) {
			port = 161;
		}

		communityString = agent.getCommunity();
		if (communityString == null) {
			communityString = "";
		}
	}

	/*=====================================================================*/

    public SnmpAgent(InetAddress inetAddress, int port, String community)
    {
        this.primaryAddress = inetAddress;
		// inetAddress must be non-null, because getHostAddress is called on it at once.
		addressString = primaryAddress.getHostAddress();
		this.port = port;
		this.communityString = community;
    }

	/*=====================================================================*/

	public SnmpAgent(InetAddress inetAddress, int timeout, int retries, int port, String community)
	{
		this.primaryAddress = inetAddress;
		addressString = primaryAddress.getHostAddress();
		this.port = port;
		this.communityString = community;
		this.retries = retries;
		this.timeout = timeout;
	}

	/*=====================================================================*/

	public SnmpAgent(InventoryEntry inventoryData)
	{
		this.primaryAddress = inventoryData.netAddr;
		addressString = primaryAddress.getHostAddress();
		if (inventoryData.community != null) {
			this.communityString = inventoryData.community;
		} else {
			this.communityString = "public";
		}
		// A zero or negative version in the inventory entry is treated as SNMPv1 (code 0).
		if (inventoryData.version <= 0) {
			snmpVersion = 0;
		} else {
			snmpVersion = inventoryData.version;
		}
		this.port = inventoryData.port;
	}

	/*=====================================================================*/

    public final void setInetAddress(InetAddress inetAddress)
    {
        this.primaryAddress = inetAddress;
		addressString = primaryAddress.getHostAddress();
    }

	/*=====================================================================*/

    public final InetAddress getInetAddress()
    {
        return primaryAddress;
    }

	/*=====================================================================*/

    public final String toString()
    {
        return getIpAddrString();
    }

	/*=====================================================================*/

    public final String getIpAddrString()
    {
        return addressString;
    }

	/*=====================================================================*/

	public final int getPduRetries() {
		return this.retries;
	}

	/*=====================================================================*/

	public final int getPduTimeout() {
		return this.timeout;
	}

	/*=====================================================================*/

	public final void setPduRetries(int retries) {
		this.retries = retries;
	}

	/*=====================================================================*/

	public final void setPduTimeout(int timeout) {
		this.timeout = timeout;
	}

	/*=====================================================================*/

	public final int getSnmpVersion() {
		return snmpVersion;
	}

	/*=====================================================================*/

	public final String getSnmpVersionString() {
		switch (snmpVersion) {
			case 0:
				return "SNMPv1";
			case 1:
				return "SNMPv2C";
			case 2:
				return "SNMPv2";
			case 3:
				return "SNMPv3";
			default:
				return "Unknown";
		}
	}

	/*=====================================================================*/
	
	public final void setSnmpVersion(int version) {
		// Codes outside 0 to 3 are ignored without an error, and the old version stays in place.
		if (version >=0 && version <= 3) {
			this.snmpVersion = version;
		}
	}

	/*=====================================================================*/

	public final void setSnmpVersion(String version) throws Exception
	{
		// Matching ignores case, so "snmpv2c" sets code 1. Any text other than the three names
		// tested here throws, and a null version throws NullPointerException.
		String upperVersion = version.toUpperCase();

		if (upperVersion.equals("SNMPV2C")) {
			this.snmpVersion = 1;

		} else if (upperVersion.equals("SNMPV1")) {
			this.snmpVersion = 0;

		} else if (upperVersion.equals("SNMPV2")) {
			this.snmpVersion = 1;

		} else {
			throw new Exception("SNMP version " + version + " not supported for agent " +
									toString());
		}
	}

	/*=====================================================================*/

	public final Vector getClassification()
	{
		// Returns the live vector rather than a copy, so any change the caller makes to it changes
		// this agent's classifications.
		return classificationVector;
	}

	/*=====================================================================*/

	public final void addClassification(String s)
	{
		// A linear scan keeps the vector free of duplicates; adding "router" a second time leaves
		// the size unchanged.
		for (int i = 0; i < classificationVector.size(); i++) {
			if (s.compareTo((String) classificationVector.get(i)) == 0) {
				return;
			}
		}
		classificationVector.add(s);
	}

	/*=====================================================================*/

	public final void resetClassifications()
	{
		classificationVector.clear();
	}

	/*=====================================================================*/

	public int compareTo(Object o) {

		// Any object that is not an SnmpAgent sorts after this one.
		if (!(o instanceof com.renlalio.metrica.poller.utils.SnmpAgent)) {
			return 1;
		}
		int compInt;

		try {
			// Compares the raw address bytes. An agent with an unresolved (null) address throws
			// here, which is caught, printed and reported as 1.
			compInt = SnmpUtils.compareIpArrays(primaryAddress.getAddress(), ((SnmpAgent) o).primaryAddress.getAddress());
		} catch (Exception ex) {

			ex.printStackTrace();
			return 1;
		}

		if (compInt != 0) {
			return compInt;
		}

		// Addresses are equal, so now check the differentiators
		if (multiplePort && multipleCommunity) {
			int objPort = ((SnmpAgent) o).getPort();
			if (port == objPort) {
				return communityString.compareTo(((SnmpAgent) o).getCommunityString());

			} else if (port < objPort) {
				return -1;

			} else {
				return 1;
			}

		} else if (multiplePort) {
			int objPort = ((SnmpAgent) o).getPort();
			if (port == objPort) {
				return 0;

			} else if (port < objPort) {
				return -1;

			} else {
				return 1;
			}

		} else if (multipleCommunity) {
			return communityString.compareTo(((SnmpAgent) o).getCommunityString());

		} else {
			return compInt;
		}
	}

	/*=====================================================================*/

	public boolean equals(Object o) {

		if (!(o instanceof com.renlalio.metrica.poller.utils.SnmpAgent)) {
			return false;
		}

		// Uses the same fields as compareTo under each combination of switches, so equals agrees
		// with a compareTo result of 0.
		if (multiplePort && multipleCommunity) {
			return (getInetAddress().equals(((SnmpAgent) o).getInetAddress()) &&
						communityString.equals(((SnmpAgent) o).getCommunityString()) &&
						port == ((SnmpAgent) o).getPort());
		} else if (multiplePort) {
			return (getInetAddress().equals(((SnmpAgent) o).getInetAddress()) &&
						port == ((SnmpAgent) o).getPort());
		} else if (multipleCommunity) {
			return (getInetAddress().equals(((SnmpAgent) o).getInetAddress()) &&
						communityString.equals(((SnmpAgent) o).getCommunityString()));
		} else {
			return (getInetAddress().equals(((SnmpAgent) o).getInetAddress()));
		}
	}

	/*=====================================================================*/

	public String getID() {
		if (!multiplePort && !multipleCommunity) {
			return addressString;
		}
		StringBuffer id = new StringBuffer();
		id.append(addressString);
		if (multiplePort) {
			id.append("-" + port);
		}
		if (multipleCommunity) {
			id.append("-" + communityString);
		}
		return id.toString();
	}

	/*=====================================================================*/

	public static String createAgentID(String ipAddr, int port, String readCommunity) {
		if (!multiplePort && !multipleCommunity) {
			return ipAddr;
		}
		StringBuffer id = new StringBuffer();
		id.append(ipAddr);
		if (multiplePort) {
			id.append("-" + port);
		}
		if (multipleCommunity && readCommunity != null) {
			id.append("-" + readCommunity);
		}
		return id.toString();
	}

	/*=====================================================================*/

	public static String createInventoryID(String ipAddr, int port, String readCommunity) {
		StringBuffer id = new StringBuffer();
		id.append(ipAddr);
		id.append("#");
		id.append(port);
		id.append("#");
		id.append(readCommunity);
		return id.toString();
	}

	/*=====================================================================*/

	public String getDisplayString() {
		StringBuffer id = new StringBuffer();
		id.append(addressString);
		boolean bracketAppended = false;
		if (multiplePort) {
			id.append("  [" + port);
			bracketAppended = true;
		}
		if (multipleCommunity) {
			if (!bracketAppended) {
				bracketAppended = true;
				id.append("  [");
			} else {
				id.append(", ");
			}
			id.append(communityString);
		}
		if (bracketAppended) {
			id.append("]");
		}

		return id.toString();
	}

 	/*=====================================================================*/

	public void addIndexes(Hashtable inputIdx) {
		ArrayList list =  null;
		String key = null;

		try {
			// Each list is changed in place, so the caller's lists end up holding int arrays where
			// they held SnmpOIDs. The put sits inside the inner loop, so a key whose list is empty
			// is never stored.
			Enumeration se = inputIdx.keys();
			while(se.hasMoreElements()) {
				key = (String) se.nextElement();
				list = (ArrayList) inputIdx.get(key);
				for(int i = 0; i < list.size(); i++ ) {
					// An element that is not an SnmpOID throws a ClassCastException. The empty
					// catch then ends the whole walk, leaving later keys unprocessed and the
					// current list partly converted.
					list.set(i, ((SnmpOID)list.get(i)).toIntArray());
					indexTable.put(key, list);
				}
			}
		} catch(Exception e) {

		}
	}

 	/*=====================================================================*/

	public Hashtable getIndexes() {
		return indexTable;
	}

	/*=====================================================================*/

    public final String getCommunityString()
    {
        // A null community, which setCommunityString can store, is reported as "unknown".
        if (communityString == null) {
            return "unknown";
        } else {
            return communityString;
        }
    }

	/*=====================================================================*/

    public final void setCommunityString(String s)
    {
        this.communityString = s;
    }

	/*=====================================================================*/

	public int hashCode() {

		// Uses only the address, which every equals branch compares, so equal agents share a
		// hash code whatever the multiplePort and multipleCommunity switches say.
		return (primaryAddress == null ? 0 : primaryAddress.hashCode());
	}

	/*=====================================================================*/

	public final String getSysDescr() {
		try {
			// Reads the first stored value. A missing entry makes getAgentInfo return null, and
			// the resulting exception is turned into "Unknown".
			return stripNonPrintable(((SnmpVar)getAgentInfo(PollerConstants.SYS_DESCR).get(0)).toString());
		} catch (Exception ex) {
			return "Unknown";
		}
	}

	/*=====================================================================*/

    public final String getSysName()
    {
		try {
			return stripNonPrintable(((SnmpVar) getAgentInfo(PollerConstants.SYS_NAME).get(0)).toString());
		} catch (Exception ex) {
			return "Unknown";
		}
    }

	/*=====================================================================*/

    public final int getSysServices()
    {
		try {
			// Returns -1 when sysServices is missing or is not a decimal integer.
			return Integer.parseInt(((SnmpVar) getAgentInfo(PollerConstants.SYS_SERVICES).get(0)).toString());
		} catch (Exception ex) {
			return -1;
		}
    }

	/*=====================================================================*/

    public final String getSysObjectID()
    {
		try {
			return stripNonPrintable(((SnmpVar) getAgentInfo(PollerConstants.SYS_OBJECT_ID).get(0)).toString());
		} catch (Exception ex) {
			return "Unknown";
		}
    }

	/*=====================================================================*/

	public final String[] getIfIndex() {
		try {
			// Returns the cached array once it is built. On failure, including a missing IF_INDEX
			// entry, an empty array is returned and nothing is cached, so the next call tries
			// again.
			if (interfacesAvailable[0]) {
				return ifIndexes;
			}
			ArrayList ifIndexVars = getAgentInfo(PollerConstants.IF_INDEX);
			ifIndexes = new String[ifIndexVars.size()];
			for (int ii = 0; ii < ifIndexVars.size(); ii++) {
				ifIndexes[ii] = ((SnmpVar) ifIndexVars.get(ii)).toString();
			}
			interfacesAvailable[0] = true;
			return ifIndexes;
		} catch(Exception e) {
			return new String[0];
		}
	}

	/*=====================================================================*/

	public final String[] getIfDescr() {

		if (interfacesAvailable[1]) {
			return ifDescriptions;
		}
		// Values and their row indexes are fetched before ifIndexes is filled in, because
		// getIfIndex may build it here on first use.
		ArrayList response = getAgentInfo(PollerConstants.IF_DESCR);
		ArrayList indexResponse = (ArrayList) agentInfoIndexesTable.get(PollerConstants.IF_DESCR);
		if (!interfacesAvailable[0]) {
			getIfIndex();
		}

		// With no interfaces known, a one-element placeholder array is returned and is not cached.
		if (ifIndexes == null || ifIndexes.length <= 0) {
			return new String[] {BAD_STRING_VALUE};
		}
		ifDescriptions = new String[ifIndexes.length];
		for (int ii = 0; ii < ifIndexes.length; ii++) {
			ifDescriptions[ii] = BAD_STRING_VALUE;
		}

		// Every slot already holds "unknown" at this point. If the value and index lists are
		// missing or differ in length, that array is returned without setting the flag, so a later
		// call rebuilds it.
		if (response == null || indexResponse == null || response.size() != indexResponse.size()) {
			return ifDescriptions;
		}
		try {
			String socotraIndex;
			int xx = 0;
			for (int ii = xx; ii < response.size(); ii++) {
				// Drops the first character of the index OID's text, so that ".3" compares as "3"
				// against the ifIndex strings. When row ii already sits at position ii, the lookup
				// below is skipped.
				socotraIndex = ((SnmpOID) indexResponse.get(ii)).toString().substring(1);
				if (!socotraIndex.equals(ifIndexes[ii])) {
					// Indexes are not the same... look up the correct index
					for (int jj = 0; jj < ifIndexes.length; jj++) {
						if (socotraIndex.equals(ifIndexes[jj])) {
							ifDescriptions[jj] = (stripNonPrintable(((SnmpVar) response.get(ii)).toString()));
							break;
						}
					}
				} else {
					ifDescriptions[ii] = (stripNonPrintable(((SnmpVar) response.get(ii)).toString()));
				}
			}

			interfacesAvailable[1] = true;
			return ifDescriptions;

		} catch (Exception ex) {
			return ifDescriptions;
		}
	}

	/*=====================================================================*/

	public final String[] getIfType() {

		if (interfacesAvailable[2]) {
			return ifTypes;
		}
		// Uses the same lining-up steps as getIfDescr, writing the type text into ifTypes.
		ArrayList response = getAgentInfo(PollerConstants.IF_TYPE);
		ArrayList indexResponse = (ArrayList) agentInfoIndexesTable.get(PollerConstants.IF_TYPE);
		if (!interfacesAvailable[0]) {
			getIfIndex();
		}

		if (ifIndexes == null || ifIndexes.length <= 0) {
			return new String[] {BAD_STRING_VALUE};
		}
		ifTypes = new String[ifIndexes.length];
		for (int ii = 0; ii < ifIndexes.length; ii++) {
			ifTypes[ii] = BAD_STRING_VALUE;
		}

		if (response == null || indexResponse == null || response.size() != indexResponse.size()) {
			return ifTypes;
		}
		try {
			String socotraIndex;
			int xx = 0;
			for (int ii = xx; ii < response.size(); ii++) {
				socotraIndex = ((SnmpOID) indexResponse.get(ii)).toString().substring(1);
				if (!socotraIndex.equals(ifIndexes[ii])) {
					// Indexes are not the same... look up the correct index
					for (int jj = 0; jj < ifIndexes.length; jj++) {
						if (socotraIndex.equals(ifIndexes[jj])) {
							ifTypes[jj] = (stripNonPrintable(((SnmpVar) response.get(ii)).toString()));
							break;
						}
					}
				} else {
					ifTypes[ii] = (stripNonPrintable(((SnmpVar) response.get(ii)).toString()));
				}
			}

			interfacesAvailable[2] = true;
			return ifTypes;

		} catch (Exception ex) {
			return ifTypes;
		}
	}

	/*=====================================================================*/

	public final int[] getIfMtu() {

		if (interfacesAvailable[3]) {
			return ifMtus;
		}
		// Uses the same lining-up steps as getIfDescr, but parses each value as an int. A value
		// that is not numeric stops the loop, and the partial array is returned uncached.
		ArrayList response = getAgentInfo(PollerConstants.IF_MTU);
		ArrayList indexResponse = (ArrayList) agentInfoIndexesTable.get(PollerConstants.IF_MTU);
		if (!interfacesAvailable[0]) {
			getIfIndex();
		}

		if (ifIndexes == null || ifIndexes.length <= 0) {
			return new int[] {BAD_INTEGER_VALUE};
		}
		ifMtus = new int[ifIndexes.length];
		for (int ii = 0; ii < ifIndexes.length; ii++) {
			ifMtus[ii] = BAD_INTEGER_VALUE;
		}

		if (response == null || indexResponse == null || response.size() != indexResponse.size()) {
			return ifMtus;
		}
		try {
			String socotraIndex;
			int xx = 0;
			for (int ii = xx; ii < response.size(); ii++) {
				socotraIndex = ((SnmpOID) indexResponse.get(ii)).toString().substring(1);
				if (!socotraIndex.equals(ifIndexes[ii])) {
					// Indexes are not the same... look up the correct index
					for (int jj = 0; jj < ifIndexes.length; jj++) {
						if (socotraIndex.equals(ifIndexes[jj])) {
							ifMtus[jj] = (Integer.parseInt(((SnmpVar) response.get(ii)).toString()));
							break;
						}
					}
				} else {
					ifMtus[ii] = (Integer.parseInt(((SnmpVar) response.get(ii)).toString()));
				}
			}

			interfacesAvailable[3] = true;
			return ifMtus;

		} catch (Exception ex) {
			return ifMtus;
		}
	}

	/*=====================================================================*/

	public final long[] getIfSpeed() {

		if (interfacesAvailable[4]) {
			return ifSpeeds;
		}
		// Values are parsed as long, so speeds above 2147483647 still fit.
		ArrayList response = getAgentInfo(PollerConstants.IF_SPEED);
		ArrayList indexResponse = (ArrayList) agentInfoIndexesTable.get(PollerConstants.IF_SPEED);
		if (!interfacesAvailable[0]) {
			getIfIndex();
		}

		if (ifIndexes == null || ifIndexes.length <= 0) {
			// The int placeholder -9999 is widened to a long to fill the slots.
			return new long[] {BAD_INTEGER_VALUE};
		}
		ifSpeeds = new long[ifIndexes.length];
		for (int ii = 0; ii < ifIndexes.length; ii++) {
			ifSpeeds[ii] = BAD_INTEGER_VALUE;
		}

		if (response == null || indexResponse == null || response.size() != indexResponse.size()) {
			return ifSpeeds;
		}
		try {
			String socotraIndex;
			int xx = 0;
			for (int ii = xx; ii < response.size(); ii++) {
				socotraIndex = ((SnmpOID) indexResponse.get(ii)).toString().substring(1);
				if (!socotraIndex.equals(ifIndexes[ii])) {
					// Indexes are not the same... look up the correct index
					for (int jj = 0; jj < ifIndexes.length; jj++) {
						if (socotraIndex.equals(ifIndexes[jj])) {
							ifSpeeds[jj] = (Long.parseLong(((SnmpVar) response.get(ii)).toString()));
							break;
						}
					}
				} else {
					ifSpeeds[ii] = (Long.parseLong(((SnmpVar) response.get(ii)).toString()));
				}
			}

			interfacesAvailable[4] = true;
			return ifSpeeds;

		} catch (Exception ex) {
			return ifSpeeds;
		}
	}

	/*=====================================================================*/

	public final void addAgentInfo(SnmpOID key, ArrayList value)
	{
		agentInfoTable.put(key, value);
	}

	/*=====================================================================*/

	public final void addAgentInfo(SnmpOID key, SnmpVar value)
	{
		ArrayList list = new ArrayList(1);
		list.add(value);
		agentInfoTable.put(key, list);
	}

	/*=====================================================================*/

	public final ArrayList getAgentInfo(SnmpOID key)
	{
		return (ArrayList) agentInfoTable.get(key);
	}

	/*=====================================================================*/

	public final void addAgentInfoIndexes(SnmpOID key, ArrayList value)
	{
		agentInfoIndexesTable.put(key, value);
	}

	/*=====================================================================*/

	public final void setAsInventoryAgent(InventoryEntry inventoryData)
	{
		this.inventoryData = inventoryData;
	}

	/*=====================================================================*/

	public final InventoryEntry getInventoryData()
	{
		return inventoryData;
	}

	/*=====================================================================*/

 	public final boolean isInventoryAgent() {
		return (inventoryData != null);
	}

	/*=====================================================================*/

	public void setVarsPerPdu(int varsPerPdu)
	{
		this.varsPerPdu = varsPerPdu;
	}

	/*=====================================================================*/

	public int getVarsPerPdu()
	{
		return varsPerPdu;
	}

	/*
	 |	Sets the port to use when communicating with this agent
	 */

	public void setPort(int portNum)
	{
		port = portNum;
	}

	/*=====================================================================*/

	public int getPort()
	{
		return port;
	}

	/*=====================================================================*/

	public void setIfAddresses(ArrayList intList, ArrayList addrList) {
		// Stores the interface numbers as the index list and the addresses as the values, which is
		// the pairing getIfAddresses expects.
		agentInfoIndexesTable.put(PollerConstants.IP_AD_ENT_IF_INDEX, intList);
		agentInfoTable.put(PollerConstants.IP_AD_ENT_ADDR, addrList);
	}
	public final String[] getIfAddresses() {

		if (interfacesAvailable[5]) {
			return ifAddresses;
		}
		ArrayList response = getAgentInfo(PollerConstants.IP_AD_ENT_ADDR);
		// Here the index list holds SnmpInt interface numbers, which are compared as text
		// directly, with no leading character stripped as in the other interface getters.
		ArrayList indexResponse = (ArrayList) agentInfoIndexesTable.get(PollerConstants.IP_AD_ENT_IF_INDEX);
		if (!interfacesAvailable[0]) {
			getIfIndex();
		}

		// The empty string, not "unknown", is the placeholder for interfaces that have no address.
		if (ifIndexes == null || ifIndexes.length <= 0) {
			return new String[] {""};
		}
		ifAddresses = new String[ifIndexes.length];
		for (int ii = 0; ii < ifIndexes.length; ii++) {
			ifAddresses[ii] = "";
		}

		if (response == null || indexResponse == null || response.size() != indexResponse.size()) {
			return ifAddresses;
		}
		try {
			String ifIndex;
			int xx = 0;
			for (int ii = xx; ii < response.size(); ii++) {
				ifIndex = ((SnmpInt) indexResponse.get(ii)).toString();
				// The ii >= ifIndexes.length test sends extra address rows into the search instead
				// of indexing past the end of the array. Rows with no matching interface are
				// skipped. If an interface has several addresses, the last row for it overwrites
				// the earlier ones.
				if (ii >= ifIndexes.length || !ifIndex.equals(ifIndexes[ii])) {
					// Indexes are not the same... look up the correct index
					for (int jj = 0; jj < ifIndexes.length; jj++) {
						if (ifIndex.equals(ifIndexes[jj])) {
							ifAddresses[jj] = (((SnmpVar) response.get(ii)).toString());
							break;
						}
					}
				} else {
					ifAddresses[ii] = (((SnmpVar) response.get(ii)).toString());
				}
			}

			interfacesAvailable[5] = true;
			return ifAddresses;

		} catch (Exception ex) {
			return ifAddresses;
		}
	}



	/*=====================================================================*/

	private String stripNonPrintable(String str)
	{
		StringBuffer retStr = new StringBuffer();
		// getBytes uses the platform's default charset. Any byte outside 0x20 to 0x7E is dropped,
		// including every byte of a multi-byte character, so "eth0\n" becomes "eth0".
		byte[] buff = str.getBytes();

		for (int i = 0; i < buff.length; i++) {
			if (buff[i] >= 0x20 && buff[i] <= 0x7E) {
				retStr.append((char) buff[i]);
			}
		}

		return retStr.toString();
	}

	/*=====================================================================*/

	public static void setMultiPort(boolean doMultiport) {
		// Changing this affects every agent at once, not just this one.
		multiplePort = doMultiport;
	}
	public boolean isMultiPort() {
		return multiplePort;
	}

	public static void setMultiCommunity(boolean doMultiCommunity) {
		multipleCommunity = doMultiCommunity;
	}
	public boolean isMultiCommunity() {
		return multipleCommunity;
	}

	/*=====================================================================*/

	public void clear() {
		// agentInfoIndexesTable, the classifications and the connection settings are kept; only
		// the gathered values, the converted index lists and the interface caches are discarded.
		agentInfoTable.clear();
		// Cached interface arrays and their flags in interfacesAvailable are reset here, so
		// interface getters rebuild their results.
		interfacesAvailable = new boolean[] {false, false, false, false, false, false};
		ifIndexes = null; ifDescriptions = null; ifTypes = null; ifMtus = null; ifSpeeds = null; ifAddresses = null;
		indexTable.clear();
	}

	/*=====================================================================*/

	public final static String version()
	{
		return "%A%";
	}
}
