/*
 * Declares the remote operations on one style template description: read and write access to its
 * id-linked text fields, modification timestamp, two related collections, and deletion and default
 * flags. It also offers a snapshot of its state, and every method declares RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Collection;

public interface RpRlStyleTemplateDescriptionOperations extends EJBObjectOperations
{
      String getDescription() throws RemoteException;
	  void setDescription(String val) throws RemoteException;
      /**
       * Only a getter exists for the id, so it cannot be changed through this interface.
       */
      Long getId() throws RemoteException;
	  
      String getStyleTemplateId() throws RemoteException;
	  void setStyleTemplateId(String val) throws RemoteException;
      String getStyleTemplateLabel() throws RemoteException;
	  void setStyleTemplateLabel(String val) throws RemoteException;
      java.sql.Timestamp getLastmodifiedDatetime() throws RemoteException;
	  void setLastmodifiedDatetime(java.sql.Timestamp lastmodifiedDatetime) throws RemoteException;
      Collection getRpRlReportStyleMaps() throws RemoteException;
	  void setRpRlReportStyleMaps(Collection val) throws RemoteException;
      Collection getRpRlStyleTemplateDefinitions() throws RemoteException;
	  void setRpRlStyleTemplateDefinitions(Collection val) throws RemoteException;
	  
  	  boolean isDeleted() throws RemoteException;
      void setDeleted(boolean deleted) throws RemoteException;
      
	  /**
	   * Returns the bean's fields together as one value object in a single remote call.
	   */
	  RpRlStyleTemplateDescriptionValue getState() throws RemoteException;
      boolean isDefaultTemplate() throws RemoteException;
      void setDefaultTemplate(boolean defaultTemplate) throws RemoteException;
}
