/*
 * Loads an AgentStore from an XML file by parsing it with a validating JAXP DocumentBuilder and
 * passing the resulting DOM to AgentStoreBuilder. Parser messages go to an AgentStoreErrorHandler,
 * and every parse or structure failure is rethrown as a ProfileIOException.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.profiles.ProfileIOException;

import java.io.File;
import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class AgentStoreXmlReader {
    public static AgentStore read(String filePathName)
    throws FileNotFoundException, ProfileIOException {
        File file = new File(filePathName);

        // Checked first so that a missing file is reported as FileNotFoundException rather than
        // wrapped as a parse failure.
        if (!file.exists()) {
            throw new FileNotFoundException("File: " + filePathName
                                                    + " does not exist.");
        }

        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();

        // Validation against the DOCTYPE is needed for whitespace ignoring to take effect. Without
        // it, indentation text nodes would make AgentStoreBuilder reject every AGENT-STORE child.
        documentBuilderFactory.setValidating(true);
        documentBuilderFactory.setIgnoringElementContentWhitespace(true);

        DocumentBuilder documentBuilder = null;
        AgentStoreBuilder agentStoreBuilder = null;

        try {
            // external general entities are not resolved
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            AgentStoreErrorHandler errorHandler = new AgentStoreErrorHandler();
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
            // The handler only prints messages and returns, so validity errors do not stop the
            // parse. AgentStoreBuilder's own structure checks are what actually reject the file.
            documentBuilder.setErrorHandler(errorHandler);
            Document document = documentBuilder.parse(file);
            agentStoreBuilder = new AgentStoreBuilder(document);
        }
        catch (Exception e) {
            // ProfileDomException from AgentStoreBuilder is also caught here and is reported with
            // only its text, not as a cause.
            throw new ProfileIOException("Failed to parse " + filePathName
                                                 + " (" + e.toString() + ")");
        }
        return (agentStoreBuilder.getAgentStore());
    }

    public static void main(String[] arg) {
        try {
            System.out.println("Reading agent store: " + arg[0]);
            // The returned store is discarded. A missing argument raises an exception that is
            // caught and printed below.
            read(arg[0]);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
