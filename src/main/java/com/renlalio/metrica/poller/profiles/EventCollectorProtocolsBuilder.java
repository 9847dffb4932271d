/*
 * Turns a parsed DOM document into an EventCollectorProtocols profile, and does so at construction
 * time. readProfile checks that the document holds a doctype and a single root element, then reads
 * the profile id and walks the layer 3, 4 and 7 elements in document order. getProtocols turns
 * each PROTOCOL child of a layer into a Protocol through getProtocol, which gathers protocol ids,
 * ports and port ranges. Every node that is not an expected element raises ProfileDomException,
 * and so does whitespace text between elements, so the document must be parsed with
 * element-content whitespace dropped, as EventCollectorProtocolsXmlReader does.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocol;

import java.net.InetAddress;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class EventCollectorProtocolsBuilder implements EventCollectorProtocolsXmlTags{

	Document 		 doc 		= null;	
	EventCollectorProtocols protocols = null; 
		
	EventCollectorProtocolsBuilder(Document doc){
		this.doc = doc;
		// Parsing happens here, so a malformed document fails the constructor and no half-built
		// builder exists; getProfile just hands back the result.
		protocols = readProfile(this.doc);
	}

	public EventCollectorProtocols getProfile(){ return(protocols); }

	// 
	// Build the known protocols profile from the DOM.
	//
	private EventCollectorProtocols readProfile(Node rootNode) throws ProfileDomException {
		protocols = new EventCollectorProtocols();
		NodeList profiles = rootNode.getChildNodes();
		// Exactly two top-level children are allowed: the DOCTYPE and the root element, in that
		// order. A document written without a DOCTYPE has one child and is rejected here.
		if(profiles.getLength() != 2)
			throw new ProfileDomException("On top-level the document must contain only 2 nodes");			
		if(profiles.item(0).getNodeType() != Node.DOCUMENT_TYPE_NODE || profiles.item(1).getNodeType() != Node.ELEMENT_NODE)
			throw new ProfileDomException("top-level nodes with incorrect type");
		Element profile = (Element)profiles.item(1);
		if(!profile.getNodeName().equals(TAG_PROFILE)) throw new ProfileDomException("Expected element " + TAG_PROFILE);
		
		Attr profileIdAttr = profile.getAttributeNode(TAG_PROFILE_ID_ATTR);
		if (profileIdAttr == null)
			throw new ProfileDomException(TAG_PROFILE + " attribute ID is missing");
		protocols.setProfileId(profileIdAttr.getValue());
		
		// Collects the protocols of every layer into one flat list in document order; each
		// Protocol keeps its own layer number, so the grouping by layer element is not kept.
		java.util.Vector protocols_holder = new java.util.Vector();
		NodeList layers = profile.getChildNodes();
		int num = layers.getLength();
		for(int i = 0; i < num; i++){
			Node layerNode = layers.item(i);
			// Comments, processing instructions and stray text inside the root are rejected as
			// well, not skipped.
			if(layerNode.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in " + 
					TAG_PROFILE);
			else if(layerNode.getNodeName().equals(TAG_LAYER3_PROTOCOLS)){
				protocols_holder.addAll(getProtocols(3,(Element)layerNode));
			}else if(layerNode.getNodeName().equals(TAG_LAYER4_PROTOCOLS)){
				protocols_holder.addAll(getProtocols(4,(Element)layerNode));
			}else if(layerNode.getNodeName().equals(TAG_LAYER7_PROTOCOLS)){
				protocols_holder.addAll(getProtocols(7,(Element)layerNode));				
			}else{
				throw new ProfileDomException("Unknown XML tag " + 
					layerNode.getNodeName());
			}
		}		
		protocols.setProtocols(protocols_holder);
		return(protocols);
	}
	
	private final Vector getProtocols(int layer,Element layerNode)throws ProfileDomException{		
		java.util.Vector protocol_holder = new java.util.Vector();
		NodeList protocols = layerNode.getChildNodes();
		int num = protocols.getLength();
		// Each child must be a PROTOCOL element; an empty layer element yields an empty list,
		// which is allowed.
		for(int i = 0; i < num; i++){
			Node protocolNode = protocols.item(i);
			if(protocolNode.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in protocol list");
			else if(!protocolNode.getNodeName().equals(TAG_PROTOCOL))
				throw new ProfileDomException("Unknown XML element " + protocolNode.getNodeName());
			else
				protocol_holder.add(getProtocol(layer, (Element)protocolNode));
		}
		return(protocol_holder);		
	}
		
	private final Protocol getProtocol(int layer,Element proto)throws ProfileDomException{
		java.lang.String name = readTextAttr(proto,TAG_NAME_ATTR);
		java.util.Vector numbers = new java.util.Vector();
		java.util.Vector ports = new java.util.Vector();
		java.util.Vector portRanges = new java.util.Vector();
		
		NodeList protocols = proto.getChildNodes();
		int num; Node protocolNode;
		num = protocols.getLength();
		// PROTOCOL-ID, PORT and PORT-RANGE children may come in any order and may repeat. Each
		// kind goes to its own list and keeps its relative order, so the element order across
		// kinds is lost.
		for(int x = 0; x < num; x++){
			protocolNode = protocols.item(x);
			if (protocolNode.getNodeType() != Node.ELEMENT_NODE)
				throw new ProfileDomException("Non ELEMENT_NODE type of node found in "+TAG_PROTOCOL);
			else if(protocolNode.getNodeName().equals(TAG_PROTOCOL_ID))
				numbers.add(new Integer(readIntNode((Element)protocolNode)));
			else if(protocolNode.getNodeName().equals(TAG_PORT))
				ports.add(new Port(readIntNode((Element)protocolNode)));
			else if(protocolNode.getNodeName().equals(TAG_PORT_RANGE))
				portRanges.add(new PortRange(
					readIntAttr((Element)protocolNode,TAG_START_ATTR),
					readIntAttr((Element)protocolNode,TAG_END_ATTR)));
			else
				throw new ProfileDomException("Unknown XML tag " + protocolNode.getNodeName());			
		}
		// Any failure in the Protocol constructor becomes a ProfileDomException; only the message
		// is passed on, not the original exception.
		try{
			return(new Protocol(layer,name,numbers,ports,portRanges));
		}catch(Exception e){
			throw new ProfileDomException("Error creating protocol: " + e.getMessage());
		}
	}			
	
	/**
	 * Each read…Node helper passes a ProfileDomException from readTextNode through unchanged, so
	 * "TEXT_NODE expected" is not hidden behind the conversion message.
	 */
	private final long readLongNode(Element node) throws ProfileDomException{
		try{
			return(Long.parseLong(readTextNode(node)));
		}catch(ProfileDomException e){
			throw e;
		}catch(Exception e){
			throw new ProfileDomException("Unable to convert element value to long");
		}
	}
	
	private final int readIntNode(Element node) throws ProfileDomException{
		try{
			// Integer.parseInt accepts no surrounding spaces, so a text of "80" gives 80 but " 80
			// " raises "Unable to convert element value to int".
			return(Integer.parseInt(readTextNode(node)));
		}catch(ProfileDomException e){
			throw e;
		}catch(Exception e){
			throw new ProfileDomException("Unable to convert element value to int");
		}
	}
	
	private final boolean readBoolNode(Element node) throws ProfileDomException{
		try{
			// Boolean.valueOf does not throw: "true" in any case gives true and every other text
			// gives false.
			return(Boolean.valueOf(readTextNode(node)).booleanValue());
		}catch(ProfileDomException e){
			throw e;
		}catch(Exception e){
			throw new ProfileDomException("Unable to convert element value to boolean");
		}
	}
	
	/**
	 * The element must hold exactly one text child. An empty element such as <PORT/> has none, and
	 * a comment inside it adds a second child, so both are rejected.
	 */
	private final String readTextNode(Element node) throws ProfileDomException{
		NodeList conts = node.getChildNodes();		
		if(conts.getLength() != 1 || conts.item(0).getNodeType() != Node.TEXT_NODE)
			throw new ProfileDomException("TEXT_NODE expected");
		return(conts.item(0).getNodeValue());
	}
	
	private final InetAddress readAddrNode(Element node) throws ProfileDomException{
		try{
			// A literal IP address is parsed directly, while a host name triggers a name lookup; a
			// lookup failure becomes a ProfileDomException.
			return(InetAddress.getByName(readTextNode(node)));		
		}catch(ProfileDomException e){
			throw e;
		}catch(Exception e){
			throw new ProfileDomException("Unable to resolve element value to IP address");
		}
	}
		
	private final long readLongAttr(Element box, java.lang.String attrName) throws ProfileDomException{
		try{
			// DOM getAttribute returns an empty string for a missing attribute, so a missing
			// attribute fails parsing the same way a non-numeric one does.
			return(Long.parseLong(box.getAttribute(attrName)));
		}catch(Exception e){
			throw new ProfileDomException("Bad '" + attrName + "' attribute value");
		}	
	}
	
	private final int readIntAttr(Element box, java.lang.String attrName) throws ProfileDomException{
		try{
			return(Integer.parseInt(box.getAttribute(attrName)));
		}catch(Exception e){
			throw new ProfileDomException("Bad '" + attrName + "' attribute value");
		}	
	}

	private final boolean readBoolAttr(Element box, java.lang.String attrName) throws ProfileDomException{
		try{
			// A missing or unrecognised value gives false rather than an error.
			return(Boolean.valueOf(box.getAttribute(attrName)).booleanValue());
		}catch(Exception e){
			throw new ProfileDomException("Bad '" + attrName + "' attribute value");
		}	
	}
		
	private final java.lang.String readTextAttr(Element box, java.lang.String attrName) throws ProfileDomException{
		try{
			// The attribute's presence is not checked here, so a PROTOCOL without a name attribute
			// reaches the Protocol constructor with an empty name.
			return(box.getAttribute(attrName));
		}catch(Exception e){
			throw new ProfileDomException("Bad '" + attrName + "' attribute value");
		}	
			
	}		
}
