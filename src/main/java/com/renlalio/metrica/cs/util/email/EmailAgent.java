/*
 * Sends an Email over SMTP with JavaMail. send builds a session from lazily loaded properties,
 * then turns the Email into a MimeMessage whose multipart content holds the body followed by any
 * file attachments, and hands it to Transport. The SMTP host and port are read from
 * PropertyManager once and cached in a shared Properties object for the life of the single
 * instance. Each MessagingException is wrapped in EmailSendFailedException.
 */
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
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Wrapper for Java Mail
 * 
 *
 * 
 */
public class EmailAgent {

	/**
	 * Built on the first getProperties call and reused after that, so later changes in
	 * PropertyManager are not picked up.
	 */
	private Properties _properties = null;
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	
	/**
	 * Private Constructor to ensure singleton.
	 */
	private EmailAgent(){
		
	}
	
	/**
	 * Send an email object over SMTP
	 * @param email
	 * @throws EmailSendFailedException
	 */
	public void send(Email email) throws EmailSendFailedException{
		// The message is bound to this session, and Transport.send later uses that session's
		// properties to reach the server.
		Session session = getEmailSession();
		Message message = createMessage(session, email);
		sendMessage(message);
	}
	
	/**
	 * Return the Java Mail Session object
	 * @return
	 */
	private Session getEmailSession(){
		// The session gets no authenticator, so JavaMail has no credentials to supply if the
		// server asks for them.
		Authenticator authenticator = null;
		// Session.getDefaultInstance returns the JVM-wide default session, and only the properties
		// passed on the first call create it.
		return Session.getDefaultInstance(getProperties(), authenticator);
	}
	
	/**
	 * Set up the email session properties.  
	 * The SMTP host and port are retrieved from the PropertyManager
	 * @return
	 */
	private synchronized Properties getProperties(){
		
		// The synchronized method plus this null check make sure only one thread fills the map.
		if(_properties == null){
		
			Property smtpProperty = null;
		
			_properties = new Properties();
		
			//use the property object
			smtpProperty = PropertyManager.getProperty(SMTPEmailConstants.SMTP_PROPERTY_CONTEXT,
													   SMTPEmailConstants.SMTP_SERVER_PROPERTY_NAME);
			
			if(smtpProperty != null){
				_properties.put(SMTPEmailConstants.SMTP_HOST_PROPERTY_KEY,smtpProperty.getValue());
			} else {
				// Without a configured smtphost, the host falls back to localhost.
				_properties.put(SMTPEmailConstants.SMTP_HOST_PROPERTY_KEY, 
						SMTPEmailConstants.DEFAULT_SMTP_HOST);
			}

			smtpProperty = PropertyManager.getProperty(SMTPEmailConstants.SMTP_PROPERTY_CONTEXT,
					   								   SMTPEmailConstants.SMTP_PORT_PROPERTY_NAME);
			// The port has no fallback; when none is configured, JavaMail uses its standard SMTP
			// port.
			if(smtpProperty != null){
				_properties.put(SMTPEmailConstants.SMTP_PORT_PROPERTY_KEY,smtpProperty.getValue());
			}

			//SET TO SEND PARTIAL MESSAGES
			_properties.put(SMTPEmailConstants.SMTP_SENDPARTIAL_PROPERTY_KEY, 
					SMTPEmailConstants.DEFAULT_SMTP_SENDPARTIAL);
		
			// Asks the server for a delivery status notice only when delivery fails.
			_properties.put(SMTPEmailConstants.SMTP_DNS_NOTIFY_PROPERTY_KEY, 
					SMTPEmailConstants.DEFAULT_SMTP_DNS_NOTIFY);
		}
		
		return _properties;
		
	}
	
	/**
	 * Sends the Java Mail message object to the appropriate recipients
	 * @param message
	 * @throws EmailSendFailedException
	 */
	private void sendMessage(Message message) throws EmailSendFailedException{
		try {
			Transport.send(message);
		} catch (MessagingException e) {
			throw new EmailSendFailedException("Could not send email via Transport "+message, e);
		}
	}
	
	/**
	 * Creates a java mail message
	 * @param session
	 * @param email
	 * @return
	 * @throws EmailSendFailedException
	 */
	private Message createMessage(Session session, Email email)
	throws EmailSendFailedException{
		
		Message message = new MimeMessage(session);
		Date now = Calendar.getInstance().getTime();
		
		try {
			Multipart mp = new MimeMultipart();
			MimeBodyPart mbp = new MimeBodyPart();
			// Needs a non-null content type, and EmailImpl defaults it to text/plain. The body
			// becomes the first part of the multipart.
			mbp.setContent(email.getBody(), email.getContentType().getType());
			mp.addBodyPart(mbp);
			// The multipart must be set before addParts runs, because addParts fetches it back
			// with getContent to append attachments.
			message.setContent(mp);
			
			// A null subject leaves the Subject header unset.
			if(email.getSubject() != null)
				message.setSubject(email.getSubject());
			
			message.setSentDate(now);
			
			addRecipients(message, email.getToList(), Message.RecipientType.TO);
			addRecipients(message, email.getCcList(), Message.RecipientType.CC);
			addRecipients(message, email.getBccList(), Message.RecipientType.BCC);
			addFrom(message, email.getFromList());
			addParts(message, email.getBodyParts());
		} catch (MessagingException e) {
			throw new EmailSendFailedException("Could not set up message "+email,e);
		}
		
		return message;
	}
	
	/**
	 * Adds the appropriate recipients
	 * @param message
	 * @param list
	 * @param recipientType
	 * @throws EmailSendFailedException
	 */
	private void addRecipients(Message message, List list, Message.RecipientType recipientType) 
	throws EmailSendFailedException{
		try{
			if(list != null && ! list.isEmpty()){
				// Every list element must be an Address, or toArray throws ArrayStoreException. A
				// null or empty list sets no header of this type.
				Address[] addresses = (Address[])list.toArray(new Address[0]);
				message.setRecipients(recipientType, addresses);
			}
		} catch (MessagingException e){
			throw new EmailSendFailedException("Could not set recipients "+recipientType, e);
		}
		
	}
	
	/**
	 * Adds the from addresses
	 * @param message
	 * @param fromList
	 * @throws EmailSendFailedException
	 */
	private void addFrom(Message message, List fromList) throws EmailSendFailedException{
		try {
			if(fromList != null && ! fromList.isEmpty()){
				Address[] addresses = (Address[])fromList.toArray(new Address[0]);
				// addFrom appends to any From addresses already on the message rather than
				// replacing them.
				message.addFrom(addresses);
			}
		} catch (MessagingException e) {
			throw new EmailSendFailedException("Could not set From List to "+fromList, e);
		}
	}
	
	private void addParts(Message msg, List parts){
		try {
			if(!parts.isEmpty()){
				Iterator iterator = parts.iterator();
				while(iterator.hasNext()){
					MimeBodyPart mbp = new MimeBodyPart();
					EmailBodyPart ebp = (EmailBodyPart) iterator.next();
					Object obj = ebp.getBodyPart();
					// Only File objects are attached, named by getBodyPartName; other body part
					// types are skipped without error.
					if(obj instanceof File){
						mbp.setFileName(ebp.getBodyPartName());
						mbp.setDataHandler(new DataHandler(new FileDataSource((File) obj)));
						((Multipart)msg.getContent()).addBodyPart(mbp);
					}		
				}
			}
		} catch (IOException e) {
			throw new EmailSendFailedException("Could get multi part contents ",e );
		} catch (MessagingException e){
			throw new EmailSendFailedException("Could not add body parts ", e);
		}
	}
	
	
	/**
	 * Created when the class loads, so getInstance always returns this same instance.
	 */
	private static EmailAgent _agent = new EmailAgent();
	
	public static EmailAgent getInstance(){
		return _agent;
	}
	
}
