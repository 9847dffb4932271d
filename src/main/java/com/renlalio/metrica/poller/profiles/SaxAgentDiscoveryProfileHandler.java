/*
 * Builds an AgentDiscoveryProfile from an XML document as a SAX parser reports it, acting on the
 * current-element name that startElement records. Section tags must open in one fixed order, from
 * AGENT-DISCOVERY-PROFILE through INVENTORY-AGENTS, and each one is checked against the section
 * opened just before it. The characters method splits text into lines, drops blank and #-prefixed
 * lines, and sends each line to the profile setter for the current element. Text that ends at the
 * end of the parser's buffer is held in pendingElement, joined to the next chunk, and processed no
 * later than the next endElement. Each AGENT element fills one InventoryEntry, which endElement
 * checks and then adds to the profile.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.InventoryEntry;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.poller.utils.PollerConstants;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This is the XML parser for the SAX-based agent profile reading.
 * This is an internal class for agent profile reading, and is not to be referenced
 * directly by users
 */
class SaxAgentDiscoveryProfileHandler
    extends DefaultHandler {

    /**
     * Only switches console tracing of elements and text lines on or off; parsing results do not
     * depend on it.
     */
    private boolean debug = false;

    // the current profile
    private AgentDiscoveryProfile currentProfile = null;
    /**
     * Name of the last recognised element opened, or empty before the root; it is never cleared in
     * endElement, so text after a closing tag is still routed to that element.
     */
    private String currentElement = "";
    private boolean inInventorySection = false;
    /**
     * Non-null only between an AGENT start tag and its end tag; the ADDRESS, COMMUNITY, VERSION,
     * FORCE and PORT text handlers write into it.
     */
    private InventoryEntry inventoryEntry = null;

    /**
     * Constructs the profile reading handler/parser
     */
    public SaxAgentDiscoveryProfileHandler() {}

    /**
     * Returns the Agent Discovery Profile that was constructed by the parser
     * @return Agent Discovery Profile
     */
    public AgentDiscoveryProfile getAgentDiscoveryProfile() {
        // Stays null if the document never opens AGENT-DISCOVERY-PROFILE.
        return currentProfile;
    }

    /**
     * Called when the parser encountes the start of the document.
     * @exception SAXException
     */
    public void startDocument() throws SAXException {
        if (debug)
            debugDisplay("Start Doc");
    }

    /**
     * Called when the parser encountes the end of the parsed XML document
     * @exception SAXException
     */
    public void endDocument() throws SAXException {
        if (debug)
            debugDisplay("End Doc");
    }

    /**
     * Parser handler; called when the parser encountes an opening tag.
     * @param uri String
     * @param localName String
     * @param qName String
     * @param attributes Attributes
     * @exception SAXException
     */
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        if (debug) {
            debugDisplay("-- Start Element: " + localName);
        }

        if (localName.equalsIgnoreCase("AGENT-DISCOVERY-PROFILE")) {
            // The root must be the first recognised tag, and a second root later in the document
            // is also rejected because currentElement is no longer empty.
            if (!currentElement.equals(""))
                throw new SAXException("Invalid tag preceding <AGENT-DISCOVERY-PROFILE>");
            currentProfile = new AgentDiscoveryProfile();
            currentElement = "AGENT-DISCOVERY-PROFILE";
        } else if (localName.equalsIgnoreCase("PROFILE-ID")) {
            // Each section tag checks for its predecessor, so no section can be skipped or
            // reordered; for example, opening INCLUDE-RANGES right after INITIAL-ADDRESS throws.
            if (!currentElement.equals("AGENT-DISCOVERY-PROFILE"))
                throw new SAXException("Invalid tag preceding <PROFILE-ID> : " +
                                       currentElement);
            currentElement = "PROFILE-ID";
        } else if (localName.equalsIgnoreCase("INITIAL-ADDRESS")) {
            if (!currentElement.equals("PROFILE-ID"))
                throw new SAXException("Invalid tag preceding <INITIAL-ADDRESS> : " +
                                       currentElement);
            currentElement = "INITIAL-ADDRESS";
        } else if (localName.equalsIgnoreCase("INITIAL-RANGE")) {
            if (!currentElement.equals("INITIAL-ADDRESS"))
                throw new SAXException("Invalid tag preceding <INITIAL-RANGE> : " +
                                       currentElement);
            currentElement = "INITIAL-RANGE";
        } else if (localName.equalsIgnoreCase("INCLUDE-RANGES")) {
            if (!currentElement.equals("INITIAL-RANGE"))
                throw new SAXException("Invalid tag preceding <INCLUDE-RANGES> : " +
                                       currentElement);
            currentElement = "INCLUDE-RANGES";
        } else if (localName.equalsIgnoreCase("EXCLUDE-RANGES")) {
            if (!currentElement.equals("INCLUDE-RANGES"))
                throw new SAXException("Invalid tag preceding <EXCLUDE-RANGES> : " +
                                       currentElement);
            currentElement = "EXCLUDE-RANGES";
        } else if (localName.equalsIgnoreCase("COMMUNITY-STRINGS")) {
            if (!currentElement.equals("EXCLUDE-RANGES"))
                throw new SAXException("Invalid tag preceding <COMMUNITY-STRINGS> : " +
                                       currentElement);
            currentElement = "COMMUNITY-STRINGS";
        } else if (localName.equalsIgnoreCase("CLASSIFICATIONS")) {
            if (!currentElement.equals("COMMUNITY-STRINGS"))
                throw new SAXException("Invalid tag preceding <CLASSIFICATIONS> : " +
                                       currentElement);
            currentElement = "CLASSIFICATIONS";
        } else if (localName.equalsIgnoreCase("INVENTORY-AGENTS")) {
            if (!currentElement.equals("CLASSIFICATIONS"))
                throw new SAXException("Invalid tag preceding <INVENTORY-AGENTS> : " +
                                       currentElement);
            currentElement = "INVENTORY-AGENTS";
        } else if (localName.equalsIgnoreCase("AGENT")) {
            // A second AGENT cannot open until endElement for the first one has reset
            // inventoryEntry to null.
            if (inventoryEntry != null)
                throw new SAXException("You cannot nest multiple <AGENT> tags.");
            inventoryEntry = new InventoryEntry();
            currentElement = "AGENT";
        } else if (localName.equalsIgnoreCase("ADDRESS")) {
            // The agent child tags only switch the routing target; characters rejects their text
            // when no AGENT is open.
            currentElement = "ADDRESS";
        } else if (localName.equalsIgnoreCase("COMMUNITY")) {
            currentElement = "COMMUNITY";
        } else if (localName.equalsIgnoreCase("VERSION")) {
            currentElement = "VERSION";
        } else if (localName.equalsIgnoreCase("FORCE")) {
            currentElement = "FORCE";
        } else if (localName.equalsIgnoreCase("PORT")) {
            currentElement = "PORT";
        }
    }

    /**
     * Parser handler; called when the parser encountes a closing tag.
     * @param uri String
     * @param localName String
     * @param qName String
     * @exception SAXException
     */
    public void endElement(String uri, String localName, String qName) throws
        SAXException {
        if (debug) {
            debugDisplay("-- End element: " + localName);
        }
        // Held-back text must be processed while currentElement still names the closing element,
        // or it would be applied to whatever element opens next.
        flushPendingText();

        if (localName.equalsIgnoreCase("AGENT-DISCOVERY-PROFILE")) {
        } else if (localName.equalsIgnoreCase("PROFILE-ID")) {
            // Runs after the element's text has been flushed, so it throws when no non-blank,
            // non-# line inside PROFILE-ID gave an id other than "Unnamed".
            if (currentProfile.getProfileId().equals("Unnamed"))
                throw new SAXException("The profile has not had its Id set");
        } else if (localName.equalsIgnoreCase("INITIAL-ADDRESS")) {
        } else if (localName.equalsIgnoreCase("INITIAL-RANGE")) {
        } else if (localName.equalsIgnoreCase("INCLUDE-RANGES")) {
        } else if (localName.equalsIgnoreCase("EXCLUDE-RANGES")) {
        } else if (localName.equalsIgnoreCase("CLASSIFICATIONS")) {
        } else if (localName.equalsIgnoreCase("INVENTORY-AGENTS")) {
            inInventorySection = false;
        } else if (localName.equalsIgnoreCase("AGENT")) {
            if (inventoryEntry != null) {
                // An AGENT with no ADDRESS child, or one holding only whitespace, fails the whole
                // parse instead of being skipped.
                if (inventoryEntry.address == null)
                    throw new SAXException(
                        "Invalid inventory agent: No agent address was specified.");
                String trimmedAddress = inventoryEntry.address.trim();
                if (trimmedAddress.equals(""))
                    throw new SAXException(
                        "Invalid inventory agent: No agent address was specified.");
                // The entry is handed to the profile and then cleared, so the next AGENT starts
                // with a fresh InventoryEntry.
                currentProfile.addInventoryAgent(inventoryEntry);
                inventoryEntry = null;
            }
        } else if (localName.equalsIgnoreCase("ADDRESS")) {
        } else if (localName.equalsIgnoreCase("COMMUNITY")) {
        } else if (localName.equalsIgnoreCase("VERSION")) {
        } else if (localName.equalsIgnoreCase("FORCE")) {
        } else if (localName.equalsIgnoreCase("PORT")) {
        }
    }

    // used to allow items in the data to span multiple calls to "characters"
    private String pendingElement = null;

    /**
     * Classification parameters
     */
    public static final int CLASSIFICATION_PARAMETERS = 4;

    /**
     * Classification type, OID member
     */
    public static final int CLASSIFICATION_OID = 1;
    /**
     * Classification type, Boolean operator member
     */
    public static final int CLASSIFICATION_OPERATOR = 2;
    /**
     * Classification type, value member
     */
    public static final int CLASSIFICATION_VALUE = 3;

    /**
     * Parser handler: Called when XML character data needs to be parsed.
     * @param ch char[]
     * @param start int
     * @param length int
     * @exception SAXException
     */
    public void characters(char ch[], int start, int length) throws SAXException {
        // Counts lines within the current chunk of text, not within the document, so the number in
        // error messages is relative to the element's text.
        int sourceLine = 0;
        String line = new String(ch, start, length);

        if (pendingElement != null) {
            // Joins text held back from the previous call, so a value split across two parser
            // buffers, such as a community string, is read as one line.
            line = pendingElement + line;
            pendingElement = null;
        }

        // A chunk that reaches the end of the parser's character array is held back and prefixed
        // to the text of the next call, or processed when the element closes.
        if (start + length == ch.length) {
            pendingElement = line;
            return;
        }
        // Trimming first turns whitespace-only text between tags into an empty string, which
        // yields no tokens and leaves the profile unchanged.
        line = line.trim();

        StringTokenizer tokens = new StringTokenizer(line, "\n\r");
        try {
            while (tokens.hasMoreTokens()) {
                line = tokens.nextToken();
                sourceLine++;
                // Only a line whose first non-whitespace character is # is skipped as a comment.
                if (line.trim().indexOf("#") == 0)
                    continue;
                // A line made only of spaces is not caught here and reaches the element handlers;
                // the range handlers then skip it because it has fewer than two tokens.
                if (line.equals(""))
                    continue;

                if (debug) {
                    debugDisplay("    " + line);
                }

                // Text directly inside these container tags is ignored.
                if (currentElement.equalsIgnoreCase("AGENT-DISCOVERY-PROFILE")) {
                } else if (currentElement.equalsIgnoreCase("PROFILE-ID")) {
                    currentProfile.setProfileId(line.trim());
                } else if (currentElement.equalsIgnoreCase("INITIAL-ADDRESS")) {
                    currentProfile.addAddress(line);
                } else if (currentElement.equalsIgnoreCase("INITIAL-RANGE")) {
                    StringTokenizer lineTokens = new StringTokenizer(line);
                    // Range lines need an address followed by an end value; a line with one token
                    // is skipped silently.
                    if (lineTokens.countTokens() < 2)
                        continue;
                    try {
                        String address = lineTokens.nextToken();
                        String rangeEnd = lineTokens.nextToken();
                        // A second token of one or two characters, such as "24", is parsed as an
                        // int for the IpRange(String, int) constructor; any longer token is passed
                        // as text to the two-string constructor.
                        if (rangeEnd.length() < 3) {
                            int octets = Integer.parseInt(rangeEnd);
                            currentProfile.addRange(new IpRange(address, octets));
                        } else
                            currentProfile.addRange(new IpRange(address, rangeEnd));
                    } catch (Exception e) {
                        // Any failure in an initial range is printed and that line is dropped, and
                        // parsing continues with the next line.
                        e.printStackTrace();
                    }
                } else if (currentElement.equalsIgnoreCase("INCLUDE-RANGES")) {
                    StringTokenizer lineTokens = new StringTokenizer(line);
                    if (lineTokens.countTokens() < 2)
                        continue;
                    try {
                        String address = lineTokens.nextToken();
                        String rangeEnd = lineTokens.nextToken();
                        if (rangeEnd.length() < 3) {
                            int octets = Integer.parseInt(rangeEnd);
                            currentProfile.addIncludeRange(new IpRange(address, octets));
                        } else
                            currentProfile.addIncludeRange(new IpRange(address, rangeEnd));
                    } catch (InvalidIpRangeException e) {
                        // Only an InvalidIpRangeException is converted here; a
                        // NumberFormatException from a short non-numeric token reaches the outer
                        // catch and is reported with the line count.
                        throw new SAXException(e.getMessage());
                    }
                } else if (currentElement.equalsIgnoreCase("EXCLUDE-RANGES")) {
                    StringTokenizer lineTokens = new StringTokenizer(line);
                    if (lineTokens.countTokens() < 2)
                        continue;
                    try {
                        String address = lineTokens.nextToken();
                        String rangeEnd = lineTokens.nextToken();
                        if (rangeEnd.length() < 3) {
                            int octets = Integer.parseInt(rangeEnd);
                            currentProfile.addExcludeRange(new IpRange(address, octets));
                        } else
                            currentProfile.addExcludeRange(new IpRange(address, rangeEnd));
                    } catch (Exception e) {
                        // As with initial ranges, a bad exclude line is printed and skipped, not
                        // thrown.
                        e.printStackTrace();
                    }
                } else if (currentElement.equalsIgnoreCase("COMMUNITY-STRINGS")) {
                    currentProfile.addCommunityString(line.trim());
                } else if (currentElement.equalsIgnoreCase("CLASSIFICATIONS")) {
                    currentProfile.addClassificationName(line.trim());
                } else if (currentElement.equalsIgnoreCase("INVENTORY-AGENTS")) {
                    if (inInventorySection)
                        throw new SAXException(
                            "You cannot nest multiple <INVENTORY-AGENTS> tags.");
                } else if (currentElement.equalsIgnoreCase("AGENT")) {
                } else if (currentElement.equalsIgnoreCase("ADDRESS")) {
                    if (inventoryEntry != null) {
                        // A second line of text inside one ADDRESS is treated like a second
                        // ADDRESS tag and rejected, because the first line has already set the
                        // address.
                        if (inventoryEntry.getAddress() != null)
                            throw new SAXException(
                                "Only a single <ADDRESS> tag can be specified per <AGENT>.");
                        inventoryEntry.setAddress(line);
                    } else
                        throw new SAXException(
                            "<ADDRESS> tags must be nested inside <AGENT> tags.");
                } else if (currentElement.equalsIgnoreCase("COMMUNITY")) {
                    if (inventoryEntry != null) {
                        if (inventoryEntry.getCommunity() != null)
                            throw new SAXException(
                                "Only a single <COMMUNITY> tag can be specified per <AGENT>.");
                        inventoryEntry.setCommunity(line);
                    } else
                        throw new SAXException(
                            "<COMMUNITY> tags must be nested inside <AGENT> tags.");
                } else if (currentElement.equalsIgnoreCase("VERSION")) {
                    if (inventoryEntry != null) {
                        // The match is case-insensitive, and the stored version is the index of
                        // the matching SNMP_VERSIONS entry; a match on element 1 stores 1.
                        int setValue = 0;
                        boolean found = false;
                        for (setValue = 0; setValue < PollerConstants.SNMP_VERSIONS.length;
                                   setValue++) {
                            if (line.equalsIgnoreCase(PollerConstants.SNMP_VERSIONS[
                                setValue])) {
                                found = true;
                                break;
                            }
                        }
                        // Text that matches none of the entries stops the parse, so the loop's
                        // final index, equal to the array length, is never stored.
                        if (found)
                            inventoryEntry.setVersion(setValue);
                        else
                            throw new SAXException(
                                "Invalid version specified for inventory agent (" + line +
                                ")");
                    } else
                        throw new SAXException(
                            "<VERSION> tags must be nested inside <AGENT> tags.");
                } else if (currentElement.equalsIgnoreCase("FORCE")) {
                    if (inventoryEntry != null) {
                        boolean setValue = false;
                        try {
                            // Boolean's string constructor gives true only for "true" in any case,
                            // so text such as "yes" quietly sets force to false.
                            Boolean blObj = new Boolean(line);
                            setValue = blObj.booleanValue();
                        } catch (Exception ignored) {}
                        inventoryEntry.force = setValue;
                    } else
                        throw new SAXException(
                            "<FORCE> tags must be nested inside <AGENT> tags.");
                } else if (currentElement.equalsIgnoreCase("PORT")) {
                    if (inventoryEntry != null) {
                        // Text that is not an integer leaves the port at 161, because the
                        // NumberFormatException is swallowed.
                        int setValue = 161;
                        try {
                            Integer intObj = new Integer(line);
                            setValue = intObj.intValue();
                        } catch (Exception ignored) {}
                        inventoryEntry.port = setValue;
                    } else
                        throw new SAXException(
                            "<PORT> tags must be nested inside <AGENT> tags.");
                }
            }
        } catch (Exception exc) {
            // Every exception in the loop, including the SAXExceptions thrown above, is rewrapped
            // with the chunk-relative line count, so messages gain an "Error at line n:" prefix.
            throw new SAXException("Error at line " + sourceLine + ": " + exc.getMessage());
        }
    }

    /**
     * Displays debug information added at various points in the parsing
     * @param debugData String Debug information to be displayed
     */
    public void debugDisplay(String debugData) {
        // Writes to standard output and is called only when debug is true.
        System.out.println(debugData);
    }

    /**
     * Forces processing of text that characters held back because it ended at the parser buffer's
     * edge.
     */
    private void flushPendingText() throws SAXException {
        if (pendingElement == null)
            return;
        String text = pendingElement;
        // Cleared before the call, so characters does not prefix the same text to itself a second
        // time.
        pendingElement = null;
        // The extra slot makes start + length one less than buf.length; for 5 characters the array
        // is 6 long, so characters processes the text instead of holding it back again.
        char[] buf = new char[text.length() + 1];
        text.getChars(0, text.length(), buf, 0);
        characters(buf, 0, text.length());
    }

    /**
     * Checks if one of several values matches the value given.
     * @param val String
     * @param matchValues String[]
     * @return boolean
     */
    private final boolean matchAnyValue(String val, String[] matchValues) {
        // Uses an exact, case-sensitive comparison, returns on the first match, and returns false
        // for an empty array.
        for (int index = 0; index < matchValues.length; index++) {
            if (val.compareTo(matchValues[index]) == 0)
                return true;
        }
        return false;
    }

    /**
     * Returns the source code file version of this module.
     * @return The module version
     */
    public static final String version() {
        return "%A%";
    }

}
