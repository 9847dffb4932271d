package com.renlalio.metrica.cs.util.email;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Agent to perform sending of email.
 */
public class EmailAgent
{
	/**
	 * Built once on the first send and then reused, so property changes made after that are not
	 * seen.
	 */
	private Properties _properties = null;

	public static final String SOURCE_VERSION_INFO = "@(#)"
			+ " CS/proj/java/CS/src/com/renlalio/metrica/cs/util/email/EmailAgent.java"
			+ " CS_r4.79.0.3:cset.000696:3:3 06/15/04 @(#)";

	/**
	 * Created eagerly in the static initializer; getInstance always returns this one instance.
	 */
	private static EmailAgent _agent = null;

	static
	{
		_agent = new EmailAgent();
	}

	/**
	 * Constructor.
	 * 
	 * 
	 */
	private EmailAgent()
	{
		super();
	}

	/**
	 * Handles sending the email.
	 * 
	 * @param email
	 *            The email to send.
	 * @throws EmailSendFailedException
	 *             If the email failed to send for some unknown reason.
	 */
	public void send(Email email) throws EmailSendFailedException
	{
		Message message = createMessage(getEmailSession(), email);
		sendMessage(message);
	}

	/**
	 * Retrieves a session to be used for sending an email.
	 * 
	 * @return The email session.
	 */
	private Session getEmailSession()
	{
		// Get system properties
		Properties properties = getProperties();

		// Get session
		Session session = Session.getDefaultInstance(properties, null);

		// Session.getDefaultInstance returns the JVM-wide default session. Once that session
		// exists, later properties are ignored, so the settings of the first caller win.
		return session;
	}

	/**
	 * Retrieves the properties required to send an email.
	 * 
	 * @return The properties.
	 */
	private synchronized Properties getProperties()
	{
		if (_properties == null)
		{
			Property property = null;

			_properties = new Properties();

			property = PropertyManager.getProperty(EmailAgentConstants.PROPERTY_CONTEXT,
					EmailAgentConstants.SMTP_SERVER_PROPERTY_NAME);

			// The host falls back to localhost when no smtphost property is configured.
			if (property != null)
			{
				_properties.put(SMTPEmailConstants.SMTP_HOST_PROPERTY_KEY, property.getValue());
			} else
			{
				_properties.put(SMTPEmailConstants.SMTP_HOST_PROPERTY_KEY,
						EmailAgentConstants.DEFAULT_SMTP_SERVER);
			}

			property = PropertyManager.getProperty(EmailAgentConstants.PROPERTY_CONTEXT,
					EmailAgentConstants.SMTP_PORT_PROPERTY_NAME);

			// The port is set only when configured; otherwise the JavaMail default SMTP port
			// applies.
			if (property != null)
			{
				_properties.put(SMTPEmailConstants.SMTP_PORT_PROPERTY_KEY, property.getValue());
			}

			// Partial sending is on, so valid recipients still get the message when others are
			// rejected. Delivery status notifications are requested only on failure.
			_properties.put(SMTPEmailConstants.SMTP_SENDPARTIAL_PROPERTY_KEY,
					SMTPEmailConstants.DEFAULT_SMTP_SENDPARTIAL);
			_properties.put(SMTPEmailConstants.SMTP_DNS_NOTIFY_PROPERTY_KEY,
					SMTPEmailConstants.SMTP_DNS_NOTIFY_FAILURE);
		}

		return _properties;
	}

	/**
	 * Sends the email using the <code>Message</code> object.
	 * 
	 * @param message
	 *            The message.
	 * @throws EmailSendFailedException
	 *             If the email failed to send for some unknown reason.
	 */
	private void sendMessage(Message message) throws EmailSendFailedException
	{
		try
		{
			Transport.send(message);

		} catch (MessagingException e)
		{
			throw new EmailSendFailedException("Could not send email via Transport " + message, e);
		}
	}

	/**
	 * Builds a message from our email object.
	 * 
	 * @param session
	 *            The email session.
	 * @param email
	 *            The email to be built.
	 * @return The <code>Message</code> used to send.
	 * @throws EmailSendFailedException
	 *             If the email failed to send for some unknown reason.
	 */
	private Message createMessage(Session session, Email email) throws EmailSendFailedException
	{
		Message message = new MimeMessage(session);

		Calendar cal = Calendar.getInstance();

		Date sentDate = cal.getTime();

		try
		{
			Multipart multipart = new MimeMultipart();

			MimeBodyPart messageBodyPart = new MimeBodyPart();

			// The text body is the first part of the multipart, and attachments are appended after
			// it.
			messageBodyPart.setContent(email.getBody(), email.getContentType().getType());

			multipart.addBodyPart(messageBodyPart);

			// Must come before addParts, which reads this multipart back through getContent to
			// append attachments.
			message.setContent(multipart);

			if (email.getSubject() != null)
			{
				message.setSubject(email.getSubject());
			}

			message.setSentDate(sentDate);

			addRecipients(message, email.getToList(), Message.RecipientType.TO);

			addRecipients(message, email.getCcList(), Message.RecipientType.CC);

			addRecipients(message, email.getBccList(), Message.RecipientType.BCC);

			addFrom(message, email.getFromList());

			addParts(message, email.getBodyParts());

		} catch (MessagingException e)
		{
			throw new EmailSendFailedException(
					"Could not set up message " + email, e);
		}

		return message;
	}

	/**
	 * Adds the "people" to the recipient list denoted by the type.
	 * 
	 * @param message
	 *            The message to add the recipient to.
	 * @param recipients
	 *            The recipients to add.
	 * @param type
	 *            The recipient's place in the list (tO, cc, or bcc).
	 * @throws EmailSendFailedException
	 *             If the email failed to send for some unknown reason.
	 */
	private void addRecipients(Message message, List recipients, Message.RecipientType type)
			throws EmailSendFailedException
	{
		try
		{
			// Null or empty lists leave this recipient type unset. setRecipients replaces any
			// earlier value for the type.
			if (recipients != null && !recipients.isEmpty())
			{
				// Every element must be an Address, or toArray throws ArrayStoreException.
				message.setRecipients(type,
						(Address[]) recipients.toArray(new Address[0]));
			}

		} catch (MessagingException e)
		{
			throw new EmailSendFailedException("Could not set recipients " + type, e);
		}
	}

	/**
	 * Adds the recipient to the from field in the message.
	 * 
	 * @param message
	 *            The message to add the recipient to.
	 * @param fromList
	 *            The senders to add.
	 * @throws EmailSendFailedException
	 *             If added to the From field failed for some unknown reason.
	 */
	private void addFrom(Message message, List fromList) throws EmailSendFailedException
	{
		try
		{
			// addFrom appends to the From header rather than replacing it.
			if (fromList != null && !fromList.isEmpty())
			{
				message.addFrom((Address[]) fromList.toArray(new Address[0]));
			}

		} catch (MessagingException e)
		{
			throw new EmailSendFailedException("Could not set From List to " + fromList, e);
		}
	}

	/**
	 * Adds parts to the message.
	 * 
	 * @param message
	 *            The message to add the recipient to.
	 * @param parts
	 *            The parts to add.
	 * @throws EmailSendFailedException
	 *             If adding the parts failed for some unknown reason.
	 */
	private void addParts(Message message, List parts)
	{
		try
		{
			// parts must be non-null; an empty list adds nothing.
			if (!parts.isEmpty())
			{
				Iterator partList = parts.iterator();

				while (partList.hasNext())
				{
					MimeBodyPart messageBodyPart = new MimeBodyPart();

					EmailBodyPart part = (EmailBodyPart) partList.next();

					Object emailPart = part.getBodyPart();

					// Part objects that are not Files are skipped silently.
					if (emailPart instanceof File)
					{

						File attachment = (File) emailPart;

						// The part name becomes the attachment file name the recipient sees.
						messageBodyPart.setFileName(part.getBodyPartName());

						messageBodyPart.setDataHandler(new DataHandler(
								new FileDataSource(attachment)));

						// Returns the multipart set in createMessage, so the attachment lands
						// after the body part.
						Multipart multipart = (Multipart) message.getContent();

						multipart.addBodyPart(messageBodyPart);
					}
				} // end while
			}

		} catch (IOException e)
		{
			throw new EmailSendFailedException("Could get multi part contents ", e);

		} catch (MessagingException e2)
		{
			throw new EmailSendFailedException("Could not add body parts ", e2);
		}
	}

	/**
	 * Singleton, returns agent instance.
	 * 
	 * @return The single instance.
	 */
	public static EmailAgent getInstance()
	{
		return _agent;
	}
}
