package com.renlalio.metrica.cs.util.email;

import java.util.List;

/**
 * A Factory for creating Emails
 * <p>
 * <p>
 * 
 *
 * 
 */
public class EmailFactory {
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	
	/**
	 * create an email object from a set of string parameters 
	 * @param to
	 * @param from
	 * @param cc
	 * @param bcc
	 * @param subject
	 * @param body
	 * @return
	 */
	public Email createEmail(
			String to,
			String from,
			String cc,
			String bcc,
			String subject, 
			String body){
		// Each string must hold exactly one valid address. Otherwise its list holds a single null
		// element rather than being empty. A cc or bcc with no address leaves its list empty.
		Email email = new EmailImpl();
		List toList = AddressUtil.createAddressAsList(to);
		email.setToList(toList);
		if(cc != null && cc.trim().length() > 0){
			List ccList = AddressUtil.createAddressAsList(cc);
			email.setCcList(ccList);
		}
		if(bcc != null && bcc.trim().length() > 0){
			List bccList = AddressUtil.createAddressAsList(bcc);
			email.setBccList(bccList);
		}
		List fromList = AddressUtil.createAddressAsList(from);
		email.setFromList(fromList);
		email.setSubject(subject);
		email.setBody(body);
		return email;
	}
	
	/**
	 * Simpler version of createEmail without CC and BCC.
	 * @param to
	 * @param from
	 * @param subject
	 * @param body
	 * @return
	 */
	public Email createEmail(
			String to,
			String from,
			String subject, 
			String body){
		// CC and BCC stay as the empty lists EmailImpl starts with, so those headers are not set.
		Email email = new EmailImpl();
		List toList = AddressUtil.createAddressAsList(to);
		email.setToList(toList);
		List fromList = AddressUtil.createAddressAsList(from);
		email.setFromList(fromList);
		email.setSubject(subject);
		email.setBody(body);
		return email;
	}
	
	/**
	 * Create an email that can be set up manually by the caller;
	 * @return
	 */
	public Email creatEmail(){
		// Returns an email with empty address and part lists, null subject and body, and TEXT
		// content type.
		Email email = new EmailImpl();
		return email;
	}
	
	private EmailFactory(){}

	/**
	 * Eager singleton. The factory holds no state, so sharing it is harmless.
	 */
	private static EmailFactory factory = new EmailFactory();

	public static EmailFactory getInstance(){
		return factory;
	}

	
}
