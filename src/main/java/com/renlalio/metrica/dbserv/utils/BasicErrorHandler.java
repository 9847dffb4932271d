/*
 * Serves as a SAX error handler that logs each parse problem through the summariser logger with
 * the Log.DEBUG level and then rethrows the same exception. As a result, warnings, recoverable
 * errors and fatal errors all stop the parse. Each callback passes three arguments to a message
 * key ending in 3: the class name, the location from getLocationString, and the exception message.
 * The handler keeps no state, so one instance can serve many parses.
 */
package com.renlalio.metrica.dbserv.utils;

import com.renlalio.metrica.cs.logservice.Log;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class BasicErrorHandler implements ErrorHandler {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/BasicErrorHandler.java DBservices_r4.79.0.3:cset.009846:3:3 03/21/02 @(#)";

/**
 * Rethrowing makes even a warning fail the parse, where a parser would otherwise carry on past it.
 */
public void warning(SAXParseException ex) throws SAXException {
          SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_XMLParsingWarning3",
                                                     new String[]{"BasicErrorHandler",
                                                     getLocationString(ex),
                                                        ex.getMessage()});
          throw ex;
     }

     public void error(SAXParseException ex) throws SAXException {

          SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_XMLParsingError3",
                                                     new String[]{"BasicErrorHandler",
                                                     getLocationString(ex),
                                                        ex.getMessage()});
          throw ex;
     }

     public void fatalError(SAXParseException ex) throws SAXException {

          SummariserLoggerUtil.getLogger().log(Log.DEBUG, "sumui_XMLParsingFatalError3",
                                                     new String[]{"BasicErrorHandler",
                                                     getLocationString(ex),
                                                        ex.getMessage()});

          throw ex;
     }

     private String getLocationString(SAXParseException ex) {
          StringBuffer str = new StringBuffer();

          String systemId = ex.getSystemId();
          if (systemId != null) {
               int index = systemId.lastIndexOf('/');
               if (index != -1)
                    systemId = systemId.substring(index + 1);
               str.append(systemId);
          }
          str.append(':');
          str.append(ex.getLineNumber());
          str.append(':');
          str.append(ex.getColumnNumber());

          return str.toString();
     }
}
