package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.EJBObject;

/**
 * RpRlReportDefinition EJB interface
 *
 * Interface specifying remotely available methods of our entity bean (that are of JavaBeans style).
 */
public interface RpRlReportDefinition extends EJBObject {

  /** Source Code Version Information */
  final static String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportDefinition.java reporting_r4.79.0.4:aset.002008:1:1 03/15/04 @(#)";

  /**
   * Returns entity bean primary key.
   *
   * @return definition id (not description id)
   * @throws RemoteException
   */
  Long getId() throws RemoteException;

  /**
   * Returns report definition version id
   *
   * @return version id
   * @throws RemoteException
   */
  Integer getVersionId() throws RemoteException;

  /**
   * Sets report definition version id.
   *
   * @param versionId id of version to set
   * @throws RemoteException
   */
  void setVersionId(Integer versionId) throws RemoteException;

  /**
   * Returns report definition version timestamp.
   *
   * @return version timestamp
   * @throws RemoteException
   */
  Timestamp getVersionTimestamp() throws RemoteException;

  /**
   * Sets report definition version timestamp.
   *
   * @param versionTimestamp version timestamp to set
   * @throws RemoteException
   */
  void setVersionTimestamp(Timestamp versionTimestamp) throws RemoteException;

  /**
   * Returns flag determines if report definition is deleted.
   *
   * @return definition deletion flag
   * @throws RemoteException
   */
  boolean isDefinitionDeleted() throws RemoteException;

  /**
   * Sets report definition deletion status.
   *
   * @param isDefinitionDeleted definition status to set
   * @throws RemoteException
   */
  void setDefinitionDeleted(boolean isDefinitionDeleted) throws RemoteException;

  /**
   * Returns parameter XML:
   * @return XML in string format
   * @throws RemoteException
   */
  String getParameterXml() throws RemoteException;

  /**
   * Sets the report definition parameter XML.
   *
   * @param parameterXml String object containing XML to set.
   * @throws RemoteException
   */
  void setParameterXml(String parameterXml) throws RemoteException;

  /**
   * Returns representation XML
   * @return XML in string format
   * @throws RemoteException
   */
  String getRepresentationXml() throws RemoteException;

  /**
   * Sets the report definition representation XML.
   *
   * @param representationXml String object containing XML to set.
   * @throws RemoteException
   */
  void setRepresentationXml(String representationXml) throws RemoteException;

  /**
   * Returns the report description that this definition belongs to.
   *
   * @return the associated report description
   * @throws RemoteException
   */
  RpRlReportDescription getRpRlReportDescription() throws RemoteException;

  /**
   * Sets the report description that this definition belongs to.
   *
   * @param rpRlReportDescription the report description to set
   * @throws RemoteException
   */
  void setRpRlReportDescription(RpRlReportDescription rpRlReportDescription) throws RemoteException;

  /**
   * Returns the state of this EJBObject.
   *
   * @return the RpRlReportDefinitionValue that is the state of this EJBObject
   * @throws RemoteException
   */
  RpRlReportDefinitionValue getState() throws RemoteException;

} // interface RpRlReportDefinition
