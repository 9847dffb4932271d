/*
 * Turns a populated profile into a DOM document, which the constructor builds once and getDocument
 * returns. The root POPULATED-PROFILE element carries the profile id and holds one ASSOCIATION per
 * association. Each association nests, in this order, an agent list, an IP range list, agent
 * classifications and polling profile names. Each part is made by its own helper, and all helpers
 * create nodes through the shared doc field. Two admin properties decide whether agents also get
 * PORT and COMMUNITY elements. If no document builder can be configured, doc stays null.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.administration.PropertyManager;
import com.renlalio.metrica.poller.utils.IpRange;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XmlDocumentBuilder {

    PopulatedProfile populatedProfile;
    Document doc;
    /**
     * Set from admin.multiPort through Boolean parsing, so only a case-insensitive "true" turns it
     * on and a missing property leaves it false.
     */
    boolean multiPort = false;
    boolean multiCommunity = false;

    XmlDocumentBuilder(PopulatedProfile populatedProfile) {
        this.populatedProfile = populatedProfile;
        try {
            // If reading the first property throws, neither flag is set. If only the second
            // throws, multiPort keeps its value and multiCommunity stays false.
            multiPort = (new Boolean(PropertyManager.getInstance().
                getProperty("admin.multiPort"))).booleanValue();
            multiCommunity = (new Boolean(PropertyManager.getInstance().
                getProperty("admin.multiCommunity"))).booleanValue();
        }
        catch (Exception e) {}

        try {
            // Every helper below calls doc.createElement, so doc must be assigned before any of
            // them runs.
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                newDocument();

            Element popProf = doc.createElement("POPULATED-PROFILE");
            popProf.setAttribute("id", populatedProfile.getProfileId());
            Iterator it = populatedProfile.getAssociations().iterator();
            while (it.hasNext()) {
                // Associations are appended in the order the collection's iterator yields them.
                popProf.appendChild( getAssociation( (ProfileAssociation)it.next()));
            }
            // The root is attached only after all its children are built, so a failure partway
            // leaves the document without a root.
            doc.appendChild(popProf);
        }
        catch (ParserConfigurationException e) {
            // leave the document unset
        }
    }

    Document getDocument() {
        return doc;
    }

    Element getAssociation(ProfileAssociation pa) {
        Element assoc = doc.createElement("ASSOCIATION");
        assoc.setAttribute("id", pa.getId());
        assoc.appendChild(getAgentList(pa.getAgents()));
        assoc.appendChild(getRanges(pa.getRanges()));
        assoc.appendChild(getClassifications(pa.getTypes()));
        assoc.appendChild(getPollingProfiles(pa.getPollingProfiles()));
        return assoc;
    }

    Element getAgentList(HashMap aList) {
        Element agentList = doc.createElement("AGENT-LIST");
        // HashMap values come back in no set order, so AGENT elements may not follow the order in
        // which agents were added.
        Iterator it = aList.values().iterator();
        while (it.hasNext()) {
            agentList.appendChild( getAgent( (PopulatedProfileAgent)it.next()));
        }
        return agentList;
    }

    Element getAgent(PopulatedProfileAgent p) {
        Element agent = doc.createElement("AGENT");
        Element address = doc.createElement("ADDRESS");
        address.appendChild(doc.createTextNode(p.getAddress()));
        agent.appendChild(address);
        // Both the flag and a non-null port are needed; without either, the agent has no PORT
        // element. COMMUNITY below follows the same rule.
        if (multiPort && p.getPort() != null) {
            Element port = doc.createElement("PORT");
            port.appendChild(doc.createTextNode(p.getPort()));
            agent.appendChild(port);
        }
        if (multiCommunity && p.getCommunity() != null) {
            Element community = doc.createElement("COMMUNITY");
            community.appendChild(doc.createTextNode(p.getCommunity()));
            agent.appendChild(community);
        }
        Iterator it = p.getTables().iterator();
        while (it.hasNext()) {
            agent.appendChild( getTable( (PopulatedProfileAgent.Table)it.next()));
        }
        return agent;
    }

    Element getTable(PopulatedProfileAgent.Table t) {
        Element table = doc.createElement("TABLE");
        table.setAttribute("name", t.getTableName());
        Iterator it = t.getIndexes().iterator();
        while (it.hasNext()) {
            Element index = doc.createElement("INDEX");
            // Each index must be a String, or the cast throws ClassCastException out of the
            // constructor.
            index.appendChild(doc.createTextNode((String)it.next()));
            table.appendChild(index);
        }
        return table;
    }

    Element getRanges(Vector r) {
        Element range = doc.createElement("RANGE-LIST");
        Iterator it = r.iterator();
        while (it.hasNext()) {
            range.appendChild(getIpRange((IpRange)it.next()));
        }
        return range;
    }

    Element getIpRange(IpRange i) {
        Element range = doc.createElement("ADDRESS-RANGE");
        Element start = doc.createElement("START-ADDRESS");
        // A range is written as its low and high address strings, as START-ADDRESS followed by
        // END-ADDRESS.
        start.appendChild(doc.createTextNode(i.getLowAddressString()));
        range.appendChild(start);
        Element end = doc.createElement("END-ADDRESS");
        end.appendChild(doc.createTextNode(i.getHighAddressString()));
        range.appendChild(end);
        return range;
    }

    Element getClassifications(Vector c) {
        Element classification = doc.createElement("AGENT-CLASSIFICATIONS");
        Iterator it = c.iterator();
        while (it.hasNext()) {
            Element type = doc.createElement("CLASSIFICATION");
            // Classifications, and below them polling profile names, are plain strings with one
            // child element each. An empty vector gives an empty wrapper element.
            type.appendChild(doc.createTextNode((String)it.next()));
            classification.appendChild(type);
        }
        return classification;
    }

    Element getPollingProfiles(Vector p) {
        Element profiles = doc.createElement("PROFILE-LIST");
        Iterator it = p.iterator();
        while (it.hasNext()) {
            Element prof = doc.createElement("PROFILE");
            prof.appendChild(doc.createTextNode((String)it.next()));
            profiles.appendChild(prof);
        }
        return profiles;
    }
}
