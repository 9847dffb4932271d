/*
 * Collects the version attribute from report-parameter and report-representation elements while a
 * report definition is parsed with SAX; after parsing, getVersion() returns the last value seen,
 * or null.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

//-------------------------------------------------------------------------------------------------
/**
 * Report definition SAX handler class for reader.
 * 
 */
public class ReportDefinitionSAXEventHandler extends DefaultHandler
{

  /**
   * Overwritten by each matching start element, with null when that element has no version
   * attribute, and never reset, so a reused handler keeps an earlier value if the next document
   * has no matching element.
   */
  private String version = null;

  public ReportDefinitionSAXEventHandler()
  {
    super();
  }

  public String getVersion()
  {
    return this.version;
  }

  /**
   * Compares qualified names exactly, so a prefixed attribute such as p:version is not matched;
   * the first attribute named version wins.
   */
  private String getVersion(Attributes attrs)
  {
    if (null == attrs)
    {
      return null;
    }

    for (int i = 0; i < attrs.getLength(); i++)
    {
      if (attrs.getQName(i).equals("version"))
      {
        return attrs.getValue(i);
      }
    }

    return null;
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes)
  {
    if (qName.equals(ReportDefinitionXMLDocuments.REPORT_REPRESENTATION))
    {
      version = getVersion(attributes);
    }
    else if (qName.equals(ReportDefinitionXMLDocuments.REPORT_PARAMETER))
    {
      version = getVersion(attributes);
    }
  }

}
