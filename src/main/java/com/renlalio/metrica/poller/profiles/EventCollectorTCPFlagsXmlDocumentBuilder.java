/*
 * Turns an EventCollectorTCPFlags profile into a DOM tree with the layout that
 * EventCollectorTCPFlagsBuilder reads back. The root element carries the profile id, there is one
 * flag-set element per TCPFlagSet carrying its name, and there is one flag element per flag string
 * holding that string as text. The whole tree is built in the constructor, and getDocument returns
 * it.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlagSet;

import java.util.Enumeration;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Builds a DOM document from a TCP flags profile.
 */
class EventCollectorTCPFlagsXmlDocumentBuilder implements EventCollectorTCPFlagsXmlTags{
  EventCollectorTCPFlags eventCollectorTCPFlags;
  Document doc;

  /** Constructor which builds the document from the given profile.
   */
  EventCollectorTCPFlagsXmlDocumentBuilder(EventCollectorTCPFlags eventCollectorTCPFlags){
    this.eventCollectorTCPFlags = eventCollectorTCPFlags;

    DocumentBuilderFactory factory =
      DocumentBuilderFactory.newInstance();
    DocumentBuilder docBuilder = null;
    try{
      docBuilder = factory.newDocumentBuilder();
      // The new document has no DOCTYPE node; the writer adds the DTD reference when it serialises
      // the tree.
      doc = docBuilder.newDocument();
 
      Element rootElement = doc.createElement(TAG_PROFILE);
      rootElement.setAttribute(TAG_PROFILE_ID_ATTR,eventCollectorTCPFlags.getProfileId()); 

      doc.appendChild(rootElement);

      for(Enumeration e=eventCollectorTCPFlags.getTCPFlags().elements(); e.hasMoreElements();){
        TCPFlagSet tcpFlags = (TCPFlagSet)e.nextElement();
        Element tcpFlagNode = doc.createElement(TAG_FLAGSET);
        tcpFlagNode.setAttribute(TAG_NAME_ATTR,tcpFlags.getName());

        for(Enumeration f=tcpFlags.getFlagsAsStrings().elements(); f.hasMoreElements();){
          tcpFlagNode.appendChild(processFlag((String)f.nextElement())); 
        }
        rootElement.appendChild(tcpFlagNode);
      }
    }catch (ParserConfigurationException pce) {
    }
  }

  /**
   * Needs doc to exist already, so it is only called from inside the constructor's loop.
   */
  private Element processFlag(String flag){
    Element flagElement = doc.createElement(TAG_FLAG);
    Text value= doc.createTextNode(flag);
    flagElement.appendChild(value);
    return flagElement;
  }
  
  Document getDocument() { 
    return doc;
  }
}
