package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.utils.VariableType;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This is the XML reading handler for the SAX-based profile reading.
 * This is an internal class used by the Sax profile reader, and is not intended
 * to be used directly by users.
 */
class SaxPollingProfileHandler
    extends DefaultHandler {

    private boolean debug = false;

    // the current profile
    private PollingProfile currentProfile = null;
    /**
     * The != "" test at the root tag compares references. It works only because this field is only
     * ever assigned string literals.
     */
    private String currentElement = "";
    /**
     * Collects the text of the current section. It is replaced at each section's opening tag and
     * consumed at that section's closing tag.
     */
    private StringBuffer buffer = new StringBuffer();

    /**
     * Constructs the profile reading handler
     */
    public SaxPollingProfileHandler() {}

    /**
     * Returns the PollingProfile object that was constructed by the parser
     * @return Polling Profile
     */
    public PollingProfile getPollingProfile() {
        return currentProfile;
    }

    /**
     * Parser handler: called when the parser encountes the start of the document.
     * @exception SAXException
     */
    public void startDocument() throws SAXException {
        if (debug)
            debugDisplay("Start Doc");
    }

    /**
     * Parser handler: called when the parser encountes the end of the parsed XML document
     * @exception SAXException
     */
    public void endDocument() throws SAXException {
        if (debug)
            debugDisplay("End Doc");
    }

    /**
     * Parser handler; called when the parser encountes an opening tag.
     * @param uri String XML namespace URI
     * @param localName String The name of the element
     * @param qName String The qualified (prefixed) name, or the empty string
     * @param attributes Attributes
     * @exception SAXException
     */
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        // debug: Display the contents of the xml file as it is parsed
        if (debug) {
            debugDisplay("-- Start Element: " + localName);
        }

        // Sections must open in the fixed order POLLING-PROFILE, PROFILE-ID, MIBS,
        // TABLE-DEFINITIONS, VARIABLE-DEFINITIONS. A missing or reordered section throws.
        if (localName.equalsIgnoreCase("POLLING-PROFILE")) {
            if (currentElement != "")
                throw new SAXException("Invalid tag before <POLLING-PROFILE> : " +
                                       currentElement);
            currentProfile = new PollingProfile();
            currentElement = "POLLING-PROFILE";
        } else if (localName.equalsIgnoreCase("PROFILE-ID")) {
            if (!currentElement.equals("POLLING-PROFILE"))
                throw new SAXException("Invalid tag before <PROFILE-ID> : " +
                                       currentElement);
            currentElement = "PROFILE-ID";
            buffer = new StringBuffer();
        } else if (localName.equalsIgnoreCase("MIBS")) {
            if (!currentElement.equals("PROFILE-ID"))
                throw new SAXException("Invalid tag before <MIBS> : " +
                                       currentElement);
            currentElement = "MIBS";
            buffer = new StringBuffer();
        } else if (localName.equalsIgnoreCase("TABLE-DEFINITIONS")) {
            if (!currentElement.equals("MIBS"))
                throw new SAXException("Invalid tag before <TABLE-DEFINITIONS> : " +
                                       currentElement);
            currentElement = "TABLE-DEFINITIONS";
            buffer = new StringBuffer();
        } else if (localName.equalsIgnoreCase("VARIABLE-DEFINITIONS")) {
            if (!currentElement.equals("TABLE-DEFINITIONS"))
                throw new SAXException("Invalid tag before <VARIABLE-DEFINITIONS> : " +
                                       currentElement);
            currentElement = "VARIABLE-DEFINITIONS";
            buffer = new StringBuffer();
        }
    }

    /**
     * Parser handler; called when the parser encountes the closing tag.
     * @param uri String XML namespace URI
     * @param localName String The name of the element
     * @param qName String The qualified (prefixed) name, or the empty string
     * @exception SAXException
     */
    public void endElement(String uri, String localName, String qName) throws
        SAXException {
        if (debug) {
            debugDisplay("-- End element: " + localName);
        }

        if (localName.equalsIgnoreCase("POLLING-PROFILE")) {
        } else if (localName.equalsIgnoreCase("PROFILE-ID")) {
            // Each non-comment line replaces the id, so the last one wins. An id left or written
            // as "Unnamed" is rejected.
            String line = buffer.toString().trim();

            StringTokenizer tokens = new StringTokenizer(line, "\n\r");
            try {
                while (tokens.hasMoreTokens()) {
                    line = tokens.nextToken().trim();
                    if (line.indexOf("#") == 0)
                        continue;
                    if (line.equals(""))
                        continue;
                    currentProfile.setProfileId(line);
                }
            } catch (Exception exc) {
                throw new SAXException("Error in PROFILE-ID section: " + exc.getMessage());
            }
            if (currentProfile.getProfileId().equals("Unnamed"))
                throw new SAXException("The profile has not had its Id set");
        } else if (localName.equalsIgnoreCase("MIBS")) {
            String line = buffer.toString().trim();

            // Tokenize the buffer with the newline characters
            StringTokenizer tokens = new StringTokenizer(line, "\n\r");
            try {
                while (tokens.hasMoreTokens()) {
                    line = tokens.nextToken().trim();
                    if (line.indexOf("#") == 0)
                        continue;
                    if (line.equals(""))
                        continue;
                    currentProfile.addMibFileName(line);
                }
            } catch (Exception exc) {
                throw new SAXException("Error in MIBS section: " + exc.getMessage());
            }
        } else if (localName.equalsIgnoreCase("TABLE-DEFINITIONS")) {
            String line = buffer.toString().trim();

            StringTokenizer tokens = new StringTokenizer(line, "\n\r");
            try {
                while (tokens.hasMoreTokens()) {
                    line = tokens.nextToken().trim();
                    if (line.indexOf("#") == 0)
                        continue;
                    if (line.equals(""))
                        continue;

                    // A line is "<table> <index column> [true]". Lines with fewer than two tokens
                    // are skipped, and a third token makes the table dynamic only if it equals
                    // "true" in any case.
                    StringTokenizer tableToks = new StringTokenizer(line, " \t");

                    int tokenCount = tableToks.countTokens();
                    if (tokenCount < 2)
                        continue; // skip this element if there are too few tokens
                    String tableName = tableToks.nextToken();
                    String idxVarName = tableToks.nextToken();
                    boolean isVarMulti = false;
                    if (tokenCount >= 3
                        && tableToks.nextToken().toLowerCase().compareTo("true") == 0)
                        isVarMulti = true;

                    // Get the appropriate table
                    PollingProfileTable table = currentProfile.getTable(tableName);
                    if (table == null) {
                        table = new PollingProfileTable();
                        table.setTableName(tableName);
                        table.setTableIndexVar(idxVarName);
                        table.setDynamic(isVarMulti);
                        currentProfile.addTable(table);
                    } else {
                        table.addTableIndexVar(idxVarName);
                        if (table.isDynamic() != isVarMulti)
                            throw new SAXException(
                                "The dynamic/static character of the table " + tableName +
                                " is not correctly defined");
                    }
                }
            } catch (Exception exc) {
                throw new SAXException("Error in TABLE-DEFINITIONS section: " +
                                       exc.getMessage());
            }
        } else if (localName.equalsIgnoreCase("VARIABLE-DEFINITIONS")) {
            String line = buffer.toString().trim();

            // Tokenize the buffer with the newline characters
            StringTokenizer tokens = new StringTokenizer(line, "\n\r");
            try {
                while (tokens.hasMoreTokens()) {
                    line = tokens.nextToken().trim();
                    if (line.indexOf("#") == 0)
                        continue;
                    if (line.equals(""))
                        continue;

                    StringTokenizer varToks = new StringTokenizer(line, " \t");
                    int tokenCount = varToks.countTokens();
                    // A line is "<variable> <table> <poll seconds> [flags]". Lines with fewer than
                    // three tokens are skipped.
                    if (tokenCount < 3)
                        continue;
                    String varName = varToks.nextToken();
                    String tableName = varToks.nextToken();
                    String strPollInt = varToks.nextToken();

                    // Check for the flags that apply when searching for the display datatype
                    boolean isVarUnpegged = false;
                    boolean forceUntyped = false;
                    VariableType dataType = new VariableType();
                    // Flags may come in any order and are case-insensitive. When several of HEX,
                    // DEC and BIN are given, the last one wins. Unknown flags are ignored.
                    while (varToks.hasMoreTokens()) {
                        String element = varToks.nextToken();
                        if (element.equalsIgnoreCase("UNPEG")) {
                            isVarUnpegged = true;
                        } else if (element.equalsIgnoreCase("UNTYPE")) {
                            forceUntyped = true;
                        } else if (element.equalsIgnoreCase("HEX") ||
                                   element.equalsIgnoreCase("DEC") ||
                                   element.equalsIgnoreCase("BIN")) {
                            dataType.setType(element.toUpperCase());
                        } else {
                            // A separator token takes the single character after the opening
                            // quote, e.g. ":" gives ":". A lone quote mark or a two-character
                            // token such as "x sets nothing.
                            if (element.startsWith("\"") && element.length() > 2) {
                                dataType.setSeparator(element.substring(1, 2));
                            }
                        }
                    }

                    // Create the variable
                    PollingProfileVariable variable = new PollingProfileVariable(varName);
                    // A non-numeric polling interval throws NumberFormatException, which fails the
                    // whole section.
                    variable.setPollingRate(Integer.parseInt(strPollInt));
                    variable.setUnpegged(isVarUnpegged);
                    variable.setUntyped(forceUntyped);
                    variable.setType(dataType);

                    // Get a reference to the table for which this variable applies
                    PollingProfileTable refTable = currentProfile.getTable(tableName);

                    // If this is ok, add the variable to the table
                    if (refTable != null) {
                        refTable.addVariable(variable);
                    } else {
                        throw new SAXException("The table " + tableName +
                                               " is referenced but not defined");
                    }
                }
            } catch (Exception exc) {
                throw new SAXException("Error in VARIABLE-DEFINITIONS section: " +
                                       exc.getMessage());
            }
        }
    }

    /**
     * Parser handler: handles character data in tags
     * @param ch char[] The characters from the XML document.
     * @param start int The start position in the array.
     * @param length int The number of characters to read from the array.
     * @exception SAXException
     */
    public void characters(char ch[], int start, int length) throws SAXException {
        // Text is only appended here, so one section's text split across several calls is rejoined
        // before endElement reads it.
        String line = new String(ch, start, length);
        this.buffer.append(line);
    }

    /**
     * Displays debug information added at various points in the parsing
     * @param debugData String The debug data to display
     */
    public void debugDisplay(String debugData) {
        System.out.println(debugData);
    }
}
