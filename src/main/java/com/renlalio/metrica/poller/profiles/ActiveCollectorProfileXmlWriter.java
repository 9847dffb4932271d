/*
 * Serializes an ActiveCollectorProfile to an XML file: a document builder turns the profile into a
 * DOM tree, and a JAXP Transformer copies that tree to the named file. Any failure along the way
 * is printed and then reported as a ProfileIOException that names the file.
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

/**
 * This class writes ActiveCollectorProfiles to XML format
 */
public class ActiveCollectorProfileXmlWriter {

    public static void write(String filename, ActiveCollectorProfile acp) throws ProfileIOException {

        try {
            com.renlalio.metrica.poller.profiles.ActiveCollectorProfileXmlDocumentBuilder acpxdb = new com.renlalio.metrica.poller.profiles.ActiveCollectorProfileXmlDocumentBuilder(acp);
            Document doc = acpxdb.getDocument();
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();


            Properties p = new Properties();
            p.put(OutputKeys.METHOD, "xml");
            p.put(OutputKeys.INDENT, "yes");
            p.put(OutputKeys.ENCODING, "ISO-8859-1");
            // This Apache-specific output key works together with INDENT so that each nesting
            // level is indented by two spaces.
            p.put("{http://xml.apache.org/xslt}indent-amount", "2");
            // Makes the output begin with a DOCTYPE whose system id is the profile's DTD file.
            p.put(OutputKeys.DOCTYPE_SYSTEM, ActiveCollectorProfile.getDTDfile());
            transformer.setOutputProperties(p);


            File f = new File(filename);
            transformer.transform(new DOMSource(doc), new StreamResult(f));
        } catch (Exception e) {
            e.printStackTrace();
            throw new ProfileIOException("Failed to write Active Collector to file:" + filename);
        }
    }
}
