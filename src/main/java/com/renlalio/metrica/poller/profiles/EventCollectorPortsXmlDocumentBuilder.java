/*
 * Turns an EventCollectorPorts object into a DOM tree shaped the way EventCollectorPortsBuilder
 * parses it: a TAG_PROFILE root with the profile id and one TAG_PORT_GROUP child per port group.
 * The constructor builds the whole tree, and getDocument only returns it.
 * EventCollectorPortsXmlWriter then adds the DOCTYPE, which gives the reader its required two
 * top-level nodes.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** 
 *
 *  This class build XML document representing information
 *  defined in the EventCollectorPorts object into the
 *  file.  It is used by EventCollectorPorts when its information
 *  is saved to XML. This class is not part of official API.
 *        
 *
 **/
class EventCollectorPortsXmlDocumentBuilder implements EventCollectorPortsXmlTags
{
  EventCollectorPorts eventCollectorPorts;
  /**
   * Set in the constructor before the loop runs, because processPortNumber and processPortRange
   * create their nodes from it.
   */
  Document doc;

  /**
   * Constructor
   */
  EventCollectorPortsXmlDocumentBuilder(EventCollectorPorts eventCollectorPorts)
  {
    this.eventCollectorPorts = eventCollectorPorts;
    try 
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); 
      DocumentBuilder builder = factory.newDocumentBuilder();
      doc = builder.newDocument();
      Element top = doc.createElement(TAG_PROFILE);
      top.setAttribute(TAG_PROFILE_ID_ATTR, eventCollectorPorts.getProfileId());
      doc.appendChild(top);
      
      // Within each group, all single ports are appended before any range; the reader accepts
      // either order.
      for (PortGroup thisGroup: (Vector<PortGroup>) eventCollectorPorts.getPortGroups())
      {
        Element group = doc.createElement(TAG_PORT_GROUP);
        
        group.setAttribute(TAG_NAME_ATTR, thisGroup.getName());
               
        for (Port thisPort: (Vector<Port>) thisGroup.getPortNumbers())
          group.appendChild(processPortNumber(thisPort));
          
        for (PortRange thisRange: (Vector<PortRange>) thisGroup.getPortRanges())
          group.appendChild(processPortRange(thisRange));
        
        top.appendChild(group);
      }
    }
    catch (ParserConfigurationException e) 
    {
    }
  }
    
  /**
   * Processes port number
   */
  private Element processPortNumber(Port port) 
  {
    Element portElement = doc.createElement(TAG_PORT_NUMBER);
    
    // Exactly one text child, because readTextNode on the reading side rejects any other child
    // count; e.g. port 80 becomes <PORT-NUMBER>80</PORT-NUMBER>.
    portElement.appendChild(doc.createTextNode(new String(""+port.getPortNumber())));
    return portElement;
  }
  
  /**
   * Processes port range
   */
  private Element processPortRange(PortRange range) 
  {
    Element portRange = doc.createElement(TAG_PORT_RANGE);
    
    // Both bounds are written as decimal strings, which readIntAttr parses back with
    // Integer.parseInt; attribute order does not matter to the reader.
    portRange.setAttribute(TAG_END_ATTR, new String(""+range.getEnd()));
    portRange.setAttribute(TAG_START_ATTR, new String(""+range.getStart()));
    return portRange;
  }
  
  /**
   * Returns XML document which was built
   */
  Document getDocument()
  {
    return doc;
  }
}
