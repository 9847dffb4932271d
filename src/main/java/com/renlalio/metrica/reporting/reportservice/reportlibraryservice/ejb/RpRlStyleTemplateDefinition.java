package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
	Interface for EJB: RpRlStyleTemplateDefinition
 */
public interface RpRlStyleTemplateDefinition extends javax.ejb.EJBObject 
{
  /**
   * Remote interface of the style template definition entity, so every method may throw
   * RemoteException. The id has a getter but no setter, so it is fixed once the bean is created.
   * getState returns a value object rather than a live reference.
   */
  public static final String SOURCE_VERSION_INFO =
    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlStyleTemplateDefinition.java reporting_r4.79.0.4:aset.002023:1:1 03/15/04 @(#)";

  /**
 * getId
 * Returns the id of the style template definition.
 */
public java.lang.Long getId() throws java.rmi.RemoteException;
	/**
 * getVersionId
 */
public java.lang.Integer getVersionId() throws java.rmi.RemoteException;
	/**
 * setVersionId
 * @param java.lang.Integer
 */
public void setVersionId(java.lang.Integer value) throws java.rmi.RemoteException;
	/**
 * getVersionTimestamp
 */
public java.sql.Timestamp getVersionTimestamp() throws java.rmi.RemoteException;
	/**
 * setVersionTimestamp
 * @param java.sql.Timestamp
 */
public void setVersionTimestamp(java.sql.Timestamp value) throws java.rmi.RemoteException;
	/**
 * isDefinitionDeleted
 */
public boolean isDefinitionDeleted() throws java.rmi.RemoteException;
	/**
 * setDefinitionDeleted
 * @param boolean
 */
public void setDefinitionDeleted(boolean value) throws java.rmi.RemoteException;
	/**
 * getStyleTemplateXml
 * Returns the style Templates xml-based definition
 */
public java.lang.String getStyleTemplateXml() throws java.rmi.RemoteException;
	/**
 * setStyleTemplateXml
 * sets the style templates xml-based definition
 */
public void setStyleTemplateXml(java.lang.String aStyleTemplateXml) throws java.rmi.RemoteException;
	/**
 * getRpRlStyleTemplateDescription
 */
public RpRlStyleTemplateDescription getRpRlStyleTemplateDescription()
  throws java.rmi.RemoteException;
	/**
 * setRpRlStyleTemplateDescription
 * @param aStyleTemplateDescription
 */
public void setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription aStyleTemplateDescription)
  throws java.rmi.RemoteException;
	/**
 * getState
 */
public RpRlStyleTemplateDefinitionValue getState() throws java.rmi.RemoteException;
}
