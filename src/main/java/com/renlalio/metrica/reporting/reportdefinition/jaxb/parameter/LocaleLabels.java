package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.util.List;
import java.util.Locale;

/**
 * Container object for a list of related labels
 */
public interface LocaleLabels {


  /**
   * 
   *                       The locale for the labels.
   *                     
   */
  public Locale getLocale();

  /**
   * Sets the value of the 'locale' field.
   * @param value the value to set.
   */
  public void setLocale(Locale value);


  /**
   * 
   *                       A collection of strings.
   *                     
   */
  public List getTexts();

  /**
   * Checks if the 'texts' field has been set.
   * @return true if set.
   */
  public boolean isSetTexts();

  /**
   * Unsets the 'texts' field (the object will not be serialized).
   */
  public void unsetTexts();


}
