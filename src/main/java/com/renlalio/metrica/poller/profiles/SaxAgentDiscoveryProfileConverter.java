/*
 * Parses an agent discovery profile XML file with a SAX parser into the AgentDiscoveryProfile
 * built by SaxAgentDiscoveryProfileHandler. Each parseFile call replaces the stored handler, and
 * getAgentDiscoveryProfiles reads from it, so the result is null before any parse or after a
 * missing file. The input stream is closed in every case.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

class SaxAgentDiscoveryProfileConverter {

private String parserClassName = "org.apache.xerces.parsers.SAXParser"; 
private XMLReader parser;
private SaxAgentDiscoveryProfileHandler handler;

public SaxAgentDiscoveryProfileConverter(){
}
 
public AgentDiscoveryProfile parseFile(String agentDiscoveryProfileFile) 
throws FileNotFoundException, ProfileIOException {
	FileInputStream in = null;
	try{
		in = new FileInputStream(agentDiscoveryProfileFile);
		InputSource is = new InputSource(in);
		handler = new SaxAgentDiscoveryProfileHandler();
	
		parser = getParser(parserClassName);	// use this parser
		parser.setContentHandler(handler);
		parser.setErrorHandler(handler);
		parser.parse(is);
	}catch(FileNotFoundException f){
		// A missing file is not raised as an error; the caller gets null instead.
		handler = null;
	}catch(Throwable t){
		// Any other Throwable, including NoClassDefFoundError from getParser, is printed and
		// wrapped in ProfileIOException with its message.
		t.printStackTrace();
		throw new ProfileIOException("An error occurred while trying to read the profile."
			+" Please check the profile format\n"
			+"("+t.getMessage()+")");
	}finally{
		if (in != null){
			try { in.close(); } catch (IOException e) { }
		}
	}
	return getAgentDiscoveryProfiles();
}

/**
 * Falls back from the named Xerces class to the default SAX reader, and fails only when neither
 * can be created.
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

public AgentDiscoveryProfile getAgentDiscoveryProfiles(){
	if (handler == null){
		return null;
	}
	return handler.getAgentDiscoveryProfile();
}

}
