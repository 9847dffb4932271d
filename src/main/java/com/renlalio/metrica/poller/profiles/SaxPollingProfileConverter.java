package com.renlalio.metrica.poller.profiles;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * This class is used to convert XML profile files into PollingProfile objects.
 * It can be used to read XML profiles which appear in properly formed XML.
 * Below is a sample XML profile file for use with this program:
 * <PRE>
 * &lt;?xml version="1.0"?&gt;
 * &lt;POLLING-PROFILE&gt;
 *   &lt;PROFILE-ID&gt;
 *     sample-profile
 *   &lt;/PROFILE-ID&gt;
 *   &lt;MIBS&gt;
 *     RFC1213-MIB
 *     CISCO-STACK-MIB
 *     CISCO-CONFIG-COPY-MIB
 *   &lt;/MIBS&gt;
 *   &lt;TABLE-DEFINITIONS&gt;
 *     # NAME of table, name of index column, true if could be a multi-table
 *     ifTable ifIndex true
 *     mdV2Table cieIfDot1dBaseMappingIndex
 *     entPhysicalTable entPhysicalIndex
 *     mdV2Table cieIfDot1dBasePortIndex
 *   &lt;/TABLE-DEFINITIONS&gt;
 *   &lt;VARIABLE-DEFINITIONS&gt;
 *     # NAME of variable, table name, polling interval (secs),
 *     #   FLAGS:: UNPEG to disable peg event generation
 *     #           UNTYPE to disable variable type recognition
 *     #           [DEC|HEX|BIN] force variable type, where:
 *     #           DEC=decimal number
 *     #           HEX=hexadecimal number
 *     #           BIN=binary value
 *     #           "<separator_character>" - use this character as
 *     #                               the octet separator
 *     # Decimal variables
 *     packetsSent mdV2Table 60
 *     packetsReceived mdV2Table 60
 *     # Hex variables
 *     ifPhysAddress ifTable 3600 HEX
 *     # Binary variables
 *     ifDuplexStatus ifTable 1800 BIN
 *     entPhysicalSerialNum entPhysicalTable 3600
 *     entPhysicalVendorType entPhysicalTable 86400 UNPEG
 *   &lt;/VARIABLE-DEFINITIONS&gt;
 * &lt;/POLLING-PROFILE&gt;
 * </PRE>
 */
class SaxPollingProfileConverter {

    /**
     * This reader is tried first. getParser falls back to the platform default reader if it cannot
     * be created.
     */
    private String parserClassName = "org.apache.xerces.parsers.SAXParser";
    private XMLReader parser;
    private SaxPollingProfileHandler handler;

    /**
     * Constructs an empty converter object.
     */
    public SaxPollingProfileConverter() {}

    /**
     * Parses the given XML and returns the child profile
     * @param fileName String The file to read from
     * @throws FileNotFoundException
     * @throws ProfileIOException
     * @return PollingProfile, or null if the file could not be found
     */
    public PollingProfile parseFile(String fileName) throws FileNotFoundException,
        ProfileIOException {
        FileInputStream fis = null;
        try {
            // This is the only source of FileNotFoundException in the try block.
            fis = new FileInputStream(fileName);
            InputSource input = new InputSource(fis);
            handler = new SaxPollingProfileHandler();
            parser = getParser(parserClassName);
            // do not resolve external entities
            try {
                parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException ignored) {}
            parser.setContentHandler(handler);
            // DefaultHandler ignores recoverable errors and throws on fatal ones, so only fatal
            // errors abort the parse.
            parser.setErrorHandler(handler);
            parser.parse(input);
        } catch (FileNotFoundException ignored) {
            // A missing file makes parseFile return null instead of throwing.
            handler = null;
        } catch (Throwable cause) {
            // Any other failure, including NoClassDefFoundError from getParser, is reported as
            // ProfileIOException.
            throw new ProfileIOException(
                "An error occurred while trying to read the profile. Please check the profile format:" +
                cause.getMessage());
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

        if (handler == null)
            return null;
        return handler.getPollingProfile();
    }

    /**
     * Returns a parser from the supplied class name
     * @param parserClassName String The name of the parser class to use
     *   (ex: "org.apache.xerces.parsers.SAXParser")
     * @throws NoClassDefFoundError
     * @return XMLReader The parser object built
     */
    XMLReader getParser(String parserClassName) throws NoClassDefFoundError {
        XMLReader parser;

        try {
            parser = XMLReaderFactory.createXMLReader(parserClassName);
        } catch (SAXException ignored) {
            try {
                // The no-argument form uses the org.xml.sax.driver property or the platform
                // default.
                parser = XMLReaderFactory.createXMLReader();
            } catch (SAXException e) {
                throw new NoClassDefFoundError("No SAX parser is available");
            }
        }
        return parser;
    }

    /**
     * Returns the XML profiles
     * @return PollingProfile The XML profile built. Returns null if no profile was built
     *   by the user.
     */
    public PollingProfile getPollingProfiles() {
        // The handler is assigned before parsing starts, so after a failed parse this returns
        // whatever partial profile was built.
        if (handler == null)
            return null;
        return handler.getPollingProfile();
    }

}
