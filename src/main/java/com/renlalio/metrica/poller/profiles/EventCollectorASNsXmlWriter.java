/*
 * Saves a known-ASNs profile as an XML file. write has EventCollectorASNsXmlDocumentBuilder build
 * the DOM, then serializes it with an identity Transformer as indented ISO-8859-1 text that names
 * the profile's DTD. Any failure is rethrown as a ProfileIOException naming the target path. main
 * runs a round trip: read a file, write a copy, and read the copy back.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.Debug;

import java.io.File;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Writes an EventCollectorASNs profile to an XML file.
 */

public class EventCollectorASNsXmlWriter {

    /**
     * Write EventCollectorASNs to filePath
     *
     * @param filePath the EventCollectorASNs file path
     * @param profile the EventCollectorASNs to write.
     */
    public static void write(String filePath,
                             EventCollectorASNs profile)
	throws ProfileIOException {

        Document doc = null;

        try {
            EventCollectorASNsXmlDocumentBuilder dbuilder =
                new EventCollectorASNsXmlDocumentBuilder(profile);
            doc = dbuilder.getDocument();
            Transformer transformer = TransformerFactory.newInstance()
                    .newTransformer();
            Properties outProps = new Properties();
            outProps.put(OutputKeys.METHOD, "xml");
            outProps.put(OutputKeys.INDENT, "yes");
            outProps.put(OutputKeys.ENCODING, "ISO-8859-1");
            // This key is an extension property outside the standard OutputKeys. It sets the
            // indent width to two spaces, and INDENT alone does not set it.
            outProps.put("{http://xml.apache.org/xslt}indent-amount", "2");
            // The built document has no DOCTYPE node, so this property supplies one. The reader
            // needs it, because it validates and expects a DOCTYPE before the root element.
            outProps.put(OutputKeys.DOCTYPE_SYSTEM, EventCollectorASNs.getDTDfile());

            transformer.setOutputProperties(outProps);

            transformer.transform(new DOMSource(doc),
                                  new StreamResult(new File(filePath)));
        } catch (Exception ioe) {
            Debug.print("EventCollectorASNsXmlWriter(write):", ioe);
	    ioe.printStackTrace();
	    throw new ProfileIOException(
               "Failed to write Known ASNs to: " + filePath);
        }
    }

    /**
     * test...
     */
    public static void main(String[] args) {

        try {

	  String filePath = "profiles/eventCollectorProfiles/knownProfiles/";
          String inFile = "KnownASNs.xml";

	  System.out.println("Reading in " + inFile);
          EventCollectorASNs profile = null;
          profile = EventCollectorASNsXmlReader.read(filePath + inFile);
	  System.out.println("Writing out...");
	  // The copy gets a "_" prefix in the same directory, and reading it back checks that the
	  // output passes the validating reader.
	  write(filePath + "_" + inFile, profile);
	  System.out.println("Reading back in..");
          profile = EventCollectorASNsXmlReader.read(filePath + "_" + inFile);
        } catch (Exception e) {
	  System.out.println("Exception :");
	  e.printStackTrace();
        }
    }
	

}
