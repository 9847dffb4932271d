/*
 * Writes a SAA services profile to an XML file. A document builder turns the profile into a DOM,
 * and an identity transformer then writes it out indented, in ISO-8859-1, with a DOCTYPE system id
 * taken from the profile's DTD file.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class SAAServicesProfileXmlWriter {

public static void write(String fname, SAAServicesProfile profile) throws ProfileIOException {
	try{
		SAAServicesProfileXmlDocumentBuilder builder = new SAAServicesProfileXmlDocumentBuilder(profile);
		Document xmlDoc = builder.getDocument();
		Transformer transformer = TransformerFactory.newInstance().newTransformer();

		// set the output properties (indent XML)
		Properties props = new Properties();
		props.put(OutputKeys.METHOD,"xml");
		props.put(OutputKeys.INDENT,"yes");
		props.put(OutputKeys.ENCODING,"ISO-8859-1");
		// This key is namespace-qualified, so setOutputProperties does not reject it on a
		// transformer that lacks it.
		props.put("{http://xml.apache.org/xslt}indent-amount","2");

		// add the DTD
		props.put(OutputKeys.DOCTYPE_SYSTEM, SAAServicesProfile.getDTDfile());		
		
		transformer.setOutputProperties(props);
		transformer.transform(new DOMSource(xmlDoc),  new StreamResult(new File(fname)));
	}catch(Exception e){
		// Any failure, from building the DOM to writing the file, is printed and then rethrown as
		// ProfileIOException without its cause.
		e.printStackTrace();
		throw new ProfileIOException("Failed to write SAA Service profile"
			+"to file:"+fname);
	}
}

}
