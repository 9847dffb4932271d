/*
 * Declares the remote component interface of a style template description bean. Every operation
 * can fail with RemoteException, so a client must handle that on each property read or write. It
 * exposes scalar properties, two raw Collections of related objects, a value snapshot via getState
 * and a deleted flag.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public interface RpRlStyleTemplateDescription extends javax.ejb.EJBObject {

  java.lang.Long getId() throws java.rmi.RemoteException;
  java.lang.String getStyleTemplateId() throws java.rmi.RemoteException;
  void setStyleTemplateId( java.lang.String styleTemplateId ) throws java.rmi.RemoteException;
  java.lang.String getStyleTemplateLabel() throws java.rmi.RemoteException;
  void setStyleTemplateLabel( java.lang.String styleTemplateLabel ) throws java.rmi.RemoteException;
  java.lang.String getDescription() throws java.rmi.RemoteException;
  void setDescription( java.lang.String description ) throws java.rmi.RemoteException;
  java.sql.Timestamp getLastmodifiedDatetime() throws java.rmi.RemoteException;
  void setLastmodifiedDatetime( java.sql.Timestamp lastmodifiedDatetime ) throws java.rmi.RemoteException;
  boolean isDefaultTemplate() throws java.rmi.RemoteException;
  void setDefaultTemplate( boolean defaultTemplate ) throws java.rmi.RemoteException;
  /**
   * The raw Collection does not state its element type, so callers must cast each element.
   */
  java.util.Collection getRpRlReportStyleMaps() throws java.rmi.RemoteException;
  void setRpRlReportStyleMaps( java.util.Collection rpRlReportStyleMaps ) throws java.rmi.RemoteException;
  java.util.Collection getRpRlStyleTemplateDefinitions() throws java.rmi.RemoteException;
  void setRpRlStyleTemplateDefinitions( java.util.Collection rpRlStyleTemplateDefinitions ) throws java.rmi.RemoteException;
  /**
   * Returns a value snapshot of the description's state rather than a live remote reference.
   */
  com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescriptionValue getState() throws java.rmi.RemoteException;
  /**
   * Separate from isDefaultTemplate; this flag sets or reports the deleted status.
   */
  void setDeleted( boolean deleted ) throws java.rmi.RemoteException;
  boolean isDeleted() throws java.rmi.RemoteException;

}
