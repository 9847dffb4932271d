/*
 * JavaMail session property keys and default values used by EmailAgent, with the property context
 * and names it looks up in PropertyManager.
 */
package com.renlalio.metrica.cs.util.email;

public interface SMTPEmailConstants {
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	
	//SMTP protocol keys
	public static final String SMTP_HOST_PROPERTY_KEY = "mail.smtp.host";
	public static final String SMTP_PORT_PROPERTY_KEY = "mail.smtp.port";
	/**
	 * With true, JavaMail still sends to the valid recipients when some addresses are rejected,
	 * and reports the rejected ones afterward.
	 */
	public static final String SMTP_SENDPARTIAL_PROPERTY_KEY = "mail.smtp.sendpartial";
	public static final String SMTP_DNS_NOTIFY_PROPERTY_KEY = "mail.smtp.dsn.notify";
	
	public static final String SMTP_DNS_NOTIFY_NEVER = "NEVER";
	public static final String SMTP_DNS_NOTIFY_SUCCESS = "SUCCESS";
	public static final String SMTP_DNS_NOTIFY_FAILURE = "FAILURE";
	public static final String SMTP_DNS_NOTIFY_DELAY = "DELAY";
	
	public static final String SMTP_PROPERTY_CONTEXT = "com.renlalio.metrica.systemmanagement.email";
	public static final String SMTP_SERVER_PROPERTY_NAME = "smtphost";
	public static final String SMTP_PORT_PROPERTY_NAME = "smtpport";
	

	public static final String DEFAULT_SMTP_HOST = "localhost";
	public static final String DEFAULT_SMTP_SENDPARTIAL = "true";
	/**
	 * The server sends a delivery status notice only when delivery fails.
	 */
	public static final String DEFAULT_SMTP_DNS_NOTIFY = SMTP_DNS_NOTIFY_FAILURE;

}
