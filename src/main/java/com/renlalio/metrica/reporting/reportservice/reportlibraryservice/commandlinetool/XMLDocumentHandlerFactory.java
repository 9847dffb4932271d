/*
 * Maps an element type name, matched case-insensitively, to a new XML document handler. Any name
 * that is not recognised gives null. A fresh handler is returned on each call because every
 * handler keeps the state of its own parse.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool;

import com.renlalio.metrica.reporting.util.xml.XMLDocumentHandler;

public class XMLDocumentHandlerFactory {
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/commandlinetool/XMLDocumentHandlerFactory.java reporting_r4.79.0.4:aset.001957:1:1 03/15/04 @(#)";

    private XMLDocumentHandlerFactory() { }

    public static XMLDocumentHandler getDocumentHandler( String elementType ) {
        XMLDocumentHandler handler = null;

        // elementType must not be null, since equalsIgnoreCase is called on it.
        if ( elementType.equalsIgnoreCase( "setReport" ) ) {
            handler = new XMLReportHandler();  
        } else if ( elementType.equalsIgnoreCase( "setReportStyleMapping" ) ) {
          handler = new XMLReportStyleMappingHandler();  
        }  else if ( elementType.equalsIgnoreCase( "setStyleTemplate" ) ) {
           handler = new XMLStyleTemplateHandler();
        }

        return handler;
    }

}
