/*
 * Writes a profile to an XML file. It builds a DOM tree with
 * EventCollectorCustomersXmlDocumentBuilder, then serializes it with an identity Transformer:
 * indented, ISO-8859-1 encoded, and carrying a DOCTYPE system identifier. Any failure is logged
 * and rethrown as ProfileIOException. main reads a fixed profile and writes a copy next to it.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.Debug;

import java.io.File;
import java.util.Properties;

import org.w3c.dom.Document;

/**
 * EventCollectorCustomers profile writer class.
 *
 * @see EventCollectorCustomers
 * @see EventCollectorCustomersXmlDocumentBuilder
 * @see EventCollectorCustomersXmlTags
 */
public class EventCollectorCustomersXmlWriter
{
    public static void write(String profileLocation, EventCollectorCustomers eph) throws ProfileIOException {
	try {
	    Document doc = 
		(new EventCollectorCustomersXmlDocumentBuilder(eph))
		    .getDocument();
	    javax.xml.transform.Transformer trans = 
		javax.xml.transform.TransformerFactory.newInstance().newTransformer();
	    Properties opts = new Properties();
	    opts.put(javax.xml.transform.OutputKeys.METHOD, "xml");
	    opts.put(javax.xml.transform.OutputKeys.INDENT, "yes");
	    opts.put(javax.xml.transform.OutputKeys.ENCODING, "ISO-8859-1");
	    // This key is an extension of the xml.apache.org transformer that sets the indent to two
	    // spaces; other transformers may ignore it.
	    opts.put("{http://xml.apache.org/xslt}indent-amount", "2");
	    // The DOCTYPE is required for reading back, because the parsing builder demands a
	    // document-type node before the root element.
	    opts.put(javax.xml.transform.OutputKeys.DOCTYPE_SYSTEM, EventCollectorCustomers.getDTDfile());
	    trans.setOutputProperties(opts);
	    trans.transform(
		new javax.xml.transform.dom.DOMSource(doc),
		new javax.xml.transform.stream.StreamResult(new File(profileLocation)));
	} catch(Exception e) {
	    Debug.print("EventCollectorCustomersXmlWriter(write):",e);
	    e.printStackTrace();
	    throw new ProfileIOException("Failed to write Known ASNs to: "+profileLocation);
	}
    }

    public static void main( String[] arg ) {

	try{
	    String pathName = "profiles/eventCollectorProfiles/knownProfiles/";
	    String fileName = "KnownCustomers.xml";

	    System.out.println("Reading in " + fileName);
	    EventCollectorCustomers profile =
		EventCollectorCustomersXmlReader.read(pathName + fileName);
	    
	    System.out.println("Writing out...");
	    // The copy is written with a leading underscore, for example _KnownCustomers.xml in the
	    // same folder, so the source file is not overwritten.
	    write(pathName + "_" + fileName, profile);

	}catch(Exception e){
	    System.out.println("Exception :" );
	    e.printStackTrace();
	}
    }

}
