/*
 * Parses an XML stream into a DOM document, marks chosen elements and turns the result into text.
 * build() must run first, because doc stays null until it does. enable() then appends an empty
 * "enabled" element under each element that a NodeFilter accepts. render() runs an XSLT stylesheet
 * over the marked document, and toString() serializes it as XML.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Properties;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xalan.serialize.Serializer;
import org.apache.xalan.serialize.SerializerFactory;
import org.apache.xalan.templates.OutputProperties;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The <code>Enabler</code>
 * <p>
 * Purpose:
 * Parses an XML document, marks elements accepted by a filter with an
 * "enabled" child element and renders the result with a stylesheet.
 */
public class Enabler
{
	/**
	 * Shared by every instance; created lazily inside render() under the class lock.
	 */
	private static TransformerFactory factory = null;
	/**
	 * Prefix for the log messages of each method.
	 */
	private static String CLASS = "Enabler:";

    private InputStream xml;
    protected Document doc;

    /**
     * Constructor for Enabler.
     * @param xml stream of the XML document to parse
     */
    public Enabler(InputStream xml)
    {
        this.xml = xml;
    }

	public synchronized void build() 
		throws IOException, SAXException
	{
		String method = CLASS + "build:";
		Message.out(Message.INFO,method + "Start");

		DOMParser parser = new DOMParser();
		// do not resolve external entities
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.parse(new InputSource(xml));
		doc = parser.getDocument();

		Message.out(Message.INFO,method + "End");
	}

	public synchronized String render(InputStream xsl)
		throws TransformerConfigurationException, TransformerException 
	{
		String method = CLASS + "render:";
		Message.out(Message.INFO,method + "Start");

        StringWriter out = new StringWriter();
        Transformer t;
        // The class lock guards only the shared factory. Each call gets its own Transformer, so
        // the transform itself runs outside the lock.
        synchronized (Enabler.class)
        {
		if (factory == null)
    		factory = TransformerFactory.newInstance();
        t = factory.newTransformer(new StreamSource(xsl));
        }
        // Starts from the document element, not the Document node, so the stylesheet's root match
        // sees that element's parent as the document.
        t.transform(new DOMSource(doc.getDocumentElement()), new StreamResult(out));

		Message.out(Message.INFO,method + "End");
		return out.toString();
	}

	public void enable(NodeFilter filter)
	{
		// Covers the whole document, starting from its root element.
		enable(doc.getDocumentElement(), filter);
	}

	public void enable(Node node, NodeFilter filter)
	{
		String method = CLASS + "enable:";
		Message.out(Message.INFO,method + "Start");

		NodeIterator i = 
			((DocumentTraversal)doc).createNodeIterator(node,NodeFilter.SHOW_ELEMENT,filter,false);

		Node n;
		while((n = i.nextNode()) != null)
		{
			n.appendChild(doc.createElement("enabled"));
		}

		Message.out(Message.INFO,method + "End");
	}

	public String toString()
	{
    	StringWriter stringOut = new StringWriter();
    	try
    	{
    		// Uses the serializer's default settings for the xml output method.
    		Properties of = OutputProperties.getDefaultMethodProperties("xml");
    		Serializer serializer = SerializerFactory.getSerializer(of);
    		serializer.setWriter(stringOut);
    		serializer.asDOMSerializer().serialize(doc);
    	}
    	catch(IOException e)
    	{
    		// A serialization failure returns null rather than partial text.
    		return null;
    	}
    	return stringOut.toString();
	}

}
