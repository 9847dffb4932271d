/*
 * Turns a parsed XML DOM document into an SAAServicesProfile. The constructor calls readProfile at
 * once, which checks the document's top-level shape, reads the profile id and passes each
 * recognised service element to its own add method. Each add method starts from hard-coded
 * defaults, overwrites them from child parameter elements read through readIntNode, readBoolNode
 * and readTextNode, then builds the service object and registers it on the profile. Structural and
 * number-parse failures, and the SAAServiceException and ProfileIntegrityException raised by the
 * services and the profile, all surface as ProfileDomException. The work is done once, in the
 * constructor, and getProfile only returns the stored result.
 */
package com.renlalio.metrica.poller.profiles;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Package-private builder. Every tag and attribute name it matches is a literal string compared
 * case-sensitively with String.equals, so SAA-Echo or frequency would not match.
 */
class SAAServicesProfileBuilder implements SAAServicesProfileXmlTags {


	/**
	 * Holds the document passed in. Nothing in this class reads it after the constructor has
	 * finished.
	 */
	Document document = null;

	/**
	 * Assigned inside readProfile and again from its return value in the constructor, so both
	 * writes store the same object.
	 */
	SAAServicesProfile profile = null;
	
	/**
	 * Expects a whole Document, not an element, because readProfile looks for the doctype among
	 * the root's children.
	 */
	SAAServicesProfileBuilder(Document doc) {
		document = doc;
		// Parsing runs eagerly here, so a malformed document makes construction itself throw
		// rather than leaving a builder with no profile.
		profile = readProfile(document);
	}

	public SAAServicesProfile getProfile() {
		// Returns the profile built in the constructor. Repeated calls return the same object
		// without parsing again.
		return profile;
	}	

	/**
	 * The root must be the Document node. A fresh profile is created on each call before any
	 * check, and the method either returns it complete or throws.
	 */
	private SAAServicesProfile readProfile(Node root) throws ProfileDomException {		
		profile = new SAAServicesProfile();
				
		NodeList children = root.getChildNodes();
		
		// Exactly two top-level children are allowed, so a document with no DOCTYPE, or with a
		// comment or processing instruction outside the root element, is rejected here.
		if (children.getLength() != 2)
			throw new ProfileDomException("On top-level the document must contain only 2 nodes");

		// Order matters too: the doctype must be item 0 and the root element item 1.
		if (children.item(0).getNodeType() != Node.DOCUMENT_TYPE_NODE || children.item(1).getNodeType() != Node.ELEMENT_NODE)
			throw new ProfileDomException("top-level nodes with incorrect type");

		// The cast relies on the check above having proved that item 1 is an ELEMENT_NODE.
		Element elemNode = (Element)children.item(1);
		
		// check if the main node is SAA-SERVICES-PROFILE
		if (!elemNode.getNodeName().equals("SAA-SERVICES-PROFILE"))
			throw new ProfileDomException("Expected element SAA-SERVICES-PROFILE");
			
		// Get the profile ID
		Attr profileId = elemNode.getAttributeNode("id");

		// getAttributeNode returns null when the attribute is absent. The lookup uses the exact
		// name, so an attribute written in capitals as ID is not found.
		if (profileId == null)
			throw new ProfileDomException("SAA-SERVICES-PROFILE attribute ID is missing");
		

		// The profile id is recorded before any service element is read.
		profile.setProfileId(profileId.getValue());
		
		// Reuses the children variable, now for the root element's own children.
		children = elemNode.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the services children
		for (int i = 0; i < childCount; ++i) {
			// Any non-element child, including whitespace text between tags, comments or CDATA,
			// aborts the whole parse. Indented XML therefore fails unless the parser was set to
			// drop such whitespace.
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should be a SAA-XXX node

			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-SERVICES-PROFILE");
		
			// A child whose name matches none of these branches passes the type check above and is
			// skipped silently. Each matching element is handed to its add method in document
			// order, so a failure in a later service discards the services read before it.
			if (child.getNodeName().equals("SAA-ECHO")) {
				addEchoService(profile, (Element)child);
			}
			else if (child.getNodeName().equals("SAA-PATHECHO")) {
				addPathEchoService(profile, (Element)child);
			}
			else if (child.getNodeName().equals("SAA-UDPECHO")) {
				addUdpEchoService(profile, (Element)child);
			}
			else if (child.getNodeName().equals("SAA-TCPCONNECT")) {
				addTcpConnectService(profile, (Element)child);
			}
			else if (child.getNodeName().equals("SAA-HTTP")) {
				addHttpService(profile, (Element)child);
			}
			else if (child.getNodeName().equals("SAA-DNS")) {
				addDnsService(profile, (Element)child);
			}
			else if (child.getNodeName().equals("SAA-JITTER")) {
				addJitterService(profile, (Element)child);
			}
			else if (child.getNodeName().equals("SAA-DHCP")) {
				addDhcpService(profile, (Element)child);
			}
			else if (child.getNodeName().equals("SAA-FTP")) {
				addFtpService(profile, (Element)child);
			}
		}
		
		// Reached only when every child was accepted, so a caller never receives a partly read
		// profile.
		return profile;
	}

	/**
	 * The defaults below apply to any parameter element left out. An element given twice is read
	 * twice, and the later value wins. Example: a SAA-ECHO holding only <TIMEOUT>3000</TIMEOUT>
	 * yields frequency 60, timeout 3000, threshold 5000, packet size 28, tos 0 and all three flags
	 * true.
	 */
	private void addEchoService(SAAServicesProfile profile, Element node) throws ProfileDomException {
		// set the default values
		int frequency = 60;
		int timeout = 5000;
		int threshold = 5000;
		int packetSize = 28;
		int tos = 0;

		boolean capture = true;
		boolean collect = true;
		boolean totals = true;

		// Get the service name
		Attr nameAttr = node.getAttributeNode("name");

		// The name attribute is mandatory, unlike every parameter, each of which falls back to a
		// default.
		if (nameAttr == null)
			throw new ProfileDomException("SAA-ECHO name attribute is missing");
		
		String name = nameAttr.getValue();

		NodeList children = node.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the service parameter children
		for (int i = 0; i < childCount; ++i) {
			// Same strictness as the profile level: a whitespace text node between parameter
			// elements throws, and unknown parameter names are ignored.
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should parameters of the SAA-XXX node only
			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-ECHO");
		
			// readIntNode throws ProfileDomException for text that Integer.parseInt rejects, such
			// as 60s or 2147483648. readBoolNode never fails to parse, because any text other than
			// true, in any letter case, reads as false.
			if (child.getNodeName().equals("FREQUENCY"))
				frequency = readIntNode((Element)child);
			else if (child.getNodeName().equals("TIMEOUT")) 
				timeout = readIntNode((Element)child);
			else if (child.getNodeName().equals("THRESHOLD"))
				threshold = readIntNode((Element)child);
			else if (child.getNodeName().equals("PACKET-SIZE"))
				packetSize = readIntNode((Element)child);
			else if (child.getNodeName().equals("TOS"))
				tos = readIntNode((Element)child);
			else if (child.getNodeName().equals("CAPTURE"))
				capture = readBoolNode((Element)child);
			else if (child.getNodeName().equals("COLLECT"))
				collect = readBoolNode((Element)child);
			else if (child.getNodeName().equals("TOTALS"))
				totals = readBoolNode((Element)child);
		}
		
		SAAEchoService service;
		
		// Any range checks belong to the service constructor. Its SAAServiceException is rewrapped
		// so that callers only deal with ProfileDomException.
		try {
			service = new SAAEchoService(name, frequency, timeout, threshold, packetSize, tos, 
				capture, collect, totals);
		}
		catch (SAAServiceException e) {
			throw new ProfileDomException("Wrong arguments for service: " + e.toString());
		}
		
		// Registration can still fail with ProfileIntegrityException under rules held by the
		// profile. Its text is carried into the new exception.
		try {
			profile.addEchoService(service);
		}
		catch (ProfileIntegrityException e) {
			throw new ProfileDomException(e.toString());
		}
	}

	/**
	 * Same pattern as addEchoService, adding PATHS with default 5 and HOPS with default 16.
	 */
	private void addPathEchoService(SAAServicesProfile profile, Element node) throws ProfileDomException {
		// set the default values
		int frequency = 60;
		int timeout = 5000;
		int threshold = 5000;
		int packetSize = 28;
		int tos = 0;
		int paths = 5;
		int hops = 16;

		boolean capture = true;
		boolean collect = true;
		boolean totals = true;

		// Get the service name
		Attr nameAttr = node.getAttributeNode("name");

		if (nameAttr == null)
			throw new ProfileDomException("SAA-PATHECHO name attribute is missing");
		
		String name = nameAttr.getValue();

		NodeList children = node.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the service parameter children
		for (int i = 0; i < childCount; ++i) {
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should parameters of the SAA-XXX node only
			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-PATHECHO");
		
			if (child.getNodeName().equals("FREQUENCY"))
				frequency = readIntNode((Element)child);
			else if (child.getNodeName().equals("TIMEOUT")) 
				timeout = readIntNode((Element)child);
			else if (child.getNodeName().equals("THRESHOLD"))
				threshold = readIntNode((Element)child);
			else if (child.getNodeName().equals("PACKET-SIZE"))
				packetSize = readIntNode((Element)child);
			else if (child.getNodeName().equals("TOS"))
				tos = readIntNode((Element)child);
			else if (child.getNodeName().equals("PATHS"))
				paths = readIntNode((Element)child);
			else if (child.getNodeName().equals("HOPS"))
				hops = readIntNode((Element)child);
			else if (child.getNodeName().equals("CAPTURE"))
				capture = readBoolNode((Element)child);
			else if (child.getNodeName().equals("COLLECT"))
				collect = readBoolNode((Element)child);
			else if (child.getNodeName().equals("TOTALS"))
				totals = readBoolNode((Element)child);
		}
		
		SAAPathEchoService service;
		
		try {
			// paths and hops come after the three booleans, matching the constructor's parameter
			// order rather than the order the locals are declared.
			service = new SAAPathEchoService(name, frequency, timeout, threshold, packetSize, tos, 
				capture, collect, totals, paths, hops);
		}
		catch (SAAServiceException e) {
			throw new ProfileDomException("Wrong arguments for service: " + e.toString());
		}
		
		try {
			profile.addPathEchoService(service);
		}
		catch (ProfileIntegrityException e) {
			throw new ProfileDomException(e.toString());
		}
	}

	/**
	 * Packet size defaults to 16 here instead of 28. The target port defaults to 7, and RESPONDER
	 * is the one flag that defaults to false.
	 */
	private void addUdpEchoService(SAAServicesProfile profile, Element node) throws ProfileDomException {
		// set the default values
		int frequency = 60;
		int timeout = 5000;
		int threshold = 5000;
		int packetSize = 16;
		int tos = 0;
		int targetPort = 7;

		boolean capture = true;
		boolean collect = true;
		boolean totals = true;
		boolean responder = false;

		// Get the service name
		Attr nameAttr = node.getAttributeNode("name");

		if (nameAttr == null)
			throw new ProfileDomException("SAA-UDPECHO name attribute is missing");
		
		String name = nameAttr.getValue();

		NodeList children = node.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the service parameter children
		for (int i = 0; i < childCount; ++i) {
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should parameters of the SAA-XXX node only
			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-UDPECHO");
		
			if (child.getNodeName().equals("FREQUENCY"))
				frequency = readIntNode((Element)child);
			else if (child.getNodeName().equals("TIMEOUT")) 
				timeout = readIntNode((Element)child);
			else if (child.getNodeName().equals("THRESHOLD"))
				threshold = readIntNode((Element)child);
			else if (child.getNodeName().equals("PACKET-SIZE"))
				packetSize = readIntNode((Element)child);
			else if (child.getNodeName().equals("TOS"))
				tos = readIntNode((Element)child);
			else if (child.getNodeName().equals("TARGET-PORT"))
				targetPort = readIntNode((Element)child);
			else if (child.getNodeName().equals("CAPTURE"))
				capture = readBoolNode((Element)child);
			else if (child.getNodeName().equals("COLLECT"))
				collect = readBoolNode((Element)child);
			else if (child.getNodeName().equals("TOTALS"))
				totals = readBoolNode((Element)child);
			else if (child.getNodeName().equals("RESPONDER"))
				responder = readBoolNode((Element)child);
		}
		
		SAAUdpEchoService service;
		
		try {
			// responder is passed before targetPort, and both follow the capture, collect and
			// totals flags.
			service = new SAAUdpEchoService(name, frequency, timeout, threshold, packetSize, tos, 
				capture, collect, totals, responder, targetPort);
		}
		catch (SAAServiceException e) {
			throw new ProfileDomException("Wrong arguments for service: " + e.toString());
		}
		
		try {
			profile.addUdpEchoService(service);
		}
		catch (ProfileIntegrityException e) {
			throw new ProfileDomException(e.toString());
		}
	}

	/**
	 * Same as the UDP form without a packet size. The target port defaults to 23 instead.
	 */
	private void addTcpConnectService(SAAServicesProfile profile, Element node) throws ProfileDomException {
		// set the default values
		int frequency = 60;
		int timeout = 5000;
		int threshold = 5000;
		int tos = 0;
		int targetPort = 23;

		boolean capture = true;
		boolean collect = true;
		boolean totals = true;
		boolean responder = false;

		// Get the service name
		Attr nameAttr = node.getAttributeNode("name");

		if (nameAttr == null)
			throw new ProfileDomException("SAA-TCPCONNECT name attribute is missing");
		
		String name = nameAttr.getValue();

		NodeList children = node.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the service parameter children
		for (int i = 0; i < childCount; ++i) {
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should parameters of the SAA-XXX node only
			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-TCPCONNECT");
		
			if (child.getNodeName().equals("FREQUENCY"))
				frequency = readIntNode((Element)child);
			else if (child.getNodeName().equals("TIMEOUT")) 
				timeout = readIntNode((Element)child);
			else if (child.getNodeName().equals("THRESHOLD"))
				threshold = readIntNode((Element)child);
			else if (child.getNodeName().equals("TOS"))
				tos = readIntNode((Element)child);
			else if (child.getNodeName().equals("TARGET-PORT"))
				targetPort = readIntNode((Element)child);
			else if (child.getNodeName().equals("CAPTURE"))
				capture = readBoolNode((Element)child);
			else if (child.getNodeName().equals("COLLECT"))
				collect = readBoolNode((Element)child);
			else if (child.getNodeName().equals("TOTALS"))
				totals = readBoolNode((Element)child);
			else if (child.getNodeName().equals("RESPONDER"))
				responder = readBoolNode((Element)child);
		}
		
		SAATcpConnectService service;
		
		try {
			// tos follows threshold directly because this constructor takes no packet size.
			service = new SAATcpConnectService(name, frequency, timeout, threshold,
				tos, capture, collect, totals, responder, targetPort);
		}
		catch (SAAServiceException e) {
			throw new ProfileDomException("Wrong arguments for service: " + e.toString());
		}
		
		try {
			profile.addTcpConnectService(service);
		}
		catch (ProfileIntegrityException e) {
			throw new ProfileDomException(e.toString());
		}
	}

	/**
	 * Reads RT, ERRORS, CACHE and URL instead of the capture, collect and totals flags. CACHE
	 * alone defaults to false.
	 */
	private void addHttpService(SAAServicesProfile profile, Element node) throws ProfileDomException {
		// set the default values
		int frequency = 60;
		int timeout = 5000;
		int threshold = 5000;
		int tos = 0;

		boolean rt = true;
		boolean errors = true;
		boolean cache = false;
		// url keeps this default only when no URL element appears. A present but empty <URL/> has
		// no text child, so readTextNode throws instead.
		String url = "";

		// Get the service name
		Attr nameAttr = node.getAttributeNode("name");

		if (nameAttr == null)
			throw new ProfileDomException("SAA-HTTP name attribute is missing");
		
		String name = nameAttr.getValue();

		NodeList children = node.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the service parameter children
		for (int i = 0; i < childCount; ++i) {
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should parameters of the SAA-XXX node only
			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-HTTP");
		
			if (child.getNodeName().equals("FREQUENCY"))
				frequency = readIntNode((Element)child);
			else if (child.getNodeName().equals("TIMEOUT")) 
				timeout = readIntNode((Element)child);
			else if (child.getNodeName().equals("THRESHOLD"))
				threshold = readIntNode((Element)child);
			else if (child.getNodeName().equals("TOS"))
				tos = readIntNode((Element)child);
			else if (child.getNodeName().equals("RT"))
				rt = readBoolNode((Element)child);
			else if (child.getNodeName().equals("ERRORS"))
				errors = readBoolNode((Element)child);
			else if (child.getNodeName().equals("CACHE"))
				cache = readBoolNode((Element)child);
			else if (child.getNodeName().equals("URL"))
				url = readTextNode((Element)child);
		}
		
		SAAHttpService service;
		
		try {
			// url is the last argument, after the three HTTP flags.
			service = new SAAHttpService(name, frequency, timeout, threshold, tos,
				rt, errors, cache, url);
		}
		catch (SAAServiceException e) {
			throw new ProfileDomException("Wrong arguments for service: " + e.toString());
		}
		
		try {
			profile.addHttpService(service);
		}
		catch (ProfileIntegrityException e) {
			throw new ProfileDomException(e.toString());
		}
	}

	/**
	 * DNS takes no TOS. NAME-SERVER and TARGET-ADDRESS are taken as raw text, so any spaces around
	 * the value are kept.
	 */
	private void addDnsService(SAAServicesProfile profile, Element node) throws ProfileDomException {
		// set the default values
		int frequency = 60;
		int timeout = 5000;
		int threshold = 5000;

		boolean capture = true;
		boolean collect = true;
		boolean totals = true;

		String nameServer = "";
		String targetAddress = "";

		// Get the service name
		Attr nameAttr = node.getAttributeNode("name");

		if (nameAttr == null)
			throw new ProfileDomException("SAA-DNS name attribute is missing");
		
		String name = nameAttr.getValue();

		NodeList children = node.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the service parameter children
		for (int i = 0; i < childCount; ++i) {
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should parameters of the SAA-XXX node only
			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-DNS");
		
			if (child.getNodeName().equals("FREQUENCY"))
				frequency = readIntNode((Element)child);
			else if (child.getNodeName().equals("TIMEOUT")) 
				timeout = readIntNode((Element)child);
			else if (child.getNodeName().equals("THRESHOLD"))
				threshold = readIntNode((Element)child);
			else if (child.getNodeName().equals("CAPTURE"))
				capture = readBoolNode((Element)child);
			else if (child.getNodeName().equals("COLLECT"))
				collect = readBoolNode((Element)child);
			else if (child.getNodeName().equals("TOTALS"))
				totals = readBoolNode((Element)child);
			else if (child.getNodeName().equals("NAME-SERVER"))
				nameServer = readTextNode((Element)child);
			else if (child.getNodeName().equals("TARGET-ADDRESS"))
				targetAddress = readTextNode((Element)child);
		}
		
		SAADnsService service;
		
		try {
			// The two text values are passed last, name server before target address.
			service = new SAADnsService(name, frequency, timeout, threshold, 
				capture, collect, totals, nameServer, targetAddress);
		}
		catch (SAAServiceException e) {
			throw new ProfileDomException("Wrong arguments for service: " + e.toString());
		}
		
		try {
			profile.addDnsService(service);
		}
		catch (ProfileIntegrityException e) {
			throw new ProfileDomException(e.toString());
		}
	}

	/**
	 * Jitter has the most parameters: five integer settings beyond the common three, and five
	 * flags that all default to true.
	 */
	private void addJitterService(SAAServicesProfile profile, Element node) throws ProfileDomException {
		// set the default values
		int frequency = 60;
		int timeout = 5000;
		int threshold = 5000;
		int packetSize = 32;
		int tos = 0;
		int targetPort = 2000;
		int interval = 20;
		int numPackets = 10;

		boolean rt = true;
		boolean errors = true;
		boolean sd = true;
		boolean ds = true;
		boolean ow = true;

		// Get the service name
		Attr nameAttr = node.getAttributeNode("name");

		if (nameAttr == null)
			throw new ProfileDomException("SAA-JITTER name attribute is missing");
		
		String name = nameAttr.getValue();

		NodeList children = node.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the service parameter children
		for (int i = 0; i < childCount; ++i) {
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should parameters of the SAA-XXX node only
			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-JITTER");
		
			if (child.getNodeName().equals("FREQUENCY"))
				frequency = readIntNode((Element)child);
			else if (child.getNodeName().equals("TIMEOUT")) 
				timeout = readIntNode((Element)child);
			else if (child.getNodeName().equals("THRESHOLD"))
				threshold = readIntNode((Element)child);
			else if (child.getNodeName().equals("PACKET-SIZE"))
				packetSize = readIntNode((Element)child);
			else if (child.getNodeName().equals("TOS"))
				tos = readIntNode((Element)child);
			else if (child.getNodeName().equals("TARGET-PORT"))
				targetPort = readIntNode((Element)child);
			else if (child.getNodeName().equals("INTERVAL"))
				interval = readIntNode((Element)child);
			else if (child.getNodeName().equals("NUM-PACKETS"))
				numPackets = readIntNode((Element)child);
			else if (child.getNodeName().equals("RT"))
				rt = readBoolNode((Element)child);
			else if (child.getNodeName().equals("ERRORS"))
				errors = readBoolNode((Element)child);
			else if (child.getNodeName().equals("SD"))
				sd = readBoolNode((Element)child);
			else if (child.getNodeName().equals("DS"))
				ds = readBoolNode((Element)child);
			else if (child.getNodeName().equals("OW"))
				ow = readBoolNode((Element)child);
		}
		
		SAAJitterService service;
		
		try {
			// The constructor takes tos, then targetPort, then packetSize, which is not the order
			// the locals are declared above. targetPort and packetSize are both int, so swapping
			// them would still compile.
			service = new SAAJitterService(name, frequency, timeout, threshold,
				tos, targetPort, packetSize, interval,
				numPackets, rt, errors, sd, ds, ow);
		}
		catch (SAAServiceException e) {
			throw new ProfileDomException("Wrong arguments for service: " + e.toString());
		}
		
		try {
			profile.addJitterService(service);
		}
		catch (ProfileIntegrityException e) {
			throw new ProfileDomException(e.toString());
		}
	}

	/**
	 * Takes only the three common integers and three flags, with no TOS.
	 */
	private void addDhcpService(SAAServicesProfile profile, Element node) throws ProfileDomException {
		// set the default values
		int frequency = 60;
		int timeout = 5000;
		int threshold = 5000;

		boolean capture = true;
		boolean collect = true;
		boolean totals = true;

		// Get the service name
		Attr nameAttr = node.getAttributeNode("name");

		if (nameAttr == null)
			throw new ProfileDomException("SAA-DHCP name attribute is missing");
		
		String name = nameAttr.getValue();

		NodeList children = node.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the service parameter children
		for (int i = 0; i < childCount; ++i) {
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should parameters of the SAA-XXX node only
			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-DHCP");
		
			if (child.getNodeName().equals("FREQUENCY"))
				frequency = readIntNode((Element)child);
			else if (child.getNodeName().equals("TIMEOUT")) 
				timeout = readIntNode((Element)child);
			else if (child.getNodeName().equals("THRESHOLD"))
				threshold = readIntNode((Element)child);
			else if (child.getNodeName().equals("CAPTURE"))
				capture = readBoolNode((Element)child);
			else if (child.getNodeName().equals("COLLECT"))
				collect = readBoolNode((Element)child);
			else if (child.getNodeName().equals("TOTALS"))
				totals = readBoolNode((Element)child);
		}
		
		SAADhcpService service;
		
		try {
			service = new SAADhcpService(name, frequency, timeout, threshold, 
				capture, collect, totals);
		}
		catch (SAAServiceException e) {
			throw new ProfileDomException("Wrong arguments for service: " + e.toString());
		}
		
		try {
			profile.addDhcpService(service);
		}
		catch (ProfileIntegrityException e) {
			throw new ProfileDomException(e.toString());
		}
	}

	/**
	 * Combines the capture, collect and totals flags with a TOS and a URL read as text.
	 */
	private void addFtpService(SAAServicesProfile profile, Element node) throws ProfileDomException {
		// set the default values
		int frequency = 60;
		int timeout = 5000;
		int threshold = 5000;
		int tos = 0;

		boolean capture = true;
		boolean collect = true;
		boolean totals = true;
		String url = "";

		// Get the service name
		Attr nameAttr = node.getAttributeNode("name");

		if (nameAttr == null)
			throw new ProfileDomException("SAA-FTP name attribute is missing");
		
		String name = nameAttr.getValue();

		NodeList children = node.getChildNodes();
		
		int childCount = children.getLength();
		
		// Traverse and read the service parameter children
		for (int i = 0; i < childCount; ++i) {
			Node child = children.item(i);
			
			// All children should have sort of ELEMENT_NODE type
			// Should parameters of the SAA-XXX node only
			if (child.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in SAA-FTP");
		
			if (child.getNodeName().equals("FREQUENCY"))
				frequency = readIntNode((Element)child);
			else if (child.getNodeName().equals("TIMEOUT")) 
				timeout = readIntNode((Element)child);
			else if (child.getNodeName().equals("THRESHOLD"))
				threshold = readIntNode((Element)child);
			else if (child.getNodeName().equals("TOS"))
				tos = readIntNode((Element)child);
			else if (child.getNodeName().equals("CAPTURE"))
				capture = readBoolNode((Element)child);
			else if (child.getNodeName().equals("COLLECT"))
				collect = readBoolNode((Element)child);
			else if (child.getNodeName().equals("TOTALS"))
				totals = readBoolNode((Element)child);
			else if (child.getNodeName().equals("URL"))
				url = readTextNode((Element)child);
		}
		
		SAAFtpService service;
		
		try {
			service = new SAAFtpService(name, frequency, timeout, threshold, tos,
				capture, collect, totals, url);
		}
		catch (SAAServiceException e) {
			throw new ProfileDomException("Wrong arguments for service: " + e.toString());
		}
		
		try {
			profile.addFtpService(service);
		}
		catch (ProfileIntegrityException e) {
			throw new ProfileDomException(e.toString());
		}
	}

	/**
	 * Converts the element's single text child with Long.parseLong. The first catch lets
	 * readTextNode's own exception through unchanged, so its message is not replaced by the
	 * conversion message.
	 */
	private final long readLongNode(Element node) throws ProfileDomException {
		try {
			return Long.parseLong(readTextNode(node));
		}
		catch (ProfileDomException e) {
			throw e;
		}
		catch (Exception e) {
			throw new ProfileDomException("Unable to convert element value to long");
		}
	}
	
	/**
	 * Example: <PACKET-SIZE>64</PACKET-SIZE> returns 64. The text 64 bytes throws with the
	 * conversion message, while an empty element throws with the TEXT_NODE expected message passed
	 * through from readTextNode.
	 */
	private final int readIntNode(Element node) throws ProfileDomException {
		try {
			return Integer.parseInt(readTextNode(node));
		}
		catch (ProfileDomException e) {
			throw e;
		}
		catch (Exception e) {
			throw new ProfileDomException("Unable to convert element value to int");
		}
	}

	/**
	 * Boolean.valueOf does not throw on unrecognised text, so bad text never produces the
	 * conversion message. <COLLECT>TRUE</COLLECT> gives true, while <COLLECT>yes</COLLECT> or
	 * <COLLECT>1</COLLECT> gives false.
	 */
	private final boolean readBoolNode(Element node) throws ProfileDomException {
		try {
			return Boolean.valueOf(readTextNode(node)).booleanValue();
		}
		catch (ProfileDomException e) {
			throw e;
		}
		catch (Exception e) {
			throw new ProfileDomException("Unable to convert element value to boolean");
		}
	}

	/**
	 * Requires exactly one child, and it must be a TEXT_NODE. An empty element, a CDATA section,
	 * or text mixed with a comment or nested element is rejected with the same message.
	 */
	private final String readTextNode(Element node) throws ProfileDomException {
		NodeList children = node.getChildNodes();
		
		if (children.getLength() != 1 || children.item(0).getNodeType() != Node.TEXT_NODE)
			throw new ProfileDomException("TEXT_NODE expected");

		// The text is returned untrimmed, so surrounding spaces reach the caller. For numbers that
		// makes parseInt fail, and for booleans it turns a padded true into false.
		return children.item(0).getNodeValue();	
	}
}
