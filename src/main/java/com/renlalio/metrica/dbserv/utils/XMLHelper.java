package com.renlalio.metrica.dbserv.utils;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLHelper {

	public static final String SOURCE_VERSION_INFO =
		"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/XMLHelper.java DBservices_r4.79.0.3:cset.009846:3:3 03/21/02 @(#)";

	/** This method retrieves the value for the attribute whose name is
	 * specified in the node passed to the method.
	 */
	public static String getValueForAttribute(Element node, String attribute)
		throws MetricaBusinessException {

		String value;

		// This holds the list of XML attributes for the current node
		NamedNodeMap attrList = node.getAttributes();
		if (null == attrList)
			throw new MetricaBusinessException("No attributes found for element : "
				+ node.getNodeType());

		// The name match is exact and case-sensitive. A missing attribute throws, while a present
		// but empty one returns "".
		Attr attrItem = (Attr)attrList.getNamedItem(attribute);
		if (null == attrItem)
			throw new MetricaBusinessException("No attribute found matching name \""
				+ attribute
				+ "\" for element : "
				+ node.getNodeName());
		else {
			value = attrItem.getNodeValue();
		}
		return value;
	}

	/** This method returns the value of the attribute as a boolean.
	 * If the attribute could not be mapped to a boolean then an exception is thrown.
	 */
	public static boolean getValueForAttributeAsBoolean(Element node, String attribute)
		throws MetricaBusinessException {

		String value = getValueForAttribute(node, attribute);
		boolean bval;
		// "TRUE" and "True" are accepted. Text is not trimmed, so " true" or an empty value
		// throws.
		value = value.toLowerCase();

		if (value.equals("true"))
			bval = true;
		else {
			if (value.equals("false"))
				bval = false;
			else
				throw new MetricaBusinessException(
					"Unable to convert the value=" +
					value +
					" for the attribute=" +
					attribute +
					" to a boolean value.");
		}
		return bval;
	}

	/** This method returns the value of the attribute as a long.
	 * If the attribute could not be mapped to a long then an exception is thrown.
	 */
	public static long getValueForAttributeAsLong(Element node, String attribute)
		throws MetricaBusinessException {

		String temp = getValueForAttribute(node, attribute);
		long lval;
		// An empty value gives 0, while a missing attribute throws in getValueForAttribute.
		// Whitespace is not trimmed.
		if (0 == temp.length())
			lval = 0;
		else {
			try {
				lval = Long.parseLong(temp);
			} catch(NumberFormatException nfExp1) {
				throw new MetricaBusinessException("Unable to convert the attribute="
					+
					attribute +
					" to type long.",nfExp1);
			}
		}
		return lval;
	}

	/** This method returns the value of the attribute as a int.
	 * If the attribute could not be mapped to a int then an exception is thrown.
	 */
	public static int getValueForAttributeAsInt(Element node, String attribute)
		throws MetricaBusinessException {

		String temp = getValueForAttribute(node, attribute);
		int ival;
		// Same rules as the long variant; values outside the int range throw.
		if (0 == temp.length())
			ival = 0;
		else {
			try {
				ival = Integer.parseInt(temp);
			} catch(NumberFormatException nfExp1) {
				throw new MetricaBusinessException("Unable to convert the attribute="
					+
					attribute +
					" to type int.",nfExp1);
			}
		}
		return ival;
	}

	/** This method will read an XML file from disk and return
	 * its contents as a string.
	 */
	public static String readXMLFromFile(String xmlFilename)  throws MetricaSystemException {
		StringBuffer fileContents = new StringBuffer("");
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(xmlFilename));
			String line = null;
			while ((line = reader.readLine()) != null) {
				// Line ends become "\n" and a trailing "\n" is always added, e.g. "a\r\nb" gives
				// "a\nb\n". An empty file gives "".
				fileContents.append(line);
				fileContents.append("\n");
			}
		} catch(FileNotFoundException io2) {
			throw new MetricaSystemException("Unable to find the file " + xmlFilename, io2);
		} catch(IOException io3) {
			throw new MetricaSystemException("Unable to read from the file " + xmlFilename, io3);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ignored) {
				}
			}
		}
		return fileContents.toString();
	}

	// XML processing

	/** This method will parse a DOM document using the Xerces parser into
	 * an internal form which can be used subsequently.
	 *
	 * This is a utility method to get a DOM document
	 * created from an XML string source.
	 */
	public static Document parse(String sourceData) throws MetricaBusinessException {

		DOMParser parser = new DOMParser();

		//
		// Check to see if the parser recognises certain Xerces'es features
		//
		try {
			 // Validation problems are passed to BasicErrorHandler, which decides whether they
			 // stop the parse.
			 parser.setFeature("http://xml.org/sax/features/validation", true);
			 parser.setFeature("http://apache.org/xml/features/validation/schema-full-checking", true);
			 // Do not resolve external entities from the parsed data
			 parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			 parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			 parser.setErrorHandler(new BasicErrorHandler());
		} catch (SAXException sexp) {
			throw new MetricaBusinessException("Initialisation of parser failed.", sexp);
		}

		//  Parse the XML document into the DOM tree so that it can
		//  be processed further and then return the DOM document.
		try {
			parser.parse(new InputSource(new StringReader(sourceData))); 
		} catch(IOException ioExp1) {
			throw new MetricaBusinessException("Unable to read the XML from the source string.", ioExp1);
		} catch(SAXException saxExp1) {
			throw new MetricaBusinessException("Parsing of the XML failed.", saxExp1);
		}

		// Returns the tree from the parse just completed.
		return parser.getDocument();
	}



	/** This method is used to take an XML Document or Node and build the
	 * XML string that represents that node.  It can be used
	 * to get the XML as a string.
	 *
	 * @param node is the XML Document or Node that we are converting to XML.
	 * @param buf is the current string being built as the XML document string.
	 */
	public static void documentToXml(Node node, StringBuffer buf) {
		// get node type
		short type = node.getNodeType();
		// Node types not listed, such as comments and document types, add nothing.
		switch (type) {

		case Node.DOCUMENT_NODE:
			Document doc = (Document)node;
			// The output starts with a newline before the declaration.
			buf.append("\n<?xml version=\"1.0\" ?>");
			documentToXml(doc.getDocumentElement(),buf);
			break;

		case Node.ELEMENT_NODE:
			// Names and values are appended as stored; characters such as & or < are not escaped.
			buf.append("\n<" + node.getNodeName());
			NamedNodeMap attributes = node.getAttributes();
			for (int index=0; index < attributes.getLength(); index++) {
				Node attribute = attributes.item(index);
				buf.append(" " +
					attribute.getNodeName() +
					"=" + '"' +
					attribute.getNodeValue() + '"');
			}

			buf.append(">");
			NodeList children = node.getChildNodes();
			if (children != null) {
				int len = children.getLength();
				for (int index = 0; index < len; index++) {
					documentToXml(children.item(index),buf);
				}
			}
			break;

		// Written by name only; its children are not visited.
		case Node.ENTITY_REFERENCE_NODE:
			buf.append("&" + node.getNodeName() + ";");
			break;

		case Node.CDATA_SECTION_NODE:
			buf.append("<![CDATA[" + node.getNodeValue() + "]]>");
			break;

		case Node.TEXT_NODE:
			buf.append(node.getNodeValue());
			break;

		// The data follows the target after one space.
		case Node.PROCESSING_INSTRUCTION_NODE:
			buf.append("<?" + node.getNodeName());
			String data = node.getNodeValue();
			{
				buf.append(" ");
				buf.append(data);
			}
			buf.append("?>");
			break;
		} // switch

		// Every element gets an explicit closing tag after its children, so an empty element gives
		// "<a>" followed by "\n</a>".
		if (type == Node.ELEMENT_NODE) {
			buf.append("\n</" + node.getNodeName());
			buf.append('>');
		}
	}

}
