package com.renlalio.metrica.reporting.reportservice.utils.xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
  Provides a mechanism to convert a String to a Document and back
  */
public final class XMLUtil
{
	/**
	 * The version string used by source code control
	 */
	final public static String SOURCE_VERSION_INFO =
	    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/" +
	    "reporting/reportservice/utils/xml/" +
	    "XMLUtil.java reporting_r4.79.0.4:aset.002367:1:1 " +
	    "03/15/04 @(#)";

	/**
	  Creates a DOM Document based on a XML String.

	  @param taskString the String containing the XML contents
	  @return the Document containing the XML
	  @throws SAXException if the document cannot be parsed
	  @throws IOException if the input cannot be read
	  */
	public static Document createDocument( String taskString )
		throws SAXException, IOException
	{
		DOMParser parser = null;
		InputSource input = null;

		// A null string fails with NullPointerException when the StringReader is built, not as a
		// parse error.
		try
		{
			// A new parser is made on every call, so no parser state is shared between calls or
			// threads.
			parser = new DOMParser();

			/*
			Do not resolve external entities or load external DTDs
			*/
			parser.setFeature(
				"http://xml.org/sax/features/external-general-entities", false );
			parser.setFeature(
				"http://xml.org/sax/features/external-parameter-entities", false );
			parser.setFeature(
				"http://apache.org/xml/features/nonvalidating/load-external-dtd", false );

			/*
			Need to be sure to create the input source using the
			StringReader*/
			input = new InputSource( new StringReader( taskString ));

			/*
			These method call may throw SAXException, if the XML was malformed
			or improperly formatted or IOException, if something was wrong with
			the input sources
			*/
			parser.parse( input );
			return( parser.getDocument() );
		}
		finally
		{
			input = null;
			parser = null;
		}
	}

	/**
	  Creates a XML String based on the given Document

	  @param reportDocument the DOM Document with the XML data
	  @return String containing the XML data
	  @throws IOException if the document cannot be generated
	  */
	public static String generateString( Document reportDocument )
		throws IOException
	{
		OutputFormat output=null;
		StringWriter writer=null;
		XMLSerializer serializer = null;
		String generatedString = "";

		try
		{
			// The third argument turns on indenting. Because the result is a Java String, UTF-8
			// only names the encoding in the XML declaration. Whoever writes the string out as
			// bytes must use UTF-8 so the bytes match that declaration.
			output = new OutputFormat( reportDocument, "UTF-8", true);
			writer = new StringWriter();

			serializer = new XMLSerializer( writer, output );

			serializer.serialize( reportDocument );
			generatedString = writer.toString();
		}
		finally
		{
			output = null;
			writer = null;
		}
		return( generatedString );
	}

	/**
	 * The default constructor is private. This class is not instantiated
	 */
	private XMLUtil()
	{
	}
}
