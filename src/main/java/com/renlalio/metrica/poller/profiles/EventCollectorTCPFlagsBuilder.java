/*
 * Turns a parsed TCP flags profile document into an EventCollectorTCPFlags object. The constructor
 * passes the document to readProfile, which checks the top-level layout, reads the profile id and
 * calls getFlagSet once for each flag-set element. getFlagSet turns the text of each flag element
 * into a TCPFlag. Any structural mismatch, such as a wrong node type, an unknown tag or a missing
 * id or text, throws ProfileDomException, so parsing stops at the first problem.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlag;
import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlagSet;

import java.net.InetAddress;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A helper class that parses the tree of DOM elements representing 
 * the profile as a tree of corresponding objects.
 */		
class EventCollectorTCPFlagsBuilder implements EventCollectorTCPFlagsXmlTags{
  
  Document 					document 			= null;
  EventCollectorTCPFlags 	profile 			= null;


  /**
   * Parsing happens here rather than lazily, so a malformed document fails while the builder is
   * being constructed.
   */
  EventCollectorTCPFlagsBuilder(Document doc){
    document = doc;
    profile = readProfile(document);
  }  
  
  public EventCollectorTCPFlags getProfile(){
    return profile;
  }

  
  private EventCollectorTCPFlags readProfile(Node node) throws ProfileDomException{
    profile = new EventCollectorTCPFlags();
    NodeList nodeList = node.getChildNodes();
    // Expects exactly a document type declaration followed by the root element. A document without
    // a DOCTYPE, or with a top-level comment or processing instruction, has a different count or
    // order and is rejected.
    if (nodeList.getLength()!=2)
      throw new ProfileDomException("On top-level the document must contain only 2 nodes");
    if (nodeList.item(0).getNodeType()!=Node.DOCUMENT_TYPE_NODE ||
	nodeList.item(1).getNodeType()!=Node.ELEMENT_NODE)
      throw new ProfileDomException("top-level nodes with incorrect type");
    node = nodeList.item(1);
    if (!node.getNodeName().equals(TAG_PROFILE))
      throw new ProfileDomException("Expected element "+TAG_PROFILE);
    
    //  attribute
    Attr attr = ((Element)node).getAttributeNode(TAG_PROFILE_ID_ATTR);
    // getAttributeNode returns null for an absent attribute, which lets a missing id be detected
    // here.
    if (attr == null)
      throw new ProfileDomException(TAG_PROFILE+" attribute ID is missing");      
    profile.setProfileId(attr.getValue());
    
    //  tcpflag set
    Vector tcpFlagSet = new Vector();
    nodeList = node.getChildNodes();
    int count = nodeList.getLength();
    for(int i=0;i<count;i++){
      node = nodeList.item(i);
      // Whitespace-only text between elements must already be gone, otherwise it fails this check.
      // The reader's validating, whitespace-ignoring parser removes that text.
      if (node.getNodeType()!=Node.ELEMENT_NODE)
	throw new ProfileDomException("Non ELEMENT_NODE type of node found in "+TAG_PROFILE);

      if (node.getNodeName().equals(TAG_FLAGSET)){  
        TCPFlagSet tcpFlags = getFlagSet((Element)node);
	tcpFlagSet.add(tcpFlags);
      }
      else 
	throw new ProfileDomException("Unknown XML tag "+node.getNodeName());
    }
    profile.setTCPFlags(tcpFlagSet);

    return profile;
  }

  private final TCPFlagSet getFlagSet(Element element)
    throws ProfileDomException{
      
    String tcpFlagSetName = readTextAttr(element,TAG_NAME_ATTR);
    Vector tcpFlags = new Vector();
    NodeList nodeList = element.getChildNodes();
    int length = nodeList.getLength();
    for(int i=0;i<length;i++){
      Node node = nodeList.item(i);
      if (node.getNodeType()!=Node.ELEMENT_NODE)
        throw new ProfileDomException("Non ELEMENT_NODE type of node found in "+TAG_FLAGSET);
      if (node.getNodeName().equals(TAG_FLAG)){
        String flag = null;
        // Any failure, whether a missing text child or TCPFlag rejecting the text, is reported as
        // a bad flag. flag is still null in the message when the text could not be read.
        try{
          flag = readTextNode((Element)node);
          tcpFlags.add(new TCPFlag(flag));
        }catch(Exception e){
  	  throw new ProfileDomException("Bad TCP flag "+flag);
        }
      }
      else 
        throw new ProfileDomException("Unknown XML tag "+node.getNodeName());
    }
  
    return new TCPFlagSet(tcpFlagSetName,tcpFlags);
  }
  
  /**
   * Each of the node helpers reads the element's single text child through readTextNode and then
   * converts it. A ProfileDomException from readTextNode is rethrown unchanged so its message is
   * kept, while a conversion error gets a type-specific message. For example, "42" yields 42L and
   * "4x" yields "Unable to convert element value to long".
   */
  private final long readLongNode(Element element) throws ProfileDomException{
    try{
      return new Long(readTextNode(element)).longValue();
    }catch(ProfileDomException lde){
      throw lde;
    }catch(Exception ex){
      throw new ProfileDomException("Unable to convert element value to long");
    }
  }

      
  private final int readIntNode(Element element) throws ProfileDomException{
    try{
      return new Integer(readTextNode(element)).intValue();
    }catch(ProfileDomException lde){
      throw lde;
    }catch(Exception ex){
      throw new ProfileDomException("Unable to convert element value to int");
    }
  }

  /**
   * Boolean parsing never fails on odd text: only "true" in any letter case gives true, and
   * anything else gives false.
   */
  private final boolean readBoolNode(Element element) throws ProfileDomException{
    try{
      return new Boolean(readTextNode(element)).booleanValue();
    }catch(ProfileDomException lde){
      throw lde;
    }catch(Exception ex){
      throw new ProfileDomException("Unable to convert element value to boolean");
    }
  }
  
  /**
   * Requires exactly one child, and that child must be text. An empty element, an element with
   * nested elements, or text split into several nodes (for example around a comment) is rejected.
   */
  private final String readTextNode(Element element) throws ProfileDomException{
    NodeList nodeList = element.getChildNodes();
    if ((nodeList.getLength()!=1)||(nodeList.item(0).getNodeType()!=Node.TEXT_NODE))
      throw new ProfileDomException("TEXT_NODE expected");
    return nodeList.item(0).getNodeValue();
  }
  
  /**
   * getByName accepts both literal addresses and host names, so a host name may need a DNS lookup.
   * If resolution fails, the error is wrapped.
   */
  private final InetAddress readAddrNode(Element element) throws ProfileDomException{
    try{
      return InetAddress.getByName(readTextNode(element));
    }catch(ProfileDomException lde){
      throw lde;
    }catch(Exception ex){
      throw new ProfileDomException("Unable to resolve element value to IP address");
    }
  }

  /**
   * The attribute helpers convert the getAttribute result directly and report any parse error with
   * the attribute's name in the message.
   */
  private final long readLongAttr(Element element,String attr) throws ProfileDomException{
    try{
      return new Long(element.getAttribute(attr)).longValue();
    }catch(Exception ex){
      throw new ProfileDomException("Bad '"+attr+"' attribute value");
    }
  }
  
  private final int readIntAttr(Element element,String attr) throws ProfileDomException{
    try{
      return new Integer(element.getAttribute(attr)).intValue();
    }catch(Exception ex){
      throw new ProfileDomException("Bad '"+attr+"' attribute value");
    }
  }

  private final boolean readBoolAttr(Element element,String attr) throws ProfileDomException{
    try{
      return new Boolean(element.getAttribute(attr)).booleanValue();
    }catch(Exception ex){
      throw new ProfileDomException("Bad '"+attr+"' attribute value");
    }
  }
 
   private final String readTextAttr(Element element,String attr) throws ProfileDomException{
     try{
       return element.getAttribute(attr);
     }catch(Exception ex){
       throw new ProfileDomException("Bad '"+attr+"' attribute value");
     }
   }	
	
}
