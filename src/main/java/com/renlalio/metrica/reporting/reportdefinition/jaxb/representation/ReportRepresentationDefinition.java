/*
 * Declares the top-level report definition: a report ID, a creator, a default locale, per-locale
 * labels and drilldowns. It also holds components, representations with a default one named by
 * string, a help reference and a flag for the report designer. ReportRepresentation joins it with
 * javax.xml.bind.Element for XML binding. Only the report ID lacks isSet and unset.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;
import java.util.Locale;

/** a serialised versioning of our Report object's meta definition.
 */
public abstract interface ReportRepresentationDefinition
{
  /**
   * VERSION is a compile-time constant, so code compiled against this interface inlines its value.
   * Changing it means rebuilding those callers.
   */
  public static final String VERSION = "2.2";
  
  public abstract Locale getDefaultLocale();
  
  public abstract void setDefaultLocale(Locale paramLocale);
  
  public abstract boolean isSetDefaultLocale();
  
  public abstract void unsetDefaultLocale();
  
  public abstract List getLocaleLabelsList();
  
  public abstract boolean isSetLocaleLabelsList();
  
  public abstract void unsetLocaleLabelsList();
  
  /**
   * isForReportDesigner returns a primitive boolean, so false and unset look the same. Use
   * isSetForReportDesigner to tell them apart.
   */
  public abstract boolean isForReportDesigner();
  
  public abstract void setForReportDesigner(boolean paramValue);
  
  public abstract boolean isSetForReportDesigner();
  
  public abstract void unsetForReportDesigner();
  
  public abstract String getCreatedBy();
  
  public abstract void setCreatedBy(String paramValue);
  
  public abstract boolean isSetCreatedBy();
  
  public abstract void unsetCreatedBy();
  
  public abstract HelpReference getHelpReference();
  
  public abstract void setHelpReference(HelpReference paramHelpReference);
  
  public abstract boolean isSetHelpReference();
  
  public abstract void unsetHelpReference();
  
  public abstract String getReportID();
  
  public abstract void setReportID(String paramValue);
  
  public abstract DrillDowns getDrillDowns();
  
  public abstract void setDrillDowns(DrillDowns paramDrillDowns);
  
  public abstract boolean isSetDrillDowns();
  
  public abstract void unsetDrillDowns();
  
  /**
   * The default representation is held as a string rather than a Representation object, so nothing
   * declared here ties it to an entry in getRepresentations.
   */
  public abstract String getDefaultRepresentation();
  
  public abstract void setDefaultRepresentation(String paramValue);
  
  public abstract boolean isSetDefaultRepresentation();
  
  public abstract void unsetDefaultRepresentation();
  
  public abstract Components getComponents();
  
  public abstract void setComponents(Components paramComponents);
  
  public abstract boolean isSetComponents();
  
  public abstract void unsetComponents();
  
  public abstract Representations getRepresentations();
  
  public abstract void setRepresentations(Representations paramRepresentations);
  
  public abstract boolean isSetRepresentations();
  
  public abstract void unsetRepresentations();
}
