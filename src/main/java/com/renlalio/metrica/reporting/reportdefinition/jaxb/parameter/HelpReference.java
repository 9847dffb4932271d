package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

/**
 * 
 *               A HelpReference is a way of referencing external resources (html, rtf, pdf, word, etc)
 *               that can be used to give users a better understanding of a ParameterControl.
 *             
 */
public interface HelpReference {


  /**
   * 
   *                       The URL string used to reference the external resouce.
   *                     
   */
  public String getURL();

  /**
   * Sets the value of the 'URL' field.
   * @param value the value to set.
   */
  public void setURL(String value);


}
