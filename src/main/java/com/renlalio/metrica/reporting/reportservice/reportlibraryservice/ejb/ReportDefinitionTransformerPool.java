/*
 * Registers one parameter XSLT and one representation XSLT per supported version in the shared
 * TransformerPool, then runs documents through them. Each key is a root element name from
 * ReportDefinitionXMLDocuments with the version appended, so transform only finds stylesheets that
 * a constructor has registered.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.reporting.util.xml.TransformerPool;

import javax.xml.transform.stream.StreamSource;

import org.xml.sax.SAXException;

//-------------------------------------------------------------------------------------------------
/**
 * Transformer pool for versioned report definition transformations.
 *
 */
public class ReportDefinitionTransformerPool
{
  private final TransformerPool POOL;

  public ReportDefinitionTransformerPool()
  {
    POOL = TransformerPool.getInstance();

    for (int i = 0; i < Resources.REPORT_DEFINITION_XSLT_VERSIONS.length; i++)
    {
      String version = Resources.REPORT_DEFINITION_XSLT_VERSIONS[i];

      String repParameterType = ReportDefinitionXMLDocuments.REPORT_PARAMETER + version;
      String repRepresentationType = ReportDefinitionXMLDocuments.REPORT_REPRESENTATION + version;

      // The pool is a shared instance, so checking first keeps a second constructor call from
      // registering the same key again.
      if (!POOL.isTransformation(repParameterType))
      {
        POOL.addTransformation(
          repParameterType, new StreamSource(getClass().getResourceAsStream(
              Resources.getRepDefParameterXSLTAbsPath(version))));
      }

      if (!POOL.isTransformation(repRepresentationType))
      {
        POOL.addTransformation(
          repRepresentationType, new StreamSource(getClass().getResourceAsStream(
              Resources.getRepDefRepresentationXSLTAbsPath(version))));
      }
    }
  }

  public String transform(
    String reportDefinitionXML,
    String type,
    String version)
    throws SAXException
  {
    // Builds the same key the constructor used: type report-parameter with version V becomes
    // report-parameter followed by V, so type must be one of the two root element names.
    return POOL.transform(type + version, reportDefinitionXML);
  }

}
