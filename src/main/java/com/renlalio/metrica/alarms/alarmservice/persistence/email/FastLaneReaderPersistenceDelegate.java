/*
 * Splits template storage between two back ends, both created in the constructor: every read goes
 * to an AlarmEmailTemplateDAO and every write goes to a SessionFacade. Read methods rewrap
 * PersistenceDAOSystemException. Write methods rewrap both PersistenceSessionException and
 * RemoteException. All of these become PersistenceDelegateException with a message naming the
 * step. Results from either back end are returned unchanged, including null.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.dao.AlarmEmailTemplateDAO;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.dao.AlarmEmailTemplateDAOFactory;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDAOSystemException;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDelegateException;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacadeFactory;

import java.rmi.RemoteException;

/**
 * <p>This is a "FastLaneReader" inspired persistence delegate that makes use of
 * one instance of {@link SessionFacade} to handle updates to the underlying
 * persistent store and separate instance of {@link AlarmEmailTemplateDAO} to
 * handle the read access.  Unlike the
 * {@link SessionFacadePersistenceDelegate}, reads do not go through the
 * SessionBean.</p>
 */
public class FastLaneReaderPersistenceDelegate
implements EmailTemplatePersistenceDelegate
{
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/FastLaneReaderPersistenceDelegate.java alarms_r4.79.0.4:aset.000287:1:1 02/17/04 @(#)";
	/**
	 * DAO that will be used to access all read-only data.  This is initialized
	 * within the constructor of this class.
	 */
	private AlarmEmailTemplateDAO dao = null;

	/**
	 * Session facade that will be used for updates.  This is initialized
	 * within the constructor of this class.
	 */
	private SessionFacade facade = null;

	/**
	 * Both back ends are built eagerly here, so building this delegate needs both factories to
	 * work even if only reads follow.
	 */
	protected FastLaneReaderPersistenceDelegate()
	{
		super();

		// create instance of DAO used for reading
		dao = AlarmEmailTemplateDAOFactory.getInstance().createDAO();

		// create instance of the Session Facade that
		// we will be using to update the database
		facade = SessionFacadeFactory.getInstance().createSessionFacade();
	}

	/**
	 * Reads use only the DAO and never touch the facade, so no read can raise RemoteException.
	 */
	public AlarmEmailTemplate getTemplateByPrimaryKey(String primaryKey)
	throws PersistenceDelegateException
	{
		AlarmEmailTemplate template = null;

		try
		{
			template = dao.getTemplateByPrimaryKey(primaryKey);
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

	/**
	 * Failures share the key lookup's message, so the two lookups cannot be told apart by message
	 * alone.
	 */
	public AlarmEmailTemplate getTemplateByDisplayName(String displayName)
	throws PersistenceDelegateException
	{
		AlarmEmailTemplate template = null;

		try
		{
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

	/**
	 * Existence is checked through the DAO, so a caller that checks before creating uses different
	 * back ends for the two steps.
	 */
	public boolean templateAlreadyExists(AlarmEmailTemplate template)
	throws PersistenceDelegateException
	{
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

	/**
	 * Writes go through the facade, which can fail in two ways: a PersistenceSessionException from
	 * the operation itself or a RemoteException from reaching the facade.
	 */
	public AlarmEmailTemplate createTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException
	{
		AlarmEmailTemplate newTemplate = null;

		try
		{
			newTemplate = facade.createTemplate(template);
		}
		catch(PersistenceSessionException ex)
		{
			throw new PersistenceDelegateException(
				"Error creating template via SessionFacade",
				ex
			);
		}
		catch(RemoteException ex)
		{
			// Failures to reach the facade get a generic message shared by all four write methods,
			// which sets them apart from the operation-specific messages above.
			throw new PersistenceDelegateException(
				"Error accessing SessionFacade",
				ex
			);
		}

		return newTemplate;
	}

	/**
	 * There is no result; success is signalled only by the absence of an exception.
	 */
	public void removeTemplate(AlarmEmailTemplate template)
	throws PersistenceDelegateException
	{
		try
		{
			facade.removeTemplate(template);
		}
		catch(PersistenceSessionException ex)
		{
			throw new PersistenceDelegateException(
				"Error deleting template via SessionFacade",
				ex
			);
		}
		catch(RemoteException ex)
		{
			throw new PersistenceDelegateException(
				"Error accessing SessionFacade",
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
			// Returns whatever object the facade hands back, which need not be the template passed
			// in.
			updatedTemplate = facade.updateTemplate(template);
		}
		catch(PersistenceSessionException ex)
		{
			throw new PersistenceDelegateException(
				"Error updating template via SessionFacade",
				ex
			);
		}
		catch(RemoteException ex)
		{
			throw new PersistenceDelegateException(
				"Error accessing SessionFacade",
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
			// Forwarded unchanged; any choice between creating and updating is left to the facade.
			persistedTemplate = facade.persistTemplate(template);
		}
		catch(PersistenceSessionException ex)
		{
			throw new PersistenceDelegateException(
				"Error persisting template via SessionFacade",
				ex
			);
		}
		catch(RemoteException ex)
		{
			throw new PersistenceDelegateException(
				"Error accessing SessionFacade",
				ex
			);
		}

		return persistedTemplate;
	}
}
