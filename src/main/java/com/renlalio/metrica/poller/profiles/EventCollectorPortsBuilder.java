package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;

import java.net.InetAddress;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** 
 *
 *  This class builds a EventCollectorPorts object from a XML
 *  document containing configuration info for the event collector.
 *        
 *
 **/
class EventCollectorPortsBuilder implements EventCollectorPortsXmlTags
{
  Document document = null;
  EventCollectorPorts profile = null;
  
  /**
   *  Constructor.
   */
  EventCollectorPortsBuilder(Document doc)
  {
    this.document = doc;
    // readProfile also assigns profile itself; the returned value is the same object. A
    // ProfileDomException leaves this constructor undeclared, so it reaches the caller unchecked.
    this.profile = readProfile(document);
  }

  /**
   *  Returns EventCollectorPorts object.
   *
   *  @return EventCollectorPorts which was built
   */
  public EventCollectorPorts getProfile()
  {
    return profile;
  }
  
  /**
   *  Parses profile in the document and creates EventCollectorPorts object from it.
   *
   *  @param doc to parse
   *
   *  @exception ProfileDomException indicating error parsing profile
   */
  private EventCollectorPorts readProfile(Node doc) throws ProfileDomException
  {
    // Each call starts a fresh profile, so nothing from an earlier parse carries over.
    profile = new EventCollectorPorts();
    
    NodeList portMained = doc.getChildNodes();
    // Exactly two top-level nodes are allowed: the DOCTYPE, then the root element. A file without
    // a DOCTYPE, or with a top-level comment or processing instruction, is rejected.
    if (portMained.getLength() != 2)
      throw new ProfileDomException("On top-level the document must contain only 2 nodes");
    
    if ((portMained.item(0).getNodeType() != Node.DOCUMENT_TYPE_NODE) ||
        (portMained.item(1).getNodeType() != Node.ELEMENT_NODE))
      throw new ProfileDomException("top-level nodes with incorrect type"); 
    
    Element portMainNode = (Element) portMained.item(1);
    if (!portMainNode.getNodeName().equals(TAG_PROFILE))
      throw new ProfileDomException("Expected element "+TAG_PROFILE);
    
    Attr profileIdAttr = portMainNode.getAttributeNode(TAG_PROFILE_ID_ATTR);
    if (profileIdAttr == null)
      throw new ProfileDomException(TAG_PROFILE+" attribute ID is missing");
    profile.setProfileId(profileIdAttr.getValue());
    
    Vector groups = new Vector();
    NodeList portMainList = portMainNode.getChildNodes();
    int portMainListLength = portMainList.getLength();
    for (int i = 0; i < portMainListLength; ++i)
    {
      Node currGroup = portMainList.item(i);
      // Text and comment children are rejected too. Indentation only passes because the reader
      // drops element-content whitespace during DTD validation.
      if (currGroup.getNodeType() != Node.ELEMENT_NODE)
        throw new ProfileDomException("Non "+"ELEMENT_NODE"+" type of node found in "+TAG_PROFILE);
      
      if (currGroup.getNodeName().equals(TAG_PORT_GROUP))
      {//PORT-GROUP
        // Groups keep document order.
        groups.add(getGroup((Element)currGroup));
      }
      else     
        throw new ProfileDomException("Unknown XML tag "+currGroup.getNodeName());     
    }
    profile.setPortGroups(groups);
    
    return profile;
  }//readProfile
  
  /**
   *  Retrieves information concerning port group from the dom element
   *
   *  @param group dom element which represent tag <PORT-GROUP>
   *
   *  @exception ProfileDomException when unexpected item found or wrong data format
   */
  private final PortGroup getGroup(Element group) throws ProfileDomException
  {
    // A missing name is not an error here: DOM getAttribute returns an empty string for an absent
    // attribute.
    String name = readTextAttr(group, TAG_NAME_ATTR);
    Vector ports = new Vector();
    Vector ranges = new Vector();
    NodeList groupList = group.getChildNodes();
    int groupListLength = groupList.getLength();
    
    // PORT-NUMBER and PORT-RANGE may be interleaved, but they land in separate lists. The order
    // between numbers and ranges is lost, and the writer emits all numbers before all ranges.
    for (int j = 0; j < groupListLength; ++j)
    {      
      Node currItem = groupList.item(j);
      if (currItem.getNodeType() != Node.ELEMENT_NODE)
        throw new ProfileDomException("Non "+"ELEMENT_NODE"+" type of node found in "+TAG_PORT_GROUP);
      
      if (currItem.getNodeName().equals(TAG_PORT_NUMBER))
        ports.add(new Port(readIntNode((Element) currItem)));
      else if (currItem.getNodeName().equals(TAG_PORT_RANGE))
        ranges.add(new PortRange(readIntAttr((Element)currItem, TAG_START_ATTR), 
                                          readIntAttr((Element)currItem, TAG_END_ATTR)));
      else
        throw new ProfileDomException("Unknown XML tag "+currItem.getNodeName());     
    }
    try 
    {
      // Any failure in the PortGroup constructor is rewrapped; only its message is kept.
      return new PortGroup(name, ports, ranges);
    }
    catch(Exception e)
    {
      throw new ProfileDomException("Error creating port group: "+e.getMessage());
    }
  }//getGroup

  /**
   *  Reads long value from the element.
   *
   *  @param el XML element to read value from
   *
   *  @return long element value
   *
   *  @exception ProfileDomException if fails to convert element value to long 
   */
  private final long readLongNode(Element el) throws ProfileDomException
  {
    try
    {
      return Long.parseLong(readTextNode(el));
    }
    catch(ProfileDomException nodeE)
    {
      throw nodeE;
    }
    catch(Exception e)
    {
      throw new ProfileDomException("Unable to convert element value to long");
    }
  }

  /**
   *  Reads integer value from the element.
   *
   *  @param el XML element to read value from
   *
   *  @return integer element value
   *
   *  @exception ProfileDomException if fails to convert element value to int 
   */
  private final int readIntNode(Element el) throws ProfileDomException
  {
    try
    {
      // parseInt accepts no surrounding whitespace and no out-of-range value: " 80" and
      // "2147483648" both fail.
      return Integer.parseInt(readTextNode(el));
    }
    catch(ProfileDomException nodeE)
    {
      throw nodeE;
    }
    catch(Exception e)
    {
      throw new ProfileDomException("Unable to convert element value to int");
    }
  }

  /**
   *  Reads boolean value from the element.
   *
   *  @param el XML element to read value from
   *
   *  @return boolean element value
   *
   *  @exception ProfileDomException if fails to convert element value to boolean 
   */
  private final boolean readBoolNode(Element el) throws ProfileDomException
  {
    try
    {
      // Boolean.valueOf never throws. Any text other than "true" (case ignored) yields false.
      return (Boolean.valueOf(readTextNode(el))).booleanValue();
    }
    catch(ProfileDomException nodeE)
    {
      throw nodeE;
    }
    catch(Exception e)
    {
      throw new ProfileDomException("Unable to convert element value to boolean");
    }
  }

  /**
   *  Reads text value from the element.
   *
   *  @param el XML element to read value from
   *
   *  @return text value of the element
   *
   *  @exception ProfileDomException if the element does not contain a single text node 
   */
  private final String readTextNode(Element el) throws ProfileDomException
  {
    NodeList cilidren = el.getChildNodes();
    // Exactly one child, and it must be a plain text node. An empty element has no children. A
    // CDATA section is a different node type. An unexpanded entity reference adds extra children.
    // All three fail.
    if ((cilidren.getLength() != 1) || (cilidren.item(0).getNodeType() != Node.TEXT_NODE))
      throw new ProfileDomException("TEXT_NODE expected");
      
    return cilidren.item(0).getNodeValue();
  }

  /**
   *  Reads IP address from the element.
   *
   *  @param el XML element to read value from
   *
   *  @return IP address of the element
   *
   *  @exception ProfileDomException if fails to resolve element value to IP address 
   */
  private final InetAddress readAddrNode(Element el) throws ProfileDomException
  {
    try
    {
      // A host name, unlike a literal address, may trigger a name lookup.
      return InetAddress.getByName(readTextNode(el));
    }
    catch(ProfileDomException nodeE)
    {
      throw nodeE;
    }
    catch(Exception e)
    {
      throw new ProfileDomException("Unable to resolve element value to IP address");
    }
  }

  /**
   *  Reads attribute of type long.
   *
   *  @param el xml element to read attribute from
   *  @param attr attribute value name
   *
   *  @return value of the attribute
   *
   *  @exception ProfileDomException if attribute parsing fails
   */
  private final long readLongAttr(Element el, String attr) throws ProfileDomException
  {
    try
    {
      return Long.parseLong(el.getAttribute(attr));
    }
    catch(Exception e)
    {
      throw new ProfileDomException("Bad '"+attr+"' attribute value");
    }
  }

  /**
   *  Reads attribute of type integer.
   *
   *  @param el xml element to read attribute from
   *  @param attr attribute value name
   *
   *  @return value of the attribute
   *
   *  @exception ProfileDomException if attribute parsing fails
   */
  private final int readIntAttr(Element el, String attr) throws ProfileDomException
  {
    try
    {
      return Integer.parseInt(el.getAttribute(attr));
    }
    catch(Exception e)
    {
      throw new ProfileDomException("Bad '"+attr+"' attribute value");
    }
  }

  /**
   *  Reads attribute of type boolean.
   *
   *  @param el xml element to read attribute from
   *  @param attr attribute value name
   *
   *  @return value of the attribute
   *
   *  @exception ProfileDomException if attribute parsing fails
   */
  private final boolean readBoolAttr(Element el, String attr) throws ProfileDomException
  {
    try
    {
      // A missing or unrecognised attribute yields false, never an exception.
      return (Boolean.valueOf(el.getAttribute(attr))).booleanValue();
    }
    catch(Exception e)
    {
      throw new ProfileDomException("Bad '"+attr+"' attribute value");
    }
  }
  
  /**
   *  Reads attribute of type String.
   *
   *  @param el xml element to read attribute from
   *  @param attr attribute value name
   *
   *  @return value of the attribute
   *
   *  @exception ProfileDomException if attribute parsing fails
   */
  private final String readTextAttr(Element el, String attr) throws ProfileDomException
  {
    try
    {
      return el.getAttribute(attr);
    }
    catch(Exception e)
    {
      throw new ProfileDomException("Bad '"+attr+"' attribute value");
    }
  }
}
