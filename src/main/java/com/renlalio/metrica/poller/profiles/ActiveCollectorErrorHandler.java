package com.renlalio.metrica.poller.profiles;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

//
// The following is an implementation of the ErrorHandler interface that prints out three different levels of messages, "warnings", "errors", and "fatal errors".
//
class ActiveCollectorErrorHandler implements ErrorHandler
 {
  /**
   * None of these methods throws, so warnings and recoverable errors are only printed to standard
   * error with their line number, and parsing is left to go on.
   */
  public void warning(SAXParseException exception) throws SAXException
   {
    System.err.println("Warning (line="+exception.getLineNumber()+"): "+exception.getMessage());
   }
  public void error(SAXParseException exception) throws SAXException
   {
    System.err.println("Error (line="+exception.getLineNumber()+"): "+exception.getMessage());
   }
  public void fatalError(SAXParseException exception) throws SAXException
   {
    System.err.println("Fatal Error (line="+exception.getLineNumber()+"): "+exception.getMessage());
   }
 }
