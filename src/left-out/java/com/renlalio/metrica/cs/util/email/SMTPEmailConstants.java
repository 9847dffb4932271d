package com.renlalio.metrica.cs.util.email;

/**
 * Keys and values for the JavaMail SMTP provider. All values are strings because they go into a
 * Properties object.
 */
public interface SMTPEmailConstants
{

	/**
	 * EmailAgent sets sendpartial to DEFAULT_SMTP_SENDPARTIAL and dsn.notify to
	 * SMTP_DNS_NOTIFY_FAILURE. One rejected recipient does not stop delivery to the rest, and
	 * notices come only for failed deliveries. Its host and port lookups use EmailAgentConstants,
	 * not the duplicates below.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#)"
			+ " CS/proj/java/CS/src/com/renlalio/metrica/cs/util/email/SMTPEmailConstants.java"
			+ " CS_r4.79.0.3:aset.005094:1:1 06/15/04 @(#)";

	/**SMTP host&nbsp;<code>"mail.smtp.host"</code>*/
	String SMTP_HOST_PROPERTY_KEY = "mail.smtp.host";

	/**SMTP port&nbsp;<code>"mail.smtp.port"</code>*/
	String SMTP_PORT_PROPERTY_KEY = "mail.smtp.port";

	/**
	 * If set to <code>"true"</code>, the SMTP provider will send the message
	 * content to at least some of the recipients, even if the SMTP server
	 * indicates that some recipient addresses are invalid. The default is
	 * <code>"false"</code>, which means that the SMTP provider will send the
	 * message to no recipients if the SMTP server indicates that any recipient
	 * address is invalid.
	 * <p>
	 * Code: <code>"mail.smtp.sendpartial"</code>
	 */
	String SMTP_SENDPARTIAL_PROPERTY_KEY = "mail.smtp.sendpartial";

	/**
	 * If set, will be passed to the <code>RCPT TO:</code> command.
	 * <p>
	 * Code: <code>"mail.smtp.dsn.notify"</code>
	 */
	String SMTP_DNS_NOTIFY_PROPERTY_KEY = "mail.smtp.dsn.notify";

	/**
	 * NEVER - for no notification.
	 */
	String SMTP_DNS_NOTIFY_NEVER = "NEVER";

	/**
	 * SUCCESS - for notification on success.
	 */
	String SMTP_DNS_NOTIFY_SUCCESS = "SUCCESS";

	/**
	 * FAILURE - for notification on failure.
	 */
	String SMTP_DNS_NOTIFY_FAILURE = "FAILURE";

	/**
	 * DELAY - for notification on delay.
	 */
	String SMTP_DNS_NOTIFY_DELAY = "DELAY";

	// ////////////////////////////////////////////////////////////////
	// Propertied associated with using Metrica
	// ////////////////////////////////////////////////////////////////

	/**Property context */
	String SMTP_PROPERTY_CONTEXT = "com.renlalio.metrica.systemmanagement.email";

	/**SMTP server property name.*/
	String SMTP_SERVER_PROPERTY_NAME = "smtphost";

	/**SMTP port property name.*/
	String SMTP_PORT_PROPERTY_NAME = "smtpport";

	/** The default SMTP host.*/
	String DEFAULT_SMTP_HOST = "localhost";

	/** The default SMTP sendPartial.*/
	String DEFAULT_SMTP_SENDPARTIAL = "true";

	/** The default SMTP dsnNotify.*/
	String DEFAULT_SMTP_DNS_NOTIFY = SMTP_DNS_NOTIFY_FAILURE;
}
