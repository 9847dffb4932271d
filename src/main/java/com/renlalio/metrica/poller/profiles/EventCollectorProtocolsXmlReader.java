/*
 * Loads a protocols profile from an XML file. It checks that the file exists, parses it with DTD
 * validation and ValidationErrorHandler, and hands the document to EventCollectorProtocolsBuilder.
 * Any parse or build error is printed and raised again as ProfileIOException. main reads the file
 * named by its first argument, validates the result and prints each protocol.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class EventCollectorProtocolsXmlReader{

	public static EventCollectorProtocols read(java.lang.String fileName) throws FileNotFoundException,ProfileIOException {
        // A missing file is reported as FileNotFoundException, separately from parse failures.
        if(!(new File(fileName).exists())){
            throw new FileNotFoundException("File: " + fileName + " does not exist.");
        }

		javax.xml.parsers.DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();
		factory.setValidating(true);
		// In JAXP, ignoring element-content whitespace works only when a validating parser has a
		// DTD. The builder rejects any text between elements, so validation and this flag together
		// decide whether indented files load.
		factory.setIgnoringElementContentWhitespace(true);
		DocumentBuilder builder = null;
		Document doc = null;
		EventCollectorProtocolsBuilder epb = null;
		try {
			// External general entities are not resolved; the DTD is still loaded for validation
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    builder = factory.newDocumentBuilder();			    
		    builder.setErrorHandler(new ValidationErrorHandler());
		    doc = builder.parse(new File(fileName));
			epb = new EventCollectorProtocolsBuilder(doc);
		}catch(Exception e){
			System.err.println("Error parsing profile: " + e.getMessage());
			e.printStackTrace();
			throw new ProfileIOException("Failed to parse " + fileName);
		}
		return(epb.getProfile());
	}

	public static void main(java.lang.String args[]){
		EventCollectorProtocols kp = null;
		try {
			System.out.println("Reading file: " + args[0]);
		    kp = read(args[0]);
			kp.validateProfile();
			Vector protocols = kp.getProtocols();
			for(int i=0;i<protocols.size();i++){
				System.out.println(protocols.get(i).toString());
			}
		}catch(Exception e){
			System.err.println("Error parsing profile: " + e.getMessage());
			e.printStackTrace();
		}
	}
}
