/*
 * Builds a DOM document that describes an agent store: one AGENT-STORE root carries the store id,
 * with one AGENT element for each agent in the store. The constructor does all the work at once,
 * creating the document and walking the store's agent set, so getDocument only hands back the
 * result. getAgent fills each AGENT element with a fixed sequence of child elements and passes the
 * optional lists to getClassifications and getIndexes. All of these create nodes through the
 * shared doc field, so that field must be set before any of them runs.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.utils.SnmpAgent;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * This class builds a xml representation of the agentStore
 *
 **/

class XmlDocumentBuilder {

  AgentStore store;
  /**
   * Read from the store once, at construction; iterating this TreeSet yields agents in its sort
   * order, and that order becomes the order of AGENT elements.
   */
  TreeSet agents;
  /**
   * Owner document for every node made in this class; the helpers create their elements from it,
   * so what they return can be appended here directly.
   */
  Document doc;

  /**
   *
   * Constructor for the class
   */
  XmlDocumentBuilder(AgentStore store) {

    this.store = store;
    agents = store.getAgents();
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder = factory.newDocumentBuilder();
      // The document is stored in the field before any agent is visited, because getAgent and its
      // helpers create their nodes from it.
      doc = builder.newDocument();

      Element root = doc.createElement("AGENT-STORE");
      root.setAttribute("id", store.getStoreId());

      Iterator iter = agents.iterator();
      SnmpAgent agent;
      while(iter.hasNext()) {
        agent = (SnmpAgent)iter.next();
        // An exception from getAgent is not caught in this constructor, so one failing agent ends
        // construction and no later agents are added.
        root.appendChild(getAgent(agent));
      }
      // The root is attached only after every agent element has been built.
      doc.appendChild(root);

    } catch(ParserConfigurationException pce) {
    }
  }

  /**
   * method to retrieve the xml document
   */
  Document getDocument() {
    return doc;
  }

  /**
   * method to retrieve a single agent represented in xml file
   */
  Element getAgent(SnmpAgent agent) {
    Element child;
    Element retval = doc.createElement("AGENT");
    // Read outside the try below, so a failure in this getter reaches the caller without the
    // IllegalStateException wrapper.
    retval.setAttribute("address", agent.getIpAddrString());
    // If any getter below throws, the exception is passed on and no partial AGENT element is
    // returned.
    try {
      child = doc.createElement("SNMP");
      child.appendChild(doc.createTextNode(agent.getSnmpVersionString()));
      retval.appendChild(child);
      child = doc.createElement("COMMUNITY");
      child.appendChild(doc.createTextNode(agent.getCommunityString()));
      retval.appendChild(child);
      Vector classifications = agent.getClassification();
      // An agent with no classifications gets no CLASSIFICATION-LIST element at all, rather than
      // an empty one.
      if(classifications.size() > 0)
        retval.appendChild(getClassifications(classifications));
      
      child = doc.createElement("SYSNAME");
      child.appendChild(doc.createTextNode(agent.getSysName()));
      retval.appendChild(child);
      child = doc.createElement("SYSDESCR");
      child.appendChild(doc.createTextNode(agent.getSysDescr()));
      retval.appendChild(child);
      child = doc.createElement("SYSOBJECTID");
      child.appendChild(doc.createTextNode(agent.getSysObjectID()));
      retval.appendChild(child);
      child = doc.createElement("SYSSERVICES");
      // Numeric values become decimal text; for example, a services value of 72 becomes the text
      // node "72".
      child.appendChild(doc.createTextNode((new Integer(agent.getSysServices())).toString()));
      retval.appendChild(child);
      child = doc.createElement("TIMEOUT");
      child.appendChild(doc.createTextNode((new Integer(agent.getPduTimeout())).toString()));
      retval.appendChild(child);
      child = doc.createElement("RETRIES");
      child.appendChild(doc.createTextNode((new Integer(agent.getPduRetries())).toString()));
      retval.appendChild(child);
      // IF-LIST is also left out when the agent has no interface indexes; an IllegalStateException
      // from getIndexes is caught below and wrapped a second time.
      if(agent.getIfIndex().length > 0)
        retval.appendChild(getIndexes(agent));
      child = doc.createElement("PORT");
      child.appendChild(doc.createTextNode((new Integer(agent.getPort())).toString()));
      retval.appendChild(child);
      child = doc.createElement("VARSPERPDU");
      child.appendChild(doc.createTextNode((new Integer(agent.getVarsPerPdu())).toString()));
      retval.appendChild(child);
    } catch(Exception e) {
      // The message names the agent's address and the cause is chained, so the failing agent and
      // the first error both stay visible.
      throw new IllegalStateException("Cannot build AGENT element for " + agent.getIpAddrString(), e);
    }

    return retval;
  }

  /**
   * Makes one CLASSIFICATION element for each vector entry, in vector order; each entry is cast to
   * String, so a non-String entry throws ClassCastException, which getAgent then wraps.
   */
  Element getClassifications(Vector classifications) {
    Element retval = doc.createElement("CLASSIFICATION-LIST");
    for (int i=0; i<classifications.size(); i++) {
        Element classification = doc.createElement("CLASSIFICATION");
        classification.appendChild(doc.createTextNode((String)classifications.get(i)));
        retval.appendChild(classification);
    }
    return retval;
  }

  /**
   * method to retrieve the interface list represented in xml file
   */
  Element getIndexes(SnmpAgent agent) {

    Element retval = doc.createElement("IF-LIST");
    Element child, ifChild;

    try {

      String[] index = agent.getIfIndex();
      String[] description = agent.getIfDescr();
      String[] type = agent.getIfType();
      int[] mtu = agent.getIfMtu();
      long[] speed = agent.getIfSpeed();
      String[] address = agent.getIfAddresses();

      // index, description, type, mtu, speed and address are parallel arrays read at the same
      // position, so each must be at least as long as index. A shorter one makes the build of
      // IF-LIST fail with an exception.
      for(int i = 0; i < index.length; i++) {
        Element ifElement = doc.createElement("IF");
        // The interface index becomes an attribute, while the other values become child elements
        // in the order DESCR, TYPE, SPEED, MTU and then, if present, ADDRESS.
        ifElement.setAttribute("index", index[i]);
        ifChild = doc.createElement("DESCR");
        ifChild.appendChild(doc.createTextNode(description[i]));
        ifElement.appendChild(ifChild);
        ifChild = doc.createElement("TYPE");
        ifChild.appendChild(doc.createTextNode(type[i]));
        ifElement.appendChild(ifChild);
        ifChild = doc.createElement("SPEED");
        ifChild.appendChild(doc.createTextNode(new Long(speed[i]).toString()));
        ifElement.appendChild(ifChild);
        ifChild = doc.createElement("MTU");
        ifChild.appendChild(doc.createTextNode(new Integer(mtu[i]).toString()));
        ifElement.appendChild(ifChild);

        // An interface whose address string is empty gets no ADDRESS child; with two interfaces
        // where only the second address is empty, only the first IF has one.
        if(address[i].length() != 0) {
          ifChild = doc.createElement("ADDRESS");
          ifChild.appendChild(doc.createTextNode(address[i]));
          ifElement.appendChild(ifChild);
        }

        retval.appendChild(ifElement);
      }

    } catch(Exception e) {
      throw new IllegalStateException("Cannot build IF-LIST element", e);
    }
    return retval;
  }
}
