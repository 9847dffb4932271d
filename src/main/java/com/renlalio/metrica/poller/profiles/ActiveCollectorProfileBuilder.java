package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitorException;
import com.renlalio.metrica.poller.activecollector.standardping.StandardPingConfig;

import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds a poller profile according to the configuration supplied in the DOM document.  Stores the profile in memory.
 * This is an internal class of this package.
 * 
 */
class ActiveCollectorProfileBuilder implements ActiveCollectorProfileXmlTags {
	
	//
	// member variables
	//
	
	// the DOM document containing the profile
	Document document = null;
	
	// the poller profile
	ActiveCollectorProfile profile = null;
	
	//
	// public methods
	//
	
	/**
	 * Constructor which returns an object that holds the configuation in the supplied DOM tree.
	 * 
	 * @param	document			a DOM document that contains the configuration for the poller profile 
	 */
	ActiveCollectorProfileBuilder(Document document) {
		this.document = document;
		// readProfile throws ProfileDomException but this constructor declares nothing, so that
		// exception type is unchecked. A malformed document makes construction fail, and no
		// builder is returned.
		profile = readProfile(this.document);
	}
	
	/**
	 * Returns the poller profile. 
	 * 
	 * @return		a poller profile object
	 */
	public ActiveCollectorProfile getProfile() { return profile; }
	
	//
	// private methods
	//
	
	/**
	 * Builds a profile according to the configuration read from the DOM document.
	 * 
	 * @param		document a DOM document containing the configuration for this profile
	 * @return		a profile programmatically equiavlent to the supplied DOM document
	 * @throws ProfileDomException if the DOM does not have the expected profile structure
	 */
	private ActiveCollectorProfile readProfile(Node document) throws ProfileDomException {
		// instantiate the internal object
		profile = new ActiveCollectorProfile();
		
		// the top level node list must contain 2 nodes: the document type declaration and its single top-level entry
		NodeList nodeList = document.getChildNodes();
		// There must be exactly two top-level nodes: a DOCTYPE and the root. A document with no
		// DOCTYPE has one top-level node and is rejected here. That includes one built in memory
		// by ActiveCollectorProfileXmlDocumentBuilder, which never adds a DOCTYPE. A comment or
		// processing instruction beside the root also breaks the count.
		if (nodeList.getLength() != 2) {
			throw new ProfileDomException("On top-level the document must contain only 2 nodes");
		}
		
		// the first node must be the document type, the second the root element
		if ((nodeList.item(0).getNodeType() != Node.DOCUMENT_TYPE_NODE)
			||  (nodeList.item(1).getNodeType() != Node.ELEMENT_NODE)) {
			throw new ProfileDomException("top-level nodes with incorrect type");
		}
				
		// create an appropriately-casted top-level element 
		Element element = (Element) nodeList.item(1);
		
		// document should be under <ACTIVE-COLLECTOR-PROFILE>...</ACTIVE-COLLECTOR-PROFILE>
		if (!element.getNodeName().equals(TAG_PROFILE)) {
			throw new ProfileDomException("Expected element " + TAG_PROFILE);
		}
		
		// get the attribute containing the profile ID
		Attr attrProfileId = element.getAttributeNode(TAG_PROFILE_ID_ATTR);
		// The id attribute is required. Its value is taken as is, so an empty id is accepted.
		if (attrProfileId == null) {
			throw new ProfileDomException(TAG_PROFILE + " attribute ID is missing");
		}
		// set the poller profile ID according to the DOM
		profile.setProfileId(attrProfileId.getValue());
		
		// get all child elements under <ACTIVE-COLLECTOR-PROFILE>
		NodeList profileElements = element.getChildNodes();
		int elements = profileElements.getLength();
		
		// process all elements under the <ACTIVE-COLLECTOR-PROFILE> node
		for (int i=0; i<elements; i++) {
			// This check, like the matching ones below, relies on the parser dropping whitespace
			// between elements, as ActiveCollectorProfileXmlReader sets up. Indentation left as
			// text nodes would fail here.
			Node subnode = profileElements.item(i);
			
			// non-element nodes directly under the <ACTIVE-COLLECTOR-PROFILE> node are not allowed
			if (subnode.getNodeType() != Node.ELEMENT_NODE) {
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in " + TAG_PROFILE);
			}
			//check if it's PING entry
			if (subnode.getNodeName().equals(TAG_PING_ENTRIES)){
				addPingEntries(profile, (Element) subnode);
			}
			//check if it's SAA entry
			if (subnode.getNodeName().equals(TAG_SAA_ENTRIES)){
				addSaaMonitorEntries(profile, (Element) subnode);
			}			

		}
		
		return profile;
	}
	
	//
	// helper methods
	//
	private void addPingEntries(ActiveCollectorProfile profile, Element pingEntriesElement) throws ProfileDomException{
		// Both vectors are handed to the profile even when empty. An empty PING-ENTRIES block
		// therefore yields two empty lists rather than leaving them unset.
		Vector allCiscoPingConfigs=new Vector();
		Vector allStdPingConfigs=new Vector();
		
		// create a node list from the children of the supplied <PING-ENTRIES>...</PING-ENTRIES> node
		NodeList pingsList = pingEntriesElement.getChildNodes();
		
		// go through every node under <PING-ENTRIES>...</PING-ENTRIES>
		int numPings = pingsList.getLength();			
		for (int pingEntryNodeInd=0; pingEntryNodeInd<numPings; pingEntryNodeInd++) {
			// get the next ping entry node
			Node pingEntryNode = pingsList.item(pingEntryNodeInd);
			// verify the object is an element and not some other node type
			if (pingEntryNode.getNodeType() != Node.ELEMENT_NODE) {
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in " + TAG_PING_ENTRIES);			
			}
			// Unknown element names are skipped here, unlike under CISCO-SAA-ENTRIES where they
			// throw. Within each vector, entries keep document order.
			if (pingEntryNode.getNodeName().equals(TAG_CISCO_PING_ENTRY)){
				//this is a Cisco PING entry, parse it and add to the corresponding vector
				allCiscoPingConfigs.add(getCiscoPing((Element)pingEntryNode));								
			}
			if (pingEntryNode.getNodeName().equals(TAG_STD_PING_ENTRY)){
				//this is a Std PING entry, parse it and add to the corresponding vector
				allStdPingConfigs.add(getStandardPing((Element)pingEntryNode));								
			}
		}			
		
		profile.setCiscoPingConfigs(allCiscoPingConfigs);
		profile.setStandardPingConfigs(allStdPingConfigs);		
		
	}
	
	/**
	 * Parses every SAA-MONITOR under a CISCO-SAA-ENTRIES block. Any other element or node aborts
	 * the whole profile.
	 */
	private void addSaaMonitorEntries(ActiveCollectorProfile profile, Element saaEntriesElement) throws ProfileDomException{
		Vector allCiscoSaaMonitors=new Vector();

		// create a node list from the children of the supplied <CISCO-SAA-ENTRIES>...</CISCO-SAA-ENTRIES> node
		NodeList saaNodes = saaEntriesElement.getChildNodes();
		
		// go through every node under <CISCO-SAA-ENTRIES>...</CISCO-SAA-ENTRIES>
		int numSaaEntries = saaNodes.getLength();			
		for (int entryNodeInd=0; entryNodeInd<numSaaEntries; entryNodeInd++) {
			// get the next SAA entry node
			Node saaEntryNode = saaNodes.item(entryNodeInd);
			// verify the object is an element and not some other node type
			if (saaEntryNode.getNodeType() != Node.ELEMENT_NODE) {
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in " + TAG_PROFILE);			
			}
			if (saaEntryNode.getNodeName().equals(TAG_SAA_MONITOR)){
				//this is an SAA monitor entry, parse it and add to the corresponding vector
				allCiscoSaaMonitors.add(getSaaMonitor((Element)saaEntryNode));								
			}
			else {
				throw new ProfileDomException("Unknown XML element " + saaEntryNode.getNodeName());
			}
		}
		
		profile.setSaaMonitors(allCiscoSaaMonitors);	
		
	}
	
	
	
	/**
	 * Parses one STD-PING-ENTRY. RATE, SOURCE, TARGET, READ-COMMUNITY and WRITE-COMMUNITY must
	 * appear. PORT, the packet settings, PING-TOS and PING-IF-INDEX are optional and keep whatever
	 * StandardPingConfig starts with. A repeated element overwrites the earlier value, and any
	 * unknown child throws.
	 */
	private final StandardPingConfig getStandardPing(Element pingEntryElement) throws ProfileDomException{
		
		// POLL RATE, SOURCE and TARGET and COMMUNITY keys are mandatory 
		boolean isPollRateSet = false;
		boolean isSourceSet = false;
		boolean isTargetSet = false;
		boolean isReadCommunitySet = false;
		boolean isWriteCommunitySet = false;

		StandardPingConfig pingConfig=new StandardPingConfig();		
		   
		// get data from the sub-nodes
		NodeList pingEntycomponents = pingEntryElement.getChildNodes();
		int entryChildren = pingEntycomponents.getLength();
		for (int i=0; i<entryChildren; i++) {
			// check that each component of the ping entry is an element node
			Node subnode = pingEntycomponents.item(i);
			if (subnode.getNodeType() != Node.ELEMENT_NODE) {
				throw new ProfileDomException("ELEMENT node type expected");
			}
			// Numeric children must hold bare digits. The text is not trimmed, so " 60" fails and
			// aborts the whole profile.
			if (subnode.getNodeName().equals(TAG_RATE)) {
				// handle the case of <RATE>...</RATE>
				pingConfig.setPollRate(readIntNode((Element)subnode));
				isPollRateSet = true;				
			}
			else if (subnode.getNodeName().equals(TAG_SOURCE)) {
				// handle the case of <SOURCE>...</SOURCE>
				pingConfig.setSourceIP(readTextNode((Element)subnode));
				isSourceSet = true;
			}
			else if (subnode.getNodeName().equals(TAG_TARGET)) {
				// handle the case of <TARGET>...</TARGET>
				pingConfig.setTargetIP(readTextNode((Element)subnode));
				isTargetSet = true;
			}
			else if (subnode.getNodeName().equals(TAG_READ_COMMUNITY)) {
				// handle the case of <READ-COMMUNITY>...</READ-COMMUNITY>
				pingConfig.setReadCommunity(readTextNode((Element)subnode));
				isReadCommunitySet = true;
			}
			else if (subnode.getNodeName().equals(TAG_WRITE_COMMUNITY)) {
				// handle the case of <WRITE-COMMUNITY>...</WRITE-COMMUNITY>
				pingConfig.setWriteCommunity(readTextNode((Element)subnode));
				isWriteCommunitySet = true;
			}
			else if (subnode.getNodeName().equals(TAG_PORT)) {
				// handle the case of <PORT>...</PORT>
				pingConfig.setPort(readIntNode((Element)subnode));
			}
			else if (subnode.getNodeName().equals(TAG_PING_COUNT)) {
				// handle the case of packet count per ping entry sent
				pingConfig.setNPktCount(readLongNode((Element)subnode));
			}
			else if (subnode.getNodeName().equals(TAG_PING_DELAY)) {
				// handle the case of delay between packets in each ping entry
				pingConfig.setNPktDelay(readLongNode((Element)subnode));
			}
			else if (subnode.getNodeName().equals(TAG_PING_SIZE)) {
				// handle the case of packet size in each ping entry
				pingConfig.setNPktSize(readLongNode((Element)subnode));
			}
			else if (subnode.getNodeName().equals(TAG_PING_TIMEOUT)) {
				// handle the case of <PING-TIMEOUT>...</PING-TIMEOUT>
				pingConfig.setNTimeout(readIntNode((Element)subnode));
			}
			else if (subnode.getNodeName().equals(TAG_PING_TOS)) {
				// handle the case of <PING-TOS>...</PING-TOS>
				pingConfig.setToS(readIntNode((Element)subnode));
			}			
			else if (subnode.getNodeName().equals(TAG_PING_IF_INDEX)) {
				// handle the case of <PING-IF-INDEX>...</PING-IF-INDEX>
				pingConfig.setIfIndex(readIntNode((Element)subnode));
			}			
			else {
				throw new ProfileDomException("Unknown XML element " + subnode.getNodeName());
			}
		} 
		
		// we must have mandatory fields in the poller entry
		if (!(isPollRateSet && isSourceSet && isTargetSet && isReadCommunitySet && isWriteCommunitySet)) {
			throw new ProfileDomException("At least one mandatory paramter is missing in " + TAG_CISCO_PING_ENTRY);
		}
		
		
		return pingConfig;		
	}	
	
	/**
	 * Parses one CISCO-PING-ENTRY with the same mandatory set as standard entries. PING-TOS and
	 * PING-IF-INDEX are not accepted here and fall through to the unknown-element error.
	 */
	private final CiscoPingConfig getCiscoPing(Element pingEntryElement) throws ProfileDomException{
		
		// POLL RATE, SOURCE and TARGET and COMMUNITY keys are mandatory 
		boolean isPollRateSet = false;
		boolean isSourceSet = false;
		boolean isTargetSet = false;
		boolean isReadCommunitySet = false;
		boolean isWriteCommunitySet = false;

		CiscoPingConfig pingConfig=new CiscoPingConfig();		
		   
		// get data from the sub-nodes
		NodeList pingEntycomponents = pingEntryElement.getChildNodes();
		int entryChildren = pingEntycomponents.getLength();
		for (int i=0; i<entryChildren; i++) {
			// check that each component of the ping entry is an element node
			Node subnode = pingEntycomponents.item(i);
			if (subnode.getNodeType() != Node.ELEMENT_NODE) {
				throw new ProfileDomException("ELEMENT node type expected");
			}
			
			if (subnode.getNodeName().equals(TAG_RATE)) {
				// handle the case of <RATE>...</RATE>
				pingConfig.setPollRate(readIntNode((Element)subnode));
				isPollRateSet = true;				
			}
			else if (subnode.getNodeName().equals(TAG_SOURCE)) {
				// handle the case of <SOURCE>...</SOURCE>
				pingConfig.setSourceIP(readTextNode((Element)subnode));
				isSourceSet = true;
			}
			else if (subnode.getNodeName().equals(TAG_TARGET)) {
				// handle the case of <TARGET>...</TARGET>
				pingConfig.setTargetIP(readTextNode((Element)subnode));
				isTargetSet = true;
			}
			else if (subnode.getNodeName().equals(TAG_READ_COMMUNITY)) {
				// handle the case of <READ-COMMUNITY>...</READ-COMMUNITY>
				pingConfig.setReadCommunity(readTextNode((Element)subnode));
				isReadCommunitySet = true;
			}
			else if (subnode.getNodeName().equals(TAG_WRITE_COMMUNITY)) {
				// handle the case of <WRITE-COMMUNITY>...</WRITE-COMMUNITY>
				pingConfig.setWriteCommunity(readTextNode((Element)subnode));
				isWriteCommunitySet = true;
			}
			else if (subnode.getNodeName().equals(TAG_PORT)) {
				// handle the case of <PORT>...</PORT>
				pingConfig.setPort(readIntNode((Element)subnode));
			}
			else if (subnode.getNodeName().equals(TAG_PING_COUNT)) {
				// handle the case of packet count per ping entry sent
				pingConfig.setNPktCount(readLongNode((Element)subnode));
			}
			else if (subnode.getNodeName().equals(TAG_PING_DELAY)) {
				// handle the case of delay between packets in each ping entry
				pingConfig.setNPktDelay(readLongNode((Element)subnode));
			}
			else if (subnode.getNodeName().equals(TAG_PING_SIZE)) {
				// handle the case of packet size in each ping entry
				pingConfig.setNPktSize(readLongNode((Element)subnode));
			}
			else if (subnode.getNodeName().equals(TAG_PING_TIMEOUT)) {
				// handle the case of <PING-TIMEOUT>...</PING-TIMEOUT>
				pingConfig.setNTimeout(readIntNode((Element)subnode));
			}
			else {
				throw new ProfileDomException("Unknown XML element " + subnode.getNodeName());
			}
		} 
		
		// we must have mandatory fields in the poller entry
		if (!(isPollRateSet && isSourceSet && isTargetSet && isReadCommunitySet && isWriteCommunitySet)) {
			throw new ProfileDomException("At least one mandatory paramter is missing in " + TAG_CISCO_PING_ENTRY);
		}
		
		
		return pingConfig;					  
		
	}
	
	/**
	 * Parses one SAA-MONITOR. Six children are mandatory; only TARGET may be missing or empty.
	 * Checking the values themselves is left to the SAAMonitor constructor.
	 */
	private final SAAMonitor getSaaMonitor(Element saaMonitorElement) throws ProfileDomException{
		
		// POLL RATE, SOURCE, COMMUNITY, PORT and SAA SERVICE keys are mandatory; TARGET is optional
		boolean isPollRateSet = false;
		boolean isSourceSet = false;
		boolean isReadCommunitySet = false;
		boolean isWriteCommunitySet = false;
		boolean isPortSet = false;
		boolean isSaaServiceSet = false;
		
		// default values for optional fields		
		int pollRate = 300;
		// Only the target default can reach the constructor. Every other variable is either
		// overwritten or the mandatory check below throws, so 300 and 161 are never used.
		String source = "";
		String target = "";
		String readCommunity = "";
		String writeCommunity = "";
		int port = 161;
		String saaService = "";
		
		
		SAAMonitor saaMonitor;		
		   
		// get data from the sub-nodes
		NodeList saaMonitorcomponents = saaMonitorElement.getChildNodes();
		int saaMonitorChildren = saaMonitorcomponents.getLength();
		for (int i=0; i<saaMonitorChildren; i++) {
			// check that each component of the SAA monitor is an element node
			Node subnode = saaMonitorcomponents.item(i);
			if (subnode.getNodeType() != Node.ELEMENT_NODE) {
				throw new ProfileDomException("ELEMENT node type expected");
			}
			
			if (subnode.getNodeName().equals(TAG_RATE)) {
				// handle the case of <RATE>...</RATE>
				pollRate = readIntNode((Element)subnode);
				isPollRateSet = true;				
			}
			else if (subnode.getNodeName().equals(TAG_SOURCE)) {
				// handle the case of <SOURCE>...</SOURCE>
				source = readTextNode((Element)subnode);
				isSourceSet = true;
			}
			else if (subnode.getNodeName().equals(TAG_TARGET)) {
				// handle the case of <TARGET>...</TARGET>; an empty target is allowed
				try {
					// readTextNode throws for <TARGET/> because it has no text child. That case,
					// and any other shape it rejects, becomes an empty target.
					target = readTextNode((Element)subnode);
				} catch (ProfileDomException e) {
					target = "";
				}
			}
			else if (subnode.getNodeName().equals(TAG_READ_COMMUNITY)) {
				// handle the case of <READ-COMMUNITY>...</READ-COMMUNITY>
				readCommunity = readTextNode((Element)subnode);
				isReadCommunitySet = true;
			}
			else if (subnode.getNodeName().equals(TAG_WRITE_COMMUNITY)) {
				// handle the case of <WRITE-COMMUNITY>...</WRITE-COMMUNITY>
				writeCommunity = readTextNode((Element)subnode);
				isWriteCommunitySet = true;
			}
			else if (subnode.getNodeName().equals(TAG_PORT)) {
				// handle the case of <PORT>...</PORT>
				port = readIntNode((Element)subnode);
				isPortSet = true;
			}
			else if (subnode.getNodeName().equals(TAG_SAA_SERVICE)) {
				// handle the case of <SAA-SERVICE>...</SAA-SERVICE>
				saaService = readTextNode((Element)subnode);
				isSaaServiceSet = true;
			}						
			else {
				throw new ProfileDomException("Unknown XML element " + subnode.getNodeName());
			}
		} 
		
		// we must have mandatory fields in the poller entry
		if (!(isPollRateSet && isSourceSet && isReadCommunitySet
				&& isWriteCommunitySet && isSaaServiceSet && isPortSet)) {
			throw new ProfileDomException("At least one mandatory paramter is missing in " + TAG_SAA_MONITOR);
		}
		
		// SAAMonitor may reject the combined values. Its exception text is kept in the message so
		// the cause stays visible.
		try {
			saaMonitor = new SAAMonitor(source, target, readCommunity, writeCommunity, port, pollRate, saaService);
		} catch (SAAMonitorException e) {
			throw new ProfileDomException("Incorrect data for SAA Monitor:" + e.toString());
		}
		
		
		return saaMonitor;					  
		
	}	
	
	//
	// utility methods for reading primitive types from DOM elements
	//
	
	/**
	 * Extract a long integer value of a leaf in the DOM tree
	 * 
	 * @param		element contains the child node of type TEXT_NODE
	 * @return		a long integer value corresponding to the value of the node.
	 * @throws ProfileDomException if the element does not have a single TEXT_NODE child or its value is not a long
	 */
	private final long readLongNode(Element element) throws ProfileDomException {
		// A ProfileDomException from readTextNode is rethrown unchanged so its message survives.
		// Only a parse failure, such as "12a" or digits beyond the long range, gets the generic
		// message.
		try {
			return Long.parseLong(readTextNode(element));
		} catch (ProfileDomException e) {
			throw e;
		} catch (Exception e1) {
			throw new ProfileDomException("Unable to convert element value to long");
		}
	}
	
	/**
	 * Extract an int value of a leaf in the DOM tree
	 * 
	 * @param		element contains the child node of type TEXT_NODE
	 * @return		an int value corresponding to the value of the node.
	 * @throws ProfileDomException if the element does not have a single TEXT_NODE child or its value is not an int
	 */
	private final int readIntNode(Element element) throws ProfileDomException {
		// This follows the same pattern as readLongNode. "3000000000" exceeds the int range and
		// fails, although it would pass as a long.
		try {
			return Integer.parseInt(readTextNode(element));
		} catch (ProfileDomException e) {
			throw e;
		} catch (Exception e1) {
			throw new ProfileDomException("Unable to convert element value to int");
		}
	}	
	
	/**
	 * Extract an boolean value of a leaf in the DOM tree
	 * 
	 * @param		element contains the child node of type TEXT_NODE
	 * @return		a boolean value corresponding to the value of the node.
	 * @throws ProfileDomException if the element does not have a single TEXT_NODE child
	 */
	private final boolean readBoolNode(Element element) throws ProfileDomException {
		try {
			return Boolean.getBoolean(readTextNode(element));
		} catch (ProfileDomException e) {
			throw e;
		} catch (Exception e1) {
			throw new ProfileDomException("Unable to convert element value to boolean");
		}
	}		
	
	/**
	 * Extract a text leaf in a DOM node.
	 * 
	 * @param		element contains the child node of type TEXT_NODE
	 * @return		a String object copy of the node value.
	 * @throws ProfileDomException if the element does not have exactly one child or the child's node type is not TEXT_NODE
	 */
	private final String readTextNode(Element element) throws ProfileDomException {
		
		// The element must have exactly one child, and it must be a TEXT_NODE. An empty element
		// has no child and throws. A CDATA section is a different node type and throws unless the
		// parser merged it. Text split by a comment or entity reference has several children and
		// throws.
		NodeList nodeList = element.getChildNodes();
		
		if (nodeList.getLength() != 1) {
			throw new ProfileDomException("TEXT_NODE expected");
		}
		
		String textValue = null;
		Node textNode = nodeList.item(0);

		if (textNode.getNodeType() != Node.TEXT_NODE) {
			throw new ProfileDomException("TEXT_NODE expected");
		}
		else textValue = textNode.getNodeValue();
		
		// The text is returned untrimmed.
		return textValue;
	}
	
	
}
