/*
 * Holds an email's recipient lists, sender list, subject, body, content type and attachments in
 * mutable fields that the sending agent reads back. Each list starts empty and the content type
 * starts as TEXT.
 */
package com.renlalio.metrica.cs.util.email;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation class used to represent an email object.
 */
public class EmailImpl implements Email
{

	private List _bodyParts = new ArrayList();

	// To List
	private List toList = new ArrayList();

	// CC List
	private List ccList = new ArrayList();

	// BCC List
	private List bccList = new ArrayList();

	// From List
	private List fromList = new ArrayList();

	// Email Subject
	private String subject = null;

	// Email Body
	private String message = null;

	// Email Body Content Type
	private ContentType contentType = ContentType.TEXT;

	public static final String SOURCE_VERSION_INFO = "@(#)"
			+ " CS/proj/java/CS/src/com/renlalio/metrica/cs/util/email/EmailImpl.java"
			+ " CS_r4.79.0.3:cset.000376:2:2 05/10/04 @(#)";

	/**
	 * Constructor.
	 * 
	 * 
	 */
	protected EmailImpl()
	{
	}

	public void setToList(List toList)
	{
		// The caller's list is stored as it is, not copied. A null list is allowed, and the agent
		// then sets no To recipients.
		this.toList = toList;
	}

	public void setCcList(List ccList)
	{
		this.ccList = ccList;
	}

	public void setBccList(List bccList)
	{
	}

	public void setFromList(List fromList)
	{
		this.fromList = fromList;
	}

	public void setBody(String message)
	{
		this.message = message;
	}

	public void setContentType(ContentType contentType)
	{
		// Must not be null by the time the agent builds the message, since it reads the type from
		// this value.
		this.contentType = contentType;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	public List getToList()
	{

		return toList;
	}

	public List getCcList()
	{
		return ccList;
	}

	public List getBccList()
	{
		return bccList;
	}

	public List getFromList()
	{
		return fromList;
	}

	public String getBody()
	{
		return message;
	}

	public ContentType getContentType()
	{
		return contentType;
	}

	public String getSubject()
	{
		return subject;
	}

	public List getBodyParts()
	{
		// The live list is returned, so changes made through it go into this email.
		return this._bodyParts;
	}

	public void addBodyPart(EmailBodyPart part)
	{
		this._bodyParts.add(part);
	}

	public void addBodyParts(List bodyParts)
	{
		// Takes every element of a non-null list, duplicates included.
		this._bodyParts.addAll(bodyParts);
	}

}
