package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.util.Properties;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Used to save a PopulatedProfile to an XML file using JAXP.
 * 
 */
public class PopulatedProfileXmlWriter {

   /**
    * Saves a PopulatedProfile to disk as an XML file.
    * 
    * @param file       String filename where the profile will be written.
    * @param p          PopulatedProfile the profile to be written to file
    * @throws ProfileIOException  when the file cannot be open/written
    */
	public static void write(String file, PopulatedProfile p) throws ProfileIOException {

		try {
			// build the Document using our XmlDocumentBuilder class
			XmlDocumentBuilder doc = new XmlDocumentBuilder(p);
			// get a Transformer from the TransformerFactory
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// set a few output format properties
			Properties outProperties = new Properties();
			outProperties.put(javax.xml.transform.OutputKeys.METHOD, "xml");
			outProperties.put(javax.xml.transform.OutputKeys.INDENT, "yes");
			outProperties.put(javax.xml.transform.OutputKeys.ENCODING, "ISO-8859-1");
			// This key is specific to the Apache serializer, and transformers that do not
			// recognise it ignore the indent width.
			outProperties.put("{http://xml.apache.org/xslt}indent-amount", "2");
			// "doctype-system" is the value of OutputKeys.DOCTYPE_SYSTEM, so the output starts
			// with a DOCTYPE that names the DTD file.
			outProperties.put("doctype-system", PopulatedProfile.getDTDfile());
			transformer.setOutputProperties(outProperties);
			// write out the file
			transformer.transform(new DOMSource(doc.getDocument()), new StreamResult(new File(file)));
		}
		catch (Exception e) {
			// Every failure, including a null DTD path rejected by Properties.put, ends as a
			// ProfileIOException that carries only the file name. The cause is printed here but
			// not chained.
			e.printStackTrace();
			throw new ProfileIOException("Failed to write PopulatedProfile to file:" + file);
		}
	}

}
