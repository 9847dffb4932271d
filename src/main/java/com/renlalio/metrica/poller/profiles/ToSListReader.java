package com.renlalio.metrica.poller.profiles;

import java.util.Hashtable;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reads the ToS list XML file into a Hashtable of ToS
 * values and descriptions.
 */

class ToSListReader extends DefaultHandler {

    /**
     * Flag to indicate if we want to print the content of the parsed elements
     * to the console
     */

    private boolean debug = false;

    /**
     * Current list as we are building it
     */

    private Hashtable currentList = new Hashtable(10);


    /**
     * Element whose value we are analyzing
     */

    private String currentElement = "";
    
    /**
     * ID used to store values
     */
    
    private int id = -1;
    
    /**
     * Description used to store values
     */
    
    private String description = null;


    /**
     * Get the ToS list, the Hashtable with the values as keys and the
     * descriptions as values;
     *
     * @return  The Hashtable with the ToS description for each value
     */

    public Hashtable getToSList() {
        return currentList;
    }

    /**
     * start Document
     */

    public void startDocument() throws SAXException {
        if (debug) {
            debugDisplay("Start Doc");
        }
    }


    /**
     * end Document
     */

    public void endDocument() throws SAXException {
        if (debug) {
            debugDisplay("End Doc");
        }
    }


    /**
     * start Element
     */

    public void startElement(String namespaceURI, String localName,
        String rawName, Attributes attributes) throws SAXException {

        if (debug) {
            debugDisplay("-- Start Element: " + localName);
        }

        flushPending();

        // Tag names match in any case. <TYPES-OF-SERVICE> is accepted only before any other
        // recognized element, so a second one, or one after an entry, is rejected.
        if (localName.equalsIgnoreCase("TYPES-OF-SERVICE")) {
            if (!currentElement.equals("")) {
                // problem, document is not formatted well
                throw new SAXException("Invalid tag preceding <TYPES-OF-SERVICE>");
            }
            currentElement = "TYPES-OF-SERVICE";
        }
        else
        if (localName.equalsIgnoreCase("SERVICE_TYPE")) {
            // End tags do not reset currentElement, so this only catches a <SERVICE_TYPE> that
            // follows another with no ID or DESCRIPTION opened in between.
            if (currentElement.equals("SERVICE_TYPE")) {
                // problem, document is not formatted well
                throw new SAXException("Invalid tag preceding <SERVICE_TYPE> : " +
                    currentElement);
            }
            currentElement = "SERVICE_TYPE";
        }
        else
        if (localName.equalsIgnoreCase("ID")) {
            currentElement = "ID";
        }
        else
        if (localName.equalsIgnoreCase("DESCRIPTION")) {
            currentElement = "DESCRIPTION";
        }
        else {
            // ignore all the other elements
        }
    }


    /**
     * end Element
     */

    public void endElement(String namespaceURI, String localName, String rawName)
        throws SAXException {

        if (debug) {
            debugDisplay("-- End element: " + localName);
        }

        flushPending();

        if (localName.equalsIgnoreCase("TYPES-OF-SERVICE")) {
            // nothing to do, we just finished parsing a section
        }
        else
        if (localName.equalsIgnoreCase("ID")) {
            // nothing to do
        }
        else
        if (localName.equalsIgnoreCase("SERVICE_TYPE")) {
            // -1 marks "not set", so an ID of -1 in the file counts as missing. A repeated ID
            // replaces the earlier description.
            if (id != -1 && description != null) {
                // we could store the value found
                currentList.put(new Integer(id), description);
                // Reset so that each entry must supply its own ID and description.
                id = -1;
                description = null;
            }
            else {
                // there was a problem with the entry (missing id or description)
                throw new SAXException("Invalid entry in the ToS List.");
            }
        }
        else
        if (localName.equalsIgnoreCase("DESCRIPTION")) {
            // nothing to do, the description was already stored
        }
        else {
            // ignore all the other endings
        }
    }


    /*
     * The parsing of characters is kind of weird.  The method characters()
     * is invoked, but it may return only partial text!  We try to handle
     * this by deferring text that reaches the end of the buffer, treating
     * it as partial characters content
     */

    private String pendingElement = null;

    /**
     * Parse any text still held back, as the element it belongs to has ended
     */
    private void flushPending() throws SAXException {
        if (pendingElement != null) {
            // an empty chunk that does not reach the end of its buffer is not deferred
            characters(new char[1], 0, 0);
        }
    }

    public void characters(char ch[], int start, int length) throws SAXException {

        // Counts non-empty lines within this chunk only, not within the whole file.
        int line = 0;
        // Chunks are joined before trimming, so whitespace where one chunk ends and the next
        // begins is kept.
        String rawInput = new String(ch, start, length);
        if (pendingElement != null) {
            // we have some leftover, add it to the newly parsed data
            rawInput = pendingElement + rawInput;
            pendingElement = null;
        }

        // Text that reaches the end of the parser's buffer is held back and prefixed to the text
        // of the next call, or parsed when the next tag is reached.
        if (start + length == ch.length) {
            // we have a truncated element, defer parsing
            pendingElement = rawInput;
            return;
        }
        rawInput = rawInput.trim();

        // Each line is handled separately. Within an ID or DESCRIPTION element, the last line
        // wins.
        StringTokenizer tokenizer = new StringTokenizer(rawInput, "\n\r");
        try {
            while (tokenizer.hasMoreTokens()) {
                String value = tokenizer.nextToken();
                line++;

                // Only the chunk as a whole is trimmed. An inner line with leading spaces is still
                // taken as a comment, but an indented ID line fails to parse.
                if (value.trim().indexOf("#") == 0) {
                    // the line is a comment, we just ignore the line
                    continue;
                }
                if (value.equals("")) {
                    // just an empty line, next
                    continue;
                }
                if (debug) {
                    debugDisplay("    " + value);
                }
                // End tags do not clear currentElement, so text is assigned to the last element
                // opened.
                if (currentElement.equalsIgnoreCase("TYPES-OF-SERVICE")) {
                    // we ignore everything until we get to the next element
                    continue;
                }
                else
                if (currentElement.equalsIgnoreCase("ID")) {
                    // set the value to be commited to the current list
                    id = Integer.parseInt(value);
                }
                else
                if (currentElement.equalsIgnoreCase("DESCRIPTION")) {
                    // set the description of the value to be commited to the current list
                    description = value;
                }
                else {
                    // ignore this parsed line
                }
            }
        }
        catch (Exception e) {
            // Wraps, for example, a NumberFormatException from a non-numeric ID. The wrapped
            // exception aborts the parse.
            throw new SAXException("Error at line " + line + ": " + e.getMessage());
        }
    }


    public void debugDisplay(String message) {
        System.out.println(message);
    }


    /**
     * Local version control
     *
     * @return  version string
     */

    public final static String version() {
        return "%A%";
    }
}
