/*
 * Builds one ReportDetailsImpl and one ReportModificationImpl from a SAX parse of a report
 * description, including any number of style map entries and the contents of the referenced
 * parameter and representation XML files. startElement records the current element, clears the
 * text buffer and creates the objects to be filled. characters routes the element's text to a
 * setter chosen by element name. getParsedObjects hands back the filled objects once the parse has
 * finished.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModificationImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportStyleMapModificationImpl;
import com.renlalio.metrica.reporting.util.datastore.FileStore;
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

public class XMLReportHandler
   extends DefaultHandler
   implements XMLDocumentHandler
{

   public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/commandlinetool/XMLReportHandler.java reporting_r4.79.0.4:aset.001958:1:1 03/15/04 @(#)";

   /**
    * Decides in characters which setter receives the text; the empty string set at each end tag
    * matches no name, so text that falls between elements is dropped.
    */
   private String currentElement;
   private ReportDetailsImpl reportDetails;
   private ReportModificationImpl reportModifications;
   private ReportStyleMapModificationImpl styleMapMods;
   /**
    * Every report-style-map element appends its entry to this one list, and the same list object
    * is handed to reportModifications.
    */
   private List styleMapModsList = new ArrayList();
   private StringBuffer text = new StringBuffer();

   
   public XMLReportHandler() { }
   
   public void characters( char buf [], int offset, int len ) throws SAXException
   {
      // SAX may split one text node over several calls, so the chunks are gathered and the setter
      // is called again with the whole trimmed text each time; for example, "abc" delivered as
      // "ab" then "c" gives setReportId("ab") and then setReportId("abc").
      text.append( buf, offset, len );
      String s = text.toString().trim();

      if ( currentElement.equals( "report-id" ) ) {
         reportDetails.setReportId( s );

      } else if ( currentElement.equals( "report-label" ) ) {
         reportModifications.setReportLabel( s );

      } else if ( currentElement.equals( "description" ) ) {
         reportModifications.setDescription( s );

      } else if ( currentElement.equals( "parameter-XML-file" ) ) {
         // The element text is a file name, and what gets stored is the content that FileStore
         // loads from that file, not the name itself.
         reportModifications.setParameterXml( processXmlFile( s ) );

      } else if ( currentElement.equals( "representation-XML-file" ) ) {
         reportModifications.setRepresentationXml( processXmlFile( s ) );

      } else if ( currentElement.equals( "component-id" ) ) {
         styleMapMods.setComponentId( s );

      } else if ( currentElement.equals( "style-reference" ) ) {
         styleMapMods.setStyleReference( s );

      } else if ( currentElement.equals( "style-template-id" ) ) {
         styleMapMods.setStyleTemplateId( s );
      }
   }


   public void startElement( String uri, String localName, String elementName, Attributes attribs )
   throws SAXException
   {

      currentElement = elementName;
      text.setLength( 0 );

      // A report-description element must start before any element that uses reportDetails or
      // reportModifications, because only this branch creates them.
      if ( elementName.equals( "report-description" ) ) {
         reportDetails = new ReportDetailsImpl();
         reportModifications = new ReportModificationImpl();
      }

      if ( elementName.equals( "report-style-map" ) ) {
         styleMapMods = new ReportStyleMapModificationImpl();
         styleMapModsList.add( styleMapMods );
         // The list is set again for each style map; because it is the same object each time,
         // reportModifications sees every entry added so far.
         reportModifications.setStyleMapModifications( styleMapModsList );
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
    * Returns the details first and the modifications second; a caller relying on that order gets
    * null entries if no report-description element was seen.
    */
   public List getParsedObjects() {
      List objList = new ArrayList();
      objList.add( reportDetails );
      objList.add( reportModifications );
      return objList;
   }

   
   /**
    * Throws a SAXException, which stops the parse, if the file cannot be read.
    */
   private String processXmlFile( String fileName ) throws SAXException {
      String xmlDoc = null;

      FileStore store = null;

      try {
         store = new FileStore();
         xmlDoc = (String)store.load( fileName );
      } catch ( Exception e ) {
         throw new SAXException( "Error reading file " + fileName + ": " + e.getMessage(), e );
      }

      return xmlDoc;
   }

   /**
    * Parses a fixed file with the shared parser and prints each parsed object; on failure only the
    * exception's message is printed.
    */
   public static void main( String [] args ) {
       try {
           XMLParser parser = XMLParserFactory.getParser();
           File inputFile =
               new File( "s:/test/reporting/xml/report.xml" );
           List objects = parser.parse( new XMLInputSource( inputFile ), 
                                        new XMLReportHandler() );
           for ( Iterator iter = objects.iterator(); iter.hasNext(); ) {
               System.out.println( iter.next() );
           }
       } catch ( Exception e ) {
           System.out.println( e.getMessage() );
       }
   }
}
