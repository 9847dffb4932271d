/*
 * Holds one definition snapshot as plain fields and implements the value interface. The
 * constructors each fill a different subset of fields; any field a constructor does not set stays
 * null, or false for the deleted flag. After construction only styleTemplateXml can change,
 * through its setter. toString joins every field into a single slash-separated line.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public class RpRlStyleTemplateDefinitionValueBase 
  implements com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionValue { 

  /**
   * Source file version information
   */
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlStyleTemplateDefinitionValueBase.java reporting_r4.79.0.4:aset.002027:1:1 03/15/04 @(#)"  ;

  private java.lang.Long id;
  private java.lang.Integer versionId;
  private java.lang.String styleTemplateId;
  private java.sql.Timestamp versionTimestamp;
  /**
   * Primitive, so it reads false instead of null when a constructor leaves it unset.
   */
  private boolean isDefinitionDeleted;
  private java.lang.String styleTemplateXml;

  /**
   * Leaves every object field null and the deleted flag false.
   */
  public RpRlStyleTemplateDefinitionValueBase() { 
  }

  /**
   * Sets only the template id and version; id, timestamp and XML stay null.
   */
  public RpRlStyleTemplateDefinitionValueBase( 
    java.lang.String styleTemplateId,
    java.lang.Integer versionId ) 
  {
    this.styleTemplateId = styleTemplateId;
    this.versionId = versionId;
  }

  /**
   * Takes styleTemplateId last, after the XML, even though the field list declares it third, so
   * positional callers must follow the parameter order.
   */
  public RpRlStyleTemplateDefinitionValueBase( 
    java.lang.Long id,
    java.lang.Integer versionId,
    java.sql.Timestamp versionTimestamp,
    boolean isDefinitionDeleted,
    java.lang.String styleTemplateXml,
    java.lang.String styleTemplateId ) 
  {
    this.id = id;
    this.styleTemplateId = styleTemplateId;
    this.versionId = versionId;
    this.versionTimestamp = versionTimestamp;
    this.isDefinitionDeleted = isDefinitionDeleted;
    this.styleTemplateXml = styleTemplateXml;
  }

  /**
   * Same as the full constructor but without styleTemplateId, which stays null.
   */
  public RpRlStyleTemplateDefinitionValueBase( 
    java.lang.Long id,
    java.lang.Integer versionId,
    java.sql.Timestamp versionTimestamp,
    boolean isDefinitionDeleted,
    java.lang.String styleTemplateXml ) 
  {
    this.id = id;
    this.versionId = versionId;
    this.versionTimestamp = versionTimestamp;
    this.isDefinitionDeleted = isDefinitionDeleted;
    this.styleTemplateXml = styleTemplateXml;
  }

  /**
   * Sets only the deleted flag and the XML; id, version and timestamp stay null.
   */
  public RpRlStyleTemplateDefinitionValueBase( 
    boolean isDefinitionDeleted,
    java.lang.String styleTemplateXml ) 
  {
    this.isDefinitionDeleted = isDefinitionDeleted;
    this.styleTemplateXml = styleTemplateXml;
  }

  public RpRlStyleTemplateDefinitionValueBase( 
    java.lang.String styleTemplateXml ) 
  {
    this.styleTemplateXml = styleTemplateXml;
  }

  public java.lang.Long getId() {
    return this.id;
  }

  public java.lang.String getStyleTemplateId() {
    return this.styleTemplateId;
  }

  public java.lang.Integer getVersionId() {
    return this.versionId;
  }

  public java.sql.Timestamp getVersionTimestamp() {
    return this.versionTimestamp;
  }

  public boolean isDefinitionDeleted() {
    return this.isDefinitionDeleted;
  }

  public java.lang.String getStyleTemplateXml() {
    return this.styleTemplateXml;
  }

  public void setStyleTemplateXml( java.lang.String styleTemplateXml ) {
    this.styleTemplateXml = styleTemplateXml;
  }

/**
 * Writes each field in declaration-independent order with null shown as "null"; for example, id 5,
 * template "A", version 2 and everything else unset gives "RpRlStyleTemplateDefinitionValue
 * [5/A/2/null/false/null]".
 */
public String toString() {
  return new StringBuffer( "RpRlStyleTemplateDefinitionValue [" )
  .append( id )
  .append( '/' )
  .append( styleTemplateId )
  .append( '/' )
  .append( versionId )
  .append( '/' )
  .append( versionTimestamp )
  .append( '/' )
  .append( isDefinitionDeleted )
  .append( '/' )
  .append( styleTemplateXml )
  .append( ']' )
  .toString();
}
  
}
