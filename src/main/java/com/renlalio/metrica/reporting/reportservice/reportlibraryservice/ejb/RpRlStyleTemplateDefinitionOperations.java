/*
 * Declares the remote operations on one style template definition: reading its id, reading and
 * writing its version number, version timestamp, deleted flag, XML text and linked description,
 * and fetching its state as one value object. Every operation may throw RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.sql.Timestamp;

public interface RpRlStyleTemplateDefinitionOperations
	extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
  /**
   * The id has a getter but no setter, so it cannot be changed through this interface.
   */
  Long getId()
    throws java.rmi.RemoteException;
  boolean isDefinitionDeleted()
    throws java.rmi.RemoteException;
  void setDefinitionDeleted(boolean definitionDeleted)
    throws java.rmi.RemoteException;
  String getStyleTemplateXml()
    throws java.rmi.RemoteException;
  void setStyleTemplateXml(String styleTemplateXml)
    throws java.rmi.RemoteException;
  RpRlStyleTemplateDefinitionValue getState()
    throws java.rmi.RemoteException;
  Integer getVersionId()
    throws java.rmi.RemoteException;
  void setVersionId(Integer versionId)
    throws java.rmi.RemoteException;
  Timestamp getVersionTimestamp()
    throws java.rmi.RemoteException;
  void setVersionTimestamp(Timestamp versionTimestamp)
    throws java.rmi.RemoteException;
  RpRlStyleTemplateDescription getRpRlStyleTemplateDescription()
    throws java.rmi.RemoteException;
  void setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription rpStyleTemplateDescription)
    throws java.rmi.RemoteException;
}
