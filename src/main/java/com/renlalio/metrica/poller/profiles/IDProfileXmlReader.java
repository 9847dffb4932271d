/*
 * Turns a profile file path into an IDProfile by parsing it with a validating DOM parser and
 * passing the document to IDProfileBuilder; main runs this on the first command-line argument and
 * prints the result.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * A reader class for XML profile configuration file.
 * The class parses the XML document and returns the
 * IDProfile object that contains all the ID Profile
 * configuration information.
 */
public class IDProfileXmlReader {
	public static IDProfile read(String fileName)
	throws FileNotFoundException, ProfileIOException { 
		File f = new File( fileName );
		// Checked first so a missing file surfaces as FileNotFoundException instead of being
		// wrapped in ProfileIOException below.
		if( f.exists() == false )
			throw new FileNotFoundException("File: " + fileName + " does not exist.");
			
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		
		// Ignoring element-content whitespace needs a validating parser; dropping whitespace
		// between elements is what lets the builder's strict node checks pass.
		factory.setValidating( true );
		factory.setIgnoringElementContentWhitespace( true );
		
		Document doc = null;
		IDProfileBuilder builder = null;
		try {
			DocumentBuilder docBuilder = factory.newDocumentBuilder();
			doc = docBuilder.parse( new File( fileName ) );
			builder = new IDProfileBuilder( doc );
	     	}
    		catch( Exception ex ) {
			// Any failure, from parsing or from the builder's structural checks, is printed and
			// rethrown as ProfileIOException carrying its message.
			ex.printStackTrace();
			throw new ProfileIOException( "Failed to parse " + fileName + ": " + ex.getMessage() );
    		}
		return builder.getIDProfile();
	}
	
	public static void main( String[] args ) {
		IDProfile idProfile = null;

		try {
			// With no argument, args[0] throws ArrayIndexOutOfBoundsException, which the catch
			// below prints.
			System.out.println("Reading file: " + args[0]);
			idProfile = IDProfileXmlReader.read(args[0]);
			System.out.println(idProfile.toString());
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
}
