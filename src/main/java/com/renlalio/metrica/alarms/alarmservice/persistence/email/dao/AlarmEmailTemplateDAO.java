/*
 * Declares the storage operations for email alarm templates: lookups by id or display name, full
 * and summary listings, an existence check, and create, remove, update and persist. Each reports a
 * storage failure as PersistenceDAOSystemException. The factory in this package returns the JDBC
 * implementation of it.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.dao;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDAOSystemException;

public interface AlarmEmailTemplateDAO {

   public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/dao/AlarmEmailTemplateDAO.java alarms_r4.79.0.4:aset.000289:1:1 02/17/04 @(#)";

   public AlarmEmailTemplate getTemplateByPrimaryKey(String id)
      throws PersistenceDAOSystemException;

   public AlarmEmailTemplate getTemplateByDisplayName(String displayName)
      throws PersistenceDAOSystemException;

   public AlarmEmailTemplateCollection getAllTemplates()
      throws PersistenceDAOSystemException;

   public SummaryCollection getAllTemplateSummaries()
      throws PersistenceDAOSystemException;

   public boolean templateAlreadyExists(AlarmEmailTemplate template)
      throws PersistenceDAOSystemException;

   /**
    * Callers should use the returned template, because the JDBC implementation sets the
    * database-generated id on it.
    */
   public AlarmEmailTemplate createTemplate(AlarmEmailTemplate template)
      throws PersistenceDAOSystemException;

   public void removeTemplate(AlarmEmailTemplate template)
      throws PersistenceDAOSystemException;

   public AlarmEmailTemplate updateTemplate(AlarmEmailTemplate template)
      throws PersistenceDAOSystemException;

   /**
    * In the JDBC implementation, this calls templateAlreadyExists and then either createTemplate
    * or updateTemplate.
    */
   public AlarmEmailTemplate persistTemplate(AlarmEmailTemplate template)
      throws PersistenceDAOSystemException;
   
}
