package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * The reading of this xml is a bit harder. A filter profile 
 * should have a different structure than the list of strings
 * of the other profiles like user, address, or polling
 */
public class FilterProfileXmlReader 
{	
	
	public static FilterProfile read(String file) 
	throws FileNotFoundException,ProfileIOException {
		
		File f = new File(file);
		// Checked before parsing so that a missing file surfaces as FileNotFoundException rather
		// than as ProfileIOException.
		if(f.exists() == false)
			throw new FileNotFoundException("File: " + file + " does not exist.");
		
		DocumentBuilderFactory m_domDocBuilderFactory =
		DocumentBuilderFactory.newInstance();
		m_domDocBuilderFactory.setValidating(true);
		// Whitespace removal takes effect only in validating mode, and readTable relies on it for
		// whitespace between EXPR elements inside COND.
		m_domDocBuilderFactory.setIgnoringElementContentWhitespace(true);
		FilterProfileBuilder profileBuilder = null;
		
		Document document = null;
		try {
			// the DTD is still needed for validation, but external entities are not resolved
			m_domDocBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			DocumentBuilder m_domDocBuilder = 
			m_domDocBuilderFactory.newDocumentBuilder();
			m_domDocBuilder.setErrorHandler(new ValidationErrorHandler());
			document = 
			m_domDocBuilder.parse(new File(file));
			profileBuilder = new FilterProfileBuilder(document);
		}catch(Exception e) {
			e.printStackTrace();
			// Every parse or structure error, including ProfileDomException from the builder, is
			// reported as ProfileIOException.
			throw new ProfileIOException("Failed to parse " + file + ": " + e.getMessage());
		}
		
		return profileBuilder.getFilterProfile();
	}
	
	public static void main(String args[]) {
		
		FilterProfile fp = null;
		try {
			System.out.println("Reading file: " + args[0]);
			fp = read(args[0]);
			System.out.println(fp.toString());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

}
