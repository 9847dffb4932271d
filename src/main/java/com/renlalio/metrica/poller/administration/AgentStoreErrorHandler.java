package com.renlalio.metrica.poller.administration;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * An ErrorHandler which writes SAX warnings and
 * errors to System.err.  Use for document parsing.
 */
class AgentStoreErrorHandler implements ErrorHandler {

    /**
     * Write a warning to System.err.
     */
    public void warning(SAXParseException ex) throws SAXException {
        // Nothing is thrown from these handlers, so a reported error does not end the parse by
        // itself.
        System.err.println("Warning (line=" + ex.getLineNumber() + "): "
                           + ex.getMessage());
    }

    /**
     * Write an error to System.err.
     */
    public void error(SAXParseException ex) throws SAXException {
        System.err.println("Error (line=" + ex.getLineNumber() + "): "
                           + ex.getMessage());
    }

    /**
     * Write a fatal error to System.err.
     */
    public void fatalError(SAXParseException ex) throws SAXException {
        System.err.println("Fatal Error (line=" + ex.getLineNumber() + "): "
                           + ex.getMessage());
    }

}
