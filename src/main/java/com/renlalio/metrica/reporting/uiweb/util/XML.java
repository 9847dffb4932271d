/*
 * Turns XML strings and files into DOM Documents, prints them, and reads attributes and text from
 * nodes. All parsing and document creation go through one shared DocumentBuilder in the nested
 * Builder class. Builder is first loaded when that builder is first used, so the factory is set up
 * then, with external entities and external DTD loading switched off where the parser accepts
 * those features. parse and newDocument share the class lock, so only one thread uses the builder
 * at a time. The read helpers return null or a caller's default rather than throwing on null
 * input.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import java.io.StringReader;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.SerializerFactory;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

public class XML
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	private	XML()
	{
		// Prevent class instantiation by privatizing the constructor (a "utility
		// class").
	}

	/**
	 * Synchronized because parse() and newDocument() use the one shared builder. Null input or any
	 * parse error returns null, and errors are logged as ERROR.
	 */
	public static synchronized	Document	parse(String in)
	{
		if(in == null)
			return null;

		try
		{
			return	Builder.BUILDER.parse(
				new	InputSource(new StringReader(in)));
		}
		catch(Exception e)
		{
		    Message.out(Message.ERROR, "XML - Exception caught in XML.parse()" + e.toString());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Not synchronized itself, because the shared builder is only touched inside parse. An
	 * unreadable file and unparsable contents both give null.
	 */
	public static	Document	parseFile(String file)
	{
		final String contents = Util.loadFileAsString(file);
		return (contents == null)? null : parse(contents);
	}

	public static synchronized	Document	newDocument()
	{
		return	Builder.BUILDER.newDocument();
	}

	/**
	 * The output is framed by two rows of '=' characters on standard output. A serialization
	 * failure prints its stack trace between the frames and is not rethrown.
	 */
	public static	void	printXML(Document doc)
	{
		System.out.println(
			"================================================================================");

		try
		{
			SerializerFactory factory =
				SerializerFactory.getSerializerFactory("What's the purpose of this String?");

			OutputFormat fmt = new OutputFormat();
			fmt.setLineSeparator("\n");
			fmt.setIndent(2);

			XMLSerializer serializer =
				new	XMLSerializer(System.out, fmt);

			serializer.serialize(doc);
		}
		catch(Exception e)
		{
			e.printStackTrace(System.out);
		}

		System.out.println(
			"================================================================================");
	}

	public static	String	getAttribute(Node node, String name)
	{
		if((node == null) || (name == null))
			return null;

		Node temp = node.getAttributes().getNamedItem(name);

		if(temp == null)
			return null;

		return temp.getNodeValue();
	}

	public static	String	getAttribute(Node node, String name, String defaultValue)
	{
		if((node == null) || (name == null))
			return defaultValue;

		Node temp = node.getAttributes().getNamedItem(name);

		if(temp == null)
			return defaultValue;

		return temp.getNodeValue();
	}

	/**
	 * Boolean.valueOf is true only for "true" in any letter case. So "TRUE" gives true, but "yes"
	 * gives false, not defaultValue. The default is used only when the node, name or attribute is
	 * missing.
	 */
	public static	boolean	getBooleanAttribute(Node node, String name, boolean defaultValue)
	{
		if((node == null) || (name == null))
			return defaultValue;

		Node temp = node.getAttributes().getNamedItem(name);

		if(temp == null)
			return defaultValue;

		String value = temp.getNodeValue();

		return	(value == null) ? defaultValue : Boolean.valueOf(value).booleanValue();
	}

	/**
	 * A null node, or a node with no attribute map, gives an empty Properties rather than null. A
	 * null attribute value is stored as "" because Properties, a Hashtable, rejects null values.
	 */
	public static	Properties	getAttributes(Node node)
	{
		Properties	result = new Properties();

		if(node == null)
			return result;

		NamedNodeMap list = node.getAttributes();

		if(list == null)
			return result;

		for(int i = 0; i < list.getLength(); ++i)
		{
			Node	temp = list.item(i);
			String	key = temp.getNodeName();
			String	value = temp.getNodeValue();

			result.put(key, (value == null)	? "" : value);
		}

		return result;
	}

	/**
	 * Only the first child is checked. For <a><b/>x</a> the result is null, because the first
	 * child is an element.
	 */
	public static	String	getTextChild(Node node)
	{
		if(node == null)
			return null;

		Node temp = node.getFirstChild();

		if(temp instanceof Text)
			return temp.getNodeValue();

		return null;
	}

	/**
	 * Returns the same element so calls can be chained. A null value adds no node.
	 */
	public static	Element	appendText(Element element, String value)
	{
		if(value != null)
		{
			Document	owner = element.getOwnerDocument();

			element.appendChild(owner.createTextNode(value));
		}

		return element;
	}

	private	static	class	Builder
	{
		private	static	final	DocumentBuilderFactory	FACTORY = DocumentBuilderFactory.newInstance();
		/**
		 * Static fields are set in the order they are written, so FACTORY must come before this
		 * line or buildBuilder would find it null.
		 */
		private	static	final	DocumentBuilder	BUILDER = buildBuilder();

		private	static	DocumentBuilder	buildBuilder()
		{
			// Keep the parser from resolving external entities and DTDs.
			disableFeature("http://xml.org/sax/features/external-general-entities");
			disableFeature("http://xml.org/sax/features/external-parameter-entities");
			disableFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd");

			try
			{
				return FACTORY.newDocumentBuilder();
			}
			catch(ParserConfigurationException ignored)
			{
				return null;
			}
		}

		/**
		 * Features the parser does not support are skipped, so the builder is still created
		 * without them.
		 */
		private	static	void	disableFeature(String feature)
		{
			try
			{
				FACTORY.setFeature(feature, false);
			}
			catch(ParserConfigurationException ignored)
			{
				// The parser does not support this feature.
			}
		}
	}

	private	Map	actions;
}
