package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

//-------------------------------------------------------------------------------------------------
/**
 * Root element names of report definition xml documents.
 */
public class ReportDefinitionXMLDocuments
{
  /**
   * Report parameter xml root node.
   */
  public static final String REPORT_PARAMETER = "report-parameter";

  /**
   * Report representation xml root node.
   */
  public static final String REPORT_REPRESENTATION = "report-representation";

  /**
   * Constant holder only. These names also prefix the transformer pool keys, so renaming one
   * changes those keys.
   */
  private ReportDefinitionXMLDocuments()
  {
    super();
  }
}
