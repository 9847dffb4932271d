/*
 * Pairs a DOM document with a RepRtXml record, so that code editing the DOM can write the
 * serialized result back through getRepRtXml().
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.w3c.dom.Document;

class CreatedDocument
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/CreatedDocument.java reporting_r4.79.0.4:aset.002220:1:1 03/15/04 @(#)";
    private Document _document;
    private RepRtXml _repRtXml;


    /**
     * Both references are kept as given. The document may be null, and callers check getDocument()
     * and skip the entry when it is.
     */
    public CreatedDocument(Document document, RepRtXml xml)
    {
        _document = document;
        _repRtXml = xml;
    }


    public Document getDocument()
    {
        return _document;
    }


    public RepRtXml getRepRtXml()
    {
        return _repRtXml;
    }
}
