/*
 * Turns a DOM document into an indented XML string using the Xerces XMLSerializer. DocumentEditor
 * stores this string, as a char array, as a layer's XML after it edits the DOM.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.io.IOException;
import java.io.StringWriter;

import javax.ejb.EJBException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

class DocumentViewer
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/DocumentViewer.java reporting_r4.79.0.4:aset.002223:1:1 03/15/04 @(#)";


    public DocumentViewer()
    {
        // nop
    }


    /**
     * Generates a string representing the doc
     */
    public String generateString(Document xmlDocument)
            throws ReportTreeServiceException
    {
        String document = "";
        try
        {
            // The third argument turns on indenting. UTF-8 is named as the encoding in the output
            // format.
            OutputFormat format = new OutputFormat(xmlDocument, "UTF-8", true);
            // The StringWriter buffers the whole serialized document in memory until toString.
            StringWriter writer = new StringWriter();
            XMLSerializer serializer = new XMLSerializer(writer, format);
            serializer.serialize(xmlDocument);
            document = writer.toString();
        }
        catch(IOException exception)
        {
            // Serialization failures are logged and wrapped in an unchecked EJBException rather
            // than being returned as an empty string.
            Log.log(LogTypes.ERROR,exception, Cat.RTS_SYS_ERRX);
            throw new EJBException(exception);
        }
        return document;
    }
}
