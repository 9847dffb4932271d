/*
 * Turns an in-memory EventCollectorProfile into a DOM tree. The constructor does all the work: it
 * creates an empty document and a profile root element carrying the profile id. Under that root it
 * adds a FLOW element with four children in a fixed order: groups, filters, channels and
 * aggregation. Each profile list is walked in its stored order, and each entry goes to a private
 * process method that builds one element from the shared doc field, so those helpers only work
 * once doc has been created. The finished tree is read back through getDocument; nothing is
 * written to disk here.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class builds a XML representation of an EventCollectorProfile,
 * that is serializable to disk.  This will be passed into an XSLT or 
 * formatting object for final transformation to a file.
 */
class EventCollectorProfileXmlDocumentBuilder implements EventCollectorProfileXmlTags {
  // Memory representation of Event Collector Profile
  EventCollectorProfile eventCollectorProfile;
 
  // DOM document
  Document doc;

  /**
   * Constructor
   * @param epl EventCollectorProfile object to transform to XML document
   */
  EventCollectorProfileXmlDocumentBuilder(EventCollectorProfile epl) {
    eventCollectorProfile = epl;
    try {
      // Set up document builder
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      DocumentBuilder db = dbf.newDocumentBuilder();
      doc = db.newDocument();

      // Event Collector tree root
      Element root = doc.createElement(TAG_PROFILE);
      // The id attribute is copied straight from the profile, and this root becomes the document's
      // single top-level element that every other element hangs under.
      root.setAttribute(TAG_PROFILE_ID_ATTR, epl.getProfileId());
      doc.appendChild(root);

      // Flow config
      Element flow = doc.createElement(TAG_FLOW);
      root.appendChild(flow);

      // Group configs
      Element groups = doc.createElement(TAG_FLOW_GROUPS);
      // GROUPS is attached to FLOW before it is filled, while FILTERS, CHANNELS and AGGREGATION
      // are filled first and attached afterwards. The result is the same, because the child order
      // under FLOW is set only by the order in which appendChild runs on flow.
      flow.appendChild(groups);
      RouterGroup routerGroup = null;
      Vector groupv = epl.getFlowGroups();
      // Every vector element is cast to RouterGroup, so an entry of any other type throws
      // ClassCastException, which is not caught and ends construction.
      for (int i = 0; i < groupv.size(); i++) {
        routerGroup = (RouterGroup) groupv.elementAt(i);
        groups.appendChild(processRouterGroup(routerGroup));
      }

      // Packet filters and flow filters share one FILTERS element. All PACKET-FILTER children come
      // first, then all FLOW-FILTER children, whatever order the two kinds were created in.
      Element filters = doc.createElement(TAG_FLOW_FILTERS);
      PacketFilter packetFilter = null;
      Vector pktv = this.eventCollectorProfile.getPacketFilters();
      for (int i = 0; i < pktv.size(); i++) {
        packetFilter = (PacketFilter) pktv.elementAt(i);
        filters.appendChild(processPacketFilter(packetFilter));
      }
      FlowFilter flowFilter = null;
      Vector floFilterv = this.eventCollectorProfile.getFlowFilters();
      for (int i = 0; i < floFilterv.size(); i++) {
        flowFilter = (FlowFilter) floFilterv.elementAt(i);
        filters.appendChild(processFlowFilter(flowFilter));
      }
      flow.appendChild(filters);

      Element channels = doc.createElement(TAG_FLOW_CHANNELS);
      Channel channel = null;
      Vector channelv = this.eventCollectorProfile.getFlowChannels();
      for (int i = 0; i < channelv.size(); i++) {
        channel = (Channel) channelv.elementAt(i);
        channels.appendChild(processChannel(channel));
      }
      flow.appendChild(channels);

      // Flow aggregation
      Element aggregation = doc.createElement(TAG_FLOW_AGGREGATION);
      // Custom scheme elements are built inside the loop but held back, so they land after every
      // plain scheme. For schemes [A, custom X, B] the output order is SCHEME A, SCHEME B, CUSTOM
      // X.
      Vector customNodes = new Vector();
      Scheme scheme = null;
      Vector schemev = this.eventCollectorProfile.getFlowSchemes();
      for (int i = 0; i < schemev.size(); i++) {
        scheme = (Scheme) schemev.elementAt(i);
        // The cast below relies on any scheme whose isCustom returns true being a CustomScheme;
        // otherwise a ClassCastException leaves the constructor.
        if (!scheme.isCustom()) {
          aggregation.appendChild(processScheme(scheme));
        } else {
          customNodes.add(processCustomScheme((CustomScheme) scheme));
        }
      }
      for (int j = 0; j < customNodes.size(); j++) {
        aggregation.appendChild((Element) customNodes.elementAt(j));
      }
      flow.appendChild(aggregation);
    } catch (ParserConfigurationException e) {
    }
  }

  /**
   * Builds one GROUP element whose name and address attributes come from the group. It adds one
   * ADDRESS child per entry, holding the dotted text from getHostAddress, and an empty entry
   * vector gives a GROUP with no children.
   */
  private Element processRouterGroup(RouterGroup routerGroup) {
    Element grp = doc.createElement(TAG_FLOW_GROUP);
    grp.setAttribute(TAG_NAME_ATTR, routerGroup.getName());
    grp.setAttribute(TAG_ADDR_ATTR, routerGroup.getAddress().getHostAddress());

    Element ip = null;
    Vector entryv = routerGroup.getEntries();
    for (int j = 0; j < entryv.size(); j++) {
      ip = doc.createElement(TAG_FLOW_ADDRESS);
      ip.appendChild(doc.createTextNode(((InetAddress) entryv.elementAt(j)).getHostAddress()));
      grp.appendChild(ip);
    }
    return grp;
  }

  /**
   * PERMIT-PACKET and DENY-PACKET are always added, in that order, even when their router vector
   * is null or empty. A filter with no deny routers therefore still carries an empty DENY-PACKET
   * element. Each router becomes an ADDRESS child holding its host address text.
   */
  private Element processPacketFilter(PacketFilter packetFilter) {
    Element pf = doc.createElement(TAG_FLOW_PKT_FILTER);
    pf.setAttribute(TAG_NAME_ATTR, packetFilter.getName());
    Element permit = doc.createElement(TAG_FLOW_PERMIT_PKT);
    Vector permitv = packetFilter.getPermitRouters();
    if (permitv != null) {
      Element ip = null;
      for (int j = 0; j < permitv.size(); j++) {
        ip = doc.createElement(TAG_FLOW_ADDRESS);
        ip.appendChild(doc.createTextNode(((InetAddress) permitv.elementAt(j)).getHostAddress()));
        permit.appendChild(ip);
      }
    }
    pf.appendChild(permit);
    Element deny = doc.createElement(TAG_FLOW_DENY_PKT);
    Vector denyv = packetFilter.getDenyRouters();
    if (denyv != null) {
      Element ip = null;
      for (int j = 0; j < denyv.size(); j++) {
        ip = doc.createElement(TAG_FLOW_ADDRESS);
        ip.appendChild(doc.createTextNode(((InetAddress) denyv.elementAt(j)).getHostAddress()));
        deny.appendChild(ip);
      }
    }
    pf.appendChild(deny);
    return pf;
  }

  /**
   * Uses the same permit-then-deny layout as packet filters. Each expression becomes an EXPRESSION
   * element whose COND children follow the order of its condition list. A null expression vector
   * leaves PERMIT-FLOW or DENY-FLOW present but empty, while getConditions must return a non-null
   * list.
   */
  private Element processFlowFilter(FlowFilter flowFilter) {
    Element ff = doc.createElement(TAG_FLOW_FLO_FILTER);
    ff.setAttribute(TAG_NAME_ATTR, flowFilter.getName());
    Element permitFlo = doc.createElement(TAG_FLOW_PERMIT_FLO);
    Vector permitFloExpression = flowFilter.getPermitExpressions(); 
    if(permitFloExpression != null) {
      Element expression = null;
      Iterator permitIter = permitFloExpression.iterator();
      while(permitIter.hasNext()) {
        FlowFilterExpression ffe = (FlowFilterExpression)permitIter.next(); 
        expression = doc.createElement(TAG_FLOW_FILTER_EXPR);
        ArrayList conditions = ffe.getConditions();
        for(int i=0; i< conditions.size(); i++) {
          expression.appendChild(processCondition((FlowFilterCondition)conditions.get(i)));
        }
        permitFlo.appendChild(expression);
      }
    }
    ff.appendChild(permitFlo);

    Element denyFlo = doc.createElement(TAG_FLOW_DENY_FLO);
    Vector denyFloExpression = flowFilter.getDenyExpressions(); 
    if(denyFloExpression != null) {
      Element expression = null;
      Iterator denyIter = denyFloExpression.iterator();
      while(denyIter.hasNext()) {
        FlowFilterExpression ffe = (FlowFilterExpression)denyIter.next(); 
        expression = doc.createElement(TAG_FLOW_FILTER_EXPR);
        ArrayList conditions = ffe.getConditions();
        for(int i=0; i< conditions.size(); i++) {
          expression.appendChild(processCondition((FlowFilterCondition)conditions.get(i)));
        }
        denyFlo.appendChild(expression);
      }
    }
    ff.appendChild(denyFlo);

    return ff;
  }

  /**
   * Port and save-raw become attribute text by concatenation with an empty string, so a port of
   * 2055 is written as the text 2055. USE-INTERFACE and USE-PACKET-FILTER appear only when their
   * values are non-null.
   */
  private Element processChannel(Channel channel) {
    Element chan = doc.createElement(TAG_FLOW_CHANNEL);
    chan.setAttribute(TAG_TYPE_ATTR, channel.getTypeAsString());
    chan.setAttribute(TAG_NAME_ATTR, channel.getName());
    chan.setAttribute(TAG_PORT_ATTR, "" + channel.getPort());
    chan.setAttribute(TAG_SAVERAW_ATTR, "" + channel.shouldSaveRaw());

    if (channel.getInterface() != null) {
      Element iface = doc.createElement(TAG_FLOW_USE_INTERFACE);
      iface.appendChild(doc.createTextNode(channel.getInterface()));
      chan.appendChild(iface);
    }

    // The packet filter is referenced by name only, written as text and not looked up among the
    // profile's filters here.
    String packetFilterName = channel.getFilterReference();
    if (packetFilterName != null) {
      Element packetFilter = doc.createElement(TAG_FLOW_USE_PKT_FILTER);
      packetFilter.appendChild(doc.createTextNode(packetFilterName));
      chan.appendChild(packetFilter);
    }

    // Groups are written by name, one USE-GROUP per RouterGroup in vector order, rather than
    // repeating the full GROUP element with its addresses.
    if (channel.getGroups() != null) {
      Element using_group = null;
      Vector using_groups = channel.getGroups();
      for (int j = 0; j < using_groups.size(); j++) {
        using_group = doc.createElement(TAG_FLOW_USE_GROUP);
        using_group.appendChild(doc.createTextNode(((RouterGroup)using_groups.get(j)).getName()));
        chan.appendChild(using_group);
      }
    }
    return chan;
  }

  /**
   * The interval is stored as the period attribute through string concatenation. A USE-FLOW-FILTER
   * child naming the filter is added only when a filter reference is set.
   */
  private Element processScheme(Scheme scheme) {
    Element sc = doc.createElement(TAG_FLOW_AGG_SCHEME);
    sc.setAttribute(TAG_NAME_ATTR, scheme.getName());
    sc.setAttribute(TAG_PERIOD_ATTR, "" + scheme.getInterval());
    String flowFilterName = scheme.getFilterReference();
    if(flowFilterName != null) {
      Element ff = doc.createElement(TAG_FLOW_USE_FLO_FILTER);
      ff.appendChild(doc.createTextNode(flowFilterName));
      sc.appendChild(ff);
    }
    return sc;
  }

  /**
   * Writes the same name, period and optional filter reference as a plain scheme, but under a
   * CUSTOM element. It then adds one KEY child per entry of getKeysAsString, in vector order,
   * casting each entry to String.
   */
  private Element processCustomScheme(CustomScheme scheme) {
    Element sc = doc.createElement(TAG_FLOW_AGG_CUSTOM);
    sc.setAttribute(TAG_NAME_ATTR, scheme.getName());
    sc.setAttribute(TAG_PERIOD_ATTR, "" + scheme.getInterval());
    String flowFilterName = scheme.getFilterReference();
    if (flowFilterName != null) {
      Element ff = doc.createElement(TAG_FLOW_USE_FLO_FILTER);
      ff.appendChild(doc.createTextNode(flowFilterName));
      sc.appendChild(ff);
    }
    Vector keys = scheme.getKeysAsString();
    if (keys != null) {
      Element key = null;
      for (int j = 0; j < keys.size(); j++) {
        key = doc.createElement(TAG_FLOW_AGG_KEY);
        key.appendChild(doc.createTextNode((String) keys.elementAt(j)));
        sc.appendChild(key);
      }
    }
    return sc;
  }

  /**
   * The field and operation go in attributes and the compared value becomes text content. A
   * condition with field F, op O and value V is written as a COND element with field F, op O and
   * text V.
   */
  private Element processCondition(FlowFilterCondition ffc) {
    Element c = doc.createElement(TAG_FLOW_FILTER_COND);
    c.setAttribute(TAG_FIELD_ATTR, ffc.getAttribute());
    c.setAttribute(TAG_OP_ATTR, ffc.getOperation());
    c.appendChild(doc.createTextNode(ffc.getValue()));
    return c;
  }

  /**
   * Return the resultant DOM tree document for the Event Collector Profile
   * @return Document DOM document
   */
  Document getDocument() {
    // Returns the tree built in the constructor. Repeated calls return the same document, so
    // changes made by one caller are visible to later calls.
    return doc;
  }
}
