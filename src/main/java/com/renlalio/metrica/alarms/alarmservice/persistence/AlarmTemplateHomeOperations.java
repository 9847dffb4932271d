/*
 * Lists the AlarmTemplate home operations that AlarmTemplateHomePOA dispatches to: two create
 * forms, a primary-key finder and three finders that return collections, on top of the inherited
 * EJB home operations. The declaration order runs from method index 0 to 5 in the skeleton's
 * operation table, with findByPrimaryKey at 0 and findAll at 5.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmTemplateHomeOperations  extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
  com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate findByPrimaryKey (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplatePK primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
  com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate create (String template_id, int context_id, String version_id, java.sql.Timestamp time_stamp, char[] xml_document) throws java.rmi.RemoteException, javax.ejb.CreateException;
  java.util.Collection findByContext (int contextId) throws java.rmi.RemoteException, javax.ejb.FinderException;
  com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate create (String template_id, int context_id, String version_id) throws java.rmi.RemoteException, javax.ejb.CreateException;
  java.util.Collection findAllVersions (String template_id, int contextId) throws java.rmi.RemoteException, javax.ejb.FinderException;
  java.util.Collection findAll () throws java.rmi.RemoteException, javax.ejb.FinderException;
} // interface AlarmTemplateHomeOperations
