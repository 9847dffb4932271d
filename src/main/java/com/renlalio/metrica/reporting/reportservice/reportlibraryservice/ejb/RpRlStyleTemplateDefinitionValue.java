/*
 * A serializable snapshot of a style template definition's fields, with the XML as the only
 * property the interface lets callers change.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

public interface RpRlStyleTemplateDefinitionValue extends Serializable {

  /**
   * Source file version information
   */
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlStyleTemplateDefinitionValue.java reporting_r4.79.0.4:aset.002026:1:1 03/15/04 @(#)"  ;

  java.lang.Long getId();
  java.lang.String getStyleTemplateId();
  java.lang.Integer getVersionId();
  java.sql.Timestamp getVersionTimestamp();
  boolean isDefinitionDeleted();
  java.lang.String getStyleTemplateXml();

  /**
   * The only mutator declared here, so the id, version and deleted flag stay as the implementing
   * object was built.
   */
  void setStyleTemplateXml(java.lang.String styleTemplateXml);

}
