package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Enumeration;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Reads an SAA Services profile from an XML file with a validating DOM parser and returns the
 * profile built from it.
 */
public class SAAServicesProfileXmlReader {

/**
 * Parse an XML file that specifies a SAA Services profile.
 *
 * @param fname The path to the XML file.
 * @return a SAAServicesProfile object.
 * @exception ProfileIOException -- if an error occurred during the parsing process.
 */
public static SAAServicesProfile read(String fname) throws FileNotFoundException, ProfileIOException {
	// Checked first so that a missing file raises FileNotFoundException instead of being wrapped
	// as ProfileIOException by the catch below.
	if (!(new File(fname)).exists()){
		throw new FileNotFoundException("File: "+fname+" does not exist.");
	}

	SAAServicesProfileBuilder profileBuilder = null;
	Document doc = null;

	// Initialize a validating XML Parser
   	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	// Validates against the document's DTD. Errors go to the SAAServicesErrorHandler set below.
	factory.setValidating(true);
	// Drops whitespace-only text between elements. The parser can only tell which text that is
	// from the DTD, so this relies on validation.
	factory.setIgnoringElementContentWhitespace(true);

	try{
		SAAServicesErrorHandler handler = new SAAServicesErrorHandler();
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(handler);
		doc = builder.parse(new File(fname));
		profileBuilder = new SAAServicesProfileBuilder(doc);
   }catch(Exception e){
   		e.printStackTrace();
   		// Any parser, I/O or builder failure surfaces as ProfileIOException carrying the original
   		// exception text.
   		throw new ProfileIOException("Failed to parse "+fname+" ("+e.toString()+")");
   }

   return profileBuilder.getProfile();
}

/**
 * Prints every service in the profile named by the first argument. Without an argument, the
 * exception is only printed.
 */
public static void main(String args[]){
	SAAServicesProfile profile = null;

	try{
	System.out.println("Reading file: "+args[0]);
	profile = SAAServicesProfileXmlReader.read(args[0]);
	Enumeration services = profile.getAllServices().elements();
	while(services.hasMoreElements())
		System.out.println(services.nextElement().toString());

	}catch(Exception e){
		e.printStackTrace();
	}
}

}
