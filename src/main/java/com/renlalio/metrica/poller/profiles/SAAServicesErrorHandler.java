/*
 * Reports SAX parse problems on standard error, each as its severity, the line number from the
 * exception and its message, for example "Error (line=12): ...".
 */
package com.renlalio.metrica.poller.profiles;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

class SAAServicesErrorHandler implements ErrorHandler 
{
	public void warning(SAXParseException exception) throws SAXException 
	{
		System.err.println(
			new StringBuffer()
			.append("Warning (line=")
			.append(exception.getLineNumber())
			.append("): ")
			.append(exception.getMessage())
			.toString());
	}

	/**
	 * Returns without throwing, so under the SAX contract a recoverable error is only logged and
	 * parsing may continue.
	 */
	public void error(SAXParseException exception) throws SAXException 
	{
		System.err.println(
			new StringBuffer()
			.append("Error (line=")
			.append(exception.getLineNumber())
			.append("): ")
			.append(exception.getMessage())
			.toString());
	}

	public void fatalError(SAXParseException exception) throws SAXException 
	{
		System.err.println(
			new StringBuffer()
			.append("Fatal Error (line=")
			.append(exception.getLineNumber())
			.append("): ")
			.append(exception.getMessage())
			.toString());
	}
}
