package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Utility class whose sole purpose is generating a poller profile from a supplied XML configuration file.  
 * As such, only a static method is exported.
 * 
 *
 */
public class ActiveCollectorProfileXmlReader {
	
	/**
	 * Returns a poller profile from the supplied configuration file in XML format.  The file must match its DTD.
	 * 
	 * @param		fileName where the poller profile configuration is located
	 * @return		a poller profile containing the configuration read from the specified file
	 * @throws FileNotFoundException	if the specified file does not correspond to a real file
	 * @throws ProfileIOException   if the file does not match its DTD or the profile logic fails validation.
	 */
	static public ActiveCollectorProfile read(String fileName) throws FileNotFoundException, ProfileIOException {
		
		ActiveCollectorProfileBuilder profBuilder   = null;
        DocumentBuilderFactory dbf = null;
        DocumentBuilder        db  = null;
        Document               doc = null;
		
		// let's first check that the file exists before trying to create a document builder factory
		File testFile = new File(fileName);
		// This is checked first so a missing file raises FileNotFoundException rather than the
		// ProfileIOException used for every other failure.
		if (!testFile.exists()) {
			throw new FileNotFoundException("File: " + fileName + " does not exist.");
		}		
		
		// initialize the document builder factory
        dbf = DocumentBuilderFactory.newInstance();
        // Set parser features
        dbf.setValidating(true);
        // Whitespace between elements is dropped only when validating against a DTD that declares
        // element content. The builder rejects any leftover text nodes, so both settings are
        // needed.
        dbf.setIgnoringElementContentWhitespace(true);

        // parse the XML document into a DOM tree.
        try {
            // do not resolve external general entities; the DTD itself is still loaded for validation
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);

        	// initialize the error handler
            ActiveCollectorErrorHandler errorHandler = new ActiveCollectorErrorHandler();
            
            // obtain a DocumentBuilder instance  
            db = dbf.newDocumentBuilder();
            
            // set custom error handler in order to catch XML document validation warnings and errors
            db.setErrorHandler(errorHandler);
            
            // parse the supplied file into a DOM tree
            doc = db.parse(new File(fileName));
            
            // use to the DOM tree to generate a poller profile
            profBuilder = new ActiveCollectorProfileBuilder(doc);
        } catch (Exception e) {
        	// Every failure, including a ProfileDomException from the builder, ends up as a
        	// ProfileIOException that names only the file. The cause appears only in the printed
        	// stack trace.
        	e.printStackTrace();
        	// we could not parse the file; however it exists
            throw new ProfileIOException("Failed to parse " + fileName);
        }
		
		// profBuilder is always set here, since every failure path above throws.
		return profBuilder.getProfile();
	}
	
	/**
	 * For test purposes, read the profile file passed in as argument and print it as an object.
	 * 
	 * @param args	command-line arguments, where args[0] is the file path-name for an XML file containing the profile
	 */
	public static void main(String[] args) {
		
		try {
			System.out.println("Reading file: "+args[0]);
			ActiveCollectorProfile prof = read(args[0]);
			// Only Cisco ping entries are printed.
			Vector v = prof.getCiscoPingConfigs();
			for (int i=0; i<v.size(); i++){
				CiscoPingConfig pc = (CiscoPingConfig)v.get(i);
				
				System.out.println(pc.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
