/*
 * Stores a named-value list as a DOM document, built either by parsing XML text or from a map of
 * names to Value objects. The map form makes a namedvaluelist root with one namedvalue element per
 * entry, holding name, label, value and type children in that order. getMap walks the same layout
 * back into a new map, and toString serializes the document. Parse and write failures are logged
 * through Log and rethrown as MetricaSystemException.
 */
package com.renlalio.metrica.reporting.reportservice.utils.namedvaluelist;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.xml.XMLUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * XMLNVList is an NVList backed by an XML Document.
 */
public final class XMLNVList extends NVList {
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/namedvaluelist/XMLNVList.java reporting_r4.79.0.4:aset.002361:1:1 03/15/04 @(#)";

    /**
     * Make an XMLNVList from an XML String representation of one */
    public XMLNVList(String aXMLString) {
        // Parse failures are logged under a message code and rethrown with the input text, so no
        // instance is created without a document.
        try {
            _document = XMLUtil.createDocument(aXMLString);
        } catch (IOException e) {
            Log.log(LogTypes.ERROR, e, "rep_ru_ruSysErr");
            throw new MetricaSystemException("Error Reading XML String: " + aXMLString, e);
        } catch (SAXException e) {
            Log.log(LogTypes.ERROR, e, "rep_ru_ruSysErr");
            throw new MetricaSystemException("Ill-Formed XML String: " + aXMLString, e);
        }
    }

    /**
     * Make a Document representation from a populated NVList */
    public XMLNVList(Map aMap) {
        // Keys must be Strings and values Value objects, since each is cast in the loop.
        Set    keySet    = aMap.keySet();
        Document document = new DocumentImpl();

        Element nvlElement = document.createElement(NVL_TAG_NAME);
        document.appendChild(nvlElement);

        for (Iterator i = keySet.iterator(); i.hasNext();) {
            String key = (String)i.next();
            Value value = (Value)aMap.get(key);
            // Names are trimmed before the check, so a key "  region " is stored as "region" and a
            // key of only spaces is rejected.
            String name = key.trim();

            if (!isValid(name)) {
                throw new MetricaSystemException("Name in invalid format: " + name);
            }
            // An invalid entry stops the build; since _document is assigned only after the loop,
            // no partial tree is kept.
            if (!value.isValid()) throw new MetricaSystemException("Value in invalid format: " + value);

            Element nvElement    = document.createElement(NV_TAG_NAME);
            Element nameElement  = document.createElement(NAME_TAG_NAME);
            Element labelElement = document.createElement(LABEL_TAG_NAME);
            Element valueElement = document.createElement(VALUE_TAG_NAME);
            Element typeElement  = document.createElement(TYPE_TAG_NAME);

            nvlElement.appendChild(nvElement);
            nvElement.appendChild(nameElement);
            nvElement.appendChild(labelElement);
            nvElement.appendChild(valueElement);
            nvElement.appendChild(typeElement);

            nameElement.appendChild(document.createTextNode(name));
            labelElement.appendChild(document.createTextNode(value.getLabel()));
            valueElement.appendChild(document.createTextNode(value.getValue()));
            // The type is written as its number, for example "1" for STRING_TYPE, and read back
            // with Integer.parseInt in getMap.
            typeElement.appendChild(document.createTextNode(Integer.toString(value.getType())));
        }

        _document = document;
    }

    public Document getDocument() {
        return _document;
    }

    /**
     * @return A Map representation of the NVList */
    public Map getMap() {
        Map       map     = new HashMap();
        // Entries are found by tag anywhere in the document, and their four children are read by
        // position, so the name, label, value, type order written by the map constructor must be
        // kept.
        NodeList nvNodeList = _document.getElementsByTagName(NV_TAG_NAME);
        int       listLen  = nvNodeList.getLength();

        for (int i = 0; i < listLen; i++) {
            Element nvNode = (Element)nvNodeList.item(i);
            Element nameElement;
            Element labelElement;
            Element valueElement;
            Element typeElement;

            nameElement = (Element)getFirstChildElement(nvNode);
            labelElement = (Element)getNextSiblingElement(nameElement);
            valueElement = (Element)getNextSiblingElement(labelElement);
            typeElement = (Element)getNextSiblingElement(valueElement);

            Text nameText = (Text)getFirstChildText(nameElement);
            Text labelText = (Text)getFirstChildText(labelElement);
            Text valueText = (Text)getFirstChildText(valueElement);
            Text typeText  = (Text)getFirstChildText(typeElement);

            // An empty label is written as an empty text node, which may leave no text child once
            // the XML is reparsed; the null check turns that back into an empty label. Repeated
            // names keep the last entry read.
            map.put(nameText.getData(),
                    new Value(labelText == null ? "" : labelText.getData(),
                                                      valueText.getData(),
                                                      Integer.parseInt(typeText.getData())));
        }

        return map;
    }

    /**
     * @see com.renlalio.metrica.reporting.reportservice.utils.namedvaluelist.NVList#toString()
     */
    public String toString() {
        // Serializes the current document through XMLUtil; write failures are logged and rethrown
        // unchecked.
        try {
            String xml = XMLUtil.generateString(_document);
            return xml;
        } catch (IOException e) {
            Log.log(LogTypes.ERROR, e, "rep_ru_ruSysErr");
            throw new MetricaSystemException("Error Writing XML String", e);
        }
    }

    /**
     * Skips non-element children such as whitespace text between tags, and returns null when there
     * are no children or no element among them.
     */
    private Node getFirstChildElement(Node aNode) {
        if (!aNode.hasChildNodes()) return null;
        Node childNode;
        for (childNode = aNode.getFirstChild();
             null != childNode && Node.ELEMENT_NODE != childNode.getNodeType();
             childNode         = childNode.getNextSibling())
            ;
        return childNode;
    }

    /**
     * Returns the first text child, or null if there is none.
     */
    private Node getFirstChildText(Node aNode) {
        Node childNode;
        for (childNode = aNode.getFirstChild();
             null != childNode && Node.TEXT_NODE != childNode.getNodeType();
             childNode         = childNode.getNextSibling())
            ;
        return childNode;
    }

    /**
     * Walks forward past text and other non-element siblings, returning null at the end of the
     * list.
     */
    private Node getNextSiblingElement(Node aChildNode) {
        Node nextNode;
        for (nextNode = aChildNode.getNextSibling();
             null != nextNode && Node.ELEMENT_NODE != nextNode.getNodeType();
             nextNode         = nextNode.getNextSibling())
            ;
        return nextNode;
    }

    /**
     * Tag names shared by the writer in the map constructor and the reader in getMap.
     */
    private static final String NVL_TAG_NAME = "namedvaluelist";
    private static final String NV_TAG_NAME = "namedvalue";
    private static final String NAME_TAG_NAME = "name";
    private static final String VALUE_TAG_NAME = "value";
    private static final String TYPE_TAG_NAME = "type";
    private static final String LABEL_TAG_NAME = "label";
    private Document _document;
}
