package com.renlalio.metrica.reporting.reportservice.reporttreeservice.commandlinetool;

import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails;
import com.renlalio.metrica.reporting.util.xml.XMLDocumentHandler;
import com.renlalio.metrica.reporting.util.xml.XMLInputSource;
import com.renlalio.metrica.reporting.util.xml.XMLParser;
import com.renlalio.metrica.reporting.util.xml.XMLParserFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implements a handler for the XML parser to parse reporting layer details XML.
 * This class cannot be used generically since it produces ReportingLayerDetails objects
 * from the package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb
 */
public class XMLReportingLayerHandler extends DefaultHandler implements XMLDocumentHandler
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/commandlinetool/XMLReportingLayerHandler.java reporting_r4.79.0.4:aset.002216:1:1 03/15/04 @(#)";

  private ReportingLayerDetails      reportingLayerDetails;
  private String                     currentElement;
  private StringBuffer               currentText = new StringBuffer();

  /**
   * Characters element override.
   *
   * @param chars	Character parameters.
   * @param start Start location.
   * @param length Length of character string.
   *
   * @exception	SAXException is thrown if errors occur parsing the document.
   */
   public void characters(char chars[], int start, int length) throws SAXException
   {
    currentText.append(chars, start, length);
  }

  private void storeValue() throws SAXException
  {
    // an element without text leaves its field unset
    if (currentText.length() == 0)
      return;
    String value = currentText.toString().trim();

    try
    {
      if (currentElement.equals("public-layer-id"))
      {
        reportingLayerDetails.setPublicLayerId(value);
      }
      else if (currentElement.equals("display-order"))
      {
        reportingLayerDetails.setDisplayOrder(Integer.parseInt(value));
      }
    }
    catch (NumberFormatException e)
    {
      throw new SAXException("Element " + currentElement + "=\"" + value + "\" not valid - integer required");
    }
  }

  /**
   * Start element override.
   *
   * @param uri	Namespace URI of the element.
   * @param localName	Local name (without prefix) of the element.
   * @param qName Qualified name (with prefix) of the element (if namespaces used - empty otherwise).
   * @param attributes List of attributes for the element.
   *
   * @exception	SAXException is thrown if errors occur parsing the document.
   */
  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
  {
    currentElement = qName;
    currentText.setLength(0);
    
    if (qName.equals("reporting-layer"))
    {
        reportingLayerDetails = new ReportingLayerDetails();
    }
  }

  /**
   * EndElement override.
   *
   * @param uri	Namespace URI of the element.
   * @param localName	Local name (without prefix) of the element.
   * @param qName Qualified name (with prefix) of the element (if namespaces used - empty otherwise).
   *
   * @exception	SAXException is thrown if errors occur parsing the document.
   */
  public void endElement (String uri, String localName, String qName) throws SAXException
  {
    storeValue();
    // the text that follows an end tag is no value of that element
    currentElement = "";

    if (qName.equals("reporting-layer"))
    {
        // Check that the completed report layer details object is valid
        if (!reportingLayerDetails.isValid())
          throw new SAXException("Reporting layer details not valid: object contains null values");
    }
  }// End of method endElement()

  /**
   * Returns parsed object list
   *
   * @return Parsed List
   */
  public List getParsedObjects()
  {
     List returnList = new ArrayList();
     
     returnList.add(reportingLayerDetails);
     
     return returnList;
  }

  /**
   * Test method.
   *
   * @param args command line args
   */
  public static void main(String[] args)
  {
    try
    {
      XMLParser xmlParser = XMLParserFactory.getParser();

      File testFile = new File("s:/test/reporting/xml/reportinglayer.xml");

      java.util.List reportingLayerDetailsList = xmlParser.parse(new XMLInputSource(testFile), new XMLReportingLayerHandler());

      Iterator it = reportingLayerDetailsList.iterator();
      
      while (it.hasNext())
      {      
          ReportingLayerDetails details = (ReportingLayerDetails) it.next();
          
          System.out.println("ReportLayerDetails: " + details.getDisplayOrder() + '/' + details.getPublicLayerId());
      }
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
    }
  }// End of method main()

}// End of class XMLReportingLayerHandler
