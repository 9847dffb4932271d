/*
 * Parses an event collector profile out of an already-built DOM Document into an
 * EventCollectorProfile. All the work happens in the constructor, so getProfile only hands back
 * the result. readProfile checks the document's top level and the root element, then passes each
 * FLOW element to configureFlowCollection. That method sends GROUPS, CHANNELS, AGGREGATION and
 * FILTERS to dedicated readers that build router groups, channels, schemes and filters. Every
 * reader walks child nodes strictly, raising ProfileDomException on any non-element node or
 * unexpected tag, while the low-level readers at the end turn element text and attributes into
 * strings, numbers, booleans and addresses.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Channel;
import com.renlalio.metrica.poller.eventcollector.flow.config.CustomScheme;
import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.Scheme;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilterCondition;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilterExpression;
import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;

import java.net.InetAddress;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds the source Document and the profile parsed from it; the profile is built once, during
 * construction.
 */
class EventCollectorProfileBuilder implements EventCollectorProfileXmlTags
{
    /**
     * The Document that readProfile walks; it is assigned before readProfile runs because the
     * constructor passes this field to it.
     */
    Document                document = null;
    /**
     * Assigned twice with the same object: readProfile sets it at its start, and the constructor
     * stores readProfile's return value. If parsing throws, the constructor fails and no builder
     * is handed out.
     */
    EventCollectorProfile   profile = null;
    
    /**
     * Parsing runs right away, so a malformed document makes construction itself fail with
     * ProfileDomException; the constructor has no throws clause, and the exception passes straight
     * to whoever creates the builder.
     */
    EventCollectorProfileBuilder (Document doc)
    {
        document = doc;
        profile = this.readProfile (document);
    }
    
    
    /**
     * Performs no parsing of its own and returns the same instance on every call.
     */
    public EventCollectorProfile
    getProfile ()
    {
        return profile;
    }
    
    
    /*
     * Reads profile XML representation into in-memory representation. Profile must contain
     * two top-level nodes: DOCUMENT_TYPE_NODE and a single ELEMENT_NODE with name equal to
     * EVENT-COLLECTOR-PROFILE.
     */
    private EventCollectorProfile readProfile (Node root) throws ProfileDomException
    {
        Element rootElement;
        NodeList rootChilds;
        Attr profileId;
        Node currentNode;
        String nodeName;
        
        // Assigns the field directly, so the profile being filled is the same object that is
        // returned below and stored by the constructor.
        profile = new EventCollectorProfile ();
        
        // root is the Document itself, so its children are the document-level nodes: the DOCTYPE
        // and the root element.
        rootChilds = root.getChildNodes ();
        
        /* we need only two nodes: DOCUMENT_TYPE_NODE and and a single ELEMENT_NODE */
        
        if (rootChilds.getLength () != 2)
        {
            // Exactly two top-level children are accepted. A document without a DOCTYPE, or one
            // with a comment or processing instruction at top level, has a different count and is
            // rejected before any type is checked.
            throw new ProfileDomException ("On top-level the document must contain only 2 nodes");
        }
        
        // The DOCTYPE has to be item 0 and the element item 1; any other node type in either
        // position fails the matching check.
        currentNode = rootChilds.item (0);
        if (currentNode.getNodeType () != Node.DOCUMENT_TYPE_NODE)
        {
            throw new ProfileDomException ("top-level nodes with incorrect type");
        }
        
        currentNode = rootChilds.item (1);
        if (currentNode.getNodeType () != Node.ELEMENT_NODE)
        {
            throw new ProfileDomException ("top-level nodes with incorrect type");
        }
        
        rootElement = (Element) currentNode;
        nodeName = rootElement.getNodeName ();
        // The name comparison is case-sensitive, so a lower-case root element name is rejected.
        if (!nodeName.equals ("EVENT-COLLECTOR-PROFILE"))
        {
            throw new ProfileDomException ("Expected element EVENT-COLLECTOR-PROFILE");
        }
        
        /*
         * get profile id
         */
        profileId = rootElement.getAttributeNode ("id");
        // getAttributeNode returns null when the attribute is absent, which is what makes this
        // check possible; an id that is present but empty still passes.
        if (profileId == null)
        {
            throw new ProfileDomException ("EVENT-COLLECTOR-PROFILE attribute ID is missing");
        }
        
        profile.setProfileId (profileId.getValue ());
        
        /* go through the list of current node's childs. only one type of elements can
         * be a child */
        
        NodeList nl2 = rootElement.getChildNodes ();
        int nl2Len = nl2.getLength ();
        // Children are handled in document order. Any text node, including whitespace between
        // tags, and any comment fails this loop, so the DOM must be built without ignorable
        // whitespace or comments. A root with no FLOW child is allowed and yields a profile that
        // carries only its id.
        for (int j = 0; j < nl2Len; j++)
        {
            Node current2 = nl2.item (j);
            if (current2.getNodeType () == Node.ELEMENT_NODE)
            {
                String rootElemNodeName = current2.getNodeName ();
                
                // FLOW is the only child element the root accepts; any other name aborts the whole
                // parse.
                if (rootElemNodeName.equals ("FLOW"))
                {
                    // Each FLOW element is applied in turn to the same profile object.
                    configureFlowCollection (profile, (Element) current2);
                }
                else
                {
                    throw new ProfileDomException ("Unknown XML tag " +
                                                     current2.getNodeName());
                }
            }
            else
            {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                               rootElement.getNodeName());
            }
        }
        
        return profile;
    }
    
    
    
    /**
     * Sends each child of a FLOW element to the matching reader. Sections may appear in any order
     * and each is optional, since nothing checks that one was seen. GROUPS, CHANNELS and
     * AGGREGATION results are handed to the profile as Vectors, while FILTERS sets its two lists
     * on the profile itself.
     */
    private void configureFlowCollection (EventCollectorProfile profile, Element flowElement)
                                                                                throws ProfileDomException  {
        NodeList current;
        Node currentNode;
        int currentLen;
        
        current = flowElement.getChildNodes ();
        currentLen = current.getLength ();
        for (int i = 0; i < currentLen; i++)
        {
            currentNode = current.item (i);
            
            if (currentNode.getNodeType () == Node.ELEMENT_NODE)
            {
                String flowNodeName = currentNode.getNodeName ();
                
                
                // Tag names are compared with equals and are therefore case-sensitive.
                if (flowNodeName.equals ("GROUPS"))
                {
                    profile.setFlowGroups (getFlowGroups ((Element) currentNode));
                }
                else if (flowNodeName.equals ("CHANNELS"))
                {
                    profile.setFlowChannels (getFlowChannels ((Element) currentNode));
                }
                else if (flowNodeName.equals ("AGGREGATION"))
                {
                    profile.setFlowSchemes (getFlowSchemes ((Element) currentNode));
                }
                else if (flowNodeName.equals ("FILTERS"))
                {
                    // Unlike the other three sections, the filter reader sets the flow and packet
                    // filter lists on the profile itself, so it receives the profile instead of
                    // returning a value.
                    getFlowFilters (profile, (Element) currentNode);
                }
                else
                {
                    throw new ProfileDomException ("Unknown XML tag " +
                                                     currentNode.getNodeName ());
                }
            }
            else
            {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                               flowElement.getNodeName());
            }
        }
    }
        
    /**
     * Builds a Vector of RouterGroup objects, one per GROUP child, in document order. Each GROUP
     * supplies its name and address attributes and then any number of ADDRESS children; each of
     * those is resolved to an InetAddress and added as an entry. Exceptions from RouterGroup or
     * from address resolution are rewrapped as ProfileDomException, keeping only their message.
     */
    private final Vector getFlowGroups (Element groups_element)
                                                                throws ProfileDomException {
        Vector g = new Vector ();

        NodeList current;
        Node currentNode;
        String currentNodeName;
        int currentLen;
        
        
        current = groups_element.getChildNodes ();
        currentLen = current.getLength ();
        for (int i = 0; i < currentLen; i++)
        {
            currentNode = current.item (i);
            if (currentNode.getNodeType () == Node.ELEMENT_NODE)
            {
                currentNodeName = currentNode.getNodeName ();
                if (currentNodeName.equals ("GROUP"))  {
                    Element groupElem = (Element) currentNode;
                    
                    // getAttribute yields an empty string for an absent attribute, so readTextAttr
                    // does not reject a missing name or address; any check is left to the
                    // RouterGroup constructor.
                    String name = readTextAttr (groupElem, "name");
                    // The value of the address attribute becomes RouterGroup's second constructor
                    // argument; it is separate from the ADDRESS child elements read below.
                    String comment = readTextAttr (groupElem, "address");
                    
                    RouterGroup instance = null;
                    // The group is added to the result before its ADDRESS children are read. A
                    // failure in any child still aborts the whole parse, so the partly filled
                    // Vector is discarded.
                    try {
                        instance = new RouterGroup (name, comment);
                        g.add (instance);
                    }
                    catch (Exception e) {
                        throw new ProfileDomException (e.getMessage());
                    }
                    
                    NodeList flowNodes = groupElem.getChildNodes ();
                    int flowLen = flowNodes.getLength();
                    // ADDRESS is the only element a GROUP may contain; a GROUP with no children
                    // yields a group with no entries.
                    for (int j = 0; j < flowLen; j++)  {
                        Node flowNode = flowNodes.item (j);
                        if (flowNode.getNodeType () == Node.ELEMENT_NODE)  {
                            String flowNodeName = flowNode.getNodeName ();
                            if (flowNodeName.equals ("ADDRESS"))  {
                                try {
                                    InetAddress routerAddr = readAddrNode ((Element) flowNode);
                                    instance.addEntry (routerAddr);
                                }
                                catch (Exception e) {
                                    throw new ProfileDomException (e.getMessage());
                                }
                            }
                            else  {
                                throw new ProfileDomException ("Unknown XML element " +
                                                 flowNode.getNodeName ());
                            }
                        }
                        else  {
                            throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                           groupElem.getNodeName());                            
                        }
                    }   // end for
                }
                else  {
                    throw new ProfileDomException ("Unknown XML element " +
                                                         currentNodeName);
                }
            }
            else  {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                               groups_element.getNodeName());
            }
        }
        
        return (g);
    }
    
    /**
     * Builds a Vector of Channel objects, one per CHANNEL child. The name, port, save-raw and type
     * attributes are read first. The child elements then set an interface, a packet filter
     * reference and any number of group names. Names are stored as text only; nothing here checks
     * that a referenced group or filter exists.
     */
    private final Vector getFlowChannels (Element channels_element)
        throws ProfileDomException {
        Vector c = new Vector ();
        NodeList current;
        Node currentNode;
        String currentNodeName;
        int currentLen;
        
        
        current = channels_element.getChildNodes ();
        currentLen = current.getLength ();
        for (int i = 0; i < currentLen; i++)  {
            currentNode = current.item (i);
            if (currentNode.getNodeType () == Node.ELEMENT_NODE) {
                currentNodeName = currentNode.getNodeName ();
                
                if (currentNodeName.equals ("CHANNEL"))  {
                    Element channelElem = (Element) currentNode;
                    
                    Vector grouprefs = new Vector ();      
                    Channel channel = new Channel (readTextAttr (channelElem, "name"));
                    // port must parse as an int: port="2055" gives 2055, while a missing or
                    // non-numeric value, or one with spaces such as " 2055", throws with the
                    // message Bad 'port' attribute value.
                    channel.setPort (readIntAttr (channelElem, "port"));
                    // Boolean.valueOf returns true only for "true" in any letter case, so a
                    // missing save-raw attribute, or a value such as "yes", silently means false.
                    channel.saveRawFlows (readBoolAttr (channelElem, "save-raw"));
                    channel.setType (readTextAttr (channelElem, "type"));

                    // grouprefs is handed to the channel here and filled afterwards from the
                    // USE-GROUP children below.
                    channel.setGroups (grouprefs);
                    c.add (channel);

                    NodeList flowNodes = channelElem.getChildNodes ();
                    int flowLen = flowNodes.getLength();
                    for (int j = 0; j < flowLen; j++)  {
                        Node flowNode = flowNodes.item (j);
                        if (flowNode.getNodeType () == Node.ELEMENT_NODE)  {
                            String flowNodeName = flowNode.getNodeName ();
                            if (flowNodeName.equals ("USE-INTERFACE"))  {
                                 // readTextNode requires the element's sole child to be text, so
                                 // an empty USE-INTERFACE element fails with TEXT_NODE expected.
                                 channel.setInterface (readTextNode ((Element) flowNode));
                            }
                            else if (flowNodeName.equals ("USE-PACKET-FILTER"))  {
                                 channel.setFilterReference (readTextNode((Element) flowNode));
                            }
                            else if (flowNodeName.equals("USE-GROUP"))  {
                                // Each USE-GROUP adds one name in document order; a repeated name
                                // is added again.
                                grouprefs.add (readTextNode((Element) flowNode));
                            }
                            else  {
                                throw new ProfileDomException ("Unknown XML element " +
                                                 flowNodeName);
                            }
                        }
                        else  {
                                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                           channelElem.getNodeName());
                            }
                    }
                }
                else  {
                    throw new ProfileDomException ("Unknown XML element " +
                                                         currentNodeName);
                }
            }
            else  {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                               channels_element.getNodeName());
            }
        }
        
        return (c);
    }
    
    
    
    /**
     * Collects FLOW-FILTER and PACKET-FILTER children, which may be interleaved, into two separate
     * Vectors and sets both on the profile once the loop finishes. An empty FILTERS element still
     * sets two empty Vectors. A parse error leaves the profile's filter lists as they were,
     * because the setters run only after the loop.
     */
    private final void getFlowFilters (EventCollectorProfile profile, Element filters_element)
                                                         throws ProfileDomException  {
        Vector f = new Vector ();
        Vector p = new Vector ();
        NodeList current;
        Node currentNode;
        String currentNodeName;
        int currentLen;
 
        current = filters_element.getChildNodes ();
        currentLen = current.getLength ();
        for (int i = 0; i < currentLen; i++)  {
            currentNode = current.item (i);
            if (currentNode.getNodeType () == Node.ELEMENT_NODE)  {
                currentNodeName = currentNode.getNodeName ();
                
                if (currentNodeName.equals ("FLOW-FILTER"))  {
                    f.add (getFlowFilter ((Element) currentNode));
                }
                else if (currentNodeName.equals ("PACKET-FILTER"))  {
                    p.add (getPacketFilter ((Element) currentNode));
                }
                else  {
                    throw new ProfileDomException ("Unknown XML tag " +
                                                     currentNode.getNodeName ());
                }
            }
            else  {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in FLOW");
            }
        }
        
        profile.setFlowFilters (f);
        profile.setPacketFilters (p);
    }
    
    /**
     * Builds one PacketFilter named by its name attribute. PERMIT-PACKET and DENY-PACKET sections
     * may repeat in any order. Each ADDRESS inside them is resolved to an InetAddress and passed
     * to permitRouter or denyRouter in document order; the two branches differ only in which
     * method receives the address.
     */
    private final PacketFilter getPacketFilter (Element pfilter_element)
                                                                throws ProfileDomException {
        
        String pfName = readTextAttr (pfilter_element, "name");
        PacketFilter pf = new PacketFilter (pfName);
        
        NodeList current;
        Node currentNode;
        String currentNodeName;
        int currentLen;
 
        current = pfilter_element.getChildNodes ();
        currentLen = current.getLength ();
        for (int i = 0; i < currentLen; i++)  {
            currentNode = current.item (i);
            if (currentNode.getNodeType () == Node.ELEMENT_NODE)  {
                currentNodeName = currentNode.getNodeName ();
                if (currentNodeName.equals ("PERMIT-PACKET"))  {
                    NodeList flowNodes = ((Element) currentNode).getChildNodes ();
                    int flowLen = flowNodes.getLength();
                    for (int j = 0; j < flowLen; j++)  {
                        Node flowNode = flowNodes.item (j);
                        if (flowNode.getNodeType () == Node.ELEMENT_NODE)  {
                            String flowNodeName = flowNode.getNodeName ();
                            if (flowNodeName.equals ("ADDRESS"))  {
                                try {
                                    InetAddress routerAddr = readAddrNode ((Element) flowNode);
                                    // Any failure, including one raised by permitRouter itself, is
                                    // rewrapped keeping only its message.
                                    pf.permitRouter (routerAddr);
                                }
                                catch (Exception e) {
                                    throw new ProfileDomException (e.getMessage());
                                }
                            }
                            else  {
                                throw new ProfileDomException ("Unknown XML element " +
                                                 flowNodeName);
                            }
                        }
                        else  {
                            throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                            currentNodeName);
                        }
                    }
                }
                else if (currentNodeName.equals ("DENY-PACKET"))  {
                    NodeList flowNodes = ((Element) currentNode).getChildNodes ();
                    int flowLen = flowNodes.getLength();
                    for (int j = 0; j < flowLen; j++)  {
                        Node flowNode = flowNodes.item (j);
                        if (flowNode.getNodeType () == Node.ELEMENT_NODE)  {
                            String flowNodeName = flowNode.getNodeName ();
                            if (flowNodeName.equals ("ADDRESS"))  {
                                try {
                                    InetAddress routerAddr = readAddrNode ((Element) flowNode);
                                    // Mirrors the PERMIT-PACKET branch; a DENY-PACKET with no
                                    // ADDRESS children adds nothing to the filter.
                                    pf.denyRouter (routerAddr);
                                }
                                catch (Exception e) {
                                    throw new ProfileDomException (e.getMessage());
                                }
                            }
                            else  {
                                throw new ProfileDomException ("Unknown XML element " +
                                                 flowNodeName);
                            }
                        }
                        else  {
                                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                           currentNodeName);
                            }
                    }
                }
                else  {
                    throw new ProfileDomException ("Unknown XML element " +
                                               currentNode.getNodeName ());
                }
            }
            else  {
                 throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                pfilter_element.getNodeName());
            }
        }
        return (pf);
    }
    
    /**
     * Builds one FlowFilter named by its name attribute. PERMIT-FLOW and DENY-FLOW sections may
     * repeat in any order. Each EXPRESSION inside them is parsed by getFilterExpr and added
     * through addPermitExpr or addDenyExpr in document order.
     */
    private final FlowFilter getFlowFilter (Element ffilter_element)
                                                            throws ProfileDomException {
        String ffName = readTextAttr (ffilter_element, "name");
        FlowFilter ff = new FlowFilter (ffName);
        
        // permit/deny nodes
        NodeList current;
        Node currentNode;
        String currentNodeName;
        int currentLen;
 
        current = ffilter_element.getChildNodes ();
        currentLen = current.getLength ();
        for (int i = 0; i < currentLen; i++)  {
            currentNode = current.item (i);
            if (currentNode.getNodeType () == Node.ELEMENT_NODE)  {
                currentNodeName = currentNode.getNodeName ();
                if (currentNodeName.equals ("PERMIT-FLOW"))  {
                    NodeList flowNodes = ((Element) currentNode).getChildNodes ();
                    int flowLen = flowNodes.getLength();
                    for (int j = 0; j < flowLen; j++)  {
                        Node flowNode = flowNodes.item (j);
                        if (flowNode.getNodeType () == Node.ELEMENT_NODE)  {
                            String flowNodeName = flowNode.getNodeName ();
                            if (flowNodeName.equals ("EXPRESSION"))  {
                                try {
                                    // getFilterExpr already throws ProfileDomException; the catch
                                    // rewraps it with the same message, losing only the original
                                    // exception object.
                                    FlowFilterExpression expr = getFilterExpr((Element) flowNode);
                                    ff.addPermitExpr (expr);
                                }
                                catch (Exception e) {
                                    throw new ProfileDomException (e.getMessage());
                                }
                            }
                            else  {
                                throw new ProfileDomException ("Unknown XML element " +
                                                 flowNodeName);
                            }
                        }
                        else  {
                                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                           currentNodeName);
                            }
                    }
                }
                else if (currentNodeName.equals ("DENY-FLOW"))  {
                    NodeList flowNodes = ((Element) currentNode).getChildNodes ();
                    int flowLen = flowNodes.getLength();
                    for (int j = 0; j < flowLen; j++)  {
                        Node flowNode = flowNodes.item (j);
                        if (flowNode.getNodeType () == Node.ELEMENT_NODE)  {
                            String flowNodeName = flowNode.getNodeName ();
                            if (flowNodeName.equals ("EXPRESSION"))  {
                                try {
                                    FlowFilterExpression expr = getFilterExpr((Element) flowNode);
                                    ff.addDenyExpr (expr);
                                }
                                catch (Exception e) {
                                    throw new ProfileDomException (e.getMessage());
                                }
                            }
                            else  {
                                throw new ProfileDomException ("Unknown XML element " +
                                                 flowNodeName);
                            }
                        }
                        else  {
                                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                           currentNodeName);
                            }
                    }
                }
                else  {
                    throw new ProfileDomException ("Unknown XML element " +
                                         currentNode.getNodeName ());
                }
            }
            else  {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                ffilter_element.getNodeName());
            }
        }// end for
        
        
        return (ff);
    }
    
    /**
     * Builds one FlowFilterExpression holding one FlowFilterCondition per COND child, added in
     * document order. An EXPRESSION with no children yields an expression with no conditions.
     */
    private final FlowFilterExpression getFilterExpr (Element expr_element)
                                                       throws ProfileDomException {
        FlowFilterExpression expr = new FlowFilterExpression();
        NodeList current;
        Node currentNode;
        String currentNodeName;
        int currentLen;
 
        current = expr_element.getChildNodes ();
        currentLen = current.getLength ();
        for (int i = 0; i < currentLen; i++) {
            currentNode = current.item (i);
            if (currentNode.getNodeType () == Node.ELEMENT_NODE)  {
                currentNodeName = currentNode.getNodeName ();
                if (currentNodeName.equals ("COND"))  {
                    // For a COND with field="a", op="b" and text 80, the condition is built from
                    // ("a", "b", "80"). The value keeps any surrounding spaces because
                    // readTextNode does not trim, and an empty COND fails with TEXT_NODE expected.
                    String condField = readTextAttr ((Element) currentNode,
                                                     "field");
                    String oper = readTextAttr ((Element) currentNode,
                                                     "op");
                    String value = readTextNode ((Element) currentNode);
                    try {
                        // Checking the field and operator is left to the FlowFilterCondition
                        // constructor; whatever it throws becomes a ProfileDomException with the
                        // same message.
                        expr.addCondition (new FlowFilterCondition (condField,
                                                                    oper, value));
                    }
                    catch (Exception e) {
                        throw new ProfileDomException (e.getMessage());
                    }
                }
                else  {
                    throw new ProfileDomException ("Unknown XML element " +
                                                 currentNodeName);
                }
            }
            else  {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                expr_element.getNodeName());
            } 
        }
        return (expr);
    }
    
    /**
     * Builds the Vector of aggregation schemes in document order, using getNativeScheme for SCHEME
     * and getCustomScheme for CUSTOM; both return a Scheme, so the Vector can hold either kind.
     */
    private final Vector getFlowSchemes (Element schemes_element)
                                                           throws ProfileDomException {
        Vector s = new Vector ();
        
        NodeList current;
        Node currentNode;
        String currentNodeName;
        int currentLen;
 
        current = schemes_element.getChildNodes ();
        currentLen = current.getLength ();
        for (int i = 0; i < currentLen; i++)  {
            currentNode = current.item (i);
            if (currentNode.getNodeType () == Node.ELEMENT_NODE)  {
                currentNodeName = currentNode.getNodeName ();
            
                if (currentNodeName.equals ("SCHEME"))  {
                    s.add (getNativeScheme ((Element) currentNode));
                }
                else if (currentNodeName.equals ("CUSTOM"))  {
                    s.add (getCustomScheme ((Element) currentNode));
                }
                else  {
                    throw new ProfileDomException ("Unknown XML tag " +
                                                     currentNode.getNodeName ());
                }
            }
            else  {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                               schemes_element.getNodeName());
            }
        }
        
        return (s);
    }
   
    /**
     * Builds a Scheme from its name and period attributes and an optional USE-FLOW-FILTER child.
     */
    private final Scheme getNativeScheme (Element scheme_element)
                                                             throws ProfileDomException {
        String name = readTextAttr (scheme_element, "name");
        Scheme sch = null;
        try {
            sch = new Scheme (name);
        }
        catch (Exception e) {
            throw new ProfileDomException (e.getMessage ());
        }
        
        // period is required: period="60" leads to setInterval(60), while a missing or non-numeric
        // attribute throws Bad 'period' attribute value.
        int period = readIntAttr (scheme_element, "period");
        sch.setInterval (period);
        
        NodeList current;
        Node currentNode;
        String currentNodeName;
        int currentLen;
 
        current = scheme_element.getChildNodes ();
        // Only the first child is examined, so it must be the USE-FLOW-FILTER element itself. A
        // leading whitespace text node fails the type check, and children after the first are not
        // read. With no children the scheme gets no filter reference.
        if ((currentLen = current.getLength()) > 0)  {
            currentNode = current.item (0);
            if (currentNode.getNodeType () == Node.ELEMENT_NODE)  {
                currentNodeName = currentNode.getNodeName ();
                
                if (currentNodeName.equals ("USE-FLOW-FILTER"))  {
                    String filterName = readTextNode ((Element) currentNode);
                    sch.setFilterReference (filterName);
                }
                else  {
                    throw new ProfileDomException ("Unknown XML element " +
                                               currentNode.getNodeName ());
                }
            }
            else  {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                scheme_element.getNodeName());
            }
        }
        
        return (sch);
    }
    
    /**
     * Builds a CustomScheme like getNativeScheme but walks every child. USE-FLOW-FILTER and KEY
     * may appear in any order and number: each KEY goes to addKey in document order, and each
     * later USE-FLOW-FILTER calls setFilterReference again.
     */
    private final Scheme getCustomScheme (Element scheme_element)
                                                             throws ProfileDomException {
        String name = readTextAttr (scheme_element, "name");
        CustomScheme sch = null;
        try {
            sch = new CustomScheme (name);
        }
        catch (Exception e) {
            throw new ProfileDomException (e.getMessage ());
        }
        
        int period = readIntAttr (scheme_element, "period");
        sch.setInterval (period);
        
        NodeList current;
        Node currentNode;
        String currentNodeName;
        int currentLen;
 
        current = scheme_element.getChildNodes ();
        currentLen = current.getLength ();
        for (int i = 0; i < currentLen; i++)  {
            currentNode = current.item (i);
            if (currentNode.getNodeType () == Node.ELEMENT_NODE)  {
                currentNodeName = currentNode.getNodeName ();
                
                if (currentNodeName.equals ("USE-FLOW-FILTER"))  {
                    String filterName = readTextNode ((Element) currentNode);
                    sch.setFilterReference (filterName);
                }
                else if (currentNodeName.equals ("KEY"))  {
                    try {
                        // Errors raised by addKey are rewrapped with their message. A KEY without
                        // a single text child fails earlier inside readTextNode, and that
                        // ProfileDomException is rewrapped the same way.
                        sch.addKey(readTextNode ((Element) currentNode));
                    }
                    catch (Exception e) {
                        throw new ProfileDomException (e.getMessage ());
                    }
                }
                else  {
                    throw new ProfileDomException ("Unknown XML element " +
                                               currentNode.getNodeName ());
                }
            }
            else  {
                throw new ProfileDomException ("Non ELEMENT_NODE type of node found in " +
                                scheme_element.getNodeName());
            }
        }
        
        return (sch);
    }
    
    //--------------------------------------------------------------------------
    // low-level DOM parsing routines
    //--------------------------------------------------------------------------

    private final long readLongNode (Element elem) throws ProfileDomException
    {
        // Parses the element's text as a long. The ProfileDomException clause comes first, so
        // empty or non-text content keeps readTextNode's TEXT_NODE expected message instead of the
        // generic conversion message. The text is not trimmed, so " 42" fails while "42" gives 42.
        try
	   {
		  return Long.parseLong (readTextNode (elem));
	   }
	   catch (ProfileDomException e)
	   {
			throw e;
	   }
	   catch (Exception e)
	   {
            throw new ProfileDomException ("Unable to convert element value to long");
       }
    }
    
    private final int readIntNode (Element elem) throws ProfileDomException
    {
        // Same pattern as readLongNode for int; a value outside the int range, such as 3000000000,
        // fails parseInt and is reported as a conversion error.
        try
        {
            return Integer.parseInt (readTextNode (elem));
        }
        catch (ProfileDomException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ProfileDomException ("Unable to convert element value to int");
        }
    }
    
    private final boolean readBoolNode (Element elem) throws ProfileDomException
    {
        // Boolean.valueOf cannot fail, so only readTextNode's exception reaches the handlers; any
        // text other than true in some letter case, for example "yes", returns false.
        try
        {
            return (Boolean.valueOf (readTextNode (elem))).booleanValue ();
        }
        catch (ProfileDomException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ProfileDomException ("Unable to convert element value to boolean");
        }
    }
    
    private final String readTextNode (Element elem) throws ProfileDomException
    {
        // Accepts only an element whose sole child is a text node and returns that text unchanged,
        // without trimming. An empty element, one holding child elements or comments, or content
        // in a CDATA section (a node type other than TEXT_NODE) fails with TEXT_NODE expected.
        NodeList nl = elem.getChildNodes ();
        String value;
        
        /* Enclosed text can't contain any child elements - therefore the length is
         * 1 and the text is what we need.
         */
    
        if ((nl.getLength () == 1) &&
                (nl.item (0).getNodeType () == Node.TEXT_NODE))
        {
            value = nl.item (0).getNodeValue ();
        }
        else
        {
            throw new ProfileDomException ("TEXT_NODE expected");
        }
        
        return value;
    }  
    
    private final InetAddress readAddrNode (Element elem) throws ProfileDomException
    {
        // A ProfileDomException from readTextNode passes through unchanged. Any other failure,
        // such as an unknown host, becomes one generic message that does not include the offending
        // text.
        try  {
           return InetAddress.getByName(readTextNode (elem));
        }
        catch (ProfileDomException e) {
               throw e;
        }
        catch (Exception e) {
            throw new ProfileDomException("Unable to resolve element value to IP address");
        }
        
    }
    
    private final long readLongAttr (Element elem, String attr)
						throws ProfileDomException
    {
	   long value;
        String attrStr;
        
        // Reading and parsing share one try, so any failure is reported as Bad '<attr>' attribute
        // value naming the attribute; a missing attribute fails the same way because getAttribute
        // then yields no digits to parse.
        try
        {
            attrStr = elem.getAttribute (attr);
            value = Long.parseLong (attrStr);
        }
        catch (Exception e)
        {
            throw new ProfileDomException ("Bad '" + attr + "' attribute value");
        }
        
        return value;
    }
                                                              
    private final int readIntAttr (Element elem, String attr)
                                                              throws ProfileDomException
    {
        int value;
        String attrStr;
        
        // Same as readLongAttr for int: for attr "port" and value "2055" it returns 2055, while
        // "20x" throws Bad 'port' attribute value.
        try
        {
            attrStr = elem.getAttribute (attr);
            value = Integer.parseInt (attrStr);
        }
        catch (Exception e)
        {
            throw new ProfileDomException ("Bad '" + attr + "' attribute value");
        }
        
        return value;
    }
    
    private final boolean readBoolAttr (Element elem, String attr)
                                                             throws ProfileDomException
    {
        boolean value;
        String attrStr;
        
        // Cannot reject any value: Boolean.valueOf maps only "true", ignoring case, to true, so a
        // missing or misspelled attribute reads as false instead of raising an error.
        try
        {
            attrStr = elem.getAttribute (attr);
            value = ((Boolean.valueOf (attrStr)).booleanValue());
        }
        catch (Exception e)
        {
            throw new ProfileDomException ("Bad '" + attr + "' attribute value");
        }
        
        return value;
    }
    
    private final String readTextAttr (Element elem, String attr)
                                                             throws ProfileDomException
    {
        String attrStr;
        
        // Returns the attribute text as written; getAttribute gives an empty string rather than
        // null for an absent attribute, so callers always receive a value even when the attribute
        // is missing.
        try
        {
            attrStr = elem.getAttribute (attr);
               }
        catch (Exception e)
        {
            throw new ProfileDomException ("Bad '" + attr + "' attribute value");   
        }
        
        return attrStr;
    }
}
