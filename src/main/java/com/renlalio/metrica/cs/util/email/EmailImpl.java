/*
 * A plain mutable holder behind Email. Empty lists and text/plain are the defaults, so a fresh
 * instance can be read without null checks on lists or content type.
 */
package com.renlalio.metrica.cs.util.email;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the email class
 * 
 *
 * 
 */
public class EmailImpl implements Email {
	
	/**
	 * Extra parts such as file attachments; EmailAgent appends them after the body.
	 */
	private List _bodyParts = new ArrayList();
		
	private List toList = new ArrayList();
	private List ccList = new ArrayList();
	private List bccList = new ArrayList();
	private List fromList = new ArrayList();
	private String subject = null;
	private String message = null;
	private ContentType contentType = ContentType.TEXT;
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	
	/**
	 * Blank constructor.
	 */
	protected EmailImpl(){
	}
	
	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through.
	 * Passing null replaces the empty default.
	 */
	public void setToList(List to){
		toList = to;
	}
	public void setCcList(List cc){
		ccList = cc;
	}
	public void setBccList(List bcc){
		bccList = bcc;
	}
	public void setFromList(List from){
		fromList = from;
	}
	public void setBody(String body){
		message = body;
	}
	public void setContentType(ContentType type){
		contentType = type;
	}
	public void setSubject(String subject){
		this.subject = subject;
	}
	public List getToList(){
		return toList;
		
	}
	public List getCcList(){
		return ccList;
		
	}
	public List getBccList(){
		return bccList;
	}
	public List getFromList(){
		return fromList;
	}
	public String getBody(){
		return message;
	}
	
	public ContentType getContentType(){
		return contentType;
	}
	
	public String getSubject(){
		return subject;
	}
	
	public List getBodyParts(){
		return _bodyParts;
	}
	
	/**
	 * Parts are kept in the order they are added.
	 */
	public void addBodyPart(EmailBodyPart bp){
		_bodyParts.add(bp);
	}
	
	public void addBodyParts(List bp){
		_bodyParts.addAll(bp);
	}

}
