/*
 * Builds a DOM document from an EventCollectorProtocols profile, as the reverse of
 * EventCollectorProtocolsBuilder, with the whole build done in the constructor. Protocols are
 * sorted into layer 3, 4 and 7 lists, and processLayer writes one layer element for each list
 * under the profile root in that fixed order, even when a list is empty. Each protocol element
 * carries its name attribute and holds its ids, ports and port ranges, built by processPortNumber
 * and processPortRange. getDocument returns the result for serialisation.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocol;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class EventCollectorProtocolsXmlDocumentBuilder implements EventCollectorProtocolsXmlTags{

	EventCollectorProtocols eventCollectorProtocols;
	Document doc;

	EventCollectorProtocolsXmlDocumentBuilder(EventCollectorProtocols eventCollectorProtocols){
		this.eventCollectorProtocols = eventCollectorProtocols;
		try{		
			DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			java.util.Vector layer3_collection = new java.util.Vector();
			java.util.Vector layer4_collection = new java.util.Vector();
			java.util.Vector layer7_collection = new java.util.Vector();
						
			doc = builder.newDocument();
			Element rootEl = doc.createElement(TAG_PROFILE);
									
			rootEl.setAttribute(TAG_PROFILE_ID_ATTR,eventCollectorProtocols.getProfileId());
				
			doc.appendChild(rootEl);

			for (java.util.Iterator i = eventCollectorProtocols.getProtocols().iterator(); i.hasNext();) {
				Protocol tmp = (Protocol)i.next();
				// The switch has no default case, so a protocol whose layer is not 3, 4 or 7 goes
				// into no list and is left out of the document.
				switch(tmp.getLayer()){
					case 3 : layer3_collection.add(tmp);break;
					case 4 : layer4_collection.add(tmp);break;					
					case 7 : layer7_collection.add(tmp);break;
				}
			}
			// The layer elements are always written in the order 3, 4, 7, whatever order the
			// protocols had in the profile.
			rootEl.appendChild(processLayer(TAG_LAYER3_PROTOCOLS,layer3_collection));
			rootEl.appendChild(processLayer(TAG_LAYER4_PROTOCOLS,layer4_collection));
			rootEl.appendChild(processLayer(TAG_LAYER7_PROTOCOLS,layer7_collection));

		}catch(ParserConfigurationException e){
		}
	}
	
	private Element processLayer(java.lang.String layerName, Vector protocols){
		Element layerItem = doc.createElement(layerName);
		for(java.util.Iterator i = protocols.iterator(); i.hasNext();) {
			Protocol tmp = (Protocol)i.next();
			Element currentProtocol = doc.createElement(TAG_PROTOCOL); 			
			currentProtocol.setAttribute(TAG_NAME_ATTR,tmp.getName());
			Vector numbers = tmp.getProtocolNumbers();
			// Each number is written through string concatenation, so its toString form becomes
			// the text; an Integer 6 gives "6", which readIntNode parses back.
			for(int j=0; j<numbers.size(); j++){
				Element number = doc.createElement(TAG_PROTOCOL_ID);
				number.appendChild(doc.createTextNode(new java.lang.String(""+numbers.get(j))));
				currentProtocol.appendChild(number);
			}
			Vector ports = tmp.getPortNumbers();
			// A null port list or null range list writes no elements of that kind.
			if(ports != null){
				for(int j=0;j<ports.size();j++)
					currentProtocol.appendChild(processPortNumber(((Port)ports.get(j)).getPortNumber()));
			}
			Vector portRanges = tmp.getPortRanges();
			if(portRanges != null){
				for(int j=0;j<portRanges.size();j++){
					PortRange pr = (PortRange)portRanges.get(j);
					currentProtocol.appendChild(processPortRange(pr.getStart(),pr.getEnd()));
				}
			}
			// Children are written as ids, then ports, then ranges; the reader accepts them in any
			// order.
			layerItem.appendChild(currentProtocol);
		}
		return(layerItem);
	}
	
	private Element processPortNumber(int port){
		Element portItem = doc.createElement(TAG_PORT);
		portItem.appendChild(doc.createTextNode(new java.lang.String(""+port)));
		return(portItem);
	}
		
	private Element processPortRange(int start, int end){
		Element portRangeItem = doc.createElement(TAG_PORT_RANGE);
		// Attribute order carries no meaning in XML; the reader looks up start and end by name.
		portRangeItem.setAttribute(TAG_END_ATTR,new java.lang.String(""+end));
		portRangeItem.setAttribute(TAG_START_ATTR,new java.lang.String(""+start));
		return(portRangeItem);
	}
	
	Document getDocument(){
		return(doc);
	}
}
