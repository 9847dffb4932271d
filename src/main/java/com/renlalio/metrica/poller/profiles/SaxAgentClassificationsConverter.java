/*
 * Reads an agent classifications XML file with a SAX parser and returns the Vector gathered by
 * SaxAgentClassificationsHandler. Each parseFile call creates a new handler and stores it in a
 * field, and getAgentClassifications reads from that handler. A missing file yields null instead
 * of an exception, and other failures become ProfileIOException.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

class SaxAgentClassificationsConverter {

private String parserClassName = "org.apache.xerces.parsers.SAXParser"; 
private XMLReader parser;
private SaxAgentClassificationsHandler handler;

public SaxAgentClassificationsConverter(){
}
 
public Vector parseFile(String agentClassificationsFile) 
throws FileNotFoundException, ProfileIOException {
	FileInputStream in = null;
	try{
		in = new FileInputStream(agentClassificationsFile);
		InputSource is = new InputSource(in);
		handler = new SaxAgentClassificationsHandler();
	
		parser = getParser(parserClassName);	// use this parser
		parser.setContentHandler(handler);
		parser.setErrorHandler(handler);
		parser.parse(is);
	}catch(FileNotFoundException f){
		// Clearing the handler makes the call below return null for a missing file.
		handler = null;
	}catch(Throwable t){
		// This also catches NoClassDefFoundError from getParser.
		throw new ProfileIOException("An error occurred while trying to read the agent classifications file ("+t.getMessage()+").");
	}finally{
		if (in != null){
			try { in.close(); } catch (IOException e) { }
		}
	}
	return getAgentClassifications();
}

/**
 * Tries the named Xerces class first and falls back to the default SAX reader;
 * NoClassDefFoundError is thrown only when both fail.
 */
XMLReader getParser(String parserClassName) throws NoClassDefFoundError {
	XMLReader ret;
	try {
		ret = XMLReaderFactory.createXMLReader(parserClassName);
	} catch(SAXException e) {
		try { 
			ret =XMLReaderFactory.createXMLReader();
		} catch (SAXException ex)
			{ throw new NoClassDefFoundError("No SAX parser is available"); }
	}	
	return ret;
}

public Vector getAgentClassifications(){
	if (handler == null){
		return null;
	}
	return handler.getAgentClassifications();
}

}
