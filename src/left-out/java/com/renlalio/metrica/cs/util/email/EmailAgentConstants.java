package com.renlalio.metrica.cs.util.email;

/**
 * Lookup keys that EmailAgent reads through PropertyManager. The same values are repeated in
 * SMTPEmailConstants.
 */
public interface EmailAgentConstants
{

	public static final String SOURCE_VERSION_INFO = "@(#)"
			+ " CS/proj/java/CS/src/com/renlalio/metrica/cs/util/email/EmailAgentConstants.java"
			+ " CS_r4.79.0.3:cset.000599:2:2 06/07/04 @(#)";
	
	/**Property context */
	String PROPERTY_CONTEXT = "com.renlalio.metrica.systemmanagement.email";

	/**SMTP server property name.*/
	String SMTP_SERVER_PROPERTY_NAME = "smtphost";

	/**SMTP port property name.*/
	String SMTP_PORT_PROPERTY_NAME = "smtpport";

	/**Default SMTP server to use.*/
	String DEFAULT_SMTP_SERVER = "localhost";
}
