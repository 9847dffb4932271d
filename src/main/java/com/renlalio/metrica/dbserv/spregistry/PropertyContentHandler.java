package com.renlalio.metrica.dbserv.spregistry;

import java.io.Serializable;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * PropertyContentHandler is a callback SAX interface used in collecting properties 
 * specified in a XML-formatted string.  
 *
 * It implements the SAX DefaultHandler handler interface by overriding the implementations of 
 * the startDocument(), startElement(), characters(), endDocument() callback on the DefaultHandler class.  These
 * methods are registered with the SAXparser using a SAXParser.parse() method
 * invocation at runtime.
 *
 * <B> Summary of SAX Callbacks for this use-case </B> <br>
 * <pre> 
 * startDocument Receive notification of the beginning of a document.
 * startElement  Collects the name/value pair of each property element
 * characters    empty 
 * endDocument   Receive notification of the end of a document.
 * </pre>
 *
 * @see org.xml.sax.XMLReader
 * @see org.xml.sax.InputSource
 * @see org.xml.sax.Attributes
 * @see javax.xml.parsers.SAXParserFactory
 * @see javax.xml.parsers.SAXParser
 * @see org.xml.sax.helpers.DefaultHandler
 */
public class PropertyContentHandler extends DefaultHandler implements Serializable {
    public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/PropertyContentHandler.java spr_a1.2.0.latest:cset.003034:4:4 11/14/01 @(#)";

    /** The content handler's internal data. */
    public HashMap propertyMap;
    
    /**
    * PropertyContentHandler() method
    */
    public PropertyContentHandler() {
    }
    
   /**
	* This is the implementation of the DefaultHandler method (SAX) that is called once at the beginning 
	* of the SAX parse().
    *
	* It initialises the propertyMap.
	*
  	*/
    public void startDocument () throws SAXException {
	// A fresh map per parse, so properties from an earlier document never carry over. Each handler
	// has its own map, so documents parsed at the same time by other handlers never mix with it.
	propertyMap = new HashMap();
    }

    /**
	* This is the implementation of the DefaultHandler method (SAX) that is called at the beginning of
	* every element in the document e.g. <XXXXXXX>.  It also supplies the prefix/namespace and list of 
	* element attributes.
    *
	* It identifies the property tags.
	*
	* @Param uri is a string specifying the element's Namespace URI.
	* @Param localName is a string specifying the element's local name.
	* @Param qName is a string specifying the element's qualified (prefixed) name.
	* @Param attributes is the element's attributes (if any).
  	*/
    public void startElement (String uri, String localName,
                              String qName, Attributes attributes)
        throws SAXException 
    {
		String name = null;
		String value = null;	
		
		// Only elements whose qualified name is exactly "property" are collected; a prefixed name
		// such as x:property does not match.
		if (qName.equals("property"))
			{
			// Attributes are read by position, not by name: the first is taken as the key and the
			// second as the value, whatever they are called. With fewer attributes, SAX returns
			// null for a missing index. A repeated key replaces the earlier value.
			name = attributes.getValue(0);
			value = attributes.getValue(1);
			
			propertyMap.put(name, value);
			}
	}
    
   /**
	* This is the implementation of the DefaultHandler method (SAX) that is called once at the end 
	* of the SAX parse().
    *
	* It is empty.
	*
  	*/
    public void endDocument()
    throws SAXException {
	}

   /**
	* This is the implementation of the DefaultHandler method (SAX) that is called for
	* character data inside an element.
    *
	* It is empty - character data is ignored.
	*
  	*/
    public void characters (char buf [], int offset, int len)
    {
    }
}
