package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This is a class that holds onto standard and useful XPath related methods.
 *
 */
class ReportingXMLUtils {


  /**
   * Gets the locale value for a given element and XPath. When processing XML
   * that represents data with respect to nodes within 'locale' nodes,
   * <code>getLocaleValue</code> simplifies the processing.
   *
   * @param element An element that identifies a given XML file.
   * @param xpath An XPath statement that points to a node in the passed-in element.
   *
   * @return 'Human' readable value represented by the XPath statement. Can be null.
   */
  public static String getLocaleValue(Element element, String xpath) {

    String value = null;

    try {
      // get the node that matches the XPath statement
      Node node = XPathAPI.selectSingleNode(element, xpath);

      if(null == node) {
        LogWriter.writeWarning("Node that matches XPath, \""+xpath+"\", not found for element, '"+element.getNodeName()+"'.");
        return null;
      }

      // use the XPath statement to get the locale text element that has the same
      // id as the retrieved node
      Node textElement = XPathAPI.selectSingleNode(element, "/*/locale/text[@id = '"+node.getNodeValue()+"']/text()");
      // The second path starts at the document root, whatever element was passed in.
      if(null == textElement) {
        LogWriter.writeError( "'locale' element does not contain a 'text' child element that contains an 'id' attribute with a value of, " + "\""+node.getNodeValue()+"\"");
        return null;
      }

      value = textElement.getNodeValue();
    }

    catch(TransformerException ex) {
      // getMessageAndLocation returns description of problem and text file location,
      // if available.
      System.err.println(ex.getMessageAndLocation());
      // XPath errors go to stderr and yield null, the same result as a missing node.
      value = null;
    }

    return value;

  } // getLocaleValue(Element,String)

} // class ReportingXMLUtils
