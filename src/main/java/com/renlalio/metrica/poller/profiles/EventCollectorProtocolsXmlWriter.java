/*
 * Serialises a protocols profile to an XML file. The DOM comes from
 * EventCollectorProtocolsXmlDocumentBuilder, and an identity Transformer writes it indented, in
 * ISO-8859-1, with a DOCTYPE that names the profile's DTD file. Any failure is logged and raised
 * as ProfileIOException. main does a round trip: it reads a profile, writes it under a name with
 * an underscore prefix, and reads that copy back.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocol;
import com.renlalio.metrica.poller.utils.Debug;

import java.io.File;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class EventCollectorProtocolsXmlWriter {
		
	public static void write(java.lang.String fileName, EventCollectorProtocols protocols) throws ProfileIOException{
		
		try {
			EventCollectorProtocolsXmlDocumentBuilder epdb = new EventCollectorProtocolsXmlDocumentBuilder(protocols);
	        Document doc = epdb.getDocument();
	        Transformer transformer = TransformerFactory.newInstance().newTransformer();
			java.util.Properties props = new java.util.Properties();
			props.put(OutputKeys.METHOD, "xml");
			props.put(OutputKeys.INDENT, "yes");
			props.put(OutputKeys.ENCODING, "ISO-8859-1");
			// This key is specific to the transformer and sets two spaces per nesting level; a
			// transformer that does not know it may ignore it.
			props.put("{http://xml.apache.org/xslt}indent-amount", "2");
			// The DOCTYPE must be written. The builder requires a document type node as the first
			// top-level child, and the reader validates against the DTD, so output without it
			// could not be read back.
			props.put(OutputKeys.DOCTYPE_SYSTEM,EventCollectorProtocols.getDTDfile());
			transformer.setOutputProperties(props);
			transformer.transform(
				new DOMSource(doc), 
				new StreamResult(new File(fileName))
			);
			
		}catch (Exception e) {
			Debug.print("EventCollectorProtocolsXmlWriter(write):",e);
			e.printStackTrace();
			throw new ProfileIOException("Failed to write Known ASNs to: " + fileName);
		}
	}
			
	//
	// Test Method
	// 
	public static void main(java.lang.String args[]){			
		EventCollectorProtocols kp		 = null;
		
		try{
			java.lang.String filename = "KnownProtocols.xml";
			java.lang.String dir = "profiles/eventCollectorProfiles/knownProfiles/";
			System.out.println("Reading in " + filename);
			kp = EventCollectorProtocolsXmlReader.read(dir + filename);
			System.out.println("Writing out...");
			write(dir+"_"+filename,kp);
			System.out.println("Reading back in..");
			Protocol.clear();
			kp = EventCollectorProtocolsXmlReader.read(dir + "_" + filename);
		}catch(Exception e){
			System.out.println("Exception :");
			e.printStackTrace();
		}
	}
}
