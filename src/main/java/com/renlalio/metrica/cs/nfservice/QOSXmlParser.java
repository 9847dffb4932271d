package com.renlalio.metrica.cs.nfservice;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class implements an xml parser for the QOS Xml used to set QOS property
 * information for the notification service.
 *
 */
public class QOSXmlParser extends DefaultHandler
{
  private QOSXmlWrapper _xmlWrapper;
  private Object _parentObject;
  private Object _prevParent = null;
  private String _currentElement = null;
  private StringBuffer _elementBuffer;
  private QOSXmlWrapper.QOSProperty _property = null;

  private static final String VALIDATING_FEATURE = "http://xml.org/sax/features/validation";

  /**
   *Constructor for this class
   */
  public QOSXmlParser()
  {
    super();
    _xmlWrapper = new QOSXmlWrapper();
    _parentObject = _xmlWrapper;
  }

  /**
   *Returns the wrapper for the xml.
   * @return QOSXmlWrapper
   */
  public QOSXmlWrapper getXmlWrapper()
  {
    return _xmlWrapper;
  }

  /**
   *Use a regular parser to parse the Xml. Convert the xml into a set of
   * wrapper classes.
   * @param String - the xml to parse
   * @throws SAXException
   * @throws IOException
   */
  public void parse(String xml)
          throws SAXException, IOException
  {
    SAXParser saxParser = new SAXParser();
    // do not resolve external entities or DTDs
    saxParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
    saxParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // Together with the two settings above, this stops any external DTD from being fetched, so
    // parsing reads only the given string.
    saxParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    saxParser.setContentHandler(this);

    ByteArrayInputStream byteStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
    InputSource source = new InputSource(byteStream);
    source.setEncoding("UTF-8");
    saxParser.parse(source);
  }

  public void startElement(String uri, String localName, String qualifiedName, Attributes attributes)
  {
    // collects the text of the new element
    _elementBuffer = new StringBuffer(); // empty

    // Reset on every start tag so that text of any element other than PropertyName or
    // PropertyValue is not stored under the previous one.
    _currentElement = "unknown";

    // we start a property
    if (localName.equalsIgnoreCase("QOSProperty"))
    {
      _property = new QOSXmlWrapper.QOSProperty();
      _property.setParentObject(_parentObject);
      // Only one level is remembered; a QOSProperty nested in another would overwrite _prevParent
      // and lose the outer parent.
      _prevParent = _parentObject;
      _parentObject = _property;
    }
    else if (_parentObject instanceof QOSXmlWrapper.QOSProperty)
    {
      handlePropertyStart(localName);
    }
    else
    {
      handleStart(localName);
    }
  }

  /**
   * Hook for elements outside a QOSProperty; does nothing here.
   */
  public void handleStart(String localName)
  {
  }


  public void handlePropertyStart(String localName)
      {
    if (localName.equalsIgnoreCase("PropertyName"))
    {
      _currentElement = localName;
    }
    else if (localName.equalsIgnoreCase("PropertyValue"))
    {
      _currentElement = localName;
    }
  }

  /**
   * This method is called when the end of an xml element is encountered
   * @param uri
   * @param localName
   * @param qualifiedName
   */
  public void endElement(String uri, String localName, String qualifiedName)
  {
    if (localName.equalsIgnoreCase("QOSProperty"))
    {
      // Added on the end tag, so properties keep document order; a property with no name or value
      // is still added, holding nulls.
      _xmlWrapper.addProperty(_property);
      _parentObject = _prevParent;
      _prevParent = null;
      _property = null;
    }
  }

  public void characters(char chars[], int start, int length)
  {
    // A chunk that begins with a newline is dropped whole, including any text after the newline,
    // so a value must start on the same line as its tag.
    if (chars[start] == '\n')
    {
      return;
    }
    String temp = new String(chars, start, length);

    // Add the new string to the current element
    _elementBuffer.append(temp);
    String msg = _elementBuffer.toString().trim();

    if (msg.trim().length() == 0)
    {
      return;
    }

    if (_parentObject instanceof QOSXmlWrapper.QOSProperty)
    {
      handlePropertyTag(msg);
    }
    else
    {
      handleTag(msg);
    }
  }

  public void handleTag(String msg) {}

  public void handlePropertyTag(String msg)
  {
    // When _currentElement is "unknown", neither setter runs.
    if (_currentElement.equalsIgnoreCase("PropertyName"))
    {
      _property.setPropertyName(msg);
    }
    else if (_currentElement.equalsIgnoreCase("PropertyValue"))
    {
      _property.setPropertyValue(msg);
    }
  }
}
