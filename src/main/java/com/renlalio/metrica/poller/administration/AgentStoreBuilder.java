/*
 * Builds an AgentStore from an already parsed agent-store DOM document and rejects any document
 * whose shape differs from what it expects. The constructor runs readAgentStore at once, which
 * checks the top level, reads the store id and calls readAgent for each AGENT child; readAgent in
 * turn uses readClassificationList, readInterfacesList and readTextNode to fill one SnmpAgent. Any
 * structural problem is raised as a ProfileDomException, while most malformed optional values are
 * skipped without error. The result is kept in the store field, so getAgentStore only returns what
 * construction produced.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.profiles.ProfileDomException;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpString;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.TreeSet;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * AgentStore Constructing class.
 */
class AgentStoreBuilder {

    /**
     * Kept only for reference; the store is read once in the constructor and not re-read later.
     */
    Document    document;
    AgentStore  store;
    
    /**
     *  Constructor, reads the Agentstore from the Document.
     */
    AgentStoreBuilder(Document document) {
        this.document = document;
        // Reading happens here, so any ProfileDomException leaves the constructor and no builder
        // is produced for a malformed document.
        this.store = readAgentStore(document);
    }
    
    /**
     * Get the constructed agent store instance.
     */
    public AgentStore getAgentStore() {
        return (store);
    }
    
    /**
     * Read the AgentStore from the DOM node - throw DOM exception if failed.
     */
    AgentStore readAgentStore(Node documentNode) throws ProfileDomException {
        // The set is handed to the AgentStore before it is filled, so the agents added below end
        // up in the returned store. Because it is a TreeSet, an agent comparing equal to one
        // already present is not added, and no error is raised.
        TreeSet     agents = new TreeSet();
        AgentStore  agentStore = new AgentStore(agents);

        NodeList documentDescendants = documentNode.getChildNodes();
        // Exactly two top-level children are allowed: the doctype and the root element. A
        // top-level comment or processing instruction therefore fails here, and so does a file
        // with no DOCTYPE.
        if (documentDescendants.getLength() != 2) {
            throw new ProfileDomException("On top-level the document must contain only 2 nodes");
        }
        if (!((documentDescendants.item(0).getNodeType() == Node.DOCUMENT_TYPE_NODE) &&
                (documentDescendants.item(1).getNodeType() == Node.ELEMENT_NODE))) {
            throw new ProfileDomException("top-level nodes with incorrect type");
        }
        Element element = (Element) documentDescendants.item(1);
        if (!element.getNodeName().equals("AGENT-STORE"))
            throw new ProfileDomException("Expected element AGENT-STORE");

        // The id attribute is required, and its text is stored as given. An empty value such as
        // id="" is accepted.
        Attr attr = element.getAttributeNode("id");
        if (attr == null)
            throw new ProfileDomException("AGENT-STORE attribute ID is missing");
        agentStore.setStoreId(attr.getValue());

        NodeList nodes = element.getChildNodes();
        int count = nodes.getLength();
        for (int i = 0; i < count; i++) {
            Node node = nodes.item(i);
            // Every child of AGENT-STORE must be an AGENT element, so whitespace between elements
            // would fail this check. Indented files pass only because AgentStoreXmlReader parses
            // with validation and tells the parser to ignore element-content whitespace.
            if ((node.getNodeType() != Node.ELEMENT_NODE) ||
                    (!node.getNodeName().equals("AGENT")))
                throw new ProfileDomException("AGENT element expected");
            // Each agent is fully read, including its interfaces, before it is added. One bad
            // agent aborts the whole store.
            agents.add(readAgent((Element) node));
        }
        return (agentStore);
    }

    /**
     * Agent is read from a DOM node.  An exception is
     * thrown if the node could not be read as an Agent.
     */
    SnmpAgent readAgent(Element element) throws ProfileDomException {
        // Get the Agent's IP Address
        Attr attr = element.getAttributeNode("address");
        if (attr == null)
            throw new ProfileDomException("AGENT does not have an address attribute");

        SnmpAgent agent = null;
        try { //Try to create from valid IP address
            // Defaults are port 161 and an empty community; later PORT and COMMUNITY children
            // overwrite them. InetAddress.getByName also accepts host names, which may need a DNS
            // lookup, and an unresolvable name becomes the "not valid" error below.
            agent = new SnmpAgent(InetAddress.getByName(attr.getValue()), 161, "");
        }
        catch (UnknownHostException e) { //Invalid IP address
            throw new ProfileDomException("IP address " + attr.getValue() + " not valid");
        }

        NodeList nodes = element.getChildNodes();
        int count = nodes.getLength();
        for (int i = 0; i < count; i++) {
            Node node = nodes.item(i);

            // Every child of AGENT must be an element. Elements with names not tested below fall
            // through all the checks and are ignored.
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                throw new ProfileDomException("Non ELEMENT_NODE type of node found in "
                + "AGENT (" + agent.getIpAddrString() + ")");
            }

            // Any failure while reading or applying the SNMP version is wrapped in a
            // ProfileDomException carrying the original exception's text, so a bad version rejects
            // the store.
            try {
                if (node.getNodeName().equals("SNMP"))
                    agent.setSnmpVersion(readTextNode((Element) node));
            }
            catch (Exception e) {
                throw new ProfileDomException(e.toString());
            }   
            
            // Try to get the community string
            try    {
                // The exception below is raised only for a COMMUNITY element whose content is not
                // a single text node. An AGENT with no COMMUNITY element keeps the empty community
                // set at construction.
                if (node.getNodeName().equals("COMMUNITY"))
                    agent.setCommunityString(readTextNode((Element) node));
            }
            catch(ProfileDomException pde)    { //Without a community string, agent is invalid
                throw new ProfileDomException("No Community String specified for agent "+agent.getIpAddrString());
            }

            // Get the Agent's Classification 
            if (node.getNodeName().equals("CLASSIFICATION-LIST"))
                readClassificationList((Element)node, agent);
            
            /******************  Get the Agent's other variable bindings    ****************/
            //SysName
            if (node.getNodeName().equals("SYSNAME"))
                try {
                    // For this and the other SYS* entries, content that is not a single text node
                    // is skipped silently, and the agent simply lacks that entry.
                    agent.addAgentInfo(PollerConstants.SYS_NAME,
                        new SnmpString(readTextNode((Element) node)));
                }
                catch (ProfileDomException e) {
                }
            
            //Sys Description
            if (node.getNodeName().equals("SYSDESCR")) 
                try    {
                    agent.addAgentInfo(PollerConstants.SYS_DESCR, 
                        new SnmpString(readTextNode((Element)node)));
                }
                catch(ProfileDomException e)  {
                }

            //SysObjectId
            if (node.getNodeName().equals("SYSOBJECTID")) 
                try    {
                    agent.addAgentInfo(PollerConstants.SYS_OBJECT_ID, 
                        new SnmpString(readTextNode((Element)node)));
                }
                catch(ProfileDomException e)  {
                }
            
             //Sys Services
            if (node.getNodeName().equals("SYSSERVICES"))
                try    {
                    agent.addAgentInfo(PollerConstants.SYS_SERVICES, 
                        new SnmpString(readTextNode((Element)node)));
                }
                catch(ProfileDomException e)  {
                }
            
            //Polling timeout
            if (node.getNodeName().equals("TIMEOUT")) 
                try    {
                    // For TIMEOUT, RETRIES, PORT and VARSPERPDU, any exception is swallowed,
                    // including the NumberFormatException from non-numeric text. For example,
                    // <TIMEOUT>abc</TIMEOUT> leaves the timeout at its previous value.
                    agent.setPduTimeout(new Integer(readTextNode((Element)node)));
                }
                catch(Exception e)  {
                }

            //Polling retries
            if (node.getNodeName().equals("RETRIES")) 
                try    {
                    agent.setPduRetries(new Integer(readTextNode((Element)node)));
                }
                catch(Exception e)  {
                }
                    
            //Interface list 
            if (node.getNodeName().equals("IF-LIST"))
                readInterfacesList((Element)node, agent);
                
            //Port
            if(node.getNodeName().equals("PORT"))
                try {
                    agent.setPort(new Integer(readTextNode((Element)node)));
                }
                catch(Exception e)  {
                }
                
            //VarsPerPdu
            if(node.getNodeName().equals("VARSPERPDU"))
                try    {
                    agent.setVarsPerPdu(new Integer(readTextNode((Element)node)));
                }
                catch(Exception e)  {
                }
        }
        // Reached only if no structural error occurred. Optional values that failed to read are
        // just missing from the agent.
        return (agent);
    }

    /*************************************************************************
    * Read a Classification String List into the agent
    **************************************************************************/
    private void readClassificationList(Element element, SnmpAgent agent) 
    throws ProfileDomException
    {
        // Every child must be a CLASSIFICATION element, otherwise the whole store is rejected. An
        // empty CLASSIFICATION element is skipped instead.
        NodeList nodes = element.getChildNodes();
        int count = nodes.getLength();
        for (int i = 0; i < count; i++)    {
            //Check each name
            Node node = nodes.item(i);
            if ((node.getNodeType() != Node.ELEMENT_NODE) ||
                    !(node.getNodeName().equals("CLASSIFICATION")))
                throw new ProfileDomException("CLASSIFICATION element expected");
            
            //Add classification to agent
            try {
                agent.addClassification(readTextNode((Element)node));
            }
            catch(ProfileDomException e)  {    //No text found
            }
        }
    }

    /*************************************************************************
    * Read an InterfaceList from an Agent Stored in XML DOM Structure
    **************************************************************************/
    private void readInterfacesList(Element element, SnmpAgent agent) throws ProfileDomException {
        NodeList nodes = element.getChildNodes();
        int ifCount = nodes.getLength();    //Number of interfaces to read

        // Each value list is paired with an index list of the same length and order. Both entries
        // of a pair are added inside the same try after the text is read, so a failed read adds to
        // neither and the pairs stay aligned.
        ArrayList index = new ArrayList();
        ArrayList index_oid = new ArrayList();
        ArrayList ifType = new ArrayList();
        ArrayList ifType_oid = new ArrayList();
        ArrayList ifMtu = new ArrayList();
        ArrayList ifMtu_oid = new ArrayList();
        ArrayList ifSpeed = new ArrayList();
        ArrayList ifSpeed_oid = new ArrayList();
        ArrayList ifDescr = new ArrayList();
        ArrayList ifDescr_oid = new ArrayList();
        ArrayList addresses = new ArrayList();
        ArrayList addresses_oid = new ArrayList();
        
        for (int i = 0; i < ifCount; i++) { //Go through each interface tag
            
            Node ifNode = nodes.item(i);
            // Every child of IF-LIST must be an IF element carrying an index attribute.
            if((ifNode.getNodeType() != Node.ELEMENT_NODE) || 
                    !ifNode.getNodeName().equals("IF"))
                throw new ProfileDomException("IF element expected");

            Attr attr = ((Element) ifNode).getAttributeNode("index");
            if (attr == null)
                throw new ProfileDomException("IF does not have an index attribute");
                
            SnmpString idx = new SnmpString(attr.getValue());
            SnmpOID oid = null;
            try {
                // The index becomes a one-arc OID; for example, index="3" gives OID {3}.
                // Non-numeric text such as "eth0" fails parseInt and is reported as a bad index.
                oid = new SnmpOID(new int [] {(Integer.parseInt(attr.getValue()))});
            } catch (Exception e) {
                throw new ProfileDomException("Bad index "+ idx +
                " for agent "+agent.getIpAddrString());
            }
            // IF_INDEX gets exactly one entry per IF, even when that IF has no detail children.
            index.add(idx);
            index_oid.add(oid);
            
            //Now read each attribute of the interface
            NodeList ifDetails = ifNode.getChildNodes();
            int attCount = ifDetails.getLength();
            
            for (int j = 0; j < attCount; j++) { // Go through each attribute in this interface
                // Detail children are not type-checked. A text node is named "#text", matches no
                // tag and is ignored, so the cast below only ever applies to elements.
                Node attribute = ifDetails.item(j);
                if (attribute.getNodeName().equals("DESCR")) {
                    try    {
                        ifDescr.add(new SnmpString(
                            readTextNode((Element) attribute)));
                        ifDescr_oid.add(oid);
                    }
                    catch(ProfileDomException e)  {
                    }
                }
                if (attribute.getNodeName().equals("TYPE")) {
                    try  {
                        ifType.add(new SnmpString(readTextNode((Element)attribute)));
                        ifType_oid.add(oid);
                    }
                    catch(ProfileDomException e)  {
                    }
                }
                
                if (attribute.getNodeName().equals("SPEED")) {
                    try {
                        ifSpeed.add(new SnmpString(readTextNode((Element) attribute)));
                        ifSpeed_oid.add(oid);
                    }
                    catch(ProfileDomException e)    {
                    }
                }

                if (attribute.getNodeName().equals("MTU")) {
                    try    {
                        ifMtu.add(new SnmpString(readTextNode((Element)attribute)));
                        ifMtu_oid.add(oid);
                    }
                    catch(ProfileDomException e)  {
                    }
                }
                    
                if (attribute.getNodeName().equals("ADDRESS")) {
                    try  {
                        addresses.add(new SnmpString(readTextNode((Element)attribute)));
                        // Addresses are keyed by the interface index as an SnmpInt rather than the
                        // SnmpOID used by the other lists. They are handed over through
                        // setIfAddresses instead of addAgentInfo.
                        addresses_oid.add( new SnmpInt (Integer.parseInt(idx.toString())) );
                    }
                    catch(ProfileDomException e)  {
                    }
                }
            }
        }
        
        // Each category is stored even when its lists are empty, for example an IF-LIST whose IFs
        // have no DESCR children.
        agent.addAgentInfo(PollerConstants.IF_INDEX, index);
        agent.addAgentInfoIndexes(PollerConstants.IF_INDEX, index_oid);
        
        agent.addAgentInfo(PollerConstants.IF_DESCR, ifDescr);
        agent.addAgentInfoIndexes(PollerConstants.IF_DESCR, ifDescr_oid);
        
        agent.addAgentInfo(PollerConstants.IF_TYPE, ifType);
        agent.addAgentInfoIndexes(PollerConstants.IF_TYPE, ifType_oid);
        
        agent.addAgentInfo(PollerConstants.IF_SPEED, ifSpeed);
        agent.addAgentInfoIndexes(PollerConstants.IF_SPEED, ifSpeed_oid);        
        
        agent.addAgentInfo(PollerConstants.IF_MTU, ifMtu);
        agent.addAgentInfoIndexes(PollerConstants.IF_MTU, ifMtu_oid);
        
        agent.setIfAddresses(addresses_oid, addresses);
    }

    /**
     * Returns the text only when the element has exactly one child and that child is a text node.
     * <SYSNAME>router1</SYSNAME> yields "router1", while <SYSNAME/>, a CDATA section or a mix of
     * text and comments throws.
     */
    private String readTextNode(Element element) throws ProfileDomException {
        NodeList children = element.getChildNodes();

        if ((children.getLength() != 1)
            || (children.item(0).getNodeType() != Node.TEXT_NODE)) {
            throw new ProfileDomException("TEXT_NODE expected");
        }
        return (children.item(0).getNodeValue());
    }

}
