package com.renlalio.metrica.reporting.util.xml;

import java.io.File;

import org.xml.sax.InputSource;

/**
 * An XML document to be parsed, read from a file.
 */
public class XMLInputSource extends InputSource
{
    public XMLInputSource(File file)
    {
        super(file.toURI().toString());
    }
}
