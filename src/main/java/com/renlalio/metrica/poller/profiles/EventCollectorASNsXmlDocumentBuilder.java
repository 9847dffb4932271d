/*
 * Does the reverse of EventCollectorASNsBuilder: it turns an EventCollectorASNs profile into a
 * fresh DOM Document with the same tag layout. The constructor creates the root with the profile
 * id, then adds the general, source and target sections. processASNs writes one ASN element per
 * group, using processSingleNumber and processRangeNumber for the members. All node creation goes
 * through the shared doc field. The result has no DOCTYPE node, and the writer adds one when it
 * serializes.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.RangeNumber;
import com.renlalio.metrica.poller.eventcollector.flow.config.SingleNumber;

import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds an Xml Document from a EventCollectorASNs profile.
 */
class EventCollectorASNsXmlDocumentBuilder implements EventCollectorASNsXmlTags {

    Document doc;

    EventCollectorASNs eventCollectorASNs;

    /**
     * Constructor, builds the Document from the EventCollectorASNs.
     */

    EventCollectorASNsXmlDocumentBuilder(EventCollectorASNs profile) {
        eventCollectorASNs = profile;
        DocumentBuilderFactory factory = null;
        DocumentBuilder builder = null;
        // If newDocumentBuilder fails, the exception is swallowed and doc is never assigned, so
        // getDocument returns null.
        try {
            factory = DocumentBuilderFactory.newInstance();
            builder = factory.newDocumentBuilder();
            // doc must be set before processASNs runs, because every helper creates its nodes from
            // this field.
            doc = builder.newDocument();
            Element topTag = doc.createElement(TAG_PROFILE);
            topTag.setAttribute(TAG_PROFILE_ID_ATTR, eventCollectorASNs.getProfileId());
            doc.appendChild(topTag);
            // The sections are written in general, source, target order, each exactly once, which
            // matches the tags the reader accepts.
            topTag.appendChild(processASNs(TAG_GENERAL_ASNS, eventCollectorASNs.getGeneralASNs()));
            topTag.appendChild(processASNs(TAG_SOURCE_ASNS, eventCollectorASNs.getSourceASNs()));
            topTag.appendChild(processASNs(TAG_TARGET_ASNS, eventCollectorASNs.getTargetASNs()));
            
        } catch (ParserConfigurationException ignore) {
        }
    }

    /**
     * asnGroups must be non-null. An empty vector still produces an empty section element.
     */
    private Element processASNs(String type, Vector asnGroups) {
        Element pTag = doc.createElement(type);
        Vector ranges = new Vector(); //temp vector for ranges
        if (asnGroups.size() > 0) {
            Iterator iterator = asnGroups.iterator();
            while(iterator.hasNext()) {
                // The scratch vector is cleared for each group, so ranges from one group never end
                // up in the next.
                ranges.clear();
                ASNGroup asnGroup = (ASNGroup) iterator.next();
                Element groupTag = doc.createElement(TAG_ASN);
                groupTag.setAttribute(TAG_NAME_ATTR, asnGroup.getName());
                Vector asns = asnGroup.getASNs();
                if (asns != null) {
                    for (Iterator i = asns.iterator(); i.hasNext();) {
                        Object num = i.next();
                        // Any entry that is not a SingleNumber must be a RangeNumber, or the cast
                        // throws ClassCastException.
                        if (num instanceof SingleNumber)
                            groupTag.appendChild(processSingleNumber((SingleNumber) num));
                        else
                            ranges.add(processRangeNumber((RangeNumber) num));
                       
                    }
                }
                // Ranges are appended after all single numbers. For example, a group holding range
                // 10-20 and then number 5 is written as AS-NUMBER 5 followed by AS-RANGE.
                for (Iterator r = ranges.iterator(); r.hasNext();)
                    groupTag.appendChild((Element) r.next());
                pTag.appendChild(groupTag);
            }
        }

        return pTag;
    }

    private Element processSingleNumber(SingleNumber number) {
        Element tag = doc.createElement(TAG_AS_NUMBER);
        tag.appendChild(doc.createTextNode(new String(number.getValue()+"")));
        return tag;
    }
    
    private Element processRangeNumber(RangeNumber number) {
        Element tag = doc.createElement(TAG_AS_RANGE);
        tag.setAttribute(TAG_END_ATTR, new String(number.getEnd()+""));
        tag.setAttribute(TAG_START_ATTR, new String(number.getStart()+""));
        return tag;
    }
    

    /**
     * @return the document object built from the EventCollectorASNs.
     */
    Document getDocument() {
        return doc;
    }

}
