/*
 * A message held as plain data: address lists, subject, body with its content type, and extra body
 * parts. EmailAgent reads it to build a MIME message.
 */
package com.renlalio.metrica.cs.util.email;

import java.util.List;

/**
 * A transport object for an e-mail message
 * 
 *
 * 
 */
public interface Email {
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	
	/**
	 * Elements must be javax.mail Address objects, since EmailAgent copies each list into an
	 * Address array.
	 */
	public void setToList(List to);
	
	public void setCcList(List cc);
	
	public void setBccList(List bcc);
	
	public void setFromList(List from);
	
	public List getToList();
	
	public List getCcList();
	
	public List getBccList();
	
	public List getFromList();
	
	public void setBody(String body);
	
	public String getBody();
	
	public void setContentType(ContentType contentType);
	
	public ContentType getContentType();
	
	public void setSubject(String subject);
	
	public String getSubject();
	
	public void addBodyPart(EmailBodyPart part);
	
	public void addBodyParts(List list);
	
	public List getBodyParts();

}
