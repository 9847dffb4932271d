/*
 * Wraps a JAXB ReportRepresentationDefinition and serves as the root that every other R* wrapper
 * holds to resolve refs. At construction it picks one LocaleLabels block from the definition's
 * list, preferring a language match with the given locale, and wraps it as RLocaleLabels for all
 * label lookups. Components, drill-downs and representations come back as BindingWrapperList views
 * over the binding, or null when the section is absent. getXML and the String constructor
 * round-trip the binding through JaxbWrapper for the same JAXB package.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.cs.util.jaxb.JaxbWrapper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Components;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDowns;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LocaleLabels;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representations;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;

public class RReportRepresentationDefinition extends BindingWrapper implements Serializable {

  public RReportRepresentationDefinition(ReportRepresentationDefinition rrd) {
    // A null locale skips matching, so the first LocaleLabels block is used.
    this(rrd, (Locale)null);
  }
  
  public RReportRepresentationDefinition(ReportRepresentationDefinition rrd, Locale locale) {
    // The list must hold at least one LocaleLabels entry, because next() on an empty iterator
    // throws NoSuchElementException.
    Iterator locales = rrd.getLocaleLabelsList().iterator();
    //the first locale labels are used unless a matching language is found
    LocaleLabels localeLabels = (LocaleLabels)locales.next();
    if (null != locale) {
      LocaleLabels firstLocaleLabels = localeLabels;
      // Stops on the first language match, or on the last element if none matches. For example,
      // with blocks [en, de, fr] and locale de the loop moves from en to de and stops.
      while (locales.hasNext() && !(localeLabels.getLocale().getLanguage().equals(locale.getLanguage()))) {
        localeLabels = (LocaleLabels)locales.next();
      }
      // Needed because the loop leaves the last element selected even when it does not match: with
      // [en, de, fr] and locale es it ends on fr, and this check reverts to en.
      if (!localeLabels.getLocale().getLanguage().equals(locale.getLanguage())) {
        localeLabels = firstLocaleLabels;
      }
    }
    labels = new RLocaleLabels(localeLabels, this);
    reportRepresentationDefinition = rrd;
  }
  
  public RReportRepresentationDefinition(String xml) {
    // Unmarshals the XML into the binding and uses no locale, so the first labels block applies.
    this((ReportRepresentationDefinition)new JaxbWrapper("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation").unMarshall(xml));
  }
  
  public String getXML() {
    return new JaxbWrapper("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation").marshal(reportRepresentationDefinition);
  }

  public boolean hasHelpURL() {
    return reportRepresentationDefinition.isSetHelpReference();
  }

  public String getHelpURL() {
    return reportRepresentationDefinition.getHelpReference().getURL();
  }

  RLocaleLabels getLocaleLabels() {
    return labels;
  }

  public BindingWrapperList getComponents() {
    if (!reportRepresentationDefinition.isSetComponents()) {
      // Returns null rather than an empty list when either the components section or its inner
      // list is missing; callers must handle null. getDrillDowns and getRepresentations below
      // follow the same rule.
      return null; 
    }
    Components components = reportRepresentationDefinition.getComponents();
    if (!components.isSetComponents()) {
      return null;
    }
    return new BindingWrapperList(components.getComponents(), this);
  }

  public boolean hasDrillDowns() {
    // Requires both the section and its inner definition list, which matches the two null checks
    // in getDrillDowns.
    return reportRepresentationDefinition.isSetDrillDowns() && reportRepresentationDefinition.getDrillDowns().isSetDrillDownDefinitions();
  }

  public BindingWrapperList getDrillDowns() {
    if (!reportRepresentationDefinition.isSetDrillDowns()) {
      return null; 
    }
    DrillDowns drillDowns = reportRepresentationDefinition.getDrillDowns();
    if (!drillDowns.isSetDrillDownDefinitions()) {
      return null;
    }
    return new BindingWrapperList(drillDowns.getDrillDownDefinitions(), this);
  }

  public BindingWrapperList getRepresentations() {
    if (!reportRepresentationDefinition.isSetRepresentations()) {
      return null; 
    }
    Representations representations = reportRepresentationDefinition.getRepresentations();
    if (!representations.isSetRepresentations()) {
      return null;
    }
    return new BindingWrapperList(representations.getRepresentations(), this);
  }

  boolean hasID() {
    return true;
  }
  
  public String getID() {
    return reportRepresentationDefinition.getReportID();
  }

  Object getBinding() {
    return reportRepresentationDefinition;
  }

  private ReportRepresentationDefinition reportRepresentationDefinition;
  private RLocaleLabels labels;
}
