/*
 * Builds one ReportDetailsImpl and one ReportStyleMapModificationImpl from a SAX parse of a report
 * style mapping document. startElement records the current element name and, at
 * report-style-mapping, creates both objects. characters sends each element's trimmed text to the
 * matching setter, and endElement clears the state so that text between elements is ignored.
 * getParsedObjects returns the two objects once the parse has finished.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportStyleMapModificationImpl;
import com.renlalio.metrica.reporting.util.xml.XMLDocumentHandler;
import com.renlalio.metrica.reporting.util.xml.XMLInputSource;
import com.renlalio.metrica.reporting.util.xml.XMLParser;
import com.renlalio.metrica.reporting.util.xml.XMLParserFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLReportStyleMappingHandler 
    extends DefaultHandler
    implements XMLDocumentHandler 
{

   public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/commandlinetool/XMLReportStyleMappingHandler.java reporting_r4.79.0.4:aset.001959:1:1 03/15/04 @(#)";

    private String currentElement;
    private ReportDetailsImpl reportDetails;
    /**
     * Holds a single style map entry; a second report-style-mapping element replaces it, so only
     * the last one is returned.
     */
    private ReportStyleMapModificationImpl styleMapMods;
    private StringBuffer text = new StringBuffer();

    
    public XMLReportStyleMappingHandler() { }

    public void characters( char [] buf, int offset, int len ) 
        throws SAXException 
    {
        // As in XMLReportHandler, this text is trimmed, so surrounding whitespace is not stored
        // in the values.
        text.append( buf, offset, len );
        String s = text.toString().trim();

        // The setters need the objects made in startElement, so report-style-mapping has to start
        // before these elements.
        if ( currentElement.equals( "report-id" ) ) {
            reportDetails.setReportId( s );
        } else if ( currentElement.equals( "component-id" ) ) {
            styleMapMods.setComponentId( s );
        } else if ( currentElement.equals( "style-reference" ) ) {
            styleMapMods.setStyleReference( s );
        } else if ( currentElement.equals( "style-template-id" ) ) {
            styleMapMods.setStyleTemplateId( s );
        } 
    }
    
    public void startElement( String uri, 
                              String localName, 
                              String elementName, 
                              Attributes attribs )
        throws SAXException 
    {
        currentElement = elementName;
        text.setLength( 0 );
        
        if ( elementName.equals( "report-style-mapping" ) ) {
            reportDetails = new ReportDetailsImpl();
            styleMapMods = new ReportStyleMapModificationImpl();
        }
    }

    
    /**
     * Ends an element: the text that follows its end tag is no value of it.
     */
    public void endElement( String uri, String localName, String elementName )
    {
        currentElement = "";
        text.setLength( 0 );
    }

    /**
     * Returns the report details first and the style map second; both are null if no
     * report-style-mapping element was parsed.
     */
    public List getParsedObjects() {
        List list = new ArrayList();
        list.add( reportDetails );
        list.add( styleMapMods );
        return list;
    }

    /**
     * Parses a fixed file path and prints each returned object; on failure it prints only the
     * exception's message.
     */
    public static void main( String [] args ) {
        try {
            XMLParser parser = XMLParserFactory.getParser();
            File inputFile = new File( "s:/test/reporting/xml/reportstylemapping.xml" );
            List list = parser.parse( new XMLInputSource( inputFile ),
                                      new XMLReportStyleMappingHandler() );
            for ( Iterator iter = list.iterator(); iter.hasNext(); ) {
                System.out.println( iter.next() );
            }
        } catch ( Exception e ) {
            System.out.println( e.getMessage() );
        }
    }
}
