package com.renlalio.metrica.cs.util.email;

import java.util.List;

/**
 * DTO used to represent an email.
 */
public interface Email
{

	/**
	 * EmailAgent relies on these rules. The to, cc, bcc and from lists must hold only
	 * javax.mail.Address elements, and a null or empty list is skipped. Body parts must be
	 * EmailBodyPart instances, and only File parts are attached. The content type must be
	 * non-null, and a null subject leaves the header unset.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#)"
			+ " CS/proj/java/CS/src/com/renlalio/metrica/cs/util/email/Email.java"
			+ " CS_r4.79.0.3:cset.000376:2:2 05/10/04 @(#)";

	/**
	 * Sets a list of people the email is going to.
	 * 
	 * @param toList
	 *            The list of people to send the email to.
	 */
	public void setToList(List toList);

	/**
	 * Sets a list of cc'd people the email is going to.
	 * 
	 * @param ccList
	 *            The list of people to send the email cc'd to.
	 */
	public void setCcList(List ccList);

	/**
	 * Sets a list of people the email is going to be bcc'd to.
	 * 
	 * @param bccList
	 *            The list of people to send the email to be bcc'd to.
	 */
	public void setBccList(List bccList);

	/**
	 * Sets the list of people the email is from.
	 * 
	 * @param fromList
	 *            The list of people from.
	 */
	public void setFromList(List fromList);

	/**
	 * @return The list of people to send the email to.
	 */
	public List getToList();

	/**
	 * @return The list to send the email to cc'd.
	 */
	public List getCcList();

	/**
	 * @return The list of people to send the email to be bcc'd.
	 */
	public List getBccList();

	/**
	 * @return The list of people from sending the email.
	 */
	public List getFromList();

	/**
	 * Sets the body of the message.
	 * 
	 * @param body
	 *            The body of the message.
	 */
	public void setBody(String body);

	/**
	 * @return The body of the message.
	 */
	public String getBody();

	/**
	 * Sets the emails body content type. Defaults to TEXT.
	 * 
	 * @param contentType
	 *            The <code>ContentType</code> of the email message.
	 */
	public void setContentType(ContentType contentType);

	/**
	 * @return The body content type.
	 */
	public ContentType getContentType();

	/**
	 * Sets the subject.
	 * 
	 * @param subject
	 *            The subject.
	 * 
	 */
	public void setSubject(String subject);

	/**
	 * @return The subject.
	 */
	public String getSubject();

	/**
	 * Adds a body part.
	 * 
	 * @param part
	 *            The body part to add to the message.
	 */
	public void addBodyPart(EmailBodyPart part);

	/**
	 * Adds a list of body parts.
	 * 
	 * @param parts
	 *            The body parts to add to the message.
	 */
	public void addBodyParts(List parts);

	/**
	 * @return The body parts.
	 */
	public List getBodyParts();

}
