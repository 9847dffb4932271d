/*
 * Builds a PopulatedProfile from a parsed DOM document by walking the tree top-down: the top-level
 * element, then each ASSOCIATION, then its agent list, address ranges, classifications and profile
 * names. Every node is checked for type and element name, and any mismatch throws a
 * ProfileDomException with a short message. Work is done in the constructor, after the multi-port
 * and multi-community settings are read, because getAgent passes those flags into every agent it
 * creates. Callers then only fetch the result.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.administration.PropertyManager;
import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.poller.utils.RemoteComponent;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.renlalio.metrica.poller.utils.PollerConstants;

// Builds the PopulatedProfile object from a DOM document
// by calling readPopulatedProfile().
// Throws ProfileDomException when the structure of the XML file or the
// size of the children nodes are inconsistent with the schema.

class PopulatedProfileBuilder {

    Document document;
    PopulatedProfile populatedProfile;
    /**
     * Both default to false. They stay false if the property lookup fails, because the exception
     * is swallowed.
     */
    boolean multiPort = false;
    boolean multiCommunity = false;

    /**
     * The flags must be set before readPopulatedProfile runs, since every agent built during the
     * walk takes them at creation. A property that is missing or not "true" (ignoring case) gives
     * false through the Boolean constructor.
     */
    PopulatedProfileBuilder(Document doc) {
        document = doc;
        try {
            multiPort = new Boolean(PropertyManager
                                    .getInstance()
                                    .getProperty("admin.multiPort"))
                .booleanValue();
            multiCommunity = new Boolean(PropertyManager
                                         .getInstance()
                                         .getProperty("admin.multiCommunity"))
                .booleanValue();
            }
        catch (Exception e) {}
        // Any ProfileDomException from the walk comes out of this constructor, so a half-built
        // builder is never returned.
        populatedProfile = readPopulatedProfile(document);
    }

    public PopulatedProfile getPopulatedProfile() {
        return populatedProfile;
    }

    // look at Populated Profile XML file and returns a PopulatedProfile object
    PopulatedProfile readPopulatedProfile(Node pp) throws ProfileDomException {
        PopulatedProfile ppObj = new PopulatedProfile();
        Vector assocArr = new Vector();

        // A document with a DOCTYPE and nothing else at top level has exactly two children: the
        // document type node, then the root element. Comments or processing instructions at top
        // level make the count differ and are rejected.
        NodeList ppChildren = pp.getChildNodes();
        if (ppChildren.getLength() != 2)
            throw new ProfileDomException("On top-level the document must contain only 2 nodes");
        if ( (ppChildren.item(0).getNodeType() != Node.DOCUMENT_TYPE_NODE) ||
             (ppChildren.item(1).getNodeType() != Node.ELEMENT_NODE) )
            throw new ProfileDomException("top-level nodes with incorrect type");
        Element topLevel = (Element)ppChildren.item(1);
        if (!topLevel.getNodeName().equals(PopulatedProfile.POPULATED_PROFILE))
            throw new ProfileDomException("Expected element POPULATED-PROFILE");

        // get ID
        Attr attr = topLevel.getAttributeNode(PopulatedProfile.POPULATED_PROFILE_ID_ATTR);
        // Only the id is read from the root, and a missing id attribute is an error.
        if (attr == null) throw new ProfileDomException("POPULATED-PROFILE attribute ID is missing");
        ppObj.setProfileId(attr.getValue());

        NodeList assocNodes = topLevel.getChildNodes();
        int numAssocs = assocNodes.getLength();
        // Every child of the root must be an ASSOCIATION element. Any other node, text included,
        // fails the whole read.
        for (int i=0; i<numAssocs; ++i) {
            Node associationNode = assocNodes.item(i);
            if ( (associationNode.getNodeType() != Node.ELEMENT_NODE) ||
                 (!associationNode.getNodeName().equals(PopulatedProfile.ASSOCIATION)) )
                throw new ProfileDomException("ASSOCIATION element expected");
            assocArr.addElement(readAssociation((Element)associationNode));
        }

        // setAssociations also registers the profile as a listener on each association and fires a
        // property change event.
        ppObj.setAssociations(assocArr);
        return ppObj;

    }



    // looks at parts of the document with element ASSOCIATION and returns a ProfileAssociation object
    ProfileAssociation readAssociation(Element association) throws ProfileDomException {
        ProfileAssociation assoc = new ProfileAssociation();

        // This reads the attribute named by the populated-profile id constant. It has the same
        // value "id" as the association id constant. getAttribute returns an empty string, not
        // null, when the attribute is absent.
        assoc.setId(association.getAttribute(PopulatedProfile.POPULATED_PROFILE_ID_ATTR));


        NodeList assocChildren = association.getChildNodes();
        int numChildren = assocChildren.getLength();
        for (int i=0; i<numChildren; ++i) {
            Node child = assocChildren.item(i);
            if (child.getNodeType() != Node.ELEMENT_NODE)
                throw new ProfileDomException("Non ELEMENT_NODE type of node found in ASSOCIATION");

            // Children with other names are passed over without error. If a list element appears
            // twice, the later one replaces the earlier result, since each setter is given a fresh
            // collection.
            if (child.getNodeName().equals(PopulatedProfile.AGENT_LIST))
                assoc.setAgents(getAgentList((Element)child));
            if (child.getNodeName().equals(PopulatedProfile.RANGE_LIST))
                assoc.setRanges(getRanges((Element)child));
            if (child.getNodeName().equals(PopulatedProfile.AGENT_CLASSIFICATIONS))
                assoc.setTypes(getClassifications((Element)child));
            if (child.getNodeName().equals(PopulatedProfile.PROFILE_LIST))
                assoc.setPollingProfiles(getProfiles((Element)child));
        }
        return assoc;
    }

    HashMap getAgentList(Element agentList) throws ProfileDomException {
        HashMap agentsList = new HashMap();

        NodeList agentsNodes = agentList.getChildNodes();
        int numAgents = agentsNodes.getLength();
        for (int i=0; i<numAgents; ++i) {
            Node agentNode = agentsNodes.item(i);
            if ( (agentNode.getNodeType() != Node.ELEMENT_NODE) ||
                 (!agentNode.getNodeName().equals(PopulatedProfile.AGENT)) )
                throw new ProfileDomException("AGENT element expected");
            // Agents are keyed by getID(), so when the multi flags are off, two AGENT entries with
            // the same address collapse into one and the later one wins. With multiPort on, ports
            // "161" and "1161" on the same address stay separate.
            PopulatedProfileAgent agent = getAgent((Element)agentNode);
            // an agent with the same ID replaces an earlier one
            agentsList.put(agent.getID(), agent);

        }
        return agentsList;
    }


    PopulatedProfileAgent getAgent(Element agentNode) {
        // The flags are fixed at creation. The address, port and community are applied only after
        // all children have been read.
        PopulatedProfileAgent agent = new PopulatedProfileAgent(multiPort, multiCommunity);
        String address = null;
        String port = null;
        String community = null;
        NodeList agentChildren = agentNode.getChildNodes();
        int numAgentChildren = agentChildren.getLength();
        for (int j=0; j<numAgentChildren; ++j) {
            Node acNode = agentChildren.item(j);
            // PORT and COMMUNITY are optional, and each may appear more than once. The last one
            // read is kept.
            if ( (acNode.getNodeType() != Node.ELEMENT_NODE) ||
                 ( (!acNode.getNodeName().equals(PopulatedProfile.ADDRESS)) &&
                   (!acNode.getNodeName().equals(PopulatedProfile.TABLE)) &&
                   (!acNode.getNodeName().equals(PopulatedProfile.PORT)) &&
                   (!acNode.getNodeName().equals(PopulatedProfile.COMMUNITY)) ))
                throw new ProfileDomException("ADDRESS or TABLE element expected");
            if (acNode.getNodeName().equals(PopulatedProfile.ADDRESS))
                address = readTextNode((Element)acNode);
            if (acNode.getNodeName().equals(PopulatedProfile.PORT))
                port = readTextNode((Element)acNode);
            if (acNode.getNodeName().equals(PopulatedProfile.COMMUNITY))
                community = readTextNode((Element)acNode);
            if (acNode.getNodeName().equals(PopulatedProfile.TABLE)) {
                String tableOID = ((Element)acNode).getAttribute(PopulatedProfile.TABLE_NAME_ATTR);
                // A repeated table name, matched ignoring case, is logged as a warning and
                // skipped, so the first definition's indexes are the ones kept.
                if (agent.findTable(tableOID) != null) {
                    RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING, 5513, new String[]{tableOID});
                } else {
                    HashSet indexes = readTable((Element)acNode);
                    agent.addTable(tableOID, indexes);
                }
            }
        }
        // verifying address
        if (address == null)
            throw new ProfileDomException("ADDRESS element missing");
        // Port and community stay null when absent. In that case toString() leaves them out even
        // if the flags are on.
        agent.setAddress(address);
        agent.setPort(port);
        agent.setCommunity(community);

        return agent;
    }

    // reads and returns all the indexes for a given table
    HashSet readTable(Element tableNode) {
        HashSet indexes = new HashSet();

        NodeList indexNodes = tableNode.getChildNodes();
        int numIndexes = indexNodes.getLength();
        for (int index = 0; index < numIndexes; index++) {
            Node indexNode = indexNodes.item(index);
            if ( (indexNode.getNodeType() != Node.ELEMENT_NODE) ||
                 (!indexNode.getNodeName().equals(PopulatedProfile.INDEX)) )
                throw new ProfileDomException("INDEX element expected");
            // duplicate indexes are logged and skipped
            String oneIndex = readTextNode((Element)indexNode);
            // Index text is compared as an exact string, so "1.3" and "1.03" count as different
            // indexes.
            if (indexes.contains(oneIndex)) {
                RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING, 5512, new String[]{oneIndex});
            } else {
                indexes.add(oneIndex);
            }
        }
        return indexes;
    }

    /**
     * The element must hold exactly one text child. An empty element has no children and is
     * rejected rather than read as an empty string.
     */
    String readTextNode(Element elementNode) throws ProfileDomException {
        NodeList children = elementNode.getChildNodes();
        if ( (children.getLength() != 1) ||
             (children.item(0).getNodeType() != Node.TEXT_NODE))
            throw new ProfileDomException("TEXT_NODE expected");
        return children.item(0).getNodeValue();
    }

    Vector getRanges(Element ranges) throws ProfileDomException {
        Vector rangesV = new Vector();
        NodeList nodes = ranges.getChildNodes();
        int num = nodes.getLength();
        for (int i=0; i<num; ++i) {
            Node range = nodes.item(i);
            if ( (range.getNodeType() != Node.ELEMENT_NODE) ||
                 (!range.getNodeName().equals(PopulatedProfile.ADDRESS_RANGE)) )
                throw new ProfileDomException("ADDRESS-RANGE element expected");
            rangesV.addElement(readRange((Element)range));
        }
        return rangesV;
    }


    IpRange readRange(Element range) throws ProfileDomException {
        String startStr = null, endStr = null;
        IpRange range2 = null;
        NodeList nodes = range.getChildNodes();
        // The order is fixed: START-ADDRESS first, END-ADDRESS second. Swapping them fails even
        // though both are present.
        if (nodes.getLength() != 2) throw new
                         ProfileDomException("ADDRESS-RANGE element must have exactly 2 children nodes");
        Node startNode = nodes.item(0);
        if ( (startNode.getNodeType() != Node.ELEMENT_NODE) ||
             (!startNode.getNodeName().equals(PopulatedProfile.START_ADDRESS)) )
            throw new ProfileDomException("START-ADDRESS element expected");

        startStr = readTextNode((Element)startNode);

        Node endNode = nodes.item(1);
        if ( (endNode.getNodeType() != Node.ELEMENT_NODE) ||
             (!endNode.getNodeName().equals(PopulatedProfile.END_ADDRESS)) )
            throw new ProfileDomException("END-ADDRESS element expected");
        endStr = readTextNode((Element)endNode);

        if ( (startStr == null) || (endStr == null) )
            throw new ProfileDomException("Incorrect address range");
        // Both IpRange failures become ProfileDomException, and the original exception detail is
        // not kept.
        try {
            range2 = new IpRange(startStr, endStr);
        }
        catch (UnknownHostException e) {
            throw new ProfileDomException("Unknown host");
        }
        catch (InvalidIpRangeException e) {
            throw new ProfileDomException("Invalid IpRange");
        }
        return range2;
    }

    Vector getClassifications(Element classifications) throws ProfileDomException {
        Vector types = new Vector();
        NodeList classElements = classifications.getChildNodes();
        int num = classElements.getLength();
        for (int i=0; i<num; ++i) {
            Node classNode = classElements.item(i);
            if ( (classNode.getNodeType() != Node.ELEMENT_NODE) ||
                 (!classNode.getNodeName().equals(PopulatedProfile.CLASSIFICATION)) )
                throw new ProfileDomException("CLASSIFICATION element expected");
            // Classifications keep document order, and duplicates are kept.
            types.addElement(readTextNode((Element)classNode));
        }
        return types;
    }

    Vector getProfiles(Element profiles) throws ProfileDomException {
        Vector pProfiles = new Vector();
        NodeList profileElements = profiles.getChildNodes();
        int num = profileElements.getLength();
        for (int i=0; i<num; ++i) {
            Node classNode = profileElements.item(i);
            if ( (classNode.getNodeType() != Node.ELEMENT_NODE) ||
                 (!classNode.getNodeName().equals(PopulatedProfile.PROFILE)) )
                throw new ProfileDomException("PROFILE element expected");
            // Profile names keep document order, and duplicates are kept.
            // PopulatedProfile.getUniqueProfiles removes duplicates later.
            pProfiles.addElement(readTextNode((Element)classNode));
        }
        return pProfiles;
    }




} // end class PopulatedProfileBuilder
