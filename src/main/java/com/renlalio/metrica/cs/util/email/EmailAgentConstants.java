/*
 * Names the property context and the keys under which the SMTP host and port are looked up, plus a
 * fallback host of localhost.
 */
package com.renlalio.metrica.cs.util.email;

/**
 * List of Constants for the Email Agent
 * 
 *
 * 
 */
public interface EmailAgentConstants {
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	

	public static final String PROPERTY_CONTEXT = "com.renlalio.metrica.systemmanagement.email";
	public static final String SMTP_SERVER_PROPERTY_NAME = "smtphost";
	public static final String SMTP_PORT_PROPERTY_NAME = "smtpport";
	public static final String DEFAULT_SMTP_SERVER = "localhost";



}
