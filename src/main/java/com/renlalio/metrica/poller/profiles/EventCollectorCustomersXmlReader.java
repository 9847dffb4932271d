/*
 * Loads a customers profile from an XML file path. It first checks that the file exists, then
 * parses it with a validating DOM parser that drops ignorable whitespace. The parsed document goes
 * to EventCollectorCustomersBuilder, which does the actual conversion. Any parsing or building
 * failure is printed and turned into ProfileIOException. main reads the path given as its first
 * argument, validates the profile and prints each customer.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * EventCollectorCustomers profile reader class.
 *
 * @see EventCollectorCustomers
 * @see EventCollectorCustomersBuilder
 * @see EventCollectorCustomersXmlWriter
 */
public class EventCollectorCustomersXmlReader {

    /**
     * Reads XML formatted <code>EventCollectorCustomers</code> profile.
     *
     * @param profilePath Full name and location of the XML formatted <tt>EventCollectorCustomers</tt> profile
     */
    public static EventCollectorCustomers read( String profilePath ) throws FileNotFoundException, ProfileIOException {
        File file = new File(profilePath);
        
        // A missing file is reported as FileNotFoundException before parsing, which keeps it
        // distinct from ProfileIOException.
        if( !file.exists() )
            throw new FileNotFoundException("File: "+profilePath+" does not exist.");
          
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Element-content whitespace is only recognized during DTD validation. Without validation,
        // whitespace text nodes would reach the builder, which rejects every non-element child.
        f.setValidating(true);
        f.setIgnoringElementContentWhitespace(true);

        DocumentBuilder b = null;
        Document doc = null;
        EventCollectorCustomersBuilder ephb = null;

        try {
            b = f.newDocumentBuilder();
            b.setErrorHandler(new ValidationErrorHandler());
            doc = b.parse(new File(profilePath));   
            ephb = new EventCollectorCustomersBuilder(doc);
        } catch (Exception ex) {
            System.err.println("Error parsing profile: " + ex.getMessage());
            ex.printStackTrace();
    
            // The cause is only printed above; the thrown exception carries just the path.
            throw new ProfileIOException("Failed to parse "+profilePath);
        }
        // ephb is non-null here because every failure above has already thrown.
        return ephb.getProfile();
    }


    /**
     * Test function.
     */
    public static void main( String[] args ) {
	
	EventCollectorCustomers dm = null;

	try{
	    System.out.println("Reading file: " + args[0]);
	    dm = EventCollectorCustomersXmlReader.read(args[0]);
	    dm.validateProfile();

	    Vector customers = dm.getCustomers();
	    for(int i = 0; i < customers.size(); i++){
		System.out.println(customers.get(i).toString());
	    }
	}catch(Exception e){
	    System.err.println("Error parsing profile: " + e.getMessage());
	    e.printStackTrace();
	}
    }


}
