/*
 * Declares the storage operations for alarm email templates that a delegate offers: lookups by key
 * or display name, bulk reads of templates and summaries, an existence check, and create, remove,
 * update and persist. Every operation reports failure only through PersistenceDelegateException,
 * so callers need not know whether the delegate works through a DAO or a session facade.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDelegateException;

/**
 * Interface that defines general persistence methods that can be executed
 * against the email template storage system.
 * 
 */
public interface EmailTemplatePersistenceDelegate
{
	String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/EmailTemplatePersistenceDelegate.java alarms_r4.79.0.4:aset.000285:1:1 02/17/04 @(#)";

	public abstract AlarmEmailTemplate getTemplateByPrimaryKey(String templatePrimaryKey)
	throws PersistenceDelegateException;

	public abstract AlarmEmailTemplate getTemplateByDisplayName(String templateDisplayName) 
	throws PersistenceDelegateException;

	public abstract AlarmEmailTemplateCollection getAllTemplates()
	throws PersistenceDelegateException;

	public abstract SummaryCollection getAllTemplateSummaries()
	throws PersistenceDelegateException;

	/**
	 * Both implementations shown answer this from their DAO rather than from their write path.
	 */
	public abstract boolean templateAlreadyExists(AlarmEmailTemplate template)
	throws PersistenceDelegateException;

	public abstract AlarmEmailTemplate createTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException;

	public abstract void removeTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException;

	public abstract AlarmEmailTemplate updateTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException;

	/**
	 * The implementations shown forward this under the same name, leaving any create-or-update
	 * choice to the layer below.
	 */
	public abstract AlarmEmailTemplate persistTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException;

}
