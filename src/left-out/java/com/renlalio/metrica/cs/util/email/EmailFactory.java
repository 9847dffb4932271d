package com.renlalio.metrica.cs.util.email;

/**
 * Factory used for creating an email object.
 */
public class EmailFactory
{

	public static final String SOURCE_VERSION_INFO = "@(#)"
			+ " CS/proj/java/CS/src/com/renlalio/metrica/cs/util/email/EmailFactory.java"
			+ " CS_r4.79.0.3:aset.001173:1:1 02/17/04 @(#)";

	/**
	 * Created eagerly; getInstance always returns this one instance.
	 */
	private static EmailFactory factory = null;

	static
	{
		factory = new EmailFactory();
	}

	/**
	 * Constructor.
	 * 
	 * 
	 */
	private EmailFactory()
	{
		super();

	}

	/**
	 * Creates an email object from the paremeters and default content type of
	 * "text/plain".
	 * 
	 * @param toAddress
	 *            The To address(s).
	 * @param fromAddress
	 *            The From address(s).
	 * @param ccAddress
	 *            The CC address(s).
	 * @param bccAddress
	 *            The BCC address(s).
	 * @param subject
	 *            The email subject.
	 * @param body
	 *            The content of the message.
	 * @return The email object to send.
	 */
	public Email createEmail(String toAddress, String fromAddress, String ccAddress,
			String bccAddress, String subject, String body)
	{

		Email email = new EmailImpl();

		// Each list that is set has one element, which is null when the string is not exactly one
		// valid address. The cc and bcc lists stay empty when no address is given for them.
		email.setToList(AddressUtil.createAddressAsList(toAddress));

		if (ccAddress != null && ccAddress.trim().length() > 0)
		{
			email.setCcList(AddressUtil.createAddressAsList(ccAddress));
		}

		if (bccAddress != null && bccAddress.trim().length() > 0)
		{
			email.setBccList(AddressUtil.createAddressAsList(bccAddress));
		}

		email.setFromList(AddressUtil.createAddressAsList(fromAddress));

		email.setSubject(subject);

		email.setBody(body);

		return email;
	}

	/**
	 * Creates an email object from the paremeters and default content type of
	 * "text/plain".
	 * 
	 * @param toAddress
	 *            The To address(s).
	 * @param fromAddress
	 *            The From address(s).
	 * @param subject
	 *            The email subject.
	 * @param body
	 *            The content of the message.
	 * @return The email object to send.
	 */
	public Email createEmail(String toAddress, String fromAddress, String subject, String body)
	{

		// The content type stays at the TEXT default, and in this form the cc and bcc lists stay
		// empty.
		Email email = new EmailImpl();

		email.setToList(AddressUtil.createAddressAsList(toAddress));

		email.setFromList(AddressUtil.createAddressAsList(fromAddress));

		email.setSubject(subject);

		email.setBody(body);

		return email;
	}

	/**
	 * Creats an email object.
	 * 
	 * @return The email object.
	 */
	public Email creatEmail()
	{
		// All lists are empty, there is no subject or body, and the content type is TEXT.
		return new EmailImpl();
	}

	/**
	 * Singleton factory.
	 * 
	 * @return This instance.
	 */
	public static EmailFactory getInstance()
	{
		return factory;
	}

}
