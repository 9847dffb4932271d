/*
 * Contract for the alarm e-mail template store: lookups by primary key or display name, bulk
 * retrieval as full templates or as summaries, an existence check, and create, update, persist and
 * remove operations. Every method declares both PersistenceSessionException and RemoteException,
 * and the invoke handler rethrows both with their own types. The handler binds to these methods by
 * name and parameter types, so renaming one or changing its parameters requires the matching
 * getDeclaredMethod entry to change as well.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;

public interface SessionFacade {

  	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/session/SessionFacade.java alarms_r4.79.0.4:aset.000304:1:1 02/17/04 @(#)";

   	/**
   	 * The primary key travels as a String rather than a dedicated key type.
   	 */
   	public AlarmEmailTemplate getTemplateByPrimaryKey(String alarmEmailTemplatePK) throws com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException, java.rmi.RemoteException;
   	public AlarmEmailTemplate getTemplateByDisplayName(String displayName) throws com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException, java.rmi.RemoteException;
   	public AlarmEmailTemplateCollection getAllTemplates() throws com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException, java.rmi.RemoteException;
   	/**
   	 * Returns a SummaryCollection instead of the full AlarmEmailTemplateCollection that
   	 * getAllTemplates returns.
   	 */
   	public SummaryCollection getAllTemplateSummaries() throws com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException, java.rmi.RemoteException;
   	/**
   	 * Takes a whole template rather than a key, so what counts as an existing match is decided by
   	 * the implementation.
   	 */
   	public boolean templateAlreadyExists(AlarmEmailTemplate aAlarmEmailTemplate) throws com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException, java.rmi.RemoteException;
	public AlarmEmailTemplate createTemplate(AlarmEmailTemplate aAlarmEmailTemplate) throws com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException, java.rmi.RemoteException;
   	public void removeTemplate(AlarmEmailTemplate aAlarmEmailTemplate) throws com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException, java.rmi.RemoteException;
   	public AlarmEmailTemplate updateTemplate(AlarmEmailTemplate aAlarmEmailTemplate) throws com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException, java.rmi.RemoteException;
   	public AlarmEmailTemplate persistTemplate(AlarmEmailTemplate aAlarmEmailTemplate) throws com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException, java.rmi.RemoteException;

}
