/*
 * Implements the template persistence delegate by forwarding each call to one
 * AlarmEmailTemplateDAO, which the DAO factory supplies when the delegate is built. Every method
 * calls the DAO method of the same name and returns its result unchanged. Each one rewraps a
 * PersistenceDAOSystemException as a PersistenceDelegateException with a message naming the
 * operation, so callers handle only the delegate's checked exception. Other exceptions from the
 * DAO pass through untouched.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.dao.AlarmEmailTemplateDAO;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.dao.AlarmEmailTemplateDAOFactory;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDAOSystemException;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDelegateException;

/**
 * This is a concrete implementation of {@link EmailTemplatePersistenceDelegate}
 * based on the Data Access Object pattern.
 * 
 */
public class DAOPersistenceDelegate implements EmailTemplatePersistenceDelegate
{
	/**
	 * This is the real work horse class of this persistence delegate
	 */
	private AlarmEmailTemplateDAO dao = null;

	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/DAOPersistenceDelegate.java alarms_r4.79.0.4:aset.000284:1:1 02/17/04 @(#)";

	/**
	 * <p>Return a new instance of DAOPersistenceDelegate.  Users of this class
	 * should not instantiate the class directly, rather they should use
	 * {@link EmailTemplatePersistenceDelegateFactory}.</p>
	 */
	protected DAOPersistenceDelegate()
	{
		super();

		// The DAO is created once here and reused by every method, so all threads sharing one
		// delegate also share one DAO instance.
		dao = AlarmEmailTemplateDAOFactory.getInstance().createDAO();
	}

	public AlarmEmailTemplate getTemplateByPrimaryKey(String primaryKey)
	throws PersistenceDelegateException
	{
		// The null start value is always replaced by the DAO's result; a null coming back from the
		// DAO is returned as is.
		AlarmEmailTemplate template = null;

		try
		{
			template = dao.getTemplateByPrimaryKey(primaryKey);
		}
		catch(PersistenceDAOSystemException ex)
		{
			// The DAO exception is handed to the new exception along with a message naming the
			// failed step.
			throw new PersistenceDelegateException(
				"Error retrieveing template via DAO",
				ex
			);
		}

		return template;
	}

	public AlarmEmailTemplate getTemplateByDisplayName(String displayName)
	throws PersistenceDelegateException
	{
		AlarmEmailTemplate template = null;

		try
		{
			// Failures here use the same message as the key lookup, so the message alone does not
			// tell the two lookups apart.
			template = dao.getTemplateByDisplayName(displayName);
		}
		catch(PersistenceDAOSystemException ex)
		{
			throw new PersistenceDelegateException(
				"Error retrieveing template via DAO",
				ex
			);
		}

		return template;
	}

	public AlarmEmailTemplateCollection getAllTemplates()
	throws PersistenceDelegateException
	{
		AlarmEmailTemplateCollection templates = null;

		try
		{
			templates = dao.getAllTemplates();
		}
		catch(PersistenceDAOSystemException ex)
		{
			throw new PersistenceDelegateException(
				"Error retrieveing all templates via DAO",
				ex
			);
		}

		return templates;
	}

	public SummaryCollection getAllTemplateSummaries()
	throws PersistenceDelegateException
	{
		SummaryCollection summaries = null;

		try
		{
			summaries = dao.getAllTemplateSummaries();
		}
		catch(PersistenceDAOSystemException ex)
		{
			throw new PersistenceDelegateException(
				"Error retrieveing all template summaries via DAO",
				ex
			);
		}

		return summaries;
	}

	public boolean templateAlreadyExists(AlarmEmailTemplate template)
	throws PersistenceDelegateException
	{
		// Starts as false but is overwritten by the DAO's answer; a DAO failure throws instead, so
		// false is never returned because of an error.
		boolean templateExists = false;

		try
		{
			templateExists = dao.templateAlreadyExists(template);
		}
		catch(PersistenceDAOSystemException ex)
		{
			throw new PersistenceDelegateException(
				"Error determining if template already exists via DAO",
				ex
			);
		}

		return templateExists;
	}

	public AlarmEmailTemplate createTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException
	{
		AlarmEmailTemplate newTemplate = null;

		try
		{
			// Returns the template object the DAO hands back, which need not be the argument
			// passed in.
			newTemplate = dao.createTemplate(template);
		}
		catch(PersistenceDAOSystemException ex)
		{
			throw new PersistenceDelegateException(
				"Error creating template via DAO",
				ex
			);
		}

		return newTemplate;
	}

	public void removeTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException
	{
		try
		{
			// There is no result; the caller learns of success only because no exception is
			// thrown.
			dao.removeTemplate(template);
		}
		catch(PersistenceDAOSystemException ex)
		{
			throw new PersistenceDelegateException(
				"Error removing template via DAO",
				ex
			);
		}
	}

	public AlarmEmailTemplate updateTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException
	{
		AlarmEmailTemplate updatedTemplate = null;

		try
		{
			updatedTemplate = dao.updateTemplate(template);
		}
		catch(PersistenceDAOSystemException ex)
		{
			throw new PersistenceDelegateException(
				"Error updating template via DAO",
				ex
			);
		}

		return updatedTemplate;
	}

	public AlarmEmailTemplate persistTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException
	{
		AlarmEmailTemplate persistedTemplate = null;

		try
		{
			// Forwarded unchanged; this class makes no choice between creating and updating before
			// the DAO sees the template.
			persistedTemplate = dao.persistTemplate(template);
		}
		catch(PersistenceDAOSystemException ex)
		{
			throw new PersistenceDelegateException(
				"Error persisting template via DAO",
				ex
			);
		}

		return persistedTemplate;
	}
}
