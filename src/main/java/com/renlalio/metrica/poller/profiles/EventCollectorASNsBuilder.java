/*
 * Turns a parsed known-ASNs XML document into an EventCollectorASNs profile and rejects any
 * structure it does not expect. The constructor does all the work, walking down one level at a
 * time: readProfile checks the document and root element, getASNs reads each section's ASN list,
 * and getASN builds one ASNGroup from its AS-NUMBER and AS-RANGE children. The small read*Node and
 * read*Attr helpers turn text content or attribute values into typed values. Any of them can raise
 * ProfileDomException, and that exception ends the whole parse.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroupException;
import com.renlalio.metrica.poller.eventcollector.flow.config.RangeNumber;
import com.renlalio.metrica.poller.eventcollector.flow.config.SingleNumber;

import java.net.InetAddress;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 from an xml doc, create and fill in a EventCollectorASNs object
 */
class EventCollectorASNsBuilder implements EventCollectorASNsXmlTags {

    Document document = null;

    EventCollectorASNs profile = null;

    /**
     * All parsing happens here, so a malformed document surfaces as a ProfileDomException thrown
     * from the constructor. The constructor declares no throws clause, so that exception type must
     * be unchecked.
     */
    EventCollectorASNsBuilder(Document document) {
        this.document = document;
        profile = readProfile(document);
    }

    public EventCollectorASNs getProfile() {
        return profile;
    }

    /**
     * Builds the profile into the shared field and also returns it, so the constructor's
     * assignment stores the same object.
     */
    private EventCollectorASNs readProfile(Node doc) throws ProfileDomException {
        profile = new EventCollectorASNs();

        NodeList tops = doc.getChildNodes();
        // Exactly two top-level children are accepted: a DOCTYPE followed by the root element. A
        // file without a DOCTYPE has only one child and fails here. A comment placed before the
        // root gives three children and also fails.
        if (tops.getLength() != 2) {
            throw new ProfileDomException(
                    "On top-level the document must contain only 2 nodes");
        }

        if (tops.item(0).getNodeType() != Node.DOCUMENT_TYPE_NODE
                || tops.item(1).getNodeType() != Node.ELEMENT_NODE) {
            throw new ProfileDomException(
                    "top-level nodes with incorrect type");
        }
        Element top = (Element) tops.item(1);
        if (!top.getNodeName().equals(TAG_PROFILE)) {
            throw new ProfileDomException("Expected element " + TAG_PROFILE);
        }
        Attr topId = top.getAttributeNode(TAG_PROFILE_ID_ATTR);
        if (topId == null) {
            throw new ProfileDomException(TAG_PROFILE
                    + " attribute ID is missing");
        }
        profile.setProfileId(topId.getValue());

        Vector flows = new Vector();
        NodeList children = top.getChildNodes();
        int flowsSize = children.getLength();
        // group type: 0 general, 1 source, 2 target
        for (int i = 0; i < flowsSize; i++) {
            Node node = children.item(i);
            // Indentation between elements passes this check only because the reader's validating
            // parser drops ignorable whitespace. An XML comment inside the root is still rejected.
            if (node.getNodeType() != Node.ELEMENT_NODE)
                throw new ProfileDomException("Non ELEMENT_NODE type of node found in " + TAG_PROFILE);
            // If a section tag appears twice, its setter is called again with the second list. If
            // a section is absent, its setter is never called.
            if (node.getNodeName().equals(TAG_GENERAL_ASNS))
                    profile.setGeneralASNs(getASNs((Element) node, 0));
            else if (node.getNodeName().equals(TAG_SOURCE_ASNS))
                    profile.setSourceASNs(getASNs((Element) node, 1));
            else if (node.getNodeName().equals(TAG_TARGET_ASNS))
                    profile.setTargetASNs(getASNs((Element) node, 2));
            else throw new ProfileDomException("Unknown XML tag " + node.getNodeName());
        }

        return profile;

    }
    
    /**
     * Returns one ASNGroup per ASN child, in document order. An empty section yields an empty
     * vector, and any child other than ASN aborts the parse.
     */
    private final Vector getASNs(Element node, int groupType) throws ProfileDomException {
        Vector asns = new Vector();
        NodeList asnsList = node.getChildNodes();
        int size = asnsList.getLength();
        for (int i=0; i< size; i++) {
            Node n = asnsList.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE)
                throw new ProfileDomException("Non ELEMENT_NODE type of node found in ASN list");
            
            if (n.getNodeName().equals(TAG_ASN)) {
                asns.add(getASN((Element) n, groupType));
            } else
                throw new ProfileDomException("Unknown XML element " +n.getNodeName());
            
        }
        
        return asns;
    }

    /**
     * The group type passed in (0, 1 or 2) is stored in the ASNGroup, so every group in a section
     * shares its section's type. The children are added in document order, and any rejection by
     * ASNGroup.add is rewrapped with the group name.
     */
    private final ASNGroup getASN(Element node, int groupType) throws ProfileDomException {
        
        String name = readTextAttr(node, TAG_NAME_ATTR);
        ASNGroup asnGroup = new ASNGroup(name, groupType);
        NodeList asnNodeList = node.getChildNodes();
        int size = asnNodeList.getLength();
        for (int i=0; i< size; i++) {
            Node n = asnNodeList.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE)
                throw new ProfileDomException("Non ELEMENT_NODE type of node found in ASN");
            
            if (n.getNodeName().equals(TAG_AS_NUMBER)) {
                try {
                    // The value must be the element's only child and parse as an int. For example,
                    // <AS-NUMBER>65001</AS-NUMBER> gives 65001. Padding such as " 65001 " fails,
                    // because parseInt does not trim.
                    asnGroup.add(new SingleNumber(readIntNode((Element)n)));
                } catch (ASNGroupException ignore) {
                    throw new ProfileDomException("Exception adding number to group: " +
                                                  name+ " "+ignore.getMessage());
                }
            } else if (n.getNodeName().equals(TAG_AS_RANGE)) {
                try {
                    // A missing or non-numeric start or end fails inside readIntAttr, before any
                    // RangeNumber is built.
                    asnGroup.add(new RangeNumber(readIntAttr((Element)n, TAG_START_ATTR),
                                                 readIntAttr((Element)n, TAG_END_ATTR)));
                } catch (ASNGroupException ignore) {
                    throw new ProfileDomException("Exception adding number to group: " +
                                                  name+ " "+ignore.getMessage());
                }
            } else {
                throw new ProfileDomException("Unknown XML tag " +n.getNodeName());
            }
        }
        
        return asnGroup;
    }

    private final long readLongNode(Element e) throws ProfileDomException {
        try {
            return Long.parseLong(readTextNode(e));
        } catch (ProfileDomException ioe) {
            throw ioe;
        } catch (Exception ex) {
            throw new ProfileDomException("Unable to convert element value to long");
        }
    }

    /**
     * Rethrowing ProfileDomException first keeps the "TEXT_NODE expected" message. Only parse
     * failures get the generic conversion message.
     */
    private final int readIntNode(Element e) throws ProfileDomException {
        try {
            return Integer.parseInt(readTextNode(e));
        } catch (ProfileDomException ioe) {
            throw ioe;
        } catch (Exception ex) {
            throw new ProfileDomException("Unable to convert element value to int");
        }
    }

    private final boolean readBoolNode(Element e) throws ProfileDomException {
        try {
            // Boolean.valueOf gives false for any text other than "true" in any letter case, so
            // only structural errors reach the catch.
            return (Boolean.valueOf(readTextNode(e))).booleanValue();
        } catch (ProfileDomException ioe) {
            throw ioe;
        } catch (Exception ex) {
            throw new ProfileDomException("Unable to convert element value to boolean");
        }
    }

    private final String readTextNode(Element e)
            throws ProfileDomException{
        NodeList nl = e.getChildNodes();
        // Accepts exactly one text child. An empty element, or one that mixes text with a comment
        // or a nested element, is rejected.
        if (nl.getLength() != 1 || nl.item(0).getNodeType() != Node.TEXT_NODE) {
            throw new ProfileDomException("TEXT_NODE expected");
        }
        return nl.item(0).getNodeValue();
    }

    private final InetAddress readAddrNode(Element e)
            throws ProfileDomException{
        try {
            // getByName parses a literal IP address directly but may do a DNS lookup for a host
            // name, and a failed lookup is reported as the resolve error.
            return InetAddress.getByName(readTextNode(e));
        } catch (ProfileDomException ioe) {
            throw ioe;
        } catch (Exception ex) {
            throw new ProfileDomException("Unable to resolve element value to IP address");
        }

    }
    private final long readLongAttr(Element e, String atName)
            throws ProfileDomException {
        try {
            return Long.parseLong(e.getAttribute(atName));
        } catch (Exception ex) {
            throw new ProfileDomException("Bad \'" + atName + "\' attribute value");
        }
    }

    /**
     * Integer.parseInt throws for a missing or non-numeric value, and every such failure is
     * reported with the attribute's name.
     */
    private final int readIntAttr(Element e, String atName)
            throws ProfileDomException {
        try {
            return Integer.parseInt(e.getAttribute(atName));
        } catch (Exception ex) {
            throw new ProfileDomException("Bad \'" + atName + "\' attribute value");
        }
    }

    private final boolean readBoolAttr(Element e, String atName)
            throws ProfileDomException {
        try {
            return Boolean.valueOf(e.getAttribute(atName)).booleanValue();
        } catch (Exception ex) {
            throw new ProfileDomException("Bad \'" + atName + "\' attribute value");
        }
    }

    private final String readTextAttr(Element e, String atName)
            throws ProfileDomException {
        try {
            return e.getAttribute(atName);
        } catch (Exception ex) {
            throw new ProfileDomException("Bad \'" + atName + "\' attribute value");
        }
    }
}
