package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 Class:    Resources

 Purpose: This class is meant to hold all resources supported by the library.
*/
class Resources {

  /**  xslt resources location */
  private static final String RESOURCE_XSLT_ABS_PATH = "/xslt/";

  /** dtd resources location */
  private static final String RESOURCE_DTD_ABS_PATH = "/dtd/";

  /** a path to rep defs XSLT */
  private static final String RESOURCE_REP_DEF_XSLT_ABS_PATH = RESOURCE_XSLT_ABS_PATH + "reportdefinition/";

  /** a filename of the rep def parameter XSLT resource */
  private static final String RESOURCE_PARAMETER_XSLT_FILENAME = "parameter.xslt";

  /**  a filename of the rep def representation XSLT resource */
  private static final String RESOURCE_REPRESENTATION_XSLT_FILENAME = "representation.xslt";

  /**  a filename of the rep def language XSLT resource */
  private static final String RESOURCE_LANGUAGE_XSLT_FILENAME = "language.xslt";

  /**  a filename of the rep def html entity dtd resource */
  private static final String RESOURCE_HTML_ENTITIES_DTD_FILENAME = "HTMLEntities.dtd";


  /**
   These are shared version strings for XSLT files and Report Definition XML files.
  */

  // the following are legal values to use for both DTD and XSLT resource versions.
  private static final String RESOURCE_VERSION_LANGUAGE = "language";

  // the known report definition XSLT versions
  static final String REPORT_DEFINITION_XSLT_VERSIONS[] = { RESOURCE_VERSION_LANGUAGE,
                                                            "2.2"
                                                          };


  /**
   * Don't let anyone but the class instantiate this class (no JavaDoc)
   */
  private Resources() {
  }


  /**
    * Get the absolute path to a ReportDefinition paramater to DTD/XML XSLT resource.
    *
    * @param reportDefXSLTVersion Version of the Report Definition to get the XSLT file for
    *  (one of {@link Resources#REPORT_DEFINITION_XSLT_VERSIONS})
    *
    * @return absolute path to the resource
    */
  static String getRepDefParameterXSLTAbsPath(String reportDefXSLTVersion) {

    String xsltAbsPath;
    // The version is not checked against REPORT_DEFINITION_XSLT_VERSIONS and must be non-null,
    // since equals is called on it. The "language" version maps both the parameter and
    // representation paths to language.xslt. "2.2" gives
    // "/xslt/reportdefinition/2.2/parameter.xslt", and "language" gives
    // "/xslt/reportdefinition/language/language.xslt".
    if (reportDefXSLTVersion.equals(RESOURCE_VERSION_LANGUAGE)) {
      xsltAbsPath = RESOURCE_REP_DEF_XSLT_ABS_PATH + reportDefXSLTVersion + "/" + RESOURCE_LANGUAGE_XSLT_FILENAME;
    }
    else {
      xsltAbsPath = RESOURCE_REP_DEF_XSLT_ABS_PATH + reportDefXSLTVersion + "/" + RESOURCE_PARAMETER_XSLT_FILENAME;
    }

    return xsltAbsPath;

  } // getRepDefParameterXSLTAbsPath(String)


  /**
    * Get the absolute path to a ReportDefinition representation to DTD/XML XSLT resource.
    *
    * @param reportDefXSLTVersion Version of the Report Definition to get the XSLT file for
    *  (one of {@link Resources#REPORT_DEFINITION_XSLT_VERSIONS})
    *
    * @return absolute path to the resource
    */
  static String getRepDefRepresentationXSLTAbsPath(String reportDefXSLTVersion) {

    String xsltAbsPath;
    // The same rules apply as for the parameter path. "2.2" gives
    // "/xslt/reportdefinition/2.2/representation.xslt".
    if (reportDefXSLTVersion.equals(RESOURCE_VERSION_LANGUAGE)) {
      xsltAbsPath = RESOURCE_REP_DEF_XSLT_ABS_PATH + reportDefXSLTVersion + "/" + RESOURCE_LANGUAGE_XSLT_FILENAME;

    }
    else {
      xsltAbsPath = RESOURCE_REP_DEF_XSLT_ABS_PATH + reportDefXSLTVersion + "/" + RESOURCE_REPRESENTATION_XSLT_FILENAME;
    }

    return xsltAbsPath;

  } // getRepDefRepresentationXSLTAbsPath(String)


  /**
    * Get the absolute path to the HTML Entities DTD resource.
    *
    * @return absolute path to the resource
    */
  static String getHTMLEntityDTDAbsPath() {

    // Always returns "/dtd/HTMLEntities.dtd".
    String dtdAbsPath = RESOURCE_DTD_ABS_PATH + RESOURCE_HTML_ENTITIES_DTD_FILENAME;

    return dtdAbsPath;

  }


} // class Resources
