package com.renlalio.metrica.reporting.util.xml;

import java.util.List;

import org.xml.sax.ContentHandler;

/**
 * SAX content handler that builds objects from the document it is given and hands them back
 * once the document is parsed.
 */
public interface XMLDocumentHandler extends ContentHandler
{
    /**
     * @return the objects built from the parsed document
     */
    public List getParsedObjects();
}
