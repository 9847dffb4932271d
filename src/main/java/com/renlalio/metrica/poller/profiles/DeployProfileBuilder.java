/*
 * Turns a parsed and validated deployment-profile DOM Document into a DeployProfile by walking it
 * from the top down. The root DEPLOYMENT-PROFILE element supplies the id, and its children supply
 * the check frequency, the mail settings and the component tree of groups, hosts and per-host
 * components with their run profiles. Each reader loops over an element's children, accepts only
 * element nodes whose names it knows and passes each one to a deeper reader. It throws
 * ProfileDomException at the first unexpected node, so one bad element aborts the whole build. All
 * parsing happens in the constructor, and getProfile only returns the result; mail settings are
 * pushed into static setters of SmtpEmailDispatcher rather than stored in the profile.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.deploymanager.Component;
import com.renlalio.metrica.poller.deploymanager.Components;
import com.renlalio.metrica.poller.deploymanager.Group;
import com.renlalio.metrica.poller.deploymanager.Host;
import com.renlalio.metrica.poller.deploymanager.SmtpEmailDispatcher;
import com.renlalio.metrica.poller.utils.PollerConstants;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class DeployProfileBuilder implements DeployProfileXmlTags {

  Document document        = null;
  DeployProfile  profile   = null;
  
  /**
   * Parses eagerly; a ProfileDomException from readProfile escapes the constructor, so the caller
   * never gets a builder whose profile is half built.
   */
  DeployProfileBuilder (Document docu) {
    document = docu;
    profile  = readProfile(document);
    return;
  }

  public DeployProfile getProfile() {
    return profile;
  }

  /**
   * Expects the Document node itself, whose children must be exactly a doctype followed by the
   * root element. A top-level comment or processing instruction, or a file without a DOCTYPE,
   * fails the count or type check. Example: a doctype followed by a DEPLOYMENT-PROFILE element
   * with id="p1" gives two children, the doctype at 0 and the element at 1.
   */
  private DeployProfile readProfile(Node profileNode)
    throws ProfileDomException
  {
    // Assigned to the field before the checks so that readProfileContents and its helpers can fill
    // it in place.
    profile = new DeployProfile();

    NodeList node_list = profileNode.getChildNodes();
    if( node_list.getLength() != 2 )
      throw new ProfileDomException("On top-level the document must contain only 2 nodes"); 

    if ( (node_list.item(0).getNodeType() != Node.DOCUMENT_TYPE_NODE) || 
         (node_list.item(1).getNodeType() != Node.ELEMENT_NODE) )
      throw new ProfileDomException("top-level nodes with incorrect type");
    
    Element profiles = (Element) node_list.item(1); 
    if( !profiles.getNodeName().equals(TAG_DEPLOY_PROFILE) )
      throw new ProfileDomException("Expected element " + TAG_DEPLOY_PROFILE);
    
    Attr idAttr = profiles.getAttributeNode(TAG_DEPLOY_PROFILE_ID_ATTR);
    if( idAttr == null )
      throw new ProfileDomException(TAG_DEPLOY_PROFILE + " attribute ID is missing"); 

    profile.setProfileId(idAttr.getValue());
    readProfileContents(profiles);
    
    return profile;
  }
    
  /**
   * Dispatches each top-level child by name; a repeated CHECK-FREQUENCY or COMPONENTS overwrites
   * the earlier value, because each branch calls a setter.
   */
  private void readProfileContents(Element profileElement)
    throws ProfileDomException
  {
    NodeList          elements = profileElement.getChildNodes();
    int               number   = elements.getLength();
    Node              node;

    for(int i = 0; i < number; i++) {
      node = elements.item(i);
      

      // Whitespace text between elements would fail here, so this relies on the parser discarding
      // ignorable whitespace, which DeployProfileXmlReader enables together with validation. XML
      // comments are still delivered as nodes and are rejected.
      if( node.getNodeType() != Node.ELEMENT_NODE )
        throw new ProfileDomException(
            "Non ELEMENT_NODE type of node found in " + TAG_DEPLOY_PROFILE);

      if( node.getNodeName().equals(TAG_CHECK_FREQUENCY) ) {
        profile.setCheckFrequency(readIntNode((Element)node));
      } else 
      if( node.getNodeName().equals(TAG_EMAIL) ) {
        readEmailSettings((Element)node);
      } else
      if( node.getNodeName().equals(TAG_COMPONENTS) ) {
        profile.setComponents(readComponents((Element)node));
      } else {
        throw new ProfileDomException("Unknown XML element " + node.getNodeName());
      }
    }
  }

  /**
   * Copies ORIGINATOR, SERVER and ADDRESS text into static settings of SmtpEmailDispatcher, which
   * are shared across the process rather than held by this profile; a later occurrence of the same
   * element overwrites the earlier one.
   */
  private void readEmailSettings(Element componentsElement)
    throws ProfileDomException
  {
    NodeList          elements = componentsElement.getChildNodes();
    int               number   = elements.getLength();
    Node              node;
    
    for(int i = 0; i < number; i++) {
      node = elements.item(i);
      
      if( node.getNodeType() != Node.ELEMENT_NODE )
        throw new ProfileDomException(
            "Non ELEMENT_NODE type of node found in " + TAG_EMAIL);

      if( node.getNodeName().equals(TAG_ORIGINATOR) ) {
        SmtpEmailDispatcher.setMailOriginator(readTextNode((Element)node));
      } else 
      if( node.getNodeName().equals(TAG_SERVER) ) {
        SmtpEmailDispatcher.setMailServer(readTextNode((Element)node));
      } else 
      if( node.getNodeName().equals(TAG_ADDRESS) ) {
        SmtpEmailDispatcher.setMailAddress(readTextNode((Element)node));
      } else {
        throw new ProfileDomException("Unknown XML element " + node.getNodeName());
        
      }
    }
  }
  
  /**
   * Builds a Components holder from GROUP and HOST children in document order. Any exception from
   * readGroup or addGroup is rewrapped as a ProfileDomException that keeps only the original
   * message, while errors from readHost or addHost propagate as thrown.
   */
  private final Components readComponents(Element componentsElement)
    throws ProfileDomException
  {
    Components components = new Components();
    
    NodeList          elements = componentsElement.getChildNodes();
    int               number   = elements.getLength();
    Node              node;

    
    for(int i = 0; i < number; i++) {
      node = elements.item(i);
      
      if( node.getNodeType() != Node.ELEMENT_NODE )
        throw new ProfileDomException(
            "Non ELEMENT_NODE type of node found in " + TAG_COMPONENTS);

      if( node.getNodeName().equals(TAG_GROUP) ) {
        try {
          components.addGroup(readGroup((Element)node));
        }catch(Exception ex) {
          throw new ProfileDomException(ex.getMessage());
        }
      } else 
      if( node.getNodeName().equals(TAG_HOST) ) {
        components.addHost(readHost((Element)node));
      } else {
        throw new ProfileDomException("Unknown XML element " + node.getNodeName());
      }
      
    }
    
    return components;
  }
  
  private final Group readGroup(Element groupElement) 
    throws ProfileDomException 
  {
    Group     group    = null;

    /*
     * <GROUP name="...">
     *    <HOST name="foo" daemon-start-port=...>
     *    </HOST>
     * </GROUP>
     */

    try {
      // DOM getAttribute returns an empty string, not null, for a missing attribute, so a failure
      // here comes from the Group constructor, and its exception text is folded into the message.
      group = new Group(groupElement.getAttribute(TAG_GROUP_NAME_ATTR));
    } catch (Exception ex) {
      throw new ProfileDomException("Error defining group: " + ex);
    }
    
    NodeList          elements = groupElement.getChildNodes();
    int               number   = elements.getLength();
    Node              node;

    for(int i = 0; i < number; i++) {
      node = elements.item(i);

      if( node.getNodeType() != Node.ELEMENT_NODE )
        throw new ProfileDomException(
            "Non ELEMENT_NODE type of node found in " + TAG_GROUP);

      if( node.getNodeName().equals(TAG_HOST) ) {
        group.addHost(readHost((Element)node));
      } else {
        throw new ProfileDomException("Unknown XML element " + node.getNodeName());
      }
    }

    return group;
  }

  private final Host readHost(Element hostElement) 
    throws ProfileDomException
  {
    Host      host = null;
    
    /*
     * <HOST name="foo" daemon-start-port=...>
     *   <AGENT-DISCOVERER name="fooDisco">
     *   </AGENT-DISCOVERER>
     * </HOST>
     */

    try {
      // Name and port are read in one step, so a failure either in parsing the port or in
      // Host.newHost is reported with the port message. Example: daemon-start-port="7001" parses
      // to 7001, while "7001 " or an absent attribute (empty string) makes parseInt throw.
      host = Host.newHost(hostElement.getAttribute(TAG_HOST_NAME_ATTR), 
                    (Integer.parseInt(hostElement.getAttribute(TAG_HOST_PORT_ATTR))));
    }catch(Exception ex) {
      throw new ProfileDomException("Unable to parse port parameter in attribute " 
                                  + TAG_HOST_PORT_ATTR);
    }
    
    // Reused for each child; every component is created with a back reference to its host and then
    // added to that host in document order.
    Component component = null;
    
    NodeList          elements = hostElement.getChildNodes();
    int               number   = elements.getLength();
    Node              node;


    // component type codes: 2 discoverer, 3 collector, 7 active collector, 4 persister, 8 event collector
    for(int i = 0; i < number; i++) {
      node = elements.item(i);

      if( node.getNodeType() != Node.ELEMENT_NODE )
        throw new ProfileDomException(
            "Non ELEMENT_NODE type of node found in " + TAG_HOST);

      if( node.getNodeName().equals(TAG_DISCOVERER) ){
        component = new Component(host, PollerConstants.AGENT_DISCOVERER,
                                  ((Element)node).getAttribute(TAG_DISCOVERER_NAME_ATTR));
        component.setProfile(readComponentProfile(PollerConstants.AGENT_DISCOVERER, (Element)node));
        host.add(component);
      } else 
      if( node.getNodeName().equals(TAG_COLLECTOR) ){
        component = new Component(host, PollerConstants.COLLECTOR, 
                                  ((Element)node).getAttribute(TAG_COLLECTOR_NAME_ATTR));
        component.setProfile(readComponentProfile(PollerConstants.COLLECTOR, (Element)node));
        host.add(component);
      } else 
      if( node.getNodeName().equals(TAG_ACTIVE_COLL) ){
        component = new Component(host, PollerConstants.ACTIVE_COLLECTOR, 
                                  ((Element)node).getAttribute(TAG_ACTIVE_COLL_NAME_ATTR));
        component.setProfile(readComponentProfile(PollerConstants.ACTIVE_COLLECTOR, (Element)node));
        host.add(component);
      } else 
      if( node.getNodeName().equals(TAG_PERSISTER) ){
        // Persisters are the only component type created without reading a nested PROFILE.
        component = new Component(host, PollerConstants.PERSISTER, 
                                  ((Element)node).getAttribute(TAG_PERSISTER_NAME_ATTR));
        host.add(component);
      } else 
      if( node.getNodeName().equals(TAG_EVENT_COLL) ){
        component = new Component(host, PollerConstants.EVENT_COLLECTOR, 
                                  ((Element)node).getAttribute(TAG_EVENT_COLL_NAME_ATTR));
        component.setProfile(readComponentProfile(PollerConstants.EVENT_COLLECTOR, (Element)node));
        host.add(component);
      } else {
        throw new ProfileDomException("Unknown XML element " + node.getNodeName());
      }
    }
    return host;
  }

  /**
   * Returns the run profile built from the PROFILE children of a component element, tagged with
   * the given component type code. With no PROFILE child it returns null; with several, each is
   * parsed but only the last is returned.
   */
  private final com.renlalio.metrica.poller.deploymanager.Profile readComponentProfile(byte agentType, Element profileElement) 
    throws ProfileDomException
  {
    com.renlalio.metrica.poller.deploymanager.Profile profile = null;
    
      NodeList          elements = profileElement.getChildNodes();
      int               number   = elements.getLength();
      Node              node;

      for(int i = 0; i < number; i++) {
        node = elements.item(i);
        if( node.getNodeType() != Node.ELEMENT_NODE )
          throw new ProfileDomException("Non ELEMENT_NODE type of node found. " + node.toString());

        if( node.getNodeName().equals(TAG_PROFILE) ){
          profile = new com.renlalio.metrica.poller.deploymanager.Profile(agentType, ((Element)node).getAttribute(TAG_PROFILE_NAME_ATTR));
          readComponentProfileAttributes(profile, (Element)node);
        } else {
          throw new ProfileDomException("Unknown XML element " + node.getNodeName());
        }
      }
      return profile;
  } 
  

  private final void readComponentProfileAttributes(com.renlalio.metrica.poller.deploymanager.Profile profile, Element profileElement)
    throws ProfileDomException
  {
    try {
      // Boolean.valueOf gives true only for "true" in any letter case; any other text, including
      // the empty string returned for an absent attribute, gives false.
      String continuous = profileElement.getAttribute(TAG_PROFILE_CONT_ATTR);
      if(continuous != null){
        profile.setContinuous(Boolean.valueOf(continuous));
      }
    }catch(Exception ex) {
      throw new ProfileDomException("Unable to parse boolean parameter in attribute " 
                                  + TAG_PROFILE_CONT_ATTR);
    }

    NodeList          elements = profileElement.getChildNodes();
    int               number   = elements.getLength();
    Node              node;

    for(int i = 0; i < number; i++) {
      node = elements.item(i);
      if( node.getNodeType() != Node.ELEMENT_NODE )
        throw new ProfileDomException(
            "Non ELEMENT_NODE type of node found in " + TAG_PROFILE);

      if( node.getNodeName().equals(TAG_RUN_FIRST) ){
        profile.startFirst(readLongNode((Element)node));
      } else 
      if( node.getNodeName().equals(TAG_DW_PROFILE) ){
        profile.setDWProfile(readTextNode((Element)node));
      } else 
      if( node.getNodeName().equals(TAG_FILTER_PROFILE) ) {
        profile.setFilterProfile(readTextNode((Element)node));
      } else 
      if( node.getNodeName().equals(TAG_ID_PROFILE) ) {
        profile.setIdProfile(readTextNode((Element)node));
      } else 
      if( node.getNodeName().equals(TAG_RUN_AGAIN) ){
        // When a mode is given it is applied through parseUpdateMode before runAgain sets the
        // repeat value.
        String mode = ((Element)node).getAttribute(TAG_RUN_AGAIN_MODE_ATTR);
        if(mode != null){
          profile.parseUpdateMode(mode);
        }
        profile.runAgain(readLongNode((Element)node));
      } else {
        throw new ProfileDomException("Unknown XML element " + node.getNodeName());
      }
    }
  }

  /**
   * Parses the element's single text child as a decimal long. A ProfileDomException from
   * readTextNode is rethrown unchanged so that its message survives, and any other failure, such
   * as NumberFormatException for "10s" or " 10", becomes a conversion error. Example: RUN-FIRST
   * with text 300 returns 300.
   */
  private final long readLongNode(Element element)
    throws ProfileDomException
  {
    long value = 0;
    try {
       value = Long.parseLong(readTextNode(element));
    }catch(ProfileDomException ex) {
      throw ex;
    } catch(Exception ex) {
      throw new ProfileDomException("Unable to convert element value to long");
    }
    return value;
  }
  
  /**
   * Same scheme as readLongNode but for int, used for CHECK-FREQUENCY; a value above 2147483647
   * fails as not convertible.
   */
  private final int readIntNode(Element element)
    throws ProfileDomException
  {
    int value = 0;
    try {
       value = Integer.parseInt(readTextNode(element));
    }catch(ProfileDomException ex) {
      throw ex;
    } catch(Exception ex) {
      throw new ProfileDomException("Unable to convert element value to int");
    }
    return value;
  }
  
  private final boolean readBoolNode(Element element)
    throws ProfileDomException
  {
    boolean value = false;
    try {
       value = Boolean.getBoolean(readTextNode(element));
    }catch(ProfileDomException ex) {
      throw ex;
    } catch(Exception ex) {
      throw new ProfileDomException("Unable to convert element value to boolean");
    }
    return value;
  }
  
  /**
   * Requires exactly one text child. An empty element has no children and fails, and a value split
   * by a comment or written as CDATA gives a different node list and also fails. The raw value is
   * returned untrimmed.
   */
  private final String readTextNode(Element element)
    throws ProfileDomException
  {
    NodeList node_list = element.getChildNodes();
      if( (node_list.getLength() != 1) || 
            (node_list.item(0).getNodeType() != Node.TEXT_NODE) )
          throw new ProfileDomException("TEXT_NODE expected");

    return node_list.item(0).getNodeValue();
  }
 
}
