/*
 * Shared constants for the report designer: the newline used as the file line terminator,
 * localized labels looked up through TranslatorHelper, and an empty string.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

public interface Constants
{
  /**
   * Defines end of line character for files
   */
  public static final char END_OF_LINE_CHAR = '\n';

  /**
   * As static final interface fields, these messages are resolved once, when Constants is first
   * initialized, and keep that text for the rest of the run.
   */
  public static final String ASCENDING =
    TranslatorHelper.getMessage("reportdesigner_text_ascending");
  public static final String DESCENDING =
    TranslatorHelper.getMessage("reportdesigner_text_descending");

  public static final String COMMON =
    TranslatorHelper.getMessage("reportdesigner_text_common");
  public static final String NONE =
    TranslatorHelper.getMessage("reportdesigner_text_none");
  public static final String DELTA =
    TranslatorHelper.getMessage("reportdesigner_text_delta");
  public static final String FUNCTIONAL_CONTEXT_VALUE =
    TranslatorHelper.getMessage("reportdesigner_text_functional_context_value");
  public static final String TOTAL =
    TranslatorHelper.getMessage("reportdesigner_text_total");
  public static final String AVERAGE =
    TranslatorHelper.getMessage("reportdesigner_text_average");


  public static final String BLANK = "";

}
