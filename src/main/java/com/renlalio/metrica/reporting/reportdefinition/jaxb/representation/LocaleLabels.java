/*
 * Declares the labels for one locale: a java.util.Locale plus raw lists of number formats, date
 * formats, text areas, text lines and text boxes. None of the lists has a setter, so each is
 * reached through its getter, with isSet and unset to test or clear it.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;
import java.util.Locale;

/** <p>
 * LocaleLabels object used for report internationalisation
 * </p>
 */
public abstract interface LocaleLabels
{
  public abstract List getNumberFormats();
  
  public abstract boolean isSetNumberFormats();
  
  public abstract void unsetNumberFormats();
  
  /**
   * ReportRepresentationDefinition keeps a default locale beside its list of these entries.
   */
  public abstract Locale getLocale();
  
  public abstract void setLocale(Locale paramLocale);
  
  public abstract boolean isSetLocale();
  
  public abstract void unsetLocale();
  
  public abstract List getTextAreas();
  
  public abstract boolean isSetTextAreas();
  
  public abstract void unsetTextAreas();
  
  public abstract List getTextLines();
  
  public abstract boolean isSetTextLines();
  
  public abstract void unsetTextLines();
  
  public abstract List getDateFormats();
  
  public abstract boolean isSetDateFormats();
  
  public abstract void unsetDateFormats();
  
  public abstract List getTextBoxes();
  
  public abstract boolean isSetTextBoxes();
  
  public abstract void unsetTextBoxes();
}
