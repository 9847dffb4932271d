package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Copies node trees into another document by recreating each node rather than importing it.
 */
class LayerCopyEngine
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/LayerCopyEngine.java reporting_r4.79.0.4:aset.002227:1:1 03/15/04 @(#)";


    /**
     * Appends copies of the nodes under element, recursing into children. Only text and element
     * nodes are copied. Comments, CDATA sections, processing instructions and entity references
     * are dropped.
     */
    public void addNodes(Document xmlDocument, Element element, NodeList nodes)
    {
        for(int i=0;i<nodes.getLength();i++)
        {
            Node node = nodes.item(i);
            // Check the type of the node...
            if(Node.TEXT_NODE == node.getNodeType())
            {
                // Add a text node
                Text textNode = (Text)node;
                // Create the text node
                Text newTextNode = xmlDocument.createTextNode(textNode.getNodeValue());
                // Append it to the parent
                element.appendChild(newTextNode);
            }
            else
            if(Node.ELEMENT_NODE == node.getNodeType())
            {
                Element currentElement = (Element)node;
                // Add the element
                Element newElement = xmlDocument.createElement(currentElement.getNodeName());
                // createElement takes only the node name, so namespace URIs are not carried into
                // the copy.
                element.appendChild(newElement);

                // Add the attributes
                copyAttributes(currentElement,newElement);

                // Add the descendants
                if(currentElement.hasChildNodes())
                {
                    addNodes(xmlDocument, newElement, currentElement.getChildNodes());
                }
            }
        }
    }

    /**
     * Copy the attributes from one Element to another..
     * If there aren't any then it is ok...
     */
    public void copyAttributes(Node originatingNode, Element destinationElement)
    {
        NamedNodeMap attributes = originatingNode.getAttributes();
        if(null != attributes)
        {
            for(int j=0;j<attributes.getLength();j++)
            {
                Node attribute = attributes.item(j);
                // Attributes are set by name only, so attribute namespaces are lost.
                destinationElement.setAttribute(attribute.getNodeName(), attribute.getNodeValue());
            }
        }
    }
}
