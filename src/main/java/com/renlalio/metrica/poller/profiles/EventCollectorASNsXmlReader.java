/*
 * Loads a known-ASNs profile from an XML file path. read checks that the file exists, parses it
 * with a validating, whitespace-ignoring DOM parser, and hands the Document to
 * EventCollectorASNsBuilder. Every failure after the existence check is reported as a
 * ProfileIOException. main is a command-line check that reads one file, validates it and prints
 * its three group lists.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 *    Reads an EventCollectorASNs profile from an XML file.
 */

public class EventCollectorASNsXmlReader {
    public static EventCollectorASNs read(String input)
        throws FileNotFoundException, ProfileIOException {
        File file = null;
        // Checking up front lets callers tell a missing file (FileNotFoundException) apart from a
        // parse failure (ProfileIOException).
        if(!(new File(input)).exists())
          throw new FileNotFoundException("File: " + input + " does not exist.");
        DocumentBuilderFactory factory = null;
        DocumentBuilder builder = null;
        Document doc = null;
        EventCollectorASNsBuilder esb = null;

        factory = DocumentBuilderFactory.newInstance();

        // Turn on validation
        factory.setValidating(true);
        // Don't create elements for whitespace
        factory.setIgnoringElementContentWhitespace(true);

        builder = null;
        esb = null;
        // Whitespace is only dropped when validation against the DTD marks content as
        // element-only. The builder depends on this, because it rejects any non-element child.
        try {
            builder = factory.newDocumentBuilder(); //get the new builder
            builder.setErrorHandler(new ValidationErrorHandler());
            doc = builder.parse(new File(input)); //parse the file
            esb = new EventCollectorASNsBuilder(doc); //turn doc into the
            // EventCollectorASNs
        } catch (Exception e) {
            // Any failure, including the builder's ProfileDomException, becomes a
            // ProfileIOException that carries only the file name. The original message goes to
            // standard error.
            System.err.println("Error parsing profile: " +
                               e.getMessage());
            e.printStackTrace();
	    throw new ProfileIOException("Failed to parse " + input);
        }

        return esb.getProfile();
    }

    public static void main(String[] args) {

        Document doc = null;
        DocumentBuilderFactory factory = null;
        DocumentBuilder builder = null;

        EventCollectorASNsBuilder esb = null;

        try {
            // Running with no argument throws ArrayIndexOutOfBoundsException, which the catch
            // below prints like any other error.
            System.out.println("Reading file: " + args[0]);
            EventCollectorASNs asns = read(args[0]);

            // Validate the profile.
            asns.validateProfile();
 
            Vector general = asns.getGeneralASNs();
            Vector source = asns.getSourceASNs();
            Vector target = asns.getTargetASNs();
 
            System.out.println("General: ");
            for(int i =0; i < general.size(); i++)
              System.out.println(general.get(i).toString());
            System.out.println("Source: ");
            for(int i =0; i < source.size(); i++)
              System.out.println(source.get(i).toString());
            System.out.println("Target: ");
            for(int i =0; i < target.size(); i++)
              System.out.println(target.get(i).toString());

        } catch (Exception e) {
            System.err.println("Error parsing profile: " +
                               e.getMessage());
            e.printStackTrace();
        }


    }
}
