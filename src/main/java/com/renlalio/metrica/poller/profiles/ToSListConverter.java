package com.renlalio.metrica.poller.profiles;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Class to convert the ToS list XML file into a Hashtable of ToS values
 * and descriptions.
 */

class ToSListConverter {

    /**
     * SAX parser class name.
     */

    private String parserClassName = "org.apache.xerces.parsers.SAXParser";


    /**
     * XML reader
     */

    private XMLReader parser;

    /**
     * Handler
     */
    
    private ToSListReader handler;


    /**
     * Empty constructor
     */

    public ToSListConverter() {
    }


    /**
     * Parse the ToS list file
     *
     * @param   filename    Name of the ToS list file
     * @return  The Hashtable with the ToS description for each value, or
     *          null if the file cannot be opened
     */

    public Hashtable parseFile(String filename) throws FileNotFoundException,
        ProfileIOException {

        FileInputStream fis = null;
        try {
            // A missing file throws here and ends in the FileNotFoundException branch, so the
            // method returns null instead of an exception.
            fis = new FileInputStream(filename);
            InputSource in = new InputSource(fis);
            handler = new ToSListReader();
            // Falls back to the platform default reader if the named class cannot be loaded.
            parser = getParser(parserClassName);
            try {
                // Turns off loading of external entities. A parser that rejects these features
                // throws SAXException, and the parse then goes on with that parser's defaults.
                parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            }
            catch (SAXException e) {
                // the parser does not support these features
            }
            // One object receives both content and errors, so a SAXException it raises on a
            // malformed entry aborts the parse.
            parser.setContentHandler((org.xml.sax.ContentHandler) handler);
            parser.setErrorHandler((org.xml.sax.ErrorHandler) handler);
            parser.parse(in);
        }
        catch (FileNotFoundException fnfe) {
            handler = null;
        }
        catch (Throwable t) {
            // Every other failure, including a SAXException from the handler, is reported as a
            // ProfileIOException carrying the original message.
            t.printStackTrace();
            throw new ProfileIOException("An error occurred while trying to read the ToS " +
                "List. Please check the profile format\n(" + t.getMessage() + ")");
        }
        finally {
            if (fis != null) {
                try {
                    fis.close();
                }
                catch (IOException e) {
                    // nothing more can be done here
                }
            }
        }
        if (handler == null) {
            return null;
        }
        return handler.getToSList();
    }

    /**
     * Get an XML reader (a parser).
     */

    XMLReader getParser(String dhandler) throws NoClassDefFoundError {
        XMLReader parser;

        try {
            // Tries the requested class first, then the system default. NoClassDefFoundError is
            // thrown only when neither can be created.
            parser = XMLReaderFactory.createXMLReader(dhandler);
        }
        catch (SAXException e1) {
            try {
                parser = XMLReaderFactory.createXMLReader();
            }
            catch (SAXException e2) {
                throw new NoClassDefFoundError ("No SAX parser is available");
            }
        }
        return parser;
    }


    /**
     * Get the Hashtable to which the parse stored the ToS list, or null in
     * case of error.
     *
     * @return  The Hashtable with the ToS description for each value
     */

    public Hashtable getToSListss() {
        // Null before any parse and after a missing file. After a failed parse it returns whatever
        // was collected before the failure.
        if (handler == null) {
            return null;
        }
        else {
            return handler.getToSList();
        }
    }
    
}
