package com.renlalio.metrica.alarms.alarmservice.persistence.email;

/**
 * This is a factory object used to create various persistence delegate objects:
 * one that talks to the datastore through a DAO, one that passes the work off
 * to an underlying Session Facade, and one that reads through a DAO while
 * writing through the Session Facade.
 */
public class EmailTemplatePersistenceDelegateFactory
{
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/EmailTemplatePersistenceDelegateFactory.java alarms_r4.79.0.4:aset.000286:1:1 02/17/04 @(#)";

	/**
	 * Private so the only instance is the one returned by getInstance.
	 */
	private EmailTemplatePersistenceDelegateFactory()
	{
		super();
	}

	/**
	 * Return a default implementation of the EmailTemplatePersistenceDelegate
	 * interface.
	 */
	public EmailTemplatePersistenceDelegate createDefaultDelegate()
	{
		// the default is the session facade delegate
		return createSessionDelegate();
	}

	/**
	 * Return an implementation of the EmailTemplatePersistenceDelegate interface
	 * that uses Data Access Objects to query the datastore.  The DAO itself is
	 * created by the AlarmEmailTemplateDAOFactory.
	 */
	public EmailTemplatePersistenceDelegate createDAODelegate()
	{
		// A new delegate, and with it a new DAO, is built on every call. Nothing is cached.
		return new DAOPersistenceDelegate();
	}

	/**
	 * <p>Return an implementation of the EmailTemplatePersistenceDelegate
	 * that works by executing EJB calls on the Session EJB acting as a Facade
	 * to the underlying persistent store for the email templates.</p>
	 */
	public EmailTemplatePersistenceDelegate createSessionDelegate()
	{
		return new SessionFacadePersistenceDelegate();
	}

	/**
	 * <p>Return an implementation of the EmailTemplatePersistenceDelegate
	 * that reads from the datastore through a DAO and sends updates
	 * through the Session Facade.</p>
	 */
	public EmailTemplatePersistenceDelegate createFastLaneReaderDelegate()
	{
		// Building this delegate creates both a DAO and a session facade, so it fails if either
		// factory fails.
		return new FastLaneReaderPersistenceDelegate();
	}

	/*
	 * the single instance of this class
	 */
	private static EmailTemplatePersistenceDelegateFactory factory =
		new EmailTemplatePersistenceDelegateFactory();

	/**
	 * Return the one and only instance of this class
	 */
	public static EmailTemplatePersistenceDelegateFactory getInstance()
	{
		// The instance is created eagerly when the class initialises, so no locking is needed
		// here.
		return factory;
	}
}
