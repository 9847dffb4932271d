package com.renlalio.metrica.reporting.util.xml;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Parses a document with SAX and returns the objects the document handler built from it.
 */
public class XMLParser
{
    private final SAXParserFactory factory;

    XMLParser(SAXParserFactory factory)
    {
        this.factory = factory;
    }

    public List parse(XMLInputSource input, XMLDocumentHandler handler)
        throws IOException, SAXException, ParserConfigurationException
    {
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(input);
        return handler.getParsedObjects();
    }
}
