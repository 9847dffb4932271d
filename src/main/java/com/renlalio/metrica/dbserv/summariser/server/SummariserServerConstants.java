/*
 * String constants shared by the summariser server classes: a package prefix, a generic error
 * message, and the template names, SPR names, substitution keys and default values for the PDQ and
 * Explain settings.
 */
package com.renlalio.metrica.dbserv.summariser.server;

/**
 *  All constants for the Summariser
 */

public interface SummariserServerConstants
{

  static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";

  /**
   * Ends with a dot, so appending a simple class name gives a fully qualified class name.
   */
  static final String PACKAGE_FOR_SERVER_CLASSES =
    "com.renlalio.metrica.dbserv.summariser.server.";

  static final String APPLICATION_ERROR =
  "Error in the Summariser or an interworking component";

// default property and substitution strings for pdq
   static final String PDQ_TEMPLATE_NAME = "dbservPDQTemplate";
   static final String PDQ_SPR_NAME = "dbserv_summariser_sp_pdq";
   static final String PDQ_SUBST_KEY = "PDQ";
   static final String PDQ_DEFAULT_PROPERTY_STRING_VALUE = "40";

// default property and substitution strings for explain
   static final String EXPLAIN_TEMPLATE_NAME = "dbservExplainTemplate";
   static final String EXPLAIN_SPR_NAME = "dbserv_summariser_sp_explain";
   static final String EXPLAIN_SUBST_KEY = "Explain";  
   /**
    * These values include their single quotes, so a substitution inserts them as quoted literal
    * text.
    */
   static final String EXPLAIN_TRUE_SUBST = "'t'";
   static final String EXPLAIN_FALSE_SUBST = "'f'";
   static final String EXPLAIN_DEFAULT_PROPERTY_VALUE = "false";

}
