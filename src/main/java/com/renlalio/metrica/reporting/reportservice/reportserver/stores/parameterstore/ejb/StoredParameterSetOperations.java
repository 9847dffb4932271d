/*
 * Declares the remote operations on a stored parameter set. Most fields have a getter and setter
 * pair, while id, frozen state and removal-with-results are read-only and the two status calls are
 * write-only. Every method may throw RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

/**
 * Extending the EJB object operations adds handle, home, primary key, remove and identity calls,
 * which the servant dispatches apart from the ones below.
 */
public interface StoredParameterSetOperations extends EJBObjectOperations {

  long getDateEntered() throws RemoteException;

  String getDomainList() throws RemoteException;

  int getId() throws RemoteException;

  String getLabel() throws RemoteException;

  String getParameterSetXml() throws RemoteException;

  String getReportDefId() throws RemoteException;

  int getReportDefVersionId() throws RemoteException;

  long getReportGenerationType() throws RemoteException;

  String getReportParametersXml() throws RemoteException;

  String getUserId() throws RemoteException;

  boolean isFrozen() throws RemoteException;

  boolean isRemovalWithResultsAllowed() throws RemoteException;

  void setDateEntered(long dateEntered) throws RemoteException;

  void setDomainList(String domainList) throws RemoteException;

  void setLabel(String label) throws RemoteException;

  void setParameterSetXml(String xml) throws RemoteException;

  void setRemovalRequestedStatus(boolean allowed) throws RemoteException;

  void setRemovedStatus(boolean removed) throws RemoteException;

  void setReportDefId(String reportDefId) throws RemoteException;

  void setReportDefVersionId(int versionId) throws RemoteException;

  void setReportGenerationType(long reportGeneratorType) throws RemoteException;

  void setReportParametersXml(String parametersXml) throws RemoteException;

  void setUserId(String user) throws RemoteException;
}
