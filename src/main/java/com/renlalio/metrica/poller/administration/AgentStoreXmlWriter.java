/*
 * Writes an AgentStore to an XML file. XmlDocumentBuilder converts the store to a DOM, and an
 * identity Transformer serializes it as indented ISO-8859-1 XML with a DOCTYPE whose system id
 * comes from AgentStore.getDTDfile.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.profiles.ProfileIOException;

import java.io.File;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class AgentStoreXmlWriter {
    public static void write(String filePathName, AgentStore agentStore)
    throws ProfileIOException {
        try {
            XmlDocumentBuilder xmlDocumentBuilder = new XmlDocumentBuilder(agentStore);
            Document document = xmlDocumentBuilder.getDocument();

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();

            Properties properties = new Properties();
            properties.put(OutputKeys.METHOD, "xml");
            properties.put(OutputKeys.INDENT, "yes");
            properties.put(OutputKeys.ENCODING, "ISO-8859-1");

            // This vendor-specific Apache output property sets indentation to two spaces, since
            // OutputKeys.INDENT alone leaves the amount up to the transformer.
            String key = "{http://xml.apache.org/xslt}indent-amount";
            properties.put(key, "2");


            String agentStoreDTDFile = AgentStore.getDTDfile();
            // The DOCTYPE is required when reading back: AgentStoreBuilder expects a doctype node
            // as the first top-level node, and the validating parser needs the DTD to drop the
            // indentation whitespace.
            properties.put(OutputKeys.DOCTYPE_SYSTEM, agentStoreDTDFile);

            transformer.setOutputProperties(properties);

            DOMSource domSource = new DOMSource(document);
            StreamResult streamResult = new StreamResult(new File(filePathName));
            transformer.transform(domSource, streamResult);

        }
        catch (Exception e) {
            e.printStackTrace();
            // Every failure, from building the DOM to writing the file, ends up here. The stack
            // trace is printed, but the new exception carries only the file name.
            throw new ProfileIOException("Failed to write "
                                         + "AgentStore to file:" + filePathName);
        }
    }
}
