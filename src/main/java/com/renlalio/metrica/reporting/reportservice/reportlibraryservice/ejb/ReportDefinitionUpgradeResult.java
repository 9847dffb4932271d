/*
 * Carries the outcome of upgrading both parts of a report definition, parameter and
 * representation, each as an immutable Document that holds a RESULT_ code and the upgraded XML.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

//-------------------------------------------------------------------------------------------------
/**
 * Upgraded document.
 *
 */
public class ReportDefinitionUpgradeResult
{

  /**
   * Converted successfull.
   */
  public static final int RESULT_SUCCESS = 0x0001;

  /**
   * Converted, but upgrade errors occured.
   */
  public static final int RESULT_UPGRADE_FAILURE = 0x0002;

  /**
   * XML document invalid.
   */
  public static final int RESULT_INVALID = 0x0004;

  /**
   * Public and mutable; null until a caller assigns a Document.
   */
  public Document parameter;
  public Document representation;


  public static class Document
  {
    public final int result;
    public final String upgradedXML;


    /**
     * Only successfull carries XML; upgradeErrors and invalid leave upgradedXML null, so callers
     * should test result first.
     */
    public static Document upgradeErrors()
    {
      return new Document(RESULT_UPGRADE_FAILURE, null);
    }


    public static Document invalid()
    {
      return new Document(RESULT_INVALID, null);
    }


    public static Document successfull(String upgradedXML)
    {
      return new Document(RESULT_SUCCESS, upgradedXML);
    }


    private Document(int result, String upgradedXML)
    {
      this.result = result;
      this.upgradedXML = upgradedXML;
    }

  }

}
