package com.renlalio.metrica.reporting.util.xml;

import javax.xml.parsers.SAXParserFactory;

/**
 * Hands out the parser the command line tools read their XML input with.
 */
public class XMLParserFactory
{
    private XMLParserFactory()
    {
    }

    public static XMLParser getParser()
    {
        return new XMLParser(SAXParserFactory.newInstance());
    }
}
